package oracle.jdbc.driver;

import java.sql.ResultSet;
import java.sql.Types;

import org.h2.tools.SimpleResultSet;

/**
 * Stand-in for the database's unnesting of a spatial layer's dimension array (THE (SELECT
 * diminfo ...)): in the stand-in's ALL_SDO_GEOM_METADATA a layer's DIMINFO is text, one
 * "name,lower bound,upper bound,tolerance" per dimension, separated by ';'. Registered by
 * dictionary.sql as the SQL function THE.
 */
public class SdoStandIn
{
	public static ResultSet the(String diminfo)
	{
		SimpleResultSet rs = new SimpleResultSet();
		rs.addColumn("SDO_DIMNAME", Types.VARCHAR, 64, 0);
		rs.addColumn("SDO_LB", Types.DOUBLE, 0, 0);
		rs.addColumn("SDO_UB", Types.DOUBLE, 0, 0);
		rs.addColumn("SDO_TOLERANCE", Types.DOUBLE, 0, 0);
		if (diminfo != null)
		{
			String[] dims = diminfo.split(";");
			for (int i = 0; i < dims.length; i++)
			{
				String[] parts = dims[i].split(",");
				rs.addRow(parts[0], Double.valueOf(parts[1]), Double.valueOf(parts[2]), Double.valueOf(parts[3]));
			}
		}
		return rs;
	}
}
