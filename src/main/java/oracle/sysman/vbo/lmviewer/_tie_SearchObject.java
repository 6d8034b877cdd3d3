/*
 * Lets CORBA clients reach a SearchObject implementation that does not itself extend the generated
 * skeleton: the class extends _SearchObjectImplBase and keeps one SearchObjectOperations instance
 * supplied at construction. Each incoming operation lands on one of the overrides below, which
 * calls the same-named delegate method with the same arguments in the same order. Each override
 * returns the delegate's result or lets its exception propagate untouched, with no try or catch
 * anywhere. The tie keeps no state besides that reference and adds no locking. Any required call
 * order, such as initialising before the getters that declare VboInsufficientInitException, is up
 * to the delegate.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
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

import org.omg.CORBA.IntHolder;

/**
 * CORBA tie class that forwards every SearchObject call to a
 * SearchObjectOperations delegate.
 */
public class _tie_SearchObject extends _SearchObjectImplBase 
{
  /**
   * The only state the tie holds. It is set once by whichever constructor runs and never
   * reassigned here, so switching implementations means building a new tie. Neither constructor
   * rejects null; a null delegate shows up only as a NullPointerException on the first forwarded
   * call.
   */
  private SearchObjectOperations _delegate;

  /**
   * Relies on the skeleton's no-argument constructor, which runs implicitly before the delegate is
   * stored.
   */
  public _tie_SearchObject(SearchObjectOperations _delegate)
  {
    this._delegate = _delegate;
  }

  /**
   * Passes _hints to the skeleton constructor before storing the delegate; nothing in this class
   * reads the hints afterwards.
   */
  public _tie_SearchObject(SearchObjectOperations _delegate, String _hints)
  {
    super(_hints);
    this._delegate = _delegate;
  }

