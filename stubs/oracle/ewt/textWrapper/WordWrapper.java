/*
 * Stand-in for oracle.ewt.textWrapper.WordWrapper of the outside windowing toolkit (no
 * registry serves it): wraps text between words.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Wraps text after the last word that fits; a word longer than the width is cut.
 */
public class WordWrapper extends CharacterWrapper
{
	private static WordWrapper s_wrapper;

	/**
	 * Creates a word wrapper.
	 */
	protected WordWrapper()
	{
	}

	/**
	 * Returns the shared word wrapper.
	 */
	public static synchronized TextWrapper getTextWrapper()
	{
		if (s_wrapper == null)
			s_wrapper = new WordWrapper();
		return s_wrapper;
	}

	protected int breakLine(String para, int start, FontMetrics fm, int width)
	{
		int charEnd = super.breakLine(para, start, fm, width);
		if (charEnd >= para.length() || para.charAt(charEnd) == ' ')
			return charEnd;
		int space = para.lastIndexOf(' ', charEnd - 1);
		return (space > start) ? space + 1 : charEnd;
	}
}
