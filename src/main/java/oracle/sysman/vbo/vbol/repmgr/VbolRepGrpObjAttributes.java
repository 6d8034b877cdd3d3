package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/**
 * A replicated object of a replication group: its schema, name, group, kind and remark.
 */
public class VbolRepGrpObjAttributes extends VboAttributesObject
{
	public String schemaName = "";
	public String objectName = "";
	public String groupName = "";
	/**
	 * The strings default to empty, but type stays null until it is set.
	 */
	public ObjectType type = null;
	public String remark = "";
}
