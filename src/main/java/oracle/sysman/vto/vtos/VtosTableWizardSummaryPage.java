package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

/**
 * Last page of the create-table wizard: the SQL that Finish runs, read-only.
 */
class VtosTableWizardSummaryPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VtosTableWizard m_wizObj;
	private LWTextArea m_sqlArea;

	VtosTableWizardSummaryPage(VbosTable table, VtosTableWizard wizObj)
	{
		super(m_msgBundle.getMessage("5506", false), table);
		m_wizObj = wizObj;
	}

	protected void onCreatePage()
	{
		m_sqlArea = new LWTextArea();
		// The text only shows what Finish runs. Edits here would not reach the table.
		m_sqlArea.setEditable(false);
		EwtContainer panel = createTitledPanel();
		panel.add(new ScrollBox(m_sqlArea, 0, 0), BorderLayout.CENTER);
		createPagePanel(null, panel);
	}

	/**
	 * The SQL is made again each time the page is shown, so changes made on the pages before
	 * appear in it.
	 */
	protected void onShow()
	{
		m_sqlArea.setText(m_wizObj.getSQLText());
	}
}
