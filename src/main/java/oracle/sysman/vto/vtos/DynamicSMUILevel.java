package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * A level held in memory that the screens change: display name, description and key columns.
 */
public class DynamicSMUILevel extends SMUILevel
{
	private String m_name;
	private String m_displayName;
	private String m_description;
	private Vector m_columns = new Vector();

	/**
	 * Creates a level with the name (also its display name) and no key columns.
	 */
	public DynamicSMUILevel(String name)
	{
		m_name = name;
		// The display name starts equal to the name, which never changes.
		m_displayName = name;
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
	 * Sets the name shown for the level.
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
	public int getColumnCount()
	{
		return m_columns.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIColumn getColumn(int index)
	{
		return (SMUIColumn) m_columns.elementAt(index);
	}

	/**
	 * Adds a key column at the end.
	 */
	public void addColumn(SMUIColumn column)
	{
		// Key columns keep their order. They are not checked for duplicates or for coming from one
		// table.
		m_columns.addElement(column);
	}
}
