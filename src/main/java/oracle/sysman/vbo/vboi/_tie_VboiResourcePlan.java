/*
 * Puts a VboiResourcePlanOperations implementation behind the inherited CORBA skeleton. Each
 * incoming operation is repeated, with identical arguments, on one delegate object, and its
 * result, out-parameter or exception is passed back untouched. With no state beyond that delegate,
 * this class imposes no call order and adds no checks or locking. Every rule about plans,
 * directives or activation is enforced by the delegate.
 */
package oracle.sysman.vbo.vboi;

/**
 * Tie-style CORBA servant: the skeleton in _VboiResourcePlanImplBase handles the remote call, and this
 * class forwards every operation to the VboiResourcePlanOperations object it wraps.
 */
public class _tie_VboiResourcePlan
	extends _VboiResourcePlanImplBase
{
	/**
	 * Private and assigned only in the constructor, so the servant remains tied to one delegate
	 * for its whole life.
	 */
	private VboiResourcePlanOperations _tie;

	/**
	 * A null tieObject is not rejected here. The NullPointerException appears later, on the first
	 * forwarded call.
	 */
	public _tie_VboiResourcePlan(VboiResourcePlanOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VboiResourcePlanOperations _delegate()
	{
		return _tie;
	}

	/**
	 * Forwarded without first consulting isActive or getStatus. Whether activating an already
	 * active plan is allowed is decided by the delegate, which reports failure through
	 * VboDataSourceUpdateException.
	 */
	public void activate()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.activate();
	}

	public byte[] applyDiffs(byte[] arg0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(arg0);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	public void commit(boolean arg0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(arg0);
	}

	public int compareDBVersionTo(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(arg0);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	public String[][] executeQueryWithBinds(String arg0, String[] arg1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(arg0, arg1);
	}

	public String[][] executeQuery(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(arg0);
	}

	/**
	 * The IntHolder out-parameter travels by reference, so the caller sees whatever value the
	 * delegate stores in it.
	 */
	public String generateReport(int arg0, int arg1, String arg2, org.omg.CORBA.IntHolder arg3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(arg0, arg1, arg2, arg3);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public String getCpuMethod()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCpuMethod();
	}

	public String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(String arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(arg0);
	}

	public String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public String getDescription()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDescription();
	}

	/**
	 * getDirectiveCount and getDirectives are separate delegate calls. The long count is not
	 * computed from the array here, and nothing in this class keeps the two consistent.
	 */
	public long getDirectiveCount()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDirectiveCount();
	}

	public oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective[] getDirectives()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDirectives();
	}

	public String getMaxActiveSessTargetMethod()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxActiveSessTargetMethod();
	}

	public String getName()
	{
		return _tie.getName();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public String getParallelDegreeLimitMethod()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getParallelDegreeLimitMethod();
	}

	public String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public boolean getStatus()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStatus();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize, and likewise reinit and reinitialize, are forwarded to separate
	 * delegate methods with different declared exceptions. Neither is a wrapper for the other in
	 * this class.
	 */
	public void init(int arg0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(arg0);
	}

	public void initialize(int arg0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(arg0);
	}

	/**
	 * isActive and getStatus are independent boolean queries. This class does not relate them, so
	 * any relation between their answers comes from the delegate.
	 */
	public boolean isActive()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isActive();
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isMandatory()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isMandatory();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isOptionSupported(short arg0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(arg0);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject arg0)
	{
		return _tie.sameBaseObject(arg0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject arg0)
	{
		return _tie.sameDataSourceObject(arg0);
	}

	public void setName(String arg0)
	{
		_tie.setName(arg0);
	}

	public void setSession(oracle.sysman.vbo.VboServer arg0, oracle.sysman.vdb.VdbCORBASession arg1)
	{
		_tie.setSession(arg0, arg1);
	}

	/**
	 * updateDataSource declares the vbo exception types, while commit above declares the emSDK
	 * ones. No exception is translated between the two families here.
	 */
	public void updateDataSource(boolean arg0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(arg0);
	}

	public void useSimpleDiff(boolean arg0)
	{
		_tie.useSimpleDiff(arg0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}
}
