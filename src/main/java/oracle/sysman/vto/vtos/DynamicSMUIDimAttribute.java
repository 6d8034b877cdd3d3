package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * An attribute held in memory that the screens change: display name, description, its level and
 * the columns it names.
 */
public class DynamicSMUIDimAttribute extends SMUIDimAttribute
{
	private String m_name;
	private String m_displayName;
	private String m_description;
	private SMUILevel m_level;
	private Vector m_columns = new Vector();

	/**
	 * Creates an attribute with the name (also its display name) of the level (null: none yet).
	 */
	public DynamicSMUIDimAttribute(String name, SMUILevel level)
	{
		// The name never changes; the display name starts equal to it and may be set apart.
		m_name = name;
		m_displayName = name;
		m_level = level;
	}

	/**
	 * @inheritDoc
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * @inheritDoc
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Sets the name shown for the attribute.
	 */
	public void setDisplayName(String displayName)
	{
		m_displayName = displayName;
	}

	/**
	 * @inheritDoc
	 */
	public String getDescription()
	{
		return m_description;
	}

	/**
	 * Sets the description.
	 */
	public void setDescription(String description)
	{
		m_description = description;
	}

	/**
	 * @inheritDoc
	 */
	public SMUILevel getLevel()
	{
		return m_level;
	}

	/**
	 * @inheritDoc
	 */
	public int getColumnCount()
	{
		return m_columns.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIColumn getColumn(int index)
	{
		// Throws ArrayIndexOutOfBoundsException outside 0 .. getColumnCount() - 1.
		return (SMUIColumn) m_columns.elementAt(index);
	}

	/**
	 * Adds a determined column at the end.
	 */
	public void addColumn(SMUIColumn column)
	{
		// Columns keep the order they were added in; duplicates are not checked.
		m_columns.addElement(column);
	}
}
