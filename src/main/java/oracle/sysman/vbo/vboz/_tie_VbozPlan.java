/*
 * Exposes a plan implementation as a CORBA servant by extending the generated skeleton and
 * forwarding each operation to a delegate fixed at construction. Every method passes its arguments
 * straight through and returns the delegate's result, and checked exceptions propagate untouched.
 * Most of the settings it carries come as get/set pairs, such as the preserve flags, ignore flags,
 * copy-data state and source database, with the values themselves held by the delegate. Versions,
 * queries and reports are likewise the delegate's work, so the servant holds only one reference
 * and imposes no ordering between calls.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Tie-style CORBA servant that forwards every call to its delegate
 * implementation object.
 **/
public class _tie_VbozPlan extends _VbozPlanImplBase
{
    /**
     * Assigned only in the constructors. Because there is no null check, a null delegate surfaces
     * as a NullPointerException on the first forwarded operation, not at construction.
     */
    private VbozPlanOperations _delegate;

    /**
     * Constructor
     * @param delegate the implementation object
     **/
    public _tie_VbozPlan(VbozPlanOperations delegate)
    {
	// The skeleton's constructor runs first, while the delegate field is still null.
	super();
	_delegate = delegate;
    }

    /**
     * Constructor
     * @param delegate the implementation object
     * @param instName the name of the instance for registration
     **/
    public _tie_VbozPlan(VbozPlanOperations delegate, String instName)
    {
	// instName is handed to the skeleton for registration and is not retained by the servant.
	super(instName);
	_delegate = delegate;
    }

    /**
     * @return the implementation object
     **/
    public VbozPlanOperations _delegate()
    {
	// Returns the live delegate reference, so state changes made through it are the same state
	// later forwarded calls see.
	return _delegate;
    }

