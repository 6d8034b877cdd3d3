package oracle.sysman.vto.vtoIcache.wizards;

import oracle.ewt.wizard.WizardPage;

/**
 * The object a cache wizard builds: told the wizard that shows it, it gives the wizard's pages in
 * their order.
 */
public abstract class VtoIcacheWizardObject
{
	/** The wizard the object is shown in (before getSequence is asked). */
	public abstract void setWizard(VtoIcacheWizard wizard);

	/** The pages of the walk: the introduction, the content pages, the summary. */
	public abstract WizardPage[] getSequence();
}
