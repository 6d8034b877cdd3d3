package oracle.sysman.emSDK.client.omsClient;

/**
 * A task display that is trusted with the console's client data (client, frame, targets), for
 * example to read the administrator's preferred credentials of the targets.
 */
public interface TrustedTaskInterface
{
	/**
	 * Hands the display the console's client data.
	 */
	public void setClientData(ClientData clientData);
}
