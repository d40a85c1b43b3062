package mini3;

import api.Transformation;

/**
 * Puts a number before each line, counting its own calls from 1.
 */
public class LineNumberer implements Transformation
{
	/**
	 * The number of the last line numbered.
	 */
	private int count;

	/**
	 * Returns the next number, one space, then the line.
	 */
	@Override
	public String apply(String s)
	{
		++count;
		return count + " " + s;
	}
}
