package oracle.sysman.vt.dbapp;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;

/**
 * The key source of the console's database session manager: the key of the console's
 * management-server session (none in standalone mode).
 */
class SessionMonitor implements VxxOEMKeySource
{
	private EMClient m_client;

	SessionMonitor(EMClient client)
	{
		m_client = client;
	}

	public VxxOEMKey getOEMKey()
	{
		// With no client, as in standalone mode, there is no key.
		return (m_client != null) ? m_client.getSessionKey() : null;
	}
}
