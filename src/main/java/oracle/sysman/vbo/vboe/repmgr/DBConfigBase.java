package oracle.sysman.vbo.vboe.repmgr;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.UnsupportedOsException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.common.util.CommandExecuter;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;

/** An implementation of {@link DBConfig DBConfig} that contains low-level support code common to all operating systems.
 * An operating-system-specific override of this class implements OS-specific methods.
 * The <CODE>DBConfig</CODE> instance for the current operating system is retrieved by calling
 * <CODE>DBConfigBase.getDBConfig()</CODE>. 
 */
public abstract class DBConfigBase implements DBConfig
{
	private static DBConfig m_dbConfig = null; // Singleton instance of this class
	private static boolean TRACE = false;
	
	/** Protected constructor. This class is a singleton class, so instances of it can't be
	 * created using its constructor. Instead, a single instance is created by the 
	 * {@link #getDBConfig getDBConfig()} method.
	 * @see #getDBConfig getDBConfig()
	 */
	protected DBConfigBase()
	{
	}

	/** Uses {@link oracle.sysman.assistants.util.OsUtilsBase OsUtilsBase} to construct an OS-specific instance
	 * of this interface, then returns a reference to it.
	 * @return DBConfig object for OS obtained from {@link oracle.sysman.assistants.util.OsUtilsBase OsUtilsBase}
	 */
	private static DBConfig constructInstance()
	{
		// The null check is not synchronized, so two threads making the first call at once can
		// each create an instance, and the last assignment wins. Callers that need exactly one
		// instance must make their first call from a single thread.
		if (m_dbConfig == null)
		{

			String className = null;
			// The Windows check runs before the Unix check, so an OS that matches both gets the NT
			// class. An OS that matches neither leaves the name null and throws
			// UnsupportedOsException below.
			if (OsUtilsBase.isWindowsNT())
			{
				className = "oracle.sysman.vbo.vboe.repmgr.DBConfigNT";
			}
			else
			if (OsUtilsBase.isUnix())
			{
				className = "oracle.sysman.vbo.vboe.repmgr.DBConfigUnix";
			}
			if (className == null)
			{
				throw new UnsupportedOsException();
			}

			DBConfig config = null;
			try
			{
				// The subclass is loaded by name and created through its no-argument constructor.
				// Renaming or moving DBConfigNT or DBConfigUnix, or removing that constructor,
				// only fails at run time.
				config = (DBConfig)(Class.forName(className).newInstance());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// Any failure to load or instantiate the class ends the whole JVM with status 1,
				// so callers never get back a null instance.
				System.exit(1);
			}
			m_dbConfig = config;
		}
		return m_dbConfig;
	}

	/** Creates a database by invoking the Database Configuration Assistant. DBCA's console output is
	 * sent to the given <CODE>PrintWriter</CODE>.
	 * All system properties regarding where to find DBCA et. al. apply here.
	 * @param writer DBCA's console output is sent to this <CODE>PrintWriter</CODE>
	 * @param templateName Database template to create database from
	 * @param gdbName Global Database Name of database
	 * @param sid name of database SID to create
	 * @exception CreateDatabaseFailedException if the database creation fails
	 */
	public void createDatabase(
		PrintWriter writer,
		String templateName,
		String gdbName,
		String sid)
		throws CreateDatabaseFailedException
	{
		String createDatabaseCommand =
			getCreateDatabaseCommand(templateName, gdbName, sid);
		if (TRACE)
		{
			System.out.println(
				"Creating database instance with command: '"
					+ createDatabaseCommand
					+ "'");
		}
		executeDBCACommand(createDatabaseCommand, writer);
	}

	/** Returns a list of all SIDs (names of Oracle instances) present on the local computer.
	 * @return all SIDs present on the local computer.
	 * @see DBConfig#enumerateSIDs()
	 */
	public String[] enumerateSIDs()
	{
		return OsUtilsBase.getOsUtils().enumerateSIDs();
	}

	/** Returns a list of all SIDs (names of Oracle instances) present in the given Oracle Home.
	 * @param oracleHome Oracle Home to gather SIDs for
	 * @return all SIDs (names of Oracle instances) present in the given Oracle Home
	 * @see DBConfig#enumerateSIDs(java.lang.String)
	 */
	public String[] enumerateSIDs(String oracleHome)
	{
		File file = new File(oracleHome);
		// If canonicalization fails, the path is kept as given, so lookup is still attempted with
		// the uncanonicalized home.
		try {oracleHome = file.getCanonicalPath();} catch (IOException e) { }
		String[] sids = OsUtilsBase.getOsUtils().enumerateSIDs(oracleHome);
		if (TRACE)
		{
			System.out.println("SIDs present in Oracle Home '" + oracleHome + "' :");
			if ((sids == null) || (sids.length == 0))
			{
				System.out.println("<None>");
			}
			else
			{
				for (int i = 0; i < sids.length; i++)
				{
					System.out.println(sids[i]);
				}
			}
		}
		return sids;
	}

