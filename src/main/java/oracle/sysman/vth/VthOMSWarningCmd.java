package oracle.sysman.vth;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The warning shown when the tool starts logged on to the management server: work done here goes
 * through the management server; the user may ask not to see it again.
 */
public class VthOMSWarningCmd implements ActionListener
{
	private Frame m_frame;
	private BufferedDialog m_dialog;
	private Checkbox m_showNextTime;

	public VthOMSWarningCmd(Frame frame)
	{
		m_frame = frame;
	}

	/**
	 * Shows the warning and waits until it is closed.
	 */
	public void run()
	{
		MessageBundle msg = MessageBundle.getMessageBundle("Vth");
		// The dialog is modal, so setVisible(true) at the end of run blocks until actionPerformed
		// hides it; that is what makes run wait.
		m_dialog = new BufferedDialog(m_frame, true);
		m_dialog.setTitle(msg.getMessage("3015", false));
		// The box starts checked, so by default the warning shows again.
		m_showNextTime = new Checkbox(msg.getMessage("3017", false), true);
		PushButton ok = new PushButton("OK");
		ok.addActionListener(this);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_showNextTime);
		buttons.add(ok);
		m_dialog.setLayout(new BorderLayout());
		m_dialog.add(new Label(msg.getMessage("3016", false)), BorderLayout.CENTER);
		m_dialog.add(buttons, BorderLayout.SOUTH);
		m_dialog.pack();
		m_dialog.setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}

	/**
	 * Whether the user wants the warning next time.
	 */
	public boolean showNextTime()
	{
		// Before run has made the checkbox, the answer is true.
		return m_showNextTime == null || m_showNextTime.getState();
	}
}
