package oracle.sysman.vbo.vbos;

import java.util.Hashtable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the synonym business object.
 * <P>
 *
 */
public class VbosSynonymImpl extends VbosSchemaObjectImpl
        implements VbosSynonymOperations {

    private VbosSynonymAttributes original = new VbosSynonymAttributes();

    private VbosSynonymAttributes current  = new VbosSynonymAttributes();

    // Methods

    /**
     * Applies a single difference entry to this synonym.
     * @param diff The difference of scalar
     * @return true if the entry was applied
     * @exception VboDiffNotAppliedException Thrown if the new value equals the current one
     * @exception VboInsufficientInitException Thrown if the necessary attributes are not initialized
     */
    public boolean applyDiff(VbzuDiffEntry diff)
            throws VboDiffNotAppliedException, VboInsufficientInitException {

        // Attributes the superclass applies return here, so only synonym-specific attributes are
        // checked below.
        if (super.applyDiff(diff)) {
            return true;
        }

        VbzuDiffValue newValue = diff.getNewValue();

        /* check each attribute related to applying differences */
        if (diff.getAttributeType().equals(VbzuDiffAttribute.OBJECT_TYPE)) {

            // The cast assumes this attribute always carries a string value; any other value type
            // raises ClassCastException.
            String strVal = ((VbzuStringDiffValue) newValue).stringValue();

            if (!strVal.equals(getSynObjectType())) {

                this.setSynObjectType(strVal);

                return true;
            } else {
                // An unchanged value is reported by exception, while false at the end means the
                // attribute is not one this class knows.
                throw new VboDiffNotAppliedException(0);
            }
        } else if (diff.getAttributeType().equals(VbzuDiffAttribute.LOCAL)) {

            boolean boolVal = ((VbzuBoolDiffValue) newValue).booleanValue();

            if (boolVal != this.isLocalDatabase()) {

                this.setLocalDatabase(boolVal);

                return true;
            } else {
                throw new VboDiffNotAppliedException(0);
            }
        } else if (diff.getAttributeType().equals(VbzuDiffAttribute.DBLINK)) {

            String strVal = ((VbzuStringDiffValue) newValue).stringValue();

            if (!strVal.equals(getSynDBLink())) {

                this.setSynDBLink(strVal);

                return true;
            } else {
                throw new VboDiffNotAppliedException(0);
            }
        } else if (diff.getAttributeType()
                .equals(VbzuDiffAttribute.ON_SCHEMA)) {

            String strVal = ((VbzuStringDiffValue) newValue).stringValue();

            if (!strVal.equals(getSynSchemaName())) {

                this.setSynSchemaName(strVal);

                return true;
            } else {
                throw new VboDiffNotAppliedException(0);
            }
        } else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT)) {

            String strVal = ((VbzuStringDiffValue) newValue).stringValue();

            if (!strVal.equals(getSynObjectName())) {

                this.setSynObjectName(strVal);

                return true;
            } else {
                throw new VboDiffNotAppliedException(0);
            }
        }
        return false;
    }

    /**
     * Execute the VdbSQLList.SQLItem for the class.
     * @param action The action to be performed on the Sql
     * @exception VdbSQLException Failure in Oracle calls
     * @exception VboInsufficientInitException Insufficient initialisation
     * @exception VdbLostConnectionException Failure in VDB connections
     */
    protected void doSQL(short action)
            throws VdbSQLException, VdbLostConnectionException,
                   VboInsufficientInitException {

        boolean generateSQL;

        // Every caller needs stage 1 loaded; without it a VboInsufficientInitException is thrown
        // before any SQL is built.
        checkInit(1);

        // For an existing synonym, EXECUTE and SHOW_SQL produce no statement at all. Only
        // creation, or a DEFINITION request, builds the CREATE text.
        generateSQL = (isCreating() || (action == VboDBObjectImpl.DEFINITION));

        VdbParamList params = new VdbParamList();

        if (generateSQL) {

            String synSchemaName = getSchemaName();

            String synObjectName = getObjectName();

            boolean isPublicSyn = synSchemaName.equals("PUBLIC");

            boolean isPublicDBLink = synObjectName.equals("PUBLIC");

            // The six items must match the six %s slots of CreateSynonym in order: public keyword,
            // owner prefix, synonym name, target schema prefix, target name, link suffix. For
            // owner SCOTT, name EMP_S and local target HR.EMP this gives CREATE SYNONYM
            // "SCOTT"."EMP_S" FOR "HR"."EMP".
            if (isPublicSyn) {
                params.addItem(" PUBLIC ");
                params.addItem("");
            } else {
                params.addItem("");
                // Embedded double quotes are doubled so the name stays one quoted identifier, e.g.
                // A"B becomes "A""B".
                params.addItem("\"" + doubleQuoteChar(synSchemaName, '"') + "\"" + ".");
            }

            params.addItem(doubleQuoteChar(getObjectName(), '"'));

            // An empty target schema, or a synonym named PUBLIC, yields an unqualified "name" for
            // the target.
            if (!isPublicDBLink && !(current.synSchemaName.equals(""))) {
                params.addItem("\"" + doubleQuoteChar(current.synSchemaName, '"') + "\"" + ".");
            } else {
                params.addItem("");
            }
            params.addItem(doubleQuoteChar(current.synObjectName, '"'));

            if (current.isLocalDatabase) {
                params.addItem("");
            } else {
                // A remote target gets the suffix @link, e.g. link REMOTEDB gives FOR
                // "HR"."EMP"@REMOTEDB.
                params.addItem("@" + current.synDBLink);
            }
        }

        if (action == VboDBObjectImpl.EXECUTE) {

            if (generateSQL) {
                executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"),
                           params);
            }
            return;
        } else if (action == VboDBObjectImpl.SHOW_SQL) {

            if (generateSQL)
                setSQLText(
                        doShowSQLText(
                                VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"),
                                params));
            return;
        } else if (action == VboDBObjectImpl.DEFINITION) {

            // DEFINITION always builds the parameters, because generateSQL is true for this
            // action.
            setDefinitionText(doShowSQLText(VbosSynonymSQLList.sqlList.getSQLItem("CreateSynonym"),
                                            params));
            return;
        }
    }

    /**
     * Returns the current snapshot of the objects attributes.
     * @return VboAttributesObject
     */
    protected VboAttributesObject getCurrent() {

        return current;
    }

    /**
     * Reads the database and returns the default schema 
     * @return String the user id
     */
    private String getDefaultSchemaName() {

        // Database errors are only traced, never thrown; a failed or null lookup returns "".
        String uResult = "";

        try {
            VdbParamList params = new VdbParamList();

            String uStmt = VbosSynonymSQLList.sqlList.getSQLItem("CheckUser").getStatement();

            VdbStatement stmt = createStatement(uStmt, params);

            VdbResultSet rsdb = executeQuery(stmt);

            if (rsdb.next()) {

                uResult = rsdb.getString(1);

                if (uResult == null || uResult.equals("")) {
                }
            }
            stmt.close();
        } catch (VdbLostConnectionException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: getDefaultSchemaName(): VdbLostConnectionException: "
                          + e.reason);

            VxxtTRACE.stackTrace();
        } catch (VdbSQLException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: getDefaultSchemaName(): VdbSQLException: "
                          + e.reason);

            VxxtTRACE.stackTrace();
        }

        if (uResult == null) {
            uResult = "";
        }

        return uResult;
    }

    /**
     * The method casts the VboObject to its VboObjectImpl. The cast is successful because the
     * VboObject will be one of the generated objects whose superclass is VboObjectImpl.
     * @param userObj VboObject the generated object
     * @return VboObjectImpl the cast of the VboObject
     */
    protected VboObjectImpl getImplObject(VboObject userObj) {

        // The argument must be a _tie_VbosSynonym, otherwise the cast throws ClassCastException.
        return (VboObjectImpl) ((_tie_VbosSynonym) userObj)._delegate();
    }

    /**
     * Returns the cached snapshot of the objects attributes.
     * @return VboAttributesObject
     */
    protected VboAttributesObject getOriginal() {

        return original;
    }

    /**
     * Returns an externalizable string describing the consequences of removing
     * this VBO from the datasource
     * @return java.lang.String
     */
    public String getRemoveWarning() {
        Object abc[] = {getObjectName()};

        return vboMsgBundle.getMessage("4504", false, abc);
    }

    /**
     * Returns the synonym's database link
     * @return String database link
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public String getSynDBLink() throws VboInsufficientInitException {

        checkInit(1);

        return current.synDBLink;
    }

    /**
     * Returns the synonym's object name (i.e. object referenced by synonym)
     * @return String object name
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public String getSynObjectName() throws VboInsufficientInitException {

        checkInit(1);

        return current.synObjectName;
    }

    /**
     * Returns the synonym's object type (i.e. object referenced by synonym)
     * @return String object type
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public String getSynObjectType()
            throws VboInsufficientInitException {

        checkInit(1);

        return current.synObjectType;
    }

    /**
     * Returns the synonym's schema name (i.e. object referenced by synonym)
     * @return String schema name
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public String getSynSchemaName() throws VboInsufficientInitException {

        checkInit(1);

        return current.synSchemaName;
    }

    /**
     * The interface allows the VboObject to retrieve its appropriate tie class.
     * @return VboObject Object of the VboTieImpl
     */
    public VboObject getTieObject() {
        return new _tie_VbosSynonym(this);
    }

    /**
     * Initializes the given hashtable with synonym attribute objects for the given scope.
     * @param scope VbzuScopeSpec
     * @param session VdbAutoCommitSession
     * @param attrHash
     * @param stage The initialization stages to load
     * @exception VboInitFailureException Thrown when certain attribute is not correctly initialized from the
     *     dbms.
     */
    public static void initAttributesTableFromDataSource(Hashtable attrHash,
            VbzuScopeSpec scope, VdbAutoCommitSession session,
            int stage)
            throws VboInitFailureException {

        // The stage argument is not consulted; general attributes are always loaded.
        MessageBundle mb = MessageBundle.getMessageBundle("Vbo");

        initializeGeneral(attrHash, scope, session, mb);
    }

    /**
     * Initializes a VbosSynonym
     * @param stage The initialization stages to load
     * @exception VboInitFailureException Thrown when certain attribute is not correctly initialized from the
     *     dbms.
     */
    protected void initFromDataSource(int stage)
            throws VboInitFailureException {

        // stage is a bit mask and only bit 1 is handled, so stage 3 loads general data as well.
        // setInit runs only if loading did not throw.
        if ((stage & 1) > 0) {

            initializeGeneral();
            setInit(1);
        }
    }

    // Private methods ------------------------------------------------------------

    /**
     * Doubles every occurrence of the given quote character so the value can
     * be placed inside a quoted SQL literal or identifier.
     * @param value String
     * @param quote the quote character
     * @return String the value with the quote character doubled
     */
    private static String doubleQuoteChar(String value, char quote) {

        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c);
            if (c == quote) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Initializes the attributes through queries from the dbms.
     * In particular, a VdbStatement is retrieved using a VdbParamList.
     * The results from the dbms are used to set the VboSynonym's attributes.
     * If the type of the object referenced by the synonym is to be 
     * initialized, this is done using another VdbStatement and its 
     * corresponding set of results.
     * @exception VboInitFailureException Thrown when certain attribute is not correctly initialized from the
     *     dbms.
     */
    private void initializeGeneral() throws VboInitFailureException {

        try {

            if (!isCreating()) {
                VdbParamList params = new VdbParamList();

                // These values land inside '%s' string literals, so single quotes are doubled,
                // e.g. O'X becomes O''X.
                params.addItem(doubleQuoteChar(getSchemaName(), '\''));
                params.addItem(doubleQuoteChar(getObjectName(), '\''));

                String uStmt = VbosSynonymSQLList.sqlList.getSQLItem("Get1SynonymDetails").getStatement();

                VdbStatement stmt = createStatement(uStmt, params);

                VdbResultSet rsdb = executeQuery(stmt);

                if (rsdb.next()) {
                    initializeGeneral(rsdb, current, vboMsgBundle);
                } else {
                    // The close is done here because throwing skips the close below.
                    stmt.close();

                    throw new VboInitFailureException(0,
                                                      vboMsgBundle.getMessage("1508",
                                                                              true),
                                                      new String[] {});
                }

                stmt.close();

                // The object type is looked up only for local targets. If GetObjectType finds no
                // row, the type keeps the text from message 4536; remote targets keep "".
                if (current.synDBLink.equals("")) {

                    // If we are not using a DB LINK, figure out the object-type of
                    // the target of the synonym.

                    VdbParamList params2 = new VdbParamList();

                    params2.addItem(doubleQuoteChar(current.synSchemaName, '\''));
                    params2.addItem(doubleQuoteChar(current.synObjectName, '\''));
                    uStmt = VbosSynonymSQLList.sqlList.getSQLItem("GetObjectType").getStatement();
                    stmt = createStatement(uStmt, params2);
                    rsdb = executeQuery(stmt);
                    if (rsdb.next()) {
                        initializeObjectType(rsdb, current);
                    }
                    stmt.close();
                }
            } else {
                // A new synonym defaults to the session user's schema, or to "" if that query
                // fails.
                setSchemaName(getDefaultSchemaName());
            }
        } catch (VdbLostConnectionException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508",
                                                                      true)
                                              + e.reason,
                                              new String[] {});
        } catch (VdbSQLException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508",
                                                                      true)
                                              + e.reason,
                                              new String[] {});
        }
    }

    /**
     * Initializes the attributes of all synonyms in the given scope into the hashtable,
     * keyed by "schema.name".
     * @param attrHash Hashtable
     * @param scope VbzuScopeSpec
     * @param session VdbAutoCommitSession
     * @param mb MessageBundle
     * @exception VboInitFailureException Thrown when the attributes cannot be read from the dbms
     */
    private static void initializeGeneral(Hashtable attrHash,
                                          VbzuScopeSpec scope,
                                          VdbAutoCommitSession session,
                                          MessageBundle mb)
            throws VboInitFailureException {

        try {
            VdbParamList queryContext = new VdbParamList();

            // First, query the synonyms in scope.

            queryContext.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope,
                            false, "s.synonym_name", "s.owner", "WHERE",
                            false));

            VdbStatement stmt1 = session.createStatement(VbosSynonymSQLList.sqlList.getSQLItem("ScopedGet1SynonymDetails")
                    .doSubs(queryContext));

            VdbResultSet rs1 = session.executeQuery(stmt1);

            while (rs1.next()) {

                VbosSynonymAttributes newAttrs = new VbosSynonymAttributes();

                // Columns 4 and 5 are owner and synonym_name; columns 1 to 3 are read by the
                // shared row reader.
                newAttrs.objectName = rs1.getString(5);
                newAttrs.schemaName = rs1.getString(4);

                // The key is "owner.name", e.g. "SCOTT.EMP_S". A repeated key replaces the earlier
                // entry.
                attrHash.put(newAttrs.schemaName + "." + newAttrs.objectName,
                             newAttrs);

                initializeGeneral(rs1, newAttrs, mb);
            }
            stmt1.close();

            VdbParamList queryContext2 = new VdbParamList();

            queryContext2.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere(scope,
                            false, "s.synonym_name", "s.owner", "AND",
                            false));

            VdbStatement stmt2 = session.createStatement(VbosSynonymSQLList.sqlList.getSQLItem("ScopedGetObjectType")
                    .doSubs(queryContext2));

            VdbResultSet rs2 = session.executeQuery(stmt2);

            while (rs2.next()) {

                // Columns 2 and 3 rebuild the same "owner.name" key. Rows for synonyms missing
                // from the table are skipped, and if several rows match, the last one wins.
                VbosSynonymAttributes attrs = (VbosSynonymAttributes) (attrHash.get(rs2.getString(2)
                                                            + "."
                                                            + rs2.getString(3)));

                if (attrs != null) {
                    initializeObjectType(rs2, attrs);
                }
            }
            stmt2.close();
        } catch (VdbLostConnectionException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbLostConnectionException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError,
                                              mb.getMessage("1508", true)
                                              + e.reason,
                                              new String[] {});
        } catch (VdbSQLException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: initializeGeneral(): VdbSQLException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboInitFailureException(e.oracleError,
                                              mb.getMessage("1508", true)
                                              + e.reason,
                                              new String[] {});
        }
    }

    /**
     * Initializes the attributes of a single VbosSynonym from a VdbResultSet
     * @param rsdb VdbResultSet
     * @param attrs VbosSynonymAttributes
     * @param mb MessageBundle
     * @exception VdbSQLException Failure in Oracle calls
     * @exception VdbLostConnectionException Failure in VDB calls
     */
    private static void initializeGeneral(VdbResultSet rsdb,
                                          VbosSynonymAttributes attrs,
                                          MessageBundle mb)
            throws VdbSQLException, VdbLostConnectionException {

        // Columns 1 to 3 are table_owner, table_name and db_link in both the single and scoped
        // details queries, so this reader serves both.
        int ColumnPos = 0;

        // Initializes the various attributes of a synonym.

        attrs.synSchemaName = rsdb.getString(ColumnPos + 1);
        attrs.synObjectName = rsdb.getString(ColumnPos + 2);
        attrs.synDBLink = rsdb.getString(ColumnPos + 3);
        attrs.synObjectType = "SYNONYM";

        // DB_LINK is blank if local
        if (attrs.synDBLink == null) {
            attrs.synDBLink = "";
        }
        if (attrs.synSchemaName == null) {
            attrs.synSchemaName = "";
        }
        if (attrs.synObjectName == null) {
            attrs.synObjectName = "";
        }

        if (attrs.synDBLink.equals("")) { // apparently local synonym
            // A local target gets the text of message 4536 as its type until a GetObjectType row
            // replaces it.
            attrs.synObjectType = mb.getMessage("4536", false);
            attrs.isLocalDatabase = true;
        } else {
            attrs.isLocalDatabase = false;
            attrs.synObjectType = ""; // unknown
        }
    }

    private static void initializeObjectType(VdbResultSet rsdb, 
					     VbosSynonymAttributes attrs) 
	throws VdbSQLException, VdbLostConnectionException
    {
	attrs.synObjectType = rsdb.getString(1);

	// A null or empty type falls back to VIEW.
	if (attrs.synObjectType == null || attrs.synObjectType.equals("")) {
	    attrs.synObjectType = "VIEW";
        }
    }

    /**
     * Compares this object's attributes with a given attributes object.  The synonym attributes
     * may differ into schema names, object names, object types, and database links.
     * @param attrs1 VboAttributesObject
     * @param attrs2 VboAttributesObject
     * @param diffs VbzuDiffCollection
     */
    protected void internalCompare(VboAttributesObject attrs1,
                                   VboAttributesObject attrs2,
                                   VbzuDiffCollection diffs) {

        super.internalCompare(attrs1, attrs2, diffs);

        VbosSynonymAttributes thisAttrs = (VbosSynonymAttributes) attrs1;

        VbosSynonymAttributes thatAttrs = (VbosSynonymAttributes) attrs2;

        // Synonym fields are compared only when stage 1 is loaded on this object.
        if (isInitialized(1)) {

            if (thisAttrs.isLocalDatabase != thatAttrs.isLocalDatabase) {
                diffs.insertScalarEntry(VbzuDiffAttribute.LOCAL,
                                        new VbzuBoolDiffValue(thisAttrs.isLocalDatabase),
                                        new VbzuBoolDiffValue(thatAttrs.isLocalDatabase));
            }

            if (!thisAttrs.synSchemaName.equals(thatAttrs.synSchemaName)) {
                diffs.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA,
                                        new VbzuStringDiffValue(thisAttrs.synSchemaName),
                                        new VbzuStringDiffValue(thatAttrs.synSchemaName));
            }

            if (!thisAttrs.synObjectName.equals(thatAttrs.synObjectName)) {
                diffs.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT,
                                        new VbzuStringDiffValue(thisAttrs.synObjectName),
                                        new VbzuStringDiffValue(thatAttrs.synObjectName));
            }

            // The branch follows the other side only: the object type is compared when it is
            // local, the link when it is remote. For local against remote this adds LOCAL and
            // DBLINK entries.
            if (thatAttrs.isLocalDatabase) {
		if (!thisAttrs.synObjectType.equals(thatAttrs.synObjectType)) {
		    diffs.insertScalarEntry(VbzuDiffAttribute.OBJECT_TYPE,
					    new VbzuStringDiffValue(thisAttrs.synObjectType),
					    new VbzuStringDiffValue(thatAttrs.synObjectType));
		}
            } else {
		if (!thisAttrs.synDBLink.equals(thatAttrs.synDBLink)) {
		    diffs.insertScalarEntry(VbzuDiffAttribute.DBLINK,
					    new VbzuStringDiffValue(thisAttrs.synDBLink),
					    new VbzuStringDiffValue(thatAttrs.synDBLink));
		}
		
            }
        }
    }

    /**
     *  Determine if the synonym refers to a local or remote (DB_LINK) object.
     * @returns boolean, true if the synonym refers to a local object.
     * @exception VboInsufficientInitException
     */
    public boolean isLocalDatabase() throws VboInsufficientInitException {

        checkInit(1);

        return current.isLocalDatabase;
    }

    /**
     * Maps the original schema name to another one specified by the user.
     * @param theMap VbzuSchemaMap
     */
    public void mapSchemaNames(VbzuSchemaMap theMap) {

        super.mapSchemaNames(theMap);
        // The target schema goes through the same map, so a target in a remapped schema is
        // followed.
        current.synSchemaName = theMap.applyMap(current.synSchemaName);
    }

    /**
     * Drops the synonym from the dbms.
     * @exception VboDataSourceUpdateException Thrown on a VdbSQLexception
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException {

        try {
            String synSchemaName = getSchemaName();
            String synObjectName = getObjectName();
            VdbParamList params = new VdbParamList();

            // The prefix rules match CreateSynonym, and the three items fill DropSynonym's three
            // slots.
            if (synSchemaName.equals("PUBLIC")) {
                params.addItem(" PUBLIC ");
                params.addItem("");
            } else {
                params.addItem("");
                params.addItem("\"" + doubleQuoteChar(synSchemaName, '"') + "\"" + ".");
            }
            params.addItem(doubleQuoteChar(synObjectName, '"'));
            executeDDL(VbosSynonymSQLList.sqlList.getSQLItem("DropSynonym"),
                       params);
        } catch (VdbLostConnectionException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: removeFromDataSource(): VdbLostConnectionException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4561",
                                                                           true)
                                                   + e.reason,
                                                   new String[] { "" });
        } catch (VdbSQLException e) {

            VxxtTRACE.out("VbosSynonymImpl.java: removeFromDataSource(): VdbSQLException: "
                          + e.reason);

            VxxtTRACE.stackTrace();

            throw new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4561",
                                                                           true)
                                                   + e.reason,
                                                   new String[] { e.sqlStmt });
        }
    }

    /**
     * Saves an atomic savepoint of the objects current attribute into the objects original
     * attributes object.
     * @param stage
     */
    protected void saveSelectiveState(int stage) {

        super.saveSelectiveState(stage);

        // Strings are immutable, so copying references keeps original fixed even when current
        // fields are later reassigned.
        if ((stage & 1) > 0) {

            original.isLocalDatabase = current.isLocalDatabase;
	    original.synObjectType = current.synObjectType;
            original.synSchemaName   = current.synSchemaName;
            original.synObjectName   = current.synObjectName;
            original.synDBLink       = current.synDBLink;
        }
    }

    /**
     * Sets the current snapshot of the objects attributes.
     * @param newData VboAttributesObject
     */
    protected void setCurrent(VboAttributesObject newData) {

        // The argument must be a VbosSynonymAttributes; anything else raises ClassCastException.
        current = (VbosSynonymAttributes) newData;
    }

    /**
     * Sets the synonym's local database attribute
     * @param value boolean
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public void setLocalDatabase(boolean value)
            throws VboInsufficientInitException {

        checkInit(1);
        this.current.isLocalDatabase = value;
    }

    /**
     * Sets the cached snapshot of the objects attributes.
     * @param newData VboAttributesObject
     */
    protected void setOriginal(VboAttributesObject newData) {

        // The argument must be a VbosSynonymAttributes; anything else raises ClassCastException.
        this.original = (VbosSynonymAttributes) newData;
    }

    /**
     * Sets the synonym's database link
     * @param value String
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public void setSynDBLink(String value)
            throws VboInsufficientInitException {

        checkInit(1);
        this.current.synDBLink = value;
    }

    /**
     * Sets the name of the object referenced by the synonym
     * @param value String
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public void setSynObjectName(String value)
            throws VboInsufficientInitException {

        checkInit(1);
        this.current.synObjectName = value;
    }

    /**
     * Sets the type of the object referenced by the synonym
     * @param value String
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized 
     */
    public void setSynObjectType(String value)
            throws VboInsufficientInitException {

        checkInit(1);
        this.current.synObjectType = value;
    }

    /**
     * Sets the schema name of the object referenced by the synonym
     * @param value String
     * @exception VboInsufficientInitException Thrown if the necessary data is not initialized
     */
    public void setSynSchemaName(String value)
            throws VboInsufficientInitException {

        checkInit(1);
        this.current.synSchemaName = value;
    }

    /**
     * Performs client-side validations to check if the synonym attributes are
     * suitable for creating the synonym on the dbms.  The synonym's name must
     * be a valid Oracle identifier.
     * @exception VboValidateException Thrown on validation failure for client-side validations
     */
    protected void validate() throws VboValidateException {

        // Only the synonym's own name is validated here; the target is not checked.
        if (!VxxnStringUtil.isValidOracleID(getObjectName())) {

            String msg = vboMsgBundle.getMessage("1506", true);

            throw new VboValidateException(0, msg, new String[] {});
        }
    }
}
