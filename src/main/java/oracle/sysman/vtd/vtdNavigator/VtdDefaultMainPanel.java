package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

/**
 * The pane shown while no object with its own pane is selected: the tool's welcome page (found
 * beside the help book class; "{0}" is the locale folder suffix) with its quick tour and help
 * buttons.
 */
public class VtdDefaultMainPanel extends EwtComponent
{
	private VtaHtmlPanel m_page;

	public VtdDefaultMainPanel(String helpBookClass, String pageLocation, String quickTour, String bookName, String topic)
	{
		// BorderLayout with the page in CENTER, so the page fills the whole pane.
		setLayout(new BorderLayout());
		m_page = new VtaHtmlPanel();
		// The page resource is looked up beside helpBookClass at pageLocation.
		m_page.setHtmlResource(helpBookClass, pageLocation);
		m_page.setQTourResource(quickTour);
		m_page.setHelpTopic(bookName, topic);
		add(m_page, BorderLayout.CENTER);
	}
}
