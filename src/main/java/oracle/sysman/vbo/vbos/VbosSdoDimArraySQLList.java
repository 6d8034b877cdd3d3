/*
 * Registers named SQL and PL/SQL templates for reading and changing a layer's spatial metadata,
 * where each %s is a slot to fill: slots inside quotes take text, bare ones take numbers or SQL
 * fragments. Reads go to ALL_SDO_GEOM_METADATA for any owner, while inserts, updates and deletes
 * go to USER_SDO_GEOM_METADATA, the current user's own layers.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSdoDimArraySQLList extends VdbSQLList {
	public VbosSdoDimArraySQLList() {
		// THE(...) unnests the layer's DIMINFO collection, so this returns one row per dimension
		// rather than a single array value.
		addSQLItem("GetDimInfo",
                                "select sdo_dimname, sdo_lb, sdo_ub, sdo_tolerance"
                                + " from the (select a.diminfo"
                                + " from all_sdo_geom_metadata a"
                                + " where a.owner ='%s'"
                                + " and a.table_name='%s'"
                                + " and a.column_name='%s')"
                                );

                addSQLItem("GetSridInfoForLayer",
                                "SELECT SRID FROM ALL_SDO_GEOM_METADATA WHERE owner='%s'"
                                + " and table_name = '%s' "
                                + " and column_name = '%s'"
                                );
                 
                addSQLItem("DimElement", "mdsys.sdo_dim_element('%s', %s, %s, %s)");
 		addSQLItem("GetCurrentUser", "select user from dual");
		// The %s after COLUMN_NAME adds extra column names and the last %s adds the matching
		// values; each non-empty fragment must start with a comma, and both may be empty.
		addSQLItem("InsertMetaDataTable",
                                "INSERT INTO USER_SDO_GEOM_METADATA (TABLE_NAME, COLUMN_NAME%s)  " +
                                "VALUES ('%s', '%s'%s)" 
				);
 		addSQLItem("UpdateDimElement", "UPDATE USER_SDO_GEOM_METADATA %s " +
                                " WHERE table_name='%s' AND column_name ='%s'"
                                );
		addSQLItem("DeleteFromMetaDataTable",
                                "DELETE FROM USER_SDO_GEOM_METADATA WHERE " +
                                "table_name='%s' AND column_name ='%s'"
                                );
                addSQLItem("IsColumnInMetadataTable",
                                "SELECT column_name FROM USER_SDO_GEOM_METADATA WHERE " +
                                "table_name='%s' and column_name = '%s'"
                                );
		// The last %s follows column_name with no comma, so any further named arguments it
		// supplies must bring their own leading comma.
		addSQLItem("ChangeAllSdoGeomMetadata",
                                "BEGIN \n " +
                                "MDSYS.SDO_META.CHANGE_ALL_SDO_GEOM_METADATA( \n " +
                                "owner => '%s', \n " +
                                "table_name => '%s', \n " +
                                "column_name => '%s' \n " +
                                " %s );\n" +
                                "END; \n"
                );
		addSQLItem("IsSRIDInTable",
                                "SELECT SRID FROM MDSYS.CS_SRS WHERE SRID = '%s'");

	}
}
