package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Tablespace database object.
 */
public interface VbogTablespace extends VboDBObject
{

  /**
   * Initialization mask bits; they are powers of two so several can be combined into one mask.
   */
  public static final int GENERAL_INIT = 1;

  public static final int EXTEND_INIT = 2;

  public static final int TEM_INIT = 4;

  public static final int TEM_ANALYSIS_INIT = 8;

  // Number of columns of chunk list.
  // Order: blocks, extent id, segment id
  public static final int CHUNK_COLUMN_NUMBER = 3;

  // Indexes to chunk list elements
  public static final int BLOCKS = 0;
  public static final int EXTENT_ID = 1;
  public static final int SEGMENT_ID = 2;

  /**
   * Negative ids mark chunks that belong to no real extent or segment: -1 for free space and -2
   * for overhead.
   */
  public static final int FREE_SPACE_EXTENT_ID = -1;

  public static final int FREE_SPACE_SEGMENT_ID = -1;

  public static final int OVERHEAD_EXTENT_ID = -2;

  public static final int OVERHEAD_SEGMENT_ID = -2;

  /**
   * Block numbering starts at 1, not 0.
   */
  public static final int START_OF_BLOCK_ID = 1;

  /**
   * Tablespace does not have analysis report.
   */
  public static final int ANALYSIS_UNKNOWN = -1;

  /**
   * Analysis report contains no warning or error items.
   */
  public static final int ANALYSIS_OK = 0;

  /**
   * Analysis report contains some warning items.
   */
  public static final int ANALYSIS_WARNING = 1;

  /**
   * Analysis report contains some error items.
   */
  public static final int ANALYSIS_ERROR = 2;

  /**
   * Data gathering for the tablespace
   */
  public static final short DATA_COLLECTION_TABLESPACE = 1;

  /**
   * Data gathering for row chaining
   */
  public static final short DATA_COLLECTION_ROWCHAINING = 2;

  /**
   * Data gathering for indexes
   */
  public static final short DATA_COLLECTION_INDEX = 3;

  /**
   * Analysis started
   */
  public static final short TEM_ANALYSIS = 4;

  /**
   * Analysis has encountered an error with Tablespace
   */
  public static final short TEM_ERROR = 5;

  /**
   * Analysis is finished
   */
  public static final short TEM_FINISHED = 6;

  /**
   * Analysis is being cancelled
   */
  public static final short TEM_CANCELLING = 7;

  /**
   * Analysis is cancelled
   */
  public static final short TEM_CANCELLED = 8;

  /**
   * Test has NOT been performed to the Tablespace
   */
  public static final short NOT_PERFORMED = 1;

  /**
   * Test has been performed to the Tablespace but data is NOT available
   */
  public static final short PERFORMED = 2;

  /**
   * Test has been performed to the Tablespace and data IS available
   */
  public static final short PERFORMED_DATA_AVAILABLE = 3;

  /**
   * Adds a given Datafile Item to list.
   */
  public void addDatafileItem(VbogDatafileItem df)
    throws VboInsufficientInitException;

  /**
   * Cancel analysis.
   */
  public void cancelAnalysis()
    throws VboInsufficientInitException;

  /**
   * Removes the Datafile Item with a given name
   */
  public void deleteDatafileItem(String fileName, boolean emptyIt)
    throws VboInsufficientInitException , VboDataSourceUpdateException;

  /**
   * Run tablespace extent management analysis on the currently
   * connected tablespace.
   */
  public void doTEMAnalysis(VbogTEMAnalysisStatusCallback handler)
    throws VboInsufficientInitException;

  /**
   * Returns all Datafile Items in collection.
   *
   * @return All vbog Datafile Items in the collection.
   */
  public VbogDatafileItem[] getAllDatafileItems()
    throws VboInsufficientInitException;

  /**
   * Returns file size for allocated extents.
   */
  public int getAllocation()
    throws VboInsufficientInitException;

  /**
   * Returns an array of information about which type of analysis data
   * has been gathered. The array is coded using the constants
   * defined in this interface.
   *
   * @return An array of three elements. First element holds the analysis
   *         flag for the tablespace. Second element holds the analysis
   *         flag for row chaining test. Third element holds the analysis
   *         flag for index test.
   */
  public int[] getAnalysisFlags()
    throws VboInsufficientInitException;

  /**
   * Gets tablespace analysis report.
   *
   * @return The tablespace analysis report as a string consisting of
   * localized info relating to the TEM process.
   */
  public String getAnalysisReport()
    throws VboInsufficientInitException, VboInitFailureException;

