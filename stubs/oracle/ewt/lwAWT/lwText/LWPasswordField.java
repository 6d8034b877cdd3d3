/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWPasswordField of the outside windowing toolkit (no
 * registry serves it): a text field showing '*' for every character.
 */
package oracle.ewt.lwAWT.lwText;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

/**
 * A password field.
 */
public class LWPasswordField extends LWTextField
{
	/**
	 * Creates an empty password field.
	 */
	public LWPasswordField()
	{
		this("", 0);
	}

	/**
	 * Creates an empty password field of the width of the columns.
	 */
	public LWPasswordField(int columns)
	{
		this("", columns);
	}

	/**
	 * Creates a password field with the text.
	 */
	public LWPasswordField(String text)
	{
		this(text, 0);
	}

	/**
	 * Creates a password field with the text, of the width of the columns.
	 */
	public LWPasswordField(String text, int columns)
	{
		super(text, columns);
		setDisplayStringFilter(new CharEchoFilter('*'));
	}
}
