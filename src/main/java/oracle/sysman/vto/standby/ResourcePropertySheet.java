/*
 * Chooses the buttons of a resource property sheet from its dialog mode: mode 2 gets Apply and
 * Revert, any other mode gets OK, Cancel and Apply, and Help is always added last.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

public class ResourcePropertySheet extends VtoPropertySheet
{

    static 
    {
        msgBundle = new MessageBundle("Vtoi");
    }

    private static MessageBundle msgBundle;

    public ResourcePropertySheet(ImageLoader imageLoader)
    {
        super(imageLoader);
    }

    protected void addButtons()
    {
        if(getDialogMode() == 2)
        {
            addApplyButton();
            addRevertButton();
        } else
        {
            addOKButton();
            addCancelButton();
            addApplyButton();
        }
        addHelpButton();
    }
}
