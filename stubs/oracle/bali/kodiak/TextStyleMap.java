/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.TextStyleMap (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;

/**
 * The styles of the kinds of text a code editor tells apart.
 */
public class TextStyleMap
{
	/** Plain text. */
	public static final String DEFAULT_STYLEKEY = "default";
	/** Keywords. */
	public static final String KEYWORD_STYLEKEY = "keyword";
	/** Quoted texts. */
	public static final String QUOTE_STYLEKEY = "quote";
	/** Comments. */
	public static final String COMMENT_STYLEKEY = "comment";
	/** Numbers. */
	public static final String NUMBER_STYLEKEY = "number";

	private static TextStyleMap s_default;

	private final HashMap m_styles = new HashMap();

	/** Returns the shared map of the standard styles (changes to it are seen by every user). */
	public static synchronized TextStyleMap getDefault()
	{
		if (s_default == null)
		{
			s_default = new TextStyleMap();
			s_default.put(DEFAULT_STYLEKEY, new TextStyle(Color.black, Font.PLAIN));
			s_default.put(KEYWORD_STYLEKEY, new TextStyle(new Color(0x00, 0x00, 0x99), Font.BOLD));
			s_default.put(QUOTE_STYLEKEY, new TextStyle(new Color(0x00, 0x66, 0x00), Font.PLAIN));
			s_default.put(COMMENT_STYLEKEY, new TextStyle(new Color(0x80, 0x80, 0x80), Font.ITALIC));
			s_default.put(NUMBER_STYLEKEY, new TextStyle(new Color(0x99, 0x33, 0x00), Font.PLAIN));
		}
		return s_default;
	}

	/** Creates an empty map. */
	public TextStyleMap()
	{
	}

	/** Returns the style for the key, or null. */
	public TextStyle get(String key)
	{
		return (TextStyle) m_styles.get(key);
	}

	/** Sets the style for the key. */
	public void put(String key, TextStyle style)
	{
		m_styles.put(key, style);
	}
}
