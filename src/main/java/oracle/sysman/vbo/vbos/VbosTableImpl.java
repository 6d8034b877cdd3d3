/*
 * Holds two copies of a table's attributes and turns the difference between them into DDL:
 * `original` is the state last read or saved, and `current` is the edited state.
 * `initFromDataSource` fills `current` from dictionary queries in two groups of levels. The first
 * group is columns, tablespace, comment and constraints; the second is block storage and
 * statistics. `setInit` marks each group as read, and the accessors call `checkInit` for the level
 * they touch. `doSQL` builds either one `CREATE TABLE` or a run of `ALTER TABLE` statements,
 * followed by table and column comment statements. `run` executes each statement, adds it to the
 * shown SQL text or sets it as the definition text, depending on the action. `saveSelectiveState`
 * then copies the saved parts of `current` into `original`, so the next compare and apply start
 * from the new baseline; pending column drops live in their own fields, outside both attribute
 * copies.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLItem;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a relational table: its columns (GENERAL_INIT), constraints (CONSTRAINTS_INIT),
 * tablespace and comment. An existing table is read with the queries of VbosTableSQLList; a new
 * table is written with TableCreate, new columns of an existing table with TableAlter ... ADD, the
 * comment with CommentTable, and the table is dropped with TableDrop. Partitions, index-organized,
 * clustered, object and nested tables, LOB storage and the wizard's helpers are not served here.
 */
