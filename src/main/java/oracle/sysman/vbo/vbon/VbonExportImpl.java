package oracle.sysman.vbo.vbon;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The export job of a database. It keeps the export utility's settings, makes from them the
 * utility's parameter file (the job's input file) and the TCL script the agent runs (the export
 * utility on that parameter file), and a summary for the user. Nothing is written to the database:
 * the job is built from the object by the client and submitted to the management server.
 */
public class VbonExportImpl extends VboDBJobObjectImpl implements VbonExportOperations
{
	/**
	 * Setters trim and upper-case a value before matching it here, so " user" is stored as USER.
	 * In INCREMENTAL_TYPES, "" means that no INCTYPE line is written.
	 */
	private static final String[] EXPORT_TYPES = { "DATABASE", "USER", "TABLE", "TEMPLATE" };

	private static final String[] INCREMENTAL_TYPES = { "", "COMPLETE", "CUMULATIVE", "INCREMENTAL" };

	private static final String[] STATISTICS_TYPES = { "ESTIMATE", "COMPUTE", "NONE" };

	/**
	 * Lines of the parameter file, script and summary end in a single newline on every platform.
	 */
	private static final String EOL = "\n";

	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vbon");

	private VbonExportAttributes m_current = new VbonExportAttributes();

	/**
	 * saveSelectiveState copies the current settings over these.
	 */
	private VbonExportAttributes m_original = new VbonExportAttributes();

	public VbonExportImpl()
	{
	}

