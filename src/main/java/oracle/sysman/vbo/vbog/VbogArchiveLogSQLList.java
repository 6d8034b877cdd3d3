package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL statements that read an archived log. The log's file name is put in as
 * VbogArchiveLogImpl hands it over (its only parameter).
 */
public class VbogArchiveLogSQLList extends VdbSQLList
{
	static final long serialVersionUID = -1400237001846385577L;

	/**
	 * The single shared list; the private constructor keeps anyone else from making another.
	 */
	final static VbogArchiveLogSQLList sqlList = new VbogArchiveLogSQLList();

	/**
	 * The 80 query reads v$archived_log; the 70 query reads v$log_history, which has no size and
	 * no archival time.
	 */
	private VbogArchiveLogSQLList()
	{
		// thread, sequence, blocks, block size, archival time, first change and time, next change and time
		addSQLItem("ArchiveLogInfo80",
			"SELECT thread#, sequence#, blocks, block_size, TO_CHAR(completion_time), TO_CHAR(first_change#), "
			+ "TO_CHAR(first_time), TO_CHAR(next_change#), TO_CHAR(next_time) FROM v$archived_log WHERE name = '%s'");
		// thread, sequence, low change and time, high change
		addSQLItem("ArchiveLogInfo70",
			"SELECT thread#, sequence#, TO_CHAR(low_change#), TO_CHAR(low_time), TO_CHAR(high_change#) "
			+ "FROM v$log_history WHERE archive_name = '%s'");
	}
}
