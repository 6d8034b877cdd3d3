/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.dWizard.DWizard (no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardPage;

/**
 * A wizard whose walk is given as a sequence of pages, which can be replaced while it runs.
 */
public class DWizard extends Wizard
{
	/**
	 * Creates a wizard with no pages.
	 */
	public DWizard()
	{
	}

	/**
	 * Walks through the pages given, in their order, from the first (in place of the pages
	 * before).
	 */
	public void setSequence(WizardPage[] pages)
	{
		while (getPageCount() > 0)
			removePage(getPageAt(getPageCount() - 1));
		for (int i = 0; pages != null && i < pages.length; i++)
			addPage(pages[i]);
		if (getPageCount() > 0)
			setSelectedPage(getPageAt(0));
	}

	/** Returns the pages of the walk in their order. */
	public WizardPage[] getSequence()
	{
		WizardPage[] pages = new WizardPage[getPageCount()];
		for (int i = 0; i < pages.length; i++)
			pages[i] = getPageAt(i);
		return pages;
	}
}
