package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Implementation of a VdbSQLList class.</br></br>
 * Contains a collection of SQL entries used to perform transactions on a SearchObject.
 * Those transactions include a variety of queries performed on the Log Miner Views and 
 * tables residing in a particular Oracle instance being analyzed.</br></br>
 * @see oracle.sysman.vdb.VdbSQLList
 */
public class SearchObjectSQLList extends VdbSQLList
{

    /**
     * This is the only instance. The private constructor stops others from being built, so every
     * item is registered once, when the class loads.
     */
    static final SearchObjectSQLList sqlList = new SearchObjectSQLList();

/*>>>>>>>>>>>>>>>>>>>>>>>>> Private Methods <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/

    private SearchObjectSQLList()
    {
        // Where %s sits directly before an SMP_LMV table or sequence name, it is a schema prefix
        // joined with no separator. It must therefore be empty or end with a dot; for example
        // "OWNER." gives OWNER.SMP_LMV_REDO_LOG.
        super();

        // Used for creating a search object from the repository
        addSQLItem("GetSearchInfo",
            "SELECT "
            + "NAME, TYPE, DB_NAME, OPTIONS, LOG_COUNT, OPTION_COUNT, RESULT_COUNT, START_TIME, "
            + "STOP_TIME, RESULT_TIME, DICT_NAME, SQL_SELECT, SQL_DESCRIBE, TEXT_CONSTRAINT, "
            + "GRAPHIC_CONSTRAINT "
            + "FROM "
            + "%sSMP_LMV_SEARCH_OBJECT "
            + "WHERE (SEARCH_ID=%s)");

        /* Search object support */

        // Used for creating log files for this search object
        addSQLItem("GetRedoLogFiles",
            "SELECT NAME FROM %sSMP_LMV_REDO_LOG WHERE (SEARCH_ID=%s) ORDER BY NAME");

        // V$LOGFILE has one row per member, so a group with several members repeats the same
        // GROUP# on consecutive rows.
        addSQLItem("GetDefaultRedoLogFileNames",
            "SELECT MEMBER, GROUP#, STATUS FROM SYS.V_$LOGFILE ORDER BY GROUP#");

        addSQLItem("GetArchivedRedoLogFileNames",
            "SELECT NAME FROM SYS.V_$ARCHIVED_LOG ORDER BY NAME");

        addSQLItem("GetCurrentRedoLogFileNames",
            "SELECT FILENAME FROM SYS.V_$LOGMNR_LOGS ORDER BY FILENAME");

        // ROWNUM is assigned before ORDER BY, so the %s limit decides which rows are kept before
        // they are sorted by LOW_TIME. It does not pick the earliest rows.
        addSQLItem("GetRedoLogFilesInfo",
            "SELECT LOW_TIME, HIGH_TIME, LOW_SCN, NEXT_SCN, FILENAME FROM "
            + "SYS.V_$LOGMNR_LOGS WHERE (ROWNUM <= %s) ORDER BY LOW_TIME");

        // Used for creating a list of display columns from the repository
        addSQLItem("GetDisplayInfo",
            "SELECT NAME, ROW_ORDER, VISIBLE, DISPLAY_NAME "
            + "FROM %sSMP_LMV_DISPLAY_OPTION WHERE (SEARCH_ID=%s) ORDER BY ROW_ORDER");

        /* Search object support for Save As or Revert */
        // Reads the saved options, start and stop time and dictionary name
        addSQLItem("GetRevertInfo",
                "SELECT OPTIONS, START_TIME, STOP_TIME, DICT_NAME "
                + "FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)");


        // Used for obtaining a list of columns and data types from v$logmnr_contents
        addSQLItem("GetLogMinerColumns",
            "SELECT COLUMN_NAME, DATA_TYPE "
            + "FROM SYS.DBA_TAB_COLUMNS "
            + "WHERE (OWNER='SYS') "
            + "AND (TABLE_NAME='V_$LOGMNR_CONTENTS') ORDER BY COLUMN_NAME");

        // Used for getting the next SEARCH_ID in the sequence
        addSQLItem("GetNextSequenceInfo",
                "SELECT %sSMP_LMV_SEARCH_SEQ.NEXTVAL FROM SYS.DUAL");

