/*
 * Declares the operation set for a spatial index, extending VbosSchemaObjectOperations: reading
 * and setting its type, tiling level, tile counts, commit interval, dimension count and point or
 * geodetic flags, and tile-list queries. It mirrors VbosSdoIndex method for method with identical
 * checked exceptions but holds no constants, so the type, tile and commit codes live in
 * VbosSdoIndex.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;

public interface VbosSdoIndexOperations extends VbosSchemaObjectOperations {
	/**
	 * Declares VboInitFailureException, as do getEqualTilePercentage, getNextTileList, getTileInfo
	 * and initializeTileList; the other methods do not declare it.
	 */
	public abstract VbosSdoDimension getAreaSize(
			double paramDouble)
			throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoMethodFailedException;

	public abstract int getCommitInterval()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract double getEqualTilePercentage()
			throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoMethodFailedException;

	public abstract boolean getHas9iGeodetic()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract short getIndexType() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract boolean getIsPurePointData()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Takes a String, unlike getNumDimensions, which takes nothing and pairs with
	 * setNumDimensions.
	 */
	public abstract int getMaxNumDimensions(String paramString)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getMaxTilingLevel() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract VbosSdoRectanglesInfo getNextTileList(
			short paramShort)
			throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException;

	public abstract int getNumDimensions() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract int getNumberOfTiles() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract VbosSdoTileInfo getTileInfo(
			VbosSdoPoint paramVbosSdoPoint)
			throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoMethodFailedException;

	public abstract int getTilingLevel() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	/**
	 * Takes a short plus four doubles, while getNextTileList takes only a short; both declare
	 * VbosSdoInvalidTileTypeException.
	 */
	public abstract void initializeTileList(
			short paramShort, double paramDouble1, double paramDouble2,
			double paramDouble3, double paramDouble4)
			throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException;

	public abstract void setCommitInterval(int paramInt)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setHas9iGeodetic(boolean paramBoolean)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * The only setter that declares VbosSdoInvalidIndexTypeException; the index type codes, -1 to
	 * 2, are declared in VbosSdoIndex.
	 */
	public abstract void setIndexType(short paramShort)
			throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException;

	public abstract void setIsPurePointData(boolean paramBoolean)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setMaxTilingLevel(int paramInt)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setNumDimensions(int paramInt)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setNumberOfTiles(int paramInt)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setTilingLevel(int paramInt)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;
}
