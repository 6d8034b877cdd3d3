package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboColumnInfo); moved by VboColumnInfoHelper.
 */
public final class VboColumnInfo
	implements Serializable
{
	public String name;

	public VboColumnInfo()
	{
	}

	/**
	 * A null name is allowed; VboColumnInfoHelper.write sends it as an empty string.
	 */
	public VboColumnInfo(String name)
	{
		this.name = name;
	}
}
