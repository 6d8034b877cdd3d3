package oracle.sysman.emSDK.client.omsClient;

/**
 * Told of the event notices of the management server.
 */
public interface EventNotificationListener
{
	/** Called with one notice. */
	public void notify(EventNotification notification);

	/** Called with several notices. */
	public void notify(EventNotification[] notifications);
}
