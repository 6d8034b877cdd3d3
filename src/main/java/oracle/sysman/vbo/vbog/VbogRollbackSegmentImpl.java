/*
 * Attributes are loaded at init level 1 by one query on the segment name: tablespace, status and
 * owner. Every setter goes through changed(), which requires level 1 and marks the object
 * modified. doSQL compares _current with the clone kept by saveSelectiveState, or builds the full
 * CREATE for a new segment or for DEFINITION mode. Dropping bypasses doSQL and runs its DDL at
 * once.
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
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A rollback segment of the database, named by its name: its tablespace, owner and status (init
 * level 1). It is created (in its tablespace, public or not, with its storage), taken online or
 * offline and dropped.
 */
public class VbogRollbackSegmentImpl extends VboDBObjectImpl implements VbogRollbackSegmentOperations
{
	/** getStatus: the segment is online */
	public static final int STATUS_ONLINE = 1;
	/** getStatus: the segment is offline (or in another state) */
	public static final int STATUS_OFFLINE = 0;

	/**
	 * The working copy that the setters edit and initFromDataSource fills.
	 */
	private VbogRollbackSegmentAttributes _current = new VbogRollbackSegmentAttributes();
	/**
	 * The values as of the last save; doSQL compares offLine here with _current to decide whether
	 * to ALTER.
	 */
	private VbogRollbackSegmentAttributes _original = new VbogRollbackSegmentAttributes();

	public VboObject getTieObject()
	{
		return new _tie_VbogRollbackSegment(this);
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
		_current = (VbogRollbackSegmentAttributes) attr;
	}

	protected void setOriginal(VboAttributesObject attr)
	{
		_original = (VbogRollbackSegmentAttributes) attr;
	}

