package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vto.vtobui.VtoBUIColumn;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUITable;

/**
 * The dimension of a dimension server object as the editor changes it: read from the server
 * object, written back into it, and converted level by level (hierarchy, attribute) to the server
 * object's structs.
 */
public class VtosSMUIDimension extends DimensionImpl
{
	private VtoBUIDatabase m_database;
	private boolean m_valid;
	private boolean m_olapServerInstalled;

	/**
	 * Reads the dimension of the server object, whose tables and schemas are those of the database.
	 */
	public VtosSMUIDimension(VbosDimension dimension, VtoBUIDatabase database)
		throws VboInsufficientInitException
	{
		super(database.getSchemaByName(dimension.getSchemaName()), dimension.getObjectName());
		m_database = database;
		setDisplayName(dimension.getDisplayName());
		setDescription(dimension.getDescription());
		setPluralName(dimension.getPluralName());
		setType(dimension.getType());
		setPrimaryDisplaySortOrder(dimension.getPrimaryDisplaySortOrder());
		setSecondaryDisplaySortOrder(dimension.getSecondaryDisplaySortOrder());
		m_valid = dimension.isValid();
		m_olapServerInstalled = dimension.olapServerInstalled();
		VbosDimLevel[] levels = dimension.getLevels();
		for (int i = 0; i < levels.length; i++)
		{
			// Levels are added first because the hierarchy and attribute loops find their levels
			// by name among the levels already added. Moving this loop later would leave
			// hierarchies empty and attributes without a level.
			DynamicSMUILevel level = new DynamicSMUILevel(levels[i].name);
			level.setDisplayName(levels[i].displayName);
			level.setDescription(levels[i].description);
			// One table object per level, from the struct's owner and table name, shared by all of
			// the level's columns.
			VtoBUITable table = _table(levels[i].tableOwner, levels[i].tableName);
			for (int j = 0; j < levels[i].columns.length; j++)
				level.addColumn(new VtoBUIColumn(table, levels[i].columns[j]));
			addLevel(level);
		}
		VbosDimHierarchy[] hierarchies = dimension.getHierarchies();
		for (int i = 0; i < hierarchies.length; i++)
		{
			DynamicSMUIHierarchy hierarchy = new DynamicSMUIHierarchy(hierarchies[i].name);
			hierarchy.setDisplayName(hierarchies[i].displayName);
			hierarchy.setDescription(hierarchies[i].description);
			for (int j = 0; j < hierarchies[i].levels.length; j++)
			{
				// A name that matches no level is skipped, so the hierarchy can hold fewer levels
				// than the struct names.
				SMUILevel level = _level(hierarchies[i].levels[j]);
				if (level != null)
					hierarchy.addLevel(level);
			}
			addHierarchy(hierarchy);
		}
		VbosDimAttribute[] attributes = dimension.getDimAttributes();
		for (int i = 0; i < attributes.length; i++)
		{
			// Null when the name matches no level, such as the "" that createVbosDimAttribute
			// writes for none. The attribute is then kept without a level.
			SMUILevel level = _level(attributes[i].level);
			DynamicSMUIDimAttribute attribute = new DynamicSMUIDimAttribute(attributes[i].name, level);
			attribute.setDisplayName(attributes[i].displayName);
			attribute.setDescription(attributes[i].description);
			// Attribute columns take the table of the level's first key column. With no level or
			// no key columns their table is null.
			VtoBUITable table = (level == null || level.getColumnCount() == 0) ? null : (VtoBUITable) level.getColumn(0).getTable();
			for (int j = 0; j < attributes[i].columns.length; j++)
				attribute.addColumn(new VtoBUIColumn(table, attributes[i].columns[j]));
			addDimAttribute(attribute);
		}
		setDefaultDisplayHierarchy(dimension.getDefaultDisplayHierarchy());
	}

	/**
	 * False when the database holds the dimension invalid.
	 */
	public boolean getValid()
	{
		return m_valid;
	}

	/**
	 * Whether the database's OLAP option is installed (then the type can be chosen).
	 */
	public boolean olapServerInstalled()
	{
		return m_olapServerInstalled;
	}

	/**
	 * Moves the dimension to the database's schema of the name.
	 */
	public void setSchemaName(String schemaName)
	{
		setSchema(m_database.getSchemaByName(schemaName));
	}

