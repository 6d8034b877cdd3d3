package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObject;

/**
 * A server object of the replication manager (master sites, replication groups and their objects).
 */
public interface VbolRMBaseObject
	extends VboDBObject, VbolRMBaseObjectOperations
{
}
