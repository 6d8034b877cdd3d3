/*
 * Every operation received through the inherited skeleton is passed in one step to the single _tie
 * delegate. Its result, or its checked exception, goes back to the caller unchanged. Two
 * constructors differ only in which base-class constructor runs: one passes a POA name to the base
 * class, the other uses the base no-argument constructor. No state other than the delegate
 * reference is kept, and no call order is enforced here.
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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError;

/**
 * Tie-style CORBA servant: the skeleton in _VbosPLSqlObjectImplBase handles the remote call, and this
 * class forwards every operation to the VbosPLSqlObjectOperations object it wraps.
 */
public class _tie_VbosPLSqlObject
	extends _VbosPLSqlObjectImplBase
{
	/**
	 * Only the two constructors assign this field, so all calls on one servant reach the same
	 * implementation object.
	 */
	private VbosPLSqlObjectOperations _tie;

	/**
	 * Runs the base class's no-argument constructor. There is no null check, so a null delegate
	 * fails only when the first operation is forwarded.
	 */
	public _tie_VbosPLSqlObject(VbosPLSqlObjectOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Passes poaName to the base-class constructor before storing the delegate. What the base
	 * class does with the name is outside this class.
	 */
	public _tie_VbosPLSqlObject(VbosPLSqlObjectOperations tieObject, String poaName)
	{
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosPLSqlObjectOperations _delegate()
	{
		return _tie;
	}

	public String getStatus()
		throws VboInsufficientInitException
	{
		// The status string is returned as the delegate produced it; this class does not interpret
		// it.
		return _tie.getStatus();
	}

	public String getSource()
		throws VboInsufficientInitException
	{
		return _tie.getSource();
	}

	/**
	 * The source text is forwarded verbatim. Nothing here compiles or checks it; that happens only
	 * when compile is called on the delegate.
	 */
	public void setSource(String source)
		throws VboInsufficientInitException
	{
		_tie.setSource(source);
	}

	public VbosError[] getErrors()
		throws VboInsufficientInitException
	{
		// The VbosError array is the delegate's own result reference, returned without copying or
		// filtering.
		return _tie.getErrors();
	}

	/**
	 * Forwards compilation and lets any of the three declared checked exceptions from the delegate
	 * propagate unchanged.
	 */
	public void compile()
		throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
	{
		_tie.compile();
	}

	public int getPLSqlObjectType()
	{
		return _tie.getPLSqlObjectType();
	}

	public void setReplace(boolean replace)
		throws VboInsufficientInitException
	{
		// setReplace and isReplaced meet only in the delegate; this class keeps no copy of the
		// flag.
		_tie.setReplace(replace);
	}

	public boolean isReplaced()
		throws VboInsufficientInitException
	{
		return _tie.isReplaced();
	}

	public String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public void setSchemaName(String p1)
	{
		_tie.setSchemaName(p1);
	}

	public String getObjectName()
	{
		return _tie.getObjectName();
	}

	public void setObjectName(String p1)
	{
		_tie.setObjectName(p1);
	}

	public String getSQLText()
		throws VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public String getDefinitionText()
		throws VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public String getDBName()
	{
		return _tie.getDBName();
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

	public int compareDBVersionTo(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p1);
	}

	public boolean getDBProductOption(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.getDBProductOption(p1);
	}

	public String[][] executeQuery(String p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQuery(p1);
	}

	public String[][] executeQueryWithBinds(String p1, String[] p2)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p1, p2);
	}

	public void doValidate()
		throws VboValidateException
	{
		_tie.doValidate();
	}

	public boolean isOptionSupported(short p1)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _tie.isOptionSupported(p1);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	public String generateReport(int p1, int p2, String p3, IntHolder p4)
		throws VboInitFailureException
	{
		// The same IntHolder instance is passed on, so the delegate can hand back a second value
		// through it alongside the returned string.
		return _tie.generateReport(p1, p2, p3, p4);
	}

	public void setSession(VboServer p1, VdbCORBASession p2)
	{
		_tie.setSession(p1, p2);
	}

	public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public void init(int p1)
		throws VboInitFailureException
	{
		// init and initialize, like reinit and reinitialize, are separate delegate entry points
		// with different exception types; neither invokes the other here.
		_tie.init(p1);
	}

	public void reinit()
		throws VboInitFailureException
	{
		_tie.reinit();
	}

	public void updateDataSource(boolean p1)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_tie.updateDataSource(p1);
	}

	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public boolean sameBaseObject(VboObject p1)
	{
		return _tie.sameBaseObject(p1);
	}

	public void useSimpleDiff(boolean p1)
	{
		_tie.useSimpleDiff(p1);
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public byte[] applyDiffs(byte[] p1)
		throws VboInsufficientInitException
	{
		return _tie.applyDiffs(p1);
	}

	public void initialize(int p1)
		throws InitFailureException
	{
		_tie.initialize(p1);
	}

	public void reinitialize()
		throws InitFailureException
	{
		_tie.reinitialize();
	}

	public void revert()
	{
		_tie.revert();
	}

	public void commit(boolean p1)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		// Declares the emSDK exceptions, while updateDataSource declares the vbo ones; each
		// reaches only its own delegate method.
		_tie.commit(p1);
	}

	public void remove()
		throws DataSourceUpdateException
	{
		_tie.remove();
	}

	public String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public void setName(String p1)
	{
		_tie.setName(p1);
	}

	public String getName()
	{
		return _tie.getName();
	}

	public boolean sameDataSourceObject(ServerObject p1)
	{
		return _tie.sameDataSourceObject(p1);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}
}
