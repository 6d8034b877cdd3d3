package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxQuotedTextField;

/**
 * General page of an array, table or object type. An existing type shows its name, schema and
 * status and what the dictionary holds of it: its type code, methods and whether it is incomplete
 * (dba_types), the collection it is with its element type and limit (dba_coll_types) and its
 * attributes (dba_type_attrs). A new type takes a name, a schema and the definition that follows
 * its name (such as AS VARRAY(10) OF NUMBER).
 */
public class VtosTypeGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private VbosPLSqlObject m_obj;
	private EwtContainer m_fields;
	/**
	 * This is the next free grid row. row() puts the label in column 0 and the field in column 1,
	 * then moves on.
	 */
	private int m_rows = 0;
	private VtxQuotedTextField m_nameField;
	private LWDataSourceChoice m_schemaChoice;
	private LWTextArea m_definitionArea;
	/**
	 * True while initializePage fills the fields, so its own changes don't mark the page modified.
	 */
	private boolean m_filling = false;

	public VtosTypeGenPage(VbosPLSqlObject obj, VtosSchemaObject sheetObject)
	{
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		m_obj = obj;
		setObject((VboObject) obj);
	}

	/**
	 * Adds a row: the label of the message id (or the text given), then the field.
	 */
	private void row(String label, boolean messageId, Component field)
	{
		// VtosUtil takes gridheight and gridwidth before gridx and gridy. The field alone has
		// weightx 1.0, so it takes any extra width.
		VtosUtil.addComponent(m_fields, new LWLabel(messageId ? m_msgBundle.getMessage(label, false) : label), GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, 1, 1, 0, m_rows, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(m_fields, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, m_rows,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
		m_rows++;
	}

	protected void onCreatePage()
	{
		setLayout(new BorderLayout());
		m_fields = new EwtContainer();
		m_fields.setLayout(new GridBagLayout());
		add(m_fields, BorderLayout.NORTH);
		// A new type gets its three editable rows here. An existing type gets its rows in
		// initializePage, once it has been read.
		if (getVtoObject().isCreating())
		{
			m_nameField = new VtxQuotedTextField();
			m_schemaChoice = new LWDataSourceChoice();
			m_schemaChoice.setDataSource(((VtosSchemaObject) getVtoObject()).getSchemaSource());
			m_definitionArea = new LWTextArea(6, 40);
			row("3017", true, m_nameField);
			row("3018", true, m_schemaChoice);
			row("8960", true, m_definitionArea);
		}
	}

	/**
	 * Reads an existing type and adds its rows; a new type gets the session user's schema.
	 */
	protected void initializePage() throws VtoException
	{
		m_filling = true;
		try
		{
			if (getVtoObject().isCreating())
			{
				// This is the session user's schema. The return skips the dictionary reads, but
				// finally still attaches the listeners.
				m_schemaChoice.select(m_obj.getDBUsername());
				return;
			}
			m_obj.init(1);
			String owner = m_obj.getSchemaName();
			String name = m_obj.getObjectName();
			row("3017", true, new LWLabel(name));
			row("3018", true, new LWLabel(owner));
			row("3901", true, new LWLabel(m_obj.getStatus()));
			// Owner and name are bound to both dictionary queries, not spliced into them.
			String[] binds = new String[] { owner, name };
			String[][] type = m_obj.executeQueryWithBinds(
					"SELECT typecode, methods, incomplete FROM sys.dba_types WHERE owner = ? AND type_name = ?", binds);
			// Without a dba_types row there is no type code row, and the object rows below are
			// skipped too.
			if (type.length > 0)
				row("8953", true, new LWLabel(type[0][0]));
			String[][] coll = m_obj.executeQueryWithBinds(
					"SELECT coll_type, upper_bound, elem_type_owner, elem_type_name FROM sys.dba_coll_types WHERE owner = ? AND type_name = ?", binds);
			if (coll.length > 0)
			{
				row("8954", true, new LWLabel(coll[0][0]));
				// Columns 2 and 3 are the element type's owner and name. A type with no owner
				// shows its bare name.
				row("8955", true, new LWLabel(typeName(coll[0][2], coll[0][3], null, null, null)));
				// The limit row appears only when upper_bound holds a value.
				if (coll[0][1] != null && coll[0][1].length() > 0)
					row("8956", true, new LWLabel(coll[0][1]));
			}
			// Attributes, methods and the incomplete flag are shown only when the type code is
			// OBJECT.
			if (type.length > 0 && "OBJECT".equals(type[0][0]))
			{
				row("8957", true, new LWLabel(type[0][2]));
				row("8958", true, new LWLabel(type[0][1]));
				VdbParamList params = new VdbParamList();
				params.addItem(owner);
				params.addItem(name);
				// From this result set, typeName takes the type owner and name from columns 2 and
				// 3, and the length, precision and scale from columns 5 to 7. Column 1 labels the
				// row.
				VdbStringResultSet attrs = doSQLQuery(new VtosSchemaSQLList().getSQLItem("ObjectTypeAttrInfo"), params);
				if (attrs.getNumRows() > 0)
					row("8959", true, new LWLabel(""));
				for (int i = 0; i < attrs.getNumRows(); i++)
					row(attrs.getItem(i, 1), false, new LWLabel(typeName(attrs.getItem(i, 2), attrs.getItem(i, 3),
							attrs.getItem(i, 5), attrs.getItem(i, 6), attrs.getItem(i, 7))));
			}
			// Rows are added after the page was laid out, so the container must be laid out again
			// for them to show.
			m_fields.validate();
		}
		catch (VboInsufficientInitException e)
		{
			// Each failure becomes a VtoException with the message or reason of the original.
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VdbSQLException e)
		{
			throw new VtoException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			throw new VtoException(e.reason);
		}
		finally
		{
			// The reset comes before the listeners are attached, and it happens on return and on
			// failure alike.
			m_filling = false;
			if (getVtoObject().isCreating())
			{
				m_nameField.addTextListener(this);
				m_schemaChoice.addItemListener(this);
				m_definitionArea.addTextListener(this);
			}
		}
	}

	/**
	 * A type as the dictionary names it: OWNER.NAME for a user's type, with its length, or its
	 * precision and scale, when it has them.
	 */
	private static String typeName(String owner, String name, String length, String precision, String scale)
	{
		// For example, ("SCOTT", "ADDR", null, null, null) gives "SCOTT.ADDR", ("", "VARCHAR2",
		// "30", null, null) gives "VARCHAR2(30)" and (null, "NUMBER", null, "8", "2") gives
		// "NUMBER(8,2)". A length wins over precision.
		String text = (owner == null || owner.length() == 0) ? name : owner + "." + name;
		if (length != null && length.length() > 0)
			return text + "(" + length + ")";
		if (precision != null && precision.length() > 0)
			return text + "(" + precision + ((scale != null && scale.length() > 0) ? "," + scale : "") + ")";
		return text;
	}

	/**
	 * Writes the name, schema and definition of a new type into the server object.
	 */
	protected void updateObject() throws VtoException
	{
		// An existing type's rows are labels only, so nothing is written back.
		if (!getVtoObject().isCreating())
			return;
		try
		{
			m_obj.setObjectName(m_nameField.getMixedCaseText());
			Object schema = m_schemaChoice.getSelectedItem();
			// If no schema is chosen, the schema name is "".
			m_obj.setSchemaName(schema == null ? "" : schema.toString());
			m_obj.setSource(m_definitionArea.getText().trim());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public void textValueChanged(TextEvent event)
	{
		if (!m_filling)
			setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (!m_filling)
			setModified(true, true);
	}
}
