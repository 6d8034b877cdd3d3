package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The queries the replication pages share.
 */
public class VtolRMPropPageSQLList extends VdbSQLList
{
	/**
	 * Registers the query under the key "SchemaList"; DISTINCT returns each owner once.
	 */
	public VtolRMPropPageSQLList()
	{
		// The schemas that own snapshots.
		addSQLItem("SchemaList", "SELECT DISTINCT owner FROM sys.dba_snapshots ORDER BY owner");
	}
}
