/*
 * Builds the general property page of an advanced queue table and moves values between its
 * controls and a VbosQueueTable server object. onCreatePage lays out the controls and enables most
 * of them only for a new queue table; initializePage then loads the object, fills the controls
 * with the filling flag set and attaches the page as listener so later edits mark it modified.
 * updateObject writes every field of a new queue table but only the comment and the two instance
 * numbers of an existing one. The payload and object type controls are linked: the payload choice
 * index maps into PAYLOAD_TYPES, and the object type text carries an optional schema prefix that
 * is split back off on write.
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
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of an advanced queue table: name, schema, payload (RAW or an object type), sort
 * order, multiple consumers, transactional grouping, 8.1 compatibility, tablespace, comment and
 * the primary and secondary instances. Of an existing queue table the comment and the instances
 * take input; the rest only while the queue table is being created.
 */
public class VtosQueueTableGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/** Payload types in the order of the payload choice. */
	private static final String[] PAYLOAD_TYPES = { "RAW", "OBJECT" };

	private VbosQueueTable obj;

	private VtosQueueTable sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	private LWChoice payloadChoice;

	private LWTextField objectTypeField;

	private LWTextField sortOrderField;

	private LWCheckbox multipleBox;

	private LWCheckbox groupingBox;

	private LWCheckbox compatibleBox;

	private LWTextField tablespaceField;

	private LWTextField commentField;

	private NumberTextField primaryField;

	private NumberTextField secondaryField;

	/**
	 * Set only during initializePage's fill; textValueChanged and itemStateChanged ignore events
	 * while it is true.
	 */
	private boolean filling = false;

	public VtosQueueTableGenPage(VbosQueueTable obj, VtosQueueTable sheetObject)
	{
		// Title from key 3016; setObject hands the server object to the base page, obj keeps it
		// typed for the calls below.
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		this.obj = obj;
		this.sheetObject = sheetObject;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		// Read once; the enabled states set at the end of this method use this value.
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		nameField = new VtxQuotedTextField();
		schemaChoice = new LWChoice();
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		payloadChoice = new LWChoice();
		// Items are the raw PAYLOAD_TYPES strings, so index 0 is RAW and index 1 OBJECT, matching
		// both initializePage and updateObject.
		for (int i = 0; i < PAYLOAD_TYPES.length; i++)
			payloadChoice.addItem(PAYLOAD_TYPES[i]);
		objectTypeField = new LWTextField(20);
		sortOrderField = new LWTextField(20);
		multipleBox = new LWCheckbox(m_msgBundle.getMessage("8904", false));
		groupingBox = new LWCheckbox(m_msgBundle.getMessage("8905", false));
		compatibleBox = new LWCheckbox(m_msgBundle.getMessage("8906", false));
		tablespaceField = new LWTextField(20);
		commentField = new LWTextField(20);
		primaryField = new NumberTextField(10);
		secondaryField = new NumberTextField(10);
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		row(fields, 2, "8901", payloadChoice);
		row(fields, 3, "8902", objectTypeField);
		row(fields, 4, "8903", sortOrderField);
		box(fields, 5, multipleBox);
		box(fields, 6, groupingBox);
		box(fields, 7, compatibleBox);
		row(fields, 8, "8909", tablespaceField);
		row(fields, 9, "8890", commentField);
		row(fields, 10, "8907", primaryField);
		row(fields, 11, "8908", secondaryField);
		// Comment, primary and secondary instance are left out here, so they stay editable for an
		// existing queue table.
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		payloadChoice.setEnabled(creating);
		objectTypeField.setEnabled(creating);
		sortOrderField.setEnabled(creating);
		multipleBox.setEnabled(creating);
		groupingBox.setEnabled(creating);
		compatibleBox.setEnabled(creating);
		tablespaceField.setEnabled(creating);
		add(fields, BorderLayout.NORTH);
	}

	/**
	 * Label in column 0, field in column 1 of row y; the field fills horizontally and takes the
	 * extra width through weightx 1.0.
	 */
	private static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		VtosUtil.addComponent(panel, new LWLabel(m_msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	/**
	 * A checkbox alone in column 1 of row y, neither stretched nor weighted, so it lines up under
	 * the fields.
	 */
	private static void box(EwtContainer panel, int y, LWCheckbox box)
	{
		VtosUtil.addComponent(panel, box, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
	}

	protected void initializePage() throws VtoException
	{
		filling = true;
		try
		{
			// Loads the server object at level 1 before the getters; both init exceptions become a
			// VtoException carrying the same message.
			obj.init(1);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			// Only OBJECT selects index 1; any other payload type, null included, shows RAW.
			payloadChoice.select("OBJECT".equals(obj.getPayloadType()) ? 1 : 0);
			// Shows "SCHEMA.TYPE" when an object schema is set, else the bare type; for example
			// schema SCOTT and type MSG_T give SCOTT.MSG_T.
			objectTypeField.setText(obj.getObjectSchema().equals("") ? obj.getObjectType()
					: obj.getObjectSchema() + "." + obj.getObjectType());
			sortOrderField.setText(obj.getSortOrder());
			multipleBox.setState(obj.isMultipleRecepient());
			groupingBox.setState(obj.isTransactionalMessageGrouping());
			compatibleBox.setState(obj.is81Compatible());
			tablespaceField.setText(obj.getTablespace());
			commentField.setText(obj.getUserComment());
			primaryField.setText(String.valueOf(obj.getPrimaryOPSInstance()));
			secondaryField.setText(String.valueOf(obj.getSecondaryOPSInstance()));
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
			// Cleared in finally, so an init failure does not leave later edits ignored.
			filling = false;
		}
		// Listeners are attached only after the fill succeeds, so the programmatic setText, select
		// and setState calls above mark nothing modified.
		nameField.addTextListener(this);
		schemaChoice.addItemListener(this);
		payloadChoice.addItemListener(this);
		objectTypeField.addTextListener(this);
		sortOrderField.addTextListener(this);
		multipleBox.addItemListener(this);
		groupingBox.addItemListener(this);
		compatibleBox.addItemListener(this);
		tablespaceField.addTextListener(this);
		commentField.addTextListener(this);
		primaryField.addTextListener(this);
		secondaryField.addTextListener(this);
	}

	/**
	 * Writes the fields into the server object: all of a new queue table, and of an existing one
	 * its comment and instances.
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
				obj.setPayloadType(PAYLOAD_TYPES[payloadChoice.getSelectedIndex()]);
				// Splits at the first dot: SCOTT.MSG_T gives schema SCOTT and type MSG_T; MSG_T
				// has dot -1, so substring(0) keeps the whole text as the type.
				String type = objectTypeField.getText().trim();
				int dot = type.indexOf('.');
				// Without a dot the object schema defaults to the queue table's own schema, which
				// is why setSchemaName must run first.
				obj.setObjectSchema((dot < 0) ? obj.getSchemaName() : type.substring(0, dot));
				obj.setObjectType(type.substring(dot + 1));
				obj.setSortOrder(sortOrderField.getText().trim());
				obj.setMultipleRecepient(multipleBox.getState());
				obj.setTransactionalMessageGrouping(groupingBox.getState());
				obj.set81Compatible(compatibleBox.getState());
				obj.setTablespace(tablespaceField.getText().trim());
			}
			// Written for new and existing queue tables alike; the comment is not trimmed.
			obj.setUserComment(commentField.getText());
			obj.setPrimaryOPSInstance(number(primaryField));
			obj.setSecondaryOPSInstance(number(secondaryField));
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

	/**
	 * Blank text gives 0; other text goes to Integer.parseInt, so "3" gives 3 and a
	 * NumberFormatException from non-integer text is not caught here.
	 */
	private static int number(NumberTextField field)
	{
		String text = field.getText().trim();
		return text.equals("") ? 0 : Integer.parseInt(text);
	}

	public void textValueChanged(TextEvent event)
	{
		// Every event outside a fill marks the page modified; the event itself is not inspected.
		if (!filling)
			setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (!filling)
			setModified(true, true);
	}
}
