package oracle.sysman.vto.vtoi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The sheet of a session: its pages and a Kill Session button, which asks (immediately or after
 * the session's transaction, the latter from database version 8.0 on) and disconnects the session.
 */
public class VtoiSessionPropertySheet extends VtoDBPropertySheet
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtoi");

	/**
	 * Stays false until enabled; while it is false, every kill is immediate.
	 */
	private boolean m_killPostTxEnabled = false;

	public VtoiSessionPropertySheet(ImageLoader imageLoader)
	{
		super(imageLoader);
	}

	/**
	 * Adds Kill Session to the sheet's buttons.
	 */
	protected void addButtons()
	{
		// Kill Session is added before the sheet's own buttons.
		getButtonPanel().add(new KillButton());
		super.addButtons();
	}

	private class KillButton extends java.awt.Button implements ActionListener
	{
		KillButton()
		{
			super(msgBundle.getMessage("3002", false));
			addActionListener(this);
		}

		public void actionPerformed(ActionEvent e)
		{
			onKillSession();
		}
	}

	/**
	 * Lets the kill dialog's choice of a disconnect after the transaction count (database 8.0 on).
	 */
	public void enableKillPostTxButton(boolean enable)
	{
		// The kill dialog may offer disconnecting after the transaction only when this is set.
		m_killPostTxEnabled = enable;
	}

	/**
	 * True when a disconnect after the transaction may be asked for.
	 */
	public boolean isKillPostTxEnabled()
	{
		return m_killPostTxEnabled;
	}

	/**
	 * Asks how to kill the shown session and disconnects it.
	 */
	public void onKillSession()
	{
		VtoiSession session = (VtoiSession) getObject();
		BufferedFrame frame = VtxWindowsUtil.getFrame(this);
		if (frame == null)
			frame = new BufferedFrame();
		VtoiSessionKillDialog dlg = new VtoiSessionKillDialog(frame, VboiSessionHelper.narrow(session.getBackendObj()));
		// Modal, so the dialog's answer is read only after the user closes it.
		dlg.setModal(true);
		dlg.show();
		if (dlg.isOkPressed())
			killSession(session, dlg.getIsImmediate() || !m_killPostTxEnabled);
	}

	/**
	 * Disconnects the session at once or after its transaction.
	 */
	protected void killSession(VtoiSession session, boolean immediate)
	{
		if (immediate)
			session.disconnectImmediate();
		else
			session.disconnectPostTransactional();
	}
}
