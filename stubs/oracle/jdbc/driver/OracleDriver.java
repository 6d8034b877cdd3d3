/*
 * Stand-in for the database vendor's JDBC driver (oracle.jdbc.driver.OracleDriver). The target
 * database is a host that can't be had here, so this driver takes the vendor's URLs
 *   jdbc:oracle:<protocol>:[user/password]@<descriptor>
 * (protocol thin, oci8, ...; descriptor a (DESCRIPTION=...(SID=x)) or (SERVICE_NAME=x) connect
 * descriptor, host:port:sid, //host:port/service or a bare alias) and hands the work on to the
 * served H2 database in its Oracle compatibility mode: one H2 database per SID/service, kept in
 * the folder that the system property "jdbc.standin.dir" names (default: target/databases).
 *
 * User and password are checked by H2. A database exists once it has been set up: when the
 * folder holds a script <SID>.sql and no database <SID> exists yet, the first connection creates
 * the database under an internal administrator whose password only the stand-in knows (see ObjectStatement), runs the dictionary
 * script beside this file (system property "jdbc.standin.dictionary", default
 * stubs/oracle/jdbc/driver/dictionary.sql: the dictionary and performance views that jobs read,
 * as plain tables) and then <SID>.sql, which creates the database's users (CREATE USER ...
 * PASSWORD ...), their objects and rows; the columns of the tables it makes in the users' schemas
 * then go into the dictionary where it wrote none. A connection to a SID that has neither fails as an
 * unknown SID would (ORA-12505); a wrong user or password fails with ORA-01017.
 *
 * The functions INITCAP, NLS_INITCAP, EMPTY_BLOB and DBMS_JAVA.LONGNAME, which H2 lacks, are added to each database, and the log
 * reader's start procedures (LogMinerStandIn), the text option's procedures and text index statements
 * (TextStandIn), the refresh group package's ADD and SUBTRACT (RefreshStandIn) and the OLAP catalog's
 * procedures (OlapStandIn), whose PL/SQL calls and statements are turned
 * into alias calls;
 * TRUNC(date, 'format') is turned into a call of an alias (DateTrunc).
 * UNIQUE after SELECT is read as DISTINCT, as the vendor's database reads it, and the pseudo column
 * ROWID of a table that has no such column as H2's _ROWID_, a bare INTERVAL (not before a literal) as the
 * column of that name; a number read as a string or an object is written out (10, not H2's 1E+1).
 * The old outer-join form with (+) is read as LEFT JOINs (see OuterJoin), NVL of a text and a
 * number gives the text (see NvlConversion), and SELECT DISTINCT sorted by an expression that is
 * not selected is run grouped (see DistinctOrderBy).
 * The large object of the one column of a row selected FOR UPDATE can be written, as through the
 * vendor's locator: closing its stream stores the bytes in that row. EXPLAIN PLAN statements fill
 * the plan table from H2's own plan of the statement (see ExplainPlan). ANALYZE of a whole table or
 * index writes the statistics of the dictionary's tables (see AnalyzeStatement), a table moved or
 * an index rebuilt into a tablespace its tablespace (see MoveStatement), a user created or altered
 * with a password or tablespaces an H2 user and its dba_users row (see UserStatement); the dictionary's
 * rows of a table, view, sequence, synonym or index are written or deleted once a statement has created
 * or dropped it (see ObjectStatement); the storage sheets' statements on tablespaces, datafiles and
 * rollback segments write the dictionary's storage rows (see StorageStatement). ALTER SESSION
 * SET EVENTS (the diagnostic events that the standby broker's requests are sent between) sets
 * nothing here: it is run as the assignment of a session variable; so are SHUTDOWN and STARTUP, as
 * the stand-in has no instance to stop or start. ALTER SYSTEM SET name = value writes the value
 * into the parameter's v$parameter row (a form other than one name and value sets nothing);
 * ALTER SYSTEM DISCONNECT SESSION deletes the session's v$session row (see SessionStatement).
 *
 * Errors from H2 are passed on with the vendor's error numbers where the project looks at them
 * (1017 bad logon, 942 no such table or view, 1 unique constraint, 904 invalid identifier,
 * 900 invalid statement); any other error keeps H2's code.
 */
package oracle.jdbc.driver;

import java.io.File;
import java.security.SecureRandom;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * JDBC driver for jdbc:oracle: URLs, handing on to H2.
 */
