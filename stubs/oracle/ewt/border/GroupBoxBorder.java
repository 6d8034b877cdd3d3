/*
 * Stand-in for oracle.ewt.border.GroupBoxBorder of the outside windowing toolkit (no registry
 * serves it): an etched box with a title in its top line, round an inner painter.
 */
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A group box: an etched rectangle whose top line carries the title.
 */
public class GroupBoxBorder extends BorderPainter
{
	private static final int PAD = 4;
	private String m_title;

	/**
	 * Creates a group box with no title.
	 */
	public GroupBoxBorder()
	{
		this(null, null);
	}

	/**
	 * Creates a group box with the title round the inner painter.
	 */
	public GroupBoxBorder(Painter inner, String title)
	{
		super(inner);
		m_title = title;
	}

	/**
	 * Returns the title.
	 */
	public String getTitle()
	{
		return m_title;
	}

	/**
	 * Sets the title.
	 */
	public void setTitle(String title)
	{
		m_title = title;
	}

	private FontMetrics _metrics(PaintContext context)
	{
		Font f = (context != null) ? context.getPaintFont() : null;
		if (f == null)
			f = new Font("Dialog", Font.PLAIN, 12);
		return Toolkit.getDefaultToolkit().getFontMetrics(f);
	}

	protected Insets getOwnInsets(PaintContext context)
	{
		int top = (m_title == null || m_title.length() == 0) ? PAD : _metrics(context).getHeight();
		return new Insets(top + PAD, PAD + 2, PAD + 2, PAD + 2);
	}

	protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		FontMetrics fm = _metrics(context);
		boolean titled = (m_title != null && m_title.length() > 0);
		int lineY = titled ? y + fm.getHeight() / 2 : y + PAD / 2;
		g.setColor(Color.gray);
		g.drawRect(x, lineY, width - 2, height - lineY + y - 2);
		g.setColor(Color.white);
		g.drawRect(x + 1, lineY + 1, width - 2, height - lineY + y - 2);
		if (titled)
		{
			int tw = fm.stringWidth(m_title);
			Color bg = (context != null) ? context.getPaintBackground() : null;
			g.setColor((bg != null) ? bg : Color.lightGray);
			g.fillRect(x + 6, y, tw + 4, fm.getHeight());
			Color fg = (context != null) ? context.getPaintForeground() : null;
			g.setColor((fg != null) ? fg : Color.black);
			if (context != null && context.getPaintFont() != null)
				g.setFont(context.getPaintFont());
			g.drawString(m_title, x + 8, y + fm.getAscent());
		}
	}
}
