package oracle.sysman.sdo.sdox;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Reporting of the spatial tools' errors.
 */
public class SdoxUtil
{
	/**
	 * Shows the exception in an error alert over the frame; with trace, its stack goes to the
	 * trace as well.
	 */
	public static void displayExceptionBox(Frame frame, Throwable e, boolean trace)
	{
		// The stack goes to the trace before the alert is shown.
		if (trace)
			VxxtTRACE.stackTrace(e);
		new ExceptionAlert(frame, e).runAlert();
	}

	/** Shows the exception in an error alert with no owner frame. */
	public static void displayExceptionBox(Throwable e, boolean trace)
	{
		displayExceptionBox(null, e, trace);
	}
}
