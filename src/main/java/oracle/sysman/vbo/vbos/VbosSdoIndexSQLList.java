/*
 * Builds a catalog of named SQL text templates for inspecting an Oracle Spatial index. The
 * templates cover general index metadata, the indexed layer's table and column, its SRID, a tile
 * ratio, and queries that turn stored tile codes into min_x, max_x, min_y and max_y cell
 * boundaries through HHCELLBNDRY. The constructor registers each template under a string key
 * through the inherited addSQLItem, so the instance holds no other state. Every template uses
 * positional %s placeholders rather than bind variables, so a caller must supply values in the
 * exact order they appear. The window variants are assembled by concatenating private fragments,
 * and their placeholders add up in the order of the fragments.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Declares only string constants of its own; all registrations happen once per instance in the
 * constructor.
 */
public class VbosSdoIndexSQLList extends VdbSQLList {
    /**
     * Select list only, with no FROM clause. Four HHCELLBNDRY calls read dimension 1 (x) and
     * dimension 2 (y), each with MIN and MAX, and each call takes two placeholders, so there are
     * eight in all. Each variable tile code is sdo_code with its last byte repeated through
     * substrb(sdo_code,-1,1) and a fixed literal appended, and HHLENGTH is applied to that same
     * widened code.
     */
    private static final String s_variableTilesFromHybridTiles                                                                                  =
        "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y ";
    /**
     * Same select list followed by a FROM over the distinct sdo_code values of the table named in
     * the ninth placeholder, so a code stored on many rows yields one boundary row. Registered as
     * GetVariableTilesFromHybrid; its arguments are the eight HHCELLBNDRY values, then the index
     * table.
     */
    private static final String s_variableTilesFromHybrid                                                                                       = "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s,"
                                                                                                                                                + " HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x,"
                                                                                                                                                + " HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s,"
                                                                                                                                                + " HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x,"
                                                                                                                                                + " HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s,"
                                                                                                                                                + " HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y,"
                                                                                                                                                + " HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s,"
                                                                                                                                                + " HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y"
                                                                                                                                                + " FROM (SELECT distinct sdo_code FROM %s)";
    /**
     * FROM clause that joins an index table with all_sdo_index_metadata, filtered by owner, index
     * name and index table; the trailing parenthesis closes a subquery that the preceding text
     * must have opened.
     */
    private static final String s_fromIndexTableAndIndexMetadataTable                                                                           =
        "FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";
    /**
     * Select list only, for fixed tiles read from a hybrid index. Each code is sdo_groupcode
     * concatenated with sdo_fixed_meta, and it takes the same eight HHCELLBNDRY placeholders as
     * the variable form.
     */
    private static final String s_fixedTilesFromHybridTiles                                                                                     =
        "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y ";
    /**
     * Registered as GetFixedTilesFromHybrid. The inner query pairs each distinct sdo_groupcode of
     * the index table with sdo_fixed_meta from the metadata rows matching owner, index name and
     * index table. No join condition links t and i, so every group code is combined with every
     * matching metadata row. There are twelve placeholders: eight HHCELLBNDRY values, index table,
     * owner, index name, then the index table name again.
     */
    private static final String s_fixedTilesFromHybrid                                                                                          =
        "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT distinct t.sdo_groupcode, i.sdo_fixed_meta FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";
    /**
     * Select list only, for fixed tiles read from a fixed index, which builds each code from
     * sdo_code rather than sdo_groupcode.
     */
    private static final String s_fixedTilesFromFixedTiles                                                                                      =
        "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y ";
    /**
     * Registered as GetFixedTilesFromFixed. It has the same shape and the same twelve-placeholder
     * order as GetFixedTilesFromHybrid, but takes distinct sdo_code instead of sdo_groupcode.
     */
    private static final String s_fixedTilesFromFixed                                                                                           =
        "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT distinct t.sdo_code, i.sdo_fixed_meta FROM %s t, all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s' AND i.SDO_INDEX_TABLE = '%s')";
    /**
     * Metadata-only FROM clause filtered by owner and index name; like the fragment above, it
     * closes a parenthesis that earlier text must have opened.
     */
    private static final String s_fromIndexMetadataTable                                                                                        = "FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Planar window fragment, aliased b. It selects rowids of the layer table (first placeholder)
     * whose column (second placeholder) passes SDO_FILTER against a rectangle polygon (gtype 2003,
     * elem info 1,1003,3) in the SRID given third. The ordinate list has six placeholders but only
     * two literal commas, so the arguments must supply any other separators the list needs.
     */
    private static final String s_windowQuery                                                                                                   = "(SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(2003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b ";
    /**
     * Geodetic window fragment. The layer table (first placeholder) becomes layer_table. The
     * rectangle is built with SRID 0 and passed through SDO_CS.VIEWPORT_TRANSFORM to the SRID in
     * the last placeholder, producing window_geom from dual. Unlike the planar fragment, the SRID
     * comes after the ordinates, and no filter is applied here; the geodetic WHERE fragment
     * applies it.
     */
    private static final String s_geodeticWindowQuery                                                                                           =
        "%s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(2003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual)";
    /**
     * Closes the planar window join by matching index rows a to the filtered rowids in b, then
     * closes the DISTINCT subquery's parenthesis.
     */
    private static final String s_rowidCompare                                         = "WHERE a.sdo_rowid = b.rowid) ";
    /**
     * Geodetic counterpart of the rowid compare. It applies SDO_FILTER to the layer column (its
     * one placeholder) against window_geom and joins index rows to layer rows by rowid. As a
     * result the column name is supplied after the index table name, not right after the layer
     * table as in the planar order.
     */
    private static final String s_geodeticRowidCompare                                                                                          =
        "WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) ";
    /**
     * Opening piece for window queries over the fixed tiles of a hybrid index. It holds the eight
     * HHCELLBNDRY placeholders, then one placeholder inside the optimizer hint that forms the
     * index name value_B2 for alias a. The hint asks Oracle to join in FROM order, use that index
     * and use nested loops between b and a. The text ends with FROM, so a window fragment must
     * follow it.
     */
    private static final String s_fixedTilesFromHybridWindowP1                                                                                  =
        "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM ";
    /**
     * Names the index table as alias a; it has to come after the window fragment so that the
     * ordered hint joins b before a.
     */
    private static final String s_fixedTilesFromHybridWindowP2                                                                                  = ", %s a ";
    /**
     * Trailing cross join to sdo_fixed_meta for an owner and index name. Unlike the non-window
     * fixed queries, it does not filter by index table name.
     */
    private static final String s_fixedTilesFromHybridWindowP3                                                                                  =
        ", (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Same query text that the constructor assembles for GetFixedTilesFromHybridWindow. Its 21
     * placeholders run: eight HHCELLBNDRY values, hint prefix, layer table, layer column, SRID,
     * six ordinate pieces, index table, owner, index name.
     */
    private static final String s_fixedTilesFromHybridWindow                                                                                    =
        "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(2003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Same query text as GetFixedTilesFromHybridGeodWindow. Its 21 placeholders run: eight
     * HHCELLBNDRY values, hint prefix, layer table, six ordinate pieces, target SRID, index table,
     * layer column, owner, index name.
     */
    private static final String s_fixedTilesFromHybridGeodWindow                                                                                =
        "SELECT HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_groupcode || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_groupcode || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_groupcode FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(2003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Opening piece for variable-tile window queries. It has the same placeholders as the fixed
     * opening, but it selects distinct sdo_code and builds the widened variable codes.
     */
    private static final String s_variableTilesFromHybridWindowP1                                                                               =
        "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM ";
    /**
     * Index table alias a for the variable-tile window queries; no metadata tail follows, because
     * variable codes do not use sdo_fixed_meta.
     */
    private static final String s_variableTilesFromHybridWindowP2                                                                               = ", %s a ";
    /**
     * Same query text as GetVariableTilesFromHybridWindow. It has 19 placeholders in the planar
     * fixed-window order, without the trailing owner and index name.
     */
    private static final String s_variableTilesFromHybridWindow                                                                                 =
        "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(2003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) ";
    /**
     * Same query text as GetVariableTilesFromHybridGeodWindow. It has 19 placeholders in the
     * geodetic order, ending with the layer column.
     */
    private static final String s_variableTilesFromHybridGeodWindow                                                                             =
        "SELECT HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 1, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_x, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MIN') min_y, HHCELLBNDRY(sdo_code || substrb(sdo_code,-1,1)||'020000', 2, %s, %s, HHLENGTH(sdo_code || substrb(sdo_code,-1,1)||'020000'), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(2003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) ";

