package oracle.sysman.vtt.vttl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthFoldersCategory;
import oracle.sysman.vtt.VttCommandHandler;

/**
 * The replication category of a database: master groups, refresh groups, materialized views and
 * their logs, deployment templates, snapshot groups and cache templates, each a grid; the
 * category's node is the replication help page whose links raise the replication commands.
 */
public class VttlReplicationCategory extends VthFoldersCategory
{
	private static final int MASTER_GROUPS = 110;
	/**
	 * Kept in the folder list, but createFolderSource gives it no children.
	 */
	private static final int INST_IAS_TEMPLATES = 136;

	public VttlReplicationCategory()
	{
		// The folders to build, by type. The same help page path is set again on the node's proxy
		// in createDTreeItem.
		super("Vttl", "3000", "detailpanels{0}/" + VttlRMHtmlProxy.REP_SS, new int[] { MASTER_GROUPS, 31, 32, 33, 111, 112, 135, INST_IAS_TEMPLATES });
	}

	public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
	{
		// The cast assumes the base class returns an SQL parent node.
		VtaEmTreeSQLParentNode node = (VtaEmTreeSQLParentNode)super.createDTreeItem(tree, session);
		VttlRMHtmlProxy proxy = new VttlRMHtmlProxy(tree);
		proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/" + VttlRMHtmlProxy.REP_SS);
		// Replaces the folder's default proxy, so the category node shows the replication help
		// page.
		node.setProxy(proxy);
		return node;
	}

	protected String getFolderLabel(int typeIndex)
	{
		// Master groups take their label and folder type from here, not from the base class.
		if (typeIndex == MASTER_GROUPS)
			return MessageBundle.getMessageBundle("Vttl").getMessage("3001", false);
		return super.getFolderLabel(typeIndex);
	}

	protected String getFolderType(int typeIndex)
	{
		if (typeIndex == MASTER_GROUPS)
			return "oracle_sysman_repgroup_folder";
		return super.getFolderType(typeIndex);
	}

	protected TreeDataSource createFolderSource(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		// the cache templates instantiated here are read through the back-end database's link:
		// the folder's grid lists them
		if (typeIndex == INST_IAS_TEMPLATES)
			return new EmptyDataSource(tree);
		// Every other type, master groups included, lists its objects by name through
		// VttlObjectsSource.
		return new VttlObjectsSource(tree, session, typeIndex);
	}

	protected TreeProxy createFolderProxy(DataDrivenTree tree, VdbIDLSession session, int typeIndex)
	{
		return new VttlObjectsProxy(tree, typeIndex, session);
	}

	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		// A new handler on each call; it covers only the replication command range.
		return new VttlCmdHandler(param.frame, param.imgContainer, param.selManager, param.sessionManager, param.vtoApp, param.vboDbServer);
	}

	public String getType()
	{
		return "oracle.sysman.vtt.vttl.VttlReplicationCategory";
	}
}
