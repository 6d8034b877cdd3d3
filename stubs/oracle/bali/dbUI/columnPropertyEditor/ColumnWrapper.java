/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.columnPropertyEditor;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;

/**
 * A column with the properties the column property editor shows and edits (a bean: name,
 * displayName, visible, width, tableName, description).
 */
public class ColumnWrapper implements VisualColumn
{
	private static final int _DEFAULT_WIDTH = 100;

	private final Column m_column;
	private String m_displayName;
	private boolean m_visible = true;
	private int m_width = _DEFAULT_WIDTH;
	private String m_description;

	/**
	 * Wraps the column, shown under its own shown name.
	 */
	public ColumnWrapper(Column column)
	{
		m_column = column;
		m_displayName = column.getDisplayName(Locale.getDefault());
	}

	/** Returns the column wrapped. */
	public Column getColumn()
	{
		return m_column;
	}

	/** Returns the column's name. */
	public String getName()
	{
		return m_column.getName();
	}

	/** Returns the name of the column's table, or null. */
	public String getTableName()
	{
		return (m_column.getTable() == null) ? null : m_column.getTable().getName();
	}

	/** Returns the shown name. */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/** Sets the shown name. */
	public void setDisplayName(String name)
	{
		m_displayName = name;
	}

	/** Whether the column is shown. */
	public boolean isVisible()
	{
		return m_visible;
	}

	/** Shows or hides the column. */
	public void setVisible(boolean visible)
	{
		m_visible = visible;
	}

	/** Returns the width in pixels. */
	public int getWidth()
	{
		return m_width;
	}

	/** Sets the width in pixels. */
	public void setWidth(int width)
	{
		m_width = width;
	}

	/** Returns the description (by default the Java type of the values). */
	public String getDescription()
	{
		if (m_description != null)
			return m_description;
		Class type = m_column.getDataType();
		return (type == null) ? null : type.getName().substring(type.getName().lastIndexOf('.') + 1);
	}

	/** Sets the description. */
	public void setDescription(String description)
	{
		m_description = description;
	}
}
