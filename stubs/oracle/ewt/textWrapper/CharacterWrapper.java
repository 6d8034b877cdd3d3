/*
 * Stand-in for oracle.ewt.textWrapper.CharacterWrapper of the outside windowing toolkit (no
 * registry serves it): wraps text at any character.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps text at the last character that fits.
 */
public class CharacterWrapper implements TextWrapper
{
	private static CharacterWrapper s_wrapper;

	/**
	 * Creates a character wrapper.
	 */
	protected CharacterWrapper()
	{
	}

	/**
	 * Returns the shared character wrapper.
	 */
	public static synchronized TextWrapper getTextWrapper()
	{
		if (s_wrapper == null)
			s_wrapper = new CharacterWrapper();
		return s_wrapper;
	}

	/**
	 * Returns the end (exclusive) of the line that starts at start in the paragraph; always at
	 * least one character past start.
	 */
	protected int breakLine(String para, int start, FontMetrics fm, int width)
	{
		int end = start + 1;
		while (end < para.length() && fm.stringWidth(para.substring(start, end + 1)) <= width)
			end++;
		return end;
	}

	public String[] wrapText(String text, FontMetrics fm, int width)
	{
		List<String> lines = new ArrayList<String>();
		if (text == null)
			text = "";
		for (String para : text.split("\n", -1))
		{
			if (para.length() == 0 || width <= 0)
			{
				lines.add(para);
				continue;
			}
			int start = 0;
			while (start < para.length())
			{
				int end = breakLine(para, start, fm, width);
				lines.add(para.substring(start, end).replaceAll("\\s+$", ""));
				start = end;
				while (start < para.length() && para.charAt(start) == ' ')
					start++;
			}
		}
		return lines.toArray(new String[lines.size()]);
	}
}
