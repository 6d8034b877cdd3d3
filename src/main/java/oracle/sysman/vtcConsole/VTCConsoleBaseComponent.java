package oracle.sysman.vtcConsole;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * What a part of the console works with: the console application, its management server client,
 * the selection and the session key.
 */
public class VTCConsoleBaseComponent
{
	private WebApplication m_container;

	private EMClient m_client;

	/**
	 * The part of the console application given, logged on through the client given.
	 */
	public VTCConsoleBaseComponent(WebApplication container, EMClient client)
	{
		m_container = container;
		m_client = client;
	}

	public WebApplication getContainer()
	{
		return m_container;
	}

	public EMClient getClient()
	{
		return m_client;
	}

	/** The console's selection. */
	public EMSelectionManager getSelectionManager()
	{
		// Taken from the default client runtime, not from the container's runtime.
		return EMSelectionManager.getInstance(ClientRuntime.getDefault());
	}

	/** The key of the management server session. */
	public VxxOEMKey getSessionKey()
	{
		// These calls go through the client given to the constructor.
		return m_client.getSessionKey();
	}

	public EMClientRegistry getEMClientRegistry()
	{
		return m_client.getEMClientRegistry();
	}

	/** The management server's targets. */
	public TargetManager getTargetManager() throws InitException
	{
		// An InitException from the client passes through to the caller.
		return m_client.getTargetManager();
	}
}
