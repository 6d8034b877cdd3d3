package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the spatial wizards: its picture on the left, its lines of introduction on top and
 * its fields below them. The title carries the page's step ("Step n of m") unless the page has
 * none (the introduction and summary pages).
 */
public abstract class VtosSdoWizardPage
	extends VtoWizardPage
{
	/**
	 * False by default, so a page shows its step unless it turns this off.
	 */
	private boolean m_noStepTitle = false;

	public VtosSdoWizardPage(String title, VtoWizardObject object)
	{
		super(title, object);
	}

	/**
	 * Whether the title goes without the page's step.
	 */
	public void setNoStepTitle(boolean noStepTitle)
	{
		m_noStepTitle = noStepTitle;
	}

	/**
	 * The page's step, "Step n of m"; empty for a page without one.
	 */
	protected String getFixedPageNofM()
	{
		// The default "" adds no step line; numbered pages override this.
		return "";
	}

	/**
	 * The lines of introduction at the top of the page.
	 */
	public abstract Vector getIntroText();

	/**
	 * The layout of each line of introduction, one for each.
	 */
	public abstract Vector getIntroTextConstraints();

	/**
	 * A line of introduction: the whole width, stretched.
	 */
	public GridBagConstraints GetDefaultIntroTextConstraints()
	{
		GridBagConstraints c = new GridBagConstraints();
		// REMAINDER puts each line on a row of its own.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.weightx = 1;
		// 5 pixels above and below, 10 pixels left and right.
		c.insets = new Insets(5, 10, 5, 10);
		return c;
	}

	/**
	 * Lays the page out with the image given and returns the container (BorderLayout) that the
	 * page's fields go in.
	 */
	public Container createPagePanel(Image image)
	{
		EwtContainer panel = new EwtContainer(new BorderLayout());
		EwtContainer intro = new EwtContainer(new GridBagLayout());
		String step = m_noStepTitle ? "" : getFixedPageNofM();
		// An empty step, whether turned off or never set, adds no line.
		if (step.length() > 0)
			intro.add(new MultiLineLabel(WordWrapper.getTextWrapper(), step), GetDefaultIntroTextConstraints());
		Vector text = getIntroText();
		Vector constraints = getIntroTextConstraints();
		// Null text adds no lines. Lines without a constraint of their own, because the list is
		// null or shorter, get the default.
		for (int i = 0; text != null && i < text.size(); i++)
		{
			MultiLineLabel line = new MultiLineLabel(WordWrapper.getTextWrapper(), (String) text.elementAt(i));
			intro.add(line, (constraints != null && i < constraints.size())
				? (GridBagConstraints) constraints.elementAt(i) : GetDefaultIntroTextConstraints());
		}
		EwtContainer body = new EwtContainer(new BorderLayout());
		panel.add(intro, BorderLayout.NORTH);
		panel.add(body, BorderLayout.CENTER);
		// The overload places the image and the panel. The returned body is the empty centre that
		// takes the page's fields.
		createPagePanel(image, panel);
		return body;
	}
}
