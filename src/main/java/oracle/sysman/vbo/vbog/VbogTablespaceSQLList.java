/*
 * Builds one shared registry of named SQL templates for tablespace work: creating, altering and
 * dropping tablespaces, reading their status and extent settings, listing segments and used or
 * free extents, checking row chaining and index structure, and reporting datafile and tempfile
 * usage. The private constructor fills the list once through the inherited addSQLItem, and callers
 * reach it through the static sqlList field. Templates use two kinds of placeholder: %s slots,
 * which are filled as text before the statement runs, and :1 markers, which are bound as values.
 * Keys that differ only by a numeric suffix hold variants of one query that read different columns
 * or dictionary tables, and the caller chooses which key to use.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vdb.VdbSQLList;

public class VbogTablespaceSQLList extends VdbSQLList
{
  /**
   * Fixed serialization identifier, so serialized instances stay readable as long as it is
   * unchanged.
   */
  static final long serialVersionUID = -5005127856975194790L;

  /**
   * Built during class initialization; because the constructor is private, this is the only
   * instance, and it is reachable within the package.
   */
  static final VbogTablespaceSQLList sqlList = new VbogTablespaceSQLList();

  /**
   * Runs once, when sqlList is initialized. CreateTablespace has ten %s slots: the first sits
   * directly before TABLESPACE, so it must be empty or end with a space, and the last eight follow
   * the quoted name with no separator, so each non-empty clause must begin with its own space.
   */
  private VbogTablespaceSQLList()
  {
    // SQL items for creation/deletion/modification of tablespaces
    addSQLItem("CreateTablespace",           "CREATE %sTABLESPACE \"%s\" %s%s%s%s%s%s%s%s");

    // The tablespace name is placed inside a single-quoted literal, so it must match the stored
    // name exactly. Each later variant keeps the earlier columns in the same order and appends one
    // more; for example, DB82 returns status, contents, logging, extent_management and block_size.
    addSQLItem("GetTablespaceInfoDB70",  "SELECT status FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceInfoDB73",  "SELECT status, contents FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceInfoDB80",  "SELECT status, contents, logging FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceInfoDB81",  "SELECT status, contents, logging, extent_management FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceInfoDB82",  "SELECT status, contents, logging, extent_management, block_size FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");

    // Extent sizes are divided by 1024 to convert bytes to kilobytes, so an initial_extent of
    // 65536 reads as 64. The 80 variant adds min_extlen, and the 81 variant also adds
    // extent_management and allocation_type.
    addSQLItem("GetTablespaceExtendInfo", "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceExtendInfo80", "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, (min_extlen / 1024) FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");
    addSQLItem("GetTablespaceExtendInfo81", "SELECT (initial_extent / 1024), (next_extent / 1024), min_extents, max_extents, pct_increase, (min_extlen / 1024), extent_management, allocation_type FROM sys.dba_tablespaces WHERE tablespace_name = \'%s\'");

    // segment lists, ordered by header file and header block
    addSQLItem("GetSegmentList81Local",
      "SELECT -1, RELATIVE_FNO, HEADER_BLOCK, SEGMENT_TYPE, OWNER, SEGMENT_NAME, " +
            "PARTITION_NAME, EXTENTS, BLOCKS, MIN_EXTENTS, MAX_EXTENTS, " +
            "(INITIAL_EXTENT/1024), (NEXT_EXTENT/1024), PCT_INCREASE " +
            "FROM SYS.DBA_SEGMENTS " +
            "WHERE TABLESPACE_NAME = :1 " +
            "ORDER BY 2, 3");

    // All three segment queries return the same 14 columns in the same order, so one reader can
    // handle any of them. The first column is the tablespace number, which the 81Local variant
    // fills with -1. ORDER BY 2, 3 sorts by file number, then by header block, and :1 is the
    // tablespace name.
    addSQLItem("GetSegmentList80",
      "SELECT TABLESPACE_ID, RELATIVE_FNO, HEADER_BLOCK, SEGMENT_TYPE, OWNER, SEGMENT_NAME, " +
            "PARTITION_NAME, EXTENTS, BLOCKS, MIN_EXTENTS, MAX_EXTENTS, " +
            "(INITIAL_EXTENT/1024), (NEXT_EXTENT/1024), PCT_INCREASE " +
            "FROM SYS.SYS_DBA_SEGS " +
            "WHERE TABLESPACE_NAME = :1 " +
            "ORDER BY 2, 3");

    // Joins TS$ by name to obtain the tablespace number, so :1 appears twice. NULL fills the
    // partition-name column to keep the column layout.
    addSQLItem("GetSegmentList7",
      "SELECT T.TS#, S.HEADER_FILE, S.HEADER_BLOCK, S.SEGMENT_TYPE, S.OWNER, S.SEGMENT_NAME, " +
            "NULL, S.EXTENTS, S.BLOCKS, S.MIN_EXTENTS, S.MAX_EXTENTS, " +
            "(S.INITIAL_EXTENT/1024), (S.NEXT_EXTENT/1024), S.PCT_INCREASE " +
            "FROM SYS.DBA_SEGMENTS S, SYS.TS$ T " +
            "WHERE S.TABLESPACE_NAME = :1 " +
                  "AND T.NAME = :1 " +
            "ORDER BY 2, 3");

    // The numeric id returned here is what the 73, 80 and 816Local chunk queries expect as :1; the
    // 815Local variant takes the name instead.
    addSQLItem("GetTablespaceId", 
      "SELECT TS# FROM SYS.TS$ WHERE NAME = :1");
    // The value column of v$parameter holds text, so the caller must convert it to a number.
    addSQLItem("GetDefaultBlockSize", 
      "SELECT value FROM v$parameter WHERE name = 'db_block_size'");

    // The setter below puts the name in double quotes, which makes it case-sensitive as given.
    addSQLItem("GetDefaultTempTablespace", 
      "SELECT props.value$ FROM sys.props$ props WHERE props.name = 'DEFAULT_TEMP_TABLESPACE'"); 

    addSQLItem("SetDefaultTempTablespace", 
      "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE \"%s\""); 

    // used and free extents of a tablespace, ordered by file and block
    addSQLItem("GetChunkList73",
      "SELECT E.SEGFILE#, E.SEGBLOCK#, E.FILE# FNO, E.BLOCK# BNO, E.LENGTH, E.EXT# " +
      "FROM SYS.UET$ E " +
      "WHERE E.TS# = :1 " +
      "UNION ALL " +
      "SELECT -1, -1, E.FILE# FNO, E.BLOCK# BNO, E.LENGTH, -1 " +
      "FROM SYS.FET$ E " +
      "WHERE E.TS# = :1 " +
      "ORDER BY FNO, BNO");

    // Merges used extents from UET$ with free extents from FET$. Free rows carry -1 for segment
    // file, segment block and extent number, which is how a chunk is marked as free. Joining FILE$
    // turns the relative file number into the absolute FILE#, whereas the 73 variant uses E.FILE#
    // as is. Sorting by file and block yields a continuous map of the tablespace.
    addSQLItem("GetChunkList80",
      "SELECT E.SEGFILE#, E.SEGBLOCK#, F.FILE# FNO, E.BLOCK# BNO, E.LENGTH, E.EXT# " +
      "FROM SYS.UET$ E, SYS.FILE$ F " +
      "WHERE E.TS# = :1 " +
            "AND E.TS# = F.TS# " +
            "AND E.FILE# = F.RELFILE# " +
      "UNION ALL " +
      "SELECT -1, -1, F.FILE# FNO, E.BLOCK# BNO, E.LENGTH, -1 " +
      "FROM SYS.FET$ E, SYS.FILE$ F " +
      "WHERE E.TS# = :1 " +
            "AND E.TS# = F.TS# " +
            "AND E.FILE# = F.RELFILE# " +
      "ORDER BY FNO, BNO");

    // Segments are matched to their extents by owner, name, type and partition. The explicit IS
    // NULL pair is needed because NULL = NULL is not true, so without it non-partitioned segments
    // would drop out. Here :1 is the tablespace name and the length is in blocks.
    addSQLItem("GetChunkList815Local",
      "SELECT DS.RELATIVE_FNO, DS.HEADER_BLOCK, EXT.FILE_ID FNO, EXT.BLOCK_ID BNO, EXT.BLOCKS, EXT.EXTENT_ID " +
      "FROM SYS.SYS_DBA_SEGS DS, SYS.DBA_EXTENTS EXT " +
      "WHERE EXT.TABLESPACE_NAME = :1 " +
            "AND DS.TABLESPACE_NAME = EXT.TABLESPACE_NAME " +
            "AND DS.OWNER = EXT.OWNER " +
            "AND DS.SEGMENT_NAME = EXT.SEGMENT_NAME " +
            "AND (DS.PARTITION_NAME = EXT.PARTITION_NAME OR (DS.PARTITION_NAME IS NULL AND EXT.PARTITION_NAME IS NULL)) " +
            "AND DS.SEGMENT_TYPE = EXT.SEGMENT_TYPE " +
      "UNION ALL " +
      "SELECT -1, -1, EXT.FILE_ID FNO, EXT.BLOCK_ID BNO, EXT.BLOCKS, -1 " +
      "FROM SYS.DBA_FREE_SPACE EXT " +
      "WHERE EXT.TABLESPACE_NAME = :1 " +
      "ORDER BY FNO, BNO");

    // Reads the locally managed extent views by tablespace number. Rows keep the same six-column
    // layout, with -1 marking free space.
    addSQLItem("GetChunkList816Local",
      "SELECT SEGMENT_FILEID, SEGMENT_BLOCK, FILEID FNO, BLOCK BNO, LENGTH, EXTENT_ID " +
      "FROM SYS.DBA_LMT_USED_EXTENTS " +
      "WHERE TABLESPACE_ID = :1 " +
      "UNION ALL " +
      "SELECT -1, -1, FILE_ID FNO, BLOCK_ID BNO, BLOCKS, -1 " +
      "FROM SYS.DBA_LMT_FREE_SPACE " +
      "WHERE TABLESPACE_ID = :1 " +
      "ORDER BY FNO, BNO");
                             
    // row chaining statistics of tables, partitions and subpartitions
    addSQLItem("DataAnalysis81",
      "SELECT T.FILE# FNO, T.BLOCK# BNO, T.CHNCNT, T.ROWCNT, T.AVGRLN " +
      "FROM SYS.TAB$ T " +
      "WHERE T.TS# = :1 AND T.CHNCNT IS NOT NULL AND T.ROWCNT IS NOT NULL " +
      "UNION ALL " +
      "SELECT TP.FILE# FNO, TP.BLOCK# BNO, TP.CHNCNT, TP.ROWCNT, TP.AVGRLN " +
      "FROM SYS.TABPART$ TP " +
      "WHERE TP.TS# = :1 AND TP.CHNCNT IS NOT NULL AND TP.ROWCNT IS NOT NULL " +
      "UNION ALL " +
      "SELECT TSP.FILE# FNO, TSP.BLOCK# BNO, TSP.CHNCNT, TSP.ROWCNT, TSP.AVGRLN " +
      "FROM SYS.TABSUBPART$ TSP " +
      "WHERE TSP.TS# = :1 AND TSP.CHNCNT IS NOT NULL AND TSP.ROWCNT IS NOT NULL " +
      "ORDER BY FNO, BNO");

    // For each table and table partition that has statistics (non-null chain and row counts),
    // returns the chained row count, row count and average row length, keyed by segment header
    // file and block. The 81 variant also covers subpartitions, and the 73 variant covers tables
    // only.
    addSQLItem("DataAnalysis80",
      "SELECT T.FILE# FNO, T.BLOCK# BNO, T.CHNCNT, T.ROWCNT, T.AVGRLN " +
      "FROM SYS.TAB$ T " +
      "WHERE T.TS# = :1 AND  T.CHNCNT IS NOT NULL AND T.ROWCNT IS NOT NULL " +
      "UNION ALL " +
      "SELECT TP.FILE# FNO, TP.BLOCK# BNO, TP.CHNCNT, TP.ROWCNT, TP.AVGRLN " +
      "FROM SYS.TABPART$ TP " +
      "WHERE TP.TS# = :1 AND TP.CHNCNT IS NOT NULL AND TP.ROWCNT IS NOT NULL " +
      "ORDER BY FNO, BNO");

    addSQLItem("DataAnalysis73",
      "SELECT T.FILE# FNO, T.BLOCK# BNO, T.CHNCNT, T.ROWCNT, T.AVGRLN " +
      "FROM SYS.TAB$ T " +
      "WHERE T.TS# = :1 AND  T.CHNCNT IS NOT NULL AND T.ROWCNT IS NOT NULL " +
      "ORDER BY FNO, BNO");

    // indexes (and index partitions) that can be analyzed
    addSQLItem("IndexAnalysis80",
      "SELECT I.FILE# FNO, I.BLOCK# BNO " +
      "FROM SYS.IND$ I " +
      "WHERE I.TS# = :1 AND I.TYPE# = 1 " +
      "AND (DECODE(BITAND(I.PROPERTY, 2), 2, 0, " +
      "DECODE(BITAND(I.FLAGS, 1), 1, 0, DECODE" +
      "(BITAND(I.FLAGS, 8), 8, 0, 1))) = 1) " +
      "UNION ALL " +
      "SELECT IP.FILE# FNO, IP.BLOCK# BNO " +
      "FROM SYS.INDPART$ IP " +
      "WHERE IP.TS# = :1 AND " +
      "(DECODE(BITAND(IP.FLAGS, 1), 1, 0, 1) = 1)");

    // The preceding variant keeps an index only when TYPE# is 1 and PROPERTY bit 2 and FLAGS bits
    // 1 and 8 are all clear, because the nested DECODE yields 0 at the first set bit; for example,
    // FLAGS 9 is excluded. It keeps index partitions whose FLAGS bit 1 is clear. This variant
    // filters only on COMPRESS$ being 2.
    addSQLItem("IndexAnalysis73",
      "SELECT I.FILE# FNO, I.BLOCK# BNO " +
      "FROM SYS.IND$ I " +
      "WHERE I.TS# = :1 AND (DECODE(I.COMPRESS$, 2, 0, 1) = 1)");

    // VALIDATE STRUCTURE fills INDEX_STATS for the session, which GetIndexStats reads afterwards.
    // Owner and index name are double-quoted, so both are case-sensitive. The 82 keys add ONLINE.
    addSQLItem("AnalyzeIndex82",
      "ANALYZE INDEX \"%s\".\"%s\" VALIDATE STRUCTURE ONLINE");

    addSQLItem("AnalyzeIndex",
      "ANALYZE INDEX \"%s\".\"%s\" VALIDATE STRUCTURE");

    // The third %s names the partition to validate.
    addSQLItem("AnalyzeIndexPartition82",
      "ANALYZE INDEX \"%s\".\"%s\" PARTITION (\"%s\") VALIDATE STRUCTURE ONLINE");

    addSQLItem("AnalyzeIndexPartition",
      "ANALYZE INDEX \"%s\".\"%s\" PARTITION (\"%s\") VALIDATE STRUCTURE");

    // height, leaf usage, rebuild indicator and deleted leaf row percentage
    addSQLItem("GetIndexStats",
      "SELECT HEIGHT, " +
      "DECODE(HEIGHT, 1, 100, FLOOR(((LF_ROWS_LEN - DEL_LF_ROWS_LEN) * 100) / (LF_BLK_LEN * LF_BLKS))), " +
      "DECODE(HEIGHT, 1, 0, " +
      "DECODE(LF_ROWS - DEL_LF_ROWS, 0, 1, " +
      "DECODE(SIGN(CEIL(LOG(BR_BLK_LEN / (BR_ROWS_LEN / BR_ROWS), " +
                           "LF_BLK_LEN / ((LF_ROWS_LEN - DEL_LF_ROWS_LEN)" +
                                           " / (LF_ROWS - DEL_LF_ROWS))))) " +
                                                "- HEIGHT, -1, 1, 0))), " +
      "DECODE(LF_ROWS_LEN, 0, 0, FLOOR((DEL_LF_ROWS_LEN/LF_ROWS_LEN) * 100)) " +
      "FROM INDEX_STATS");
    // In the GetIndexStats query above, leaf usage is live leaf bytes × 100 / (leaf block length ×
    // leaf blocks); for example, 6000 live bytes in one 8000-byte block gives 75, and height 1
    // always reports 100. The rebuild flag is 1 when no live leaf rows remain, or when the
    // log-based height estimate is below the actual height. The deleted percentage is 0 when
    // LF_ROWS_LEN is 0, which avoids dividing by zero.
    addSQLItem("GetSYSDATE",
      "select sysdate from dual");

    // Both %s slots must receive the same tablespace name. The outer join keeps files that have no
    // free space, and NVL then reports used as equal to total. Sizes are in megabytes with three
    // decimals; for example, 104857600 bytes with 52428800 free gives "100.000" and "50.000".
    addSQLItem("TablespaceDatafilesInfo70",
      "SELECT d.file_name, "+
             " v.status, "+
             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "+
             "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), '99999990.000'), "+
                             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), " +
             "d.file_id " +
      "FROM sys.dba_data_files d, "+
           "v$datafile v, "+
           "(SELECT file_id, "+
                   "SUM(bytes) bytes "+
            " FROM sys.dba_free_space "+            
            " WHERE tablespace_name = \'%s\' "+           
            " GROUP BY file_id) s "+
     "WHERE (s.file_id (+)= d.file_id) " +
            "AND (d.tablespace_name = '%s') " +
            "AND (d.file_name = v.name)");

    // Adds the autoextend columns. The ordered hint makes the optimizer join tables in FROM-clause
    // order.
    addSQLItem("TablespaceDatafilesInfo80",
      "SELECT /*+ ordered */ d.file_name, "+
             " v.status, "+
             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "+
             "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), '99999990.000'), "+
                             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), " +
             "d.file_id, d.autoextensible, d.increment_by, d.maxblocks "+
      "FROM sys.dba_data_files d, "+
           "v$datafile v, "+
           "(SELECT file_id, "+
                   "SUM(bytes) bytes "+
            " FROM sys.dba_free_space "+            
            " WHERE tablespace_name = \'%s\' "+           
            " GROUP BY file_id) s "+
     "WHERE (s.file_id (+)= d.file_id) " +
            "AND (d.tablespace_name = '%s') " +
            "AND (d.file_name = v.name)");

    // Used space is bytes_cached from the extent pool, or 0 when a file has no pool row.
    // v$tempfile is joined by file number rather than by name.
    addSQLItem("TablespaceTempfilesInfo",
      "SELECT d.file_name, "+
             " v.status, "+
             "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "+
             "TO_CHAR(NVL(t.bytes_cached, 0) / 1024 / 1024, '99999990.000'), "+
             "d.autoextensible, d.increment_by, d.maxblocks "+
      "FROM sys.dba_temp_files d, "+
           "v$temp_extent_pool t, "+
           "v$tempfile v "+            
      "WHERE (t.file_id (+)= d.file_id) " +
            "AND (d.tablespace_name = '%s') "+
            "AND (d.file_id = v.file#)");

    // relative and absolute file ids are the same here, so file# is joined to file_id directly
    addSQLItem("TablespaceDatafilesAutoExtendInfo72",  
      "SELECT f.file#, f.inc, f.maxextend " +
      "FROM sys.FILEXT$ f, sys.dba_data_files d " +
      "WHERE d.tablespace_name = \'%s\' " +
            "AND d.file_id = f.file#");

    // Takes only the tablespace name and removes its contents and any referencing constraints.
    addSQLItem("DropTablespace", 
      "DROP TABLESPACE \"%s\"" +
        "INCLUDING CONTENTS CASCADE CONSTRAINTS");

    // The second %s follows the closing quote directly, so the clause must begin with a space, as
    // in " OFFLINE".
    addSQLItem("AlterTablespaceStatus",
      "ALTER TABLESPACE \"%s\"%s");

    // The file-spec text is appended directly after DATAFILE, and the same applies to TEMPFILE
    // below, so it must begin with a space.
    addSQLItem("AddDatafiles",
      "ALTER TABLESPACE \"%s\" ADD DATAFILE%s");

    addSQLItem("AddTempfiles",
      "ALTER TABLESPACE \"%s\" ADD TEMPFILE%s");
  }// end constructor
}// end class
