package oracle.sysman.vt.euser.lio.liot;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;

/**
 * Base of the login tool's dialogs: a modal dialog with OK, Cancel and Help buttons that the
 * caller shows, then asks whether it was cancelled. Texts come from the "Lio" bundle.
 */
public abstract class LiotBaseDialog extends BaseDialog
{
	/**
	 * Shared by all the login dialogs; the static block sets its package once at class load,
	 * before any dialog reads it.
	 */
	protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");

	static
	{
		lioMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	public LiotBaseDialog(BufferedFrame parent, String title)
	{
		super(parent, title, false);
	}
}
