package oracle.sysman.vtcConsole.vtcx;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * The property sheet of a job or event.
 */
public class VtcxPropertySheet extends VtoPropertySheet
{
	public VtcxPropertySheet(ImageLoader imageLoader)
	{
		super(imageLoader);
	}

	/**
	 * True when finishing the sheet submits its object to the management server (a new object),
	 * false when it writes changes of an existing one.
	 */
	public boolean isSubmit()
	{
		// False with no object; only the constructors that make a new object set creating.
		return getObject() != null && getObject().isCreating();
	}
}
