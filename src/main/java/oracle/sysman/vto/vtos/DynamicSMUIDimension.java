package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * A dimension held in memory that the screens build and change: names, display settings, type,
 * levels, hierarchies and attributes.
 */
public class DynamicSMUIDimension extends SMUIDimension
{
	/**
	 * Names of the attributes every dimension gets by default (the long and short descriptions of
	 * its members).
	 */
	private static final String[] _DEFAULT_ATTRIBUTES = { "LONG_DESCRIPTION", "SHORT_DESCRIPTION" };

	/**
	 * Names of the attributes a time dimension gets by default besides (the last day and the
	 * number of days of a time period).
	 */
	private static final String[] _DEFAULT_TIME_ATTRIBUTES = { "END_DATE", "TIME_SPAN" };

	private SMUISchema m_schema;
	private String m_name;
	private String m_displayName;
	private String m_pluralName;
	private String m_description;
	/**
	 * A new dimension is general; only setType makes it a time dimension.
	 */
	private int m_type = TYPE_NORMAL;
	private String m_defaultDisplayHierarchy;
	private String m_primaryDisplaySortOrder;
	private String m_secondaryDisplaySortOrder;
	private Vector m_levels = new Vector();
	private Vector m_hierarchies = new Vector();
	private Vector m_attributes = new Vector();

	/**
	 * Creates a general dimension of the schema with the name (null while not named), with no
	 * levels, hierarchies or attributes.
	 */
	public DynamicSMUIDimension(SMUISchema schema, String name)
	{
		m_schema = schema;
		m_name = name;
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
	 * Sets the dimension's name.
	 */
	public void setName(String name)
	{
		// The display name keeps its value; it does not follow the name.
		m_name = name;
	}

	/**
	 * @inheritDoc
	 */
	public String getDisplayName()
	{
		return m_displayName;
	}

	/**
	 * Sets the name shown for the dimension.
	 */
	public void setDisplayName(String displayName)
	{
		m_displayName = displayName;
	}

	/**
	 * @inheritDoc
	 */
	public String getPluralName()
	{
		return m_pluralName;
	}

	/**
	 * Sets the plural of the display name.
	 */
	public void setPluralName(String pluralName)
	{
		m_pluralName = pluralName;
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
	public SMUISchema getSchema()
	{
		return m_schema;
	}

	/**
	 * Moves the dimension to the schema.
	 */
	public void setSchema(SMUISchema schema)
	{
		m_schema = schema;
	}

	/**
	 * @inheritDoc
	 */
	public int getType()
	{
		return m_type;
	}

	/**
	 * Sets TYPE_NORMAL or TYPE_TIME.
	 */
	public void setType(int type)
	{
		// Only stores the type. The attributes do not change until createDefaultDimAttrs or
		// removeTimeDimAttrs is called.
		m_type = type;
	}

	/**
	 * @inheritDoc
	 */
	public String getDefaultDisplayHierarchy()
	{
		return m_defaultDisplayHierarchy;
	}

	/**
	 * Sets the name of the hierarchy shown first.
	 */
	public void setDefaultDisplayHierarchy(String hierarchyName)
	{
		m_defaultDisplayHierarchy = hierarchyName;
	}

	/**
	 * @inheritDoc
	 */
	public String getPrimaryDisplaySortOrder()
	{
		return m_primaryDisplaySortOrder;
	}

	/**
	 * Sets the first sort order of the members shown.
	 */
	public void setPrimaryDisplaySortOrder(String sortOrder)
	{
		m_primaryDisplaySortOrder = sortOrder;
	}

	/**
	 * @inheritDoc
	 */
	public String getSecondaryDisplaySortOrder()
	{
		return m_secondaryDisplaySortOrder;
	}

	/**
	 * Sets the second sort order of the members shown.
	 */
	public void setSecondaryDisplaySortOrder(String sortOrder)
	{
		m_secondaryDisplaySortOrder = sortOrder;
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
	 * Adds a level at the end.
	 */
	public void addLevel(SMUILevel level)
	{
		m_levels.addElement(level);
	}

	/**
	 * Removes every level.
	 */
	public void removeAllLevels()
	{
		// Hierarchies and attributes that refer to the removed levels keep those references.
		m_levels.removeAllElements();
	}

	/**
	 * @inheritDoc
	 */
	public int getHierarchyCount()
	{
		return m_hierarchies.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIHierarchy getHierarchy(int index)
	{
		return (SMUIHierarchy) m_hierarchies.elementAt(index);
	}

	/**
	 * Adds a hierarchy at the end.
	 */
	public void addHierarchy(SMUIHierarchy hierarchy)
	{
		m_hierarchies.addElement(hierarchy);
	}

	/**
	 * Removes every hierarchy.
	 */
	public void removeAllHierarchies()
	{
		m_hierarchies.removeAllElements();
	}

	/**
	 * @inheritDoc
	 */
	public int getDimAttributeCount()
	{
		return m_attributes.size();
	}

	/**
	 * @inheritDoc
	 */
	public SMUIDimAttribute getDimAttribute(int index)
	{
		return (SMUIDimAttribute) m_attributes.elementAt(index);
	}

	/**
	 * Adds an attribute at the end.
	 */
	public void addDimAttribute(SMUIDimAttribute attribute)
	{
		m_attributes.addElement(attribute);
	}

	/**
	 * Removes every attribute.
	 */
	public void removeAllDimAttributes()
	{
		m_attributes.removeAllElements();
	}

	/**
	 * Adds the default attributes that the dimension lacks (by name): the long and short
	 * descriptions, and for a time dimension its end date and time span. They name no level or
	 * column until one is given.
	 */
	public void createDefaultDimAttrs()
	{
		// Calling it again adds nothing, because names already present are skipped. On a time
		// dimension with no attributes the order becomes LONG_DESCRIPTION, SHORT_DESCRIPTION,
		// END_DATE, TIME_SPAN.
		_addMissingAttributes(_DEFAULT_ATTRIBUTES);
		if (m_type == TYPE_TIME)
			_addMissingAttributes(_DEFAULT_TIME_ATTRIBUTES);
	}

	/**
	 * Removes the default attributes that belong to a time dimension only (after the type was
	 * changed to general).
	 */
	protected void removeTimeDimAttrs()
	{
		// Walks backwards so that removing an element does not shift the ones still to be visited.
		for (int i = m_attributes.size() - 1; i >= 0; i--)
		{
			SMUIDimAttribute attribute = (SMUIDimAttribute) m_attributes.elementAt(i);
			// Only default time attributes with no columns are removed. An END_DATE that was given
			// a column stays, as does any attribute whose name is null. The type is not checked
			// here.
			if (_indexOf(_DEFAULT_TIME_ATTRIBUTES, attribute.getName()) >= 0 && attribute.getColumnCount() == 0)
				m_attributes.removeElementAt(i);
		}
	}

	private void _addMissingAttributes(String[] names)
	{
		for (int i = 0; i < names.length; i++)
		{
			boolean found = false;
			// The name match is exact and case-sensitive; an attribute with a null name never
			// matches.
			for (int j = 0; j < m_attributes.size() && !found; j++)
				found = names[i].equals(((SMUIDimAttribute) m_attributes.elementAt(j)).getName());
			if (!found)
				m_attributes.addElement(new DynamicSMUIDimAttribute(names[i], null));
		}
	}

	private static int _indexOf(String[] names, String name)
	{
		for (int i = 0; i < names.length; i++)
			if (names[i].equals(name))
				return i;
		// -1 when the name is not in the array, which includes a null name.
		return -1;
	}
}
