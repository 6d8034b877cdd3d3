package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;

/**
 * Cluster: a storage object that holds the rows of one or more tables together, by the value of
 * its key columns (indexed, or hashed into a number of hash keys).
 */
public interface VbosCluster
	extends VbosStorage
{
	/**
	 * "" when none is set; the CREATE statement then names no tablespace.
	 */
	public String getTablespace() throws VboInsufficientInitException;

	public void setTablespace(String tablespace) throws VboInsufficientInitException;

	/**
	 * The key columns, name, datatype and size each, in order.
	 */
	public VbosTabColumn[] getClusterColumns() throws VboInsufficientInitException;

	public void setClusterColumns(VbosTabColumn[] columns) throws VboInsufficientInitException;

	/**
	 * The space kept for the rows of one key value, in bytes (-1: the database's default).
	 */
	public int getSize() throws VboInsufficientInitException;

	/**
	 * A new size reaches an existing cluster through ALTER CLUSTER.
	 */
	public void setSize(int size) throws VboInsufficientInitException;

	public boolean isHashCluster() throws VboInsufficientInitException;

	/**
	 * The hash key count only goes into the DDL for a hash cluster.
	 */
	public void setHashCluster(boolean hash) throws VboInsufficientInitException;

	/**
	 * -1 when none is set or the database gave none.
	 */
	public int getHashKeys() throws VboInsufficientInitException;

	public void setHashKeys(int hashKeys) throws VboInsufficientInitException;

	/**
	 * The tables stored in the cluster, as "SCHEMA.TABLE".
	 */
	public String[] getClusteredTables() throws VboInsufficientInitException;

	/**
	 * The average number of blocks a key value's rows take, from the last analysis ("" if none).
	 */
	public String getAvgBlocksPerKey() throws VboInsufficientInitException;
}
