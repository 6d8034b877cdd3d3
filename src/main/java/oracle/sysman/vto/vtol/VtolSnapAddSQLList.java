package oracle.sysman.vto.vtol;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The queries of the add-snapshot dialog.
 */
public class VtolSnapAddSQLList extends VdbSQLList
{
	/**
	 * Registers the query under the key "Snapshots".
	 */
	public VtolSnapAddSQLList()
	{
		// The snapshots of the schema that fills the %s (a name from the schema list): owner, name.
		addSQLItem("Snapshots", "SELECT owner, name FROM sys.dba_snapshots WHERE owner = '%s' ORDER BY name");
	}
}
