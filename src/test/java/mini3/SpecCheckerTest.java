/*
 * Drives SpecChecker through each way of starting it and expects the same seven-check report from
 * all of them: main with "text" prints it to standard output, main with no arguments shows it in a
 * window, and JUnit can run the class as a test class. A last test fixes the wording and order of
 * getModifierDiff's messages.
 */
package mini3;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class SpecCheckerTest
{
	/**
	 * The totals line ends without a newline, so the text test adds one line separator and the
	 * window test adds none.
	 */
	private static final String REPORT = "PASS testForClasses\nPASS testMini3CommentRemover\nPASS testMini3LetterCollector\n"
			+ "PASS testMini3LineNumberer\nPASS testMini3LocCounter\nPASS testMini3NonCommentLineSelector\nPASS testMini3StringList\n"
			+ "7 passed, 0 failed";

	@Test
	public void textStartPrintsReport()
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The buffer stands in for standard output, and finally restores it even when main throws.
		System.setOut(new PrintStream(buffer, true));
		try
		{
			SpecChecker.main(new String[] {"text"});
		}
		finally
		{
			System.setOut(out);
		}
		Assert.assertEquals(REPORT + System.lineSeparator(), buffer.toString());
	}

	@Test
	public void windowStartShowsReport() throws Exception
	{
		SpecChecker.main(new String[0]);
		// main queues the window on the event dispatch thread; this waits until it is shown.
		SwingUtilities.invokeAndWait(() -> {});
		JFrame window = null;
		for(final Frame f : Frame.getFrames())
		{
			// Frame.getFrames also returns hidden and disposed frames, so only a visible one with
			// this title counts.
			if(f.isVisible() && f.getTitle().equals("SpecCheck: mini3.SpecChecker"))
			{
				window = (JFrame) f;
			}
		}
		Assert.assertNotNull(window);
		final JFrame shown = window;
		final JTextArea text = (JTextArea) ((JScrollPane) shown.getContentPane().getComponent(0)).getViewport().getView();
		SwingUtilities.invokeAndWait(shown::dispose);
		Assert.assertEquals(REPORT, text.getText());
	}

	@Test
	public void runsAsJUnitTestClass()
	{
		final Result result = JUnitCore.runClasses(SpecChecker.class);
		Assert.assertEquals(7, result.getRunCount());
		Assert.assertEquals(0, result.getFailureCount());
	}

	@Test
	public void modifierDiffNamesEachDifferenceInOrder()
	{
		// 1 is Modifier.PUBLIC and 17 is PUBLIC plus FINAL (16), so the only difference is the
		// extra final.
		Assert.assertEquals("It should not be final. ", SpecChecker.getModifierDiff(1, 17));
		Assert.assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PUBLIC | Modifier.STATIC));
		Assert.assertEquals("It should be static. It should be public. It should not be private. It should not be final. ",
				SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.STATIC, Modifier.PRIVATE | Modifier.FINAL));
	}
}
