/*
 * Adapts an implementation object to the CORBA skeleton type by extending the generated base class
 * and passing every operation, with its arguments, to a delegate supplied at construction. Each
 * method calls the delegate's method of the same name and returns its result unchanged, so the
 * checked exceptions the delegate throws reach the CORBA caller as they are. The servant keeps no
 * state but the delegate reference. It adds no checks, locking or required call order of its own,
 * so any ordering between init, commit and the data-source methods is whatever the delegate
 * enforces.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Tie-style CORBA servant that forwards every call to its delegate
 * implementation object.
 **/
public class _tie_VbozExemplar extends _VbozExemplarImplBase
{
    /**
     * Set only by the constructors and never reassigned. A null delegate is accepted, but then
     * every forwarded call throws NullPointerException at its first use.
     */
    private VbozExemplarOperations _delegate;

    /**
     * Constructor
     * @param delegate the implementation object
     **/
    public _tie_VbozExemplar(VbozExemplarOperations delegate)
    {
	// The base constructor runs before the delegate is assigned. Any base-class code that calls
	// back into an operation during construction would find the field still null.
	super();
	_delegate = delegate;
    }

    /**
     * Constructor
     * @param delegate the implementation object
     * @param instName the name of the instance for registration
     **/
    public _tie_VbozExemplar(VbozExemplarOperations delegate, String instName)
    {
	// The instance name goes only to the base constructor; the servant keeps no copy, so a later
	// rename must go through the base class.
	super(instName);
	_delegate = delegate;
    }

    /**
     * @return the implementation object
     **/
    public VbozExemplarOperations _delegate()
    {
	// Returns the stored reference itself, not a copy. A caller can reach the implementation
	// directly and bypass the CORBA layer.
	return _delegate;
    }

    public void addToDataSource()
	throws VboDataSourceUpdateException,
	       VboInsufficientInitException
    {
	_delegate.addToDataSource();
    }

    /**
     * The byte array is passed through by reference in both directions. Any change the delegate
     * makes to baseObjMods is visible to a local caller, though not to a remote one.
     */
    public byte[] applyDiffs(byte[] baseObjMods)
	throws VboInsufficientInitException
    {
	return _delegate.applyDiffs(baseObjMods);
    }

    public void cleanUp()
    {
	_delegate.cleanUp();
    }