  /**
   * Returns block size.
   */
  public int getBlockSize()
    throws VboInsufficientInitException;

  /**
   * Returns a free space chunk list. Each element contains an array
   * of three integers: length of the chunk in blocks, extent id, and
   * segment id.
   *
   * @return The free space chunk list.
   */
  public int[][] getChunkList()
    throws VboInsufficientInitException;

  /**
   * Gets current TEM preferences.
   */
  public VbogTEMTestPrefs getCurrentPrefs()
    throws VboInsufficientInitException;

  /**
   * Gets current TEM test.
   */
  public VbogTEMPerformTests getCurrentTests()
    throws VboInsufficientInitException;

  /**
   * Returns the datafile with the specified index.
   *
   * @return A VbogDatafile with the specified index.
   */
  public VbogDatafile getDatafileAt(int pos)
    throws VboInitFailureException, VboInsufficientInitException;

  /**
   * Returns the default block size. An SQL error condition can arise
   * during the execution of this method.
   *
   * @return The default tablespace block size.
   */
  public int getDefaultBlockSize()
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Gets default TEM preferences.
   */
  public VbogTEMTestPrefs getDefaultPrefs();

  /**
   * Returns the default temporary tablespace. An SQL error condition
   * can arise during the execution of this method.
   *
   * @return The default temporary tablespace name.
   */
  public String getDefaultTempTablespace()
    throws VdbSQLException, VdbLostConnectionException;

  /**
   * Gets default TEM test.
   */
  public VbogTEMPerformTests getDefaultTests();

  /**
   * Returns an array of this tablespace datafiles.
   */
  public VbogTEMDatafileItem[] getDfList()
    throws VboInsufficientInitException;

  /**
   * Returns an array of inreorg flags for all datafiles.
   *
   * @return Array of inreorg flags.
   */
  public boolean[] getInReorgFlags()
    throws VboInsufficientInitException;

  /**
   * Returns an increment.
   */
  public int getIncrement()
    throws VboInsufficientInitException;

  /**
   * Returns an increment percent.
   */
  public int getIncrementPercent()
    throws VboInsufficientInitException;

  /**
   * Returns unit for increment.
   */
  public short getIncrementUnit()
    throws VboInsufficientInitException;

  /**
   * Returns a tablespace initial size.
   */
  public int getInitSize()
    throws VboInsufficientInitException;

  /**
   * Returns a unit for tablespace initsize.
   */
  public short getInitSizeUnit()
    throws VboInsufficientInitException;

  /**
   * Returns the maximum number of extents possible for this tablespace.
   */
  public int getMaxExtends()
    throws VboInsufficientInitException;

  /**
   * Returns the minimum number of extents possible in this tablespace.
   */
  public int getMinExtends()
    throws VboInsufficientInitException;

  /**
   * Returns a tablespace minimum extent size.
   */
  public int getMinExtentSize()
    throws VboInsufficientInitException;

  /**
   * Returns a unit for tablespace minimum extent size.
   */
  public short getMinExtentSizeUnit()
    throws VboInsufficientInitException;

  /**
   * Returns current tablespace offline mode.
   *
   * @return A valid offline mode.
   */
  public int getOfflineMode()
    throws VboInsufficientInitException;

  /**
   * Returns a list of segments as VbogTEMSegmentItem[].
   */
  public VbogTEMSegmentItem[] getSegList()
    throws VboInsufficientInitException;

  /**
   * Returns unit allocation size.
   */
  public int getUniAllocSize()
    throws VboInsufficientInitException;

  /**
   * Returns the unit of measure of the unit allocation size.
   */
  public short getUniAllocSizeUnit()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if default autoallocate pattern is
   * used, <code>false</code> if uniform autoallocate pattern is
   * used.
   */
  public boolean getUseDefaultExtentSize()
    throws VboInsufficientInitException;

  /**
   * Returns current and skipped steps.
   */
  public VbogTEMWIPSteps getWIPSteps()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if the datafile is new.
   */
  public boolean isDatafileNew(short index)
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is default temp
   */
  public boolean isDefaultTemp()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is locally managed,
   * <code>false</code> otherwise.
   */
  public boolean isLocal()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if logging mode is ON, <code>false</code> otherwise.
   */
  public boolean isLogging()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if Status is online, <code>false</code> otherwise.
   */
  public boolean isOnline()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is read only <code>false</code> otherwise.
   */
  public boolean isReadOnly()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is online.
   */
  public boolean isTablespaceOnline()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is temp.
   */
  public boolean isTemp()
    throws VboInsufficientInitException;

