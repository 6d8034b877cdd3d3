/*
 * Passes the frame, image loader, selection manager, session manager, application and server
 * unchanged to the shared range handler. It adds the command bounds 12500 and 12522.
 */
package oracle.sysman.vtt.vtti;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;

/**
 * Handler of the instance commands (VttiCommand, 12500-12522).
 */
public class VttiCommandHandler extends VthRangeCommandHandler
{
	public VttiCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer)
	{
		// These two bounds are the only thing that sets this handler apart from the other range
		// handlers.
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, 12500, 12522);
	}
}