        /* BLOBS support */
        addSQLItem("GetGraphicConstraintInfo",
                "SELECT GRAPHIC_CONSTRAINT FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s) for UPDATE");

        /*
         *  Following 3 provide access to log miner's PL/SQL procedures.
         */
        // Used to build the log miner data dictionary
        addSQLItem("BuildDictionary",
                "BEGIN DBMS_LOGMNR_D.BUILD(%s); END;");

        // Used to add a redolog file to the log miner session
        addSQLItem("ValidateRedoLog",
            "BEGIN DBMS_LOGMNR.ADD_LOGFILE("
            + "LogFileName=>'%s',"
            + "Options=>DBMS_LOGMNR.%s"
            + "); END;");

        // Used to start log miner with the selection options
        addSQLItem("StartLogMiner",
            "BEGIN DBMS_LOGMNR.START_LOGMNR(%s); END;");

        /* Search Object support  */
        addSQLItem("AddSearchInfo",
                "INSERT INTO "
                + "%sSMP_LMV_SEARCH_OBJECT ( "
                + "SEARCH_ID, "
                + "NAME, "
                + "TYPE, DB_NAME, OPTIONS, LOG_COUNT, OPTION_COUNT, RESULT_COUNT, START_TIME, "
                + "STOP_TIME, RESULT_TIME, DICT_NAME, SQL_SELECT, SQL_DESCRIBE, TEXT_CONSTRAINT, "
                + "GRAPHIC_CONSTRAINT) VALUES ("
                + " %s, '%s', %s, '%s', %s, %s, %s, %s, %s, %s, %s, '%s', '%s', '%s', "
                + "'%s', EMPTY_BLOB())");

        // The ? is a JDBC bind parameter, so the file name travels as a bound value while the two
        // %s slots hold the schema prefix and the SEARCH_ID.
        addSQLItem("AddRedoLogFilesInfo",
            "INSERT INTO %sSMP_LMV_REDO_LOG ( SEARCH_ID, NAME) VALUES (%s, ?)");

        // The four bind parameters are NAME, ROW_ORDER, VISIBLE and DISPLAY_NAME, in the order of
        // the column list.
        addSQLItem("AddDisplayInfo",
            "INSERT INTO %sSMP_LMV_DISPLAY_OPTION ( "
            + "SEARCH_ID, NAME, ROW_ORDER, VISIBLE, DISPLAY_NAME) VALUES (%s, ?, ?, ?, ?)");

        // This removes only the search-object row. Redo log, display option and search result rows
        // with the same SEARCH_ID each have their own Delete item below.
        addSQLItem("DeleteSearchObject",
            "DELETE FROM %sSMP_LMV_SEARCH_OBJECT WHERE (SEARCH_ID=%s)");

        /* Search object support for Save As or Revert */
        addSQLItem("DeleteRedoLogFilesInfo",
            "DELETE FROM %sSMP_LMV_REDO_LOG WHERE (SEARCH_ID=%s)");

        addSQLItem("DeleteDisplayInfo",
            "DELETE FROM %sSMP_LMV_DISPLAY_OPTION WHERE (SEARCH_ID=%s)");

        addSQLItem("DeleteSearchResultInfo",
                "DELETE FROM %sSMP_LMV_SEARCH_RESULT WHERE (SEARCH_ID=%s)");

        /* Search object support for Save As or Revert. */
        addSQLItem("UpdateSearchInfo",
                "UPDATE "
                + "%sSMP_LMV_SEARCH_OBJECT "
                + "set OPTIONS=%s, LOG_COUNT=%s, OPTION_COUNT=%s, RESULT_COUNT=%s, START_TIME=%s, "
                + "STOP_TIME=%s, RESULT_TIME=%s, DICT_NAME='%s', SQL_SELECT='%s', "
                + "SQL_DESCRIBE='%s', TEXT_CONSTRAINT='%s' WHERE (SEARCH_ID=%s)");

        // This writes OPTIONS alone and leaves every other column written by UpdateSearchInfo as
        // it was.
        addSQLItem("UpdateSearchOptions",
                "UPDATE %sSMP_LMV_SEARCH_OBJECT set OPTIONS=%s WHERE (SEARCH_ID=%s)");
    }
}
