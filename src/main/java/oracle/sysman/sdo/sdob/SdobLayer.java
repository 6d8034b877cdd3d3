package oracle.sysman.sdo.sdob;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * Server object of a spatial layer: the geometry column COLUMN of the table TABLE in a schema,
 * opened by the name "SCHEMA.TABLE.COLUMN". It tells the layer's coordinate system, bounds,
 * columns and index, lists the layer's geometries in parts (all of them, some of them, or the
 * one a key picks), and runs a window query: a window (a point, rectangle, circle, polygon or one
 * of the layer's geometries) and a kind of query (filter, relate, within distance, nearest
 * neighbours) are set, then executeWindowQuery opens the list of the geometries found. Created,
 * the layer adds its column to the table (or creates the table); removed, it drops the table.
 */
public interface SdobLayer extends oracle.sysman.vbo.vbos.VbosSchemaObject
{
	/** Init level of the layer's metadata (coordinate system and bounds). */
	public static final int GENERAL_INIT = 1;

	/**
	 * The attribute getters and setters need GENERAL_INIT already loaded, or they throw
	 * VboInsufficientInitException.
	 */
	public abstract String getTableName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Also changes the layer's object name.
	 */
	public abstract void setTableName(String name)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract String getColumnName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setColumnName(String name)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract boolean getPointOnly()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Read when a query kind is set; a query set earlier keeps the old value.
	 */
	public abstract void setPointOnly(boolean pointOnly)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * True takes the extent from the tuning package, and false takes it from the aggregate MBR.
	 */
	public abstract void setIsPre9i(boolean isPre9i)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * 0 lists geometries as stored; only the full and the selected lists apply this.
	 */
	public abstract void setTransformSrid(int srid)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getSrid()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * 0 when the layer's system is not geodetic; this loads the metadata itself.
	 */
	public abstract int getGeodeticSrid()
		throws VbosSdoMethodFailedException;

	public abstract VbosSdoDimInfo[] getDimInfo()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract VbosSdoRectangle getExtent()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	public abstract VbosSdoRectangle getBoundingRectangle(String whereClause)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	public abstract String[] getAllUnits()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	public abstract SdobColumnInfo[] getColumns()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * "OWNER.NAME", or "" when there is no spatial index.
	 */
	public abstract String getIndexName()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * False when the dictionary query fails; only a lost connection throws.
	 */
	public abstract boolean canOperateOnIndex()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract void initializePoint(VbosSdoPoint point)
		throws VbosSdoMethodFailedException;

	/**
	 * The corners may be given in any order.
	 */
	public abstract void initializeRectangle(VbosSdoPoint corner, VbosSdoPoint oppositeCorner)
		throws VbosSdoMethodFailedException;

	public abstract void initializeCircle(VbosSdoPoint first, VbosSdoPoint second, VbosSdoPoint third)
		throws VbosSdoMethodFailedException;

	/**
	 * Needs at least three points; the ring is closed when needed.
	 */
	public abstract void initializePolygon(VbosSdoPoint[] points)
		throws VbosSdoMethodFailedException;

	/**
	 * Throws when no row holds the key value.
	 */
	public abstract void initializeGeometry(String keyColumn, String keyValue)
		throws VbosSdoMethodFailedException;

	public abstract void initializeFilterQuery()
		throws VbosSdoMethodFailedException;

	/**
	 * The mask must not be blank.
	 */
	public abstract void initializeRelateQuery(String mask)
		throws VbosSdoMethodFailedException;

	/**
	 * The distance must be above 0; null or empty units mean the layer's own.
	 */
	public abstract void initializeDistanceQuery(double distance, String units, boolean filterOnly)
		throws VbosSdoMethodFailedException;

	/**
	 * count must be at least 1.
	 */
	public abstract void initializeNeighborQuery(int count)
		throws VbosSdoMethodFailedException;

	/**
	 * Needs both a window and a query kind, set in either order.
	 */
	public abstract SdobInitializeInfo executeWindowQuery()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract SdobInitializeInfo initializeGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract SdobInitializeInfo initializeSelectedGeometry(String keyColumn, String keyValue)
		throws VbosSdoMethodFailedException;

	/**
	 * Both numbers must be at least 1; read the parts with getNextGeometryList.
	 */
	public abstract void initializeSomeGeometriesQuery(int maxRows, int listSize)
		throws VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * Throws without an open list; the part marked last closes the list.
	 */
	public abstract SdobGeometryInfo getNextGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException;
}