	/**
	 * Writes the dimension into the server object: its name and schema, display settings and type,
	 * and its levels, hierarchies and attributes in the place of the server object's ones.
	 */
	public void writeTo(VbosDimension dimension) throws VboInsufficientInitException
	{
		dimension.setSchemaName(getSchema().getName());
		dimension.setObjectName(getName());
		dimension.setDisplayName(getDisplayName());
		dimension.setDescription(getDescription());
		dimension.setPluralName(getPluralName());
		dimension.setDefaultDisplayHierarchy(getDefaultDisplayHierarchy());
		dimension.setPrimaryDisplaySortOrder(getPrimaryDisplaySortOrder());
		dimension.setSecondaryDisplaySortOrder(getSecondaryDisplaySortOrder());
		dimension.setType(getType());
		// Each list is cleared and refilled in the editor's order, so items removed in the editor
		// disappear from the server object. Levels go first; hierarchies and attributes refer to
		// them by name.
		dimension.removeAllLevels();
		for (int i = 0; i < getLevelCount(); i++)
			dimension.addLevel(createVbosDimLevel(getLevel(i)));
		dimension.removeAllHierarchies();
		for (int i = 0; i < getHierarchyCount(); i++)
			dimension.addHierarchy(createVbosDimHierarchy(getHierarchy(i)));
		dimension.removeAllDimAttributes();
		for (int i = 0; i < getDimAttributeCount(); i++)
			dimension.addDimAttribute(createVbosDimAttribute(getDimAttribute(i)));
	}

	/**
	 * The server object's struct of the level: its key columns' table (owner and name) and
	 * column names.
	 */
	public static VbosDimLevel createVbosDimLevel(SMUILevel level)
	{
		String[] columns = new String[level.getColumnCount()];
		// Owner and table stay "" when the level has no columns or its first column has no table.
		// Only the first column's table is written.
		String owner = "";
		String table = "";
		for (int i = 0; i < columns.length; i++)
		{
			SMUIColumn column = level.getColumn(i);
			columns[i] = column.getName();
			if (i == 0 && column.getTable() != null)
			{
				table = column.getTable().getName();
				// A table without a schema gives owner "".
				owner = (column.getTable().getSchema() == null) ? "" : column.getTable().getSchema().getName();
			}
		}
		// Null display names and descriptions are written as "".
		return new VbosDimLevel(level.getName(), _text(level.getDisplayName()), _text(level.getDescription()), owner, table, columns, false);
	}

	/**
	 * The server object's struct of the hierarchy: the names of its levels from the lowest up.
	 */
	public static VbosDimHierarchy createVbosDimHierarchy(SMUIHierarchy hierarchy)
	{
		String[] levels = new String[hierarchy.getLevelCount()];
		for (int i = 0; i < levels.length; i++)
			levels[i] = hierarchy.getLevel(i).getName();
		return new VbosDimHierarchy(hierarchy.getName(), _text(hierarchy.getDisplayName()), _text(hierarchy.getDescription()), levels);
	}

	/**
	 * The server object's struct of the attribute: its level's name ("" for none) and the names of
	 * its columns.
	 */
	public static VbosDimAttribute createVbosDimAttribute(SMUIDimAttribute attribute)
	{
		String[] columns = new String[attribute.getColumnCount()];
		for (int i = 0; i < columns.length; i++)
			columns[i] = attribute.getColumn(i).getName();
		// Read back, "" matches no level in _level unless a level is named "", so the attribute
		// comes back with a null level.
		String level = (attribute.getLevel() == null) ? "" : attribute.getLevel().getName();
		return new VbosDimAttribute(attribute.getName(), _text(attribute.getDisplayName()), _text(attribute.getDescription()), level, columns);
	}

	private VtoBUITable _table(String owner, String name)
	{
		return new VtoBUITable(m_database.getSchemaByName(owner), name, m_database.getQueryEngine());
	}

	private SMUILevel _level(String name)
	{
		// Returns the first level of the name, or null when none matches or the name is null.
		for (int i = 0; i < getLevelCount(); i++)
			if (getLevel(i).getName().equals(name))
				return getLevel(i);
		return null;
	}

	private static String _text(String value)
	{
		return (value == null) ? "" : value;
	}
}
