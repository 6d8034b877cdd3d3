/*
 * Data holder of thirteen string members and an array of VboEnumInfo resources, set by its full
 * constructor or field by field in VboSiteInfoHelper.read; the no-argument constructor leaves
 * every field null.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboSiteInfo); moved by VboSiteInfoHelper.
 */
public final class VboSiteInfo
	implements Serializable
{
	public String name;
	public String id;
	public String host;
	public String sid;
	public String dbName;
	public String dbID;
	public String connect;
	public String default_state;
	public String intended_state;
	public String standby_type;
	public String enabled;
	public String status;
	public String error_text;
	/**
	 * Nested records sent after the thirteen strings as a count and then each VboEnumInfo; a null
	 * array travels as count 0 and is read back as an empty array.
	 */
	public VboEnumInfo[] resources;

	public VboSiteInfo()
	{
	}

	public VboSiteInfo(String name, String id, String host, String sid, String dbName, String dbID, String connect, String default_state, String intended_state, String standby_type, String enabled, String status, String error_text, VboEnumInfo[] resources)
	{
		this.name = name;
		this.id = id;
		this.host = host;
		this.sid = sid;
		this.dbName = dbName;
		this.dbID = dbID;
		this.connect = connect;
		this.default_state = default_state;
		this.intended_state = intended_state;
		this.standby_type = standby_type;
		this.enabled = enabled;
		this.status = status;
		this.error_text = error_text;
		this.resources = resources;
	}
}
