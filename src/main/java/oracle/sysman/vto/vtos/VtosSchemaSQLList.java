/*
 * Builds a registry of named Oracle data-dictionary SQL queries for schema browsing. The queries
 * cover users, tables, columns, clusters, tablespaces, object types, navigator object lists,
 * database links, spatial columns and OLAP cubes. The constructor registers every query with the
 * inherited addSQLItem under a string key. Many queries hold %s markers, which a caller must fill
 * before the text is run; a marker inside LIKE can take a pattern matching several owners or
 * tables. getInstance lazily creates one shared instance, but the public constructor still lets
 * callers build their own.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The <code>VtosSchemaSQLList</code> class maintains a set of SQL items that
 * will be necessary to a schema changer.
 */

public class VtosSchemaSQLList extends VdbSQLList {
    // ------------------------------------------------------
    //
    // Data 
    //
    // ------------------------------------------------------

    // Static instance of this class.
    private static VtosSchemaSQLList _sInstance = null;

    // ------------------------------------------------------
    //
    // Constructors 
    //
    // ------------------------------------------------------

    /**
     * creates a new SchemaSQLList that contains the 
     * appropriate set of SQL strings. 
     */
    public VtosSchemaSQLList () {
    // get schema list
	addSQLItem ("SchemaList",
		    "SELECT username FROM sys.dba_users ORDER BY username");
	// Takes two markers, owner first and table name second, both matched with LIKE, and returns
	// the column names alphabetically.
	addSQLItem ("ColumnList",
		    "SELECT column_name FROM sys.dba_tab_columns " +
		    "WHERE owner LIKE ('%s') AND table_name like ('%s') " +
		    "ORDER BY column_name");
	addSQLItem ("TableList",
		    "SELECT table_name FROM sys.dba_tables " +
		    "WHERE owner LIKE ('%s') " +
		    "ORDER BY table_name");
	addSQLItem ("ClusterList",
		    "SELECT cluster_name FROM sys.dba_clusters "+
		    "WHERE owner LIKE ('%s') "+
		    "ORDER BY cluster_name");
	// Uses equality rather than LIKE, so the owner and cluster name must be exact; ORDER BY
	// column_id returns columns in definition order, not alphabetically.
	addSQLItem ("ClusterColumns",
		    "SELECT column_name FROM sys.dba_tab_columns "+
		    "WHERE owner = '%s' " +
		    "and table_name = '%s' "+
		    "ORDER BY column_id");
	addSQLItem ("TablespaceList",
		    "SELECT tablespace_name FROM sys.dba_tablespaces " +
		    "ORDER BY tablespace_name");
	// Gives one row per tablespace that has free-space extents, with the summed byte count
	// converted to text by to_char. A tablespace with no free extents produces no row at all.
	addSQLItem ("TablespaceFreeSpaceList",
		    "SELECT tablespace_name, to_char(sum(bytes)) FROM "+
		    "sys.dba_free_space "+
		    "GROUP BY tablespace_name");
	// ORDER BY 1 sorts by the first selected column, the username.
	addSQLItem ("DefaultTablespaceList",	
		    "SELECT username, default_tablespace FROM "+
		    "sys.dba_users "+
		    "ORDER BY 1");
	addSQLItem ("TablespaceListPermanent",
		    "SELECT tablespace_name FROM sys.dba_tablespaces "+
		    "where CONTENTS = 'PERMANENT' "+
		    "ORDER BY tablespace_name");
	addSQLItem ("TablespaceListOnlinePermanent",
		    "SELECT tablespace_name FROM sys.dba_tablespaces " +
		    "where contents='PERMANENT' and status='ONLINE' "+
		    "ORDER BY tablespace_name");
	// Tags each row with a kind, 'USER' or 'ROLE'. Since 'USER' sorts after 'ROLE', the descending
	// order on that tag lists all users before all roles.
	addSQLItem ("GranteeList",
		    "SELECT 'USER', username FROM dba_users UNION "+
		    "SELECT 'ROLE', role FROM dba_roles "+
		    "ORDER BY 1 DESC");
	// The decode yields 0 when incomplete is 'YES' and 1 otherwise, so a complete object type
	// comes back as (name, 1).
	addSQLItem ("UserDefinedObjectTypesList",
		    "SELECT type_name, decode(incomplete,'YES', 0,1) " +
		    "FROM sys.dba_types "+
		    "WHERE owner = '%s' and "+
		    "typecode = 'OBJECT' order by type_name");
	// Differs from the query above by covering every typecode; any non-OBJECT type gets 0 whatever
	// its completeness, and only complete OBJECT types get 1.
	addSQLItem ("AllUserDefinedTypesList",
		    "SELECT type_name, decode(typecode, 'OBJECT', "+
		    "decode(incomplete,'YES', 0,1), 0) " +
		    "FROM sys.dba_types "+
		    "WHERE owner = '%s' order by type_name");
	// The first column joins owner, type and attribute into one dotted key, e.g. SCOTT.ADDR.CITY,
	// followed by the attribute's type and size details.
	addSQLItem ("ObjectTypeAttrInfo",
		    "SELECT owner||'.'||type_name||'.'||attr_name, attr_name, " +
		    "attr_type_owner, attr_type_name, attr_type_mod, " +
		    "length, precision, scale FROM sys.dba_type_attrs "+
		    "WHERE owner = '%s' and "+
		    "type_name = '%s'");
	// Lists only object tables for an exact owner.
	addSQLItem ("ObjectTablesBySchema",
		    "SELECT table_name FROM sys.dba_object_tables "+
		    "WHERE owner = '%s' "+
		    "ORDER BY table_name");
	// Filters out nested tables; the variant below keeps them and returns the nested flag along
	// with the table's type owner and type.
	addSQLItem ("AllTableList",
		    "SELECT table_name FROM sys.dba_all_tables " +
		    "WHERE owner LIKE ('%s') AND nested <> 'YES' "+
		    "ORDER BY table_name");
	addSQLItem ("ViewList",
		    "SELECT view_name FROM sys.dba_views "+
		    "WHERE owner LIKE ('%s') "+
		    "ORDER BY view_name");
	// Returns four columns per table, including the nested flag that the variant above filters on.
	addSQLItem ("AllTableListPlusNested",
		    "SELECT table_name, table_type_owner, table_type, "+
		    "nested FROM sys.dba_all_tables "+
		    "WHERE owner LIKE ('%s') "+
		    "ORDER BY table_name");
	// Same filters as ColumnList, but also returns each column's data type owner, type and
	// modifier.
	addSQLItem ("ColumnsTypesList",
		    "SELECT column_name, data_type_owner, data_type, "+
		    "data_type_mod FROM sys.dba_tab_columns "+
		    "WHERE owner LIKE ('%s') AND table_name like ('%s') ORDER BY column_name");
	// Takes an exact index owner and index name, in that order.
	addSQLItem("ColumnExpressionsList",
		   "SELECT column_expression FROM sys.dba_ind_expressions "+
		   "WHERE index_owner = '%s' AND index_name = '%s'");
	addSQLItem ("ColumnsTypesListBasic",
		    "SELECT column_name, data_type "+
		    "FROM sys.dba_tab_columns "+
		    "WHERE owner LIKE ('%s') AND table_name like ('%s') "+
		    "ORDER BY column_name");
	// UNION both removes duplicate types and appends one extra value: 'SNAPSHOT' when
	// sys.dba_snapshots has any row, otherwise an empty string.
	addSQLItem ("AvailableObjectTypesList",
		    "SELECT UNIQUE(object_type) FROM sys.dba_objects "+
		    "UNION SELECT decode(count(*), 0, '', 'SNAPSHOT') "+
		    "from sys.dba_snapshots");      
	// Returns each link with its owner, so a pattern can match links from many owners.
	addSQLItem("DBLinkList",
		   "SELECT db_link, owner FROM sys.dba_db_links "+
		   "WHERE owner like ('%s') ORDER by db_link");
	
	// The two SchemaListByType queries differ only in the type column name, o.type versus o.type#.
	// The marker is unquoted, so it expects a numeric type code.
	addSQLItem ("SchemaListByType_O7",
		    "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u "+
		    "WHERE o.owner# = u.user# AND o.type = %s");	
	addSQLItem ("SchemaListByType_O8",
		    "SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u "+
		    "WHERE o.owner# = u.user# AND o.type# = %s");       
	// Here the marker is quoted and compared with object_type, so it takes a type name such as
	// 'TABLE' rather than a number.
	addSQLItem ("SchemaListByType_NonDBA",
		    "SELECT DISTINCT owner FROM dba_objects WHERE object_type = '%s'");
	// Each NavSchema query returns the short name plus an owner-qualified name, sorted by the
	// short name.
	addSQLItem ("NavSchemaIndexes",
		    "SELECT index_name, owner || '.' || index_name "+
		    "FROM sys.dba_indexes "+
		    "WHERE owner like '%s' ORDER BY 1"); 
	addSQLItem ("NavSchemaTables",
		    "SELECT table_name, owner || '.' || table_name "+
		    "FROM sys.dba_tables "+
		    "WHERE owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaClusters",
		    "SELECT cluster_name, owner || '.' || cluster_name "+
		    "FROM sys.dba_clusters "+
		    "WHERE owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaViews",
		    "SELECT view_name, owner || '.' || view_name "+
		    "FROM sys.dba_views "+
		    "WHERE owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaSynonyms",
		    "SELECT synonym_name, owner || '.' || synonym_name "+
		    "FROM sys.dba_synonyms "+
		    "WHERE owner like '%s' ORDER BY 1");
	// Sequences are filtered on sequence_owner, because dba_sequences names its owner column that
	// way.
	addSQLItem ("NavSchemaSequences",
		    "SELECT sequence_name, sequence_owner || '.' || sequence_name"+
		    " FROM sys.dba_sequences "+
		    "WHERE sequence_owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaProcedures",
		    "SELECT object_name, owner || '.' || object_name "+
		    "FROM sys.dba_objects "+
		    "WHERE object_type = 'PROCEDURE' AND owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaFunctions",
		    "SELECT object_name, owner || '.' || object_name "+
		    "FROM sys.dba_objects "+
		    "WHERE object_type = 'FUNCTION' AND owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaPackages",
		    "SELECT object_name, owner || '.' || object_name "+
		    "FROM sys.dba_objects "+
		    "WHERE object_type = 'PACKAGE' AND owner like '%s' ORDER BY 1");
	// The object_type literal contains a space, 'PACKAGE BODY', and must match the dictionary
	// value exactly.
	addSQLItem ("NavSchemaPackageBodies",
		    "SELECT object_name, owner || '.' || object_name "+
		    "FROM sys.dba_objects "+
		    "WHERE object_type = 'PACKAGE BODY' AND owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaTriggers",
		    "SELECT trigger_name, owner || '.' || trigger_name "+
		    "FROM sys.dba_triggers "+
		    "WHERE owner like '%s' ORDER BY 1");
	addSQLItem ("NavSchemaSnapshots",
		    "SELECT name, owner || '.' || name "+
		    "FROM sys.dba_snapshots "+
		    "WHERE owner like '%s' ORDER BY 1");
	// Lists each owner that has at least one type, once each.
	addSQLItem ("GetObjectOwners",
		    "select distinct owner from sys.dba_types");	
	// The IN list holds a single quoted value, so only one owner matches; incomplete types are
	// excluded.
	addSQLItem ("GetObjectTypesForOwner",
		    "select Type_name from sys.dba_types where owner in '%s' "+
		    "and INCOMPLETE = 'NO' ORDER BY 1");
	// Returns the user name of the current session.
	addSQLItem ("CheckUser",
		    "SELECT user FROM dual");	
	addSQLItem ("NavSchemaAdvQueueTables",
		    "SELECT DISTINCT queue_table FROM sys.dba_queue_tables WHERE owner like ('%s') "+ 
		    "ORDER BY 1");				
	// Lists each owner that has at least one queue, once each.
	addSQLItem ("SchemaListAdvQueue",
		    "SELECT DISTINCT owner FROM sys.dba_queues "+
		    "ORDER by owner"); 
	// Returns links owned by PUBLIC plus those of one exact owner; DISTINCT drops names that
	// appear under both.
	addSQLItem ("NavSchemaDBLinks",
		    "SELECT  distinct db_link FROM sys.dba_db_links "+
		    "where owner = 'PUBLIC' or owner = '%s'");
	// get default tablespace
	addSQLItem ("DefaultTablespace",
	    "SELECT  default_tablespace  FROM sys.dba_users "+
		    "where USERNAME = '%s'");

	//get the spatial columns
	addSQLItem("SpatialColumnListOnTable",
		   "SELECT column_name FROM sys.dba_tab_columns " +
		   "WHERE owner LIKE ('%s') AND table_name like ('%s') AND data_type='SDO_GEOMETRY'");
    
	//get length_semantics mode
	addSQLItem ("GetLengthSemantics",
		    "SELECT value FROM v$parameter WHERE name = 'nls_length_semantics'");

	// Takes the cube owner, then the cube name, and returns each fact table used by that cube with
	// the cube's invalid flag and the table type.
	addSQLItem ("GetFactTables", "SELECT distinct t.fact_table_owner, "+
		    "t.fact_table_name, "+
		    "c.invalid, "+
		    "f.table_type "+
		    "FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f "+
		    "WHERE c.owner = '%s' AND c.cube_name = '%s' AND "+
		    "c.owner = t.owner(+) AND c.cube_name = t.cube_name(+) AND "+
		    "t.fact_table_owner = f.owner AND t.fact_table_name = f.table_name");

	// Takes the cube owner, then the cube name, and returns the level tables of every dimension
	// the cube uses.
	addSQLItem ("GetLookupTables", "SELECT distinct l.level_table_owner, "+
		    "l.level_table_name "+	
		    "FROM dba_olap_dim_levels l, dba_olap_cube_dim_uses cd "+
		    "WHERE cd.owner = '%s' AND cd.cube_name = '%s' AND "+
		    "cd.dimension_owner = l.owner AND "+
		    "cd.dimension_name = l.dimension_name");
    }

    // ------------------------------------------------------
    //
    // Methods 
    //
    // ------------------------------------------------------

    /**
     * Returns this class' static instance. 
     * @return VtosSchemaSQLList
     */
    public static VtosSchemaSQLList getInstance() {
	// The first call builds the instance; every later call returns that same object.
	if (_sInstance == null) {
	    _sInstance = new VtosSchemaSQLList();
	}
	return _sInstance;
    }

}
