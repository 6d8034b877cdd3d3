package oracle.sysman.vtt.vtts;

import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vth.VthRangeCommandHandler;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtos.VtosBrowsableObject;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vto.vtos.VtosIndex;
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
	 * schema folder names it, made on the selection's session); Create Index On opens the sheet
	 * of a new index on the selected table ("SCHEMA.TABLE").
	 */
	protected void handle(int id, EMSelection selection)
	{
		// A null selection does nothing, and so does any id other than these two commands.
		if (id == VttsCommand.CREATE_INDEX_ON && selection != null)
		{
			createIndexOn(selection);
			return;
		}
		if (id != VttsCommand.VIEW_CONTENTS || selection == null)
			return;
		VdbIDLSession session = selection.getTargetSession();
		try
		{
			// The object is made on the selection's own session, which the browser reuses.
			Object obj = VthOneObjectProxy.newVtoObject(selection.getVtoType(), selection.getID(), session, m_vboDbServer);
			// A selected type whose client class is not browsable fails this cast. The general
			// catch below reports it.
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

	private void createIndexOn(EMSelection selection)
	{
		// The ID must read "SCHEMA.TABLE". The schema ends at the first dot, so "SCOTT.EMP" gives
		// schema "SCOTT" and table "EMP".
		String table = selection.getID();
		String schema = table.substring(0, table.indexOf('.'));
		try
		{
			VtosIndex index = new VtosIndex(selection.getTargetSession(), m_vboDbServer, true, schema, table.substring(schema.length() + 1));
			// in the table's schema, as the console's Create puts a new object in the selected one's (DbappCmdHandler.setDefaultParameters)
			VbosIndexHelper.narrow(index.getBackendObj()).setSchemaName(schema);
			// The listener and preferences are set before show, so the sheet opens with both in
			// place.
			index.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			VtoCreateParameter.setPrefRegistry(m_vtoApp, index);
			m_vtoApp.getVtoPSManager().show(index);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VttsCommandHandler: create index on: " + e.getMessage());
			new ExceptionAlert(m_frame, e).runAlert();
		}
	}
}
