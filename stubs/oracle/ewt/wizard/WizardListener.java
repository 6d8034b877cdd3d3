/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.WizardListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * Told what happens in a wizard.
 */
public interface WizardListener extends EventListener
{
	/** The pages' state is to be applied. */
	public void wizardApplyState(WizardEvent event);

	/** The wizard was canceled. */
	public void wizardCanceled(WizardEvent event);

	/** The wizard was finished. */
	public void wizardFinished(WizardEvent event);

	/** Another page was selected. */
	public void wizardSelectionChanged(WizardEvent event);
}
