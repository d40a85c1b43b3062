/*
 * Checks each line tool on its own for the edge cases that the StringList tests pass through:
 * where a comment cut falls, which lines count as comments or as code, how numbering depends on
 * the instance, and which characters are collected.
 */
package mini3;

import org.junit.Assert;
import org.junit.Test;

public class LineToolsTest
{
	@Test
	public void commentRemoverCutsAtFirstComment()
	{
		final CommentRemover remover = new CommentRemover();
		// Only the first "//" matters, so the second comment goes with it and the space before it
		// stays.
		Assert.assertEquals("int x = 1; ", remover.apply("int x = 1; // one // two"));
		Assert.assertEquals("a / b", remover.apply("a / b"));
		Assert.assertEquals("", remover.apply(""));
	}

	@Test
	public void nonCommentLineSelectorDropsOnlyCommentLines()
	{
		final NonCommentLineSelector selector = new NonCommentLineSelector();
		Assert.assertFalse(selector.select(" \t// note"));
		Assert.assertTrue(selector.select("x++; // one"));
		Assert.assertTrue(selector.select(""));
	}

	@Test
	public void lineNumbererCountsItsOwnCalls()
	{
		final LineNumberer numberer = new LineNumberer();
		Assert.assertEquals("1 a", numberer.apply("a"));
		Assert.assertEquals("2 ", numberer.apply(""));
		// The count lives in each instance, so a new numberer starts again at 1.
		Assert.assertEquals("1 b", new LineNumberer().apply("b"));
	}

	@Test
	public void locCounterCountsOnlyCodeLines()
	{
		final LocCounter counter = new LocCounter();
		Assert.assertEquals(3, counter.combine(3, "  "));
		Assert.assertEquals(3, counter.combine(3, "\t// note"));
		Assert.assertEquals(4, counter.combine(3, "x++; // one"));
	}

	@Test
	public void letterCollectorAppendsOnlyLetters()
	{
		final LetterCollector collector = new LetterCollector();
		Assert.assertEquals("abcd", collector.combine("ab", "c1 d_;"));
		Assert.assertEquals("ab", collector.combine("ab", ""));
	}
}
