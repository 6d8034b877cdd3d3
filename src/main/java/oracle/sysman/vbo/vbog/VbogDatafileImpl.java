/*
 * Attributes are loaded at init level 1 by three bound queries: one by file name, then free space
 * and status by file id. Setters change only the working copy and mark the object modified.
 * saveSelectiveState snapshots it. doSQL compares the working copy with that snapshot to produce
 * at most two ALTER DATABASE DATAFILE statements, which it runs, shows or keeps as definition text
 * depending on the mode.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A datafile of the database, named by its file name: its tablespace, size, used space and
 * state (init level 1). It is resized and taken online or offline; it is added to and dropped
 * with its tablespace (VbogTablespaceImpl), not on its own.
 */
public class VbogDatafileImpl extends VboDBObjectImpl implements VbogDatafileOperations
{
	/**
	 * The working copy that the setters edit and initFromDataSource fills.
	 */
	private VbogDatafileAttributes _current = new VbogDatafileAttributes();
	/**
	 * The values as of the last save; doSQL compares against these to find what to alter.
	 */
	private VbogDatafileAttributes _original = new VbogDatafileAttributes();

	public VboObject getTieObject()
	{
		return new _tie_VbogDatafile(this);
	}

	protected VboAttributesObject getCurrent()
	{
		return _current;
	}

	protected VboAttributesObject getOriginal()
	{
		return _original;
	}

	protected void setCurrent(VboAttributesObject attr)
	{
		_current = (VbogDatafileAttributes) attr;
	}

	protected void setOriginal(VboAttributesObject attr)
	{
		_original = (VbogDatafileAttributes) attr;
	}

	/**
	 * Clones rather than shares the object, so later edits to _current do not reach _original;
	 * sharing it would make every comparison in doSQL equal and emit nothing.
	 */
	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		_original = (VbogDatafileAttributes) _current.clone();
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only bit 1 is handled; a mask without it returns without querying.
		if ((mask & 1) == 0)
			return;
		try
		{
			String[][] file = executeQueryWithBinds(VbogDatafileSQLList.sqlList.getSQLItem("DatafileInfo").getStatement(),
				new String[] { _current.name });
			// An unknown file name gives no rows and fails the init with message 1500 naming the
			// file.
			if (file == null || file.length == 0)
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { _current.name });
			_current.tablespaceName = file[0][0];
			_current.sizeInKbytes = Integer.parseInt(file[0][1].trim());
			// The file id from the first query keys the free-space and status queries.
			String[] id = new String[] { file[0][2] };
			String[][] free = executeQueryWithBinds(VbogDatafileSQLList.sqlList.getSQLItem("DatafileFreeSpace").getStatement(), id);
			// Used space is size minus free space: a 10240 KB file with 2048 KB free gives 8192.
			// The free-space query turns an empty sum into 0, so a file with no free extents
			// counts as fully used.
			_current.usedInKbytes = _current.sizeInKbytes - Integer.parseInt(free[0][0].trim());
			String[][] status = executeQueryWithBinds(VbogDatafileSQLList.sqlList.getSQLItem("DatafileStatus").getStatement(), id);
			// SYSTEM and ONLINE files are online; OFFLINE and RECOVER ones are not
			_current.online = status.length == 0 || "ONLINE".equals(status[0][0]) || "SYSTEM".equals(status[0][0]);
			// Reached only after every field is set, so a query that throws leaves level 1 unset
			// by this call.
			setInit(1);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbogDatafileImpl.initFromDataSource: " + e.reason);
			// A SQL error becomes an init failure carrying the Oracle error code and the failing
			// statement.
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbogDatafileImpl.initFromDataSource: " + e.reason);
			// A lost connection carries error code 0 and no statement.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * Refuses a size that is not above zero.
	 */
	protected void validate() throws VboValidateException
	{
		if (_current.sizeInKbytes <= 0)
			throw new VboValidateException(0, "the datafile " + _current.name + " needs a size", new String[] { "size" });
	}

	/**
	 * Arguments follow the item's two placeholders in order: the file name first, then the new
	 * size or state.
	 */
	private String statement(String itemName, String value)
	{
		VdbParamList args = new VdbParamList();
		args.addItem(_current.name, true);
		args.addItem(value);
		return doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(itemName), args);
	}

	/**
	 * The resize and the change of state, as far as they changed.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Requires level 1, so the comparison never runs on attributes that were never loaded.
		checkInit(1);
		Vector sql = new Vector();
		// Only changed fields produce statements; with nothing changed the list is empty and the
		// text is an empty string.
		if (_current.sizeInKbytes != _original.sizeInKbytes)
			sql.addElement(statement("ResizeDatafile", String.valueOf(_current.sizeInKbytes)));
		if (_current.online != _original.online)
			sql.addElement(statement("AlterDatafileStatus", _current.online ? "ONLINE" : "OFFLINE"));
		StringBuffer text = new StringBuffer();
		// In EXECUTE mode each statement runs before its text is appended; a failing DDL throws
		// out of the loop, so the later statement does not run.
		for (int i = 0; i < sql.size(); i++)
		{
			if (mode == EXECUTE)
				executeDDL((String) sql.elementAt(i));
			text.append(sql.elementAt(i)).append("\n");
		}
		// EXECUTE stores no text; SHOW_SQL stores it as SQL text, and every other mode stores it
		// as definition text.
		if (mode == SHOW_SQL)
			setSQLText(text.toString());
		else if (mode != EXECUTE)
			setDefinitionText(text.toString());
	}

	/**
	 * A datafile is dropped with its tablespace.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// Always throws, naming the tablespace the file is dropped with.
		throw new VboDataSourceUpdateException(0, "the datafile " + _current.name + " is dropped with its tablespace " + _current.tablespaceName,
			new String[] { _current.name });
	}

	public String getTablespaceName() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.tablespaceName;
	}

	public int getSizeInKbytes() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.sizeInKbytes;
	}

	public void setSizeInKbytes(int size) throws VboInsufficientInitException
	{
		checkInit(1);
		// The object is marked modified only on a real change, but the value is written either
		// way.
		if (size != _current.sizeInKbytes)
			setModified(true);
		_current.sizeInKbytes = size;
	}

	public int getUsedInKbytes() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.usedInKbytes;
	}

	public boolean isOnline() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.online;
	}

	public void setOnline(boolean online) throws VboInsufficientInitException
	{
		checkInit(1);
		if (online != _current.online)
			setModified(true);
		_current.online = online;
	}
}
