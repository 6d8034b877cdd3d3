/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.TextStyle (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;

/**
 * How a kind of text is shown: a color and a font style.
 */
public class TextStyle
{
	private final Color m_color;
	private final int m_fontStyle;

	/**
	 * Creates a style of the color and font style (Font.PLAIN, BOLD, ITALIC).
	 */
	public TextStyle(Color color, int fontStyle)
	{
		m_color = color;
		m_fontStyle = fontStyle;
	}

	/** Returns the color. */
	public Color getColor()
	{
		return m_color;
	}

	/** Returns the font style. */
	public int getFontStyle()
	{
		return m_fontStyle;
	}

	/** Returns the same style in another color. */
	public TextStyle derive(Color color)
	{
		return new TextStyle(color, m_fontStyle);
	}

	/** Returns the same color in another font style. */
	public TextStyle derive(int fontStyle)
	{
		return new TextStyle(m_color, fontStyle);
	}

	/** Whether the text is bold. */
	public boolean isBold()
	{
		return (m_fontStyle & Font.BOLD) != 0;
	}

	/** Whether the text is italic. */
	public boolean isItalic()
	{
		return (m_fontStyle & Font.ITALIC) != 0;
	}
}
