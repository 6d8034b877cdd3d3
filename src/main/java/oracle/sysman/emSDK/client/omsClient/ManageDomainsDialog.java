/*
 * Lists the domain names read from the client registry and changes them through its buttons. Add
 * writes the entered server host under the key for the entered name. Remove deletes that key for
 * the selected name. After add, remove or a failed registry call, the list is read again from the
 * registry. Close only hides the dialog.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The dialog of the management domains kept in the client registry: it lists them and adds a
 * domain (name and management server host) or removes the selected one.
 */
public class ManageDomainsDialog extends BufferedDialog implements ActionListener
{
	/**
	 * Keys are this prefix, the domain name and "/ServerName"; domain "east" gives
	 * "com/oracle/sysman/console/Domain/east/ServerName".
	 */
	static final String DOMAIN_PATH = "com/oracle/sysman/console/Domain/";

	private ObjectRegistry m_registry;
	private LWList m_list = new LWList(6, false);
	private LWTextField m_name = new LWTextField(15);
	private LWTextField m_server = new LWTextField(15);
	private PushButton m_add = new PushButton("Add");
	private PushButton m_remove = new PushButton("Remove");
	private PushButton m_close = new PushButton("Close");

	public ManageDomainsDialog(Frame parent, ObjectRegistry registry)
	{
		super(parent, true);
		m_registry = registry;
		setTitle("Management Domains");
		setLayout(new BorderLayout());
		add(m_list, BorderLayout.CENTER);
		Panel fields = new Panel(new GridLayout(2, 2));
		fields.add(new LWLabel("Domain"));
		fields.add(m_name);
		fields.add(new LWLabel("Management server"));
		fields.add(m_server);
		Panel buttons = new Panel();
		buttons.add(m_add);
		buttons.add(m_remove);
		buttons.add(m_close);
		Panel south = new Panel(new BorderLayout());
		south.add(fields, BorderLayout.CENTER);
		south.add(buttons, BorderLayout.SOUTH);
		add(south, BorderLayout.SOUTH);
		m_add.addActionListener(this);
		m_remove.addActionListener(this);
		m_close.addActionListener(this);
		fill();
		pack();
	}

	private void fill()
	{
		m_list.removeAll();
		// Without a registry the list stays empty, and actionPerformed ignores add and remove.
		if (m_registry == null)
			return;
		try
		{
			Domain[] domains = Domain.getDomains(m_registry);
			for (int i = 0; i < domains.length; i++)
				m_list.add(domains[i].getName());
		}
		catch (Exception e)
		{
			// A read error is only traced, so the list keeps the names added before it.
			VxxtTRACE.out("ManageDomainsDialog: " + e.getMessage());
		}
	}

	/**
	 * Adds, removes or closes as the button says; registry errors are traced.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			// Add needs a non-empty name, but the server text may be empty.
			if (e.getSource() == m_add && m_registry != null && m_name.getText().length() > 0)
				m_registry.getRegistry().put(DOMAIN_PATH + m_name.getText() + "/ServerName", m_server.getText());
			else if (e.getSource() == m_remove && m_registry != null && m_list.getSelectedItem() != null)
				m_registry.getRegistry().removeKey(DOMAIN_PATH + m_list.getSelectedItem() + "/ServerName");
			else if (e.getSource() == m_close)
			{
				setVisible(false);
				// Returning here skips the refill below.
				return;
			}
		}
		catch (Exception ex)
		{
			VxxtTRACE.out("ManageDomainsDialog: " + ex.getMessage());
		}
		// This runs after add, remove, an ignored click or a traced error, so the list shows the
		// registry's current domains.
		fill();
	}
}
