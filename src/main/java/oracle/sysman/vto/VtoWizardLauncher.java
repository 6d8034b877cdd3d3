package oracle.sysman.vto;

import java.awt.Frame;

/**
 * A wizard object that runs its own wizard instead of the generic one.
 */
public interface VtoWizardLauncher
{
	/** Shows the object's wizard over the frame given. */
	public void launchWizard(Frame parentFrame);
}
