package oracle.sysman.vt.dbapp;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;

/**
 * The console as bootstrap application of its database sessions: logged on to the management
 * server (not an alternate login), it saves a connected database's current configuration as its
 * default stored configuration, as the database tool does.
 */
public class BootstrapApp implements VtaDbBootstrapApp
{
	public void saveSessionDefaultConfig(VdbIDLSession session)
	{
		// The first argument says whether the client is logged on to the management server; the
		// object server is the one in this process.
		VtoiInitParamCurConfig.saveDefaultConfig(ClientRuntime.getDefault().isConnectedToOMS(), EMClient.getBackendVboDBServer(), session);
	}
}
