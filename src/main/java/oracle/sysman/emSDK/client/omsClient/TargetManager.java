package oracle.sysman.emSDK.client.omsClient;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetInfoWithACL;

/**
 * The targets (nodes, databases, listeners, ...) that the management server knows, each on its
 * node, discovered by the agent of the node or added by hand, with its information (node
 * properties, TNS address of a database), the data an application keeps with it, and whether it
 * is blacked out, and what access each administrator (not the super user) has to it.
 */
public class TargetManager
{
	/** node property of a database's TNS address */
	public static final String TNS_ADDRESS = "tnsAddress";

	private ManagementServerStandIn m_server;
	private Vector m_targets = new Vector();

	/** A known target. */
	private static class Entry
	{
		Target target;
		String node;
		boolean manual;
		TargetInfo info;
		String userData = null;
		boolean blackedOut = false;
		// blackout period: start and end, or null
		java.util.Date[] blackoutPeriod = null;
		// administrator -> Short access level (VdnAdminWithACL), none when absent
		Hashtable acl = new Hashtable();
	}

	/**
	 * Package-private: only code of this package makes the manager for its server.
	 */
	TargetManager(ManagementServerStandIn server)
	{
		m_server = server;
	}

	/**
	 * Adds a target on a node, once; manual marks a target added by hand. Its node properties (such
	 * as "osName" and "oracleHomes") are those that the system properties oem.agent.<node>.<property> give.
	 */
	public synchronized void addTarget(Target target, String node, boolean manual)
	{
		// A target already known keeps its first node and manual flag.
		if (find(target) != null)
			return;
		Entry e = new Entry();
		e.target = target;
		e.node = node;
		e.manual = manual;
		e.info = new TargetInfo(target);
		// what the node's agent reports of its node: -Doem.agent.<node>.<property>=value
		String prefix = "oem.agent." + node + ".";
		// System properties are read only here, when the target is added; later changes are not
		// seen.
		for (java.util.Enumeration names = System.getProperties().propertyNames(); names.hasMoreElements();)
		{
			String name = (String) names.nextElement();
			// E.g. for node host1, oem.agent.host1.osName=Linux sets node property osName to
			// Linux; the node part must match in case.
			if (name.startsWith(prefix))
				e.info.setNodeProperty(name.substring(prefix.length()), System.getProperty(name));
		}
		m_targets.addElement(e);
	}

	/**
	 * Linear scan with Target.equals; the first match wins.
	 */
	private Entry find(Target target)
	{
		for (int i = 0; i < m_targets.size(); i++)
			if (((Entry) m_targets.elementAt(i)).target.equals(target))
				return (Entry) m_targets.elementAt(i);
		return null;
	}

	private Entry get(Target target) throws InternalException
	{
		Entry e = find(target);
		if (e == null)
			throw new InternalException("no target " + target);
		return e;
	}

	/**
	 * Removes targets; all must be known.
	 */
	public synchronized void removeTargets(Target[] targets)
		throws AuthorizationException, TargetNotExistException, InternalException, TargetRemovalException
	{
		// All targets are checked before any is removed, so one unknown target leaves the list
		// unchanged.
		for (int i = 0; i < targets.length; i++)
			if (find(targets[i]) == null)
				throw new TargetNotExistException("no target " + targets[i]);
		for (int i = 0; i < targets.length; i++)
			m_targets.removeElement(find(targets[i]));
	}

