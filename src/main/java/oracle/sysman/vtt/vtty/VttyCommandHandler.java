package oracle.sysman.vtt.vtty;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;

/**
 * Handler of the security folders' commands; they name none of their own (create, edit and remove go through the system commands), so it listens for none.
 */
public class VttyCommandHandler extends VthRangeCommandHandler
{
	public VttyCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer)
	{
		// The range from 0 to -1 holds no id, so no command of the folders' own is claimed here.
		// Create, edit and remove arrive as system commands.
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, 0, -1);
	}
}
