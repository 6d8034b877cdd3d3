/*
 * Stand-in for the target service of the management server host (where targets are, how they
 * are reached). It answers from the targets of the in-memory ManagementServerStandIn: a key's
 * session names the server; a TNS address is looked up on every server made in this process.
 * The stand-in records no product homes, so asking for the targets of a named product finds none.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * The target service over the management server stand-ins of this process.
 */
public class TargetServiceStandIn implements Vdn
{
	private ManagementServerStandIn server(VxxOEMKey key) throws VxxSecurityException
	{
		ManagementServerStandIn server = null;
		if (key != null && key.perSessionToken != null)
			server = ManagementServerStandIn.getServerOfSession(key.perSessionToken.sessionId);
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
}