	/**
	 * Clones so that later edits to _current leave the saved copy untouched; a shared object would
	 * hide every change of state from doSQL.
	 */
	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		_original = (VbogRollbackSegmentAttributes) _current.clone();
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only bit 1 is handled; a mask without it returns without querying.
		if ((mask & 1) == 0)
			return;
		try
		{
			String[][] rows = executeQueryWithBinds(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentInfo").getStatement(),
				new String[] { _current.name });
			// No row for the name fails the init with message 1500 naming the segment.
			if (rows == null || rows.length == 0)
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[] { _current.name });
			_current.tablespace = rows[0][0];
			// Any status but ONLINE maps to STATUS_OFFLINE, so offLine becomes true for it as
			// well.
			_current.status = "ONLINE".equals(rows[0][1]) ? STATUS_ONLINE : STATUS_OFFLINE;
			_current.offLine = _current.status != STATUS_ONLINE;
			// The segment counts as public when the third column reads PUBLIC.
			_current.publicOwned = "PUBLIC".equals(rows[0][2]);
			setInit(1);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbogRollbackSegmentImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbogRollbackSegmentImpl.initFromDataSource: " + e.reason);
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
	}

	/**
	 * initFromDataSource updates only _current; copying status and offLine into _original keeps
	 * doSQL from emitting an ONLINE or OFFLINE ALTER for a state that is already in the database.
	 */
	public void initStatusFromDataSource() throws VboInitFailureException
	{
		initFromDataSource(1);
		_original.status = _current.status;
		_original.offLine = _current.offLine;
	}

	/**
	 * Refuses a segment without name or, when created, without tablespace.
	 */
	protected void validate() throws VboValidateException
	{
		if (_current.name == null || _current.name.trim().length() == 0 || _current.name.indexOf('"') >= 0)
			throw new VboValidateException(0, "the rollback segment needs a name without double quotes", new String[] { "name" });
		if (isCreating() && _current.tablespace.trim().length() == 0)
			throw new VboValidateException(0, "the rollback segment needs a tablespace", new String[] { "tablespace" });
	}

	/**
	 * Unit 4 gives megabytes and any other unit gives kilobytes: size(10, (short) 4) is "10M", and
	 * size(512, (short) 2) is "512K".
	 */
	private static String size(int size, short unit)
	{
		return size + ((unit == 4) ? "M" : "K");
	}

	private String storageClause()
	{
		VbogRollbackSegmentAttributes a = _current;
		StringBuffer clause = new StringBuffer();
		// Each setting is written only when positive, so a zero leaves it out of the clause.
		if (a.iniExtent > 0)
			clause.append(" INITIAL ").append(size(a.iniExtent, a.iniExtentUnit));
		if (a.nextExtent > 0)
			clause.append(" NEXT ").append(size(a.nextExtent, a.nextExtentUnit));
		if (a.optimalExtent > 0)
			clause.append(" OPTIMAL ").append(size(a.optimalExtent, a.optimalExtentUnit));
		if (a.minExtent > 0)
			clause.append(" MINEXTENTS ").append(a.minExtent);
		// Unlimited takes precedence, and maxExtent is then ignored.
		if (a.maxExtentUnlimited)
			clause.append(" MAXEXTENTS UNLIMITED");
		else if (a.maxExtent > 0)
			clause.append(" MAXEXTENTS ").append(a.maxExtent);
		// An initial extent of 1 with unit 4 and minExtent 2 give " STORAGE (INITIAL 1M MINEXTENTS
		// 2)"; trim drops the leading space, and with nothing set the result is an empty string.
		return (clause.length() == 0) ? "" : " STORAGE (" + clause.toString().trim() + ")";
	}

	/**
	 * Builds the ALTER statement for this segment's quote-fixed name and the clause given, such as
	 * ONLINE or OFFLINE.
	 */
	private String alterText(String clause)
	{
		VdbParamList args = new VdbParamList();
		args.addItem(VdbSQLItem.fixQuotes(_current.name));
		args.addItem(clause);
		return doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("AlterRollbackSegment"), args);
	}

	/**
	 * The CREATE of a new segment (then ONLINE unless it stays offline), else ONLINE or OFFLINE
	 * as its state changed.
	 */
	protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(1);
		Vector sql = new Vector();
		// DEFINITION mode takes this branch even for an existing segment, so the definition text
		// is always the CREATE, not an ALTER.
		if (isCreating() || mode == DEFINITION)
		{
			VdbParamList args = new VdbParamList();
			// Carries its own trailing space, or is empty for a private segment.
			args.addItem(_current.publicOwned ? "PUBLIC " : "");
			args.addItem(VdbSQLItem.fixQuotes(_current.name));
			args.addItem(VdbSQLItem.fixQuotes(_current.tablespace));
			args.addItem(storageClause());
			sql.addElement(doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("CreateRollbackSegment"), args));
			// A new segment is brought online right after creation unless offLine is set.
			if (!_current.offLine)
				sql.addElement(alterText("ONLINE"));
		}
		else if (_current.offLine != _original.offLine)
			sql.addElement(alterText(_current.offLine ? "OFFLINE" : "ONLINE"));
		StringBuffer text = new StringBuffer();
		// In EXECUTE mode each statement runs in order, and a failing DDL throws out before the
		// rest run; the text is collected in every mode.
		for (int i = 0; i < sql.size(); i++)
		{
			if (mode == EXECUTE)
				executeDDL((String) sql.elementAt(i));
			text.append(sql.elementAt(i)).append("\n");
		}
		// Only SHOW_SQL and DEFINITION store the text; EXECUTE and any other mode store none.
		if (mode == SHOW_SQL)
			setSQLText(text.toString());
		else if (mode == DEFINITION)
			setDefinitionText(text.toString());
	}

	/**
	 * Drops at once, not through doSQL; errors are wrapped with the DROP text, using code 0 for a
	 * lost connection.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		VdbParamList args = new VdbParamList();
		args.addItem(VdbSQLItem.fixQuotes(_current.name));
		String sql = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("DropRollbackSegment"), args);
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
	 * Called before each assignment, so a failed checkInit leaves the field unchanged; the object
	 * is marked modified even when the new value equals the old one.
	 */
	private void changed() throws VboInsufficientInitException
	{
		checkInit(1);
		setModified(true);
	}

	public boolean isPublicOwned() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.publicOwned;
	}

	public void setPublicOwned(boolean value) throws VboInsufficientInitException
	{
		changed();
		_current.publicOwned = value;
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.tablespace;
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		changed();
		// A null tablespace is stored as an empty string, because validate calls trim on it.
		_current.tablespace = (tablespace == null) ? "" : tablespace;
	}

	public boolean isOffLine() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.offLine;
	}

	public void setOffLine(boolean value) throws VboInsufficientInitException
	{
		changed();
		// Only offLine changes; status keeps the value last read until the next load.
		_current.offLine = value;
	}

	/**
	 * STATUS_ONLINE or STATUS_OFFLINE as last read from the database, not as set through
	 * setOffLine.
	 */
	public int getStatus() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.status;
	}

	public int getIniExtent() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.iniExtent;
	}

	public void setIniExtent(int value) throws VboInsufficientInitException
	{
		changed();
		_current.iniExtent = value;
	}

	/**
	 * Unit 4 means megabytes in the generated storage clause; any other value means kilobytes.
	 */
	public short getIniExtentUnit() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.iniExtentUnit;
	}

	public void setIniExtentUnit(short value) throws VboInsufficientInitException
	{
		changed();
		_current.iniExtentUnit = value;
	}

	public int getNextExtent() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.nextExtent;
	}

	public void setNextExtent(int value) throws VboInsufficientInitException
	{
		changed();
		_current.nextExtent = value;
	}

	public short getNextExtentUnit() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.nextExtentUnit;
	}

	public void setNextExtentUnit(short value) throws VboInsufficientInitException
	{
		changed();
		_current.nextExtentUnit = value;
	}

	public int getOptimalExtent() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.optimalExtent;
	}

	public void setOptimalExtent(int value) throws VboInsufficientInitException
	{
		changed();
		_current.optimalExtent = value;
	}

	public short getOptimalExtentUnit() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.optimalExtentUnit;
	}

	public void setOptimalExtentUnit(short value) throws VboInsufficientInitException
	{
		changed();
		_current.optimalExtentUnit = value;
	}

	public int getMinExtent() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.minExtent;
	}

	public void setMinExtent(int value) throws VboInsufficientInitException
	{
		changed();
		_current.minExtent = value;
	}

	public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.maxExtentUnlimited;
	}

	public void setMaxExtentUnlimited(boolean value) throws VboInsufficientInitException
	{
		changed();
		_current.maxExtentUnlimited = value;
	}

	public int getMaxExtent() throws VboInsufficientInitException
	{
		checkInit(1);
		return _current.maxExtent;
	}

	/**
	 * Ignored in the storage clause while maxExtentUnlimited is set, and left out when not
	 * positive.
	 */
	public void setMaxExtent(int value) throws VboInsufficientInitException
	{
		changed();
		_current.maxExtent = value;
	}
}
