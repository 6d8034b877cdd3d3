package oracle.sysman.vto;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The queries the database commands check an object with before a reorganize or a change to
 * locally managed storage. Each takes the schema and name (a tablespace: its name) as binds.
 */
public class VtoSQLList extends VdbSQLList
{
	/**
	 * Each query is stored under the key before it. ReorgWizValidateTables73 returns the same four
	 * columns as ReorgWizValidateTables80, with constants for the IOT name, IOT type and
	 * partitioned, so callers read the result the same way whatever the version.
	 */
	public VtoSQLList()
	{
		// status of a tablespace
		addSQLItem("MakeLocallyValidateTablespace",
			"SELECT status FROM sys.dba_tablespaces WHERE tablespace_name = ?");
		// contents and status of a tablespace
		addSQLItem("ReorgWizValidateTablespaces",
			"SELECT contents, status FROM sys.dba_tablespaces WHERE tablespace_name = ?");
		// the table a LOB segment belongs to
		addSQLItem("ReorgWizValidateLobSegments",
			"SELECT table_name FROM sys.dba_lobs WHERE owner = ? AND segment_name = ?");
		// index type, table owner, table name, partitioned
		addSQLItem("ReorgWizValidateIndexes80",
			"SELECT index_type, table_owner, table_name, partitioned FROM sys.dba_indexes WHERE owner = ? AND index_name = ?");
		// the column of a LOB index
		addSQLItem("ReorgWizValidateLobIndexes",
			"SELECT column_name FROM sys.dba_lobs WHERE owner = ? AND index_name = ?");
		// partitioning type and subpartitioning type of an index
		addSQLItem("ReorgWizValidateIndexPartitions81",
			"SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_indexes WHERE owner = ? AND index_name = ?");
		// cluster, IOT name, IOT type, partitioned of a table (8.0 and later)
		addSQLItem("ReorgWizValidateTables80",
			"SELECT NVL(cluster_name, ''), NVL(iot_name, ''), NVL(iot_type, ''), partitioned FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
		// cluster of a table (before 8.0)
		addSQLItem("ReorgWizValidateTables73",
			"SELECT NVL(cluster_name, ''), '', '', 'NO' FROM sys.dba_tables WHERE owner = ? AND table_name = ?");
		// partitioning type and subpartitioning type of a table
		addSQLItem("ReorgWizValidateTablePartitions81",
			"SELECT partitioning_type, subpartitioning_type FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?");
		// LONG columns of a table (a table with one can't be moved)
		addSQLItem("ReorgWizValidateTablesMigrated",
			"SELECT column_name FROM sys.dba_tab_columns WHERE owner = ? AND table_name = ? AND data_type IN ('LONG', 'LONG RAW')");
	}
}
