/*
 * Defines named SQL and PL/SQL templates for one snapshot (materialized view), each registered
 * through addSQLItem under a string key. The %s slots take owners, names, date formats, a database
 * link and option clauses. Keys with suffixes such as 7, 8, 8i, 815 and 816 differ in the columns
 * they read or the statement keyword they use, so the caller picks the key that fits the database
 * it is connected to.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbSQLList;

public class VbolOneSnapshotItemSQLList extends VdbSQLList
{
	public VbolOneSnapshotItemSQLList()
	{
		// Slots in order are the date format for last_refresh, the date format for start_with, the
		// snapshot name and the owner. The outer join keeps snapshots with no refresh group; for
		// those, rowner || '.' || rname is just '.', which decode turns into a single space.
		// Returns 16 columns.
		addSQLItem("SnapshotInfo8",    
					"select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query, s.refresh_method, s.master_rollback_seg, r.rollback_seg from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");

		// Returns the first 13 columns of SnapshotInfo8, without refresh_method and the two
		// rollback segment columns.
		addSQLItem("SnapshotInfo7",    
					"select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");

		// Same slots as SnapshotInfo8, with refresh_mode and prebuilt appended for 18 columns.
		addSQLItem("SnapshotInfo8i",
		            "select s.master_owner, s.master, s.master_link, s.can_use_log, s.updatable, NVL(to_char(s.last_refresh, '%s'), ' '),s.type, NVL(s.next, ''),NVL(to_char(s.start_with, '%s'), ''), decode(r.rowner || '.' || r.rname, '.', ' ', r.rowner || '.' || r.rname), s.update_log, s.table_name, s.query, s.refresh_method, s.master_rollback_seg, r.rollback_seg, s.refresh_mode, s.prebuilt from sys.dba_snapshots s, sys.dba_refresh r where name = '%s' and owner = '%s' and r.refgroup (+) = s.refresh_group");

		// Slots are owner, then table name; freelist_groups is a twelfth column that IndexInfo7
		// does not have.
		addSQLItem("IndexInfo8",
				   "select index_name, tablespace_name, ini_trans, max_trans, initial_extent,next_extent, min_extents, max_extents, pct_increase, pct_free, freelists, freelist_groups from sys.dba_indexes where owner = '%s' and TABLE_NAME = '%s'");

		addSQLItem("IndexInfo7",
				   "select index_name, tablespace_name, ini_trans, max_trans, initial_extent,next_extent, min_extents, max_extents, pct_increase, pct_free, freelists from sys.dba_indexes where owner = '%s' and TABLE_NAME = '%s'");

		// The first slot is a database link name placed after @, so the lookup runs at the master
		// site; the next two are the master table and the log owner.
		addSQLItem("CheckSnapshotLog7",
					"select distinct master from sys.dba_snapshot_logs@%s where master = '%s' and log_owner = '%s' ");
		
		// Also returns the first character of primary_key, because Oracle's substr treats start
		// position 0 as 1.
		addSQLItem("CheckSnapshotLog8",
					"select distinct master, substr(primary_key,0,1) from sys.dba_snapshot_logs@%s where master = '%s' and log_owner = '%s'");				

		addSQLItem("TableSpace7",
				    "select tablespace_name from sys.dba_tables where owner = '%s' and table_name = '%s'");

		addSQLItem("TableSpace8",
				    "select tablespace_name from sys.dba_tables where owner = '%s' and table_name = '%s'");

		// Eleven slots: owner, name, seven option clauses joined with no separator, the defining
		// query, then a trailing clause; each option clause must supply its own leading whitespace
		// or newline.
		addSQLItem("CreateSnapshot",
					"CREATE SNAPSHOT \"%s\".\"%s\"%s%s%s%s%s%s%s\nAS\n%s\n\n%s");

		addSQLItem("CreateSnapshot8i",
					"CREATE MATERIALIZED VIEW \"%s\".\"%s\"%s%s%s%s%s%s%s\nAS\n%s\n\n%s");

		addSQLItem("AlterSnapshot",
					"ALTER SNAPSHOT \"%s\".\"%s\"%s%s%s%s");
		
		addSQLItem("AlterSnapshot8i",
					"ALTER MATERIALIZED VIEW \"%s\".\"%s\"%s%s%s%s");			

		addSQLItem("DropSnapshot",
					"drop snapshot  \"%s\".\"%s\"");

		// Only list is quoted, so the caller must pass method, rollback_seg and both flags as
		// ready SQL literals such as 'C', NULL or TRUE.
		addSQLItem("Refresh",
					"BEGIN\n   DBMS_SNAPSHOT.REFRESH(\n     list => '%s',\n     method => %s,\n     rollback_seg => %s,\n     push_deferred_rpc => %s,\n     refresh_after_errors => %s);\nEND;");

		addSQLItem("QueryRewrite",
					"select rewrite_enabled from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
		
		addSQLItem("GlobalQueryRewrite",
					"select value from v$parameter where name = 'query_rewrite_enabled' ");
			
		// Slot order is format, name, owner, while LastAnalyzeDate takes format, owner, table; a
		// null date comes back as one space.
		addSQLItem("LastRefreshDate",
					"select NVL(to_char(last_refresh, '%s'), ' ') from sys.dba_snapshots where name = '%s' and owner = '%s' ");		

		addSQLItem("LastRefreshDate8i",
					"select NVL(to_char(last_refresh_date, '%s'), ' ') from sys.dba_mview_analysis where mview_name = '%s' and owner = '%s' ");		
			
		addSQLItem("LastAnalyzeDate",
					"select NVL(to_char(last_analyzed, '%s'), ' ') from sys.dba_tables where owner = '%s' and table_name = '%s' ");
		
		// known_stale 'N' maps to FRESH and every other value, null included, to STALE;
		// Staleness816 reads staleness directly.
		addSQLItem("Staleness815",
					"select decode(known_stale, 'N', 'FRESH', 'STALE') from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
			
		addSQLItem("Staleness816",
					"select staleness from sys.dba_mviews where owner = '%s' and mview_name = '%s' ");
		
		addSQLItem("CompileState815",
					"select decode(invalid, 'N', 'VALID', 'INVALID') from sys.dba_mview_analysis where owner = '%s' and mview_name = '%s' ");
			
		addSQLItem("CompileState816",
					"select compile_state from sys.dba_mviews where owner = '%s' and mview_name = '%s' ");

		addSQLItem("Analyze", 
					"BEGIN\n   DBMS_STATS.GATHER_TABLE_STATS(\n     ownname => '%s',\n     tabname => '%s');\nEND;");

		addSQLItem("Compile",
					"alter materialized view \"%s\".\"%s\" compile");

		addSQLItem("ConsiderFresh",
					"alter materialized view \"%s\".\"%s\" consider fresh");
					
		// decode turns a stored 0 into 1, so a table with freelists 0 and freelist_groups 0 yields
		// 1 and 1.
		addSQLItem("TableFreeListsAndGroups",	
					"SELECT decode(freelists, 0, 1, freelists), decode(freelist_groups, 0, 1, freelist_groups) FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s' ");	
		
		// EXPLAIN_MV writes its rows into mv_capabilities_table, which GetExplainMVResult reads,
		// so this block has to run first.
		addSQLItem("ExplainMV",
					"BEGIN\n   DBMS_MVIEW.EXPLAIN_MV(\n     mvowner => '%s',\n     mvname => '%s');\nEND;");		

		// Null numbers come back as -1, and rows are sorted by seq.
		addSQLItem("GetExplainMVResult",
					"SELECT capability_name, enabled, related_name, nvl(related_num,-1), nvl(msgno,-1), msgtxt, nvl(seq,-1) FROM mv_capabilities_table WHERE mvowner = '%s' AND mvname = '%s' order by seq");													
	}
}
