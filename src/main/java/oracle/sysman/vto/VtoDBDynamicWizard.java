package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The generic wizard of a database wizard object (the create-with-wizard command).
 */
public class VtoDBDynamicWizard extends VtoWizard
{
	/**
	 * A wizard, with an Apply button when applyButton is set; finishOnly lets Finish end the walk
	 * from any page.
	 */
	public VtoDBDynamicWizard(ImageLoader imgLoader, boolean applyButton, boolean finishOnly)
	{
		super(imgLoader, applyButton);
		setMustFinish(!finishOnly);
	}
}
