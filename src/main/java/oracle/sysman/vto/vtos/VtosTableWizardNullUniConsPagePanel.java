package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.EwtButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * The fields of the null and unique page, one column at a time: its name and datatype, whether it
 * takes nulls and whether its values are unique, with buttons and a counter to step through the
 * columns. The choices of the column shown are written into it as they are made (Back leaves
 * the page unchecked) and when the page is left.
 */
public class VtosTableWizardNullUniConsPagePanel implements ActionListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosTabColumnList columns;
	/**
	 * This is the index into columns of the column shown. It runs from 0 to size - 1.
	 */
	private int currentColNum = 0;

	private LWLabel nameDataLabel;
	private LWLabel datatypeDataLabel;
	private LWCheckboxGroup nullChkboxGrp;
	private LWCheckbox nullYesChkbox;
	private LWCheckbox nullNoChkbox;
	private LWCheckboxGroup uniqueChkboxGrp;
	private LWCheckbox uniqueYesChkbox;
	private LWCheckbox uniqueNoChkbox;
	private EwtButton prevButton;
	private EwtButton nextButton;
	private LWLabel counterLabel;

	/**
	 * The panel of the columns col1 of the table obj1 (the wizard copies them into the table).
	 */
	public VtosTableWizardNullUniConsPagePanel(VbosTable obj1, VbosTabColumnList col1, boolean readOnly1,
		boolean hideNull1, boolean hideUnique1)
	{
		// Only the column list is kept. The table, read-only and hide flags are not used by the
		// panel.
		columns = col1;
	}

	/**
	 * The session of the table's database (the panel needs none).
	 */
	public void setSession(VdbIDLSession sess1)
	{
	}

	/**
	 * Lays the fields out in the titled panel, which fills the content.
	 */
	public void onCreatePage(EwtContainer content, EwtContainer titledPanel)
	{
		nameDataLabel = new LWLabel();
		datatypeDataLabel = new LWLabel();
		nullChkboxGrp = new LWCheckboxGroup();
		// Until the first column is shown, the pairs read "nulls yes" and "unique no". showColumn
		// overwrites both.
		nullYesChkbox = new LWCheckbox(m_msgBundle.getMessage("5619", false), nullChkboxGrp, true);
		nullNoChkbox = new LWCheckbox(m_msgBundle.getMessage("5620", false), nullChkboxGrp, false);
		uniqueChkboxGrp = new LWCheckboxGroup();
		uniqueYesChkbox = new LWCheckbox(m_msgBundle.getMessage("5619", false), uniqueChkboxGrp, false);
		uniqueNoChkbox = new LWCheckbox(m_msgBundle.getMessage("5620", false), uniqueChkboxGrp, true);
		prevButton = new EwtButton(m_msgBundle.getMessage("5518", false));
		nextButton = new EwtButton(m_msgBundle.getMessage("5519", false));
		counterLabel = new LWLabel();
		prevButton.addActionListener(this);
		nextButton.addActionListener(this);
		// Each checkbox reports to actionPerformed, which saves the column at once. That is how a
		// choice outlives Back.
		nullYesChkbox.addActionListener(this);
		nullNoChkbox.addActionListener(this);
		uniqueYesChkbox.addActionListener(this);
		uniqueNoChkbox.addActionListener(this);

		EwtContainer fields = new EwtContainer(new GridBagLayout());
		VtosTableWizardNamePage.addRow(fields, 0, new LWLabel(m_msgBundle.getMessage("3608", false)), nameDataLabel);
		VtosTableWizardNamePage.addRow(fields, 1, new LWLabel(m_msgBundle.getMessage("3615", false)), datatypeDataLabel);
		VtosTableWizardNamePage.addRow(fields, 2, new LWLabel(m_msgBundle.getMessage("3618", false)),
			choices(nullYesChkbox, nullNoChkbox));
		VtosTableWizardNamePage.addRow(fields, 3, new LWLabel(m_msgBundle.getMessage("8849", false)),
			choices(uniqueYesChkbox, uniqueNoChkbox));
		EwtContainer stepper = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
		stepper.add(prevButton);
		stepper.add(counterLabel);
		stepper.add(nextButton);

		EwtContainer panel = new EwtContainer(new BorderLayout());
		panel.add(fields, BorderLayout.NORTH);
		panel.add(stepper, BorderLayout.SOUTH);
		titledPanel.add(panel, BorderLayout.CENTER);
		content.setLayout(new BorderLayout());
		content.add(titledPanel, BorderLayout.CENTER);
	}

	private static EwtContainer choices(LWCheckbox yes, LWCheckbox no)
	{
		EwtContainer box = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
		box.add(yes);
		box.add(no);
		return box;
	}

	/**
	 * Shows the first column.
	 */
	public void initializePage()
	{
		currentColNum = 0;
		showColumn();
	}

	/**
	 * The columns may have changed since the page was last shown: it starts again on the first.
	 */
	public void onSetActive()
	{
		// initializePage sets the index back to 0 before it shows a column.
		initializePage();
	}

	/**
	 * The walk leaves the page: the choices of the column shown are written into it.
	 */
	public void validatePage(WizardEvent we)
	{
		saveColumn();
	}

	/**
	 * A choice is written into the column shown; the buttons step to the column before or after it.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// The save comes before the index moves, so the choices go to the column they were made
		// on. A checkbox click saves and shows the same column again.
		saveColumn();
		// The bounds are checked here as well as by disabling the buttons. The index never leaves
		// 0 to size - 1.
		if (ae.getSource() == prevButton && currentColNum > 0)
			currentColNum--;
		else if (ae.getSource() == nextButton && currentColNum < columns.size() - 1)
			currentColNum++;
		showColumn();
	}

	private void showColumn()
	{
		// showColumn and saveColumn both read the column at currentColNum, so the list must hold
		// at least one column.
		VbosTabColumn column = columns.columnAtIndex(currentColNum);
		nameDataLabel.setText(VtxQuotedTextField.addQuotesIfNeeded(column.name));
		datatypeDataLabel.setText(column.datatype);
		nullChkboxGrp.setSelectedCheckbox(column.allowNull ? nullYesChkbox : nullNoChkbox);
		uniqueChkboxGrp.setSelectedCheckbox(column.unique ? uniqueYesChkbox : uniqueNoChkbox);
		// The counter is 1-based. For the third column of five it is given "3" and "5".
		counterLabel.setText(m_msgBundle.getMessage("5520", false,
			new Object[] { String.valueOf(currentColNum + 1), String.valueOf(columns.size()) }));
		// At either end the matching button is off. With one column, both are off.
		prevButton.setEnabled(currentColNum > 0);
		nextButton.setEnabled(currentColNum < columns.size() - 1);
	}

	private void saveColumn()
	{
		VbosTabColumn column = columns.columnAtIndex(currentColNum);
		// Each group keeps one box of its pair selected, so the Yes box alone gives the value.
		column.allowNull = nullYesChkbox.getState();
		column.unique = uniqueYesChkbox.getState();
	}
}
