/*
 * Part of the database stand-in (OracleDriver): the storage statements that the tablespace,
 * datafile and rollback segment sheets send, which H2 can't run. Each is turned into a call of the
 * H2 alias STORAGE_STATEMENT below, which writes the dictionary's rows that the storage sheets and
 * folders read, the values bound:
 *   ALTER TABLESPACE "ts" ONLINE | OFFLINE [mode] | READ ONLY | READ WRITE: sys.dba_tablespaces.status
 *     (ONLINE, OFFLINE, READ ONLY; READ WRITE is ONLINE);
 *   ALTER TABLESPACE "ts" ADD DATAFILE|TEMPFILE 'file' SIZE n[K|M] [REUSE][, ...] and
 *   CREATE [TEMPORARY | UNDO] TABLESPACE "ts" DATAFILE|TEMPFILE (the same files) clauses: the
 *     tablespace's row (CREATE: its status, contents, extent management and logging as the clauses
 *     say), each file's sys.dba_data_files and v$datafile rows (tempfiles: sys.dba_temp_files and
 *     v$tempfile) with the next file id, and a new datafile's free space in sys.dba_free_space;
 *   ALTER DATABASE DATAFILE 'file' RESIZE n[K|M]: its bytes, its free space grown or shrunk by the
 *     change (a row of the difference); ONLINE | OFFLINE: its v$datafile.status;
 *   ALTER ROLLBACK SEGMENT "rbs" ONLINE | OFFLINE: sys.dba_rollback_segs.status.
 * A tablespace, file or segment that is not in the dictionary fails as in the database, and so
 * does a tablespace created again. Other forms (AUTOEXTEND, LOGGING, a file without SIZE ...) stay
 * as written and fail.
 */
package oracle.jdbc.driver;

import static oracle.jdbc.driver.LogMinerStandIn.update;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The storage sheets' statements as writes of the dictionary's storage rows.
 */
public class StorageStatement
{
	private static final String FILE = "'(?:[^']|'')*'\\s+SIZE\\s+\\d+[KM]?(?:\\s+REUSE)?";
	private static final Pattern TABLESPACE_STATUS = Pattern.compile("\\s*ALTER\\s+TABLESPACE\\s+\"([^\"]+)\"\\s+(ONLINE|OFFLINE"
		+ "(?:\\s+(?:NORMAL|TEMPORARY|IMMEDIATE|FOR\\s+RECOVER))?|READ\\s+ONLY|READ\\s+WRITE)\\s*", Pattern.CASE_INSENSITIVE);
	private static final Pattern ADD_FILES = Pattern.compile("\\s*ALTER\\s+TABLESPACE\\s+\"([^\"]+)\"\\s+ADD\\s+(DATAFILE|TEMPFILE)\\s+("
		+ FILE + "(?:\\s*,\\s*" + FILE + ")*)\\s*", Pattern.CASE_INSENSITIVE);
	private static final Pattern CREATE = Pattern.compile("\\s*CREATE\\s+(?:(TEMPORARY|UNDO)\\s+)?TABLESPACE\\s+\"([^\"]+)\"\\s+(DATAFILE|TEMPFILE)\\s+("
		+ FILE + "(?:\\s*,\\s*" + FILE + ")*)([^']*)", Pattern.CASE_INSENSITIVE);
	private static final Pattern DATAFILE = Pattern.compile("\\s*ALTER\\s+DATABASE\\s+DATAFILE\\s+'((?:[^']|'')*)'\\s+(?:RESIZE\\s+(\\d+)([KM]?)|(ONLINE|OFFLINE))\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern ROLLBACK_SEGMENT = Pattern.compile("\\s*ALTER\\s+ROLLBACK\\s+SEGMENT\\s+\"([^\"]+)\"\\s+(ONLINE|OFFLINE)\\s*",
		Pattern.CASE_INSENSITIVE);
	private static final Pattern FILE_SPEC = Pattern.compile("'((?:[^']|'')*)'\\s+SIZE\\s+(\\d+)([KM]?)", Pattern.CASE_INSENSITIVE);
	private static final Pattern[] STATEMENTS = { TABLESPACE_STATUS, ADD_FILES, CREATE, DATAFILE, ROLLBACK_SEGMENT };

	private StorageStatement()
	{
	}

