/*
 * Stand-in for the target service of the management server host (where targets are, how they
 * are reached). It answers from the targets of the in-memory ManagementServerStandIn: a key's
 * session names the server; a TNS address is looked up on every server made in this process.
 * The stand-in records no product homes, so asking for the targets of a named product finds none.
 * The agents of nodes are stand-ins too: the agent of node N answers when the system property
 * oem.agent.N lists the services on it ("name:type,name:type", may be empty); a node whose agent
 * does not answer has its agent down. Discovery adds a node (type oracle_sysman_node) and the
 * services its agent lists. A service is removed through the agent of its node, which must answer;
 * a node with its services is removed through its agent, or only by force when its agent is down.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * The target service over the management server stand-ins of this process.
 */
public class TargetServiceStandIn implements Vdn, VdnTargetDiscovery
{
	private ManagementServerStandIn server(VxxOEMKey key) throws VxxSecurityException
	{
		ManagementServerStandIn server = ManagementServerStandIn.getServerOfKey(key);
		if (server == null)
			throw new VxxSecurityException("no management server session for this key");
		return server;
	}

	public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String product, VdnTarget location, boolean recursive)
		throws VdnException, VxxSecurityException
	{
		TargetManager targets = server(key).getTargetManager();
		Vector found = new Vector();
		if (product == null || product.equals("null"))
		{
			Vector locations = new Vector();
			locations.addElement(location.name);
			while (locations.size() > 0)
			{
				String node = (String) locations.elementAt(0);
				locations.removeElementAt(0);
				Target[] at = targets.getTargetsOnNode(node);
				for (int i = 0; i < at.length; i++)
				{
					if (at[i].name.equalsIgnoreCase(node))
						continue;
					found.addElement(new VdnTarget(at[i].name, at[i].type));
					if (recursive)
						locations.addElement(at[i].name);
				}
			}
		}
		VdnTarget[] result = new VdnTarget[found.size()];
		found.copyInto(result);
		return result;
	}

	public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String[] types)
		throws VdnException, VxxSecurityException
	{
		TargetManager targets = server(key).getTargetManager();
		Vector found = new Vector();
		for (int t = 0; t < types.length; t++)
		{
			Target[] of;
			try
			{
				of = targets.getTargets(types[t]);
			}
			catch (InternalException ex)
			{
				throw new VdnException(ex.getMessage());
			}
			for (int i = 0; of != null && i < of.length; i++)
				found.addElement(new VdnTarget(of[i].name, of[i].type));
		}
		VdnTarget[] result = new VdnTarget[found.size()];
		found.copyInto(result);
		return result;
	}

	public String getTNSAddress(VdnTarget target) throws VdnException
	{
		Target t = new Target(target.name, target.type);
		for (Enumeration e = ManagementServerStandIn.getServers(); e.hasMoreElements();)
		{
			TargetManager targets = ((ManagementServerStandIn) e.nextElement()).getTargetManager();
			if (targets.getTargetInfo(t) == null)
				continue;
			try
			{
				return targets.getTNSAddress(t);
			}
			catch (InternalException ex)
			{
				throw new VdnException(ex.getMessage());
			}
		}
		throw new VdnException("no target " + target.name + " of type " + target.type);
	}

	public void forceRemoveNode(VxxOEMKey key, VdnTarget node) throws VdnException, VxxSecurityException
	{
		TargetManager targets = server(key).getTargetManager();
		Vector remove = new Vector();
		Target[] at = targets.getTargetsOnNode(node.name);
		for (int i = 0; i < at.length; i++)
			remove.addElement(at[i]);
		Target self = new Target(node.name, node.type);
		if (targets.getTargetInfo(self) != null && !remove.contains(self))
			remove.addElement(self);
		Target[] all = new Target[remove.size()];
		remove.copyInto(all);
		try
		{
			targets.removeTargets(all);
		}
		catch (Exception ex)
		{
			throw new VdnException(ex.getMessage());
		}
	}

	private static String agentOf(String node)
	{
		return System.getProperty("oem.agent." + node);
	}

	public String[] discoverNodes(VxxOEMKey key, String[] nodes) throws VdnException, VxxSecurityException
	{
		TargetManager targets = server(key).getTargetManager();
		Vector reached = new Vector();
		for (int i = 0; i < nodes.length; i++)
		{
			String services = agentOf(nodes[i]);
			if (services == null)
				continue;
			targets.addTarget(new Target(nodes[i], "oracle_sysman_node"), nodes[i], false);
			for (java.util.StringTokenizer st = new java.util.StringTokenizer(services, ","); st.hasMoreTokens();)
			{
				String service = st.nextToken().trim();
				int colon = service.indexOf(':');
				if (colon > 0)
					targets.addTarget(new Target(service.substring(0, colon), service.substring(colon + 1)), nodes[i], false);
			}
			reached.addElement(nodes[i]);
		}
		if (reached.size() == 0 && nodes.length > 0)
			throw new VdnException("No agent answered on " + nodes[0]);
		String[] result = new String[reached.size()];
		reached.copyInto(result);
		return result;
	}

	public boolean pingAgent(VxxOEMKey key, VdnTarget node) throws VdnException, VxxSecurityException
	{
		server(key);
		return agentOf(node.name) != null;
	}

	public void removeTarget(VxxOEMKey key, VdnTarget target)
		throws VdnTargetRemovalException, VdnException, VxxSecurityException, VdnTypeException
	{
		if (target.type == null || target.type.length() == 0)
			throw new VdnTypeException("no type");
		TargetManager targets = server(key).getTargetManager();
		Target t = new Target(target.name, target.type);
		if (targets.getTargetInfo(t) == null)
			throw new VdnException("No target " + target.name + " of type " + target.type);
		if (target.type.equals("oracle_sysman_node"))
		{
			// the node's agent drops the node with its services; with the agent down the node can only be forced out
			if (agentOf(target.name) != null)
			{
				forceRemoveNode(key, target);
				return;
			}
			Target[] on = targets.getTargetsOnNode(target.name);
			Vector reasons = new Vector();
			for (int i = 0; i < on.length; i++)
				if (!on[i].equals(t))
					reasons.addElement(new VdnTargetRemovalExceptionReason(new VdnTarget(on[i].name, on[i].type),
						"The service " + on[i].name + " is on the node.", VdnAgentStatus.VDN_AGENT_STATUS_DOWN));
			if (reasons.size() == 0)
				reasons.addElement(new VdnTargetRemovalExceptionReason(target, "The agent of the node is down.", VdnAgentStatus.VDN_AGENT_STATUS_DOWN));
			VdnTargetRemovalExceptionReason[] r = new VdnTargetRemovalExceptionReason[reasons.size()];
			reasons.copyInto(r);
			throw new VdnTargetRemovalException(r);
		}
		try
		{
			// the agent of the service's node is told to drop it: it must answer
			Target node = targets.getNode(t);
			if (agentOf(node.name) == null)
				throw new VdnTargetRemovalException(new VdnTargetRemovalExceptionReason[] {
					new VdnTargetRemovalExceptionReason(new VdnTarget(node.name, node.type),
						"The agent of the node " + node.name + " does not answer.", VdnAgentStatus.VDN_AGENT_STATUS_DOWN) });
			targets.removeTargets(new Target[] { t });
		}
		catch (VdnTargetRemovalException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new VdnException(ex.getMessage());
		}
	}

	/**
	 * The types of the server's targets (its nodes and the targets on them), all submittable.
	 */
	public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder types)
		throws VdnException, VxxSecurityException
	{
		TargetManager targets = server(key).getTargetManager();
		java.util.TreeSet found = new java.util.TreeSet();
		try
		{
			Target[] nodes = targets.getTargets("oracle_sysman_node");
			for (int n = 0; n < nodes.length; n++)
			{
				found.add(nodes[n].type);
				Target[] at = targets.getTargetsOnNode(nodes[n].name);
				for (int i = 0; i < at.length; i++)
					found.add(at[i].type);
			}
		}
		catch (InternalException e)
		{
			throw new VdnException(e.getMessage());
		}
		types.value = new VdnTypeOfTargetType[found.size()];
		int i = 0;
		for (java.util.Iterator it = found.iterator(); it.hasNext();)
			types.value[i++] = new VdnTypeOfTargetType((String) it.next(), true);
	}
}
