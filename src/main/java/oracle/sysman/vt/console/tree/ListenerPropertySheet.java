package oracle.sysman.vt.console.tree;

import java.awt.GridLayout;
import java.awt.Label;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetInfo;

/**
 * The detail of a listener in the console's tree: its name and address, as the management
 * server knows them.
 */
public class ListenerPropertySheet extends LWContainer
{
	/**
	 * Creates the detail of the listener item.
	 */
	public ListenerPropertySheet(ImageLoader imageLoader, TreeItem item)
	{
		// The layout has two columns, label then value, so rows are added in pairs, with a 10
		// pixel horizontal and 5 pixel vertical gap.
		super(new GridLayout(0, 2, 10, 5));
		MessageBundle msg = MessageBundle.getMessageBundle("Vtc");
		TargetInfo info = NodePropertySheet.getTargetInfo(item);
		// With no target info or no address, the value shows an empty string.
		String address = info == null ? null : info.getNodeProperty(TargetManager.TNS_ADDRESS);
		// The name row reuses the listener node's label message from ConsoleDisplayDriver.
		add(new Label(msg.getMessage("5405", false)));
		add(new Label(item.getLabel()));
		add(new Label(msg.getMessage("5413", false)));
		add(new Label(address == null ? "" : address));
	}
}