public class VbosTableImpl
	extends VbosStorageImpl
	implements VbosTableOperations
{
	/**
	 * Baseline state. `doSQL` reads it to find renamed and resized columns and changed comments,
	 * matching columns by ordinal. `saveSelectiveState` refreshes it from a clone of `current`
	 * after each save.
	 */
	private VbosTableAttributes original = new VbosTableAttributes();
	/**
	 * Edited state: every setter writes here, and `initializeGeneral`, `initializeConstraints` and
	 * `initializeStorage` refill it from the database.
	 */
	private VbosTableAttributes current = new VbosTableAttributes();
	/**
	 * Collects the statements of one SHOW_SQL pass, joined by newlines. `doSQL` empties it first,
	 * so a second show does not repeat the statements of the first.
	 */
	private StringBuffer shownSQL = new StringBuffer();

	/**
	 * Columns to drop (or only mark unused) on the next apply, and the requests to finish a drop
	 * that stopped or to drop the unused columns; a checkpoint every so many rows (-1: none).
	 */
	private VbosTabColumn[] m_dropColumns = null;
	/**
	 * When true, `doSQL` writes `SET UNUSED` for `m_dropColumns` instead of `DROP`, and adds no
	 * checkpoint clause to it.
	 */
	private boolean m_markUnused = false;
	/**
	 * Set by `setContinueDropColumns`; when true, `doSQL` adds one `DROP COLUMNS CONTINUE`
	 * statement.
	 */
	private boolean m_continueDrop = false;
	/**
	 * Set by `setDropUnusedColumns`; when true, `doSQL` adds one `DROP UNUSED COLUMNS` statement.
	 */
	private boolean m_dropUnused = false;
	/**
	 * Shared by all three drop setters, so the last of them called decides the value for every
	 * drop clause. Only a value above zero writes `CHECKPOINT n`; 0 and -1 both write nothing.
	 */
	private int m_checkpointRows = -1;

	//------------------------------------------------------------------------------------------
	// Columns
	//------------------------------------------------------------------------------------------

	public VbosTabColumn[] getColumns() throws VboInsufficientInitException
	{
		// Throws `VboInsufficientInitException` when the columns have not been read yet.
		checkInit(VbosTable.GENERAL_INIT);
		// A fresh array sized to the column count on each call, filled in list position order.
		VbosTabColumn[] cols = new VbosTabColumn[current.columns.size()];
		for (int i = 0; i < cols.length; i++)
			cols[i] = current.columns.columnAtIndex(i);
		return cols;
	}

	public String[] getAllColumns() throws VboInsufficientInitException
	{
		// Same result as `getColumnNames`, including the `GENERAL_INIT` check made through
		// `getColumns`.
		return getColumnNames();
	}

	public String[] getColumnNames() throws VboInsufficientInitException
	{
		// Goes through `getColumns`, so the init check applies and the names come in list order.
		VbosTabColumn[] cols = getColumns();
		String[] names = new String[cols.length];
		for (int i = 0; i < cols.length; i++)
			names[i] = cols[i].name;
		return names;
	}

	/**
	 * The datatypes are parallel to `getColumnNames` by index: `types[i]` belongs to `names[i]`.
	 */
	public String[] getColumnDatatypes() throws VboInsufficientInitException
	{
		VbosTabColumn[] cols = getColumns();
		String[] types = new String[cols.length];
		for (int i = 0; i < cols.length; i++)
			types[i] = cols[i].datatype;
		return types;
	}

	public void addColumn(VbosTabColumn anotherColumn) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// The `isNew` mark makes `columnList(..., true)` pick the column for `ALTER TABLE ... ADD`
		// on an existing table. It also makes the column comment loop compare the comment with ""
		// rather than with an original column.
		anotherColumn.isNew = true;
		// The new column goes at the end of the list; `insertColumnAt` places it elsewhere.
		current.columns.addColumn(anotherColumn);
	}

	public short getNextColumnOrdinal() throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// The count is used as the next ordinal, matching how `initializeGeneral` numbers what it
		// reads from 0 upward. With 3 columns read (ordinals 0, 1, 2), the next is 3.
		return (short) current.columns.size();
	}

	public void removeColumn(short index) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// Index is the list position. `doSQL` writes nothing for a column that leaves the list;
		// dropping a column in the database goes through `setDropColumns` or
		// `setMarkColumnsUnused`.
		current.columns.removeColumn(index);
	}

	public void setColName(short index, String name) throws VboInsufficientInitException
	{
		// On an existing column, a new name here makes `doSQL` write `RENAME COLUMN` from the
		// original column's name, found by ordinal.
		column(index).name = name;
	}

	public void setColDatatype(short index, String datatype) throws VboInsufficientInitException
	{
		// A datatype that differs from the original column's makes `doSQL` write `MODIFY` with the
		// full type from `columnType`.
		column(index).datatype = datatype;
	}

	public void setColLength(short index, short length) throws VboInsufficientInitException
	{
		// Length takes part in the `MODIFY` comparison in `doSQL`. For NUMBER it is the first
		// figure in `NUMBER(p, s)`.
		column(index).length = length;
	}

	public void setColLengthUnit(short index, String lengthUnit) throws VboInsufficientInitException
	{
		// `doSQL` does not compare the unit itself. It is written into the type only when the
		// column is new or another size field changed, and never for NUMBER.
		column(index).lengthUnit = lengthUnit;
	}

	public void setColPrecision(short index, short precision) throws VboInsufficientInitException
	{
		// Precision takes part in the `MODIFY` comparison. `columnType` writes it only for NUMBER
		// and only when above zero.
		column(index).precision = precision;
	}

	public void setColAllowNull(short index, boolean allowNull) throws VboInsufficientInitException
	{
		// Written as `NOT NULL` only in full column definitions (`CREATE` and `ADD`). The `MODIFY`
		// that `doSQL` writes carries only the type.
		column(index).allowNull = allowNull;
	}

	public void setColDefaultValue(short index, String defaultValue) throws VboInsufficientInitException
	{
		// Pasted after `DEFAULT` exactly as given, so text defaults need their own single quotes,
		// e.g. `'N'`. An empty value writes no `DEFAULT` clause.
		column(index).defaultValue = defaultValue;
	}

	public void setColComment(short index, String comment) throws VboInsufficientInitException
	{
		column(index).comment = comment;
		// Unlike the other column setters, this marks the object modified. `doSQL` writes
		// `CommentColumn` when the comment differs from the original column's, or from "" for a
		// new column.
		setModified(true);
	}

	private VbosTabColumn column(short index) throws VboInsufficientInitException
	{
		// Column setters all come through here, so each one checks `GENERAL_INIT` and addresses
		// the column by list position, not by ordinal.
		checkInit(VbosTable.GENERAL_INIT);
		return current.columns.columnAtIndex(index);
	}

	private VbosTabConstraint constraint(short index) throws VboInsufficientInitException
	{
		// Constraint setters all come through here: `CONSTRAINTS_INIT` is checked first, then the
		// constraint is taken by list position.
		checkInit(VbosTable.CONSTRAINTS_INIT);
		return current.constraints.constraintAtIndex(index);
	}

	private static boolean isLob(String datatype)
	{
		// Exact, case-sensitive match on these four names; a null datatype is not a LOB.
		// `getLobColumns` builds on it.
		return datatype != null && (datatype.equals("BLOB") || datatype.equals("CLOB") || datatype.equals("NCLOB")
			|| datatype.equals("BFILE"));
	}

	//------------------------------------------------------------------------------------------
	// Constraints, tablespace, comment
	//------------------------------------------------------------------------------------------

	public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException
	{
		// Throws when the constraints have not been read; the result is a fresh array in list
		// order.
		checkInit(VbosTable.CONSTRAINTS_INIT);
		VbosTabConstraint[] cons = new VbosTabConstraint[current.constraints.size()];
		for (int i = 0; i < cons.length; i++)
			cons[i] = current.constraints.constraintAtIndex(i);
		return cons;
	}

	public String getTablespace() throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// An empty string means no tablespace row was found, or none was set. `doSQL` then leaves
		// out the `TABLESPACE` clause.
		return current.tablespace;
	}

	public void setTablespace(String tablespace) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// Takes effect only in `CREATE TABLE`; the `ALTER` path of `doSQL` writes no tablespace
		// change.
		current.tablespace = tablespace;
	}

	public String getComment() throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// `doSQL` compares this with `original.comment` (or with "" for a new table) to decide
		// whether to write `CommentTable`.
		return current.comment;
	}

	public void setComment(String comment) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// Setting the same text as `original` writes nothing on the next apply.
		current.comment = comment;
	}

	public boolean isIOT()
	{
		// Returns the flag as it stands, with no init check.
		return current.bIOT;
	}

	public boolean isObjectTable()
	{
		return current.m_bObjectTable;
	}

	public boolean isClusterUsed() throws VboInsufficientInitException
	{
		// `initializeGeneral` sets this when the tablespace query returned a non-empty cluster
		// name.
		return current.clusterUsed;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	protected VboAttributesObject getCurrent()
	{
		// The base class reaches the edited state through this and the three accessors below.
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		// The cast means anything other than a `VbosTableAttributes` fails with
		// `ClassCastException`.
		current = (VbosTableAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		// Same cast rule as `setCurrent`.
		original = (VbosTableAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// Unwraps the implementation held by a `_tie_VbosTable`; any other tie type fails the
		// cast.
		return (VboObjectImpl) ((_tie_VbosTable) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// Each call makes a new tie wrapping this object.
		return new _tie_VbosTable(this);
	}

	/**
	 * A table made like another takes its columns, constraints, tablespace and storage; its
	 * columns and constraints are new ones, and the constraints leave their names to the database
	 * (a name is unique in a schema).
	 */
	public void initCreating(java.util.Locale locale, VboObjectImpl likeObject, oracle.sysman.vdb.VdbAutoCommitSession session)
		throws VboInitFailureException
	{
		// The base class runs first and sets up `current` before the copy below is made.
		super.initCreating(locale, likeObject, session);
		// The marks below are made on a clone, which then replaces `current` as a whole.
		VbosTableAttributes like = (VbosTableAttributes) current.clone();
		for (int i = 0; i < like.columns.size(); i++)
			like.columns.columnAtIndex(i).isNew = true;
		for (int i = 0; i < like.constraints.size(); i++)
		{
			like.constraints.constraintAtIndex(i).isNew = true;
			// An empty name makes `constraintList` leave out the `CONSTRAINT "name"` part, so the
			// database generates a name and no clash with the source table's constraint occurs.
			like.constraints.constraintAtIndex(i).name = "";
		}
		current = like;
	}

	/**
	 * The general level of a table covers its constraints and their storage (the sheet counts its
	 * pages on them); the cluster is read with the tablespace, and spatial columns with the columns.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// The three levels filled by the two reads below.
		int tableLevels = VbosTable.GENERAL_INIT | VbosTable.CONSTRAINTS_INIT | VbosTable.CONSTRAINTS_STORAGE_INIT;
		// Asking for any one of the five levels reads columns and constraints together and marks
		// all five as read. For example, a mask of only `CLUSTER_INIT` still runs every query of
		// `initializeGeneral` and `initializeConstraints`.
		if ((mask & (tableLevels | VbosTable.CLUSTER_INIT | VbosTable.SPATIAL_INIT)) > 0)
		{
			// General goes first; the constraint reads find their rows by constraint name, not
			// through the columns.
			initializeGeneral();
			initializeConstraints();
			setInit(tableLevels | VbosTable.CLUSTER_INIT | VbosTable.SPATIAL_INIT);
		}
		// Storage, options and statistics all come from one `dba_tables` row, so any of them reads
		// all three.
		if ((mask & (VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT | VbosStorage.STATISTICS_INIT)) > 0)
		{
			initializeStorage();
			setInit(VbosStorage.STORAGE_INIT | VbosStorage.OPTIONS_INIT | VbosStorage.STATISTICS_INIT);
		}
	}

	/**
	 * A table needs a valid name and at least one column; each column needs a valid name, a
	 * datatype, and a name no other column has.
	 */
	protected void validate() throws VboValidateException
	{
		// The message texts come from the bundle by id; each exception carries the offending
		// column name as its argument, or none.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		// A table with no columns is rejected before the per-column checks.
		if (current.columns.size() == 0)
			throw new VboValidateException(0, vboMsgBundle.getMessage("1510", true), new String[0]);
		// Holds the upper-cased names seen so far, so "Emp" and "EMP" count as the same name.
		Vector names = new Vector();
		for (int i = 0; i < current.columns.size(); i++)
		{
			VbosTabColumn col = current.columns.columnAtIndex(i);
			// A null or empty datatype is rejected together with an invalid name, under the same
			// message.
			if (!VxxnStringUtil.isValidOracleID(col.name) || col.datatype == null || col.datatype.equals(""))
				throw new VboValidateException(0, vboMsgBundle.getMessage("1511", true, new String[] { col.name }), new String[] { col.name });
			// The second occurrence of a name fails; the first one was accepted.
			if (names.contains(col.name.toUpperCase()))
				throw new VboValidateException(0, vboMsgBundle.getMessage("1511", true, new String[] { col.name }), new String[] { col.name });
			names.addElement(col.name.toUpperCase());
		}
	}

	/**
	 * A new table is created with its columns; an existing one gets its new columns added, its
	 * renamed and resized columns altered and its comment and column comments written when they changed.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Nothing is written and `shownSQL` is left as is when the columns have not been read.
		checkInit(VbosTable.GENERAL_INIT);
		// Starts each pass with empty shown text.
		shownSQL.setLength(0);
		// A DEFINITION request for an existing table also takes this branch, so its definition is
		// the whole `CREATE TABLE` rather than the `ALTER` statements.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			VdbParamList params = nameParams();
			// Constraints are written only when they were read; otherwise the statement has
			// columns only.
			String constraints = isInitialized(VbosTable.CONSTRAINTS_INIT) ? constraintList(current.constraints, false) : "";
			// Example: columns `ID NUMBER(10) NOT NULL` and `NAME VARCHAR2(30)` plus an unnamed
			// primary key on `ID` give ` ("ID" NUMBER(10) NOT NULL, "NAME" VARCHAR2(30), PRIMARY
			// KEY ("ID"))`.
			params.addItem(" (" + columnList(current.columns, false) + (constraints.equals("") ? "" : ", " + constraints) + ")");
			// `segmentClause` gets no original when creating, and the stored original when only a
			// definition is shown.
			params.addItem((current.tablespace.equals("") ? "" : " TABLESPACE \"" + quoteName(current.tablespace) + "\"")
				+ segmentClause(isCreating() ? null : original, current));
			// One statement through `run`: executed, shown or set as definition, by `action`.
			run(action, "TableCreate", params);
		}
		else
		{
			// Every new column goes in one `ALTER TABLE ... ADD`; an empty list writes no
			// statement.
			String added = columnList(current.columns, true);
			if (!added.equals(""))
				alter(action, " ADD (" + added + ")");
			// Adds come before renames, so the columns added above already exist while the others
			// are renamed and resized.
			for (int i = 0; i < current.columns.size(); i++)
			{
				VbosTabColumn col = current.columns.columnAtIndex(i);
				// Matched by ordinal, so a column keeps its link to the original even after a
				// rename.
				VbosTabColumn was = originalColumn(col.ordinal);
				if (!col.isNew && was != null && !was.name.equals(col.name))
					alter(action, " RENAME COLUMN \"" + quoteName(was.name) + "\" TO \"" + quoteName(col.name) + "\"");
				// Length unit, nullability and default are not compared here, so a change to one
				// of them alone writes no `MODIFY`.
				if (!col.isNew && was != null && (!was.datatype.equals(col.datatype) || was.length != col.length || was.precision != col.precision))
					alter(action, " MODIFY (\"" + quoteName(col.name) + "\" " + columnType(col) + ")");
			}
			// One clause for all three drop statements, e.g. 500 rows gives ` CHECKPOINT 500`.
			String checkpoint = (m_checkpointRows > 0) ? " CHECKPOINT " + m_checkpointRows : "";
			if (m_dropColumns != null && m_dropColumns.length > 0)
			{
				String[] names = new String[m_dropColumns.length];
				for (int i = 0; i < names.length; i++)
					names[i] = m_dropColumns[i].name;
				// Example: columns `A` and `B` with checkpoint 500 give ` DROP ("A", "B")
				// CHECKPOINT 500`; with `m_markUnused` set they give ` SET UNUSED ("A", "B")`.
				alter(action, (m_markUnused ? " SET UNUSED (" : " DROP (") + nameList(names) + ")" + (m_markUnused ? "" : checkpoint));
			}
			// Written after any drop above, in the same pass.
			if (m_continueDrop)
				alter(action, " DROP COLUMNS CONTINUE" + checkpoint);
			// Written last among the drop statements.
			if (m_dropUnused)
				alter(action, " DROP UNUSED COLUMNS" + checkpoint);
			// The requests are cleared only after an executed pass, so SHOW_SQL can be run
			// repeatedly and still show them. `m_markUnused` and `m_checkpointRows` keep their
			// values.
			if (action == VboDBObjectImpl.EXECUTE)
			{
				m_dropColumns = null;
				m_continueDrop = false;
				m_dropUnused = false;
			}
			// Storage changes are written only when storage was read; an empty clause writes no
			// statement.
			String segment = isInitialized(VbosStorage.STORAGE_INIT) ? segmentClause(original, current) : "";
			if (!segment.equals(""))
				alter(action, segment);
			// Only constraints marked new are added, all of them in one `ADD`. Constraints edited
			// or removed in the list write nothing here.
			String constraints = isInitialized(VbosTable.CONSTRAINTS_INIT) ? constraintList(current.constraints, true) : "";
			if (!constraints.equals(""))
				alter(action, " ADD (" + constraints + ")");
		}
		// Both creation and change write a comment. A new table compares with "", so an empty
		// comment writes nothing; DEFINITION skips comments, so its text stays the single
		// `CREATE`.
		if (action != VboDBObjectImpl.DEFINITION && !current.comment.equals(isCreating() ? "" : original.comment))
		{
			VdbParamList params = nameParams();
			// `fixQuotes` prepares the text for the single-quoted literal of the `COMMENT`
			// statement.
			params.addItem(VdbSQLItem.fixQuotes(current.comment));
			run(action, "CommentTable", params);
		}
		// The DEFINITION test in the loop condition skips every column comment for that action.
		for (int i = 0; action != VboDBObjectImpl.DEFINITION && i < current.columns.size(); i++)
		{
			VbosTabColumn col = current.columns.columnAtIndex(i);
			// A new column, or one with no original match, compares with "".
			VbosTabColumn was = col.isNew ? null : originalColumn(col.ordinal);
			if (!col.comment.equals(was == null ? "" : was.comment))
			{
				VdbParamList params = nameParams();
				// The column name goes in double-quoted, after `quoteName`, and the comment as a
				// literal after `fixQuotes`.
				params.addItem(quoteName(col.name));
				params.addItem(VdbSQLItem.fixQuotes(col.comment));
				run(action, "CommentColumn", params);
			}
		}
	}

	/**
	 * Runs (or shows) ALTER TABLE with the clause given.
	 */
	private void alter(short action, String clause) throws VdbSQLException, VdbLostConnectionException
	{
		// Schema and table name come first, already prepared for double quotes.
		VdbParamList params = nameParams();
		params.addItem(clause);
		// Four empty items follow the clause, so the list handed to `TableAlter` has seven
		// entries: two names, the clause and four blanks.
		for (int i = 0; i < 4; i++)
			params.addItem("");
		run(action, "TableAlter", params);
	}

	private VbosTabColumn originalColumn(short ordinal)
	{
		// Linear search by ordinal. It returns null for an ordinal the original does not hold,
		// e.g. a column added since the last save.
		for (int i = 0; i < original.columns.size(); i++)
			if (original.columns.columnAtIndex(i).ordinal == ordinal)
				return original.columns.columnAtIndex(i);
		return null;
	}

	private void run(short action, String item, VdbParamList params)
		throws VdbSQLException, VdbLostConnectionException
	{
		// EXECUTE runs the statement at once through `executeDDL`; an SQL failure ends `doSQL`
		// with the statements before it already run.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(VbosTableSQLList.sqlList.getSQLItem(item), params);
		else if (action == VboDBObjectImpl.SHOW_SQL)
		{
			// A newline separates each statement from the one before.
			if (shownSQL.length() > 0)
				shownSQL.append('\n');
			shownSQL.append(doShowSQLText(VbosTableSQLList.sqlList.getSQLItem(item), params));
			// The whole text so far is handed over after every statement, so the shown SQL is
			// complete after the last one.
			setSQLText(shownSQL.toString());
		}
		else
			setDefinitionText(doShowSQLText(VbosTableSQLList.sqlList.getSQLItem(item), params));
	}

	/**
	 * Two states differ when their columns or their comment differ.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2,
		VbzuDiffCollection diffs)
	{
		// The base class compares its own parts first; this adds at most one entry.
		super.internalCompare(attrs1, attrs2, diffs);
		// Without the columns read, the two states are not compared here at all.
		if (isInitialized(VbosTable.GENERAL_INIT))
		{
			// Whole definition strings are compared, so any difference in columns, comment,
			// constraints or segment settings gives one `BODY` entry holding both strings.
			String def1 = definition((VbosTableAttributes) attrs1);
			String def2 = definition((VbosTableAttributes) attrs2);
			if (!def1.equals(def2))
				diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1),
					new VbzuStringDiffValue(def2));
		}
	}

	/**
	 * What the table's DDL writes of the attributes given: columns, comment, constraints and the
	 * block and extent settings.
	 */
	private static String definition(VbosTableAttributes attrs)
	{
		// Constraints take part whatever levels were read. The "|" marks between parts keep text
		// moving from one part to the next from looking unchanged.
		return columnList(attrs.columns, false) + "|" + attrs.comment + "|" + constraintList(attrs.constraints, false) + "|"
			+ segmentClause(null, attrs);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// Runs directly, not through `run`, so a drop cannot be shown as SQL or kept as a
			// definition.
			executeDDL(VbosTableSQLList.sqlList.getSQLItem("TableDrop"), nameParams());
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection has no statement to report, so the exception carries no arguments.
			VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			// An SQL failure passes the failing statement text along as the single argument.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		// The base class saves its parts first.
		super.saveSelectiveState(mask);
		// A clone, so `original` gets its own column and constraint objects and later edits of
		// `current` leave it alone.
		VbosTableAttributes copy = (VbosTableAttributes) current.clone();
		if ((mask & VbosTable.GENERAL_INIT) > 0)
		{
			// New marks are cleared on both copies; otherwise the next `doSQL` would `ADD` the
			// same columns again.
			for (int i = 0; i < copy.columns.size(); i++)
				copy.columns.columnAtIndex(i).isNew = false;
			for (int i = 0; i < current.columns.size(); i++)
				current.columns.columnAtIndex(i).isNew = false;
			// Columns, tablespace and comment are saved together under `GENERAL_INIT`.
			original.columns = copy.columns;
			original.tablespace = copy.tablespace;
			original.comment = copy.comment;
		}
		if ((mask & VbosStorage.STORAGE_INIT) > 0)
		{
			// These seven block and extent figures are copied into `original` when `STORAGE_INIT`
			// is in the mask.
			original.pctFree = copy.pctFree;
			original.pctUsed = copy.pctUsed;
			original.iniTrans = copy.iniTrans;
			original.maxTrans = copy.maxTrans;
			original.nextExtent = copy.nextExtent;
			original.maxExtent = copy.maxExtent;
			original.pctIncrease = copy.pctIncrease;
		}
		// Constraints are saved under either bit, because both reads fill them together.
		if ((mask & (VbosTable.GENERAL_INIT | VbosTable.CONSTRAINTS_INIT)) > 0)
		{
			// Clearing the marks stops the next `doSQL` from adding the same constraints again.
			for (int i = 0; i < copy.constraints.size(); i++)
				copy.constraints.constraintAtIndex(i).isNew = false;
			for (int i = 0; i < current.constraints.size(); i++)
				current.constraints.constraintAtIndex(i).isNew = false;
			original.constraints = copy.constraints;
		}
	}

	//------------------------------------------------------------------------------------------
	// SQL
	//------------------------------------------------------------------------------------------

	/**
	 * The column definitions, all of them or only the new ones.
	 */
	private static String columnList(VbosTabColumnList columns, boolean newOnly)
	{
		// Column definitions are separated by ", "; with no columns picked the result is "".
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < columns.size(); i++)
		{
			VbosTabColumn col = columns.columnAtIndex(i);
			// Skips columns already in the table when only additions are wanted.
			if (newOnly && !col.isNew)
				continue;
			if (list.length() > 0)
				list.append(", ");
			// Example: column `NAME`, `VARCHAR2`, length 30, unit `CHAR`, default `'x'`, not null,
			// gives `"NAME" VARCHAR2(30 CHAR) DEFAULT 'x' NOT NULL`.
			list.append('"').append(quoteName(col.name)).append("\" ").append(columnType(col));
			// A null or empty default writes nothing.
			if (col.defaultValue != null && !col.defaultValue.equals(""))
				list.append(" DEFAULT ").append(col.defaultValue);
			// Nullable columns get no clause.
			if (!col.allowNull)
				list.append(" NOT NULL");
		}
		return list.toString();
	}

	/**
	 * The column's datatype with its size.
	 */
	private static String columnType(VbosTabColumn col)
	{
		// Example traces: `NUMBER`, length 10, precision 2 gives `NUMBER(10, 2)`; `VARCHAR2` 20
		// with unit `BYTE` gives `VARCHAR2(20 BYTE)`; `DATE`, or any type with length 0, gives the
		// bare name.
		StringBuffer type = new StringBuffer(col.datatype);
		// Types outside `hasLength` never get parentheses, whatever the length holds.
		if (col.length > 0 && hasLength(col.datatype))
		{
			type.append('(').append(col.length);
			// For NUMBER a precision of zero or less leaves just `NUMBER(10)`, and no unit is ever
			// added.
			if (col.datatype.equals("NUMBER") && col.precision > 0)
				type.append(", ").append(col.precision);
			else if (col.lengthUnit != null && !col.lengthUnit.equals("") && !col.datatype.equals("NUMBER"))
				type.append(' ').append(col.lengthUnit);
			// The parenthesis closes whichever of the two suffixes was written.
			type.append(')');
		}
		return type.toString();
	}

	private static boolean hasLength(String datatype)
	{
		// Exact, case-sensitive names; `datatype` must not be null here.
		return datatype.equals("CHAR") || datatype.equals("VARCHAR2") || datatype.equals("NUMBER")
			|| datatype.equals("RAW") || datatype.equals("NCHAR") || datatype.equals("NVARCHAR2")
			|| datatype.equals("FLOAT");
	}

	private VdbParamList nameParams()
	{
		// For statements that put schema and name between double quotes, so embedded double quotes
		// are doubled.
		VdbParamList params = new VdbParamList();
		params.addItem(quoteName(getSchemaName()));
		params.addItem(quoteName(getObjectName()));
		return params;
	}

	/**
	 * The owner and the name for the dictionary queries, which put them between single quotes.
	 */
	private VdbParamList literalParams()
	{
		// The dictionary queries take the names as literals, so `fixQuotes` prepares them instead
		// of `quoteName`.
		VdbParamList params = new VdbParamList();
		params.addItem(VdbSQLItem.fixQuotes(getSchemaName()));
		params.addItem(VdbSQLItem.fixQuotes(getObjectName()));
		return params;
	}

	private static String quoteName(String name)
	{
		// Null gives ""; `A"B` gives `A""B`, so it can sit inside double quotes.
		return (name == null) ? "" : name.replace("\"", "\"\"");
	}

	/**
	 * Reads the columns (TableColumns), the tablespace (TablespaceCacheInfo07) and the comment.
	 */
	private void initializeGeneral() throws VboInitFailureException
	{
		// Cleared first, so a second read replaces the columns rather than adding to them.
		current.columns.removeAllColumns();
		try
		{
			VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumns"), literalParams());
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
				// The ordinal is the list size at that moment, so the columns read are numbered 0,
				// 1, 2 in query order.
				VbosTabColumn col = VbosTabColumnList.createAColumn((short) current.columns.size());
				col.name = rs.getString(1);
				col.datatype = rs.getString(2);
				// For NUMBER the length comes from column 4, otherwise from column 3; precision
				// always comes from column 5.
				col.length = (short) (col.datatype.equals("NUMBER") ? rs.getInt(4) : rs.getInt(3));
				col.precision = (short) rs.getInt(5);
				// Only "N" makes a column NOT NULL; null or any other value allows nulls.
				col.allowNull = !"N".equals(rs.getString(6));
				// The dictionary default is trimmed; null becomes "".
				col.defaultValue = nonNull(rs.getString(7)).trim();
				col.comment = nonNull(rs.getString(8));
				col.isNew = false;
				current.columns.addColumn(col);
			}
			stmt.close();

			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfo07"), literalParams());
			rs = executeQuery(stmt);
			// Reset before the query, so a table with no row ends with "" for both.
			current.tablespace = "";
			current.cluster = "";
			if (rs.next())
			{
				current.tablespace = nonNull(rs.getString(1));
				current.cluster = nonNull(rs.getString(4));
			}
			// The cluster is taken to be in the table's own schema.
			current.clusterUsed = !current.cluster.equals("");
			current.clusterSchema = current.clusterUsed ? getSchemaName() : "";
			stmt.close();

			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableCommentInfo"), literalParams());
			rs = executeQuery(stmt);
			// No comment row gives "".
			current.comment = rs.next() ? nonNull(rs.getString(1)) : "";
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			// Both failure types are wrapped the same way, with the trace naming this method.
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
	}

	/**
	 * Reads the constraints (TableConstraints80WithSysGenChecks), their columns
	 * (AllConstraintsColumns), the table a foreign key refers to (ConstraintRefdTable) and the
	 * columns the foreign keys refer to (GetRefdColsInConstraints).
	 */
	private void initializeConstraints() throws VboInitFailureException
	{
		// Cleared first, so a second read replaces the constraints.
		current.constraints.removeAllConstraints();
		try
		{
			VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableConstraints80WithSysGenChecks"), literalParams());
			VdbResultSet rs = executeQuery(stmt);
			// Parallel to the constraint list: entry i holds column 5 of the row that made
			// constraint i. The `ConstraintRefdTable` lookup below depends on that order.
			Vector refs = new Vector();
			while (rs.next())
			{
				// Ordinals follow the row order, starting at 0.
				VbosTabConstraint cons = current.constraints.createAConstraint((short) current.constraints.size(), false);
				cons.name = rs.getString(1);
				// Dictionary letters become the names used elsewhere, e.g. "R" becomes "FOREIGN".
				cons.type = constraintType(rs.getString(2));
				cons.checkCondition = nonNull(rs.getString(3));
				cons.refdSchema = nonNull(rs.getString(4));
				refs.addElement(nonNull(rs.getString(5)));
				// Each flag needs the exact dictionary word; any other value, or null, leaves it
				// false.
				cons.cascadeOnDelete = "CASCADE".equals(rs.getString(6));
				cons.disable = "DISABLED".equals(rs.getString(7));
				cons.deferrable = "DEFERRABLE".equals(rs.getString(8));
				cons.deferred = "DEFERRED".equals(rs.getString(9));
				cons.noValidate = "NOT VALIDATED".equals(rs.getString(10));
				// Empty arrays that the next query grows one position at a time.
				cons.columns = new VbosTabConstraintColumns(new String[0], new String[0]);
				current.constraints.addConstraint(cons);
			}
			stmt.close();

			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("AllConstraintsColumns"), literalParams());
			rs = executeQuery(stmt);
			while (rs.next())
			{
				// Column 2 names the constraint, column 3 gives a 1-based position and column 1
				// the column name; rows for unknown constraints or positions below 1 are skipped.
				VbosTabConstraint cons = getConstraint(rs.getString(2));
				int position = rs.getInt(3);
				if (cons == null || position < 1)
					continue;
				String[] cols = cons.columns.tableColumns;
				// Grows the array to the position. Positions 2 then 1 give `[null, "B"]` and then
				// `["A", "B"]`; a gap stays null, which `nameList` skips.
				if (cols.length < position)
				{
					String[] more = new String[position];
					System.arraycopy(cols, 0, more, 0, cols.length);
					cons.columns.tableColumns = cols = more;
				}
				cols[position - 1] = rs.getString(1);
			}
			stmt.close();

			for (int i = 0; i < current.constraints.size(); i++)
			{
				VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
				// Every constraint gets a referenced-column array the same length as its own
				// columns, so positions line up one to one.
				cons.columns.refdColumns = new String[cons.columns.tableColumns.length];
				// Only foreign keys look up their referenced table; other constraints keep
				// `refdTable` as created.
				if (!cons.type.equals("FOREIGN"))
					continue;
				VdbParamList params = new VdbParamList();
				params.addItem(VdbSQLItem.fixQuotes(cons.refdSchema));
				// Index i of `refs` matches constraint i, because both were filled in the same
				// loop.
				params.addItem(VdbSQLItem.fixQuotes((String) refs.elementAt(i)));
				stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("ConstraintRefdTable"), params);
				rs = executeQuery(stmt);
				// An empty result leaves "" as the table name.
				cons.refdTable = rs.next() ? rs.getString(1) : "";
				stmt.close();
			}

			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetRefdColsInConstraints"), literalParams());
			rs = executeQuery(stmt);
			while (rs.next())
			{
				VbosTabConstraint cons = getConstraint(rs.getString(1));
				int position = rs.getInt(3);
				// Positions outside `1..length` of the table columns are dropped.
				if (cons != null && position >= 1 && position <= cons.columns.refdColumns.length)
					cons.columns.refdColumns[position - 1] = rs.getString(2);
			}
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeConstraints", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeConstraints", e.oracleError, e.reason);
		}
	}

	/**
	 * The sheet's name of a constraint type of the dictionary (P, U, R, C).
	 */
	private static String constraintType(String dictionaryType)
	{
		// Null or any letter other than P, U or R counts as "CHECK".
		if ("P".equals(dictionaryType))
			return "PRIMARY";
		if ("U".equals(dictionaryType))
			return "UNIQUE";
		if ("R".equals(dictionaryType))
			return "FOREIGN";
		return "CHECK";
	}

	/**
	 * The constraints as a table's DDL writes them, all of them or only the new ones.
	 */
	private static String constraintList(VbosTabConstraintList constraints, boolean newOnly)
	{
		// Entries are separated by ", "; the result is "" when nothing is picked.
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < constraints.size(); i++)
		{
			VbosTabConstraint cons = constraints.constraintAtIndex(i);
			// A constraint with no type is never written, new or not.
			if ((newOnly && !cons.isNew) || cons.type == null || cons.type.equals(""))
				continue;
			if (list.length() > 0)
				list.append(", ");
			// A name is written only when set, so renamed-away or cleared names let the database
			// choose.
			if (cons.name != null && !cons.name.equals(""))
				list.append("CONSTRAINT \"").append(quoteName(cons.name)).append("\" ");
			// The condition is pasted as given, inside parentheses.
			if (cons.type.equals("CHECK"))
				list.append("CHECK (").append(cons.checkCondition).append(')');
			else
			{
				// Any type other than FOREIGN or PRIMARY is written as `UNIQUE`.
				list.append(cons.type.equals("FOREIGN") ? "FOREIGN KEY" : cons.type.equals("PRIMARY") ? "PRIMARY KEY" : "UNIQUE");
				list.append(" (").append(nameList(cons.columns.tableColumns)).append(')');
				if (cons.type.equals("FOREIGN"))
				{
					// Example: foreign key `FK1` on `DEPT_ID` to `HR.DEPT(ID)` with cascade gives
					// `CONSTRAINT "FK1" FOREIGN KEY ("DEPT_ID") REFERENCES "HR"."DEPT" ("ID") ON
					// DELETE CASCADE`.
					list.append(" REFERENCES \"").append(quoteName(cons.refdSchema)).append("\".\"")
						.append(quoteName(cons.refdTable)).append("\" (").append(nameList(cons.columns.refdColumns)).append(')');
					if (cons.cascadeOnDelete)
						list.append(" ON DELETE CASCADE");
				}
			}
			// `INITIALLY DEFERRED` is written only for a deferrable constraint, e.g. ` DEFERRABLE
			// INITIALLY DEFERRED`.
			if (cons.deferrable)
				list.append(" DEFERRABLE").append(cons.deferred ? " INITIALLY DEFERRED" : "");
			if (cons.disable)
				list.append(" DISABLE");
		}
		return list.toString();
	}

	private static String nameList(String[] names)
	{
		// A null array gives ""; null and empty names are skipped, so `{"A", null, "B"}` gives
		// `"A", "B"`.
		StringBuffer list = new StringBuffer();
		for (int i = 0; names != null && i < names.length; i++)
		{
			if (names[i] == null || names[i].equals(""))
				continue;
			if (list.length() > 0)
				list.append(", ");
			list.append('"').append(quoteName(names[i])).append('"');
		}
		return list.toString();
	}

	/**
	 * Reads the block space, transactions, extents, logging and the last analysis' figures of the
	 * table from sys.dba_tables.
	 */
	private void initializeStorage() throws VboInitFailureException
	{
		try
		{
			// Owner and name are bound as given, without quoting, to the two placeholders.
			String[][] rows = executeQueryWithBinds("SELECT pct_free, pct_used, ini_trans, max_trans, initial_extent, "
				+ "next_extent, pct_increase, min_extents, max_extents, logging, TO_CHAR(last_analyzed, 'DD-MON-YYYY HH24:MI'), "
				+ "blocks, empty_blocks, avg_space, num_rows, sample_size, avg_row_len, chain_cnt, "
				+ "avg_space_freelist_blocks, num_freelist_blocks FROM sys.dba_tables WHERE owner = ? AND table_name = ?",
				new String[] { getSchemaName(), getObjectName() });
			// Statistics are blanked before the row check, so a missing row leaves blank
			// statistics and the other storage fields unchanged.
			current.statistics = new VbosAnalyzeTableStats("", "", "", "", "", "", "", "", "", "");
			if (rows == null || rows.length == 0)
				return;
			// Only the first row is used.
			String[] r = rows[0];
			// Each figure goes through `number`, so a null column gives -1.
			current.pctFree = number(r[0]);
			current.pctUsed = number(r[1]);
			current.iniTrans = number(r[2]);
			current.maxTrans = number(r[3]);
			current.iniExtent = number(r[4]);
			current.nextExtent = number(r[5]);
			current.pctIncrease = number(r[6]);
			current.minExtent = number(r[7]);
			current.maxExtent = number(r[8]);
			// Logging is on unless the value is exactly "NO".
			current.logging = !"NO".equals(r[9]);
			// The ten statistics stay text, in query order from the last-analyzed time onward,
			// with null shown as "".
			current.statistics = new VbosAnalyzeTableStats(nonNull(r[10]), nonNull(r[11]), nonNull(r[12]), nonNull(r[13]),
				nonNull(r[14]), nonNull(r[15]), nonNull(r[16]), nonNull(r[17]), nonNull(r[18]), nonNull(r[19]));
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeStorage", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeStorage", e.oracleError, e.reason);
		}
	}

	private static int number(String value)
	{
		// Null or "" gives -1; otherwise the value is parsed and cut toward zero, so "10.7" gives
		// 10. Text that is not a number throws `NumberFormatException`.
		return (value == null || value.equals("")) ? -1 : (int) Double.parseDouble(value);
	}

	private VboInitFailureException initFailure(String where, int oracleError, String reason)
	{
		// The exception is returned rather than thrown, so callers write `throw initFailure(...)`
		// and the compiler sees the branch end.
		VxxtTRACE.out("VbosTableImpl.java: " + where + "(): " + reason);
		// The message is the bundle text followed directly by the database's reason.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}

	private static String nonNull(String value)
	{
		// Turns null into "", so callers can compare and trim without null checks.
		return (value == null) ? "" : value;
	}

	//------------------------------------------------------------------------------------------
	// Not served by this object server (partitions, index-organized, clustered, object and nested
	// tables, LOB storage, the table wizard's helpers)
	//------------------------------------------------------------------------------------------

	public void addAPartition() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addAPartition");
	}

	public void addAnExtraPartition() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addAnExtraPartition");
	}

	public void addConstraint(VbosTabConstraint constraint) throws VboInsufficientInitException
	{
		// Throws when constraints were not read, before the constraint is marked.
		checkInit(VbosTable.CONSTRAINTS_INIT);
		// The new mark makes `doSQL` add it with `ALTER TABLE ... ADD` on an existing table.
		constraint.isNew = true;
		current.constraints.addConstraint(constraint);
	}

	public void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addExtraRangePartition");
	}

	public void addLobStorageItem(String colName) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addLobStorageItem");
	}

	public short addNestedTableInfo(VbosTabColumn aColumn) throws VboInsufficientInitException
	{
		// Only a column of a collection type (a type of a schema) gets a storage table; the built-in
		// types and REFs have none.
		if (aColumn.datatypeSchema == null || aColumn.datatypeSchema.equals("") || "REF".equals(aColumn.datatypeRef))
			return -1;
		// The storage table name starts as "" until `setNestedTableName` fills it.
		current.m_nestedTableList.addElement(new VbosNestedTableItem(aColumn.name, ""));
		// The index of the new item, e.g. 0 for the first; -1 above means no item was made.
		return (short) (current.m_nestedTableList.size() - 1);
	}

	public void addPartitionColumn(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addPartitionColumn");
	}

	public void addPrimKeyConstraint() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addPrimKeyConstraint");
	}

	public void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addRangePartition");
	}

	public void addWizCheckConstraint(String aConstraintName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addWizCheckConstraint");
	}

	public void addWizForeignCons(String aColName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addWizForeignCons");
	}

	public void addWizUniqueConstraint(String aConstraintName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("addWizUniqueConstraint");
	}

	public boolean areLobColumns() throws VboInsufficientInitException
	{
		// The check runs here and again inside `getLobColumns`.
		checkInit(VbosTable.GENERAL_INIT);
		return getLobColumns().length > 0;
	}

	public boolean areValidEntries() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("areValidEntries");
	}

	public void autogenerateRangePartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("autogenerateRangePartitions");
	}

	public int availOverflowStorageParams()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("availOverflowStorageParams");
	}

	public int availableLobColumnStorageParams()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("availableLobColumnStorageParams");
	}

	public boolean constraintsDefined()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("constraintsDefined");
	}

	public void createTempViewBasedOnQuery() throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("createTempViewBasedOnQuery");
	}

	public void deleteColFromHighValues(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("deleteColFromHighValues");
	}

	public void deleteRangePartition(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("deleteRangePartition");
	}

	public void dropTempView()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("dropTempView");
	}

	public void editAllLobStorageItemsWithColName(String oldColName, String newColName)
	{
		// LOB segments are stored in the table's tablespace; there are no items of their own
	}

	public String[] getAllHashPartitionColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllHashPartitionColumns");
	}

	public boolean getAllLobsSame()
	{
		// Returns the stored flag with no init check.
		return current.m_bAllLobsSame;
	}

	public String[] getAllPartitionColumns() throws VboInsufficientInitException
	{
		// An unpartitioned table has no partition columns, so the array is empty.
		return new String[0];
	}

	public String[] getAllRangePartitionColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllRangePartitionColumns");
	}

	public VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllRangePartitions");
	}

	public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSPIndexInfos");
	}

	public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSPInfos");
	}

	public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSimpleOverflowPartItems");
	}

	public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAllSimplePartItems");
	}

	public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAutoCalcInitValueForPartition");
	}

	public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getAutoCalcNextValueForPartition");
	}

	public String getCheckConstraintName(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getCheckConstraintName");
	}

	public short getChunkUnit(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getChunkUnit");
	}

	public String getCluster() throws VboInsufficientInitException
	{
		// No init check; holds "" after a read of a table outside any cluster.
		return current.cluster;
	}

	public String getClusterSchema() throws VboInsufficientInitException
	{
		// After a read this is the table's own schema, or "" with no cluster.
		return current.clusterSchema;
	}

	public void getColInfoFromView() throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getColInfoFromView");
	}

	public String[][] getColumnNamesAndTypesForConstraints() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getColumnNamesAndTypesForConstraints");
	}

	public VbosTabConstraintColumns getConsColumns(short index) throws VboInsufficientInitException, VboInitFailureException
	{
		// The arrays returned are the ones the constraint holds, as `initializeConstraints` sized
		// them.
		return constraint(index).columns;
	}

	public boolean getConsLogging(short index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getConsLogging");
	}

	public boolean getConsOverrideDefaultLogging(short index)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getConsOverrideDefaultLogging");
	}

	public VbosTabConstraint getConstraint(String name)
	{
		// First exact, case-sensitive name match, or null; `initializeConstraints` attaches its
		// column rows through this.
		for (int i = 0; i < current.constraints.size(); i++)
			if (current.constraints.constraintAtIndex(i).name.equals(name))
				return current.constraints.constraintAtIndex(i);
		return null;
	}

	public VbosTabConstraint getConstraintByIndex(short idx)
	{
		// No init check; the index is a list position.
		return current.constraints.constraintAtIndex(idx);
	}

	public String getConstraintTableSpace(short index) throws VboInsufficientInitException
	{
		// The table's tablespace, whatever the index.
		checkInit(VbosTable.GENERAL_INIT);
		return current.tablespace;
	}

	public int getCountOfPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getCountOfPartitions");
	}

	public VbosLobDSIX getDSStorageObj(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getDSStorageObj");
	}

	public VbosSdoDimArrayList getDimArrayList()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getDimArrayList");
	}

	public String getForeignConstraintName(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getForeignConstraintName");
	}

	public String getIncludingCol() throws VboInsufficientInitException
	{
		// Read from the index-organized attributes as stored, with no init check.
		return current.iotAttr.includingCol;
	}

	public String[] getIndexColsForPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getIndexColsForPartitions");
	}

	public String getIndexSegmentTablespace() throws VboInsufficientInitException
	{
		// The table's own tablespace.
		return current.tablespace;
	}

	public boolean getLobCache(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobCache");
	}

	public String getLobChunk(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobChunk");
	}

	public String[] getLobColumns() throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// LOB names in column order; an empty array when none match `isLob`.
		Vector lobs = new Vector();
		for (int i = 0; i < current.columns.size(); i++)
			if (isLob(current.columns.columnAtIndex(i).datatype))
				lobs.addElement(current.columns.columnAtIndex(i).name);
		String[] names = new String[lobs.size()];
		lobs.copyInto(names);
		return names;
	}

	public boolean getLobEnableStorageInRow(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobEnableStorageInRow");
	}

	public boolean getLobLogging(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobLogging");
	}

	public boolean getLobOverrideDefaultLogging()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobOverrideDefaultLogging");
	}

	public String getLobPctVersion(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobPctVersion");
	}

	public StorageAttribute getLobStorageAttribute(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getLobStorageAttribute");
	}

	public String getLobTableSpace(String colName) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// The table's tablespace, whatever column is named.
		return current.tablespace;
	}

	public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException
	{
		// A fresh array in list order.
		VbosNestedTableItem[] items = new VbosNestedTableItem[current.m_nestedTableList.size()];
		current.m_nestedTableList.copyInto(items);
		return items;
	}

	public short getNextConstraintOrdinal() throws VboInsufficientInitException
	{
		// The count is the next ordinal, as with columns.
		checkInit(VbosTable.CONSTRAINTS_INIT);
		return (short) current.constraints.size();
	}

	public boolean getNoneLobs()
	{
		return current.m_bNoneLobs;
	}

	public short getNumberOfUnusedColumns() throws VboInsufficientInitException
	{
		// Returns the stored count; this object sets it nowhere.
		return current.numUnusedColumns;
	}

	public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException
	{
		// A fresh array of the stored attribute list.
		VbosTabColumn[] attrs = new VbosTabColumn[current.m_objectTableAttrList.size()];
		current.m_objectTableAttrList.copyInto(attrs);
		return attrs;
	}

	public void getObjectTableAttrsFromType() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getObjectTableAttrsFromType");
	}

	public String getObjectTableTypeName() throws VboInsufficientInitException
	{
		return current.m_objectTableTypeName;
	}

	public String getObjectTableTypeSchema() throws VboInsufficientInitException
	{
		return current.m_objectTableTypeSchema;
	}

	public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOnePartitionAt");
	}

	public int getOverflowFreeListGroups() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowFreeListGroups");
	}

	public int getOverflowFreeLists() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowFreeLists");
	}

	public int getOverflowIniExtent() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowIniExtent");
	}

	public int getOverflowIniExtentUnit() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowIniExtentUnit");
	}

	public int getOverflowIniTrans() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowIniTrans");
	}

	public int getOverflowMaxExtent() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowMaxExtent");
	}

	public int getOverflowMaxTrans() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowMaxTrans");
	}

	public int getOverflowMinExtent() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowMinExtent");
	}

	public int getOverflowNextExtent() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowNextExtent");
	}

	public int getOverflowNextExtentUnit() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowNextExtentUnit");
	}

	public int getOverflowPctFree() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowPctFree");
	}

	public int getOverflowPctIncrease() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowPctIncrease");
	}

	public int getOverflowPctUsed() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getOverflowPctUsed");
	}

	public String getOverflowTablespace() throws VboInsufficientInitException
	{
		return current.iotAttr.overflowTablespace;
	}

	public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionAvailableColumns");
	}

	public String getPartitionColumn() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionColumn");
	}

	public String getPartitionColumnDatatype() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionColumnDatatype");
	}

	public VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionHighvalue");
	}

	public int getPartitionLowestDateDay() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateDay");
	}

	public int getPartitionLowestDateMonth() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateMonth");
	}

	public int getPartitionLowestDateYear() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestDateYear");
	}

	public int getPartitionLowestNumberValue() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionLowestNumberValue");
	}

	public String getPartitionName(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionName");
	}

	public int getPartitionNumber() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionNumber");
	}

	public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionOriginalPosition");
	}

	public int getPartitionRange() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionRange");
	}

	public String getPartitionRangeFrequency() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionRangeFrequency");
	}

	public String getPartitionTablespace(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPartitionTablespace");
	}

	public String getPartitionType() throws VboInsufficientInitException
	{
		// "" for an unpartitioned table.
		return "";
	}

	public short getPctThreshold() throws VboInsufficientInitException
	{
		// Read from the index-organized attributes as stored.
		return current.iotAttr.pctThreshold;
	}

	public String[] getPrimKeyConsCols() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getPrimKeyConsCols");
	}

	public String getQuery() throws VboInsufficientInitException
	{
		return current.query;
	}

	public String[] getSpatialColumnList()
	{
		// Exact match on `SDO_GEOMETRY`, in column order, with no init check.
		Vector spatial = new Vector();
		for (int i = 0; i < current.columns.size(); i++)
			if ("SDO_GEOMETRY".equals(current.columns.columnAtIndex(i).datatype))
				spatial.addElement(current.columns.columnAtIndex(i).name);
		String[] names = new String[spatial.size()];
		spatial.copyInto(names);
		return names;
	}

	public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
	{
		// Blank statistics are returned rather than null, so callers can read every field.
		checkInit(VbosStorage.STATISTICS_INIT);
		return (current.statistics == null) ? new VbosAnalyzeTableStats("", "", "", "", "", "", "", "", "", "") : current.statistics;
	}

	public String[] getTableClusterColumns() throws VboInsufficientInitException
	{
		// A fresh array of the stored names.
		String[] names = new String[current.tableClusterColumns.size()];
		current.tableClusterColumns.copyInto(names);
		return names;
	}

	public String getTableIndexName() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getTableIndexName");
	}

	public String[] getTableSpaceList()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getTableSpaceList");
	}

	public String getUniqueConstraintName(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getUniqueConstraintName");
	}

	public VbosTabWizForeignConstraint getWizForeignConstraint(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("getWizForeignConstraint");
	}

	public boolean hasOverflowSeg() throws VboInsufficientInitException
	{
		// True only for an index-organized table whose attributes say it has an overflow segment.
		return current.bIOT && current.iotAttr.bOverflow;
	}

	public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
	{
		return current.hasPartiallyDroppedColumns;
	}

	public boolean hasSpatialColumns()
	{
		// Built on `getSpatialColumnList`, so there is no init check here either.
		return getSpatialColumnList().length > 0;
	}

	public void initializeEquiPartitions(String schema, String name) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("initializeEquiPartitions");
	}

	public void initializeIOTOverflowTable(boolean newTable) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("initializeIOTOverflowTable");
	}

	public void insertColumnAt(VbosTabColumn insColumn, short index) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// Marked new so `doSQL` adds it; `ALTER TABLE ... ADD` takes new columns in list order,
		// wherever they sit.
		insColumn.isNew = true;
		current.columns.insertElementAt(insColumn, index);
	}

	public void insertConstraintAt(VbosTabConstraint newConstraint, short index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertConstraintAt");
	}

	public void insertPartitionAt(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertPartitionAt");
	}

	public void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertRangePartition");
	}

	public void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("insertSplitPartition");
	}

	public boolean isAutoCalc() throws VboInsufficientInitException
	{
		return current.autoCalc;
	}

	public boolean isColInfoDirty() throws VboInsufficientInitException
	{
		return current.colInfoDirty;
	}

	public boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException
	{
		return false;
	}

	public boolean isDefiningColumns() throws VboInsufficientInitException
	{
		return current.defineColumns;
	}

	public boolean isInitialized(short type)
	{
		// Widens to the int overload, so both accept the same masks.
		return isInitialized((int) type);
	}

	public boolean isInsertsHigh() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isInsertsHigh");
	}

	public boolean isLobNew(String colName) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// First exact name match decides; a name not in the list counts as new.
		for (int i = 0; i < current.columns.size(); i++)
			if (current.columns.columnAtIndex(i).name.equals(colName))
				return current.columns.columnAtIndex(i).isNew;
		return true;
	}

	public boolean isLocalIndex() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isLocalIndex");
	}

	public boolean isLongOrLongRawExists() throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		for (int i = 0; i < current.columns.size(); i++)
			if (current.columns.columnAtIndex(i).datatype.startsWith("LONG"))
				return true;
		return false;
	}

	public boolean isMaxValueExists() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueExists");
	}

	public boolean isMaxValueOnCell(int row, int col) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueOnCell");
	}

	public boolean isMaxValueOnColumn(int col) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isMaxValueOnColumn");
	}

	public boolean isObjectPartitioned(String schema, String name)
	{
		return false;
	}

	public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isOverflowMaxExtentUnlimited");
	}

	public boolean isPartitionNew(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isPartitionNew");
	}

	public boolean isPartitionSupportedByDB()
	{
		try
		{
			// Any exception, including a lost connection, reads as not supported.
			return isOptionSupported((short) 0);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public boolean isPrimKeyDefined() throws VboInsufficientInitException
	{
		checkInit(VbosTable.CONSTRAINTS_INIT);
		// True when any constraint in the list has type "PRIMARY", new or read.
		for (int i = 0; i < current.constraints.size(); i++)
			if ("PRIMARY".equals(current.constraints.constraintAtIndex(i).type))
				return true;
		return false;
	}

	public boolean isQueryChanged() throws VboInsufficientInitException
	{
		return current.queryChanged;
	}

	public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
	{
		// Unlike the partition check, failures propagate to the caller.
		return isOptionSupported((short) 18);
	}

	public boolean isUpdatesHigh() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isUpdatesHigh");
	}

	public boolean isWizForeignConsDefined(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("isWizForeignConsDefined");
	}

	public void mergePartitions(int first, int second) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("mergePartitions");
	}

	public void moveColumnDown(short index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("moveColumnDown");
	}

	public void moveColumnUp(short index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("moveColumnUp");
	}

	public void movePartitionColumn(String colName, int position) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("movePartitionColumn");
	}

	public short multipleValidatesCheck()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("multipleValidatesCheck");
	}

	public boolean mustReplacePages(VbosTable connObj)
	{
		// Returns true for any table given.
		return true;
	}

	public boolean nestedTableItemExistsInDB(VbosNestedTableItem anItem) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("nestedTableItemExistsInDB");
	}

	public void removeAllConstraints()
	{
		// No init check. `doSQL` writes no drop for the constraints removed.
		current.constraints.removeAllConstraints();
	}

	public void removeAllLobStorageItemsWithColName(String colName)
	{
		// LOB segments are stored in the table's tablespace; there are no items of their own
	}

	public void removeAllNestedTableItems() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeAllNestedTableItems");
	}

	public void removeAllPartitions() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeAllPartitions");
	}

	public void removeAllPartitionsAndColumns()
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeAllPartitionsAndColumns");
	}

	public void removeConstraint(short index) throws VboInsufficientInitException
	{
		checkInit(VbosTable.CONSTRAINTS_INIT);
		// By list position; the database constraint stays unless dropped elsewhere.
		current.constraints.removeElementAt(index);
	}

	public void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeExchangedPartition");
	}

	public void removeNestedTableInfo(String vColumnName) throws VboInsufficientInitException
	{
		// Walks backwards, so removing an item does not skip the one after it; every item for the
		// column goes.
		for (int i = current.m_nestedTableList.size() - 1; i >= 0; i--)
			if (((VbosNestedTableItem) current.m_nestedTableList.elementAt(i)).columnName.equals(vColumnName))
				current.m_nestedTableList.removeElementAt(i);
	}

	public void removeObjectTableAttrs() throws VboInsufficientInitException
	{
		// Empties the stored attribute list.
		current.m_objectTableAttrList.removeAllElements();
	}

	public void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeOnePartitionAt");
	}

	public void removePartitionAt(int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removePartitionAt");
	}

	public void removePartitionColumn(String colName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removePartitionColumn");
	}

	public void removePartitionColumnFromLists(String colName) throws VboInsufficientInitException
	{
		// the table is not partitioned here: no partition column lists
	}

	public void removePrimKeyConstraint() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removePrimKeyConstraint");
	}

	public void removeWizCheckCons(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeWizCheckCons");
	}

	public void removeWizForeignCons(String aColName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeWizForeignCons");
	}

	public void removeWizUniqueCons(String columnName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("removeWizUniqueCons");
	}

	public void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllHashPartitionColumns");
	}

	public void setAllLobsSame(boolean same) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllLobsSame");
	}

	public void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllPartitionColumns");
	}

	public void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllRangePartitionColumns");
	}

	public void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setAllRangePartitions");
	}

	public void setAutoCalc(boolean enabled) throws VboInsufficientInitException
	{
		// Stored on `current` with no init check, like the other flag setters here.
		current.autoCalc = enabled;
	}

	public void setAutoRecalcInitial(boolean recalcInitial) throws VboInsufficientInitException
	{
		current.autoRecalcInitial = recalcInitial;
	}

	public void setAutoRecalcNext(boolean recalcNext) throws VboInsufficientInitException
	{
		current.autoRecalcNext = recalcNext;
	}

	public void setCheckConstraintName(String columnName, String checkKeyName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setCheckConstraintName");
	}

	public void setChunkUnit(String colName, short unit) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setChunkUnit");
	}

	public void setClusUpdateTabColumn(short colIndex, String strCol) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setClusUpdateTabColumn");
	}

	public void setCluster(String cluster) throws VboInsufficientInitException
	{
		// Stored only; `doSQL` writes no cluster clause.
		current.cluster = cluster;
	}

	public void setClusterSchema(String schema) throws VboInsufficientInitException
	{
		current.clusterSchema = schema;
	}

	public void setClusterUsed(boolean used) throws VboInsufficientInitException
	{
		current.clusterUsed = used;
	}

	public void setColCheckCondition(short index, String condition) throws VboInsufficientInitException
	{
		column(index).checkCondition = condition;
	}

	public void setColDatatypeRef(short index, String ref) throws VboInsufficientInitException
	{
		column(index).datatypeRef = ref;
	}

	public void setColDatatypeSchema(short index, String schema) throws VboInsufficientInitException
	{
		column(index).datatypeSchema = schema;
	}

	public void setColInfoDirty(boolean dirty) throws VboInsufficientInitException
	{
		current.colInfoDirty = dirty;
	}

	public void setColName(short index, String name, String oldName) throws VboInsufficientInitException
	{
		// `doSQL` finds the old name through `originalColumn` by ordinal, whatever `oldName`
		// holds.
		column(index).name = name;
	}

	public void setColScopeSchema(short index, String schema) throws VboInsufficientInitException
	{
		column(index).scopeSchema = schema;
	}

	public void setColScopeTable(short index, String table) throws VboInsufficientInitException
	{
		column(index).scopeTable = table;
	}

	public void setColUnique(short index, boolean unique) throws VboInsufficientInitException
	{
		column(index).unique = unique;
	}

	public void setConsAddAColumn(short index, String vColumnName, String vDataType) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConsAddAColumn");
	}

	public void setConsCascadeOnDelete(short idx, boolean bCascadeOnDelete) throws VboInsufficientInitException
	{
		constraint(idx).cascadeOnDelete = bCascadeOnDelete;
	}

	public void setConsCheckCondition(short index, String condition) throws VboInsufficientInitException
	{
		constraint(index).checkCondition = condition;
	}

	public void setConsDeferrable(short idx, boolean bDeferrable) throws VboInsufficientInitException
	{
		constraint(idx).deferrable = bDeferrable;
	}

	public void setConsDeferred(short idx, boolean bDeferred) throws VboInsufficientInitException
	{
		constraint(idx).deferred = bDeferred;
	}

	public void setConsDisable(short idx, boolean bDisable) throws VboInsufficientInitException
	{
		constraint(idx).disable = bDisable;
	}

	public void setConsEnforce(short idx, boolean bEnforce) throws VboInsufficientInitException
	{
		constraint(idx).enforceConstraint = bEnforce;
	}

	public void setConsLogging(short index, boolean vLogging) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConsLogging");
	}

	public void setConsName(short idx, String consName) throws VboInsufficientInitException
	{
		constraint(idx).name = consName;
	}

	public void setConsNoValidate(short idx, boolean bNoValidate) throws VboInsufficientInitException
	{
		constraint(idx).noValidate = bNoValidate;
	}

	public void setConsOverrideDefaultLogging(short index, boolean vOverrideDefaultLogging)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConsOverrideDefaultLogging");
	}

	public void setConsRefdSchema(short index, String vSchemaName) throws VboInsufficientInitException
	{
		constraint(index).refdSchema = vSchemaName;
	}

	public void setConsRefdTable(short index, String vTableName) throws VboInsufficientInitException
	{
		constraint(index).refdTable = vTableName;
	}

	public void setConsRemoveAColumn(short index, short subIndex) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConsRemoveAColumn");
	}

	public void setConsType(short idx, String consType) throws VboInsufficientInitException
	{
		constraint(idx).type = consType;
	}

	public void setConsUpdateInRefdCols(short index, short subIndex, String vColumnName) throws VboInsufficientInitException
	{
		// The position must lie inside the array that `initializeConstraints` sized; otherwise
		// `ArrayIndexOutOfBoundsException` is thrown.
		constraint(index).columns.refdColumns[subIndex] = vColumnName;
	}

	public void setConsUpdateInTabCols(short index, short subIndex, String vColumnName) throws VboInsufficientInitException
	{
		// Same range rule as the referenced columns.
		constraint(index).columns.tableColumns[subIndex] = vColumnName;
	}

	public void setConstraintStorageInfo(short index, VbosTabConsStorageAttribute vStorage) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConstraintStorageInfo");
	}

	public void setConstraintTableSpace(short index, String vTSName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setConstraintTableSpace");
	}

	public void setContinueDropColumns(boolean continueCascade, boolean continueRestrict, int continueCheckpoint) throws VboInsufficientInitException
	{
		// Example: `(true, true, 1000)` writes ` DROP COLUMNS CONTINUE CHECKPOINT 1000`; `(true,
		// false, 1000)` writes no checkpoint.
		m_continueDrop = continueCascade;
		setModified(true);
		// The checkpoint is shared, so this replaces any value set by another drop setter.
		m_checkpointRows = continueRestrict ? continueCheckpoint : -1;
	}

	public void setDefiningColumns(boolean definingColumns) throws VboInsufficientInitException
	{
		current.defineColumns = definingColumns;
	}

	public void setDropColumns(boolean cascade, VbosTabColumn[] columns, boolean restrict, int checkpoint) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// Columns are kept only when `cascade` is true; false clears any pending drop list.
		m_dropColumns = cascade ? columns : null;
		// A drop replaces an earlier mark-unused request for the same list.
		m_markUnused = false;
		setModified(true);
		// Example: `restrict` with 500 gives ` CHECKPOINT 500`; otherwise -1, which writes none.
		m_checkpointRows = restrict ? checkpoint : -1;
	}

	public void setDropUnusedColumns(boolean usageCascade, boolean usageRestrict, int usageCheckpoint) throws VboInsufficientInitException
	{
		// Example: `(true, false, 0)` writes ` DROP UNUSED COLUMNS` with no checkpoint.
		m_dropUnused = usageCascade;
		setModified(true);
		m_checkpointRows = usageRestrict ? usageCheckpoint : -1;
	}

	public void setEstimatedPctFree(short pctFree) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setEstimatedPctFree");
	}

	public void setEstimatedPctUsed(short pctUsed) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setEstimatedPctUsed");
	}

	public void setExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setExchangedPartition");
	}

	public void setForeignKeyConstraintName(String columnName, String foreignKeyName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setForeignKeyConstraintName");
	}

	public void setIOT(boolean iot) throws VboInsufficientInitException
	{
		current.bIOT = iot;
	}

	public void setIncludingCol(String incl) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setIncludingCol");
	}

	public void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setIndexColsForPartitions");
	}

	public void setIndexSegmentTablespace(String idxTablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setIndexSegmentTablespace");
	}

	public void setIniNoRows(int iniNoRows) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setIniNoRows");
	}

	public void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setInsertsHigh");
	}

	public void setIsObjectTable(boolean isOT) throws VboInsufficientInitException
	{
		current.m_bObjectTable = isOT;
	}

	public void setLobCache(String colName, boolean cache) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobCache");
	}

	public void setLobChunk(String colName, String chunk) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobChunk");
	}

	public void setLobEnableStorageInRow(String colName, boolean enable) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobEnableStorageInRow");
	}

	public void setLobLogging(String colName, boolean logging) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobLogging");
	}

	public void setLobOverrideDefaultLogging(boolean override)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobOverrideDefaultLogging");
	}

	public void setLobPctVersion(String colName, String pctVersion) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobPctVersion");
	}

	public void setLobStorageAttributes(StorageAttribute stgAttr, String nameOfLob) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobStorageAttributes");
	}

	public void setLobTableSpace(String colName, String tablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLobTableSpace");
	}

	public void setLocalIndex(boolean localIndex) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setLocalIndex");
	}

	public void setMarkColumnsUnused(boolean markCascade, VbosTabColumn[] columns) throws VboInsufficientInitException
	{
		checkInit(VbosTable.GENERAL_INIT);
		// As with `setDropColumns`, false clears the pending list.
		m_dropColumns = markCascade ? columns : null;
		// `doSQL` then writes `SET UNUSED`, never with a checkpoint.
		m_markUnused = true;
		setModified(true);
	}

	public void setMaxValueOnCell(int row, int col, boolean maxValue) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setMaxValueOnCell");
	}

	public void setMaxValueOnColumn(int col, boolean maxValue) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setMaxValueOnColumn");
	}

	public void setModifiedSqlText(String sqlText, boolean modified)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setModifiedSqlText");
	}

	public void setNestedTableName(String vColumnName, String vTableName) throws VboInsufficientInitException
	{
		// Every item for that column gets the name; an unknown column changes nothing.
		for (int i = 0; i < current.m_nestedTableList.size(); i++)
			if (((VbosNestedTableItem) current.m_nestedTableList.elementAt(i)).columnName.equals(vColumnName))
				((VbosNestedTableItem) current.m_nestedTableList.elementAt(i)).tableName = vTableName;
	}

	public void setNextNoRows(int nextNoRows) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setNextNoRows");
	}

	public void setNoneLobs(boolean noneLobs) throws VboInitFailureException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setNoneLobs");
	}

	public void setObjectTableTypeName(String typeName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setObjectTableTypeName");
	}

	public void setObjectTableTypeSchema(String typeSchema) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setObjectTableTypeSchema");
	}

	public void setOverflowFreeListGroups(int overflowFreeListGroups) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowFreeListGroups");
	}

	public void setOverflowFreeLists(int overflowFreeLists) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowFreeLists");
	}

	public void setOverflowIniExtent(int overflowIniExtent) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowIniExtent");
	}

	public void setOverflowIniExtentUnit(int overflowIniExtentUnit) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowIniExtentUnit");
	}

	public void setOverflowIniTrans(int overflowIniTrans) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowIniTrans");
	}

	public void setOverflowMaxExtent(int overflowMaxExtent) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowMaxExtent");
	}

	public void setOverflowMaxExtentUnlimited(boolean overflowMaxExtentUnlimited) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowMaxExtentUnlimited");
	}

	public void setOverflowMaxTrans(int overflowMaxTrans) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowMaxTrans");
	}

	public void setOverflowMinExtent(int overflowMinExtent) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowMinExtent");
	}

	public void setOverflowNextExtent(int overflowNextExtent) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowNextExtent");
	}

	public void setOverflowNextExtentUnit(int overflowNextExtentUnit) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowNextExtentUnit");
	}

	public void setOverflowPctFree(int overflowPctFree) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowPctFree");
	}

	public void setOverflowPctIncrease(int overflowPctIncrease) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowPctIncrease");
	}

	public void setOverflowPctUsed(int overflowPctUsed) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowPctUsed");
	}

	public void setOverflowSeg(boolean overflowSeg) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowSeg");
	}

	public void setOverflowTablespace(String overflowTablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setOverflowTablespace");
	}

	public void setPartitionColumn(String colName, boolean flag) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionColumn");
	}

	public void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionColumnDatatype");
	}

	public void setPartitionHighvalue(VbosPartColHValue highValue, int partIndex, int colIndex) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionHighvalue");
	}

	public void setPartitionIndexOperation(VbosPartitionIndexOperation operation) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionIndexOperation");
	}

	public void setPartitionLowestDateDay(int day) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateDay");
	}

	public void setPartitionLowestDateMonth(int month) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateMonth");
	}

	public void setPartitionLowestDateYear(int year) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestDateYear");
	}

	public void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionLowestNumberValue");
	}

	public void setPartitionName(String name, int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionName");
	}

	public void setPartitionNumber(int number) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionNumber");
	}

	public void setPartitionRange(int range) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionRange");
	}

	public void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionRangeFrequency");
	}

	public void setPartitionTablespace(String tablespace, int index) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionTablespace");
	}

	public void setPartitionType(String type) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPartitionType");
	}

	public void setPctThreshold(short pctThreshold) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPctThreshold");
	}

	public void setPrimKeyConsCols(String[] vColumnNames) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPrimKeyConsCols");
	}

	public void setPrimaryKeyConstraintName(String primaryKeyName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setPrimaryKeyConstraintName");
	}

	public void setQuery(String query) throws VboInsufficientInitException
	{
		current.query = query;
	}

	public void setQueryChanged(boolean changed) throws VboInsufficientInitException
	{
		current.queryChanged = changed;
	}

	public void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] highValues) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionHighValueList");
	}

	public void setRangePartitionIndexName(short index, String name) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionIndexName");
	}

	public void setRangePartitionIndexTablespace(short index, String tablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionIndexTablespace");
	}

	public void setRangePartitionName(int index, String name) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionName");
	}

	public void setRangePartitionTablespace(int index, String tablespace) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setRangePartitionTablespace");
	}

	public void setTableIndexName(String indexName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTableIndexName");
	}

	public void setTableSpaceList(String[] tablespaces)
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTableSpaceList");
	}

	public void setTimeUnit(short timeUnit) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTimeUnit");
	}

	public void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setTruncatedPartition");
	}

	public void setUniqueKeyConstraintName(String columnName, String uniqueKeyName) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setUniqueKeyConstraintName");
	}

	public void setUpdatesHigh(boolean updatesHigh) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setUpdatesHigh");
	}

	public void setWizForeignConsRefdColumn(String colName, String columnColname) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setWizForeignConsRefdColumn");
	}

	public void setWizForeignConsRefdSchema(String colName, String schema) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setWizForeignConsRefdSchema");
	}

	public void setWizForeignConsRefdTable(String colName, String table) throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("setWizForeignConsRefdTable");
	}

	public void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("splitOnePartitionAt");
	}

	public void updateObjectTableAttr(VbosTabColumn newCol) throws VboInsufficientInitException
	{
		// Replaces every item with the same exact name; with no match the list stays as it was.
		for (int i = 0; i < current.m_objectTableAttrList.size(); i++)
			if (((VbosTabColumn) current.m_objectTableAttrList.elementAt(i)).name.equals(newCol.name))
				current.m_objectTableAttrList.setElementAt(newCol, i);
	}

	public void validateHighValues() throws VboInsufficientInitException
	{
		throw new org.omg.CORBA.NO_IMPLEMENT("validateHighValues");
	}
}
