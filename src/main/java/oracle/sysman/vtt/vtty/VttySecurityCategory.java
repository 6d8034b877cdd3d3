/*
 * Defines the security category's folders for type indexes 16, 9 and 8, supplying each folder's
 * child source and its detail proxy. Types 16 and 9 list grantees through VttyGranteesSource,
 * while type 8 gets no children. The category's commands go to a VttyCommandHandler.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthFoldersCategory;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * The security category of a database: users and roles (each with its privileges) and
 * profiles.
 */
public class VttySecurityCategory extends VthFoldersCategory
{
	public VttySecurityCategory()
	{
		super("Vtty", "3000", "detailpanels{0}/dv_scrty.htm", new int[] { 16, 9, 8 });
	}

	protected TreeDataSource createFolderSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		// Type 8 gets an empty source, so its folder has no children. Every other index goes to
		// VttyGranteesSource, which reads the roles for any index but 16.
		if (typeIndex == 8)
			return new EmptyDataSource(tree);
		return new VttyGranteesSource(tree, session, typeIndex);
	}

	protected TreeProxy createFolderProxy(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		switch (typeIndex)
		{
		case 16:
			return new VttyUsersProxy(tree);
		case 8:
			return new VttyProfilesProxy(tree);
		// Any index other than 16 and 8 lands here and shows the same page path that the
		// constructor gives the superclass.
		default:
			// the roles folder shows the category's page
			VthHtmlProxy proxy = new VthHtmlProxy(tree);
			proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_scrty.htm");
			return proxy;
		}
	}

	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		// A new handler is built on each call from the parameter's fields.
		return new VttyCommandHandler(param.frame, param.imgContainer, param.selManager, param.sessionManager, param.vtoApp, param.vboDbServer);
	}

	public String getType()
	{
		// The fully qualified class name serves as the category's type string.
		return "oracle.sysman.vtt.vtty.VttySecurityCategory";
	}
}
