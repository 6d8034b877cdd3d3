package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.CheckboxGroup;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The logon dialog of an application: launch standalone, or log on to a management server with
 * administrator, password and server. It is modal; {@link #runDialog} answers whether OK was
 * pressed.
 */
public class LogonDialog extends BufferedDialog
{
	/**
	 * Messages 2100 to 2105, 3002 and 3003 of this bundle give the title, choices, labels and
	 * buttons.
	 */
	private MessageBundle m_msg = MessageBundle.getMessageBundle("EmSDK");
	private Checkbox m_standalone;
	private Checkbox m_oms;
	private TextField m_user = new TextField(20);
	private TextField m_password = new TextField(20);
	private TextField m_host = new TextField(20);
	private Button m_ok;
	private Button m_cancel;
	private boolean m_accepted = false;
	/**
	 * True when an alternate panel is given. Then the administrator and password fields stay
	 * enabled in the first mode too.
	 */
	private boolean m_alternate = false;

	/**
	 * Creates the dialog of the named application.
	 */
	public LogonDialog(Frame parent, String appName)
	{
		this(parent, appName, null, null);
	}

	/**
	 * Creates the dialog of the named application; an alternate logon (label and panel of its
	 * extra fields) takes the place of the standalone choice, and uses the administrator and
	 * password fields too.
	 */
	public LogonDialog(Frame parent, String appName, String alternateLabel, Component alternatePanel)
	{
		// Modal, so setVisible(true) in runDialog blocks until close hides the dialog.
		super(parent, true);
		setTitle(appName + " " + m_msg.getMessage("2100", false));
		setLayout(new BorderLayout(10, 10));
		CheckboxGroup group = new CheckboxGroup();
		// The first choice starts selected. A given label only replaces its text.
		m_standalone = new Checkbox(alternateLabel != null ? alternateLabel : m_msg.getMessage("2101", false), group, true);
		// Only the panel, not the label, decides whether the fields are enabled in the first mode.
		m_alternate = alternatePanel != null;
		m_oms = new Checkbox(m_msg.getMessage("2102", false), group, false);
		ItemListener modeListener = new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				enableFields();
			}
		};
		m_standalone.addItemListener(modeListener);
		m_oms.addItemListener(modeListener);
		m_password.setEchoChar('*');

		Panel modes = new Panel(new GridLayout(2, 1));
		modes.add(m_standalone);
		modes.add(m_oms);
		Panel fields = new Panel(new GridLayout(3, 2, 5, 5));
		fields.add(new Label(m_msg.getMessage("2103", false)));
		fields.add(m_user);
		fields.add(new Label(m_msg.getMessage("2104", false)));
		fields.add(m_password);
		fields.add(new Label(m_msg.getMessage("2105", false)));
		fields.add(m_host);
		Panel buttons = new Panel();
		m_ok = new Button(m_msg.getMessage("3002", false));
		m_cancel = new Button(m_msg.getMessage("3003", false));
		buttons.add(m_ok);
		buttons.add(m_cancel);
		add(modes, BorderLayout.NORTH);
		if (alternatePanel != null)
		{
			Panel center = new Panel(new BorderLayout(5, 5));
			center.add(fields, BorderLayout.NORTH);
			center.add(alternatePanel, BorderLayout.CENTER);
			add(center, BorderLayout.CENTER);
		}
		else
			add(fields, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);

		m_ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(true);
			}
		});
		m_cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				close(false);
			}
		});
		// Closing the window counts as Cancel.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				close(false);
			}
		});
		// Sets the fields for the starting choice before the dialog is first shown.
		enableFields();
		pack();
	}

	private void enableFields()
	{
		boolean oms = m_oms.getState();
		// Server mode enables all three fields. The first mode enables none, or administrator and
		// password with an alternate panel.
		m_user.setEnabled(oms || m_alternate);
		m_password.setEnabled(oms || m_alternate);
		m_host.setEnabled(oms);
	}

	/**
	 * Ends the dialog, accepted (OK) or not (Cancel).
	 */
	public void close(boolean accepted)
	{
		m_accepted = accepted;
		setVisible(false);
	}

	/**
	 * Shows the dialog until OK or Cancel; answers true for OK.
	 */
	public boolean runDialog()
	{
		// Reset, so a dialog shown again answers false unless OK is pressed this time.
		m_accepted = false;
		WindowUtils.centerWindow(this);
		setVisible(true);
		// Reached only after close has hidden the dialog, so this holds which button ended it.
		return m_accepted;
	}

	/**
	 * Chooses standalone mode (true) or management server logon (false).
	 */
	public void setStandalone(boolean standalone)
	{
		m_standalone.setState(standalone);
		// Both states are set so the group holds exactly one choice either way.
		m_oms.setState(!standalone);
		// setState fires no item event, so the fields are updated here.
		enableFields();
	}

	/** True when standalone mode is chosen. */
	public boolean isStandalone()
	{
		return m_standalone.getState();
	}

	/** Fills the management server fields. */
	public void setLogon(String user, String password, String host)
	{
		// Null becomes empty text.
		m_user.setText(user == null ? "" : user);
		m_password.setText(password == null ? "" : password);
		m_host.setText(host == null ? "" : host);
	}

	/** Returns the administrator entered. */
	public String getUsername()
	{
		// The administrator and host are trimmed. The password is not, so its spaces count.
		return m_user.getText().trim();
	}

	/** Returns the password entered. */
	public String getPassword()
	{
		return m_password.getText();
	}

	/** Returns the management server entered. */
	public String getHost()
	{
		return m_host.getText().trim();
	}
}
