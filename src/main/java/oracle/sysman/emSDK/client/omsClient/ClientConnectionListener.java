package oracle.sysman.emSDK.client.omsClient;

/**
 * Told when the connection of a client to the management server changes.
 */
public interface ClientConnectionListener
{
	/**
	 * Called with the event of the change.
	 */
	public void omsClientConnectionChanged(ClientConnectionEvent e);
}
