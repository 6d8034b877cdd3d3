/*
 * Keeps two attribute sets for a stored PL/SQL unit: original, the state last saved, and current,
 * the one the setters change. Loading reads the status, then the source, then the errors. Errors
 * are read only when the status matches a message text. doSQL builds a CREATE statement only when
 * the object is being created, a definition is asked for, or the current source differs from the
 * original. Source changes travel between objects as whole-text BODY diffs through internalCompare
 * and applyDiff. compile reloads the status and the errors afterwards.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a stored PL/SQL unit (function, procedure, package or package body). The
 * source it hands out and takes is the text after the unit's name, as PLSqlObjectCreate puts it
 * behind CREATE [OR REPLACE] type "owner"."name". A subclass gives the unit's type, a
 * VxxTypeConstants index.
 */
public abstract class VbosPLSqlObjectImpl
	extends VbosSchemaObjectImpl
	implements VbosPLSqlObjectOperations
{
	/**
	 * The state as last saved by saveSelectiveState; doSQL compares the current source with this
	 * one.
	 */
	private VbosPLSqlObjectAttributes original = new VbosPLSqlObjectAttributes();
	/**
	 * The state that setSource and setReplace change.
	 */
	private VbosPLSqlObjectAttributes current = new VbosPLSqlObjectAttributes();

	/**
	 * @param plSqlObjectType the VxxTypeConstants index of the unit's type
	 */
	protected VbosPLSqlObjectImpl(int plSqlObjectType)
	{
		// Both sets get the type from construction on, because getTypeName reads current and the
		// two sets are compared.
		current.plSqlObjectType = plSqlObjectType;
		original.plSqlObjectType = plSqlObjectType;
	}

	/**
	 * Applies a change of the source; other differences go to the base.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// The base class handles its own diff kinds first; a BODY diff is only considered when the
		// base declines.
		if (super.applyDiff(diff))
			return true;
		if (diff.getAttributeType().equals(VbzuDiffAttribute.BODY))
		{
			String newSource = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
			// getSource needs GENERAL_INIT. A diff whose new source equals the current source is
			// reported as not applied rather than ignored.
			if (newSource.equals(getSource()))
				throw new VboDiffNotAppliedException(0);
			setSource(newSource);
			return true;
		}
		// false tells the caller the diff is of a kind this class does not handle.
		return false;
	}

	/**
	 * Compiles the unit in the database, then reads its status and errors again.
	 */
	public void compile()
		throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		VdbParamList params = new VdbParamList();
		// A package body is compiled through its package: ALTER PACKAGE ... COMPILE BODY.
		if (current.plSqlObjectType == 6)
		{
			params.addItem(VxxTypeConstants.typeIndextoName(5));
			params.addItem(getSchemaName());
			params.addItem(getObjectName());
			params.addItem(" BODY");
		}
		else
		{
			params.addItem(getTypeName());
			params.addItem(getSchemaName());
			params.addItem(getObjectName());
			// The empty suffix keeps the same four-parameter statement for every type other than a
			// package body.
			params.addItem("");
		}
		try
		{
			executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCompile"), params);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosPLSqlObjectImpl.java: compile(): VdbLostConnectionException: " + e.reason);
			// A lost connection has no statement to report; the SQL error case below passes
			// e.sqlStmt as a message argument.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosPLSqlObjectImpl.java: compile(): VdbSQLException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		// Status is read before errors because initializeErrors decides from current.status
		// whether to query errors at all.
		initializeStatus();
		initializeErrors();
	}

	/**
	 * Runs, shows or defines the CREATE statement: for an object being created, for the
	 * definition, and for an existing object whose source changed (which it replaces).
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		// A definition always yields the full statement, even for an unchanged existing unit.
		boolean create = isCreating() || action == VboDBObjectImpl.DEFINITION;
		// For an existing unit with unchanged source nothing is run, and no SQL text is set. A
		// change to the replace flag alone is therefore not emitted.
		if (!create && getSource().equals(sourceOf(original)))
			return;

		VdbParamList params = new VdbParamList();
		// The parameters fill the template in this order: replace clause, type name, owner, name
		// and source. Example: " OR REPLACE", "FUNCTION", owner, name, and the text after the
		// name.
		params.addItem(current.replace ? " OR REPLACE" : "");
		params.addItem(getTypeName());
		params.addItem(getSchemaName());
		params.addItem(getObjectName());
		params.addItem(getSource());

		// Any other action value produces nothing.
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params);
		else if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params));
		else if (action == VboDBObjectImpl.DEFINITION)
			setDefinitionText(doShowSQLText(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCreate"), params));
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
		current = (VbosPLSqlObjectAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosPLSqlObjectAttributes) attributes;
	}

	/**
	 * Returns the compilation errors read with the status (none unless the unit is invalid).
	 */
	public VbosError[] getErrors() throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		// A new array is built on each call, but the VbosError elements are the same objects held
		// in current.
		VbosError[] errors = new VbosError[current.errors.size()];
		for (int i = 0; i < errors.length; i++)
			errors[i] = (VbosError) current.errors.elementAt(i);
		return errors;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl) ((_tie_VbosPLSqlObject) tieObject)._delegate();
	}

	public int getPLSqlObjectType()
	{
		return current.plSqlObjectType;
	}

	public String getRemoveWarning()
	{
		// Message 4568 is filled with the type name and the object name.
		Object args[] = { getTypeName(), getObjectName() };
		return vboMsgBundle.getMessage("4568", false, args);
	}

	/**
	 * Returns the source after the unit's name; empty if there is none yet.
	 */
	public String getSource() throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		// sourceOf turns a missing buffer into "", so callers never see null.
		return sourceOf(current);
	}

	public String getStatus() throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		return current.status;
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosPLSqlObject(this);
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only the GENERAL_INIT bit is handled here; the other bits of the mask are ignored.
		if ((mask & VbosPLSqlObject.GENERAL_INIT) > 0)
		{
			// Status comes first: it fails when the unit has no row, and initializeErrors reads
			// the status it stores.
			initializeStatus();
			initializeSource();
			initializeErrors();
			// An existing unit is written back with CREATE OR REPLACE.
			current.replace = true;
			setInit(VbosPLSqlObject.GENERAL_INIT);
		}
	}

	/**
	 * Compares the sources of two attribute sets.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2,
		VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		// Before GENERAL_INIT the sources are not loaded, so no BODY diff is produced.
		if (isInitialized(VbosPLSqlObject.GENERAL_INIT))
		{
			String source1 = sourceOf((VbosPLSqlObjectAttributes) attrs1);
			String source2 = sourceOf((VbosPLSqlObjectAttributes) attrs2);
			// The diff holds the whole source of each side, and applyDiff takes the new value as
			// the complete new source.
			if (!source1.equals(source2))
				diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(source1),
					new VbzuStringDiffValue(source2));
		}
	}

	public boolean isReplaced() throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		return current.replace;
	}

	/**
	 * Drops the unit.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// The drop does not check init; the type name comes from current.plSqlObjectType, which is
		// set at construction.
		VdbParamList params = new VdbParamList();
		params.addItem(getTypeName());
		params.addItem(getSchemaName());
		params.addItem(getObjectName());
		try
		{
			executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectDrop"), params);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosPLSqlObjectImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosPLSqlObjectImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		// Only the GENERAL_INIT part is saved; the errors in original are left as they were.
		if ((mask & VbosPLSqlObject.GENERAL_INIT) > 0)
		{
			original.status = current.status;
			original.replace = current.replace;
			// A copy, so original never shares a StringBuffer with current and doSQL sees a
			// difference only after an edit.
			original.sourceCode = (current.sourceCode == null) ? null : new StringBuffer(current.sourceCode.toString());
		}
	}

	public void setReplace(boolean replace) throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		current.replace = replace;
	}

	public void setSource(String source) throws VboInsufficientInitException
	{
		checkInit(VbosPLSqlObject.GENERAL_INIT);
		// new StringBuffer(null) throws NullPointerException, so a null source is not accepted.
		current.sourceCode = new StringBuffer(source);
	}

	/**
	 * The name must be a valid identifier.
	 */
	protected void validate() throws VboValidateException
	{
		// Only the object name is checked here.
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
	}

	/**
	 * Returns the database name of the unit's type ("FUNCTION", "PACKAGE BODY"...).
	 */
	protected String getTypeName()
	{
		return VxxTypeConstants.typeIndextoName(current.plSqlObjectType);
	}

	private void initializeErrors() throws VboInitFailureException
	{
		// Cleared first, so errors from an earlier read do not survive a status that no longer
		// matches.
		current.errors.removeAllElements();
		// The comparison ignores case against the text of message 4535; with any other status the
		// list stays empty.
		if (!current.status.equalsIgnoreCase(vboMsgBundle.getMessage("4535", false)))
			return;
		VdbStatement stmt = statement("PLSqlObjectErrors");
		try
		{
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
				current.errors.addElement(new VbosError(rs.getInt(1), rs.getInt(2), rs.getString(3)));
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeErrors", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeErrors", e.oracleError, e.reason);
		}
	}

	/**
	 * Reads the source lines and keeps the text after the unit's type and name.
	 */
	private void initializeSource() throws VboInitFailureException
	{
		VdbStatement stmt = statement("PLSqlObjectSource");
		StringBuffer text = new StringBuffer();
		try
		{
			VdbResultSet rs = executeQuery(stmt);
			// Rows are joined exactly as returned, with no separator added, and null rows are
			// skipped. Line breaks come only from within each row's text.
			while (rs.next())
			{
				String line = rs.getString(1);
				if (line != null)
					text.append(line);
			}
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeSource", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeSource", e.oracleError, e.reason);
		}
		// The header is stripped from the joined text as a whole, not from each line.
		current.sourceCode = new StringBuffer(stripHeader(text.toString()));
	}

	private void initializeStatus() throws VboInitFailureException
	{
		VdbStatement stmt = statement("PLSqlObjectStatus");
		try
		{
			VdbResultSet rs = executeQuery(stmt);
			// No status row means the unit was not found, and message 1500 is raised as an init
			// failure.
			if (!rs.next())
			{
				stmt.close();
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
			}
			current.status = rs.getString(1);
			// A null status becomes "", so the equalsIgnoreCase check in initializeErrors never
			// runs on null.
			if (current.status == null)
				current.status = "";
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeStatus", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeStatus", e.oracleError, e.reason);
		}
	}

	private VboInitFailureException initFailure(String where, int oracleError, String reason)
	{
		// Traces and builds the exception; each caller throws what this returns.
		VxxtTRACE.out("VbosPLSqlObjectImpl.java: " + where + "(): " + reason);
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}

	/**
	 * Prepares one of the unit's queries with owner, name and type.
	 */
	private VdbStatement statement(String item) throws VboInitFailureException
	{
		VdbParamList params = new VdbParamList();
		// The status, source and error queries all get owner, name and type in this order.
		params.addItem(getSchemaName());
		params.addItem(getObjectName());
		params.addItem(getTypeName());
		try
		{
			return createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem(item), params);
		}
		catch (VdbSQLException e)
		{
			// The SQL item name serves as the location in the trace.
			throw initFailure(item, e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(item, e.oracleError, e.reason);
		}
	}

	private static String sourceOf(VbosPLSqlObjectAttributes attrs)
	{
		return (attrs.sourceCode == null) ? "" : attrs.sourceCode.toString();
	}

	/**
	 * Removes a leading "type name" (the name possibly quoted and owner-qualified) from the
	 * stored text; text that does not start with the type is kept as it is.
	 */
	private String stripHeader(String text)
	{
		String type = getTypeName();
		// Leading whitespace is dropped only for matching; when there is no match, the original
		// text comes back unchanged.
		String rest = text.replaceFirst("^\\s+", "");
		// A case-insensitive prefix match on the type name. Example: for type "PACKAGE BODY", the
		// text "package body \"OWN\".\"PKG\" is x" matches.
		if (type == null || !rest.regionMatches(true, 0, type, 0, type.length()))
			return text;
		// Whitespace after the type is removed, newlines included; in the example this leaves
		// "\"OWN\".\"PKG\" is x".
		rest = rest.substring(type.length()).replaceFirst("^\\s+", "");
		// The name is a quoted identifier or a run of word characters, $ and #, optionally
		// followed by a dot and a second such part; spaces around the dot are allowed. The example
		// becomes " is x".
		rest = rest.replaceFirst("^(\"[^\"]*\"|[\\w$#]+)(\\s*\\.\\s*(\"[^\"]*\"|[\\w$#]+))?", "");
		// Only spaces and tabs are trimmed, so the example yields "is x", while a newline right
		// after the name is kept.
		return rest.replaceFirst("^[ \\t]+", "");
	}
}
