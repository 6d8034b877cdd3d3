/*
 * Holder of seven string members that VboEnumInfoHelper writes and reads in declaration order; it
 * is also the element type of the sites and resources arrays in VboConfigInfo and VboSiteInfo.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboEnumInfo); moved by VboEnumInfoHelper.
 */
public final class VboEnumInfo
	implements Serializable
{
	public String name;
	public String id;
	public String enabled;
	public String state;
	public String status;
	public String type;
	public String error_text;

	public VboEnumInfo()
	{
	}

	public VboEnumInfo(String name, String id, String enabled, String state, String status, String type, String error_text)
	{
		this.name = name;
		this.id = id;
		this.enabled = enabled;
		this.state = state;
		this.status = status;
		this.type = type;
		this.error_text = error_text;
	}
}
