/*
 * Adapts a VboResourceOperations implementation to the CORBA servant base _VboResourceImplBase, so
 * requests the base class dispatches reach an implementation object that does not itself extend
 * that base. The only state is the delegate reference fixed at construction. Every public
 * operation makes exactly one call on it, with the same arguments in the same order, and returns
 * its result or lets its exception propagate, with no caching, checking or locking in between.
 * Whether pairs such as init and initialize, or remove and removeFromDataSource, share any work is
 * decided entirely by the delegate, because the tie routes each to its own method.
 */
package oracle.sysman.vbo.standby;

/**
 * Server-side tie class for VboResource: each operation is forwarded unchanged to the delegate.
 */
public class _tie_VboResource
	extends _VboResourceImplBase
{
	/**
	 * Target of every forwarded call. It is assigned only by the two constructors and never
	 * reassigned in this class, so one tie serves one delegate for its whole life; if null is
	 * passed in, the first forwarded call throws NullPointerException.
	 */
	private VboResourceOperations _delegate;

	/**
	 * The superclass no-argument constructor runs implicitly here, so the base is set up without
	 * an oraHome value; the delegate is stored only after the superclass has been built.
	 */
	public _tie_VboResource(VboResourceOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * oraHome goes to the superclass constructor first, since Java requires that call before any
	 * other statement, and the tie keeps no copy of it; only the delegate is stored locally.
	 */
	public _tie_VboResource(VboResourceOperations delegate, String oraHome)
	{
		super(oraHome);
		_delegate = delegate;
	}

	/**
	 * Returns the very reference the constructor received, letting server code call the
	 * implementation directly rather than through the servant.
	 */
	public VboResourceOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * The checked exceptions in each throws clause must cover what the matching delegate method
	 * declares, or the forwarding call will not compile; changing a signature in
	 * VboResourceOperations therefore means changing the same method here.
	 */
	public void addDBRes(oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo arg0, String arg1)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.addDBRes(arg0, arg1);
	}

	public byte[] applyDiffs(byte[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(arg0);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	public void commit(boolean arg0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(arg0);
	}

	public int compareDBVersionTo(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(arg0);
	}

	public String createTempFile()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.createTempFile();
	}

	public void deleteTempFile(String arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.deleteTempFile(arg0);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	/**
	 * The bind array is handed over by reference, without copying or a length check in the tie, so
	 * pairing bind values with placeholders in the query text is left to the delegate.
	 */
	public String[][] executeQueryWithBinds(String arg0, String[] arg1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(arg0, arg1);
	}

	public String[][] executeQuery(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(arg0);
	}

	/**
	 * arg3 is a CORBA IntHolder used as an out parameter; the same holder object reaches the
	 * delegate, so whatever the delegate stores in arg3.value is what the caller reads after the
	 * call, alongside the returned string.
	 */
	public String generateReport(int arg0, int arg1, String arg2, org.omg.CORBA.IntHolder arg3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(arg0, arg1, arg2, arg3);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(arg0);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(String arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getDependencyInfo(arg0);
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParameters(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParameters(arg0);
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getParentInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParentInfo();
	}

	public String getParentName()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParentName();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParentsInRole(arg0);
	}

	public String getProperty(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getProperty(arg0);
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo getResourceInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getResourceInfo();
	}

	public String getRole()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getRole();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String[] getStates()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getStates();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize are separate operations with different failure types,
	 * VboInitFailureException here and InitFailureException below; the tie never calls one from
	 * the other, so each reaches only its own delegate method.
	 */
	public void init(int arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(arg0);
	}

	public void initialize(int arg0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(arg0);
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public boolean isOptionSupported(short arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(arg0);
	}

	/**
	 * As with init and initialize, reinit and reinitialize are routed to different delegate
	 * methods and throw different exception types.
	 */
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

	/**
	 * removeFromDataSource and remove below are distinct delegate calls; calling one through the
	 * tie does not trigger the other.
	 */
	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void revert()
	{
		_delegate.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject arg0)
	{
		return _delegate.sameBaseObject(arg0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject arg0)
	{
		return _delegate.sameDataSourceObject(arg0);
	}

	public void setDependencyInfo(String arg0, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo arg1)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.setDependencyInfo(arg0, arg1);
	}

	public void setInitProperty(String arg0, String arg1, oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo arg2, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo arg3)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.setInitProperty(arg0, arg1, arg2, arg3);
	}

	public void setManaged()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.setManaged();
	}

	public void setName(String arg0)
	{
		_delegate.setName(arg0);
	}

	public void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.setObjectContext(arg0);
	}

	public boolean setObjectName(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.setObjectName(arg0);
	}

	public boolean setProperty(oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		return _delegate.setProperty(arg0);
	}

	/**
	 * The tie stores neither argument, so a later getCORBASession returns only what the delegate
	 * chose to keep from this call.
	 */
	public void setSession(oracle.sysman.vbo.VboServer arg0, oracle.sysman.vdb.VdbCORBASession arg1)
	{
		_delegate.setSession(arg0, arg1);
	}

	public boolean setState(String arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.setState(arg0);
	}

	public void shutdown()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.shutdown();
	}

	public void startup(String arg0)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startup(arg0);
	}

	/**
	 * updateDataSource and commit are forwarded independently, and each may raise its own family
	 * of exceptions (vbo versus emSDK).
	 */
	public void updateDataSource(boolean arg0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(arg0);
	}

	public void useSimpleDiff(boolean arg0)
	{
		_delegate.useSimpleDiff(arg0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public void verifyObject()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.verifyObject();
	}

	/**
	 * The byte array and the int reach the delegate as given; the tie does not compare arg2 with
	 * arg1.length, so any rule linking them is held by the delegate.
	 */
	public void writeToFile(String arg0, byte[] arg1, int arg2)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.writeToFile(arg0, arg1, arg2);
	}
}
