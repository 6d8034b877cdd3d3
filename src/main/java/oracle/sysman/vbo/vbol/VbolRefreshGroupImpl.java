package oracle.sysman.vbo.vbol;

import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A refresh group, by its name "OWNER.NAME" (or its name alone, whose owner is read from the
 * dictionary): read with the given refresh group queries (GeneralInfo, GeneralInfoV7 before 8.0,
 * Snapshots); the snapshots added to or taken from it are written with the given DBMS_REFRESH
 * calls (AddSnapshot, DropSnapshot), and the refresh group is dropped with DropRefreshGroup.
 */
public class VbolRefreshGroupImpl
	extends VbolSchemaObjectImpl
	implements VbolRefreshGroupOperations
{
	/** The level of the group's own attributes and snapshots. */
	static final int GENERAL_INIT = 1;

	private static final VbolRefreshGroupSQLList sqlList = new VbolRefreshGroupSQLList();

	private VbolRefreshGroupAttributes original = new VbolRefreshGroupAttributes();
	private VbolRefreshGroupAttributes current = new VbolRefreshGroupAttributes();
	private String m_owner = "";
	private StringBuffer shownSQL = new StringBuffer();

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbolRefreshGroupAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbolRefreshGroupAttributes) attributes;
	}

	public VboObject getTieObject()
	{
		return new _tie_VbolRefreshGroup(this);
	}

	/**
	 * Takes the group's owner from its name, or, for a name without one, the owner of the
	 * refresh group of that name.
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		super.initExisting(locale, session, name, id);
		m_owner = getSchemaName();
		if (m_owner.length() > 0)
			return;
		try
		{
			// The bare name is passed as a bind value. With no matching group the owner stays
			// empty; with several, the first row's owner is used.
			String[][] rows = executeQueryWithBinds("SELECT rowner FROM sys.dba_refresh WHERE rname = ?", new String[] { getObjectName() });
			if (rows.length > 0)
				m_owner = rows[0][0];
		}
		catch (VdbSQLException e)
		{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboInitFailureException(0, e.reason, new String[0]);
		}
	}

	/**
	 * Reads the group (GeneralInfo) and its snapshots (Snapshots).
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		if ((mask & GENERAL_INIT) > 0)
		{
			try
			{
				String[][] rows = executeQuery(sqlList.getSQLItem(isOracle8() ? "GeneralInfo" : "GeneralInfoV7").doSubs(literalParams()));
				// A group that is not found fails init with owner.name as the reason.
				if (rows.length == 0)
					throw new VboInitFailureException(0, m_owner + "." + getObjectName(), new String[0]);
				current.nextDate = nonNull(rows[0][0]);
				current.interval = nonNull(rows[0][1]);
				rows = executeQuery(sqlList.getSQLItem("Snapshots").doSubs(literalParams()));
				// The array is replaced whole. Column 2 counts only for exactly "Yes", and nulls
				// in columns 3 and 4 become empty strings.
				current.snapshots = new VbolSnapshot[rows.length];
				for (int i = 0; i < rows.length; i++)
					current.snapshots[i] = VxxlSnapshotList.createSnapshot(rows[i][0], rows[i][1], "Yes".equals(rows[i][2]),
						nonNull(rows[i][3]), nonNull(rows[i][4]));
			}
			catch (VdbSQLException e)
			{
				throw new VboInitFailureException(e.oracleError, e.reason, new String[] { e.sqlStmt });
			}
			catch (VdbLostConnectionException e)
			{
				throw new VboInitFailureException(0, e.reason, new String[0]);
			}
		}
		// Every bit in mask is marked read, including bits this class does not read.
		setInit(mask);
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}

	private VdbParamList literalParams()
	{
		VdbParamList params = new VdbParamList();
		// Owner first, then name, in the order the query items take them.
		params.addItem(VdbSQLItem.fixQuotes(m_owner));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
		return params;
	}

	public String getInterval() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.interval;
	}

	public String getNextDate() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.nextDate;
	}

	public VbolSnapshot[] getSnapshots() throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		return current.snapshots;
	}

	/**
	 * Makes the snapshots given the group's; the update adds the new ones and takes out the ones
	 * left out.
	 */
	public void setSnapshots(VbolSnapshot[] snapshots) throws VboInsufficientInitException
	{
		checkInit(GENERAL_INIT);
		// The caller's array is kept, not copied. Changing it later changes what doSQL compares.
		current.snapshots = snapshots;
		setModified(true);
	}

	/**
	 * Adds to the group each snapshot that it did not have (AddSnapshot) and takes out each one
	 * that it no longer has (DropSnapshot).
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Cleared so the shown text holds only this call's statements.
		shownSQL.setLength(0);
		// Adds run before drops. Snapshots match by exact schema and name, so one in both lists
		// gives no call.
		for (int i = 0; i < current.snapshots.length; i++)
			if (!contains(original.snapshots, current.snapshots[i]))
				run(action, "AddSnapshot", current.snapshots[i]);
		for (int i = 0; i < original.snapshots.length; i++)
			if (!contains(current.snapshots, original.snapshots[i]))
				run(action, "DropSnapshot", original.snapshots[i]);
	}

	private static boolean contains(VbolSnapshot[] snapshots, VbolSnapshot snapshot)
	{
		for (int i = 0; i < snapshots.length; i++)
			if (snapshots[i].schema.equals(snapshot.schema) && snapshots[i].name.equals(snapshot.name))
				return true;
		return false;
	}

	private void run(short action, String item, VbolSnapshot snapshot)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList params = new VdbParamList();
		// Each double quote is doubled before fixQuotes, so a quote inside a name stays part of
		// that name.
		params.addItem(VdbSQLItem.fixQuotes(m_owner.replace("\"", "\"\"")));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName().replace("\"", "\"\"")));
		params.addItem(VdbSQLItem.fixQuotes(snapshot.schema.replace("\"", "\"\"")));
		params.addItem(VdbSQLItem.fixQuotes(snapshot.name.replace("\"", "\"\"")));
		String text = sqlList.getSQLItem(item).doSubs(params);
		// Any other action only collects the text for display and runs nothing.
		if (action == VboDBObjectImpl.EXECUTE)
			executePLSQL(text);
		else
		{
			shownSQL.append(text).append("\n");
			setSQLText(shownSQL.toString());
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// The saved state becomes the baseline for doSQL, so the next update sends only later
		// changes.
		original = (VbolRefreshGroupAttributes) current.clone();
	}

	/**
	 * Drops the group (DropRefreshGroup).
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(m_owner.replace("\"", "\"\"")));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName().replace("\"", "\"\"")));
		try
		{
			executePLSQL(sqlList.getSQLItem("DropRefreshGroup").doSubs(params));
		}
		catch (VdbSQLException e)
		{
			// The failure is traced here and then rethrown with the failing statement.
			VxxtTRACE.out("VbolRefreshGroupImpl.removeFromDataSource: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	protected void validate() throws VboValidateException
	{
	}
}
