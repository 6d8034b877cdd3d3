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
		// A null item counts as current.
		return item != null && isPre82(item.agentVersion);
	}

	/**
	 * True when an agent version ("8.1.7") is below 8.2; an empty or unknown one counts as current.
	 */
	static boolean isPre82(String version)
	{
		if (version == null || version.trim().length() == 0)
			return false;
		String[] parts = version.trim().split("\\.");
		int major = number(parts, 0);
		// For example, "8.1.7" is major 8, minor 1, so true. "8" has minor 0, so true. "8.2.0" and
		// "9.0" give false.
		return (major < 8) || (major == 8 && number(parts, 1) < 2);
	}

	private static int number(String[] parts, int index)
	{
		if (index >= parts.length)
			return 0;
		// Anything from the first non-digit on is cut off: "1i" gives 1. A part with no leading
		// digit counts as 0.
		String digits = parts[index].replaceAll("[^0-9].*$", "");
		return (digits.length() == 0) ? 0 : Integer.parseInt(digits);
	}
}
