package oracle.sysman.vbo.vbos;

import java.sql.Types;
import java.util.Locale;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of the tiling level estimate of a spatial layer, opened by the layer's name
 * "SCHEMA.TABLE.COLUMN". The wizard sets the kind of data, the sample, the area of interest and
 * the tile size; getEstimateSteps names the steps that performOperation then runs one by one
 * (the database's tuning package, on the table or on a sample copy of it), leaving the
 * recommended level, number of tiles and indexing time.
 */
public class VbosSdoTilingLevelImpl
	extends VbosSchemaObjectImpl
	implements VbosSdoTilingLevelOperations
{
	/**
	 * Shared by all instances; the SQL items are looked up by name.
	 */
	private static final VbosSdoTilingLevelSQLList s_sqlList = new VbosSdoTilingLevelSQLList();
	private static final VbosSdoDimArraySQLList s_dimSqlList = new VbosSdoDimArraySQLList();
	/** The tuning package's estimate types, by area extent type. */
	private static final String[] s_estimateTypes = { "ALL_GID_EXTENT", "LAYER_EXTENT", "AVG_GID_EXTENT" };

	/**
	 * Filled by initExisting with the same names as current.
	 */
	private VbosSdoTilingLevelAttributes original = new VbosSdoTilingLevelAttributes();
	private VbosSdoTilingLevelAttributes current = new VbosSdoTilingLevelAttributes();

	/**
	 * Zero until GENERAL_INIT has read it, and also when the count query returns no row.
	 */
	private int m_rowCount;
	private short m_indexType = VbosSdoIndex.INDEX_HYBRID;
	private int m_recommendedLevel;
	private int m_recommendedNumTile;
	private int m_indexTime;
	/**
	 * Each step adds one newline-terminated line; nothing in this class clears it.
	 */
	private StringBuffer m_resultDetail = new StringBuffer();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public VbosSdoDimension getAreaOfInterest() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		return current.areaOfInterest;
	}

	public void setAreaOfInterest(VbosSdoDimension area) throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		current.areaOfInterest = area;
	}

	public boolean getHas9iGeodetic() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		return current.has9iGeodetic;
	}

	public boolean getIsPurePointData() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		return current.purePointData;
	}

	public void setIsPurePointData(boolean pure) throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		current.purePointData = pure;
	}

	public boolean getIsknowAOI() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		return current.isknowAOI;
	}

	public void setIsknowAOI(boolean known) throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		current.isknowAOI = known;
	}

	public double getSamplePercentage() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		return current.samplePercentage;
	}

	/**
	 * @exception VbosSdoMethodFailedException for a percentage outside (0, 100]
	 */
	public void setSamplePercentage(double percentage)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		if (percentage <= 0 || percentage > 100)
			throw new VbosSdoMethodFailedException(Double.toString(percentage));
		current.samplePercentage = percentage;
	}

	/**
	 * The whole table for up to a thousand rows, else ten percent.
	 */
	public double getDefaultSamplePercentage() throws VboInitFailureException
	{
		init(VbosSdoTilingLevel.GENERAL_INIT);
		// For example 1000 rows give 100.0 and 1001 rows give 10.0.
		return (m_rowCount <= 1000) ? 100.0 : 10.0;
	}

	public VbosSdoTileSize getTileSize() throws VboInsufficientInitException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		// Returns a copy of the array, so a caller can't change current.tileSize through it.
		return new VbosSdoTileSize(current.tileSize.areaExtentType, current.tileSize.numberOfTiles.clone());
	}

	/**
	 * @exception VbosSdoInvalidAreaExtentTypeException for a type other than the three extents
	 */
	public void setTileSize(VbosSdoTileSize tileSize)
		throws VboInsufficientInitException, VbosSdoInvalidAreaExtentTypeException
	{
		checkInit(VbosSdoTilingLevel.GENERAL_INIT);
		// Also guards numberOfTiles() and s_estimateTypes, which both index by this type.
		if (tileSize.areaExtentType < VbosSdoTilingLevel.EXTENT_ALL_OBJ || tileSize.areaExtentType > VbosSdoTilingLevel.EXTENT_AVG_OBJ)
			throw new VbosSdoInvalidAreaExtentTypeException(Short.toString(tileSize.areaExtentType));
		// Stores its own copy; a null tileSize or a null numberOfTiles throws
		// NullPointerException.
		current.tileSize = new VbosSdoTileSize(tileSize.areaExtentType, tileSize.numberOfTiles.clone());
	}

	public void setIndexType(short type)
	{
		m_indexType = type;
	}

	public int getRowCount()
	{
		return m_rowCount;
	}

	public int getRecommendedLevel()
	{
		return m_recommendedLevel;
	}

	public int getRecommendedNumTile()
	{
		return m_recommendedNumTile;
	}

	public int getIndexTime()
	{
		return m_indexTime;
	}

	public String getEstimateResultDetail()
	{
		return m_resultDetail.toString();
	}

	//------------------------------------------------------------------------------------------
	// The estimate
	//------------------------------------------------------------------------------------------

	/**
	 * Points with a known area of interest take the level from that area alone; otherwise the
	 * level is estimated from the tile size (on a sample when less than the whole table is
	 * asked), then the number of tiles and the time at that level.
	 */
	public short[] getEstimateSteps()
	{
		// Pure points with a known area need only the one step; no level step runs first.
		if (current.purePointData && current.isknowAOI)
			return new short[] { VbosSdoTilingLevel.AREA_OF_INTEREST };
		// A sample below 100 percent means the level is estimated on a sample copy.
		short levelStep = (current.samplePercentage < 100) ? VbosSdoTilingLevel.SAMPLE_LEVEL : VbosSdoTilingLevel.ESTIMATE_BY_SIZE;
		// The level step must come first, since the later steps pass m_recommendedLevel on. For
		// example 10 percent with no known area gives SAMPLE_LEVEL, SAMPLE_NUMTILES, SAMPLE_TIME.
		if (current.isknowAOI)
			return new short[] { levelStep, VbosSdoTilingLevel.AREA_OF_INTEREST, VbosSdoTilingLevel.SAMPLE_TIME };
		return new short[] { levelStep, VbosSdoTilingLevel.SAMPLE_NUMTILES, VbosSdoTilingLevel.SAMPLE_TIME };
	}

	/**
	 * Runs one step of the estimate and returns a line telling its result.
	 */
	public String performOperation(short step)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
	{
		// Loads the row count and geodetic flag if they aren't loaded yet.
		init(VbosSdoTilingLevel.GENERAL_INIT);
		String line;
		switch (step)
		{
		case VbosSdoTilingLevel.ESTIMATE_BY_SIZE:
			m_recommendedLevel = estimateLevel(tableName());
			line = "level " + m_recommendedLevel;
			break;
		case VbosSdoTilingLevel.SAMPLE_LEVEL:
			m_recommendedLevel = estimateLevelOnSample();
			line = "level " + m_recommendedLevel;
			break;
		case VbosSdoTilingLevel.SAMPLE_NUMTILES:
			// The percentage goes over as a fraction, so 10 becomes "0.1". The level is whatever
			// an earlier step left, or 0 if no level step has run.
			m_recommendedNumTile = callInt("EstimateNumTiles", new String[] { tableName(), current.columnName,
				Double.toString(current.samplePercentage / 100), Integer.toString(m_recommendedLevel),
				Integer.toString(numberOfTiles()) }, true);
			line = "tiles " + m_recommendedNumTile;
			break;
		case VbosSdoTilingLevel.SAMPLE_TIME:
			m_indexTime = callInt("EstimateTilingTime", new String[] { tableName(), current.columnName,
				Double.toString(current.samplePercentage / 100), Integer.toString(m_recommendedLevel),
				Integer.toString(numberOfTiles()) }, false);
			line = "time " + m_indexTime;
			break;
		case VbosSdoTilingLevel.AREA_OF_INTEREST:
			estimateFromAreaOfInterest();
			line = "level " + m_recommendedLevel + ", tiles " + m_recommendedNumTile;
			break;
		default:
			// An unknown step throws before anything is added to the result detail.
			throw new VboInitFailureException(0, Short.toString(step), new String[0]);
		}
		m_resultDetail.append(line).append('\n');
		return line;
	}

	private int numberOfTiles()
	{
		// numberOfTiles must have an entry at areaExtentType, or ArrayIndexOutOfBoundsException is
		// thrown.
		return current.tileSize.numberOfTiles[current.tileSize.areaExtentType];
	}

	private String tableName()
	{
		// Schema-qualified table name, for example "SCOTT.ROADS".
		return getSchemaName() + "." + current.tableName;
	}

	/**
	 * The tuning package's level for the table given, at the tile size asked.
	 */
	private int estimateLevel(String table) throws VdbSQLException, VdbLostConnectionException
	{
		// The estimate type text comes from s_estimateTypes at the same index as the tile count.
		return callInt("EstimateByTileSize", new String[] { table, current.columnName,
			Integer.toString(numberOfTiles()), s_estimateTypes[current.tileSize.areaExtentType] }, false);
	}

	/**
	 * Copies a sample of the layer into a table of its own (with the layer's metadata), estimates
	 * the level there and drops the copy again.
	 */
	private int estimateLevelOnSample() throws VdbSQLException, VdbLostConnectionException
	{
		// The sequence is created only when CheckSequence finds no row.
		VdbStatement stmt = createStatement(s_sqlList.getSQLItem("CheckSequence"));
		VdbResultSet rs = executeQuery(stmt);
		boolean exists = rs.next();
		stmt.close();
		if (!exists)
			executeDDL(s_sqlList.getSQLItem("CreateSequence"), new VdbParamList());
		stmt = createStatement(s_sqlList.getSQLItem("GetSequence"));
		rs = executeQuery(stmt);
		rs.next();
		// Each sample table gets a new name from the sequence, for example value 7 gives
		// OEM_SDO_SAMPLE_7.
		String sample = "OEM_SDO_SAMPLE_" + rs.getString(1);
		stmt.close();
		// Here the percentage goes over as given (10 for ten percent), not as a fraction.
		executeDDL(s_sqlList.getSQLItem("CreateSampleTable"),
			params(new String[] { sample, current.columnName, tableName(), Double.toString(current.samplePercentage) }));
		// The try starts after the copy is created, so a failed create leaves nothing to drop.
		// After it, the table and its metadata are removed even when the estimate fails.
		try
		{
			executeDDL(s_sqlList.getSQLItem("InsertMetaData"),
				params(new String[] { sample, current.columnName, getSchemaName(), current.tableName, current.columnName }));
			return estimateLevel(sample);
		}
		finally
		{
			executeDDL(s_sqlList.getSQLItem("DropTable"), params(new String[] { sample }));
			executeDDL(s_sqlList.getSQLItem("DeleteMetaData"), params(new String[] { sample }));
		}
	}

	/**
	 * The first level whose tiles are smaller than the area of interest, from the layer's extent
	 * in its first two dimensions, and the number of tiles that cover the area there.
	 */
	private void estimateFromAreaOfInterest() throws VdbSQLException, VdbLostConnectionException
	{
		// Reads at most the first two dimension rows; the extent of each is column 3 minus column
		// 2, so -180 to 180 gives 360.
		VdbStatement stmt = createStatement(s_dimSqlList.getSQLItem("GetDimInfo"),
			params(new String[] { getSchemaName(), current.tableName, current.columnName }));
		VdbResultSet rs = executeQuery(stmt);
		// A dimension with no row keeps the extent 1.
		double[] extent = { 1, 1 };
		for (int i = 0; i < 2 && rs.next(); i++)
			extent[i] = Double.parseDouble(rs.getString(3)) - Double.parseDouble(rs.getString(2));
		stmt.close();
		// Tries levels 1 to 32 and stops at the first with more than one tile. If none has, level
		// 32 and its count are kept.
		for (int level = 1; level <= 32; level++)
		{
			stmt = createStatement(s_sqlList.getSQLItem("GetAOINumTiles"), params(new String[] { Integer.toString(level),
				Double.toString(current.areaOfInterest.dim1Length), Double.toString(current.areaOfInterest.dim2Length),
				Double.toString(extent[0]), Double.toString(extent[1]) }));
			rs = executeQuery(stmt);
			// A query with no row counts as 0 tiles.
			int tiles = rs.next() ? Integer.parseInt(rs.getString(1)) : 0;
			stmt.close();
			m_recommendedLevel = level;
			m_recommendedNumTile = tiles;
			if (tiles > 1)
				break;
		}
	}

	/**
	 * Runs one of the tuning package's functions; its result is the first (out) parameter, a
	 * second out parameter follows the values when asked.
	 */
	private int callInt(String item, String[] values, boolean secondOut)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbSQLItem sqlItem = s_sqlList.getSQLItem(item);
		VdbCallableStatement stmt = getSession().createCallableStatement(sqlItem.doSubs(params(values)));
		// The function's result is out parameter 1, so the values take the places after it.
		stmt.registerOutParameter(1, Types.INTEGER);
		if (secondOut)
			stmt.registerOutParameter(2, Types.INTEGER);
		try
		{
			stmt.execute();
			return stmt.getInt(1);
		}
		finally
		{
			// Closed even when execute fails.
			stmt.close();
		}
	}

	private static VdbParamList params(String[] values)
	{
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i]);
		return params;
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	/**
	 * Opens the layer "SCHEMA.TABLE.COLUMN".
	 */
	public void initExisting(Locale locale, VdbAutoCommitSession session, String name, int id)
		throws VboInitFailureException
	{
		super.initExisting(locale, session, name, id);
		// A null name gives no parts; a name with other than three parts leaves the names unset.
		String[] parts = (name == null) ? new String[0] : name.split("\\.");
		if (parts.length == 3)
		{
			// The object is named by the table part; the schema part isn't stored here.
			current.objectName = original.objectName = parts[1];
			current.tableName = original.tableName = parts[1];
			current.columnName = original.columnName = parts[2];
		}
	}

	/**
	 * The estimate writes nothing.
	 */
	protected void doSQL(short action)
	{
	}

	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

	protected void setCurrent(VboAttributesObject attributes)
	{
		current = (VbosSdoTilingLevelAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosSdoTilingLevelAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl) ((_tie_VbosSdoTilingLevel) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosSdoTilingLevel(this);
	}

	/**
	 * Reads the layer's row count and whether its coordinate system is a geodetic one.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only the GENERAL_INIT bit reads anything; any other mask returns without marking an init
		// level.
		if ((mask & VbosSdoTilingLevel.GENERAL_INIT) == 0)
			return;
		try
		{
			VdbStatement stmt = createStatement(s_sqlList.getSQLItem("GetRowCount"), params(new String[] { tableName() }));
			VdbResultSet rs = executeQuery(stmt);
			// No row leaves the count at 0.
			m_rowCount = rs.next() ? rs.getInt(1) : 0;
			stmt.close();
			stmt = createStatement(s_sqlList.getSQLItem("Is9iGeodSpatialLayer"),
				params(new String[] { getSchemaName(), current.tableName, current.columnName }));
			rs = executeQuery(stmt);
			// Geodetic when the query returns any row at all.
			current.has9iGeodetic = rs.next();
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw initFailure(e.oracleError, e.reason);
		}
		// Reached only when both queries succeed; a failure throws before it.
		setInit(VbosSdoTilingLevel.GENERAL_INIT);
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	protected void validate() throws VboValidateException
	{
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		VxxtTRACE.out("VbosSdoTilingLevelImpl.initFromDataSource: " + reason);
		// Message 1508 is followed by the database's reason; the trace line names
		// initFromDataSource.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
