package oracle.sysman.vtaDbApp;

import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The fields of a logon straight to a database that the logon dialog shows beside user and
 * password: the service and the role.
 */
public class VTADBLoginInfoPanel extends Panel
{
	/**
	 * The order here is the order of the Choice: item i is ROLES[i], and setLoginInfo selects by
	 * that index.
	 */
	private static final String[] ROLES = { "Normal", "SYSDBA", "SYSOPER" };

	private TextField m_service = new TextField(20);
	private Choice m_role = new Choice();

	/**
	 * Creates the panel.
	 */
	public VTADBLoginInfoPanel()
	{
		// The grid has two rows of label and field, filled row by row: service first, then role.
		super(new GridLayout(2, 2, 5, 5));
		MessageBundle msg = MessageBundle.getMessageBundle("EmSDK");
		for (int i = 0; i < ROLES.length; i++)
			m_role.add(ROLES[i]);
		add(new Label(msg.getMessage("2120", false)));
		add(m_service);
		add(new Label(msg.getMessage("2121", false)));
		add(m_role);
	}

	/**
	 * Shows the service and role of the login information.
	 */
	public void setLoginInfo(VTADBLoginInfo info)
	{
		m_service.setText(info.getServiceName() == null ? "" : info.getServiceName());
		// The role is matched ignoring case. A null or unknown role keeps the current selection,
		// which is the first item, Normal, until another is chosen.
		for (int i = 0; i < ROLES.length; i++)
			if (ROLES[i].equalsIgnoreCase(info.getRole()))
				m_role.select(i);
	}

	/**
	 * Puts the entered service and role into the login information.
	 */
	public void fillLoginInfo(VTADBLoginInfo info)
	{
		// The service is trimmed. The role is always one of ROLES, because the Choice holds
		// nothing else.
		info.setServiceName(m_service.getText().trim());
		info.setRole(m_role.getSelectedItem());
	}
}
