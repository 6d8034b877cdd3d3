package oracle.sysman.vtx;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The About box: the application's name and the copyright line (Vta messages 3200 and 3032),
 * with an OK button.
 */
public class VtxAboutDialog extends AppAlert
{
	/**
	 * @param parent the owner
	 */
	public VtxAboutDialog(BufferedFrame parent)
	{
		super(parent, MessageBundle.getMessageBundle("Vta").getMessage("3200") + "\n\n"
			+ MessageBundle.getMessageBundle("Vta").getMessage("3032"), ICON_INFORMATION, BUTTON_OK);
	}
}
