package oracle.sysman.vbo.standby.VboStandbyPackage;

import java.io.Serializable;

/**
 * Struct of the standby objects' interface (VboDependencyInfo); moved by VboDependencyInfoHelper.
 */
public final class VboDependencyInfo
	implements Serializable
{
	/**
	 * May be null; it is sent as an empty sequence and read back as a zero-length array.
	 */
	public VboChildInfo[] children;

	public VboDependencyInfo()
	{
	}

	public VboDependencyInfo(VboChildInfo[] children)
	{
		this.children = children;
	}
}