	/** Run dbca; dbca's console output is sent to the specified <CODE>PrintWriter</CODE>.
	 * @param command dbca command and arguments
	 * @param writer dbca's output is piped to this <CODE>PrintWriter</CODE>
	 */
	private void executeDBCACommand(String command, PrintWriter writer) 
		throws CreateDatabaseFailedException
	{
		CommandExecuter executer =
			new CommandExecuter(null, null, writer);
		// The command line is echoed to the writer before it runs, so the output shows what was
		// executed even when the command fails.
		writer.println(command); 
		int exitCode = executer.execute(command);
		if (exitCode != 0)
		{
			MessageBundle messageBundle = MessageBundle.getMessageBundle("Vboe");
			String message = null;
			// An exit code of -1 is reported with message 5102, which takes only the command. Any
			// other nonzero code uses message 5103, which also includes the numeric code.
			if (exitCode == -1)
			{
				message =
					messageBundle.getMessage("5102", false, new String[]{command});
			}
			else
			{
				message =
					messageBundle.getMessage("5103", false, new Object[]{command, new Integer(exitCode)});
			}
			throw new CreateDatabaseFailedException(message); 
		}
	}

	/** Returns the current database instance-creation command, which is either the system property
	 * <CODE>"EMCA_DBCA_FULL_COMMAND"</CODE>, or if that's not set, the sum of {@link #getDBCACommandName
	 * getDBCACommandName()} and a set of command-line parameters that this method provides.
	 * System properties that may affect this method's return value are:
	 * <BR>EMCA_DBCA_FULL_COMMAND
	 * @param templateName name of database template to create instance from
	 * @param gdbName global database name of instance
	 * @param sid name of instance SID to create
	 * @return database instance-creation command
	 */
	private String getCreateDatabaseCommand(String templateName,
		String gdbName, String sid)
	{
		// See if there's a system-property-configured DBCA command first.
		String command = System.getProperty(
			"EMCA_DBCA_FULL_COMMAND");
		// A full command from the system property replaces the whole command line, and the
		// template, global name and SID arguments are then ignored. The arguments are joined with
		// single spaces and no quoting, so a value containing a space splits into extra arguments.
		if (command == null)
		{
			String dbcaCommandName = getDBCACommandName();
			// The one default instance-creation command
			String commandArgs = "-progress_only -createDatabase " +
				"-templateName " + templateName + " " +
				"-gdbName " + gdbName + " -sid " + sid;
			// For example, a command name of "dbca" with template T, gdbName G and sid S gives
			// "dbca -progress_only -createDatabase -templateName T -gdbName G -sid S".
			command = dbcaCommandName + " " + commandArgs;
		}
		return command;
	}

	/** Return the local database's current ORACLE_HOME. The system properties EMCA_DB_ORACLE_HOME (which
	 * overrides ORACLE_HOME) and ORACLE_HOME (which are checked in that order) are the
	 * authoritative source of this information.
	 * @exception oracle.sysman.emSDK.common.registry.OracleHomeMissingException
	 * if no Oracle Home property can be found.
	 * @return current ORACLE_HOME
	 */
	public String getCurrentOracleHome()
		throws OracleHomeMissingException
	{
		// EMCA_DB_ORACLE_HOME takes precedence over ORACLE_HOME. Only an unset property falls
		// through to the next one; an empty value is returned as it is.
		String oracleHome = System.getProperty("EMCA_DB_ORACLE_HOME");
		if (oracleHome == null)
		{
			oracleHome = System.getProperty("ORACLE_HOME");
		}
		if (oracleHome == null)
		{
			throw new OracleHomeMissingException();
		}
		return oracleHome;
	}

	/** Returns the bin directory path where the Database Configuration Assistant resides
	 * @return bin directory path where the Database Configuration Assistant resides
	 */
	protected String getDBCACommandDirectory()
		throws OracleHomeMissingException
	{
		String currentOracleHome = getCurrentOracleHome();
		File file = new File(currentOracleHome, "bin");
		String absolutePath = file.getAbsolutePath();
		// The absolute path is the fallback when canonicalization throws.
		try {absolutePath = file.getCanonicalPath();} catch (IOException e) { }
		return absolutePath;
	}

