/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.wizard.WizardValidateListener (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.wizard;

import java.util.EventListener;

/**
 * Asked to validate a page before the wizard leaves it; refuses with event.cancel().
 */
public interface WizardValidateListener extends EventListener
{
	/** Validates the event's page. */
	public void wizardValidatePage(WizardEvent event);
}