public class OracleDriver implements Driver
{
	private static final String PREFIX = "jdbc:oracle:";
	private static final Pattern FOR_UPDATE = Pattern.compile(
		"\\s*SELECT\\s+(\\w+)\\s+FROM\\s+([\\w.$#]+)\\s+WHERE\\s+(.*?)\\s+FOR\\s+UPDATE\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final java.util.Map s_lockedRows = java.util.Collections.synchronizedMap(new java.util.WeakHashMap());
	private static final java.util.Map s_objectStatements = java.util.Collections.synchronizedMap(new java.util.WeakHashMap());
	private static final Pattern SELECT_UNIQUE = Pattern.compile("\\bSELECT(\\s+)UNIQUE\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern ROWID = Pattern.compile("(?<![\"\\w])ROWID(?![\"\\w])", Pattern.CASE_INSENSITIVE);
	private static final Pattern INTERVAL_COLUMN = Pattern.compile("(?<![\\w$#\".])INTERVAL(?!\\s*')(?![\\w$#\"])", Pattern.CASE_INSENSITIVE);
	private static final Pattern SESSION_EVENTS = Pattern.compile("\\s*ALTER\\s+SESSION\\s+SET\\s+EVENTS\\s*('(?:[^']|'')*')\\s*", Pattern.CASE_INSENSITIVE);
	private static final Pattern SYSTEM_SET = Pattern.compile("\\s*ALTER\\s+SYSTEM\\s+SET\\s+(\\w+)\\s*=\\s*('(?:[^']|'')*'|[^\\s',]+)(\\s.*)?",
		Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern INSTANCE = Pattern.compile("\\s*(?:SHUTDOWN|STARTUP|ALTER\\s+SYSTEM\\s+SET)\\b.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern SID = Pattern.compile("\\((?:SID|SERVICE_NAME)\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE);

	static
	{
		try
		{
			DriverManager.registerDriver(new OracleDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		// jdbc:oracle:<protocol>:[user/password]@descriptor
		String rest = url.substring(PREFIX.length());
		int colon = rest.indexOf(':');
		rest = colon < 0 ? rest : rest.substring(colon + 1);
		int at = rest.indexOf('@');
		String logon = at < 0 ? "" : rest.substring(0, at);
		String descriptor = at < 0 ? rest : rest.substring(at + 1);
		String user = info == null ? null : info.getProperty("user");
		String password = info == null ? null : info.getProperty("password");
		int slash = logon.indexOf('/');
		if (slash >= 0)
		{
			user = logon.substring(0, slash);
			password = logon.substring(slash + 1);
		}
		else if (logon.length() > 0)
		{
			user = logon;
		}
		if (user == null || user.length() == 0)
		{
			throw new SQLException("ORA-01005: null password given; logon denied", "72000", 1005);
		}
		String sid = databaseName(descriptor);
		File dir = new File(System.getProperty("jdbc.standin.dir", "target/databases"));
		File db = new File(dir, sid + ".mv.db");
		File setup = new File(dir, sid + ".sql");
		if (!db.exists() && !setup.exists())
		{
			throw new SQLException("ORA-12505: TNS:listener does not currently know of SID given in connect descriptor", "08006", 12505);
		}
		// Under create's lock: a connection that comes while the database is made waits until it is whole.
		create(dir, sid, setup);
		Properties h2 = new Properties();
		h2.setProperty("user", user);
		h2.setProperty("password", password == null ? "" : password);
		try
		{
			return (Connection) wrap(org.h2.Driver.load().connect(h2Url(dir, sid) + ";IFEXISTS=TRUE", h2), Connection.class);
		}
		catch (SQLException e)
		{
			throw translate(e);
		}
	}

	/**
	 * The SID or service that a descriptor names, upper-cased.
	 */
	private static String databaseName(String descriptor)
	{
		String d = descriptor.trim();
		String name;
		Matcher m = SID.matcher(d);
		if (m.find())
		{
			name = m.group(1);
		}
		else if (d.startsWith("//"))
		{
			name = d.substring(d.lastIndexOf('/') + 1);
		}
		else if (d.indexOf(':') >= 0)
		{
			name = d.substring(d.lastIndexOf(':') + 1);
		}
		else
		{
			name = d;
		}
		if (!name.matches("[A-Za-z0-9_.#$-]+"))
		{
			throw new IllegalArgumentException("ORA-12154: TNS:could not resolve the connect identifier specified: " + descriptor);
		}
		return name.toUpperCase();
	}

	private static String h2Url(File dir, String sid)
	{
		return "jdbc:h2:" + new File(dir, sid).getAbsolutePath() + ";MODE=Oracle;NON_KEYWORDS=VALUE";
	}

	/**
	 * Creates a database and runs the dictionary script and its setup script in it.
	 */
	private static synchronized void create(File dir, String sid, File setup) throws SQLException
	{
		if (new File(dir, sid + ".mv.db").exists())
		{
			return;
		}
		byte[] secret = new byte[24];
		new SecureRandom().nextBytes(secret);
		Properties admin = new Properties();
		admin.setProperty("user", "STANDIN_ADMIN_" + sid.replaceAll("[^A-Za-z0-9_]", "_"));
		admin.setProperty("password", java.util.HexFormat.of().formatHex(secret));
		ObjectStatement.keep(new File(dir, sid).getAbsolutePath(), h2Url(dir, sid), admin);
		File dictionary = new File(System.getProperty("jdbc.standin.dictionary", "stubs/oracle/jdbc/driver/dictionary.sql"));
		try (Connection c = org.h2.Driver.load().connect(h2Url(dir, sid), admin);
			Statement s = c.createStatement())
		{
			s.execute("RUNSCRIPT FROM " + quote(dictionary.getAbsolutePath()));
			// The dictionary (in PUBLIC and the schemas the script makes, e.g. SYS) is readable
			// by every user, as the views are.
			java.util.List schemas = new java.util.ArrayList();
			try (java.sql.ResultSet r = s.executeQuery("SELECT schema_name FROM information_schema.schemata"
				+ " WHERE schema_name <> 'INFORMATION_SCHEMA'"))
			{
				while (r.next())
					schemas.add(r.getString(1));
			}
			for (int i = 0; i < schemas.size(); i++)
				s.execute("GRANT SELECT ON SCHEMA \"" + schemas.get(i) + "\" TO PUBLIC");
			// SQL functions of the vendor's database that H2 lacks.
			s.execute("CREATE ALIAS INITCAP FOR \"" + OracleDriver.class.getName() + ".initcap\"");
			s.execute("CREATE ALIAS NLS_INITCAP FOR \"" + OracleDriver.class.getName() + ".initcap\"");
			s.execute("CREATE ALIAS EMPTY_BLOB FOR \"" + OracleDriver.class.getName() + ".emptyBlob\"");
			// The log reader's start procedures (see LogMinerStandIn).
			LogMinerStandIn.register(s);
			// The text option's procedures and text indexes (see TextStandIn).
			TextStandIn.register(s);
			// The refresh group package's ADD and SUBTRACT (see RefreshStandIn).
			RefreshStandIn.register(s);
			// The OLAP catalog's procedures (see OlapStandIn).
			OlapStandIn.register(s);
			// The storage sheets' statements (see StorageStatement).
			StorageStatement.register(s);
			// A session's disconnect (see SessionStatement).
			SessionStatement.register(s);
			// TRUNC of a date to a format's unit (see DateTrunc).
			DateTrunc.register(s);
			s.execute("RUNSCRIPT FROM " + quote(setup.getAbsolutePath()));
			// The columns of the tables the script makes in the users' schemas are in the
			// dictionary, as the database keeps them, unless the script wrote rows of its own
			// (ObjectStatement writes those of a table or view created later).
			ObjectStatement.columns(c, "i.table_schema NOT IN ('INFORMATION_SCHEMA', '" + String.join("', '", schemas) + "')");
			// The Java server's DBMS_JAVA.LONGNAME (after the setup script, which may give DBMS_JAVA
			// functions of its own): the stand-in keeps a Java class's name whole.
			s.execute("CREATE SCHEMA IF NOT EXISTS DBMS_JAVA");
			s.execute("CREATE ALIAS IF NOT EXISTS DBMS_JAVA.LONGNAME FOR \"" + OracleDriver.class.getName() + ".longname\"");
		}
		catch (SQLException e)
		{
			new File(dir, sid + ".mv.db").delete();
			throw translate(e);
		}
	}

	/**
	 * Wraps a JDBC object of H2 so that its errors, and those of the statements and result sets
	 * it hands out, carry the vendor's error numbers.
	 */
	private static Object wrap(final Object target, Class type)
	{
		return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class[] { type },
			new InvocationHandler()
			{
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
				{
					Object result;
					String name = method.getName();
					boolean prepare = name.startsWith("prepare");
					if (args != null && args.length > 0 && args[0] instanceof String && (prepare || name.startsWith("execute")))
					{
						if (ExplainPlan.matches(args[0]))
						{
							// EXPLAIN PLAN, which H2 can't run: the plan table is filled from H2's own plan.
							if (target instanceof Connection && prepare)
								return ExplainPlan.prepare((Connection) target, (String) args[0]);
							if (target instanceof Statement && !prepare && method.getReturnType() != java.sql.ResultSet.class)
								return ExplainPlan.count(method.getReturnType(),
									ExplainPlan.run(((Statement) target).getConnection(), (String) args[0]));
						}
						args[0] = SessionStatement.rewrite((String) args[0]);
						Matcher events = SESSION_EVENTS.matcher((String) args[0]);
						if (events.matches())
							args[0] = "SET @SESSION_EVENTS = " + events.group(1);
						Matcher systemSet = SYSTEM_SET.matcher((String) args[0]);
						if (systemSet.matches())
							args[0] = "UPDATE v$parameter SET value = " + (systemSet.group(2).startsWith("'") ? systemSet.group(2) : "'" + systemSet.group(2) + "'")
								+ " WHERE name = '" + systemSet.group(1).toLowerCase() + "'";
						else if (INSTANCE.matcher((String) args[0]).matches())
							args[0] = "SET @INSTANCE_STATEMENT = '" + ((String) args[0]).replace("'", "''") + "'";
						args[0] = SELECT_UNIQUE.matcher(DateTrunc.rewrite(OlapStandIn.rewrite(TextStandIn.rewrite(RefreshStandIn.rewrite(LogMinerStandIn.rewrite(OuterJoin.rewrite(NvlConversion.rewrite(MoveStatement.rewrite(UserStatement.rewrite(AnalyzeStatement.rewrite((String) args[0]))))))))))).replaceAll("SELECT$1DISTINCT");
						args[0] = StorageStatement.rewrite((String) args[0]);
					}
					try
					{
						result = method.invoke(target, args);
						Matcher m;
						if (result instanceof PreparedStatement && args != null && args.length == 1
							&& (m = FOR_UPDATE.matcher((String) args[0])).matches())
						{
							// the large object of a row selected FOR UPDATE may be written
							s_lockedRows.put(result, "UPDATE " + m.group(2) + " SET " + m.group(1) + " = ? WHERE " + m.group(3));
						}
						if (prepare && result instanceof PreparedStatement && ObjectStatement.matches((String) args[0]))
							s_objectStatements.put(result, args[0]);
						if (name.startsWith("execute") && target instanceof Statement)
						{
							// the dictionary's rows of the object that the statement created or dropped (see ObjectStatement)
							ObjectStatement.written(((Statement) target).getConnection(), (String) (args != null && args.length > 0
								? args[0] : s_objectStatements.get(target)));
						}
						if (result instanceof String && target instanceof ResultSet && name.equals("getString")
							&& ((String) result).indexOf('E') > 0)
						{
							// a NUMBER without precision is a decimal float in H2, which writes 10 as 1E+1;
							// the vendor's database writes the number out
							Object value = ResultSet.class.getMethod("getObject", method.getParameterTypes()).invoke(target, args);
							if (value instanceof java.math.BigDecimal)
								result = ((java.math.BigDecimal) value).toPlainString();
						}
						if (result instanceof java.math.BigDecimal && target instanceof ResultSet
							&& ((java.math.BigDecimal) result).scale() < 0)
						{
							// the same number as an object: 1000, not H2's 1E+3
							result = ((java.math.BigDecimal) result).setScale(0);
						}
						if (result instanceof Blob && target instanceof ResultSet
							&& s_lockedRows.containsKey(((ResultSet) target).getStatement()))
							return lockedBlob(((ResultSet) target).getStatement(), (Blob) result);
					}
					catch (SQLException e)
					{
						throw translate(e);
					}
					catch (InvocationTargetException e)
					{
						Throwable cause = e.getCause();
						if (cause instanceof SQLException && ((SQLException) cause).getErrorCode() == 42122
							&& args != null && args.length > 0 && args[0] instanceof String && ROWID.matcher((String) args[0]).find())
						{
							// a table without a ROWID column of its own: the row's address is H2's _ROWID_
							args[0] = ROWID.matcher((String) args[0]).replaceAll("_ROWID_");
							return invoke(proxy, method, args);
						}
						if (cause instanceof SQLException && ((SQLException) cause).getErrorCode() == 42001
							&& args != null && args.length > 0 && args[0] instanceof String && INTERVAL_COLUMN.matcher((String) args[0]).find())
						{
							// INTERVAL not before a literal is a column (of dba_refresh), which H2 reads as an interval literal
							args[0] = INTERVAL_COLUMN.matcher((String) args[0]).replaceAll("\"INTERVAL\"");
							return invoke(proxy, method, args);
						}
						if (cause instanceof SQLException && ((SQLException) cause).getErrorCode() == 90068
							&& args != null && args.length > 0 && args[0] instanceof String && !DistinctOrderBy.rewrite((String) args[0]).equals(args[0]))
						{
							// DISTINCT sorted by an expression not selected (see DistinctOrderBy)
							args[0] = DistinctOrderBy.rewrite((String) args[0]);
							return invoke(proxy, method, args);
						}
						throw cause instanceof SQLException ? translate((SQLException) cause) : cause;
					}
					Class r = method.getReturnType();
					if (result != null && r.isInterface() && r.getPackage().getName().equals("java.sql")
						&& r != Blob.class && r != Clob.class && r != DatabaseMetaData.class)
					{
						return wrap(result, r);
					}
					return result;
				}
			});
	}

	/**
	 * The large object of the one column of a row selected FOR UPDATE: what is written to it from
	 * the start is stored in that row when the stream is closed, as through the vendor's locator.
	 */
	private static Blob lockedBlob(final Statement query, final Blob blob)
	{
		return (Blob) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class[] { Blob.class },
			new InvocationHandler()
			{
				public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
				{
					if (!method.getName().equals("setBinaryStream"))
					{
						try
						{
							return method.invoke(blob, args);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
					}
					return new java.io.ByteArrayOutputStream()
					{
						public void close() throws java.io.IOException
						{
							try (PreparedStatement update = query.getConnection().prepareStatement((String) s_lockedRows.get(query)))
							{
								update.setBytes(1, toByteArray());
								update.executeUpdate();
							}
							catch (SQLException e)
							{
								throw new java.io.IOException(e);
							}
						}
					};
				}
			});
	}

	/**
	 * The Java server's DBMS_JAVA.LONGNAME: the full name of a Java class, which the stand-in keeps
	 * whole.
	 */
	public static String longname(String name)
	{
		return name;
	}

	/**
	 * The vendor's EMPTY_BLOB(): a large object of no bytes.
	 */
	public static byte[] emptyBlob()
	{
		return new byte[0];
	}

	/**
	 * The vendor's INITCAP: the first letter of each word upper case, the others lower case; words
	 * are separated by characters that are not letters or digits.
	 */
	public static String initcap(String text)
	{
		if (text == null)
			return null;
		StringBuilder result = new StringBuilder(text.length());
		boolean start = true;
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			result.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
			start = !Character.isLetterOrDigit(c);
		}
		return result.toString();
	}

	/**
	 * The vendor's NLS_INITCAP with a sort setting, which is not needed for INITCAP's rule.
	 */
	public static String initcap(String text, String nlsParameter)
	{
		return initcap(text);
	}

	private static String quote(String text)
	{
		return "'" + text.replace("'", "''") + "'";
	}

	/**
	 * Gives an H2 error the vendor's error number where the project looks at it.
	 */
	static SQLException translate(SQLException e)
	{
		int code;
		String text;
		switch (e.getErrorCode())
		{
		case 28000: // wrong user name or password
			code = 1017;
			text = "ORA-01017: invalid username/password; logon denied";
			break;
		case 42101: // table already exists
			code = 955;
			text = "ORA-00955: name is already used by an existing object";
			break;
		case 42102: // table or view not found
		case 42103:
		case 42104:
			code = 942;
			text = "ORA-00942: table or view does not exist";
			break;
		case 23505: // unique index or primary key violation
			code = 1;
			text = "ORA-00001: unique constraint violated";
			break;
		case 42122: // column not found
			code = 904;
			text = "ORA-00904: invalid identifier";
			break;
		case 42000: // syntax error
		case 42001:
			code = 900;
			text = "ORA-00900: invalid SQL statement";
			break;
		default:
			return e;
		}
		SQLException mapped = new SQLException(text + " (" + e.getMessage() + ")", e.getSQLState(), code, e);
		return mapped;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		// A fixed 1 in this stub, where the vendor's driver reports the major version of its own
		// release.
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		// Always false in this stub, where the vendor's driver reports itself as JDBC compliant.
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}

	/**
	 * The first top-level comma and the closing parenthesis of the call whose arguments start at
	 * from (just after its opening parenthesis), skipping quoted texts and names; -1 for each not
	 * found. The statement rewrites (DateTrunc, NvlConversion) read a call's arguments with it.
	 */
	static int[] callArguments(CharSequence sql, int from)
	{
		int comma = -1;
		int depth = 0;
		for (int i = from; i < sql.length(); i++)
		{
			char c = sql.charAt(i);
			if (c == '\'' || c == '"')
			{
				// on to the closing quote
				for (i++; i < sql.length() && sql.charAt(i) != c; i++)
					;
			}
			else if (c == '(')
				depth++;
			else if (c == ',' && depth == 0 && comma < 0)
				comma = i;
			else if (c == ')' && depth-- == 0)
				return new int[] { comma, i };
		}
		return new int[] { comma, -1 };
	}
}
