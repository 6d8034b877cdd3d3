package oracle.sysman.vto;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;

/**
 * A program that is one wizard: its frame holds the wizard (VtoWizard.createWizard adds the
 * application as the wizard's listener). Subclasses pass finishing and closing on to the wizard
 * (onFinished, onCancel) and then call these methods, which close the frame.
 */
public class VtoWizardApplication extends VtoWizardFrame implements WizardListener
{
	/**
	 * An empty application frame.
	 */
	public VtoWizardApplication()
	{
	}

	/** The wizard was finished: the frame closes. */
	public void wizardFinished(WizardEvent e)
	{
		// Hides, then releases the frame's resources; nothing is written here, the wizard has
		// already finished.
		setVisible(false);
		dispose();
	}

	/** The wizard was cancelled: the frame closes as if the user closed it. */
	public void wizardCanceled(WizardEvent e)
	{
		// Cancelling goes through windowClosing, so a subclass that overrides windowClosing
		// handles Cancel and the close box the same way.
		windowClosing(new java.awt.event.WindowEvent(this, java.awt.event.WindowEvent.WINDOW_CLOSING));
	}

	public void wizardApplyState(WizardEvent e)
	{
	}

	public void wizardSelectionChanged(WizardEvent e)
	{
	}
}
