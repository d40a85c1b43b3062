package mini3;

import api.Combiner;
import api.IntCombiner;
import api.Selector;
import api.Transformation;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of strings, such as the lines of a source file, that can be filtered, mapped and reduced.
 */
public class StringList
{
	/**
	 * The elements, in order.
	 */
	private ArrayList<String> list;

	/**
	 * Constructs an empty list.
	 */
	public StringList()
	{
		list = new ArrayList<String>();
	}

	/**
	 * Constructs a list holding a copy of the given elements, in order.
	 */
	public StringList(ArrayList<String> list)
	{
		this.list = new ArrayList<String>(list);
	}

	/**
	 * Constructs a list holding the given items, in order.
	 */
	public StringList(String[] items)
	{
		list = new ArrayList<String>(Arrays.asList(items));
	}

	/**
	 * Adds s at the end of this list.
	 */
	public void append(String s)
	{
		list.add(s);
	}

	/**
	 * Returns element i, counted from 0.
	 */
	public String get(int i)
	{
		return list.get(i);
	}

	/**
	 * Returns the number of elements.
	 */
	public int size()
	{
		return list.size();
	}

	/**
	 * Returns the elements in order, joined with newlines.
	 */
	@Override
	public String toString()
	{
		return String.join("\n", list);
	}

	/**
	 * Returns a new list of the elements that s selects, in order.
	 */
	public StringList filter(Selector s)
	{
		final StringList result = new StringList();
		for(final String e : list)
		{
			if(s.select(e))
			{
				result.append(e);
			}
		}
		return result;
	}

	/**
	 * Returns a new list of t applied to each element, in order.
	 */
	public StringList map(Transformation t)
	{
		final StringList result = new StringList();
		for(final String e : list)
		{
			result.append(t.apply(e));
		}
		return result;
	}

	/**
	 * Starts from initial and combines the result with each element in order.
	 */
	public String reduce(Combiner c, String initial)
	{
		String result = initial;
		for(final String e : list)
		{
			result = c.combine(result, e);
		}
		return result;
	}

	/**
	 * Starts from initial and combines the result with each element in order.
	 */
	public int reduce(IntCombiner c, int initial)
	{
		int result = initial;
		for(final String e : list)
		{
			result = c.combine(result, e);
		}
		return result;
	}
}
