package oracle.sysman.vtt.vtts;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;

/**
 * Handler of the schema commands (VttsCommand, 7500-7519).
 */
public class VttsCommandHandler extends VthRangeCommandHandler
{
	private WebApplication m_app;

	public VttsCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, WebApplication app)
	{
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, VttsCommand.CREATE, VttsCommand.EXPLAIN_MV);
		m_app = app;
	}
}
