package oracle.sysman.vis;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Proxy of one application-server target in the console's navigator: its selection names the
 * target, and its detail is the target's properties panel.
 */
public class VisTreeProxy extends TargetProxy
{
	public VisTreeProxy()
	{
	}

	/**
	 * The properties panel of the selected application server.
	 */
	protected Object getDetailObject(TreeItem item)
	{
		// A new panel for each selection, built from the selected item; nothing is kept between
		// selections.
		return new VisPropertiesPanel(item);
	}
}
