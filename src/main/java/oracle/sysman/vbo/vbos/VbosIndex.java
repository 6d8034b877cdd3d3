/*
 * Declares the operations an index object offers: building and editing its ordered column list,
 * reading and setting index flags and storage options, and reaching its statistics and
 * spatial-index companion object. It extends VbosPartitionedStorage, so partition and storage
 * operations come with it. Almost every method declares VboInsufficientInitException, so callers
 * must be ready for a read or write to fail when the needed attributes have not been loaded.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

public interface VbosIndex
	extends VbosPartitionedStorage {

	//Initialization flag for spatial index attributes
	static final int SPATIAL_INIT = 8;

	/**
	 * The column arrives as a VbosIndColumn, whose order field VbosIndColumnList uses to keep its
	 * entries sorted.
	 */
	void addColumnInIndex (VbosIndColumn column)
		throws VboInsufficientInitException;

	boolean areValidEntries ()
		throws VboInsufficientInitException;

	/**
	 * One of only two methods here with no checked exception, so the signature lets it run before
	 * any initialization.
	 */
	void clearIndexColumnList ();

	String[][] getAllTableColumnNameAndType ()
		throws VboInsufficientInitException;

	boolean getFunctionalIndexStatus ()
		throws VboInsufficientInitException;

	VbosIndColumn[] getIndexColumns ()
		throws VboInsufficientInitException;

	short getIndexColumnsCount ()
		throws VboInsufficientInitException;

	String getOnObject ()
		throws VboInsufficientInitException;

	String getOnSchema ()
		throws VboInsufficientInitException;

	VbosSdoIndex getSpatialIndexObj ()
		throws VboInsufficientInitException;

	VbosAnalyzeIndexStats getStatistics ()
		throws VboInsufficientInitException;

	String getTablespace ()
		throws VboInsufficientInitException;

	boolean isAutoCalc ()
		throws VboInsufficientInitException;

	boolean isBitmap ()
		throws VboInsufficientInitException;

	boolean isFunctionBased ()
		throws VboInsufficientInitException;

	boolean isIOT ()
		throws VboInsufficientInitException;

	boolean isInsertsHigh ()
		throws VboInsufficientInitException;

	boolean isOnTable ()
		throws VboInsufficientInitException;

	boolean isRecoverable ()
		throws VboInsufficientInitException;

	boolean isReverse ()
		throws VboInsufficientInitException;

	boolean isSorted ()
		throws VboInsufficientInitException;

	boolean isSpatialIndex ()
		throws VboInsufficientInitException;

	boolean isUnique ()
		throws VboInsufficientInitException;

	/**
	 * Positions are short values, as in VbosIndColumnList, where findColumnIndex returns -1 for a
	 * missing name.
	 */
	void removeColumnAt (short index)
		throws VboInsufficientInitException;

	/**
	 * The other method here that declares no checked exception.
	 */
	void saveState ();

	void setAutoCalc (boolean calc)
		throws VboInsufficientInitException;

	void setAutoRecalcInitial (boolean calc)
		throws VboInsufficientInitException;

	void setAutoRecalcNext (boolean calc)
		throws VboInsufficientInitException;

	void setBitmap (boolean isBitmap)
		throws VboInsufficientInitException;

	void setEstimatedPctFree (short pct)
		throws VboInsufficientInitException;

	void setFunctionalIndexStatus (boolean stat)
		throws VboInsufficientInitException;

	void setIOT (boolean isIOT)
		throws VboInsufficientInitException;

	void setIniNoRows (int rows)
		throws VboInsufficientInitException;

	void setInsertsHigh (boolean large)
		throws VboInsufficientInitException;

	void setNextNoRows (int rows)
		throws VboInsufficientInitException;

	/**
	 * The only setter that also declares VboInitFailureException, so callers must handle a failed
	 * load as well as missing initialization.
	 */
	void setOnObject (String cluster)
		throws VboInsufficientInitException, VboInitFailureException;

	void setOnSchema (String cluster)
		throws VboInsufficientInitException;

	void setOnTable (boolean isOnTable)
		throws VboInsufficientInitException;

	void setRecoverable (boolean recover)
		throws VboInsufficientInitException;

	void setReverse (boolean reverse)
		throws VboInsufficientInitException;

	void setSorted (boolean sorted)
		throws VboInsufficientInitException;

	void setSpatialIndex (boolean spatialIndex)
		throws VboInsufficientInitException;
 
	void setTablespace (String tablespace)
		throws VboInsufficientInitException;

	void setTimeUnit (short timeunit)
		throws VboInsufficientInitException;

	void setUnique (boolean isunique)
		throws VboInsufficientInitException;

	/**
	 * Takes the same short position as removeColumnAt, replacing the column at that slot.
	 */
	void updateColumn (VbosIndColumn column, short index)
		throws VboInsufficientInitException;
}
