package oracle.sysman.emSDK.common.target;

import oracle.sysman.vdn.VdnTargetItem;

/**
 * Properties of a target's node.
 */
public class NodeProperty
{
	/**
	 * True when the agent on the target's node is older than release 8.2 (its version, as
	 * "major.minor[...]", is below 8.2); an unknown version counts as current.
	 */
	public static boolean isPre82(VdnTargetItem item)
	{
		if (item == null || item.agentVersion == null || item.agentVersion.trim().length() == 0)
			return false;
		String[] parts = item.agentVersion.trim().split("\\.");
		try
		{
			int major = Integer.parseInt(parts[0]);
			int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
			return major < 8 || (major == 8 && minor < 2);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
