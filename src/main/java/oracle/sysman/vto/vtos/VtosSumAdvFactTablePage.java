package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The summary advisor's first page: the fact tables of the database (those of the default schema
 * chosen) and the storage the new materialized views may take.
 */
class VtosSumAdvFactTablePage extends VtoWizardPage
{
	private VtosSummaryAdvisorWizard m_advisorWizard;
	private LWList m_tableList = new LWList(8, true);
	private LWTextField m_storageField = new LWTextField(20);
	/**
	 * Starts empty, so a failed read leaves an empty list rather than null.
	 */
	private SMUITable[] m_tables = new SMUITable[0];

	VtosSumAdvFactTablePage(VtosSummaryAdvisorWizard advisorWizard)
	{
		super(advisorWizard.getMessages().getMessage("SUMADV_FACT_TITLE"), advisorWizard);
		m_advisorWizard = advisorWizard;
	}

	protected void onCreatePage()
	{
		MessageProvider messages = m_advisorWizard.getMessages();
		EwtContainer panel = createTitledPanel();
		EwtContainer fields = new EwtContainer(new BorderLayout());
		fields.add(new LWLabel(messages.getMessage("SUMADV_FACT_TEXT")), BorderLayout.NORTH);
		fields.add(m_tableList, BorderLayout.CENTER);
		EwtContainer storage = new EwtContainer(new BorderLayout());
		storage.add(new LWLabel(messages.getMessage("SUMADV_STORAGE")), BorderLayout.NORTH);
		storage.add(m_storageField, BorderLayout.CENTER);
		fields.add(storage, BorderLayout.SOUTH);
		panel.add(fields, BorderLayout.CENTER);
		createPagePanel(getImage(), panel);
	}

	/**
	 * Lists the fact tables, those of the default schema chosen; a failed read is shown.
	 */
	protected void initializePage()
	{
		try
		{
			m_tables = (SMUITable[]) m_advisorWizard.getAdvisor().getFactTables(m_advisorWizard.getDatabase()).execute();
		}
		catch (OperationCanceledException | OperationFailedException e)
		{
			VxxtTRACE.out(e);
			new AppAlert(null, e.getMessage(), 0, 1).runAlert();
		}
		String schema = m_advisorWizard.getDefaultSchemaName();
		// List index i is table index i; updateObject relies on this to map the selected indexes
		// back to tables.
		for (int i = 0; i < m_tables.length; i++)
		{
			m_tableList.add(m_tables[i].getSchema().getName() + "." + m_tables[i].getName());
			// Preselects every table of the default schema; with no default schema, none is
			// selected.
			if (m_tables[i].getSchema().getName().equals(schema))
				m_tableList.select(i);
		}
	}

	/**
	 * The chosen tables and storage go to the advisor; no table, or a storage that is not a whole
	 * number of bytes, is refused.
	 */
	protected void updateObject() throws VtoException
	{
		MessageProvider messages = m_advisorWizard.getMessages();
		int[] chosen = m_tableList.getSelectedIndexes();
		if (chosen.length == 0)
			throw new VtoException(messages.getMessage("SUMADV_NO_FACT"));
		// 0 means no limit; it stays 0 when the field is empty.
		long maxSize = 0;
		String storage = m_storageField.getText().trim();
		if (storage.length() > 0)
		{
			try
			{
				maxSize = Long.parseLong(storage);
			}
			catch (NumberFormatException e)
			{
				// Unparseable text becomes -1, so the one check below refuses it together with
				// zero and negatives. "0", "-5" and "1e6" are all refused.
				maxSize = -1;
			}
			if (maxSize <= 0)
				throw new VtoException(messages.getMessage("SUMADV_BAD_STORAGE"));
		}
		SMUITable[] tables = new SMUITable[chosen.length];
		for (int i = 0; i < chosen.length; i++)
			tables[i] = m_tables[chosen[i]];
		m_advisorWizard.setFactTables(tables, maxSize);
	}
}