    public void addToDataSource()
	throws VboDataSourceUpdateException,
	       oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.addToDataSource();
    }

    public byte[] applyDiffs(byte[] baseObj)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.applyDiffs(baseObj);
    }

    public void cleanUp()
    {
	_delegate.cleanUp();
    }

    /**
     * Declares the emSDK server exception family, unlike updateDataSource, which declares Vbo
     * exceptions for the same kind of work.
     */
    public void commit(boolean newExemplar)
	throws oracle.sysman.emSDK.adminObj.server.ValidateException,
	       oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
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
	throws oracle.sysman.vbo.VboValidateException
    {
	_delegate.doValidate();
    }

    public String[][] executeQuery(String sql)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.executeQuery(sql);
    }

    public String[][] executeQueryWithBinds(String sql, String[] binds)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
	return _delegate.executeQueryWithBinds(sql, binds);
    }

    /**
     * numScripts is an IntHolder out-parameter. After the call, the caller reads numScripts.value
     * as the delegate left it, in addition to the returned string.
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

    /**
     * getCopyDataState can throw VboInsufficientInitException, which the servant passes on
     * unchanged. setCopyDataState declares the same exception.
     */
    public boolean getCopyDataState()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.getCopyDataState();
    }

    public String getCreateDate()
    {
	return _delegate.getCreateDate();
    }

    /**
     * The active user name is read from and written to the delegate through this pair; the servant
     * caches nothing, so each get reflects the latest set on the same delegate.
     */
    public String getCurrentActiveCMUserName()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.getCurrentActiveCMUserName();
    }

    public int getCurrentVersionNo()
    {
	return _delegate.getCurrentVersionNo();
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

    public String getDefinitionText()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.getDefinitionText();
    }

    public String getDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDescription();
    }

    public boolean getDoLogicalSQLCompareState()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getDoLogicalSQLCompareState();
    }

    public boolean getIgnorePhysical()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getIgnorePhysical();
    }

    public boolean getIgnoreTablespace()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getIgnoreTablespace();
    }

    /**
     * Unlike most plan flags, the getManuelCreating and setManuelCreating pair declares no checked
     * exception.
     */
    public boolean getManuelCreating()
    {
        return _delegate.getManuelCreating();
    }

    public boolean getMatchConstsByDef()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMatchConstsByDef();
    }

    public boolean getMatchConstsIgnoreNames()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getMatchConstsIgnoreNames();
    }

    /**
     * detailLevel is passed on uninterpreted. A failure surfaces as VboDataSourceUpdateException,
     * even though the method only reads.
     */
    public String[][] getMinDetails(int detailLevel)
	throws VboDataSourceUpdateException
    {
        return _delegate.getMinDetails(detailLevel);
    }

    public String getModifiedDate()
    {
        return _delegate.getModifiedDate();
    }

    public String getName()
    {
	return _delegate.getName();
    }

    public byte[] getObjectMods()
    {
	return _delegate.getObjectMods();
    }

    public String getObjectName()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.getObjectName();
    }

    public boolean getOnlineReorgEnabled()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getOnlineReorgEnabled();
    }

    public int getPlanId()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	return _delegate.getPlanId();
    }

    /**
     * A lookup keyed by owner and plan name rather than by this plan's own id. It can be called
     * regardless of which plan the delegate represents, as far as the servant is concerned.
     */
    public int getPlanIdGivenOwnerandName(String owner, String planName)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getPlanIdGivenOwnerandName(owner, planName);
    }

    public boolean getPreserveColPrecision()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPreserveColPrecision();
    }

    public boolean getPreserveColumns()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPreserveColumns();
    }

    public boolean getPreserveConstraints()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPreserveConstraints();
    }

    public boolean getPreserveGrants()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getPreserveGrants();
    }

    public String getRemoveWarning()
    {
	return _delegate.getRemoveWarning();
    }

    public String getSQLText()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSQLText();
    }

    public String getSourceDb()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getSourceDb();
    }

    public boolean getUpdSnapRefDates()
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getUpdSnapRefDates();
    }

    /**
     * getVersionNo takes an int version id, while removeVersion and showLatestVersion take a
     * String, so callers must convert between the two forms themselves.
     */
    public int getVersionNo(int versionId)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException,
	       oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.getVersionNo(versionId);
    }

    /**
     * Returns the delegate's String[][] as it is. Its row and column layout is defined by the
     * implementation, not by the servant.
     */
    public String[][] getVersions()
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException
    {
        return _delegate.getVersions();
    }

    public boolean hasAdditionalDbappsPrivs()
    {
	return _delegate.hasAdditionalDbappsPrivs();
    }

    public void init(int objOpts)
	throws oracle.sysman.vbo.VboInitFailureException
    {
	_delegate.init(objOpts);
    }

    public void initialize(int objOpts)
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
	_delegate.initialize(objOpts);
    }

    public boolean isCreating()
    {
	return _delegate.isCreating();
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

    public void reinit()
	throws oracle.sysman.vbo.VboInitFailureException
    {
	_delegate.reinit();
    }

    public void reinitialize()
	throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
	_delegate.reinitialize();
    }

    public void remove()
	throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
	_delegate.remove();
    }

    public void removeFromDataSource()
	throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
	_delegate.removeFromDataSource();
    }

    /**
     * The version id arrives as a String and is forwarded without parsing or validation.
     */
    public void removeVersion(String versionId)
	throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _delegate.removeVersion(versionId);
    }

    public void revert()
    {
	_delegate.revert();
    }

    public boolean sameBaseObject(VboObject baseObj)
    {
	return _delegate.sameBaseObject(baseObj);
    }

    public boolean sameDataSourceObject(ServerObject obj)
    {
	return _delegate.sameDataSourceObject(obj);
    }

    public void setCopyDataState(boolean copyDataState)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setCopyDataState(copyDataState);
    }

    public void setCurrentActiveCMUserName(String activeCMUserName)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setCurrentActiveCMUserName(activeCMUserName);
    }

    public void setDescription(String desc)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setDescription(desc);
    }

    public void setDoLogicalSQLCompareState(boolean doLogicalCompare)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setDoLogicalSQLCompareState(doLogicalCompare);
    }

    public void setIgnorePhysical(boolean ignorePhysical)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setIgnorePhysical(ignorePhysical);
    }

    public void setIgnoreTablespace(boolean ignoreTablespcae)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setIgnoreTablespace(ignoreTablespcae);
    }

    public void setManuelCreating(boolean manuelCreating)
    {
    	_delegate.setManuelCreating(manuelCreating);
    }

    /**
     * One call carries two flags, forwarded in argument order as matchConstByDef and then byName.
     * The servant reads neither of them.
     */
    public void setMatchConstsByDef(boolean matchConstByDef, boolean byName)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setMatchConstsByDef(matchConstByDef, byName);
    }

    public void setName(String name)
    {
	_delegate.setName(name);
    }

    public void setObjectName(String objectName)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setObjectName(objectName);
    }

    public void setOnlineReorgEnabled(boolean reorgEnabled)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setOnlineReorgEnabled(reorgEnabled);
    }

    public void setPreserveColPrecision(boolean preserve)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setPreserveColPrecision(preserve);
    }

    public void setPreserveColumns(boolean preserve)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setPreserveColumns(preserve);
    }

    public void setPreserveConstraints(boolean preserve)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setPreserveConstraints(preserve);
    }

    public void setPreserveGrants(boolean preserve)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setPreserveGrants(preserve);
    }

    /**
     * The server and session objects are handed over by reference. Later getCORBASession calls
     * return whatever the delegate chooses, not necessarily this session.
     */
    public void setSession(VboServer vboSrv, VdbCORBASession session)
    {
	_delegate.setSession(vboSrv, session);
    }

    public void setSourceDb(String sourceDb)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setSourceDb(sourceDb);
    }

    public void setUpdSnapRefDates(boolean snapDates)
	throws oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.setUpdSnapRefDates(snapDates);
    }

    /**
     * Forwarded with a String version id. The boolean result and the three possible checked
     * exceptions come straight from the delegate.
     */
    public boolean showLatestVersion(String versionId)
	throws oracle.sysman.vdb.VdbSQLException,
	       oracle.sysman.vdb.VdbLostConnectionException,
	       oracle.sysman.vbo.VboInsufficientInitException
    {
        return _delegate.showLatestVersion(versionId);
    }

    /**
     * The flag is named newExemplar here but is passed positionally as the delegate's only
     * argument, with no meaning attached by the servant.
     */
    public void updateDataSource(boolean newExemplar)
	throws oracle.sysman.vbo.VboValidateException,
	       oracle.sysman.vbo.VboDataSourceUpdateException,
	       oracle.sysman.vbo.VboInsufficientInitException
    {
	_delegate.updateDataSource(newExemplar);
    }

    /**
     * Only forwards the choice of diff mode; when it takes effect, for example on a later
     * applyDiffs, is up to the delegate.
     */
    public void useSimpleDiff(boolean useSimpleDiff)
    {
	_delegate.useSimpleDiff(useSimpleDiff);
    }

    public int userHasSYSDBAPrivilege()
    {
	// Returns the delegate's int result unchanged, so callers must decode it according to the
	// implementation's convention.
	return _delegate.userHasSYSDBAPrivilege();
    }

 }
