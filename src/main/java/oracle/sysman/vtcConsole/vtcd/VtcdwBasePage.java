package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the discovery wizard: its introduction text above the page's own fields.
 */
public class VtcdwBasePage extends VtoWizardPage
{
	/**
	 * A page of the title given of the discovery object given.
	 */
	public VtcdwBasePage(String title, VtcDiscoveryObject object)
	{
		super(title, object);
	}

	/**
	 * The lines of the page's introduction, or null.
	 */
	protected Vector getText()
	{
		return null;
	}

	/**
	 * True when the page is filled again (initializePage) each time it is shown.
	 */
	public boolean isInitNeeded()
	{
		return false;
	}

	public void onSetActive()
	{
		// This is read before super.onSetActive, so only a page created before this showing is
		// filled again; the first showing is not filled twice here.
		boolean created = isCreated();
		super.onSetActive();
		if (created && isInitNeeded())
			initializePage();
	}

	/**
	 * The page's panel: the introduction lines on top (when given), and the components given in
	 * the top, left, center and bottom of the rest (any may be null).
	 */
	protected Container createDiscoveryPanel(Vector text, Component top, Component left, Component center, Component bottom)
	{
		EwtContainer panel = new EwtContainer(new BorderLayout());
		EwtContainer body = new EwtContainer(new BorderLayout());
		// A null or empty text adds no label.
		if (text != null && text.size() > 0)
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < text.size(); i++)
				sb.append(i > 0 ? "\n" : "").append(text.elementAt(i));
			panel.add(new MultiLineLabel(WordWrapper.getTextWrapper(), sb.toString()), BorderLayout.NORTH);
		}
		if (top != null)
			body.add(top, BorderLayout.NORTH);
		if (left != null)
			body.add(left, BorderLayout.WEST);
		if (center != null)
			body.add(center, BorderLayout.CENTER);
		if (bottom != null)
			body.add(bottom, BorderLayout.SOUTH);
		panel.add(body, BorderLayout.CENTER);
		return panel;
	}

	/**
	 * Lays the page out with the panel given (no picture).
	 */
	protected void createPagePanel(Container panel)
	{
		createPagePanel(null, panel);
	}
}
