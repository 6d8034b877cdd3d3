package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLLogger;

/**
 * The SQL log of the repository (VdbSQLLogger's table) as the data browser shows it: its five
 * columns, read only.
 */
public class SQLLogBrowsableObject implements VtosBrowsableObject
{
	public boolean isTable()
	{
		// Shown as a view, so the browser offers no row changes on the log.
		return false;
	}

	public String[] getColumnNames()
	{
		return new String[] { VdbSQLLogger.oemUserNameCol, VdbSQLLogger.serviceCol, VdbSQLLogger.dbUserNameCol,
			VdbSQLLogger.timeStampCol, VdbSQLLogger.sqlCol };
	}

	public String[] getColumnDatatypes()
	{
		// One type per column, in the same order as getColumnNames; both arrays must change
		// together.
		return new String[] { VdbSQLLogger.oemUserNameColType, VdbSQLLogger.serviceColType, VdbSQLLogger.dbUserNameColType,
			VdbSQLLogger.timeStampColType, VdbSQLLogger.sqlColType };
	}

	public String[] getDisplayNames()
	{
		// Null makes the grid head each column with its column name.
		return null;
	}
}
