/*
 * Reads the instance's initialization parameters into m_current, lets callers edit their values
 * and turns the edits into ALTER SYSTEM statements. initFromDataSource fills one complete list and
 * also puts each parameter into exactly one category list. m_original is the snapshot that edits
 * are compared against by name, and it is retaken whenever state is saved. dynamicChanges is the
 * one place that builds statements, and it feeds both doSQL (run, show or define) and
 * applyDynamicParams. The category getters require level 1 to have been read already, while
 * getBlockSize, getSGA and getUserParameter read it on demand. Of the instance and archive calls,
 * some run one ALTER DATABASE, some query v$instance or v$version, some edit a parameter in
 * memory, and the rest throw.
 */
package oracle.sysman.vbo.vboi;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigPackage.VboiLogArchiveDestStruct;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The running instance's initialization parameters (v$parameter), sorted into the categories of
 * VboiInitParamCategory: basic tuning, instance specific, derived and advanced tuning (the rest).
 * A changed dynamic parameter is set with ALTER SYSTEM (DEFERRED where the database takes it
 * only for new sessions); the SGA page reads and sets its values by number. The configuration is
 * saved as a stored configuration (VboiInitParamStoConfigImpl reads it back) or to a file.
 * Starting and stopping the instance and the archive destinations belong to the instance's
 * host and are refused here.
 */
public class VboiInitParamCurConfigImpl extends VboiInitParametersImpl implements VboiInitParamCurConfigOperations
{
	/** the SGA page's values by number, then its user values by number */
	private static final String[] SGA_PARAMETERS = { "shared_pool_size", "db_block_buffers", "log_buffer", "java_pool_size" };
	/**
	 * Index 0 is processes and 1 is sort_area_size for getUserParameter and setUserParameter; any
	 * other index throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] USER_PARAMETERS = { "processes", "sort_area_size" };

	/**
	 * m_current holds the values being edited; m_original is what they are compared against to
	 * find changes.
	 */
	private VboiInitParamCurConfigAttributes m_current = new VboiInitParamCurConfigAttributes();
	private VboiInitParamCurConfigAttributes m_original = new VboiInitParamCurConfigAttributes();

	/**
	 * Wraps this implementation in a tie so it can be served as a CORBA object.
	 */
	public VboObject getTieObject()
	{
		return new _tie_VboiInitParamCurConfig(this);
	}

	protected VboiInitParametersAttributes current()
	{
		return m_current;
	}

	protected VboiInitParametersAttributes original()
	{
		return m_original;
	}

