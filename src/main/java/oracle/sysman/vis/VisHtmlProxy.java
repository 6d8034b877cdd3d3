package oracle.sysman.vis;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Proxy of the application servers folder in the console's navigator: selecting it shows the
 * navigator's HTML panel with the folder's page.
 */
public class VisHtmlProxy extends TargetsProxy
{
	/** the folder's page beside the console's help class ("{0}" is the locale folder suffix) */
	static final String HTML_PAGE = "detailpanels{0}/dv_sap.htm";

	public VisHtmlProxy()
	{
	}

	/**
	 * The navigator's HTML panel, set to the folder's page and the master help book.
	 */
	protected Object getDetailObject(TreeItem item)
	{
		// The cast needs this proxy's tree to be a VtaEmTree.
		VtaHtmlPanel panel = ((VtaEmTree) getTree()).getHtmlPanel();
		panel.setHtmlResource("oracle.sysman.help.VtcHelpID", HTML_PAGE);
		// The panel is the navigator's one shared panel, so quick tour, feature and help are reset
		// each time, not left from the page shown before.
		panel.setQTourResource(null);
		panel.setFeatureResource(null);
		panel.setHelpTopic("master", null);
		return panel;
	}
}
