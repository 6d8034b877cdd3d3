/*
 * Stand-in for the job and event object maker of the management server host: it makes and finds
 * the events of the ManagementServerStandIn of a key's session (only events are kept).
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * The event objects of the management server stand-ins of this process.
 */
public class MasServerStandIn implements VdiMasServer
{
	private ManagementServerStandIn server(VxxOEMKey key, String type) throws VxxSecurityException
	{
		ManagementServerStandIn server = ManagementServerStandIn.getServerOfKey(key);
		if (server == null)
			throw new VxxSecurityException("no management server session for this key");
		if (!"event".equals(type))
			throw new VxxSecurityException("the management server keeps no objects of type " + type);
		return server;
	}

	public VdiMasAgentObject createObject(VxxOEMKey key, String type) throws VxxSecurityException
	{
		return new EventStandIn(server(key, type), key.user, false);
	}

	public VdiMasAgentObject getObject(VxxOEMKey key, String type, String name, int id, String owner)
		throws VxxSecurityException
	{
		return server(key, type).findEvent(name, id, owner);
	}

	public VdiMasAgentObject createObjectLike(VxxOEMKey key, String type, String name, String owner)
		throws VxxSecurityException
	{
		EventStandIn like = server(key, type).findEvent(name, 0, owner);
		return like == null ? null : like.copy(key.user);
	}

	public VdiMasAgentObject[] getObjects(VxxOEMKey key, String type) throws VxxSecurityException
	{
		Vector v = server(key, type).getEventManager();
		synchronized (v)
		{
			VdiMasAgentObject[] result = new VdiMasAgentObject[v.size()];
			v.copyInto(result);
			return result;
		}
	}
}