  /**
   * Returns <code>true</code> if tablespace is undo.
   */
  public boolean isUndo()
    throws VboInsufficientInitException;

  /**
   * Sets the file extension for all datafiles in the array
   */
  public void setAllDatafileExtension(String ext);

  /**
   * Sets the reuse flag for all datafiles in the array
   */
  public void setAllDatafileReuse(boolean reuse);

  /**
   * Sets the allocation
   */
  public void setAllocation(int val)
    throws VboInsufficientInitException;

  /**
   * Sets the default Temp Tablespace
   */
  public void setAsDefaultTemp(boolean val)
    throws VboInsufficientInitException;

  /**
   * Sets the block size for tablespace.
   */
  public void setBlockSize(int blocksize)
    throws VboInsufficientInitException;

  /**
   * Sets the TEM Preferences persistent for this tablespace.
   */
  public void setCurrentPrefs(VbogTEMTestPrefs prefs)
    throws VboInsufficientInitException;

  /**
   * Sets the TEM Tests persistent for this tablespace.
   */
  public void setCurrentTests(VbogTEMPerformTests test)
    throws VboInsufficientInitException;

  /**
   * Sets the inreorg flag.
   */
  public void setInReorg(int pos, boolean val)
    throws VboInsufficientInitException;

  /**
   * Set increment for tablespace.
   */
  public void setIncrement(int increment)
    throws VboInsufficientInitException;

  /**
   * Set increment percent for tablespace.
   */
  public void setIncrementPercent(int percent)
    throws VboInsufficientInitException;

  /**
   * Set unit for increment.
   */
  public void setIncrementUnit(short stringPos)
    throws VboInsufficientInitException;

  /**
   * Set initial size for tablespace.
   */
  public void setInitSize(int initsize)
    throws VboInsufficientInitException;

  /**
   * Set unit for initial size.
   */
  public void setInitSizeUnit(short stringPos)
    throws VboInsufficientInitException;

  /**
   * Set the local management property.
   */
  public void setLocal(boolean val)
    throws VboInsufficientInitException;

  /**
   * Set logging/nologging for tablespace.
   */
  public void setLogging(boolean val)
    throws VboInsufficientInitException;

  /**
   * Set maximum number of extents for tablespace.
   */
  public void setMaxExtends(int maxsize)
    throws VboInsufficientInitException;

  /**
   * Set minimum number of extents for tablespace.
   */
  public void setMinExtends(int minsize)
    throws VboInsufficientInitException;

  /**
   * Set minimum extent size for tablespace.
   */
  public void setMinExtentSize(int minsize)
    throws VboInsufficientInitException;

  /**
   * Set unit for minimum extent size.
   */
  public void setMinExtentSizeUnit(short stringPos)
    throws VboInsufficientInitException;

  /**
   * Sets the desired new offline mode of tablespace.
   */
  public void setOfflineMode(int offline)
    throws VboInsufficientInitException;

  /**
   * Set whether tablespace should be online or offline
   */
  public void setOnline(boolean val)
    throws VboInsufficientInitException;

  /**
   * Set readonly for tablespace.
   */
  public void setReadOnly(boolean val)
    throws VboInsufficientInitException;

  /**
   * Set the refresh property.
   */
  public void setRefresh(boolean val)
    throws VboInsufficientInitException;

  /**
   * Sets the TEM flag
   */
  public void setTEMFlag(boolean val);

  /**
   * Sets the temporary property
   */
  public void setTemp(boolean val)
    throws VboInsufficientInitException;

  /**
   * Sets the undo property
   */
  public void setUndo(boolean val)
    throws VboInsufficientInitException;

  /**
   * Set uniallocsize for tablespace.
   */
  public void setUniAllocSize(int uniallocsize)
    throws VboInsufficientInitException;

  /**
   * Set unit for uniallocsize.
   */
  public void setUniAllocSizeUnit(short stringPos)
    throws VboInsufficientInitException;

  /**
   * If true default autoallocate pattern will be used extent size
   * management.
   */
  public void useDefaultExtentSize(boolean val)
    throws VboInsufficientInitException;

  /**
   * Persist the tablespace analysis report.
   */
  public void updateAnalysisReport()
    throws VboInsufficientInitException, VboInitFailureException;

  /**
   * Updates inreorg flags for all datafiles.
   */
  public void updateInReorgFlags()
    throws VboInsufficientInitException;

}
