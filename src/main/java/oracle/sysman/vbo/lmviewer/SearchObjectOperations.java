package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboDBObjectOperations;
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
 * Interface specification for the Operations portion of a Search Object.
 */
public interface SearchObjectOperations extends VboDBObjectOperations
{
    
/*>>>>>>>>>>>>>>>>>>>>>>>  Public interface <<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/


    /**
     * Returns the database CORBA session for the "source" database,
     * i.e. the instance being analyzed.
     */
    public VdbCORBASession getDatabaseCORBASession() throws VboInsufficientInitException;

    /**
     * Returns the repository CORBA session used by the searchObject.
     * @return - the Repository CORBA Session
     */
    public VdbCORBASession getRepositoryCORBASession() throws VboInsufficientInitException;

    /**
     * Use to retrieve a string consisting of the select statement 
     * used for accessing the database table or view.
     * Example: "select sqltext, log_mode from sql_catalog where sqlid=2". 
     * @return This selectStatement.
     */
    public String getSQLSelect() throws VboInsufficientInitException;

    /**
     * Use to set a string consisting of a select statement
     * used to access the database table or view.
     * @param selectStatement A statement consisting of the select clause 
     * used for accessing the database table or view.
     */
    public void setSQLSelect( String selectStatement) throws VboInsufficientInitException;

    /**
     * Use to retrieve a string consisting of the describe statement used 
     * when fetching a database table or view.
     * @return This describeStatement
     */
    public String getSQLDescribe() throws VboInsufficientInitException;

    /**
     * Use to set a string defining the columns in a table or view.
     * @param describeStatement The columns in a table or view  
     */
    public void setSQLDescribe( String describeStatement) throws VboInsufficientInitException;

    /**
     * Use to retrieve the number of entries inserted into the log miner's 
     * v$logmnr_contents view.
     * @return integer for the number of entries.
     */
    public int getResultCount() throws VboInsufficientInitException;

    /**
     * Use to retrieve the number of display options associated with a search object.
     * @return the number of display options.
     */
    public int getOptionCount() throws VboInsufficientInitException;

    /**
     * The number of logs associated with a search object.
     * 
     * @return The number of logs specified in the search object.
     */
    public int getLogCount() throws VboInsufficientInitException;
    
    /**
     * Use to retrieve the text filter (where clause) criteria of this search object.
     * @return the text constraint
     */
    public String getTextConstraint() throws VboInsufficientInitException;

    /**
     * Use to set a string defining the text filter (where clause) criteria.
     * @param constraint - string used in where clause when executing the query. 
     */
    public void setTextConstraint( String constraint) throws VboInsufficientInitException;

    /**
     * Use to retrieve the search object's graphic constraint associated with this 
     * search object.  The graphic constraint is a raw byte stream.  The Search Object does 
     * no translation from object stream to byte stream; it only provides storage 
     * and retrieval facilities for the byte stream.
     * @return This graphicConstraint
     */
    public byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Use to set the byte stream defining the graphic filter (constraint) criteria.
     * @param graphicConstraint A byte array defining a graphic filter
     */
    public void setGraphicConstraint( byte[] graphicConstraint) throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Use to retrieve search object's schema name.
     * @return The search object database's schema name.
     */
    public String getSchema() throws VboInsufficientInitException;
    
    /**
     * Returns the search result's time as a long value.
     * @return The search result time
     */
    public long getSearchResultTime() throws VboInsufficientInitException;
    
    /**
     * Sets the search result time.
     * @param resultTime The search result time
     */    
    public void setSearchResultTime( long resultTime ) throws VboInsufficientInitException;
    
    /**
     * Returns the find start time as a long value.
     * @return The find start time.
     */    
    public long getFindStartTime() throws VboInsufficientInitException;
    
    /**
     * Sets the find start time associated with this search object.
     * @param startTime The find start time.
     */    
    public void setFindStartTime( long startTime ) throws VboInsufficientInitException;
    
    /**
     * Returns the find stop time as a long value.
     * @return The find stop time.
     */    
    public long getFindStopTime() throws VboInsufficientInitException;
    
    /**
     * Sets the find stop time associated with this search object.
     * @param stopTime The find stop time.
     */    
    public void setFindStopTime( long stopTime ) throws VboInsufficientInitException;
    
    /**
     * Returns the minimum begin time associated with the redolog files
     * selected to construct the LogMiner view.
     * @return The redo log files begin time.
     */     
    public long getRedoLogBeginTime() throws VboInsufficientInitException;
    
    /**
     * Returns the maximum end time associated with the redolog 
     * files selected to construct the LogMiner view.
     * @return The redo log files end time.
     */     
    public long getRedoLogEndTime() throws VboInsufficientInitException;
    
    /**
     * Returns the data dictionary repository associated with this search object.
     * @return The repository type.
     */    
    public int getDictType() throws VboInsufficientInitException;
    
    /**
     * Sets the data dictionary repository associated with this search object.
     * @param dictType the new dictionary repository value.
     */    
    public void setDictType( int dictType ) throws VboInsufficientInitException;
    
    /**
     * Returns the data dictionary name associated with this search object.
     * @return The repository name.
     */    
    public String getDictName() throws VboInsufficientInitException;
    
    /**
     * Sets the data dictionary name associated with this search object.
     * @param dictName the new name of the dictionary repository.
     */    
    public void setDictName( String dictName ) throws VboInsufficientInitException;
    
    /**
     * Returns the integer value of the search object's ID.
     * @return The search ID.
     */     
    public int getSearchObjectId() throws VboInsufficientInitException;
    
