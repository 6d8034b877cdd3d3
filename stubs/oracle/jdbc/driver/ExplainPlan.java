/*
 * Part of the stand-in for the database vendor's JDBC driver: the vendor's
 *   EXPLAIN PLAN [SET STATEMENT_ID = 'id'] [INTO table] FOR statement
 * which H2 can't run. H2 explains the statement itself (EXPLAIN statement); the rows put into the
 * plan table (default PLAN_TABLE) are built from H2's plan text:
 *   id 0        <VERB> STATEMENT (SELECT, INSERT, UPDATE, DELETE, MERGE)
 *   under it    SORT GROUP BY when the plan groups, SORT ORDER BY when it orders and no index sorts
 *   under that  NESTED LOOPS when more than one table is read (H2 joins by nested loops)
 *   each table  TABLE ACCESS FULL (H2's table scan), or TABLE ACCESS BY INDEX ROWID with its
 *               INDEX RANGE SCAN (an index with a condition) or INDEX FULL SCAN (without one)
 * in the order H2 reads the tables. Steps under one parent are numbered by position from 1.
 */
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs EXPLAIN PLAN statements on an H2 connection by filling the plan table.
 */
class ExplainPlan
{
	private static final Pattern EXPLAIN = Pattern.compile(
		"\\s*EXPLAIN\\s+PLAN\\s+(?:SET\\s+STATEMENT_ID\\s*=\\s*'((?:[^']|'')*)'\\s+)?(?:INTO\\s+(\\S+)\\s+)?FOR\\s+(.*?)[\\s;]*",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

	/** A table read in H2's plan: the table's name, its alias, and the comment naming the index or table scan. */
	private static final Pattern ACCESS = Pattern.compile(
		"\"([^\"]+)\"\\.\"([^\"]+)\"(?:\\s*\\([^)]*\\))?(?:\\s+\"[^\"]+\")?\\s*/\\*\\s*([^\\s:*]+)(:)?");

	/** Whether sql is an EXPLAIN PLAN statement. */
	static boolean matches(Object sql)
	{
		return sql instanceof String && EXPLAIN.matcher((String) sql).matches();
	}

	/**
	 * Explains the statement on the connection and inserts its plan rows; returns how many rows
	 * were inserted.
	 */
	static int run(Connection connection, String sql) throws SQLException
	{
		Matcher m = EXPLAIN.matcher(sql);
		if (!m.matches())
			throw new SQLException("ORA-00900: invalid SQL statement", "42000", 900);
		String statementId = m.group(1) == null ? null : m.group(1).replace("''", "'");
		String table = m.group(2) == null ? "PLAN_TABLE" : m.group(2);
		String statement = m.group(3);
		String plan;
		try (Statement s = connection.createStatement();
			ResultSet r = s.executeQuery("EXPLAIN " + statement))
		{
			r.next();
			plan = r.getString(1);
		}
		catch (SQLException e)
		{
			throw OracleDriver.translate(e);
		}
		List rows = new ArrayList();
		String verb = statement.trim().split("[\\s(]+")[0].toUpperCase();
		int parent = add(rows, -1, verb + " STATEMENT", null, null, null);
		if (plan.matches("(?s).*\\bGROUP BY\\b.*"))
			parent = add(rows, parent, "SORT", "GROUP BY", null, null);
		if (plan.matches("(?s).*\\bORDER BY\\b.*") && plan.indexOf("/* index sorted */") < 0)
			parent = add(rows, parent, "SORT", "ORDER BY", null, null);
		List accesses = new ArrayList();
		Matcher a = ACCESS.matcher(plan);
		while (a.find())
			accesses.add(new String[] { a.group(1), a.group(2), a.group(3), a.group(4) });
		if (accesses.size() > 1)
			parent = add(rows, parent, "NESTED LOOPS", null, null, null);
		for (int i = 0; i < accesses.size(); i++)
		{
			String[] access = (String[]) accesses.get(i);
			String read = access[2];
			if (read.endsWith(".tableScan"))
			{
				add(rows, parent, "TABLE ACCESS", "FULL", access[0], access[1]);
				continue;
			}
			int byIndex = add(rows, parent, "TABLE ACCESS", "BY INDEX ROWID", access[0], access[1]);
			int dot = read.lastIndexOf('.');
			add(rows, byIndex, "INDEX", access[3] != null ? "RANGE SCAN" : "FULL SCAN",
				dot < 0 ? access[0] : read.substring(0, dot), read.substring(dot + 1));
		}
		try (PreparedStatement insert = connection.prepareStatement("INSERT INTO " + table
			+ " (statement_id, timestamp, operation, options, object_owner, object_name, id, parent_id, position)"
			+ " VALUES (?, CURRENT_TIMESTAMP, ?, ?, ?, ?, ?, ?, ?)"))
		{
			for (int i = 0; i < rows.size(); i++)
			{
				Object[] row = (Object[]) rows.get(i);
				insert.setString(1, statementId);
				for (int c = 0; c < row.length; c++)
					insert.setObject(c + 2, row[c]);
				insert.executeUpdate();
			}
		}
		catch (SQLException e)
		{
			throw OracleDriver.translate(e);
		}
		return rows.size();
	}

	/**
	 * Adds a step under parent (-1: none): operation, options, owner, name, id, parent id,
	 * position among the parent's steps. Returns the step's id.
	 */
	private static int add(List rows, int parent, String operation, String options, String owner, String name)
	{
		int position = 1;
		for (int i = 0; i < rows.size(); i++)
		{
			Object p = ((Object[]) rows.get(i))[5];
			if (parent < 0 ? p == null : Integer.valueOf(parent).equals(p))
				position++;
		}
		int id = rows.size();
		rows.add(new Object[] { operation, options, owner, name, Integer.valueOf(id),
			parent < 0 ? null : Integer.valueOf(parent), parent < 0 ? null : Integer.valueOf(position) });
		return id;
	}

	/**
	 * What an execute call of the given return type answers for an EXPLAIN PLAN that wrote count
	 * rows: no result set (false), else the count.
	 */
	static Object count(Class returnType, int count)
	{
		if (returnType == boolean.class)
			return Boolean.FALSE;
		return returnType == long.class ? (Object) Long.valueOf(count) : Integer.valueOf(count);
	}

	/**
	 * A prepared EXPLAIN PLAN statement: executing it explains; parameters and fetch settings
	 * are taken and not used.
	 */
	static PreparedStatement prepare(final Connection connection, final String sql)
	{
		return (PreparedStatement) Proxy.newProxyInstance(ExplainPlan.class.getClassLoader(),
			new Class[] { PreparedStatement.class },
			new InvocationHandler()
			{
				private int m_count = -1;
				private boolean m_closed = false;

				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
				{
					String name = method.getName();
					if (name.startsWith("execute") && (args == null || args.length == 0))
					{
						if (method.getReturnType() == ResultSet.class)
							throw new SQLException("ORA-00900: invalid SQL statement (no rows to fetch)", "42000", 900);
						m_count = run(connection, sql);
						return count(method.getReturnType(), m_count);
					}
					if (name.equals("getUpdateCount"))
						return Integer.valueOf(m_count);
					if (name.equals("close"))
						m_closed = true;
					else if (name.equals("isClosed"))
						return Boolean.valueOf(m_closed);
					else if (name.equals("getConnection"))
						return connection;
					else if (name.equals("getResultSet"))
						return null;
					else if (name.equals("hashCode"))
						return Integer.valueOf(System.identityHashCode(proxy));
					else if (name.equals("equals"))
						return Boolean.valueOf(proxy == args[0]);
					else if (name.equals("toString"))
						return sql;
					else if (!name.startsWith("set") && !name.startsWith("clear"))
						throw new SQLFeatureNotSupportedException(name);
					return null;
				}
			});
	}
}
