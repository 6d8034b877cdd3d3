/*
 * Stand-in for oracle.ewt.graphics.Appearance of the outside windowing toolkit (no registry
 * serves it): how a cell, column or header item looks (font, colours, justification, insets).
 */
package oracle.ewt.graphics;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;

/**
 * The look of a painted item. A null value means "as the component".
 */
public class Appearance implements Cloneable
{
	/** Horizontal justification: as the component (left). */
	public static final int JUSTIFY_DEFAULT = 0;
	/** Horizontal justification: left. */
	public static final int JUSTIFY_LEFT = 1;
	/** Horizontal justification: right. */
	public static final int JUSTIFY_RIGHT = 2;
	/** Horizontal justification: centre. */
	public static final int JUSTIFY_CENTER = 3;
	/** Vertical justification: top. */
	public static final int JUSTIFY_TOP = 0;
	/** Vertical justification: centre. */
	public static final int JUSTIFY_MIDDLE = 1;
	/** Vertical justification: bottom. */
	public static final int JUSTIFY_BOTTOM = 2;

	private Font m_font;
	private Color m_foreground;
	private Color m_background;
	private Color m_selectForeground;
	private Color m_selectBackground;
	private int m_hJustify = JUSTIFY_DEFAULT;
	private int m_vJustify = JUSTIFY_MIDDLE;
	private Insets m_insets;

	/**
	 * Creates an appearance taking everything from the component.
	 */
	public Appearance()
	{
	}

	/** Returns the font, or null. */
	public Font getFont()
	{
		return m_font;
	}

	/** Sets the font. */
	public void setFont(Font font)
	{
		m_font = font;
	}

	/** Returns the foreground colour, or null. */
	public Color getForeground()
	{
		return m_foreground;
	}

	/** Sets the foreground colour. */
	public void setForeground(Color c)
	{
		m_foreground = c;
	}

	/** Returns the background colour, or null. */
	public Color getBackground()
	{
		return m_background;
	}

	/** Sets the background colour. */
	public void setBackground(Color c)
	{
		m_background = c;
	}

	/** Returns the foreground colour of selected items, or null. */
	public Color getSelectForeground()
	{
		return m_selectForeground;
	}

	/** Sets the foreground colour of selected items. */
	public void setSelectForeground(Color c)
	{
		m_selectForeground = c;
	}

	/** Returns the background colour of selected items, or null. */
	public Color getSelectBackground()
	{
		return m_selectBackground;
	}

	/** Sets the background colour of selected items. */
	public void setSelectBackground(Color c)
	{
		m_selectBackground = c;
	}

	/** Returns the horizontal justification (JUSTIFY_DEFAULT, _LEFT, _RIGHT, _CENTER). */
	public int getHorizontalJustify()
	{
		return m_hJustify;
	}

	/** Sets the horizontal justification. */
	public void setHorizontalJustify(int justify)
	{
		m_hJustify = justify;
	}

	/** Returns the vertical justification (JUSTIFY_TOP, _MIDDLE, _BOTTOM). */
	public int getVerticalJustify()
	{
		return m_vJustify;
	}

	/** Sets the vertical justification. */
	public void setVerticalJustify(int justify)
	{
		m_vJustify = justify;
	}

	/**
	 * Returns the horizontal justification as a fraction (0 left, 0.5 centre, 1 right).
	 */
	public float getHorizontalAlignment()
	{
		return (m_hJustify == JUSTIFY_CENTER) ? 0.5f : (m_hJustify == JUSTIFY_RIGHT) ? 1f : 0f;
	}

	/**
	 * Returns the vertical justification as a fraction (0 top, 0.5 centre, 1 bottom).
	 */
	public float getVerticalAlignment()
	{
		return (m_vJustify == JUSTIFY_TOP) ? 0f : (m_vJustify == JUSTIFY_BOTTOM) ? 1f : 0.5f;
	}

	/** Returns the insets round the painted content, or null. */
	public Insets getInsets()
	{
		return m_insets;
	}

	/** Sets the insets round the painted content. */
	public void setInsets(Insets insets)
	{
		m_insets = insets;
	}

	/**
	 * Returns a copy.
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
