package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as one check that SpecCheck runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest
{
	/**
	 * Checks run in ascending order; equal orders run by method name.
	 */
	int order();

	/**
	 * Text put before the failure's message when the check fails.
	 */
	String msg();
}