	/** Overridden by operating systems
	 * @return database configuration assistant command string
	 */
	protected abstract String getDBCACommandName();

	/** Factory method for returning a {@link DBConfig DBConfig} object that corresponds to the
	 * current operating system. Currently, the constructed object's class is based solely
	 * on operating system type: if the OS is Windows, a {@link DBConfigNT DBConfigNT} instance is created;
	 * if the OS is Unix, a {@link DBConfigUnix DBConfigUnix} instance is created.
	 * Subsequent invocations of this method will return a reference to the same instance as
	 * was returned the first time this method was invoked (the <CODE>DBConfig</CODE> class uses the
	 * <I>singleton</I> design pattern).
	 * @return operating-system-specific <CODE>DBConfig</CODE> subclass
	 */
	public static DBConfig getDBConfig()
	{
		// Every call re-reads the trace property and updates the shared TRACE flag, even after the
		// singleton exists. Tracing can therefore be switched on or off between calls.
		TRACE = Boolean.valueOf(System.getProperty("EMCA_TRACE_LOCAL_DATABASE", "false")).booleanValue();
		return constructInstance();
	}

	/** Returns a database-creation command specified by the system property
	 * <CODE>"EMCA_DBCA_COMMAND_NAME"</CODE>.
	 * If this property isn't set, this method returns <CODE>null</CODE>.
	 * @return the value of the system property <CODE>"EMCA_DBCA_COMMAND_NAME"</CODE>, <CODE>null</CODE> if
	 * that property isn't set
	 */
	protected String getOverriddenDBCACommand()
	{
		return System.getProperty("EMCA_DBCA_COMMAND_NAME");
	}

	/** Returns the current directory where database templates can be found and the
	 * template's file name appended to that path.
	 * The system properties <CODE>EMCA_LOCAL_DB_TEMPLATE_DIR</CODE> and
	 * <CODE>ORACLE_HOME</CODE> are checked in order to find the template directory.
	 * @param templateName File name of template to look for in template directory
	 * @return path to database template
	 */
	public String getTemplatePath(String templateName)
	{
		String templateDir = System.getProperty("EMCA_LOCAL_DB_TEMPLATE_DIR");
		File file = null;
		if (templateDir == null)
		{
			// With no template-directory property, the path is
			// ORACLE_HOME/assistants/dbca/templates. If neither Oracle Home property is set, this
			// throws OracleHomeMissingException.
			File assistantsDir = new File(getCurrentOracleHome(), "assistants");
			File dbcaDir = new File(assistantsDir, "dbca");
			file = new File(dbcaDir, "templates");
		}
		else
		{
			file = new File(templateDir);
		}
		File templateFile = new File(file, templateName);
		String absolutePath = templateFile.getAbsolutePath();
		try {absolutePath = templateFile.getCanonicalPath();} catch (IOException e) { }
		return absolutePath;
	}

	/** Return whether an Oracle server is installed in the current Oracle Home
	 * @return whether an Oracle server is installed in the current Oracle Home
	 */
	public boolean isOracleServerInstalled()
	{
		return isOracleServerInstalled(getCurrentOracleHome());
	}

	/** Determines whether an Oracle server is installed in the given Oracle Home
	 * @param oracleHome Oracle Home to check for server existence
	 * @return whether an Oracle server is installed in the given Oracle Home
	 */
	public boolean isOracleServerInstalled(String oracleHome)
	{
		// When no version is given, the EMCA_DEFAULT_DB_VERSION property is used, and "9.0" if
		// that is unset.
		return isOracleServerInstalled(oracleHome, 
				System.getProperty("EMCA_DEFAULT_DB_VERSION", "9.0"));
	}

	/** Determines whether an Oracle server of the given version string or newer is installed in the
	 * given Oracle Home.
	 * The system property <CODE>EMCA_FORCE_DB_INSTALLED</CODE> can be set to true or false to override what this method specifies.
	 * @param oracleHome Oracle Home to check for server existence
	 * @param dbVersion only servers of this version number or newer will be considered;
	 *   for example 9.1.0.0.0 or 9.2
	 * @return whether an Oracle server of the given version string or newer is installed in the
	 *   given Oracle Home
	 */
	public boolean isOracleServerInstalled(String oracleHome, String dbVersion)
	{
		// See if the system property overrides the installed status.
		boolean installed;
		// When EMCA_FORCE_DB_INSTALLED is set, its value decides the result and the OS check is
		// skipped. Any value other than "true" in any letter case counts as false.
		String s = System.getProperty("EMCA_FORCE_DB_INSTALLED");
		if (s != null)
		{
			installed = Boolean.valueOf(s).booleanValue();
		}
		else
		{
			installed =
				OsUtilsBase.getOsUtils().isOracleServerInstalled(
					oracleHome,
					dbVersion);
		}
		if (TRACE)
		{
			System.out.println(
				"An Oracle server " + dbVersion + " installation exists in Oracle Home '" + oracleHome + "' : " + installed);
		}
		return installed;
	}

