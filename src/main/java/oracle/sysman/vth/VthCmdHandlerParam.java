/*
 * A plain holder of public fields that VthCategoryRegistry.setCmdHandlerParam passes to each
 * category's getCommandHandler; the registry keeps the last one for getCmdHandlerParam.
 */
package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vto.VtoApp;

/**
 * What the categories' command handlers are made from (VthAbstractCategory.getCommandHandler).
 */
public class VthCmdHandlerParam
{
	public BufferedFrame frame;
	public ImageLoader imgContainer;
	public EMSelectionManager selManager;
	public VtaDbSessionManager sessionManager;
	public JServerSessionManager jserverSessManager;
	public VtoApp vtoApp;
	public VboDBServer vboDbServer;
	/**
	 * Handlers are registered on this adapter only when it is non-null; if it is left null, the
	 * handlers are still made but listen for no commands.
	 */
	public SystemCommandAdapter commandAdapter;
	public WebApplication webApplication;
}
