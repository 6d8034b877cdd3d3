package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * A member of a group as the group map shows it: the target's icon box with its name beneath, at
 * its place on the map; highlighted when selected, outlined when a drag hovers over it.
 */
class GroupDisplayItem
{
	/**
	 * The icon box is 32 by 32 pixels.
	 */
	private static final int ICON = 32;

	private String m_targetID;
	private String m_targetType;
	private String m_displayName;
	private Point m_location;
	private boolean m_highlite;
	private boolean m_dragHighlite;

	GroupDisplayItem(String targetID, String targetType, String displayName, Point location)
	{
		m_targetID = targetID;
		m_targetType = targetType;
		// A null display name shows the target ID instead.
		m_displayName = (displayName == null) ? targetID : displayName;
		// The location is copied in and out, so a caller's Point can move the item only through
		// setLocation.
		m_location = new Point(location);
	}

	String getTargetID()
	{
		return m_targetID;
	}

	String getTargetType()
	{
		return m_targetType;
	}

	String getDisplayName()
	{
		return m_displayName;
	}

	Point getLocation()
	{
		return new Point(m_location);
	}

	void setLocation(Point location)
	{
		m_location = new Point(location);
	}

	void setHighlite(boolean highlite)
	{
		m_highlite = highlite;
	}

	void setDragHighlite(boolean highlite)
	{
		m_dragHighlite = highlite;
	}

	boolean isDragHighlighted()
	{
		return m_dragHighlite;
	}

	/**
	 * The item's size: the icon box over the name, as wide as the wider of them.
	 */
	Dimension getSize(Graphics g)
	{
		FontMetrics fm = g.getFontMetrics();
		// The name gets 2 pixels of padding on each side. Example: a name 50 wide with a font
		// height of 15 gives 54 by 47; a name 20 wide gives 32 by 47.
		return new Dimension(Math.max(ICON, fm.stringWidth(m_displayName) + 4), ICON + fm.getHeight());
	}

	boolean isMouseOverMe(Graphics g, Point p)
	{
		return new Rectangle(m_location, getSize(g)).contains(p);
	}

	/**
	 * Draws the item at its place; a highlighted item's name is shown on the selection color when
	 * the map has the focus, outlined otherwise.
	 */
	void drawIcon(Graphics g, boolean hasFocus)
	{
		Dimension size = getSize(g);
		FontMetrics fm = g.getFontMetrics();
		// This centers the icon over the name. Example: an item 54 wide puts the icon at x + 11.
		int iconX = m_location.x + (size.width - ICON) / 2;
		Color fg = g.getColor();
		// AWT's drawRect covers width + 1 pixels, so the -1 keeps the outline inside the 32 pixel
		// box.
		g.drawRect(iconX, m_location.y, ICON - 1, ICON - 1);
		if (m_dragHighlite)
			g.drawRect(m_location.x, m_location.y, size.width - 1, size.height - 1);
		int textY = m_location.y + ICON;
		if (m_highlite)
		{
			g.setColor(hasFocus ? Color.blue : Color.gray);
			if (hasFocus)
				g.fillRect(m_location.x, textY, size.width, fm.getHeight());
			else
				g.drawRect(m_location.x, textY, size.width - 1, fm.getHeight() - 1);
			g.setColor(hasFocus ? Color.white : fg);
		}
		// Putting the baseline at textY plus the ascent places the top of the text just under the
		// icon.
		g.drawString(m_displayName, m_location.x + 2, textY + fm.getAscent());
		// The caller's color is restored.
		g.setColor(fg);
	}

	/**
	 * Draws the item at the origin, as the image dragged with the pointer.
	 */
	void drawDragIcon(Graphics g)
	{
		Point at = m_location;
		// drawIcon draws at m_location, so the origin is swapped in for the drag image and the
		// real place is set back afterwards.
		m_location = new Point(0, 0);
		drawIcon(g, false);
		m_location = at;
	}

	public String toString()
	{
		return m_targetType + ":" + m_targetID + "@" + m_location.x + "," + m_location.y;
	}
}
