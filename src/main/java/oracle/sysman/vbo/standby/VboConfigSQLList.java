/*
 * Registers named SQL templates for configuration queries and control calls, each %s slot filled
 * by the caller.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

public class VboConfigSQLList extends VdbSQLList
{
  static final VboConfigSQLList sqlList = new VboConfigSQLList();

  public VboConfigSQLList()
  {
    addSQLItem("GetProperty", "select SYS.DBMS_DRS.get_Property('%s','%s','%s') from dual");
    // Reads ENABLED, STATUS and INTENDED_STATE in one row; the six slots come in pairs repeating
    // the same two leading property arguments.
    addSQLItem("GetStatusInfo", "select SYS.DBMS_DRS.get_Property('%s','%s','ENABLED'),SYS.DBMS_DRS.get_Property('%s','%s','STATUS'),SYS.DBMS_DRS.get_Property('%s','%s','INTENDED_STATE') from dual");

    // Calls Do_Control with piece 1, then with piece 2, 3 and so on while rid stays non-null,
    // appending each outdoc, and returns the joined text through the ? bind.
    addSQLItem("DoControl", "declare \nindoc varchar2(4000); \noutdoc varchar2(4000); \ntmpdoc varchar2(32767); \nrid integer; \npiece integer; \nbegin \nindoc := '%s'; \npiece := 1; \nSYS.DBMS_DRS.Do_Control(indoc, outdoc, rid, piece); \ntmpdoc := outdoc; \nwhile (rid is not NULL) \nloop \n  piece := piece + 1; \n  SYS.DBMS_DRS.Do_Control(indoc, outdoc, rid, piece); \n  tmpdoc := tmpdoc || outdoc; \nend loop;  ? := tmpdoc; \nEND;");
  }
}
