package oracle.sysman.emSDK.common.target;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * What is known of a target: the target and the properties of the node it runs on (such as
 * "osName", "osVersion" and "agentVersion").
 */
public class TargetInfo implements Serializable
{
	private Target m_target;

	/**
	 * A Hashtable cannot hold null values, so setNodeProperty removes a name instead of storing
	 * null.
	 */
	private Hashtable m_nodeProperties = new Hashtable();

	public TargetInfo(Target target)
	{
		m_target = target;
	}

	public Target getTarget()
	{
		return m_target;
	}

	/**
	 * Returns a property of the target's node, or null if it is not known.
	 */
	public String getNodeProperty(String name)
	{
		return (String) m_nodeProperties.get(name);
	}

	/**
	 * True when the agent of the target's node is older than 8.2, or does not tell its version
	 * (node property "agentVersion", e.g. "8.1.7").
	 */
	public boolean isPre82()
	{
		String version = getNodeProperty("agentVersion");
		// Unlike NodeProperty.isPre82, a missing version counts as older here.
		return version == null || NodeProperty.isPre82(version);
	}

	public void setNodeProperty(String name, String value)
	{
		// Setting null forgets the property, and getNodeProperty then returns null.
		if (value == null)
			m_nodeProperties.remove(name);
		else
			m_nodeProperties.put(name, value);
	}
}