	/**
	 * Returns the names of the targets of a type.
	 */
	public synchronized Vector getTargetNames(String type)
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			Target t = ((Entry) m_targets.elementAt(i)).target;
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
		// Any node, and targets added by hand included.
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
			Entry e = (Entry) m_targets.elementAt(i);
			if (!e.target.type.equals(type))
				continue;
			// Node names match ignoring case; an entry with a null node never matches a given
			// node.
			if (node != null && !node.equalsIgnoreCase(e.node))
				continue;
			if (!includeManual && e.manual)
				continue;
			v.addElement(e.target);
		}
		// A new array each call, so callers cannot change the list through it.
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
			Entry e = (Entry) m_targets.elementAt(i);
			if (e.target.type.equals(type) && e.manual)
				v.addElement(e.target);
		}
		Target[] result = new Target[v.size()];
		v.copyInto(result);
		return result;
	}

	/**
	 * Returns the node a target is on.
	 */
	public synchronized Target getNode(Target target) throws InternalException
	{
		// Built from the stored node name, with type oracle_sysman_node.
		return new Target(get(target).node, "oracle_sysman_node");
	}

	/**
	 * Returns the information of a target, or null for an unknown target.
	 */
	public synchronized TargetInfo getTargetInfo(Target target)
	{
		Entry e = find(target);
		// An unknown target gives null here, unlike the getters below, which throw
		// InternalException.
		return e == null ? null : e.info;
	}

	/**
	 * Returns a database's TNS address (its node property {@link #TNS_ADDRESS}), or null.
	 */
	public synchronized String getTNSAddress(Target target) throws InternalException
	{
		// Read from the node properties that addTarget took from the system properties.
		return get(target).info.getNodeProperty(TNS_ADDRESS);
	}

	/**
	 * Returns the data an application keeps with a target, or null.
	 */
	public synchronized String getUserData(Target target) throws InternalException
	{
		return get(target).userData;
	}

	/**
	 * Sets the data an application keeps with a target.
	 */
	public synchronized void setUserData(Target target, String data) throws InternalException
	{
		get(target).userData = data;
	}

	/**
	 * Blacks a target out (no events, no jobs) or ends its blackout.
	 */
	public synchronized void setTotalBlackout(Target target, boolean blackout) throws InternalException
	{
		get(target).blackedOut = blackout;
	}

	/**
	 * True when the target is blacked out, totally or in its blackout period now.
	 */
	public synchronized boolean isBlackedOut(Target target) throws InternalException
	{
		Entry e = get(target);
		java.util.Date now = new java.util.Date();
		// The period includes its start and excludes its end: for 10:00 to 11:00, 10:00 is blacked
		// out and 11:00 is not. A total blackout counts whatever the period.
		return e.blackedOut || (e.blackoutPeriod != null && !now.before(e.blackoutPeriod[0]) && now.before(e.blackoutPeriod[1]));
	}

	/**
	 * Sets the period the target is blacked out in (start before end).
	 */
	public synchronized void setBlackoutPeriod(Target target, java.util.Date start, java.util.Date end) throws InternalException
	{
		// Checked before the lookup, so a bad period is rejected even for an unknown target; equal
		// start and end are rejected too.
		if (!start.before(end))
			throw new InternalException("The blackout ends before it starts.");
		get(target).blackoutPeriod = new java.util.Date[] { start, end };
	}

	/**
	 * The target's blackout period (start, end), or null.
	 */
	public synchronized java.util.Date[] getBlackoutPeriod(Target target) throws InternalException
	{
		// Returns the stored array itself, so changing it changes the period.
		return get(target).blackoutPeriod;
	}

	/**
	 * Returns the targets of every type on a node.
	 */
	public synchronized Target[] getTargetsOnNode(String node)
	{
		Vector v = new Vector();
		for (int i = 0; i < m_targets.size(); i++)
		{
			Entry e = (Entry) m_targets.elementAt(i);
			// A null node matches nothing, so the result is then empty.
			if (node != null && node.equalsIgnoreCase(e.node))
				v.addElement(e.target);
		}
		Target[] result = new Target[v.size()];
		v.copyInto(result);
		return result;
	}

	/**
	 * Returns the targets on the nodes given with every administrator's access to each of them.
	 */
	public synchronized VdnTargetInfoWithACL getTargetPermissionsOnNodes(String[] nodes)
		throws AuthorizationException, UserIsSuperUserException, NodeNotExistException, InternalException
	{
		if (nodes == null)
			throw new IllegalArgumentException("no nodes");
		Vector v = new Vector();
		for (int i = 0; i < nodes.length; i++)
		{
			Target[] onNode = getTargetsOnNode(nodes[i]);
			// A node counts as not existing when it has no target.
			if (onNode.length == 0)
				throw new NodeNotExistException(nodes[i]);
			for (int j = 0; j < onNode.length; j++)
				v.addElement(new VdnTarget(onNode[j].name, onNode[j].type));
		}
		VdnTarget[] targets = new VdnTarget[v.size()];
		v.copyInto(targets);
		// Each administrator gets one level per target, in the order of the targets array.
		String[] admins = m_server.getAdministrators();
		VdnAdminWithACL[] acls = new VdnAdminWithACL[admins.length];
		for (int a = 0; a < admins.length; a++)
		{
			short[] levels = new short[targets.length];
			for (int t = 0; t < targets.length; t++)
			{
				Short level = (Short) get(new Target(targets[t].name, targets[t].type)).acl.get(admins[a]);
				// An administrator without an entry gets ACCESS_NONE.
				levels[t] = (level == null) ? VdnAdminWithACL.ACCESS_NONE : level.shortValue();
			}
			acls[a] = new VdnAdminWithACL(admins[a], levels);
		}
		return new VdnTargetInfoWithACL(targets, acls);
	}

	/**
	 * Sets each administrator's access to the targets (adminsWithACL[a].acl[t] to targets[t]).
	 */
	public synchronized void setTargetPermissions(VdnTarget[] targets, VdnAdminWithACL[] adminsWithACL)
		throws NodeNotExistException, AuthorizationException, UserIsSuperUserException, InternalException, BadParameterException
	{
		for (int a = 0; a < adminsWithACL.length; a++)
		{
			// All administrators are checked first, so a super user or a wrong-length array
			// changes no level. An unknown target in the loop below still throws after the targets
			// before it were updated.
			if (m_server.isSuperUser(adminsWithACL[a].adminName))
				throw new UserIsSuperUserException(adminsWithACL[a].adminName);
			if (adminsWithACL[a].acl.length != targets.length)
				throw new BadParameterException("access levels of " + adminsWithACL[a].adminName);
		}
		for (int t = 0; t < targets.length; t++)
		{
			Entry e = get(new Target(targets[t].name, targets[t].type));
			for (int a = 0; a < adminsWithACL.length; a++)
				e.acl.put(adminsWithACL[a].adminName.toUpperCase(), Short.valueOf(adminsWithACL[a].acl[t]));
		}
	}
}
