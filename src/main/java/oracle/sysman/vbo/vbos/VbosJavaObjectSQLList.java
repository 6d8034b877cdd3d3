/*
 * Holds the three named SQL templates used by the Java object code in one shared static instance.
 * Each template's %s slots are filled in the order the caller adds its parameters.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosJavaObjectSQLList extends VdbSQLList
{

  /**
   * @see #addSQLItem(String, String)
   */

  private VbosJavaObjectSQLList()
  {
    addSQLItem("JavaObjectDrop", "DROP %s \"%s\".\"%s\"");
    addSQLItem("JavaObjectStatusAndTime", "SELECT NLS_INITCAP(status), NLS_INITCAP(created), NLS_INITCAP(last_ddl_time) FROM dba_objects WHERE owner = '%s' AND object_name = '%s' AND object_type = '%s'");
    addSQLItem("JavaResolvers", "select dbms_java.resolver('%s', '%s', '%s') from dual");
  }

  static final VbosJavaObjectSQLList sqlList = new VbosJavaObjectSQLList();
}
