package oracle.sysman.vbo.lmviewer;

import java.io.IOException;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The database LMV of the JDBC stand-in for the log viewer's tests: user SYS (SYSDBA) owning the
 * viewer's repository tables (with a search saved in an earlier run), one online redo log (sequence 7) and one archived log (sequence 6),
 * and the redo records of both logs.
 */
public final class LogViewerDatabase
{
	/**
	 * Inserted into v_$logfile as the member of group 1. The v_$log row of that group carries
	 * sequence 7 and status CURRENT, so the redo records with sequence 7 belong to this file.
	 */
	public static final String ONLINE = "/u01/oradata/redo01.log";
	/**
	 * The v$archived_log row of thread 1, sequence 6, so the redo records with sequence 6 belong
	 * to this file.
	 */
	public static final String ARCHIVED = "/u01/arch/1_6.arc";

	private static boolean s_bReady = false;

	public static synchronized void setUp() throws IOException
	{
		// The flag is set only after write returns. A write that throws leaves the flag false, so
		// the next call builds and writes the script again.
		if (s_bReady)
			return;
		StringBuffer s = new StringBuffer();
		s.append("CREATE USER sys_lmv PASSWORD 'change_on_install' ADMIN;\n");
		s.append("INSERT INTO v$pwfile_users VALUES ('SYS_LMV', 'TRUE', 'FALSE');\n");
		s.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'YYYY-MM-DD HH24:MI:SS');\n");
		s.append("INSERT INTO nls_session_parameters VALUES ('NLS_TIMESTAMP_FORMAT', 'YYYY-MM-DD HH24:MI:SS');\n");
		s.append("INSERT INTO v$instance VALUES ('lmv', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		s.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		s.append("INSERT INTO sys.v_$logfile VALUES ('" + ONLINE + "', 1, NULL);\n");
		s.append("INSERT INTO sys.v_$log VALUES (1, 1, 7, 5000, TIMESTAMP '2026-12-01 10:00:00', 'CURRENT');\n");
		s.append("INSERT INTO v$archived_log VALUES ('" + ARCHIVED + "', 1, 6, 100, 512, TIMESTAMP '2026-12-01 10:00:00', 4000, TIMESTAMP '2026-12-01 09:00:00', 5000, TIMESTAMP '2026-12-01 10:00:00', 'NO');\n");
		// The fourth argument picks the log: 6 for the archived one, 7 for the online one. The
		// fifth argument picks the transaction. SCNs 4100 and 4101 form one transaction with its
		// commit, 5100 has no commit, and 5200 and 5201 form a committed transaction of HR.
		redo(s, 4100, "2026-12-01 09:10:00", 6, 1, "SCOTT", "INSERT", "EMP", "insert into \"SCOTT\".\"EMP\" values ('7900')");
		redo(s, 4101, "2026-12-01 09:10:05", 6, 1, "SCOTT", "COMMIT", null, "commit");
		redo(s, 5100, "2026-12-01 10:20:00", 7, 2, "SCOTT", "DELETE", "EMP", "delete from \"SCOTT\".\"EMP\" where empno = 7900");
		redo(s, 5200, "2026-12-01 10:30:00", 7, 3, "HR", "UPDATE", "DEPT", "update \"HR\".\"DEPT\" set loc = 'X'");
		redo(s, 5201, "2026-12-01 10:30:09", 7, 3, "HR", "COMMIT", null, "commit");
		// the viewer's repository tables, which the user reads unqualified
		s.append("CREATE SEQUENCE smp_lmv_search_seq;\n");
		s.append("CREATE TABLE smp_lmv_search_object (search_id NUMBER, name VARCHAR2(64), type NUMBER, db_name VARCHAR2(256),"
			+ " options NUMBER, log_count NUMBER, option_count NUMBER, result_count NUMBER, start_time DATE, stop_time DATE,"
			+ " result_time DATE, dict_name VARCHAR2(512), sql_select VARCHAR2(4000), sql_describe VARCHAR2(4000),"
			+ " text_constraint VARCHAR2(4000), graphic_constraint BLOB);\n");
		s.append("CREATE TABLE smp_lmv_redo_log (search_id NUMBER, name VARCHAR2(513));\n");
		s.append("CREATE TABLE smp_lmv_display_option (search_id NUMBER, name VARCHAR2(32), row_order NUMBER, visible NUMBER, display_name VARCHAR2(64));\n");
		// a search saved in an earlier run
		s.append("INSERT INTO smp_lmv_search_object (search_id, name, type, db_name, options, log_count, option_count, result_count)"
			+ " VALUES (smp_lmv_search_seq.NEXTVAL, 'Old deletes', 1, 'localhost:1521:LMV', 0, 0, 0, 0);\n");
		// TIMESTAMP is quoted as a column name here and in redo, because unquoted it would be read
		// as the type keyword.
		s.append("CREATE TABLE smp_lmv_search_result (search_id NUMBER, row_order NUMBER, \"TIMESTAMP\" VARCHAR2(64), scn VARCHAR2(64),"
			+ " username VARCHAR2(64), operation VARCHAR2(64), seg_owner VARCHAR2(64), seg_name VARCHAR2(64), sql_redo VARCHAR2(4000), sql_undo VARCHAR2(4000));\n");
		StandInDatabase.write("LMV", s.toString());
		s_bReady = true;
	}

	/**
	 * Appends one INSERT into sys.standin_redo. rbasqn takes the log sequence, xidslt takes
	 * transaction, and xidusn and xidsqn are fixed at 1, so records share a transaction id exactly
	 * when their transaction argument matches. A null table makes both seg_owner and seg_name
	 * NULL; otherwise seg_owner repeats the user. Quotes in sql are doubled, so ('7900') becomes
	 * (''7900'') inside the literal. user, operation and table are copied in as they are and must
	 * hold no quote. sql_undo is NULL in every record.
	 */
	private static void redo(StringBuffer s, int scn, String time, int sequence, int transaction, String user,
		String operation, String table, String sql)
	{
		s.append("INSERT INTO sys.standin_redo (scn, \"TIMESTAMP\", rbasqn, xidusn, xidslt, xidsqn, username, operation, seg_owner, seg_name, sql_redo, sql_undo)"
			+ " VALUES (" + scn + ", TIMESTAMP '" + time + "', " + sequence + ", 1, " + transaction + ", 1, '" + user + "', '"
			+ operation + "', " + (table == null ? "NULL" : "'" + user + "'") + ", " + (table == null ? "NULL" : "'" + table + "'")
			+ ", '" + sql.replace("'", "''") + "', NULL);\n");
	}

	public static VxxTargetCredentials sys()
	{
		// The user name and password match the user and the v$pwfile_users row that setUp creates,
		// and SYSDBA is passed as the fourth argument.
		return new VxxTargetCredentials("sys_lmv", "change_on_install", "localhost:1521:LMV", "SYSDBA", null);
	}
}
