/*
 * Builds one shared, named catalogue of SQL text templates for index work, registering each with
 * the superclass through addSQLItem while the private constructor runs. Each template holds %s
 * slots for later positional filling. The set covers DDL (create, alter, modify default
 * attributes, drop), single-index detail queries in 70/80/81 and O7/O8 variants that differ only
 * in which columns they select, spatial-index lookups and v$type_size probes. The Scoped variants
 * take one whole clause as their sole slot and also return owner and index_name, so rows for many
 * indexes can be told apart. Some Scoped texts already contain WHERE, so the clause must continue
 * its conditions; others end right after FROM, so the clause must bring its own WHERE.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This class defines the SQL text needed by the Index object.
 * 
 * Each statement is registered under a name.
 */
public class VbosIndexSQLList extends VdbSQLList
{
  /**
   * Fixed serialization identifier: Java serialization compares it when reading an instance back,
   * so changing it makes previously written instances fail to load with an InvalidClassException.
   */
  static final long        serialVersionUID = 5801959685622627497L;

  /**
   * The one instance, built when the class is first initialised; the private constructor blocks
   * any other, so every template is registered exactly once and reached through this package-level
   * field. Slots sit directly against fixed text, so callers must carry their own spacing: in
   * IndexCreate "%sINDEX" needs the unique or bitmap keyword with a trailing space, or an empty
   * string, and "ON %s" needs the table type the same way. IndexAlter's operation slot follows the
   * quoted name with no space, so it must begin with one.
   */
  static final VbosIndexSQLList sqlList         = new VbosIndexSQLList();

  /**
   * Create a new instance of VbosIndexSQLList
   */
  private VbosIndexSQLList()
  {
    // IndexCreate
    // %1$s = unique / bitmap keyword
    // %2$s = index schema name
    // %3$s = index name
    // %4$s = table type
    // %5$s = table schema name
    // %6$s = table name
    // %7$s - %13$s = column list and index options
    super.addSQLItem("IndexCreate",
                  "CREATE %sINDEX \"%s\".\"%s\" ON %s\"%s\".\"%s\"%s%s%s%s%s%s%s");

    // %1$s = Index Schema Name
    // %2$s = Index Name
    // %3$s = Operation
    // %4$s = Operation parameters
    super.addSQLItem("IndexAlter", "ALTER INDEX \"%s\".\"%s\"%s%s");

    // IndexAlterModifyDefault
    // %1$s = Index Schema Name
    // %2$s = Index Name
    // %3$s = StoragePartPart
    super.addSQLItem("IndexAlterModifyDefault",
                  "ALTER INDEX \"%s\".\"%s\" MODIFY DEFAULT ATTRIBUTES %s");

    // IndexDrop
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexDrop", "DROP INDEX \"%s\".\"%s\"");

