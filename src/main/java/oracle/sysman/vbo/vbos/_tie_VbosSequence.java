/*
 * Gives remote clients access to a sequence object through an inherited skeleton, with all
 * behaviour supplied by the operations object passed to a constructor. Each method forwards its
 * arguments unchanged to the delegate's same-named method and returns its result or propagates its
 * exception. The held delegate is the only state and is never reassigned after construction. The
 * optional POA name goes only to the superclass constructor and is not used anywhere else in this
 * class.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style CORBA servant: the skeleton in _VbosSequenceImplBase handles the remote call, and this
 * class forwards every operation to the VbosSequenceOperations object it wraps.
 */
public class _tie_VbosSequence
	extends _VbosSequenceImplBase
{
	/**
	 * Private and written only by the two constructors, so each servant is bound to one delegate
	 * for its whole life. Methods call through it with no null check.
	 */
	private VbosSequenceOperations _tie;

	/**
	 * No-argument superclass path. A null delegate is stored as given and fails only when the
	 * first operation is forwarded.
	 */
	public _tie_VbosSequence(VbosSequenceOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * The name is handed to the superclass before the delegate is stored. No operation can run
	 * during construction, so the order does not affect forwarding.
	 */
	public _tie_VbosSequence(VbosSequenceOperations tieObject, String poaName)
	{
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosSequenceOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The byte array returned by the delegate comes back to the caller without copying or
	 * inspection.
	 */
	public byte[] applyDiffs(byte[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	/**
	 * commit and updateDataSource are forwarded to two distinct delegate methods with different
	 * exception families; this class does not translate between them.
	 */
	public void commit(boolean p0) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(p0);
	}

	public int compareDBVersionTo(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	public java.lang.String[][] executeQuery(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p0, p1);
	}

	/**
	 * The IntHolder is an out parameter whose value field the delegate may set, and it travels
	 * back with the returned string.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3) throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public int getCacheSize() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getCacheSize();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	/**
	 * The bound values are exchanged as strings in both directions. No numeric parsing or
	 * comparison between minimum, maximum, increment and start values happens here.
	 */
	public java.lang.String getIncrementBy() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getIncrementBy();
	}

	public java.lang.String getMaxValue() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMaxValue();
	}

	public java.lang.String getMinValue() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getMinValue();
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public java.lang.String getObjectName()
	{
		return _tie.getObjectName();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public java.lang.String getStartWith() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getStartWith();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize, like reinit and reinitialize, are separate delegate calls that differ
	 * in the exception they declare.
	 */
	public void init(int p0) throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isCycle() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isCycle();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isOptionSupported(short p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	public boolean isOrder() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isOrder();
	}

	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	/**
	 * remove and removeFromDataSource each reach their own delegate method; neither is implemented
	 * in terms of the other here.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	/**
	 * The int is passed without a range check, so zero or negative sizes are only refused if the
	 * delegate refuses them.
	 */
	public void setCacheSize(int p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCacheSize(p0);
	}

	public void setCycle(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setCycle(p0);
	}

	public void setIncrementBy(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setIncrementBy(p0);
	}

	public void setMaxValue(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMaxValue(p0);
	}

	public void setMinValue(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setMinValue(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	public void setOrder(boolean p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setOrder(p0);
	}

	public void setSchemaName(java.lang.String p0)
	{
		_tie.setSchemaName(p0);
	}

	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	/**
	 * Like the other string setters, passes the text unchanged, including null or empty strings.
	 */
	public void setStartWith(java.lang.String p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setStartWith(p0);
	}

	public void updateDataSource(boolean p0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		_tie.useSimpleDiff(p0);
	}

	/**
	 * The int comes straight from the delegate; no mapping of its values is applied here.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}
}