	/**
	 * The setters cast, so an attributes object that is not a VboiInitParamCurConfigAttributes
	 * throws ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject attributes)
	{
		m_current = (VboiInitParamCurConfigAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		m_original = (VboiInitParamCurConfigAttributes) attributes;
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// Taken after the base class has saved, so that later edits, as seen by dynamicChanges and
		// areParametersModified, are measured against this copy.
		m_original = (VboiInitParamCurConfigAttributes) m_current.clone();
	}

	//------------------------------------------------------------------------------------------
	// Reading
	//------------------------------------------------------------------------------------------

	/**
	 * Every level is the whole parameter list (the SGA page asks for -1).
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// A fresh attributes object is built on every call, so re-reading drops all edits;
			// only the configuration name is carried over from the original snapshot.
			m_current = new VboiInitParamCurConfigAttributes();
			m_current.name = m_original.name;
			VdbStatement stmt = createStatement(sqlList.getSQLItem("GetInitParameters"));
			VdbResultSet rs = executeQuery(stmt);
			while (rs != null && rs.next())
			{
				VboiParameter param = new VboiParameter();
				param.name = rs.getString(1);
				param.sid = "*";
				param.type = text(rs.getString(2)).trim();
				param.value = text(rs.getString(3));
				// Column 4 is compared with the literal TRUE, so any other text, null included,
				// marks the parameter as explicitly set.
				param.isDefault = "TRUE".equals(rs.getString(4));
				String modifiable = rs.getString(5);
				// Code 1 for IMMEDIATE, 2 for DEFERRED, 0 for anything else; dynamicChanges skips
				// code 0 and picks the deferred statement for code 2.
				param.isDynamic = "IMMEDIATE".equals(modifiable) ? 1 : "DEFERRED".equals(modifiable) ? 2 : 0;
				param.description = text(rs.getString(6));
				// The second field of the matching row of the category table, or "" when no row
				// names the parameter.
				param.category = lookUp(VboiInitParamCategory.category, param.name);
				param.isQuoted = isQuoted(param.name);
				m_current.allParameterList.addElement(param);
				// The tables are checked in the order basic, instance specific, derived; a name
				// found in none of them lands in advanced tuning. A name listed in both the basic
				// and derived tables lands only in basic.
				if (lookUp(VboiInitParamCategory.basic_tuning_params, param.name).length() > 0)
					m_current.basicTuningParameterList.addElement(param);
				else if (lookUp(VboiInitParamCategory.instance_specific_params, param.name).length() > 0)
					m_current.instanceSpecificParameterList.addElement(param);
				else if (lookUp(VboiInitParamCategory.derived_params, param.name).length() > 0)
					m_current.derivedParameterList.addElement(param);
				else
					m_current.advancedTuningParameterList.addElement(param);
			}
			stmt.close();
			// The server parameter file's values go to allSPParameterList only when useSPFile()
			// returns true.
			if (useSPFile())
				initSPParameters();
			// Reached only when both reads finish; a failed read throws before this, while
			// m_current may already hold a partial list.
			setInit(ALL_INIT);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VboiInitParamCurConfigImpl.initFromDataSource: " + e.reason);
			// Message 1508 is put in front of the database's reason, and the failing statement is
			// passed along.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	private void initSPParameters() throws VdbSQLException, VdbLostConnectionException
	{
		VdbStatement stmt = createStatement(sqlList.getSQLItem("GetSPParameters"));
		VdbResultSet rs = executeQuery(stmt);
		while (rs != null && rs.next())
		{
			String modifiable = rs.getString(5);
			// Built from the same columns as a v$parameter row, with the same 1/2/0 modifiable
			// code; these go only to allSPParameterList, never to the category lists.
			VboiParameter param = new VboiParameter(rs.getString(1), text(rs.getString(2)), text(rs.getString(3)).trim(),
				text(rs.getString(4)), false, "IMMEDIATE".equals(modifiable) ? 1 : "DEFERRED".equals(modifiable) ? 2 : 0,
				false, "", text(rs.getString(6)));
			param.category = lookUp(VboiInitParamCategory.category, param.name);
			param.isQuoted = isQuoted(param.name);
			m_current.allSPParameterList.addElement(param);
		}
		stmt.close();
	}

	private static String text(String value)
	{
		// Null columns become "", so later trim, equals and length calls do not meet null.
		return (value == null) ? "" : value;
	}

	/**
	 * The second field of the first row naming the parameter, or "".
	 */
	private static String lookUp(String[][] table, String name)
	{
		// Linear scan in which the first match wins, so a name listed twice uses its earlier row;
		// each row needs at least two fields.
		for (int i = 0; i < table.length; i++)
			if (table[i][0].equals(name))
				return table[i][1];
		return "";
	}

	/**
	 * A parameter is quoted from the release its row of quoted_params names on ("815": 8.1.5).
	 */
	private boolean isQuoted(String name)
	{
		String since = lookUp(VboiInitParamCategory.quoted_params, name);
		if (since.length() == 0)
			return false;
		try
		{
			// A release string shorter than three characters, or any failure while comparing
			// versions, falls into the catch and counts as quoted.
			return compareDBVersionTo(since.charAt(0) + "." + since.charAt(1) + "." + since.charAt(2)) >= 0;
		}
		catch (Exception e)
		{
			return true;
		}
	}

	public VboiParameter[] getBasicTuningParameters() throws VboInsufficientInitException
	{
		// These four getters require level 1 to have been read already, checked by checkInit;
		// unlike getBlockSize, getSGA and getUserParameter, they do not read it themselves.
		checkInit(1);
		return toArray(m_current.basicTuningParameterList);
	}

