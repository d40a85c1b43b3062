package api;

/**
 * Combines a result so far with the next string into a new int result.
 */
public interface IntCombiner
{
	/**
	 * Returns the result of combining n, the result so far, with the next string s.
	 */
	int combine(int n, String s);
}
