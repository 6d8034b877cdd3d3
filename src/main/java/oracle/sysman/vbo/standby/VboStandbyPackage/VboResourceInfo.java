/*
 * Data holder of twelve string members and a string array, set by its full constructor or field by
 * field in VboResourceInfoHelper.read; the no-argument constructor leaves all of them null.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboResourceInfo); moved by VboResourceInfoHelper.
 */
public final class VboResourceInfo
	implements Serializable
{
	public String name;
	public String id;
	public String default_state;
	public String primary_default_state;
	public String standby_default_state;
	public String intended_state;
	public String enabled;
	public String status;
	public String error_text;
	public String manager_type;
	public String manager_schema;
	public String manager_entry;
	/**
	 * Unlike the scalar members, this is sent as a counted sequence of wstrings; a null array is
	 * written as length 0 and read back as an empty array.
	 */
	public String[] states;

	public VboResourceInfo()
	{
	}

	public VboResourceInfo(String name, String id, String default_state, String primary_default_state, String standby_default_state, String intended_state, String enabled, String status, String error_text, String manager_type, String manager_schema, String manager_entry, String[] states)
	{
		this.name = name;
		this.id = id;
		this.default_state = default_state;
		this.primary_default_state = primary_default_state;
		this.standby_default_state = standby_default_state;
		this.intended_state = intended_state;
		this.enabled = enabled;
		this.status = status;
		this.error_text = error_text;
		this.manager_type = manager_type;
		this.manager_schema = manager_schema;
		this.manager_entry = manager_entry;
		this.states = states;
	}
}