	/** Returns whether a SID is present on the local computer.
	 * @param sid SID to search for
	 * @return whether the given SID is present on the local computer.
	 */
	public boolean isSIDPresent(String sid)
	{
		boolean found = false;
		String[] sids = enumerateSIDs();
		// SIDs are compared without regard to case. The loop dereferences the array directly, so
		// it relies on enumerateSIDs returning a non-null array.
		for (int i = 0; i < sids.length; i++)
		{
			if (sid.equalsIgnoreCase(sids[i]))
			{
				found = true;
				break;
			}
		}
		if (TRACE)
		{
			System.out.println("SID '" + sid + "' exists on local machine: " + found);
		}
		return found;
	}

	/** Determines whether a SID is present in the given Oracle Home.
	 * @param oracleHome Oracle Home to search in for SID 
	 * @param sid SID to search for 
	 * @return whether the given SID is present in the given Oracle Home.
	 */
	public boolean isSIDPresent(String oracleHome, String sid)
	{
		boolean found = false;
		String[] sids = enumerateSIDs(oracleHome);
		// This loop also assumes a non-null array, although the trace in enumerateSIDs allows for
		// a null one.
		for (int i = 0; i < sids.length; i++)
		{
			if (sid.equalsIgnoreCase(sids[i]))
			{
				found = true;
				break;
			}
		}
		if (TRACE)
		{
			System.out.println("SID '" + sid + "' exists in Oracle Home '" +
				oracleHome + "' :" + found);
		}
		return found;
	}

	/** Tester main method; expects Oracle Home as command-line argument.
	 * @param args command-line arguments, one of which is expected to be an Oracle Home existing
	 *   on the local computer.
	 */
	public static void main(String[] args)
	{
		String oracleHome = args[0];
		// ORACLE_HOME is put into the system properties before getDBConfig is called, so it
		// becomes the current Oracle Home unless EMCA_DB_ORACLE_HOME is also set.
		System.getProperties().put("ORACLE_HOME", oracleHome);
		DBConfig dbConfig = DBConfigBase.getDBConfig();
		System.out.println("Template path = " + dbConfig.getTemplatePath("fumplefoo.blah"));
		String[] allSids = dbConfig.enumerateSIDs();
		System.out.println("All SIDS:");
		for (int i = 0; i < allSids.length; i++)
		{
			System.out.println("  " + allSids[i]);
		}
		String otherOracleHome = "e:/orant";
		allSids = dbConfig.enumerateSIDs(otherOracleHome);
		System.out.println("All SIDS in [" + otherOracleHome + "]:");
		for (int i = 0; i < allSids.length; i++)
		{
			System.out.println("  " + allSids[i]);
		}
		// Note: allSids will be reused by following code
		allSids = dbConfig.enumerateSIDs(oracleHome);
		System.out.println("All SIDS in [" + oracleHome + "]:");
		for (int i = 0; i < allSids.length; i++)
		{
			System.out.println("  " + allSids[i]);
		}
		boolean oracleServerInstalled =
			dbConfig.isOracleServerInstalled(oracleHome);
		System.out.println(
			"Current server version installed in [" + 
				oracleHome + "] :" +
				oracleServerInstalled);

		String version = "8.1.5.0.0";
		boolean oracleServerInstalled2 =
			dbConfig.isOracleServerInstalled(
				oracleHome,
				version);
		System.out.println(
			"Server version " + version + " installed in [" +
				oracleHome + "] :" +
				oracleServerInstalled2);

		try
		{
			dbConfig.createDatabase(
				new PrintWriter(System.out, true),
				"PretendTemplateFile",
				"OEMREP.sample.example",
				"OEMREP");
		}
		catch (CreateDatabaseFailedException e)
		{
			// The cast to RepositoryActionException compiles only if CreateDatabaseFailedException
			// is assignable to it. It succeeds at run time only if the thrown object is such an
			// instance.
			new RepositoryExceptionAlert((Frame)null, (RepositoryActionException)e).runAlert();
			e.printStackTrace();
			System.exit(1);
		}
	}
}
