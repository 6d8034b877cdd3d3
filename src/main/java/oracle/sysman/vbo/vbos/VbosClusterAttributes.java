package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Attributes of a cluster: its tablespace, key columns (VbosTabColumn), size, hashing and the
 * tables in it. clone() copies the lists, so a copy changes on its own.
 */
public class VbosClusterAttributes extends VbosStorageAttributes
{
	static final long serialVersionUID = 6530718263719402551L;

	String tablespace = "";
	/**
	 * Holds VbosTabColumn entries in key order; tables holds "SCHEMA.TABLE" strings.
	 */
	Vector columns = new Vector();
	/**
	 * -1 stands for "not set", as for hashKeys.
	 */
	int size = -1;
	boolean hash = false;
	int hashKeys = -1;
	Vector tables = new Vector();
	String avgBlocksPerKey = "";

	public Object clone()
	{
		VbosClusterAttributes copy = (VbosClusterAttributes) super.clone();
		copy.columns = (Vector) columns.clone();
		copy.tables = (Vector) tables.clone();
		return copy;
	}
}
