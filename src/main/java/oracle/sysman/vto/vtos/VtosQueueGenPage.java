/*
 * Builds the general property page of an advanced queue and moves values between its controls and
 * a VbosQueue server object. onCreatePage must run before initializePage, which reads the object
 * into the controls and only then attaches the page as text and item listener, so that later user
 * edits mark the page modified. updateObject copies the controls back, writing the queue's
 * identity only while it is being created. The type choice's index links the shown labels to
 * QUEUE_TYPES in both directions.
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
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of an advanced queue: name, schema, queue table, type (normal or exception),
 * maximum retries, retry delay, retention, whether enqueue and dequeue are enabled, and comment.
 * Name, schema, queue table, type and comment take input only while the queue is being created.
 */
public class VtosQueueGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/** Queue types in the order of the type choice. */
	private static final String[] QUEUE_TYPES = { "NORMAL_QUEUE", "EXCEPTION_QUEUE" };

	private VbosQueue obj;

	private VtosQueue sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	private LWTextField tableField;

	private LWChoice typeChoice;

	private LWTextField retriesField;

	private LWTextField delayField;

	private LWTextField retentionField;

	private LWCheckbox enqueueBox;

	private LWCheckbox dequeueBox;

	private LWTextField commentField;

	/**
	 * True while initializePage writes into the controls; the listener methods then skip
	 * setModified, so filling the page never counts as a user change.
	 */
	private boolean filling = false;

	public VtosQueueGenPage(VbosQueue obj, VtosQueue sheetObject)
	{
		// The page title comes from key 3016; setObject hands the server object to the base page,
		// while obj keeps it typed as VbosQueue for the getters and setters here.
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
		// The sheet object queries the schemas once and reuses the list; if that query fails the
		// list is empty.
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		tableField = new LWTextField(20);
		typeChoice = new LWChoice();
		// Labels come from consecutive keys in QUEUE_TYPES order (index 0 uses 8883, index 1 uses
		// 8884), so a chosen index maps straight into QUEUE_TYPES.
		for (int i = 0; i < QUEUE_TYPES.length; i++)
			typeChoice.addItem(m_msgBundle.getMessage(String.valueOf(8883 + i), false));
		retriesField = new LWTextField(10);
		delayField = new LWTextField(10);
		retentionField = new LWTextField(10);
		enqueueBox = new LWCheckbox(m_msgBundle.getMessage("8888", false));
		dequeueBox = new LWCheckbox(m_msgBundle.getMessage("8889", false));
		commentField = new LWTextField(20);
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		row(fields, 2, "8881", tableField);
		row(fields, 3, "8882", typeChoice);
		row(fields, 4, "8885", retriesField);
		row(fields, 5, "8886", delayField);
		row(fields, 6, "8887", retentionField);
		// The checkboxes sit in column 1 with no label, lining up under the fields on rows 7 and
		// 8.
		VtosUtil.addComponent(fields, enqueueBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 7,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(fields, dequeueBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 8,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		row(fields, 9, "8890", commentField);
		// Only these five are tied to creation; retries, delay, retention and both checkboxes stay
		// editable for an existing queue.
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		tableField.setEnabled(creating);
		typeChoice.setEnabled(creating);
		commentField.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	/**
	 * Label goes in column 0 and field in column 1 of row y; only the field stretches horizontally
	 * and takes the extra width (weightx 1.0).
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
			// Loads the server object at level 1 before any getter; both init exceptions are
			// rethrown as VtoException with the same message.
			obj.init(1);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			tableField.setText(obj.getQueueTable());
			// Only EXCEPTION_QUEUE selects index 1; any other value, null included, shows a normal
			// queue.
			typeChoice.select("EXCEPTION_QUEUE".equals(obj.getQueueType()) ? 1 : 0);
			retriesField.setText(obj.getMaxRetries());
			delayField.setText(obj.getRetryDelay());
			retentionField.setText(obj.getRetention());
			enqueueBox.setState(obj.isEnqueueEnabled());
			dequeueBox.setState(obj.isDequeueEnabled());
			commentField.setText(obj.getUserComment());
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
			// Reset in finally so a failed fill does not leave later edits ignored.
			filling = false;
		}
		// Attached only after a successful fill, so the setText and select calls above raise no
		// change events.
		nameField.addTextListener(this);
		schemaChoice.addItemListener(this);
		tableField.addTextListener(this);
		typeChoice.addItemListener(this);
		retriesField.addTextListener(this);
		delayField.addTextListener(this);
		retentionField.addTextListener(this);
		enqueueBox.addItemListener(this);
		dequeueBox.addItemListener(this);
		commentField.addTextListener(this);
	}

	/**
	 * Writes the fields into the server object: those of a new queue, and for an existing one the
	 * retries, delay, retention and whether enqueue and dequeue are enabled.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (getVtoObject().isCreating())
			{
				obj.setObjectName(nameField.getMixedCaseText());
				Object schema = schemaChoice.getSelectedItem();
				// With no schema selected the server object keeps the schema it had.
				if (schema != null)
					obj.setSchemaName(schema.toString());
				// Text fields are trimmed before writing, except the comment, which goes as typed.
				obj.setQueueTable(tableField.getText().trim());
				obj.setQueueType(QUEUE_TYPES[typeChoice.getSelectedIndex()]);
				obj.setUserComment(commentField.getText());
			}
			obj.setMaxRetries(retriesField.getText().trim());
			obj.setRetryDelay(delayField.getText().trim());
			obj.setRetention(retentionField.getText().trim());
			obj.setEnqueueEnabled(enqueueBox.getState());
			obj.setDequeueEnabled(dequeueBox.getState());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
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
