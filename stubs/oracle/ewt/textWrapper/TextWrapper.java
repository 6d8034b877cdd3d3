/*
 * Stand-in for oracle.ewt.textWrapper.TextWrapper of the outside windowing toolkit (no
 * registry serves it): breaks a text into lines that fit a width.
 */
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/**
 * Breaks text into lines no wider than a width (a line break in the text always breaks).
 */
public interface TextWrapper
{
	/**
	 * Returns the lines of the text as wrapped to the width with the font metrics.
	 */
	public String[] wrapText(String text, FontMetrics metrics, int width);
}
