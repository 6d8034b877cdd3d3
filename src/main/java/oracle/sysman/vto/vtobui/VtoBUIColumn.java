/*
 * Holds one named column of a table: the owning table and the column name are set once at
 * construction and returned unchanged by the getters.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUITable;

public class VtoBUIColumn extends SMUIColumn
{
  private SMUITable _table;
  private String _columnName;

  public VtoBUIColumn(SMUITable owner_table, String colname)
  {
    _table = owner_table;
    _columnName = colname;
  }

  public Class getDataType()
  {
    return null;  // XXX to do
  }

  public String getName()
  {
    return _columnName;
  }

  public SMUITable getTable()
  {
    return _table;
  }
}
