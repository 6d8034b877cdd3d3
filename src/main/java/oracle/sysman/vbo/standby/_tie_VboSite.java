/*
 * Makes a VboSiteOperations implementation usable as a _VboSiteImplBase object. Each method apart
 * from _delegate() passes its arguments unchanged to the same-named delegate method and returns
 * its result. Any exception thrown there reaches the caller as is. The site-specific operations
 * follow exactly the same pattern as the shared ones, so all site behaviour, validation and
 * ordering live in the delegate, which is fixed at construction.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboSite
    extends _VboSiteImplBase
{
	/**
	 * Relies on the superclass no-argument constructor. A null delegate is not rejected here; it
	 * only shows up as a NullPointerException on the first forwarded call.
	 */
	public _tie_VboSite (VboSiteOperations delegate)
	{
		_delegate = delegate;
	}
	
	
	/**
	 * oraHome must go to super first, as Java requires. _delegate stays null until that call
	 * returns, so no forwarding method here can work during superclass construction.
	 */
	public _tie_VboSite (VboSiteOperations delegate, String oraHome)
	{
		super (oraHome);
		_delegate = delegate;
	}
	
	
	/**
	 * Exposes the same implementation object held in _delegate, letting callers bypass this
	 * forwarding layer.
	 */
	public VboSiteOperations _delegate ()
	{
		return _delegate;
	}
	
	
	/**
	 * The VboSiteInfo is handed over as the same reference, not copied, so the delegate and the
	 * caller see one object.
	 */
	public void addSite (VboSiteInfo site)
		throws VboInitFailureException
	{
			_delegate.addSite (site);
	}
	
	
	public byte[] applyDiffs (byte[] diffs)
		throws VboInsufficientInitException
	{
			return _delegate.applyDiffs (diffs);
	}
	
	
	public void cleanUp ()
	{
		_delegate.cleanUp ();
	}
	
	
	/**
	 * commit is not linked here to updateDataSource. commit declares the emSDK exception types and
	 * updateDataSource the Vbo ones, and each forwards only to its own delegate method.
	 */
	public void commit (boolean forceflag)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
			_delegate.commit (forceflag);
	}
	
	
	public int compareDBVersionTo (String version)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.compareDBVersionTo (version);
	}
	
	
	public String createTempFile ()
		throws VboInitFailureException
	{
			return _delegate.createTempFile ();
	}
	
	
	public void deleteTempFile (String tempFilePath)
		throws VboInitFailureException
	{
			_delegate.deleteTempFile (tempFilePath);
	}
	
	
	/**
	 * Both the new site description and the isRollingMove flag reach the delegate unchanged; how a
	 * rolling move differs from any other is decided there, not here.
	 */
	public void doMove (VboSiteInfo newSiteInfo, boolean isRollingMove)
		throws VboInitFailureException
	{
			_delegate.doMove (newSiteInfo, isRollingMove);
	}
	
	
	/**
	 * Neither argument is examined, so a null DGconfigFileName arrives at the delegate as null.
	 * The VboTableInfo returned is the delegate's own object.
	 */
	public VboTableInfo doNotify (boolean useShortFormat, String DGconfigFileName)
		throws VboInitFailureException
	{
			return _delegate.doNotify (useShortFormat, DGconfigFileName);
	}
	
	
	public void doValidate ()
		throws VboValidateException
	{
			_delegate.doValidate ();
	}
	
	
	public String [][] executeQuery (String query)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.executeQuery (query);
	}
	
	
	public String [][] executeQueryWithBinds (String query, String [] bindValues)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.executeQueryWithBinds (query, bindValues);
	}
	
	
	/**
	 * reportFilenum is a CORBA IntHolder out parameter. Because the same holder object reaches the
	 * delegate, a number stored in its value field is seen by the caller along with the returned
	 * string.
	 */
	public String generateReport (int reportType, int reportFormat, String language, IntHolder reportFilenum)
		throws VboInitFailureException
	{
			return _delegate.generateReport (reportType, reportFormat, language, reportFilenum);
	}
	
	
	public VdbCORBASession getCORBASession ()
		throws SessionNotFoundException
	{
			return _delegate.getCORBASession ();
	}
	
	
	public String getDBName ()
	{
			return _delegate.getDBName ();
	}
	
	
	public boolean getDBProductOption (String option)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.getDBProductOption (option);
	}
	
	
	public String getDBUsername ()
	{
			return _delegate.getDBUsername ();
	}
	
	
	public String getDBVersion ()
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.getDBVersion ();
	}
	
	
	public String getDefinitionText ()
		throws VboInsufficientInitException
	{
			return _delegate.getDefinitionText ();
	}
	
	
	public VboDependencyInfo getDependencyInfo (String role)
		throws VboInitFailureException
	{
			return _delegate.getDependencyInfo (role);
	}
	
	
	public String getName ()
	{
			return _delegate.getName ();
	}
	
	
	public byte[] getObjectMods ()
	{
			return _delegate.getObjectMods ();
	}
	
	
	public VboConfigInfo getParentInfo ()
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getParentInfo ();
	}
	
	
	public VboChildInfo [] getParentsInRole (String role)
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getParentsInRole (role);
	}
	
	
	public String getProperty (String findPropName)
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getProperty (findPropName);
	}
	
	
	public String getRemoveWarning ()
	{
			return _delegate.getRemoveWarning ();
	}
	
	
	/**
	 * getParentInfo, getResources and getSiteInfo return the delegate's objects with no null or
	 * empty check at this layer. Any VboInsufficientInitException or VboInitFailureException the
	 * delegate throws passes straight through.
	 */
	public VboResourceInfo [] getResources ()
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getResources ();
	}
	
	
	public String getSQLText ()
		throws VboInsufficientInitException
	{
			return _delegate.getSQLText ();
	}
	
	
	public VboSiteInfo getSiteInfo ()
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getSiteInfo ();
	}
	
	
	public boolean hasAdditionalDbappsPrivs ()
	{
			return _delegate.hasAdditionalDbappsPrivs ();
	}
	
	
	/**
	 * init and initialize, and likewise reinit and reinitialize, each call only their own delegate
	 * method. This class enforces no order among them, nor between them and the other operations.
	 */
	public void init (int sqlLevel)
		throws VboInitFailureException
	{
			_delegate.init (sqlLevel);
	}
	
	
	public void initialize (int sqlLevel)
		throws InitFailureException
	{
			_delegate.initialize (sqlLevel);
	}
	
	
	public boolean isCreating ()
	{
			return _delegate.isCreating ();
	}
	
	
	public boolean isModified ()
	{
			return _delegate.isModified ();
	}
	
	
	public boolean isOptionSupported (short option)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.isOptionSupported (option);
	}
	
	
	public void reinit ()
		throws VboInitFailureException
	{
			_delegate.reinit ();
	}
	
	
	public void reinitialize ()
		throws InitFailureException
	{
			_delegate.reinitialize ();
	}
	
	
	public void remove ()
		throws DataSourceUpdateException
	{
			_delegate.remove ();
	}
	
	
	public void removeFromDataSource ()
		throws VboDataSourceUpdateException
	{
			_delegate.removeFromDataSource ();
	}
	
	
	public void revert ()
	{
		_delegate.revert ();
	}
	
	
	public boolean sameBaseObject (VboObject p_obj)
	{
			return _delegate.sameBaseObject (p_obj);
	}
	
	
	public boolean sameDataSourceObject (ServerObject object)
	{
			return _delegate.sameDataSourceObject (object);
	}
	
	
	public void setDependencyInfo (String role, VboDependencyInfo newInfo)
		throws VboDataSourceUpdateException
	{
			_delegate.setDependencyInfo (role, newInfo);
	}
	
	
	public void setManaged ()
		throws VboInsufficientInitException, VboInitFailureException
	{
			_delegate.setManaged ();
	}
	
	
	public void setName (String name)
	{
			_delegate.setName (name);
	}
	
	
	public void setObjectContext (VboStandbyContext context)
		throws VboInitFailureException
	{
			_delegate.setObjectContext (context);
	}
	
	
	public boolean setObjectName (String p_object_name)
		throws VboInsufficientInitException
	{
			return _delegate.setObjectName (p_object_name);
	}
	
	
	/**
	 * The server and session references are not stored here; any session state belongs to the
	 * delegate.
	 */
	public void setSession (VboServer server, VdbCORBASession session)
	{
		_delegate.setSession (server, session);
	}
	
	
	/**
	 * siteState is not compared against any set of known states here. The boolean result and any
	 * VboInsufficientInitException both come from the delegate.
	 */
	public boolean setState (String siteState)
		throws VboInsufficientInitException
	{
			return _delegate.setState (siteState);
	}
	
	
	public void shutdown ()
		throws VboDataSourceUpdateException
	{
			_delegate.shutdown ();
	}
	
	
	public void startup (String type)
		throws VboDataSourceUpdateException
	{
			_delegate.startup (type);
	}
	
	
	public void updateDataSource (boolean forceflag)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
			_delegate.updateDataSource (forceflag);
	}
	
	
	public void useSimpleDiff (boolean useSDFlag)
	{
		_delegate.useSimpleDiff (useSDFlag);
	}
	
	
	public int userHasSYSDBAPrivilege ()
	{
			return _delegate.userHasSYSDBAPrivilege ();
	}
	
	
	public void verifyObject ()
		throws VboInsufficientInitException, VboInitFailureException
	{
			_delegate.verifyObject ();
	}
	
	
	/**
	 * filePath and writeMode are passed through unchecked, and the data array is shared rather
	 * than copied.
	 */
	public void writeToFile (String filePath, byte[] data, int writeMode)
		throws VboDataSourceUpdateException
	{
			_delegate.writeToFile (filePath, data, writeMode);
	}
	
	
	/**
	 * Sole forwarding target. It is private and set only by the constructors, so it never changes
	 * after construction.
	 */
	private VboSiteOperations _delegate;
	
}