	public VboObject getTieObject()
	{
		return new _tie_VbonExport(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return m_current;
	}

	protected VboAttributesObject getOriginal()
	{
		return m_original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (VbonExportAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (VbonExportAttributes) attributes;
	}

	/**
	 * An export job is only ever created: there is nothing to read.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Nothing is read: the mask is only marked as initialised.
		setInit(mask);
	}

	/**
	 * Makes the current settings the original ones.
	 */
	public void saveSelectiveState(int value)
	{
		// The argument is ignored, and the whole current state becomes the original.
		m_original = (VbonExportAttributes) m_current.clone();
	}

	/**
	 * The settings must name an export file, and what the export type exports.
	 */
	protected void validate() throws VboValidateException
	{
		// The checks below compare upper-case literals; setExportType stores the type upper-cased.
		// A DATABASE export needs only the file.
		if (m_current.exportFile == null || m_current.exportFile.trim().length() == 0)
			throw refused("1004", null, "exportFile");
		if (m_current.exportType.equals("TABLE") && m_current.tables.trim().length() == 0)
			throw refused("1005", null, "tables");
		if (m_current.exportType.equals("USER") && m_current.owner.trim().length() == 0)
			throw refused("1006", null, "owner");
		if (m_current.exportType.equals("TEMPLATE") && m_current.template.trim().length() == 0)
			throw refused("1007", null, "template");
	}

	/**
	 * The export runs as a job on the agent; there is no SQL to run or show.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
	}

	/**
	 * An export job is kept nowhere: there is nothing to remove.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	private VboValidateException refused(String msgId, String value, String field)
	{
		// With no value, the message takes no argument; otherwise the rejected value is put into
		// it. The field name goes with the exception.
		String text = (value == null) ? m_msgBundle.getMessage(msgId, false)
				: m_msgBundle.getMessage(msgId, false, new Object[] { value });
		return new VboValidateException(0, text, new String[] { field });
	}

	private VbonExportAttributes attr() throws VboInsufficientInitException
	{
		// Every setting getter and setter goes through checkInit(1) first.
		checkInit(1);
		return m_current;
	}

	private static boolean oneOf(String value, String[] values)
	{
		for (int i = 0; i < values.length; i++)
			if (values[i].equals(value))
				return true;
		return false;
	}

	private static String text(String value)
	{
		// Null becomes "" and outer blanks are dropped, so text set through a setter is never
		// null. The generators test length() on these fields.
		return (value == null) ? "" : value.trim();
	}

	//------------------------------------------------------------------------------------------
	// Settings
	//------------------------------------------------------------------------------------------

	public long getBufferSize() throws VboInsufficientInitException { return attr().bufferSize; }

	public void setBufferSize(long value) throws VboInsufficientInitException { attr().bufferSize = value; }

	public boolean getIsCompress() throws VboInsufficientInitException { return attr().compress; }

	public void setCompress(boolean value) throws VboInsufficientInitException { attr().compress = value; }

	public boolean getIsConsistent() throws VboInsufficientInitException { return attr().consistent; }

	public void setConsistent(boolean value) throws VboInsufficientInitException { attr().consistent = value; }

	public boolean getIsConstraints() throws VboInsufficientInitException { return attr().constraints; }

	public void setConstraints(boolean value) throws VboInsufficientInitException { attr().constraints = value; }

	public boolean getIsDirect() throws VboInsufficientInitException { return attr().direct; }

	public void setDirect(boolean value) throws VboInsufficientInitException { attr().direct = value; }

	public String getExportFile() throws VboInsufficientInitException { return attr().exportFile; }

	/** The dump file(s), separated by commas when there are several. */
	public void setExportFile(String value) throws VboInsufficientInitException { attr().exportFile = text(value); }

	public String getExportFileSize() throws VboInsufficientInitException { return attr().exportFileSize; }

	/** The largest size of one dump file (with its unit, as K, M or G), or "" for no limit. */
	public void setExportFileSize(String value) throws VboInsufficientInitException { attr().exportFileSize = text(value); }

	public boolean getIsFullDatabaseExport() throws VboInsufficientInitException { return attr().fullDatabaseExport; }

	public void setFullDatabaseExport(boolean value) throws VboInsufficientInitException { attr().fullDatabaseExport = value; }

	public boolean getIsGrants() throws VboInsufficientInitException { return attr().grants; }

	public void setGrants(boolean value) throws VboInsufficientInitException { attr().grants = value; }

	public String getIncrementalType() throws VboInsufficientInitException { return attr().incrementalType; }

	/** "", COMPLETE, CUMULATIVE or INCREMENTAL (for a full database export). */
	public void setIncrementalType(String value) throws VboInsufficientInitException, VboValidateException
	{
		// The stored value is the normalised one, but the message shows the value as given, so
		// "complete" is stored as COMPLETE.
		String type = text(value).toUpperCase();
		if (!oneOf(type, INCREMENTAL_TYPES))
			throw refused("1002", value, "incrementalType");
		attr().incrementalType = type;
	}

	public boolean getIsIndexes() throws VboInsufficientInitException { return attr().indexes; }

	public void setIndexes(boolean value) throws VboInsufficientInitException { attr().indexes = value; }

	public String getLogFile() throws VboInsufficientInitException { return attr().logFile; }

	public void setLogFile(String value) throws VboInsufficientInitException { attr().logFile = text(value); }

	public String getOwner() throws VboInsufficientInitException { return attr().owner; }

	/** The user(s) whose objects a user export takes, separated by commas. */
	public void setOwner(String value) throws VboInsufficientInitException, VboValidateException
	{
		// The value is only upper-cased and not checked. An empty owner is refused only by
		// validate, and only for a USER export.
		attr().owner = text(value).toUpperCase();
	}

	public String getParameterFile() throws VboInsufficientInitException { return attr().parameterFile; }

	public void setParameterFile(String value) throws VboInsufficientInitException { attr().parameterFile = text(value); }

	public String getQuery() throws VboInsufficientInitException { return attr().query; }

	public void setQuery(String value) throws VboInsufficientInitException { attr().query = text(value); }

	public boolean getIsRecord() throws VboInsufficientInitException { return attr().record; }

	public void setRecord(boolean value) throws VboInsufficientInitException { attr().record = value; }

	public long getRecordLength() throws VboInsufficientInitException { return attr().recordLength; }

	public void setRecordLength(long value) throws VboInsufficientInitException { attr().recordLength = value; }

	public boolean getIsRows() throws VboInsufficientInitException { return attr().rows; }

	public void setRows(boolean value) throws VboInsufficientInitException { attr().rows = value; }

	public String getStatisticsType() throws VboInsufficientInitException { return attr().statisticsType; }

	/** ESTIMATE, COMPUTE or NONE. */
	public void setStatisticsType(String value) throws VboInsufficientInitException, VboValidateException
	{
		String type = text(value).toUpperCase();
		if (!oneOf(type, STATISTICS_TYPES))
			throw refused("1003", value, "statisticsType");
		attr().statisticsType = type;
	}

	public String getTables() throws VboInsufficientInitException { return attr().tables; }

	/** The table(s) a table export takes (owner.table), separated by commas. */
	public void setTables(String value) throws VboInsufficientInitException { attr().tables = text(value).toUpperCase(); }

	public String getUserID() throws VboInsufficientInitException { return attr().userID; }

	/** The logon the export utility connects with (user/password[@service][ AS role]). */
	public void setUserID(String value) throws VboInsufficientInitException { attr().userID = text(value); }

	public String getUserName() throws VboInsufficientInitException { return attr().userName; }

	public void setUserName(String value) throws VboInsufficientInitException { attr().userName = text(value); }

	/**
	 * True when the session's user may export other users' objects or the whole database (it
	 * holds the EXP_FULL_DATABASE role).
	 */
	public boolean isPrivilegedUser() throws VboInsufficientInitException
	{
		checkInit(1);
		try
		{
			// The role name is bound. No row, or a count of "0", means not privileged.
			String[][] rows = executeQueryWithBinds("SELECT COUNT(*) FROM session_roles WHERE role = ?",
				new String[] { "EXP_FULL_DATABASE" });
			return rows.length > 0 && !"0".equals(rows[0][0]);
		}
		catch (Exception e)
		{
			// Any failure is traced and reported as not privileged, so callers cannot tell an
			// error from a plain no.
			VxxtTRACE.out("VbonExportImpl.isPrivilegedUser: " + e);
			return false;
		}
	}

	public String getExportType() throws VboInsufficientInitException { return attr().exportType; }

	/** DATABASE, USER, TABLE or TEMPLATE; a DATABASE export is a full database export. */
	public void setExportType(String value) throws VboInsufficientInitException, VboValidateException
	{
		String type = text(value).toUpperCase();
		if (!oneOf(type, EXPORT_TYPES))
			throw refused("1001", value, "exportType");
		attr().exportType = type;
		// Keeps the flag in step with the type. setFullDatabaseExport alone does not change
		// exportType, and the parameter file follows exportType.
		attr().fullDatabaseExport = type.equals("DATABASE");
	}

	public boolean getIsAdvancedMode() throws VboInsufficientInitException { return attr().advancedMode; }

	public void setAdvancedMode(boolean value) throws VboInsufficientInitException { attr().advancedMode = value; }

	public String getVersion() throws VboInsufficientInitException { return attr().version; }

	public void setVersion(String value) throws VboInsufficientInitException { attr().version = text(value); }

	public boolean getSMPIgnore() throws VboInsufficientInitException { return attr().smpIgnore; }

	public void setSMPIgnore(boolean value) throws VboInsufficientInitException { attr().smpIgnore = value; }

	/** True when the database is release 8.1.3 or later. */
	public boolean getIs813orHigher() throws VboInsufficientInitException
	{
		checkInit(1);
		try
		{
			// A failed lookup counts as older than 8.1.3.
			return compareDBVersionTo("8.1.3") >= 0;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbonExportImpl.getIs813orHigher: " + e);
			return false;
		}
	}

	public String getTemplate() throws VboInsufficientInitException { return attr().template; }

	public void setTemplate(String value) throws VboInsufficientInitException { attr().template = text(value); }

	/**
	 * The refresh templates of the database (a template export takes one of them).
	 */
	public String[] getTemplateList()
	{
		try
		{
			// Runs without checkInit. Any failure, for example having no access to the view, gives
			// an empty list, which hasiASTemplates reports as no templates.
			String[][] rows = executeQuery("SELECT refresh_template_name FROM sys.dba_repcat_refresh_templates ORDER BY 1");
			String[] names = new String[rows.length];
			for (int i = 0; i < rows.length; i++)
				names[i] = rows[i][0];
			return names;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VbonExportImpl.getTemplateList: " + e);
			return new String[0];
		}
	}

	/** True when the database has refresh templates to export. */
	public boolean hasiASTemplates()
	{
		// Runs the template query on every call.
		return getTemplateList().length > 0;
	}

	//------------------------------------------------------------------------------------------
	// Parameter file, job script and summary
	//------------------------------------------------------------------------------------------

	private static String yn(boolean value)
	{
		return value ? "Y" : "N";
	}

	/** A comma-separated list as the utility's parenthesised list. */
	private static String list(String value)
	{
		// Only spaces are removed: "scott, hr" becomes "(scott,hr)". Tabs and other blanks stay.
		return "(" + value.replace(" ", "") + ")";
	}

	/**
	 * Makes the export utility's parameter file from the settings; refuses settings that export
	 * nothing (no file, no tables of a table export, no user of a user export).
	 */
	public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException
	{
		VbonExportAttributes a = attr();
		// validate runs before anything is built, so refused settings leave parameterCmdFile and
		// inputFileData unchanged.
		validate();
		StringBuffer par = new StringBuffer();
		if (a.userID.length() > 0)
			par.append("USERID=").append(a.userID).append(EOL);
		// One file is written as is; several become a list: "a.dmp, b.dmp" gives
		// FILE=(a.dmp,b.dmp).
		par.append("FILE=").append(a.exportFile.indexOf(',') >= 0 ? list(a.exportFile) : a.exportFile).append(EOL);
		if (a.exportFileSize.length() > 0)
			par.append("FILESIZE=").append(a.exportFileSize).append(EOL);
		if (a.logFile.length() > 0)
			par.append("LOG=").append(a.logFile).append(EOL);
		// Exactly one of FULL, OWNER, TABLES or TEMPLATE is written. Every type other than
		// DATABASE, USER or TABLE falls into TEMPLATE.
		if (a.exportType.equals("DATABASE"))
		{
			par.append("FULL=Y").append(EOL);
			// INCTYPE is written only for a full export; "" leaves it out.
			if (a.incrementalType.length() > 0)
				par.append("INCTYPE=").append(a.incrementalType).append(EOL);
		}
		else if (a.exportType.equals("USER"))
			par.append("OWNER=").append(list(a.owner)).append(EOL);
		else if (a.exportType.equals("TABLE"))
			par.append("TABLES=").append(list(a.tables)).append(EOL);
		else
			par.append("TEMPLATE=").append(a.template).append(EOL);
		par.append("ROWS=").append(yn(a.rows)).append(EOL);
		par.append("INDEXES=").append(yn(a.indexes)).append(EOL);
		par.append("GRANTS=").append(yn(a.grants)).append(EOL);
		par.append("CONSTRAINTS=").append(yn(a.constraints)).append(EOL);
		par.append("COMPRESS=").append(yn(a.compress)).append(EOL);
		par.append("CONSISTENT=").append(yn(a.consistent)).append(EOL);
		par.append("DIRECT=").append(yn(a.direct)).append(EOL);
		// RECORD is written only for a full database export.
		if (a.exportType.equals("DATABASE"))
			par.append("RECORD=").append(yn(a.record)).append(EOL);
		// BUFFER is left out when the size is 0 and for a direct path export.
		if (a.bufferSize > 0 && !a.direct)
			par.append("BUFFER=").append(a.bufferSize).append(EOL);
		if (a.recordLength > 0)
			par.append("RECORDLENGTH=").append(a.recordLength).append(EOL);
		par.append("STATISTICS=").append(a.statisticsType).append(EOL);
		// QUERY is written only for a table export, wrapped in double quotes.
		if (a.query.length() > 0 && a.exportType.equals("TABLE"))
			par.append("QUERY=\"").append(a.query).append("\"").append(EOL);
		a.parameterCmdFile = par.toString();
		// The parameter file becomes the job's only input file, at index 0, where the script's
		// lindex 0 reads it.
		a.inputFileData = new String[] { a.parameterCmdFile };
	}

	public String getParameterCmdFile() throws VboInsufficientInitException
	{
		return attr().parameterCmdFile;
	}

	/**
	 * Makes the job's TCL script: the export utility run on the parameter file (the job's first
	 * input file), its output printed and an export error raised as the job's error.
	 */
	public void generateTCLScript() throws VboInsufficientInitException
	{
		VbonExportAttributes a = attr();
		StringBuffer tcl = new StringBuffer();
		// Input file 0 must already be the parameter file, so generateParameterCmdFile has to run
		// before the job does.
		tcl.append("set parfile [lindex $oramsg(orainput) 0]").append(EOL);
		tcl.append("debugPuts \"export parameter file: $parfile\"").append(EOL);
		tcl.append("set exp [file join $env(ORACLE_HOME) bin exp]").append(EOL);
		// Tcl exec fails when the utility exits non-zero or writes to stderr. The output is
		// printed on both paths.
		tcl.append("if {[catch {exec $exp parfile=$parfile} output]} {").append(EOL);
		tcl.append("  puts $output").append(EOL);
		// Only the first EXP- code is raised: output containing "EXP-00011" gives the error
		// "EXP-00011". A failure with no such code is printed but raises nothing.
		tcl.append("  if {[regexp {(EXP-)([0-9]+)} $output whole sub1 sub2] == 1} {").append(EOL);
		tcl.append("    error \"EXP-$sub2\"").append(EOL);
		tcl.append("  }").append(EOL);
		tcl.append("} else {").append(EOL);
		tcl.append("  puts $output").append(EOL);
		tcl.append("}").append(EOL);
		// Both fields hold the wrapped script, so the job's script is the export script.
		a.tclScript = generateMasterTCL(tcl.toString());
		a.script = a.tclScript;
	}

	public String getTCLScript() throws VboInsufficientInitException
	{
		return attr().tclScript;
	}

	/**
	 * Makes the summary the user is shown: what is exported, to which file(s), with which log.
	 */
	public void generateSummary() throws VboInsufficientInitException
	{
		VbonExportAttributes a = attr();
		// Names what is exported: the owners, the tables or the template. A DATABASE export gets
		// "", so its objects line is left out.
		String objects = a.exportType.equals("USER") ? a.owner
				: a.exportType.equals("TABLE") ? a.tables : a.exportType.equals("TEMPLATE") ? a.template : "";
		Vector lines = new Vector();
		lines.addElement(m_msgBundle.getMessage("1011", false, new Object[] { a.exportType }));
		lines.addElement(m_msgBundle.getMessage("1012", false, new Object[] { a.exportFile }));
		// The log line appears only when a log file is set.
		if (a.logFile.length() > 0)
			lines.addElement(m_msgBundle.getMessage("1013", false, new Object[] { a.logFile }));
		if (objects.length() > 0)
			lines.addElement(m_msgBundle.getMessage("1014", false, new Object[] { objects }));
		StringBuffer summary = new StringBuffer();
		for (int i = 0; i < lines.size(); i++)
			summary.append(lines.elementAt(i)).append(EOL);
		a.summary = summary.toString();
	}

	public String getSummary() throws VboInsufficientInitException
	{
		return attr().summary;
	}
}
