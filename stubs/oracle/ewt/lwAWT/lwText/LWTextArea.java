/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextArea of the outside windowing toolkit (no
 * registry serves it): a text area of several lines, shown by a Swing JTextArea.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * A text area.
 */
public class LWTextArea extends LWCommonText
{
	/**
	 * Creates an empty text area.
	 */
	public LWTextArea()
	{
		this("", 0, 0);
	}

	/**
	 * Creates a text area with the text.
	 */
	public LWTextArea(String text)
	{
		this(text, 0, 0);
	}

	/**
	 * Creates an empty text area of the rows and columns.
	 */
	public LWTextArea(int rows, int columns)
	{
		this("", rows, columns);
	}

	/**
	 * Creates a text area with the text, of the rows and columns.
	 */
	public LWTextArea(String text, int rows, int columns)
	{
		super(new JTextArea(text, rows, columns));
	}

	private JTextArea _area()
	{
		return (JTextArea)getTextComponent();
	}

	/**
	 * Returns the number of rows the preferred height is made for.
	 */
	public int getRows()
	{
		return _area().getRows();
	}

	/**
	 * Sets the number of rows the preferred height is made for.
	 */
	public void setRows(int rows)
	{
		_area().setRows(rows);
		invalidate();
	}

	/**
	 * Wraps long lines (at word boundaries) or not.
	 */
	public void setLineWrap(boolean wrap)
	{
		_area().setLineWrap(wrap);
		_area().setWrapStyleWord(wrap);
	}

	/**
	 * Wraps long lines as the wrapper does: between words (WordWrapper), at any character
	 * (CharacterWrapper), or not at all (null).
	 */
	public void setTextWrapper(TextWrapper wrapper)
	{
		_area().setLineWrap(wrapper != null);
		_area().setWrapStyleWord(wrapper instanceof WordWrapper);
	}

	/**
	 * Replaces the text from start to end.
	 */
	public void replaceRange(String text, int start, int end)
	{
		_area().replaceRange(text, start, end);
	}
}
