package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * A hierarchy held in memory that the screens change: display name, description and its chain of
 * levels.
 */
public class DynamicSMUIHierarchy extends SMUIHierarchy
{
	private String m_name;
	private String m_displayName;
	private String m_description;
	private Vector m_levels = new Vector();

	/**
	 * Creates a hierarchy with the name (also its display name) and no levels.
	 */
	public DynamicSMUIHierarchy(String name)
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
	 * Sets the name shown for the hierarchy.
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
	public int getLevelCount()
	{
		return m_levels.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUILevel getLevel(int index)
	{
		return (SMUILevel) m_levels.elementAt(index);
	}

	/**
	 * Adds a level at the top of the chain: it becomes the parent of the level added before.
	 */
	public void addLevel(SMUILevel level)
	{
		// Levels are added from the lowest one up. Adding DAY, MONTH, YEAR gives getLevel(0) DAY
		// and getLevel(2) YEAR. Duplicates are not checked.
		m_levels.addElement(level);
	}
}
