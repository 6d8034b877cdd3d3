/*
 * Holder of eight string members, set by its full constructor or one by one in
 * VboResourceTmplInfoHelper.read; the no-argument constructor leaves them all null.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboResourceTmplInfo); moved by VboResourceTmplInfoHelper.
 */
public final class VboResourceTmplInfo
	implements Serializable
{
	public String name;
	public String type;
	public String schema;
	public String entry;
	/**
	 * These members use camelCase names, and type() declares them under these same names.
	 */
	public String siteID;
	public String parentID;
	public String defaultState;
	public String templateID;

	public VboResourceTmplInfo()
	{
	}

	public VboResourceTmplInfo(String name, String type, String schema, String entry, String siteID, String parentID, String defaultState, String templateID)
	{
		this.name = name;
		this.type = type;
		this.schema = schema;
		this.entry = entry;
		this.siteID = siteID;
		this.parentID = parentID;
		this.defaultState = defaultState;
		this.templateID = templateID;
	}
}
