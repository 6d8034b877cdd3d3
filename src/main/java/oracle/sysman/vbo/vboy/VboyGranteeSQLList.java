/*
 * Builds one shared catalog of named SQL and PL/SQL templates for reading and changing a grantee's
 * system, object, column, queue, role, consumer group and workspace privileges, plus user and role
 * definitions. The private constructor passes each key and statement text to the inherited
 * addSQLItem, and the only instance is created once in the static field sqlList. Most templates
 * hold %s slots that callers fill by position; a few queries use ? and expect a bound parameter
 * instead.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vdb.VdbSQLList;

public class VboyGranteeSQLList
	extends VdbSQLList
{

	/**
	 * Private, so the catalog is built only once, through the sqlList field.
	 */
	private VboyGranteeSQLList()
	{
		// The grantee name must fill all three %s slots; the union adds SYSDBA and SYSOPER from
		// the password file view to the dictionary grants and always reports them with admin
		// option YES.
		addSQLItem("GetSysPrivsInfo", "SELECT privilege, admin_option " +
			"FROM sys.dba_sys_privs WHERE grantee='%s' " +
			"UNION " +
			"SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES' " +
			"FROM V$PWFILE_USERS WHERE username = '%s' AND sysdba = 'TRUE' " +
			"UNION " +
			"SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES' " +
			"FROM V$PWFILE_USERS WHERE username = '%s' AND sysoper = 'TRUE'");

		addSQLItem("GetObjPrivsInfo", "SELECT privilege, owner, table_name, grantable FROM sys.dba_tab_privs WHERE grantee='%s'");

		// Rows are sorted by owner, table name, column name, then privilege.
		addSQLItem("GetColPrivsInfo", "SELECT privilege, owner, table_name, column_name, grantable " +
			"FROM sys.dba_col_privs " +
			"WHERE grantee='%s' " +
			"ORDER BY 2, 3, 4, 1");

		addSQLItem("GetConsumerGroupPrivsInfo", "SELECT granted_group, grant_option, initial_group " +
			"FROM sys.dba_rsrc_consumer_group_privs " +
			"WHERE grantee = '%s' " +
			"ORDER BY 1");

		// Uses a ? bind parameter rather than %s, so the grantee is bound, not formatted into the
		// text.
		addSQLItem("GetRolesInfo", "SELECT granted_role, admin_option, default_role FROM sys.dba_role_privs WHERE grantee=?");

		// The last %s follows the quoted grantee directly, so any non-empty text put there needs
		// its own leading space.
		addSQLItem("SysPrivGrant", "GRANT %s TO \"%s\"%s");
		addSQLItem("SysPrivRevoke", "REVOKE %s FROM \"%s\"");
		// The admin_option slot is unquoted, so the substituted text is read as a PL/SQL
		// expression; the queue blocks end with COMMIT, while the resource manager blocks below do
		// not.
		addSQLItem("AQSysPrivGrant",
			"BEGIN \n" +
			"dbms_aqadm.grant_system_privilege(privilege=>'%s', grantee=>'%s', admin_option=>%s); \n" +
			"COMMIT; \n" +
			"END; \n");

		addSQLItem("AQSysPrivRevoke",
			"BEGIN \n" +
			"dbms_aqadm.revoke_system_privilege(privilege=>'%s', grantee=>'%s'); \n" +
			"COMMIT; \n" +
			"END; \n");

		addSQLItem("RsrcMgrSysPrivGrant",
			"BEGIN \n" +
			"dbms_resource_manager_privs.grant_system_privilege(privilege_name=>'%s', grantee_name=>'%s', admin_option=>%s); \n" +
			"END; \n");

		addSQLItem("RsrcMgrSysPrivRevoke",
			"BEGIN \n" +
			"dbms_resource_manager_privs.revoke_system_privilege(privilege_name=>'%s', revokee_name=>'%s'); \n" +
			"END; \n");

		// WARNING: don't change the ordering of %s substitution
		addSQLItem("ObjPrivGrant", "GRANT %s ON \"%s\".\"%s\" TO \"%s\"%s");
		// Slots go privilege, queue name, grantee, then an unquoted grant option.
		addSQLItem("AQObjPrivGrant",
			"BEGIN \n" +
			"dbms_aqadm.grant_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s', grant_option=>%s); \n" +
			"COMMIT; \n" +
			"END; \n");

		addSQLItem("AQObjPrivRevoke",
			"BEGIN \n" +
			"dbms_aqadm.revoke_queue_privilege(privilege=>'%s', queue_name=>'%s', grantee=>'%s'); \n" +
			"COMMIT; \n" +
			"END; \n");

		// The second %s lands inside the parentheses as the column list, before the owner and
		// object names.
		addSQLItem("ColPrivGrant", "GRANT %s (%s) ON \"%s\".\"%s\" TO \"%s\"%s");
		addSQLItem("ObjPrivRevoke", "REVOKE %s ON \"%s\".\"%s\" FROM \"%s\"");

		addSQLItem("UserInfo", "SELECT default_tablespace, temporary_tablespace, profile FROM sys.dba_users WHERE username = ?");
		// The password is placed in double quotes, like the user name.
		addSQLItem("CreateUser", "CREATE USER \"%s\" IDENTIFIED BY \"%s\"%s");
		addSQLItem("AlterUser", "ALTER USER \"%s\"%s");
		addSQLItem("RoleInfo", "SELECT password_required FROM sys.dba_roles WHERE role = ?");
		addSQLItem("CreateRole", "CREATE ROLE \"%s\"%s");
		addSQLItem("AlterRole", "ALTER ROLE \"%s\"%s");

		addSQLItem("RoleGrant", "GRANT \"%s\" TO \"%s\"%s");
		addSQLItem("RoleRevoke", "REVOKE \"%s\" FROM \"%s\"");
		// The role slot is unquoted, so the text given is inserted into the statement exactly as
		// passed.
		addSQLItem("RoleDefaultChange", "ALTER USER \"%s\" DEFAULT ROLE %s");

		// Slots go grantee, consumer group, then an unquoted grant option.
		addSQLItem("ConsumerGroupGrant",
			"BEGIN\n" +
			"\tdbms_resource_manager_privs.grant_switch_consumer_group( \n" +
			"\t\tgrantee_name => '%s',\n" +
			"\t\tconsumer_group => '%s',\n" +
			"\t\tgrant_option => %s\n" +
			"\t);\n" +
			"END;");
		addSQLItem("ConsumerGroupRevoke",
			"BEGIN\n" +
			"\tdbms_resource_manager_privs.revoke_switch_consumer_group(\n" +
			"\t\trevokee_name => '%s',\n" +
			"\t\tconsumer_group => '%s'\n" +
			"\t);\n" +
			"END;");
		addSQLItem("SetInitialConsumerGroup",
			"BEGIN \n" +
			"\tdbms_resource_manager.set_initial_consumer_group( \n" +
			"\t\tuser => '%s',\n" +
			"\t\tconsumer_group => '%s'\n" +
			"\t);\n" +
			"END;");

		// Takes three quoted string arguments in the order the caller supplies.
		addSQLItem("VerWkspcSysPrivGrant", "BEGIN \nDBMS_WM.GrantSystemPriv('%s', '%s', '%s');\nEND; \n");
		addSQLItem("VerWkspcSysPrivRevoke", "BEGIN \nDBMS_WM.RevokeSystemPriv('%s', '%s');\nEND; \n");
		addSQLItem("VerWkspcPrivGrant",
			"BEGIN \nDBMS_WM.GrantWorkspacePriv('%s', '%s', '%s', '%s');\nEND; \n");
		addSQLItem("VerWkspcPrivRevoke", "BEGIN \nDBMS_WM.RevokeWorkspacePriv('%s', '%s', '%s');\nEND; \n");

		addSQLItem("GetVerWkspcSysPrivsInfo", "SELECT privilege, grantable from dba_wm_sys_privs WHERE grantee = '%s'");
		addSQLItem("GetVerWkspcObjPrivsInfo", "SELECT privilege, workspace, grantable from dba_workspace_privs where grantee = '%s'");
	}

	/**
	 * Built eagerly when the class loads, before any caller can read it.
	 */
	static final VboyGranteeSQLList sqlList = new VboyGranteeSQLList();
	final static long serialVersionUID = -1964061791830816055L;
}
