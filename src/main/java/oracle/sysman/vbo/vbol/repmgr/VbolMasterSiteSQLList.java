package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolMasterSiteSQLList extends VdbSQLList {
public VbolMasterSiteSQLList() {
	super();

	/*
	 * Get the number of master Groups defined for this master site
	 */
	this.addSQLItem("GetMasterGroupCount",
					"SELECT count(g.gname) " +
					"FROM sys.dba_repgroup g, sys.dba_repsites s " +
					"WHERE g.master = 'Y' AND " +
					"s.master = 'Y' AND " +
					"g.gname = s.gname AND " +
					"s.my_dblink = 'Y' ");


	/*
	 * Get the number of Registered Snapshots
	 */
	this.addSQLItem("GetRegisteredSnapshotCount",
		"SELECT count(*) " +
		"FROM sys.dba_registered_snapshots ");


	/*
	 * Get the number of Registered Snapshot Groups
	 */
	this.addSQLItem("GetRegisteredSnapshotGroupCount",
		"SELECT count(*) " +
		"FROM sys.dba_registered_snapshot_groups ");


	/*
	 * Get the number of Snapshot Logs
	 */
	this.addSQLItem("GetSnapshotLogCount",
		"SELECT count(*) " +
		"FROM sys.dba_snapshot_logs ");

	/*
	 * Get the number of Template Refresh Group
	 */
	this.addSQLItem("GetTemplateCount",
		"SELECT count(*) " +
		"FROM sys.dba_repcat_refresh_templates ");

	/*
	 * Get The Registered Snapshots List
	 */
	this.addSQLItem("GetRegisteredSnapshots",
		"SELECT rs.owner, rs.name, rs.snapshot_site, sl.current_snapshots, rs.updatable, rs.refresh_method  " +
		"FROM dba_registered_snapshots rs, dba_snapshot_logs sl " +
		"WHERE rs.snapshot_id = sl.snapshot_id(+)");


	/*
	 * Get The Registered Snapshot Groups List
	 */
	this.addSQLItem("GetRegisteredSnapshotGroups",
		"SELECT rs.name, rs.snapshot_site " +
		"FROM dba_registered_snapshot_groups rs");
}
}
