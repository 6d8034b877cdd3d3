package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Operations for the LOB storage settings of a table, kept per LOB column.
 */
public interface VbosLobInterfaceOperations
{
	/**
		Adds a lob storage item.
	  */
	public void addLobStorageItem (String newItem) throws VboInitFailureException;

	/**
	 * Tells whether the table has any LOB columns; it needs enough initialisation to know the
	 * columns.
	 */
	public boolean areLobColumns() throws VboInsufficientInitException;

	/**
		Indicates if a all lobs, that will be created, should
		use the same storage clause.
	  */
	public boolean getAllLobsSame();
	/**
		Returns the storage object for the data segment
		of the given lob.
	  */
	public VbosLobDSIX getDSStorageObj (String lobName) throws VboInsufficientInitException;

	public boolean getLobCache (String columnName) throws VboInsufficientInitException;
	/**
	 * Returns the unit that goes with the chunk value from getLobChunk.
	 */
	public short getChunkUnit (String columnName) throws VboInsufficientInitException;
	public String getLobChunk (String columnName) throws VboInsufficientInitException;
	/**
	 * Returns the names of the LOB columns that the per-column methods accept.
	 */
	public String [] getLobColumns () throws VboInsufficientInitException;
	public boolean getLobEnableStorageInRow (String columnName) throws VboInsufficientInitException;
	public boolean getLobLogging (String columnName) throws VboInsufficientInitException;
	public boolean getLobOverrideDefaultLogging();
	public String getLobPctVersion (String columnName) throws VboInsufficientInitException;
	public String getLobTableSpace (String columnName) throws VboInsufficientInitException;

	/**
		Controls if we will be creating none lobs or not.
	  */
	public boolean getNoneLobs();

	/**
		Indicates whether the lob with the given name is new.
	  */
	public boolean isLobNew(String columnName) throws VboInsufficientInitException;

	/**
	 * Sets whether all new LOBs share one storage clause; the parameter name refers only to
	 * tablespaces.
	 */
	public void setAllLobsSame(boolean _lobTableSpaceAreSame) throws VboInitFailureException;

	/**
	 * Sets the unit that goes with the chunk value given to setLobChunk.
	 */
	public void setChunkUnit (String columnName, short updateChunkUnit) throws VboInsufficientInitException;
	public void setLobCache (String columnName, boolean updateCache) throws VboInsufficientInitException;
	/**
		Set the chunk size for a lob with the given name.
	  */
	public void setLobChunk (String columnName, String newChunk) throws VboInsufficientInitException;
	public void setLobEnableStorageInRow (String columnName, boolean updateEnableStorageInRow) throws VboInsufficientInitException;
	public void setLobLogging (String columnName, boolean updateLogging) throws VboInsufficientInitException;
	/**
	 * Sets whether the logging value given per LOB replaces the default logging.
	 */
	public void setLobOverrideDefaultLogging(boolean updateTimesTheValue);
	public void setLobPctVersion (String columnName, String newPctVersion) throws VboInsufficientInitException;
	public void setLobTableSpace(String columnName, String updateTableSpace) throws VboInsufficientInitException;

	/**
		Sets whether we will be creating without any lobs.
	  */
	public void setNoneLobs(boolean _noneLobs) throws VboInitFailureException;}
