package api;

/**
 * Decides which strings are kept.
 */
public interface Selector
{
	/**
	 * Returns true when s is to be kept.
	 */
	boolean select(String s);
}
