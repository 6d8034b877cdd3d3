/*
 * Registers named SQL templates for partitioned tables and indexes: dictionary queries for
 * partition details, partitioning type, key columns, locality, caching and default storage, plus
 * ALTER statements that add, rename, drop, split, move, modify and merge partitions. The only
 * instance is the static sqlList built by the private constructor. Callers fill each %s in order,
 * so a template's slot count and order fix how it must be called.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosPartitionedStorageSQLList extends VdbSQLList
{
	static final long serialVersionUID = 4399464653961819959L;
	static final VbosPartitionedStorageSQLList sqlList = new VbosPartitionedStorageSQLList();

    /**
     * Constructor for the VbosPartitionedStorageSQLList object
     */
    private VbosPartitionedStorageSQLList()
    {
        // Extent sizes are divided by 1024 in the query and rows come in partition_position order;
        // any reader taking columns by position depends on this select list order.
        addSQLItem("GetTablePartitionDetails"    ,"SELECT partition_name, high_value, tablespace_name, logging, freelists, freelist_groups, ini_trans, max_trans, initial_extent/1024, next_extent/1024, min_extent, max_extent, pct_increase, pct_free, pct_used, num_rows, blocks, logging, to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'), empty_blocks, avg_space, sample_size, avg_row_len, chain_cnt, NULL, NULL, buffer_pool FROM sys.dba_tab_partitions WHERE table_owner='%s' AND table_name='%s' ORDER BY partition_position");
        addSQLItem("GetPartitioningType"        ,"SELECT partitioning_type FROM sys.dba_part_tables WHERE owner='%s' AND table_name='%s'");
        addSQLItem("GetSubPartitioningType"     ,"SELECT subpartitioning_type FROM sys.dba_part_tables WHERE owner='%s' AND table_name='%s'");
        addSQLItem("GetIndexPartitionDetails"    ,"SELECT partition_name,high_value,tablespace_name,logging, freelists,ini_trans, max_trans, initial_extent/1024, next_extent/1024, min_extent, max_extent, pct_increase, pct_free, num_rows, leaf_blocks, logging FROM sys.dba_ind_partitions WHERE index_owner='%s' AND index_name='%s' ORDER BY partition_position");
        addSQLItem("GetPartitionColumns"        ,"SELECT column_name FROM sys.dba_part_key_columns WHERE owner='%s' AND name='%s' ORDER BY COLUMN_POSITION");
        addSQLItem("GetColumnDatatype"        ,"SELECT column_name, data_type FROM sys.dba_tab_columns WHERE owner = '%s' AND table_name = '%s'");
        // Owner and object name slots are unquoted in every ALTER template here except
        // MovePartitionGeneral, so the caller supplies any quoting; existing partition names are
        // double-quoted.
        addSQLItem("AddPartition"            ,"ALTER %s %s.%s ADD %s");
        addSQLItem("RenamePartition"        ,"ALTER %s %s.%s RENAME PARTITION \"%s\" TO \"%s\"");
        addSQLItem("DropPartition"            ,"ALTER %s %s.%s DROP PARTITION \"%s\"");
        // Slots in order: object kind, owner, name, partition to split, split value, the two new
        // partition clauses, an extra clause inside the parentheses and a trailing clause.
        addSQLItem("SplitPartition"            ,"ALTER %s %s.%s SPLIT PARTITION \"%s\" AT %s INTO (%s, %s %s ) %s");
        addSQLItem("MovePartitionTablespace" ,"ALTER %s %s.%s MOVE PARTITION \"%s\" %s");
        // for MOVE PARTITION SUBPARTITOION
        addSQLItem("MovePartitionGeneral" ,"ALTER %s \"%s\".\"%s\" %s PARTITION \"%s\" %s");
        addSQLItem("ModifyPartition"        ,"ALTER %s %s.%s MODIFY PARTITION \"%s\" %s");
        // Reads the PARTITIONING row of v$option, which reports whether the database has that
        // option.
        addSQLItem("IsPartitionSupported"    ,"SELECT value FROM v$option WHERE UPPER(parameter) = 'PARTITIONING'");
        addSQLItem("IsIndexPartitioned"        ,"SELECT partitioned FROM sys.dba_indexes WHERE owner='%s' AND index_name='%s'");
        addSQLItem("IsTablePartitioned"        ,"SELECT partitioned FROM sys.dba_tables WHERE owner='%s' AND table_name='%s'");
        // The view and the name column are slots too, so one template serves different partition
        // dictionary views; slot order is extra column, extra columns, view, owner, name column,
        // name.
        addSQLItem("PartitionedStorageInfo",
             "SELECT DEF_INITIAL_EXTENT, DEF_NEXT_EXTENT, DEF_PCT_INCREASE, DEF_MIN_EXTENTS, DEF_MAX_EXTENTS, DEF_PCT_FREE, %s, DEF_INI_TRANS, DEF_MAX_TRANS %s FROM %s WHERE OWNER = '%s' AND %s = '%s'");
        // Returns db_block_size from v$parameter.
        addSQLItem("GetBlockSize"        ,"SELECT value FROM v$parameter WHERE  name = 'db_block_size'");
        addSQLItem("GetIndexPartitionLocality"  ,"SELECT locality FROM sys.dba_part_indexes WHERE owner = '%s' AND index_name = '%s'");
        addSQLItem("MergePartitions"  ,"ALTER %s %s.%s MERGE PARTITIONS \"%s\",\"%s\"  INTO PARTITION \"%s\"");
		addSQLItem("PartitionedCacheInfo"  ,"SELECT cache FROM sys.dba_tables WHERE owner='%s' AND table_name='%s'");

    }

}
