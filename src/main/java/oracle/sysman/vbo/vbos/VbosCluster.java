package oracle.sysman.vbo.vbos;

/**
 * Cluster: a storage object that holds the rows of one or more tables together.
 */
public interface VbosCluster
	extends VbosStorage
{
}
