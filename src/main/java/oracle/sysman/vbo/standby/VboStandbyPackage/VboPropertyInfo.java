package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboPropertyInfo); moved by VboPropertyInfoHelper.
 */
public final class VboPropertyInfo
	implements Serializable
{
	public String name;
	public String value;

	public VboPropertyInfo()
	{
	}

	/**
	 * Either argument may be null; VboPropertyInfoHelper.write sends null as an empty string.
	 */
	public VboPropertyInfo(String name, String value)
	{
		this.name = name;
		this.value = value;
	}
}
