package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;

/**
 * This interface specifies operations on the index objects.
 */
public interface VbosIndexOperations extends VbosPartitionedStorageOperations
{

  /**
   * Method to get the tablespace of the index
   * 
   * @return java.lang.String
   */
  public String getTablespace() throws VboInsufficientInitException;

  /**
   * This method indicates whether the index is created on a table or a cluster.
   * 
   * @return boolean
   */
  public boolean isOnTable() throws VboInsufficientInitException;

  /**
   * Method to get the schema where the index is created
   * 
   * @return java.lang.String
   */
  public String getOnSchema() throws VboInsufficientInitException;

  /**
   * This method returns the name of the table or cluster on which the index is created.
   * 
   * @return java.lang.String
   */
  public String getOnObject() throws VboInsufficientInitException;

  /**
   * This method returns a array of the columns of the index.
   * 
   * @return VbosIndColumn[]
   */
  public VbosIndColumn[] getIndexColumns() throws VboInsufficientInitException;

  /**
   * This method returns the number of column of the index.
   * 
   * @return short
   */
  public short getIndexColumnsCount() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is unique else returns false.
   * 
   * @return boolean
   */
  public boolean isUnique() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is sorted else returns false.
   * 
   * @return boolean
   */
  public boolean isSorted() throws VboInsufficientInitException;

  /**
   * This method returns true if the log operations of the index is Recoverable else returns false.
   * 
   * @return boolean
   */
  public boolean isRecoverable() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is a Bitmap index else returns false.
   * 
   * @return boolean
   */
  public boolean isBitmap() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is a Reverse index else returns false.
   * 
   * @return boolean
   */
  public boolean isReverse() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is a IOT else returns false.
   * 
   * @return boolean
   */
  public boolean isIOT() throws VboInsufficientInitException;

  /**
   * This method returns true if the index is a function based index else returns false.
   * 
   * @return boolean
   */
  public boolean isFunctionBased() throws VboInsufficientInitException;

  /**
   * This method returns true if AutoCalc feature is used else returns false.
   * 
   * @return boolean
   */
  public boolean isAutoCalc() throws VboInsufficientInitException;

  /**
   * This method returns true if InsertsHigh feature is used else returns false.
   * 
   * @return boolean
   */
  public boolean isInsertsHigh() throws VboInsufficientInitException;

  /**
   * This method sets the the table space of an index
   * 
   * @param tablespace
   *          java.lang.String
   */
  public void setTablespace(String tablespace) throws VboInsufficientInitException;

  /**
   * This method sets the index to be on a table when true and on a cluster when false
   * 
   * @param onTable
   *          boolean
   */
  public void setOnTable(boolean onTable) throws VboInsufficientInitException;

  /**
   * This method sets the table schema for an index
   * 
   * @param schemaName
   *          java.lang.String
   */
  public void setOnSchema(String schemaName) throws VboInsufficientInitException;

  /**
   * This method sets the table name for an index
   * 
   * @param tableName
   *          java.lang.String
   */
  public void setOnObject(String tableName)
                          throws VboInsufficientInitException, VboInitFailureException;

  /**
   * This method adds a column to an index
   * 
   * @param indCol
   *          VbosIndColumn
   */
  public void addColumnInIndex(VbosIndColumn indCol) throws VboInsufficientInitException;

  /**
   * This method sets whether an index is sorted or not
   * 
   * @param sort
   *          boolean
   */
  public void setSorted(boolean sort) throws VboInsufficientInitException;

  /**
   * This method clears the list of index columns
   */
  public void clearIndexColumnList();

  /**
   * This method removes a column at the given position.
   * 
   * @param position
   *          short
   */
  public void removeColumnAt(short position) throws VboInsufficientInitException;

  /**
   * This method updates the column in the list of columns at the given position.
   * 
   * @param indColumn
   *          VbosIndColumn
   * @param position
   *          short
   */
  public void updateColumn(VbosIndColumn indColumn, short position)
                           throws VboInsufficientInitException;

  /**
   * This method set the index to be unique if value = true.
   * 
   * @param unique
   *          boolean
   */
  public void setUnique(boolean unique) throws VboInsufficientInitException;

