/*
 * Builds the Java Virtual Machines tree node under a database session and supplies that category's
 * command handler, icon, label and type string. createDTreeItem joins a JServer context data
 * source and an HTML detail proxy to one node, reusing any JServer session context already known
 * for the session's service. shouldCreate decides from the live session whether the node appears
 * at all.
 */
package oracle.sysman.vth;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerNode;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtt.jserver.JServerCommandHandler;
import oracle.sysman.vtt.jserver.JServerCtxTreeDataSource;

public class VthJServerCategory extends VthAbstractCategory {

	static MessageBundle msgBundle = MessageBundle.getMessageBundle("VttJServer");	
	static ImageBundle imgBundle = ImageBundle.getImageBundle("Vta");		

	/**
	 * The parent must be a VtaEmTree, or the cast throws ClassCastException; the context found by
	 * service name is given both to the data source and to the node, so they share one session.
	 */
	public DTreeItem createDTreeItem(DataDrivenTree parent, VdbIDLSession session)
		{
		String targetName = session.getService();
		JServerSessionContext ctx = ((VtaEmTree) parent).getJServerSessionManager().findSessionByTarget(targetName);
		JServerCtxTreeDataSource dts = new JServerCtxTreeDataSource(parent, targetName, "");
		dts.setSession(ctx);
		// Only the HTML and quick tour resources are set, so the feature resource and help topic
		// stay null when this proxy shows its panel.
		VthHtmlProxy proxy = new VthHtmlProxy(parent);
		proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_jvm.htm");
		proxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");

        // Create Java Virtual Machines node
		VtaEmTreeJServerNode jServerNode = new VtaEmTreeJServerNode(dts, proxy, getType(), ctx, targetName);
		return jServerNode;
		}

	/**
	 * Each field of param is passed through unchanged to a new handler on every call.
	 */
	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param) {
		return new JServerCommandHandler(
			param.frame,
			param.imgContainer,
			param.selManager,
			param.sessionManager,
			param.vtoApp,
			param.vboDbServer,
			param.jserverSessManager);
			}

	public Image getIcon() {	return imgBundle.getImage("4053"); }

	public String getLabel() {	return msgBundle.getMessage("3000", false); }

	/**
	 * The same string is tested in VthHtmlProxy.getRMenuCommandItems, so changing only one side
	 * drops the JServer popup menu items.
	 */
	public String getType()
		{
		return "oralce_sysman_jserver";
		}

	/**
	 * Returns false for a null session, for a database older than 8.1.7 (for example 8.1.6
	 * compares below zero), and when either check throws, because both exceptions are swallowed
	 * and createIt keeps its false value.
	 */
	public boolean shouldCreate(VdbIDLSession session)
		{
		boolean createIt = false;
		try
			{
			if (session != null)
				if(session.compareDatabaseProductVersionTo("8.1.7") >= 0)
					createIt = session.isItemInstalled((short) 19);
			}
		catch (VdbSQLException e)
			{
			}
		catch (VdbLostConnectionException e)
			{
			}
		return createIt;
		}
}
