/*
 * Shows a sequence's settings from its VbosSequence server object and writes them back. Name,
 * schema and start value can be edited only while the sequence is being created; for an existing
 * one they are shown disabled and updateObject does not write them. initializePage loads the
 * values under the filling flag and attaches the listeners only afterwards, so loading never marks
 * the page modified, while any later edit does.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of a sequence: name and schema, increment, start (next) value, minimum and
 * maximum, cache size, cycle and order.
 */
public class VtosSequenceGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosSequence obj;

	private VtosSequence sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	/**
	 * Indexes 0 to 4 are increment, start, minimum, maximum and cache size. The labels in
	 * onCreatePage and the reads and writes in initializePage and updateObject all follow this
	 * order.
	 */
	private LWTextField[] numbers = new LWTextField[5];

	private LWCheckbox cycleBox;

	private LWCheckbox orderBox;

	/**
	 * True while initializePage fills the fields, so the listener methods ignore those changes.
	 */
	private boolean filling = false;

	public VtosSequenceGenPage(VbosSequence obj, VtosSequence sheetObject)
	{
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		this.obj = obj;
		this.sheetObject = sheetObject;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		nameField = new VtxQuotedTextField();
		schemaChoice = new LWChoice();
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		// One label per element of numbers, in the same order; both arrays must stay five long.
		String[] labels = { "8854", "8855", "8856", "8857", "8858" };
		for (int i = 0; i < numbers.length; i++)
		{
			numbers[i] = new LWTextField(20);
			// Rows 0 and 1 hold name and schema, so the numbers take grid rows 2 to 6 and the
			// check boxes take row 7.
			row(fields, i + 2, labels[i], numbers[i]);
		}
		// the next number of an existing sequence can't be changed
		numbers[1].setEnabled(creating);
		cycleBox = new LWCheckbox(m_msgBundle.getMessage("8859", false));
		orderBox = new LWCheckbox(m_msgBundle.getMessage("8860", false));
		VtosUtil.addComponent(fields, cycleBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 7,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(fields, orderBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 7,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	/**
	 * Puts the label in column 0 of grid row y and the field in column 1. Only the field takes the
	 * extra width (weightx 1.0) and stretches across it.
	 */
	private static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		VtosUtil.addComponent(panel, new LWLabel(m_msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	protected void initializePage() throws VtoException
	{
		filling = true;
		try
		{
			obj.init(1);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			numbers[0].setText(obj.getIncrementBy());
			numbers[1].setText(obj.getStartWith());
			numbers[2].setText(obj.getMinValue());
			numbers[3].setText(obj.getMaxValue());
			// A negative cache size shows as an empty field; updateObject turns an empty field
			// back into -1.
			numbers[4].setText(obj.getCacheSize() < 0 ? "" : String.valueOf(obj.getCacheSize()));
			cycleBox.setState(obj.isCycle());
			orderBox.setState(obj.isOrder());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			// Reset in finally so a failed load does not leave the page ignoring edits. The
			// listeners below are then not added, because the exception has already left the
			// method.
			filling = false;
		}
		nameField.addTextListener(this);
		schemaChoice.addItemListener(this);
		for (int i = 0; i < numbers.length; i++)
			numbers[i].addTextListener(this);
		cycleBox.addItemListener(this);
		orderBox.addItemListener(this);
	}

	/**
	 * Writes the fields into the server object, which refuses what is not a whole number.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			// Only a new sequence gets its name, schema and start value; with no schema selected,
			// the schema is left unset.
			if (getVtoObject().isCreating())
			{
				obj.setObjectName(nameField.getMixedCaseText());
				Object schema = schemaChoice.getSelectedItem();
				if (schema != null)
					obj.setSchemaName(schema.toString());
				obj.setStartWith(numbers[1].getText());
			}
			obj.setIncrementBy(numbers[0].getText());
			obj.setMinValue(numbers[2].getText());
			obj.setMaxValue(numbers[3].getText());
			String cache = numbers[4].getText().trim();
			// Only digits or nothing pass. After trimming, " 20 " becomes 20 and an empty field
			// gives -1, while -5 or 2.5 is refused with message 8861.
			if (!cache.matches("[0-9]*"))
				throw new VtoException(m_msgBundle.getMessage("8861", false));
			obj.setCacheSize(cache.equals("") ? -1 : Integer.parseInt(cache));
			obj.setCycle(cycleBox.getState());
			obj.setOrder(orderBox.getState());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		if (!filling)
			setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (!filling)
			setModified(true, true);
	}
}
