/*
 * Checks by reflection that six classes in package mini3 match a fixed API shape, and reports each
 * mismatch as a JUnit assertion failure. main either grades without a window through
 * SpecCheck.grade or queues SpecCheck.test on the Swing event thread. testForClasses loads each
 * class by name. Each per-class test then checks the class modifiers, the required interface,
 * field visibility, constructors and the set of non-private methods, and stops at the first failed
 * assertion. getModifierDiff and getTypesList build the readable parts of the failure messages.
 * Five tests each allow one named interface method; the StringList test instead requires three
 * constructors and eight methods with exact signatures and return types.
 */
package mini3;

import api.Combiner;
import api.IntCombiner;
import api.Selector;
import api.Transformation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/**
 * This code verifies that a set of classes conforms to the specifications of the classes and interfaces.
 */
public class SpecChecker
{
	/**
	 * Six source paths, one per checked class, each under src/mini3 and in alphabetical order.
	 */
	private static String[] requiredClasses = 
	{
		"src/mini3/CommentRemover.java",
		"src/mini3/LetterCollector.java",
		"src/mini3/LineNumberer.java",
		"src/mini3/LocCounter.java",
		"src/mini3/NonCommentLineSelector.java",
		"src/mini3/StringList.java",
	};
	
	/**
	 * Holds the same six paths as requiredClasses, in the same order.
	 */
	private static String[] requiredClassesToSubmit = 
	{
		"src/mini3/CommentRemover.java",
		"src/mini3/LetterCollector.java",
		"src/mini3/LineNumberer.java",
		"src/mini3/LocCounter.java",
		"src/mini3/NonCommentLineSelector.java",
		"src/mini3/StringList.java",
	};
	
