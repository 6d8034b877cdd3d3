package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboDBObjectOperations;

/**
 * Operations of the replication manager's server objects (VbolRMBaseObject).
 */
public interface VbolRMBaseObjectOperations
	extends VboDBObjectOperations
{
}
