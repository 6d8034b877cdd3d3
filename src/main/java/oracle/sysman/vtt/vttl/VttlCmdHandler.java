package oracle.sysman.vtt.vttl;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;

/**
 * Handler of the replication commands that the replication help page's links raise
 * (6120-6202, VttlRMHtmlProxy).
 */
public class VttlCmdHandler extends VthRangeCommandHandler
{
	/**
	 * Holds only the latest runtime given to setClientRuntime; null until then.
	 */
	private ClientRuntime m_rt;

	public VttlCmdHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer)
	{
		// Command ids outside 6120-6202 are not this handler's.
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, 6120, 6202);
	}

	/**
	 * The runtime of the console the handler works in.
	 */
	public void setClientRuntime(ClientRuntime rt)
	{
		m_rt = rt;
	}
}
