package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboDBObject;

/**
 * A version-enabled workspace; a new one is made under its parent workspace.
 */
public interface VboVerWkspc
	extends VboDBObject
{
	/**
	 * Names the parent workspace under which the new workspace is created.
	 */
	public void setParentWkspc(String parent);
}
