package mini3;

import api.Transformation;

/**
 * Removes a line's comment: the text from its first "//" on.
 */
public class CommentRemover implements Transformation
{
	/**
	 * Returns the text before the line's first "//", or the line itself when it has none.
	 */
	@Override
	public String apply(String s)
	{
		final int i = s.indexOf("//");
		return i < 0 ? s : s.substring(0, i);
	}
}
