package oracle.sysman.vbo.vbol.repmgr;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides implementation of VbolRepGrpObjOperations Interface.
 */

public abstract class VbolRepGrpObjImpl extends VbolSchemaObjectImpl implements
		VbolRepGrpObjOperations {
	private VbolRepGrpObjSQLList sqlList;

	private VbolRepGrpObjAttributes original;

	private VbolRepGrpObjAttributes current;

	protected static MessageBundle msgBundle;

	/**
	 * Database Version Flag. Used by methods coded in relation with allowable
	 * replication structure.
	 */
	public static final int VERSION_7 = 0;

	public static final int VERSION_80 = 1;

	public static final int VERSION_81_OR_ABOVE = 2;
	
	protected int m_dbVersion;
	
	protected RGSiteVersions m_sitesVersion = null;

	public VbolRepGrpObjImpl() {
		sqlList = new VbolRepGrpObjSQLList();
		original = new VbolRepGrpObjAttributes();
		current = new VbolRepGrpObjAttributes();
		setModified(true);
	}

	public boolean applyDiff(VbzuDiffEntry diff)
			throws VboDiffNotAppliedException, VboInsufficientInitException {
		return false;
	}
	
	/**
	 * The method checks the versions of the sites hosting the object being managed
	 * by this instance and returns relevant flags (i.e. which version of the database
	 * is involved).
	 * @return an RGSiteVersions instance.
	 */
	public RGSiteVersions checkSitesVersion() throws VdbSQLException, VdbLostConnectionException {
		
		// When the local database is 8.0, bIs80 starts true and the remote checks can only add
		// bIs7.
		boolean bIs80 = false;
		boolean bIs7 = false;
		
		//first check the local database version.
		if (m_dbVersion == VERSION_80) {
			bIs80 = true;
		}
		else if (m_dbVersion == VERSION_7) {
			//no sites can be involved
			return new RGSiteVersions(true, false); //7.3 flag, 8.0- flag
		}
		
		//query the version over each of the db links
        String[] dblinks;
        dblinks = getDblinks();

        VdbStatement stmt = null;
        VdbParamList parameters = new VdbParamList();
        parameters.addItem(getObjectName());
        String versionStrg = null;
        String bannerField = null;

        // Each link gets its own banner query. A link that fails is only traced and skipped, so it
        // leaves neither flag set.
        for(int jj =0; jj < dblinks.length; jj++)
        {
            try
            {
            	// This clears the object name added before the loop, so the only parameter is the
            	// link name for the V$VERSION@%s template.
            	parameters.clearParameters();
            	//add the db link.
            	parameters.addItem(dblinks[jj]);

                /* Get the data */
                stmt = createStatement(sqlList.getSQLItem("GetDBProductVersion"), parameters);
                VdbResultSet rset;
                rset = executeQuery(stmt);

                // If there are no rows, versionStrg keeps the previous link's banner, or stays
                // null on the first link.
                if(rset.next())
                {
                    versionStrg = rset.getString(1);
                }

                // The banner is split on spaces, tabs, line breaks and commas. The first token
                // that starts with a digit is taken as the version.
                StringTokenizer stTokens = new StringTokenizer(versionStrg," \t\n\r,");

                // search for the exact token with the database version
                while(stTokens.hasMoreTokens())
                {
                    bannerField = stTokens.nextToken();
                    // This rule assumes no empty tokens, and StringTokenizer never returns one, so
                    // charAt(0) is safe here. If no token starts with a digit, bannerField keeps
                    // the last token read.
                    if(Character.isDigit(bannerField.charAt(0)))
                        break; // we found it !
                }
                
                // Sites at 8.1 or above change nothing. Only older sites set a flag: "8.0.5" sets
                // the 8.0 flag and "7.3.4" sets the 7.3 flag.
                if (VdbSession.compareVersion(bannerField, "8.1") < 0) {
                	if (VdbSession.compareVersion(bannerField, "8.0") >= 0) {
                		bIs80 = true;
                	}
                	else {
                		bIs7 = true;
                	}
                	// Once both old flags are set, more links cannot change the result.
                	if (bIs80 && bIs7) {
                		//we've seen enough.
                		break;
                	}
                }
            }
            catch (VdbLostConnectionException ex)
            {
                VxxtTRACE.out(
                		new StringBuffer(
                				"VbolRepGrpObjImpl.java: checkSitesVersion(): VdbLostConnectionException: "
                				).append(ex.reason).toString());
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException ex)
            {
                VxxtTRACE.out(
                		new StringBuffer("VbolRepGrpObjImpl.java: checkSitesVersion(): VdbSQLException: "
                				).append(ex.reason).toString());
                VxxtTRACE.stackTrace();
            }
            finally
            {
            	if (stmt != null)
            	{
                    // Errors on close are ignored so the loop can go on to the next link.
                    try	{stmt.close();} catch(Exception e){};
                    stmt = null;
            	}
            }
        }

        // The arguments are (7.3 flag, 8.0 flag), which is the same order as the early return
        // above.
        return new RGSiteVersions(bIs7, bIs80);//7.3 flag, 8.0- flag
	}

    /**
     * Builds the SQL that sets the object comment and runs it when update is true.
     *
     */
    protected String doObjectComment(boolean update)
            throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
        VdbParamList parameters;
        VbolRepGrpObjAttributes current;
        VbolRepGrpObjAttributes original;
        String sql = "";

        current = getCurrentAttr();
        original = getOriginalAttr();
        // If the remark has not changed, an empty string comes back and no SQL is run.
        if(current.remark.equals(original.remark))
            return sql;

        /* Set parameters */
        parameters = new VdbParamList();
        parameters.addItem(addQuote(getSchemaName()));
        parameters.addItem(addQuote(getObjectName()));
        // The type string from getStringType() fills the type argument of COMMENT_ON_REPOBJECT. It
        // can be a single space if the type is not known.
        parameters.addItem(getStringType().toUpperCase());
        parameters.addItem(addQuote(current.remark));
        
        sql = sqlList.getSQLItem("SetObjectComment").doSubs(parameters);
        if(update)
            executePLSQL(sql);
                
        // A "\n/\n" terminator is added after running, so the executed text does not contain it.
        // The returned text can then be used in a script.
        if (sql.length() > 0) {
        	sql = new StringBuffer(sql).append("\n/\n").toString();
        }

        return sql;
    } // End doObjectComment(boolean update)

    /**
     * This function will generate the necessary VDB Sql calls
     * This function will Have to be overloaded
     */
    protected void doSQL(short type)
            throws VdbSQLException, VdbLostConnectionException,
                   VboInsufficientInitException {

    }

	protected VboAttributesObject getCurrent() {
		return current;
	}

	private VbolRepGrpObjAttributes getCurrentAttr() {
		return (VbolRepGrpObjAttributes) getCurrent();
	}
    
    /**
     * Implementing classes return the database links of the master or
     * generic sites.
     * @return an array of dblinks.
     */
    public abstract String[] getDblinks() 
    				throws VdbLostConnectionException, VdbSQLException;

	/**
	 * Get the generation Status of an object
	 */
	public String getGenerationStatus() throws VdbSQLException,
			VdbLostConnectionException {
		VdbParamList parameters;
		VdbStatement stmt;
		String status;

		/* If Object is not Oracle 8, do not bother figuring it out */
		if (!isOracle8()) {
			// Databases that are not Oracle 8 report an empty generation status and send no query.
			return "";
		}
		
		/* Set parameters */
		parameters = new VdbParamList();
		parameters.addItem(addQuote(getGroupName()));
		parameters.addItem(addQuote(getObjectName()));
		parameters.addItem(addQuote(getSchemaName()));
		status = "";
		stmt = null;
		try {
			stmt = createStatement(sqlList.getSQLItem("GenerationStatus8"),
					parameters);			
			VdbResultSet rset;
			rset = executeQuery(stmt);
			if (rset.next()) {
				status = rset.getString(1);
			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return checkForNull(status);
	}

	public String getGroupName() {
		return getCurrentAttr().groupName;
	}

	public abstract boolean getIsMasterGroupObject();
    
	public boolean getIsReplicationActive() throws VdbSQLException,
			VdbLostConnectionException, VboInsufficientInitException {
		// checkInit(1) makes sure the flag-1 data (remark and version) has been loaded before use.
		checkInit(1);

		return isRepActive();
	}

	public abstract boolean getIsSnapshotGroupObject();

	/**
	 * Returns the readable name of the object type.
	 * 
	 */
	private String getObjectType() {
		// Any type not listed gives a single space, not an empty string.
		if (getCurrentAttr().type == ObjectType.TABLE) {
			return "Table";
		}
		if (getCurrentAttr().type == ObjectType.VIEW) {
			return "View";
		}
		if (getCurrentAttr().type == ObjectType.SYNONYM) {
			return "Synonym";
		}
		if (getCurrentAttr().type == ObjectType.TRIGGER) {
			return "Trigger";
		}
		if (getCurrentAttr().type == ObjectType.FUNCTION) {
			return "Function";
		}
		if (getCurrentAttr().type == ObjectType.PROCEDURE) {
			return "Procedure";
		}
		if (getCurrentAttr().type == ObjectType.PACKAGE) {
			return "Package";
		}
		if (getCurrentAttr().type == ObjectType.PACKAGE_BODY) {
			return "Package Body";
		}
		if (getCurrentAttr().type == ObjectType.INDEX) {
			return "Index";
		}
		if (getCurrentAttr().type == ObjectType.SNAPSHOT) {
			return "Snapshot";
		} else
			return " ";
	}

	protected VboAttributesObject getOriginal() {
		return original;
	}

	private VbolRepGrpObjAttributes getOriginalAttr() {
		return (VbolRepGrpObjAttributes) getOriginal();
	}

	/**
	 * Get the remarks if any
	 */
	public String getRemark() throws VboInsufficientInitException {
		checkInit(1);

		return checkForNull(getCurrentAttr().remark);
	}

	public String getRemoveWarning() {
		return " ";
	}

	/**
	 * Get the status of a replicated object
	 */
	public String getStatus() throws VdbSQLException, VdbLostConnectionException {
		VdbParamList parameters;
		VdbStatement stmt;

		/* Set parameters */
		parameters = new VdbParamList();
		parameters.addItem(addQuote(getGroupName()));
		parameters.addItem(addQuote(getObjectName()));
		parameters.addItem(addQuote(getSchemaName()));
		String strStatus = "";

		stmt = null;
		VdbResultSet rset;
		try {
			stmt = createStatement(sqlList.getSQLItem("Status"), parameters);
			rset = executeQuery(stmt);

			if (rset.next()) {
				strStatus = rset.getString(1);
			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
		return checkForNull(strStatus);
	}

	/**
	 * Returns the object type as a readable string. It is
	 * initialized if necessary.
	 * 
	 * 
	 */
	public String getStringType() throws VboInsufficientInitException {

		checkInit(1);

		return getObjectType();
	}

	public VboObject getTieObject() {
		// This wraps the object in its tie class. A new wrapper is made on every call.
		return new _tie_VbolRepGrpObj(this);
	}

	/**
	 * It is used to get the type of the SchemaObject. It checks the value of
	 * private field <i>type</i>. It is initialized if necessary.
	 * 
	 * 
	 */
	public ObjectType getType()
			throws VboInsufficientInitException {

		checkInit(1);

		return getCurrentAttr().type;
	}

	public void initExisting(Locale locale, VdbAutoCommitSession connection,
			String name, int flag) throws VboInitFailureException {

		/* Seperate variables */
		parseObjectName(name);
		// The name is rebuilt as "schema.object", dropping the group part, before the superclass
		// sees it. If parseObjectName found no dots, the old fields are used instead.
		name = getCurrentAttr().schemaName + "." + getCurrentAttr().objectName;

		/* Initialize as normal */
		super.initExisting(locale, connection, name, flag);
	}

	/**
	 * Initialize the object from the data source
	 */
	protected void initFromDataSource(int flag) throws VboInitFailureException {
		/* Initialize the object */
		if ((flag & 1) > 0) {
			initializeObject();
			setInit(1);
		}

	}

	/**
	 * Initialize the object
	 * 
	 * 
	 */
	private void initializeObject() throws VboInitFailureException {
		VdbParamList parameters;
		VdbResultSet rset;
		VdbStatement stmt;

		// Initialize current attributes
		VbolRepGrpObjAttributes current = getCurrentAttr();

		/* Get the remarks if any */
		stmt = null;
		try {
            
            // The version bands are 8.1 and up, then 8.0, then everything below 8.0, which is
            // treated as 7. Something like "7.3.4" lands in the last band.
            m_dbVersion = VERSION_80;
            if (compareDBVersionTo("8.1") >= 0) {
                m_dbVersion = VERSION_81_OR_ABOVE;
            }
            else if (compareDBVersionTo("8.0") >= 0) {
                m_dbVersion = VERSION_80;
            }
            else {
                m_dbVersion = VERSION_7;
            }
			
			/* Set parameters */
			parameters = new VdbParamList();
			parameters.addItem(addQuote(getGroupName()));
			parameters.addItem(addQuote(getObjectName()));
			parameters.addItem(addQuote(getSchemaName()));
			stmt = createStatement(sqlList.getSQLItem("RepObjectInfo"),
					parameters);
			rset = executeQuery(stmt);

			/* Get the reference information */
			if (rset.next()) {
				current.remark = rset.getString(1);
				// A null comment is stored as "" so that the equals() comparison in
				// doObjectComment does not throw.
				if (current.remark == null)
					current.remark = "";
			}
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out(
					new StringBuffer(
							"VbolRepGrpObjImpl.java: initializeObject(): VdbLostConnectionException: ")
							.append(ex.reason).toString());
			VxxtTRACE.stackTrace();
			// A lost connection is turned into an init failure with message 2000. An SQL error
			// instead carries the failing statement text.
			throw new VboInitFailureException(ex.oracleError, ex.reason,
					new String[] { msgBundle.getMessage("2000", false) });
		} catch (VdbSQLException ex) {
			VxxtTRACE.out(new StringBuffer(
					"VbolRepGrpObjImpl.java: initializeObject(): VdbSQLException: ")
					.append(ex.reason).toString());
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(ex.oracleError, ex.reason,
					new String[] { ex.sqlStmt });
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
				}
				stmt = null;
			}
		}

	}

	/**
	 * No attributes are compared here.
	 */
	protected void internalCompare(VboAttributesObject oldObj,
			VboAttributesObject newObj,
			VbzuDiffCollection diffs) {
	}

	/**
	 * Determines whether a quiesce is required on the group.
	 *
	 */
	public boolean isQuiesceRequired(boolean isArray)
			throws VdbSQLException, VdbLostConnectionException {
        
        // Databases older than 8.1.7 always need a quiesce, and no queries are run for them.
        if (compareDBVersionTo("8.1.7") < 0) {
            //All versions below 8.1.7 require a quiesce
            return true;
        }

        int nCount = 0;
        int nUpdatableSnapCount = 0;
		VdbParamList parameters;
		VdbResultSet rset;
		VdbStatement stmt;

		stmt = null;
		try {
			/* Set parameters */
			parameters = new VdbParamList();
			parameters.addItem(addQuote(getGroupName()));
			stmt = createStatement(sqlList.getSQLItem("GetMasterSitesCount"), parameters);

			rset = executeQuery(stmt);
			if (rset.next()) {
				nCount = rset.getInt(1);
			}	            
            // The first statement is closed here because stmt is reused below. The finally block
            // only closes the last one.
            stmt.close();stmt=null;
            
            // When isArray is false, the updatable snapshot count stays 0 and is not used.
            if (isArray) {
				parameters.clearParameters();
				// Load the number of updatable snapshots on the object
				parameters.addItem(addQuote(getSchemaName()));
				parameters.addItem(addQuote(getObjectName()));
				stmt = createStatement(sqlList.getSQLItem("GetUpdatableSnapshotsCount"), parameters);
				rset = executeQuery(stmt);
		        if (rset.next())
		        {
                    nUpdatableSnapCount = rset.getInt(1);
		        }
            }
		} finally {
			if (stmt != null) {
                try {
                    stmt.close();} catch(Exception e){
                }
			}
		}
        // No quiesce is needed only when there is exactly one master site and, in array mode, no
        // updatable snapshots. A count of zero still needs a quiesce.
        if (!isArray &&
            nCount == 1 ) {
            //only one master site hosts the group: no quiesce needed.
            return false;
        }
        else if (isArray &&
                 nCount == 1 &&
                 nUpdatableSnapCount == 0) {
            //only one master site and no updatable snapshots:
            //no quiesce needed.
            return false;
        }
		return true;
	}

	private boolean isRepActive() throws VdbSQLException,
			VdbLostConnectionException {
		String status = "";
        String viewName;
		// Oracle 8 uses the dba_repgroup view and earlier versions use dba_repcat. The view name
		// is put straight into the FROM clause.
		if (isOracle8()) {
			viewName = "sys.dba_repgroup";
		} else {
			viewName = "sys.dba_repcat";
		}

		/* Set parameters */
		VdbParamList parameters = new VdbParamList();
		parameters.addItem(viewName);
		parameters.addItem(addQuote(getCurrentAttr().groupName));

		/* Prepare the statement */
		VdbStatement stmt = null;
		try {
			stmt = createStatement(sqlList.getSQLItem("IsRepActive"),
					parameters);
			VdbResultSet rset;
			rset = executeQuery(stmt);
			
			/* Get the reference information */
			if (rset.next()) {
				status = rset.getString(1);
				// Only the exact status "NORMAL" counts as active. No row means inactive.
				return status.equals("NORMAL");
			}
			return false;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
		}
	}

	/**
	 * Separate schema and object name
	 */
	protected void parseObjectName(String name) {
		String fld1, fld2;
		int index, index2;

		/* Separate objectName and owner */
		index = name.indexOf('.');
		if (index != -1) {
			getCurrentAttr().schemaName = name.substring(0, index);
			fld1 = name.substring(index + 1);
			index2 = fld1.indexOf('.');
			if (index2 != -1) {
				getCurrentAttr().objectName = fld1.substring(0, index2);
				getCurrentAttr().groupName = fld1.substring(index2 + 1);
			}

		}
	}

	/**
	 * remove from data source
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
	}

	/**
	 * save the selective state
	 */
	protected void saveSelectiveState(int flag) {
		super.saveSelectiveState(flag);

		/* Prepare the original information */
		VbolRepGrpObjAttributes originalObj = getOriginalAttr();
		VbolRepGrpObjAttributes currentObj = getCurrentAttr();
		// Only the flag-1 fields are copied to the original, so a later compare or comment diff
		// starts from the saved state.
		if ((flag & 1) > 0) {
			originalObj.remark = currentObj.remark;
			originalObj.groupName = currentObj.groupName;
			originalObj.type = currentObj.type;
		}

	}

	protected void setCurrent(VboAttributesObject currentAttributes) {
		current = (VbolRepGrpObjAttributes) currentAttributes;
	}

	protected void setOriginal(VboAttributesObject originalAttributes) {
		original = (VbolRepGrpObjAttributes) originalAttributes;
	}

	/**
	 * Set a remark for the object
	 */
	public void setRemark(String strRemark) throws VboInsufficientInitException {
		checkInit(1);

		getCurrentAttr().remark = strRemark;
	}

	private boolean setRepActive(boolean status) throws VdbSQLException,
			VdbLostConnectionException {
		VbolRepGrpObjAttributes current = getCurrentAttr();

		String SQL = "";
		if (status) {
			// The group name is wrapped in double quotes inside the literal, so its case is kept
			// as given.
			SQL = "BEGIN\n" + "\tDBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n"
					+ "\tgname => '\"" + addQuote(current.groupName) + "\"');\n"
					+ "END;";
		} else {
			SQL = "BEGIN\n" + "\tDBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n"
					+ "\tgname => '\"" + addQuote(current.groupName) + "\"');\n"
					+ "END;";
		}
		executePLSQL(SQL);

		// This always returns true. Failures come back as the thrown exceptions.
		return true;
	}

	public void setReplicationActive(boolean isActive)
			throws VboInsufficientInitException, VdbSQLException,
			VdbLostConnectionException {
		checkInit(1);

		setRepActive(isActive);
	}

	/**
	 * Checks that a name is given when the object is being created.
	 */
	protected void validate() throws VboValidateException {
		String mesg;
		// The empty-name check only applies while creating.
		if (isCreating() && getName().equals("")) {
			mesg = msgBundle.getMessage("2001", true);
			throw new VboValidateException(0, mesg, new String[0]);
		}
	}

}
