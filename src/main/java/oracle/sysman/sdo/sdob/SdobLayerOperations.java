/*
 * Declares the calls that a spatial layer server object answers, on top of the schema-object calls
 * it inherits from VbosSchemaObjectOperations. Getters and setters cover the table and geometry
 * column, the point-only and pre-9i flags, spatial reference ids, dimension info and extents. A
 * set of initialize methods take points, shapes or a key value to describe a geometry and a query
 * kind. The list methods hand geometries back as SdobInitializeInfo or in SdobGeometryInfo
 * batches. Every method declares VbosSdoMethodFailedException, while the init exceptions vary from
 * method to method.
 */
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
 * Operations of the spatial layer server object (see SdobLayer), as its tie delegates them.
 */
public interface SdobLayerOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations
{
	/**
	 * Both the reads and the writes of the table and column names declare
	 * VboInsufficientInitException, so callers must handle it on either side.
	 */
	public abstract String getTableName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setTableName(String name)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract String getColumnName()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setColumnName(String name)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract boolean getPointOnly()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setPointOnly(boolean pointOnly)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * The pre-9i flag and the transform SRID below have setters only; this interface declares no
	 * getter for either of them.
	 */
	public abstract void setIsPre9i(boolean isPre9i)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setTransformSrid(int srid)
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getSrid()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Unlike getSrid, this method does not declare VboInsufficientInitException.
	 */
	public abstract int getGeodeticSrid()
		throws VbosSdoMethodFailedException;

	public abstract VbosSdoDimInfo[] getDimInfo()
		throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * From here through getColumns, the declarations add VboInitFailureException to the two
	 * exceptions the getters above declare.
	 */
	public abstract VbosSdoRectangle getExtent()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	public abstract VbosSdoRectangle getBoundingRectangle(String whereClause)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	public abstract String[] getAllUnits()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * Each SdobColumnInfo in the array carries a column name, a data type and a unique flag.
	 */
	public abstract SdobColumnInfo[] getColumns()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * The two index calls declare VboInitFailureException but not VboInsufficientInitException.
	 */
	public abstract String getIndexName()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract boolean canOperateOnIndex()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * The shape and query initializers return nothing and declare only
	 * VbosSdoMethodFailedException, so any failed setup reaches the caller as that single
	 * exception type.
	 */
	public abstract void initializePoint(VbosSdoPoint point)
		throws VbosSdoMethodFailedException;

	public abstract void initializeRectangle(VbosSdoPoint corner, VbosSdoPoint oppositeCorner)
		throws VbosSdoMethodFailedException;

	public abstract void initializeCircle(VbosSdoPoint first, VbosSdoPoint second, VbosSdoPoint third)
		throws VbosSdoMethodFailedException;

	public abstract void initializePolygon(VbosSdoPoint[] points)
		throws VbosSdoMethodFailedException;

	public abstract void initializeGeometry(String keyColumn, String keyValue)
		throws VbosSdoMethodFailedException;

	public abstract void initializeFilterQuery()
		throws VbosSdoMethodFailedException;

	public abstract void initializeRelateQuery(String mask)
		throws VbosSdoMethodFailedException;

	public abstract void initializeDistanceQuery(double distance, String units, boolean filterOnly)
		throws VbosSdoMethodFailedException;

	public abstract void initializeNeighborQuery(int count)
		throws VbosSdoMethodFailedException;

	/**
	 * executeWindowQuery, initializeGeometryList and initializeSelectedGeometry each return an
	 * SdobInitializeInfo; of the three, only initializeSelectedGeometry leaves out
	 * VboInitFailureException.
	 */
	public abstract SdobInitializeInfo executeWindowQuery()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract SdobInitializeInfo initializeGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException;

	public abstract SdobInitializeInfo initializeSelectedGeometry(String keyColumn, String keyValue)
		throws VbosSdoMethodFailedException;

	public abstract void initializeSomeGeometriesQuery(int maxRows, int listSize)
		throws VboInitFailureException, VbosSdoMethodFailedException;

	/**
	 * Returns one SdobGeometryInfo batch, in which per-geometry counts index into flat elemInfo
	 * and ordinates arrays; SdobGeometryInfoHelper gives its wire layout.
	 */
	public abstract SdobGeometryInfo getNextGeometryList()
		throws VboInitFailureException, VbosSdoMethodFailedException;
}
