/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.impl.ColumnImpl (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

/**
 * A column holding its values.
 */
public class ColumnImpl implements Column
{
	private final String m_name;
	private final String m_displayName;
	private final Class m_type;
	private final Table m_table;

	/**
	 * Creates a column of the table.
	 */
	public ColumnImpl(String name, String displayName, Class type, Table table)
	{
		m_name = name;
		m_displayName = displayName;
		m_type = type;
		m_table = table;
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

	/** Returns the table. */
	public Table getTable()
	{
		return m_table;
	}

	/** The shown name. */
	public String toString()
	{
		return getDisplayName(Locale.getDefault());
	}
}
