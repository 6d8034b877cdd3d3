package oracle.sysman.vbo.vbos;

/**
 * Storage attributes of an object that can be partitioned (a table or an index).
 */
public class VbosPartitionedStorageAttributes extends VbosStorageAttributes
{
	/**
	 * Fixed value keeps serialized forms compatible; change it only for incompatible class
	 * changes.
	 */
	static final long serialVersionUID = 4412203397613398217L;
}
