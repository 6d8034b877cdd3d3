/*
 * Keeps one saved redo-log search. It loads the search from repository tables, registers redo log
 * files with a target database session, starts log mining with options built from the search
 * settings, and writes the search, its redo log names, display columns and result rows back in
 * repository transactions. initFromDataSource(-1) must run first: it opens the target and
 * repository sessions that every later call uses, then fills m_current with either defaults
 * (initDefault) or stored rows (initGeneral). The flag fields are mirrored as bits in
 * m_current.m_options, which is what the repository stores. Database errors in the public load and
 * save paths are wrapped in VboInitFailureException.
 */
package oracle.sysman.vbo.lmviewer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Bit layout of m_current.m_options, as kept by the setters and decoded by initGeneral and
 * doRevert: filter type in mask 0xf0 (shift 4), dictionary type in mask 0xf00 (shift 8), update in
 * progress 0x10000, committed transactions only 0x20000, same start/stop times 0x40000, same redo
 * log files 0x80000.
 */
public class SearchObjectImpl extends VboDBObjectImpl
	implements SearchObjectOperations {


  /**
   * Shared by every instance. getRepositoryStandaloneSession builds the session lazily from
   * m_standaloneCred when the database server supplies no repository session.
   * setRepositoryStandaloneCredentials sets the session back to null when the credentials change,
   * so the next request reopens it with the new login.
   */
  static private VdbAutoCommitSession	m_standaloneSess = null;
  static private VxxTargetCredentials	m_standaloneCred = null;

  /**
   * Target database session that runs the log miner statements. It starts as m_primarySess, and
   * doCommitRedoLogFiles switches it between m_primarySess and m_alternateSess. m_autoCred is the
   * login used to open the second of those sessions.
   */
  private VdbAutoCommitSession      m_autoSess = null;
  private VxxTargetCredentials      m_autoCred = null;
  /**
   * Repository session and login. m_repCred is also used to open m_transSess for each save or
   * delete.
   */
  private VdbAutoCommitSession      m_repSess = null;
  private VxxTargetCredentials      m_repCred = null;
  /**
   * m_validateSess is whichever of the alternate and primary sessions is not active, so
   * doAddRedoLogFile can register candidate files without touching the file list of m_autoSess.
   */
  private VdbAutoCommitSession      m_validateSess = null;
  private VdbAutoCommitSession      m_alternateSess = null;
  private VdbAutoCommitSession      m_primarySess = null;
  /**
   * m_transSess is opened from this factory when needed, and doObjectSave and doObjectDelete close
   * it and set it to null in their finally blocks.
   */
  private VdbSessionFactory 	    m_sessFactory = new VdbSessionFactory(false, false);
  private VdbTransactionSession     m_transSess = null;
  /**
   * Holds the read-write transaction most recently started on m_transSess. Each helper that writes
   * child rows runs its DML in it, and the caller commits.
   */
  private VdbReadWriteTransaction   m_RWTrans = null;
  private VdbReadOnlyTransaction    m_ROTrans = null;

  private SearchObjectAttributes    m_current = null;
  /**
   * -1 marks a search that has never been saved. initFromDataSource picks initDefault or
   * initGeneral from this value, and doObjectSave picks insert or update.
   */
  private int                       m_searchObjectID = -1;
  private int			    m_searchObjectType = 0;
  private int			    m_searchFilterType = 0;
  private int			    m_searchDictType = 0;
  /**
   * These three flags, and m_updateInProgress, are mirrored in m_current.m_options by their
   * setters, so set them only through those setters or the stored bits will drift.
   */
  private boolean		    m_useSameRedoLogFiles = false;
  private boolean		    m_useSameStartStopTimes = false;
  private boolean		    m_useCommittedTransactions = false;
  private boolean		    m_updateInProgress = false;
  /**
   * True when m_alternateSess is the free session used for validating new files. False when it has
   * become the active m_autoSess and m_primarySess is the free one.
   */
  private boolean		    m_alternateIsAvailable = true;
  /**
   * Set by initFromDataSource when the target version compares at or above "8.2.0". It selects the
   * named-parameter forms used in doBuildDictionary and doStartLogMiner, and the defaults in
   * initDefault.
   */
  private boolean		    m_b82orNewer = false;
  /**
   * Prefix placed before repository table names. In addSearchResultData it is joined directly to
   * the table name, so a non-empty value must carry its own trailing separator.
   */
  private String		    m_schema = "";
  /**
   * Timestamp format of the target session, used as the TO_DATE mask when DATE result cells are
   * written back.
   */
  private String		    m_NLSTimestampFormat = "";
  /**
   * Starts true so the first initRedoLogFiles call loads the files. initRedoLogFiles clears it
   * after loading, and doCommitRedoLogFiles sets it again.
   */
  private boolean		    m_redologsModified = true;


  public SearchObjectImpl() {
    super();
    m_current = new SearchObjectAttributes();
  }


  /**
   * Appends one display column and extends the two comma lists in step. m_sqlSelect gains NAME as
   * "Display name" and m_sqlDescribe gains 'NAME'. For example, after TIMESTAMP and SCN, the
   * select text is TIMESTAMP as "a",SCN as "b" and the describe text is 'TIMESTAMP','SCN'. Clear
   * both strings before the first call, because this method only appends.
   */
  private void addDefaultColumn(String name, int roworder, int isvisible, String displayname) {

    DisplayColumnEntry eachDisplayColumn = DisplayColumnsList.createAnEntry();
    eachDisplayColumn.name = name;
    eachDisplayColumn.roworder = roworder;
    eachDisplayColumn.isvisible = isvisible;
    eachDisplayColumn.displayname = displayname;

    m_current.displayColumns.addEntry(eachDisplayColumn);

    // Only m_sqlSelect is checked, on the assumption that m_sqlDescribe was emptied and filled at
    // the same points.
    if (m_current.m_sqlSelect.length() != 0) {
      m_current.m_sqlSelect += ",";
      m_current.m_sqlDescribe += ",";
    }

    m_current.m_sqlSelect = m_current.m_sqlSelect + name + " as \"" + displayname + "\"";
    m_current.m_sqlDescribe = m_current.m_sqlDescribe + "'" + name + "'";
  }


  /**
   * Prepares one insert with the schema and search ID substituted into it. For each column it
   * binds four values, executes, and clears the parameters so the same statement can be reused.
   * The loop runs m_current.m_optionCount times rather than columns.length, so the count must not
   * exceed the array length. The caller commits m_RWTrans.
   */
  private void addDisplayOptionData(DisplayColumnEntry[] columns)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {

    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;
   
    try {

      // add any displayed columns
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("AddDisplayInfo").doSubs(paramList));

      for (int iColumns = 0; iColumns < m_current.m_optionCount; iColumns++) {
        stmt.bindParameter(columns[iColumns].name);
	stmt.bindParameter(columns[iColumns].roworder);
	stmt.bindParameter(columns[iColumns].isvisible);
	stmt.bindParameter(columns[iColumns].displayname);
	VxxtTRACE.out("\tquery =  " + stmt.getSQL());
	m_RWTrans.executeDML(stmt);
	stmt.clearParameters();
      }

    } finally {
      // Closes the statement in every case and ignores errors from closing, so an exception from
      // the body reaches the caller unchanged. The other statement-based methods in this class end
      // the same way.
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Add graphic constraint info to repository.
   *
   * @exception	oracle.sysman.vdb.VdbTransactionException
   *			If a database-related error occurs.
   * @exception	oracle.sysman.vdb.VdbLostConnectionException
   *			If a database connection error occurs.
   * @exception  oracle.sysman.vdb.VdbSQLException
   *			If a database-related error occurs.
   * @exception	oracle.sysman.vbo.VboInitFailureException
   *			If an error occurs when initializing the object.
   */
  private void addGraphicConstraintData(byte[] graphicConstraint)
		throws VdbTransactionException, VdbLostConnectionException,
		       VdbSQLException, VboInitFailureException {
 
    // Writes the graphic constraint into the BLOB column of the search row. It must run after
    // addSearchObjectData or updateSearchObjectData in the same transaction, so that the row
    // exists and its locator can be read.
    VdbResultSet rs = null;
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();
 
    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
                getSQLItem("GetGraphicConstraintInfo").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_RWTrans.executeQuery(stmt);
      // Only the first row is used. If no row is found, m_graphicConstraint is left as it was and
      // the bytes are not written.
      if (rs.next()) {
        m_current.m_graphicConstraint = rs.getBLOB(1);
        setGraphicConstraint(graphicConstraint);
      }
    } finally {
      try {
        if (stmt != null)
          stmt.close();
        stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try

    return;

  } // end addGraphicConstraintData


  /**
   * Inserts one row per redo log file name, binding each name to the same prepared statement. Like
   * addDisplayOptionData, it loops over m_current.m_logCount, which must match redoLogs.length.
   */
  private void addRedoLogFileData(RedoLogCriteriaEntry redologFiles)
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {

    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;
   
    try {

      // add any redo log files
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("AddRedoLogFilesInfo").doSubs(paramList));

      for (int iFile = 0; iFile < m_current.m_logCount; iFile++) {
        stmt.bindParameter(redologFiles.redoLogs[iFile]);
	VxxtTRACE.out("\tquery =  " + stmt.getSQL());
	m_RWTrans.executeDML(stmt);
	stmt.clearParameters();
      }

    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Substitutes the file name and mode into the "ValidateRedoLog" template and runs it on the
   * given auto-commit session, which registers the file with that session's log miner. Callers
   * pass "NEW" for the first file of a list and "ADDFILE" for each later file.
   */
  private void addRedoLogFileToLogMiner(String name, String mode,
					VdbAutoCommitSession session)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try {
      paramList.clearParameters();
      paramList.addItem(name);
      paramList.addItem(mode);
      stmt = session.createStatement(SearchObjectSQLList.
                sqlList.getSQLItem("ValidateRedoLog").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      session.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Inserts the search header row. The order of addItem calls must match the placeholders of the
   * "AddSearchInfo" template. Null times become the current time through formatToDate.
   */
  private void addSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {

    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;
   
    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));
      paramList.addItem(m_current.m_name, true);
      paramList.addItem(String.valueOf(m_searchObjectType));
      paramList.addItem(m_current.m_dbName);
      paramList.addItem(String.valueOf(m_current.m_options));
      paramList.addItem(String.valueOf(m_current.m_logCount));
      paramList.addItem(String.valueOf(m_current.m_optionCount));
      paramList.addItem(String.valueOf(m_current.m_resultCount));
      paramList.addItem(formatToDate(m_current.m_findStartTime));
      paramList.addItem(formatToDate(m_current.m_findStopTime));
      paramList.addItem(formatToDate(m_current.m_searchResultTime));
      paramList.addItem(m_current.m_dictName, true);
      paramList.addItem(m_current.m_sqlSelect, true);
      paramList.addItem(m_current.m_sqlDescribe, true);
      paramList.addItem(m_current.m_textConstraint, true);

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("AddSearchInfo").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);

    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Builds and runs one literal INSERT per result row. Column names come from
   * getColumnNames(m_sqlSelect). Each cell is formatted by the type that logminerColumns gives for
   * that name: DATE goes through TO_DATE with m_NLSTimestampFormat, NUMBER through formatNumber,
   * and every other type or an unknown name becomes a quoted string. An empty cell becomes NULL.
   * Each row must have at least as many cells as there are columns.
   */
  private void addSearchResultData(String[][] resultTable)
		throws VdbTransactionException,
		       VdbLostConnectionException,
		       VdbSQLException {

    String query;
    int i, j, k, CONSTRAINT_MATCH;
    String searchID, constraint;
    String[] columnlist;

    i = resultTable.length;
    j = m_current.logminerColumns.size();
    searchID = "INSERT INTO " + m_schema + "SMP_LMV_SEARCH_RESULT(" + "SEARCH_ID";
    constraint = ") VALUES (" +  m_searchObjectID;
    columnlist = getColumnNames(m_current.m_sqlSelect);
    k = columnlist.length;


    // CONSTRAINT_MATCH doubles as the search index. After the inner loop it equals j only when no
    // name matched, because break leaves it at the index of the match.
    CONSTRAINT_MATCH = 0;

    for (int count = 0; count < k; count++)
      searchID += "," + columnlist[count];

    for (int iRow = 0; iRow < i; iRow++) {
      query = constraint;
      for (int jCol = 0; jCol < k; jCol++) {
        if (resultTable[iRow][jCol].length() != 0) {
	  // Worked example: with the select text SCN as "S",USERNAME as "U", SCN typed NUMBER, ID 7
	  // and the row {"123", ""}, the statement becomes INSERT INTO
	  // <schema>SMP_LMV_SEARCH_RESULT(SEARCH_ID,SCN,USERNAME) VALUES (7,123,NULL).
	  for (CONSTRAINT_MATCH = 0; CONSTRAINT_MATCH < j; CONSTRAINT_MATCH++) {
	    if (columnlist[jCol].equalsIgnoreCase(m_current.logminerColumns.entryAtIndex(CONSTRAINT_MATCH).name)) {
	        String COLUMN_TYPE_NAME = m_current.logminerColumns.entryAtIndex(CONSTRAINT_MATCH).type;
	        if (COLUMN_TYPE_NAME.equalsIgnoreCase("DATE"))
	          query += ",TO_DATE('" + VdbSQLItem.fixQuotes(resultTable[iRow][jCol]) + "','"
	                   + VdbSQLItem.fixQuotes(m_NLSTimestampFormat) + "')";
	        else if (COLUMN_TYPE_NAME.equalsIgnoreCase("NUMBER"))
	          query += "," + formatNumber(resultTable[iRow][jCol]);
	        else
	          query += ",'" + VdbSQLItem.fixQuotes(resultTable[iRow][jCol]) + "'";
	        break;
	    } // end if column name matches a name in logminer's list
	  } // end iterate through constrain list
	  // Also reached when logminerColumns is empty (j is 0): the inner loop never runs, so every
	  // non-empty cell is quoted as text.
	  if (CONSTRAINT_MATCH == j)
	    query += ",'" + VdbSQLItem.fixQuotes(resultTable[iRow][jCol]) + "'";
        } else
          query += ",NULL";
      } // end iterate through each column of current row

      // The column list is prefixed only now, so the single list built before the loop serves
      // every row.
      query = searchID + query + ")";

      VxxtTRACE.out("\tquery =  " + query);
      m_RWTrans.executeDML(query);

    } // end iterate through rows

    return;

  } // end addSearchResultData


  /**
   * Diffs are not used by this object, so the call reports success without changing anything.
   */
  public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException {

    // not applicable to this object
    return true;
  }


  /**
   * Removes every display column row of m_searchObjectID inside m_RWTrans. The caller starts the
   * transaction and commits it.
   */
  private void deleteDisplayOptionData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("DeleteDisplayInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
        stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Removes every stored redo log file name of m_searchObjectID inside m_RWTrans.
   */
  private void deleteRedoLogFileData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("DeleteRedoLogFilesInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
        stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Removes the search header row. Callers run it only after the child rows that are keyed by the
   * same search ID.
   */
  private void deleteSearchObject()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {

    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;
   
    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("DeleteSearchObject").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);

    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Removes the stored result rows of m_searchObjectID inside m_RWTrans.
   */
  private void deleteSearchResultData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));
      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("DeleteSearchResultInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Registers a candidate file on the session that is not active. The first call opens
   * m_alternateSess from m_autoCred, copying the ORB setting, and marks it free. After
   * doCommitRedoLogFiles has made the alternate session active, later calls go to m_primarySess.
   * Pass mode "NEW" for the first file of a new list, then "ADDFILE".
   */
  public void doAddRedoLogFile(String filename, String mode)
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException {

    if (m_alternateSess == null) {
      // create the session for adding redo log files
      m_alternateSess = m_sessFactory.getAutoCommitSession(m_autoCred);
      m_alternateSess.usingOrb = m_primarySess.usingOrb;
      m_alternateIsAvailable = true;
    } else if (m_primarySess == null) {
      // create the session for adding redo log files
      m_primarySess = m_sessFactory.getAutoCommitSession(m_autoCred);
      m_primarySess.usingOrb = m_alternateSess.usingOrb;
      m_alternateIsAvailable = false;
    }

    if (m_alternateIsAvailable) {
      m_validateSess = m_alternateSess;
    } else {
      m_validateSess = m_primarySess;
    }

    addRedoLogFileToLogMiner(filename, mode, m_validateSess);
  }


  /**
   * Builds the log miner dictionary from the target session m_autoSess. The destination is split
   * at its last backslash, or its last slash if there is none. For example, C:\dict\lm.ora gives
   * location C:\dict and file name lm.ora. A destination with no separator gives an empty file
   * name and keeps the whole string as the location.
   */
  public void doBuildDictionary(boolean storeInFlatfile, String destination)
		throws VdbSQLException, VdbLostConnectionException {

    int i;
    String filename, location;
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    // split the destination into directory and file name
    filename = "";
    location = destination;
    i = location.lastIndexOf('\\');
    if (i == -1)
      i = location.lastIndexOf('/');
    if (i != -1) {
      filename = location.substring(i + 1);
      location = location.substring(0, i);
    }

    try {
      paramList.clearParameters();
      // On 8.2 or newer the whole named-parameter list is built here: a flat-file dictionary with
      // name, location and STORE_IN_FLAT_FILE, or STORE_IN_REDO_LOGS with no file. Older targets
      // get only the file name and location.
      if (m_b82orNewer) {
        if (storeInFlatfile) {
          // fully prepare parameters here for 8.2 or newer log miner databases
          paramList.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(filename) + "'"
                              + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(location) + "'"
                              + ",Options=>DBMS_LOGMNR_D.STORE_IN_FLAT_FILE");
        } else {
          paramList.addItem("Options=>DBMS_LOGMNR_D.STORE_IN_REDO_LOGS");
        }
      } else {
        // support pre-8.2 databases
        paramList.addItem("Dictionary_Filename=>'" + VdbSQLItem.fixQuotes(filename) + "'"
                          + ",Dictionary_Location=>'" + VdbSQLItem.fixQuotes(location) + "'");
      }
      stmt = m_autoSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("BuildDictionary").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_autoSess.executeDML(stmt);

    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Finishes a file change started with doAddRedoLogFile. Without any earlier validation it
   * returns at once. With useNew true, the validation session becomes m_autoSess and the free flag
   * flips. With useNew false, the active session and its files are kept, and the validation
   * session simply stays free for the next attempt.
   */
  public void doCommitRedoLogFiles(boolean useNew)
		throws VdbSQLException,
		       VdbLostConnectionException,
		       VboInitFailureException {
    if (m_validateSess == null)
        return;

    // now complete process of modifying redo log files
    if (useNew) {
      // set the session to use
      if (m_alternateIsAvailable) {
        m_autoSess = m_alternateSess;
	m_alternateIsAvailable = false;
      } else {
        m_autoSess = m_primarySess;
	m_alternateIsAvailable = true;
      }

      // reset the current redo log files in in-memory list
      getDefaultRedoLogFiles(false);

      // Makes the next initRedoLogFiles call, for example from doRevert, reload instead of
      // returning early.
      m_redologsModified = true;

    } // end if
  }


  /**
   * Lists file names from the target session. Bit 1 of modes selects online files and bit 2
   * selects archived files, so modes 3 returns online files followed by archived ones. With
   * neither bit set the result is an empty array.
   */
  public String[] doGetRedoLogFiles(int modes) throws VdbSQLException, VdbLostConnectionException {

    String[] names;
    VdbResultSet rs;
    VdbStatement stmt = null;
    int sequence, lastSequence;
    Vector v = new Vector();

    lastSequence = -1;

    // bit 1: online redo log files
    if ((modes & 1) != 0) {
      try {
        stmt = m_autoSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("GetDefaultRedoLogFileNames").getStatement());
        VxxtTRACE.out("\tquery =  " + stmt.getSQL());
        rs = m_autoSess.executeQuery(stmt);
        while (rs.next()) {
	  // weed out the invalid files
	  String fileName = rs.getString(3);
	  // A third column equal to "INVALID", in any case, drops the row.
	  if (fileName != null && fileName.equalsIgnoreCase("INVALID"))
            // do not add invalid redo log files
            continue;
	  // weed out the duplicates, and compare for a new thread
          sequence = rs.getInt(2);
	  // Only the previous row is compared, so duplicate sequences are dropped only when they are
	  // adjacent, which relies on the query's row order. For sequences 5,5,6 the names from the
	  // first 5 row and the 6 row are kept.
	  if (lastSequence != sequence) {
	    v.addElement(rs.getString(1));
	    lastSequence = sequence;
	  }
        } // end while
      } finally {
        try {
          if (stmt != null)
	    stmt.close();
	  stmt = null;
        } catch (VdbSQLException sqlEx) {
        } catch (VdbLostConnectionException connEx) {
        }
      } // end try
    } // end if

    // bit 2: archived redo log files
    if ((modes & 2) != 0) {
      try {
        stmt = m_autoSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("GetArchivedRedoLogFileNames").getStatement());
        VxxtTRACE.out("\tquery =  " + stmt.getSQL());
        rs = m_autoSess.executeQuery(stmt);
        // Archived names are appended without the INVALID or sequence filtering used for online
        // files.
        while (rs.next())
	  v.addElement(rs.getString(1));
      } finally {
        try {
          if (stmt != null)
	    stmt.close();
	  stmt = null;
        } catch (VdbSQLException sqlEx) {
        } catch (VdbLostConnectionException connEx) {
        }
      } // end try
    } // end if

    names = new String[v.size()];

    for (int idx = 0; idx < v.size(); idx++)
      names[idx] = (String) v.elementAt(idx);
    v = null;

    return names;
  }


  /**
   * Opens the transaction session if needed and marks the search as being updated through the
   * repository session. It then deletes each kind of child row in its own committed transaction,
   * only when its count is above zero, and zeroes the count after each commit. The header goes
   * last. The update-in-progress flag is not cleared here, because the row that holds it is
   * removed at the end.
   */
  public void doObjectDelete()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {

    if (m_transSess == null)
      m_transSess = m_sessFactory.getTransactionSession(m_repCred);

    try {
      // mark the object as being updated while it is removed
      updateSearchUpdateInProgress(true);

      if (m_current.m_logCount > 0) {
        m_RWTrans = m_transSess.startReadWriteTransaction();
        deleteRedoLogFileData();
        m_RWTrans.executeCommit();
        m_current.m_logCount = 0;
      }

      if (m_current.m_optionCount > 0) {
        m_RWTrans = m_transSess.startReadWriteTransaction();
        deleteDisplayOptionData();
        m_RWTrans.executeCommit();
        m_current.m_optionCount = 0;
      }

      if (m_current.m_resultCount > 0) {
        m_RWTrans = m_transSess.startReadWriteTransaction();
        deleteSearchResultData();
        m_RWTrans.executeCommit();
        m_current.m_resultCount = 0;
      }

      // delete object last, because will need the SEARCH ID
      // for other updates
      m_RWTrans = m_transSess.startReadWriteTransaction();
      deleteSearchObject();
      m_RWTrans.executeCommit();
      
    } catch (VdbTransactionException tEx) {
      // The three catch blocks rethrow unchanged. They exist only so that the finally block closes
      // m_transSess on every path.
      throw tEx;
    } catch (VdbLostConnectionException cEx) {
      throw cEx;
    } catch (VdbSQLException sEx) {
      throw sEx;
    } finally {
      try {
        m_transSess.close();
        m_transSess = null;
      } catch (VdbLostConnectionException closeEx) {
      } catch (VdbSQLException sqlEx) {
      }
    } // end try

    return;

  } // end doObjectDelete


  /**
   * Saves the search to the repository. A new search takes its name, type, database name and a
   * fresh ID from the sequence. An edit keeps the previous child-row counts so the old rows can be
   * deleted. The header, graphic constraint, redo logs and display columns are written in one
   * transaction. Result rows are deleted and re-added in separate transactions. Any database error
   * is wrapped in VboInitFailureException with message "1508" followed by the reason.
   */
  public void doObjectSave(SearchObjectEntry searchObjectInfo)
		throws VboInitFailureException {

    int previousLogFileCount = 0;
    int previousDisplayCount = 0;
    int previousSearchResultCount = 0;

    SearchCriteriaEntry searchCriteria = searchObjectInfo.searchData;
    RedoLogCriteriaEntry redoLogCriteria = searchObjectInfo.redologData;
    DisplayColumnEntry[] columnsList = searchObjectInfo.columnData;
    ResultsCriteriaEntry resultsCriteria = searchObjectInfo.resultData;
    String[][] resultsTable = searchObjectInfo.resultsTableData;
 
    boolean sayEditing = m_searchObjectID != -1;

    try {

      // copy over the search criteria
      if (!sayEditing) {
        // by this point, we only know the overall search object
        // type, so name and type cannot be known until now
        m_current.m_name = getName();
        setType(searchCriteria.type);
        m_current.m_dbName = getDBName();

        // getNextSequence returns -1 when its query yields no row. In that case the ID stays -1
        // and a later save is again treated as new.
        setSearchObjectId(getNextSequence());

      } else {
        // keep log-related info for closing up
        previousLogFileCount = m_current.m_logCount;
	previousDisplayCount = m_current.m_optionCount;
	previousSearchResultCount = m_current.m_resultCount;
      }

      // copy over the results criteria
      m_current.m_sqlSelect = resultsCriteria.SQLselect;
      m_current.m_sqlDescribe = resultsCriteria.SQLdescribe;
      m_current.m_searchResultTime = new Timestamp(resultsCriteria.searchTime);

      // Only types 1 and 3 copy the time, dictionary, filter and text settings and keep redo log
      // and column counts. Every other type stores zero counts, so no redo log or display rows are
      // written for it.
      if (m_searchObjectType == 1
		|| m_searchObjectType == 3) {
        // new information for the more complex search items
        m_current.m_findStartTime = new Timestamp(searchCriteria.startTime);
        m_current.m_findStopTime = new Timestamp(searchCriteria.stopTime);
        setDictType(redoLogCriteria.dictType);
        m_current.m_dictName = redoLogCriteria.dictName;
        setFilterType(searchCriteria.filterType);
        m_current.m_textConstraint = searchCriteria.textConstraint;
        m_current.m_logCount = redoLogCriteria.redoLogs.length;
        m_current.m_optionCount = columnsList.length;
        // The same-times flag comes from whether startTime is non-zero, not from
        // searchCriteria.useSameStartStopTimes.
        setUseSameStartStopTimes((searchCriteria.startTime != 0L));
        setUseCommittedTransactions(searchCriteria.useCommittedTransactions);
      } else {
        m_current.m_logCount = 0;
        m_current.m_optionCount = 0;
      }

      m_current.m_resultCount = resultsTable.length;

      // Derived from the count, so the flag in m_options always agrees with whether redo log rows
      // are stored.
      setUseSameRedoLogFiles((m_current.m_logCount != 0));

      // A failure to open the transaction session is reported as the same "1508" init failure as a
      // database error.
      if (m_transSess == null) {
        try {
          m_transSess = m_sessFactory.getTransactionSession(m_repCred);
        } catch (Exception e) {
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true),
		new String[] {});
        }
      }

      m_RWTrans = m_transSess.startReadWriteTransaction();

      // Sets the bit only in memory, so that the header row written next carries it.
      // updateSearchUpdateInProgress(false) at the end clears it in the repository.
      setUpdateInProgress(true);

      if (!sayEditing)
        addSearchObjectData();
      else
        updateSearchObjectData();

      // handle graphic constraint data.
      if ((m_searchObjectType == 1
		|| m_searchObjectType == 3)
		&& m_searchFilterType == 1) {
        addGraphicConstraintData(searchCriteria.graphicConstraint);
      }
 
      // if editing
      if (previousLogFileCount > 0)
        deleteRedoLogFileData();
      if (m_current.m_logCount > 0)
        addRedoLogFileData(redoLogCriteria);

      if (previousDisplayCount > 0)
	deleteDisplayOptionData();
      if (m_current.m_optionCount > 0)
	addDisplayOptionData(columnsList);

      m_RWTrans.executeCommit();

      // handle the separate results table individually
      if (previousSearchResultCount > 0) {
        m_RWTrans = m_transSess.startReadWriteTransaction();
        deleteSearchResultData();
        m_RWTrans.executeCommit();
      }

      if ( m_current.m_resultCount > 0) {
        m_RWTrans = m_transSess.startReadWriteTransaction();
        addSearchResultData(resultsTable);
        m_RWTrans.executeCommit();
      }

      updateSearchUpdateInProgress(false);

    } catch (VdbTransactionException tEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + tEx.reason,
						new String[] {});
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
    } finally {
      // Rolls back whatever transaction m_RWTrans last referenced, ignoring errors. The session is
      // then closed and set to null, so the next save or delete opens a new one.
      try {
	if (m_RWTrans != null)
	  m_RWTrans.executeRollback();
      } catch (VdbTransactionException tEx) {
      } catch (VdbLostConnectionException cEx) {
      } catch (VdbSQLException sEx) {
      }

      try {
	if (m_transSess != null)
	  m_transSess.close();
	m_transSess = null;
      } catch (VdbLostConnectionException closeEx) {
      } catch (VdbSQLException sqlEx) {
      }
    } // end try

    return;

  } // end doObjectSave


  /**
   * Discards unsaved edits to the option settings. It reloads redo log files (only if they were
   * marked modified), then re-reads the stored options and, for types 1 and 3, the find times and
   * dictionary name. It does not reload display columns, SQL text or results.
   */
  public void doRevert() throws VboInitFailureException {

    VdbResultSet rs;
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    initRedoLogFiles();

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("GetRevertInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_repSess.executeQuery(stmt);

      if (rs.next()) {
        // to ensure validity of the flags or bits
        m_current.m_options = rs.getLong(1);

        if (m_searchObjectType == 1
		|| m_searchObjectType == 3) {
          // save the info for more complex search items
          m_current.m_findStartTime = rs.getTimestamp(2);
          m_current.m_findStopTime = rs.getTimestamp(3);
          // A stored start time of 0 turns the same-times option off. A null timestamp in that
          // column would fail here.
          setUseSameStartStopTimes((m_current.m_findStartTime.getTime() != 0L));
          m_current.m_dictName = rs.getString(4);
          // Decodes the stored bits. For example, options 0x20310 gives filter type 1 (0x10 >> 4),
          // dictionary type 3 (0x300 >> 8) and committed transactions on.
          m_searchFilterType = (int)
            (m_current.m_options & 0xf0L) >> 4;
          m_searchDictType = (int)
            (m_current.m_options & 0xf00L) >> 8;
          m_useCommittedTransactions = ((m_current.m_options & 0x20000L) != 0L);
        }
      }
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
    } finally {
      try {
	if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
    
    return;
  } // end doRevert()


  /**
   * No work is done for any activity code, because loading and saving go through the init and do
   * methods.
   */
  protected void doSQL(short activity)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {}


  /**
   * Builds the named-parameter list for the "StartLogMiner" template and runs it on m_autoSess,
   * which must already have its files registered. The list holds StartTime/EndTime when the same
   * times are used. On 8.2 or newer it adds Options combining committed-only and, for dictionary
   * type 3, the online catalog. For dictionary type 2 it adds DictFileName. If nothing applies, an
   * empty list is substituted.
   */
  public void doStartLogMiner() throws VdbSQLException, VdbLostConnectionException {

    String parms, date, options;
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    paramList.clearParameters();

    parms = "";

    // produce the param string for start time and
    // stop time
    date = formatStartStopTimes();
    if (date.length() != 0)
      parms = date;

    options = "";

    if (m_b82orNewer) {
      if (m_useCommittedTransactions)
        options = "DBMS_LOGMNR.COMMITTED_DATA_ONLY";

      // Example: an 8.2 or newer target with committed data on, dictionary type 3 and no times
      // gives Options=>DBMS_LOGMNR.COMMITTED_DATA_ONLY + DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG.
      if (m_searchDictType == 3) {
        if (options.length() != 0)
          options += " + ";
        options += "DBMS_LOGMNR.DICT_FROM_ONLINE_CATALOG";
      }

      if (options.length() != 0) {
        if (parms.length() != 0)
          parms += ",";
        parms += "Options=>" + options;
      }
    }

    // Dictionary type 2 applies on every version, so it is outside the 8.2 block.
    if (m_searchDictType == 2) {
      if (parms.length() != 0)
        parms += ",";
      parms += "DictFileName=>'" + VdbSQLItem.fixQuotes(m_current.m_dictName) + "'";
    }

    try {
      paramList.addItem(parms);
      stmt = m_autoSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("StartLogMiner").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_autoSess.executeDML(stmt);

    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  } // end doStartLogMiner


  /**
   * Returns the trimmed text unquoted when BigDecimal accepts it, and otherwise a quoted string.
   * For example, " 42 " becomes 42 and "1,000" becomes '1,000'. The quoted form uses the untrimmed
   * value.
   */
  private String formatNumber(String value) {
    String trimmed = value.trim();
    try {
      new BigDecimal(trimmed);
      return trimmed;
    } catch (NumberFormatException nfEx) {
      return "'" + VdbSQLItem.fixQuotes(value) + "'";
    }
  } // end formatNumber


  private String formatBoolean(boolean value) {
        if (value)
          return "1";
        else
          return "0";
  } // end formatBoolean


  /**
   * Returns an empty string when the same-times option is off, so doStartLogMiner adds no time
   * bounds.
   */
  private String formatStartStopTimes() {
    String query = "";

    if (m_useSameStartStopTimes) {
      query = "StartTime=>" + formatToDate(m_current.m_findStartTime) +
            ",EndTime=>" + formatToDate(m_current.m_findStopTime);
    }
    return query;
  } // end formatStartStopTimes


  /**
   * Timestamp.toString prints fractional seconds after a dot, so the text from the dot onward is
   * dropped to fit the YYYY-MM-DD HH24:MI:SS mask. A null stamp is replaced by the current time,
   * so an unset time is stored as the moment of the save.
   */
  private String formatToDate(Timestamp stamp) {
    String temp;

    if (stamp == null) {
      Date now = new Date();
      temp = (new Timestamp(now.getTime())).toString();
    } else {
      temp = stamp.toString();
    }

    int seconds = temp.indexOf('.');
    if (seconds != -1)
      temp = temp.substring(0, seconds).trim();

    return "TO_DATE('" + temp + "','YYYY-MM-DD HH24:MI:SS')";
  } // end formatToDate


  /**
   * Extracts bare column names from a select list. The text is uppercased, cut at " FROM ",
   * stripped of a leading "SELECT ", given a trailing comma, split on every comma, and each item
   * is cut at " AS ". For example, select scn as "S", username from t gives {"SCN", "USERNAME"}.
   * An empty input gives one empty name.
   */
  private String[] getColumnNames(String select) {
    int i, prefix, suffix;
    String name;
    String[] columnlist;

    name = select.toUpperCase().trim();

    prefix = name.indexOf(" FROM ");
    if (prefix != -1)
        name = name.substring(0, prefix).trim();

    prefix = "SELECT ".length();
    if (name.startsWith("SELECT "))
        name = name.substring(prefix).trim();

    // add an extra comma for the sake of parsing
    name += ",";
    suffix = 0;
    // Counting commas first sizes the array. Each comma, including the one appended above, ends
    // exactly one item.
    prefix = name.indexOf(',');
    while (prefix != -1) {
        suffix++;
        prefix = name.indexOf(',', (prefix + 1));
    } // end while
    columnlist = new String[suffix];
    suffix = 0;
    while ( (i = name.indexOf(',')) != -1) {
        String column = name.substring(0, i).trim();
        name = name.substring((i+1)).trim();
        prefix = column.indexOf(" AS ");
        if (prefix != -1)
            column = column.substring(0, prefix).trim();
        columnlist[suffix++] = column;
    } // end while
  
    return columnlist;

  } // end getColumnNames


  /**
   * Returns the live attributes object, not a copy, so changes made through it affect this search
   * directly.
   */
  protected VboAttributesObject getCurrent() {
    return m_current;
  }


  /**
   * Returns the wrapper of whichever session is active now, which can change after
   * doCommitRedoLogFiles.
   */
  public VdbCORBASession getDatabaseCORBASession() {
    VdbCORBASession corbaSess = null;

    corbaSess = m_autoSess.getTieObject();

    return corbaSess;
  }


  /**
   * Replaces the column name and type list from the target session. addSearchResultData relies on
   * these types to choose DATE, NUMBER or text formatting.
   */
  private void getDefaultLogMinerColumns() throws VboInitFailureException {
    VdbResultSet rs;
    VdbStatement stmt = null;
    LogMinerColumnEntry col;
    
    try {
      stmt = m_autoSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("GetLogMinerColumns").getStatement());
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_autoSess.executeQuery(stmt);
      
      // process default constraint columns
      m_current.logminerColumns.removeAllEntries();
      while (rs.next()) {
        col = LogMinerColumnsList.createAnEntry();
        col.name = rs.getString(1);
	col.type = rs.getString(2);
        m_current.logminerColumns.addEntry(col);
      } // end while
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * Loads the redo log files known to the database; when verbose,
   * only valid files are taken and they are registered with LogMiner.
   */
  private void getDefaultRedoLogFiles(boolean verbose) throws VboInitFailureException {
    VdbResultSet rs;
    VdbStatement stmt = null;
    RedoLogFileEntry entry;
    int sequence, lastSequence;
    int iStack;

    lastSequence = -1;

    // redo log files
    m_current.redologfiles.removeAllRedoLogFiles();

    try {
      // Verbose mode uses the default-file query with INVALID and duplicate-sequence filtering.
      // Non-verbose mode takes every row of the current-file query as it is.
      if (verbose)
        stmt = m_autoSess.createStatement(SearchObjectSQLList.
			sqlList.getSQLItem("GetDefaultRedoLogFileNames").getStatement());
      else
        stmt = m_autoSess.createStatement(SearchObjectSQLList.
			sqlList.getSQLItem("GetCurrentRedoLogFileNames").getStatement());
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_autoSess.executeQuery(stmt);
      while (rs.next()) {
        // weed out the invalid files
        if (verbose) {
          String fileName = rs.getString(3);
          if (fileName != null && fileName.equalsIgnoreCase("INVALID"))
           // do not add invalid redo log files
            continue;
          // weed out the duplicates, and compare for a new thread
          sequence = rs.getInt(2);
          // As in doGetRedoLogFiles, only adjacent rows with the same sequence count as
          // duplicates.
          if (lastSequence == sequence)
	    continue;
          lastSequence = sequence;
        }

        entry = RedoLogFilesList.createRedoLogFile();
        entry.name = rs.getString(1);
        m_current.redologfiles.addRedoLogFile(entry);
      }
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
    } finally {
      try {
	if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try

    // The count is set from the list before registration, so it reflects the loaded list even if
    // registration fails below.
    m_current.m_logCount = m_current.redologfiles.size();

    // The first file is registered with "NEW" and the rest with "ADDFILE". A failure stops the
    // loop with files already added still registered on m_autoSess.
    if (verbose) {
      String mode = "NEW";
      iStack = 0;
      while (iStack < m_current.redologfiles.size()) {
        String fileName = m_current.redologfiles.getRedoLogFileAt(iStack).name;
        try {
            addRedoLogFileToLogMiner(fileName, mode, m_autoSess);
        } catch (VdbLostConnectionException cEx) {
          throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
        } catch (VdbSQLException sEx) {
          throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
        }


        mode = "ADDFILE";
        iStack++;
      } // end while
    } // end if
    // Must follow the loading of the list, because getRedoLogFilesInfo fills entries by position.
    getRedoLogFilesInfo();
  }


  public String getDictName() {
    return m_current.m_dictName;
  }


  public int getDictType() {
    return m_searchDictType;
  }


  public DisplayColumnEntry[] getDisplayColumnEntries()
		throws VboInsufficientInitException {
    DisplayColumnEntry[] columns = new DisplayColumnEntry[m_current.displayColumns.size()];
    for (int i = 0; i < columns.length; i++)
      columns[i] = m_current.displayColumns.entryAtIndex(i);
    return columns;
  }


  public int getFilterType() {
    return m_searchFilterType;
  }


  /**
   * A null time reads as 0, which getSearchCriteria passes on as "no time".
   */
  public long getFindStartTime() {
    return (m_current.m_findStartTime == null)? 0L : m_current.m_findStartTime.getTime();
  }


  public long getFindStopTime() {
    return (m_current.m_findStopTime == null)? 0L : m_current.m_findStopTime.getTime();
  }
	

  /**
   * Retrieve the graphic constraint byte array associated with this object.
   *
   * @return			the associated graphic constraint byte array.
   * @exception        VboInitFailureException on BLOB read error.
   */
  public byte[] getGraphicConstraint() throws VboInitFailureException {
    byte[] temp;

    // With no BLOB locator an empty array is returned, not null.
    if (m_current.m_graphicConstraint == null) {
      temp = new byte[0];
    } else {
      try {
        // The array is sized from the BLOB length cast to int, and filled by a single read call.
        temp = new byte[(int) m_current.m_graphicConstraint.length()];
        InputStream ib = m_current.m_graphicConstraint.getBinaryStream();
        ib.read(temp);
        ib.close();

      } catch (IOException ioEx) {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
      } catch (SQLException sqlEx) {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
      }
    }

    return temp;
  } // end getGraphicConstraint


  public int getLogCount() {
    return m_current.m_logCount;
  }


  public LogMinerColumnEntry[] getLogMinerColumnEntries()
		throws VboInsufficientInitException {
    LogMinerColumnEntry[] columns = new LogMinerColumnEntry[m_current.logminerColumns.size()];
    for (int i = 0; i < columns.length; i++)
      columns[i] = m_current.logminerColumns.entryAtIndex(i);
    return columns;
  }


  /**
   * Opens the static standalone repository session if this object has none yet. It returns the
   * first column of the first row from "GetNextSequenceInfo", or -1 when there is no row.
   */
  private int getNextSequence()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {
    int searchID_next = -1;
    VdbResultSet rs;
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    if (m_repSess == null) {
      m_repSess = getRepositoryStandaloneSession();
      if (m_repSess != null) {
	m_repCred = m_repSess.getCredentials();
	VxxtTRACE.out("\tlogin = " + m_repCred.toString());
      }
    }

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
                        getSQLItem("GetNextSequenceInfo").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_repSess.executeQuery(stmt);

      if (rs.next()) {
	searchID_next = rs.getInt(1);
      }
    } finally {
      try {
	if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try

    return searchID_next;

  } // end getNextSequence


  public int getOptionCount() {
    return m_current.m_optionCount;
  }
	

  /**
   * No separate original copy is kept, which fits the empty internalCompare and setOriginal.
   */
  protected VboAttributesObject getOriginal() {
    return null;
  }


  public long getRedoLogBeginTime() {
    return (m_current.m_redologBeginTime == null)? 0L : m_current.m_redologBeginTime.getTime();
  }


  /**
   * Builds a new entry each call. File names are copied in list order, so the array can be changed
   * without affecting the stored list.
   */
  public RedoLogCriteriaEntry getRedoLogCriteria() {
    RedoLogCriteriaEntry redoLogCriteria = new RedoLogCriteriaEntry();
    redoLogCriteria.type = getType();
    redoLogCriteria.searchID = getSearchObjectId();
    redoLogCriteria.dictType = getDictType();
    redoLogCriteria.dictName = getDictName();
    redoLogCriteria.useSameRedoLogFiles = isUseSameRedoLogFiles();

    int i;
    String[] temp = new String[m_current.redologfiles.size()];
    for (i = 0 ; i < m_current.redologfiles.size() ; i++)
      temp[i] = m_current.redologfiles.getRedoLogFileAt(i).name;

    redoLogCriteria.redoLogs = temp;

    return redoLogCriteria;
  }


  public long getRedoLogEndTime() {
    return (m_current.m_redologBeginTime == null)? 0L : m_current.m_redologEndTime.getTime();
  }


  /**
   * Copies the list's element references into a new array, so the entries themselves are shared
   * with m_current.
   */
  public RedoLogFileEntry[] getRedoLogFileEntries()
		throws VboInsufficientInitException {
    RedoLogFileEntry[] redologfiles = new RedoLogFileEntry[m_current.redologfiles.size()];
    for (int i = 0; i < redologfiles.length; i++)
      redologfiles[i] = (RedoLogFileEntry) m_current.redologfiles.elementAt(i);
    return redologfiles;
  }


  /**
   * Passes the number of files to the "GetRedoLogFilesInfo" template. Row i updates the i-th list
   * entry with its times, SCNs and name, so the query must return one row per file in list order.
   * It also computes the overall range: the earliest start and the latest end across all files.
   */
  private void getRedoLogFilesInfo() throws VboInitFailureException {
    VdbResultSet rs;
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    java.sql.Timestamp timestamp = null;
    java.sql.Timestamp endTime;

    try {
      rs = null;
      int noLeasee = 0;

      paramList.clearParameters();
      paramList.addItem(String.valueOf(m_current.redologfiles.size()));
      stmt = m_autoSess.createStatement(SearchObjectSQLList.sqlList.
			getSQLItem("GetRedoLogFilesInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      rs = m_autoSess.executeQuery(stmt);
      while ((rs != null) && (rs.next())) {
        timestamp = rs.getTimestamp(1);
        endTime = rs.getTimestamp(2);
        Date d = endTime;

        // use the current time when the end time precedes the start time
	Date now = new Date();
	// Replaced only for the overall range. A file whose end time is before its start time pushes
	// the range end to now, while its own entry still shows the original end time taken through d.
	if (endTime.before(timestamp))
	  endTime = new java.sql.Timestamp(now.getTime());

	// The first row starts the range, and later rows only widen it.
	if (noLeasee == 0) {
	  m_current.m_redologBeginTime = timestamp;
	  m_current.m_redologEndTime = endTime;
	} else {
	  if (timestamp.before(m_current.m_redologBeginTime))
	    m_current.m_redologBeginTime = timestamp;
	  if (endTime.after(m_current.m_redologEndTime))
	    m_current.m_redologEndTime = endTime;
	}

	// copy info out to respective container
	RedoLogFileEntry redolog = m_current.redologfiles.getRedoLogFileAt(noLeasee);

	// Entry times are plain Date strings in the default time zone format, not the SQL mask used
	// for storage.
	Date begindate = new Date(timestamp.getTime());
	Date enddate = new Date(d.getTime());
	redolog.starttime = (begindate).toString();
	redolog.endtime = (enddate).toString();

	redolog.startscn = rs.getString(3);
	redolog.endscn = rs.getString(4);
	redolog.name = rs.getString(5);

	++noLeasee;
      } // end while
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
    } finally {
      try {
	if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try

  } // end getRedoLogFilesInfo


  /**
   * Returns null when no repository session was found, unlike getDatabaseCORBASession, which
   * expects m_autoSess to be set.
   */
  public VdbCORBASession getRepositoryCORBASession() {
    VdbCORBASession corbaSess = null;

    if (m_repSess != null)
	corbaSess = m_repSess.getTieObject();

    return corbaSess;
  }


  /**
   * Returns null while no standalone credentials have been set. Otherwise it opens the shared
   * session once with the ORB off and returns it on later calls.
   */
  static public VdbAutoCommitSession getRepositoryStandaloneSession()
	throws VdbSQLException, VdbLostConnectionException {

    if (m_standaloneSess == null) {
      if (m_standaloneCred != null) {
        VdbSessionFactory sessFactory = new VdbSessionFactory(false, false);
        m_standaloneSess = sessFactory.getAutoCommitSession(m_standaloneCred);
        m_standaloneSess.usingOrb = false;
      } // end if
    } // end if
    return m_standaloneSess;
  }


  public int getResultCount() {
    return m_current.m_resultCount;
  }


  /**
   * Gets the select and describe text through their getters, so the select list comes back without
   * its FROM clause and the describe list without a leading SELECT.
   */
  public ResultsCriteriaEntry getResultsCriteria() {
    ResultsCriteriaEntry resultsCriteria = new ResultsCriteriaEntry();
    resultsCriteria.type = getType();
    resultsCriteria.searchID = m_searchObjectID;
    resultsCriteria.searchTime = getSearchResultTime();
    resultsCriteria.SQLselect = getSQLSelect();
    resultsCriteria.SQLdescribe = getSQLDescribe();
    return resultsCriteria;
  }


  /**
   * A null or empty value returns "". A leading "SELECT " in any case is removed by length (7
   * characters). For example, select 'SCN','USERNAME' becomes 'SCN','USERNAME'. Lists built by
   * addDefaultColumn have no prefix and come back unchanged.
   */
  public String getSQLDescribe() {
    String temp, new_temp;

    // if SQL describe is null then just return empty string
    if ((m_current.m_sqlDescribe == null) || (m_current.m_sqlDescribe.length() == 0))
      return "";

    temp = m_current.m_sqlDescribe;
    new_temp = temp.toUpperCase();

    if (new_temp.startsWith("SELECT "))
      temp = temp.substring(7).trim();
    return temp;
  }


  /**
   * Cuts at the first " FROM ", ignoring case, but keeps any SELECT prefix. For example, SELECT a,
   * b FROM t becomes SELECT a, b.
   */
  public String getSQLSelect() {
    String temp, new_temp;

    // if SQL select is null then just return empty string
    if ((m_current.m_sqlSelect == null) || (m_current.m_sqlSelect.length() == 0))
      return "";

    temp = m_current.m_sqlSelect;
    new_temp = temp.toUpperCase();

    int i = new_temp.indexOf(" FROM ");
    if (i != -1)
      temp = temp.substring(0, i).trim();
    return temp;
  }


  public String getSchema() {
    return m_schema;
  }

  /**
   * Can throw because it reads the graphic constraint BLOB.
   */
  public SearchCriteriaEntry getSearchCriteria() throws VboInitFailureException {
    SearchCriteriaEntry searchCriteria = new SearchCriteriaEntry();

    searchCriteria.type = getType();
    searchCriteria.searchID = getSearchObjectId();
    searchCriteria.useSameStartStopTimes = isUseSameStartStopTimes();
    searchCriteria.redoLogBeginTime = getRedoLogBeginTime();
    searchCriteria.redoLogEndTime= getRedoLogEndTime();
    searchCriteria.startTime = getFindStartTime();
    searchCriteria.stopTime = getFindStopTime();
    searchCriteria.useCommittedTransactions = isUseCommittedTransactions();
    searchCriteria.filterType = getFilterType();
    searchCriteria.textConstraint = getTextConstraint();
    searchCriteria.graphicConstraint = getGraphicConstraint();

    return searchCriteria;
  }


  public int getSearchObjectId() {
    return m_searchObjectID;
  }


  public long getSearchResultTime() {
    return (m_current.m_searchResultTime == null)? 0L : m_current.m_searchResultTime.getTime();
  }


  public String getTextConstraint() {
    return m_current.m_textConstraint;
  }


  /**
   * Each call wraps this object in a new tie instance.
   */
  public VboObject getTieObject() {
    return new _tie_SearchObject(this);
  }


  public int getType() {
    return m_searchObjectType;
  }


  /**
   * Initializes a new search object with default options,
   * display columns and redo log files.
   *
   * @exception oracle.sysman.vbo.VboInitFailureException
   *		If an error occurs during initialization.
   */
  protected final void initDefault() throws VboInitFailureException {

    m_current.name = getName();
    // Re-applies the stored type so that m_searchObjectType and m_current.m_type agree.
    setType(m_current.m_type);
    m_current.m_dbName = getDBName();

    // Defaults: filter type 1. On 8.2 or newer, committed data only and dictionary type 3, which
    // doStartLogMiner turns into the online catalog option. Older targets get neither option and
    // dictionary type 0.
    setFilterType(1);
    if (m_b82orNewer) {
      setUseCommittedTransactions(true);
      setDictType(3);
    } else {
      setUseCommittedTransactions(false);
      setDictType(0);
    }
    m_current.m_resultCount = 0;

    getDefaultLogMinerColumns();

    // The list and both SQL strings are cleared first, because addDefaultColumn only appends.
    m_current.displayColumns.removeAllEntries();
    // also initialize any SQL select statement info
    setSQLSelect("");
    setSQLDescribe("");
    addDefaultColumn("TIMESTAMP", 1, 1, MsgStr.getMessage("6163"));
    addDefaultColumn("SCN", 2, 1, MsgStr.getMessage("6164"));
    addDefaultColumn("USERNAME", 3, 1, MsgStr.getMessage("6165"));
    addDefaultColumn("OPERATION", 4, 1, MsgStr.getMessage("6166"));
    addDefaultColumn("SEG_OWNER", 5, 1, MsgStr.getMessage("6167"));
    addDefaultColumn("SEG_NAME", 6, 1, MsgStr.getMessage("6168"));
    addDefaultColumn("SQL_REDO", 7, 1, MsgStr.getMessage("6169"));
    addDefaultColumn("SQL_UNDO", 8, 1, MsgStr.getMessage("6170"));
    // Eight default columns are added above, so the count is 8.
    m_current.m_optionCount = m_current.displayColumns.size();

    // Verbose loading registers the default files on m_autoSess, so initFromDataSource must have
    // opened the sessions first.
    getDefaultRedoLogFiles(true);
  }


  /**
   * Initializes the list of columns that be displayed.
   *
   * @exception	  oracle.sysman.vbo.VboInitFailureException
   *			If an SQL error occurs.
   */
  public void initDisplayOptions() throws VboInitFailureException {
    VdbResultSet rs = null;
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    // only initialize if a lazy init should proceed
    if (m_current.m_optionCount != 0) {

      m_current.displayColumns.removeAllEntries();
   
      try {
	paramList.clearParameters();
	paramList.addItem(m_schema);
	paramList.addItem(String.valueOf(m_searchObjectID));
	stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
			getSQLItem("GetDisplayInfo").doSubs(paramList));

	VxxtTRACE.out("\tquery =  " + stmt.getSQL());
	rs = m_repSess.executeQuery(stmt);

	// get the saved display columns if any exist
	while (rs.next()) {
	  DisplayColumnEntry eachDisplayColumn = DisplayColumnsList.createAnEntry();
	  eachDisplayColumn.name = rs.getString(1);
	  eachDisplayColumn.roworder = rs.getInt(2);
	  eachDisplayColumn.isvisible = rs.getInt(3);
	  eachDisplayColumn.displayname = rs.getString(4);
	  m_current.displayColumns.addEntry(eachDisplayColumn);
	} // end while
      } catch (VdbLostConnectionException cEx) {
	throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		cEx.reason, new String[]{});
      } catch (VdbSQLException sEx) {
	throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		sEx.reason, new String[]{});
      } finally {
	try {
	  if (stmt != null)
	    stmt.close();
	  stmt = null;
	} catch (VdbSQLException sqlEx) {
	} catch (VdbLostConnectionException connEx) {
	}
      } // end try

      // The count is reset to the number of rows actually read, which may differ from the stored
      // count.
      m_current.m_optionCount = m_current.displayColumns.size();
    } // end if
  }


  /**
   * Initializes this object from the data source.
   * Overridden from super-class.
   *
   * @param	stage	the stage of initialization to load
   *
   * @exception	oracle.sysman.vbo.VboInitFailureException
   *			if an error occurs during initialization
   */
  protected void initFromDataSource(int stage) throws VboInitFailureException {

    // Only stage -1 does any work. Other stages return without loading.
    if (stage == -1) {

      try {

        // get the sessions to the target and the repository
        m_primarySess = getSession();
        m_autoSess = m_primarySess;
        m_autoCred = m_autoSess.getCredentials();
	m_NLSTimestampFormat = m_autoSess.getNLSTimestampFormat();

        // The server's repository session is preferred, and the static standalone session is used
        // when the server has none.
        m_repSess = getDBServer().getRepositorySession(true);
        if (m_repSess == null) {
	  m_repSess = getRepositoryStandaloneSession();
        }

        if (m_repSess != null) {
	  m_repCred = m_repSess.getCredentials();
	  VxxtTRACE.out("\tlogin = " + m_repCred.toString());
        }

        // The version is decided before initDefault runs, because the defaults depend on it.
        if (m_autoSess.compareDatabaseProductVersionTo("8.2.0") >= 0)
          m_b82orNewer = true;

      } catch (VdbSQLException sEx) {
        throw new VboInitFailureException(0,
	  String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason, new String[] {});
      } catch (VdbLostConnectionException cEx) {
        throw new VboInitFailureException(0,
	  String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason, new String[] {});
      }

      if (m_searchObjectID == -1)
        initDefault();
      else
        initGeneral();
    }

    return;

  } // end initFromDataSource


  /**
   * Loads the stored header by ID. Its columns are: 1 name, 2 type, 3 database, 4 options, 5-7
   * counts, 8-9 find times, 10 result time, 11 dictionary name, 12 select text, 13 describe text,
   * 14 text constraint, 15 graphic constraint BLOB. Then it loads redo logs, display columns and,
   * for types other than 2, the log miner column list.
   */
  protected final void initGeneral() throws VboInitFailureException {
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_searchObjectID));
      stmt = m_repSess.createStatement(SearchObjectSQLList.
		sqlList.getSQLItem("GetSearchInfo").doSubs(paramList));

      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      VdbResultSet rs = m_repSess.executeQuery(stmt);

      if (rs.next()) {
        m_current.m_name = rs.getString(1);		
        setType(rs.getInt(2));
        m_current.m_dbName = rs.getString(3);

	m_current.m_options = rs.getLong(4);

        m_current.m_logCount = rs.getInt(5);
        m_current.m_optionCount = rs.getInt(6);
        m_current.m_resultCount = rs.getInt(7);

        // to ensure validity of the flags or bits
        setUseSameRedoLogFiles((m_current.m_logCount != 0));

        if (m_searchObjectType == 1
		|| m_searchObjectType == 3) {
	  // save the info for more complex search items
	  m_current.m_findStartTime = rs.getTimestamp(8);
	  m_current.m_findStopTime = rs.getTimestamp(9);

          setUseSameStartStopTimes((m_current.m_findStartTime.getTime() != 0L));
	  m_current.m_dictName = rs.getString(11);
	  m_current.m_textConstraint = rs.getString(14);
          m_current.m_graphicConstraint = rs.getBLOB(15);

	  // The filter, dictionary and committed settings are decoded from the options bits in the
	  // same way as in doRevert.
	  m_searchFilterType = (int)
            (m_current.m_options & 0xf0L) >> 4;
	  m_searchDictType = (int)
            (m_current.m_options & 0xf00L) >> 8;
	  m_useCommittedTransactions = ((m_current.m_options & 0x20000L) != 0L);

        }
        // save results criteria information that applies to any
        // search types
        m_current.m_searchResultTime = rs.getTimestamp(10);
        m_current.m_sqlSelect = rs.getString(12);
        m_current.m_sqlDescribe = rs.getString(13);
      }
    } catch (VdbLostConnectionException cEx) {
      throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		cEx.reason, new String[]{});
    } catch (VdbSQLException sEx) {
      throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		sEx.reason, new String[]{});
    } finally {
      try {
	if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try

    // The order matters: initRedoLogFiles needs m_useSameRedoLogFiles set above, and
    // initDisplayOptions needs m_optionCount.
    initRedoLogFiles();
    initDisplayOptions();

    if (m_searchObjectType != 2) {
      getDefaultLogMinerColumns();
    }
    return;

  } // end initGeneral


  /**
   * Initializes information about any redo log files
   * associated with the current search object.
   *
   * @throws   VboInitFailureException	If an SQL error occurs.
   */
  private void initRedoLogFiles() throws VboInitFailureException {
    VdbStatement stmt = null;
    VdbParamList paramList = new VdbParamList();

    // Returns early unless the files were marked modified. The flag starts true and
    // doCommitRedoLogFiles sets it again.
    if (!m_redologsModified)
      return;

    // A search with stored files reloads those names from the repository and registers them on
    // m_autoSess. Otherwise, for types other than 2, the target's default files are loaded and
    // registered instead.
    if (m_useSameRedoLogFiles) {

      m_current.redologfiles.removeAllRedoLogFiles();

      try {
        paramList.clearParameters();
        paramList.addItem(m_schema);
        paramList.addItem(String.valueOf(m_searchObjectID));
        stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
			getSQLItem("GetRedoLogFiles").doSubs(paramList));

	VxxtTRACE.out("\tquery =  " + stmt.getSQL());
	VdbResultSet rs = m_repSess.executeQuery(stmt);

	// get any redo log file info
        while (rs.next()) {
          RedoLogFileEntry redoLogFileInfo = RedoLogFilesList.createRedoLogFile();
          redoLogFileInfo.name = rs.getString(1);
          m_current.redologfiles.addRedoLogFile(redoLogFileInfo);
        } // end while

      } catch (VdbLostConnectionException cEx) {
	throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		cEx.reason, new String[]{});
      } catch (VdbSQLException sEx) {
	throw new VboInitFailureException(0,
		String.valueOf(vboMsgBundle.getMessage("1508", true)) +
		sEx.reason, new String[]{});
      } finally {
	try {
	  if (stmt != null)
	    stmt.close();
	  stmt = null;
	} catch (VdbSQLException sqlEx) {
	} catch (VdbLostConnectionException connEx) {
	}
      } // end try

      m_current.m_logCount = m_current.redologfiles.size();

      // add the log files to the list of registered log files
      // for the session also
      String mode = "NEW";
      // As in getDefaultRedoLogFiles, the first file uses "NEW" and each later file "ADDFILE".
      for (int i = 0; i < m_current.redologfiles.size(); i++) {
        String name = m_current.redologfiles.getRedoLogFileAt(i).name;
        try {
            addRedoLogFileToLogMiner(name, mode, m_autoSess);
        } catch (VdbLostConnectionException cEx) {
            throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + cEx.reason,
						new String[] {});
        } catch (VdbSQLException sEx) {
          throw new VboInitFailureException(0, String.valueOf(vboMsgBundle.getMessage("1508", true)) + sEx.reason,
						new String[] {});
        }

        mode = "ADDFILE";
      } // end for
      // Fills each entry's times and SCNs and the overall time range once every file is
      // registered.
      getRedoLogFilesInfo();
    } else {
      if (m_searchObjectType != 2)
        getDefaultRedoLogFiles(true);
    }

    // do not reload until the redo log files are modified again
    m_redologsModified = false;

  } // end initRedoLogFiles


  /**
   * Compares two versions of this object.  Nothing is compared.
   *
   * @param	orig		the original attributes
   * @param	curr		the current attributes
   * @param	diffs		the current list of differences
   */
  protected void internalCompare(VboAttributesObject orig, VboAttributesObject curr,
				VbzuDiffCollection diffs) {
  }


  public boolean isUpdateInProgress() {
    return m_updateInProgress;
  }


  public boolean isUseCommittedTransactions() {
    return m_useCommittedTransactions;
  }


  public boolean isUseSameRedoLogFiles() {
    return m_useSameRedoLogFiles;
  }


  public boolean isUseSameStartStopTimes() {
    return m_useSameStartStopTimes;
  }

  /**
   * True for 8.2.0 or any newer target, not only 8.2.
   */
  public boolean isVersion82() {
    return m_b82orNewer;
  }
  

  /**
   * Overridden from super class.
   * Nothing to do for changes to this target.
   * Changes to this object are not applied to the database.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
	// nothing!!
  }


  /**
   * Internal method for saving state.  Delegates to the base implementation.
   */
  protected void saveSelectiveState(int saveOpcode) {

    super.saveSelectiveState(saveOpcode);
  }


  /**
   * Overridden from super-class; nothing to set.
   */
  protected void setCurrent(VboAttributesObject attr) {

    return;
  }			

  public void setDictName(String name) {
    m_current.m_dictName = name;
  }


  /**
   * Clears bits 8-11 before setting them, so the previous dictionary type does not leak through.
   * For example, type 3 stores 0x300. Only values 0 to 15 fit the four-bit field.
   */
  public void setDictType(int dictType) {
    m_searchDictType = dictType;
    m_current.m_options &= ~0xf00L;
    m_current.m_options |= (dictType << 8);
  }


  /**
   * Same pattern for bits 4-7. For example, type 1 stores 0x10. Only values 0 to 15 fit.
   */
  public void setFilterType(int filterType) {
    m_searchFilterType = filterType;
    m_current.m_options &= ~0xf0L;
    m_current.m_options |= (filterType << 4);
  }


  /**
   * Sets the find start time option.
   */
  public void setFindStartTime(long startTime) {
    m_current.m_findStartTime = new Timestamp(startTime);
  }


  /**
   * Sets the find end time option.
   */
  public void setFindStopTime(long stopTime) {
    m_current.m_findStopTime = new Timestamp(stopTime);
  }


  /**
   * Set the graphic constraint byte array associated with this object.
   *
   * @param	bytes			the associated graphic constraint
   *				byte array.
   * @exception        VboInitFailureException on BLOB write error.
   */
  public void setGraphicConstraint(byte[] bytes) throws VboInitFailureException {
    int length;
    // Without a BLOB locator the bytes are dropped. The locator exists only after initGeneral or
    // addGraphicConstraintData has read it from the row.
    if (m_current.m_graphicConstraint == null) {
      return;
    } else {
      try {
        length = bytes.length;
        OutputStream ob = m_current.m_graphicConstraint.getBinaryOutputStream();
        ob.write(bytes);
        ob.flush();
        ob.close();

      } catch (IOException ioEx) {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
      } catch (SQLException sqlEx) {
        throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
      }
    }

    return;
  } // end setGraphicConstraint


  public void setLogCount(int logCount) {
    m_current.m_logCount = logCount;
  }


  public void setOptionCount(int optionCount) {
    m_current.m_optionCount = optionCount;
  }


  /**
   * Overridden from super-class; nothing to set.
   */
  protected void setOriginal(VboAttributesObject attr) {
    return;
  }


  /**
   * Turns the given session's username, password, service and role, with the default locale, into
   * standalone repository credentials. A null session changes nothing.
   */
  public void setRepositoryCORBASession(VdbCORBASession session)
		throws VdbSQLException, VdbLostConnectionException {
    VxxTargetCredentials repCred = null;

    if (session != null) {
        repCred = new VxxTargetCredentials(session.getUsername(), session.getPassword(),
                                           session.getService(), session.getRole(),
					   Locale.getDefault().toString());
        setRepositoryStandaloneCredentials(repCred);
    }
  }


  /**
   * Replaces the shared credentials only when none are set or their toString forms differ,
   * ignoring case. Replacing them drops the cached session so it reopens with the new login, while
   * the same credentials keep the open session.
   */
  static public void setRepositoryStandaloneCredentials(VxxTargetCredentials creds) {
    if ( (m_standaloneCred == null)
		|| !(m_standaloneCred.toString().equalsIgnoreCase(creds.toString())) ) {
      m_standaloneCred = creds;
      m_standaloneSess = null;
    }
  }


  public void setResultCount(int resultCount) {
    m_current.m_resultCount = resultCount;
  }


  public void setSQLDescribe(String sqlDescribe) {
    m_current.m_sqlDescribe = sqlDescribe;
  }


  public void setSQLSelect(String sqlSelect) {
    m_current.m_sqlSelect = sqlSelect;
  }


  /**
   * Keeps the field and m_current.m_searchID equal. Both are read when saving or describing the
   * search.
   */
  public void setSearchObjectId(int id) {
    m_searchObjectID = id;
    m_current.m_searchID = m_searchObjectID;
  }


  public void setSearchResultTime(long resultTime) {
    m_current.m_searchResultTime = new Timestamp(resultTime);
  }


  public void setTextConstraint(String text) {
    m_current.m_textConstraint = text;
  }

  /**
   * Keeps m_searchObjectType and m_current.m_type equal.
   */
  public void setType(int type) {
    m_searchObjectType = type;
    m_current.m_type = m_searchObjectType;
  }


  /**
   * Changes only the in-memory flag and bit. updateSearchUpdateInProgress also writes it to the
   * repository.
   */
  private void setUpdateInProgress(boolean remoteChange) {
    m_updateInProgress = remoteChange;
    m_current.m_options &= ~0x10000L;
    if (m_updateInProgress)
      m_current.m_options |= 0x10000L;
  }


  /**
   * Each of these setters clears its own bit before setting it, leaving every other bit of
   * m_options untouched.
   */
  public void setUseCommittedTransactions(boolean useComplete) {
    m_useCommittedTransactions = useComplete;
    m_current.m_options &= ~0x20000L;
    if (m_useCommittedTransactions)
      m_current.m_options |= 0x20000L;
  }


  public void setUseSameRedoLogFiles(boolean useSameRedoLogFiles) {
    m_useSameRedoLogFiles = useSameRedoLogFiles;
    m_current.m_options &= ~0x80000L;
    if (m_useSameRedoLogFiles)
      m_current.m_options |= 0x80000L;
  }


  public void setUseSameStartStopTimes(boolean useTimes) {
    m_useSameStartStopTimes = useTimes;
    m_current.m_options &= ~0x40000L;
    if (m_useSameStartStopTimes)
      m_current.m_options |= 0x40000L;
  }


  /**
   * Updates the header row of an existing search. Name, type and database name are not passed, so
   * they keep their stored values. The search ID is the last parameter here, unlike in
   * addSearchObjectData, and the order must match the "UpdateSearchInfo" template.
   */
  private void updateSearchObjectData()
		throws VdbTransactionException, VdbLostConnectionException, VdbSQLException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;
   
    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_current.m_options));
      paramList.addItem(String.valueOf(m_current.m_logCount));
      paramList.addItem(String.valueOf(m_current.m_optionCount));
      paramList.addItem(String.valueOf(m_current.m_resultCount));
      paramList.addItem(formatToDate(m_current.m_findStartTime));
      paramList.addItem(formatToDate(m_current.m_findStopTime));
      paramList.addItem(formatToDate(m_current.m_searchResultTime));
      paramList.addItem(m_current.m_dictName, true);
      paramList.addItem(m_current.m_sqlSelect, true);
      paramList.addItem(m_current.m_sqlDescribe, true);
      paramList.addItem(m_current.m_textConstraint, true);
      paramList.addItem(String.valueOf(m_searchObjectID));

      stmt = m_transSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("UpdateSearchInfo").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_RWTrans.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }

  /**
   * Sets the flag and writes the whole m_options value through the repository session rather than
   * m_RWTrans, so the write does not depend on that transaction's commit or rollback.
   */
  private void updateSearchUpdateInProgress(boolean newStatus)
		throws VdbTransactionException,
		       VdbLostConnectionException,
		       VdbSQLException {
    VdbParamList paramList = new VdbParamList();
    VdbStatement stmt = null;

    setUpdateInProgress(newStatus);

    try {
      paramList.clearParameters();
      paramList.addItem(m_schema);
      paramList.addItem(String.valueOf(m_current.m_options));
      paramList.addItem(String.valueOf(m_searchObjectID));
      stmt = m_repSess.createStatement(SearchObjectSQLList.sqlList.
		getSQLItem("UpdateSearchOptions").doSubs(paramList));
      VxxtTRACE.out("\tquery =  " + stmt.getSQL());
      m_repSess.executeDML(stmt);
    } finally {
      try {
        if (stmt != null)
	  stmt.close();
	stmt = null;
      } catch (VdbSQLException sqlEx) {
      } catch (VdbLostConnectionException connEx) {
      }
    } // end try
  }


  /**
   * No validation rules are applied, so validation always passes.
   */
  protected void validate() throws VboValidateException {
  } // end validate

} // end class SearchObjectImpl
