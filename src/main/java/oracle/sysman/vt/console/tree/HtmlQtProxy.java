package oracle.sysman.vt.console.tree;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Listens to the console's HTML detail panel: when it asks for a quick tour (property
 * {@link #QUICK_TOUR} with the tour's page), the console's quick tour window shows it.
 */
public class HtmlQtProxy implements PropertyChangeListener
{
	/** the property the HTML panel sets to the page of the quick tour it asks for */
	public static final String QUICK_TOUR = "quickTour";

	/**
	 * Shows the quick tour page the panel asks for.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		// Other properties, and a quick tour value set to null, are ignored.
		if (!QUICK_TOUR.equals(e.getPropertyName()) || e.getNewValue() == null)
			return;
		QuickTourImpl tours = (QuickTourImpl) ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
		// Without a quick tour provider resource, the request is dropped.
		if (tours != null)
			tours.showQuickTour(e.getNewValue().toString());
	}
}
