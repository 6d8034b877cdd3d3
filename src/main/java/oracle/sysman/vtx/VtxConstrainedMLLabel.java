package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A multi-line label that wraps its text to the width it is given instead of asking for the
 * width of its longest line: its preferred width is at most a set width (300 by default).
 */
public class VtxConstrainedMLLabel extends MultiLineLabel
{
	/** Default widest preferred width. */
	public static final int DEFAULT_WIDTH = 300;

	private int m_maxWidth = DEFAULT_WIDTH;
	private boolean m_minimumPreferred = false;

	/**
	 * A label wrapping at words.
	 */
	public VtxConstrainedMLLabel(String text)
	{
		this(WordWrapper.getTextWrapper(), text);
	}

	/**
	 * A label wrapping with the given wrapper.
	 */
	public VtxConstrainedMLLabel(TextWrapper wrapper, String text)
	{
		super(wrapper, text);
	}

	/**
	 * Sets the widest preferred width.
	 */
	public void setMaxWidth(int width)
	{
		m_maxWidth = width;
		invalidate();
	}

	/**
	 * Sets whether the label's minimum size is its preferred size (so layouts never squeeze it).
	 */
	public void setMinimumPreferred(boolean minimumPreferred)
	{
		m_minimumPreferred = minimumPreferred;
		invalidate();
	}

	public Dimension getMinimumSize()
	{
		// With the flag set, a layout cannot give the label less than it needs for its wrapped
		// lines.
		return m_minimumPreferred ? getPreferredSize() : super.getMinimumSize();
	}

	public Dimension getPreferredSize()
	{
		// The label wraps to its current width, capped at the set width. Before its first layout
		// the width is 0, so the set width is used: width 500 with max 300 gives 300.
		int width = getWidth() > 0 ? Math.min(getWidth(), m_maxWidth) : m_maxWidth;
		String[] lines = getLines(width);
		// Before a font is set, Dialog plain 12 is used for measuring.
		int lineHeight = getFontMetrics(getFont() != null ? getFont() : new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12)).getHeight();
		int longest = 0;
		java.awt.FontMetrics fm = getFontMetrics(getFont() != null ? getFont() : new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		for (int i = 0; i < lines.length; i++)
			longest = Math.max(longest, fm.stringWidth(lines[i]));
		// The width is the longest wrapped line, never more than the wrap width. The height is at
		// least one line, even with no lines.
		return new Dimension(Math.min(longest, width), Math.max(1, lines.length) * lineHeight);
	}
}
