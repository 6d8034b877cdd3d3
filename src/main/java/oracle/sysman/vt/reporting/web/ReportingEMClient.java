package oracle.sysman.vt.reporting.web;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtd.VtdConsole;

/**
 * The management-server client that the reports are made with: the console's client when the
 * console runs in this process, else a client of its own logged on in standalone mode.
 */
public class ReportingEMClient
{
	private static ReportingEMClient s_instance = null;

	private EMClient m_client;

	private ReportingEMClient(EMClient client)
	{
		m_client = client;
	}

	/**
	 * The shared reporting client, made on first call.
	 */
	public static synchronized ReportingEMClient getReportingEMClient()
	{
		// The method is synchronized, so concurrent first calls still create only one client.
		if (s_instance == null)
		{
			EMClient client = VtdConsole.getEMClient();
			// The console's client is preferred. Without it, one standalone login is made, and it
			// is kept even if a console client appears later.
			if (client == null)
			{
				client = new EMClient("Reporting");
				client.loginStandalone();
			}
			s_instance = new ReportingEMClient(client);
		}
		return s_instance;
	}

	public EMClient getEMClient()
	{
		return m_client;
	}
}
