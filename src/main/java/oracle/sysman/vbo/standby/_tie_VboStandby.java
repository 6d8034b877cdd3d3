/*
 * Adapts a VboStandbyOperations implementation to the _VboStandbyImplBase type by forwarding.
 * Apart from the _delegate() accessor, every method calls the same-named delegate method with its
 * arguments untouched. It returns the result and lets any exception through as is. The delegate
 * reference, fixed at construction, is the only state added, so all behaviour, checks and required
 * call order belong to the implementation it points to.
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VboStandby
    extends _VboStandbyImplBase
{
	/**
	 * Falls back on the superclass no-argument constructor. A null delegate is not rejected and
	 * would surface as a NullPointerException on the first forwarded call.
	 */
	public _tie_VboStandby (VboStandbyOperations delegate)
	{
		_delegate = delegate;
	}
	
	
	/**
	 * Hands oraHome to the superclass constructor before the delegate is stored, so forwarding is
	 * unavailable until that constructor has returned.
	 */
	public _tie_VboStandby (VboStandbyOperations delegate, String oraHome)
	{
		super (oraHome);
		_delegate = delegate;
	}
	
	
	/**
	 * Returns the implementation reference itself, exactly as passed to the constructor.
	 */
	public VboStandbyOperations _delegate ()
	{
		return _delegate;
	}
	
	
	/**
	 * Arrays cross this layer by reference in both directions; neither the diffs passed in nor the
	 * bytes returned are copied.
	 */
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
	 * commit and updateDataSource each reach only the delegate method of their own name and
	 * declare different exception types. No conversion between the emSDK and Vbo exceptions
	 * happens here.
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
	
	
	/**
	 * Neither the query text nor bindValues is inspected; the result table is exactly what the
	 * delegate returns.
	 */
	public String [][] executeQueryWithBinds (String query, String [] bindValues)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.executeQueryWithBinds (query, bindValues);
	}
	
	
	/**
	 * reportFilenum is a CORBA IntHolder out parameter. The delegate gets the same holder, so a
	 * value it stores there is what the caller reads.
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
	
	
	public String getSQLText ()
		throws VboInsufficientInitException
	{
			return _delegate.getSQLText ();
	}
	
	
	public boolean hasAdditionalDbappsPrivs ()
	{
			return _delegate.hasAdditionalDbappsPrivs ();
	}
	
	
	public void init (int sqlLevel)
		throws VboInitFailureException
	{
			_delegate.init (sqlLevel);
	}
	
	
	/**
	 * init/initialize and reinit/reinitialize stay separate here. Each calls only its own delegate
	 * method, so any rule about which comes first is kept by the delegate.
	 */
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
	
	
	/**
	 * revert, cleanUp and setSession declare no checked exceptions, so only unchecked ones from
	 * the delegate can escape them.
	 */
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
	 * No session state is kept here; both references go straight to the delegate.
	 */
	public void setSession (VboServer server, VdbCORBASession session)
	{
		_delegate.setSession (server, session);
	}
	
	
	public void shutdown ()
		throws VboDataSourceUpdateException
	{
			_delegate.shutdown ();
	}
	
	
	/**
	 * type is passed on as given and not checked here; which startup modes exist is defined by the
	 * delegate.
	 */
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
	
	
	public void writeToFile (String filePath, byte[] data, int writeMode)
		throws VboDataSourceUpdateException
	{
			_delegate.writeToFile (filePath, data, writeMode);
	}
	
	
	/**
	 * The only field. It is private and assigned only in the constructors, so every call on an
	 * instance reaches one implementation.
	 */
	private VboStandbyOperations _delegate;
	
}
