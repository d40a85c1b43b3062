package mini3;

import api.IntCombiner;

/**
 * Counts the lines of code: those that are neither blank nor comments alone.
 */
public class LocCounter implements IntCombiner
{
	/**
	 * Returns n + 1 when the line holds code, else n.
	 */
	@Override
	public int combine(int n, String s)
	{
		return s.trim().isEmpty() || !new NonCommentLineSelector().select(s) ? n : n + 1;
	}
}
