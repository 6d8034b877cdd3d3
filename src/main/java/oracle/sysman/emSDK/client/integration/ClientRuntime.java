package oracle.sysman.emSDK.client.integration;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * The shared environment of one client application: named resources (managers, adapters, the
 * frame, the image loader, ...) that the parts put and read under their EMSDK_*_RSC names,
 * providers that create resources on first use, and the application's string properties.
 * The runtime of the application started last is the default one.
 */
public class ClientRuntime
{
	/** application property telling whether the client runs as an applet */
	public static final String APPLET_PROPERTY = "EMSDK_IS_APT_PTY";
	/** application property telling whether the client is connected to the management server */
	public static final String OMS_PROPERTY = "EMSDK_IS_CNT_OMS";

	/**
	 * The runtime created last, unless setDefault changed it.
	 */
	private static ClientRuntime s_default = null;

	private Hashtable m_resources = new Hashtable();
	private Hashtable m_providers = new Hashtable();
	private Hashtable m_properties = new Hashtable();

	/**
	 * Creates a runtime and makes it the default one.
	 */
	public ClientRuntime()
	{
		// Every new runtime replaces the default, so creating a second one moves callers of
		// getDefault to it.
		setDefault(this);
	}

	/**
	 * Returns the default runtime, creating an empty one when none exists.
	 */
	public static synchronized ClientRuntime getDefault()
	{
		// The constructor sets s_default itself, so the new object needs no assignment here.
		if (s_default == null)
			new ClientRuntime();
		return s_default;
	}

	/**
	 * Makes the given runtime the default one.
	 */
	public static synchronized void setDefault(ClientRuntime rt)
	{
		s_default = rt;
	}

	/**
	 * Returns the resource of the given name. A resource not yet set is asked of its provider,
	 * and kept when the provider gives one. Returns null when neither has it.
	 */
	public Object getResource(String name)
	{
		// A stored resource wins; the provider is asked only when none is stored.
		Object rsc = m_resources.get(name);
		if (rsc == null)
		{
			ResourceProvider provider = (ResourceProvider) m_providers.get(name);
			if (provider != null)
			{
				rsc = provider.getResource(name);
				// A null from the provider is not kept, so the provider is asked again on the next
				// lookup.
				if (rsc != null)
					m_resources.put(name, rsc);
			}
		}
		return rsc;
	}

	/**
	 * Sets the resource of the given name; a null value removes it.
	 */
	public void setResource(String name, Object rsc)
	{
		// Hashtable takes no null values, so null means removal.
		if (rsc == null)
			m_resources.remove(name);
		else
			m_resources.put(name, rsc);
	}

	/**
	 * Sets the provider asked for the resource of the given name while it is not set.
	 */
	public void setResourceProvider(String name, ResourceProvider provider)
	{
		// Removing a provider leaves any resource it already gave in place.
		if (provider == null)
			m_providers.remove(name);
		else
			m_providers.put(name, provider);
	}

	/**
	 * Sets an application property; a null value removes it.
	 */
	public void setApplicationProperty(String name, String value)
	{
		if (value == null)
			m_properties.remove(name);
		else
			m_properties.put(name, value);
	}

	/**
	 * Returns an application property, or null.
	 */
	public String getApplicationProperty(String name)
	{
		return (String) m_properties.get(name);
	}

	/**
	 * True when the application runs as an applet in a browser.
	 */
	public boolean isApplet()
	{
		// Only the exact text "true" counts; "TRUE" or a missing property is false.
		return "true".equals(getApplicationProperty(APPLET_PROPERTY));
	}

	/**
	 * True when the application logged on to a management server.
	 */
	public boolean isConnectedToOMS()
	{
		return "true".equals(getApplicationProperty(OMS_PROPERTY));
	}

	/**
	 * Shows an error message to the user in an alert over the application's frame (resource
	 * EMSDK_APP_FRM_RSC).
	 */
	public void showErrorMessage(String title, String message)
	{
		// The frame resource may be missing, which gives the alert a null owner.
		AppAlert alert = new AppAlert((Frame) getResource("EMSDK_APP_FRM_RSC"), message, 0, 1);
		if (title != null)
			alert.setTitle(title);
		alert.runAlert();
	}

	/**
	 * Cleans up the integration components among the resources and drops all resources,
	 * providers and properties.
	 */
	public void cleanUp()
	{
		// Runs before the tables are cleared, so each component is still registered while it
		// cleans up.
		for (Enumeration e = m_resources.elements(); e.hasMoreElements();)
		{
			Object rsc = e.nextElement();
			if (rsc instanceof IntegrationComponent)
				((IntegrationComponent) rsc).cleanUp();
		}
		m_resources.clear();
		// Providers go too, so later lookups give null until resources are set again; this runtime
		// stays the default.
		m_providers.clear();
		m_properties.clear();
	}
}
