package oracle.sysman.emSDK.adminObj.client;

import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Receives the events of client objects (an object was changed or removed). The console keeps one
 * in its runtime under EMSDK_OBJ_EVT_ADP_RSC and registers it with the client object whose
 * property sheet it shows. The methods do nothing here: a subclass overrides those it needs.
 */
public class ObjectEventAdapter
{
	/**
	 * Name of the runtime resource that holds the console's adapter.
	 */
	public static final String RESOURCE = "EMSDK_OBJ_EVT_ADP_RSC";

	/**
	 * The callbacks do nothing; a subclass overrides them.
	 */
	public ObjectEventAdapter()
	{
	}

	/**
	 * Returns the adapter of a runtime, putting a new one there if it has none yet.
	 */
	public static synchronized ObjectEventAdapter getInstance(ClientRuntime rt)
	{
		// Class-wide lock, so simultaneous first calls put only one adapter in a runtime.
		Object adapter = rt.getResource(RESOURCE);
		// A missing resource, or one of another type, is replaced.
		if (!(adapter instanceof ObjectEventAdapter))
		{
			adapter = new ObjectEventAdapter();
			rt.setResource(RESOURCE, adapter);
		}
		return (ObjectEventAdapter) adapter;
	}

	/**
	 * A client object was changed.
	 */
	public void objectChanged(ClientObject object)
	{
	}

	/**
	 * A client object was removed.
	 */
	public void objectRemoved(ClientObject object)
	{
	}
}
