package oracle.sysman.vbo.vbol;

/**
 * A refresh group of snapshots: its next refresh date, interval and the snapshots in it.
 */
public interface VbolRefreshGroup
	extends oracle.sysman.vbo.vbol.VbolRMBaseObject, VbolRefreshGroupOperations
{
}
