/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.impl.DataDescriptorImpl (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db.impl;

import java.io.Serializable;
import java.util.Locale;

import oracle.bali.dbUI.db.DataDescriptor;

/**
 * A data descriptor holding its values.
 */
public class DataDescriptorImpl implements DataDescriptor, Serializable
{
	private static final long serialVersionUID = 1L;

	private final Class m_type;
	private final String m_name;
	private final String m_displayName;
	private final boolean m_readOnly;
	private final Object[] m_values;

	/**
	 * Creates a descriptor of the type, name and shown name; readOnly values can't be edited;
	 * values, when not null, are the only values allowed.
	 */
	public DataDescriptorImpl(Class type, String name, String displayName, boolean readOnly, Object[] values)
	{
		m_type = type;
		m_name = name;
		m_displayName = displayName;
		m_readOnly = readOnly;
		m_values = values;
	}

	/** Returns the name. */
	public String getName()
	{
		return m_name;
	}

	/** Returns the shown name (the name when none was given). */
	public String getDisplayName(Locale locale)
	{
		return (m_displayName == null) ? m_name : m_displayName;
	}

	/** Returns the Java type. */
	public Class getDataType()
	{
		return m_type;
	}

	/** Whether the values can't be edited. */
	public boolean isReadOnly()
	{
		return m_readOnly;
	}

	/** Returns the only values allowed, or null. */
	public Object[] getValues()
	{
		return m_values;
	}

	/** The shown name. */
	public String toString()
	{
		return getDisplayName(Locale.getDefault());
	}
}
