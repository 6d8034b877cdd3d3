package oracle.sysman.vbo.vboe.repmgr;

import java.io.PrintWriter;

import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;

/**
 * What the repository manager needs to know about, and do with, the databases of the local
 * computer. The instance for this operating system comes from {@link DBConfigBase#getDBConfig()}.
 */
public interface DBConfig
{
	/**
	 * Creates a database from a template; the assistant's output goes to the writer.
	 */
	public void createDatabase(PrintWriter writer, String templateName, String gdbName, String sid)
		throws CreateDatabaseFailedException;

	/**
	 * Returns the SIDs present on the local computer.
	 */
	public String[] enumerateSIDs();

	/**
	 * Returns the SIDs present in an Oracle Home.
	 */
	public String[] enumerateSIDs(String oracleHome);

	/**
	 * Returns the Oracle Home of the local database.
	 */
	public String getCurrentOracleHome() throws OracleHomeMissingException;

	/**
	 * Returns the path of a database template.
	 */
	public String getTemplatePath(String templateName);

	/**
	 * Tells whether a server is installed in the current Oracle Home.
	 */
	public boolean isOracleServerInstalled();

	/**
	 * Tells whether a server is installed in an Oracle Home.
	 */
	public boolean isOracleServerInstalled(String oracleHome);

	/**
	 * Tells whether a server of a version or newer is installed in an Oracle Home.
	 */
	public boolean isOracleServerInstalled(String oracleHome, String dbVersion);

	/**
	 * Tells whether a SID is present on the local computer.
	 */
	public boolean isSIDPresent(String sid);

	/**
	 * Tells whether a SID is present in an Oracle Home.
	 */
	public boolean isSIDPresent(String oracleHome, String sid);
}
