package oracle.sysman.vbo.vboe.repmgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.Stack;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The repository manager: creates the management repository in a database (the OEM tablespace,
 * the repository user and its schema objects) as the wizard or the silent runner set it up.
 * <p>
 * Connections are kept on a stack: {@link #pushConnect pushConnect} opens one and makes it the
 * current one, {@link #popConnect popConnect} closes the current one and goes back to the one
 * before. The schema objects are made by the create scripts (<CODE>*.sql</CODE>, in name order)
 * of the folder <CODE>$ORACLE_HOME/sysman/admin/repository</CODE>; a statement ends with a line
 * ending in <CODE>;</CODE>, a PL/SQL block with a line holding only <CODE>/</CODE>. After the
 * scripts, the create actions written in Java ({@link CreateAction} classes named one a line in
 * the folder's file <CODE>actions</CODE>) run on the repository user's connection.
 */
public class RepositoryManagerImpl
{
	/** Operation type: create a repository. */
	public static final int OPERATION_CREATE = 1;

	/** Folder of the create scripts, under the Oracle Home. */
	public static final String SCRIPT_DIR = "sysman" + File.separator + "admin" + File.separator + "repository";

	/** File of the folder of the create scripts that names the create actions. */
	public static final String ACTIONS_FILE = "actions";

	/** Version of the repository this manager creates. */
	public static final String REPOSITORY_VERSION = "9.2.0";

	/** File the OMS reads its repository settings from, under the Oracle Home. */
	public static final String OMS_CONFIG_FILE = "sysman" + File.separator + "config" + File.separator + "omsconfig.properties";

	/**
	 * Shared by all managers and loaded on the first call of getMessageBundle.
	 */
	private static MessageBundle s_msgBundle = null;

	private int m_operationType = 0;
	private String m_service = null;
	private String m_dbaUsername = null;
	private String m_dbaPassword = null;
	private String m_repositoryUserName = null;
	private String m_repositoryUserPassword = null;
	private boolean m_createRepositoryUser = true;
	/**
	 * Also the OEM tablespace name; the existence check upper-cases it before comparing.
	 */
	private String m_defaultTablespace = "OEM_REPOSITORY";
	private String m_temporaryTablespace = null;
	private boolean m_writeOMSConfigParameters = true;
	private boolean m_installTime = false;
	private boolean m_reportProgress = false;
	private boolean m_echoSQL = false;
	private PrintStream m_out = System.out;
	private PrintStream m_err = System.err;

	private VdbSessionFactory m_factory = new VdbSessionFactory();
	/**
	 * Holds VdbSession objects; the top one is current, so every pushConnect needs a matching
	 * popConnect.
	 */
	private Stack m_connections = new Stack();

	/**
	 * Creates a manager with no operation and no connection.
	 */
	public RepositoryManagerImpl()
	{
	}

	// ------------------------- Settings ------------------------------

	/** Sets the operation that {@link #performOperation} runs ({@link #OPERATION_CREATE}). */
	public void setOperationType(int type) { m_operationType = type; }

	/** Returns the operation that {@link #performOperation} runs. */
	public int getOperationType() { return m_operationType; }

	/** Sets the service (connect string) of the repository database. */
	public void setService(String service) { m_service = service; }

	/** Returns the service of the repository database. */
	public String getService() { return m_service; }

	/** Sets the DBA user name. */
	public void setDbaUsername(String name) { m_dbaUsername = name; }

	/** Returns the DBA user name. */
	public String getDbaUsername() { return m_dbaUsername; }

	/** Sets the DBA password. */
	public void setDbaPassword(String password) { m_dbaPassword = password; }

	/** Returns the DBA password. */
	public String getDbaPassword() { return m_dbaPassword; }

	/** Sets the repository user's name. */
	public void setRepositoryUserName(String name) { m_repositoryUserName = name; }

	/** Returns the repository user's name. */
	public String getRepositoryUserName() { return m_repositoryUserName; }

	/** Sets the repository user's password. */
	public void setRepositoryUserPassword(String password) { m_repositoryUserPassword = password; }

	/** Sets whether the repository user is created (else it exists already). */
	public void setCreateRepositoryUser(boolean create) { m_createRepositoryUser = create; }

	/** Sets the repository user's default tablespace, which is also the OEM tablespace. */
	public void setDefaultTablespace(String tablespace) { m_defaultTablespace = tablespace; }

	/** Returns the repository user's default tablespace. */
	public String getDefaultTablespace() { return m_defaultTablespace; }

	/** Sets the repository user's temporary tablespace (null: the database's default). */
	public void setTemporaryTablespace(String tablespace) { m_temporaryTablespace = tablespace; }

	/** Sets whether the OMS configuration file is written after a create. */
	public void setWriteOMSConfigParameters(boolean write) { m_writeOMSConfigParameters = write; }

	/** Sets whether the manager runs from the installer. */
	public void setInstallTime(boolean installTime) { m_installTime = installTime; }

	/** Tells whether the manager runs from the installer. */
	public boolean isInstallTime() { return m_installTime; }

	/** Sets whether progress messages are printed. */
	public void setReportProgress(boolean report) { m_reportProgress = report; }

	/** Tells whether progress messages are printed. */
	public boolean isReporting() { return m_reportProgress; }

	/** Sets whether each statement is printed before it runs. */
	public void setEchoSQL(boolean echo) { m_echoSQL = echo; }

	/**
	 * Sets where progress and errors are printed.
	 */
	public void outputTo(PrintStream out, PrintStream err)
	{
		m_out = out;
		m_err = err;
	}

	/**
	 * Returns the messages of the repository manager (facility "Vboe").
	 */
	public MessageBundle getMessageBundle()
	{
		if (s_msgBundle == null)
			s_msgBundle = MessageBundle.getMessageBundle("Vboe");
		return s_msgBundle;
	}

	/**
	 * Prints a line of progress, when progress is reported.
	 */
	public void logPrintln(String line)
	{
		if (m_reportProgress)
			m_out.println(line);
	}

	// ------------------------- Connections ------------------------------

	/**
	 * Connects and makes the new connection the current one.
	 * @param role "" or null for a normal logon, else SYSDBA or SYSOPER
	 */
	public void pushConnect(String user, String password, String service, String role)
		throws VdbSQLException, VdbLostConnectionException
	{
		// An empty role becomes null, so "" means a normal logon rather than a role named "".
		if (role != null && role.length() == 0)
			role = null;
		// Only user and service are traced; the password stays out of the trace.
		VxxtTRACE.out("RepositoryManagerImpl.pushConnect: " + user + "@" + service, 2);
		VdbSession session = m_factory.getPrivateAutoCommitSession(
			new VxxTargetCredentials(user, password, service, role));
		m_connections.push(session);
	}

	/**
	 * Closes the current connection; the one before becomes current again.
	 */
	public void popConnect()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Popping an empty stack does nothing, so an extra popConnect does no harm.
		if (m_connections.isEmpty())
			return;
		VdbSession session = (VdbSession)m_connections.pop();
		// The session is already off the stack, so a failing close still leaves the one before
		// current.
		session.close();
	}

	/**
	 * Returns the current connection, null if there is none.
	 */
	public VdbSession getSession()
	{
		return m_connections.isEmpty() ? null : (VdbSession)m_connections.peek();
	}

	// ------------------------- Statements ------------------------------

	/**
	 * Runs a statement (DDL, DML or PL/SQL block) on the current connection.
	 */
	public void executeSQL(String sql)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_echoSQL)
			m_out.println(sql);
		// Needs a pushed connection: with none, getSession() is null and this throws
		// NullPointerException.
		VdbStatement stmt = getSession().createStatement(sql);
		try
		{
			stmt.executeDDL();
		}
		finally
		{
			stmt.close();
		}
	}

	/**
	 * Tells whether a query with one bind value returns a row, on the current connection.
	 */
	private boolean exists(String sql, String value)
		throws VdbSQLException, VdbLostConnectionException
	{
		return queryFirst(sql, value) != null;
	}

	/**
	 * Returns the first column of the first row of a query with one bind value, null for none.
	 */
	private String queryFirst(String sql, String value)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = getSession().createStatement(sql);
		try
		{
			// The query must hold exactly one bind marker.
			stmt.bindParameter(value);
			VdbResultSet rs = stmt.executeQuery();
			try
			{
				// Only the first column of the first row counts; further rows are ignored.
				return rs.next() ? rs.getString(1) : null;
			}
			finally
			{
				rs.close();
			}
		}
		finally
		{
			stmt.close();
		}
	}

	// ------------------------- Tablespace and user ------------------------------

	/**
	 * Tells whether the OEM tablespace (the default tablespace) exists.
	 */
	public boolean isOEMTablespacePresent()
		throws VdbSQLException, VdbLostConnectionException
	{
		// Upper-cased because the dictionary keeps unquoted names in upper case; a quoted
		// mixed-case name would not be found.
		return exists("SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name = ?",
			m_defaultTablespace.toUpperCase());
	}

	/**
	 * Creates the OEM tablespace with a datafile beside those of the SYSTEM tablespace.
	 */
	public void createOEMTablespace()
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
	{
		// Example: OEM_REPOSITORY gives oem_repository.dbf; with a SYSTEM file
		// /u01/db/system01.dbf it becomes /u01/db/oem_repository.dbf.
		String fileName = m_defaultTablespace.toLowerCase() + ".dbf";
		// SYSTEM may have several datafiles; only the directory of the first row returned is used.
		String systemFile = queryFirst("SELECT file_name FROM dba_data_files WHERE tablespace_name = ?", "SYSTEM");
		// With no SYSTEM file or no parent directory, the bare file name is passed on.
		if (systemFile != null && new File(systemFile).getParent() != null)
			fileName = new File(new File(systemFile).getParent(), fileName).getPath();
		// REUSE lets an existing file of that name be taken over; the file starts at 5M and grows
		// in 5M steps without limit.
		executeSQL("CREATE TABLESPACE " + m_defaultTablespace + " DATAFILE '" + fileName
			+ "' SIZE 5M REUSE AUTOEXTEND ON NEXT 5M MAXSIZE UNLIMITED");
	}

	/**
	 * Tells whether the repository user exists.
	 */
	public boolean isRepositoryUserPresent()
		throws VdbSQLException, VdbLostConnectionException
	{
		return exists("SELECT username FROM dba_users WHERE username = ?",
			m_repositoryUserName.toUpperCase());
	}

	/**
	 * Creates the repository user on its tablespaces and grants it what the repository needs.
	 */
	public void createRepositoryUser()
		throws VdbSQLException, VdbLostConnectionException
	{
		// The password is double-quoted so its case and special characters are kept; the user name
		// is not, so it matches the upper-cased existence check.
		String sql = "CREATE USER " + m_repositoryUserName + " IDENTIFIED BY \""
			+ m_repositoryUserPassword + "\" DEFAULT TABLESPACE " + m_defaultTablespace;
		// Null or empty leaves the clause out, so the database's default temporary tablespace
		// applies.
		if (m_temporaryTablespace != null && m_temporaryTablespace.length() > 0)
			sql += " TEMPORARY TABLESPACE " + m_temporaryTablespace;
		executeSQL(sql);
		executeSQL("GRANT CONNECT, RESOURCE TO " + m_repositoryUserName);
	}

	// ------------------------- Operations ------------------------------

	/**
	 * Runs the operation set by {@link #setOperationType}.
	 */
	public void performOperation()
		throws RepositoryActionException, InterruptedException
	{
		try
		{
			// Only OPERATION_CREATE is handled; anything else, including the initial 0, fails with
			// message 5104.
			if (m_operationType == OPERATION_CREATE)
				createRepository();
			else
				throw new RepositoryActionException(getMessageBundle().getMessage("5104", false,
					new Object[] { Integer.valueOf(m_operationType) }));
		}
		catch (VdbSQLException e)
		{
			// Each lower-level failure is translated to the repmgr type, so callers only see the
			// declared exceptions.
			throw new SQLException(e);
		}
		catch (VdbLostConnectionException e)
		{
			throw new LostConnectionException(e);
		}
		catch (VdbTransactionException e)
		{
			throw new TransactionException(e);
		}
		catch (IOException e)
		{
			throw new UnexpectedActionException(e);
		}
	}

	/**
	 * Creates the repository: the user (on the current DBA connection), then, connected as the
	 * user, the schema objects of the create scripts; last the OMS configuration file.
	 */
	private void createRepository()
		throws VdbSQLException, VdbLostConnectionException, VdbTransactionException,
			IOException, RepositoryActionException, InterruptedException
	{
		if (m_createRepositoryUser)
		{
			// Runs on the current connection, which must already be a DBA one; an existing user is
			// reused instead of failing.
			if (isRepositoryUserPresent())
				logPrintln(getMessageBundle().getMessage("3028", false, new String[] { m_repositoryUserName }));
			else
			{
				logPrintln(getMessageBundle().getMessage("3027", false, new String[] { m_repositoryUserName }));
				createRepositoryUser();
			}
		}

		// Connecting as the repository user makes it the owner of every object the scripts and
		// actions create.
		pushConnect(m_repositoryUserName, m_repositoryUserPassword, m_service, "");
		try
		{
			File[] scripts = getCreateScripts();
			for (int i = 0; i < scripts.length; i++)
			{
				// Checked only between scripts, so a running script finishes first; interrupted()
				// also clears the flag.
				if (Thread.interrupted())
					throw new InterruptedException();
				logPrintln(getMessageBundle().getMessage("3029", false, new String[] { scripts[i].getName() }));
				runScript(scripts[i]);
			}
			// Actions run after every script, on the same repository-user connection.
			runCreateActions();
		}
		finally
		{
			// Closes the repository user's connection even on failure, so the DBA connection is
			// current again.
			popConnect();
		}

		// Reached only when scripts and actions all succeeded.
		if (m_writeOMSConfigParameters)
			writeOMSConfigParameters();
		logPrintln(getMessageBundle().getMessage("3031", false, new String[] { m_repositoryUserName }));
	}

	/**
	 * Returns the create scripts in name order (none when the folder is missing).
	 */
	private File[] getCreateScripts()
	{
		// A system property, not an environment variable; without it the current directory is
		// used.
		String home = System.getProperty("ORACLE_HOME", ".");
		File dir = new File(home, SCRIPT_DIR);
		// The .sql match ignores case.
		File[] files = dir.listFiles((d, name) -> name.toLowerCase().endsWith(".sql"));
		// Null when the folder is missing or unreadable; then no script runs, but the actions
		// still do.
		if (files == null)
			return new File[0];
		// Plain path order: 01_user.sql runs before 02_tables.sql, but 10_x.sql runs before
		// 9_x.sql unless numbers are zero-padded.
		Arrays.sort(files);
		return files;
	}

	/**
	 * Runs the create actions named in the actions file of the folder of the create scripts.
	 */
	private void runCreateActions()
		throws IOException, RepositoryActionException, InterruptedException
	{
		String home = System.getProperty("ORACLE_HOME", ".");
		File file = new File(new File(home, SCRIPT_DIR), ACTIONS_FILE);
		// Without an actions file no Java action runs.
		if (!file.isFile())
			return;
		BufferedReader in = new BufferedReader(new FileReader(file));
		try
		{
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				// Every other line must be a fully qualified class name.
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				CreateAction action;
				try
				{
					// The cast is inside the try, so a class that is not a CreateAction fails here
					// like a missing class or constructor.
					action = (CreateAction)Class.forName(line).getDeclaredConstructor().newInstance();
				}
				catch (Exception e)
				{
					throw new UnexpectedActionException(e);
				}
				// Only JavaActionBase actions get this manager, and through it the current
				// connection.
				if (action instanceof JavaActionBase)
					((JavaActionBase)action).setRepositoryManager(this);
				// Actions run in file order; the first failure stops the rest.
				action.create(REPOSITORY_VERSION);
			}
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Runs the statements of a script on the current connection.
	 */
	private void runScript(File script)
		throws IOException, VdbSQLException, VdbLostConnectionException
	{
		BufferedReader in = new BufferedReader(new FileReader(script));
		try
		{
			StringBuffer stmt = new StringBuffer();
			boolean block = false;
			String line;
			while ((line = in.readLine()) != null)
			{
				String trimmed = line.trim();
				// Comment skipping and block detection happen only at the start of a statement;
				// comment lines inside a statement are kept.
				if (stmt.length() == 0)
				{
					if (trimmed.length() == 0 || trimmed.startsWith("--") || trimmed.startsWith("REM "))
						continue;
					String upper = trimmed.toUpperCase();
					// The whole line must match with single spaces: "CREATE OR REPLACE PACKAGE
					// BODY p" is a block, "CREATE TABLE t" is not.
					block = upper.startsWith("BEGIN") || upper.startsWith("DECLARE")
						|| upper.matches("CREATE( OR REPLACE)? (PACKAGE|PROCEDURE|FUNCTION|TRIGGER|TYPE).*");
				}
				if (block)
				{
					// The closing "/" line is not sent; the block keeps its inner semicolons.
					if (trimmed.equals("/"))
					{
						executeSQL(stmt.toString().trim());
						stmt.setLength(0);
					}
					else
						stmt.append(line).append('\n');
				}
				else
				{
					stmt.append(line).append('\n');
					if (trimmed.endsWith(";"))
					{
						String sql = stmt.toString().trim();
						// The ending semicolon is dropped: "CREATE TABLE t (a NUMBER);" is sent as
						// "CREATE TABLE t (a NUMBER)".
						executeSQL(sql.substring(0, sql.length() - 1));
						stmt.setLength(0);
					}
				}
			}
			// Text left without a terminator at end of file is still run, as it stands.
			if (stmt.toString().trim().length() > 0)
				executeSQL(stmt.toString().trim());
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Writes the repository user and service into the OMS configuration file.
	 */
	private void writeOMSConfigParameters()
		throws IOException
	{
		String home = System.getProperty("ORACLE_HOME", ".");
		File file = new File(home, OMS_CONFIG_FILE);
		Properties props = new Properties();
		// Existing settings are kept; only the two repository keys are replaced.
		if (file.isFile())
		{
			FileReader in = new FileReader(file);
			try { props.load(in); } finally { in.close(); }
		}
		props.setProperty("oms.repository.username", m_repositoryUserName);
		props.setProperty("oms.repository.connectDescriptor", m_service);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try
		{
			// store rewrites the whole file, so earlier comments and key order are lost.
			props.store(out, "Management server repository");
		}
		finally
		{
			out.close();
		}
		logPrintln(getMessageBundle().getMessage("3030", false, new String[] { file.getPath() }));
	}
}
