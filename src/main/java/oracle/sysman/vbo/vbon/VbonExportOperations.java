/*
 * Declares the export job's settings, its database lookups and the generators of the parameter
 * file, TCL script and summary, on top of the job-object operations. VbonExportImpl implements it
 * and _tie_VbonExport forwards to it. The generated texts start empty and each getter returns only
 * what the last matching generate call stored. The job that generateTCLScript builds reads the
 * parameter file as its first input file, so generateParameterCmdFile has to run before the job is
 * submitted.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Operations of the VbonExport interface, implemented by the export server object that a tie
 * delegates to.
 */
public interface VbonExportOperations extends VboDBJobObjectOperations
{
	/**
	 * VbonExportImpl ignores the value and replaces the original settings with a clone of the
	 * current ones.
	 */
	public void saveSelectiveState(int value);

	public long getBufferSize() throws VboInsufficientInitException;

	public void setBufferSize(long value) throws VboInsufficientInitException;

	public boolean getIsCompress() throws VboInsufficientInitException;

	public void setCompress(boolean value) throws VboInsufficientInitException;

	public boolean getIsConsistent() throws VboInsufficientInitException;

	public void setConsistent(boolean value) throws VboInsufficientInitException;

	public boolean getIsConstraints() throws VboInsufficientInitException;

	public void setConstraints(boolean value) throws VboInsufficientInitException;

	public boolean getIsDirect() throws VboInsufficientInitException;

	public void setDirect(boolean value) throws VboInsufficientInitException;

	public String getExportFile() throws VboInsufficientInitException;

	/**
	 * A comma anywhere turns the value into a parenthesised list with spaces stripped: "a.dmp,
	 * b.dmp" gives FILE=(a.dmp,b.dmp).
	 */
	public void setExportFile(String value) throws VboInsufficientInitException;

	public String getExportFileSize() throws VboInsufficientInitException;

	public void setExportFileSize(String value) throws VboInsufficientInitException;

	public boolean getIsFullDatabaseExport() throws VboInsufficientInitException;

	public void setFullDatabaseExport(boolean value) throws VboInsufficientInitException;

	public boolean getIsGrants() throws VboInsufficientInitException;

	public void setGrants(boolean value) throws VboInsufficientInitException;

	public String getIncrementalType() throws VboInsufficientInitException;

	/**
	 * The empty string is accepted and means no INCTYPE line; a non-empty value reaches the file
	 * only for a DATABASE export.
	 */
	public void setIncrementalType(String value) throws VboInsufficientInitException, VboValidateException;

	public boolean getIsIndexes() throws VboInsufficientInitException;

	public void setIndexes(boolean value) throws VboInsufficientInitException;

	public String getLogFile() throws VboInsufficientInitException;

	public void setLogFile(String value) throws VboInsufficientInitException;

	public String getOwner() throws VboInsufficientInitException;

	/**
	 * Not checked here; an empty owner is refused only when the parameter file is generated for a
	 * USER export.
	 */
	public void setOwner(String value) throws VboInsufficientInitException, VboValidateException;

	public String getParameterFile() throws VboInsufficientInitException;

	public void setParameterFile(String value) throws VboInsufficientInitException;

	public String getQuery() throws VboInsufficientInitException;

	public void setQuery(String value) throws VboInsufficientInitException;

	public boolean getIsRecord() throws VboInsufficientInitException;

	public void setRecord(boolean value) throws VboInsufficientInitException;

	public long getRecordLength() throws VboInsufficientInitException;

	public void setRecordLength(long value) throws VboInsufficientInitException;

	public boolean getIsRows() throws VboInsufficientInitException;

	public void setRows(boolean value) throws VboInsufficientInitException;

	public String getStatisticsType() throws VboInsufficientInitException;

	public void setStatisticsType(String value) throws VboInsufficientInitException, VboValidateException;

	public String getTables() throws VboInsufficientInitException;

	public void setTables(String value) throws VboInsufficientInitException;

	public String getUserID() throws VboInsufficientInitException;

	public void setUserID(String value) throws VboInsufficientInitException;

	public String getUserName() throws VboInsufficientInitException;

	public void setUserName(String value) throws VboInsufficientInitException;

	/**
	 * Needs an initialised object; the database's answer, not the stored settings, decides the
	 * result.
	 */
	public boolean isPrivilegedUser() throws VboInsufficientInitException;

	public String getExportType() throws VboInsufficientInitException;

	/**
	 * Also sets the full-database flag to true for DATABASE and to false for every other type.
	 */
	public void setExportType(String value) throws VboInsufficientInitException, VboValidateException;

	public String getTCLScript() throws VboInsufficientInitException;

	/**
	 * Reads no settings, only needs init; the job it builds takes the parameter file as input file
	 * 0.
	 */
	public void generateTCLScript() throws VboInsufficientInitException;

	public String getParameterCmdFile() throws VboInsufficientInitException;

	/**
	 * Stores the parameter file text and a one-element input file array holding it; throws
	 * VboValidateException for a missing file, tables, owner or template.
	 */
	public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException;

	/**
	 * Builds its lines from messages 1011 to 1014 of the Vbon bundle and does not validate.
	 */
	public void generateSummary() throws VboInsufficientInitException;

	public String getSummary() throws VboInsufficientInitException;

	public boolean getIsAdvancedMode() throws VboInsufficientInitException;

	public void setAdvancedMode(boolean value) throws VboInsufficientInitException;

	public String getVersion() throws VboInsufficientInitException;

	public void setVersion(String value) throws VboInsufficientInitException;

	public boolean getSMPIgnore() throws VboInsufficientInitException;

	public void setSMPIgnore(boolean value) throws VboInsufficientInitException;

	public boolean getIs813orHigher() throws VboInsufficientInitException;

	public String getTemplate() throws VboInsufficientInitException;

	public void setTemplate(String value) throws VboInsufficientInitException;

	/**
	 * No init check and no exception: a failed query gives an empty array.
	 */
	public String[] getTemplateList();

	public boolean hasiASTemplates();
}
