/*
 * Builds the instance branch with five folders. Four are real type indexes. The fifth, resource
 * plans, uses the sentinel RESOURCE_PLANS, which the base class can't name, so the label and tree
 * type are overridden for it. Sessions and resource plans get child sources. Every other folder
 * gets an empty source and shows only its detail proxy.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthFoldersCategory;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * The instance category of a database: its configuration (the sheet of its initialization
 * parameters), its sessions, its locks (blockers and waiters), its stored configurations and its
 * resource plans (folder index RESOURCE_PLANS, a type without index).
 */
public class VttiInstanceCategory extends VthFoldersCategory
{
	/**
	 * The value is negative, so it cannot equal any of the real type indexes in the constructor,
	 * which are all nonnegative.
	 */
	private static final int RESOURCE_PLANS = -1;

	public VttiInstanceCategory()
	{
		super("Vtti", "3000", "detailpanels{0}/dv_inst.htm", new int[] { 25, 21, 146, 24, RESOURCE_PLANS });
	}

	protected String getFolderLabel(int typeIndex)
	{
		// Message 3001 labels the plans folder and 3002 the type-25 folder. Every other folder
		// keeps the base label.
		if (typeIndex == RESOURCE_PLANS)
			return MessageBundle.getMessageBundle("Vtti").getMessage("3001", false);
		if (typeIndex == 25)
			return MessageBundle.getMessageBundle("Vtti").getMessage("3002", false);
		return super.getFolderLabel(typeIndex);
	}

	protected String getFolderType(int typeIndex)
	{
		if (typeIndex == RESOURCE_PLANS)
			return "oracle_sysman_rsrc_plan_folder";
		return super.getFolderType(typeIndex);
	}

	protected TreeDataSource createFolderSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		if (typeIndex == 21)
			return new VttiSessionsSource(tree, session);
		if (typeIndex == RESOURCE_PLANS)
			return new VttiResourcePlansSource(tree, session);
		// Reached by types 25, 146 and 24: these folders have no children in the tree.
		return new EmptyDataSource(tree);
	}

	protected TreeProxy createFolderProxy(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		if (typeIndex == 21)
			return new VttiSessionsProxy(tree);
		// The plans folder and every plan node beneath it share this proxy. It chooses between
		// listing all plans and listing one plan's directives from the selected node.
		if (typeIndex == RESOURCE_PLANS)
			return new VttiOneResourcePlanProxy(tree);
		if (typeIndex == 146)
			return new VttiLockProxy(tree);
		if (typeIndex == 25)
			return new VthOneObjectProxy(tree, 25);
		// Given the constructor's indexes, only type 24 reaches this fallback. Its proxy needs the
		// session's service as well as the session.
		return new VttiInitParamStoConfigProxy(tree, session.getService(), session);
	}

	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		// A new handler is built on each call.
		return new VttiCommandHandler(param.frame, param.imgContainer, param.selManager, param.sessionManager, param.vtoApp, param.vboDbServer);
	}

	public String getType()
	{
		return "oracle.sysman.vtt.vtti.VttiInstanceCategory";
	}
}
