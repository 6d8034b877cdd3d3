/*
 * Declares the operations of a replicated object in a replication group, on top of
 * VbolRMBaseObjectOperations. Most calls declare VdbSQLException and VdbLostConnectionException,
 * and some also declare VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/**
 * Operations of VbolRepGrpObj, implemented by the server object that a _tie_VbolRepGrpObj wraps.
 */
public interface VbolRepGrpObjOperations
	extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations
{
	public String[] getDblinks() throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;

	public String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * getGroupName, getIsMasterGroupObject and getIsSnapshotGroupObject declare no checked
	 * exceptions, so their implementations cannot throw the Vdb or Vbo exceptions.
	 */
	public String getGroupName();

	public boolean getIsMasterGroupObject();

	public boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;

	public boolean getIsSnapshotGroupObject();

	public String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * ObjectType keeps one instance per kind, so results compare with == or switch on value().
	 * ObjectTypeHelper sends the int value, and from_int rejects anything outside 0 to 9 with
	 * BAD_PARAM.
	 */
	public ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException;

	public boolean isQuiesceRequired(boolean isArray) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public void setRemark(String strRemark) throws oracle.sysman.vbo.VboInsufficientInitException;

	public void setReplicationActive(boolean isActive) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
}