	public VboiParameter[] getAdvancedTuningParameters() throws VboInsufficientInitException
	{
		checkInit(1);
		return toArray(m_current.advancedTuningParameterList);
	}

	public VboiParameter[] getDerivedParameters() throws VboInsufficientInitException
	{
		checkInit(1);
		return toArray(m_current.derivedParameterList);
	}

	public VboiParameter[] getInstanceSpecificParameters() throws VboInsufficientInitException
	{
		checkInit(1);
		return toArray(m_current.instanceSpecificParameterList);
	}

	private String value(String name)
	{
		// A name that find does not return reads as "".
		VboiParameter param = find(name);
		return (param == null) ? "" : param.value;
	}

	public int getBlockSize()
	{
		try
		{
			// A failed read gives 0 instead of an exception, as does a missing db_block_size.
			if (!isInitialized(1))
				init(1);
		}
		catch (VboInitFailureException e)
		{
			return 0;
		}
		String size = value("db_block_size");
		return (size.length() == 0) ? 0 : Integer.parseInt(size.trim());
	}

	/**
	 * The SGA page's values: shared pool, block buffers (in blocks), log buffer and Java pool in
	 * bytes, and the bytes the SGA has over them ("" for none).
	 */
	public String[] getSGA() throws VboInitFailureException
	{
		if (!isInitialized(1))
			init(1);
		// One slot per SGA parameter plus a last slot for the excess, which is always "" here;
		// four parameters give an array of five.
		String[] values = new String[SGA_PARAMETERS.length + 1];
		for (int i = 0; i < SGA_PARAMETERS.length; i++)
			values[i] = number(value(SGA_PARAMETERS[i]));
		values[SGA_PARAMETERS.length] = "";
		return values;
	}

	/**
	 * A size as a number of bytes (the database shows 16M or 16777216).
	 */
	private static String number(String value)
	{
		// For example, "16m" becomes "16M", takes factor 1048576, and "16" times that gives
		// "16777216"; a plain "8192" keeps factor 1. Empty text gives "0", and any other
		// non-numeric text throws NumberFormatException.
		String size = value.trim().toUpperCase();
		if (size.length() == 0)
			return "0";
		long factor = size.endsWith("K") ? 1024 : size.endsWith("M") ? 1024 * 1024 : size.endsWith("G") ? 1024 * 1024 * 1024 : 1;
		if (factor > 1)
			size = size.substring(0, size.length() - 1);
		return String.valueOf(Long.parseLong(size) * factor);
	}

	public String getSGAParameter(int index) throws VboInitFailureException
	{
		// The whole array is rebuilt on each call; index 4 gives the "" excess slot, and any
		// higher index throws.
		return getSGA()[index];
	}

	public String getUserParameter(int index) throws VboInitFailureException
	{
		if (!isInitialized(1))
			init(1);
		return number(value(USER_PARAMETERS[index]));
	}

	public void setSGAParameter(String value, int index) throws VboInsufficientInitException
	{
		set(SGA_PARAMETERS[index], value);
	}

	public void setUserParameter(String value, int index) throws VboInsufficientInitException
	{
		set(USER_PARAMETERS[index], value);
	}

	private void set(String name, String value) throws VboInsufficientInitException
	{
		try
		{
			// The value is written by name as given and is not converted back from bytes.
			setParameter(name, value);
		}
		catch (VboDataSourceUpdateException e)
		{
			// A refused update is only traced, so the caller sees no error.
			VxxtTRACE.out("VboiInitParamCurConfigImpl: " + e.reason);
		}
	}

	//------------------------------------------------------------------------------------------
	// Writing
	//------------------------------------------------------------------------------------------

