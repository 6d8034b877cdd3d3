package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of one partition of a table or an index, opened by its name
 * "OWNER.TABLE_OR_INDEX.PARTITION" (as the partition folders name it). Its storage and logging are
 * read from the owner's partition details (sys.dba_tab_partitions, else sys.dba_ind_partitions);
 * what changed of them is written with ALTER TABLE or ALTER INDEX ... MODIFY PARTITION.
 */
public class VbosOnePartitionImpl
	extends VbosStorageImpl
	implements VbosOnePartitionOperations
{
	/**
	 * original holds the state last read or saved, current the edits; doSQL writes only what
	 * differs between them.
	 */
	private VbosOnePartitionAttributes original = new VbosOnePartitionAttributes();
	private VbosOnePartitionAttributes current = new VbosOnePartitionAttributes();

	/** TABLE or INDEX: the kind of object the partition belongs to, known once read. */
	private String m_ownerType = "TABLE";

	/**
	 * The table or index the partition belongs to.
	 */
	private String parentName()
	{
		String name = getObjectName();
		// For "X.Y.P1" this gives "X.Y"; a name without a dot gives "".
		int dot = name.lastIndexOf('.');
		return (dot < 0) ? "" : name.substring(0, dot);
	}

	/**
	 * The partition's own name.
	 */
	private String partitionName()
	{
		String name = getObjectName();
		// Without a dot lastIndexOf gives -1, so the whole name is returned.
		return name.substring(name.lastIndexOf('.') + 1);
	}

	/**
	 * Changed block use, transaction entries, extents and logging, as one MODIFY PARTITION.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(VbosStorage.GENERAL_INIT);
		// Only the storage that differs from original goes into the clause.
		String changes = segmentClause(original, current);
		if (current.logging != original.logging)
			changes += current.logging ? " LOGGING" : " NOLOGGING";
		// Nothing changed: no statement is run, shown or defined.
		if (changes.equals(""))
			return;
		VdbParamList params = new VdbParamList();
		// The order must match the ModifyPartition placeholders: owner type, schema, parent,
		// partition, changes.
		params.addItem(m_ownerType);
		params.addItem(getSchemaName());
		params.addItem(parentName());
		params.addItem(partitionName());
		// trim drops the leading space that " LOGGING" or " NOLOGGING" brings when no storage
		// clause comes before it.
		params.addItem(changes.trim());
		String sql = doShowSQLText(VbosPartitionedStorageSQLList.sqlList.getSQLItem("ModifyPartition"), params);
		// Any action other than EXECUTE or SHOW_SQL is taken as a definition.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		else if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sql);
		else
			setDefinitionText(sql);
	}

	/**
	 * Two states differ when their storage or logging differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		VbosStorageAttributes a1 = (VbosStorageAttributes) attrs1;
		VbosStorageAttributes a2 = (VbosStorageAttributes) attrs2;
		// Each state becomes one string, storage clause plus logging flag, so a change in either
		// shows as one BODY difference.
		String state1 = segmentClause(null, a1) + a1.logging;
		String state2 = segmentClause(null, a2) + a2.logging;
		if (!state1.equals(state2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(state1), new VbzuStringDiffValue(state2));
	}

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
		current = (VbosOnePartitionAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosOnePartitionAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl) ((_tie_VbosOnePartition) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosOnePartition(this);
	}

	/**
	 * Every level is read at once, from the partition's row of its table's partition details, or
	 * else of its index's.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// The index query runs only when no table partition of that name was found.
			if (!readDetails("GetTablePartitionDetails", "TABLE") && !readDetails("GetIndexPartitionDetails", "INDEX"))
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosOnePartitionImpl: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosOnePartitionImpl: " + e.reason);
			throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		// All three levels are marked read whatever the mask asked, since one row fills them all.
		setInit(VbosStorage.GENERAL_INIT | VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT);
	}

	/**
	 * Reads the partition's row of the details given (those of a table list its free list groups
	 * and PCTUSED, an index's do not); false when the owner has no such partition.
	 */
	private boolean readDetails(String item, String ownerType) throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList params = new VdbParamList();
		// Only schema and parent are bound; the partition is picked from the rows by name below.
		params.addItem(getSchemaName(), true);
		params.addItem(parentName(), true);
		VdbStatement stmt = createStatement(VbosPartitionedStorageSQLList.sqlList.getSQLItem(item), params);
		VdbResultSet rs = executeQuery(stmt);
		boolean found = false;
		boolean table = ownerType.equals("TABLE");
		while (!found && rs.next())
		{
			// The name must match exactly, case included.
			if (!partitionName().equals(rs.getString(1)))
				continue;
			found = true;
			// The settings start at column 4; column 1 holds the partition name.
			int c = 4;
			// Anything but "NO", null included, counts as logging.
			current.logging = !"NO".equals(rs.getString(c++));
			current.freeLists = number(rs.getString(c++));
			// Index details have no free list groups column, so the later columns sit one place
			// earlier; -1 stands in here as for an empty value.
			current.freeListGroups = table ? number(rs.getString(c++)) : -1;
			current.iniTrans = number(rs.getString(c++));
			current.maxTrans = number(rs.getString(c++));
			// the details give the extents in K; the storage page shows bytes
			current.iniExtent = bytes(rs.getString(c++));
			current.nextExtent = bytes(rs.getString(c++));
			// Read as a plain number, not converted to bytes.
			current.minExtent = number(rs.getString(c++));
			current.maxExtent = number(rs.getString(c++));
			current.pctIncrease = number(rs.getString(c++));
			current.pctFree = number(rs.getString(c++));
			// Index details have no PCTUSED column either.
			current.pctUsed = table ? number(rs.getString(c++)) : -1;
		}
		stmt.close();
		// The owner type changes only on a match, so it stays "TABLE" when neither query found the
		// partition.
		if (found)
			m_ownerType = ownerType;
		return found;
	}

	/**
	 * A partition is dropped with its table's or index's sheet, not its own.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// NO_IMPLEMENT is an unchecked CORBA exception, so callers get it rather than
		// VboDataSourceUpdateException.
		throw new org.omg.CORBA.NO_IMPLEMENT("removeFromDataSource");
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// Only logging and the storage numbers move to original; original's overflow fields are
		// left as they are.
		VbosOnePartitionAttributes copy = (VbosOnePartitionAttributes) current.clone();
		original.logging = copy.logging;
		original.freeLists = copy.freeLists;
		original.freeListGroups = copy.freeListGroups;
		original.iniTrans = copy.iniTrans;
		original.maxTrans = copy.maxTrans;
		original.iniExtent = copy.iniExtent;
		original.nextExtent = copy.nextExtent;
		original.minExtent = copy.minExtent;
		original.maxExtent = copy.maxExtent;
		original.pctIncrease = copy.pctIncrease;
		original.pctFree = copy.pctFree;
		original.pctUsed = copy.pctUsed;
	}

	private static int bytes(String kilobytes)
	{
		int k = number(kilobytes);
		// Example: "128" K gives 131072 bytes; an empty value stays -1.
		return (k < 0) ? -1 : k * 1024;
	}

	private static int number(String value)
	{
		// Parsed as a double so text like "10.0" is taken, then truncated; null or empty gives -1,
		// other text throws NumberFormatException.
		return (value == null || value.equals("")) ? -1 : (int) Double.parseDouble(value);
	}
}
