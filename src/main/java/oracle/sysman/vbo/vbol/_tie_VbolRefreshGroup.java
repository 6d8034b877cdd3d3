/*
 * Exposes a VbolRefreshGroupOperations implementation through the servant base class
 * _VbolRefreshGroupImplBase by passing each call, with its arguments unchanged, to the held object
 * and returning whatever it returns. No method adds checks, catches exceptions or keeps state
 * beyond the one reference, so all behavior, side effects and thrown exceptions come from the
 * delegate.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/** Tie servant that forwards every VbolRefreshGroup call to an operations delegate */
public class _tie_VbolRefreshGroup
	extends oracle.sysman.vbo.vbol._VbolRefreshGroupImplBase
{
	/**
	 * Set only by the constructor and never reassigned, so every forwarded call for the life of
	 * this servant reaches the same object.
	 */
	private oracle.sysman.vbo.vbol.VbolRefreshGroupOperations _delegate;

	public _tie_VbolRefreshGroup(oracle.sysman.vbo.vbol.VbolRefreshGroupOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Returns the exact reference given to the constructor, letting callers reach the
	 * implementation behind the servant directly.
	 */
	public oracle.sysman.vbo.vbol.VbolRefreshGroupOperations _delegate() {
		return _delegate;
	}

	public String getInterval() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getInterval();
	}

	public String getNextDate() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getNextDate();
	}

	/**
	 * The array comes straight from the delegate; no copy is made here.
	 */
	public VbolSnapshot[] getSnapshots() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSnapshots();
	}

	/**
	 * The caller's array reference is handed over as is, so the delegate receives the same array
	 * object.
	 */
	public void setSnapshots(VbolSnapshot[] snapshots) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.setSnapshots(snapshots);
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	/**
	 * The returned int is produced entirely by the delegate, so its meaning for equal, lower or
	 * higher versions is defined there.
	 */
	public int compareDBVersionTo(String dbVersion)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(dbVersion);
	}

	public boolean getDBProductOption(String reqioption)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(reqioption);
	}

	public String[][] executeQuery(String sqlText)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(sqlText);
	}

	/**
	 * The SQL text and bind array go to the delegate in the same order; matching binds to
	 * placeholders is left to it.
	 */
	public String[][] executeQueryWithBinds(String sqlText, String[] bindVariables)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(sqlText,bindVariables);
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	public boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * The IntHolder is passed through so the delegate can store an error code in it for the caller
	 * to read after the call returns.
	 */
	public String generateReport(int format, int reportType, String title, org.omg.CORBA.IntHolder errorCode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(format,reportType,title,errorCode);
	}

	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession seesion)
	{
		_delegate.setSession(server,seesion);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	/**
	 * init and reinit declare the Vbo exception types, while initialize and reinitialize below
	 * declare the emSDK ones; each call goes only to the delegate method of the same name, with no
	 * mapping between the two sets.
	 */
	public void init(int flags)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(flags);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	/**
	 * deferExecution is forwarded unchanged; commit below takes the same flag but goes to a
	 * separate delegate method.
	 */
	public void updateDataSource(boolean deferExecution)
		throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(deferExecution);
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
		return _delegate.sameBaseObject(obj);
	}

	public void useSimpleDiff(boolean flag)
	{
		_delegate.useSimpleDiff(flag);
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	/**
	 * Pairs with getObjectMods: both move byte arrays in and out of the delegate untouched, with
	 * no format checks here.
	 */
	public byte[] applyDiffs(byte[] mods)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(mods);
	}

	public void initialize(int flags)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(flags);
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	public void revert()
	{
		_delegate.revert();
	}

	/**
	 * Any of the three declared exceptions thrown by the delegate's commit reaches the caller
	 * unchanged.
	 */
	public void commit(boolean deferExecution)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(deferExecution);
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public void setName(String name)
	{
		_delegate.setName(name);
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}

	/**
	 * After this call the servant still holds its delegate, so later calls are still forwarded to
	 * the same object.
	 */
	public void cleanUp()
	{
		_delegate.cleanUp();
	}

}
