package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements of a datafile: the queries take the file's name or id as binds, the
 * statements that alter it the quoted file name and the new size or state.
 */
public class VbogDatafileSQLList extends VdbSQLList
{
	static final long serialVersionUID = -5304529871622930163L;

	final static VbogDatafileSQLList sqlList = new VbogDatafileSQLList();

	private VbogDatafileSQLList()
	{
		// tablespace, size in kilobytes, file id
		addSQLItem("DatafileInfo",
			"SELECT tablespace_name, TRUNC(bytes / 1024), file_id FROM sys.dba_data_files WHERE file_name = ?");
		// NVL makes a file with no free extents report 0 free instead of null.
		addSQLItem("DatafileFreeSpace", "SELECT TRUNC(NVL(SUM(bytes), 0) / 1024) FROM sys.dba_free_space WHERE file_id = ?");
		addSQLItem("DatafileStatus", "SELECT status FROM v$datafile WHERE file# = ?");
		// The size is in kilobytes: a size of 2048 gives RESIZE 2048K.
		addSQLItem("ResizeDatafile", "ALTER DATABASE DATAFILE '%s' RESIZE %sK");
		addSQLItem("AlterDatafileStatus", "ALTER DATABASE DATAFILE '%s' %s");
	}
}
