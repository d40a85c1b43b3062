package speccheck;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Runs the methods of a class that carry @SpecCheckTest and reports which pass.
 */
public class SpecCheck
{
	/**
	 * Runs every @SpecCheckTest method of c on one new instance of c, in ascending order() and
	 * then by name, and returns the report: a line "PASS name" or "FAIL name: " with the msg and
	 * the failure's message for each check, then a line "N passed, M failed".
	 */
	public static String grade(Class<?> c)
	{
		final Object instance;
		try
		{
			instance = c.getConstructor().newInstance();
		}
		catch(final ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("Cannot create an instance of " + c.getName(), e);
		}

		final List<Method> checks = new ArrayList<Method>();
		for(final Method m : c.getMethods())
		{
			if(m.isAnnotationPresent(SpecCheckTest.class))
			{
				checks.add(m);
			}
		}
		checks.sort(Comparator.comparingInt((Method m) -> m.getAnnotation(SpecCheckTest.class).order()).thenComparing(Method::getName));

		final StringBuilder report = new StringBuilder();
		int passed = 0;
		for(final Method m : checks)
		{
			try
			{
				m.invoke(instance);
				report.append("PASS ").append(m.getName()).append('\n');
				++passed;
			}
			catch(final ReflectiveOperationException e)
			{
				// A check's own failure arrives wrapped; anything else is the call's failure.
				final Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
				report.append("FAIL ").append(m.getName()).append(": ").append(m.getAnnotation(SpecCheckTest.class).msg())
						.append(t instanceof AssertionError ? t.getMessage() : t.toString()).append('\n');
			}
		}
		return report.append(passed).append(" passed, ").append(checks.size() - passed).append(" failed").toString();
	}

	/**
	 * Runs the same checks as grade and shows the report in a window; closing the window ends the
	 * program. Call it on the Swing event dispatch thread.
	 */
	public static void test(Class<?> c)
	{
		final JTextArea text = new JTextArea(grade(c));
		text.setEditable(false);
		final JFrame frame = new JFrame("SpecCheck: " + c.getName());
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(new JScrollPane(text));
		frame.pack();
		frame.setVisible(true);
	}
}
