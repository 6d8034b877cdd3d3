package oracle.sysman.vt.console.tree;

import java.awt.GridLayout;
import java.awt.Label;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;

/**
 * The detail of a node in the console's tree: its name and the properties its agent reports
 * (operating system and its version, agent version), as the management server knows them.
 */
public class NodePropertySheet extends LWContainer
{
	/**
	 * PROPERTIES and LABELS run in parallel: entry i of one goes with entry i of the other, so
	 * both must keep the same length and order.
	 */
	private static final String[] PROPERTIES = { "osName", "osVersion", "agentVersion" };
	private static final String[] LABELS = { "5410", "5411", "5412" };

	/**
	 * Creates the detail of the node item.
	 */
	public NodePropertySheet(ImageLoader imageLoader, TreeItem item)
	{
		// Zero rows lets the grid grow as needed, and two columns pair each added label with the
		// value added after it.
		super(new GridLayout(0, 2, 10, 5));
		MessageBundle msg = MessageBundle.getMessageBundle("Vtc");
		TargetInfo info = getTargetInfo(item);
		add(new Label(msg.getMessage("5401", false)));
		add(new Label(item.getLabel()));
		for (int i = 0; i < PROPERTIES.length; i++)
		{
			// With no target information or no reported property, an empty value is shown so the
			// label and value pairs stay aligned.
			String value = info == null ? null : info.getNodeProperty(PROPERTIES[i]);
			add(new Label(msg.getMessage(LABELS[i], false)));
			add(new Label(value == null ? "" : value));
		}
	}

	/**
	 * Returns what the management server knows of the item's target, or null.
	 */
	static TargetInfo getTargetInfo(TreeItem item)
	{
		Object manager = ClientRuntime.getDefault().getResource("EMSDK_TGT_MGR_RSC");
		// DbappComponent.init leaves this resource unset after an alternate login or when the
		// target manager can't be had; that case, or another type, gives null.
		if (!(manager instanceof TargetManager))
			return null;
		// The target is named by the tree item's label and type.
		return ((TargetManager) manager).getTargetInfo(new Target(item.getLabel(), item.getType()));
	}
}
