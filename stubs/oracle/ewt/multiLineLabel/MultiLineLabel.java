/*
 * Stand-in for oracle.ewt.multiLineLabel.MultiLineLabel of the outside windowing toolkit (no
 * registry serves it): a label whose text is wrapped over several lines.
 */
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A label of several lines. The text is wrapped to the label's width; its preferred width is
 * chosen so that the wrapped block has the preferred aspect ratio (width / height), unless
 * wrapping is locked, when each line of the text is one line.
 */
public class MultiLineLabel extends LWComponent
{
	private TextWrapper m_wrapper;
	private String m_text;
	private float m_aspectRatio = 6f;
	private boolean m_fullJustification;
	private boolean m_wrappingLocked;

	/**
	 * Creates an empty label wrapping words.
	 */
	public MultiLineLabel()
	{
		this(WordWrapper.getTextWrapper(), "");
	}

	/**
	 * Creates a label wrapping words.
	 */
	public MultiLineLabel(String text)
	{
		this(WordWrapper.getTextWrapper(), text);
	}

	/**
	 * Creates a label wrapping with the wrapper.
	 */
	public MultiLineLabel(TextWrapper wrapper, String text)
	{
		m_wrapper = (wrapper != null) ? wrapper : WordWrapper.getTextWrapper();
		m_text = (text == null) ? "" : text;
	}

	/**
	 * Returns the text.
	 */
	public String getText()
	{
		return m_text;
	}

	/**
	 * Sets the text.
	 */
	public void setText(String text)
	{
		m_text = (text == null) ? "" : text;
		invalidate();
		repaint();
	}

	/**
	 * Returns the wrapper breaking the text into lines.
	 */
	public TextWrapper getTextWrapper()
	{
		return m_wrapper;
	}

	/**
	 * Sets the wrapper breaking the text into lines.
	 */
	public void setTextWrapper(TextWrapper wrapper)
	{
		m_wrapper = (wrapper != null) ? wrapper : WordWrapper.getTextWrapper();
		invalidate();
		repaint();
	}

	/**
	 * Sets the wished width / height ratio of the wrapped text.
	 */
	public void setPreferredAspectRatio(float ratio)
	{
		m_aspectRatio = (ratio > 0) ? ratio : m_aspectRatio;
		invalidate();
	}

	/**
	 * Returns the wished width / height ratio.
	 */
	public float getPreferredAspectRatio()
	{
		return m_aspectRatio;
	}

	/**
	 * Stretches the wrapped lines (but the last of each paragraph) to the full width or not.
	 */
	public void setFullJustification(boolean full)
	{
		m_fullJustification = full;
		repaint();
	}

	/**
	 * Returns true when lines are stretched to the full width.
	 */
	public boolean getFullJustification()
	{
		return m_fullJustification;
	}

	/**
	 * With locked wrapping only the text's own line breaks break lines.
	 */
	public void setWrappingLocked(boolean locked)
	{
		m_wrappingLocked = locked;
		invalidate();
	}

	/**
	 * Returns true when wrapping is locked.
	 */
	public boolean isWrappingLocked()
	{
		return m_wrappingLocked;
	}

	private FontMetrics _metrics()
	{
		Font f = getFont();
		if (f == null)
			f = new Font("Dialog", Font.PLAIN, 12);
		return getFontMetrics(f);
	}

	/**
	 * Returns the lines of the text wrapped to the width.
	 */
	public String[] getLines(int width)
	{
		if (m_wrappingLocked)
			return m_text.split("\n", -1);
		return m_wrapper.wrapText(m_text, _metrics(), width);
	}

	public Dimension getPreferredSize()
	{
		FontMetrics fm = _metrics();
		Insets in = getInsets();
		int lh = fm.getHeight();
		int widest = 0;
		int total = 0;
		for (String para : m_text.split("\n", -1))
		{
			int w = fm.stringWidth(para);
			widest = Math.max(widest, w);
			total += w;
		}
		int width = widest;
		if (!m_wrappingLocked)
		{
			int byRatio = (int)Math.sqrt(m_aspectRatio * total * lh);
			width = Math.min(widest, Math.max(byRatio, fm.stringWidth("MMMMMMMMMM")));
			int current = getWidth() - in.left - in.right;
			if (current > 0 && isValid())
				width = current;
		}
		int lines = getLines(width).length;
		return new Dimension(width + in.left + in.right + 1, lines * lh + in.top + in.bottom);
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}

	protected void paintInterior(Graphics g)
	{
		Insets in = getInsets();
		int width = getWidth() - in.left - in.right;
		Font f = getFont();
		if (f != null)
			g.setFont(f);
		FontMetrics fm = g.getFontMetrics();
		Color fg = isEnabled() ? getForeground() : Color.gray;
		if (fg != null)
			g.setColor(fg);
		String[] lines = getLines(width);
		int y = in.top + fm.getAscent();
		for (int i = 0; i < lines.length; i++)
		{
			String line = lines[i];
			int lw = fm.stringWidth(line);
			boolean lastOfPara = (i == lines.length - 1) || (m_text.indexOf(line + "\n") >= 0);
			if (m_fullJustification && !lastOfPara && line.indexOf(' ') > 0)
				_drawJustified(g, fm, line, in.left, y, width);
			else
			{
				int x = in.left;
				int a = getAlignment();
				if (a == ALIGN_RIGHT)
					x += width - lw;
				else if (a == ALIGN_CENTER)
					x += (width - lw) / 2;
				g.drawString(line, x, y);
			}
			y += fm.getHeight();
		}
	}

	private void _drawJustified(Graphics g, FontMetrics fm, String line, int x, int y, int width)
	{
		String[] words = line.split(" +");
		int wordsWidth = 0;
		for (String w : words)
			wordsWidth += fm.stringWidth(w);
		float gap = (words.length > 1) ? (float)(width - wordsWidth) / (words.length - 1) : 0;
		float px = x;
		for (String w : words)
		{
			g.drawString(w, Math.round(px), y);
			px += fm.stringWidth(w) + gap;
		}
	}
}
