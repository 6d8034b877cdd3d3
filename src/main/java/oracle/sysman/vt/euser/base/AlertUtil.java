package oracle.sysman.vt.euser.base;

import java.awt.Dialog;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Helper that shows modal AppAlert windows; each method builds a fresh alert, sets its title and
 * blocks in runAlert until the user answers.
 */
public class AlertUtil
{
    /**
     * Shared by every instance; the "Owm" bundle supplies the retry prompt text appended in
     * showRetryMessage.
     */
    protected static MessageBundle m_MsgBundle =  new MessageBundle("Owm");
    private void debug(String s)
    {
        AdminTRACE.out("AlertUtil: " + s);
    }
    /**
     * Show a Confirm Alert Window on the screen. <br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     * @return boolean indicating whether the user said Yes or No. true means Yes.
     */
    public boolean showConfirmMessage( BufferedFrame frame, String message, String title )
    {
        AppAlert alert = new AppAlert(frame,
                message,
                2, 3);
        ((Dialog) alert).setTitle(title);
        // Only a result of 1 counts as Yes; any other value, including closing the window, is
        // reported as No.
        if (alert.runAlert() == 1)
        {
            return true;
        }
        return false;
    }
    /**
     * Show an Error Alert Window on the screen. <br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     */
    public void showErrorMessage( BufferedFrame frame, String message, String title)
    {
        AppAlert alert = new AppAlert(frame,
                message,
                0, 1);
        ((Dialog) alert).setTitle(title);
        // The result is ignored because an error alert offers nothing to choose.
        alert.runAlert();
    }

    /**
     * Show an Alert filled up with an exception details.<br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     */
    public void showExceptionAlert( BufferedFrame frame, String message, String title, Exception e)
    {
        ExceptionAlert alert = new ExceptionAlert(frame,
                e,
                message,
                1, 1);
        ((Dialog) alert).setTitle(title);
        ((AppAlert) alert).runAlert();
    }
    /**
     * Show a different type of Exclamatory Confirm Alert Window on the screen. <br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     * @return boolean indicating whether the user said Yes or No. true means Yes.
     */
    public boolean showExclmConfirmMessage( BufferedFrame frame, String message, String title )
    {
        AppAlert alert = new AppAlert(frame,
                message,
                1, 3);
        ((Dialog) alert).setTitle(title);
        // Same rule as showConfirmMessage: only a result of 1 means Yes.
        if (alert.runAlert() == 1)
        {
            return true;
        }
        return false;
    }
    /**
     * Show a Note Message Alert Window on the screen. <br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     */
    public void showNoteMessage( BufferedFrame frame, String message, String title )
    {
        AppAlert alert = new AppAlert(frame,
                message,
                2, 1);
        ((Dialog) alert).setTitle(title);
        alert.runAlert();
    }
    /**
     * Show an Exclamatory Confirm Alert Window asking whether to retry. <br>
     * @param frame a BufferdFrame.
     * @param message String to be displayed in the window.
     * @param title String to be displayed in the window title.
     * @return boolean indicating whether the user chose to retry.
     */
    public boolean showRetryMessage( BufferedFrame frame, String message, String title )
    {
	    // The bundled message "1011" is appended directly to the caller's text with no separator,
	    // so any spacing must come from the message itself.
	    AppAlert alert = new AppAlert(frame,
        	    message + m_MsgBundle.getMessage("1011", false),
            	1, 3);
        ((Dialog) alert).setTitle(title);
        // Only a result of 1 means retry; closing the alert counts as not retrying.
        if (alert.runAlert() == 1)
        {
            return true;
        }
        return false;
    }
}