    /**
     * Opening piece for window queries over a fixed index; it selects distinct sdo_code, which is
     * later combined with sdo_fixed_meta.
     */
    private static final String s_fixedTilesFromFixedWindowP1                                                                                   =
        "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM ";
    /**
     * Index table alias a for the fixed-index window queries.
     */
    private static final String s_fixedTilesFromFixedWindowP2                                                                                   = ", %s a ";
    /**
     * Same metadata cross join as the hybrid fixed-window tail, taking owner and then index name.
     */
    private static final String s_fixedTilesFromFixedWindowP3                                                                                   =
        ", (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Same query text as GetFixedTilesFromFixedWindow, with 21 placeholders in the planar fixed
     * order.
     */
    private static final String s_fixedTilesFromFixedWindow                                                                                     =
        "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM (SELECT rowid FROM %s WHERE MDSYS.SDO_FILTER(%s, mdsys.sdo_geometry(2003, %s, null, mdsys.sdo_elem_info_array(1,1003,3), mdsys.sdo_ordinate_array(%s,%s%s%s,%s%s)), 'querytype=WINDOW')  = 'TRUE') b , %s a WHERE a.sdo_rowid = b.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";
    /**
     * Same query text as GetFixedTilesFromFixedGeodWindow, with 21 placeholders in the geodetic
     * fixed order.
     */
    private static final String s_fixedTilesFromFixedGeodWindow                                                                                 =
        "SELECT HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 1, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_x, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MIN') min_y, HHCELLBNDRY(sdo_code || sdo_fixed_meta, 2, %s, %s, HHLENGTH(sdo_code || sdo_fixed_meta), 'MAX') max_y FROM (SELECT /*+ ordered index (a %s_B2) use_nl (b,a) */ DISTINCT sdo_code FROM %s layer_table, (SELECT SDO_CS.VIEWPORT_TRANSFORM(MDSYS.SDO_GEOMETRY(2003, 0, NULL, MDSYS.SDO_ELEM_INFO_ARRAY(1,1003,3), MDSYS.SDO_ORDINATE_ARRAY(%s,%s%s%s, %s%s)), %s) window_geom FROM dual), %s a WHERE MDSYS.SDO_FILTER(%s, window_geom, 'querytype=WINDOW') = 'TRUE' and a.sdo_rowid = layer_table.rowid) , (SELECT sdo_fixed_meta FROM all_sdo_index_metadata i where i.SDO_INDEX_OWNER='%s' and i.SDO_INDEX_NAME='%s')";

