/*
 * Stand-in for the target database's refresh group package (DBMS_REFRESH), part of the database
 * stand-in (OracleDriver). The refresh group sheet's
 *   BEGIN DBMS_REFRESH.ADD(name => '"owner"."group"', list => '"owner"."snapshot"', lax => TRUE); END;
 * and the same call of DBMS_REFRESH.SUBTRACT are turned into calls of the H2 aliases
 * DBMS_REFRESH_ADD and DBMS_REFRESH_SUBTRACT below, which write the group's snapshots in
 * sys.dba_refresh_children: ADD takes the snapshot out of the group it is in (lax) and puts it in
 * the group with the group's broken flag, next date and job; SUBTRACT takes it out of the group.
 * Other forms (several snapshots, lax => FALSE, the other procedures) stay as written and fail.
 */
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The refresh group package's ADD and SUBTRACT of one snapshot as H2 aliases.
 */
public class RefreshStandIn
{
	private static final Pattern CALL = Pattern.compile("\\s*BEGIN\\s+DBMS_REFRESH\\.(ADD|SUBTRACT)\\s*\\(\\s*name\\s*=>\\s*'\"([^\"']+)\"\\.\"([^\"']+)\"'\\s*,"
		+ "\\s*list\\s*=>\\s*'\"([^\"']+)\"\\.\"([^\"']+)\"'\\s*,\\s*lax\\s*=>\\s*TRUE\\s*\\)\\s*;\\s*END\\s*;?\\s*", Pattern.CASE_INSENSITIVE);

	private RefreshStandIn()
	{
	}

	/**
	 * The alias call for an ADD or SUBTRACT of one snapshot, else the statement unchanged.
	 */
	static String rewrite(String sql)
	{
		Matcher m = CALL.matcher(sql);
		if (!m.matches())
			return sql;
		return "CALL DBMS_REFRESH_" + m.group(1).toUpperCase() + "('" + m.group(2) + "', '" + m.group(3) + "', '" + m.group(4) + "', '" + m.group(5) + "')";
	}

	/**
	 * Adds the aliases to a database.
	 */
	static void register(Statement s) throws SQLException
	{
		s.execute("CREATE ALIAS DBMS_REFRESH_ADD FOR \"" + RefreshStandIn.class.getName() + ".add\"");
		s.execute("CREATE ALIAS DBMS_REFRESH_SUBTRACT FOR \"" + RefreshStandIn.class.getName() + ".subtract\"");
	}

	/** DBMS_REFRESH.ADD(name, list, lax => TRUE): the snapshot leaves its group and joins this one. */
	public static void add(Connection c, String rowner, String rname, String owner, String name) throws SQLException
	{
		update(c, "DELETE FROM sys.dba_refresh_children WHERE owner = ? AND name = ? AND type = 'SNAPSHOT'", owner, name);
		// A group that is not in sys.dba_refresh inserts no row, so the snapshot only leaves its
		// old group and no error comes, unlike the database, which fails on an unknown group.
		update(c, "INSERT INTO sys.dba_refresh_children (owner, name, type, rowner, rname, broken, next_date, job)"
			+ " SELECT ?, ?, 'SNAPSHOT', rowner, rname, broken, next_date, job FROM sys.dba_refresh WHERE rowner = ? AND rname = ?",
			owner, name, rowner, rname);
	}

	/** DBMS_REFRESH.SUBTRACT(name, list, lax => TRUE): the snapshot leaves the group. */
	public static void subtract(Connection c, String rowner, String rname, String owner, String name) throws SQLException
	{
		update(c, "DELETE FROM sys.dba_refresh_children WHERE owner = ? AND name = ? AND rowner = ? AND rname = ?", owner, name, rowner, rname);
	}

	private static void update(Connection c, String sql, String... parameters) throws SQLException
	{
		try (PreparedStatement p = c.prepareStatement(sql))
		{
			for (int i = 0; i < parameters.length; i++)
				p.setString(i + 1, parameters[i]);
			p.executeUpdate();
		}
	}
}