    // IndexDropForce
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexDropForce", "DROP INDEX \"%s\".\"%s\" FORCE");

    // IndexDetails70
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexDetails70",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness "
                      + "FROM sys.dba_indexes " + "WHERE owner = '%s' AND index_name = '%s'");

    // IndexDetails80
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexDetails80",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned "
                      + "FROM sys.dba_indexes " + "WHERE owner = '%s' AND index_name = '%s'");

    // IndexDetails81
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexDetails81",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status "
                      + "FROM sys.dba_indexes " + "WHERE owner = '%s' AND index_name = '%s'");

    // IndexExpressionDetails81
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexExpressionDetails81",
                  "SELECT column_expression, column_position "
                      + "FROM dba_ind_expressions "
                      + "WHERE index_owner = '%s' AND index_name = '%s' "
                      + "ORDER BY column_position");

    // TablespaceInfoPartitionedIndex
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("TablespaceInfoPartitionedIndex",
                  "SELECT def_tablespace_name " + "FROM sys.dba_part_indexes "
                      + "WHERE owner = '%s' AND index_name = '%s'");

    // IndexColumns
    // %1$s = indexSchemaName
    // %2$s = indexName
    // %3$s = tableSchemaName
    // %4$s = tableName
    super.addSQLItem("IndexColumns",
                  "SELECT column_name " + "FROM sys.dba_ind_columns "
                      + "WHERE index_owner = '%s' and index_name = '%s' "
                      + "and table_owner = '%s' and table_name = '%s' "
                      + "ORDER BY column_position");

    // IndexColumnsDatatype
    // %1$s = indexSchemaName
    // %2$s = indexName
    // %3$s = tableSchemaName
    // %4$s = tableName
    super.addSQLItem("IndexColumnsDatatype",
                  "SELECT a.column_name, b.data_type, a.column_position "
                      + "FROM sys.dba_ind_columns a, sys.dba_tab_columns b "
                      + "WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name "
                      + "and a.index_owner = '%s' and a.index_name = '%s' "
                      + " and a.table_owner = '%s' and a.table_name = '%s' "
                      + "ORDER BY a.column_position");

    // NumberOfIndexColumns
    // %1$s = indexSchemaName
    // %2$s = indexName
    // %3$s = tableSchemaName
    // %4$s = tableName
    super.addSQLItem("NumberOfIndexColumns",
                  "SELECT count(*) " + "FROM sys.dba_ind_columns "
                      + "WHERE index_owner = '%s' and  index_name = '%s' "
                      + " and table_owner = '%s' and table_name = '%s'");

    // IndexColumnsInfoForObjects
    // %1$s = indexSchemaName
    // %2$s = indexName
    // %3$s = tableSchemaName
    // %4$s = tableName
    super.addSQLItem("IndexColumnsInfoForObjects",
                  "SELECT a.column_name, a.column_position, b.column_name, b.data_type, b.data_type_owner "
                      + "FROM sys.dba_ind_columns a, sys.dba_tab_columns b "
                      + "WHERE a.table_owner = b.owner "
                      + "and a.table_name = b.table_name"
                      + " and  a.column_name like  '\"' || b.column_name || '\".%' "
                      + " and  a.index_owner = '%s' and a.index_name = '%s' "
                      + "and a.table_owner = '%s' and a.table_name = '%s'");

    // ObjectTypeInfo
    // %1$s = schemaName
    // %2$s = typeName
    super.addSQLItem("ObjectTypeInfo",
                  "SELECT attr_type_owner, attr_type_name, attr_name "
                      + "FROM dba_type_attrs " + "WHERE owner = '%s' and type_name = '%s' "
                      + "and '%s' like '%s.\"' || attr_name || '\"%'");

    // IndexFreeListsAndGroups
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("IndexFreeListsAndGroups",
                  "SELECT decode(s.lists, 0, 1, s.lists), decode(s.groups, 0, 1, s.groups) "
                      + "FROM sys.ts$ ts, sys.seg$ s, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o "
                      + "WHERE u.name = '%s' AND o.name = '%s' " + "AND u.user# = o.owner# "
                      + "AND o.obj# = i.obj# " + "AND i.bo# = io.obj# "
                      + "AND io.owner# = iu.user# " + "AND i.ts# = ts.ts# " + "AND i.file# = s.file# "
                      + "AND i.block# = s.block#");

    // PartitionedIndexFreeListsAndGroups
    // %1$s = indexSchemaName
    // %2$s = indexName
    super.addSQLItem("PartitionedIndexFreeListsAndGroups",
                  "SELECT decode(s.lists, 0, 1, s.lists), decode(s.groups, 0, 1, s.groups) "
                      + "FROM sys.ts$ ts, sys.seg$ s, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.indpart$ i, sys.obj$ o "
                      + "WHERE u.name = '%s' AND o.name = '%s' " + "AND u.user# = o.owner# "
                      + "AND o.obj# = i.obj# " + "AND i.bo# = io.obj# "
                      + "AND io.owner# = iu.user# " + "AND i.ts# = ts.ts# " + "AND i.file# = s.file# "
                      + "AND i.block# = s.block#");

    // ColumnList
    // %1$s = schemaName
    // %2$s = tableName
    super.addSQLItem("ColumnList",
                  "SELECT column_name " + "FROM sys.dba_tab_columns "
                      + "WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");

    // ColumnNameAndTypeList
    // %1$s = schemaName
    // %2$s = tableName
    super.addSQLItem("ColumnNameAndTypeList",
                  "SELECT column_name, data_type " + "FROM sys.dba_tab_columns "
                      + "WHERE owner = '%s' AND table_name = '%s' ORDER BY column_name");

    // CheckIsSptialIndex
    // %1$s = schemaName
    // %2$s = indexName
    super.addSQLItem("CheckIsSptialIndex",
                  "SELECT DISTINCT SDO_INDEX_NAME "
                      + "FROM all_sdo_index_metadata "
                      + "WHERE  SDO_INDEX_OWNER = '%s' " + "AND SDO_INDEX_NAME = '%s' "
                      + "ORDER BY 1");

    // Is9iGeodSpatialIndex
    // %1$s = sdoIndexOwner
    // %2$s = sdoIndexName
    super.addSQLItem("Is9iGeodSpatialIndex",
                  "select distinct s.srid   "
                      + "from mdsys.geodetic_srids s, all_sdo_geom_metadata t,"
                      + "       all_ind_columns c, all_sdo_index_metadata i"
                      + "  where s.srid=t.srid and not -1=s.srid "
                      + "       and t.owner='%s' " + "        and i.sdo_index_owner=t.owner "
                      + "        and c.index_owner=t.owner "
                      + "        and i.sdo_index_name='%s' "
                      + "        and c.index_name=i.sdo_index_name");

    // Is9iGeodSpatialLayer
    // %1$s = tableSchema
    // %2$s = tableName
    // %3$s = columnName
    super.addSQLItem("Is9iGeodSpatialLayer",
                  "select distinct s.srid   "
                      + "from mdsys.geodetic_srids s, all_sdo_geom_metadata t "
                      + " where s.srid=t.srid and not -1=s.srid "
                      + "       and t.owner='%s' " + "        and t.table_name='%s' "
                      + "        and t.column_name='%s' ");

    // GetSptialIndexTableName
    // %1$s = schemaName
    // %2$s = indexName
    super.addSQLItem("GetSptialIndexTableName",
                  "SELECT DISTINCT SDO_INDEX_TABLE "
                      + "FROM all_sdo_index_metadata "
                      + "WHERE  SDO_INDEX_OWNER = '%s' " + "AND SDO_INDEX_NAME = '%s' ");

    // SpatialIndexStatus
    // %1$s = schemaName
    // %2$s = indexName
    super.addSQLItem("SpatialIndexStatus",
                  "SELECT DOMIDX_OPSTATUS "
                      + "FROM sys.dba_indexes "
                      + "WHERE ITYP_NAME='SPATIAL_INDEX' "
                      + "AND OWNER = '%s' " + "AND INDEX_NAME = '%s' ");

    // GetIndexColumnDetails
    // %1$s = schemaName
    // %2$s = tableName
    // %3$s = columnName
    super.addSQLItem("GetIndexColumnDetails",
                  "SELECT data_type, data_length " + "FROM sys.dba_tab_columns "
                      + "WHERE owner = '%s' " + "AND table_name = '%s' " + "AND column_name = '%s'");

    // GetAutoCalcFixedOverhead
    // %1$s = version string

    super.addSQLItem("GetAutoCalcFixedOverhead",
                  "SELECT sum(\"%s\") FROM v$type_size WHERE TYPE in ('UB4','KTBBH','KDBH','KCBH')");

    // GetAutoCalcKtBitSize
    super.addSQLItem("GetAutoCalcKtBitSize", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'KTBIT'");
    // GetUB4Size
    super.addSQLItem("GetUB4Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB4'");
    // GetUB1Size
    super.addSQLItem("GetUB1Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'UB1'");
    // GetSB2Size
    super.addSQLItem("GetSB2Size", "SELECT \"%s\" FROM v$type_size WHERE TYPE in 'SB2'");

    // StatsiticsO8
    // %1$s = schemaName
    // %2$s = indexName
    super.addSQLItem("StatsiticsO8",
                  "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,"
                      + "distinct_keys,clustering_factor,leaf_blocks, "
                      + "avg_leaf_blocks_per_key,avg_data_blocks_per_key,"
                      + "num_rows,sample_size  " + "from sys.dba_indexes "
                      + "WHERE owner = '%s' AND index_name = '%s'");

    // StatsiticsO7
    // %1$s = schemaName
    // %2$s = indexName
    super.addSQLItem("StatsiticsO7",
                  "SELECT NULL,blevel," + "distinct_keys,clustering_factor,leaf_blocks, "
                      + "avg_leaf_blocks_per_key,avg_data_blocks_per_key,"
                      + "NULL,NULL  " + "from sys.dba_indexes "
                      + "WHERE owner = '%s' AND index_name = '%s'");

    // GetOnTableIOTType
    // %1$s = schemaName
    // %2$s = tableName
    super.addSQLItem("GetOnTableIOTType",
                  "SELECT iot_type " + "FROM sys.dba_tables "
                      + "WHERE owner = '%s' AND table_name = '%s'");

    // ScopedIndexDetails70
    // %1$s = where clause
    super.addSQLItem(
                  "ScopedIndexDetails70",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, null, null, null, null, owner, index_name "
                      + "FROM sys.dba_indexes i "
                      + "WHERE "
                      + "NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshots s "
                      + "where i.owner = s.owner "
                      + "AND i.table_name = s.table_name) "
                      + "AND NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshot_logs l "
                      + "where i.owner = l.log_owner and i.table_name = l.log_table) "
                      + " %s");

    // ScopedIndexDetails80
    // %1$s = where clause
    super.addSQLItem(
                  "ScopedIndexDetails80",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, null, owner, index_name "
                      + "FROM sys.dba_indexes i "
                      + "WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' "
                      + "AND NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshots s "
                      + "where i.owner = s.owner "
                      + "AND i.table_name = s.table_name) "
                      + "AND NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshot_logs l "
                      + "where i.owner = l.log_owner and i.table_name = l.log_table) "
                      + " %s");

    // ScopedIndexDetails81
    // %1$s = where clause
    super.addSQLItem(
                  "ScopedIndexDetails81",
                  "SELECT tablespace_name, table_type, table_owner, table_name, uniqueness, index_type, logging, partitioned, funcidx_status, owner, index_name "
                      + "FROM sys.dba_indexes i "
                      + "WHERE index_type != 'IOT - TOP' AND index_type != 'LOB' and index_type != 'DOMAIN' "
                      + "AND NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshots s "
                      + "where i.owner = s.owner "
                      + "AND i.table_name = s.table_name) "
                      + "AND NOT EXISTS ("
                      + "select * "
                      + "from sys.dba_snapshot_logs l "
                      + "where i.owner = l.log_owner and i.table_name = l.log_table) "
                      + " %s");

    // ScopedIndexExpressionDetails81
    // %1$s = where clause
    super.addSQLItem("ScopedIndexExpressionDetails81",
                  "SELECT column_expression, column_position "
                      + "FROM dba_ind_expressions " + "%s "
                      + "ORDER BY column_position");

    // ScopedTablespaceInfoPartitionedIndex
    // %1$s = where clause
    super.addSQLItem("ScopedTablespaceInfoPartitionedIndex",
                  "SELECT def_tablespace_name, owner, index_name "
                      + "FROM sys.dba_part_indexes " + "%s");

    // ScopedIndexColumnsDatatype
    // %1$s = where clause
    super.addSQLItem("ScopedIndexColumnsDatatype",
                  "SELECT a.column_name, b.data_type, a.column_position, a.index_owner, a.index_name "
                      + "FROM sys.dba_ind_columns a, sys.dba_tab_columns b "
                      + "WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name "
                      + "%s ");

    // ScopedStatsiticsO8
    // %1$s = where clause
    super.addSQLItem("ScopedStatsiticsO8",
                  "SELECT to_char(last_analyzed,'DD-MON-YYYY   HH24:MI'),blevel,"
                      + "distinct_keys,clustering_factor,leaf_blocks, "
                      + "avg_leaf_blocks_per_key,avg_data_blocks_per_key,"
                      + "num_rows,sample_size, owner, index_name  " + "from sys.dba_indexes "
                      + "%s");

    // ScopedStatsiticsO7
    // %1$s = where clause
    super.addSQLItem("ScopedStatsiticsO7",
                  "SELECT NULL,blevel," + "distinct_keys,clustering_factor,leaf_blocks, "
                      + "avg_leaf_blocks_per_key,avg_data_blocks_per_key,"
                      + "NULL,NULL, owner, index_name  " + "from sys.dba_indexes " + "%s");

    // ScopedIndexFreeListsAndGroups
    // %1$s = where clause
    super.addSQLItem("ScopedIndexFreeListsAndGroups",
                  "SELECT FREELISTS, FREELIST_GROUPS, OWNER, INDEX_NAME "
                      + "FROM SYS.DBA_INDEXES " + "%s");

    // ScopedIndexesToRemove
    // %1$s = where clause
    super.addSQLItem("ScopedIndexesToRemove",
                  "SELECT i.owner, i.index_name " + "FROM sys.dba_indexes i "
                      + "WHERE  "
                      + "( "
                      + "EXISTS "
                      + "( SELECT * "
                      + "FROM sys.dba_snapshots s                "
                      + "WHERE i.owner = s.owner "
                      + "AND i.index_name = s.table_name )    "
                      + "OR "
                      + "EXISTS ( "
                      + "SELECT * "
                      + "FROM sys.dba_snapshot_logs l                "
                      + "WHERE i.owner = l.log_owner AND i.index_name = l.log_table " + ") " + " ) "
                      + "%s ");
  }
}
