package oracle.sysman.vbo.vbol.repmgr;

/**
 * A replicated object of a replication group: its status, generation status, remark and the group's replication activity.
 */
public interface VbolRepGrpObj
	extends oracle.sysman.vbo.vbol.VbolRMBaseObject, VbolRepGrpObjOperations
{
}
