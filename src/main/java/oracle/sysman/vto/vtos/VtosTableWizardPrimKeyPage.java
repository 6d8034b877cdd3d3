package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoException;

/**
 * Page of the create-table wizard that chooses the column of the table's primary key, or none.
 */
class VtosTableWizardPrimKeyPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VtosTableWizard m_wizObj;
	private LWChoice m_keyChoice;

	VtosTableWizardPrimKeyPage(VbosTable table, VtosTableWizard wizObj)
	{
		super(m_msgBundle.getMessage("5505", false), table);
		m_wizObj = wizObj;
	}

	protected void onCreatePage()
	{
		// The choice is left empty here. onShow fills it each time the page is shown.
		m_keyChoice = new LWChoice();
		EwtContainer fields = new EwtContainer(new GridBagLayout());
		VtosTableWizardNamePage.addRow(fields, 0, new LWLabel(m_msgBundle.getMessage("5516", false)), m_keyChoice);
		EwtContainer panel = createTitledPanel();
		panel.add(fields, BorderLayout.NORTH);
		createPagePanel(null, panel);
	}

	/**
	 * The choice lists "none" and the columns given so far (they may have changed since the page
	 * was last shown), with the key column chosen.
	 */
	protected void onShow()
	{
		// The list is built again from scratch, so columns renamed or removed on earlier pages
		// drop out.
		m_keyChoice.removeAll();
		m_keyChoice.addItem(m_msgBundle.getMessage("5517", false));
		String[] names = m_wizObj.getColumnNames();
		for (int i = 0; i < names.length; i++)
			m_keyChoice.addItem(names[i]);
		// "none" is chosen first. The next select moves to the key column only when its name is
		// listed.
		m_keyChoice.select(0);
		m_keyChoice.select(m_wizObj.getPrimaryKey());
	}

	protected void updateObject() throws VtoException
	{
		int index = m_keyChoice.getSelectedIndex();
		// The index decides, not the text. Entry 0 is "none" and is stored as "", even if a column
		// has the same text.
		m_wizObj.setPrimaryKey((index > 0) ? (String) m_keyChoice.getSelectedItem() : "");
	}
}
