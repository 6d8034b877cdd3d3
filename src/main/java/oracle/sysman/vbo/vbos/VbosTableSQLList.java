/*
 * Builds, once when the class loads, a single shared catalog of SQL text patterns about tables:
 * DDL to create, alter, comment on and drop tables, and dictionary queries that read a table's
 * storage, columns, constraints, cluster, partitioning, statistics and object-table details. The
 * private constructor hands each key and pattern to the inherited addSQLItem, and the static
 * sqlList field holds the only instance, so the patterns are reached through that field. Each %s
 * slot is positional and filled by the caller: slots inside double quotes become quoted
 * identifiers, and slots inside single quotes become string literals. Every key starting with
 * Scoped ends its select list with an owner column and a name column and has exactly one %s, which
 * takes a caller-built condition, so one query can cover many tables.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/*
This class holds the list of SQL statement patterns related to 
tables.
*/
public class VbosTableSQLList extends VdbSQLList 
{
    /**
     * Private so that only the sqlList initializer below can run it. Every pattern is registered
     * here in one pass, so a key added elsewhere would not be in the shared instance.
     */
    private VbosTableSQLList()
    {
        // Slots are owner, table, then two fragments appended with no separator, so each fragment
        // must bring its own leading space or parenthesis. For example, SCOTT, EMP, "(ID NUMBER)"
        // and "" give CREATE TABLE "SCOTT"."EMP"(ID NUMBER). Quoted names keep their exact case,
        // so callers must pass names as stored.
        addSQLItem("TableCreate",
            "CREATE TABLE \"%s\".\"%s\"%s%s");
        // Owner and table, then five clause fragments joined directly; passing an empty string for
        // a slot leaves that clause out.
        addSQLItem("TableAlter",
            "ALTER TABLE \"%s\".\"%s\"%s%s%s%s%s");
        // The third slot is not quoted, so it takes raw attribute text.
        addSQLItem("TableAlterModifyDefault",
            "ALTER TABLE \"%s\".\"%s\" MODIFY DEFAULT ATTRIBUTES %s");
        // CASCADE CONSTRAINTS also drops foreign keys in other tables that refer to this table's
        // keys; without it the drop fails while such references exist.
        addSQLItem("TableDrop",
            "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS");    
        // The comment text lands inside a single-quoted literal, so any single quote in it has to
        // be doubled for the literal to stay intact.
        addSQLItem("CommentTable",
            "COMMENT ON TABLE \"%s\".\"%s\" IS '%s'");
        // Four slots in order: owner, table, column, comment text.
        addSQLItem("CommentColumn",
            "COMMENT ON COLUMN \"%s\".\"%s\".\"%s\" IS '%s'");    
        // Takes owner and table twice, once for each branch. The second branch gives the top
        // index's tablespace with iot_type 'IOT', so an index-organized table can yield two rows.
        // UNION removes rows that are exactly the same.
        addSQLItem("TablespaceCacheInfo08",
            "SELECT tablespace_name, cache, iot_type, cluster_name, partitioned FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s' UNION "
                + "SELECT tablespace_name, null, 'IOT', null, null FROM sys.dba_indexes WHERE owner = '%s' AND table_name = '%s' and index_type = 'IOT - TOP'");
        // NULL and 'NO' stand in for iot_type and partitioned, so the row has the same five
        // columns as TablespaceCacheInfo08.
        addSQLItem("TablespaceCacheInfo07",
            "SELECT tablespace_name, cache, NULL, cluster_name, 'NO' FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");
        addSQLItem("TableCommentInfo",
            "SELECT comments FROM sys.dba_tab_comments WHERE owner = '%s' AND table_name = '%s'");
        // Partitioned tables report a default tablespace here rather than a single one in
        // dba_tables.
        addSQLItem("TablespaceInfoPartitionedTable",
            "SELECT def_tablespace_name FROM sys.dba_part_tables WHERE owner = '%s' AND table_name = '%s'");
        // For a partitioned index-organized table, the default tablespace is read from the
        // partitioned top index, found by joining on owner, table and index name.
        addSQLItem("TablespaceInfoPartitionedIOT",
            "SELECT def_tablespace_name FROM sys.dba_part_indexes p, dba_indexes i "
            + " WHERE p.owner = '%s' AND p.owner = i.owner AND p.table_name = '%s' "
            + " AND p.table_name = i.table_name AND p.index_name = i.index_name AND i.index_type = 'IOT - TOP'");
        // Filters on table_owner, the owner of the table, not on the index owner.
        addSQLItem("IndexSegmentInfoIOT",
            "SELECT owner, table_name, index_name, pct_threshold, include_column FROM sys.dba_indexes WHERE table_owner = '%s' AND table_name = '%s' AND index_type = 'IOT - TOP'");
        // The overflow segment is listed as a table whose iot_name is the index-organized table,
        // so the second slot is that table's name.
        addSQLItem("OverflowSegmentInfoIOT",
            "SELECT table_name, tablespace_name FROM sys.dba_tables WHERE owner = '%s' AND iot_name = '%s' AND iot_type = 'IOT_OVERFLOW'");
        // Maps freelists 0 to 1, NULL to -1 and keeps other values, so 0 gives 1, NULL gives -1
        // and 4 gives 4. Freelist groups map only NULL to -1, so a stored 0 comes back as 0.
        addSQLItem("TableFreeListsAndGroups",
            "SELECT decode(freelists, 0, 1"
                + ", null, -1, freelists), " +
             "decode(freelist_groups, null, -1" + 
              ", freelist_groups) FROM sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");
        // Reads dba_all_tables, so object tables are included. Unlike TableFreeListsAndGroups,
        // freelist groups also map 0 to 1.
        addSQLItem("TableFreeListsAndGroupsForObjects",
            "SELECT decode(freelists, 0, 1, null, -1, freelists), "
               + "decode(freelist_groups, 0, 1, null, -1, freelist_groups) "
               + "FROM sys.dba_all_tables WHERE owner = '%s' AND table_name = '%s'");
        // Counts objects of every type with that owner and name, so the result can exceed 1 when,
        // for instance, an index shares the name.
        addSQLItem("CheckExistence",
            "SELECT count(*) FROM sys.dba_objects WHERE owner = '%s' AND object_name = '%s'");
        // Nine columns in column_id order. The inner join with dba_col_comments returns a column
        // only when a matching comment row exists.
        addSQLItem("TableColumns",
            "SELECT c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, c.nullable, c.data_default, " +
              "m.comments, c.column_id " +
              "FROM sys.dba_tab_columns c, sys.dba_col_comments m " +
              "WHERE c.owner = '%s' AND c.table_name = '%s' " +
              "AND c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name " + 
              "ORDER BY column_id");
        // Only rows with char_length above 0 come back. column_id lets a caller match these rows
        // to the rows of TableColumns.
        addSQLItem("CharColumn",
            "SELECT c.column_id, c.char_used, c.char_length " +
              "FROM sys.dba_tab_columns c " +
              "WHERE c.owner = '%s' AND c.table_name = '%s' " +
              "AND c.char_length > 0 " +
              "ORDER BY column_id");
        // Takes a schema and a whole query. The unquoted view name is stored in upper case, which
        // is why the lookups below search for 'SMP_TAB_TEMP_VIEW'. The name is fixed for each
        // schema, so a second create in the same schema replaces the first view.
        addSQLItem("CreateTempView",
            "CREATE OR REPLACE VIEW \"%s\".smp_tab_temp_view AS %s ");
        // Removes the view made by CreateTempView; it fails if that view does not exist.
        addSQLItem("DropTempView",
            "DROP VIEW \"%s\".smp_tab_temp_view");
        // Finds rows only after CreateTempView and before DropTempView, since it reads the view's
        // own column entries.
        addSQLItem("GetColInfoFromView",
            "SELECT column_name, data_type " +
              "FROM sys.dba_tab_columns " +
              "WHERE owner = '%s' AND table_name = 'SMP_TAB_TEMP_VIEW' " + 
              "ORDER BY column_id");
        // Same as GetColInfoFromView, plus the owner of each column's data type.
        addSQLItem("GetColInfoFromViewObjectsOption",
            "SELECT column_name, data_type, data_type_owner " +
              "FROM sys.dba_tab_columns " +
              "WHERE owner = '%s' AND table_name = 'SMP_TAB_TEMP_VIEW' " +
              "ORDER BY column_id");
        // Reads the base catalog tables through c.type, while the 80 and 81 variants use c.type#.
        // Type codes map 1 to C, 2 to P, 3 to U, 4 to R, 5 to V, 6 to O and 7 to C, and any other
        // code to '?'. Types 7 and 8 are filtered out, so the 7 mapping does not occur here. The
        // delete rule is set only for type 4, and type 5 always reports ENABLED.
        addSQLItem("TableConstraints", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')) " //7
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "ou.name = '%s' and "
                + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
                + "c.type != 8 and c.type != 7 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");
        // Adds three flags read from bits of c.defer: 1 for deferrable, 2 for deferred and 4 for
        // validated. For example, defer 5 (4 + 1) gives DEFERRABLE, IMMEDIATE, VALIDATED.
        addSQLItem("TableConstraints80", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type#, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')),        " //7
                + "decode(bitand(c.defer, 1), 1, 'DEFERRABLE', 'NOT DEFERRABLE'),        " //8
                + "decode(bitand(c.defer, 2), 2, 'DEFERRED', 'IMMEDIATE'),        " //9
                + "decode(bitand(c.defer, 4), 4, 'VALIDATED', 'NOT VALIDATED') " //10
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "ou.name = '%s' and "
                + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
                + "c.type# != 8 and c.type# != 7 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");
        // Adds bit 32 for RELY. For example, defer 37 (32 + 4 + 1) gives DEFERRABLE, IMMEDIATE,
        // VALIDATED, RELY.
        addSQLItem("TableConstraints81", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type#, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')),        " //7
                + "decode(bitand(c.defer, 1), 1, 'DEFERRABLE', 'NOT DEFERRABLE'),        " //8
                + "decode(bitand(c.defer, 2), 2, 'DEFERRED', 'IMMEDIATE'),        " //9
                + "decode(bitand(c.defer, 4), 4, 'VALIDATED', 'NOT VALIDATED'),        " //10
                + "decode(bitand(c.defer, 32), 32, 'RELY', 'NORELY') " //11
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "ou.name = '%s' and "
                + "oc.con# = c.con# and c.obj# = o.obj# and o.name = '%s' and "
                + "c.type# != 8 and c.type# != 7 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");

        // Reads the dba_constraints view with no constraint-type filter, so its rows are not
        // limited the way the catalog queries above limit theirs.
        addSQLItem("TableConstraintsWithSysGenChecks",
        			"SELECT constraint_name, constraint_type, "
        			+ "search_condition, r_owner, r_constraint_name, delete_rule, status "
        			+ "FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
        			+ "ORDER BY constraint_name");

        // Adds the deferrable, deferred and validated columns, matching the extra fields of
        // TableConstraints80.
        addSQLItem("TableConstraints80WithSysGenChecks",
        			"SELECT constraint_name, constraint_type, "
        			+ "search_condition, r_owner, r_constraint_name, delete_rule, status, deferrable, deferred, validated "
        			+ "FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
        			+ "ORDER BY constraint_name");

        // Adds rely as well, matching the extra fields of TableConstraints81.
        addSQLItem("TableConstraints81WithSysGenChecks",
        			"SELECT constraint_name, constraint_type, "
        			+ "search_condition, r_owner, r_constraint_name, delete_rule, status, deferrable, deferred, validated, rely "
        			+ "FROM sys.dba_constraints WHERE owner = '%s' AND table_name = '%s' "
        			+ "ORDER BY constraint_name");
        
        // The owner slot filters on the constraint owner. Columns come back in key position order,
        // which a multi-column key needs in order to be rebuilt correctly.
        addSQLItem("ConstraintColumns",
            "SELECT column_name " +
              "FROM sys.dba_cons_columns WHERE owner = '%s' " +
              "AND constraint_name = '%s' ORDER BY position");
        // Leaves out rows with a NULL position and returns position, so callers can order each
        // constraint's columns themselves.
        addSQLItem("AllConstraintsColumns",
               "SELECT column_name, constraint_name, position FROM sys.dba_cons_columns WHERE position is not null "
                 + "AND owner = '%s' " +
                   "AND table_name = '%s'");
        // Given a constraint owner and name, returns the table that carries the constraint, for
        // example the table a foreign key points to.
        addSQLItem("ConstraintRefdTable",
             "SELECT table_name FROM sys.dba_constraints WHERE owner = '%s' "
                + "AND constraint_name = '%s'");
        // A table has at most one primary key, so this returns zero rows or one row.
        addSQLItem("PrimaryKeyConsName",
             "SELECT constraint_name FROM sys.dba_constraints WHERE owner = '%s' "
                + "AND table_name = '%s' AND constraint_type = 'P'");        
       // Links the table to its cluster through t.clu#, while TableCluster_O8 uses t.bobj#.
       // Returns the cluster's owner and name.
       addSQLItem("TableCluster_O7",
                "SELECT cu.name, co.name " +
                  "FROM sys.user$ u, sys.user$ cu, sys.obj$ o, sys.obj$ co, sys.tab$ t " +
                  "WHERE o.owner# = u.user# " +
                  "AND o.obj# = t.obj# " +
                  "AND t.clu# = co.obj# (+) " +
                  "AND co.owner# = cu.user# " +
                  "AND u.name = '%s' " +
                  "AND o.name = '%s'");
        // Same shape as TableCluster_O7, with the cluster found through t.bobj#.
        addSQLItem("TableCluster_O8",
               "SELECT cu.name, co.name " +
                 "FROM sys.user$ u, sys.user$ cu, sys.obj$ o, sys.obj$ co, sys.tab$ t " +
                 "WHERE o.owner# = u.user# " +
                 "AND o.obj# = t.obj# " +
                 "AND t.bobj# = co.obj# (+) " +
                 "AND co.owner# = cu.user# " +
                 "AND u.name = '%s' " +
                 "AND o.name = '%s'");
        // Column names of the named owner and object, in column_id order.
        addSQLItem("ClusterColumns",
                "SELECT column_name " +
                  "FROM sys.dba_tab_columns " +
                  "WHERE owner = '%s' " +
                  "and table_name = '%s' " +
                  "ORDER BY column_id");
        // Three slots: owner, cluster and table. The order follows column_id of the cluster's own
        // columns, so table columns come back in cluster-key order.
        addSQLItem("TableClusterColumnsOrdered",
               "SELECT c.tab_column_name " +
                 "FROM " +
                 "sys.dba_clu_columns c, sys.dba_tab_columns t " +
                 "WHERE " +
                 "c.owner = '%s' and " +
                 "c.cluster_name = '%s' and " +
                 "c.table_name = '%s' and " +
                 "c.owner = t.owner and c.cluster_name = t.table_name and " +
                 "c.clu_column_name = t.column_name order by column_id ");
        // Returns two columns: partitioning_type and subpartitioning_type.
        addSQLItem("PartitionTypeInfo_O81",
                "SELECT partitioning_type, subpartitioning_type " +
                 "FROM sys.dba_part_tables " +
                 "WHERE owner = '%s' and table_name = '%s'");
        // The slot is a column name of v$type_size in double quotes, so its case must match. The
        // sizes of the four listed types are summed into a single number.
        addSQLItem("GetAutoCalcFixedOverhead",
                "SELECT sum(\"%s\") FROM v$type_size " +
                 "WHERE TYPE in ('UB4','KTBBH','KDBH','KCBH')");
        // IN with a single literal acts as an equality test, so this returns one value.
        addSQLItem("GetAutoCalcKtBitSize",
                "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'KTBIT'");
        // Same shape as GetAutoCalcKtBitSize, for the UB4 entry.
        addSQLItem("GetUB4Size", 
                "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB4'");
        // Same shape, for the UB1 entry.
        addSQLItem("GetUB1Size", 
                "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB1'");
        // Same shape, for the SB2 entry.
        addSQLItem("GetSB2Size", 
                "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'SB2'");
        
        // Object Tables related
        addSQLItem("ObjectTableCreate",
                "CREATE TABLE \"%s\".\"%s\" OF \"%s\".\"%s\" %s%s");
        // Owner and table, then four clause fragments joined directly, as in TableAlter.
        addSQLItem("ObjectTableAlter",
                "ALTER TABLE \"%s\".\"%s\" %s%s%s%s");
        // The last two columns are the object type's owner and name, in place of the cluster and
        // partition columns of TablespaceCacheInfo08.
        addSQLItem("TablespaceCacheInfoObjectTable",
        		"SELECT tablespace_name, cache, iot_type, table_type_owner, table_type "
        	        + "FROM sys.dba_object_tables "
        	        + "WHERE owner = '%s' AND table_name = '%s'");
        // Gives 1 when the table is an object table and 0 otherwise.
        addSQLItem("CheckIsObjectTable",
        		"SELECT count(*) "
        			+ "FROM sys.dba_object_tables "
        			+ "WHERE owner = '%s' AND table_name = '%s'");
        // The outer join with dba_refs keeps columns that are not REFs, with NULL scope fields.
        // The inner join with comments keeps only columns that have a comment row. Returns 13
        // columns.
        addSQLItem("TableColumnsObjectsOption",
        		"SELECT a.column_name, a.data_type, a.data_length, a.data_precision, "
        		+ "a.data_scale, a.nullable, a.data_default, m.comments, a.data_type_owner, a.data_type_mod, b.is_scoped, b.scope_table_owner, "
        	        + "b.scope_table_name "
        	        + "FROM sys.dba_tab_columns a, sys.dba_refs b, sys.dba_col_comments m  " 
        	        + "WHERE a.owner = '%s' AND a.table_name = '%s' AND a.owner = b.owner (+) "
        	        + "AND a.table_name = b.table_name (+) AND a.column_name = b.column_name (+) "
        	        + "AND a.owner = m.owner AND a.table_name = m.table_name AND a.column_name = m.column_name "
        	        + "ORDER BY a.column_id");
        // Like TableColumns with two more columns, the data type's owner and modifier, for 11 in
        // all.
        addSQLItem("TableColumnsObjectsOption2",
              "SELECT c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, c.nullable, c.data_default, "
              + "m.comments, c.column_id, c.data_type_owner, c.data_type_mod "
              + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
              + "WHERE c.owner = '%s' AND c.table_name = '%s' "
              + "AND c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name "
              + "ORDER BY column_id");
        // column_name comes last so each scope row can be matched to its column.
        addSQLItem("TableColumnScope2",
        		"SELECT is_scoped, scope_table_owner, scope_table_name, column_name "
        	          + "FROM sys.dba_refs WHERE owner = '%s' AND table_name = '%s'");
        // Each row gives a nested table's storage table name and the parent column it stores.
        addSQLItem("NestedTableNamesCols",
        	"SELECT table_name, parent_table_column "
        	                 + "FROM sys.dba_nested_tables "
        	                 + "WHERE owner = '%s' AND parent_table_name = '%s'");
        // Lists only the type's own attributes, with size fields for each.
        addSQLItem("ObjectTypeTopLevelAttrs", 
                "SELECT attr_name, attr_type_owner, attr_type_name, attr_type_mod, length, precision, scale "
                       + "FROM sys.dba_type_attrs "
                       + "WHERE owner = '%s' AND type_name = '%s'");
        // The slot takes a list of (owner, name) pairs, such as ('A','T1'),('A','T2'). bitand with
        // 512 yields only 0 or 512, so each row gives '0' or '1'. For example, properties 514
        // gives '1' and properties 2 gives '0'.
        addSQLItem("GetAreLobColumns",
                "select decode(bitand(t.properties, 512), 512, '1', 0, '0') " +
                "from sys.user$ u, sys.type$ t, sys.obj$ o " +
                "where o.owner# = u.user# and " +
                "o.oid$ = t.toid and " +
                "((u.name,o.name) IN (%s)) and " +
                "o.type# <> 10 /* must not be invalid */ " +
                "and bitand(t.properties, 2048) = 0 /* not system-generated */ ");
        // Returns no row when the table has no unused columns.
        addSQLItem("GetNumUnusedColumns",
                  "SELECT count FROM sys.dba_unused_col_tabs WHERE owner = '%s' AND table_name = '%s'");
        // Any returned row means the table has a partially dropped column.
        addSQLItem("HasPartiallyDroppedColumns",
        	    "SELECT * FROM sys.dba_partial_drop_tabs WHERE owner = '%s' AND table_name = '%s'");
        // The key spells Statsitics as shown, and callers must use that exact spelling.
        // last_analyzed is returned as formatted text, with nine statistics after it.
        addSQLItem("StatsiticsO8", "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),"
                + "blocks,empty_blocks,avg_space,num_rows, "
                + "sample_size,avg_row_len,chain_cnt,avg_space_freelist_blocks, num_freelist_blocks  "
                         + "from sys.dba_tables WHERE owner = '%s' AND table_name = '%s'");
        // Fills blocks and the two freelist columns with NULL to keep the ten-column shape of
        // StatsiticsO8. The join with dba_tab_columns yields one row for each column of the table.
        addSQLItem("StatsiticsO7", "SELECT to_char(c.last_analyzed,'DD-MON-YYYY   HH24:MI'),"
               + "NULL,empty_blocks,avg_space,t.num_rows, c.sample_size,avg_row_len,chain_cnt,NULL, NULL  "
                     + "from sys.dba_tables t, sys.dba_tab_columns c WHERE t.owner = c.owner AND "
                     + "t.table_name=c.table_name AND "
                     + "t.owner = '%s' AND t.table_name = '%s'");
        // Filters only on the table name and takes no owner slot.
        addSQLItem("DeleteMetaData", "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME='%s' ");
        // Has no slots and returns the session's current user.
        addSQLItem("GetCurrentUser", "select user from dual");
        // Counts the positioned columns of each constraint on the table, giving one row per
        // constraint.
        addSQLItem("GetNumColsInConstraints", "SELECT constraint_name, count(*) " +
        	      "FROM sys.dba_cons_columns WHERE position is not NULL AND owner = '%s' AND table_name = '%s' group by constraint_name");
        // For each foreign key on the table, lists the columns of the key it refers to, with their
        // positions, so they can be paired with the local key columns.
        addSQLItem("GetRefdColsInConstraints", "SELECT c.constraint_name, r.column_name, r.position " +
        	          "FROM sys.dba_constraints c, sys.dba_cons_columns r " +
        	          "WHERE c.owner = '%s' AND c.table_name = '%s' and c.constraint_type = 'R' and r.constraint_name = c.r_constraint_name and r.owner = c.r_owner ");
        // No WHERE clause is present, so the fragment must supply its own WHERE.
        addSQLItem("ScopedGetNumUnusedColumns",
                "SELECT count, owner, table_name FROM sys.dba_unused_col_tabs %s");
        // As with ScopedGetNumUnusedColumns, the fragment must begin with WHERE.
        addSQLItem("ScopedHasPartiallyDroppedColumns",
        	    "SELECT owner, table_name FROM sys.dba_partial_drop_tabs %s");
        // A WHERE clause is present, so the fragment must begin with AND.
        addSQLItem("ScopedTableCommentInfo",
        "SELECT comments, owner, table_name  FROM sys.dba_tab_comments "
            + "WHERE table_type = 'TABLE' %s");
        // Ends with owner and parent_table_name, the parent table rather than the nested table.
        addSQLItem("ScopedNestedTableNamesCols",
        	"SELECT table_name, parent_table_column, owner, parent_table_name "
                + "FROM sys.dba_nested_tables %s");
        // The iot_type filter leaves out overflow segments, so only normal and index-organized
        // tables come back. The fragment must begin with AND.
        addSQLItem("ScopedTablespaceCacheInfo08",
           "SELECT tablespace_name, cache, iot_type, cluster_name, partitioned, owner, table_name FROM sys.dba_tables "
		+ "WHERE (iot_type is null OR iot_type = 'IOT') %s ");
           
        // Gives the tablespace of each top index, the counterpart of the second branch of
        // TablespaceCacheInfo08.
        addSQLItem("ScopedIOTTablespaceInfo08",
	           "SELECT tablespace_name, owner, table_name FROM "
			+ "sys.dba_indexes WHERE index_type = 'IOT - TOP' %s ");
        // No WHERE clause is present, so the fragment must start with WHERE. NULL and 'NO' keep
        // the same seven columns as ScopedTablespaceCacheInfo08.
        addSQLItem("ScopedTablespaceCacheInfo07",
	           "SELECT tablespace_name, cache, NULL, cluster_name, 'NO', owner, table_name "
	        	+ "FROM sys.dba_tables %s");
        // Joining dba_all_tables limits the columns to those of tables, object tables included.
        // Returns 13 columns.
        addSQLItem("ScopedTableColumnsObjectsOption2",
                         "SELECT c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, "
                		 + "c.nullable, c.data_default, "
                         + "m.comments, c.column_id, c.data_type_owner, c.data_type_mod, c.owner, c.table_name "
                         + "FROM sys.dba_all_tables t, sys.dba_tab_columns c, sys.dba_col_comments m "
                         + "WHERE t.owner = c.owner and t.table_name = c.table_name and "
                         + "c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name "
                         + "%s ");
        // Two NULLs stand in for the data type's owner and modifier, so the 13 columns line up
        // with ScopedTableColumnsObjectsOption2.
        addSQLItem("ScopedTableColumns",
                "SELECT c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, "
       		 + "c.nullable, c.data_default, "
                + "m.comments, c.column_id, NULL, NULL, c.owner, c.table_name "
                + "FROM sys.dba_tables t, sys.dba_tab_columns c, sys.dba_col_comments m "
                + "WHERE t.owner = c.owner and t.table_name = c.table_name and "
                + "c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name "
                + "%s ");
        // The fragment must supply WHERE.
        addSQLItem("ScopedTableColumnScope2",
        		"SELECT is_scoped, scope_table_owner, scope_table_name, column_name, owner, table_name "
        	          + "FROM sys.dba_refs %s");
        // Same iot_type filter as ScopedTablespaceCacheInfo08; the fragment must begin with AND.
        addSQLItem("ScopedTablespaceCacheInfoObjectTable",
        		"SELECT tablespace_name, cache, iot_type, table_type_owner, table_type, owner, table_name "
        	        + "FROM sys.dba_object_tables "
        	        + "WHERE (iot_type is null OR iot_type = 'IOT' ) %s ");
        // Joining dba_object_tables limits rows to object-table columns, with 15 columns in all.
        addSQLItem("ScopedTableColumnsObjectsOption",
        		"SELECT a.column_name, a.data_type, a.data_length, a.data_precision, "
        		+ "a.data_scale, a.nullable, a.data_default, m.comments, a.data_type_owner, a.data_type_mod, b.is_scoped, b.scope_table_owner, "
        	        + "b.scope_table_name, a.owner, a.table_name "
        	        + "FROM sys.dba_object_tables t, sys.dba_tab_columns a, sys.dba_refs b, sys.dba_col_comments m  " 
        	        + "WHERE t.owner = a.owner and t.table_name = a.table_name and "
        	        + "a.owner = b.owner (+) AND a.table_name = b.table_name (+) AND a.column_name = b.column_name (+) AND "
        	        + "a.owner = m.owner AND a.table_name = m.table_name AND a.column_name = m.column_name %s");
        // Ten statistics columns followed by owner and table name; the fragment must supply WHERE.
        addSQLItem("ScopedStatsiticsO8", "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),"
                + "blocks,empty_blocks,avg_space,num_rows, "
                + "sample_size,avg_row_len,chain_cnt,avg_space_freelist_blocks, num_freelist_blocks, owner, table_name  "
                         + "from sys.dba_tables %s");
        // A WHERE clause is present, so the fragment begins with AND. As in StatsiticsO7, there is
        // one row for each column.
        addSQLItem("ScopedStatsiticsO7", "SELECT to_char(c.last_analyzed,'DD-MON-YYYY   HH24:MI'),"
               + "NULL,empty_blocks,avg_space,t.num_rows, c.sample_size,avg_row_len,chain_cnt,NULL, NULL, t.owner, t.table_name  "
                     + "from sys.dba_tables t, sys.dba_tab_columns c WHERE t.owner = c.owner AND "
                     + "t.table_name=c.table_name %s");
        // The slot sits between two conditions, so the fragment must begin with AND and be a
        // complete condition, since AND partitioned follows it.
        addSQLItem("ScopedNonPartitionedTableFreeListsAndGroups8",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), "
                	       + "decode(freelist_groups, null, -1, freelist_groups), owner, table_name FROM sys.dba_tables WHERE cluster_name IS NULL %s AND "
              		+ "partitioned = 'NO' ");
        // Has no partitioned filter; the fragment begins with AND.
        addSQLItem("ScopedNonPartitionedTableFreeListsAndGroups7",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), "
                   + "decode(freelist_groups, null, -1, freelist_groups), owner, table_name FROM sys.dba_tables WHERE cluster_name IS NULL %s ");
        // Also maps freelist groups 0 to 1. The fragment is appended last, after the partitioned
        // filter.
        addSQLItem("ScopedNonPartitionedTableFreeListsAndGroupsForObjects",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), "
                   + "decode(freelist_groups, 0, 1, null, -1, freelist_groups), owner, table_name "
                   + "FROM sys.dba_all_tables WHERE cluster_name IS NULL AND partitioned = 'NO' %s");
        // Reads the def_ defaults of partitioned tables; partition_count > 0 leaves out tables
        // with no partitions.
        addSQLItem("ScopedPartitionedTableFreeListsAndGroups8",
                "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), "
                   + "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups), owner, table_name "
                   + "FROM sys.dba_part_tables WHERE partition_count > 0 %s ");
        // The fragment goes between conditions, as in
        // ScopedNonPartitionedTableFreeListsAndGroups8.
        addSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups8",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), "
                   + "decode(freelist_groups, 0, 1, null, -1, freelist_groups), owner, table_name FROM sys.dba_indexes "
                   + "WHERE index_type = 'IOT - TOP' %s AND partitioned = 'NO' ");
        // Same as the 8 variant with no partitioned filter.
        addSQLItem("ScopedNonPartitionedIOTTableFreeListsAndGroups7",
                "SELECT decode(freelists, 0, 1, null, -1, freelists), "
                   + "decode(freelist_groups, 0, 1, null, -1, freelist_groups), owner, table_name FROM sys.dba_indexes "
                   + "WHERE index_type = 'IOT - TOP' %s ");
        // Ends with index_name, not table_name, so callers match rows by the top index name.
        addSQLItem("ScopedPartitionedIOTTableFreeListsAndGroups8",
                "SELECT decode(def_freelists, 0, 1, null, -1, def_freelists), "
                   + "decode(def_freelist_groups, 0, 1, null, -1, def_freelist_groups), owner, index_name "
                   + "FROM sys.dba_part_indexes WHERE partition_count > 0 %s ");
        // The fragment must supply WHERE.
        addSQLItem("ScopedPartitionTypeInfo_O81",
                "SELECT partitioning_type, subpartitioning_type, owner, table_name "
                 + "FROM sys.dba_part_tables %s");
        // Grouping also by owner and table keeps the counts separate when different tables have
        // constraints with the same name.
        addSQLItem("ScopedGetNumColsInConstraints", "SELECT constraint_name, count(*), owner, table_name  " +
                "FROM sys.dba_cons_columns WHERE position is not NULL %s group by constraint_name, owner, table_name");
        // The fragment follows the join conditions and must begin with AND.
        addSQLItem("ScopedGetRefdColsInConstraints", "SELECT c.constraint_name, r.column_name, r.position, c.owner, c.table_name " +
  	          "FROM sys.dba_constraints c, sys.dba_cons_columns r " +
  	          "WHERE c.constraint_type = 'R' and r.constraint_name = c.r_constraint_name and r.owner = c.r_owner %s ");             
        // Begin the fragment with AND.
        addSQLItem("ScopedAllConstraintsColumns",
                "SELECT column_name, constraint_name, position, owner, table_name FROM sys.dba_cons_columns "
                 + "WHERE position is not null %s");
        // Types 5 and 6 are also filtered out, so V and O never appear. NULL padding gives 13
        // columns in the same places as the 80 and 81 variants. The fragment follows oc.con# =
        // c.con# and must begin with AND.
        addSQLItem("ScopedTableConstraints", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')),        " //7
                + "NULL, NULL, NULL, NULL, ou.name, o.name "
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "oc.con# = c.con# %s and c.obj# = o.obj# "
                + "and c.type != 8 and c.type != 7 and c.type != 6 and c.type != 5 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");
        // One NULL replaces the rely column, keeping 13 columns.
        addSQLItem("ScopedTableConstraints80", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type#, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')),        " //7
                + "decode(bitand(c.defer, 1), 1, 'DEFERRABLE', 'NOT DEFERRABLE'),        " //8
                + "decode(bitand(c.defer, 2), 2, 'DEFERRED', 'IMMEDIATE'),        " //9
                + "decode(bitand(c.defer, 4), 4, 'VALIDATED', 'NOT VALIDATED'),        " //10
                + "NULL, ou.name, o.name "
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "oc.con# = c.con# %s and c.obj# = o.obj# " 
                + "and c.type# != 8 and c.type# != 7 and c.type# != 6 and c.type# != 5 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");
        // All eleven constraint fields are followed by the owner and table name.
        addSQLItem("ScopedTableConstraints81", "select " // 0
                + "oc.name, " // 1
                + "decode(c.type#, 1, 'C', 2, 'P', 3, 'U',                        "
                + "4, 'R', 5, 'V', 6, 'O', 7,'C', '?'),        " //2
                + "c.condition, " //3
                + "ru.name, " //4
                + "rc.name, " //5
                + "decode(c.type#, 4,                                       "
                + "decode(c.refact, 1, 'CASCADE', 'NO ACTION'), NULL),        " //6
                + "decode(c.type#, 5, 'ENABLED', decode(c.enabled, NULL, 'DISABLED', 'ENABLED')),        " //7
                + "decode(bitand(c.defer, 1), 1, 'DEFERRABLE', 'NOT DEFERRABLE'),        " //8
                + "decode(bitand(c.defer, 2), 2, 'DEFERRED', 'IMMEDIATE'),        " //9
                + "decode(bitand(c.defer, 4), 4, 'VALIDATED', 'NOT VALIDATED'),        " //10
                + "decode(bitand(c.defer, 32), 32, 'RELY', 'NORELY'),        " //11
                + "ou.name, o.name "
                + "from sys.con$ oc, sys.con$ rc, sys.user$ ou, sys.user$ ru, "
                + "     sys.obj$ o, sys.cdef$ c where oc.owner# = ou.user# and "
                + "oc.con# = c.con# %s and c.obj# = o.obj# "
                + "and c.type# != 8 and c.type# != 7 and c.type# != 6 and c.type# != 5 and c.rcon# = rc.con#(+) and rc.owner# = ru.user#(+) "
                + "order by oc.name ");
        // Excluding types V and O matches the Scoped catalog queries. Four NULLs keep 13 columns.
        addSQLItem("ScopedTableConstraintsWithSysGenChecks",
                			"SELECT constraint_name, constraint_type, "
                			+ "search_condition, r_owner, r_constraint_name, delete_rule, status, "
                			+ "NULL, NULL, NULL, NULL, owner, table_name FROM sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");

                // One NULL stands in for rely.
                addSQLItem("ScopedTableConstraints80WithSysGenChecks",
                			"SELECT constraint_name, constraint_type, "
                			+ "search_condition, r_owner, r_constraint_name, delete_rule, status, deferrable, deferred, validated, "
                			+ "NULL, owner, table_name FROM sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");

                // Matches the column layout of ScopedTableConstraints81.
                addSQLItem("ScopedTableConstraints81WithSysGenChecks",
                			"SELECT constraint_name, constraint_type, "
                			+ "search_condition, r_owner, r_constraint_name, delete_rule, status, deferrable, deferred, validated, rely, "
                			+ "owner, table_name FROM sys.dba_constraints WHERE constraint_type != 'V' and constraint_type != 'O' %s");
                // Returns the cluster's owner and name, then the table's owner and name; the
                // fragment must begin with AND.
                addSQLItem("ScopedTableCluster_O7",
                "SELECT cu.name, co.name, u.name, o.name FROM sys.user$ u, sys.user$ cu, sys.obj$ o, sys.obj$ co, sys.tab$ t " +
                  "WHERE o.owner# = u.user# " +
                  "AND o.obj# = t.obj# " +
                  "AND t.clu# = co.obj# (+) " +
                  "AND co.owner# = cu.user# %s");
                // Like ScopedTableCluster_O7, linked through t.bobj#.
                addSQLItem("ScopedTableCluster_O8",
                	       "SELECT cu.name, co.name, u.name, o.name FROM sys.user$ u, sys.user$ cu, sys.obj$ o, sys.obj$ co, sys.tab$ t " +
                	         "WHERE o.owner# = u.user# " +
                	         "AND o.obj# = t.obj# " +
                	         "AND t.bobj# = co.obj# (+) " +
                	         "AND co.owner# = cu.user# %s");        
                // The fragment must supply WHERE.
                addSQLItem("ScopedTablespaceInfoPartitionedTable",
                    "SELECT def_tablespace_name, owner, table_name FROM sys.dba_part_tables %s");
                // The slot sits in the middle of the WHERE clause, so the fragment must begin with
                // AND.
                addSQLItem("ScopedTablespaceInfoPartitionedIOTTable",
                    "SELECT def_tablespace_name, p.owner, p.table_name "
                    + "FROM sys.dba_part_indexes p, sys.dba_indexes i "
                    + " WHERE p.owner = i.owner AND p.table_name = i.table_name %s "
                    + "AND p.index_name = i.index_name AND i.index_type = 'IOT - TOP'");
                // Finds tables that hold snapshot data, snapshot update logs or snapshot logs. The
                // fragment comes after the closing parenthesis and must begin with AND.
                addSQLItem("ScopedTablesToRemove",
                		"SELECT t.owner, t.table_name "
                		+ "FROM sys.dba_tables t "
                		+ "WHERE ( EXISTS ( "
                		+ "         SELECT  * "
                		+ "         FROM sys.dba_snapshots s "
                		+ "         WHERE t.owner = s.owner and "
                		+ "(t.table_name = s.table_name or t.table_name = s.update_log) ) OR "
                		+ "EXISTS (         "
                		+ " SELECT * "
                		+ "          FROM sys.dba_snapshot_logs l "
                		+ "         WHERE t.owner = l.log_owner and t.table_name = l.log_table )) %s "
                		);
                
                // Dividing by 1024 turns extent bytes into kilobytes, so 65536 becomes 64.
                addSQLItem("OverflowStorageInfoIOT",
                "SELECT initial_extent/1024, next_extent/1024, pct_increase, min_extents, max_extents, pct_free, pct_used, "
                + "ini_trans, max_trans, freelists, freelist_groups FROM sys.dba_tables where owner = '%s' and iot_name = '%s'");
                
                // Three slots: the view or table to read from, then the owner and the table. Rows
                // come back in partition_position order.
                addSQLItem("OverflowPartitionsStorageInfo",
                    "SELECT tablespace_name, initial_extent/1024, next_extent/1024, pct_increase, min_extent, max_extent, pct_free, pct_used, "
                                    + "ini_trans, max_trans, freelists, freelist_groups FROM %s "
                                    + "where table_owner = '%s' and table_name = '%s' "
                                    + "ORDER BY partition_position");
    }

    /**
     * Built when the class initializes; it is the only instance, since the constructor is private.
     */
    static final VbosTableSQLList sqlList = new VbosTableSQLList();
    /**
     * Java serialization checks this value when a stored instance is read back, if the class is
     * serializable; changing it would make earlier stored forms unreadable.
     */
    static final long serialVersionUID = 4254234188493847271l;
}
