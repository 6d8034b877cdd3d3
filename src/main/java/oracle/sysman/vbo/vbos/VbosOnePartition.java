package oracle.sysman.vbo.vbos;

/**
 * One partition of a partitioned table or index, with its own storage.
 */
public interface VbosOnePartition
	extends VbosStorage
{
}
