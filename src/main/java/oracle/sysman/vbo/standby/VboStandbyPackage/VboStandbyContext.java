/*
 * Plain data holder for two id and name pairs, one for an object and one for its parent. The
 * no-argument form leaves all four null, and VboStandbyContextHelper writes null fields as empty
 * strings.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboStandbyContext); moved by VboStandbyContextHelper.
 */
public final class VboStandbyContext
	implements Serializable
{
	public String objectID;
	public String objectName;
	public String parentID;
	public String parentName;

	public VboStandbyContext()
	{
	}

	public VboStandbyContext(String objectID, String objectName, String parentID, String parentName)
	{
		this.objectID = objectID;
		this.objectName = objectName;
		this.parentID = parentID;
		this.parentName = parentName;
	}
}
