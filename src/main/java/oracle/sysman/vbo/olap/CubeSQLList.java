package oracle.sysman.vbo.olap;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Holds the SQL text for the OLAP cube and dimension pages, each entry registered through
 * addSQLItem under a key name. Two placeholder styles appear. The '%s' slots sit inside single
 * quotes, except col.position in getUniqueKey and getConstraintName, which is compared as an
 * unquoted number. The PL/SQL blocks that use '?' take bind parameters instead.
 */
public class CubeSQLList extends VdbSQLList
{
  /**
   * The one shared instance, created when the class is loaded. The private constructor prevents
   * others, and package access limits direct use to oracle.sysman.vbo.olap.
   */
  static final CubeSQLList sqlList = new CubeSQLList();

  private CubeSQLList()
  {
    // query to get general info for a cube
    addSQLItem(
    "getCubeGenInfo",
    "SELECT DISTINCT " +
      "c.display_name, " +
      "t.fact_table_owner, " +
      "t.fact_table_name, " +
      "c.invalid, " +
      "c.description, " +
      "f.table_type " +
    "FROM " +
      "dba_olap_cubes c, " +
      "dba_olap_fact_level_uses t, " +
      "dba_olap_tables f " +
    "WHERE c.owner = '%s' AND " +
      "c.cube_name = '%s' AND " +
      "c.owner = t.owner(+) AND " +
      "c.cube_name = t.cube_name(+) AND " +
      "t.fact_table_owner = f.owner(+) AND " +
      "t.fact_table_name = f.table_name(+)"
    );


    // query to get all info about all oraclemeter cube dimensions
    addSQLItem(
    "getCubeDimInfo",
    "SELECT " +
      "cd.dimension_name, " +
      "cd.dimension_alias, " +
      "cd.default_calc_hierarchy_name, " +
      "cd.dimension_owner, " +
      "cd1.dimension_name, " +
      "cd1.dimension_alias, " +
      "cd.cube_dimension_use_id, " +
      "cd1.cube_dimension_use_id " +
    "FROM dba_olap_cube_dim_uses cd, dba_olap_cube_dim_uses cd1 " +
    "WHERE cd.owner = '%s' AND " +
      "cd.cube_name = '%s' AND " +
      "cd1.cube_dimension_use_id(+) = cd.dependent_on_dim_use_id " +
    "ORDER BY cd.dimension_alias, cd.dimension_name"
    );

    // query to get all dimension hierarchies
    addSQLItem(
    "getDimHierarchies",
    "SELECT cd.dimension_alias, cd.dimension_name, dh.hierarchy_name " +
    "FROM dba_olap_dim_hierarchies dh, dba_olap_cube_dim_uses cd " +
    "WHERE cd.owner = '%s' AND " +
      "cd.cube_name = '%s' AND " +
      "cd.dimension_owner = dh.owner AND " +
      "cd.dimension_name = dh.dimension_name " +
    "ORDER BY dimension_alias, dimension_name"
    );


    // query to get all leaf levels for all oraclemeter cube dimensions
    addSQLItem(
    "getDimLeafLevels",
    "SELECT DISTINCT " +
             "cd.dimension_alias, " +
             "cd.dimension_name, " +
             "d.child_level_name " +
    "FROM dba_dim_child_of d, dba_olap_cube_dim_uses cd " +
    "WHERE d.child_level_name NOT IN " +
      "(SELECT parent_level_name FROM dba_dim_child_of " +
       "WHERE owner = d.owner " +
       "AND dimension_name = d.dimension_name " +
       "AND hierarchy_name = d.hierarchy_name) " +
    "AND d.owner = cd.dimension_owner " +
    "AND d.dimension_name = cd.dimension_name " +
    "AND cd.owner = '%s' " +
    "AND cd.cube_name = '%s' " +
    "ORDER BY dimension_alias, dimension_name, d.child_level_name");

    
    // query to get all columns of fact table
    addSQLItem(
    "getFactColumns",
    "SELECT column_name, data_type FROM dba_olap_columns WHERE " +
           "owner = '%s' AND table_name = '%s' ORDER BY 1"
    );


    // query to get the columns for each dimension of the cube
    addSQLItem(
    "getDimColumns",
    "SELECT " + 
      "dl.dimension_alias, " +
      "dl.dimension_name, " +
      "cc.owner, " +
      "cc.table_name, " +
      "cc.column_name " +
    "FROM dba_olap_columns cc, " +
      "(SELECT DISTINCT " +
        "cd.dimension_alias, " +
        "l.dimension_name, " +
        "l.level_table_owner, " +
        "l.level_table_name " +
      "FROM dba_olap_dim_levels l, dba_olap_cube_dim_uses cd " +
      "WHERE cd.owner = '%s' AND " +
        "cd.cube_name = '%s' AND " + 
        "cd.dimension_owner = l.owner AND " +
        "cd.dimension_name = l.dimension_name) dl " +
      "WHERE dl.level_table_owner = cc.owner AND " +
        "dl.level_table_name = cc.table_name " +
      "ORDER BY dl.dimension_alias, dl.dimension_name"
    );


    // query to get the levels for each dimension of the cube
    addSQLItem(
    "getDimLevels",
    "SELECT " + 
      "dl.dimension_alias, " +
      "dl.dimension_name, " +
      "dl.level_name, " +
      "dl.level_table_owner, " +
      "dl.level_table_name, " +
      "cc.column_name, " +
      "cc.position " + 
    "FROM dba_olap_level_key_column_uses cc, " +
      "(SELECT " +
         "cd.dimension_alias, " +
         "l.dimension_name, " +
         "l.owner, " +
         "l.level_name, " +
         "l.level_table_owner, " +
         "l.level_table_name " +
       "FROM dba_olap_dim_levels l, " +
          "dba_olap_cube_dim_uses cd " +
       "WHERE " +
          "cd.owner = '%s' AND " +
          "cd.cube_name = '%s' AND " +
          "cd.dimension_owner = l.owner AND " +
          "cd.dimension_name = l.dimension_name) dl " +
       "WHERE " +
          "dl.owner = cc.owner AND " +
          "dl.dimension_name = cc.dimension_name AND " +
          "dl.level_name = cc.level_name " +
          "ORDER BY " +
          "dl.dimension_alias, " +
	  "dl.dimension_name, " +
          "dl.level_name, " +
          "cc.position"
    );
       
    // query to get all columns of fact table that are foreign keys
    addSQLItem(
    "getFactKeyColumns",
    "SELECT " +
      "fl.dimension_alias, " +
      "fl.dimension_name, " +
      "kc.column_name, " +
      "kc.position, " + 
      "fl.level_name " +
    "FROM dba_olap_fact_level_uses fl, dba_olap_key_column_uses kc " +
    "WHERE " +
      "fl.owner = '%s' AND " +
      "fl.cube_name = '%s' AND " +
      "fl.fact_table_owner = kc.owner AND " +
      "fl.fact_table_name = kc.table_name AND " +
      "fl.foreign_key_name = kc.key_name " +
    "ORDER BY dimension_alias, dimension_name, position"
    );


    // query to get all info about all measures in the cube
    addSQLItem(
    "getCubeMeasureInfo",
      "SELECT /*+ ORDERED */ " +
        "cm.measure_name, " +
        "cm.display_name, " +
        "cm.description, " +
        "mm.column_name, " +
        "cc.data_type " +
      "FROM " +
        "dba_olap_cube_measures cm, " +
        "dba_olap_cube_measure_maps mm, " +
        "dba_olap_columns cc " +
      "WHERE " +
        "cm.owner = '%s' AND " +
        "cm.cube_name = '%s' AND " +
        "mm.owner = cm.owner AND " +
        "mm.cube_name = cm.cube_name AND " +
        "mm.measure_name = cm.measure_name AND " +
        "mm.column_name = cc.column_name(+) AND " +
        "mm.fact_table_owner = cc.owner(+) AND " +
        "mm.fact_table_name = cc.table_name(+) " +
      "ORDER BY cm.measure_name"
    );


    // query to get all info about all measures in the cube as defined in
    // the cube measures mapping for non-relational cube stored in aw
    addSQLItem(
    "getCubeMeasureInfoNoMap",
    "SELECT /*+ ORDERED */ " +
      "cm.measure_name, " +
      "cm.display_name, " +
      "cm.description, " +
      "mm.column_name " +
    "FROM dba_olap_cube_measures cm, dba_olap_cube_measure_maps mm " +
    "WHERE " +
      "cm.owner = '%s' AND " +
      "cm.cube_name = '%s' AND " +
      "cm.owner = mm.owner(+) AND " +
      "cm.cube_name = mm.cube_name(+) AND " +
      "cm.measure_name = mm.measure_name(+) " +
    "ORDER BY cm.measure_name"
    );


    // query to get measures aggregation info
    addSQLItem(
    "getCubeAggrInfo",
    "SELECT " +
      "md.measure_name, " +
      "md.dimension_alias, " +
      "md.dimension_name, " +
      "fu.function_name, " +
      "fa.entity_owner, " +
      "fa.entity_name, " +
      "fa.child_entity_name, " +
      "md.default_aggr_function_use_id " +
    "FROM dba_olap_cube_measure_dim_uses md, " +
      "dba_olap_function_usages fu, " +
      "dba_olap_function_arguments fa " +
    "WHERE " +
      "md.owner = '%s' AND " +
      "md.cube_name = '%s' AND " +
      "md.default_aggr_function_use_id = fu.function_usage_id AND " +
      "md.default_aggr_function_use_id = fa.function_usage_id(+) " +
    "ORDER BY " +
      "md.measure_name, " +
      "md.dimension_alias, " +
      "md.dimension_name"
    );


    // query to get list of functions used for aggregation
    addSQLItem(
    "getFunctionList",
    "SELECT f.function_name, du.descriptor_value, fp.parameter_name " +
    "FROM dba_olap_functions f, dba_olap_function_parameters fp, " +
         "(SELECT d.descriptor_value, u.entity_owner, u.entity_name " +
          "FROM dba_olap_descriptors d, dba_olap_entity_desc_uses u " +
          "WHERE d.descriptor_id = u.descriptor_id) du " +
    "WHERE f.function_name=fp.function_name(+) " +
      "AND fp.function_name = du.entity_owner(+) " +
      "AND fp.parameter_name = du.entity_name(+)"
    );


    // query to DIMENSION alias and name for ORDER BY DIMENSION
    addSQLItem(
    "getCubeDimOrderInfo",
    "SELECT " +
      "cd1.dimension_name, " +
      "cd1.dimension_alias, " +
      "cd2.dimension_name, " +
      "cd2.dimension_alias " +
    "FROM " +
      "dba_olap_cube_dim_uses cd1, " +
      "dba_olap_cube_dim_uses cd2 " +
    "WHERE " +
      "cd1.owner = '%s' AND " +
      "cd1.cube_name = '%s' AND " +
      "cd1.owner = cd2.owner AND " +
      "cd1.cube_name = cd2.cube_name AND " +
      "cd1.dependent_on_dim_use_id = cd2.cube_dimension_use_id"
    );


    // this query is actually 2 queries. First it will get the name of the
    // unique key/primary key constraint for the fact table column supplied.
    // If the column is a foreign key, it will then get the unique key/primary
    // key constraint that this points to.
    addSQLItem(
    "getConstraintName",
    "SELECT col.constraint_name " +
    "FROM dba_cons_columns col, dba_constraints con1, " +
      "(SELECT col.constraint_name " +
       "FROM dba_cons_columns col, dba_constraints con " +
       "WHERE col.owner = '%s' AND " +
             "col.table_name = '%s' AND " +
             "col.column_name = '%s' AND " +
             "col.position = %s AND " +
             "con.owner = col.owner AND " +
             "con.table_name = col.table_name AND " +
             "col.constraint_name = con.constraint_name AND " +
             "(con.constraint_type = 'P' OR " +
             "con.constraint_type = 'U') " +
      ") con2 " +
    "WHERE col.owner = '%s' AND " +
          "col.table_name = '%s' AND " +
          "col.column_name = '%s' AND " +
          "col.position = %s AND " +
          "con1.owner = col.owner AND " +
          "con1.table_name = col.table_name AND " +
          "col.constraint_name = con1.constraint_name AND " +
          "con1.constraint_type = 'R' AND " +
          "con1.r_constraint_name = con2.constraint_name"
    );


    // query to get unique key or primary key to which a column belongs
    addSQLItem(
    "getUniqueKey",
    "SELECT col.CONSTRAINT_NAME " +
    "FROM DBA_CONS_COLUMNS col, dba_constraints con " +
    "WHERE col.OWNER = '%s' AND " +
          "col.table_name = '%s' AND " +
          "col.column_name = '%s' AND " +
          "col.position = %s AND " +
          "con.owner = col.owner AND " +
          "con.table_name = col.table_name AND " +
          "col.constraint_name = con.constraint_name AND " +
          "(con.constraint_type = 'P' or con.constraint_type = 'U')"
    );


    // query to get all schemas owning dimensions in the database
    addSQLItem(
    "getDimSchemaList",
    "SELECT DISTINCT owner FROM sys.dba_dimensions ORDER BY 1"
    );


    // query to get all dimensions in a given schema
    addSQLItem(
    "getDimensionList",
    "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = '%s' ORDER BY 1"
    );


    // query to get the columns for a given dimension
    addSQLItem(
    "getDimensionColumns",
    "SELECT owner, table_name, column_name " +
    "FROM dba_olap_columns WHERE " +
        "(owner, table_name) in (SELECT level_table_owner, " +
                                         "level_table_name " +
                                  "FROM dba_olap_dim_levels " +
                                  "WHERE owner = '%s' AND " +
                                        "dimension_name = '%s')"
    );

    // query to get all levels of a given dimension
    addSQLItem(
    "getDimensionLevels",
    "SELECT dl.level_name, " +
             "dl.level_table_owner, " +
             "dl.level_table_name, " +
             "kc.column_name, " +
             "kc.position " +
    "FROM dba_olap_dim_levels dl, dba_olap_level_key_column_uses kc " +
    "WHERE dl.owner = '%s' AND " +
         "dl.dimension_name = '%s' AND " +
         "dl.owner = kc.owner AND " +
         "dl.dimension_name = kc.dimension_name AND " +
         "dl.level_name = kc.level_name " +
    "ORDER BY level_name, position"
    );


    // query to get all hierarchies of a given dimension
    addSQLItem(
    "getDimensionHierarchies",
    "SELECT hierarchy_name " + 
    "FROM dba_olap_dim_hierarchies " +
    "WHERE owner = '%s' AND dimension_name = '%s'"
    );

    
    // query to get all leaf levels for a given dimension
    addSQLItem(
    "getDimensionLeafLevels",
    "SELECT DISTINCT d.child_level_name " +
    "FROM dba_dim_child_of d " +
    "WHERE d.child_level_name NOT IN " +
      "(SELECT parent_level_name FROM dba_dim_child_of " +
       "WHERE owner = d.owner " +
       "AND dimension_name = d.dimension_name " +
       "AND hierarchy_name = d.hierarchy_name) " +
    "AND d.owner = '%s' AND d.dimension_name = '%s'"
    );


    // query to get all schema available in the database
    addSQLItem(
    "getSchemaList",
    "SELECT username FROM dba_users ORDER BY 1"
    );

    
    // query to get owners of a tables
    addSQLItem(
    "getTableOwners",
    "SELECT DISTINCT owner FROM dba_tables ORDER BY 1"
    );


    // query to get owners of a views 
    addSQLItem(
    "getViewOwners",
    "SELECT DISTINCT owner FROM dba_views ORDER BY 1"
    );


    // query to get all tables available in a given schema
    addSQLItem(
    "getTableList",
    "SELECT table_name FROM dba_tables WHERE owner = '%s' ORDER BY 1"
    );

    // query to get all views available in a given schema
    addSQLItem(
    "getViewList",
    "SELECT view_name FROM dba_views WHERE owner = '%s' ORDER BY 1"
    );


    // query to get level names for a given dimension
    addSQLItem(
    "getLevelName",
    "SELECT level_name " + 
		    "FROM dba_olap_level_key_column_uses " +
			"WHERE owner = '%s' AND dimension_name = '%s'"
    );

    ////////////////////////////////////////////////////////////////////////////
    // CUBE VALIDATE
    ////////////////////////////////////////////////////////////////////////////

    // query to validate a cube
    addSQLItem(
    "validateCube",
    "begin cwm_utility.validate_cube('%s', '%s', FALSE); end;"
    );


    // query to get next validate error for a cube
    addSQLItem(
    "getNextValidateError",
    "begin ? := cwm_utility.get_next_validate_error(?, ?, ?); end;"
    );


    // query to drop a cube
    addSQLItem(
    "dropCube",
    "begin cwm_olap_cube.drop_cube('%s', '%s'); end;"
    );

    // query to get the object that a validate error was returned on
    addSQLItem(
    "getObjectInError",
    "begin cwm_utility.get_object_in_error(?, ?, ?, ?, ?); end;"
    );

    // query to get error description from the last error retrieved by
    // a validate
    addSQLItem(
    "getLastErrorDesc",
    "begin ? := cwm_utility.get_last_error_description(); end;"
    );

    // query to rebuild a cube
    addSQLItem(
    "rebuildCube",
    "cwm_olap_cube.rebuild(?, ?); SELECT invalid INTO ? FROM dba_olap_cubes WHERE owner = ? AND cube_name = ?;"
    );

    // query to get cube validity
    addSQLItem(
    "getCubeValidity",
    "SELECT " +
      "c.invalid " +
    "FROM dba_olap_cubes c " +
    "WHERE c.owner = '%s' AND " +
      "c.cube_name = '%s'"
    );

  }
}
