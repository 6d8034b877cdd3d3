/*
 * Keeps a sequence's settings as two attribute sets. current holds the edits, and original holds
 * the state last loaded or saved. initFromDataSource fills current from the data dictionary, and
 * the setters change it. doSQL turns current into a CREATE statement, or, for an existing
 * sequence, into an ALTER that names only what differs from original. saveSelectiveState then
 * copies current into original, so the next ALTER is computed against the saved state.
 * internalCompare judges two states by a joined text of the settings.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a sequence: its minimum and maximum, increment, next number, cache, cycle and
 * order, read from sys.dba_sequences. A new sequence is written with CREATE SEQUENCE, a changed one
 * with ALTER SEQUENCE (the next number can't be changed that way), and it is dropped with DROP
 * SEQUENCE.
 */
public class VbosSequenceImpl
	extends VbosSchemaObjectImpl
	implements VbosSequenceOperations
{
	private VbosSequenceAttributes original = new VbosSequenceAttributes();
	private VbosSequenceAttributes current = new VbosSequenceAttributes();

	public String getMinValue() throws VboInsufficientInitException
	{
		// Mask bit 1 is the one initFromDataSource sets, so every getter and setter here needs the
		// dictionary row to have been read first.
		checkInit(1);
		return current.minValue;
	}

	public void setMinValue(String value) throws VboInsufficientInitException
	{
		checkInit(1);
		// The value is trimmed before it is stored. For example, " 10 " becomes "10", which then
		// matches validate's whole-number pattern and is written into the DDL without blanks.
		current.minValue = value.trim();
	}

	public String getMaxValue() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.maxValue;
	}

	public void setMaxValue(String value) throws VboInsufficientInitException
	{
		checkInit(1);
		current.maxValue = value.trim();
	}

	public String getIncrementBy() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.incrementBy;
	}

	public void setIncrementBy(String value) throws VboInsufficientInitException
	{
		checkInit(1);
		current.incrementBy = value.trim();
	}

	public String getStartWith() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.startWith;
	}

	public void setStartWith(String value) throws VboInsufficientInitException
	{
		checkInit(1);
		current.startWith = value.trim();
	}

	public int getCacheSize() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.cacheSize;
	}

	public void setCacheSize(int size) throws VboInsufficientInitException
	{
		checkInit(1);
		current.cacheSize = size;
	}

	public boolean isCycle() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.cycle;
	}

	public void setCycle(boolean cycle) throws VboInsufficientInitException
	{
		checkInit(1);
		current.cycle = cycle;
	}

	public boolean isOrder() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.order;
	}

	public void setOrder(boolean order) throws VboInsufficientInitException
	{
		checkInit(1);
		current.order = order;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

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
		current = (VbosSequenceAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosSequenceAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl) ((_tie_VbosSequence) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosSequence(this);
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		try
		{
			// The query ignores mask and reads every attribute at once, binding the owner and name
			// as parameters rather than pasting them into the text.
			String[][] rows = executeQueryWithBinds("SELECT min_value, max_value, increment_by, last_number, cache_size, "
				+ "cycle_flag, order_flag FROM sys.dba_sequences WHERE sequence_owner = ? AND sequence_name = ?",
				new String[] { getSchemaName(), getObjectName() });
			// When no row comes back, current keeps its defaults (empty numbers, cache -1, no
			// cycle, no order), and the object is still marked as initialised.
			if (rows != null && rows.length > 0)
			{
				String[] r = rows[0];
				current.minValue = number(r[0]);
				current.maxValue = number(r[1]);
				current.incrementBy = number(r[2]);
				current.startWith = number(r[3]);
				// A null cache size becomes -1, which options treats as unset and leaves out of
				// the DDL. Otherwise a value such as "20" is parsed and cast to 20.
				current.cacheSize = (r[4] == null) ? -1 : (int) Double.parseDouble(r[4]);
				current.cycle = "Y".equals(r[5]);
				current.order = "Y".equals(r[6]);
			}
		}
		catch (VdbSQLException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		// Setting bit 1 only after the query succeeds means a failed read leaves the getters still
		// refusing.
		setInit(1);
	}

	/**
	 * A sequence needs a valid name, and its numbers must be whole numbers (the increment not 0).
	 */
	protected void validate() throws VboValidateException
	{
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
		String[] numbers = { current.minValue, current.maxValue, current.incrementBy, current.startWith };
		for (int i = 0; i < numbers.length; i++)
			if (!numbers[i].equals("") && !numbers[i].matches("-?[0-9]+"))
				throw new VboValidateException(0, vboMsgBundle.getMessage("1542", true, new String[] { numbers[i] }), new String[] { numbers[i] });
		// This catches any zero spelling, such as "0" or "-00". An empty increment does not match
		// the pattern and passes.
		if (current.incrementBy.matches("-?0+"))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1542", true, new String[] { current.incrementBy }), new String[] { current.incrementBy });
	}

	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(1);
		// Both parts are double-quoted, with embedded quotes doubled, so a name that contains a
		// quote stays one identifier.
		String name = "\"" + getSchemaName().replace("\"", "\"\"") + "\".\"" + getObjectName().replace("\"", "\"\"") + "\"";
		String sql;
		// A DEFINITION request always yields the full CREATE text, even for a sequence that
		// already exists.
		if (isCreating() || action == VboDBObjectImpl.DEFINITION)
		{
			sql = "CREATE SEQUENCE " + name + setting("INCREMENT BY", "", current.incrementBy)
				+ setting("START WITH", "", current.startWith) + options(null);
		}
		else
		{
			// ALTER omits START WITH, so a changed next number never reaches the database this
			// way.
			String changes = setting("INCREMENT BY", original.incrementBy, current.incrementBy) + options(original);
			// When nothing differs from original, no statement is run, shown or stored.
			if (changes.equals(""))
				return;
			sql = "ALTER SEQUENCE " + name + changes;
		}
		// The same text is either executed, shown as SQL, or kept as the definition, depending on
		// the action.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(sql);
		else if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sql);
		else
			setDefinitionText(sql);
	}

	/**
	 * MINVALUE, MAXVALUE, CACHE, CYCLE and ORDER as they differ from the original ones (all that
	 * are set, for a new sequence).
	 */
	private String options(VbosSequenceAttributes was)
	{
		StringBuffer sql = new StringBuffer();
		sql.append(setting("MINVALUE", was == null ? "" : was.minValue, current.minValue));
		sql.append(setting("MAXVALUE", was == null ? "" : was.maxValue, current.maxValue));
		// -1 means unset and is never written. For example, a cache of 0 gives " NOCACHE" and 20
		// gives " CACHE 20", but only when the value differs from was, or when was is null.
		if (current.cacheSize >= 0 && (was == null || was.cacheSize != current.cacheSize))
			sql.append(current.cacheSize == 0 ? " NOCACHE" : " CACHE " + current.cacheSize);
		// This reads as was == null ? current.cycle : (was.cycle != current.cycle). A new sequence
		// therefore gets CYCLE only when it is set, and NOCYCLE is never written for it.
		if (was == null ? current.cycle : was.cycle != current.cycle)
			sql.append(current.cycle ? " CYCLE" : " NOCYCLE");
		if (was == null ? current.order : was.order != current.order)
			sql.append(current.order ? " ORDER" : " NOORDER");
		return sql.toString();
	}

	private static String setting(String keyword, String was, String now)
	{
		// For example, setting("INCREMENT BY", "1", "5") gives " INCREMENT BY 5", while an
		// unchanged value or an empty new value gives "". Clearing a value therefore never
		// produces DDL.
		return (now.equals("") || now.equals(was)) ? "" : " " + keyword + " " + now;
	}

	/**
	 * Two states differ when what the DDL writes of them differs.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		String def1 = definition((VbosSequenceAttributes) attrs1);
		String def2 = definition((VbosSequenceAttributes) attrs2);
		if (!def1.equals(def2))
			diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1), new VbzuStringDiffValue(def2));
	}

	private static String definition(VbosSequenceAttributes a)
	{
		// The cycle and order flags are joined without a separator, for example "truefalse". The
		// comparison works because both fields are always present.
		return a.minValue + "|" + a.maxValue + "|" + a.incrementBy + "|" + a.startWith + "|" + a.cacheSize + "|" + a.cycle + a.order;
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// Any database failure is rethrown as a data-source update error. For an SQL error,
			// the failing statement text is passed along in the message arguments.
			executeDDL("DROP SEQUENCE \"" + getSchemaName().replace("\"", "\"\"") + "\".\"" + getObjectName().replace("\"", "\"\"") + "\"");
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// Each field is copied one by one, regardless of mask, so original matches current and the
		// next ALTER starts from no differences.
		original.minValue = current.minValue;
		original.maxValue = current.maxValue;
		original.incrementBy = current.incrementBy;
		original.startWith = current.startWith;
		original.cacheSize = current.cacheSize;
		original.cycle = current.cycle;
		original.order = current.order;
	}

	/**
	 * A number of the dictionary as the DDL writes it (no fraction, no exponent).
	 */
	private static String number(String value)
	{
		// The fraction is dropped without rounding, and exponent notation is expanded. For
		// example, "5.0" gives "5" and "1E+3" gives "1000"; a null value becomes "".
		return (value == null) ? "" : new java.math.BigDecimal(value).toBigInteger().toString();
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		VxxtTRACE.out("VbosSequenceImpl.java: initFromDataSource(): " + reason);
		// The trace line and message key 1508 are shared by both catch blocks of
		// initFromDataSource, and the database reason is appended to the message.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
