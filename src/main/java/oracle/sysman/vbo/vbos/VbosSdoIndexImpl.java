/*
 * Keeps a spatial index's tiling settings in two attribute objects, current and original, and
 * fills current from the database in initFromDataSource when the mask carries the GENERAL_INIT
 * bit. Each attribute getter and setter, and getMaxNumDimensions, first calls checkInit with
 * GENERAL_INIT, so that load must run before any value is read or changed. Setters change only
 * current. The index type is not read from the metadata row but derived from tiling level and tile
 * count at load time. The five tile methods always fail, and database errors are traced through
 * VxxtTRACE before they are thrown.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of the spatial part of an index: its type (fixed or hybrid quadtree, R-tree),
 * tiling level, number of tiles, maximum level, commit interval, dimensions and whether the layer
 * holds points only. It is opened by the index's name "OWNER.INDEX"; GENERAL_INIT reads the
 * index's spatial metadata. The index's own statement (of VbosIndex) carries these values, so
 * this object runs no DDL of its own.
 */
public class VbosSdoIndexImpl
	extends VbosSchemaObjectImpl
	implements VbosSdoIndexOperations
{
	/**
	 * Named SQL texts shared by all instances: the index list feeds initFromDataSource and the
	 * dimension list feeds getMaxNumDimensions.
	 */
	private static final VbosSdoIndexSQLList s_sqlList = new VbosSdoIndexSQLList();
	private static final VbosSdoDimArraySQLList s_dimSqlList = new VbosSdoDimArraySQLList();

	/**
	 * Both start as fresh objects, so getCurrent and getOriginal never return null before
	 * setCurrent or setOriginal replace them; no method here writes original except setOriginal.
	 */
	private VbosSdoIndexAttributes original = new VbosSdoIndexAttributes();
	private VbosSdoIndexAttributes current = new VbosSdoIndexAttributes();

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public int getCommitInterval() throws VboInsufficientInitException
	{
		// The same GENERAL_INIT guard opens each accessor, so a value returned here is either the
		// one initFromDataSource read or one a setter stored since.
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.commitInterval;
	}

	public void setCommitInterval(int interval) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.commitInterval = interval;
	}

	public boolean getHas9iGeodetic() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.bHas9iGeodetic;
	}

	public void setHas9iGeodetic(boolean has) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.bHas9iGeodetic = has;
	}

	public short getIndexType() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.indexType;
	}

	/**
	 * @exception VbosSdoInvalidIndexTypeException for a type other than fixed, hybrid or R-tree
	 */
	public void setIndexType(short type) throws VboInsufficientInitException, VbosSdoInvalidIndexTypeException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		// The check runs before the assignment, so a rejected type leaves current.indexType as it
		// was; the reason is the number as text, e.g. "7" for a type of 7 that matches none of the
		// three constants.
		if (type != VbosSdoIndex.INDEX_FIXED && type != VbosSdoIndex.INDEX_HYBRID && type != VbosSdoIndex.INDEX_RTREE)
			throw new VbosSdoInvalidIndexTypeException(Short.toString(type));
		current.indexType = type;
	}

	public boolean getIsPurePointData() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.bPurePointType;
	}

	public void setIsPurePointData(boolean pure) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.bPurePointType = pure;
	}

	public int getMaxTilingLevel() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.maxLevel;
	}

	public void setMaxTilingLevel(int level) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.maxLevel = level;
	}

	public int getNumDimensions() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.m_numDimensions;
	}

	public void setNumDimensions(int num) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.m_numDimensions = num;
	}

	public int getNumberOfTiles() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.numTiles;
	}

	public void setNumberOfTiles(int num) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.numTiles = num;
	}

	public int getTilingLevel() throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		return current.level;
	}

	public void setTilingLevel(int level) throws VboInsufficientInitException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		current.level = level;
	}

	/**
	 * The number of dimensions of the layer "schema.table.column": the elements of its DIMINFO.
	 */
	public int getMaxNumDimensions(String layerName)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
	{
		checkInit(VbosSdoIndex.GENERAL_INIT);
		// The name must split on dots into exactly three parts, bound in that order:
		// "OWNER.TAB.COL" gives three values, "TAB.COL" gives two and throws with the whole name
		// as reason, and so does "A.B." because split drops a trailing empty part; a null name
		// throws NullPointerException.
		String[] parts = layerName.split("\\.");
		if (parts.length != 3)
			throw new VbosSdoMethodFailedException(layerName);
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < 3; i++)
			params.addItem(parts[i]);
		int count = 0;
		try
		{
			// The result is only the number of rows returned; no column is read, and a layer with
			// no rows gives 0.
			VdbStatement stmt = createStatement(s_dimSqlList.getSQLItem("GetDimInfo"), params);
			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
				count++;
			stmt.close();
		}
		catch (VdbSQLException e)
		{
			// Both kinds of database failure become VbosSdoMethodFailedException carrying the
			// driver's reason text, traced under this method's name.
			throw methodFailed("getMaxNumDimensions", e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw methodFailed("getMaxNumDimensions", e.reason);
		}
		return count;
	}

	/*
	 * The tile lists and sizes are read by the spatial analyzer through its layer object; this
	 * object's page does not ask for them.
	 */

	public VbosSdoDimension getAreaSize(double level) throws VbosSdoMethodFailedException
	{
		// Each tile method below throws at once, with its own name as both trace location and
		// reason, e.g. the trace "VbosSdoIndexImpl.getAreaSize: getAreaSize"; the arguments are
		// never looked at.
		throw methodFailed("getAreaSize", "getAreaSize");
	}

	public double getEqualTilePercentage() throws VbosSdoMethodFailedException
	{
		throw methodFailed("getEqualTilePercentage", "getEqualTilePercentage");
	}

	public VbosSdoRectanglesInfo getNextTileList(short type) throws VbosSdoMethodFailedException
	{
		throw methodFailed("getNextTileList", "getNextTileList");
	}

	public VbosSdoTileInfo getTileInfo(VbosSdoPoint point) throws VbosSdoMethodFailedException
	{
		throw methodFailed("getTileInfo", "getTileInfo");
	}

	public void initializeTileList(short type, double x1, double y1, double x2, double y2)
		throws VbosSdoMethodFailedException
	{
		throw methodFailed("initializeTileList", "initializeTileList");
	}

	//------------------------------------------------------------------------------------------
	// Server object
	//------------------------------------------------------------------------------------------

	/**
	 * The spatial values are written by the index's statement.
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
		// Only a VbosSdoIndexAttributes may be passed; any other subclass throws
		// ClassCastException and current keeps its old object.
		current = (VbosSdoIndexAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (VbosSdoIndexAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		// tieObject must be a _tie_VbosSdoIndex, else ClassCastException; for a tie built by
		// getTieObject its delegate is this object.
		return (VboObjectImpl) ((_tie_VbosSdoIndex) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_VbosSdoIndex(this);
	}

	/**
	 * Reads the index's tiling values from the spatial index metadata: a level with tiles is a
	 * hybrid index, a level alone a fixed one, no level an R-tree.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Without the GENERAL_INIT bit nothing is read and setInit is not called for it.
		if ((mask & VbosSdoIndex.GENERAL_INIT) == 0)
			return;
		VdbParamList params = new VdbParamList();
		// Bind order is index name, then owner, which the GetIndexGeneralInfo text must follow.
		params.addItem(getObjectName());
		params.addItem(getSchemaName());
		try
		{
			VdbStatement stmt = createStatement(s_sqlList.getSQLItem("GetIndexGeneralInfo"), params);
			VdbResultSet rs = executeQuery(stmt);
			if (rs.next())
			{
				// Column 1 is skipped; columns 2 to 6 hold tiles, level, maximum level, commit
				// interval and dimensions, read by position.
				current.numTiles = rs.getInt(2);
				current.level = rs.getInt(3);
				current.maxLevel = rs.getInt(4);
				String interval = rs.getString(5);
				// The interval arrives as text: null becomes COMMIT_AFTER_ALL_ROWS, while "500"
				// becomes 500.
				current.commitInterval = (interval == null) ? VbosSdoIndex.COMMIT_AFTER_ALL_ROWS : Integer.parseInt(interval);
				int dims = rs.getInt(6);
				// A count of zero or less keeps the dimension count already in current instead of
				// storing it.
				if (dims > 0)
					current.m_numDimensions = dims;
				// Worked cases: level 6 with 40 tiles gives hybrid, level 6 with 0 tiles gives
				// fixed, and level 0 gives R-tree whatever numTiles holds.
				if (current.level > 0)
					current.indexType = (current.numTiles > 0) ? VbosSdoIndex.INDEX_HYBRID : VbosSdoIndex.INDEX_FIXED;
				else
					current.indexType = VbosSdoIndex.INDEX_RTREE;
			}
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
		// Reached only without an exception; it also runs when the query returned no row, in which
		// case every field of current keeps its earlier value.
		setInit(VbosSdoIndex.GENERAL_INIT);
	}

	/**
	 * Left empty, so a remove through this object changes nothing in the database.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}

	protected void validate() throws VboValidateException
	{
	}

	/**
	 * Returns rather than throws, so callers write throw methodFailed(...) and the compiler sees
	 * control end there; the trace reads "VbosSdoIndexImpl.<where>: <reason>".
	 */
	private VbosSdoMethodFailedException methodFailed(String where, String reason)
	{
		VxxtTRACE.out("VbosSdoIndexImpl." + where + ": " + reason);
		return new VbosSdoMethodFailedException(reason);
	}

	private VboInitFailureException initFailure(int oracleError, String reason)
	{
		VxxtTRACE.out("VbosSdoIndexImpl.initFromDataSource: " + reason);
		// Keeps the Oracle error number and puts the bundle text of key "1508" before the reason,
		// with no substitution arguments.
		return new VboInitFailureException(oracleError, vboMsgBundle.getMessage("1508", true) + reason, new String[0]);
	}
}
