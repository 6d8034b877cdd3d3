/*
 * Serves the VbosView operations by forwarding each call to a VbosViewOperations delegate, while
 * the class itself extends _VbosViewImplBase. Each method passes its arguments unchanged, returns
 * the delegate's result and lets the delegate's exceptions propagate. The only state is the
 * delegate reference, which the constructors set and _delegate returns.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosView
    extends _VbosViewImplBase
{

    /**
     * The target of every forwarded call; it is set only in the constructors and never reassigned,
     * so if it is null each method throws NullPointerException.
     */
    private VbosViewOperations _tie;

    public _tie_VbosView(VbosViewOperations tieObject)
    {
        _tie = tieObject;
    }

    /**
     * Passes poaName to the _VbosViewImplBase constructor and then stores the delegate; what the
     * name selects is decided by that base class.
     */
    public _tie_VbosView(VbosViewOperations tieObject, String poaName)
    {
        super(poaName);
        _tie = tieObject;
    }

    /**
     * Returns the stored reference itself, so callers can reach the implementation directly and
     * bypass this wrapper.
     */
    public VbosViewOperations _delegate()
    {
        return _tie;
    }

    public void addObjectIDAttr(String attr)
        throws VboInsufficientInitException
    {
        _tie.addObjectIDAttr(attr);
    }

    /**
     * The byte array goes out and comes back without inspection here, so its format is agreed only
     * between the caller and the delegate.
     */
    public byte[] applyDiffs(byte diffs[])
        throws VboInsufficientInitException
    {
        return _tie.applyDiffs(diffs);
    }

    public void cleanUp()
    {
        _tie.cleanUp();
    }

    /**
     * Unlike updateDataSource, this entry declares the emSDK server exceptions (ValidateException,
     * DataSourceUpdateException, InsufficientInitException), so callers catch a different
     * exception family depending on which method they use.
     */
    public void commit(boolean forReal)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
        _tie.commit(forReal);
    }

    /**
     * Returns whatever int the delegate computes from the version string, and its VdbSQLException
     * or VdbLostConnectionException passes straight through.
     */
    public int compareDBVersionTo(String dbVer)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.compareDBVersionTo(dbVer);
    }

    public void compile()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
    {
        _tie.compile();
    }

    public void doValidate()
        throws VboValidateException
    {
        _tie.doValidate();
    }

    public String[][] executeQuery(String query)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.executeQuery(query);
    }

    /**
     * binds is handed over as the same array reference, so the delegate sees, and could change,
     * the caller's array.
     */
    public String[][] executeQueryWithBinds(String query, String binds[])
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.executeQueryWithBinds(query, binds);
    }

    /**
     * btThreshold is an IntHolder, so the delegate can store a value in it that the caller reads
     * after the call returns; the other arguments are passed as given.
     */
    public String generateReport(int reportFor, int metaRep, String subName, IntHolder btThreshold)
        throws VboInitFailureException
    {
        return _tie.generateReport(reportFor, metaRep, subName, btThreshold);
    }

    public String getAliases()
        throws VboInsufficientInitException
    {
        return _tie.getAliases();
    }

    /**
     * setSession is the method in this class that hands a session to the delegate, and any
     * SessionNotFoundException here comes from the delegate.
     */
    public VdbCORBASession getCORBASession()
        throws SessionNotFoundException
    {
        return _tie.getCORBASession();
    }

    public String[] getColumnDatatypes()
        throws VboInsufficientInitException
    {
        return _tie.getColumnDatatypes();
    }

    public String[] getColumnNames()
        throws VboInsufficientInitException
    {
        return _tie.getColumnNames();
    }

    public String getConstraint()
        throws VboInsufficientInitException
    {
        return _tie.getConstraint();
    }

    public String getDBName()
    {
        return _tie.getDBName();
    }

    public boolean getDBProductOption(String product)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.getDBProductOption(product);
    }

    public String getDBUsername()
    {
        return _tie.getDBUsername();
    }

    public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.getDBVersion();
    }

    public String getDefinitionText()
        throws VboInsufficientInitException
    {
        return _tie.getDefinitionText();
    }

    /**
     * Returns the delegate's VbosError array as is, with no filtering or conversion at this layer.
     */
    public VbosError[] getErrors()
        throws VboInsufficientInitException
    {
        return _tie.getErrors();
    }

    public String getName()
    {
        return _tie.getName();
    }

    public VbosOIDAttr[] getObjectIDAttrList()
        throws VboInsufficientInitException
    {
        return _tie.getObjectIDAttrList();
    }

    public byte[] getObjectMods()
    {
        return _tie.getObjectMods();
    }

    public String getObjectName()
    {
        return _tie.getObjectName();
    }

    public String getObjectTypeName()
        throws VboInsufficientInitException
    {
        return _tie.getObjectTypeName();
    }

    public String getObjectTypeSchema()
        throws VboInsufficientInitException
    {
        return _tie.getObjectTypeSchema();
    }

    public String getQueryText()
        throws VboInsufficientInitException
    {
        return _tie.getQueryText();
    }

    public String getRemoveWarning()
    {
        return _tie.getRemoveWarning();
    }

    public String getSQLText()
        throws VboInsufficientInitException
    {
        return _tie.getSQLText();
    }

    public String getSchemaName()
    {
        return _tie.getSchemaName();
    }

    public String getStatus()
        throws VboInsufficientInitException
    {
        return _tie.getStatus();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _tie.hasAdditionalDbappsPrivs();
    }

    /**
     * init and reinit declare VboInitFailureException, while initialize and reinitialize declare
     * the emSDK InitFailureException; each of the four forwards to its own delegate method.
     */
    public void init(int createFlag)
        throws VboInitFailureException
    {
        _tie.init(createFlag);
    }

    public void initialize(int typeFor)
        throws InitFailureException
    {
        _tie.initialize(typeFor);
    }

    public boolean isCreating()
    {
        return _tie.isCreating();
    }

    public boolean isForce()
        throws VboInsufficientInitException
    {
        return _tie.isForce();
    }

    public boolean isModified()
    {
        return _tie.isModified();
    }

    public boolean isObjectIDDefault()
        throws VboInsufficientInitException
    {
        return _tie.isObjectIDDefault();
    }

    public boolean isObjectIDSpecified()
        throws VboInsufficientInitException
    {
        return _tie.isObjectIDSpecified();
    }

    public boolean isObjectView()
        throws VboInsufficientInitException
    {
        return _tie.isObjectView();
    }

    public boolean isOptionSupported(short option)
        throws VdbSQLException, VdbLostConnectionException
    {
        return _tie.isOptionSupported(option);
    }

    public boolean isReadOnly()
        throws VboInsufficientInitException
    {
        return _tie.isReadOnly();
    }

    public boolean isReplace()
        throws VboInsufficientInitException
    {
        return _tie.isReplace();
    }

    public boolean isRestriction()
        throws VboInsufficientInitException
    {
        return _tie.isRestriction();
    }

    public boolean isWithCheckOption()
        throws VboInsufficientInitException
    {
        return _tie.isWithCheckOption();
    }

    public void reinit()
        throws VboInitFailureException
    {
        _tie.reinit();
    }

    public void reinitialize()
        throws InitFailureException
    {
        _tie.reinitialize();
    }

    /**
     * remove and removeFromDataSource are separate delegate calls with different declared
     * exceptions: DataSourceUpdateException and VboDataSourceUpdateException.
     */
    public void remove()
        throws DataSourceUpdateException
    {
        _tie.remove();
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        _tie.removeFromDataSource();
    }

    public void removeObjectIDAttr(String attr)
        throws VboInsufficientInitException
    {
        _tie.removeObjectIDAttr(attr);
    }

    public void removeObjectIDAttrList()
        throws VboInsufficientInitException
    {
        _tie.removeObjectIDAttrList();
    }

    /**
     * Declares no checked exception, so a failure in the delegate's revert can only reach the
     * caller as an unchecked exception.
     */
    public void revert()
    {
        _tie.revert();
    }

    /**
     * The comparison is made entirely by the delegate; this wrapper passes the other object
     * without unwrapping it or comparing anything itself.
     */
    public boolean sameBaseObject(VboObject object)
    {
        return _tie.sameBaseObject(object);
    }

    public boolean sameDataSourceObject(ServerObject object)
    {
        return _tie.sameDataSourceObject(object);
    }

    public void setAliases(String aliases)
        throws VboInsufficientInitException
    {
        _tie.setAliases(aliases);
    }

    public void setConstraint(String constraint)
        throws VboInsufficientInitException
    {
        _tie.setConstraint(constraint);
    }

    public void setForce(boolean forceFlag)
        throws VboInsufficientInitException
    {
        _tie.setForce(forceFlag);
    }

    /**
     * setName, setObjectName and setSchemaName declare no checked exception, unlike most setters
     * here, which declare the delegate's VboInsufficientInitException.
     */
    public void setName(String name)
    {
        _tie.setName(name);
    }

    public void setObjectIDDefault(boolean defaultFlag)
        throws VboInsufficientInitException
    {
        _tie.setObjectIDDefault(defaultFlag);
    }

    public void setObjectName(String oName)
    {
        _tie.setObjectName(oName);
    }

    public void setObjectTypeName(String name)
        throws VboInsufficientInitException
    {
        _tie.setObjectTypeName(name);
    }

    public void setObjectTypeSchema(String schema)
        throws VboInsufficientInitException
    {
        _tie.setObjectTypeSchema(schema);
    }

    public void setQueryText(String queryText)
        throws VboInsufficientInitException
    {
        _tie.setQueryText(queryText);
    }

    public void setReadOnly(boolean readOnlyFlag)
        throws VboInsufficientInitException
    {
        _tie.setReadOnly(readOnlyFlag);
    }

    public void setReplace(boolean replaceFlag)
        throws VboInsufficientInitException
    {
        _tie.setReplace(replaceFlag);
    }

    public void setRestriction(boolean checkFlag)
        throws VboInsufficientInitException
    {
        _tie.setRestriction(checkFlag);
    }

    public void setSchemaName(String sName)
    {
        _tie.setSchemaName(sName);
    }

    /**
     * Hands both the server and the session to the delegate in a single call.
     */
    public void setSession(VboServer vboS, VdbCORBASession sess)
    {
        _tie.setSession(vboS, sess);
    }

    public void setWithCheckOption(boolean wCheckFlag)
        throws VboInsufficientInitException
    {
        _tie.setWithCheckOption(wCheckFlag);
    }

    /**
     * commitFlag is passed through unchanged; this is the Vbo-exception counterpart of
     * commit(boolean) above.
     */
    public void updateDataSource(boolean commitFlag)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _tie.updateDataSource(commitFlag);
    }

    public void useSimpleDiff(boolean USD)
    {
        _tie.useSimpleDiff(USD);
    }

    /**
     * Returns the delegate's int unchanged rather than a boolean, so callers must read its values
     * by the delegate's contract.
     */
    public int userHasSYSDBAPrivilege()
    {
        return _tie.userHasSYSDBAPrivilege();
    }
}
