/*
 * Registers named SQL and PL/SQL templates for estimating tiling on a spatial layer: counting
 * rows, calling MDSYS.SDO_TUNE estimators, building a sampled copy of a table with its own
 * metadata row, and dropping both again. Each ? is a JDBC bind, mostly an out value for a function
 * result, while each %s is a text slot that must be filled before the statement is prepared.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSdoTilingLevelSQLList extends VdbSQLList
{
  public VbosSdoTilingLevelSQLList()
  {
    addSQLItem("GetRowCount", "SELECT COUNT('*') from %s");
    addSQLItem("EstimateByTileSize",
               "BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_LEVEL( \n table_name => '%s', \n " +                        "column_name => '%s', \n " +                        "num_tiles => %s, \n " +                        "type_of_estimate => '%s'" +                        "); \nEND; \n");
    // Has two binds: the first receives the function result and the second the NUM_LARGETILES
    // argument.
    addSQLItem("EstimateNumTiles", "BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TOTAL_NUMTILES( " +
                        "\n table_name => '%s', " +
                        "\n column_name => '%s', " +
                        "\n Sample_Ratio => %s, " +
                        "\n Tiling_Level => %s, " +
                        "\n Num_Tiles  => '%s', " +
                        "\n NUM_LARGETILES  => ?); \nEND; \n");

    addSQLItem("EstimateTilingTime", " BEGIN \n ? := MDSYS.SDO_TUNE.ESTIMATE_TILING_TIME( \n " +                        "table_name => '%s', \n " +                        "column_name => '%s', \n " +                        "Sample_Ratio => %s, \n " +                        "Tiling_Level => %s, \n " +                        "Num_Tiles  => '%s'); \n END; \n");

    addSQLItem("CheckSequence", "SELECT SEQUENCE_NAME FROM USER_SEQUENCES WHERE SEQUENCE_NAME='OEM_SDO_SAMPLE_SEQ$' ");

    // CYCLE makes NEXTVAL wrap back to the start after 9999999, so generated values repeat over
    // time.
    addSQLItem("CreateSequence", "CREATE SEQUENCE OEM_SDO_SAMPLE_SEQ$ MAXVALUE 9999999 CYCLE");

    addSQLItem("GetSequence", "SELECT OEM_SDO_SAMPLE_SEQ$.NEXTVAL FROM DUAL");

    addSQLItem("CopyTable", "CREATE TABLE %s NOLOGGING AS SELECT %s FROM %s");

    // SAMPLE takes a percentage of rows, so the last %s is a bare number, not a quoted string.
    addSQLItem("CreateSampleTable", "CREATE TABLE %s NOLOGGING AS SELECT %s FROM %s SAMPLE (%s)");

    addSQLItem("InsertMetaData", "INSERT INTO USER_SDO_GEOM_METADATA(TABLE_NAME, COLUMN_NAME, DIMINFO) VALUES ('%s', '%s', (SELECT DIMINFO FROM ALL_SDO_GEOM_METADATA WHERE OWNER='%s' AND TABLE_NAME='%s' AND COLUMN_NAME='%s'))");

    addSQLItem("DropTable", "DROP TABLE %s");

    addSQLItem("DeleteMetaData", "DELETE FROM USER_SDO_GEOM_METADATA WHERE TABLE_NAME ='%s' ");

    // Worked example: level 2 with 10 by 10 over 100 by 100 gives CEIL(16 * 100 / 10000) =
    // CEIL(0.16) = 1.
    addSQLItem("GetAOINumTiles", "SELECT CEIL ( POWER(4,%s)* ( ( %s * %s ) / ( %s * %s ) ) ) from dual");

    addSQLItem("Is9iGeodSpatialLayer", "select distinct s.srid " +                         "  from mdsys.geodetic_srids s, all_sdo_geom_metadata t " +                         " where s.srid=t.srid and not -1=s.srid " +                         "       and t.owner='%s' "+                         "        and t.table_name='%s' "+                         "        and t.column_name='%s' ");
  }
}
