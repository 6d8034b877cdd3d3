/*
 * Declares the operations a tablespace object offers beyond VboDBObjectOperations: reading and
 * changing its status and sizing settings, managing its datafile items, and running an analysis
 * with its lists, flags and report. Most methods declare VboInsufficientInitException, so an
 * implementation may reject them until the tablespace is initialized. A few declare no checked
 * exception or different ones, and those callers face different failure handling. Sizes travel as
 * an int value with a separate short unit code, each read and written through its own method pair.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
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

public interface VbogTablespaceOperations extends VboDBObjectOperations{

    public void setBlockSize(int blockSize) throws VboInsufficientInitException;

    /**
     * Items added one at a time here come back together as an array from getAllDatafileItems.
     */
    public void addDatafileItem(VbogDatafileItem dfWizItem)
                                      throws VboInsufficientInitException;

    /**
     * The only method here that also declares VboDataSourceUpdateException, so callers must handle
     * a failed update of the data source as well as an uninitialized tablespace.
     */
    public void deleteDatafileItem(String tablespaceName,
                                        boolean bIncludeContents)
                                      throws VboInsufficientInitException,
                                             VboDataSourceUpdateException;

    /**
     * return <code>true</code> if this datafile is new; otherwise, return
     * <code>false</code>.  If this tablespace is not initialized, exception
     * is thrown.
     */
    public boolean isDatafileNew(short iDatafileNum)
                                      throws VboInsufficientInitException;

    public int getBlockSize() throws VboInsufficientInitException;

    /**
     * Declares SQL and lost-connection exceptions instead of the initialization one, so a caller
     * must handle connection failures here.
     */
    public String getDefaultTempTablespace() throws VdbSQLException,
                                                    VdbLostConnectionException;

    /**
     * Unlike getBlockSize, this declares SQL and lost-connection failures rather than
     * VboInsufficientInitException.
     */
    public int getDefaultBlockSize() throws VdbSQLException,
                                             VdbLostConnectionException;

    public VbogDatafileItem[] getAllDatafileItems()
                                      throws VboInsufficientInitException;

    /**
     * get the <code>VbogDatafile</code> that associates with file Id
     * <code>datafileID</code>
     *
     * @param datafileID file Id of the datafile that is desired
     *
     * @exception VboInsufficientInitException if the tablespace is not initialized
     *
     */
    public VbogDatafile getDatafileAt(int datafileID) throws VboInitFailureException, VboInsufficientInitException;

    /**
     * The size and its unit are set separately; a caller changing one should check that the other
     * still fits.
     */
    public void setInitSize(int initialSize) throws VboInsufficientInitException;
    public void setInitSizeUnit(short unit)  throws VboInsufficientInitException;

    public int getInitSize() throws VboInsufficientInitException;
    public short getInitSizeUnit()  throws VboInsufficientInitException;

    public void setMinExtends(int minExtends) throws VboInsufficientInitException;
    /**
     * VbogTablespaceAttributes defaults this count to -2.
     */
    public void setMaxExtends(int maxExtends) throws VboInsufficientInitException;
    public int getMinExtends() throws VboInsufficientInitException;
    public int getMaxExtends() throws VboInsufficientInitException;

    public void setLocal(boolean isLocal) throws VboInsufficientInitException;
    /**
     * Takes an int, the same type as the AUTO_ALLOCATION, UNIFORM_ALLOCATION and USER_ALLOCATION
     * constants in VbogTablespaceAttributes.
     */
    public void setAllocation(int allocation) throws VboInsufficientInitException;
    public void setUniAllocSize(int unitAllocSize) throws VboInsufficientInitException;
    public void setUniAllocSizeUnit(short unitAllocSizeUnit) throws VboInsufficientInitException;
    public int getUniAllocSize() throws VboInsufficientInitException;
    public short getUniAllocSizeUnit() throws VboInsufficientInitException;

    public  void  setRefresh(boolean bRefresh) throws VboInsufficientInitException;
    public  void  setOnline(boolean bOnline) throws VboInsufficientInitException;
    /**
     * The mode is an int, like the STATUS_OFFLINE_* constants declared in
     * VbogTablespaceAttributes.
     */
    public  void  setOfflineMode(int offlineMode) throws VboInsufficientInitException;
    public  void  setReadOnly(boolean bReadOnly) throws VboInsufficientInitException;
    public  void  setTemp(boolean bTemp) throws VboInsufficientInitException;
    public  void  setAsDefaultTemp( boolean defaultTemp ) throws VboInsufficientInitException;
    public  void  setUndo(boolean bUndo) throws VboInsufficientInitException;
    /**
     * Paired with getUseDefaultExtentSize, which reads back the same choice.
     */
    public  void  useDefaultExtentSize(boolean bUseDefault) throws VboInsufficientInitException;
    public  boolean getUseDefaultExtentSize() throws VboInsufficientInitException;
    public  void setMinExtentSize(int nValue) throws VboInsufficientInitException;
    public  void setMinExtentSizeUnit(short unit) throws VboInsufficientInitException;
    public  void setIncrement(int nValue) throws VboInsufficientInitException;
    public  void setIncrementUnit(short unit) throws VboInsufficientInitException;
    public  void setIncrementPercent(int incrementPercent) throws VboInsufficientInitException;
    public  int getMinExtentSize() throws VboInsufficientInitException;
    public  short getMinExtentSizeUnit() throws VboInsufficientInitException;
    public  int getIncrement() throws VboInsufficientInitException;
    public  short getIncrementUnit() throws VboInsufficientInitException;
    public  int getIncrementPercent() throws VboInsufficientInitException;
    public  void  setLogging(boolean bValue) throws VboInsufficientInitException;
    /**
     * This method and setAllDatafileReuse declare no checked exception, so they apply to every
     * datafile without an initialization check in their contract.
     */
    public  void  setAllDatafileExtension(String extension);
    public  void  setAllDatafileReuse(boolean reuse) ;
    public  boolean isOnline() throws VboInsufficientInitException;
    public  boolean isReadOnly() throws VboInsufficientInitException;
    public  boolean isTemp() throws VboInsufficientInitException;
    public  boolean isUndo() throws VboInsufficientInitException;
    public  int getOfflineMode() throws VboInsufficientInitException;
    public  boolean isTablespaceOnline() throws VboInsufficientInitException;
    public  boolean isLocal() throws VboInsufficientInitException;
    public  boolean isDefaultTemp() throws VboInsufficientInitException;
    public  int  getAllocation() throws VboInsufficientInitException;

	/**
	 * Declares no checked exception, unlike the analysis methods that follow.
	 */
	public  void  setTEMFlag(boolean bValue);

	// Set up list for doing TEM analysis
	public void setInReorg(int nIndex, boolean bValue) throws VboInsufficientInitException;
	public void updateInReorgFlags() throws VboInsufficientInitException;
	public VbogTEMSegmentItem[] getSegList() throws VboInsufficientInitException;
    /**
     * Returns the same int[][] shape as the chunk field of VbogTablespaceAttributes.
     */
    public int[][] getChunkList() throws VboInsufficientInitException;
    public boolean[] getInReorgFlags() throws VboInsufficientInitException;
    public int[] getAnalysisFlags() throws VboInsufficientInitException;
    public VbogTEMDatafileItem[] getDfList() throws VboInsufficientInitException;

	/*
	 * Methods for performing TEM analysis
	 */
	public VbogTEMWIPSteps getWIPSteps() throws VboInsufficientInitException;
	/**
	 * Takes the same types as the tests and prefs fields of VbogTablespaceAttributes.
	 */
	public void setCurrentTests(VbogTEMPerformTests tests) throws VboInsufficientInitException;
	public void setCurrentPrefs(VbogTEMTestPrefs prefs) throws VboInsufficientInitException;
	/**
	 * The default getters declare no exception, so callers can fetch defaults without handling an
	 * uninitialized tablespace, unlike getCurrentTests and getCurrentPrefs.
	 */
	public VbogTEMPerformTests getDefaultTests();
	public VbogTEMPerformTests getCurrentTests() throws VboInsufficientInitException;
	public VbogTEMTestPrefs getDefaultPrefs();
	public VbogTEMTestPrefs getCurrentPrefs() throws VboInsufficientInitException;
    public boolean isLogging()  throws VboInsufficientInitException;
	/**
	 * The callback has the same type as the callbackObject field in VbogTablespaceAttributes.
	 */
	public void doTEMAnalysis( VbogTEMAnalysisStatusCallback callbackObject ) throws VboInsufficientInitException;
	public void cancelAnalysis() throws VboInsufficientInitException;
	/**
	 * Both report methods also declare VboInitFailureException, so callers must handle
	 * initialization failure on top of the uninitialized case.
	 */
	public String getAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;
	public void updateAnalysisReport() throws VboInsufficientInitException, VboInitFailureException;
}

// End of VbogTablespaceOperations.java
