/*
 * Shows that a StringList keeps its own elements and that filter, map and both reduces return
 * their results without changing the list they run on.
 */
package mini3;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Test;

public class StringListTest
{
	@Test
	public void listKeepsItsOwnCopyAndAppends()
	{
		final ArrayList<String> items = new ArrayList<String>(Arrays.asList("a", "", "c"));
		final StringList list = new StringList(items);
		// Changes to the source list after construction do not reach the copy, so the size is its
		// three items plus "d".
		items.set(0, "changed");
		items.add("more");
		list.append("d");
		Assert.assertEquals(4, list.size());
		Assert.assertEquals("a", list.get(0));
		Assert.assertEquals("", list.get(1));
		Assert.assertEquals("a\n\nc\nd", list.toString());
	}

	@Test
	public void filterMapAndReduceLeaveTheListUnchanged()
	{
		final StringList list = new StringList(new String[] {"int x = 1; // one", "", "// note", "x++;"});
		Assert.assertEquals("int x = 1; // one\n\nx++;", list.filter(new NonCommentLineSelector()).toString());
		Assert.assertEquals("1 int x = 1; // one\n2 \n3 // note\n4 x++;", list.map(new LineNumberer()).toString());
		Assert.assertEquals(">intxonenotex", list.reduce(new LetterCollector(), ">"));
		// Of the four lines only the first and last hold code, so 10 becomes 12.
		Assert.assertEquals(12, list.reduce(new LocCounter(), 10));
		Assert.assertEquals("int x = 1; // one\n\n// note\nx++;", list.toString());
	}
}