  /**
   * Returns the very instance the tie forwards to, so local code can call the implementation
   * directly instead of going through the skeleton overrides.
   */
  public SearchObjectOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Neither the incoming array nor the returned one is copied here, so in a local call caller and
   * delegate share the same array objects.
   */
  @Override
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    return _delegate.applyDiffs(diffs);
  }

  @Override
  public void cleanUp()
  {
    _delegate.cleanUp();
  }

  /**
   * Goes only to the delegate's commit. updateDataSource, which declares the Vbo exception types
   * instead, is forwarded on its own, and the tie never routes one to the other.
   */
  @Override
  public void commit(boolean commitType) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _delegate.commit(commitType);
  }


  @Override
  public int compareDBVersionTo(String newVersion) throws VdbSQLException, VdbLostConnectionException 
  {
    return _delegate.compareDBVersionTo(newVersion);
  }

  /**
   * Both arguments are strings passed in this order, so a call site that swaps file and directory
   * names compiles and reaches the delegate unnoticed.
   */
  @Override
  public void doAddRedoLogFile(String fileName, String dirName) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doAddRedoLogFile( fileName,  dirName);
  }

  @Override
  public void doBuildDictionary(boolean modes, String sites) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException 
  {
    _delegate.doBuildDictionary( modes,  sites);
  }


  /**
   * The flag, named pageSize, reaches the delegate unchanged; the tie gives it no meaning.
   */
  @Override
  public void doCommitRedoLogFiles(boolean pageSize) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doCommitRedoLogFiles( pageSize);
  }

  /**
   * maxFiles is not range-checked here, so zero or negative limits are whatever the delegate makes
   * of them.
   */
  @Override
  public String[] doGetRedoLogFiles(int maxFiles) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return _delegate.doGetRedoLogFiles(maxFiles);
  }

  /**
   * The only operation here that also declares VdbTransactionException; it passes through like the
   * others.
   */
  @Override
  public  void doObjectDelete() throws VboInsufficientInitException, VboInitFailureException, VdbTransactionException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doObjectDelete();
  }

  @Override
  public void doObjectSave(SearchObjectEntry entry) throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doObjectSave(entry);
  }

  @Override
  public void doRevert() throws VboInsufficientInitException, VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doRevert();
  }

  @Override
  public void doStartLogMiner() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    _delegate.doStartLogMiner();
  }
  
  @Override
  public void doValidate() throws VboValidateException 
  {
    _delegate.doValidate();
  }
  
  /**
   * The SQL text reaches the delegate exactly as the caller sent it; the tie neither inspects nor
   * alters it.
   */
  @Override
  public String[][] executeQuery(String sqlStmt) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQuery(sqlStmt);
  }

  /**
   * bindVars is handed on as the same array, with no check here that its length matches the
   * placeholders in sqlStmt.
   */
  @Override
  public String[][] executeQueryWithBinds(String sqlStmt, String[] bindVars) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(sqlStmt, bindVars);
  }

  /**
   * reportStatus is a CORBA out-parameter holder. The same IntHolder object is passed on, so
   * whatever the delegate stores in its value field is what the caller reads after the call,
   * alongside the returned report string.
   */
  @Override
  public String generateReport(int startTime, int stopTime, String sourceDB, IntHolder reportStatus) throws VboInitFailureException
  {
    return _delegate.generateReport(startTime, stopTime,sourceDB,reportStatus );
  }
  

  /**
   * One of three session getters forwarded separately, with getDatabaseCORBASession and
   * getRepositoryCORBASession. Which session each one returns is decided by the delegate, and this
   * one alone declares SessionNotFoundException.
   */
  @Override
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _delegate.getCORBASession();
  }

  
  /**
   * Get the database name associated with this Object.
   * 
   * @return - the database name
   */ 
  @Override
  public String getDBName()
  {
    return _delegate.getDBName();
  }

  
  /**
   * Get the state of a specific database product option.
   * 
   * @param option The name of the option.
   * @return - true if the option is installed.
   */
  @Override
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBProductOption( option); 
  }

  
  
  /**
   * Get the username that this object uses to open the database.
   * 
   * @return java.lang.String - The Oracle username
   */
  @Override
  public String getDBUsername()
  {
    return _delegate.getDBUsername(); 
  }

  @Override
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBVersion(); 
  }
  
  @Override
  public VdbCORBASession getDatabaseCORBASession() throws VboInsufficientInitException 
  {
    return _delegate.getDatabaseCORBASession(); 
  }
  
  @Override
  public String getDefinitionText() throws VboInsufficientInitException 
  {
    return _delegate.getDefinitionText(); 
  }
  
  @Override
  public String getDictName() throws VboInsufficientInitException 
  {
    return _delegate.getDictName(); 
  }
  
  @Override
  public int getDictType() throws VboInsufficientInitException 
  {
    return _delegate.getDictType(); 
  }
  
  /**
   * Like the other entry-array getters, this returns the delegate's array reference without
   * copying it.
   */
  @Override
  public DisplayColumnEntry[] getDisplayColumnEntries() throws VboInsufficientInitException 
  {
    return _delegate.getDisplayColumnEntries(); 
  }
  
  @Override
  public int getFilterType() throws VboInsufficientInitException 
  {
    return _delegate.getFilterType(); 
  }

  @Override
  public long getFindStartTime() throws VboInsufficientInitException 
  {
    return _delegate.getFindStartTime(); 
  }
  
  @Override
  public long getFindStopTime() throws VboInsufficientInitException 
  {
    return _delegate.getFindStopTime(); 
  }
  
  /**
   * Paired with setGraphicConstraint; both move the constraint as a raw byte array and declare
   * VboInitFailureException as well as the insufficient-init exception.
   */
  @Override
  public byte[] getGraphicConstraint() throws VboInsufficientInitException, VboInitFailureException
  {
    return _delegate.getGraphicConstraint(); 
  }
  
  @Override
  public int getLogCount() throws VboInsufficientInitException 
  {
    return _delegate.getLogCount(); 
  }
  
  @Override
  public LogMinerColumnEntry[] getLogMinerColumnEntries() throws VboInsufficientInitException 
  {
    return _delegate.getLogMinerColumnEntries(); 
  }
  
  @Override
  public String getName()
  {
    return _delegate.getName(); 
  }
  
  @Override
  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods(); 
  }
  
  @Override
  public int getOptionCount() throws VboInsufficientInitException 
  {
    return _delegate.getOptionCount(); 
  }
  
  @Override
  public long getRedoLogBeginTime() throws VboInsufficientInitException 
  {
    return _delegate.getRedoLogBeginTime(); 
  }
  
  @Override
  public RedoLogCriteriaEntry getRedoLogCriteria() throws VboInsufficientInitException 
  {
    return _delegate.getRedoLogCriteria(); 
  }
  
  @Override
  public long getRedoLogEndTime() throws VboInsufficientInitException 
  {
    return _delegate.getRedoLogEndTime(); 
  }
  
  @Override
  public RedoLogFileEntry[] getRedoLogFileEntries() throws VboInsufficientInitException 
  {
    return _delegate.getRedoLogFileEntries(); 
  }

  @Override
  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning(); 
  }
  
  @Override
  public VdbCORBASession getRepositoryCORBASession() throws VboInsufficientInitException 
  {
    return _delegate.getRepositoryCORBASession(); 
  }
  
  @Override
  public int getResultCount() throws VboInsufficientInitException 
  {
    return _delegate.getResultCount(); 
  }
  
  @Override
  public ResultsCriteriaEntry getResultsCriteria() throws VboInsufficientInitException 
  {
    return _delegate.getResultsCriteria(); 
  }
  
  @Override
  public String getSQLDescribe() throws VboInsufficientInitException 
  {
    return _delegate.getSQLDescribe(); 
  }
  
  @Override
  public String getSQLSelect() throws VboInsufficientInitException 
  {
    return _delegate.getSQLSelect(); 
  }
  
  @Override
  public String getSQLText() throws VboInsufficientInitException 
  {
    return _delegate.getSQLText(); 
  }
  
  @Override
  public String getSchema() throws VboInsufficientInitException 
  {
    return _delegate.getSchema(); 
  }
  
  @Override
  public SearchCriteriaEntry getSearchCriteria() throws VboInsufficientInitException, VboInitFailureException
  {
    return _delegate.getSearchCriteria(); 
  }
  
  @Override
  public int getSearchObjectId() throws VboInsufficientInitException 
  {
    return _delegate.getSearchObjectId(); 
  }
  
  @Override
  public long getSearchResultTime() throws VboInsufficientInitException 
  {
    return _delegate.getSearchResultTime(); 
  }
  
  @Override
  public String getTextConstraint() throws VboInsufficientInitException 
  {
    return _delegate.getTextConstraint(); 
  }
  
  @Override
  public int getType() throws VboInsufficientInitException 
  {
    return _delegate.getType(); 
  }
  
  @Override
  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs(); 
  }
  
  /**
   * init and initialize take the same cookie but are separate operations with different exception
   * types. The tie forwards each to its own delegate method and never calls one from the other.
   */
  @Override
  public void init(int cookie) throws VboInitFailureException
  {
    _delegate.init(cookie); 
  }
  
  @Override
  public void initialize(int cookie) throws InitFailureException
  {
    _delegate.initialize(cookie); 
  }
  
  @Override
  public boolean isCreating()
  {
    return _delegate.isCreating(); 
  }
  
  @Override
  public boolean isModified()
  {
    return _delegate.isModified(); 
  }
  
  /**
   * The short parameter, named newVersion, is sent on without conversion; its encoding is the
   * delegate's concern.
   */
  @Override
  public boolean isOptionSupported(short newVersion) throws VdbSQLException, VdbLostConnectionException 
  {
    return _delegate.isOptionSupported(newVersion); 
  }
  
  @Override
  public boolean isUpdateInProgress() throws VboInsufficientInitException 
  {
    return _delegate.isUpdateInProgress(); 
  }
  
  @Override
  public boolean isUseCommittedTransactions() throws VboInsufficientInitException 
  {
    return _delegate.isUseCommittedTransactions(); 
  }
  
  @Override
  public boolean isUseSameRedoLogFiles() throws VboInsufficientInitException 
  {
    return _delegate.isUseSameRedoLogFiles(); 
  }
  
  @Override
  public boolean isUseSameStartStopTimes() throws VboInsufficientInitException 
  {
    return _delegate.isUseSameStartStopTimes(); 
  }
  
  @Override
  public boolean isVersion82() throws VboInsufficientInitException 
  {
    return _delegate.isVersion82(); 
  }
  
  /**
   * Kept apart from reinitialize in the same way as init and initialize, each with its own
   * exception type.
   */
  @Override
  public void reinit() throws VboInitFailureException 
  {
    _delegate.reinit(); 
  }
  
  @Override
  public void reinitialize() throws InitFailureException 
  {
    _delegate.reinitialize(); 
  }
  
  /**
   * remove and removeFromDataSource are forwarded independently and differ in declared exception,
   * DataSourceUpdateException against VboDataSourceUpdateException.
   */
  @Override
  public void remove() throws DataSourceUpdateException 
  {
    _delegate.remove(); 
  }
  
  @Override
  public void removeFromDataSource() throws VboDataSourceUpdateException 
  {
    _delegate.removeFromDataSource(); 
  }
  
  @Override
  public void revert()
  {
    _delegate.revert(); 
  }
  
  /**
   * The comparison is wholly the delegate's; the tie adds no check of its own, such as comparing
   * the argument with itself.
   */
  @Override
  public boolean sameBaseObject(VboObject object)
  {
    return _delegate.sameBaseObject(object); 
  }
  
  @Override
  public boolean sameDataSourceObject(ServerObject object)
  {
    return _delegate.sameDataSourceObject(object); 
  }
  
  @Override
  public void setDictName(String newValue) throws VboInsufficientInitException 
  {
    _delegate.setDictName(newValue); 
  }
  
  @Override
  public void setDictType(int newValue) throws VboInsufficientInitException 
  {
    _delegate.setDictType(newValue); 
  }
  
  @Override
  public void setFilterType(int newValue) throws VboInsufficientInitException 
  {
    _delegate.setFilterType(newValue); 
  }
  
  @Override
  public void setFindStartTime(long newValue) throws VboInsufficientInitException 
  {
    _delegate.setFindStartTime(newValue); 
  }
  
  @Override
  public void setFindStopTime(long newValue) throws VboInsufficientInitException 
  {
    _delegate.setFindStopTime(newValue); 
  }
  
  @Override
  public void setGraphicConstraint(byte[] newValue) throws VboInsufficientInitException, VboInitFailureException 
  {
    _delegate.setGraphicConstraint(newValue); 
  }
  
  @Override
  public void setName(String newName)
  {
    _delegate.setName(newName); 
  }
  
  /**
   * Unlike the plain property setters, this one can also raise SQL and lost-connection exceptions,
   * which reach the caller unchanged.
   */
  @Override
  public void setRepositoryCORBASession(VdbCORBASession newSession) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException 
  {
    _delegate.setRepositoryCORBASession(newSession); 
  }
  
  @Override
  public void setSQLDescribe(String newValue) throws VboInsufficientInitException 
  {
    _delegate.setSQLDescribe(newValue); 
  }
  
  @Override
  public void setSQLSelect(String newValue) throws VboInsufficientInitException 
  {
    _delegate.setSQLSelect(newValue); 
  }
  
  @Override
  public void setSearchObjectId(int newValue) throws VboInsufficientInitException 
  {
    _delegate.setSearchObjectId(newValue); 
  }
  
  @Override
  public void setSearchResultTime(long newValue) throws VboInsufficientInitException 
  {
    _delegate.setSearchResultTime(newValue); 
  }
  
  /**
   * Forwards the parent server and the session together in one call. It declares no checked
   * exception, so any failure the delegate reports here must be unchecked.
   */
  @Override
  public void setSession(VboServer parentServer, VdbCORBASession session)
  {
    _delegate.setSession(parentServer,session); 
  }
  
  @Override
  public void setTextConstraint(String newValue) throws VboInsufficientInitException 
  {
    _delegate.setTextConstraint(newValue); 
  }
  
  @Override
  public void setType(int newValue) throws VboInsufficientInitException 
  {
    _delegate.setType(newValue); 
  }
  
  @Override
  public void setUseCommittedTransactions(boolean newValue) throws VboInsufficientInitException 
  {
    _delegate.setUseCommittedTransactions(newValue);
  }
  
  @Override
  public void setUseSameRedoLogFiles(boolean newValue) throws VboInsufficientInitException 
  {
    _delegate.setUseSameRedoLogFiles(newValue);
  }

  @Override
  public void setUseSameStartStopTimes(boolean newValue) throws VboInsufficientInitException 
  {
    _delegate.setUseSameStartStopTimes(newValue);
  }
  
  /**
   * Separate from commit: same boolean argument, but declared with the Vbo exception variants,
   * each passed through as thrown.
   */
  @Override
  public void updateDataSource(boolean commitType) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException 
  {
    _delegate.updateDataSource(commitType);
  }
  
  /**
   * Declares no checked exception; whatever the flag changes in later diff handling is up to the
   * delegate.
   */
  @Override
  public void useSimpleDiff(boolean newValue)
  {
    _delegate.useSimpleDiff(newValue);
  }
  
  /**
   * Returns an int rather than a boolean, passed through as is; the tie gives no meaning to
   * particular values.
   */
  @Override
  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  }
}