	/**
	 * The alias call for a storage statement, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		for (int i = 0; i < STATEMENTS.length; i++)
			if (sql != null && STATEMENTS[i].matcher(sql).matches())
				return "CALL STORAGE_STATEMENT('" + sql.replace("'", "''") + "')";
		return sql;
	}

	/**
	 * Adds the alias to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE ALIAS STORAGE_STATEMENT FOR \"" + StorageStatement.class.getName() + ".run\"");
	}

	/**
	 * STORAGE_STATEMENT(statement): writes the dictionary's rows as the storage statement says.
	 */
	public static void run(Connection c, String sql) throws SQLException
	{
		Matcher m;
		if ((m = TABLESPACE_STATUS.matcher(sql)).matches())
		{
			String clause = m.group(2).toUpperCase();
			String status = clause.startsWith("OFFLINE") ? "OFFLINE" : clause.endsWith("ONLY") ? "READ ONLY" : "ONLINE";
			alter(c, "UPDATE sys.dba_tablespaces SET status = ? WHERE tablespace_name = ?", "ORA-00959: tablespace '" + m.group(1)
				+ "' does not exist", status, m.group(1));
		}
		else if ((m = ADD_FILES.matcher(sql)).matches())
		{
			// The tablespace's contents are not checked and a file already recorded is not looked
			// for. A DATAFILE added to a temporary tablespace, or a file named twice, is written
			// as rows, where the database refuses both.
			if (count(c, "SELECT COUNT(*) FROM sys.dba_tablespaces WHERE tablespace_name = ?", m.group(1)) == 0)
				throw new SQLException("ORA-00959: tablespace '" + m.group(1) + "' does not exist", "42000", 959);
			addFiles(c, m.group(1), m.group(2).equalsIgnoreCase("TEMPFILE"), m.group(3));
		}
		else if ((m = CREATE.matcher(sql)).matches())
		{
			if (count(c, "SELECT COUNT(*) FROM sys.dba_tablespaces WHERE tablespace_name = ?", m.group(2)) > 0)
				throw new SQLException("ORA-01543: tablespace '" + m.group(2) + "' already exists", "42000", 1543);
			String clauses = m.group(5).toUpperCase();
			String contents = m.group(1) != null ? m.group(1).toUpperCase() : clauses.matches(".*\\bTEMPORARY\\b.*") ? "TEMPORARY" : "PERMANENT";
			update(c, "INSERT INTO sys.dba_tablespaces (tablespace_name, status, contents, extent_management, logging) VALUES (?, ?, ?, ?, ?)",
				m.group(2), clauses.matches(".*\\bOFFLINE\\b.*") ? "OFFLINE" : "ONLINE", contents,
				clauses.matches(".*\\bMANAGEMENT\\s+DICTIONARY\\b.*") ? "DICTIONARY" : "LOCAL", clauses.matches(".*\\bNOLOGGING\\b.*") ? "NOLOGGING" : "LOGGING");
			addFiles(c, m.group(2), m.group(3).equalsIgnoreCase("TEMPFILE"), m.group(4));
		}
		else if ((m = DATAFILE.matcher(sql)).matches())
		{
			String file = m.group(1).replace("''", "'");
			String missing = "ORA-01516: nonexistent log file, data file, or temporary file \"" + file + "\"";
			if (m.group(4) != null)
				alter(c, "UPDATE v$datafile SET status = ? WHERE name = ?", missing, m.group(4).toUpperCase(), file);
			else
			{
				long bytes = bytes(m.group(2), m.group(3));
				update(c, "INSERT INTO sys.dba_free_space (tablespace_name, file_id, bytes) SELECT tablespace_name, file_id, ? - bytes"
					+ " FROM sys.dba_data_files WHERE file_name = ?", bytes, file);
				alter(c, "UPDATE sys.dba_data_files SET bytes = ? WHERE file_name = ?", missing, bytes, file);
			}
		}
		else if ((m = ROLLBACK_SEGMENT.matcher(sql)).matches())
			alter(c, "UPDATE sys.dba_rollback_segs SET status = ? WHERE segment_name = ?", "ORA-01534: rollback segment '" + m.group(1)
				+ "' doesn't exist", m.group(2).toUpperCase(), m.group(1));
	}

	/**
	 * The rows of the files of a file list ('name' SIZE n[K|M] [REUSE], ...), each with the next
	 * file id, in the tablespace.
	 */
	private static void addFiles(Connection c, String tablespace, boolean temp, String files) throws SQLException
	{
		String table = temp ? "sys.dba_temp_files" : "sys.dba_data_files";
		Matcher f = FILE_SPEC.matcher(files);
		while (f.find())
		{
			String name = f.group(1).replace("''", "'");
			long bytes = bytes(f.group(2), f.group(3));
			long id = count(c, "SELECT COALESCE(MAX(file_id), 0) + 1 FROM " + table);
			update(c, "INSERT INTO " + table + " (file_name, tablespace_name, bytes, autoextensible, file_id, increment_by, maxblocks)"
				+ " VALUES (?, ?, ?, 'NO', ?, 0, 0)", name, tablespace, bytes, id);
			update(c, "INSERT INTO " + (temp ? "v$tempfile" : "v$datafile") + " (file#, name, status) VALUES (?, ?, 'ONLINE')", id, name);
			if (!temp)
				update(c, "INSERT INTO sys.dba_free_space (tablespace_name, file_id, bytes) VALUES (?, ?, ?)", tablespace, id, bytes);
		}
	}

	/** A size in bytes: n, nK or nM. */
	private static long bytes(String size, String unit)
	{
		return Long.parseLong(size) * (unit.equalsIgnoreCase("M") ? 1048576 : unit.equalsIgnoreCase("K") ? 1024 : 1);
	}

	/** Runs the update, which fails with the database's error when it changed no row. */
	private static void alter(Connection c, String sql, String error, Object... values) throws SQLException
	{
		if (update(c, sql, values) == 0)
			throw new SQLException(error, "42000", Integer.parseInt(error.substring(4, 9)));
	}

	/** The number that the query with the values bound gives. */
	private static long count(Connection c, String sql, Object... values) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < values.length; i++)
				p.setObject(i + 1, values[i]);
			try (java.sql.ResultSet r = p.executeQuery())
			{
				r.next();
				return r.getLong(1);
			}
		}
	}
}
