package oracle.sysman.sdo.sdob;

import java.sql.Array;
import java.sql.SQLException;
import java.sql.Struct;
import java.util.HashSet;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSdoDimArraySQLList;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Server object of a spatial layer (see SdobLayer), reached through the object server by the
 * class name "oracle.sysman.sdo.sdob.SdobLayer" and opened by the name "SCHEMA.TABLE.COLUMN".
 * The SQL comes from SdobLayerSQLList; a window query is the layer's column put to one of the
 * database's spatial operators with the window geometry and the operator's parameter text.
 */
public class SdobLayerImpl
	extends VbosSchemaObjectImpl
	implements SdobLayerOperations
{
	/**
	 * One SQL list per class, shared by every layer object.
	 */
	private static final SdobLayerSQLList s_sqlList = new SdobLayerSQLList();
	private static final VbosSdoDimArraySQLList s_dimSqlList = new VbosSdoDimArraySQLList();
	/** Geometries handed out per getNextGeometryList when the caller names no number. */
	private static final int DEFAULT_LIST_SIZE = 100;
	/** The geometry type of the database's spatial objects. */
	private static final String GEOMETRY_TYPE = "MDSYS.SDO_GEOMETRY";

	/**
	 * initExisting fills both from the name; the setters change only current.
	 */
	private SdobLayerAttributes original = new SdobLayerAttributes();
	private SdobLayerAttributes current = new SdobLayerAttributes();

	private boolean m_pointOnly;
	private boolean m_pre9i;
	/**
	 * 0 lists geometries as stored.
	 */
	private int m_transformSrid;
	/**
	 * 0 when the layer has no coordinate system; the window then gets a NULL SRID.
	 */
	private int m_srid;
	/**
	 * Not 0 sends a built window through GetGeodeticQuery.
	 */
	private int m_geodeticSrid;
	/**
	 * Empty until init; openList needs at least two entries to give bounds.
	 */
	private VbosSdoDimInfo[] m_dimInfo = new VbosSdoDimInfo[0];

	/** The window geometry: its type, point, element info and ordinates, or a query giving it. */
	private int m_windowGtype;
	/**
	 * 0 means no built window: none set yet, or the window is m_windowQuery.
	 */
	private String m_windowPoint;
	private String m_windowElemInfo;
	private String m_windowOrdinates;
	/**
	 * Set only by initializeGeometry, and then used in place of the built window.
	 */
	private String m_windowQuery;
	/** The spatial operator of the window query and its parameter text. */
	private String m_operator;
	private String m_parameter;

	/** The open list of geometries. */
	private VdbStatement m_list;
	/**
	 * null means no list is open.
	 */
	private VdbResultSet m_listRows;
	private int m_listSize = DEFAULT_LIST_SIZE;

	//------------------------------------------------------------------------------------------
	// Attributes
	//------------------------------------------------------------------------------------------

	public String getTableName() throws VboInsufficientInitException
	{
		// Getters and setters only check that GENERAL_INIT is loaded; the methods that query call
		// init instead.
		checkInit(SdobLayer.GENERAL_INIT);
		return current.tableName;
	}

	/**
	 * Sets the layer's table, which is also its object name.
	 */
	public void setTableName(String name) throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		current.tableName = name;
		// The table name is also the object name, so both change together, as in initExisting.
		current.objectName = name;
	}

	public String getColumnName() throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		return current.columnName;
	}

	public void setColumnName(String name) throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		current.columnName = name;
	}

	public boolean getPointOnly() throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		return m_pointOnly;
	}

	/**
	 * Tells the queries that the layer holds points only (the operators' LAYER_GTYPE).
	 */
	public void setPointOnly(boolean pointOnly) throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		// layerGtype is read when a query kind is set, so a query set earlier keeps the old
		// LAYER_GTYPE until it is set again.
		m_pointOnly = pointOnly;
	}

	/**
	 * Before 9i the layer's extent comes from the tuning package instead of the aggregate MBR.
	 */
	public void setIsPre9i(boolean isPre9i) throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		m_pre9i = isPre9i;
	}

	/**
	 * A coordinate system (not 0) that the listed geometries are transformed to.
	 */
	public void setTransformSrid(int srid) throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		// Applied only through selectGeometries; executeWindowQuery and
		// initializeSomeGeometriesQuery list geometries as stored.
		m_transformSrid = srid;
	}

	public int getSrid() throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		return m_srid;
	}

	public VbosSdoDimInfo[] getDimInfo() throws VboInsufficientInitException
	{
		checkInit(SdobLayer.GENERAL_INIT);
		return m_dimInfo;
	}

	/**
	 * The layer's coordinate system when it is a geodetic one, else 0.
	 */
	public int getGeodeticSrid() throws VbosSdoMethodFailedException
	{
		try
		{
			// init loads the metadata when needed; its failure is rethrown as the only exception
			// this method declares.
			init(SdobLayer.GENERAL_INIT);
		}
		catch (VboInitFailureException e)
		{
			throw new VbosSdoMethodFailedException(e.reason);
		}
		return m_geodeticSrid;
	}

	//------------------------------------------------------------------------------------------
	// Layer facts
	//------------------------------------------------------------------------------------------

	/**
	 * The rectangle around all the layer's geometries: the tuning package's extent before 9i,
	 * else the aggregate MBR.
	 */
	public VbosSdoRectangle getExtent() throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		if (m_pre9i)
			return boundingRectangle(s_sqlList.getSQLItem("GetExtentOf"),
				new String[] { getSchemaName(), current.tableName, current.columnName });
		// The five values fill GetAggrMBR's substitutions in this order.
		return boundingRectangle(s_sqlList.getSQLItem("GetAggrMBR"), new String[] { current.columnName, getSchemaName(),
			current.tableName, current.tableName, current.columnName });
	}

	/**
	 * The rectangle around the layer's geometries of the rows the where clause picks.
	 */
	public VbosSdoRectangle getBoundingRectangle(String whereClause)
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		return boundingRectangle(s_sqlList.getSQLItem("GetQueryGeometry"),
			new String[] { current.columnName, getSchemaName(), current.tableName, whereClause });
	}

	/**
	 * The units of distance the database knows.
	 */
	public String[] getAllUnits() throws VbosSdoMethodFailedException
	{
		// The first column of each row is a unit name; no rows give an empty array.
		String[][] rows = query(s_sqlList.getSQLItem("GetAllSupportedUnits"), new String[0]);
		String[] units = new String[rows.length];
		for (int i = 0; i < rows.length; i++)
			units[i] = rows[i][0];
		return units;
	}

	/**
	 * The columns of the layer's table, each marked when a primary key or unique constraint
	 * holds it.
	 */
	public SdobColumnInfo[] getColumns() throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		String owner = getSchemaName();
		String table = current.tableName;
		// query quotes each value; the owner and table fill the five substitutions in this order.
		String[][] unique = query(s_sqlList.getSQLItem("GetUniqueColumnsInfo"), new String[] { owner, table, owner, owner, table });
		HashSet uniqueNames = new HashSet();
		for (int i = 0; i < unique.length; i++)
			uniqueNames.add(unique[i][0]);
		String[][] rows = query(s_sqlList.getSQLItem("GetAllColumnsInfo"), new String[] { owner, table });
		SdobColumnInfo[] columns = new SdobColumnInfo[rows.length];
		for (int i = 0; i < rows.length; i++)
			columns[i] = new SdobColumnInfo(rows[i][0], rows[i][1], uniqueNames.contains(rows[i][0]));
		return columns;
	}

	/**
	 * The spatial index on the layer's column as "OWNER.NAME", or "" when it has none.
	 */
	public String getIndexName() throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		String[][] rows = query(s_sqlList.getSQLItem("GetIndex"),
			new String[] { getSchemaName(), current.tableName, current.columnName });
		// Only the first row is used. Example: owner GIS, index ROADS_SX gives "GIS.ROADS_SX".
		return (rows.length == 0) ? "" : rows[0][0] + "." + rows[0][1];
	}

	/**
	 * True when the user may read the dictionary that the index operations need.
	 */
	public boolean canOperateOnIndex() throws VbosSdoMethodFailedException
	{
		try
		{
			// The rows are not read; only whether the statement runs matters. A SQL error means
			// false, while a lost connection still throws.
			VdbStatement stmt = createStatement(s_sqlList.getSQLItem("CheckIndexAccess"));
			try
			{
				executeQuery(stmt);
			}
			finally
			{
				stmt.close();
			}
			return true;
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("SdobLayerImpl.canOperateOnIndex: " + e.reason);
			return false;
		}
		catch (VdbLostConnectionException e)
		{
			throw new VbosSdoMethodFailedException(e.reason);
		}
	}

	//------------------------------------------------------------------------------------------
	// The window
	//------------------------------------------------------------------------------------------

	public void initializePoint(VbosSdoPoint point)
	{
		// Gtype 2001 is a two-dimensional point held in SDO_POINT, so there is no element info and
		// there are no ordinates.
		setWindow(2001, sub("GetSdoPoint", new String[] { number(point.x), number(point.y) }), null, null);
	}

	/**
	 * An optimized rectangle from the two corners, lower left first.
	 */
	public void initializeRectangle(VbosSdoPoint corner, VbosSdoPoint oppositeCorner)
	{
		// Gtype 2003 with element info (1, 1003, 3) is an optimized rectangle, which needs the
		// lower-left corner first. Example: (5, 1) and (2, 4) give (2, 1) then (5, 4).
		setWindow(2003, null, new int[] { 1, 1003, 3 }, new VbosSdoPoint[] {
			new VbosSdoPoint(Math.min(corner.x, oppositeCorner.x), Math.min(corner.y, oppositeCorner.y)),
			new VbosSdoPoint(Math.max(corner.x, oppositeCorner.x), Math.max(corner.y, oppositeCorner.y)) });
	}

	/**
	 * The circle through three points of its boundary.
	 */
	public void initializeCircle(VbosSdoPoint first, VbosSdoPoint second, VbosSdoPoint third)
	{
		// Element info (1, 1003, 4) is a circle given by three points on its boundary.
		setWindow(2003, null, new int[] { 1, 1003, 4 }, new VbosSdoPoint[] { first, second, third });
	}

	/**
	 * The polygon of the points, closed when the last point is not the first.
	 *
	 * @exception VbosSdoMethodFailedException for fewer than three points
	 */
	public void initializePolygon(VbosSdoPoint[] points) throws VbosSdoMethodFailedException
	{
		// Checked before points[0] is read, so null or short input never reaches the array access.
		if (points == null || points.length < 3)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6510"));
		VbosSdoPoint last = points[points.length - 1];
		// The comparison is exact double equality.
		boolean closed = points[0].x == last.x && points[0].y == last.y;
		// Example: A, B, C, A stays four points, while A, B, C becomes A, B, C, A.
		VbosSdoPoint[] ring = new VbosSdoPoint[closed ? points.length : points.length + 1];
		System.arraycopy(points, 0, ring, 0, points.length);
		ring[ring.length - 1] = points[0];
		setWindow(2003, null, new int[] { 1, 1003, 1 }, ring);
	}

	/**
	 * The layer's own geometry in the row whose key column holds the value.
	 *
	 * @exception VbosSdoMethodFailedException when no row holds the value
	 */
	public void initializeGeometry(String keyColumn, String keyValue) throws VbosSdoMethodFailedException
	{
		String[][] rows = query(s_sqlList.getSQLItem("GetRowIDForGeometry"),
			new String[] { getSchemaName(), current.tableName, keyColumn, keyValue });
		if (rows.length == 0)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6511", new Object[] { keyColumn, keyValue }));
		// setWindow clears m_windowQuery, so it has to run before the query is set.
		setWindow(0, null, null, null);
		// The window is a subquery reading the geometry of the first matching row by ROWID.
		m_windowQuery = sub("GetQueryGeometry", new String[] { current.columnName, getSchemaName(), current.tableName,
			"ROWID = '" + VdbSQLItem.fixQuotes(rows[0][0]) + "'" });
	}

	public void initializeFilterQuery()
	{
		// Replaces any earlier query kind; the window stays.
		setQuery("SDO_FILTER", sub("GetFilterParameter", new String[] { layerGtype() }));
	}

	/**
	 * @exception VbosSdoMethodFailedException for an empty mask
	 */
	public void initializeRelateQuery(String mask) throws VbosSdoMethodFailedException
	{
		if (mask == null || mask.trim().length() == 0)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6512"));
		setQuery("SDO_RELATE", sub("GetRelateParameter", new String[] { VdbSQLItem.fixQuotes(mask), layerGtype() }));
	}

	/**
	 * Geometries within the distance of the window, in the units given (none: the layer's own);
	 * filterOnly compares the approximations alone.
	 *
	 * @exception VbosSdoMethodFailedException for a distance not above 0
	 */
	public void initializeDistanceQuery(double distance, String units, boolean filterOnly)
		throws VbosSdoMethodFailedException
	{
		// Written as !(distance > 0) so that NaN is refused as well.
		if (!(distance > 0))
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6513", new Object[] { number(distance) }));
		// Empty text means the exact comparison.
		String filter = filterOnly ? "QUERYTYPE=FILTER" : "";
		if (units == null || units.length() == 0)
			setQuery("SDO_WITHIN_DISTANCE", sub("GetWithinDistanceParameter", new String[] { number(distance), filter, layerGtype() }));
		else
			setQuery("SDO_WITHIN_DISTANCE", sub("GetWithinDistanceUnitsParameter",
				new String[] { number(distance), VdbSQLItem.fixQuotes(units), filter, layerGtype() }));
	}

	/**
	 * @exception VbosSdoMethodFailedException for a count below 1
	 */
	public void initializeNeighborQuery(int count) throws VbosSdoMethodFailedException
	{
		if (count < 1)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6514", new Object[] { Integer.toString(count) }));
		// SDO_NN gets the count only, without LAYER_GTYPE.
		setQuery("SDO_NN", sub("GetNearestNeighborParameter", new String[] { Integer.toString(count) }));
	}

	/**
	 * Opens the list of the layer's geometries that the query finds with the window; the
	 * window of a geodetic layer is taken as a viewport and moved into the layer's system.
	 *
	 * @exception VbosSdoMethodFailedException without a window or a query, or when the
	 *            database refuses the query
	 */
	public SdobInitializeInfo executeWindowQuery() throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		// The window and the query kind may be set in either order, but both are needed.
		if (m_operator == null || (m_windowQuery == null && m_windowGtype == 0))
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6515"));
		String column = current.columnName;
		String sql;
		// A window read from a layer row is already in the layer's system, so only a built window
		// takes the geodetic route.
		if (m_geodeticSrid != 0 && m_windowQuery == null)
			sql = sub("GetGeodeticQuery", new String[] { column, getSchemaName(), current.tableName, window("0"),
				Integer.toString(m_geodeticSrid), m_operator, column, m_parameter });
		else
			sql = sub("GetQuery", new String[] { column, getSchemaName(), current.tableName, m_operator, column,
				(m_windowQuery != null) ? m_windowQuery : window(m_srid == 0 ? "NULL" : Integer.toString(m_srid)), m_parameter });
		// Parts of a window query always hold DEFAULT_LIST_SIZE geometries.
		return openList(sql, DEFAULT_LIST_SIZE);
	}

	private void setWindow(int gtype, String point, int[] elemInfo, VbosSdoPoint[] points)
	{
		// A new built window drops any window taken from a layer row.
		m_windowQuery = null;
		m_windowGtype = gtype;
		// "NULL" is SQL text put into the geometry constructor.
		m_windowPoint = (point == null) ? "NULL" : point;
		m_windowElemInfo = "NULL";
		m_windowOrdinates = "NULL";
		if (elemInfo != null)
		{
			// The element info triplet is offset, element type and interpretation.
			m_windowElemInfo = sub("GetElemInfoArray", new String[] { Integer.toString(elemInfo[0]),
				Integer.toString(elemInfo[1]), Integer.toString(elemInfo[2]) });
			StringBuffer ordinates = new StringBuffer();
			for (int i = 0; i < points.length; i++)
				ordinates.append(i == 0 ? "" : ", ").append(number(points[i].x)).append(", ").append(number(points[i].y));
			m_windowOrdinates = sub("GetOrdinateArray", new String[] { ordinates.toString() });
		}
	}

	private String window(String srid)
	{
		return sub("GetWindowGeometry", new String[] { Integer.toString(m_windowGtype), srid, m_windowPoint,
			m_windowElemInfo, m_windowOrdinates });
	}

	private void setQuery(String operator, String parameter)
	{
		m_operator = operator;
		m_parameter = parameter;
	}

	/**
	 * The operators' LAYER_GTYPE: POINT for a layer of points, else any other type.
	 */
	private String layerGtype()
	{
		return m_pointOnly ? "POINT" : "NOTPOINT";
	}

	//------------------------------------------------------------------------------------------
	// Geometry lists
	//------------------------------------------------------------------------------------------

	/**
	 * Opens the list of all the layer's geometries.
	 */
	public SdobInitializeInfo initializeGeometryList() throws VboInitFailureException, VbosSdoMethodFailedException
	{
		init(SdobLayer.GENERAL_INIT);
		// "1=1" picks every row when the geometries are transformed.
		return openList(selectGeometries("1=1", "GetLayerGeometries", new String[] { current.columnName,
			getSchemaName(), current.tableName }), DEFAULT_LIST_SIZE);
	}

	/**
	 * Opens the list of the geometries in the rows whose key column holds the value.
	 */
	public SdobInitializeInfo initializeSelectedGeometry(String keyColumn, String keyValue)
		throws VbosSdoMethodFailedException
	{
		try
		{
			init(SdobLayer.GENERAL_INIT);
		}
		catch (VboInitFailureException e)
		{
			throw new VbosSdoMethodFailedException(e.reason);
		}
		// The value is quoted as a string literal, so it is compared as text.
		String where = keyColumn + " = '" + VdbSQLItem.fixQuotes(keyValue) + "'";
		return openList(selectGeometries(where, "GetLayerSelectedGeometries", new String[] { current.columnName,
			getSchemaName(), current.tableName, where }), DEFAULT_LIST_SIZE);
	}

	/**
	 * Opens the list of at most maxRows of the layer's geometries, handed out listSize at a time.
	 *
	 * @exception VbosSdoMethodFailedException for a number below 1
	 */
	public void initializeSomeGeometriesQuery(int maxRows, int listSize)
		throws VboInitFailureException, VbosSdoMethodFailedException
	{
		// The message reports the smaller number. Example: maxRows 50 with listSize 0 reports 0.
		if (maxRows < 1 || listSize < 1)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6514", new Object[] { Integer.toString(Math.min(maxRows, listSize)) }));
		init(SdobLayer.GENERAL_INIT);
		// The returned info is dropped; callers read the parts through getNextGeometryList.
		openList(sub("GetSomeGeometries", new String[] { current.columnName, getSchemaName(), current.tableName,
			Integer.toString(maxRows) }), listSize);
	}

	/**
	 * The next geometries of the open list; the last part says so and closes the list.
	 *
	 * @exception VbosSdoMethodFailedException when no list is open or a value is no geometry
	 */
	public SdobGeometryInfo getNextGeometryList() throws VbosSdoMethodFailedException
	{
		if (m_listRows == null)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6516"));
		Vector geometries = new Vector();
		boolean last = false;
		try
		{
			// Rows with a NULL geometry are read but not counted, so one part can read more than
			// m_listSize rows.
			while (geometries.size() < m_listSize)
			{
				// Running out of rows marks the part last, and that part may be empty. Example:
				// 200 rows in parts of 100 give 100, then 100, then an empty last part.
				if (!m_listRows.next())
				{
					last = true;
					break;
				}
				Object value = m_listRows.getObject(1);
				if (value != null)
					geometries.addElement(geometry(value));
			}
		}
		catch (VdbSQLException e)
		{
			// The list is closed on failure, so a later call fails with "no list open".
			closeList();
			throw methodFailed(e);
		}
		catch (VdbLostConnectionException e)
		{
			closeList();
			throw new VbosSdoMethodFailedException(e.reason);
		}
		if (last)
			closeList();
		return geometryInfo(geometries, last);
	}

	/**
	 * The list's query: the geometries transformed into the coordinate system asked for, or as
	 * they are.
	 */
	private String selectGeometries(String where, String item, String[] values)
	{
		if (m_transformSrid == 0)
			return sub(item, values);
		return sub("TransformGeometry", new String[] { Integer.toString(m_transformSrid), getSchemaName(),
			current.tableName, where, getSchemaName(), current.tableName, current.columnName });
	}

	private SdobInitializeInfo openList(String sql, int listSize) throws VbosSdoMethodFailedException
	{
		// Only one list is open at a time; the new list replaces the old.
		closeList();
		try
		{
			m_list = createStatement(sql);
			// The fetch batch matches the part size.
			m_list.setBatchSize(listSize);
			m_listRows = executeQuery(m_list);
		}
		catch (VdbSQLException e)
		{
			closeList();
			throw methodFailed(e);
		}
		catch (VdbLostConnectionException e)
		{
			closeList();
			throw new VbosSdoMethodFailedException(e.reason);
		}
		// Set only once the query has opened.
		m_listSize = listSize;
		VbosSdoRectangle bounds = new VbosSdoRectangle();
		// Bounds come from the first two dimensions; with fewer than two the default rectangle is
		// returned.
		if (m_dimInfo.length >= 2)
			bounds = new VbosSdoRectangle(m_dimInfo[0].lowerBound, m_dimInfo[1].lowerBound,
				m_dimInfo[0].upperBound, m_dimInfo[1].upperBound);
		return new SdobInitializeInfo(m_srid, m_geodeticSrid != 0, bounds);
	}

	private void closeList()
	{
		Vdb.forceStatementClose(m_list);
		m_list = null;
		// Clearing m_listRows is what getNextGeometryList checks.
		m_listRows = null;
	}

	/**
	 * A geometry's type, element info and ordinates; its point (SDO_POINT) counts as one point
	 * element.
	 */
	private static Object[] geometry(Object value) throws VbosSdoMethodFailedException
	{
		Object[] attributes = values(value);
		// SDO_GEOMETRY has five attributes: gtype, SRID, point, element info and ordinates.
		if (attributes == null || attributes.length < 5)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6517", new Object[] { String.valueOf(value) }));
		Object[] point = values(attributes[2]);
		Object[] elemInfo = values(attributes[3]);
		Object[] ordinates = values(attributes[4]);
		// A geometry stored in SDO_POINT becomes one point element (1, 1, 1) with X and Y; Z is
		// dropped.
		if (point != null && point[0] != null)
		{
			elemInfo = new Object[] { Integer.valueOf(1), Integer.valueOf(1), Integer.valueOf(1) };
			ordinates = new Object[] { point[0], point[1] };
		}
		// Missing arrays become empty, so the counts later are 0 rather than a null.
		return new Object[] { attributes[0], (elemInfo == null) ? new Object[0] : elemInfo,
			(ordinates == null) ? new Object[0] : ordinates };
	}

	/**
	 * The attributes of a database object or the elements of a collection (null for NULL).
	 */
	private static Object[] values(Object value) throws VbosSdoMethodFailedException
	{
		try
		{
			if (value instanceof Struct)
				return ((Struct) value).getAttributes();
			if (value instanceof Array)
				return (Object[]) ((Array) value).getArray();
		}
		catch (SQLException e)
		{
			throw new VbosSdoMethodFailedException(e.getMessage());
		}
		// NULL gives null; any other value that is neither a Struct nor an Array is not a
		// geometry.
		if (value == null)
			return null;
		throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6517", new Object[] { String.valueOf(value) }));
	}

	private static SdobGeometryInfo geometryInfo(Vector geometries, boolean last)
	{
		int count = geometries.size();
		// The arrays are first sized per geometry, then flattened in a second pass. Example:
		// geometry A has 3 element-info values and 4 ordinates, and B has 3 and 10. The totals are
		// 6 and 14, and B's values start at indexes 3 and 4.
		SdobGeometryInfo info = new SdobGeometryInfo(count, new int[count], new int[count], null, new int[count], null, last);
		int elemInfoTotal = 0;
		int ordinateTotal = 0;
		for (int i = 0; i < count; i++)
		{
			Object[] geometry = (Object[]) geometries.elementAt(i);
			// A NULL gtype is reported as 0.
			info.gtypes[i] = (geometry[0] == null) ? 0 : ((Number) geometry[0]).intValue();
			info.elemInfoCounts[i] = ((Object[]) geometry[1]).length;
			info.ordinateCounts[i] = ((Object[]) geometry[2]).length;
			elemInfoTotal += info.elemInfoCounts[i];
			ordinateTotal += info.ordinateCounts[i];
		}
		info.elemInfo = new int[elemInfoTotal];
		info.ordinates = new double[ordinateTotal];
		int e = 0;
		int o = 0;
		for (int i = 0; i < count; i++)
		{
			Object[] geometry = (Object[]) geometries.elementAt(i);
			Object[] elemInfo = (Object[]) geometry[1];
			for (int j = 0; j < elemInfo.length; j++)
				info.elemInfo[e++] = ((Number) elemInfo[j]).intValue();
			Object[] ordinates = (Object[]) geometry[2];
			for (int j = 0; j < ordinates.length; j++)
				info.ordinates[o++] = ((Number) ordinates[j]).doubleValue();
		}
		return info;
	}

	/**
	 * The rectangle around the geometries the statement gives (x and y alternate in the
	 * ordinates), read on a statement of its own so that an open list stays open.
	 *
	 * @exception VbosSdoMethodFailedException when the statement gives no geometry
	 */
	private VbosSdoRectangle boundingRectangle(VdbSQLItem item, String[] values) throws VbosSdoMethodFailedException
	{
		// The rectangle starts inverted, so any point corrects it; without a point minX stays
		// above maxX, which is checked at the end.
		VbosSdoRectangle rectangle = new VbosSdoRectangle(Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
		VdbStatement stmt = null;
		try
		{
			stmt = createStatement(item, params(values));
			VdbResultSet rows = executeQuery(stmt);
			while (rows.next())
			{
				Object value = rows.getObject(1);
				// NULL geometries are skipped.
				Object[] ordinates = (value == null) ? new Object[0] : (Object[]) geometry(value)[2];
				// The ordinates are read in pairs; an odd last ordinate is ignored.
				for (int i = 0; i + 1 < ordinates.length; i += 2)
				{
					double x = ((Number) ordinates[i]).doubleValue();
					double y = ((Number) ordinates[i + 1]).doubleValue();
					rectangle.minX = Math.min(rectangle.minX, x);
					rectangle.maxX = Math.max(rectangle.maxX, x);
					rectangle.minY = Math.min(rectangle.minY, y);
					rectangle.maxY = Math.max(rectangle.maxY, y);
				}
			}
		}
		catch (VdbSQLException e)
		{
			throw methodFailed(e);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VbosSdoMethodFailedException(e.reason);
		}
		finally
		{
			// The statement is closed on every path, and because it is separate, m_list is
			// untouched.
			Vdb.forceStatementClose(stmt);
		}
		if (rectangle.minX > rectangle.maxX)
			throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6518"));
		return rectangle;
	}

	//------------------------------------------------------------------------------------------
	// SQL
	//------------------------------------------------------------------------------------------

	private static String sub(String item, String[] values)
	{
		return s_sqlList.getSQLItem(item).doSubs(params(values));
	}

	private static VdbParamList params(String[] values)
	{
		VdbParamList params = new VdbParamList();
		for (int i = 0; i < values.length; i++)
			params.addItem(values[i]);
		return params;
	}

	/**
	 * A number as the SQL text takes it: whole numbers without a fraction.
	 */
	private static String number(double value)
	{
		// Example: 3.0 gives "3", and 2.5 gives "2.5".
		return (value == Math.rint(value) && !Double.isInfinite(value)) ? Long.toString((long) value) : Double.toString(value);
	}

	/**
	 * The rows of a dictionary query whose names are put in quoted.
	 */
	private String[][] query(VdbSQLItem item, String[] values) throws VbosSdoMethodFailedException
	{
		// Every value is passed through fixQuotes before substitution.
		String[] quoted = new String[values.length];
		for (int i = 0; i < values.length; i++)
			quoted[i] = VdbSQLItem.fixQuotes(values[i]);
		try
		{
			return executeQuery(item.doSubs(params(quoted)));
		}
		catch (VdbSQLException e)
		{
			throw methodFailed(e);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VbosSdoMethodFailedException(e.reason);
		}
	}

	/**
	 * The database's message, followed by the statement it refused.
	 */
	private static VbosSdoMethodFailedException methodFailed(VdbSQLException e)
	{
		VxxtTRACE.out("SdobLayerImpl: " + e.reason);
		// The statement is appended only when there is one.
		return new VbosSdoMethodFailedException((e.sqlStmt == null || e.sqlStmt.length() == 0) ? e.reason
			: e.reason + "\n" + e.sqlStmt);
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
		// Example: "GIS.ROADS.SHAPE" gives table ROADS and column SHAPE. Any other number of parts
		// leaves the names empty, and validate rejects them.
		String[] parts = (name == null) ? new String[0] : name.split("\\.");
		if (parts.length == 3)
		{
			current.objectName = original.objectName = parts[1];
			current.tableName = original.tableName = parts[1];
			current.columnName = original.columnName = parts[2];
		}
	}

	/**
	 * Reads the layer's coordinate system (and whether it is a geodetic one) and dimensions.
	 */
	protected void initFromDataSource(int mask) throws VboInitFailureException
	{
		// Only GENERAL_INIT is read here; other bits are ignored.
		if ((mask & SdobLayer.GENERAL_INIT) == 0)
			return;
		String[] names = { getSchemaName(), current.tableName, current.columnName };
		try
		{
			String[][] rows = query(s_sqlList.getSQLItem("GetSridInfoForLayer"), names);
			// No row, or a NULL SRID, gives 0.
			m_srid = (rows.length == 0 || rows[0][0] == null) ? 0 : Integer.parseInt(rows[0][0]);
			rows = query(s_sqlList.getSQLItem("GetGeodeticSridForLayer"), names);
			m_geodeticSrid = (rows.length == 0 || rows[0][0] == null) ? 0 : Integer.parseInt(rows[0][0]);
			rows = query(s_dimSqlList.getSQLItem("GetDimInfo"), names);
			m_dimInfo = new VbosSdoDimInfo[rows.length];
			// Each row holds a name and three numbers; openList reads the first two numbers as
			// lowerBound and upperBound.
			for (int i = 0; i < rows.length; i++)
				m_dimInfo[i] = new VbosSdoDimInfo(rows[i][0], Double.parseDouble(rows[i][1]), Double.parseDouble(rows[i][2]),
					Double.parseDouble(rows[i][3]));
		}
		catch (VbosSdoMethodFailedException e)
		{
			// Any failed query turns into an init failure prefixed with message 1508.
			throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
		}
		// The level is marked only after all three reads succeed.
		setInit(SdobLayer.GENERAL_INIT);
	}

	/**
	 * A new layer adds its column to the table when the table is there, else creates the
	 * table with the column; its definition is the table with the column.
	 */
	protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException
	{
		if (action == VboDBObjectImpl.DEFINITION)
		{
			// The definition is always the CREATE TABLE text, even when the table already exists.
			setDefinitionText(createSQL());
			return;
		}
		// Apart from DEFINITION, only creation issues SQL.
		if (!isCreating())
			return;
		String sql = createSQL();
		String[][] columns = executeQuery(s_sqlList.getSQLItem("GetAllColumnsInfo").doSubs(params(new String[] {
			VdbSQLItem.fixQuotes(getSchemaName()), VdbSQLItem.fixQuotes(current.tableName) })));
		// A table that returns any columns already exists, so the geometry column is added to it.
		if (columns.length > 0)
			sql = sub("LayerAlter", new String[] { getSchemaName(), current.tableName, " ADD (\"", current.columnName,
				"\" ", GEOMETRY_TYPE, ")", "" });
		if (action == VboDBObjectImpl.SHOW_SQL)
			setSQLText(sql);
		else
			executeDDL(sql);
	}

	private String createSQL()
	{
		return sub("LayerCreate", new String[] { getSchemaName(), current.tableName, " (\"", current.columnName, "\" ",
			GEOMETRY_TYPE, ")", "", "" });
	}

	/**
	 * Drops the layer's table.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// The whole table is dropped, not only the geometry column.
			executeDDL(s_sqlList.getSQLItem("LayerDrop"), params(new String[] { getSchemaName(), current.tableName }));
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
	}

	/**
	 * A layer needs its schema, table and column.
	 */
	protected void validate() throws VboValidateException
	{
		if (empty(getSchemaName()) || empty(current.tableName) || empty(current.columnName))
			throw new VboValidateException(0, vboMsgBundle.getMessage("1506", true), new String[0]);
	}

	private static boolean empty(String value)
	{
		return value == null || value.trim().length() == 0;
	}

	public void cleanUp()
	{
		// The list is closed before the base class cleans up, so its statement is not left open.
		closeList();
		super.cleanUp();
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
		current = (SdobLayerAttributes) attributes;
	}

	protected void setOriginal(VboAttributesObject attributes)
	{
		original = (SdobLayerAttributes) attributes;
	}

	protected VboObjectImpl getImplObject(VboObject tieObject)
	{
		return (VboObjectImpl) ((_tie_SdobLayer) tieObject)._delegate();
	}

	public VboObject getTieObject()
	{
		return new _tie_SdobLayer(this);
	}
}
