package mini3;

import api.Selector;

/**
 * Selects the lines that are not comments alone.
 */
public class NonCommentLineSelector implements Selector
{
	/**
	 * Returns false when the line, after leading white space, starts with "//"; true otherwise.
	 */
	@Override
	public boolean select(String s)
	{
		return !s.trim().startsWith("//");
	}
}
