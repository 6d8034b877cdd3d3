package oracle.sysman.vt.webServer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Modal dialog shown before a start or stop job of a web server on a privileged port: it tells
 * that the job runs with the node credentials of the user named and lets the user go on or cancel.
 */
public class WebServerRootPrivilegesDlg extends BufferedDialog implements ActionListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	/**
	 * This starts true, so the dialog counts as cancelled unless OK is pressed.
	 */
	private boolean m_cancel = true;
	private PushButton m_okButton;
	private Job m_job;

	public WebServerRootPrivilegesDlg(BufferedFrame frame, String serverID, Job job,
		PreferredCredential prefCreds)
	{
		// The last argument makes the dialog modal, so showing it blocks the caller until
		// actionPerformed hides it.
		super(frame, m_msgBundle.getMessage("3200", false), true);
		m_job = job;
		setLayout(new BorderLayout());
		Object[] args = {serverID};
		// Message 3201 takes the server ID as its first argument.
		add(new LWLabel(m_msgBundle.getMessage("3201", false, args)), BorderLayout.NORTH);
		add(new LWLabel(m_msgBundle.getMessage("3202", false) + " " + prefCreds.getUsername()),
			BorderLayout.CENTER);
		LWContainer buttons = new LWContainer();
		buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
		m_okButton = new PushButton(m_msgBundle.getMessage("3204", false));
		PushButton cancelButton = new PushButton(m_msgBundle.getMessage("3205", false));
		m_okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		buttons.add(m_okButton);
		buttons.add(cancelButton);
		add(buttons, BorderLayout.SOUTH);
		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		// Any source but the OK button, which here is Cancel, leaves the dialog cancelled.
		m_cancel = (e.getSource() != m_okButton);
		setVisible(false);
	}

	/**
	 * True unless the user confirmed with OK.
	 */
	public boolean isCancel()
	{
		return m_cancel;
	}
}