	/**
	 * The ALTER SYSTEM statements of the changed dynamic parameters.
	 */
	private Vector dynamicChanges()
	{
		// A parameter yields a statement only if it is dynamic, is present in the original by
		// name, and has a value that differs as text. For example, "16M" against "16777216" counts
		// as changed.
		Vector sql = new Vector();
		for (int i = 0; i < m_current.allParameterList.size(); i++)
		{
			VboiParameter param = (VboiParameter) m_current.allParameterList.elementAt(i);
			int posn = m_original.allParameterList.findParameter(param.name);
			// Parameters missing from the original are never altered here, although
			// areParametersModified reports them.
			if (param.isDynamic == 0 || posn < 0 || ((VboiParameter) m_original.allParameterList.elementAt(posn)).value.equals(param.value))
				continue;
			VdbParamList args = new VdbParamList();
			args.addItem(param.name);
			// Quoted parameters are wrapped in single quotes after fixQuotes is applied; other
			// values go in exactly as typed.
			args.addItem(param.isQuoted ? "'" + VdbSQLItem.fixQuotes(param.value) + "'" : param.value);
			// The deferred template serves code 2 and the immediate one serves code 1; only the
			// filled-in text is collected, and nothing runs here.
			sql.addElement(doShowSQLText(sqlList.getSQLItem(param.isDynamic == 2 ? "AlterDeferredDynamicParameters" : "AlterDynamicParameters"), args));
		}
		return sql;
	}

	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(1);
		Vector sql = dynamicChanges();
		// Statements run in list order; the first failure propagates and stops the rest, leaving
		// earlier changes applied.
		if (mode == EXECUTE)
		{
			for (int i = 0; i < sql.size(); i++)
				executeDDL((String) sql.elementAt(i));
			return;
		}
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < sql.size(); i++)
			text.append(sql.elementAt(i)).append("\n");
		// SHOW_SQL puts the newline-joined text into the SQL text; any other mode puts it into the
		// definition text.
		if (mode == SHOW_SQL)
			setSQLText(text.toString());
		else
			setDefinitionText(text.toString());
	}

	public boolean isModified()
	{
		return super.isModified() || areParametersModified();
	}

	public boolean areParametersModified()
	{
		// Unlike dynamicChanges, this also counts static parameters and ones absent from the
		// original, so it can return true when dynamicChanges yields nothing.
		for (int i = 0; i < m_current.allParameterList.size(); i++)
		{
			VboiParameter param = (VboiParameter) m_current.allParameterList.elementAt(i);
			int posn = m_original.allParameterList.findParameter(param.name);
			if (posn < 0 || !((VboiParameter) m_original.allParameterList.elementAt(posn)).value.equals(param.value))
				return true;
		}
		return false;
	}

	/**
	 * Sets the changed dynamic parameters in the instance; returns how many were set.
	 */
	public int applyDynamicParams() throws VboInitFailureException
	{
		// On failure the state is not saved, so the next call retries every statement, including
		// those that already succeeded.
		Vector sql = dynamicChanges();
		try
		{
			for (int i = 0; i < sql.size(); i++)
				executeDDL((String) sql.elementAt(i));
		}
		catch (VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[0]);
		}
		// Saved only after every statement has succeeded; the count returned is the number of
		// statements run.
		saveState();
		return sql.size();
	}

	public int applySPParams() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "writing the server parameter file is not served here", new String[0]);
	}

	public int applySPtoDyn() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "writing the server parameter file is not served here", new String[0]);
	}

	//------------------------------------------------------------------------------------------
	// Stored configurations and files
	//------------------------------------------------------------------------------------------

	public VboiInitParamStoConfig getStoConfigObject(String configName) throws VboInitFailureException
	{
		// The new stored-configuration object shares this object's server and session and reads
		// configName with level -1 before being returned as its tie.
		VboiInitParamStoConfigImpl config = new VboiInitParamStoConfigImpl();
		config.setDBServer(getDBServer());
		config.initExisting(getLocale(), getSession(), configName, -1);
		return (VboiInitParamStoConfig) config.getTieObject();
	}

	/**
	 * The names of this database's stored configurations.
	 */
	public String[] getConfigItemsList()
	{
		try
		{
			// Bound by database name, so only this database's configurations come back, sorted by
			// name. Any error gives an empty array, which looks the same as having no
			// configurations.
			String[][] rows = executeQueryWithBinds("SELECT CONFIG_NAME FROM SMP_VAI_DBCONFIG WHERE DBNAME = ? ORDER BY 1",
				new String[] { getDBName() });
			String[] names = new String[rows.length];
			for (int i = 0; i < rows.length; i++)
				names[i] = rows[i][0];
			return names;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VboiInitParamCurConfigImpl.getConfigItemsList: " + e);
			return new String[0];
		}
	}

	public String getDefaultFileName()
	{
		// A missing instance_name gives "init.ora".
		return "init" + value("instance_name") + ".ora";
	}

	/**
	 * Writes the parameters that are not at their default as a parameter file.
	 */
	public void saveToFile(String filename) throws VboInitFailureException
	{
		try
		{
			// Writes one "name = value" line per non-default parameter, with quoted values in
			// double quotes and no escaping; the server parameter file list is not written. An
			// IOException becomes VboInitFailureException carrying the file name.
			FileWriter out = new FileWriter(filename);
			for (int i = 0; i < m_current.allParameterList.size(); i++)
			{
				VboiParameter param = (VboiParameter) m_current.allParameterList.elementAt(i);
				if (!param.isDefault)
					out.write(param.name + " = " + (param.isQuoted ? "\"" + param.value + "\"" : param.value) + "\n");
			}
			out.close();
		}
		catch (IOException e)
		{
			throw new VboInitFailureException(0, e.getMessage(), new String[] { filename });
		}
	}

	public void exportStoredConfigToFile(String filename) throws VboInitFailureException
	{
		// Writes the current values, exactly as saveToFile does.
		saveToFile(filename);
	}

	public void setCurrentToTempList()
	{
		// Later, updateCurrentWithTempList copies each saved value back onto the current parameter
		// of the same name and skips names no longer present.
		m_current.tempallParameterList = (VboiInitParametersList) m_current.allParameterList.clone();
	}

	public void updateCurrentWithTempList()
	{
		for (int i = 0; i < m_current.tempallParameterList.size(); i++)
		{
			VboiParameter param = (VboiParameter) m_current.tempallParameterList.elementAt(i);
			VboiParameter now = find(param.name);
			if (now != null)
				now.value = param.value;
		}
	}

	public void resetCurrentList()
	{
		revert();
	}

	//------------------------------------------------------------------------------------------
	// Instance
	//------------------------------------------------------------------------------------------

	private String[][] query(String sql) throws VboInitFailureException
	{
		try
		{
			return executeQuery(sql);
		}
		catch (VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] { sql });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[] { sql });
		}
	}

	public String getBanner() throws VboInitFailureException
	{
		String[][] rows = query("SELECT banner FROM v$version");
		// Only the first row is used; no rows gives "".
		return (rows.length > 0) ? rows[0][0] : "";
	}

	/**
	 * Instance name, host name, version and status.
	 */
	public String[] getDatabaseInfo() throws VboInitFailureException
	{
		String[][] rows = query("SELECT instance_name, host_name, version, status FROM v$instance");
		// Status is the fourth column, which getDatabaseState reads.
		return (rows.length > 0) ? rows[0] : new String[0];
	}

	public String getInstanceStartupTime() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "the instance's start time is not read here", new String[0]);
	}

	/**
	 * 0 for no instance, 1 started, 2 mounted, 3 open.
	 */
	public int getDatabaseState() throws VboInitFailureException
	{
		String[] info = getDatabaseInfo();
		String status = (info.length > 3) ? info[3] : "";
		// Stored in m_current, so a re-read in initFromDataSource, which builds new attributes,
		// drops it; the same happens to todbState.
		m_current.dbState = "OPEN".equals(status) ? 3 : "MOUNTED".equals(status) ? 2 : "STARTED".equals(status) ? 1 : 0;
		return m_current.dbState;
	}

	public int getToDatabaseState()
	{
		return m_current.todbState;
	}

	public void setToDatabaseState(int state)
	{
		// Only stored; nothing in this class acts on it.
		m_current.todbState = state;
	}

	private void alterDatabase(String sql) throws VboDataSourceUpdateException
	{
		try
		{
			executeDDL(sql);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { sql });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[] { sql });
		}
	}

	/**
	 * Opens the mounted database ("", "READ ONLY" or "READ WRITE").
	 */
	public void open(String openMode) throws VboDataSourceUpdateException
	{
		// A null mode counts as "", and case and surrounding spaces are ignored. For example, "
		// read only " gives ALTER DATABASE OPEN READ ONLY, but the inner spacing must match
		// exactly.
		String mode = (openMode == null) ? "" : openMode.trim().toUpperCase();
		if (!mode.equals("") && !mode.equals("READ ONLY") && !mode.equals("READ WRITE"))
			throw new VboDataSourceUpdateException(0, "no open mode " + openMode, new String[] { openMode });
		alterDatabase("ALTER DATABASE OPEN" + (mode.length() > 0 ? " " + mode : ""));
	}

	public void mount() throws VboDataSourceUpdateException
	{
		alterDatabase("ALTER DATABASE MOUNT");
	}

	public void setDatabaseLogMode(String logmode) throws VboDataSourceUpdateException
	{
		// Case-sensitive; the mode reaches the statement only after it matches one of the two
		// literals.
		if (!"ARCHIVELOG".equals(logmode) && !"NOARCHIVELOG".equals(logmode))
			throw new VboDataSourceUpdateException(0, "no log mode " + logmode, new String[] { logmode });
		alterDatabase("ALTER DATABASE " + logmode);
	}

	public void startup(String pfile, boolean check, boolean restrict, int mountopen) throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "starting the instance belongs to its host and is not served here", new String[0]);
	}

	public void shutdown(int n, String text) throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "stopping the instance belongs to its host and is not served here", new String[0]);
	}

	public void cancelUPI() throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "no start or stop runs here to cancel", new String[0]);
	}

	public void setResourceThreshold(String warning, String critical) throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "resource thresholds are not served here", new String[0]);
	}

	public String[][] initializeResource() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "resource thresholds are not served here", new String[0]);
	}

	//------------------------------------------------------------------------------------------
	// Archiving
	//------------------------------------------------------------------------------------------

	public void setArchiveLogFormat(String fmt)
	{
		// Changes only the in-memory value, and does nothing if the parameter is missing; it
		// reaches the instance through dynamicChanges only if the parameter is dynamic.
		VboiParameter param = find("log_archive_format");
		if (param != null)
			param.value = fmt;
	}

	public String getArchiveLogFormat()
	{
		return value("log_archive_format");
	}

	public boolean getLogArchiveFormatVal()
	{
		VboiParameter param = find("log_archive_format");
		// True only when the parameter exists and was explicitly set.
		return param != null && !param.isDefault;
	}

	public void setAutomaticArchival(boolean autoarchival)
	{
		VboiParameter param = find("log_archive_start");
		// Stores the text TRUE or FALSE, and does nothing if the parameter is missing.
		if (param != null)
			param.value = autoarchival ? "TRUE" : "FALSE";
	}

	public VboiLogArchiveDestStruct[] getArchiveLogDestParams() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "archive destinations are not served here", new String[0]);
	}

	public int getNumArchiveElements() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "archive destinations are not served here", new String[0]);
	}

	public String[] getArchiveInfo() throws VboInitFailureException
	{
		throw new VboInitFailureException(0, "archive destinations are not served here", new String[0]);
	}

	public void setManualArchival(String name, String value) throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "archiving by hand is not served here", new String[0]);
	}

	public void setAutomaticArchival1(String nLogFile) throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "archiving by hand is not served here", new String[0]);
	}

	public void setArchiveLogDestParameter(String param, int posn) throws VboInsufficientInitException
	{
		// posn is appended to the name, so 2 gives log_archive_dest_2; as with the other setters,
		// a refused update is only traced.
		checkInit(1);
		set("log_archive_dest_" + posn, param);
	}
}