    /**
     * Sets the integer value of the search object's ID.
     * @param searchID The new search object id.
     */    
    public void setSearchObjectId( int searchID ) throws VboInsufficientInitException;
    
    /**
     * Returns the value of a particular search object's filter.
     * @return The filter type.
     */     
    public int getFilterType() throws VboInsufficientInitException;
    
    /**
     * Sets the value of a particular search object's filter.
     * @param filterType the new filter type.
     */     
    public void setFilterType( int filterType ) throws VboInsufficientInitException;
    
    /**
     * Returns the type of criteria used to define a particular search object.
     * @return The type of criteria to be used in a search object.
     */    
    public int getType() throws VboInsufficientInitException;

    /**
     * Sets the type of criteria to be used in a search object.
     * @param searchType The new criteria type.
     */         
    public void setType( int searchType ) throws VboInsufficientInitException;
    
    /**
     * Returns a boolean indicating whether or not the version 8.2 behaviour applies.
     * @return boolean indicator for the version 8.2 behaviour.
     */     
    public boolean isVersion82() throws VboInsufficientInitException;
    
    /**
     * Every method in this interface is declared again in SearchObject with the same parameters
     * and throws clauses, so a change made to one should be made to the other. This flag can only
     * be read, since no setter is declared for it, unlike the three boolean pairs below.
     */
    public boolean isUpdateInProgress() throws VboInsufficientInitException;
    
    /**
     * This method and its neighbours declare only VboInsufficientInitException. Unlike the do...
     * methods, they report no SQL or lost-connection failure.
     */
    public boolean isUseCommittedTransactions() throws VboInsufficientInitException;
    
    /**
     * This is the setter paired with isUseCommittedTransactions above.
     */
    public void setUseCommittedTransactions( boolean use ) throws VboInsufficientInitException;
    
    public boolean isUseSameStartStopTimes() throws VboInsufficientInitException;
    
    /**
     * This is the setter paired with isUseSameStartStopTimes above.
     */
    public void setUseSameStartStopTimes( boolean use ) throws VboInsufficientInitException;
    
    public boolean isUseSameRedoLogFiles() throws VboInsufficientInitException;
    
    /**
     * This is the setter paired with isUseSameRedoLogFiles above.
     */
    public void setUseSameRedoLogFiles( boolean use ) throws VboInsufficientInitException;

    /**
     * Returns the search result criteria as a ResultsCriteriaEntry object.
     * @return The search result criteria entries used in the search object.
     */    
    public ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException;
    
    /**
     * Returns the table columns of the Log Miner contents view.
     * @return  Column names and data types from SYS.DBA_TAB_COLUMNS
     */    
    public LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException;
    
    /**
     * Returns the redo log criteria as a RedoLogCriteriaEntry object.
     * @return The redo log criteria entries used in the search object.
     */    
    public RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException;
    
    /**
     * Gets an array of the redolog files associated with this particular search object. 
     * @return an array of redolog files associated with this object.
     */
    public RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException;

    /**
     * Returns the display columns of this search object.
     * @return The display column entries used in the search object.
     */
    public DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException;
    
    /**
     * Returns the search criteria as a SearchCriteriaEntry object.
     * @return The search criteria values used in the search object.
     */
    public SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException, VboInitFailureException;
    
    /**
     * Sets the repository CORBA session for this search object.
     * @param repositoryCORBASession the repository CORBA session object
     */
    public void setRepositoryCORBASession( VdbCORBASession repositoryCORBASession) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
    
    /**
     * Calls the stored procedure to build the dictionary for this search object.
     */
    public void doBuildDictionary( boolean dictType82, String catalogDirectory) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
     
    /**
     * Starts log miner for this search object.
     */
    public void doStartLogMiner() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    /**
     * Calls the stored procedure to add redo log file entries to this search object.
     */
    public void doAddRedoLogFile( String newLogName, String fileOption) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;
        
    /**
     * Returns an array of redolog file names for the given file option.
     * @return the redolog file names
     */
    public String[] doGetRedoLogFiles( int fileOption) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
    
    /**
     * Commits the redolog files defined by this search object.
     */
    public void doCommitRedoLogFiles( boolean dict82a) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException;
    
/*>>>>>>>>>>>>>>>>>>>>>>>>>> Services <<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/
   
    /**
     * Simple operations performed on a Search Object
     */

    /** 
     * Instruct the SearchObject to return to its saved state.
     * @exception VboInsufficientInitException if the SearchObject has not been initialized
     * @exception VboInitFailureException if the initialization failed in some way
     */
    public void doRevert() throws
        VboInsufficientInitException,
        VboInitFailureException,
        VdbSQLException,
        VdbLostConnectionException;

    /**
     * Attempt to save the Search Object's current state.
     * @param searchObjectEntry - the attributes to be saved
     * @exception VboInsufficientInitException if the SearchObject has not been initialized 
     * @exception VboInitFailureException if the initialization failed in some way.
     */
    public void doObjectSave(SearchObjectEntry searchObjectEntry) throws 
        VboInsufficientInitException,
        VboInitFailureException,
        VdbSQLException,
        VdbLostConnectionException;
         
    /** 
     * Attempt to delete the SearchObject from the VBO Database.
     * @exception VboInsufficientInitException - if the SearchObject has not been initialized
     * @exception VboInitFailureException - if the initialization failed in some way
     * @exception VdbTransactionException - if a remove transaction had an error.
     */
    public void doObjectDelete() throws
       VboInsufficientInitException,
       VboInitFailureException,
       VdbTransactionException,
       VdbSQLException,
       VdbLostConnectionException;
         
}
