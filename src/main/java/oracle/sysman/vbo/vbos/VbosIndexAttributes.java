package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;

/**
 * This class contains the attributes of the index.
 */
public class VbosIndexAttributes extends VbosPartitionedStorageAttributes
                                 implements Cloneable
{
  /**
   * Fixed so that streams written by other builds of this class still deserialize; changing it
   * makes existing serialized attributes unreadable.
   */
  static final long             serialVersionUID = -4843534053369033576L;

  String                        tablespace;       // set/get method available

  boolean                       onTable;          // set/get method available

  String                        onSchema;         // set/get method available
  String                        onObject;         // set/get method available

  VbosIndColumnList             columns;          // ops available to add, remove, update, clear

  boolean                       unique;           // set/get method available

  boolean                       sort;             // set/get method available

  boolean                       recoverable;      // set/get method available

  boolean                       bitmap;           // set/get method available

  boolean                       reverse;          // set/get method available

  boolean                       bIOT;             // set/get method available

  boolean                       isFunctionBased;
  // get method available

  boolean                       autoCalc;         // set/get method available

  boolean                       autoRecalcInitial;
  // set method available

  boolean                       autoRecalcNext;   // set method available

  boolean                       insertsHigh;      // set/get method available

  int                           iniNoRows;        // set method available

  int                           nextNoRows;       // set method available

  short                         timeUnit;         // set method available

  short                         estimatedPctFree; // set method available

  int                           estimatedInitial;

  int                           estimatedNext;

  VbosAnalyzeIndexStats         statistics;       // get methods available

  boolean                       isSpatialIndex;
  // set/get method available

  boolean                       functionalIndexStatus;  // set/get method available

  /**
   * Create a new instance of VbosIndexAttributes
   */
  public VbosIndexAttributes()
  {
    // All defaults live in setDefault so that construction and deserialization start from the same
    // state.
    setDefault();
  }

  /**
   * <p>
   * Clone this object.
   * <p>
   *
   * @return a copy of this object
   */
  @Override
  public Object clone()
  {
    VbosIndexAttributes newAttr = (VbosIndexAttributes) super.clone();
    // Gives the copy its own column list, so adding, removing or updating columns on the clone
    // does not change this object's columns.
    newAttr.columns = (VbosIndColumnList) (this.columns.clone());
    return newAttr;
  }

  // ---------------------------------------------------------------------------
  // Statistical Data

  private void initStatistics()
  {
    // Every statistic starts as an empty string rather than null, so an index that was never
    // analyzed reads as blank values.
    statistics = new VbosAnalyzeIndexStats();

    statistics.last_analyzed = "";
    statistics.blevel = "";
    statistics.distinct_keys = "";
    statistics.clustering_factor = "";
    statistics.leaf_blocks = "";
    statistics.avg_leaf_blocks_per_key = "";
    statistics.avg_data_blocks_per_key = "";
    statistics.num_rows = "";
    statistics.sample_size = "";
  }

  // ---------------------------------------------------------------------------
  // utility methods

  private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
  {
    // Defaults are applied before defaultReadObject, so any field the stream does not carry keeps
    // its default instead of the JVM zero value (false, 0 or null). Fields present in the stream
    // then overwrite them.
    setDefault();
    s.defaultReadObject();
  }

  private void setDefault()
  {
    tablespace = "";

    onTable = true;

    onSchema = "";
    onObject = "";

    // Each object gets its own empty list, so the columns list is never null after construction or
    // deserialization.
    columns = new VbosIndColumnList();

    unique = false;
    sort = true;
    recoverable = true;
    bitmap = false;
    reverse = false;
    bIOT = false;
    isFunctionBased = false;
    functionalIndexStatus = true; // functional index status = ENABLED

    autoCalc = false;
    autoRecalcInitial = false;
    autoRecalcNext = false;
    insertsHigh = true;
    // Row counts and estimated sizes start at -1, a value no real count takes.
    iniNoRows = -1;
    nextNoRows = -1;
    timeUnit = 2;
    estimatedPctFree = 40;
    estimatedInitial = -1;
    estimatedNext = -1;

    isSpatialIndex = false;

    initStatistics();
  }
}
