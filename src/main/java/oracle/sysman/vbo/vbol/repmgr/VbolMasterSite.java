package oracle.sysman.vbo.vbol.repmgr;

/**
 * Master site of replication: the counts and registered snapshots that its summary shows.
 */
public interface VbolMasterSite
	extends oracle.sysman.vbo.vbol.VbolRMBaseObject, VbolMasterSiteOperations
{
}
