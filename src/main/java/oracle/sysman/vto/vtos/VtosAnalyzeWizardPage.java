package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the analyze wizard: the objects to analyze (the one handed in chosen, beside the
 * tables and indexes of its schema), the operation (statistics computed, estimated from a sample,
 * deleted, or the structure validated), or the summary of the statements Finish runs. Leaving the
 * objects page refuses no object; leaving the operation page refuses a sample that is not a whole
 * percent from 1 to 100.
 */
class VtosAnalyzeWizardPage extends VtoWizardPage
{
	/** The objects page. */
	static final int OBJECTS = 0;
	/** The operation page. */
	static final int OPERATION = 1;
	/** The summary page. */
	static final int SUMMARY = 2;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	/**
	 * Indexed by kind, so OBJECTS, OPERATION and SUMMARY must stay 0, 1 and 2.
	 */
	private static final String[] TITLES = { "5601", "5604", "5611" };

	private VtosAnalyzeWizardObject m_analyze;
	private int m_kind;
	private Vector m_candidates = new Vector();

	/** The objects page's list. */
	LWList m_objectList = new LWList(8, true);
	/** The operation page's choices, in the order of the operations. */
	LWCheckbox[] m_operations;
	/** The sample percent of an estimate. */
	LWTextField m_percentField = new LWTextField(5);
	/** The summary's statements. */
	LWTextArea m_summaryArea = new LWTextArea(8, 60);

	VtosAnalyzeWizardPage(VtosAnalyzeWizardObject analyze, int kind)
	{
		super(m_msgBundle.getMessage(TITLES[kind], false), analyze);
		m_analyze = analyze;
		m_kind = kind;
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createTitledPanel();
		if (m_kind == OBJECTS)
		{
			EwtContainer fields = new EwtContainer(new BorderLayout());
			fields.add(new LWLabel(m_msgBundle.getMessage("5602", false)), BorderLayout.NORTH);
			fields.add(m_objectList, BorderLayout.CENTER);
			panel.add(fields, BorderLayout.CENTER);
		}
		else if (m_kind == OPERATION)
		{
			EwtContainer fields = new EwtContainer(new GridLayout(0, 1));
			LWCheckboxGroup group = new LWCheckboxGroup();
			// Label i stands for operation i (COMPUTE 0, ESTIMATE 1, delete 2, validate 3).
			// initializePage and updateObject use the checkbox index as the operation number.
			String[] labels = { "5605", "5606", "5608", "5609" };
			m_operations = new LWCheckbox[labels.length];
			for (int i = 0; i < labels.length; i++)
			{
				m_operations[i] = new LWCheckbox(m_msgBundle.getMessage(labels[i], false), group, false);
				fields.add(m_operations[i]);
				// The sample field is placed directly under the estimate choice.
				if (i == VtosAnalyzeWizardObject.ESTIMATE)
				{
					EwtContainer sample = new EwtContainer(new BorderLayout());
					sample.add(new LWLabel(m_msgBundle.getMessage("5607", false)), BorderLayout.WEST);
					sample.add(m_percentField, BorderLayout.CENTER);
					fields.add(sample);
				}
			}
			panel.add(fields, BorderLayout.CENTER);
		}
		else
		{
			EwtContainer fields = new EwtContainer(new BorderLayout());
			fields.add(new LWLabel(m_msgBundle.getMessage("5612", false)), BorderLayout.NORTH);
			m_summaryArea.setEditable(false);
			fields.add(m_summaryArea, BorderLayout.CENTER);
			panel.add(fields, BorderLayout.CENTER);
		}
		createPagePanel(getImage(), panel);
	}

	/**
	 * Fills the page from the wizard object.
	 */
	protected void initializePage()
	{
		if (m_kind == OBJECTS)
		{
			// The candidates are kept so that the selected indexes in updateObject map back to
			// these same arrays.
			m_candidates = m_analyze.getCandidates();
			Vector chosen = m_analyze.getObjects();
			for (int i = 0; i < m_candidates.size(); i++)
			{
				String[] object = (String[]) m_candidates.elementAt(i);
				m_objectList.add(VtosAnalyzeWizardObject.objectText(object));
				// contains compares arrays by identity, so a chosen entry is selected only if it
				// is this very array, as the handed-in one is.
				if (chosen.contains(object))
					m_objectList.select(i);
			}
		}
		else if (m_kind == OPERATION)
		{
			m_operations[m_analyze.getOperation()].setState(true);
			m_percentField.setText(String.valueOf(m_analyze.getPercent()));
		}
	}

	/**
	 * The summary shows the statements of the choices made on the pages before.
	 */
	protected void onShow()
	{
		if (m_kind != SUMMARY)
			return;
		StringBuffer text = new StringBuffer();
		try
		{
			String[] statements = m_analyze.getStatements();
			for (int i = 0; i < statements.length; i++)
				text.append(statements[i]).append(statements[i].endsWith(";") ? "\n" : ";\n");
		}
		catch (VboInsufficientInitException e)
		{
			text.append(e.getMessage());
		}
		m_summaryArea.setText(text.toString());
	}

	/**
	 * Writes the objects chosen, or the operation, into the wizard object.
	 */
	protected void updateObject() throws VtoException
	{
		if (m_kind == OBJECTS)
		{
			int[] selected = m_objectList.getSelectedIndexes();
			// Leaving the page with nothing selected is refused with message 5603.
			if (selected.length == 0)
				throw new VtoException(m_msgBundle.getMessage("5603", false));
			Vector objects = new Vector();
			for (int i = 0; i < selected.length; i++)
				objects.addElement(m_candidates.elementAt(selected[i]));
			m_analyze.setObjects(objects);
		}
		else if (m_kind == OPERATION)
		{
			// With no choice checked the operation is 0 (COMPUTE). If several were checked, the
			// highest index would win.
			int operation = 0;
			for (int i = 0; i < m_operations.length; i++)
				if (m_operations[i].getState())
					operation = i;
			// Any operation other than an estimate keeps the previous percent, so it is shown
			// again when the user comes back.
			int percent = m_analyze.getPercent();
			if (operation == VtosAnalyzeWizardObject.ESTIMATE)
			{
				try
				{
					percent = Integer.parseInt(m_percentField.getText().trim());
				}
				catch (NumberFormatException e)
				{
					// Text that is not a whole number counts as 0, so the range check refuses it;
					// for example, "abc" and "150" are refused, while " 20 " gives 20.
					percent = 0;
				}
				if (percent < 1 || percent > 100)
					throw new VtoException(m_msgBundle.getMessage("5610", false));
			}
			m_analyze.setOperation(operation, percent);
		}
	}
}
