package oracle.sysman.vbo.vbos;

/**
 * Operations of VbosOnePartition, implemented by the server-side object that a _tie_VbosOnePartition wraps:
 * those of its storage.
 */
public interface VbosOnePartitionOperations
	extends VbosStorageOperations
{
}
