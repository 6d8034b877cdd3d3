/*
 * Edits the column list shared with the create-table wizard. onCreatePage builds the list, the
 * name, datatype and size fields and the Add and Remove buttons; initializePage redraws the list
 * from the shared columns; actionPerformed adds or removes a column in both the shared list and
 * the shown list at once, keeping their indices aligned. updateObject refuses to leave the page
 * with no columns.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.EwtButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * Page of the create-table wizard that lists the table's columns: a column is added with its
 * name, datatype and size (a name the table has is refused) and the selected one removed. The
 * walk goes on only with a column.
 */
class VtosTableWizardColumnsPage extends VtoDBDynamicWizardPage implements ActionListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Only these datatypes can be picked for a new column.
	 */
	private static final String[] DATATYPES = { "VARCHAR2", "CHAR", "NUMBER", "DATE", "RAW", "LONG" };

	/**
	 * The wizard's own list, so columns added or removed here are what its later pages see.
	 */
	private VbosTabColumnList m_columns;
	private LWList m_columnList;
	private VtxQuotedTextField m_nameField;
	private LWChoice m_datatypeChoice;
	private LWTextField m_sizeField;
	private EwtButton m_addButton;
	private EwtButton m_removeButton;

	VtosTableWizardColumnsPage(VbosTable table, VbosTabColumnList columns)
	{
		super(m_msgBundle.getMessage("4824", false), table);
		m_columns = columns;
	}

	protected void onCreatePage()
	{
		m_columnList = new LWList(6, false);
		m_nameField = new VtxQuotedTextField();
		m_datatypeChoice = new LWChoice();
		for (int i = 0; i < DATATYPES.length; i++)
			m_datatypeChoice.addItem(DATATYPES[i]);
		m_sizeField = new LWTextField();
		m_addButton = new EwtButton(m_msgBundle.getMessage("5511", false));
		m_removeButton = new EwtButton(m_msgBundle.getMessage("5512", false));
		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);

		EwtContainer fields = new EwtContainer(new GridBagLayout());
		VtosTableWizardNamePage.addRow(fields, 0, new LWLabel(m_msgBundle.getMessage("3608", false)), m_nameField);
		VtosTableWizardNamePage.addRow(fields, 1, new LWLabel(m_msgBundle.getMessage("3615", false)), m_datatypeChoice);
		VtosTableWizardNamePage.addRow(fields, 2, new LWLabel(m_msgBundle.getMessage("3616", false)), m_sizeField);
		EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
		buttons.add(m_addButton);
		buttons.add(m_removeButton);
		EwtContainer editor = new EwtContainer(new BorderLayout());
		editor.add(fields, BorderLayout.CENTER);
		editor.add(buttons, BorderLayout.SOUTH);

		EwtContainer content = new EwtContainer(new BorderLayout());
		content.add(m_columnList, BorderLayout.CENTER);
		content.add(editor, BorderLayout.SOUTH);
		EwtContainer panel = createTitledPanel();
		panel.add(content, BorderLayout.CENTER);
		createPagePanel(null, panel);
	}

	protected void initializePage()
	{
		// Cleared first so that coming back to the page does not show the columns twice.
		m_columnList.removeAll();
		for (int i = 0; i < m_columns.size(); i++)
			m_columnList.add(describe(m_columns.columnAtIndex(i)));
	}

	private static String describe(VbosTabColumn column)
	{
		// Example: a column of type VARCHAR2 with size 20 reads as its name then VARCHAR2(20);
		// with size 0 the parentheses are left out.
		return VtxQuotedTextField.addQuotesIfNeeded(column.name) + " " + column.datatype
			+ ((column.length > 0) ? "(" + column.length + ")" : "");
	}

	/**
	 * Add and Remove.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Remove acts on the selection only; with nothing selected (index -1) it does nothing. Any
		// other source is taken as Add.
		if (ae.getSource() == m_removeButton)
		{
			int index = m_columnList.getSelectedIndex();
			if (index >= 0)
			{
				// The same index works in both lists because they are filled in the same order.
				m_columns.removeColumn((short) index);
				m_columnList.removeItemAt(index);
			}
			return;
		}
		try
		{
			VbosTabColumn column = newColumn();
			m_columns.addColumn(column);
			m_columnList.add(describe(column));
			// The fields are cleared only after a column is added, so a refused entry stays for
			// correcting.
			m_nameField.setText("");
			m_sizeField.setText("");
		}
		catch (VtoException e)
		{
			// A refused column is reported in an alert and nothing is added.
			new AppAlert(getWizard().getWizDialog(), e.getMessage(), 0, 1).runAlert();
		}
	}

	/**
	 * The column of the fields; a column without a name, with a name the table has or with a size
	 * that is not a number (or is below 0) is refused.
	 */
	private VbosTabColumn newColumn() throws VtoException
	{
		String name = m_nameField.getMixedCaseText();
		if (name.equals(""))
			throw new VtoException(m_msgBundle.getMessage("5513", false));
		// Names are compared exactly, so a name differing only in case counts as a new column.
		for (int i = 0; i < m_columns.size(); i++)
			if (m_columns.columnAtIndex(i).name.equals(name))
				throw new VtoException(m_msgBundle.getMessage("5509", false, new Object[] { name }));
		// The new column's ordinal is the next position at the end of the list.
		VbosTabColumn column = VbosTabColumnList.createAColumn((short) m_columns.size());
		column.name = name;
		column.datatype = (String) m_datatypeChoice.getSelectedItem();
		String size = m_sizeField.getText().trim();
		try
		{
			// An empty size means 0, shown without a length; text outside the short range, such as
			// 40000, fails parseShort and is refused like any other non-numeric text.
			column.length = size.equals("") ? 0 : Short.parseShort(size);
			// A negative size such as -5 is sent into the same refusal as bad text.
			if (column.length < 0)
				throw new NumberFormatException(size);
		}
		catch (NumberFormatException e)
		{
			throw new VtoException(m_msgBundle.getMessage("5514", false));
		}
		return column;
	}

	/**
	 * A table without columns is refused.
	 */
	protected void updateObject() throws VtoException
	{
		// The walk cannot go on past this page until at least one column has been added.
		if (m_columns.size() == 0)
			throw new VtoException(m_msgBundle.getMessage("5510", false));
	}
}
