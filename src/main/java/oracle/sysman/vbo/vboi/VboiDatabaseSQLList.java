package oracle.sysman.vbo.vboi;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements that read the state of the database.
 */
public class VboiDatabaseSQLList extends VdbSQLList
{
	/**
	 * A fixed serial version keeps serialized SQL lists compatible with this class.
	 */
	static final long serialVersionUID = 3364021458211073512L;

	public VboiDatabaseSQLList()
	{
		// the instance's status (STARTED, MOUNTED, OPEN)
		addSQLItem("GetDatabaseStatus", "SELECT status FROM v$instance");
	}
}
