/*
 * Declares the contract for a LogMiner viewer search object, extending VboDBObject. Its int
 * constants name the search type, filter kind, dictionary source and log kind, and its long masks
 * split one options value into 4-bit fields plus single-bit flags. The accessors read and change
 * the object's attributes; every accessor can throw VboInsufficientInitException. The do* methods
 * act on redo log files, the dictionary and LogMiner through CORBA sessions, and save, revert or
 * delete the object.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;

/**
 * Interface for a Search Object.
 */
public interface SearchObject extends VboDBObject
{
    /**
     * Constants for Search Object types. These occupy the 4 bits of the
     * SEARCH_OBJECT_TYPE_MASK, so the type and other attributes can be stored
     * in a single options value.
     */
    static final int SEARCH_OBJECT_CRITERIA_ONLY           = 0x0001;

    /**
     * Each type code fits in the 4 bits of SEARCH_OBJECT_TYPE_MASK, so reading the type from an
     * options value is just options & 0x0F.
     */
    static final int SEARCH_OBJECT_RESULTS_ONLY            = 0x0002;

    /**
     * Equals SEARCH_OBJECT_CRITERIA_ONLY | SEARCH_OBJECT_RESULTS_ONLY (0x1 | 0x2 = 0x3), so a test
     * for either bit also matches this value.
     */
    static final int SEARCH_OBJECT_BOTH                    = 0x0003;

    
    /**
     * Constants for Filter types. These define the 4 bits above the type bits, i.e. they reside
     * in the SEARCH_OBJECT_FILTER_MASK.
     */
    static final int SEARCH_OBJECT_GRAPHIC_FILTER          = 0x0001;     // Use a graphic filter

    /**
     * Placed 4 bits up, this code becomes 0x20 in the options value; with SEARCH_OBJECT_BOTH in
     * the type bits the low byte reads 0x23.
     */
    static final int SEARCH_OBJECT_TEXT_FILTER             = 0x0002;     // Use a text filter

    
    /**
     * Constants for Data dictionary types.
     */
    static final int SEARCH_OBJECT_DICTIONARY_IN_REDOLOGFILES = 0x0001;

    /**
     * The four dictionary codes run from 1 to 4, which fits the 4-bit width of
     * SEARCH_OBJECT_DICTIONARY_MASK.
     */
    static final int SEARCH_OBJECT_DICTIONARY_IN_FILE      = 0x0002;

    /**
     * Dictionary codes are distinct values, not bit flags, so they are compared for equality
     * rather than combined.
     */
    static final int SEARCH_OBJECT_DICTIONARY_IN_CATALOG   = 0x0003;

    static final int SEARCH_OBJECT_DICTIONARY_NOT_USED     = 0x0004;


    /**
     * Constants for using online or archived redo log files.
     */
    static final int SEARCH_OBJECT_ONLINE_LOGS             = 0x0001;

    /**
     * Online and archived codes have no matching mask, so they are not part of the options layout
     * shown here.
     */
    static final int SEARCH_OBJECT_ARCHIVED_LOGS           = 0x0002;

    /**
     * Mask definitions
     */
    static final long SEARCH_OBJECT_TYPE_MASK              = 0x0000000F;

    /**
     * Covers bits 4 to 7; (options & 0xF0) >> 4 gives back the filter code, for example 0x23
     * yields 2, the text filter.
     */
    static final long SEARCH_OBJECT_FILTER_MASK            = 0x000000F0;

    /**
     * Covers bits 8 to 11, the field for the dictionary type codes.
     */
    static final long SEARCH_OBJECT_DICTIONARY_MASK        = 0x00000F00;

    /**
     * Bits 12 to 15 are held back; no constant here assigns them a meaning.
     */
    static final long SEARCH_OBJECT_RESERVED_MASK          = 0x0000F000;

    /**
     * From here each mask is a single bit above the 4-bit fields, starting at bit 16, so the flags
     * can be set and cleared without touching the type, filter or dictionary fields.
     */
    static final long SEARCH_OBJECT_UPD_IN_PROGRESS_MASK   = 0x00010000;

    /**
     * Bit 17, read and written through isUseCommittedTransactions and setUseCommittedTransactions.
     */
    static final long SEARCH_OBJECT_USE_COMMITTED_MASK     = 0x00020000;

    /**
     * Bit 18, paired with isUseSameStartStopTimes and setUseSameStartStopTimes.
     */
    static final long SEARCH_OBJECT_USE_SAME_DATES_MASK    = 0x00040000;

    /**
     * Bit 19, paired with isUseSameRedoLogFiles and setUseSameRedoLogFiles.
     */
    static final long SEARCH_OBJECT_USE_SAME_REDOLOGS_MASK = 0x00080000;



///////////////////////////////////////////////////////////////////////////
/////// public methods
///////////////////////////////////////////////////////////////////////////    

    ///////////////////////////////////////////////////////////////////////////
    //// Setters and getters for accessing & updating search object attributes
    ///////////////////////////////////////////////////////////////////////////

    public VdbCORBASession getDatabaseCORBASession() throws VboInsufficientInitException;

    public String getSQLSelect() throws VboInsufficientInitException;

    public void setSQLSelect( String selectStatement) throws VboInsufficientInitException;

    public String getSQLDescribe() throws VboInsufficientInitException;

