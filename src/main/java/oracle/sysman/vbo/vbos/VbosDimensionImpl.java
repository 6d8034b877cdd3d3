/*
 * Holds two copies of the dimension's state. initFromDataSource fills current from the data
 * dictionary views, the public setters and add/remove methods edit current, and saveSelectiveState
 * copies current into original. doSQL renders each level, hierarchy and attribute as its DDL
 * clause and compares the clause strings of the two states, so an item counts as changed when any
 * part of its clause differs. run sends each statement to one of three places by action: it is
 * executed, gathered for display, or kept as the definition text. validate and internalCompare
 * read current through the same clause builders.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a dimension: its levels (key columns of a table), hierarchies (chains of
 * levels) and attributes (columns a level determines), read from the sys.dba_dim_* views. A new
 * dimension is written with CREATE DIMENSION; a changed one with ALTER DIMENSION, dropping the
 * hierarchies, attributes and levels that went or changed and adding the new ones; it is dropped
 * with DROP DIMENSION. The display settings and type are kept by the object only.
 */
public class VbosDimensionImpl
	extends VbosSchemaObjectImpl
	implements VbosDimensionOperations
{
	/**
	 * State as last read or saved; doSQL compares current against it to decide which ALTER
	 * statements to emit.
	 */
	private VbosDimensionAttributes original = new VbosDimensionAttributes();
	/**
	 * State being edited; every getter and setter of this class reads or writes this copy only.
	 */
	private VbosDimensionAttributes current = new VbosDimensionAttributes();

	/**
	 * The statements shown so far by one SHOW_SQL pass.
	 */
	private StringBuffer shownSQL = new StringBuffer();

	public String getDisplayName() throws VboInsufficientInitException
	{
		// Uses the same init mark, 1, that initFromDataSource sets once every query has succeeded.
		checkInit(1);
		return current.displayName;
	}

	public void setDisplayName(String displayName) throws VboInsufficientInitException
	{
		checkInit(1);
		// text() stores null as "", so the definition string built for internalCompare never
		// contains a null setting.
		current.displayName = text(displayName);
	}

	public String getDescription() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.description;
	}

	public void setDescription(String description) throws VboInsufficientInitException
	{
		checkInit(1);
		current.description = text(description);
	}

	public String getPluralName() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.pluralName;
	}

	public void setPluralName(String pluralName) throws VboInsufficientInitException
	{
		checkInit(1);
		current.pluralName = text(pluralName);
	}

	public String getDefaultDisplayHierarchy() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.defaultDisplayHierarchy;
	}

	public void setDefaultDisplayHierarchy(String hierarchyName) throws VboInsufficientInitException
	{
		checkInit(1);
		current.defaultDisplayHierarchy = text(hierarchyName);
	}

	public String getPrimaryDisplaySortOrder() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.primaryDisplaySortOrder;
	}

	public void setPrimaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException
	{
		checkInit(1);
		current.primaryDisplaySortOrder = text(sortOrder);
	}

	public String getSecondaryDisplaySortOrder() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.secondaryDisplaySortOrder;
	}

	public void setSecondaryDisplaySortOrder(String sortOrder) throws VboInsufficientInitException
	{
		checkInit(1);
		current.secondaryDisplaySortOrder = text(sortOrder);
	}

	public int getType() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.type;
	}

	public void setType(int type) throws VboInsufficientInitException
	{
		checkInit(1);
		// Stored as given, with no range check.
		current.type = type;
	}

	public boolean isValid() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.valid;
	}

	public VbosDimLevel[] getLevels() throws VboInsufficientInitException
	{
		checkInit(1);
		// Vector.copyInto copies references into a new array. Reordering the result leaves the
		// list unchanged, but the structs are shared, so editing a returned level's fields edits
		// current.
		VbosDimLevel[] levels = new VbosDimLevel[current.levels.size()];
		current.levels.copyInto(levels);
		return levels;
	}

	public void removeAllLevels() throws VboInsufficientInitException
	{
		checkInit(1);
		// Replacing the list instead of clearing it leaves any other reference to the old Vector
		// untouched.
		current.levels = new Vector();
	}

	public void addLevel(VbosDimLevel level) throws VboInsufficientInitException
	{
		checkInit(1);
		// Duplicates are accepted here; validate rejects a repeated level name.
		current.levels.addElement(level);
	}

	public VbosDimHierarchy[] getHierarchies() throws VboInsufficientInitException
	{
		checkInit(1);
		VbosDimHierarchy[] hierarchies = new VbosDimHierarchy[current.hierarchies.size()];
		current.hierarchies.copyInto(hierarchies);
		return hierarchies;
	}

	public void removeAllHierarchies() throws VboInsufficientInitException
	{
		checkInit(1);
		current.hierarchies = new Vector();
	}

	public void addHierarchy(VbosDimHierarchy hierarchy) throws VboInsufficientInitException
	{
		checkInit(1);
		// The hierarchy's level names are not checked against the dimension's levels until
		// validate.
		current.hierarchies.addElement(hierarchy);
	}

	public VbosDimAttribute[] getDimAttributes() throws VboInsufficientInitException
	{
		checkInit(1);
		VbosDimAttribute[] attributes = new VbosDimAttribute[current.attributes.size()];
		current.attributes.copyInto(attributes);
		return attributes;
	}

	public void removeAllDimAttributes() throws VboInsufficientInitException
	{
		checkInit(1);
		current.attributes = new Vector();
	}

	public void addDimAttribute(VbosDimAttribute attribute) throws VboInsufficientInitException
	{
		checkInit(1);
		// An attribute with no level or no columns is accepted; attributeClause yields null for
		// it, so no DDL is ever written for it.
		current.attributes.addElement(attribute);
	}

	/**
	 * Whether the database's OLAP option is installed (V$OPTION); false when that can't be read.
	 */
	public boolean olapServerInstalled()
	{
		try
		{
			return getDBProductOption("OLAP");
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out(e);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e);
		}
		// Reached only after an SQL or connection error has been traced.
		return false;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbosDimensionAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosDimensionAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// Unwraps the tie to the implementation it delegates to; the cast fails with
		// ClassCastException for any other tie type.
		return (VboObjectImpl) ((_tie_VbosDimension) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// A new tie on each call, each one delegating to this same object.
		return new _tie_VbosDimension(this);
	}

	/**
	 * A new dimension is in the session user's schema until another is given (as the database
	 * puts a dimension whose name has no schema).
	 */
	protected void createLikeInit() throws VboInitFailureException
	{
		super.createLikeInit();
		// Upper-cased because dimensionName() quotes the schema, and a quoted identifier is
		// matched case by case. An empty schema is filled only when a user name is known.
		if (getSchemaName().equals("") && getDBUsername() != null)
			setSchemaName(getDBUsername().toUpperCase());
	}

	/**
	 * Reads the dimension's validity, levels with their key columns, hierarchies (their levels
	 * from position 1, the lowest) and attributes; the display name is the dimension's name.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Every query below filters on this same owner and dimension name.
		String[] binds = new String[] { getSchemaName(), getObjectName() };
		try
		{
			String[][] rows = executeQueryWithBinds("SELECT invalid FROM sys.dba_dimensions WHERE owner = ? AND dimension_name = ?", binds);
			// A missing row counts as valid, as does any value other than Y.
			current.valid = (rows == null || rows.length == 0 || !"Y".equals(rows[0][0]));
			current.displayName = getObjectName();
			current.pluralName = "";

			// Key columns are grouped per level name, in key_position order within each level.
			Hashtable keys = new Hashtable();
			rows = executeQueryWithBinds("SELECT level_name, column_name FROM sys.dba_dim_level_key WHERE owner = ? AND dimension_name = ? "
				+ "ORDER BY level_name, key_position", binds);
			for (int i = 0; rows != null && i < rows.length; i++)
				list(keys, rows[i][0]).addElement(rows[i][1]);
			current.levels = new Vector();
			rows = executeQueryWithBinds("SELECT level_name, detailobj_owner, detailobj_name, skip_when_null FROM sys.dba_dim_levels "
				+ "WHERE owner = ? AND dimension_name = ? ORDER BY level_name", binds);
			// A level with no key rows gets an empty column array, because list() creates the
			// empty entry. The name doubles as the display name, and the description stays empty.
			for (int i = 0; rows != null && i < rows.length; i++)
				current.levels.addElement(new VbosDimLevel(rows[i][0], rows[i][0], "", text(rows[i][1]), text(rows[i][2]),
					strings(list(keys, rows[i][0])), "Y".equals(rows[i][3])));

			Hashtable chains = new Hashtable();
			rows = executeQueryWithBinds("SELECT hierarchy_name, child_level_name, parent_level_name FROM sys.dba_dim_child_of "
				+ "WHERE owner = ? AND dimension_name = ? ORDER BY hierarchy_name, position", binds);
			for (int i = 0; rows != null && i < rows.length; i++)
			{
				// Rows arrive in position order per hierarchy. The first row adds both its child
				// and its parent, and each later row adds only its parent: (H, DAY, MONTH), (H,
				// MONTH, YEAR) gives [DAY, MONTH, YEAR].
				Vector chain = list(chains, rows[i][0]);
				if (chain.isEmpty())
					chain.addElement(rows[i][1]);
				chain.addElement(rows[i][2]);
			}
			current.hierarchies = new Vector();
			rows = executeQueryWithBinds("SELECT hierarchy_name FROM sys.dba_dim_hierarchies WHERE owner = ? AND dimension_name = ? "
				+ "ORDER BY hierarchy_name", binds);
			// A hierarchy with no child_of rows gets an empty level list.
			for (int i = 0; rows != null && i < rows.length; i++)
				current.hierarchies.addElement(new VbosDimHierarchy(rows[i][0], rows[i][0], "", strings(list(chains, rows[i][0]))));

			current.attributes = new Vector();
			rows = executeQueryWithBinds("SELECT attribute_name, level_name, column_name FROM sys.dba_dim_attributes "
				+ "WHERE owner = ? AND dimension_name = ? ORDER BY attribute_name, level_name, column_name", binds);
			VbosDimAttribute attribute = null;
			Vector columns = null;
			for (int i = 0; rows != null && i < rows.length; i++)
			{
				// A new attribute starts when the name or the level changes; sorting by both makes
				// each pair one contiguous run. Rows (A, L1, C1), (A, L1, C2), (A, L2, C3) give A
				// on L1 with [C1, C2] and A on L2 with [C3].
				if (attribute == null || !attribute.name.equals(rows[i][0]) || !attribute.level.equals(rows[i][1]))
				{
					// A run's columns are stored only when the next run begins, so the last run is
					// stored after the loop.
					if (attribute != null)
						attribute.columns = strings(columns);
					attribute = new VbosDimAttribute(rows[i][0], rows[i][0], "", rows[i][1], new String[0]);
					columns = new Vector();
					current.attributes.addElement(attribute);
				}
				columns.addElement(rows[i][2]);
			}
			if (attribute != null)
				attribute.columns = strings(columns);
			// The first hierarchy by name becomes the default; with no hierarchies, the earlier
			// value is left as it was.
			if (!current.hierarchies.isEmpty())
				current.defaultDisplayHierarchy = ((VbosDimHierarchy) current.hierarchies.elementAt(0)).name;
		}
		catch (VdbSQLException e)
		{
			// Both kinds of failure become VboInitFailureException, so the setInit below is
			// skipped and the object stays uninitialised.
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		setInit(1);
	}

	/**
	 * A dimension needs a valid name and at least one level; each level needs its table and key
	 * columns and a name of its own, each hierarchy two or more of the dimension's levels, and an
	 * attribute's level must be one of the dimension's.
	 */
	protected void validate() throws VboValidateException
	{
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		if (current.levels.isEmpty())
			throw new VboValidateException(0, vboMsgBundle.getMessage("1560", true), new String[0]);
		// Holds the level names seen so far. put returns the earlier level on a repeat, which
		// rejects duplicates, and the table then serves the hierarchy and attribute checks.
		Hashtable names = new Hashtable();
		for (int i = 0; i < current.levels.size(); i++)
		{
			VbosDimLevel level = (VbosDimLevel) current.levels.elementAt(i);
			if (level.tableName.equals("") || level.columns.length == 0)
				throw invalid("1561", level.name);
			if (names.put(level.name, level) != null)
				throw invalid("1564", level.name);
		}
		for (int i = 0; i < current.hierarchies.size(); i++)
		{
			VbosDimHierarchy hierarchy = (VbosDimHierarchy) current.hierarchies.elementAt(i);
			// A hierarchy needs at least one CHILD OF link, so at least two levels. The loop stops
			// at the first level name not in the table.
			boolean known = hierarchy.levels.length >= 2;
			for (int j = 0; known && j < hierarchy.levels.length; j++)
				known = names.containsKey(hierarchy.levels[j]);
			if (!known)
				throw invalid("1562", hierarchy.name);
		}
		for (int i = 0; i < current.attributes.size(); i++)
		{
			VbosDimAttribute attribute = (VbosDimAttribute) current.attributes.elementAt(i);
			// An attribute with an empty level passes, matching attributeClause, which writes no
			// clause for it.
			if (!attribute.level.equals("") && !names.containsKey(attribute.level))
				throw invalid("1563", attribute.name);
		}
	}

	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(1);
		// Reset on each call so SHOW_SQL shows only this call's statements.
		shownSQL = new StringBuffer();
		// A new object, or a request for the definition, always gets the whole CREATE statement.
		// Otherwise only the ALTERs that turn original into current are produced.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			StringBuffer sql = new StringBuffer("CREATE DIMENSION " + dimensionName());
			for (int i = 0; i < current.levels.size(); i++)
				sql.append("\n\t").append(levelClause((VbosDimLevel) current.levels.elementAt(i)));
			for (int i = 0; i < current.hierarchies.size(); i++)
				sql.append("\n\t").append(hierarchyClause((VbosDimHierarchy) current.hierarchies.elementAt(i)));
			for (int i = 0; i < current.attributes.size(); i++)
			{
				String clause = attributeClause((VbosDimAttribute) current.attributes.elementAt(i));
				// Attributes without a level or columns add nothing.
				if (clause != null)
					sql.append("\n\t").append(clause);
			}
			run(action, sql.toString());
			// Returns so that the ALTER path below does not also run.
			return;
		}
		// Dependants go before what they depend on, and come back after it.
		Hashtable dropped = droppedLevels(original.levels, current.levels);
		alter(action, "DROP HIERARCHY", original.hierarchies, unaffected(current.hierarchies, dropped), false);
		alter(action, "DROP ATTRIBUTE", original.attributes, unaffected(current.attributes, dropped), false);
		// Levels compare on their full clause, so a changed level is dropped here and added back
		// by the next statement.
		alter(action, "DROP LEVEL", original.levels, current.levels, false);
		alter(action, "ADD", current.levels, original.levels, true);
		alter(action, "ADD", current.hierarchies, unaffected(original.hierarchies, dropped), true);
		alter(action, "ADD", current.attributes, unaffected(original.attributes, dropped), true);
	}

	/**
	 * The names of the original levels whose clause is not among the current ones.
	 */
	private static Hashtable droppedLevels(Vector original, Vector current)
	{
		// Keyed by level name; callers only test whether a name is present.
		Hashtable dropped = new Hashtable();
		for (int i = 0; i < original.size(); i++)
		{
			String clause = clause(original.elementAt(i));
			boolean kept = false;
			// Stops at the first current level with an identical clause.
			for (int j = 0; j < current.size() && !kept; j++)
				kept = clause.equals(clause(current.elementAt(j)));
			if (!kept)
				dropped.put(name(original.elementAt(i)), clause);
		}
		return dropped;
	}

	/**
	 * The hierarchies or attributes of the list that use none of the dropped levels.
	 */
	private static Vector unaffected(Vector items, Hashtable dropped)
	{
		Vector list = new Vector();
		for (int i = 0; i < items.size(); i++)
		{
			Object item = items.elementAt(i);
			boolean uses = false;
			// Anything that is not a hierarchy is cast to VbosDimAttribute, so only hierarchies
			// and attributes may be passed in.
			if (item instanceof VbosDimHierarchy)
			{
				String[] levels = ((VbosDimHierarchy) item).levels;
				for (int j = 0; j < levels.length && !uses; j++)
					uses = dropped.containsKey(levels[j]);
			}
			else
				uses = dropped.containsKey(((VbosDimAttribute) item).level);
			if (!uses)
				list.addElement(item);
		}
		return list;
	}

	/**
	 * One ALTER DIMENSION statement for each item of the first list whose clause (by name) is not
	 * in the second one: "ADD" with the item's clause, or the drop keyword with its name.
	 */
	private void alter(short action, String keyword, Vector items, Vector others, boolean add)
		throws VdbSQLException, VdbLostConnectionException
	{
		for (int i = 0; i < items.size(); i++)
		{
			Object item = items.elementAt(i);
			String clause = clause(item);
			// A null clause belongs to an attribute with no level or no columns; such an item is
			// never added or dropped.
			if (clause == null)
				continue;
			boolean kept = false;
			// Compared on the whole clause, so a changed item is dropped as an original and added
			// as a current.
			for (int j = 0; j < others.size() && !kept; j++)
				kept = clause.equals(clause(others.elementAt(j)));
			if (!kept)
				run(action, "ALTER DIMENSION " + dimensionName() + " " + keyword + " " + (add ? clause : quote(name(item))));
		}
	}

	private void run(short action, String sql) throws VdbSQLException, VdbLostConnectionException
	{
		// EXECUTE runs the statement and SHOW_SQL gathers it. Any other action replaces the
		// definition text with this statement alone.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			// Statements are joined with newlines, and the whole text so far is set each time. The
			// SQL text therefore holds every statement of this pass after each call.
			if (shownSQL.length() > 0)
				shownSQL.append('\n');
			shownSQL.append(sql);
			setSQLText(shownSQL.toString());
		}
		else
			setDefinitionText(sql);
	}

	/**
	 * LEVEL name IS (owner.table.column, ...) [SKIP WHEN NULL]
	 */
	private static String levelClause(VbosDimLevel level)
	{
		StringBuffer sql = new StringBuffer("LEVEL " + quote(level.name) + " IS (");
		// With owner SH, table T and columns A, B this gives LEVEL "L" IS ("SH"."T"."A",
		// "SH"."T"."B"); an empty owner drops the "SH". prefix.
		String table = (level.tableOwner.equals("") ? "" : quote(level.tableOwner) + ".") + quote(level.tableName) + ".";
		for (int i = 0; i < level.columns.length; i++)
			sql.append(i == 0 ? "" : ", ").append(table).append(quote(level.columns[i]));
		sql.append(")");
		if (level.skipWhenNull)
			sql.append(" SKIP WHEN NULL");
		return sql.toString();
	}

	/**
	 * HIERARCHY name (child CHILD OF parent CHILD OF ...)
	 */
	private static String hierarchyClause(VbosDimHierarchy hierarchy)
	{
		StringBuffer sql = new StringBuffer("HIERARCHY " + quote(hierarchy.name) + " (");
		for (int i = 0; i < hierarchy.levels.length; i++)
			sql.append(i == 0 ? "" : " CHILD OF ").append(quote(hierarchy.levels[i]));
		return sql.append(")").toString();
	}

	/**
	 * ATTRIBUTE name LEVEL level DETERMINES (column, ...), or null for an attribute that names no
	 * level or column yet (it is kept by the object only).
	 */
	private static String attributeClause(VbosDimAttribute attribute)
	{
		if (attribute.level.equals("") || attribute.columns.length == 0)
			return null;
		// Determined columns are written bare, without the table prefix that levelClause uses.
		StringBuffer sql = new StringBuffer("ATTRIBUTE " + quote(attribute.name) + " LEVEL " + quote(attribute.level) + " DETERMINES (");
		for (int i = 0; i < attribute.columns.length; i++)
			sql.append(i == 0 ? "" : ", ").append(quote(attribute.columns[i]));
		return sql.append(")").toString();
	}

	private static String clause(Object item)
	{
		if (item instanceof VbosDimLevel)
			return levelClause((VbosDimLevel) item);
		if (item instanceof VbosDimHierarchy)
			return hierarchyClause((VbosDimHierarchy) item);
		// Anything not a level or hierarchy is taken as an attribute, so the result can be null
		// here.
		return attributeClause((VbosDimAttribute) item);
	}

	private static String name(Object item)
	{
		if (item instanceof VbosDimLevel)
			return ((VbosDimLevel) item).name;
		if (item instanceof VbosDimHierarchy)
			return ((VbosDimHierarchy) item).name;
		return ((VbosDimAttribute) item).name;
	}

	/**
	 * Two states differ when what the DDL and the display settings write of them differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		String def1 = definition((VbosDimensionAttributes) attrs1);
		String def2 = definition((VbosDimensionAttributes) attrs2);
		// The whole difference is recorded as one BODY entry holding both definition strings.
		if (!def1.equals(def2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1), new VbzuStringDiffValue(def2));
	}

	private static String definition(VbosDimensionAttributes a)
	{
		// Settings are joined with '|' in a fixed order, so a change to any one of them changes
		// the string.
		StringBuffer def = new StringBuffer(a.displayName + "|" + a.description + "|" + a.pluralName + "|" + a.defaultDisplayHierarchy
			+ "|" + a.primaryDisplaySortOrder + "|" + a.secondaryDisplaySortOrder + "|" + a.type);
		Vector[] lists = { a.levels, a.hierarchies, a.attributes };
		for (int i = 0; i < lists.length; i++)
			for (int j = 0; j < lists[i].size(); j++)
				def.append('|').append(name(lists[i].elementAt(j))).append('=').append(clause(lists[i].elementAt(j)));
		return def.toString();
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			executeDDL("DROP DIMENSION " + dimensionName());
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection carries no statement; an SQL error passes the failing statement
			// along as the message argument.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// After the superclass saves its part, original takes current's values, so the next doSQL
		// compares against this saved state.
		current.copyTo(original);
	}

	private String dimensionName()
	{
		// For schema S and name D this gives "S"."D".
		return quote(getSchemaName()) + "." + quote(getObjectName());
	}

	private static String quote(String name)
	{
		// Doubles embedded quotes so the name stays one identifier: a"b becomes "a""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}

	private static String text(String value)
	{
		return (value == null) ? "" : value;
	}

	private static Vector list(Hashtable lists, String key)
	{
		// Returns the list stored under key, first storing a new empty one when the key is absent.
		Vector list = (Vector) lists.get(key);
		if (list == null)
		{
			list = new Vector();
			lists.put(key, list);
		}
		return list;
	}

	private static String[] strings(Vector list)
	{
		String[] strings = new String[list.size()];
		list.copyInto(strings);
		return strings;
	}

	private VboValidateException invalid(String message, String name)
	{
		// The item's name goes both into the message text and into the exception's arguments.
		return new VboValidateException(0, vboMsgBundle.getMessage(message, true, new String[] { name }), new String[] { name });
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		// Traces the reason, then returns an exception whose text is the bundle message followed
		// by the reason.
		VxxtTRACE.out("VbosDimensionImpl.java: initFromDataSource(): " + reason);
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
