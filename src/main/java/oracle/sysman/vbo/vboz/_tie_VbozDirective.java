/*
 * Lets a VbozDirectiveOperations implementation be served through the _VbozDirectiveImplBase
 * skeleton by forwarding each operation unchanged to the delegate stored in _o. Arguments, return
 * values and checked exceptions all pass straight through; the only state is the delegate
 * reference, which is set in a constructor and never changed afterwards. Any required call order
 * or validation belongs to the delegate.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Delegation means the implementing class only needs to implement VbozDirectiveOperations, not
 * extend the skeleton.
 */
public class _tie_VbozDirective extends   _VbozDirectiveImplBase
{
    //
    // delegate
    //
    private VbozDirectiveOperations _o;

    /**
     * Creates a tie that forwards all calls to the given implementation.
     *
     * @param delegate the Java servant implementation
     */
    public _tie_VbozDirective(VbozDirectiveOperations delegate)
    {
        // A null delegate is not rejected here; the first forwarded call would then throw
        // NullPointerException.
        this._o = delegate;
    }

    /**
     * Creates a tie that forwards all calls to the given implementation.
     *
     * @param delegate the Java servant implementation
     * @param name the string passed on to the base class constructor
     */
    public _tie_VbozDirective(VbozDirectiveOperations delegate,
                              String name)
    {
        // The name is passed only to the base class constructor, which Java requires to run first.
        super(name);
        this._o = delegate;
    }

    public VbozDirectiveOperations _delegate()
    {
        // Gives back the constructor's delegate, the only value _o ever holds.
        return this._o;
    }

    public void addToDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException,
               oracle.sysman.vbo.VboInsufficientInitException
    {
        // No method here catches anything, so each throws clause has to cover every checked
        // exception that the delegate's matching method declares, or compilation fails.
        _o.addToDataSource();
    }

    public byte[] applyDiffs(byte[] dataToApply)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // The input and output arrays are the delegate's own references; the tie adds no copy or
        // size check.
        return _o.applyDiffs(dataToApply);
    }

    public void cleanUp()
    {
        _o.cleanUp();
    }

    public void commit(boolean force)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException,
               oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
               oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _o.commit(force);
    }

    public int compareDBVersionTo(String ver)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.compareDBVersionTo(ver);
    }

    public void doValidate()
        throws oracle.sysman.vbo.VboValidateException
    {
        _o.doValidate();
    }

    public String[][] executeQuery(String theQuery)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.executeQuery(theQuery);
    }

    public String[][] executeQueryWithBinds(String theQuery,
                                            String[] bindValues)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.executeQueryWithBinds(theQuery, bindValues);
    }

    public String generateReport(int theReportType,
                                 int theReportFormat,
                                 String fileNamePrefix,
                                 IntHolder reportFormatReturned)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        // The IntHolder is the same object the caller supplied, so the delegate's write to its
        // value field is returned to the caller as an out value.
        return _o.generateReport(theReportType, theReportFormat, fileNamePrefix, reportFormatReturned);
    }

    public VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _o.getCORBASession();
    }

    public String getDBName()
    {
        return _o.getDBName();
    }

    public boolean getDBProductOption(String optionName)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getDBProductOption(optionName);
    }

    public String getDBUsername()
    {
        return _o.getDBUsername();
    }

    public String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getDBVersion();
    }

    public int getDbObjId()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDbObjId();
    }

    public String getDbObjName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDbObjName();
    }

    public String getDbObjSchema()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDbObjSchema();
    }

    public int getDbObjTypeId()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDbObjTypeId();
    }

    public String getDbObjTypeName()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDbObjTypeName();
    }

    public String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getDefinitionText();
    }

    public byte[] getDiffCollection()
    {
        // getDiffCollection and setDiffCollection both go straight to the delegate, so the tie
        // neither caches nor copies the bytes.
        return _o.getDiffCollection();
    }

    public String getName()
    {
        return _o.getName();
    }

    public byte[] getObjectMods()
    {
        return _o.getObjectMods();
    }

    public int getPlanId()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getPlanId();
    }

    public String getRemoveWarning()
    {
        return _o.getRemoveWarning();
    }

    public String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _o.getSQLText();
    }

    public byte[] getScopeSpec()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        return _o.getScopeSpec();
    }

    public byte[] getVersionDiffCollection(byte[] scopeSpecRequested,
                                           int requestedVersion)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        // Both the scope bytes and the requested version number pass through unchecked; an
        // out-of-range version is the delegate's to reject.
        return _o.getVersionDiffCollection(scopeSpecRequested, requestedVersion);
    }

    public String[][] getVersions()
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.getVersions();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
        return _o.hasAdditionalDbappsPrivs();
    }

    public void init(int mode)
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _o.init(mode);
    }

    public void initialize(int mode)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        // As in the destination tie, init, initialize, reinit and reinitialize are four separate
        // delegate methods with distinct exception families.
        _o.initialize(mode);
    }

    public boolean isCreating()
    {
        return _o.isCreating();
    }

    public boolean isModified()
    {
        return _o.isModified();
    }

    public boolean isOptionSupported(short version)
        throws oracle.sysman.vdb.VdbSQLException,
               oracle.sysman.vdb.VdbLostConnectionException
    {
        return _o.isOptionSupported(version);
    }

    public void reinit()
        throws oracle.sysman.vbo.VboInitFailureException
    {
        _o.reinit();
    }

    public void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _o.reinitialize();
    }

    public void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _o.remove();
    }

    public void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _o.removeFromDataSource();
    }

    public void revert()
    {
        _o.revert();
    }

    public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
    {
        return _o.sameBaseObject(other);
    }

    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
    {
        return _o.sameDataSourceObject(other);
    }

    public void setDbObjName(String newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setDbObjName(newValue);
    }

    public void setDbObjSchema(String newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setDbObjSchema(newValue);
    }

    public void setDbObjTypeId(int newValue)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.setDbObjTypeId(newValue);
    }

    public void setDiffCollection(byte[] newVal)
    {
        _o.setDiffCollection(newVal);
    }

    public void setName(String newName)
    {
        _o.setName(newName);
    }

    public void setPlanId(int planId)
        throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // Unlike the destination tie's setPlanId, this one declares VboInsufficientInitException,
        // so the two interfaces differ here and must be kept in step with their own delegates.
        _o.setPlanId(planId);
    }

    public void setScopeSpec(byte[] scopeSpec)
        throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        // setScopeSpec and getScopeSpec both declare VboDataSourceUpdateException, which the tie
        // only passes on.
        _o.setScopeSpec(scopeSpec);
    }

    public void setSession(oracle.sysman.vbo.VboServer theServer,
                           oracle.sysman.vdb.VdbCORBASession theSession)
    {
        _o.setSession(theServer, theSession);
    }

    public void setSourceSession(VdbCORBASession theSession)
    {
        // Takes a single session, with no server argument; it is a different delegate call from
        // setSession above it.
        _o.setSourceSession(theSession);
    }

    public void updateDataSource(boolean inCreate)
        throws oracle.sysman.vbo.VboValidateException,
               oracle.sysman.vbo.VboDataSourceUpdateException,
               oracle.sysman.vbo.VboInsufficientInitException
    {
        _o.updateDataSource(inCreate);
    }

    public void useSimpleDiff(boolean useSimple)
    {
        _o.useSimpleDiff(useSimple);
    }

    public int userHasSYSDBAPrivilege()
    {
        // The int privilege result is returned unchanged; its encoding is the delegate's.
        return _o.userHasSYSDBAPrivilege();
    }
} // class _tie_VbozDirective
