package standin;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Stand-in for the command-line SQL client (a host program that isn't here), started by
 * stubs/bin/sqlplus as the SQL worksheet server starts it: "[-r mode] /nolog [@initScript]". It
 * reads commands on stdin and answers on stdout: "connect user/password@service" opens a JDBC
 * connection to the database stand-in (jdbc:oracle:thin:user/password@service); a statement ending
 * in ";" or a "/" line runs the statement; "@file" runs a script; "set sqlprompt" and
 * "set endbuftoken" are kept, other "set" commands ignored; a line equal to the end-of-buffer token
 * ends the command's output, which is sent on, and is not shown; "exit" ends. The database
 * stand-in's folder comes from JDBC_STANDIN_DIR.
 */
public class SqlPlusStandIn
{
	private final PrintStream m_out;
	private Connection m_conn = null;
	private String m_prompt = "SQL> ";
	private String m_token = null;
	private StringBuffer m_buffer = new StringBuffer();
	private int m_scripts = 0;

	SqlPlusStandIn(PrintStream out)
	{
		m_out = out;
	}

	public static void main(String[] args) throws Exception
	{
		String dir = System.getenv("JDBC_STANDIN_DIR");
		if (dir != null)
			System.setProperty("jdbc.standin.dir", dir);
		Class.forName("oracle.jdbc.driver.OracleDriver");
		SqlPlusStandIn plus = new SqlPlusStandIn(System.out);
		System.out.println();
		System.out.println("SQL*Plus: Release 9.2.0.1.0 - Production (stand-in)");
		System.out.println();
		for (int i = 0; i < args.length; i++)
			if (args[i].startsWith("@") && !plus.script(args[i].substring(1)))
				return;
		plus.prompt();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null)
		{
			if (!plus.line(line))
				break;
		}
		plus.close();
	}

	private void prompt()
	{
		// Lines of a script are run without prompts.
		if (m_scripts > 0)
			return;
		m_out.print(m_prompt);
		m_out.flush();
	}

	private boolean script(String file)
	{
		m_scripts++;
		try (BufferedReader in = new BufferedReader(new FileReader(file)))
		{
			String line;
			while ((line = in.readLine()) != null)
				if (!line(line))
					return false;
		}
		catch (IOException e)
		{
			m_out.println("SP2-0310: unable to open file \"" + file + "\"");
		}
		finally
		{
			m_scripts--;
		}
		return true;
	}

	/** Handles one input line; false once the client is told to exit. */
	boolean line(String line)
	{
		String t = line.trim();
		if (m_buffer.length() == 0)
		{
			String lower = t.toLowerCase();
			if (m_token != null && t.equals(m_token))
			{
				m_out.flush();
				return true;
			}
			if (t.length() == 0)
				return true;
			if (lower.equals("exit") || lower.equals("quit") || lower.startsWith("exit ") || lower.startsWith("quit "))
				return false;
			if (lower.startsWith("set "))
			{
				set(t.substring(4).trim());
				prompt();
				return true;
			}
			if (lower.startsWith("connect ") || lower.startsWith("conn "))
			{
				connect(t.substring(t.indexOf(' ') + 1).trim());
				prompt();
				return true;
			}
			if (t.startsWith("@"))
			{
				boolean go = script(t.substring(1).trim());
				prompt();
				return go;
			}
			// With nothing being typed, "/" only prompts again, whereas SQL*Plus reruns the
			// statement kept in its buffer.
			if (t.equals("/"))
			{
				prompt();
				return true;
			}
		}
		else if (t.equals("/"))
		{
			run(m_buffer.toString());
			m_buffer.setLength(0);
			prompt();
			return true;
		}
		else if (t.length() == 0)
		{
			// A blank line drops the statement being typed, so a later "/" runs nothing; SQL*Plus
			// keeps it in its buffer instead.
			m_buffer.setLength(0);
			prompt();
			return true;
		}
		if (t.endsWith(";"))
		{
			m_buffer.append(t, 0, t.length() - 1);
			run(m_buffer.toString());
			m_buffer.setLength(0);
			prompt();
		}
		else
			m_buffer.append(t).append('\n');
		return true;
	}

	private void set(String what)
	{
		String lower = what.toLowerCase();
		if (lower.startsWith("sqlprompt "))
			m_prompt = unquote(what.substring(10).trim());
		else if (lower.startsWith("endbuftoken "))
			m_token = unquote(what.substring(12).trim());
	}

	private static String unquote(String s)
	{
		if (s.length() >= 2 && (s.startsWith("'") && s.endsWith("'") || s.startsWith("\"") && s.endsWith("\"")))
			return s.substring(1, s.length() - 1);
		return s;
	}

	private void connect(String credentials)
	{
		int as = credentials.toLowerCase().indexOf(" as ");
		if (as >= 0)
			credentials = credentials.substring(0, as).trim();
		close();
		try
		{
			m_conn = DriverManager.getConnection("jdbc:oracle:thin:" + credentials);
			m_out.println("Connected.");
		}
		catch (SQLException e)
		{
			m_out.println("ERROR:");
			m_out.println(e.getMessage());
		}
		m_out.flush();
	}

	private void run(String sql)
	{
		if (m_conn == null)
		{
			m_out.println("SP2-0640: Not connected");
			m_out.flush();
			return;
		}
		try (Statement stmt = m_conn.createStatement())
		{
			if (stmt.execute(sql))
				print(stmt.getResultSet());
			else
				m_out.println(stmt.getUpdateCount() + " row(s) processed.");
		}
		catch (SQLException e)
		{
			m_out.println("ERROR at line 1:");
			m_out.println(e.getMessage());
		}
		m_out.println();
		m_out.flush();
	}

	private void print(ResultSet rs) throws SQLException
	{
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		StringBuffer head = new StringBuffer();
		StringBuffer rule = new StringBuffer();
		for (int i = 1; i <= n; i++)
		{
			if (i > 1)
			{
				head.append(' ');
				rule.append(' ');
			}
			head.append(md.getColumnLabel(i));
			for (int j = 0; j < md.getColumnLabel(i).length(); j++)
				rule.append('-');
		}
		int rows = 0;
		while (rs.next())
		{
			if (rows++ == 0)
			{
				m_out.println();
				m_out.println(head);
				m_out.println(rule);
			}
			// Values are joined by one space without padding to column width, unlike SQL*Plus,
			// which aligns columns.
			StringBuffer row = new StringBuffer();
			for (int i = 1; i <= n; i++)
			{
				if (i > 1)
					row.append(' ');
				Object v = rs.getObject(i);
				if (v instanceof java.math.BigDecimal)
					v = ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString();
				row.append(v == null ? "" : v.toString());
			}
			m_out.println(row);
		}
		m_out.println();
		m_out.println(rows == 0 ? "no rows selected" : rows + (rows == 1 ? " row selected." : " rows selected."));
	}

	private void close()
	{
		try
		{
			if (m_conn != null)
				m_conn.close();
		}
		catch (SQLException e)
		{
		}
		m_conn = null;
	}
}
