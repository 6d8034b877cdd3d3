package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * The targets (nodes, databases, listeners, ...) that the management server knows, each on its
 * node, discovered by the agent of the node or added by hand.
 */
public class TargetManager
{
	private ManagementServerStandIn m_server;
	// entries: Object[] { Target, node name, Boolean manual }
	private Vector m_targets = new Vector();

	TargetManager(ManagementServerStandIn server)
	{
		m_server = server;
	}

	/**
	 * Adds a target on a node, once; manual marks a target added by hand.
	 */
	public synchronized void addTarget(Target target, String node, boolean manual)
	{
		for (int i = 0; i < m_targets.size(); i++)
			if (((Object[]) m_targets.elementAt(i))[0].equals(target))
				return;
		m_targets.addElement(new Object[] { target, node, Boolean.valueOf(manual) });
	}

	/**
	 * Removes a target.
	 */
	public synchronized void removeTarget(Target target)
	{
		for (int i = 0; i < m_targets.size(); i++)
			if (((Object[]) m_targets.elementAt(i))[0].equals(target))
				m_targets.removeElementAt(i--);
	}

	/**
	 * Returns the names of the targets of a type.
	 */
	public synchronized Vector getTargetNames(String type)
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			Target t = (Target) ((Object[]) m_targets.elementAt(i))[0];
			if (t.type.equals(type))
				v.addElement(t.name);
		}
		return v;
	}

	/**
	 * Returns the targets of a type.
	 */
	public Target[] getTargets(String type) throws InternalException
	{
		return getTargets(type, null, true);
	}

	/**
	 * Returns the targets of a type on a node (any node for null); without includeManual only the
	 * discovered ones.
	 */
	public synchronized Target[] getTargets(String type, String node, boolean includeManual) throws InternalException
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			Object[] e = (Object[]) m_targets.elementAt(i);
			Target t = (Target) e[0];
			if (!t.type.equals(type))
				continue;
			if (node != null && !node.equalsIgnoreCase((String) e[1]))
				continue;
			if (!includeManual && ((Boolean) e[2]).booleanValue())
				continue;
			v.addElement(t);
		}
		Target[] result = new Target[v.size()];
		v.copyInto(result);
		return result;
	}

	/**
	 * Returns the targets of a type and the groups of targets of that type; this management
	 * server keeps no groups, so these are the targets.
	 */
	public Target[] getTargetsAndGroups(String type) throws InternalException
	{
		return getTargets(type);
	}

	/**
	 * Returns the targets of a type that were added by hand.
	 */
	public synchronized Target[] getManualTargets(String type) throws InternalException
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			Object[] e = (Object[]) m_targets.elementAt(i);
			if (((Target) e[0]).type.equals(type) && ((Boolean) e[2]).booleanValue())
				v.addElement(e[0]);
		}
		Target[] result = new Target[v.size()];
		v.copyInto(result);
		return result;
	}
}
