/*
 * Builds a fixed catalogue of SQL and PL/SQL templates for the summary advisor, each passed once
 * to the inherited addSQLItem call under a string key when the single shared instance is created.
 * The templates are anonymous blocks that call DBMS_OLAP or DBMS_STATS procedures (the recommend
 * blocks also commit) and queries over advisor output and dictionary views. Every %s slot is
 * filled by position before the text runs. A slot written as '%s' sits inside SQL quotes and takes
 * bare text. An unquoted slot takes literal SQL such as a number, a quoted string or NULL.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSumAdvSQLList extends VdbSQLList
{
    /**
     * The constructor is private and only this eager field calls it, so the templates are
     * registered once, when the class is initialised.
     */
    static final VbosSumAdvSQLList sqlList = new VbosSumAdvSQLList();
    private VbosSumAdvSQLList()
    {
        // RecommendMV_81 takes four slots and RecommendMV_82 adds run_id. The _w_ variants call
        // recommend_mv_w, and RecommendMV_w_82 takes filter_id and workload_id before run_id, so
        // values must be supplied in exactly that count and order.
        addSQLItem("RecommendMV_81",
            "BEGIN \n"+
            "dbms_olap.recommend_mv"+
            "( fact_table_filter=>%s"+
            ", storage_in_bytes=>%s"+
            ", retention_list=>%s"+
            ", retention_pct=>%s"+
            "); \n"+
            "COMMIT;\n"+
            "END;");
    addSQLItem( "RecommendMV_w_81",
            "BEGIN \n"+
            "dbms_olap.recommend_mv_w"+
            "( fact_table_filter=>%s"+
            ", storage_in_bytes=>%s"+
                        ", retention_list=>%s"+
                        ", retention_pct=>%s"+
            "); \n"+
                    "COMMIT;\n"+
            "END;");
    addSQLItem("RecommendMV_82",
            "BEGIN \n"+
                    "dbms_olap.recommend_mv"+
                    "( fact_table_filter=>%s"+
                    ", storage_in_bytes=>%s"+
                    ", retention_list=>%s"+
                    ", retention_pct=>%s"+
                    ", run_id=>%s"+
                    "); \n"+
            "COMMIT;\n"+
            "END;");
    addSQLItem("RecommendMV_w_82",
            "BEGIN \n"+
                            "dbms_olap.recommend_mv_w"+
                            "( fact_table_filter=>%s"+
                            ", storage_in_bytes=>%s"+
                            ", retention_list=>%s"+
                            ", retention_pct=>%s"+
                            ", filter_id=>%s"+
                            ", workload_id=>%s"+
                            ", run_id=>%s"+
                            "); \n"+
            "COMMIT;\n"+
            "END;" );
        // This block puts run_id, workload_id and filter_id first and lists retention_pct before
        // retention_list, so its seven slots follow a different order from the recommend_mv
        // blocks.
        addSQLItem( "RecommendMV_Strategy",
            "BEGIN \n"+
            "dbms_olap.recommend_mview_strategy"+
            "( run_id=>%s"+
            ", workload_id=>%s"+
            ", filter_id=>%s"+
            ", storage_in_bytes=>%s"+
            ", retention_pct=>%s"+
            ", retention_list=>%s"+
            ", fact_table_filter=>%s"+
                                "); \n"+
            "COMMIT;\n"+
                        "END;");
    addSQLItem("RecommendMVFromCube",
            "BEGIN \n"+
            "olapmaterialview.createfatmvtable"+
            "( runId=>%s"+
            ", eOwnerName=>'%s'"+
            ", eCubeName=>'%s'"+
            ", partitioning=>%s"+
                        "); \n"+
            "COMMIT;\n"+
            "END;");
        // The trailing %s is spliced in after the outer-join conditions and before ORDER BY, so
        // any extra filter given there must start with AND. The (+) joins keep a recommendation
        // even when no matching table or snapshot exists.
        addSQLItem("GetRecommend_81",
            "select recommendation_number, recommended_action, summary_owner, summary_name, "+
                        "group_by_columns, where_clause, from_clause, measures_list, "+
                    "storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, "+
                        "nvl(tablespace_name, ''), nvl(type, '') "+
                    "from mview$_recommendations, dba_tables t, dba_snapshots s "+
                        "where summary_owner = t.owner (+) and summary_name = t.table_name (+) "+
                        "and summary_owner = s.owner (+) and summary_name = s.name (+) %s "+
                    "order by recommendation_number");
        // Its two slots are the run id, then the extra AND filter. It returns ten columns, with
        // query_text in place of the four group-by, where, from and measure columns.
        addSQLItem("GetRecommend_82",
            "select recommendation_number, recommended_action, mview_owner, mview_name, "+
                "query_text, storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, "+
                "nvl(tablespace_name, ''), nvl(type, '') "+
            "from system.mview_recommendations, dba_tables t, dba_snapshots s "+
                "where runid = %s and mview_owner = t.owner (+) and mview_name = t.table_name (+) "+
                "and mview_owner = s.owner (+) and mview_name = s.name (+) %s "+
            "order by recommendation_number");
        // Filters by runid# and returns thirteen columns in the same order as GetRecommend_81.
        addSQLItem("GetRecommend_82_No_Workload",
            "select rank#, action_type, summary_owner, summary_name, "+
                "group_by_columns, where_clause, from_clause, measures_list, "+
                "storage_in_bytes, pct_performance_gain, benefit_to_cost_ratio, "+
                "nvl(tablespace_name, ''), nvl(type, '') "+
            "from system.mview$_adv_output, dba_tables t, dba_snapshots s "+
                "where runid# = %s and summary_owner = t.owner (+) and summary_name = t.table_name (+) "+
                "and summary_owner = s.owner (+) and summary_name = s.name (+) %s "+
            "order by rank#");
        // The index and partition tables are both joined on runid# and rank#, so one rank yields a
        // row for each matching index and partition pair.
        addSQLItem("GetRecommendFromCube",
            "select adv.rank#, adv.query_text, storage_in_bytes, "+
                "index_name, column_name, partition.query_text "+
            "from system.mview$_adv_output adv, system.mview$_adv_index indx, "+
                "system.mview$_adv_partition partition "+
            "where adv.runid# = %s and adv.runid# = indx.runid# and adv.rank# = indx.rank# "+
                "and adv.runid# = partition.runid# and adv.rank# = partition.rank# "+
            "order by adv.rank# asc");
        // Lists tables holding a foreign key to a dimension-level detail table, minus tables that
        // are themselves detail tables. UNIQUE collapses tables with several such keys.
        addSQLItem("GetFact",
            "SELECT unique f.owner, f.table_name "+
                "FROM sys.dba_constraints f, sys.dba_cons_columns d "+
                "WHERE f.constraint_type='R' AND f.owner = d.owner "+
                "AND f.r_constraint_name = d.constraint_name "+
                "AND (d.owner, d.table_name) IN (SELECT detailobj_owner, detailobj_name FROM sys.dba_dim_levels) "+
                "AND (f.owner, f.table_name) NOT IN "+
                "(SELECT detailobj_owner, detailobj_name FROM sys.dba_dim_levels)");
        // The slot sits inside IN, so it takes a comma-separated list of (owner, name) tuples, as
        // do GetSizes and GetUnanalyzedTables.
        addSQLItem("GetDependent",
            "SELECT unique owner, mview_name FROM sys.dba_mview_detail_relations "+
                "WHERE (detailobj_owner, detailobj_name) IN (%s)");
        addSQLItem("GetAll",
            "SELECT owner, mview_name FROM sys.dba_mviews ORDER BY 1, 2");
        // Sums bytes per owner and segment name, so several segments under one name give one
        // total.
        addSQLItem("GetSizes",
            "SELECT /*+ ALL_ROWS */ owner, segment_name, sum(bytes) FROM sys.dba_segments "+
            "where (owner, segment_name) in (%s) group by owner, segment_name");
        addSQLItem("GetDimension",
           "SELECT distinct detailobj_owner, detailobj_name FROM dba_dim_levels");
        addSQLItem("GetExistingMV",
           "SELECT owner, name FROM sys.dba_snapshots");
        addSQLItem("GetUnanalyzedTables",
           "SELECT owner, table_name FROM sys.dba_tables "+
           "WHERE last_analyzed is null AND (owner, table_name) in (%s)");
        addSQLItem("AnalyzeTable",
            "BEGIN\n   DBMS_STATS.GATHER_TABLE_STATS(\n"+
            "     ownname => '%s',\n"+
            "     tabname => '%s');\n"+
            "END;" );
        // Of the eight slots, only owner_name, table_name and application are quoted.
        addSQLItem("LoadWorkload",
            "BEGIN\n   DBMS_OLAP.LOAD_WORKLOAD(\n"+
            "    source => %s,\n"+
            "    flags => %s,\n"+
            "    filter_id => %s,\n"+
            "    owner_name => '%s',\n"+
            "    table_name => '%s',\n"+
            "    collection_id => %s,\n"+
            "    application => '%s',\n"+
            "    priority => %s);\n" +
            "END;"
            );
        // Here the quoted owner_name comes last, after priority.
        addSQLItem("LoadWorkloadTrace",
            "BEGIN\n   DBMS_OLAP.LOAD_WORKLOAD_TRACE(\n"+
            "    workload_id => %s,\n"+
            "    flags => %s,\n"+
            "    filter_id => %s,\n"+
            "    application => '%s',\n"+
            "    priority => %s,\n" +
            "    owner_name => '%s');\n" +
            "END;"
            );

            addSQLItem("LoadWorkloadUser",
            "BEGIN\n   DBMS_OLAP.LOAD_WORKLOAD_USER(\n"+
            "    workload_id => %s,\n"+
            "    flags => %s,\n"+
            "    filter_id => %s,\n"+
            "    owner_name => '%s',\n"+
            "    table_name => '%s');\n" +
            "END;"
            );

            addSQLItem("LoadWorkloadCache",
            "BEGIN\n   DBMS_OLAP.LOAD_WORKLOAD_CACHE(\n"+
            "    workload_id => %s,\n"+
            "    flags => %s,\n"+
            "    filter_id => %s,\n"+
            "    application => '%s',\n"+
            "    priority => %s);\n" +
            "END;"
            );
        // date_min and date_max are unquoted, so each takes a full date expression or NULL.
        addSQLItem("AddFilterItem",
            "BEGIN\n   DBMS_OLAP.ADD_FILTER_ITEM(\n"+
            "    filter_id => %s,\n"+
            "    filter_name => '%s',\n"+
            "    string_list => '%s',\n"+
            "    number_min => %s,\n"+
            "    number_max => %s,\n"+
            "    date_min => %s,\n"+
            "    date_max => %s);\n" +
            "END;"
            );
        // run_id is quoted, so the id reaches the procedure as a string literal.
        addSQLItem("CancelOperation",
            "BEGIN\n   DBMS_OLAP.SET_CANCELLED(run_id => '%s');\n" +
            "END;"
            );
        addSQLItem("GetQueryCount", "SELECT count(*) FROM system.mview_workload WHERE workloadid = %s");

    }
}
