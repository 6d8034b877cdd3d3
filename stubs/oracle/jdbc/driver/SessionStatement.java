/*
 * Part of the database stand-in (OracleDriver): the target database's
 *   ALTER SYSTEM DISCONNECT SESSION 'sid,serial#' IMMEDIATE | POST_TRANSACTION
 * which H2 can't run. The statement is sent to H2 as a call of the alias
 * STANDIN_DISCONNECT_SESSION below, which ends the session: its v$session row is deleted (the
 * stand-in's sessions are rows with no transaction of their own, so POST_TRANSACTION ends them at
 * once too). A session that is not there fails with ORA-00030, as in the database. Other forms
 * (KILL SESSION, an instance given) stay as written and fail.
 */
package oracle.jdbc.driver;

import static oracle.jdbc.driver.LogMinerStandIn.update;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A session disconnected, as an H2 alias deleting its v$session row.
 */
public class SessionStatement
{
	private static final Pattern DISCONNECT = Pattern.compile("\\s*ALTER\\s+SYSTEM\\s+DISCONNECT\\s+SESSION\\s+'\\s*(\\d+)\\s*,\\s*(\\d+)\\s*'"
		+ "\\s+(?:IMMEDIATE|POST_TRANSACTION)\\s*", Pattern.CASE_INSENSITIVE);

	private SessionStatement()
	{
	}

	/**
	 * The alias call for a session's disconnect, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m = DISCONNECT.matcher(sql);
		if (!m.matches())
			return sql;
		return "CALL STANDIN_DISCONNECT_SESSION(" + m.group(1) + ", " + m.group(2) + ")";
	}

	/**
	 * Adds the alias to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE ALIAS STANDIN_DISCONNECT_SESSION FOR \"" + SessionStatement.class.getName() + ".disconnect\"");
	}

	/** The session of the id and serial number leaves v$session. */
	public static void disconnect(Connection c, long sid, long serial) throws SQLException
	{
		if (update(c, "DELETE FROM v$session WHERE sid = ? AND serial# = ?", sid, serial) == 0)
			throw new SQLException("ORA-00030: User session ID does not exist.", "72000", 30);
	}
}
