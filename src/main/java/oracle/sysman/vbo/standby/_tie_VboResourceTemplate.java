/*
 * Lets a VboResourceTemplateOperations implementation act as a _VboResourceTemplateImplBase
 * object. Every method other than the _delegate() accessor hands its arguments, unchanged and in
 * the same order, to the same-named method of the object in _delegate. It then returns that
 * method's result, or lets its exceptions pass through untouched. The delegate is the only state
 * this class adds, and it is fixed at construction, so all calls on one instance reach the same
 * implementation. Nothing here checks, converts, locks or caches, so preconditions, thread rules
 * and results are wholly the delegate's.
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
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_VboResourceTemplate
    extends _VboResourceTemplateImplBase
{
	/**
	 * Uses the superclass no-argument constructor. The delegate is stored without a null check, so
	 * a null is accepted here and only fails later, as a NullPointerException from whichever
	 * forwarded method is called first.
	 */
	public _tie_VboResourceTemplate (VboResourceTemplateOperations delegate)
	{
		_delegate = delegate;
	}
	
	
	/**
	 * Passes oraHome to the superclass constructor before storing the delegate, an order Java
	 * requires. While that constructor runs, _delegate is still null, so no forwarding method here
	 * can work until it returns.
	 */
	public _tie_VboResourceTemplate (VboResourceTemplateOperations delegate, String oraHome)
	{
		super (oraHome);
		_delegate = delegate;
	}
	
	
	/**
	 * Returns the exact reference given to the constructor, not a copy, so callers can work with
	 * the implementation object directly.
	 */
	public VboResourceTemplateOperations _delegate ()
	{
		return _delegate;
	}
	
	
	/**
	 * The diff bytes go over as the same array reference, and the delegate's returned array comes
	 * back as is; no copy is made at this layer, so both sides share those arrays.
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
	 * commit declares the emSDK exception types and updateDataSource further down declares the Vbo
	 * ones, but this class never routes one through the other. Each reaches only the delegate
	 * method of its own name.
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
	
	
	public void createResourceFromTemplate (VboResourceTmplInfo resourceInfo)
		throws VboInsufficientInitException, VboInitFailureException
	{
			_delegate.createResourceFromTemplate (resourceInfo);
	}
	
	
	public String createTempFile ()
		throws VboInitFailureException
	{
			return _delegate.createTempFile ();
	}
	
	
	/**
	 * XMLDocument is a CORBA StringHolder used as an out parameter. The same holder object reaches
	 * the delegate, so a string the delegate stores in its value field is what the caller reads
	 * after the call, alongside the returned boolean.
	 */
	public boolean createTemplate (VboResourceTmplInfo resTemplateInfo, StringHolder XMLDocument)
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.createTemplate (resTemplateInfo, XMLDocument);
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
	 * bindValues is passed on without any check of its length or contents, so matching the values
	 * to the query is left to the delegate.
	 */
	public String [][] executeQueryWithBinds (String query, String [] bindValues)
		throws VdbSQLException, VdbLostConnectionException
	{
			return _delegate.executeQueryWithBinds (query, bindValues);
	}
	
	
	/**
	 * reportFilenum works like the XMLDocument holder: a number the delegate sets in its value
	 * field reaches the caller beside the returned string.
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
	
	
	public String [] getTemplateStates (String resType)
		throws VboInsufficientInitException, VboInitFailureException
	{
			return _delegate.getTemplateStates (resType);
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
	 * init and initialize, like reinit and reinitialize, differ here only in the exception type
	 * they declare. Each goes straight to its own delegate method, so any required call order
	 * between them is up to the delegate.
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
	 * Neither the server nor the session is kept here; both go straight to the delegate, which
	 * holds any session state for this object.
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
	 * writeMode goes through as a raw int, and no range check happens here; its meaning and
	 * accepted values are set by the delegate.
	 */
	public void writeToFile (String filePath, byte[] data, int writeMode)
		throws VboDataSourceUpdateException
	{
			_delegate.writeToFile (filePath, data, writeMode);
	}
	
	
	/**
	 * The single target of all forwarding. It is private and assigned only in the constructors, so
	 * it stays fixed for the life of the object.
	 */
	private VboResourceTemplateOperations _delegate;
	
}
