package oracle.sysman.vt.verWkspc;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;

/**
 * Handler of the version workspace commands; no menu names one, so it listens for none.
 */
public class VerWkspcCmdHandler extends VthRangeCommandHandler
{
	/**
	 * Every argument goes to the range handler unchanged; this class adds no state or behavior of
	 * its own.
	 */
	public VerWkspcCmdHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer)
	{
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, 0, -1);
	}
}
