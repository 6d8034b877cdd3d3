package oracle.sysman.vxx.vxxIcache;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Helpers of the cache management screens.
 */
public class VxxUtil
{
	/**
	 * No instances: the class only holds static helpers.
	 */
	private VxxUtil()
	{
	}

	/**
	 * Traces a failure and shows it to the user in an exception alert (with no parent window).
	 */
	public static void displayExceptionBox(Throwable t)
	{
		// Traced before the alert is built, so the stack is in the trace even if showing the alert
		// fails.
		VxxtTRACE.stackTrace(t);
		((AppAlert)new ExceptionAlert((Frame)null, t)).runAlert();
	}
}
