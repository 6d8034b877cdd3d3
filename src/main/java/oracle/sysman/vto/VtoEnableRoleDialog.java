package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Lets the user choose which of the roles granted to the session's user are enabled in the
 * session (the roles enabled now are selected); OK sets them.
 */
public class VtoEnableRoleDialog extends BufferedDialog implements ActionListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private VdbIDLSession m_session;

	/**
	 * Shows 10 rows at once and allows several roles to be selected.
	 */
	private List m_roles = new List(10, true);

	private Button m_okButton;

	private Button m_cancelButton;

	/**
	 * A modal dialog over the frame given for the session given.
	 */
	public VtoEnableRoleDialog(Frame frame, VdbIDLSession session)
	{
		super(frame, m_msgBundle.getMessage("4409", false), true);
		m_session = session;
		setLayout(new BorderLayout());
		add(m_roles, BorderLayout.CENTER);
		Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
		m_okButton = new Button(m_msgBundle.getMessage("3003", false));
		m_cancelButton = new Button(m_msgBundle.getMessage("3004", false));
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		buttons.add(m_okButton);
		buttons.add(m_cancelButton);
		add(buttons, BorderLayout.SOUTH);
		loadRoles();
		pack();
	}

	private void loadRoles()
	{
		try
		{
			// If either query fails, the error is shown and the list stays empty, but the dialog
			// is still built and shown.
			String[][] granted = m_session.executeQuery("SELECT granted_role FROM user_role_privs ORDER BY granted_role");
			String[][] enabled = m_session.executeQuery("SELECT role FROM session_roles");
			// select(i) relies on the list starting empty and being filled in the order of
			// granted, so list row i is granted role i.
			for (int i = 0; granted != null && i < granted.length; i++)
			{
				m_roles.add(granted[i][0]);
				// A granted role is selected when its name appears among the roles enabled in the
				// session now.
				for (int j = 0; enabled != null && j < enabled.length; j++)
					if (granted[i][0].equals(enabled[j][0]))
						m_roles.select(i);
			}
		}
		catch (VdbSQLException e)
		{
			showError(e.getMessage());
		}
		catch (VdbLostConnectionException e)
		{
			showError(e.getMessage());
		}
	}

	/**
	 * The statement that enables the roles selected (SET ROLE NONE when none is).
	 */
	String getSetRoleStatement()
	{
		String[] selected = m_roles.getSelectedItems();
		if (selected.length == 0)
			return "SET ROLE NONE";
		// Each name is quoted and its inner double quotes doubled; roles A and B"C give SET ROLE
		// "A", "B""C".
		StringBuffer sql = new StringBuffer("SET ROLE ");
		for (int i = 0; i < selected.length; i++)
		{
			if (i > 0)
				sql.append(", ");
			// Role names come from the dictionary; quoted as identifiers.
			sql.append('"').append(selected[i].replace("\"", "\"\"")).append('"');
		}
		return sql.toString();
	}

	public void actionPerformed(ActionEvent ev)
	{
		if (ev.getSource() == m_okButton)
		{
			try
			{
				m_session.executeDDL(getSetRoleStatement());
			}
			catch (VdbSQLException e)
			{
				showError(e.getMessage());
				// On failure the dialog stays open, so the user can change the selection or
				// cancel.
				return;
			}
			catch (VdbLostConnectionException e)
			{
				showError(e.getMessage());
				return;
			}
			dispose();
		}
		else if (ev.getSource() == m_cancelButton)
			dispose();
	}

	/**
	 * Shows an error over the dialog.
	 */
	protected void showError(String message)
	{
		VxxtTRACE.out("VtoEnableRoleDialog: " + message);
		new AppAlert(this, message, 0, 1).runAlert();
	}
}
