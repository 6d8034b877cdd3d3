package oracle.sysman.vto.vtoy;

import oracle.sysman.vdb.VdbSQLList;

/**
*  This class contains the list of SQL strings that are used by the Grantee
*  property sheets.
*
*  @see oracle.sysman.vbo.vboy.VboyGrantee
*  @see VdbSQLList
*/

public class VtoyGranteeSQLList
extends VdbSQLList
{
	// list of all SQL strings
	public VtoyGranteeSQLList() {
		//list of roles grantable by the current user
		addSQLItem("GrantableRoles",
		"SELECT granted_role FROM sys.dba_role_privs " +
		"WHERE (grantee = user OR grantee IN (SELECT role FROM session_roles)) AND admin_option = 'YES' " +
		"UNION " +
		"SELECT role FROM sys.dba_roles, session_privs  " +
		"WHERE privilege = 'GRANT ANY ROLE'");

		//list of grantable system privileges by current invoker
		addSQLItem("GrantableSysPrivs",
		"SELECT privilege FROM sys.dba_sys_privs " +
		"WHERE admin_option = 'YES' AND (grantee = user OR grantee IN (SELECT role FROM session_roles)) " +
		"UNION " +
		"SELECT sp1.privilege FROM sys.dba_sys_privs sp1, session_privs sp2 " +
		"WHERE sp2.privilege = 'GRANT ANY PRIVILEGE' " +
		"UNION " +
		"SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL) FROM V$PWFILE_USERS " +
		"WHERE username = user AND sysdba = 'TRUE' " +
		"UNION " +
		"SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL) FROM V$PWFILE_USERS " +
		"WHERE username = user AND sysoper = 'TRUE'");

		// Unlike SchemaList below, this reads the dba_objects view instead of the sys.obj$ and
		// sys.user$ base tables, and it sorts by owner, while SchemaList returns owners unordered.
		// In both, only users that own at least one object appear.
		addSQLItem("SchemaListNoPriv",
		"SELECT DISTINCT owner FROM dba_objects ORDER BY owner");

		//list of all possible owners all db objects
		addSQLItem("SchemaList",
		"SELECT DISTINCT u.name FROM sys.obj$ o, sys.user$ u " +
		"WHERE o.owner# = u.user#");

		//list of all types in the db
		addSQLItem("ObjectPrivAllTypesList",
		"SELECT type_name, owner || \'.\' || type_name " +
		"FROM sys.dba_types " +
		"WHERE owner like (\'%s\') " +
		"ORDER BY 1");

		//list of all functions in the db
		addSQLItem("ObjectPrivFunctionlist",
		"SELECT object_name, owner || \'.\' || object_name " +
		"FROM dba_objects " +
		"WHERE (object_type = 'FUNCTION') AND owner like (\'%s\') " +
		"ORDER BY 1");

		//list of all packages in the db
		addSQLItem("ObjectPrivPackagelist",
		"SELECT object_name, owner || \'.\' || object_name " +
		"FROM dba_objects " +
		"WHERE (object_type = 'PACKAGE') AND owner like (\'%s\') " +
		"ORDER BY 1");

		//list of all package bodies in the db
		addSQLItem("ObjectPrivPackageBodylist",
		"SELECT object_name, owner || \'.\' || object_name " +
		"FROM dba_objects " +
		"WHERE (object_type = 'PACKAGE BODY') AND owner like (\'%s\') " +
		"ORDER BY 1");

		//list of all procedures in the db
		addSQLItem("ObjectPrivProcedurelist",
		"SELECT object_name, owner || \'.\' || object_name " +
		"FROM dba_objects " +
		"WHERE (object_type = 'PROCEDURE') AND owner like (\'%s\') " +
		"ORDER BY 1");

		// These Nav queries share a shape with the ObjectPriv queries above. Column 1 is the bare
		// name used for display and ordering, and column 2 is owner.name. The %s goes inside
		// quotes and is matched with LIKE, so a pattern such as % covers every owner. ORDER BY 1
		// sorts on the bare name, so objects from different owners interleave: SCOTT.EMP comes
		// before HR.JOBS. The sequence view calls its owner column sequence_owner, not owner.
		addSQLItem("NavSchemaSequences",
		"SELECT sequence_name, sequence_owner || '.' || sequence_name " +
		"FROM dba_sequences " +
		"WHERE sequence_owner like (\'%s\') " +
		"ORDER BY 1");

		// get list of all snapshots
		addSQLItem("NavSchemaSnapshots",
		"SELECT name, owner || '.' || name " +
		"FROM dba_snapshots " +
		"WHERE owner like (\'%s\') " +
		"ORDER BY 1");

		// get list of all synonyms
		addSQLItem("NavSchemaSynonyms",
		"SELECT synonym_name, owner || '.' || synonym_name " +
		"FROM dba_synonyms " +
		"WHERE owner like (\'%s\') " +
		"ORDER BY 1");

		// get list of all tables
		addSQLItem("NavSchemaTables",
		"SELECT table_name, owner || '.' || table_name " +
		"FROM dba_tables " +
		"WHERE owner like (\'%s\') " +
		"ORDER BY 1");

		// get list of all columns
		addSQLItem("NavTableColumns",
		"SELECT column_name " +
		"FROM dba_tab_columns " +
		"WHERE owner like (\'%s\') and table_name like(\'%s\') " +
		"ORDER BY 1");

		// get a list of all views
		addSQLItem("NavSchemaViews",
		"SELECT view_name, owner || '.' || view_name " +
		"FROM dba_views " +
		"WHERE owner like (\'%s\') " +
		"ORDER BY 1");

		// get a list of all queues in 8.1 compatible queue tables
		addSQLItem("NavSchemaQueues",
		"SELECT name, owner || '.' || name " +
		"FROM sys.dba_queues " +
		"WHERE owner like (\'%s\') AND queue_table in (SELECT queue_table from sys.dba_queue_tables where compatible >= \'8.1\' OR INSTR(compatible, \'.\') > 2) " +
		"ORDER BY 1");

		// helper: get type of the object pointed to by a synonym.
		addSQLItem("GetSynonymType",
		"SELECT object_type " +
		"FROM sys.dba_objects o, sys.dba_synonyms s " +
		"WHERE o.owner = s.table_owner " +
		"AND o.object_name = s.table_name " +
		"AND s.owner = \'%s\' " +
		"AND s.synonym_name = \'%s\'");

		// list of all users
		addSQLItem("UserList",
		"SELECT username FROM sys.dba_users ORDER BY username");

		// list of all roles
		addSQLItem("RoleList",
		"SELECT role FROM sys.dba_roles ORDER BY 1");

		// grants roles & sysprivs to specific users
		// %s will be: roles and sys privs, list of users and whether admin_option is require.
		addSQLItem("GrantRolesSysPirvsToUsers",
		"GRANT %s TO %s%s");

		//%s will be: owner and synonymname
		//helper: get information about a synonym
		addSQLItem("Get1SynonymDetails",
		"SELECT s.table_owner, s.table_name, s.db_link " +
		"FROM sys.dba_synonyms s " +
		"WHERE s.owner = \'%s\' and s.synonym_name = \'%s\'");

		//list of all consumer groups
		addSQLItem("GetAllConsumerGroups",
		"SELECT UNIQUE consumer_group FROM sys.dba_rsrc_consumer_groups ORDER BY 1");

		//grantable workspace privs
		addSQLItem("GetVerWkspcGrantableSysPrivs",
		"SELECT privilege FROM user_wm_privs " +
		"WHERE workspace is null and grantable='YES'");

		//workspace hierarchy
		addSQLItem("GetWkspcChildren",
		"SELECT workspace from dba_workspaces where parent_workspace = \'%s\'");
		}
}