    /**
     * Registers every query under the key that callers use to look it up, so renaming a key
     * changes what callers must request. GetTilePercentage divides the count of index rows whose
     * widened variable code has the same HHLENGTH as sdo_groupcode plus sdo_fixed_meta by the
     * count of all rows. For example, 30 of 120 gives 0.25, a fraction that is not scaled by 100.
     * An empty index table makes the divisor zero, which Oracle rejects. Its five placeholders are
     * index table, owner, index name, index table, index table.
     */
    public VbosSdoIndexSQLList() {
        super();
        // Takes index name first and owner second, the reverse of the order used by the other
        // metadata lookups.
        addSQLItem("GetIndexGeneralInfo",
                   "SELECT SDO_INDEX_TABLE, SDO_NUMTILES, SDO_LEVEL, SDO_MAXLEVEL, SDO_COMMIT_INTERVAL, SDO_RTREE_DIMENSIONALITY FROM all_sdo_index_metadata WHERE SDO_INDEX_NAME='%s' and SDO_INDEX_OWNER='%s'");
        // The three whole-table tile queries, with no window; each returns one boundary row per
        // distinct code or code pairing.
        addSQLItem("GetVariableTilesFromHybrid", s_variableTilesFromHybrid);
        addSQLItem("GetFixedTilesFromHybrid", s_fixedTilesFromHybrid);
        addSQLItem("GetFixedTilesFromFixed", s_fixedTilesFromFixed);
        // Planar window variant. The order of concatenation matters: P1 ends with FROM, the window
        // fragment supplies alias b, P2 supplies alias a, and the rowid compare closes the
        // parenthesis that P1 opened.
        addSQLItem("GetVariableTilesFromHybridWindow",
                   s_variableTilesFromHybridWindowP1 + s_windowQuery + s_variableTilesFromHybridWindowP2 + s_rowidCompare);
        // Fixed variants append P3 after the rowid compare, so the DISTINCT subquery is already
        // closed when the metadata cross join begins.
        addSQLItem("GetFixedTilesFromHybridWindow",
                   s_fixedTilesFromHybridWindowP1 + s_windowQuery + s_fixedTilesFromHybridWindowP2 + s_rowidCompare +
                   s_fixedTilesFromHybridWindowP3);
        // Same assembly as the hybrid fixed window, but it reads sdo_code instead of
        // sdo_groupcode.
        addSQLItem("GetFixedTilesFromFixedWindow",
                   s_fixedTilesFromFixedWindowP1 + s_windowQuery + s_fixedTilesFromFixedWindowP2 + s_rowidCompare +
                   s_fixedTilesFromFixedWindowP3);
        /** Geodetic Layers */
        addSQLItem("GetVariableTilesFromHybridGeodWindow",
                   s_variableTilesFromHybridWindowP1 + s_geodeticWindowQuery + s_variableTilesFromHybridWindowP2 +
                   s_geodeticRowidCompare);
        // Geodetic variants swap in the VIEWPORT_TRANSFORM fragment and the geodetic WHERE. This
        // moves the SRID to after the ordinates and the layer column to after the index table, so
        // planar argument order would fill the wrong slots.
        addSQLItem("GetFixedTilesFromHybridGeodWindow",
                   s_fixedTilesFromHybridWindowP1 + s_geodeticWindowQuery + s_fixedTilesFromHybridWindowP2 +
                   s_geodeticRowidCompare + s_fixedTilesFromHybridWindowP3);
        // Geodetic fixed-index variant, using the same argument order as the hybrid one above.
        addSQLItem("GetFixedTilesFromFixedGeodWindow",
                   s_fixedTilesFromFixedWindowP1 + s_geodeticWindowQuery + s_fixedTilesFromFixedWindowP2 +
                   s_geodeticRowidCompare + s_fixedTilesFromFixedWindowP3);
        /**
         * Get the layer's owner, table name, column name
         */
        addSQLItem("GetLayer",
                   "select table_owner, table_name, column_name from  all_ind_columns where index_owner='%s' and index_name ='%s'");
        /** %age of tiles in fixed layer */
        addSQLItem(
            "GetTilePercentage",
            "SELECT (SELECT count('*') FROM %s, (SELECT sdo_fixed_meta FROM ALL_SDO_INDEX_METADATA   WHERE SDO_INDEX_OWNER = '%s'     AND SDO_INDEX_NAME = '%s'     AND SDO_INDEX_TABLE = '%s')  where hhlength(sdo_code||substrb(sdo_code,-1,1)  || '020000') =    hhlength(sdo_groupcode || sdo_fixed_meta)) /(SELECT count('*') FROM %s) FROM dual");
        /** Get SRID of the layer */
        addSQLItem("GetSridInfoForLayer", "SELECT SRID FROM ALL_SDO_GEOM_METADATA WHERE owner='%s' and table_name = '%s'  and column_name = '%s'");
        // Returns a row only when the layer's SRID is listed in mdsys.geodetic_srids. An empty
        // result therefore means the SRID is not in that list, or is null, while
        // GetSridInfoForLayer returns whatever SRID the metadata holds.
        addSQLItem("GetGeodeticSridForLayer",
                   "SELECT s.srid FROM mdsys.geodetic_srids s, all_sdo_geom_metadata m WHERE s.srid=m.srid and m.owner='%s' and m.table_name='%s' and m.column_name='%s'");
    }
}
