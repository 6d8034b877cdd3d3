/*
 * Builds one shared catalogue of named SQL and PL/SQL texts for refresh-template administration.
 * The texts read template, parameter, user and authorization data from the replication dictionary
 * views, instantiate templates offline, and create users, database links and user parameter
 * values. Others refresh or change refresh groups and schedule purges. The private constructor
 * registers each entry through the inherited addSQLItem, so callers reach the texts only through
 * the static sqlList instance. Most texts carry %s placeholders for values to be filled in; a few
 * use bind markers (:n or ?) that are bound when the statement runs.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

public class VbolTemplateScriptSQLList extends VdbSQLList
{
    /**
     * This is the only instance, because the constructor is private, so every entry below is
     * registered once, when this class is initialized.
     */
    public static final VbolTemplateScriptSQLList sqlList = new VbolTemplateScriptSQLList();

    private VbolTemplateScriptSQLList()
    {
        // refresh_template_name is compared with the inserted text inside a plain literal, so the
        // name must match the stored value exactly, including case. An unknown name yields no
        // rows.
        super.addSQLItem("TemplateOwner",
                         "select t.owner from sys.dba_repcat_refresh_templates t where t.refresh_template_name = '%s'");

        // Returns one row per template, giving its name and a public flag. NVL turns a null
        // public_template into 'N', so the second column is never null.
        super.addSQLItem("GetAllTemplates",
                         "select refresh_template_name , NVL(public_template, 'N') from sys.dba_repcat_refresh_templates");

	// Lists every user name except the three excluded accounts, sorted by name. The LoadSchema
	// entry below returns the same rows.
	super.addSQLItem("GetAllPublicUsers",
                         "select username from sys.dba_users where username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') order by username");

        // Each %s is wrapped as '"name"', so the package receives a double-quoted, case-sensitive
        // identifier. Three values are needed, in the order template, parameter, user; the number
        // the function returns is assigned to a and not used.
        super.addSQLItem("CreateUserParameter",
                         "DECLARE\n" + 
			 "   a NUMBER;\n" + 
			 "BEGIN\n" + 
			 "   a := DBMS_REPCAT_RGT.CREATE_USER_PARM_VALUE(\n" + 
			 "     refresh_template_name => '\"%s\"',\n" + 
			 "     parameter_name => '\"%s\"',\n" + 
			 "     user_name => '\"%s\"');\n" + 
			 "END;");

        super.addSQLItem("AuthorizedUsers",
                         "select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = '%s' order by user");

	// Returns four columns per parameter: name, prompt, the override flag with null shown as 'Y',
	// and the default value. vc2_from_clob converts the default from CLOB to VARCHAR2 so it can be
	// read as a string.
	super.addSQLItem("TemplateParameters",
                         "select parameter_name, prompt_string, NVL(user_override, 'Y'),dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE)  from sys.dba_repcat_template_parms where refresh_template_name = '%s' order by parameter_name");

        // Takes the template name, then the parameter name. Returns each user's value for that
        // pair, converted from CLOB in the same way as the default value above.
        super.addSQLItem("GetSpecificUserParameter",
			 "select user_name, dbms_repcat_rgt.vc2_from_clob(PARM_VALUE) from sys.dba_repcat_user_parm_values where refresh_template_name = '%s' and parameter_name = '%s'");

        super.addSQLItem("GetSpecificParameter",
			 "select prompt_string, NVL(user_override, 'Y'), dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE) from sys.dba_repcat_template_parms where refresh_template_name = '%s' and parameter_name = '%s'");
	
        // output_id is inserted without quotes, so the caller supplies a number; rows come back in
        // line order.
        super.addSQLItem("GetTheOffLineInstantStuff",
                         "select line from system.repcat$_temp_output where output_id = %s order by line");

        // Two unquoted %s values give output_id and line. The selected CLOB is converted and
        // returned through the out bind :1, and a SELECT INTO that finds no row raises an error
        // instead of returning null.
        super.addSQLItem("GetTheOffLineInstantText",
			 "DECLARE     offlinetext CLOB;\n" + 
			 "BEGIN     select text into offlinetext         from system.repcat$_temp_output         where output_id = %s and line = %s;      :1 := dbms_repcat_rgt.vc2_from_clob(offlinetext);  END; ");

	// Uses binds instead of %s: :1 template, :2 user and :3 site are inputs. :4 is an out bind
	// that receives the number INSTANTIATE_OFFLINE returns.
	super.addSQLItem("InstantiateOffLinePLSQL",
                         "DECLARE\n" + 
			 "    template_name varchar2(30);\n" + 
			 "    user_name varchar2(30);\n" + 
			 "    site_name varchar2(128);\n" + 
			 "    x NUMBER;\n" + 
			 "BEGIN\n" + 
			 "    template_name := :1;\n" + 
			 "    user_name := :2;\n" + 
			 "    site_name := :3;\n" + 
			 "    :4 := dbms_repcat_rgt.INSTANTIATE_OFFLINE(\n" + 
			 "               refresh_template_name => template_name,\n" + 
			 "               user_name => user_name,\n" + 
			 "               site_name => site_name);\n" + 
			 "END;");

        // Takes five %s values: template, user, ssl, url, path. ssl and offline_dirpath are
        // inserted unquoted, so the caller must pass SQL literals or expressions, for example a
        // quoted string for the path; url is quoted here.
        super.addSQLItem("InstantiateOfflineRepAPIWithURL",
			 "DECLARE\n" + 
			 "\t x NUMBER;\n" + 
			 "BEGIN\n" + 
			 "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" + 
			 "               refresh_template_name => '\"%s\"',\n" + 
			 "               user_name => '\"%s\"',\n" + 
			 "               ssl => %s,\n" + 
			 "               url => '%s',\n" + 
			 "               offline_dirpath => %s);\n" + 
			 "END;");
	

        // Makes the same call as the entry above without the url argument, so it takes four %s
        // values: template, user, ssl, path.
        super.addSQLItem("InstantiateOfflineRepAPI",
			 "DECLARE\n" + 
			 "\t x NUMBER;\n" + 
			 "BEGIN\n" + 
			 "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" + 
			 "               refresh_template_name => '\"%s\"',\n" + 
			 "               user_name => '\"%s\"',\n" + 
			 "               ssl => %s,\n" + 
			 "               offline_dirpath => %s);\n" + 
			 "END;");
	

        // Takes the value through ? binds and copies it into a session-duration temporary CLOB,
        // which is what PARM_VALUE is given as. The value must fit paramValue's declared size, and
        // the temporary CLOB is freed after the call.
        super.addSQLItem("CreateUserParameterWithValue",
			 "DECLARE\n" + 
			 "    templateName varchar2(30);\n" + 
			 "    parameterName varchar2(30);\n" + 
			 "    userName varchar2(30);\n" + 
			 "    paramValue varchar2(32767);\n" + 
			 "    templob clob;\n" + 
			 "\t x NUMBER;\n" + 
			 "BEGIN\n" + 
			 "   templateName := ?;\n" + 
			 "   parameterName := ?;\n" + 
			 "   userName := ?;\n" + 
			 "   paramValue := ?;\n" + 
			 "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" + 
			 "   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n" + 
			 "   x := dbms_repcat_rgt.CREATE_USER_PARM_VALUE (\n" + 
			 "               refresh_template_name => templateName,\n" + 
			 "               parameter_name => parameterName,\n" + 
			 "               user_name => userName,\n" + 
			 "               PARM_VALUE => templob);\n" + 
			 "   dbms_lob.freetemporary(templob);\n" + 
			 "END;");

        super.addSQLItem("CheckSchema",
			 "select username from sys.dba_users where username = '%s'");

        super.addSQLItem("LoadSchema",
			 "select username from sys.dba_users where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') order by username");

        // The name and the password are both double-quoted, so both are treated case-sensitively.
        super.addSQLItem("CreateUser",
			 "create user \"%s\" identified by \"%s\"");

        // Builds the refresh group name as owner.group from two %s values, each quoted as an
        // identifier.
        super.addSQLItem("RefreshSnapshots",
			 "BEGIN\n" + 
			 "   DBMS_REFRESH.REFRESH(name => '\"%s\".\"%s\"');\n" + 
			 "END;");
        
        super.addSQLItem("GetRefreshGroupName",
			 "SELECT refresh_group_name FROM dba_repcat_refresh_templates WHERE refresh_template_name='%s'");

        super.addSQLItem("GetGlobalName",
			 "select global_name from global_name");

        super.addSQLItem("GrantAdmin8",
			 "BEGIN\n" + 
			 "   DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(\n" + 
			 "\tusername => '\"%s\"');\n" + 
			 "END;");

        super.addSQLItem("RegisterPropagator",
			 "BEGIN\n" + 
			 "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" + 
			 "     username => '\"%s\"');\n" + 
			 "END;");

        super.addSQLItem("CreatePublicLink",
			 "CREATE PUBLIC DATABASE LINK \"%s\" USING '%s'");

        // next_date and delay_seconds are unquoted, so they go in as SQL expressions. interval and
        // rollback_segment are inserted as string literals.
        super.addSQLItem("SchedulePurge",
			 "BEGIN\n" + 
			 "   DBMS_DEFER_SYS.SCHEDULE_PURGE(\n" + 
			 "   next_date => %s,\n" + 
			 "   interval => '%s',\n" + 
			 "   delay_seconds => %s,\n" + 
			 "   rollback_segment => '%s');\n" + 
			 "END;");

	super.addSQLItem("CreatePrivateLink",
			 "CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"");

        // Uses the same quoting as SchedulePurge: the group is owner.group, next_date is an
        // expression and interval is a string literal.
        super.addSQLItem("ChangeRefreshGroup",
			 "BEGIN\n" + 
			 "    DBMS_REFRESH.CHANGE(\n" + 
			 "     name => '\"%s\".\"%s\"',\n" + 
			 "     next_date => %s,\n" + 
			 "     interval => '%s');\n" + 
			 "END;");

	// Returns a 1 for each template object of either type, so an empty result means the template
	// holds neither kind.
	super.addSQLItem("CheckSnapshot",
			 "SELECT 1 FROM dba_repcat_template_objects WHERE refresh_template_name = '%s' AND (object_type = 'MATERIALIZED VIEW' OR object_type = 'snapshot')");

        // list_of_gnames is fixed to NULL; privilege_type is inserted as a string literal.
        super.addSQLItem("RegisterUserRepgroup",
			 "BEGIN\n" + 
			 "   DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(\n" + 
			 "     username => '\"%s\"',\n" + 
			 "     privilege_type => '%s',\n" + 
			 "     list_of_gnames => NULL);\n" + 
			 "END;");	

	// Script variants that tolerate objects which already exist
	super.addSQLItem("CreateUserSQL",
			 "DECLARE\n" + 
			 "  v    varchar2(300);\n" + 
			 "  dupuser EXCEPTION;\n" + 
			 "  PRAGMA exception_init(dupuser, -1920);\n" + 
			 "BEGIN\n" + 
			 "   v := 'create user \"%s\" identified by \"%s\"';\n" + 
			 "   execute immediate v;\n" + 
			 "EXCEPTION when dupuser then\n" + 
			 "  dbms_output.put_line('%s');\n" + 
			 "END;\n");

	// Like CreateUserSQL above, this entry turns chosen errors into output. Either error code
	// mapped to dupuser or dupuser1 ends the block normally after printing the second %s text
	// through dbms_output; any other error still propagates.
	super.addSQLItem("RegisterPropagatorSQL",
			 "DECLARE\n" + 
			 "  dupuser EXCEPTION;\n" + 
			 "  dupuser1 EXCEPTION;\n" + 
			 "  PRAGMA exception_init(dupuser, -23393);\n" + 
			 "  PRAGMA exception_init(dupuser1, -23394);\n" + 
			 "BEGIN  \n" + 
			 "   DBMS_DEFER_SYS.REGISTER_PROPAGATOR(\n" + 
			 "     username => '\"%s\"');\n" + 
			 "EXCEPTION when dupuser or dupuser1 then\n" + 
			 "  dbms_output.put_line('%s');\n" + 
			 "END;\n");

	// The DDL runs through execute immediate, so the connect string is written with doubled quotes
	// ('') to stay a literal inside v. The error mapped to duplink prints the third %s text
	// instead of failing.
	super.addSQLItem("CreatePublicLinkSQL",
			 "DECLARE\n" + 
			 "  v varchar2(500);\n" + 
			 "  duplink EXCEPTION;\n" + 
			 "  PRAGMA exception_init(duplink, -02011);\n" + 
			 "BEGIN\n" + 
			 "   v := 'CREATE PUBLIC DATABASE LINK \"%s\" USING ''%s'' ';\n" + 
			 "   execute immediate v;\n" + 
			 "EXCEPTION when duplink then\n" + 
			 "  dbms_output.put_line('%s');\n" + 
			 "END;\n");

	// Takes four %s values in order: link name, user, password, then the message printed when the
	// duplink error is raised.
	super.addSQLItem("CreatePrivateLinkSQL",
			 "DECLARE\n" + 
			 "  v varchar2(500);\n" + 
			 "  duplink EXCEPTION;\n" + 
			 "  PRAGMA exception_init(duplink, -02011);\n" + 
			 "BEGIN\n" + 
			 "   v := 'CREATE DATABASE LINK \"%s\" CONNECT TO \"%s\" IDENTIFIED BY \"%s\"';\n" + 
			 "   execute immediate v;\n" + 
			 "EXCEPTION when duplink then\n" + 
			 "  dbms_output.put_line('%s');\n" + 
			 "END;\n");

	// WHEN OTHERS catches every error from the grant and issues a rollback, so the block itself
	// never raises.
	super.addSQLItem("SelectAnyDictionarySQL",
			 "DECLARE \n" +
			 "  v varchar2(599); \n" +
			 "BEGIN \n" +
			 "  v := 'GRANT select any dictionary to \"%s\" '; \n" +
			 "  execute immediate v; \n" +
			 "EXCEPTION \n" +
			 "  WHEN OTHERS THEN \n" +
			 "     ROLLBACK; \n" +
			 "END; \n");
    }
}
