package oracle.sysman.vt.dbapp;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;

/**
 * The console as the application of the database command handlers: the console's event adapter for
 * the object changes and one property sheet manager on the console's frame.
 */
class DbappSessionListener implements VtoApp
{
	private ClientRuntime m_rt;
	private VtoPSManager m_psManager = null;

	DbappSessionListener(ClientRuntime rt)
	{
		m_rt = rt;
	}

	/**
	 * Synchronized like getVtoPSManager, so only one of them runs at a time.
	 */
	public synchronized VtoAdminObjectEventAdapter getVtoEventAdapter()
	{
		return VtoAdminObjectEventAdapter.getInstance(m_rt);
	}

	public synchronized VtoPSManager getVtoPSManager()
	{
		// Made once, on first call, from the frame and image loader that DbappComponent.init put
		// in the runtime; two threads asking at once still get one manager.
		if (m_psManager == null)
			m_psManager = new VtoPSManager((Frame)m_rt.getResource("EMSDK_APP_FRM_RSC"), (ImageLoader)m_rt.getResource("EMSDK_IMG_LDR_RSC"));
		return m_psManager;
	}
}
