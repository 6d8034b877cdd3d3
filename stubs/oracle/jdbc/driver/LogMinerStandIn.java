/*
 * Stand-in for the target database's log reader package (DBMS_LOGMNR), part of the database
 * stand-in (OracleDriver): the log viewer's calls
 *   BEGIN DBMS_LOGMNR.ADD_LOGFILE(LogFileName=>'...', Options=>DBMS_LOGMNR.NEW|ADDFILE|REMOVEFILE); END;
 *   BEGIN DBMS_LOGMNR.START_LOGMNR(StartTime=>TO_DATE(...), EndTime=>TO_DATE(...), Options=>...); END;
 * are turned into calls of the H2 aliases below. ADD_LOGFILE lists a log file that the database
 * knows (SYS.V_$ARCHIVED_LOG, or an online member of SYS.V_$LOGFILE/SYS.V_$LOG) in
 * SYS.V_$LOGMNR_LOGS (an online log, still written, reaches the present); an unknown file fails
 * with ORA-01284. START_LOGMNR fills SYS.V_$LOGMNR_CONTENTS
 * with the redo records of the listed logs (SYS.STANDIN_REDO holds the records a run wrote, RBASQN
 * naming the log's sequence), within the time range and, with COMMITTED_DATA_ONLY, of committed
 * transactions only; with no log listed it fails with ORA-01292. Other PL/SQL is left as written.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The log reader's start procedures as H2 aliases.
 */