    public void setSQLDescribe( String describeStatement) throws VboInsufficientInitException;

    public int getResultCount() throws VboInsufficientInitException;

    public int getOptionCount() throws VboInsufficientInitException;

    public int getLogCount() throws VboInsufficientInitException;

    public String getTextConstraint() throws VboInsufficientInitException;

    public void setTextConstraint( String constraint) throws VboInsufficientInitException;

    /**
     * Returns the graphic filter as raw bytes; this method and its setter also declare
     * VboInitFailureException.
     */
    public byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException;

    public void setGraphicConstraint( byte[] constraint) throws VboInsufficientInitException, VboInitFailureException;

    public String getSchema() throws VboInsufficientInitException;

    /**
     * Times cross this interface as long values, one for each getter and setter pair.
     */
    public long getSearchResultTime() throws VboInsufficientInitException;

    public void setSearchResultTime( long resultTime) throws VboInsufficientInitException;

    public long getFindStartTime() throws VboInsufficientInitException;
    
    public void setFindStartTime( long startTime) throws VboInsufficientInitException;
    
    public long getFindStopTime() throws VboInsufficientInitException;
    
    public void setFindStopTime( long stopTime) throws VboInsufficientInitException;
    
    /**
     * The redo log begin and end times have getters only, so callers cannot set them through this
     * interface.
     */
    public long getRedoLogBeginTime() throws VboInsufficientInitException;
    
    public long getRedoLogEndTime() throws VboInsufficientInitException;
    
    /**
     * Meant to hold one of the SEARCH_OBJECT_DICTIONARY_* codes.
     */
    public int getDictType() throws VboInsufficientInitException;
    
    public void setDictType( int dictType) throws VboInsufficientInitException;
    
    public String getDictName() throws VboInsufficientInitException;
    
    public void setDictName( String dictName) throws VboInsufficientInitException;
    
    public int getSearchObjectId() throws VboInsufficientInitException;
    
    public void setSearchObjectId( int id ) throws VboInsufficientInitException;
        
    /**
     * Meant to hold SEARCH_OBJECT_GRAPHIC_FILTER or SEARCH_OBJECT_TEXT_FILTER.
     */
    public int getFilterType() throws VboInsufficientInitException;
    
    public void setFilterType( int filterType ) throws VboInsufficientInitException;
    
    /**
     * Unlike the other three flags, the update-in-progress flag has no setter here.
     */
    public boolean isUpdateInProgress() throws VboInsufficientInitException;
    
    public boolean isUseCommittedTransactions() throws VboInsufficientInitException;
    
    public void setUseCommittedTransactions( boolean use ) throws VboInsufficientInitException;
    
    public boolean isUseSameStartStopTimes() throws VboInsufficientInitException;
    
    public void setUseSameStartStopTimes( boolean use ) throws VboInsufficientInitException;
    
    public boolean isUseSameRedoLogFiles() throws VboInsufficientInitException;
    
    public void setUseSameRedoLogFiles( boolean use ) throws VboInsufficientInitException;
    
    /**
     * Meant to hold one of the SEARCH_OBJECT_CRITERIA_ONLY, RESULTS_ONLY or BOTH codes.
     */
    public int getType() throws VboInsufficientInitException;
    
    public void setType( int searchType ) throws VboInsufficientInitException;
    
    public boolean isVersion82() throws VboInsufficientInitException;

    public DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException;

    public SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException, VboInitFailureException;
    
    public ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException;

    public RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException;
    
    public LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException;

    public RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException;

    /**
     * This is the only setter that also declares database exceptions, VdbSQLException and
     * VdbLostConnectionException.
     */
    public void setRepositoryCORBASession( VdbCORBASession repositoryCORBASession) 
           throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
    
    public VdbCORBASession getRepositoryCORBASession() throws VboInsufficientInitException;

 
    ///////////////////////////////////////////////////////////////////////////
    ////  Methods related to the views & data dictionary
    ///////////////////////////////////////////////////////////////////////////

    public void doAddRedoLogFile( String newLogName, String fileOption) 
           throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;

    /**
     * The boolean selects between two dictionary builds and the string names a catalog directory;
     * both go to the implementation as given.
     */
    public void doBuildDictionary(boolean dict82, String catalogDirectory)
           throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
    
    public void doStartLogMiner()
           throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    /**
     * Returns the file names as plain strings for the given int option, not as RedoLogFileEntry
     * objects.
     */
    public String[] doGetRedoLogFiles( int fileOption)
           throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    /**
     * Besides the database exceptions, this method can also throw VboInitFailureException.
     */
    public void doCommitRedoLogFiles( boolean dict82a) 
           throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;

    
    ///////////////////////////////////////////////////////////////////////////
    ////  Methods to perform simple database operations
    ///////////////////////////////////////////////////////////////////////////

    public void doRevert() 
         throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;
         
    /**
     * Takes the attributes to store as a SearchObjectEntry, not from the object's own fields.
     */
    public void doObjectSave(SearchObjectEntry searchObjectEntry)
         throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;
         
    /**
     * This is the only method here that declares VdbTransactionException.
     */
    public void doObjectDelete()
         throws VboInsufficientInitException, VboInitFailureException, VdbTransactionException, VdbSQLException, VdbLostConnectionException;


}
