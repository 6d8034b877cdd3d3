/*
 * Declares a tiling-level estimator for a spatial layer: it holds sample percentage, area of
 * interest, tile size and point or geodetic flags, performOperation takes a short and returns a
 * String, and getters report values such as recommended level, tile count, row count and index
 * time. Only performOperation declares VdbSQLException and VdbLostConnectionException.
 * VbosSdoTilingLevelOperations declares the same methods; this interface adds the constants.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbosSdoTilingLevel extends VbosSchemaObject {
	public static final int GENERAL_INIT = 1;

	/**
	 * Extent codes run 0 to 2; VbosSdoTilingLevelAttributes defaults areaExtentType and its tile
	 * size type to 0, EXTENT_ALL_OBJ.
	 */
	public static final short EXTENT_ALL_OBJ = 0;
	public static final short EXTENT_COORD_SYSTEM = 1;
	public static final short EXTENT_AVG_OBJ = 2;

	/**
	 * These codes run 0 to 4 and overlap the extent codes, so AREA_OF_INTEREST and EXTENT_ALL_OBJ
	 * are both 0 and only context tells them apart.
	 */
	public static final short AREA_OF_INTEREST = 0;
	public static final short ESTIMATE_BY_SIZE = 1;
	public static final short SAMPLE_LEVEL = 2;
	public static final short SAMPLE_TIME = 3;
	public static final short SAMPLE_NUMTILES = 4;

	public abstract VbosSdoDimension getAreaOfInterest()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract double getDefaultSamplePercentage()
			throws VboInitFailureException;

	public abstract String getEstimateResultDetail();

	public abstract short[] getEstimateSteps();

	public abstract boolean getHas9iGeodetic()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getIndexTime();

	public abstract boolean getIsPurePointData()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract boolean getIsknowAOI() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract int getRecommendedLevel();

	public abstract int getRecommendedNumTile();

	public abstract int getRowCount();

	public abstract double getSamplePercentage()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract VbosSdoTileSize getTileSize()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract String performOperation(short paramShort)
			throws VdbSQLException, VdbLostConnectionException,
			VboInitFailureException;

	public abstract void setAreaOfInterest(VbosSdoDimension paramVbosSdoDimension)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Declares no exceptions, and this interface has getHas9iGeodetic but no matching setter.
	 */
	public abstract void setIndexType(short paramShort);

	public abstract void setIsPurePointData(boolean paramBoolean)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setIsknowAOI(boolean paramBoolean)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setSamplePercentage(double paramDouble)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setTileSize(
			VbosSdoTileSize paramVbosSdoTileSize)
			throws VboInsufficientInitException, VbosSdoMethodFailedException,
			VbosSdoInvalidAreaExtentTypeException;
}
