package mini3;

import api.Combiner;

/**
 * Collects the letters of lines.
 */
public class LetterCollector implements Combiner
{
	/**
	 * Returns s1 followed by the letters of s2, in order; other characters are dropped.
	 */
	@Override
	public String combine(String s1, String s2)
	{
		final StringBuilder result = new StringBuilder(s1);
		for(final char ch : s2.toCharArray())
		{
			if(Character.isLetter(ch))
			{
				result.append(ch);
			}
		}
		return result.toString();
	}
}
