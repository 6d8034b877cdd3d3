package oracle.sysman.vtt.vtts;

import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.vtos.VtosBrowsableObject;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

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

	/**
	 * View Contents opens the data browser on the selected object (its client class, as the
	 * schema folder names it, made on the selection's session).
	 */
	protected void handle(int id, EMSelection selection)
	{
		if (id != VttsCommand.VIEW_CONTENTS || selection == null)
			return;
		VdbIDLSession session = selection.getTargetSession();
		try
		{
			Object obj = VthOneObjectProxy.newVtoObject(selection.getVtoType(), selection.getID(), session, m_vboDbServer);
			new VtosDataBrowser((VtosBrowsableObject) obj, session, selection.getID(), m_imgLoader, m_frame).init();
		}
		catch (InvocationTargetException e)
		{
			VxxtTRACE.out("VttsCommandHandler: view contents: " + e.getTargetException());
			new ExceptionAlert(m_frame, e.getTargetException()).runAlert();
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VttsCommandHandler: view contents: " + e);
			new ExceptionAlert(m_frame, e).runAlert();
		}
	}
}
