package oracle.sysman.vbo.vbos;

/**
 * Attributes of one partition as a partitioned storage object lists them.
 */
public class VbosPartitionedStorageOnePartAttributes extends VbosOnePartitionAttributes
{
	/**
	 * Fixed value keeps serialized forms compatible; change it only for incompatible class
	 * changes.
	 */
	static final long serialVersionUID = 7050317196021738113L;
}
