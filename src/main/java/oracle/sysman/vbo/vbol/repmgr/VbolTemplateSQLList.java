/*
 * Builds one shared catalogue of SQL queries and PL/SQL blocks for managing refresh templates:
 * template objects, parameters, user authorizations, instantiation sites, flavors and DDL
 * generation. The private constructor fills the catalogue once, and each addSQLItem call pairs a
 * string key with a statement text. Most texts hold %s slots that are filled in the order they
 * appear before the text can run, and some also carry ? or :n markers for JDBC bind variables. In
 * template and object names, a slot written as '"%s"' yields a double-quoted identifier, so the
 * name keeps its exact case when the DBMS_REPCAT_RGT calls resolve it. A slot written as plain
 * '%s' is compared as stored text against dictionary views.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Slot order differs from key to key, and in some keys it differs from the order of the called
 * procedure's arguments, so each text must be read before its slots are filled.
 */
public class VbolTemplateSQLList extends VdbSQLList
{
  /**
   * Created while the class initializes. The constructor is private, so this is the only instance
   * the class makes, and every key below is registered on it.
   */
  public static final VbolTemplateSQLList sqlList = new VbolTemplateSQLList();


  private VbolTemplateSQLList()
  {
    // Takes one slot, the template name. NVL turns a null public flag into 'N' and a null comment
    // into a single space, so neither column comes back null.
    addSQLItem("TemplateInfo", "select t.owner, t.refresh_group_name, NVL(t.public_template, 'N'), NVL(t.template_comment, ' ') from sys.dba_repcat_refresh_templates t where t.refresh_template_name = '%s'");
    // Rows whose public_template is null fail the equality test in SQL, so they are left out here.
    // GetAllTemplates below maps the same nulls to 'N' instead.
    addSQLItem("GetAllPrivateTemplates", "select refresh_template_name from sys.dba_repcat_refresh_templates where public_template = 'N'");
    addSQLItem("GetAllTemplates", "select refresh_template_name , NVL(public_template, 'N') from sys.dba_repcat_refresh_templates");
    // Lists every database user except the three named accounts, sorted by name. GetUsers further
    // down holds the same text.
    addSQLItem("GetAllPublicUsers", "select username from sys.dba_users where username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') order by username");
    // Slots in order: owner, template name, comment, public flag, refresh group. Owner, template
    // and group are quoted as identifiers, while the comment and flag pass as plain strings. The
    // returned number goes into x and is not read. Text in any '%s' slot must have its single
    // quotes doubled, or the literal ends early.
    addSQLItem("CreateTemplate",
               "DECLARE\n" +
               "  x NUMBER;\n" +
               "BEGIN\n" +
               "   x := DBMS_REPCAT_RGT.CREATE_REFRESH_TEMPLATE(\n" +
               "     owner => '\"%s\"',\n" +
               "     refresh_template_name => '\"%s\"',\n" +
               "     template_comment => '%s',\n" +
               "     public_template => '%s',\n" +
               "     refresh_group_name => '\"%s\"');\n" +
               "END;");
    // Six slots: template, old object name, old type, new name, new type and DDL text. The DDL is
    // copied into a session-duration temporary CLOB, starting at offset 1, for length(ddl_text)
    // characters. The CLOB is freed after the call. The template name is passed as both the old
    // and the new template, so the object stays in the same template. The DDL text is capped at
    // 32767 characters by its varchar2 variable.
    addSQLItem("AlterTemplateObject",
               "DECLARE\n" +
               "    template_name varchar2(30);\n" +
               "    old_name varchar2(30);\n" +
               "    old_type varchar2(30);\n" +
               "    new_name varchar2(30);\n" +
               "    new_type varchar2(30);\n" +
               "    ddl_text varchar2(32767);\n" +
               "    templob clob;\n" +
               "BEGIN\n" +
               "   template_name := '\"%s\"';\n" +
               "   old_name := '\"%s\"';\n" +
               "   old_type := '%s';\n" +
               "   new_name := '\"%s\"';\n" +
               "   new_type := '%s';\n" +
               "   ddl_text := '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(ddl_text), 1, ddl_text);\n" +
               "   dbms_repcat_rgt.ALTER_TEMPLATE_OBJECT " +
               "(template_name, old_name, old_type, template_name, new_name, new_type, templob);\n" +
               "   dbms_lob.freetemporary(templob);\n" +
               "END;");
    // Five slots, the same as AlterTemplateObject minus the DDL text, which is replaced by
    // empty_clob(). PL/SQL treats '' as NULL, so length() of an empty text would be NULL; this
    // form writes nothing into a LOB.
    addSQLItem("AlterTemplateObject1",
               "DECLARE\n" +
               "    template_name varchar2(30);\n" +
               "    old_name varchar2(30);\n" +
               "    old_type varchar2(30);\n" +
               "    new_name varchar2(30);\n" +
               "    new_type varchar2(30);\n" +
               "BEGIN\n" +
               "    template_name := '\"%s\"';\n" +
               "   old_name := '\"%s\"';\n" +
               "   old_type := '%s';\n" +
               "   new_name := '\"%s\"';\n" +
               "   new_type := '%s';\n" +
               "   dbms_repcat_rgt.ALTER_TEMPLATE_OBJECT" +
               "(template_name, old_name, old_type, " +
               "\t\t\t\t\t\t\t\t\t\ttemplate_name, new_name, new_type," +
               "\t\t\t\t\t\t\t\t\t\tempty_clob());\n" +
               "END;");

    // Four slots: template, object name, object type and DDL text. The DDL is staged in a
    // temporary CLOB the same way as in AlterTemplateObject. The object number returned into x is
    // discarded.
    addSQLItem("CreateTemplateObject",
               "DECLARE\n" +
               "    TEMPLATE1_name varchar2(30);\n" +
               "    OBJECT_name varchar2(30);\n" +
               "    x NUMBER;\n" +
               "    OBJECT_type varchar2(30);\n" +
               "    tempstring varchar2(32767);\n" +
               "    templob clob;\n" +
               "BEGIN\n" +
               "   TEMPLATE1_name := '\"%s\"';\n" +
               "   OBJECT_name := '\"%s\"';\n" +
               "   OBJECT_type := '%s';\n" +
               "   tempstring :=  '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(tempstring), 1, tempstring);\n" +
               "   x := dbms_repcat_rgt.create_template_object(TEMPLATE1_name, OBJECT_name, OBJECT_type, templob);\n" +
               "   dbms_lob.freetemporary(templob);\n" +
               "END;");
    // Three slots. This creates the object with an empty CLOB, so no DDL text is written through
    // dbms_lob.
    addSQLItem("CreateTemplateObject1",
               "DECLARE\n" +
               "    TEMPLATE1_name varchar2(30);\n" +
               "    OBJECT_name varchar2(30);\n" +
               "    x NUMBER;\n" +
               "    OBJECT_type varchar2(30);\n" +
               "BEGIN\n" +
               "   TEMPLATE1_name := '\"%s\"';\n" +
               "   OBJECT_name := '\"%s\"';\n" +
               "   OBJECT_type := '%s';\n" +
               "   x := dbms_repcat_rgt.create_template_object(TEMPLATE1_name, OBJECT_name, OBJECT_type, empty_clob());\n" +
               "END;");
    // Slots are the parameter name first, then the template name. canonicalize writes the
    // canonical form of the name, up to 30 characters, into canon_name, and that form is what gets
    // matched. SELECT INTO puts the match in the ? bind. When nothing matches it raises
    // NO_DATA_FOUND, so a missing parameter surfaces as an error rather than a null.
    addSQLItem("CheckParameter",
               "declare\n" +
               "   canon_name varchar2(30);\n" +
               "begin\n" +
               "   sys.dbms_repcat_utl.canonicalize('%s', canon_name, 30);\n" +
               "   select parameter_name into ? from dba_repcat_template_parms\n" +
               "   where refresh_template_name = '%s' \n" +
               "       and parameter_name = canon_name;\n" +
               "end;\n");
    // Slots in order: template, parameter, prompt, user override, default value.
    // CREATE_TEMPLATE_PARM takes these positionally in a different order: template, parameter,
    // default CLOB, prompt, override. Only the template name is quoted as an identifier. The
    // default value is staged in a temporary CLOB and freed afterwards.
    addSQLItem("CreateParameter",
               "DECLARE\n" +
               "    TEMPLATE_name varchar2(30);\n" +
               "\t PROMPT\tvarchar2(10000);\n" +
               "    PARAMETER_name varchar2(30);\n" +
               "    DEFAULT_PARM_value varchar2(32767);\n" +
               "    User_Override varchar2(30);\n" +
               "    templob clob;\n" +
               "    x NUMBER;\n" +
               "BEGIN\n" +
               "   TEMPLATE_name := '\"%s\"';\n" +
               "   PARAMETER_name := '%s';\n" +
               "   PROMPT := '%s';\n" +
               "   User_Override := '%s';\n" +
               "   DEFAULT_PARM_value := '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(DEFAULT_PARM_value), 1, DEFAULT_PARM_value);\n" +
               "   x:= dbms_repcat_rgt.CREATE_TEMPLATE_PARM (TEMPLATE_name, PARAMETER_name, templob, prompt, User_Override);\n" +
               "   dbms_lob.freetemporary(templob);\n" +
               "END;");
    // Four slots. This is the same as CreateParameter without a default value: empty_clob() is
    // passed and no temporary LOB is created.
    addSQLItem("CreateParameter1",
               "DECLARE\n" +
               "    TEMPLATE_name varchar2(30);\n" +
               "\t PROMPT\tvarchar2(10000);\n" +
               "    PARAMETER_name varchar2(30);\n" +
               "    User_Override varchar2(30);\n" +
               "    templob clob;\n" +
               "    x NUMBER;\n" +
               "BEGIN\n" +
               "   TEMPLATE_name := '\"%s\"';\n" +
               "   PARAMETER_name := '%s';\n" +
               "   PROMPT := '%s';\n" +
               "   User_Override := '%s';\n" +
               "   x:= dbms_repcat_rgt.CREATE_TEMPLATE_PARM (TEMPLATE_name, PARAMETER_name, empty_clob(), prompt, User_Override);\n" +
               "END;");
    // Five slots: template, parameter, new parameter name, new prompt and new override. The
    // default value is replaced by an empty CLOB. The prompt variable holds at most 1024
    // characters.
    addSQLItem("AlterParameter",
               "DECLARE\n" +
               "    templateName varchar2(30);\n" +
               "    parameterName varchar2(30);\n" +
               "    newParameterName varchar2(30);\n" +
               "    newPromptString varchar2(1024);\n" +
               "    newUserOverride varchar2(30);\n" +
               "    defaultValue clob;\n" +
               "BEGIN\n" +
               "   templateName := '\"%s\"';\n" +
               "   parameterName := '%s';\n" +
               "   newParameterName := '%s';\n" +
               "   newPromptString := '%s';\n" +
               "   newUserOverride := '%s';\n" +
               "   defaultValue := empty_clob();\n" +
               "   dbms_repcat_rgt.alter_template_parm(\n" +
               "               refresh_template_name => templateName,\n" +
               "               parameter_name => parameterName,\n" +
               "               new_parameter_name => newParameterName,\n" +
               "               new_prompt_string => newPromptString,\n" +
               "               new_user_override => newUserOverride,\n" +
               "               new_default_parm_value => defaultValue);\n" +
               "END;");
    // Six slots, the five from AlterParameter plus a default value as the last one. The value is
    // written into a temporary CLOB that is passed as the new default and then freed.
    addSQLItem("AlterParameter1",
               "DECLARE\n" +
               "    templateName varchar2(30);\n" +
               "    parameterName varchar2(30);\n" +
               "    newParameterName varchar2(30);\n" +
               "    newPromptString varchar2(1024);\n" +
               "    newUserOverride varchar2(30);\n" +
               "    defaultValue varchar2(32767);\n" +
               "    templob clob;\n" +
               "BEGIN\n" +
               "   templateName := '\"%s\"';\n" +
               "   parameterName := '%s';\n" +
               "   newParameterName := '%s';\n" +
               "   newPromptString := '%s';\n" +
               "   newUserOverride := '%s';\n" +
               "   defaultValue := '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(defaultValue), 1, defaultValue);\n" +
               "   dbms_repcat_rgt.alter_template_parm(\n" +
               "               refresh_template_name => templateName,\n" +
               "               parameter_name => parameterName,\n" +
               "               new_parameter_name => newParameterName,\n" +
               "               new_prompt_string => newPromptString,\n" +
               "               new_user_override => newUserOverride,\n" +
               "               new_default_parm_value => templob);\n" +
               "   dbms_lob.freetemporary(templob);\n" +
               "END;");
    // Five slots, with no new_default_parm_value argument, so the package's own default for that
    // argument applies. Unlike the two forms above, the prompt variable here can hold up to 32767
    // characters.
    addSQLItem("AlterParameter2",
               "DECLARE\n" +
               "    templateName varchar2(30);\n" +
               "    parameterName varchar2(30);\n" +
               "    newParameterName varchar2(30);\n" +
               "    newUserOverride varchar2(30);\n" +
               "    newPromptString varchar2(32767);\n" +
               "BEGIN\n" +
               "   templateName := '\"%s\"';\n" +
               "   parameterName := '%s';\n" +
               "   newParameterName := '%s';\n" +
               "   newPromptString := '%s';\n" +
               "   newUserOverride := '%s';\n" +
               "   dbms_repcat_rgt.alter_template_parm(\n" +
               "               refresh_template_name => templateName,\n" +
               "               parameter_name => parameterName,\n" +
               "               new_parameter_name => newParameterName,\n" +
               "               new_prompt_string => newPromptString,\n" +
               "               new_user_override => newUserOverride);\n" +
               "END;");
    // Three slots: template, parameter and user. Here the parameter name is quoted as an
    // identifier, while CreateUserParameterValue below passes it as a plain string. No value is
    // given, and the returned number is discarded.
    addSQLItem("CreateUserParameter",
               "DECLARE\n" +
               "   a NUMBER;\n" +
               "BEGIN\n" +
               "   a := DBMS_REPCAT_RGT.CREATE_USER_PARM_VALUE(\n" +
               "     refresh_template_name => '\"%s\"',\n" +
               "     parameter_name => '\"%s\"',\n" +
               "     user_name => '%s');\n" +
               "END;");
    // Four slots: template, parameter, user and value. The value is staged in a temporary CLOB and
    // passed as PARM_VALUE by name; the CLOB is freed after the call.
    addSQLItem("CreateUserParameterValue",
               "DECLARE\n" +
               "    templateName varchar2(30);\n" +
               "    parameterName varchar2(30);\n" +
               "    userName varchar2(30);\n" +
               "    paramValue varchar2(32767);\n" +
               "    templob clob;\n" +
               "\t x NUMBER;\n" +
               "BEGIN\n" +
               "   templateName := '\"%s\"';\n" +
               "   parameterName := '%s';\n" +
               "   userName := '%s';\n" +
               "   paramValue := '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n" +
               "   x := dbms_repcat_rgt.CREATE_USER_PARM_VALUE (\n" +
               "               refresh_template_name => templateName,\n" +
               "               parameter_name => parameterName,\n" +
               "               user_name => userName,\n" +
               "               PARM_VALUE => templob);\n" +
               "   dbms_lob.freetemporary(templob);\n" +
               "END;");
    // Four slots: old template, new template, copy-authorizations flag and database link. The copy
    // runs at the connected site.
    addSQLItem("CopyTemplate",
               "DECLARE\n" +
               "     X NUMBER;\n" +
               "BEGIN\n" +
               "   X := DBMS_REPCAT_RGT.COPY_TEMPLATE(\n" +
               "     OLD_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     NEW_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     COPY_USER_AUTHORIZATIONS => '%s',\n" +
               "     DBLINK => '%s');\n" +
               "END;");
    // Five slots. The first one is spliced after @, so COPY_TEMPLATE runs at the site named by
    // that link, and the last slot still fills the DBLINK argument. For example, slots L1, A, B,
    // N, L2 call DBMS_REPCAT_RGT.COPY_TEMPLATE@L1 with DBLINK => 'L2'.
    addSQLItem("CopyTemplateRPC",
               "DECLARE\n" +
               "     X NUMBER;\n" +
               "BEGIN\n" +
               "   X := DBMS_REPCAT_RGT.COPY_TEMPLATE@%s(\n" +
               "     OLD_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     NEW_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     COPY_USER_AUTHORIZATIONS => '%s',\n" +
               "     DBLINK => '%s');\n" +
               "END;");
    // Three slots: DDL text, object type and user. clob_from_vc2 converts the text inline, so no
    // temporary LOB is managed. The missing newline after the declaration still compiles, because
    // the semicolon ends it.
    addSQLItem("ValidateDDLText",
               "DECLARE \n" +
               "    X NUMBER ;" +
               "BEGIN\n" +
               "    X := DBMS_REPCAT_RGT.CHECK_DDL_TEXT(\n" +
               "         DDL_TEXT => dbms_repcat_rgt.clob_from_vc2('%s'),\n" +
               "         OBJECT_TYPE => '%s',\n" +
               "         USER_NAME => '%s');\n" +
               "END;");
    // Three slots. No DBLINK is given, so the copy stays within the connected site.
    addSQLItem("CopySameTemplate",
               "DECLARE \n" +
               "    X NUMBER;\n" +
               "BEGIN\n" +
               "   X := DBMS_REPCAT_RGT.COPY_TEMPLATE(\n" +
               "     OLD_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     NEW_REFRESH_TEMPLATE_NAME => '\"%s\"',\n" +
               "     COPY_USER_AUTHORIZATIONS => '%s'\n" +
               "     );\n" +
               "END;");
    // Five slots: template, new object name, source schema, source object name and object type.
    // Only the type is a plain string; the other four are quoted identifiers.
    addSQLItem("CreateExistingTemplateObject",
               "DECLARE\n" +
               "   a NUMBER;\n" +
               "BEGIN\n" +
               "   a := DBMS_REPCAT_RGT.CREATE_OBJECT_FROM_EXISTING(\n" +
               "     refresh_template_name => '\"%s\"',\n" +
               "     object_name => '\"%s\"',\n" +
               "     sname => '\"%s\"',\n" +
               "     oname => '\"%s\"',\n" +
               "     otype => '%s');\n" +
               "END;");
    // Three slots: template, parameter and user. This removes that user's value for the parameter.
    addSQLItem("DropUserParameter",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_user_parm_value(\n     refresh_template_name => '\"%s\"',\n" +
               "     parameter_name => '\"%s\"',\n" +
               "     user_name => '%s');\n" +
               "END;");
    // The second slot is raw text spliced after a comma. It must hold one or more complete named
    // arguments, such as name => 'value'; an empty slot leaves a trailing comma and the block will
    // not compile.
    addSQLItem("AlterTemplate",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.ALTER_REFRESH_TEMPLATE(\n     refresh_template_name => '\"%s\"',%s);\n" +
               "END;");
    addSQLItem("DropTemplate",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_REFRESH_TEMPLATE(\n     refresh_template_name => '\"%s\"');\n" +
               "END;");
    // The slot order is user first, then template, which is the reverse of most keys here. The
    // returned number is discarded.
    addSQLItem("CreateUserAuthorization",
               "DECLARE\n" +
               "    a NUMBER;\n" +
               "BEGIN\n" +
               "    a := DBMS_REPCAT_RGT.CREATE_USER_AUTHORIZATION(\n      user_name => '%s',\n      refresh_template_name => '\"%s\"');\n" +
               "END;");
    addSQLItem("DropUserAuthorization",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_USER_AUTHORIZATION(\n      user_name => '%s',\n      refresh_template_name => '\"%s\"');\n" +
               "END;");
    addSQLItem("dropAllAuthorizedUsers",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_ALL_USER_AUTHORIZATIONS(\n      refresh_template_name => '\"%s\"');\n" +
               "END;");
    String s = "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_USER_AUTHORIZATION(\n      user_name => '%s',\n      refresh_template_name => '\"%s\"');\n" +
               "END;";
    // Three slots: template, object name and object type. Only the type is unquoted.
    addSQLItem("DropTemplateObject",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_TEMPLATE_OBJECT(\n      refresh_template_name => '\"%s\"',\n" +
               "      object_name => '\"%s\"',\n" +
               "      object_type => '%s');\n" +
               "END;");
    // Two slots. The parameter name is passed as a plain string, not a quoted identifier.
    addSQLItem("DropTemplateParameter",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_TEMPLATE_PARM(\n      refresh_template_name => '\"%s\"',\n" +
               "      parameter_name => '%s');\n" +
               "END;");
    // Three slots: template, site and user. Only the template is a quoted identifier.
    addSQLItem("CreateTemplateSite",
               "DECLARE\n" +
               "    x NUMBER;\n" +
               "BEGIN\n" +
               "   x := DBMS_REPCAT_RGT.CREATE_TEMPLATE_SITE(\n      refresh_template_name => '\"%s\"',\n" +
               "      site_name => '%s',\n" +
               "      user_name => '%s');\n" +
               "END;");
    addSQLItem("DropTemplateSite",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.drop_site_instantiation(\n" +
               "      refresh_template_name => '\"%s\"',\n" +
               "      site_name => '%s',\n" +
               "      user_name => '%s');\n" +
               "END;");
    // The same three slots as DropTemplateSite, plus process_repapi_site => 'Y' so the removal
    // applies to the RepAPI site entry.
    addSQLItem("DropTemplateRepAPISite",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.drop_site_instantiation(\n" +
               "      refresh_template_name => '\"%s\"',\n" +
               "      site_name => '%s',\n" +
               "      user_name => '%s',\n" +
               "      process_repapi_site => 'Y');\n" +
               "END;");


    // Matches only on site_name and returns a single 1 when a normal site row exists. An empty
    // result means no such row.
    addSQLItem("IsNormalSite", "select 1 from sys.dba_repcat_template_sites where refresh_template_name = '%s' and site_name = '%s' and user_name = '%s'");
    // Three slots: template, then the same site name twice, because it is matched against both
    // site_name and repapi_site_name.
    addSQLItem("SiteSecurityUser",
               "select user_name, status from sys.dba_repcat_template_sites where refresh_template_name = '%s' and (site_name = '%s' or repapi_site_name = '%s') order by user_name");
    addSQLItem("AuthorizedUsers", "select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = '%s' order by user");
    // One slot. It returns five columns per object, sorted by object name.
    addSQLItem("TemplateObjects",
               "select object_name, object_type, flavor_id, derived_from_sname,  derived_from_oname from sys.dba_repcat_template_objects where refresh_template_name = '%s' order by object_name");
    addSQLItem("SpecificTemplateObjects",
               "select flavor_id, derived_from_sname, derived_from_oname from sys.dba_repcat_template_objects where refresh_template_name = '%s' and object_name = '%s' and object_type = '%s'");
    // Four slots, in the order template, source object name, source schema and type. The object
    // name comes before the schema here.
    addSQLItem("SpecificTemplateObjects2",
               "select flavor_id, derived_from_sname, derived_from_oname, object_name from sys.dba_repcat_template_objects where refresh_template_name = '%s' and DERIVED_FROM_ONAME = '%s' and DERIVED_FROM_SNAME = '%s' and object_type = '%s'");
    // Three slots. SELECT INTO raises an error when no row or more than one row matches. The CLOB
    // is converted to varchar2 before it is assigned to the :1 output bind.
    addSQLItem("ObjectDDL",
               "DECLARE" +
               "    ddltext CLOB;\n" +
               "BEGIN " +
               "    select ddl_text into ddltext " +
               "        from sys.dba_repcat_template_objects " +
               "        where refresh_template_name = '%s' and object_name = '%s' and object_type = '%s'; " +
               "     :1 := dbms_repcat_rgt.vc2_from_clob(ddltext); " +
               " END; ");
    // Four slots, in the order template, source object name, source schema and object type. It
    // returns its result through :1, the same way as ObjectDDL.
    addSQLItem("DerivedObjectDDL",
               "DECLARE" +
               "    ddltext CLOB;\n" +
               "BEGIN " +
               "    select ddl_text into ddltext " +
               "        from sys.dba_repcat_template_objects " +
               "        where refresh_template_name = '%s' and DERIVED_FROM_ONAME = '%s' and DERIVED_FROM_SNAME = '%s' and object_type = '%s'; " +
               "    :1 := dbms_repcat_rgt.vc2_from_clob(ddltext); " +
               " END; ");
    // NVL reports the RepAPI site name when site_name is null. The alias is double-quoted, so the
    // ORDER BY has to use the same case-exact "SiteName".
    addSQLItem("TemplateSites", "select NVL(site_name, repapi_site_name) \"SiteName\", user_name, status from sys.dba_repcat_template_sites where refresh_template_name = '%s' order by \"SiteName\"");
    // A null user_override is reported as 'Y'. The default value is converted from CLOB to
    // varchar2 inside the query.
    addSQLItem("TemplateParameters",
               "select parameter_name, prompt_string, NVL(user_override, 'Y')," +
               "dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE)  " +
               "from sys.dba_repcat_template_parms where refresh_template_name = '%s' order by parameter_name");
    // Two slots: template and parameter. It returns each user's value for that parameter as
    // varchar2.
    addSQLItem("GetSpecificUserParameter",
               "select user_name, dbms_repcat_rgt.vc2_from_clob(PARM_VALUE) from sys.dba_repcat_user_parm_values where refresh_template_name = '%s' and parameter_name = '%s'");
    // Two slots. It returns the prompt, the override flag (with null mapped to 'Y') and the
    // default value, in that order.
    addSQLItem("GetSpecificParameter",
               "select prompt_string, NVL(user_override, 'Y'), dbms_repcat_rgt.vc2_from_clob(DEFAULT_PARM_VALUE) from sys.dba_repcat_template_parms where refresh_template_name = '%s' and parameter_name = '%s'");
    // Takes no slots and acts on all templates in one call.
    addSQLItem("dropAllTemplates",
               "BEGIN \n" +
               "   DBMS_REPCAT_RGT.DROP_ALL_TEMPLATES();" +
               "END;");
    // One slot, the template name. It drops every parameter of that template.
    addSQLItem("dropAllParameters",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_ALL_TEMPLATE_PARMS(\n" +
               "      refresh_template_name => '\"%s\"');\n" +
               "END;");
    // One slot, the template name. It drops every object of that template.
    addSQLItem("dropAllObjects",
               "BEGIN\n" +
               "   DBMS_REPCAT_RGT.DROP_ALL_OBJECTS(\n" +
               "      refresh_template_name => '\"%s\"');\n" +
               "END;");
    // Two slots: template and parameter. It yields one varchar2 column, or no rows when there is
    // no such parameter.
    addSQLItem("ParameterDefaultValue",
               "select dbms_repcat_rgt.vc2_from_clob(default_parm_value) from  sys.dba_repcat_template_parms " +
               "where refresh_template_name = '%s' and parameter_name = '%s'");
    // Both test queries take no slots and read a fixed table in the repschema schema.
    addSQLItem("CLOBTEST",
               "select * from repschema.basic_lob_table");
    addSQLItem("BLOBTEST",
               "select b from repschema.basic_lob_table");

    // Two slots: owner and table. Ordering by column_id lists the columns in their
    // table-definition order.
    addSQLItem("GetTableColumns",
               "select column_name from sys.dba_tab_columns  " +
               "where owner='%s' and table_name='%s' order by column_id");
    // The output_id slot is not quoted, so it must hold numeric text. Ordering by line rebuilds
    // the stored text in sequence.
    addSQLItem("GetTheOffLineInstantStuff",
               "select dbms_repcat_rgt.vc2_from_clob(text) from system.repcat$_temp_output " +
               "where output_id = %s order by line");
    // Lists the links of master sites only, sorted.
    addSQLItem("AllLinks", "select dblink from dba_repsites where master='Y' order by dblink");

    // DISTINCT collapses repeated link names owned by PUBLIC.
    addSQLItem("PublicLinks", "select distinct db_link \nfrom sys.dba_db_links\nwhere owner = 'PUBLIC'");
    // UNION already removes duplicates across both sources; the inner alias b gives the two
    // columns one name to sort on.
    addSQLItem("AllDBLinks",
               "select distinct b from ( \n" +
               "select distinct dblink b from dba_repsites where master='Y' \n" +
               "union \n" +
               "select distinct db_link b \n" +
               "from sys.dba_db_links \n" +
               "where owner = 'PUBLIC') \n" +
               "order by b\n");
    // Two slots hold the template names to compare. The ? bind receives the number that
    // COMPARE_TEMPLATES returns, which identifies its output rows in repcat$_temp_output.
    addSQLItem("CompareTemplates",
               "BEGIN\n" +
               "   ? := DBMS_REPCAT_rgt.COMPARE_TEMPLATES('\"%s\"', '\"%s\"');\n" +
               "END;");
    // One unquoted numeric slot, the output_id. It returns line number and text, in line order.
    addSQLItem("GetTheCompareResult",
               "select line, dbms_repcat_rgt.vc2_from_clob(text) from system.repcat$_temp_output where output_id = %s order by line");
    // Reads every output row regardless of output_id, so text from different runs can be
    // interleaved by line number.
    addSQLItem("GetTheCompareResultNoId",
               "select line, dbms_repcat_rgt.vc2_from_clob(text) from system.repcat$_temp_output order by line");
    // Returns the highest output_id, or a single NULL when the table is empty.
    addSQLItem("GetTheCompareResultMaxId",
               "select max(output_id) from system.repcat$_temp_output");
    // Takes bind variables :1 to :3 for template, user and site rather than %s slots, so the
    // values are bound instead of spliced into the text. :4 receives the number that
    // INSTANTIATE_OFFLINE returns. The site variable allows 128 characters.
    addSQLItem("InstantiateOffLinePLSQL",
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

    // One slot. It returns site and user for each site row of the template, unsorted.
    addSQLItem("GetTheSiteBasedOnTemplate",
               "select site_name, user_name from sys.dba_repcat_template_sites  " +
               "where refresh_template_name = '%s'");
    // One slot, the site name. Results are sorted by user, then by template.
    addSQLItem("GetAllTheSiteTemplates",
               "select user_name ,refresh_template_name from sys.dba_repcat_template_sites  " +
               "where site_name = '%s' order by user_name,refresh_template_name");
    // One slot. It always returns exactly one row, which is 0 when the template has no sites.
    addSQLItem("TemplateSitesCount",
               "select count(*) from sys.dba_repcat_template_sites where refresh_template_name = '%s'");
    // Slots in order: object type, schema, object name. Rows left under the fixed log id and
    // DUMMY$ source are deleted first, so earlier runs do not mix in. The generated lines are
    // joined in line order; text over 32767 characters raises an error. For TRIGGER, trailing
    // chr(0) characters are trimmed. The result goes to ?, and then rollback_ddl removes the
    // generated rows.
    addSQLItem("GenerateDDL",
               "declare\n" +
               "   ddl_count  number;\n" +
               "   my_log_id  number;\n" +
               "   tempstring varchar2(32767) := NULL;\n" +
               "   dummy_o    varchar2(32767);\n" +
               "   otype varchar2(30);\n" +
               "begin\n" +
               "   my_log_id := -99999;\n" +
               "    delete from system.repcat$_ddl\n" +
               "   where log_id = my_log_id and source='DUMMY$';\n" +
               "   otype := '%s';\n" +
               "   sys.dbmsobjgwrapper.generate_ddl('%s', '%s', otype, 'DUMMY$', my_log_id, ddl_count);\n" +
               "   for rec in  (select text from system.repcat$_ddl where log_id = my_log_id and source = 'DUMMY$' order by line)\n" +
               "   loop\n" +
               "       tempstring := tempstring || rec.text;\n" +
               "   end loop;\n" +
               "   if otype = 'TRIGGER' THEN\n" +
               "       tempstring := rtrim(tempstring, chr(0));\n" +
               "   end if;\n" +
               "   ? := tempstring;\n" +
               "   sys.dbmsobjgwrapper.rollback_ddl('DUMMY$', my_log_id, ddl_count);\n" +
               "end;");
    // Slots in order: type, schema, sequence name. The sequence is rebuilt from dba_sequences
    // starting at last_number. For example, cycle 'N', order 'N' and cache 20 end in NOCYCLE
    // NOORDER  CACHE 20. A cache of 0 gives NOCACHE instead.
    addSQLItem("GenerateSeqDDL",
               "declare\n" +
               "  otype        varchar2(30) := '%s';\n" +
               "  sname        varchar2(30) := '%s';\n" +
               "  oname        varchar2(30) := '%s';\n" +
               "  ddl_count    number;\n" +
               "  my_log_id    number;\n" +
               "  tempstring   varchar2(32767) := NULL;\n" +
               "  dummy_o      varchar2(32767);\n" +
               "  temp_ddl     VARCHAR2(32767);\n" +
               "  cycle_flag   varchar2(1);\n" +
               "  order_flag   varchar2(1);\n" +
               "  cache_size   number;\n" +
               "  max_value    NUMBER;\n" +
               "begin\n" +
               "    select 'CREATE SEQUENCE \"'|| sequence_owner || '\".\"' || \n" +
               "      sequence_name || '\" INCREMENT BY ' || increment_by || \n" +
               "      ' MINVALUE ' || min_value || ' START WITH ' || last_number, cycle_flag, \n" +
               "      order_flag, cache_size, max_value \n" +
               "    into temp_ddl,cycle_flag,order_flag,cache_size,max_value \n" +
               "    from sys.dba_sequences \n" +
               "    where sequence_owner = sname \n" +
               "    and sequence_name = oname; \n" +
               "    temp_ddl := temp_ddl || ' MAXVALUE' || \n" +
               "       to_char(max_value,'9.9999999999EEEE'); \n" +
               "    if cycle_flag = 'Y' then \n" +
               "      temp_ddl := temp_ddl || ' CYCLE '; \n" +
               "    else temp_ddl := temp_ddl || ' NOCYCLE '; \n" +
               "    end if;\n" +
               "    if order_flag = 'Y' then \n" +
               "    \ttemp_ddl := temp_ddl || ' ORDER ';\n" +
               "    else temp_ddl := temp_ddl || ' NOORDER ';\n" +
               "    end if;\n" +
               "    if cache_size = 0 then \n" +
               "      temp_ddl := temp_ddl || ' NOCACHE ';\n" +
               "    else temp_ddl := temp_ddl || ' CACHE ' || cache_size;\n" +
               "    end if;\n" +
               "    dummy_o := temp_ddl;\n" +
               "\t ? := dummy_o;\n" +
               "end;");
    // Slots in order: schema, name, type. A SEQUENCE is built from dba_sequences, as in
    // GenerateSeqDDL. Any other type goes through generate_ddl under the fixed log id and is
    // rolled back afterwards. Unlike GenerateDDL, this form does not delete old DUMMY$ rows first
    // and does not trim chr(0).
    addSQLItem("GenerateDDL1",
               "declare\n" +
               "  sname        varchar2(30) := '%s';\n" +
               "  oname        varchar2(30) := '%s';\n" +
               "  otype        varchar2(30) := '%s';\n" +
               "  ddl_count    number;\n" +
               "  my_log_id    number;\n" +
               "  tempstring   varchar2(32767) := NULL;\n" +
               "  dummy_o      varchar2(32767);\n" +
               "  temp_ddl     VARCHAR2(32767);\n" +
               "  cycle_flag   varchar2(1);\n" +
               "  order_flag   varchar2(1);\n" +
               "  cache_size   number;\n" +
               "  max_value    NUMBER;\n" +
               "begin\n" +
               "  IF otype != 'SEQUENCE' THEN\n" +
               "   my_log_id := -99999;\n" +
               "   sys.dbmsobjgwrapper.generate_ddl(sname, oname, otype, 'DUMMY$', my_log_id, ddl_count);\n" +
               "   for rec in  (select text from system.repcat$_ddl where log_id = my_log_id and source = 'DUMMY$' order by line)\n" +
               "   loop\n" +
               "       tempstring := tempstring || rec.text;\n" +
               "   end loop;\n" +
               "   dummy_o := tempstring;\n" +
               "   sys.dbmsobjgwrapper.rollback_ddl('DUMMY$', my_log_id, ddl_count);\n" +
               "  ELSE\n" +
               "    select 'CREATE SEQUENCE \"'|| sequence_owner || '\".\"' || \n" +
               "      sequence_name || '\" INCREMENT BY ' || increment_by || \n" +
               "      ' MINVALUE ' || min_value || ' START WITH ' || last_number, cycle_flag, \n" +
               "      order_flag, cache_size, max_value \n" +
               "    into temp_ddl,cycle_flag,order_flag,cache_size,max_value \n" +
               "    from sys.dba_sequences \n" +
               "    where sequence_owner = sname \n" +
               "    and sequence_name = oname; \n" +
               "    temp_ddl := temp_ddl || ' MAXVALUE' || \n" +
               "       to_char(max_value,'9.9999999999EEEE'); \n" +
               "    if cycle_flag = 'Y' then \n" +
               "      temp_ddl := temp_ddl || ' CYCLE '; \n" +
               "    else temp_ddl := temp_ddl || ' NOCYCLE '; \n" +
               "    end if;\n" +
               "    if order_flag = 'Y' then \n" +
               "    \ttemp_ddl := temp_ddl || ' ORDER ';\n" +
               "    else temp_ddl := temp_ddl || ' NOORDER ';\n" +
               "    end if;\n" +
               "    if cache_size = 0 then \n" +
               "      temp_ddl := temp_ddl || ' NOCACHE ';\n" +
               "    else temp_ddl := temp_ddl || ' CACHE ' || cache_size;\n" +
               "    end if;\n" +
               "    dummy_o := temp_ddl;\n" +
               " END IF;\n" +
               "\t? := dummy_o;\n" +
               "end;");
    // Fourteen slots: owner and name, seven option clauses, select list, master schema, master
    // name, database link and a trailing clause. An empty option slot only leaves extra spaces.
    addSQLItem("CreateSnapshotDDL",
               "CREATE SNAPSHOT \"%s\".\"%s\" %s %s %s %s %s %s %s\n" +
               "AS Select %s FROM \"%s\".\"%s\"@%s %s\n");
    // Fifteen slots. It has an eighth option slot joined directly to the seventh, and the master
    // object name is not quoted here, so that slot must carry any quoting it needs.
    addSQLItem("CreateTemplateSnapshot",
               "CREATE SNAPSHOT \"%s\".\"%s\" %s %s %s %s %s %s %s%s\n" +
               "AS Select %s FROM \"%s\".%s@%s %s\n");
    // Returns a single 1 when the template exists; no row means it does not.
    addSQLItem("GetTemplate", "select 1 from sys.dba_repcat_refresh_templates where refresh_template_name='%s'");
    // Two slots: owner and table. It lists the table's unique ('U') and primary-key ('P')
    // constraints.
    addSQLItem("GetTableConstraints",
               "select constraint_name FROM sys.dba_constraints" +
               " WHERE owner = '%s' AND table_name = '%s' AND constraint_type IN ('U', 'P')");
    // Three slots: column group name, object name and group name.
    addSQLItem("GetColNameFromColGroup",
               "SELECT column_name FROM sys.dba_repgrouped_column" +
               " WHERE name = '%s' AND oname = '%s' AND group_name ='%s'");
    // Six slots: schema and table for dba_repkey_columns, owner and table for the constraints,
    // then schema and table again for NOT EXISTS. When any replication key column is defined, NOT
    // EXISTS empties the second branch, so only those columns return. Otherwise the primary-key
    // columns return.
    addSQLItem("GetKeyColumns",
               "select col from dba_repkey_columns where sname = '%s' and oname = '%s'" +
               " union select cc.column_name from dba_cons_columns cc, dba_constraints co" +
               " where cc.owner = '%s' and cc.table_name = '%s' and cc.owner = co.owner" +
               " and cc.table_name = co.table_name and cc.constraint_name = co.constraint_name" +
               " and co.constraint_type = 'P' and not exists (select 1 from dba_repkey_columns" +
               " where sname = '%s' and oname = '%s' and rownum = 1)");
    // Two slots: owner and table. It returns the primary-key columns, unordered.
    addSQLItem("GetPrimaryKeyColumns",
               "select cc.column_name from dba_cons_columns cc, dba_constraints co" +
               " where cc.owner = '%s' and cc.table_name = '%s' and cc.owner = co.owner" +
               " and cc.table_name = co.table_name and cc.constraint_name = co.constraint_name" +
               " and co.constraint_type = 'P' ");
    // Four slots: schema and table for the probe, then the same two for the create call. ROWNUM =
    // 1 stops SELECT INTO from raising TOO_MANY_ROWS. Only NO_DATA_FOUND triggers
    // create_repcolumn, so an existing entry is left as it is.
    addSQLItem("CreateRepColumn",
               "DECLARE\n" +
               "  dummy NUMBER;\n" +
               "BEGIN\n" +
               "  SELECT 1 INTO dummy\n" +
               "    FROM sys.dba_repcolumn r\n" +
               "      WHERE r.sname = '%s' AND r.oname = '%s'\n" +
               "        AND ROWNUM = 1;\n" +
               " EXCEPTION WHEN no_data_found THEN\n" +
               "    sys.dbms_repcat_utl.create_repcolumn('%s', '%s', 2);\n" +
               "END;\n");
    // Two slots, schema and table, both quoted. Support is generated for a TABLE with minimal
    // communication and without 8.0 compatibility.
    addSQLItem("GenRepSup",
               "BEGIN\n" +
               "   DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(\n" +
               "     sname => '\"%s\"',\n" +
               "     oname => '\"%s\"', \n" +
               "     type => 'TABLE',\n" +
               "     min_communication => TRUE, \n" +
               "     generate_80_compatible => FALSE);\n" +
               "END;");
    // One slot, the group name. It returns the link of that group's master definition site.
    addSQLItem("GetTheDbLink",
               "select dblink from sys.dba_repsites where gname = '%s' and masterdef ='Y'");
    // One slot, the link name. It searches only the links owned by the connected user.
    addSQLItem("GetTheCredentials",
               "select username, password, host from user_db_links where db_link = '%s'");
    // sys_guid gives 16 bytes, which rawtohex turns into 32 hex digits. Taking 32 characters from
    // position 2 leaves 31, so the result is 31 characters long.
    addSQLItem("GetAUniqueString",
               "select substr(rawtohex(sys_guid()), 2, 32) from dual");
    // The flavor keys follow the DBMS_REPCAT sequence: begin a definition, add or drop objects and
    // columns, then publish. Here both slots are quoted identifiers.
    addSQLItem("BeginFlavorDefinition",
               "BEGIN\n" +
               "   DBMS_REPCAT.Begin_flavor_definition('\"%s\"', '\"%s\"');\n" +
               "END;");
    // Four slots. The first two are quoted identifiers, and the schema and object name pass as
    // plain strings. The type is fixed to TABLE.
    addSQLItem("AddObjectToTheFlavor",
               "BEGIN\n" +
               "   DBMS_REPCAT.add_object_to_flavor('\"%s\"', '\"%s\"', '%s', '%s', 'TABLE');\n" +
               "END;");
    // Five slots. The last is the column list, and the final FALSE argument is fixed.
    addSQLItem("AddColumnsToTheFlavor",
               "BEGIN\n" +
               "   DBMS_REPCAT.add_columns_to_flavor('\"%s\"', '\"%s\"', '%s', '%s', '%s', FALSE);\n" +
               "END;");
    // Five slots, mirroring AddColumnsToTheFlavor with the same fixed FALSE argument.
    addSQLItem("DropColumnsFromTheFlavor",
               "BEGIN\n" +
               "   DBMS_REPCAT.drop_columns_from_flavor('\"%s\"', '\"%s\"', '%s', '%s', '%s', FALSE);\n" +
               "END;");
    // Two slots, both quoted identifiers, as in BeginFlavorDefinition.
    addSQLItem("PublishTheFlavor",
               "BEGIN\n" +
               "   DBMS_REPCAT.publish_flavor_definition('\"%s\"', '\"%s\"');\n" +
               "END;");
    // Two slots: group and flavor name. Only flavors owned by PUBLIC are matched.
    addSQLItem("GetFlavorID", "SELECT DISTINCT flavor_id FROM sys.dba_repflavors WHERE group_owner = 'PUBLIC' AND gname = '%s' AND fname = '%s'");
    // Twelve slots, in four repeats of schema, object and column list. For those columns it turns
    // off both sending and comparing of old values, for DELETE and for UPDATE.
    addSQLItem("SetSendCompareValues",
               "declare\n" +
               "begin\n" +
               "  dbms_repcat.send_old_values(sname => '\"%s\"', oname => '\"%s\"', column_list => '%s', operation=>'DELETE', send=>FALSE); \n" +
               "  dbms_repcat.send_old_values(sname => '\"%s\"', oname => '\"%s\"', column_list => '%s', operation=>'UPDATE', send=>FALSE); \n" +
               "  dbms_repcat.compare_old_values(sname => '\"%s\"', oname => '\"%s\"', column_list => '%s', operation=>'DELETE', compare=>FALSE); \n" +
               "  dbms_repcat.compare_old_values(sname => '\"%s\"', oname => '\"%s\"', column_list => '%s', operation=>'UPDATE', compare=>FALSE); \n" +
               "end;\n");

    // Seven slots. These are the six of AlterTemplateObject, then a flavor ID that is spliced
    // unquoted, so it must be numeric text or NULL. The arguments are passed by name, and the DDL
    // goes through a temporary CLOB that is freed afterwards.
    addSQLItem("AlterTemplateObjectWithFlavorID",
               "DECLARE\n" +
               "    template_name varchar2(30);\n" +
               "    old_name varchar2(30);\n" +
               "    old_type varchar2(30);\n" +
               "    new_name varchar2(30);\n" +
               "    new_type varchar2(30);\n" +
               "    ddl_text varchar2(32767);\n" +
               "    templob clob;\n" +
               "BEGIN\n" +
               "   template_name := '\"%s\"';\n" +
               "   old_name := '\"%s\"';\n" +
               "   old_type := '%s';\n" +
               "   new_name := '\"%s\"';\n" +
               "   new_type := '%s';\n" +
               "   ddl_text := '%s';\n" +
               "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n" +
               "   dbms_lob.write(templob, length(ddl_text), 1, ddl_text);\n" +
               "   dbms_repcat_rgt.ALTER_TEMPLATE_OBJECT (\n" +
               "       REFRESH_TEMPLATE_NAME => template_name, " +
               "       OBJECT_NAME =>  old_name, " +
               "       OBJECT_TYPE => old_type, " +
               "       new_REFRESH_TEMPLATE_NAME => template_name, " +
               "       new_OBJECT_NAME => new_name, " +
               "       new_OBJECT_TYPE => new_type, " +
               "       new_DDL_TEXT => templob, " +
               "       new_FLAVOR_ID => %s);\n" +
               "  dbms_lob.freetemporary(templob);\n" +
               "END;");

    // One slot. It finds the master tables behind the template's materialized views whose groups
    // are not NORMAL and whose replication support is not GENERATED; DISTINCT drops repeats.
    addSQLItem("GetGenSupportTables",
               "select distinct t.derived_from_sname sname, t.derived_from_oname oname " +
               "from sys.dba_repcat_template_objects t, sys.dba_repobject ro, sys.dba_repgroup rg " +
               "where t.object_type = 'MATERIALIZED VIEW' and " +
               "t.refresh_template_name = '%s' and " +
               "ro.sname = t.derived_from_sname and " +
               "ro.oname = t.derived_from_oname and " +
               "ro.type = 'TABLE' and " +
               "ro.gname = rg.gname and " +
               "rg.status != 'NORMAL' and " +
               "ro.generation_status != 'GENERATED' ");
    // Uses the same joins as GetGenSupportTables but returns the group names and leaves out the
    // generation-status test.
    addSQLItem("GetResumeMasters",
               "select distinct rg.gname " +
               "from sys.dba_repcat_template_objects t, sys.dba_repobject ro, sys.dba_repgroup rg " +
               "where t.object_type = 'MATERIALIZED VIEW' and " +
               "t.refresh_template_name = '%s' and " +
               "ro.sname = t.derived_from_sname and " +
               "ro.oname = t.derived_from_oname and " +
               "ro.type = 'TABLE' and " +
               "ro.gname = rg.gname and " +
               "rg.status != 'NORMAL' ");
    // Four slots. The ssl and offline_dirpath slots are not quoted, so they must hold complete
    // PL/SQL expressions, including any quotes. The URL is passed as a plain string.
    addSQLItem("InstantiateOfflineRepAPIWithURL",
               "DECLARE\n" +
               "\t x NUMBER;\n" +
               "BEGIN\n" +
               "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" +
               "               refresh_template_name => '\"%s\"',\n" +
               "               user_name => '%s',\n" +
               "               ssl => %s,\n" +
               "               url => '%s',\n" +
               "               offline_dirpath => %s);\n" +
               "END;");
    // Three slots. It is the same call as the URL form, without the url argument.
    addSQLItem("InstantiateOfflineRepAPI",
               "DECLARE\n" +
               "\t x NUMBER;\n" +
               "BEGIN\n" +
               "    x := dbms_repcat_rgt.instantiate_offline_repapi(\n" +
               "               refresh_template_name => '\"%s\"',\n" +
               "               user_name => '%s',\n" +
               "               ssl => %s,\n" +
               "               offline_dirpath => %s);\n" +
               "END;");
    addSQLItem("GetUsers",
               "select username from sys.dba_users where username not in ('SYS', 'SYSTEM', 'AURORA$ORB$UNAUTHENTICATED') order by username");
    // Returns the session user name as a single row.
    addSQLItem("GetLoginUser", "select user from dual");
    // Takes no slots. It lists every table object in master replication groups with its schema,
    // name and group.
    addSQLItem("GetMasterGroupTables",
               "select o.sname, o.oname, o.gname" +
               " from sys.dba_repobject o," +
               " sys.dba_repgroup g" +
               " where o.gname = g.gname" +
               " and g.master = 'Y'" +
               " and o.type = 'TABLE'");



  }


}
