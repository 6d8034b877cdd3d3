package oracle.sysman.vto.vtos;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the create-table wizard: the table's name and schema. The walk goes on only with
 * a name.
 */
class VtosTableWizardNamePage extends VtoDBDynamicWizardPage
{
	/**
	 * The name, field and list labels and the page title come from the "Vtos" bundle.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTable m_table;
	private VtxQuotedTextField m_nameField;
	private LWChoice m_schemaChoice;

	VtosTableWizardNamePage(VbosTable table)
	{
		super(m_msgBundle.getMessage("5504", false), table);
		m_table = table;
	}

	/**
	 * The name field and the list of the database's schemas.
	 */
	protected void onCreatePage()
	{
		m_nameField = new VtxQuotedTextField();
		m_schemaChoice = new LWChoice();
		try
		{
			// A failed schema query is only traced, so the page still opens with an empty or
			// partial schema list.
			String[][] rows = m_table.executeQuery(new VtosSchemaSQLList().getSQLItem("SchemaList").getStatement());
			for (int i = 0; i < rows.length; i++)
				m_schemaChoice.addItem(rows[i][0]);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtosTableWizardNamePage.onCreatePage: " + e);
		}
		EwtContainer fields = new EwtContainer(new GridBagLayout());
		addRow(fields, 0, new LWLabel(m_msgBundle.getMessage("3608", false)), m_nameField);
		addRow(fields, 1, new LWLabel(m_msgBundle.getMessage("3629", false)), m_schemaChoice);
		EwtContainer panel = createTitledPanel();
		panel.add(fields, java.awt.BorderLayout.CENTER);
		createPagePanel(null, panel);
	}

	/**
	 * Lays a label and its field out on the row given of the wizard's pages' fields.
	 */
	static void addRow(EwtContainer fields, int row, LWLabel label, java.awt.Component field)
	{
		// gridx stays RELATIVE, so the label and then the field go side by side on the row given.
		// The label is added before fill and weightx are set, so only the field widens with the
		// page.
		GridBagConstraints gc = new GridBagConstraints();
		gc.gridy = row;
		gc.insets = new Insets(4, 4, 4, 4);
		gc.anchor = GridBagConstraints.WEST;
		fields.add(label, gc);
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.weightx = 1.0;
		fields.add(field, gc);
		// This ties the label to the field it names.
		label.setLabelFor(field);
	}

	protected void initializePage()
	{
		// The name is shown quoted when it needs quotes, so it reads back as it must be typed.
		m_nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(m_table.getObjectName()));
		m_schemaChoice.select(m_table.getSchemaName());
	}

	/**
	 * Writes the name and the schema into the table; an empty name is refused.
	 */
	protected void updateObject() throws VtoException
	{
		String name = m_nameField.getMixedCaseText();
		// The message "5508" is raised here, and the page is not left while the name is empty.
		if (name.equals(""))
			throw new VtoException(m_msgBundle.getMessage("5508", false));
		m_table.setObjectName(name);
		// The choice has no selection when the schema list could not be read. The table then keeps
		// its schema.
		if (m_schemaChoice.getSelectedItem() != null)
			m_table.setSchemaName((String) m_schemaChoice.getSelectedItem());
	}
}
