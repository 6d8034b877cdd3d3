/*
 * Subclasses hold the current and original attribute objects and hand them out through current()
 * and original(), and every accessor here works on current(). Reads and changes go through find,
 * which looks a name up in allParameterList; only updateSPParameter changes the server parameter
 * list. onSave stores allParameterList with an add or update statement from sqlList, and
 * readConfig fetches it back. Each statement runs on a session from configSession, which release
 * hands back in a finally block.
 */
package oracle.sysman.vbo.vboi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the current configuration (VboiInitParamCurConfigImpl) and a stored configuration
 * (VboiInitParamStoConfigImpl) of initialization parameters share: the parameter list, reading
 * and changing a parameter, and saving the list as a stored configuration of the database
 * (SMP_VAI_DBCONFIG, one row per database and configuration name, the list serialized in VALUE).
 */
public abstract class VboiInitParametersImpl extends VboDBObjectImpl implements VboiInitParametersOperations
{
	/**
	 * One shared catalog of SQL texts, looked up by item name (ConfigExists, AddConfiguration,
	 * UpdateConfiguration, GetConfigInformation) and filled in with doSubs.
	 */
	protected static final VboiInitParametersSQLList sqlList = new VboiInitParametersSQLList();

	protected abstract VboiInitParametersAttributes current();

	protected abstract VboiInitParametersAttributes original();

	protected VboAttributesObject getCurrent()
	{
		return current();
	}

	protected VboAttributesObject getOriginal()
	{
		return original();
	}

	protected static VboiParameter[] toArray(VboiInitParametersList list)
	{
		// The array is sized from list.size() just before copyInto fills it; an empty list gives
		// an empty array.
		VboiParameter[] params = new VboiParameter[list.size()];
		list.copyInto(params);
		return params;
	}

	public VboiParameter[] getAllParameters() throws VboInsufficientInitException
	{
		// getAllParameters, getAllSPParameters, getParameter, setParameter and updateSPParameter
		// each call checkInit(1) before touching a list.
		checkInit(1);
		return toArray(current().allParameterList);
	}

	public VboiParameter[] getAllSPParameters() throws VboInsufficientInitException
	{
		checkInit(1);
		return toArray(current().allSPParameterList);
	}

	protected VboiParameter find(String name)
	{
		// findParameter gives a negative position when the name is missing, and that becomes null
		// here.
		int posn = current().allParameterList.findParameter(name);
		return (posn >= 0) ? (VboiParameter) current().allParameterList.elementAt(posn) : null;
	}

	public String getParameter(String name) throws VboInsufficientInitException
	{
		checkInit(1);
		VboiParameter param = find(name);
		// An unknown name and a parameter with an empty value both give "".
		return (param == null) ? "" : param.value;
	}

