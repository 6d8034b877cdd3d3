/*
 * Holds one export job's settings as public fields that VbonExportImpl reads, writes and clones
 * into a current and an original copy; its generate methods store the parameter file, TCL script
 * and summary texts back here.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectAttributes;

/**
 * Attributes of an export job: the export utility's settings, and the parameter file, job
 * script and summary made from them.
 */
public class VbonExportAttributes extends VboDBJobObjectAttributes
{
	/**
	 * USER by default, so validation refuses a new job until owner is filled in or the type
	 * changes.
	 */
	public String exportType = "USER";
	public boolean fullDatabaseExport = false;
	public String exportFile = "EXPDAT.DMP";
	public String exportFileSize = "";
	public String logFile = "";
	public String parameterFile = "";
	public String userID = "";
	public String userName = "";
	public String owner = "";
	public String tables = "";
	public String query = "";
	public String incrementalType = "";
	public String statisticsType = "ESTIMATE";
	public String version = "";
	public String template = "";
	/**
	 * Zero leaves BUFFER out of the parameter file, as does direct; a zero recordLength likewise
	 * drops RECORDLENGTH.
	 */
	public long bufferSize = 0;
	public long recordLength = 0;
	public boolean record = true;
	public boolean compress = true;
	public boolean consistent = false;
	public boolean constraints = true;
	public boolean direct = false;
	public boolean grants = true;
	public boolean indexes = true;
	public boolean rows = true;
	public boolean advancedMode = false;
	public boolean smpIgnore = false;
	public String tclScript = "";
	public String parameterCmdFile = "";
	public String summary = "";

	public VbonExportAttributes()
	{
	}
}
