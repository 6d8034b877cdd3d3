/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.dWizard.DWizard (no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard.dWizard;

import oracle.ewt.wizard.Wizard;

/**
 * A wizard whose pages are added as the walk needs them (the pages taking part can change while
 * it runs).
 */
public class DWizard extends Wizard
{
	/**
	 * Creates a wizard with no pages.
	 */
	public DWizard()
	{
	}
}