  /**
   * This method set the index to be recoverable if value = true.
   * 
   * @param recoverable
   *          boolean
   */
  public void setRecoverable(boolean recoverable) throws VboInsufficientInitException;

  /**
   * This method set the index to be a Bitmap index if value = true.
   * 
   * @param bitmap
   *          boolean
   */
  public void setBitmap(boolean bitmap) throws VboInsufficientInitException;

  /**
   * This method set the index to be a Reverse index if value = true.
   * 
   * @param reverse
   *          boolean
   */
  public void setReverse(boolean reverse) throws VboInsufficientInitException;

  /**
   * This method set the index to be a IOT index if value = true.
   * 
   * @param bIOT
   *          boolean
   */
  public void setIOT(boolean bIOT) throws VboInsufficientInitException;

  /**
   * This method un-marks all attributes changes made to the object.
   */
  public void saveState();

  /**
   * This method indicates AutoCalc feature to be used if value = true.
   * 
   * @param autoCalc
   *          boolean
   */
  public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException;

  /**
   * This method indicates AutoReCalcInitial feature to be used if value = true.
   * 
   * @param autoRecalcInitial
   *          boolean
   */
  public void setAutoRecalcInitial(boolean autoRecalcInitial) throws VboInsufficientInitException;

  /**
   * This method indicates AutoCalcNext feature to be used if value = true.
   * 
   * @param autoRecalcNext
   *          boolean
   */
  public void setAutoRecalcNext(boolean autoRecalcNext) throws VboInsufficientInitException;

  /**
   * This method indicates InsertsHigh feature to be used if value = true.
   * 
   * @param insertsHigh
   *          boolean
   */
  public void setInsertsHigh(boolean insertsHigh) throws VboInsufficientInitException;

  /**
   * This method set the initial number of rows for the index.
   * 
   * @param iniNoOfRows
   *          int
   */
  public void setIniNoRows(int iniNoOfRows) throws VboInsufficientInitException;

  /**
   * This method set the next number of rows for the index.
   * 
   * @param nextNoOfRows
   *          int
   */
  public void setNextNoRows(int nextNoOfRows) throws VboInsufficientInitException;

  /**
   * This method set the time unit of the index storage parameter.
   * 
   * @param timeUnit
   *          short
   */
  public void setTimeUnit(short timeUnit) throws VboInsufficientInitException;

  /**
   * This method set the estimated pct_free space of the index storage parameter.
   * 
   * @param estimatedPctFree
   *          short
   */
  public void setEstimatedPctFree(short estimatedPctFree) throws VboInsufficientInitException;

  /**
   * This method sets the index type spatial = true or non-spatial = false
   * 
   * @param bSpatialIndex
   *          true if for spatial index otherwise false
   */
  public void setSpatialIndex(boolean bSpatialIndex) throws VboInsufficientInitException;

  /**
   * This method returns true if this Index is a Spatial Index
   */
  public boolean isSpatialIndex() throws VboInsufficientInitException;

  /**
   * Method to get the Spatial Index object associated with the Index. This method is applicable only for Spatial
   * Indexes
   */
  public VbosSdoIndex getSpatialIndexObj() throws VboInsufficientInitException;

  /**
   * This method is for checking if it has any issues with the values.
   * 
   * @return a boolean for status of values set
   */
  public boolean areValidEntries() throws VboInsufficientInitException;

  /**
   * Method to get the names and types of the columns of the table
   */
  public String[][] getAllTableColumnNameAndType() throws VboInsufficientInitException;

  /**
   * Method to get the Index statistics for Index
   */
  public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException;

  /**
   * Method to set the functional index status of an index
   * 
   * @param functionalIndexStatus
   *          boolean value indicating the functional index status (true for enabled and false for disabled)
   */
  public void setFunctionalIndexStatus(boolean functionalIndexStatus)
                                       throws VboInsufficientInitException;

  /**
   * Method to get the functional index status of an index (true for enabled and false for disabled)
   */
  public boolean getFunctionalIndexStatus() throws VboInsufficientInitException;
}
