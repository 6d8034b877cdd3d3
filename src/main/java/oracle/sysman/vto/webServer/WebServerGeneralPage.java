/*
 * Builds a page of fixed labels for a web server's details, then a status row with a Ping button,
 * an "always check" checkbox and Start and Stop buttons, all in one grid panel. The status text
 * comes from m_status, which updateStatusUI refreshes from a status object or from the status
 * manager's last one, and keeps when neither is found. Each button press goes to a new
 * WebServerSvrManager, and ping gets this page so it can reach the status methods. Toggling the
 * checkbox writes the current m_status and the checkbox state into the manager's status table.
 */
package oracle.sysman.vto.webServer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.webServer.WebServerStatus;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vt.webServer.WebServerSvrManager;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * General page of a web server: its ID, version, host, port, root, configuration file and
 * platform, its last known status with a Ping button, "always check" and Start and Stop buttons.
 */
public class WebServerGeneralPage extends PropertyPage implements ActionListener, ItemListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	/**
	 * Status codes compared with getStatus; any other value shows as unknown.
	 */
	private static final int SERVER_UP = 1;
	private static final int SERVER_DOWN = 2;

	private WebServerClientObject m_clientObj;
	private LWLabel m_statusLabel = new LWLabel();
	private LWCheckbox m_alwaysCheck;
	private PushButton m_pingButton;
	private PushButton m_startButton;
	private PushButton m_stopButton;
	/**
	 * -1 until a status object is seen, so the page first shows the unknown text.
	 */
	private int m_status = -1;

	public WebServerGeneralPage(WebServerClientObject clientObj)
	{
		super(m_msgBundle.getMessage("3100", false));
		m_clientObj = clientObj;
		WebServerStatusManager statusMgr = clientObj.getStatusManager();
		// Without a status manager there is no status object and the checkbox starts unchecked.
		WebServerStatus statusObj = (statusMgr == null) ? null
			: statusMgr.getStatusObj(clientObj.getWebServerID());

		VtxGBPanel panel = new VtxGBPanel();
		// Each row pairs a label's message id with the value shown beside it.
		String[][] rows = {
			{"3101", clientObj.getWebServerID()},
			{"3102", clientObj.getWebServerVersion()},
			{"3103", clientObj.getWebServerHostname()},
			{"3104", clientObj.getWebServerPort()},
			{"3105", clientObj.getWebServerRoot()},
			{"3106", clientObj.getWebServerConfigFile()},
			{"3107", clientObj.getWebServerPlatform()}};
		// Declared outside the loop so the status row continues at row 7, right after the seven
		// detail rows.
		int row = 0;
		for (; row < rows.length; row++)
		{
			panel.add(new LWLabel(m_msgBundle.getMessage(rows[row][0], false)), 0, row, 1, 1, 0, 17,
				0.0, 0.0, 5, 10, 0, 5);
			// Value labels span columns 1 and 2, since the status row puts the Ping button in
			// column 2.
			panel.add(new LWLabel(rows[row][1]), 1, row, 2, 1, 2, 17, 1.0, 0.0, 5, 5, 0, 10);
		}
		panel.add(new LWLabel(m_msgBundle.getMessage("3108", false)), 0, row, 1, 1, 0, 17, 0.0, 0.0,
			5, 10, 0, 5);
		panel.add(m_statusLabel, 1, row, 1, 1, 2, 17, 1.0, 0.0, 5, 5, 0, 5);
		m_pingButton = new PushButton(m_msgBundle.getMessage("3112", false));
		// row++ moves the checkbox to row 8, spanning all three columns, and the Start and Stop
		// buttons to row 9.
		panel.add(m_pingButton, 2, row++, 1, 1, 0, 13, 0.0, 0.0, 5, 5, 0, 10);
		m_alwaysCheck = new LWCheckbox(m_msgBundle.getMessage("3113", false), statusObj != null && statusObj.isAlwaysCheck());
		panel.add(m_alwaysCheck, 0, row++, 3, 1, 0, 17, 0.0, 0.0, 5, 10, 0, 10);
		m_startButton = new PushButton(m_msgBundle.getMessage("3114", false));
		m_stopButton = new PushButton(m_msgBundle.getMessage("3115", false));
		panel.add(m_startButton, 1, row, 1, 1, 0, 13, 1.0, 1.0, 10, 5, 10, 5);
		panel.add(m_stopButton, 2, row, 1, 1, 0, 13, 0.0, 1.0, 10, 5, 10, 10);
		setLayout(new java.awt.BorderLayout());
		add(panel, java.awt.BorderLayout.CENTER);

		m_pingButton.addActionListener(this);
		m_startButton.addActionListener(this);
		m_stopButton.addActionListener(this);
		// Listeners are added after the checkbox got its initial state, so setting it raises no
		// update.
		m_alwaysCheck.addItemListener(this);
		updateStatusUI(statusObj);
	}

	public WebServerClientObject getClientObject()
	{
		return m_clientObj;
	}

	/**
	 * The "always check" setting the page holds, which a ping keeps for the server.
	 */
	public boolean isOrigAlwasyCheck()
	{
		return m_alwaysCheck.getState();
	}

	/**
	 * Shows a status object's state; null shows the last status the status manager holds for the
	 * server (tracked or not), else the state as unknown.
	 */
	public void updateStatusUI(WebServerStatus statusObj)
	{
		// With no object given, the manager's last status for this server is used.
		if (statusObj == null && m_clientObj.getStatusManager() != null)
			statusObj = m_clientObj.getStatusManager().getLastStatusObj(m_clientObj.getWebServerID());
		// When no status is found, m_status keeps its previous value.
		if (statusObj != null)
			m_status = statusObj.getStatus();
		// Status 1 shows "3109", 2 shows "3110", and -1 or any other value "3111".
		String id = (m_status == SERVER_UP) ? "3109" : (m_status == SERVER_DOWN) ? "3110" : "3111";
		m_statusLabel.setText(m_msgBundle.getMessage(id, false));
	}

	/**
	 * The status text shown.
	 */
	public String getStatusText()
	{
		return m_statusLabel.getText();
	}

	public void enableUI(boolean enable)
	{
		m_pingButton.setEnabled(enable);
		m_startButton.setEnabled(enable);
		m_stopButton.setEnabled(enable);
		m_alwaysCheck.setEnabled(enable);
	}

	public void actionPerformed(ActionEvent e)
	{
		// A new manager handles each press; only ping is given this page.
		WebServerSvrManager svrMgr = new WebServerSvrManager();
		if (e.getSource() == m_pingButton)
			svrMgr.pingWebServer(this);
		else if (e.getSource() == m_startButton)
			svrMgr.startWebServer();
		else if (e.getSource() == m_stopButton)
			svrMgr.stopWebServer();
	}

	/**
	 * Turning "always check" on or off keeps or drops the server in the status manager.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		WebServerStatusManager statusMgr = m_clientObj.getStatusManager();
		// Without a status manager, toggling changes only the checkbox.
		if (statusMgr != null)
			statusMgr.updateStatusTable(m_clientObj.getWebServerID(), m_status, m_alwaysCheck.getState());
	}
}
