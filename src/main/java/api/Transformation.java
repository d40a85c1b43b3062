package api;

/**
 * Turns one string into another.
 */
public interface Transformation
{
	/**
	 * Returns the string that s becomes.
	 */
	String apply(String s);
}
