/*
 * Stand-in for oracle.ewt.lwAWT.lwText.NumberTextField of the outside windowing toolkit (no
 * registry serves it): a text field taking only a number (sign and decimal point if allowed).
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A number field. Typing that would not leave a (partial) number of the allowed form is
 * refused. getNumber() answers the text as the data type (Integer, Long, Float, Double...),
 * or null when the field is empty or not a number.
 */
public class NumberTextField extends LWTextField
{
	private boolean m_signed = true;
	private boolean m_decimal = false;
	private Class m_dataType;

	/**
	 * Creates an empty number field.
	 */
	public NumberTextField()
	{
		this(null, 0);
	}

	/**
	 * Creates an empty number field of the width of the columns.
	 */
	public NumberTextField(int columns)
	{
		this(null, columns);
	}

	/**
	 * Creates a number field showing the number, of the width of the columns.
	 */
	public NumberTextField(Number number, int columns)
	{
		super("", columns);
		((AbstractDocument)((JTextField)getTextComponent()).getDocument()).setDocumentFilter(new NumberFilter());
		setNumber(number);
	}

	/**
	 * Returns true when a minus sign may be typed.
	 */
	public boolean isSigned()
	{
		return m_signed;
	}

	/**
	 * Allows a minus sign or not.
	 */
	public void setSigned(boolean signed)
	{
		m_signed = signed;
	}

	/**
	 * Returns true when a decimal point may be typed.
	 */
	public boolean isDecimal()
	{
		return m_decimal;
	}

	/**
	 * Allows a decimal point or not.
	 */
	public void setDecimal(boolean decimal)
	{
		m_decimal = decimal;
	}

	/**
	 * Returns the class of the numbers answered.
	 */
	public Class getDataType()
	{
		if (m_dataType != null)
			return m_dataType;
		return m_decimal ? Double.class : Integer.class;
	}

	/**
	 * Sets the class of the numbers answered (a java.lang Number class).
	 */
	public void setDataType(Class type)
	{
		m_dataType = type;
		if (type == Float.class || type == Double.class)
			m_decimal = true;
	}

	/**
	 * Returns the text as a number of the data type, or null when empty or not a number.
	 */
	public Number getNumber()
	{
		String s = getText().trim();
		if (s.length() == 0)
			return null;
		Class t = getDataType();
		try
		{
			if (t == Integer.class)
				return Integer.valueOf(s);
			if (t == Long.class)
				return Long.valueOf(s);
			if (t == Short.class)
				return Short.valueOf(s);
			if (t == Byte.class)
				return Byte.valueOf(s);
			if (t == Float.class)
				return Float.valueOf(s);
			if (t == java.math.BigDecimal.class)
				return new java.math.BigDecimal(s);
			if (t == java.math.BigInteger.class)
				return new java.math.BigInteger(s);
			return Double.valueOf(s);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/**
	 * Shows the number (null clears the field).
	 */
	public void setNumber(Number number)
	{
		setText((number == null) ? "" : number.toString());
	}

	/**
	 * Returns true when the text is a partial number of the allowed form.
	 */
	boolean isAcceptable(String s)
	{
		int i = 0;
		if (s.length() > 0 && s.charAt(0) == '-')
		{
			if (!m_signed)
				return false;
			i = 1;
		}
		boolean point = false;
		for (; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c == '.' && m_decimal && !point)
				point = true;
			else if (!Character.isDigit(c))
				return false;
		}
		return true;
	}

	private class NumberFilter extends DocumentFilter
	{
		public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
				throws BadLocationException
		{
			replace(fb, offset, 0, string, attr);
		}

		public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
				throws BadLocationException
		{
			String old = fb.getDocument().getText(0, fb.getDocument().getLength());
			String now = old.substring(0, offset) + ((text == null) ? "" : text) + old.substring(offset + length);
			if (isAcceptable(now))
				fb.replace(offset, length, text, attrs);
			else
				java.awt.Toolkit.getDefaultToolkit().beep();
		}
	}
}
