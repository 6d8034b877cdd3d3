package oracle.sysman.vtx;

import java.awt.Graphics;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.Painter;

/**
 * The row of buttons at the bottom of a dialog: buttons of one size in a row, right-justified
 * unless set otherwise, with an optional separator line above them.
 */
public class VtxButtonPanel extends EwtContainer
{
	private VtxButtonRowLayout m_layout = new VtxButtonRowLayout();
	private boolean m_showSeparator = false;
	private Painter m_borderPainter = null;

	/**
	 * An empty button row.
	 */
	public VtxButtonPanel()
	{
		setLayout(m_layout);
	}

	/**
	 * Sets where the buttons sit (a VtxOrientation value).
	 */
	public void setHorizontalJustify(int justify)
	{
		m_layout.setJustify(justify);
		invalidate();
	}

	/**
	 * Shows or hides the separator line above the buttons.
	 */
	public void setShowSeparator(boolean show)
	{
		m_showSeparator = show;
		// Invalidated because the insets, and so the preferred height, change with the separator.
		invalidate();
		repaint();
	}

	/**
	 * Sets the painter of the panel's border.
	 */
	public void setBorderPainter(Painter painter)
	{
		m_borderPainter = painter;
		repaint();
	}

	/**
	 * Adds a button of the given label at the end of the row and returns it.
	 */
	public PushButton add(String label)
	{
		PushButton button = new PushButton(label);
		add(button);
		return button;
	}

	public Insets getInsets()
	{
		// The top inset grows from 4 to 8 with the separator, making room for the two lines drawn
		// at y 2 and 3.
		return new Insets(m_showSeparator ? 8 : 4, 4, 4, 4);
	}

	public void paint(Graphics g)
	{
		if (m_showSeparator)
		{
			g.setColor(java.awt.Color.gray);
			g.drawLine(0, 2, getWidth(), 2);
			g.setColor(java.awt.Color.white);
			g.drawLine(0, 3, getWidth(), 3);
		}
		super.paint(g);
	}
}
