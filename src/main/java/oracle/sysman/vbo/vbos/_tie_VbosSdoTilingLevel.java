/*
 * Lets remote callers work with a tiling-level object through an inherited skeleton, while the
 * real behaviour lives in an operations object supplied at construction. Each public method passes
 * its arguments unchanged to the same-named method of that delegate. It then hands back whatever
 * the delegate returns or throws. The delegate reference is the only state, set once by the
 * constructor, so every call on one servant reaches the same implementation. Rules such as calling
 * init before the getters are enforced by the delegate, if at all, not by this class.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style servant: the skeleton in _VbosSdoTilingLevelImplBase handles the remote call, and this
 * class forwards every operation to the VbosSdoTilingLevelOperations object it wraps.
 */
public class _tie_VbosSdoTilingLevel
	extends _VbosSdoTilingLevelImplBase
{
	/**
	 * Private and assigned only in the constructor, so the delegate cannot change for the life of
	 * this servant. Every forwarding method dereferences it with no null check.
	 */
	private VbosSdoTilingLevelOperations _tie;

	/**
	 * Stores the given reference as is. A null argument is accepted here and only shows up as a
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_VbosSdoTilingLevel(VbosSdoTilingLevelOperations tieObject)
	{
		_tie = tieObject;
	}

	/**
	 * Hands out the same reference held in _tie, so local code can call the implementation
	 * directly instead of going through the remote methods.
	 */
	public VbosSdoTilingLevelOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The incoming array goes to the delegate and its returned array comes back; this class
	 * neither copies nor inspects either one.
	 */
	public byte[] applyDiffs(byte[] p0)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	/**
	 * Forwarded separately from updateDataSource. The two are distinct delegate calls with
	 * different exception families, and this class never routes one to the other.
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

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	/**
	 * The query text and the bind array reach the delegate in the same order; how bind values are
	 * matched to the text is decided there.
	 */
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

	/**
	 * The IntHolder acts as an out parameter: whatever the delegate stores in its value field
	 * travels back to the caller along with the returned string.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public oracle.sysman.vbo.vbos.VbosSdoDimension getAreaOfInterest()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getAreaOfInterest();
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

	public double getDefaultSamplePercentage()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.getDefaultSamplePercentage();
	}

	public java.lang.String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public java.lang.String getEstimateResultDetail()
	{
		return _tie.getEstimateResultDetail();
	}

	public short[] getEstimateSteps()
	{
		return _tie.getEstimateSteps();
	}

	public boolean getHas9iGeodetic()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getHas9iGeodetic();
	}

	public int getIndexTime()
	{
		return _tie.getIndexTime();
	}

	public boolean getIsPurePointData()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getIsPurePointData();
	}

	public boolean getIsknowAOI()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getIsknowAOI();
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

	public int getRecommendedLevel()
	{
		return _tie.getRecommendedLevel();
	}

	public int getRecommendedNumTile()
	{
		return _tie.getRecommendedNumTile();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public int getRowCount()
	{
		return _tie.getRowCount();
	}

	public java.lang.String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public double getSamplePercentage()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getSamplePercentage();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize getTileSize()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		return _tie.getTileSize();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize are separate delegate calls, as are reinit and reinitialize further
	 * down. Each pair declares a different exception type, and whichever one the delegate throws
	 * reaches the caller unchanged.
	 */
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

	public java.lang.String performOperation(short p0)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.performOperation(p0);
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

	/**
	 * removeFromDataSource and remove are forwarded independently; neither calls the other in this
	 * class.
	 */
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

	/**
	 * The dimension object is passed through by reference; any checking of the area of interest
	 * happens in the delegate.
	 */
	public void setAreaOfInterest(oracle.sysman.vbo.vbos.VbosSdoDimension p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		_tie.setAreaOfInterest(p0);
	}

	public void setIndexType(short p0)
	{
		_tie.setIndexType(p0);
	}

	public void setIsPurePointData(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		_tie.setIsPurePointData(p0);
	}

	public void setIsknowAOI(boolean p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		_tie.setIsknowAOI(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	/**
	 * The double is forwarded without any range check, so a value outside a percentage range is
	 * caught only if the delegate rejects it.
	 */
	public void setSamplePercentage(double p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
	{
		_tie.setSamplePercentage(p0);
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
	 * The only method in this class that also declares VbosSdoInvalidAreaExtentTypeException. All
	 * three declared exceptions pass from the delegate to the caller unchanged.
	 */
	public void setTileSize(oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize p0)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException
	{
		_tie.setTileSize(p0);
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

	/**
	 * The int comes straight from the delegate; no mapping of its values is applied here.
	 */
	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}
}