public class LogMinerStandIn
{
	private static final Pattern CALL = Pattern.compile(
		"\\s*BEGIN\\s+DBMS_LOGMNR\\.(ADD_LOGFILE|START_LOGMNR)\\s*\\((.*)\\)\\s*;\\s*END\\s*;?\\s*",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	private static final Pattern DATE = Pattern.compile("TO_DATE\\s*\\(\\s*'([^']*)'.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/**
	 * Returns the alias call for a call of the start procedures, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m = CALL.matcher(sql);
		if (!m.matches())
			return sql;
		return "CALL DBMS_LOGMNR_" + m.group(1).toUpperCase() + "('" + m.group(2).replace("'", "''") + "')";
	}

	/**
	 * Adds the aliases to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE ALIAS DBMS_LOGMNR_ADD_LOGFILE FOR \"" + LogMinerStandIn.class.getName() + ".addLogfile\"");
		s.execute("CREATE ALIAS DBMS_LOGMNR_START_LOGMNR FOR \"" + LogMinerStandIn.class.getName() + ".startLogmnr\"");
	}

	/**
	 * DBMS_LOGMNR.ADD_LOGFILE: the named arguments as written in the call.
	 */
	public static void addLogfile(Connection c, String arguments) throws SQLException
	{
		Map args = parse(arguments);
		String name = unquote((String) args.get("LOGFILENAME"));
		String option = (String) args.get("OPTIONS");
		option = (option == null) ? "ADDFILE" : option.substring(option.lastIndexOf('.') + 1).toUpperCase();
		if (option.equals("REMOVEFILE"))
		{
			update(c, "DELETE FROM sys.v_$logmnr_logs WHERE filename = ?", new Object[] { name });
			return;
		}
		Object[] log = query(c, "SELECT sequence#, first_time, next_time, first_change#, next_change# FROM sys.v_$archived_log WHERE name = ?", name);
		if (log == null)
			log = query(c, "SELECT l.sequence#, l.first_time, LOCALTIMESTAMP, l.first_change#, NULL FROM sys.v_$logfile f, sys.v_$log l"
				+ " WHERE f.group# = l.group# AND f.member = ?", name);
		if (log == null)
			throw new SQLException("ORA-01284: file " + name + " cannot be opened", "72000", 1284);
		if (option.equals("NEW"))
			update(c, "DELETE FROM sys.v_$logmnr_logs", new Object[0]);
		update(c, "INSERT INTO sys.v_$logmnr_logs (log_id, filename, low_time, high_time, low_scn, next_scn) VALUES (?, ?, ?, ?, ?, ?)",
			new Object[] { log[0], name, log[1], log[2], log[3], log[4] });
	}

	/**
	 * DBMS_LOGMNR.START_LOGMNR: the named arguments as written in the call.
	 */
	public static void startLogmnr(Connection c, String arguments) throws SQLException
	{
		Map args = parse(arguments);
		if (query(c, "SELECT COUNT(*) FROM sys.v_$logmnr_logs HAVING COUNT(*) > 0", null) == null)
			throw new SQLException("ORA-01292: no log file has been specified for the current LogMiner session", "72000", 1292);
		Timestamp start = date((String) args.get("STARTTIME"));
		Timestamp end = date((String) args.get("ENDTIME"));
		String options = (String) args.get("OPTIONS");
		StringBuffer sql = new StringBuffer("INSERT INTO sys.v_$logmnr_contents SELECT r.* FROM sys.standin_redo r"
			+ " WHERE r.rbasqn IN (SELECT log_id FROM sys.v_$logmnr_logs)"
			+ " AND (CAST(? AS TIMESTAMP) IS NULL OR r.\"TIMESTAMP\" >= ?) AND (CAST(? AS TIMESTAMP) IS NULL OR r.\"TIMESTAMP\" <= ?)");
		if (options != null && options.toUpperCase().indexOf("COMMITTED_DATA_ONLY") != -1)
			sql.append(" AND EXISTS (SELECT 1 FROM sys.standin_redo t WHERE t.xidusn = r.xidusn AND t.xidslt = r.xidslt"
				+ " AND t.xidsqn = r.xidsqn AND t.operation = 'COMMIT')");
		update(c, "DELETE FROM sys.v_$logmnr_contents", new Object[0]);
		update(c, sql.toString(), new Object[] { start, start, end, end });
	}

	/** Splits "Name=>value,Name=>value" at the commas outside quotes and parentheses. */
	private static Map parse(String arguments)
	{
		Map result = new HashMap();
		int depth = 0, from = 0;
		boolean quoted = false;
		for (int i = 0; i <= arguments.length(); i++)
		{
			char ch = (i < arguments.length()) ? arguments.charAt(i) : ',';
			if (ch == '\'')
				quoted = !quoted;
			else if (!quoted && ch == '(')
				depth++;
			else if (!quoted && ch == ')')
				depth--;
			else if (!quoted && depth == 0 && ch == ',')
			{
				String arg = arguments.substring(from, i);
				int arrow = arg.indexOf("=>");
				if (arrow != -1)
					result.put(arg.substring(0, arrow).trim().toUpperCase(), arg.substring(arrow + 2).trim());
				from = i + 1;
			}
		}
		return result;
	}

	private static String unquote(String value)
	{
		if (value != null && value.length() >= 2 && value.startsWith("'") && value.endsWith("'"))
			return value.substring(1, value.length() - 1).replace("''", "'");
		return value;
	}

	/** The time of TO_DATE('yyyy-mm-dd hh24:mi:ss', ...), or null. */
	private static Timestamp date(String value)
	{
		if (value == null)
			return null;
		Matcher m = DATE.matcher(value);
		return m.matches() ? Timestamp.valueOf(m.group(1).trim()) : null;
	}

	private static Object[] query(Connection c, String sql, String parameter) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			if (parameter != null)
				p.setString(1, parameter);
			try (ResultSet r = p.executeQuery())
			{
				if (!r.next())
					return null;
				Object[] row = new Object[r.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++)
					row[i] = r.getObject(i + 1);
				return row;
			}
		}
	}

	/**
	 * Runs the statement with the parameters (also the OLAP stand-in's and the storage statements'
	 * writes); returns the rows it changed.
	 */
	static int update(Connection c, String sql, Object... parameters) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < parameters.length; i++)
				p.setObject(i + 1, parameters[i]);
			return p.executeUpdate();
		}
	}
}
