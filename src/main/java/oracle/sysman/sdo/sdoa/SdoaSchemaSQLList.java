package oracle.sysman.sdo.sdoa;

import oracle.sysman.vdb.VdbSQLList;

//This class exists to hold the SQL statements used by the schema and layer sources.

public class SdoaSchemaSQLList extends VdbSQLList
{

  /**
   * Item names here are the keys the two sources look up; renaming one breaks that lookup.
   */
  public SdoaSchemaSQLList()
  {
    addSQLItem("AllSpatialUsersWithNlayer", "select distinct owner from all_sdo_geom_metadata");

    // The single "?" takes the one value returned by the layers source's getBinds.
    addSQLItem("AllNlayersForAnySpatialUser",
               "SELECT table_name, column_name FROM all_tab_columns "
                 + "WHERE owner = ? AND data_type = 'SDO_GEOMETRY'");

  }

}
