package api;

/**
 * Combines a result so far with the next string into a new string result.
 */
public interface Combiner
{
	/**
	 * Returns the result of combining s1, the result so far, with the next string s2.
	 */
	String combine(String s1, String s2);
}
