package oracle.sysman.vto.vtobui;

import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;

/**
 * Queries of the summary-management model's database node.
 */
public class VtoBUIDatabaseSQLList extends VdbSQLList
{
	/**
	 * Creates the list: "SchemaList" gives the names of the database's users (schemas) in order.
	 */
	public VtoBUIDatabaseSQLList()
	{
		// The item's name "SchemaList" is the key callers look it up by. The query reads
		// sys.dba_users, so the session's user needs access to that view.
		addElement(new VdbSQLItem("SchemaList", "SELECT username FROM sys.dba_users ORDER BY username"));
	}
}
