/*
 * Registers one query, keyed NoMountControlfile, that reads the control_files value from
 * v$parameter.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborRecoverObjectSQLList
  extends VdbSQLList
{
  public VborRecoverObjectSQLList()
  {
    String sql = "SELECT value FROM v$parameter WHERE name LIKE 'control_files'";
    addSQLItem("NoMountControlfile", sql);
  }
}
