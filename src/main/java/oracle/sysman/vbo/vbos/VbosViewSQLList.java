package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements used to read, create, compile and drop views. The queries take the owner
 * and the view name as bind variables; the DDL gets its clauses substituted.
 */
public class VbosViewSQLList extends VdbSQLList
{
	static final long serialVersionUID = -4021687150286349611L;

	/**
	 * The one shared instance; the constructor is private, so every caller reads the same
	 * statement table.
	 */
	static final VbosViewSQLList sqlList = new VbosViewSQLList();

	private VbosViewSQLList()
	{
		// Arguments in order: " OR REPLACE" or nothing, " FORCE" or nothing, owner, name, the
		// alias list, the object view clause, the query, the restriction clause.
		addSQLItem("ViewCreate", "CREATE%s%s VIEW \"%s\".\"%s\"%s%s AS %s%s");
		// Owner and name are double-quoted, so they must match the stored case exactly; the create
		// and compile statements quote them the same way.
		addSQLItem("ViewDrop", "DROP VIEW \"%s\".\"%s\"");
		addSQLItem("ViewCompile", "ALTER VIEW \"%s\".\"%s\" COMPILE");
		// Each query binds the owner first and the view name second.
		addSQLItem("ViewText", "SELECT text, view_type_owner, view_type FROM dba_views WHERE owner = ? AND view_name = ?");
		addSQLItem("ViewStatus", "SELECT INITCAP(status) FROM dba_objects WHERE owner = ? AND object_name = ? AND object_type = 'VIEW'");
		// O is a read only view, V one with a check option.
		addSQLItem("ViewRestriction", "SELECT constraint_type, constraint_name FROM dba_constraints WHERE owner = ? AND table_name = ? AND constraint_type IN ('O', 'V')");
		addSQLItem("ViewColumns", "SELECT column_name, data_type FROM dba_tab_columns WHERE owner = ? AND table_name = ? ORDER BY column_id");
		addSQLItem("ViewErrors", "SELECT line, position, text FROM dba_errors WHERE owner = ? AND name = ? AND type = 'VIEW' ORDER BY sequence");
	}
}
