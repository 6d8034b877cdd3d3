/*
 * Keeps two copies of a view's attributes. original holds the state as last loaded or saved, and
 * current holds the state that the setters change. Each getter and setter first checks that the
 * init level it needs has been loaded. initFromDataSource loads the requested levels from
 * dictionary queries into current, and saveSelectiveState copies chosen groups of current into
 * original. doSQL and internalCompare both render the full CREATE statement from each copy and
 * compare the texts, so only an attribute that changes that text counts as a change.
 */
package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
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
 * Server object of a view: its query, column aliases, FORCE and restriction (read only, or a
 * check option with its constraint), and for an object view the object type and object
 * identifier. A view is written as a whole: created, or re-created with CREATE OR REPLACE when
 * its definition changed. Init levels: GENERAL_INIT (query, status, object type, errors),
 * CONSTRAINT_INIT (restriction) and COLUMNS_INIT (column names and datatypes).
 */
public class VbosViewImpl
	extends VbosSchemaObjectImpl
	implements VbosViewOperations
{
	/**
	 * State as last read or saved. doSQL and internalCompare render it and compare it with
	 * current.
	 */
	private VbosViewAttributes original = new VbosViewAttributes();
	/**
	 * Working state: the setters change it and the initialize methods fill it.
	 */
	private VbosViewAttributes current = new VbosViewAttributes();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public void addObjectIDAttr(String attr) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// The new attribute goes last, with its order equal to the list size before adding; with
		// two entries, the third gets order 2. A name already present is appended again.
		current.objectIDAttrList.addElement(new VbosOIDAttr(attr, (short) current.objectIDAttrList.size()));
	}

	public String getAliases() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.aliases;
	}

	public String[] getColumnDatatypes() throws VboInsufficientInitException
	{
		checkInit(VbosView.COLUMNS_INIT);
		// The stored array itself is returned.
		return current.columnDatatypes;
	}

	public String[] getColumnNames() throws VboInsufficientInitException
	{
		checkInit(VbosView.COLUMNS_INIT);
		return current.columnNames;
	}

	public String getConstraint() throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		return current.constraint;
	}

	public VbosError[] getErrors() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// Copies the vector into a new array, so the caller's array is separate from
		// current.errors; the VbosError objects themselves are the same ones.
		VbosError[] errors = new VbosError[current.errors.size()];
		current.errors.copyInto(errors);
		return errors;
	}

	public VbosOIDAttr[] getObjectIDAttrList() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		VbosOIDAttr[] attrs = new VbosOIDAttr[current.objectIDAttrList.size()];
		current.objectIDAttrList.copyInto(attrs);
		return attrs;
	}

	public String getObjectTypeName() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.objectTypeName;
	}

	public String getObjectTypeSchema() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.objectTypeSchema;
	}

	public String getQueryText() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.queryText;
	}

	public String getStatus() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.status;
	}

	public boolean isForce() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.force;
	}

	public boolean isObjectIDDefault() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.objectIDDefault;
	}

	/**
	 * True when the object identifier is given, as DEFAULT or as a list of attributes.
	 */
	public boolean isObjectIDSpecified() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.objectIDDefault || current.objectIDAttrList.size() > 0;
	}

	/**
	 * True for a view of an object type.
	 */
	public boolean isObjectView() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// objectTypeName must be non-null here. initializeGeneral stores "" for a missing type,
		// but setObjectTypeName stores whatever it is given.
		return !current.objectTypeName.equals("");
	}

	public boolean isReadOnly() throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		return current.readOnly;
	}

	public boolean isReplace() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		return current.replace;
	}

	public boolean isRestriction() throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		return current.bRestriction;
	}

	public boolean isWithCheckOption() throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		return current.withCheckOption;
	}

	public void removeObjectIDAttr(String attr) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// Removes only the first entry with that name; a name not in the list leaves the list
		// unchanged.
		for (int i = 0; i < current.objectIDAttrList.size(); i++)
		{
			if (((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).attrName.equals(attr))
			{
				current.objectIDAttrList.removeElementAt(i);
				break;
			}
		}
		// Renumbers the remaining entries so their order runs from 0 to size minus 1. Removing B
		// from A(0), B(1), C(2) leaves A(0), C(1).
		for (int i = 0; i < current.objectIDAttrList.size(); i++)
			((VbosOIDAttr) current.objectIDAttrList.elementAt(i)).order = (short) i;
	}

	public void removeObjectIDAttrList() throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// Clears the list but leaves objectIDDefault unchanged.
		current.objectIDAttrList.removeAllElements();
	}

	public void setAliases(String aliases) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		current.aliases = aliases;
	}

	public void setConstraint(String constraint) throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		current.constraint = constraint;
	}

	public void setForce(boolean force) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		current.force = force;
	}

	public void setObjectIDDefault(boolean isDefault) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		current.objectIDDefault = isDefault;
	}

	public void setObjectTypeName(String typeName) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// With an empty name, definitionParams writes no OF clause, so the object type schema and
		// identifier settings are left out.
		current.objectTypeName = typeName;
	}

	public void setObjectTypeSchema(String typeSchema) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		// An empty schema leaves the type unqualified in the OF clause.
		current.objectTypeSchema = typeSchema;
	}

	public void setQueryText(String queryText) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		current.queryText = queryText;
	}

	public void setReadOnly(boolean readOnly) throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		current.readOnly = readOnly;
	}

	public void setReplace(boolean replace) throws VboInsufficientInitException
	{
		checkInit(VbosView.GENERAL_INIT);
		current.replace = replace;
	}

	public void setRestriction(boolean restriction) throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		current.bRestriction = restriction;
	}

	public void setWithCheckOption(boolean withCheckOption) throws VboInsufficientInitException
	{
		checkInit(VbosView.CONSTRAINT_INIT);
		current.withCheckOption = withCheckOption;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	/**
	 * Compiles the view in the database, then reads its status and errors again.
	 */
	public void compile()
		throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
	{
		// GENERAL_INIT is required because the general attributes are reloaded once the compile
		// succeeds.
		checkInit(VbosView.GENERAL_INIT);
		try
		{
			// Only the quoted owner and name are passed to the compile statement.
			executeDDL(VbosViewSQLList.sqlList.getSQLItem("ViewCompile"), nameParams());
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosViewImpl.java: compile(): VdbLostConnectionException: " + e.reason);
			// A lost connection is reported with an empty statement list; the SQL case passes the
			// failing statement.
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosViewImpl.java: compile(): VdbSQLException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		// This is reached only when the DDL succeeded. The reload picks up the new status and
		// errors, and it also replaces the query text and object type in current with the
		// database's values.
		initializeGeneral();
	}

	/**
	 * Runs, shows or defines the CREATE statement: for a view being created, for the definition,
	 * and for an existing view whose definition changed.
	 */
	protected void doSQL(short action)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// The mask asks for the general and restriction levels, whose attributes all go into the
		// statement.
		checkInit(VbosView.GENERAL_INIT | VbosView.CONSTRAINT_INIT);
		// For an existing view whose rendered statement is unchanged, EXECUTE and SHOW_SQL do
		// nothing. DEFINITION always renders, and so does any action while the view is being
		// created.
		if (!isCreating() && action != VboDBObjectImpl.DEFINITION
			&& definition(original).equals(definition(current)))
			return;
		// Built from current, so the statement includes unsaved edits.
		VdbParamList params = definitionParams(current);
		if (action == VboDBObjectImpl.EXECUTE)
			executeDDL(VbosViewSQLList.sqlList.getSQLItem("ViewCreate"), params);
		else if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(doShowSQLText(VbosViewSQLList.sqlList.getSQLItem("ViewCreate"), params));
		else if (action == VboDBObjectImpl.DEFINITION)
			setDefinitionText(doShowSQLText(VbosViewSQLList.sqlList.getSQLItem("ViewCreate"), params));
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
		// The cast throws ClassCastException for an attributes object of another class.
		current = (VbosViewAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosViewAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// The given object must be a _tie_VbosView; its delegate is returned as the
		// implementation.
		return (VboObjectImpl) ((_tie_VbosView) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		// Each call makes a new tie around this object.
		return new _tie_VbosView(this);
	}

	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Each level is loaded and marked on its own, in the order general, restriction, columns.
		// If a level's loading fails, setInit is not reached for that level or any later one.
		if ((mask & VbosView.GENERAL_INIT) > 0)
		{
			initializeGeneral();
			// An existing view is written back with CREATE OR REPLACE.
			current.replace = true;
			// This is marked only after initializeGeneral returned without throwing.
			setInit(VbosView.GENERAL_INIT);
		}
		if ((mask & VbosView.CONSTRAINT_INIT) > 0)
		{
			initializeRestriction();
			setInit(VbosView.CONSTRAINT_INIT);
		}
		if ((mask & VbosView.COLUMNS_INIT) > 0)
		{
			initializeColumns();
			setInit(VbosView.COLUMNS_INIT);
		}
	}

	/**
	 * Two states differ when they define different views.
	 */
	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2,
		VbzuDiffCollection diffs)
	{
		super.internalCompare(attrs1, attrs2, diffs);
		// Definitions are compared only once both levels they draw on are loaded; otherwise only
		// the superclass differences are recorded.
		if (isInitialized(VbosView.GENERAL_INIT | VbosView.CONSTRAINT_INIT))
		{
			String def1 = definition((VbosViewAttributes) attrs1);
			String def2 = definition((VbosViewAttributes) attrs2);
			// Status, errors and columns are not part of the statement, so they never give a BODY
			// difference. Two states that differ only in replace do differ here, because one has
			// OR REPLACE.
			if (!def1.equals(def2))
				diffs.insertScalarEntry(VbzuDiffAttribute.BODY, new VbzuStringDiffValue(def1),
					new VbzuStringDiffValue(def2));
		}
	}

	/**
	 * Drops the view.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// Dropping needs no init level, only the owner and the name.
			executeDDL(VbosViewSQLList.sqlList.getSQLItem("ViewDrop"), nameParams());
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosViewImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosViewImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
	}

	protected void saveSelectiveState(int mask)
	{
		super.saveSelectiveState(mask);
		VbosViewAttributes copy = (VbosViewAttributes) current.clone();
		// Only groups whose bit is in the mask are copied into original. The other groups keep
		// their old values, so a later compare still sees them as before.
		if ((mask & VbosView.GENERAL_INIT) > 0)
		{
			original.queryText = copy.queryText;
			original.status = copy.status;
			original.replace = copy.replace;
			original.force = copy.force;
			original.aliases = copy.aliases;
			original.objectTypeSchema = copy.objectTypeSchema;
			original.objectTypeName = copy.objectTypeName;
			original.objectIDDefault = copy.objectIDDefault;
			original.objectIDAttrList = copy.objectIDAttrList;
			original.errors = copy.errors;
		}
		if ((mask & VbosView.CONSTRAINT_INIT) > 0)
		{
			original.bRestriction = copy.bRestriction;
			original.readOnly = copy.readOnly;
			original.withCheckOption = copy.withCheckOption;
			original.constraint = copy.constraint;
		}
		if ((mask & VbosView.COLUMNS_INIT) > 0)
		{
			original.columnNames = copy.columnNames;
			original.columnDatatypes = copy.columnDatatypes;
		}
	}

	/**
	 * The name must be a valid identifier.
	 */
	protected void validate() throws VboValidateException
	{
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
	}

	//------------------------------------------------------------------------------------------
	// SQL
	//------------------------------------------------------------------------------------------

	/**
	 * The CREATE statement of a state of the view.
	 */
	private String definition(VbosViewAttributes attrs)
	{
		// Renders the statement text without running it. doSQL uses the same parameters, so the
		// compared text and the executed text are the same.
		return doShowSQLText(VbosViewSQLList.sqlList.getSQLItem("ViewCreate"), definitionParams(attrs));
	}

	/**
	 * The clauses of ViewCreate for a state of the view.
	 */
	private VdbParamList definitionParams(VbosViewAttributes attrs)
	{
		VdbParamList params = new VdbParamList();
		// Each addItem fills the next placeholder of ViewCreate. The order of these eight items
		// must match that template.
		params.addItem(attrs.replace ? " OR REPLACE" : "");
		params.addItem(attrs.force ? " FORCE" : "");
		// The owner and name go in with their double quotes doubled but without surrounding
		// quotes.
		params.addItem(quoteName(getSchemaName()));
		params.addItem(quoteName(getObjectName()));
		// Aliases arrive as one prepared text; "a, b" becomes " (a, b)".
		params.addItem(attrs.aliases.equals("") ? "" : " (" + attrs.aliases + ")");
		StringBuffer objectClause = new StringBuffer();
		// With schema S, type T and attributes X and Y, the clause is OF "S"."T" WITH OBJECT
		// IDENTIFIER (X, Y). DEFAULT takes precedence over a list when both are set, and attribute
		// names are appended as given.
		if (!attrs.objectTypeName.equals(""))
		{
			objectClause.append(" OF ");
			if (!attrs.objectTypeSchema.equals(""))
				objectClause.append('"').append(quoteName(attrs.objectTypeSchema)).append("\".");
			objectClause.append('"').append(quoteName(attrs.objectTypeName)).append('"');
			if (attrs.objectIDDefault)
				objectClause.append(" WITH OBJECT IDENTIFIER DEFAULT");
			else if (attrs.objectIDAttrList.size() > 0)
			{
				objectClause.append(" WITH OBJECT IDENTIFIER (");
				for (int i = 0; i < attrs.objectIDAttrList.size(); i++)
				{
					if (i > 0)
						objectClause.append(", ");
					objectClause.append(((VbosOIDAttr) attrs.objectIDAttrList.elementAt(i)).attrName);
				}
				objectClause.append(')');
			}
		}
		params.addItem(objectClause.toString());
		params.addItem(attrs.queryText);
		String restriction = "";
		// Read only takes precedence over a check option when both are set. A check option with
		// constraint C gives WITH CHECK OPTION CONSTRAINT "C". Without bRestriction, neither
		// clause is written.
		if (attrs.bRestriction && attrs.readOnly)
			restriction = " WITH READ ONLY";
		else if (attrs.bRestriction && attrs.withCheckOption)
			restriction = " WITH CHECK OPTION"
				+ (attrs.constraint.equals("") ? "" : " CONSTRAINT \"" + quoteName(attrs.constraint) + "\"");
		params.addItem(restriction);
		return params;
	}

	private VdbParamList nameParams()
	{
		VdbParamList params = new VdbParamList();
		params.addItem(quoteName(getSchemaName()));
		params.addItem(quoteName(getObjectName()));
		return params;
	}

	/**
	 * Doubles the double quotes of a name that goes between double quotes.
	 */
	private static String quoteName(String name)
	{
		// null becomes "", and a"b becomes a""b.
		return (name == null) ? "" : name.replace("\"", "\"\"");
	}

	/**
	 * Prepares one of the view's queries with the owner and the name bound.
	 */
	private VdbStatement statement(String item) throws VdbSQLException, VdbLostConnectionException
	{
		// Binds the owner first and the name second, so each query used here must take them in
		// that order.
		VdbStatement stmt = createStatement(VbosViewSQLList.sqlList.getSQLItem(item).getStatement());
		stmt.bindParameter(getSchemaName());
		stmt.bindParameter(getObjectName());
		return stmt;
	}

	private void initializeColumns() throws VboInitFailureException
	{
		Vector names = new Vector();
		Vector types = new Vector();
		try
		{
			VdbStatement stmt = statement("ViewColumns");
			VdbResultSet rs = executeQuery(stmt);
			// Rows are kept in the order the query returns them; names and types stay aligned by
			// index.
			while (rs.next())
			{
				names.addElement(rs.getString(1));
				types.addElement(rs.getString(2));
			}
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			// On failure, current's column arrays keep their previous values, because they are
			// assigned only after the loop finishes.
			throw initFailure("initializeColumns", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeColumns", e.oracleError, e.reason);
		}
		current.columnNames = new String[names.size()];
		names.copyInto(current.columnNames);
		current.columnDatatypes = new String[types.size()];
		types.copyInto(current.columnDatatypes);
	}

	/**
	 * Reads the query, the object type, the status and, for an invalid view, its errors.
	 */
	private void initializeGeneral() throws VboInitFailureException
	{
		try
		{
			VdbStatement stmt = statement("ViewText");
			VdbResultSet rs = executeQuery(stmt);
			// With no row for this owner and name, the statement is closed and a failure with
			// message 1500 is thrown. The catch clauses below do not handle it, so it leaves the
			// method as is.
			if (!rs.next())
			{
				stmt.close();
				throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
			}
			// Null columns become "", so isObjectView and definitionParams can call equals on
			// them.
			current.queryText = nonNull(rs.getString(1));
			current.objectTypeSchema = nonNull(rs.getString(2));
			current.objectTypeName = nonNull(rs.getString(3));
			stmt.close();

			stmt = statement("ViewStatus");
			rs = executeQuery(stmt);
			// A missing status row gives "", which never matches the message below, so no errors
			// are read.
			current.status = rs.next() ? nonNull(rs.getString(1)) : "";
			stmt.close();

			// Errors are cleared first so that a reload, as after compile, does not keep old
			// entries.
			current.errors.removeAllElements();
			// The status is compared, ignoring case, with bundle message 4535; the error query
			// runs only on a match.
			if (current.status.equalsIgnoreCase(vboMsgBundle.getMessage("4535", false)))
			{
				stmt = statement("ViewErrors");
				rs = executeQuery(stmt);
				while (rs.next())
					current.errors.addElement(new VbosError(rs.getInt(1), rs.getInt(2), rs.getString(3)));
				stmt.close();
			}
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeGeneral", e.oracleError, e.reason);
		}
	}

	/**
	 * Reads whether the view is read only or has a check option, and that option's constraint.
	 */
	private void initializeRestriction() throws VboInitFailureException
	{
		// Resets everything first, so a view with no restriction row ends with all flags false and
		// an empty constraint, even on a reload.
		current.bRestriction = false;
		current.readOnly = false;
		current.withCheckOption = false;
		current.constraint = "";
		try
		{
			VdbStatement stmt = statement("ViewRestriction");
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
				current.bRestriction = true;
				// A row with code O marks the view read only. Any other code, null included,
				// counts as a check option, with its constraint name taken from column 2. When
				// several rows exist, the last check-option row's constraint is the one kept.
				if ("O".equals(rs.getString(1)))
					current.readOnly = true;
				else
				{
					current.withCheckOption = true;
					current.constraint = nonNull(rs.getString(2));
				}
			}
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure("initializeRestriction", e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure("initializeRestriction", e.oracleError, e.reason);
		}
	}

	private VboInitFailureException initFailure(String where, int oracleError, String reason)
	{
		VxxtTRACE.out("VbosViewImpl.java: " + where + "(): " + reason);
		// Bundle message 1508 is put in front of the database reason, and the trace line names the
		// failing method.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}

	private static String nonNull(String value)
	{
		return (value == null) ? "" : value;
	}
}
