/*
 * Exposes a summary-advisor object to remote callers through an inherited skeleton, with every
 * operation carried out by the operations object given to the constructor. Each method passes its
 * arguments to the delegate's same-named method in the same order and returns the result or lets
 * the exception propagate. Several advisor methods take long positional argument lists or CORBA
 * holder objects. For these, the forwarding order and the holders' value fields are what carry
 * data back and forth. The delegate reference is the only state and is fixed at construction.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style servant: the skeleton in _VbosSummaryAdvisorImplBase handles the remote call, and this
 * class forwards every operation to the VbosSummaryAdvisorOperations object it wraps.
 */
public class _tie_VbosSummaryAdvisor
	extends _VbosSummaryAdvisorImplBase
{
	/**
	 * Private and assigned only in the constructor; every forwarding method dereferences it with
	 * no null check.
	 */
	private VbosSummaryAdvisorOperations _tie;

	/**
	 * Stores the given reference as is, so a null delegate fails on the first forwarded call
	 * instead of here.
	 */
	public _tie_VbosSummaryAdvisor(VbosSummaryAdvisorOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Returns the same delegate reference, letting local code bypass the remote methods.
	 */
	public VbosSummaryAdvisorOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The 24 arguments are passed strictly by position. Swapping two neighbours of the same type,
	 * such as two Strings or two booleans, still compiles but hands the delegate the wrong values.
	 */
	public void addFilterItems(int p0, boolean p1, java.lang.String p2, boolean p3, java.lang.String p4, java.lang.String p5, boolean p6, java.lang.String p7, java.lang.String p8, boolean p9, java.lang.String p10, java.lang.String p11, boolean p12, java.lang.String p13, boolean p14, java.lang.String p15, java.lang.String p16, boolean p17, java.lang.String p18, boolean p19, java.lang.String p20, java.lang.String p21, boolean p22, java.lang.String p23)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		_tie.addFilterItems(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23);
	}

	public void analyzeTables(java.lang.String p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		_tie.analyzeTables(p0);
	}

	public byte[] applyDiffs(byte[] p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	/**
	 * The int is passed through as given; matching it to a running operation is up to the
	 * delegate.
	 */
	public void cancelOperation(int p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		_tie.cancelOperation(p0);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	/**
	 * commit and updateDataSource are distinct delegate calls with different exception families;
	 * this class does not route one to the other.
	 */
	public void commit(boolean p0)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(p0);
	}

	public int compareDBVersionTo(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	/**
	 * The new identifier is produced by the delegate and returned without change.
	 */
	public int createID()
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.createID();
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	/**
	 * The statement text reaches the delegate exactly as received; no checking or rewriting
	 * happens in this class.
	 */
	public void executeDDL(java.lang.String p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		_tie.executeDDL(p0);
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p0, p1);
	}

	public java.lang.String[][] executeQuery(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] getAllMViews()
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.getAllMViews();
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public java.lang.String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	/**
	 * The input array goes to the delegate by reference and the array it returns comes back as is;
	 * an empty input yields whatever the delegate returns for it.
	 */
	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] getDependentMViews(oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.getDependentMViews(p0);
	}

	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] getFactTables()
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.getFactTables();
	}

	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize[] getMViewSizes(oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject[] p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.getMViewSizes(p0);
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String getUnAnalyzedTables(java.lang.String p0)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.getUnAnalyzedTables(p0);
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	public void init(int p0)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isOptionSupported(short p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	/**
	 * Eight positional arguments mixing ints and Strings. Keeping their order identical to the
	 * operations interface is the only thing that maps each value correctly.
	 */
	public int loadWorkload(int p0, int p1, int p2, java.lang.String p3, java.lang.String p4, int p5, java.lang.String p6, int p7)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.loadWorkload(p0, p1, p2, p3, p4, p5, p6, p7);
	}

	/**
	 * Eleven positional arguments, several sharing a type. They are forwarded in declaration
	 * order, and the resulting recommendation array is returned unchanged.
	 */
	public oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend[] recommendMView(java.lang.String[] p0, java.lang.String p1, java.lang.String[] p2, int p3, boolean p4, int p5, int p6, int p7, java.lang.String[] p8, java.lang.String p9, java.lang.String p10)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		return _tie.recommendMView(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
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

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	public void updateDataSource(boolean p0)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		_tie.useSimpleDiff(p0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}

	/**
	 * Returns nothing directly: results come back through the IntHolder and StringHolder, whose
	 * value fields the delegate may fill before returning.
	 */
	public void validateWorkload(int p0, java.lang.String p1, java.lang.String p2, org.omg.CORBA.IntHolder p3, org.omg.CORBA.StringHolder p4)
		throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException
	{
		_tie.validateWorkload(p0, p1, p2, p3, p4);
	}
}
