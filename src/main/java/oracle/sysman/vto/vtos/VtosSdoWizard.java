package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoWizard;

/**
 * The wizard of the spatial tools: a wizard whose pages are VtosSdoWizardPages.
 */
public class VtosSdoWizard extends VtoWizard
{
	/**
	 * Adds nothing to VtoWizard; the spatial wizards extend it.
	 */
	public VtosSdoWizard()
	{
		super();
	}
}