	/**
	 * Gives a parameter a new value; a name the database doesn't have is refused.
	 */
	public void setParameter(String name, String value)
		throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		checkInit(1);
		VboiParameter param = find(name);
		if (param == null)
			throw new VboDataSourceUpdateException(0, "unknown initialization parameter " + name, new String[] { name });
		// A null value is stored as "". isDefault goes false even when the new value equals the
		// old one; for example, setParameter("x", null) on a known x leaves value "" and isDefault
		// false.
		param.value = (value == null) ? "" : value;
		param.isDefault = false;
	}

	public void updateParameter(VboiParameter ref1)
		throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		// Only the name and value of ref1 are used; its other fields are ignored.
		setParameter(ref1.name, ref1.value);
	}

	public VboiParameter updateParameterExt(VboiParameter ref1, String n)
		throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		setParameter(ref1.name, n);
		// setParameter has already thrown for an unknown name, so find gives the updated list
		// entry and never null here.
		return find(ref1.name);
	}

	public void updateSPParameter(VboiParameter ref1)
		throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		checkInit(1);
		VboiInitParametersList list = current().allSPParameterList;
		// When search finds a match, only its value is replaced; otherwise ref1 itself is appended
		// with all its fields.
		int posn = list.search(ref1);
		if (posn >= 0)
			((VboiParameter) list.elementAt(posn)).value = ref1.value;
		else
			list.addElement(ref1);
	}

	/**
	 * True if the parameter file in use is a server parameter file.
	 */
	public boolean useSPFile()
	{
		VboiParameter spfile = find("spfile");
		// A value of only blanks counts as no spfile: "  " trims to length 0 and gives false.
		return spfile != null && spfile.value != null && spfile.value.trim().length() > 0;
	}

	public boolean isRACSupported()
	{
		VboiParameter cluster = find("cluster_database");
		// Case is ignored, so "true" and "TRUE" give true; any other value, or a missing
		// parameter, gives false.
		return cluster != null && "TRUE".equalsIgnoreCase(cluster.value);
	}

	/**
	 * Standalone: the objects work on the target database, never on a repository.
	 */
	public boolean isRepositorySession()
	{
		return false;
	}

	//------------------------------------------------------------------------------------------
	// Files on the host of the object server
	//------------------------------------------------------------------------------------------

	public String createTempFile()
	{
		try
		{
			// The file is created in the default temporary directory with the prefix "vboi" and
			// the suffix ".ora", and it already exists when its path is returned.
			File file = File.createTempFile("vboi", ".ora");
			return file.getPath();
		}
		catch (IOException e)
		{
			VxxtTRACE.out("VboiInitParametersImpl.createTempFile: " + e);
			return "";
		}
	}

	public void deleteTempFile(String name)
	{
		// The result of delete is ignored, so a missing file, or one that can't be deleted, goes
		// unnoticed.
		new File(name).delete();
	}

	public void writeToFile(String filename, byte[] buffer, int lenToWrite) throws VboDataSourceUpdateException
	{
		try
		{
			// Replaces any file of that name, and only the first lenToWrite bytes of buffer are
			// written.
			FileOutputStream out = new FileOutputStream(filename);
			out.write(buffer, 0, lenToWrite);
			out.close();
		}
		catch (IOException e)
		{
			throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] { filename });
		}
	}

	public boolean fileExists(String filename)
	{
		return new File(filename).exists();
	}

	//------------------------------------------------------------------------------------------
	// Stored configurations
	//------------------------------------------------------------------------------------------

	/**
	 * The session stored configurations are kept on: the management repository's when the object
	 * server has one (where the stored configurations folder lists them), else the database's.
	 */
	private VdbAutoCommitSession configSession()
	{
		// Falls back to the database object's own session when there is no DB server or the server
		// gives no repository session.
		VdbAutoCommitSession repository = (getDBServer() == null) ? null : getDBServer().getRepositorySession(true);
		return (repository != null) ? repository : getSession();
	}

	private void release(VdbAutoCommitSession session)
	{
		// Only a repository session goes back to the DB server; the object's own session is never
		// released here.
		if (session != getSession())
			getDBServer().releaseRepositorySession(session);
	}

	private VdbParamList configArgs(String configName)
	{
		VdbParamList args = new VdbParamList();
		args.addItem(getDBName(), true);
		args.addItem(configName, true);
		return args;
	}

	public boolean configExists(String configName) throws VboDataSourceUpdateException
	{
		VdbAutoCommitSession session = configSession();
		try
		{
			VdbStatement stmt = session.createStatement(sqlList.getSQLItem("ConfigExists").doSubs(configArgs(configName)));
			VdbResultSet rs = session.executeQuery(stmt);
			// A null result set counts as no row, and one row is enough for true.
			boolean exists = rs != null && rs.next();
			stmt.close();
			return exists;
		}
		catch (VdbSQLException e)
		{
			// SQL errors keep their Oracle error number and statement text; a lost connection gets
			// code 0 and no arguments.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		finally
		{
			// Runs on every path, so the repository session is handed back even when the query
			// fails.
			release(session);
		}
	}

	/**
	 * Saves the parameters as the stored configuration of that name (a new one, or over the one
	 * there is). A configuration needs a name.
	 */
	public void onSave(String configName, String configDesc)
		throws VboDataSourceUpdateException, VboValidateException
	{
		// A name of only blanks is refused, as are null and empty names.
		if (configName == null || configName.trim().length() == 0)
			throw new VboValidateException(0, "a stored configuration needs a name", new String[] { "configName" });
		byte[] value;
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			// The whole allParameterList goes through Java serialization, and readConfig casts the
			// bytes back to VboiInitParametersList, so stored rows depend on that class's
			// serialized form.
			out.writeObject(current().allParameterList);
			out.close();
			value = bytes.toByteArray();
		}
		catch (IOException e)
		{
			throw new VboDataSourceUpdateException(0, e.getMessage(), new String[] { configName });
		}
		String desc = (configDesc == null) ? "" : configDesc;
		VdbParamList args = new VdbParamList();
		String item;
		// configExists opens and releases its own session before this method asks configSession
		// for another.
		if (configExists(configName))
		{
			item = "UpdateConfiguration";
			args.addItem(desc, true);
			// The length goes in as text; a 1234-byte value adds "1234".
			args.addItem(String.valueOf(value.length));
			args.addItem(getDBName(), true);
			args.addItem(configName, true);
		}
		else
		{
			// CONFIG_NAME, COMMENTS, DBNAME, LEN, DBVERSION, VALUE
			item = "AddConfiguration";
			args.addItem(configName, true);
			args.addItem(desc, true);
			args.addItem(getDBName(), true);
			args.addItem(String.valueOf(value.length));
			String version = "";
			try
			{
				// A failed version lookup doesn't stop the save; the row gets an empty version
				// string instead.
				version = getDBVersion();
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VboiInitParametersImpl.onSave: no version: " + e);
			}
			args.addItem(version, true);
		}
		VdbAutoCommitSession session = configSession();
		try
		{
			VdbStatement stmt = session.createStatement(sqlList.getSQLItem(item).doSubs(args));
			// The serialized bytes are bound as a statement parameter and are not put into the SQL
			// text through doSubs.
			stmt.bindParameter(value);
			session.executeDML(stmt);
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
		}
		finally
		{
			release(session);
		}
	}

	/**
	 * Reads the parameter list of a stored configuration, or null if there is none of that name.
	 */
	protected VboiInitParametersList readConfig(String configName)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		VdbAutoCommitSession session = configSession();
		VdbStatement stmt = null;
		try
		{
			stmt = session.createStatement(sqlList.getSQLItem("GetConfigInformation").doSubs(configArgs(configName)));
			VdbResultSet rs = session.executeQuery(stmt);
			// No result set or no row means there is no configuration of that name, so the method
			// returns null; initFromDataSource in VboiInitParamStoConfigImpl turns that into
			// VboInitFailureException.
			if (rs == null || !rs.next())
				return null;
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(1)));
			VboiInitParametersList list = (VboiInitParametersList) in.readObject();
			in.close();
			return list;
		}
		catch (IOException | ClassNotFoundException e)
		{
			// Unreadable bytes and unknown classes end as VboInitFailureException, while SQL
			// errors and lost connections pass up to the caller unchanged.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { configName, e.toString() });
		}
		finally
		{
			// stmt stays null if createStatement failed, so only a statement that was created gets
			// closed; the session is released either way.
			if (stmt != null)
				stmt.close();
			release(session);
		}
	}

	public void callValidate() throws VboValidateException
	{
		// validate does nothing here, so only a subclass that overrides it has checks run through
		// callValidate.
		validate();
	}

	protected void validate() throws VboValidateException
	{
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}
}
