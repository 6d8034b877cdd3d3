package oracle.sysman.sdo.sdob;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Registers the layer SQL templates by name. Each %s is filled in the order it appears, so callers
 * must pass arguments in exactly that order.
 */
public class SdobLayerSQLList extends VdbSQLList
{
  public SdobLayerSQLList()
  {
    // SQL Statement for GetLayerGeometries
    addSQLItem("GetLayerGeometries"     , "SELECT %s from %s.%s");

    // SQL Statement for Get Query for a Projected layer
    addSQLItem("GetQuery"              , "SELECT %s FROM %s.%s WHERE %s(%s, (%s), '%s')='TRUE'" );
    // SQL Statement for Get Query for a Geodetic layer
    addSQLItem("GetGeodeticQuery"     , "SELECT %s FROM %s.%s,(SELECT SDO_CS.VIEWPORT_TRANSFORM( %s, %s) window_geom FROM dual)WHERE %s(%s, window_geom, '%s')='TRUE'" );

    addSQLItem("GetQueryGeometry" , "SELECT %s FROM %s.%s WHERE %s");
    // The point, elem_info and ordinates slots take SQL text, such as the output of the three
    // templates below, or NULL.
    addSQLItem("GetWindowGeometry"    , "MDSYS.SDO_GEOMETRY(%s, %s, %s,%s, %s)"); // gtype, srid, point, elem_info, ordinates
    // The Z value is fixed at NULL, so this only builds two-dimensional points.
    addSQLItem("GetSdoPoint"          , "MDSYS.SDO_POINT_TYPE(%s,%s,NULL)"); // x,y
    // Holds exactly one triple, so the geometry built from it has a single element.
    addSQLItem("GetElemInfoArray"    , "MDSYS.SDO_ELEM_INFO_ARRAY(%s,%s,%s)"); // sdo_starting_offset, sdo_etype, sdo_interpertation
    // The single slot takes the whole comma-separated ordinate list, e.g. "1,1,5,7" for two
    // points.
    addSQLItem("GetOrdinateArray"     , "MDSYS.SDO_ORDINATE_ARRAY(%s)"); // ordinate1_value, ordinate2_value, ...

    addSQLItem("GetFilterParameter"        , "QUERYTYPE=WINDOW LAYER_GTYPE=%s" );
    addSQLItem("GetRelateParameter"        , "MASK=%s QUERYTYPE=WINDOW LAYER_GTYPE=%s" );
    addSQLItem("GetAllSupportedUnits"           , "select sdo_unit from mdsys.sdo_dist_units");
    addSQLItem("GetWithinDistanceParameter"   , "DISTANCE = %s %s LAYER_GTYPE=%s" );
    addSQLItem("GetWithinDistanceUnitsParameter" , "DISTANCE = %s UNITS=%s %s LAYER_GTYPE=%s" );
    addSQLItem("GetNearestNeighborParameter"            , "SDO_NUM_RES = %s"  );
    addSQLItem("GetRowIDForGeometry"     , "SELECT ROWID FROM %s.%s WHERE %s = '%s'");
    // ROWNUM <= n caps the result at n rows, so an n of 0 returns no rows.
    addSQLItem("GetSomeGeometries", "SELECT %s from %s.%s WHERE ROWNUM <=%s");
         addSQLItem("GetLayerSelectedGeometries", "SELECT %s from %s.%s WHERE %s");//COLUMN, OWNER, TABLENAME, WHERE_CLAUSE
    // SQL Statement for Getting one layer's details from SDO_GEOM_METADATA
    addSQLItem("Get1LayerDetails" , "SELECT ?, ?, ?, ? FROM %s.SDO_GEOM_METADATA WHERE table_name = '%s' and column_name = '%s'");

    // SQL Statement used for DDL of SDO_GEOMETRY layers
    addSQLItem("LayerCreate"                 , "CREATE TABLE \"%s\".\"%s\"%s%s%s%s%s%s%s");
    // Unlike LayerCreate, this has six trailing slots, not seven.
    addSQLItem("LayerAlter"                  , "ALTER TABLE \"%s\".\"%s\"%s%s%s%s%s%s");
    // Owner and table are quoted, so they must be passed in the exact case stored in the
    // dictionary.
    addSQLItem("LayerDrop"                   , "DROP TABLE \"%s\".\"%s\"");

    // SQL Statement used to get list of indexes
    addSQLItem("GetIndex"              , "select index_owner, index_name from all_ind_columns where table_owner='%s' and table_name ='%s' and column_name='%s' ");

    // SQL statements used to get the DIMINFO and SRID info for a layer.
     addSQLItem("GetDiminfoForLayer"              , "SELECT DIMINFO FROM ALL_SDO_GEOM_METADATA WHERE owner='%s' and table_name = '%s'  and column_name = '%s'");
     addSQLItem("GetSridInfoForLayer"              , "SELECT SRID FROM ALL_SDO_GEOM_METADATA WHERE owner='%s' and table_name = '%s'  and column_name = '%s'");
    // Returns a row only when the layer's SRID appears in mdsys.geodetic_srids. No rows means the
    // layer is not geodetic.
    addSQLItem("GetGeodeticSridForLayer"              , "SELECT s.srid FROM mdsys.geodetic_srids s, all_sdo_geom_metadata m WHERE s.srid=m.srid and m.owner='%s' and m.table_name='%s' and m.column_name='%s'");

    addSQLItem("GetExtentOf"              , "SELECT MDSYS.SDO_TUNE.EXTENT_OF('%s.%s', '%s') from dual");
    // Arguments go column, owner, table, then table and column again for the metadata match.
    addSQLItem("GetAggrMBR", "SELECT SDO_AGGR_MBR( t.%s ) FROM %s.%s t, USER_SDO_GEOM_METADATA m WHERE m.table_name = '%s' AND m.column_name = '%s'");

    // Arguments go target SRID, owner, table, where clause, then owner, table and column for the
    // DIMINFO lookup.
    addSQLItem("TransformGeometry" , " select SDO_CS.TRANSFORM( GEOMETRY , d.DIMINFO, %s ) from %s.%s , ALL_SDO_GEOM_METADATA d" +
                        " where %s and d.owner='%s' and d.table_name='%s' and d.column_name='%s'" );

    // This is used to get Unique Columns and their datatype information.
    addSQLItem("GetUniqueColumnsInfo", "select column_name, DATA_TYPE from ALL_TAB_COLUMNS where OWNER='%s' and table_name='%s' and " +
                        "COLUMN_NAME IN (select column_name from ALL_CONS_COLUMNS where owner='%s' and constraint_name in " +
                        "(select constraint_name FROM ALL_CONSTRAINTS WHERE (CONSTRAINT_TYPE = 'P' OR CONSTRAINT_TYPE = 'U' ) " +
                        "and owner='%s' and table_name='%s'))");
    // This is used to get all columns and their datatype information.
    addSQLItem("GetAllColumnsInfo","select column_name, DATA_TYPE from ALL_TAB_COLUMNS where OWNER='%s' and table_name='%s'");
    addSQLItem("CheckIndexAccess", "select * from DBA_TAB_COLUMNS");
  }
}