	/**
	 * Entry point with two modes, chosen only by whether any argument is given; the argument
	 * values themselves are never read.
	 */
	public static void main(String[] args)
	{
		// Any argument count above zero selects the text-only mode.
		final boolean testOnly = args.length > 0;
		
		if(testOnly)
		{
			// Hands this class to SpecCheck.grade and prints the returned text to standard output;
			// this branch touches no Swing code.
			String output = SpecCheck.grade(SpecChecker.class);
			System.out.println(output);
		}
		else
		{
			// invokeLater queues the work so that SpecCheck.test runs on the Swing event dispatch
			// thread, while main itself returns right after queuing it.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run()
				{
					// Runs on the event dispatch thread once the queued Runnable is taken off the
					// event queue.
					SpecCheck.test(SpecChecker.class);
				}
			});
		}
	}

	public void initializationError()
	{
		System.out.println("foo");
	}

	/**
	 * Success message if and only if every required class exists
	 */
	@SpecCheckTest(order = 0, msg = "MISSING CLASS. ")
	@Test
	public void testForClasses() throws Exception
	{
	// Each lookup uses the fully qualified name. Assert.fail throws AssertionError, so the first
	// missing class ends the test and the later classes go unchecked.
	try
	{
		// Class.forName with a single argument also initializes the class, so its static
		// initializers run here.
		Class.forName("mini3.CommentRemover");
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.CommentRemover could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	try
	{
		Class.forName("mini3.LetterCollector");
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.LetterCollector could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	try
	{
		Class.forName("mini3.LineNumberer");
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.LineNumberer could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	try
	{
		Class.forName("mini3.LocCounter");
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.LocCounter could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	try
	{
		Class.forName("mini3.NonCommentLineSelector");
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.NonCommentLineSelector could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	try
	{
		Class.forName("mini3.StringList");
	}
	catch
	(final ClassNotFoundException e)
	{
		// StringList is checked last, so reaching the end of this method means all six names
		// loaded.
		Assert.fail("A class by the name of mini3.StringList could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	}

	/**
	 * Compares six flags of the two modifier masks (static, public, protected, private, final,
	 * interface) and returns one sentence for each flag that differs. Each sentence is worded from
	 * the actual mask: if actual has the flag the text says "should not", otherwise "should".
	 * Flags such as abstract are not compared, so masks that differ only there give an empty
	 * string.
	 */
	public static String getModifierDiff(final int expected, final int actual)
	{
		String msg = "";
		// Example: expected PUBLIC and actual PUBLIC|STATIC give false versus true for static, so
		// the text is "It should not be static. ".
		if(Modifier.isStatic(expected) != Modifier.isStatic(actual))
			msg += "It should " + (Modifier.isStatic(actual) ? "not " : "") + "be static. ";
		// Example: expected PUBLIC and actual 0 (package-private) give "It should be public. ".
		if(Modifier.isPublic(expected) != Modifier.isPublic(actual))
			msg += "It should " + (Modifier.isPublic(actual) ? "not " : "") + "be public. ";
		if(Modifier.isProtected(expected) != Modifier.isProtected(actual))
			msg += "It should " + (Modifier.isProtected(actual) ? "not " : "") + "be protected. ";
		if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
			msg += "It should " + (Modifier.isPrivate(actual) ? "not " : "") + "be private. ";
		if(Modifier.isFinal(expected) != Modifier.isFinal(actual))
			msg += "It should " + (Modifier.isFinal(actual) ? "not " : "") + "be final. ";
		// Callers pass expected masks without the interface bit, and member modifiers from
		// reflection carry none either, so for methods and constructors this line adds nothing.
		if(Modifier.isInterface(expected) != Modifier.isInterface(actual))
			msg += "It should " + (Modifier.isInterface(actual) ? "not " : "") + "be interface. ";

		// Sentences are joined in the fixed order static, public, protected, private, final,
		// interface. An empty result means no compared flag differs.
		return msg;
	}
	
	/**
	 * Renders parameter types as a comma-separated list of canonical names, each followed by
	 * ".class". For example, {int, String[]} gives "int.class, java.lang.String[].class", and an
	 * empty array gives an empty string.
	 */
	private static String getTypesList(final Class<?>[] types)
	{
		String list = "";
		if(types.length > 0)
		{
			// The first entry is written without a separator, so commas appear only between
			// entries.
			list += types[0].getCanonicalName() + ".class";
			for(int i = 1; i < types.length; ++i)
			{
				list += ", " + types[i].getCanonicalName() + ".class";
			}
			// Returns the list once at least one entry has been written.
			return list;
		}
		// Reached only for a zero-length array, with list still empty.
		return list;
	}

	/**
	 * Checks mini3.CommentRemover in four stages: the exact class modifiers, that it implements
	 * api.Transformation, the visibility of every declared field and constructor, and that
	 * apply(String) and main are its only methods that are neither private nor protected. The next
	 * four tests repeat this layout; only the class, the interface and the allowed method change.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3CommentRemover() throws Exception
	{
	try
	{
		// The expected value is Modifier.PUBLIC alone. A public class that is also final or
		// abstract fails this equality.
		final Class<?> cls = Class.forName("mini3.CommentRemover");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.CommentRemover are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		// Assert.fail throws, so the checks below run only when the class was found.
		Assert.fail("A class by the name of mini3.CommentRemover could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// Verify that the classes has correct interfaces
	Assert.assertTrue("Class mini3.CommentRemover must implement interface api.Transformation.",
			api.Transformation.class.isAssignableFrom(mini3.CommentRemover.class));
		
			// Verify that the fields are correct
			// getDeclaredFields lists only fields declared in this class, never inherited ones.
			final LinkedList<Field> fields = new LinkedList<Field>();
			for(final Field actual : Class.forName("mini3.CommentRemover").getDeclaredFields())
			{
				fields.add(actual);
			}

			// Static fields pass when they are private or protected; instance fields pass only
			// when private. The first field that breaks its rule ends the test.
			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					// Example: a private static final constant passes, and a protected static
					// field also passes, but a public static final one fails here.
					Assert.assertTrue(String.format("Field mini3.CommentRemover.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					// The field name is concatenated into the message, so a package-private field
					// named text yields "Instance variables must be private.
					// mini3.CommentRemover.text is not. ".
					Assert.assertTrue("Instance variables must be private. mini3.CommentRemover." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			// getDeclaredConstructors also returns private constructors, and the implicit public
			// no-argument one when the class writes none.
			for(final Constructor<?> actual : Class.forName("mini3.CommentRemover").getDeclaredConstructors())
			{
				ctors.add(actual);
			}


			for(final Constructor<?> actual : ctors)
			{
				// Only public constructors with parameters fail; a public no-argument constructor
				// and any non-public constructor pass. Example: a public CommentRemover(String)
				// fails, and Constructor.getName supplies "mini3.CommentRemover" for the message.
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					// A regex replace strips the ".class" suffixes that getTypesList adds, so the
					// message shows plain type names such as "java.lang.String".
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;
			// Every declared method of any visibility is gathered here, so that the spec method
			// can be removed and the rest inspected.
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.CommentRemover").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Exclude the specified method apply, if present
			try
			{
				// getDeclaredMethod needs the exact name and parameter list, so only a method
				// declared in this class as apply with one String parameter matches. If none
				// exists, the exception is swallowed and this test raises no failure for it.
				method = Class.forName("mini3.CommentRemover").getDeclaredMethod("apply", String.class);
				// remove relies on Method.equals, which compares declaring class, name, parameter
				// types and return type, so the matching entry from getDeclaredMethods is dropped.
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				// Skips bridge and synthetic methods, which have no source declaration, as well as
				// private and protected helpers and any method named main, whatever its
				// parameters. Everything else, package-private methods included, fails.
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					// Example: a public helper count(String) gives "Method
					// mini3.CommentRemover.count(java.lang.String) is not in the
					// specification...", while a private count(String) passes.
					Assert.fail(String.format("Method mini3.CommentRemover.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

	/**
	 * Same checks as the CommentRemover test, but with api.Combiner as the interface and
	 * combine(String, String) as the one allowed method.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3LetterCollector() throws Exception
	{
	try
	{
		final Class<?> cls = Class.forName("mini3.LetterCollector");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.LetterCollector are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		// Ends the test, so the interface and member checks below run only on a loaded class.
		Assert.fail("A class by the name of mini3.LetterCollector could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// Verify that the classes has correct interfaces
	Assert.assertTrue("Class mini3.LetterCollector must implement interface api.Combiner.",
			api.Combiner.class.isAssignableFrom(mini3.LetterCollector.class));
		
			// Verify that the fields are correct
			final LinkedList<Field> fields = new LinkedList<Field>();
			// The field, constructor and method scans below follow the same rules as in the
			// CommentRemover test.
			for(final Field actual : Class.forName("mini3.LetterCollector").getDeclaredFields())
			{
				fields.add(actual);
			}

			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					Assert.assertTrue(String.format("Field mini3.LetterCollector.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					Assert.assertTrue("Instance variables must be private. mini3.LetterCollector." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for(final Constructor<?> actual : Class.forName("mini3.LetterCollector").getDeclaredConstructors())
			{
				ctors.add(actual);
			}


			for(final Constructor<?> actual : ctors)
			{
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.LetterCollector").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Exclude the specified method combine, if present
			try
			{
				// Both parameters must be String exactly. A combine with other parameter types is
				// not removed here and then fails below if it is neither private nor protected.
				method = Class.forName("mini3.LetterCollector").getDeclaredMethod("combine", String.class, String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					Assert.fail(String.format("Method mini3.LetterCollector.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

	/**
	 * Same layout again: requires api.Transformation and allows only apply(String).
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3LineNumberer() throws Exception
	{
	try
	{
		final Class<?> cls = Class.forName("mini3.LineNumberer");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.LineNumberer are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.LineNumberer could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// Verify that the classes has correct interfaces
	Assert.assertTrue("Class mini3.LineNumberer must implement interface api.Transformation.",
			api.Transformation.class.isAssignableFrom(mini3.LineNumberer.class));
		
			// Verify that the fields are correct
			final LinkedList<Field> fields = new LinkedList<Field>();
			for(final Field actual : Class.forName("mini3.LineNumberer").getDeclaredFields())
			{
				fields.add(actual);
			}

			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					Assert.assertTrue(String.format("Field mini3.LineNumberer.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					Assert.assertTrue("Instance variables must be private. mini3.LineNumberer." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for(final Constructor<?> actual : Class.forName("mini3.LineNumberer").getDeclaredConstructors())
			{
				ctors.add(actual);
			}


			for(final Constructor<?> actual : ctors)
			{
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.LineNumberer").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Exclude the specified method apply, if present
			try
			{
				// A LineNumberer that declares apply with a parameter type other than String keeps
				// that method in the list, and the list is then judged by visibility alone.
				method = Class.forName("mini3.LineNumberer").getDeclaredMethod("apply", String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					Assert.fail(String.format("Method mini3.LineNumberer.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

	/**
	 * Requires api.IntCombiner and allows combine(int, String), with the int parameter first.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3LocCounter() throws Exception
	{
	try
	{
		final Class<?> cls = Class.forName("mini3.LocCounter");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.LocCounter are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.LocCounter could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// Verify that the classes has correct interfaces
	Assert.assertTrue("Class mini3.LocCounter must implement interface api.IntCombiner.",
			api.IntCombiner.class.isAssignableFrom(mini3.LocCounter.class));
		
			// Verify that the fields are correct
			final LinkedList<Field> fields = new LinkedList<Field>();
			for(final Field actual : Class.forName("mini3.LocCounter").getDeclaredFields())
			{
				fields.add(actual);
			}

			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					Assert.assertTrue(String.format("Field mini3.LocCounter.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					Assert.assertTrue("Instance variables must be private. mini3.LocCounter." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for(final Constructor<?> actual : Class.forName("mini3.LocCounter").getDeclaredConstructors())
			{
				ctors.add(actual);
			}


			for(final Constructor<?> actual : ctors)
			{
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.LocCounter").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Exclude the specified method combine, if present
			try
			{
				// int.class matches only the primitive type, so a combine(Integer, String) is not
				// removed and fails below if it is public or package-private.
				method = Class.forName("mini3.LocCounter").getDeclaredMethod("combine", int.class, String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					Assert.fail(String.format("Method mini3.LocCounter.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

	/**
	 * Requires api.Selector and allows only select(String).
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3NonCommentLineSelector() throws Exception
	{
	try
	{
		final Class<?> cls = Class.forName("mini3.NonCommentLineSelector");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.NonCommentLineSelector are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.NonCommentLineSelector could not be found. Check case, spelling, and that you created your class in the right package.");
	}
	// Verify that the classes has correct interfaces
	Assert.assertTrue("Class mini3.NonCommentLineSelector must implement interface api.Selector.",
			api.Selector.class.isAssignableFrom(mini3.NonCommentLineSelector.class));
		
			// Verify that the fields are correct
			final LinkedList<Field> fields = new LinkedList<Field>();
			for(final Field actual : Class.forName("mini3.NonCommentLineSelector").getDeclaredFields())
			{
				fields.add(actual);
			}

			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					Assert.assertTrue(String.format("Field mini3.NonCommentLineSelector.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					Assert.assertTrue("Instance variables must be private. mini3.NonCommentLineSelector." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for(final Constructor<?> actual : Class.forName("mini3.NonCommentLineSelector").getDeclaredConstructors())
			{
				ctors.add(actual);
			}


			for(final Constructor<?> actual : ctors)
			{
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.NonCommentLineSelector").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Exclude the specified method select, if present
			try
			{
				// Same exact-signature lookup as in the other tests; select(Object) would stay in
				// the list.
				method = Class.forName("mini3.NonCommentLineSelector").getDeclaredMethod("select", String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					Assert.fail(String.format("Method mini3.NonCommentLineSelector.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

	/**
	 * Checks no interface, unlike the other tests. Requires three public constructors and eight
	 * public methods with exact parameter and return types, then applies the same leftover rules
	 * to every other constructor and method. Each required member is looked up, checked, and later
	 * removed from the leftover lists.
	 */
	@SpecCheckTest(order = 10, msg = "Class does not conform to specification. ")
	@Test
	public void testMini3StringList() throws Exception
	{
	try
	{
		final Class<?> cls = Class.forName("mini3.StringList");
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC, cls.getModifiers()), Modifier.PUBLIC == cls.getModifiers());
		
	}
	catch
	(final ClassNotFoundException e)
	{
		Assert.fail("A class by the name of mini3.StringList could not be found. Check case, spelling, and that you created your class in the right package.");
	}
		
			// Verify that the fields are correct
			final LinkedList<Field> fields = new LinkedList<Field>();
			for(final Field actual : Class.forName("mini3.StringList").getDeclaredFields())
			{
				fields.add(actual);
			}

			for(final Field actual : fields)
			{
				if(Modifier.isStatic(actual.getModifiers()))
				{
					Assert.assertTrue(String.format("Field mini3.StringList.%1$s is not in the specification. Any static fields you add should be private.", actual.getName()),
							Modifier.isPrivate(actual.getModifiers())
							||
							Modifier.isProtected(actual.getModifiers()));
				}
				else
				{
					Assert.assertTrue("Instance variables must be private. mini3.StringList." + actual.getName() + " is not. ", Modifier.isPrivate(actual.getModifiers()));
				}
			}

			// Verify that the constructors are correct

			List<Class<?>> exceptions = null;
			List<Class<?>> outlawedExceptions = null;

			Constructor<?> ctor = null;
			try
			{
				// The parameter type must be ArrayList exactly; a constructor that takes List is
				// not found, and the test fails here.
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor(ArrayList.class);
			}
			catch(final NoSuchMethodException e)
			{
				// Nothing below runs after this fail, so ctor is non-null at the modifier check
				// that follows.
				Assert.fail("You need a constructor in class mini3.StringList taking 1 argument, having type java.util.ArrayList.");
			}

			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for constructor mini3.StringList(java.util.ArrayList) are not correct. " +
					getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(ctor.getExceptionTypes());
			// outlawedExceptions is empty, so contains is always false and no declared exception
			// fails the assertion below.
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires constructor mini3.StringList(java.util.ArrayList) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// String[].class matches both an array parameter and a varargs String...
				// parameter, since both have the same type.
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor(String[].class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a constructor in class mini3.StringList taking 1 argument, having type java.lang.String[].");
			}

			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for constructor mini3.StringList(java.lang.String[]) are not correct. " +
					getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(ctor.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires constructor mini3.StringList(java.lang.String[]) to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// With no types given, getDeclaredConstructor looks up the no-argument
				// constructor, which must be exactly public.
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor();
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a constructor in class mini3.StringList taking 0 arguments.");
			}

			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for constructor mini3.StringList() are not correct. " +
					getModifierDiff(Modifier.PUBLIC, ctor.getModifiers()), Modifier.PUBLIC == ctor.getModifiers());
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(ctor.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires constructor mini3.StringList() to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			// Leftover check: all declared constructors except the three required ones go through
			// the same public-with-parameters rule as in the other tests.
			final LinkedList<Constructor<?>> ctors = new LinkedList<Constructor<?>>();

			for(final Constructor<?> actual : Class.forName("mini3.StringList").getDeclaredConstructors())
			{
				ctors.add(actual);
			}

			// Each of these lookups already succeeded above, so the empty catches here are not
			// reached.
			try
			{
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor(ArrayList.class);
				// Constructor.equals compares declaring class and parameter types, so the matching
				// entry from getDeclaredConstructors is removed.
				ctors.remove(ctor);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor(String[].class);
				ctors.remove(ctor);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				ctor = Class.forName("mini3.StringList").getDeclaredConstructor();
				ctors.remove(ctor);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Once the three required constructors are gone, a public StringList(String) would
			// fail here, while a private one would pass.
			for(final Constructor<?> actual : ctors)
			{
				if(Modifier.isPublic(actual.getModifiers()) && actual.getParameterTypes().length != 0)
				{
					Assert.fail(String.format("Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).", actual.getName(), getTypesList(actual.getParameterTypes()).replaceAll(".class", "")));
				}
			}

			// Verify that the methods are correct
			Method method = null;

			try
			{
				// Each required method goes through four steps: exact lookup, return type
				// equality, modifiers equal to PUBLIC or PUBLIC|ABSTRACT, and the exception scan.
				// A static, final or synchronized version fails the modifier step. get must take a
				// primitive int; get(Integer) is not found.
				method = Class.forName("mini3.StringList").getDeclaredMethod("get", int.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a get method in class mini3.StringList taking 1 argument, having type int.");
			}

			// Verify the return type
			Assert.assertEquals("Your method get(int) in class mini3.StringList has the wrong return type.", String.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method get(int) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			// This outlawed list is empty too, so a throws clause on any required method never
			// fails the check.
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method get(int) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// toString must be declared in StringList itself; getDeclaredMethod does not
				// return the version inherited from Object.
				method = Class.forName("mini3.StringList").getDeclaredMethod("toString");
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a toString method in class mini3.StringList taking 0 arguments.");
			}

			// Verify the return type
			Assert.assertEquals("Your method toString() in class mini3.StringList has the wrong return type.", String.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method toString() in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method toString() in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// append must return void, so any other return type fails the assertEquals below.
				method = Class.forName("mini3.StringList").getDeclaredMethod("append", String.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a append method in class mini3.StringList taking 1 argument, having type java.lang.String.");
			}

			// Verify the return type
			Assert.assertEquals("Your method append(java.lang.String) in class mini3.StringList has the wrong return type.", void.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method append(java.lang.String) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method append(java.lang.String) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// size must return primitive int; a method returning Integer fails the return-type
				// check.
				method = Class.forName("mini3.StringList").getDeclaredMethod("size");
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a size method in class mini3.StringList taking 0 arguments.");
			}

			// Verify the return type
			Assert.assertEquals("Your method size() in class mini3.StringList has the wrong return type.", int.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method size() in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method size() in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// filter takes api.Selector and must return StringList. StringList.class resolves
				// to mini3.StringList because this checker is in the same package.
				method = Class.forName("mini3.StringList").getDeclaredMethod("filter", Selector.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a filter method in class mini3.StringList taking 1 argument, having type api.Selector.");
			}

			// Verify the return type
			Assert.assertEquals("Your method filter(api.Selector) in class mini3.StringList has the wrong return type.", StringList.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method filter(api.Selector) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method filter(api.Selector) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// map takes api.Transformation and, like filter, must return StringList.
				method = Class.forName("mini3.StringList").getDeclaredMethod("map", Transformation.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a map method in class mini3.StringList taking 1 argument, having type api.Transformation.");
			}

			// Verify the return type
			Assert.assertEquals("Your method map(api.Transformation) in class mini3.StringList has the wrong return type.", StringList.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method map(api.Transformation) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method map(api.Transformation) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// Two reduce overloads are required, and getDeclaredMethod tells them apart by
				// parameter types; this one takes (Combiner, String) and returns String.
				method = Class.forName("mini3.StringList").getDeclaredMethod("reduce", Combiner.class, String.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a reduce method in class mini3.StringList taking 2 arguments, having types api.Combiner, java.lang.String.");
			}

			// Verify the return type
			Assert.assertEquals("Your method reduce(api.Combiner, java.lang.String) in class mini3.StringList has the wrong return type.", String.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method reduce(api.Combiner, java.lang.String) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method reduce(api.Combiner, java.lang.String) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			try
			{
				// The second overload takes (IntCombiner, int) and returns int. A
				// reduce(IntCombiner, Integer) would not match.
				method = Class.forName("mini3.StringList").getDeclaredMethod("reduce", IntCombiner.class, int.class);
			}
			catch(final NoSuchMethodException e)
			{
				Assert.fail("You need a reduce method in class mini3.StringList taking 2 arguments, having types api.IntCombiner, int.");
			}

			// Verify the return type
			Assert.assertEquals("Your method reduce(api.IntCombiner, int) in class mini3.StringList has the wrong return type.", int.class, method.getReturnType());
		
			// Verify that the modifiers are correct
			Assert.assertTrue("The modifiers for method reduce(api.IntCombiner, int) in class mini3.StringList are not correct. " +
					getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, method.getModifiers()), (Modifier.PUBLIC | Modifier.ABSTRACT) == method.getModifiers() || Modifier.PUBLIC == method.getModifiers() );
		
			// Verify that the list of exceptions are correct
			exceptions = Arrays.asList(method.getExceptionTypes());
			outlawedExceptions = Arrays.asList();
			for(final Class<?> exception : exceptions)
			{
				Assert.assertFalse("The specification requires method reduce(api.IntCombiner, int) in class mini3.StringList to handle and not throw " + exception.getName() + ".", outlawedExceptions.contains(exception));
			}

				
			// Leftover method check: every declared method except the eight required ones is
			// scanned with the same rule as in the other tests.
			final LinkedList<Method> methods = new LinkedList<Method>();
			for(final Method m : Class.forName("mini3.StringList").getDeclaredMethods())
			{
				methods.add(m);
			}

			// Every required method was already asserted present above, so none of these lookups
			// reaches its catch. Order does not matter, because each remove drops only the entry
			// equal to the method looked up.
			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("get", int.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("toString");
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("append", String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("size");
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("filter", Selector.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("map", Transformation.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("reduce", Combiner.class, String.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			try
			{
				method = Class.forName("mini3.StringList").getDeclaredMethod("reduce", IntCombiner.class, int.class);
				methods.remove(method);
			}
			catch(final NoSuchMethodException e)
			{
			}

			// Check if other methods exist
			for(Method m : methods)
			{
				// Example: a public helper clear() fails with "Method mini3.StringList.clear() is
				// not in the specification...", while a private clear() passes.
				if(m.isBridge() || m.isSynthetic() || Modifier.isPrivate(m.getModifiers()) || Modifier.isProtected(m.getModifiers()) || m.getName().equals("main"))
				{
				}
				else
				{
					Assert.fail(String.format("Method mini3.StringList.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).", m.getName(), getTypesList(m.getParameterTypes()).replaceAll(".class", "")));
				}
			}
	}

}
