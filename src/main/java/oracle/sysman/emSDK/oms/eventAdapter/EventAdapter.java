package oracle.sysman.emSDK.oms.eventAdapter;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;

/**
 * An adapter of the management server's event handler: it reads its settings from the registry,
 * is started once, and then gets every event notification the handler forwards to it. It can
 * write its settings back.
 */
public interface EventAdapter
{
	/**
	 * Reads the adapter's settings from the registry.
	 *
	 * @exception CantStartException when the settings are incomplete or out of range
	 */
	public void loadProperties(RegistryOperations registry)
		throws NotFoundException, InvalidKeyException, RegistryException, CantStartException;

	/**
	 * Starts the adapter, once its settings are read.
	 */
	public void start() throws CantStartException;

	/**
	 * Handles one event notification.
	 */
	public void handleEvent(EventNotification notification);

	/**
	 * Writes the adapter's settings to the registry.
	 */
	public void write(RegistryOperations registry) throws RegistryException, InvalidKeyException;
}
