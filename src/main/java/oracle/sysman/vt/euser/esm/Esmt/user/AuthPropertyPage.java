/*
 * Builds a multi-select list of every enterprise role the client reports and preselects those
 * already granted to the user DN. setUpdateERoles later maps the selected indices back to role DNs
 * for the client. m_roles and the list rows share one order, which is what lets a list index stand
 * for a role.
 */
package oracle.sysman.vt.euser.esm.Esmt.user;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import oracle.ewt.EwtContainer;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;

/**
 * The Roles page of the user sheet: the enterprise roles of the selected context; those selected
 * are the user's after the apply.
 */
public class AuthPropertyPage extends BasePropertyPage
{
	private EsmoPageControl m_control;
	private String m_userDN;
	/**
	 * Starts empty, so getRoles has an array before the panel is built.
	 */
	private String[] m_roles = new String[0];
	private JList m_list = null;

	public AuthPropertyPage(EsmoPageControl control, String title, String userDN)
	{
		super(title);
		m_control = control;
		m_userDN = userDN;
	}

	private EsmcEdClient getClient()
	{
		return (EsmcEdClient)m_control.getClientObject();
	}

	protected Component createPagePanel()
	{
		DefaultListModel model = new DefaultListModel();
		m_list = new JList(model);
		m_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		try
		{
			m_roles = getClient().getAllEnterpriseRoles();
			// A null or empty user DN skips the grant lookup, so nothing is preselected.
			String[] granted = (m_userDN == null || m_userDN.length() == 0) ? new String[0] : getClient().getUserRoles(m_userDN);
			Vector selected = new Vector();
			for (int i = 0; i < m_roles.length; i++)
			{
				model.addElement(EsmcEdClient.getRDNValue(m_roles[i]) + "  (" + m_roles[i] + ")");
				// Matching ignores case: a granted CN=Admin,O=X selects the role listed as
				// cn=admin,o=x.
				for (int j = 0; j < granted.length; j++)
					if (granted[j].equalsIgnoreCase(m_roles[i]))
						selected.addElement(new Integer(i));
			}
			int[] sel = new int[selected.size()];
			for (int i = 0; i < sel.length; i++)
				sel[i] = ((Integer)selected.elementAt(i)).intValue();
			m_list.setSelectedIndices(sel);
		}
		catch (EsmcEdClientException e)
		{
			// On a client error the list keeps the rows added so far, and nothing is selected,
			// because setSelectedIndices is skipped.
			debug("createPagePanel: " + e.getMessage());
		}
		EwtContainer p = new EwtContainer();
		p.setLayout(new BorderLayout());
		p.add(new JScrollPane(m_list), BorderLayout.CENTER);
		return p;
	}

	/** The roles listed. */
	public String[] getRoles()
	{
		return m_roles;
	}

	public JList getList()
	{
		return m_list;
	}

	/** Hands the selected roles to the client as the user's roles. */
	public void setUpdateERoles()
	{
		// Before createPagePanel runs there is no list, so the client's new roles are left as they
		// were.
		if (m_list == null)
			return;
		Vector v = new Vector();
		int[] sel = m_list.getSelectedIndices();
		for (int i = 0; i < sel.length; i++)
			v.addElement(m_roles[sel[i]]);
		getClient().setNewUserRoles(v);
	}
}
