/*
 * Plain data holder whose public fields are set either by the full constructor or one by one in
 * VboConfigInfoHelper.read; the no-argument constructor leaves every field null or false.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboConfigInfo); moved by VboConfigInfoHelper.
 */
public final class VboConfigInfo
	implements Serializable
{
	public String name;
	public String default_state;
	public String intended_state;
	public String enabled;
	public String status;
	public String error_text;
	public String error_num;
	public String version;
	/**
	 * The only non-string member; it travels as a CORBA boolean rather than a wstring.
	 */
	public boolean timeout_enabled;
	public String timeout_interval;
	public String timeout_units;
	/**
	 * Nested VboEnumInfo records, written as a count followed by each element.
	 */
	public VboEnumInfo[] sites;

	public VboConfigInfo()
	{
	}

	public VboConfigInfo(String name, String default_state, String intended_state, String enabled, String status, String error_text, String error_num, String version, boolean timeout_enabled, String timeout_interval, String timeout_units, VboEnumInfo[] sites)
	{
		this.name = name;
		this.default_state = default_state;
		this.intended_state = intended_state;
		this.enabled = enabled;
		this.status = status;
		this.error_text = error_text;
		this.error_num = error_num;
		this.version = version;
		this.timeout_enabled = timeout_enabled;
		this.timeout_interval = timeout_interval;
		this.timeout_units = timeout_units;
		this.sites = sites;
	}
}
