package oracle.sysman.vtd;

import java.io.Serializable;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * One field of a service type's credentials (user, password, service...): its label, its flags
 * (REQUIRED, PASSWORD, PRIMARY_FOCUS, SERVICE, UPPERCASE) and, while the credentials dialog is
 * up, its text field.
 */
public class VtdCredentialsField implements Serializable
{
	/**
	 * Bit flags combined with |, e.g. REQUIRED | PASSWORD is 3.
	 */
	public static final int REQUIRED = 1;
	public static final int PASSWORD = 2;
	public static final int PRIMARY_FOCUS = 4;
	public static final int SERVICE = 8;
	public static final int UPPERCASE = 16;

	private String m_label;
	private int m_flags;
	private String m_value = "";
	/**
	 * Transient: a stored field keeps only m_value, and the dialog sets the text field again.
	 */
	private transient LWTextField m_field = null;

	public VtdCredentialsField(String label, int flags)
	{
		m_label = label;
		m_flags = flags;
	}

	public String getLabel()
	{
		return m_label;
	}

	public boolean isRequired()
	{
		return (m_flags & REQUIRED) != 0;
	}

	public boolean isPassword()
	{
		return (m_flags & PASSWORD) != 0;
	}

	public boolean isPrimaryFocus()
	{
		return (m_flags & PRIMARY_FOCUS) != 0;
	}

	public boolean isService()
	{
		return (m_flags & SERVICE) != 0;
	}

	public boolean isUppercase()
	{
		return (m_flags & UPPERCASE) != 0;
	}

	public LWTextField getField()
	{
		return m_field;
	}

	public void setField(LWTextField field)
	{
		m_field = field;
	}

	/**
	 * The field's text while it is shown, else the value kept.
	 */
	public String getValue()
	{
		// Typing does not update m_value. Text typed in a field is lost when setField(null) is
		// called, unless it was copied first with setValue.
		return m_field != null ? m_field.getText() : m_value;
	}

	public void setValue(String value)
	{
		// Null is stored as "", so getValue without a text field never returns null.
		m_value = value == null ? "" : value;
		if (m_field != null)
			m_field.setText(m_value);
	}
}
