/*
 * Plain data holder with public mutable fields. The no-argument constructor leaves every field
 * null, and VboChildInfoHelper.read then fills them one at a time.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboChildInfo); moved by VboChildInfoHelper.
 */
public final class VboChildInfo
	implements Serializable
{
	public String name;
	public String objectID;
	public String parentID;
	public String parent_state;

	public VboChildInfo()
	{
	}

	public VboChildInfo(String name, String objectID, String parentID, String parent_state)
	{
		this.name = name;
		this.objectID = objectID;
		this.parentID = parentID;
		this.parent_state = parent_state;
	}
}
