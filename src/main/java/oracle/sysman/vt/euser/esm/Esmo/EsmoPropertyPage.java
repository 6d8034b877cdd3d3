package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEdItemProxy;

/**
 * A page of a directory entry's sheet. Its default controls are a list of the entry's values
 * (readItems) with, when the page allows it, an entry field (and a second one when
 * getSecondFieldLabel names it) and Add / Remove buttons that change the directory at once.
 */
public class EsmoPropertyPage extends BasePropertyPage implements ActionListener
{
	protected EsmoPageControl m_pageControl;
	protected JList m_list = null;
	protected DefaultListModel m_listModel = null;
	protected LWTextField m_entryField = null;
	protected LWTextField m_entryField2 = null;
	protected PushButton m_addButton = null;
	protected PushButton m_removeButton = null;
	/**
	 * Starts empty so getItems and the Remove index check never see null before the first refresh.
	 */
	protected String[] m_items = new String[0];
	protected String m_contextDN = null;

	public EsmoPropertyPage(EsmoPageControl control, String title)
	{
		super(title);
		m_pageControl = control;
	}

	public EsmoPageControl getPageControl()
	{
		return m_pageControl;
	}

	public TreeProxy getTreeProxy()
	{
		return (m_pageControl == null) ? null : m_pageControl.getTreeProxy();
	}

	protected EsmcEdClient getClient()
	{
		// Throws ClassCastException unless the control's client object is an EsmcEdClient.
		return (EsmcEdClient)m_pageControl.getClientObject();
	}

	/** The domain of the page's tree node, else the client's selected domain. */
	protected String getDomainDN()
	{
		// A null proxy, or one of another kind, falls back to the client's selected domain.
		if (getTreeProxy() instanceof EsmtEdItemProxy)
			return ((EsmtEdItemProxy)getTreeProxy()).getEDomainDN();
		return getClient().getThisEnterpriseDomainDN();
	}

	/** The DN of a user given by DN or by name (under the user search base). */
	protected String findUser(String entry) throws EsmcEdClientException
	{
		if (entry == null || entry.length() == 0)
			throw new EsmcEdClientException("A user is needed", EsmcEdClientException.ESMC_REFUSED);
		// Any '=' after the first character marks a DN, returned unchecked: "cn=x" is returned as
		// is, "=x" is searched as a name.
		if (entry.indexOf('=') > 0)
			return entry;
		// Reads every user under the search base on each call; names match ignoring case and the
		// first match wins.
		EsmcEuDataSource users = getClient().getUsers(getClient().getUserSearchBase());
		for (int i = 0; i < users.getDNs().size(); i++)
			if (EsmcEdClient.getRDNValue(users.getDN(i)).equalsIgnoreCase(entry))
				return users.getDN(i);
		throw new EsmcEdClientException("No user " + entry, EsmcEdClientException.ESMC_NODATA);
	}

	/** The values listed; the base lists none. */
	protected String[] readItems() throws EsmcEdClientException
	{
		return new String[0];
	}

	/** How a value is shown in the list. */
	protected String itemLabel(String item)
	{
		return item;
	}

	/** The label of the entry field; null: the page can't add. */
	protected String getEntryLabel()
	{
		return null;
	}

	protected String getSecondFieldLabel()
	{
		return null;
	}

	protected boolean canRemove()
	{
		// By default a page that can add can also remove; override to separate the two.
		return getEntryLabel() != null;
	}

	protected void addItem(String entry, String entry2) throws EsmcEdClientException
	{
	}

	protected void removeItem(String item) throws EsmcEdClientException
	{
	}

	protected Component createPagePanel()
	{
		EwtContainer panel = new EwtContainer();
		panel.setLayout(new BorderLayout());
		m_listModel = new DefaultListModel();
		m_list = new JList(m_listModel);
		panel.add(new JScrollPane(m_list), BorderLayout.CENTER);
		EwtContainer south = new EwtContainer();
		south.setLayout(new FlowLayout(FlowLayout.LEFT));
		if (getEntryLabel() != null)
		{
			south.add(new LWLabel(getEntryLabel()));
			m_entryField = new LWTextField(24);
			south.add(m_entryField);
			if (getSecondFieldLabel() != null)
			{
				south.add(new LWLabel(getSecondFieldLabel()));
				m_entryField2 = new LWTextField(10);
				south.add(m_entryField2);
			}
			// Without a message bundle the English labels are used.
			m_addButton = new PushButton(getPageControl().getMessageBundle() == null ? "Add"
				: getPageControl().getMessageBundle().getMessage("2444", false));
			m_addButton.addActionListener(this);
			south.add(m_addButton);
		}
		if (canRemove())
		{
			m_removeButton = new PushButton(getPageControl().getMessageBundle() == null ? "Remove"
				: getPageControl().getMessageBundle().getMessage("2410", false));
			m_removeButton.addActionListener(this);
			south.add(m_removeButton);
		}
		panel.add(south, BorderLayout.SOUTH);
		return panel;
	}

	protected void initializePageFieldValues()
	{
		refreshList();
	}

	/** Reads the values again into the list. */
	public void refreshList()
	{
		// Before createPagePanel has run there is no model, so nothing is read.
		if (m_listModel == null)
			return;
		m_listModel.removeAllElements();
		try
		{
			m_items = readItems();
		}
		catch (EsmcEdClientException e)
		{
			// A failed read shows an empty list; the error goes only to the trace, not to the
			// user.
			m_items = new String[0];
			debug("refreshList: " + e.getMessage());
		}
		// m_items and the list rows keep the same order, so a selected list index picks the
		// matching value in actionPerformed.
		for (int i = 0; i < m_items.length; i++)
			m_listModel.addElement(itemLabel(m_items[i]));
	}

	/** The values the list shows. */
	public String[] getItems()
	{
		return m_items;
	}

	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if (e.getSource() == m_addButton)
			{
				// Both fields are trimmed; the second is null when the page has no second field.
				addItem(m_entryField.getText().trim(), (m_entryField2 == null) ? null : m_entryField2.getText().trim());
				// Fields are cleared only after addItem succeeds; on failure the typed text stays
				// for correction.
				m_entryField.setText("");
				if (m_entryField2 != null)
					m_entryField2.setText("");
			}
			else if (e.getSource() == m_removeButton)
			{
				int i = m_list.getSelectedIndex();
				// No selection (-1) or an index past the values does nothing and skips the
				// refresh.
				if (i < 0 || i >= m_items.length)
					return;
				removeItem(m_items[i]);
			}
			// Refreshes after either button so the list shows the directory as changed.
			refreshList();
		}
		catch (EsmcEdClientException ex)
		{
			// Add and remove failures are shown to the user here; read failures were already
			// caught inside refreshList.
			showAlert(ex.getMessage(), 0, 1);
		}
	}
}
