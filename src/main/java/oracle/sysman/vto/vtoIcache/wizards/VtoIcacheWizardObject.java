package oracle.sysman.vto.vtoIcache.wizards;

import oracle.ewt.wizard.WizardPage;

/**
 * The object a cache wizard builds: it gives the wizard's pages, in their order, and knows the
 * wizard showing them.
 */
public abstract class VtoIcacheWizardObject
{
	private VtoIcacheWizard m_wizard;

	/** The wizard the object is shown in. */
	public void setWizard(VtoIcacheWizard wizard)
	{
		m_wizard = wizard;
	}

	/** The pages of the walk: the introduction, the content pages, the summary. */
	public abstract WizardPage[] getSequence();
}
