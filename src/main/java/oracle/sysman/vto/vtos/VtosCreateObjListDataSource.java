package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The object types of the create-object list whose dialog offers the wizard: those created with
 * a property sheet and those created with a wizard.
 */
public class VtosCreateObjListDataSource extends VtoCreateObjListDataSource
{
	/**
	 * Creates the list of the dialog's types.
	 */
	public VtosCreateObjListDataSource(ImageLoader imageLoader, VdbIDLSession session, VtosCreateObjListDialog dialog)
	{
		super(imageLoader, session);
	}

	protected boolean isListed(int typeIndex)
	{
		// Wizard-creatable types are listed even when the base list leaves them out.
		return super.isListed(typeIndex) || VxxTypeConstants.isWizardCreatable(typeIndex);
	}
}
