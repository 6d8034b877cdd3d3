/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.CodeEditor (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import oracle.bali.kodiak.lang.Language;

/**
 * A text editor for source code: keywords, quoted texts, comments and numbers of its language
 * are coloured with the styles of its text style map; places in the text are given as
 * (column, row) positions.
 */
public class CodeEditor extends LWTextComponent
{
	/**
	 * A place in the text: row (line) and column, both from 0.
	 */
	public static class Position
	{
		private final int m_column;
		private final int m_row;

		/**
		 * Creates the position of the column in the row.
		 */
		public Position(int column, int row)
		{
			m_column = column;
			m_row = row;
		}

		/** Returns the row. */
		public int getRow()
		{
			return m_row;
		}

		/** Returns the column. */
		public int getColumn()
		{
			return m_column;
		}
	}

	private Language m_language;
	private TextStyleMap m_styles = TextStyleMap.getDefault();
	private int m_rows = 0;
	private int m_columns = 0;
	private boolean m_colouring;

	/**
	 * Creates an empty editor with no language.
	 */
	public CodeEditor()
	{
		this("", null);
	}

	/**
	 * Creates an editor holding the text, with no language.
	 */
	public CodeEditor(String text)
	{
		this(text, null);
	}

	/**
	 * Creates an editor holding the text of the language.
	 */
	public CodeEditor(String text, Language language)
	{
		this(text, language, 0, 0);
	}

	/**
	 * Creates an editor holding the text of the language, sized for rows and columns.
	 */
	public CodeEditor(String text, Language language, int rows, int columns)
	{
		m_language = language;
		m_rows = rows;
		m_columns = columns;
		getTextPane().setFont(new Font("Monospaced", Font.PLAIN, 12));
		setText(text);
	}

	/** Sets the language coloured. */
	public void setLanguage(Language language)
	{
		m_language = language;
		_colour();
	}

	/** Returns the language. */
	public Language getLanguage()
	{
		return m_language;
	}

	/** Sets the styles of the kinds of text. */
	public void setTextStyleMap(TextStyleMap map)
	{
		m_styles = (map == null) ? TextStyleMap.getDefault() : map;
		_colour();
	}

	/** Returns the styles of the kinds of text. */
	public TextStyleMap getTextStyleMap()
	{
		return m_styles;
	}

	/** Sets the number of rows the preferred height shows. */
	public void setPreferredRows(int rows)
	{
		m_rows = rows;
		invalidate();
	}

	/** Sets the number of columns the preferred width shows. */
	public void setPreferredColumns(int columns)
	{
		m_columns = columns;
		invalidate();
	}

	/** The text's size, or the size of the preferred rows and columns when set. */
	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();
		FontMetrics fm = getTextPane().getFontMetrics(getTextPane().getFont());
		if (m_rows > 0)
			d.height = Math.max(d.height, m_rows * fm.getHeight() + 4);
		if (m_columns > 0)
			d.width = Math.max(d.width, m_columns * fm.charWidth('m') + 4);
		return d;
	}

	/** Returns the position of the column in the row (both kept inside the text). */
	public Position getPosition(int column, int row)
	{
		Element root = getTextPane().getDocument().getDefaultRootElement();
		int r = Math.max(0, Math.min(row, root.getElementCount() - 1));
		Element line = root.getElement(r);
		int length = line.getEndOffset() - line.getStartOffset() - 1;
		return new Position(Math.max(0, Math.min(column, length)), r);
	}

	/** Returns the position of an offset in the text. */
	public Position getPosition(int offset)
	{
		Element root = getTextPane().getDocument().getDefaultRootElement();
		int r = root.getElementIndex(offset);
		return new Position(offset - root.getElement(r).getStartOffset(), r);
	}

	/** Returns the offset of a position in the text. */
	public int getOffset(Position position)
	{
		Element root = getTextPane().getDocument().getDefaultRootElement();
		Position p = getPosition(position.getColumn(), position.getRow());
		return root.getElement(p.getRow()).getStartOffset() + p.getColumn();
	}

	/** Returns where the selection starts. */
	public Position getSelectionStartPosition()
	{
		return getPosition(getSelectionStart());
	}

	/** Returns where the selection ends. */
	public Position getSelectionEndPosition()
	{
		return getPosition(getSelectionEnd());
	}

	/** Selects the text between the positions. */
	public void select(Position start, Position end)
	{
		select(getOffset(start), getOffset(end));
	}

	/** Colours the text again after each change. */
	protected void textChanged()
	{
		super.textChanged();
		if (!m_colouring)
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					_colour();
				}
			});
	}

	private SimpleAttributeSet _attributes(String key)
	{
		TextStyle style = m_styles.get(key);
		if (style == null)
			style = m_styles.get(TextStyleMap.DEFAULT_STYLEKEY);
		SimpleAttributeSet a = new SimpleAttributeSet();
		if (style != null)
		{
			if (style.getColor() != null)
				StyleConstants.setForeground(a, style.getColor());
			StyleConstants.setBold(a, style.isBold());
			StyleConstants.setItalic(a, style.isItalic());
		}
		return a;
	}

	/** Colours the whole text by the language. */
	private void _colour()
	{
		StyledDocument doc = getTextPane().getStyledDocument();
		String text = getText().replace("\r\n", "\n");
		m_colouring = true;
		try
		{
			doc.setCharacterAttributes(0, doc.getLength(), _attributes(TextStyleMap.DEFAULT_STYLEKEY), true);
			if (m_language == null)
				return;
			int i = 0;
			int n = Math.min(text.length(), doc.getLength());
			while (i < n)
			{
				char c = text.charAt(i);
				int end = i + 1;
				String key = null;
				String bs = m_language.getBlockCommentStart();
				String line = _lineComment(text, i);
				if (line != null)
				{
					end = text.indexOf('\n', i);
					end = (end < 0) ? n : end;
					key = TextStyleMap.COMMENT_STYLEKEY;
				}
				else if (bs != null && text.startsWith(bs, i))
				{
					int e = text.indexOf(m_language.getBlockCommentEnd(), i + bs.length());
					end = (e < 0) ? n : e + m_language.getBlockCommentEnd().length();
					key = TextStyleMap.COMMENT_STYLEKEY;
				}
				else if (m_language.isQuote(c))
				{
					int e = text.indexOf(c, i + 1);
					end = (e < 0) ? n : e + 1;
					key = TextStyleMap.QUOTE_STYLEKEY;
				}
				else if (Character.isDigit(c))
				{
					while (end < n && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.'))
						end++;
					key = TextStyleMap.NUMBER_STYLEKEY;
				}
				else if (Character.isJavaIdentifierStart(c))
				{
					while (end < n && (Character.isJavaIdentifierPart(text.charAt(end)) || text.charAt(end) == '$'))
						end++;
					if (m_language.isKeyword(text.substring(i, end)))
						key = TextStyleMap.KEYWORD_STYLEKEY;
				}
				end = Math.min(end, n);
				if (key != null)
					doc.setCharacterAttributes(i, end - i, _attributes(key), true);
				i = end;
			}
		}
		finally
		{
			m_colouring = false;
		}
	}

	private String _lineComment(String text, int i)
	{
		String[] prefixes = m_language.getLineComments();
		for (int k = 0; prefixes != null && k < prefixes.length; k++)
			if (text.startsWith(prefixes[k], i))
				return prefixes[k];
		return null;
	}
}