    /**
     * Throws the emSDK server exception family rather than the Vbo family used by
     * updateDataSource. The servant does not translate between the two families.
     */
    public void commit(boolean newExemplar)
	throws oracle.sysman.emSDK.adminObj.server.ValidateException,
	       DataSourceUpdateException,
	       oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
	_delegate.commit(newExemplar);
    }

    public int compareDBVersionTo(String version)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.compareDBVersionTo(version);
    }

    public void doValidate()
	throws VboValidateException
    {
	_delegate.doValidate();
    }

    /**
     * excludeGrant, includeGrant and refreshGrant each take the same pair of grantId and objId.
     * The servant passes the VbozGrantInfo the delegate builds back without inspecting it.
     */
    public VbozGrantInfo excludeGrant(int grantId, int objId)
    {
	return _delegate.excludeGrant(grantId, objId);
    }

    /**
     * The SQL string reaches the delegate verbatim. Any escaping or validation is left entirely to
     * the implementation.
     */
    public String[][] executeQuery(String sql)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.executeQuery(sql);
    }

    /**
     * Both the statement and the binds array go through untouched, so bind order and count must
     * match the placeholders as the delegate expects them.
     */
    public String[][] executeQueryWithBinds(String sql, String[] binds)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.executeQueryWithBinds(sql, binds);
    }

    /**
     * numScripts is a CORBA out-holder. Whatever the delegate stores in numScripts.value is what
     * the caller reads after the call returns, alongside the returned string.
     */
    public String generateReport(int base,
				 int flags,
				 String filePrefix,
				 IntHolder numScripts)
	throws VboInitFailureException
    {
	return _delegate.generateReport(base,
					flags,
					filePrefix,
					numScripts);
    }

    public VdbCORBASession getCORBASession()
	throws SessionNotFoundException
    {
	return _delegate.getCORBASession();
    }

    public boolean getCloneData()
    {
	return _delegate.getCloneData();
    }

    public String getDBName()
    {
	return _delegate.getDBName();
    }

    public boolean getDBProductOption(String option)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.getDBProductOption(option);
    }

    public String getDBUsername()
    {
	return _delegate.getDBUsername();
    }

    public String getDBVersion()
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.getDBVersion();
    }

    public int getDbObjId()
	throws VboInsufficientInitException
    {
	return _delegate.getDbObjId();
    }

    public String getDbObjName()
	throws VboInsufficientInitException
    {
	return _delegate.getDbObjName();
    }

    public String getDbObjSchema()
	throws VboInsufficientInitException
    {
	return _delegate.getDbObjSchema();
    }

    public int getDbObjTypeId()
	throws VboInsufficientInitException
    {
	return _delegate.getDbObjTypeId();
    }

    public String getDbObjTypeName()
	throws VboInsufficientInitException
    {
	return _delegate.getDbObjTypeName();
    }

    public String getDefinitionText()
	throws VboInsufficientInitException
    {
	return _delegate.getDefinitionText();
    }

    public byte[] getDiffCollection()
    {
	return _delegate.getDiffCollection();
    }

    public boolean getExemplarUpdated()
    {
	return _delegate.getExemplarUpdated();
    }

    /**
     * The three ids are forwarded in the same order they arrive, so a caller that swaps objTypeId
     * and dbObjTypeId reaches the delegate swapped.
     */
    public VbozGrantInfo[] getGrantInfoSeq(
					   int objId,
					   int objTypeId,
					   int dbObjTypeId)
	throws VboInitFailureException
    {
	return _delegate.getGrantInfoSeq(objId,
					 objTypeId,
					 dbObjTypeId);
    }

    public String getName()
    {
	return _delegate.getName();
    }

    public byte[] getObjectMods()
    {
	return _delegate.getObjectMods();
    }

    public int getPlanId()
	throws VboInsufficientInitException
    {
	return _delegate.getPlanId();
    }

    public boolean getPlanLevelCopyDataState()
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException,
	       VboInsufficientInitException
    {
	return _delegate.getPlanLevelCopyDataState();
    }

    public String getRemoveWarning()
    {
	return _delegate.getRemoveWarning();
    }

    public String getSQLText()
	throws VboInsufficientInitException
    {
	return _delegate.getSQLText();
    }

    public VboDBObject getVboDBObject()
	throws VboInsufficientInitException
    {
	return _delegate.getVboDBObject();
    }

    public VboObject getVboObject()
	throws VboInsufficientInitException
    {
	return _delegate.getVboObject();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
	return _delegate.hasAdditionalDbappsPrivs();
    }

    public VbozGrantInfo includeGrant(int grantId, int objId)
    {
	return _delegate.includeGrant(grantId, objId);
    }

    /**
     * Both init and initialize exist, declare different exception types and each go to their own
     * delegate method. The servant never routes one to the other, so a caller must pick the
     * variant whose exception contract it handles.
     */
    public void init(int options)
	throws VboInitFailureException
    {
	_delegate.init(options);
    }

    /**
     * All six arguments are forwarded positionally. The delegate can throw either of two Vbo
     * exception types, and both pass through unchanged.
     */
    public void initFromBaseline(String newOwner,
				 String newName,
				 int planId,
				 String type,
				 String idx,
				 int option)
	throws VboInsufficientInitException,
	       VboInitFailureException
    {
	_delegate.initFromBaseline(newOwner, newName,
				   planId, type, idx, option);
    }

    public void initVboObject()
	throws VboInsufficientInitException,
	       VboInitFailureException
    {
	_delegate.initVboObject();
    }

    public void initialize(int options)
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
	_delegate.initialize(options);
    }

    public boolean isCreating()
    {
	return _delegate.isCreating();
    }

    public boolean isInBaseline()
    {
	return _delegate.isInBaseline();
    }

    public boolean isModified()
    {
	return _delegate.isModified();
    }

    public boolean isOptionSupported(short dbVersion)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.isOptionSupported(dbVersion);
    }

    public VbozGrantInfo refreshGrant(int grantId, int objId)
    {
	return _delegate.refreshGrant(grantId, objId);
    }

    public void reinit()
	throws VboInitFailureException
    {
	_delegate.reinit();
    }

    /**
     * The reinit and reinitialize pair is split along the same exception families as init and
     * initialize.
     */
    public void reinitialize()
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
	_delegate.reinitialize();
    }

    /**
     * The removal contract also has two forms: remove throws the emSDK exception, while
     * removeFromDataSource throws the Vbo one.
     */
    public void remove()
	throws DataSourceUpdateException
    {
	_delegate.remove();
    }

    public void removeFromDataSource()
	throws VboDataSourceUpdateException
    {
	_delegate.removeFromDataSource();
    }

    public void revert()
    {
	_delegate.revert();
    }

    public boolean sameBaseObject(VboObject baseObj)
    {
	return _delegate.sameBaseObject(baseObj);
    }

    public boolean sameDataSourceObject(
					oracle.sysman.emSDK.adminObj.server.ServerObject dataSourceObject)
    {
	return _delegate.sameDataSourceObject(dataSourceObject);
    }

    public void setCloneData(boolean cloneData)
    {
	_delegate.setCloneData(cloneData);
    }

    public void setDbObjName(String dbObjName)
	throws VboInsufficientInitException
    {
	_delegate.setDbObjName(dbObjName);
    }

    public void setDbObjSchema(String dbObjSchema)
	throws VboInsufficientInitException
    {
	_delegate.setDbObjSchema(dbObjSchema);
    }

    public void setDbObjTypeId(int dbObjTypeId)
	throws VboInsufficientInitException
    {
	_delegate.setDbObjTypeId(dbObjTypeId);
    }

    public void setDiffCollection(byte[] diffCollection)
    {
	_delegate.setDiffCollection(diffCollection);
    }

    public void setExemplarUpdated(boolean exemplarUpdated)
    {
	_delegate.setExemplarUpdated(exemplarUpdated);
    }

    public void setName(String name)
    {
	_delegate.setName(name);
    }

    public void setPlanId(int planId)
	throws VboInsufficientInitException
    {
	_delegate.setPlanId(planId);
    }

    public void setSession(VboServer server, VdbCORBASession session)
    {
	_delegate.setSession(server, session);
    }

    public void setSourceSession(VdbCORBASession sourceSession)
    {
	_delegate.setSourceSession(sourceSession);
    }

    public void stopAddToDataSource()
    {
	_delegate.stopAddToDataSource();
    }

    /**
     * The boolean flag is forwarded as is; the servant does not itself choose between the
     * diff-apply and full-update paths.
     */
    public void updateDataSource(boolean useDiffApply)
	throws VboValidateException,
	       VboDataSourceUpdateException,
	       VboInsufficientInitException
    {
	_delegate.updateDataSource(useDiffApply);
    }

    /**
     * Returns the delegate's VbozGrantInfo, which may differ from the grantInfo argument passed
     * in.
     */
    public VbozGrantInfo updateGrants(
				      int objId,
				      VbozGrantInfo grantInfo)
	throws VboDataSourceUpdateException
    {
	return _delegate.updateGrants(objId, grantInfo);
    }

    public void useSimpleDiff(boolean simple)
    {
	_delegate.useSimpleDiff(simple);
    }

    public int userHasSYSDBAPrivilege()
    {
	// The privilege result is an int rather than a boolean, and its encoding is defined solely by
	// the delegate.
	return _delegate.userHasSYSDBAPrivilege();
    }


}
