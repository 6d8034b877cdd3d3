package oracle.sysman.vxx.standby;

import java.awt.Frame;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;

/**
 * The standby manager's wait dialog: shows the message while the listener's work runs.
 */
public class StandbyActivityDialog extends VtxActivityDialog
{
	/**
	 * All arguments go unchanged to VtxActivityDialog; this class adds no state or behaviour of
	 * its own.
	 */
	public StandbyActivityDialog(VtxActivityDialogListener listener, Frame parent, String message, ImageLoader loader,
		boolean modal, boolean cancelable)
	{
		super(listener, parent, message, loader, modal, cancelable);
	}
}
