package oracle.sysman.vtcConsole;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * Tells the user that a tool's call to a server object failed, with the failure.
 */
public class VtcCorbaExceptionAlert extends AppAlert
{
	/**
	 * An error alert with an OK button over the frame given, naming the tool.
	 */
	public VtcCorbaExceptionAlert(BufferedFrame frame, VtcCorbaException e, String appName)
	{
		// The text reads "<tool>: <message>"; a null message shows as the word "null".
		super(frame, appName + ": " + e.getMessage(), 0, 1);
	}
}
