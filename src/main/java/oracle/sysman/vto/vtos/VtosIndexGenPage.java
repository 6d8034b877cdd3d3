/*
 * Lays out the index's fields above a spread table whose model is VtosIndexColDataSource, fills
 * them from the VbosIndex, and only then attaches the listeners. The filling flag keeps callbacks
 * and grid changes made while the page loads from marking it modified. The name, both schemas, the
 * table and the options can be edited only while the index is being created. Only a new index gets
 * a row header with a popup handler that edits the index's columns. Changing the table or its
 * schema writes them to the server object at once and reloads the grid; the other fields reach the
 * object only in updateObject.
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
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;

/**
 * General page of an index: name and schema, the table it is on (schema and name), tablespace,
 * the options (unique, bitmap, reverse) and the table's columns with their positions in the
 * index (a click on a row's header puts a column in or takes it out).
 */
public class VtosIndexGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosIndex obj;

	private VtosIndex sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	private LWChoice tableSchemaChoice;

	private VtxQuotedTextField tableField;

	private LWTextField tablespaceField;

	private LWCheckbox uniqueBox;

	private LWCheckbox bitmapBox;

	private LWCheckbox reverseBox;

	private VtosIndexColDataSource columns;

	private VtxSingleRowSelection selection;

	/**
	 * True only while initializePage loads values; listener callbacks and columnsChanged do
	 * nothing during that time.
	 */
	private boolean filling = false;

	public VtosIndexGenPage(VbosIndex obj, VtosIndex sheetObject)
	{
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		this.obj = obj;
		this.sheetObject = sheetObject;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		// Creation mode decides which fields are enabled and whether the grid gets a row header.
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		nameField = new VtxQuotedTextField();
		schemaChoice = new LWChoice();
		// Both schema choices share the sheet object's schema source.
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		tableSchemaChoice = new LWChoice();
		tableSchemaChoice.setDataSource(sheetObject.getSchemaSource());
		tableField = new VtxQuotedTextField();
		tablespaceField = new LWTextField(20);
		uniqueBox = new LWCheckbox(m_msgBundle.getMessage("8849", false));
		bitmapBox = new LWCheckbox(m_msgBundle.getMessage("8850", false));
		reverseBox = new LWCheckbox(m_msgBundle.getMessage("8851", false));
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		row(fields, 2, "8852", tableSchemaChoice);
		row(fields, 3, "3079", tableField);
		row(fields, 4, "3039", tablespaceField);
		EwtContainer options = new EwtContainer();
		options.add(uniqueBox);
		options.add(bitmapBox);
		options.add(reverseBox);
		VtosUtil.addComponent(fields, options, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 5,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		tableSchemaChoice.setEnabled(creating);
		tableField.setEnabled(creating);
		// Passing creating means the options are enabled only for a new index.
		setOptionsGroupState(creating);
		add(fields, BorderLayout.NORTH);

		// The row source starts with no rows; populate adds them.
		NullOneDDataSource rows = new NullOneDDataSource(0);
		columns = new VtosIndexColDataSource(rows, this);
		VtxSpreadTable table = new VtxSpreadTable(columns, columns, rows);
		VtoPropertyPage.setGenericSpreadTableProperties(table);
		selection = new VtxSingleRowSelection();
		// Single-row selection; onPressedDropExpressionTBButton uses the first selected row.
		table.getGrid().setGridSelection(selection);
		// Existing indexes get no row header, so their columns can't be changed from this page.
		if (creating)
		{
			table.setRowHeaderVisible(true);
			Header header = table.getRowHeader();
			header.setItemInputHandler(new VtosIndColPopupMenuHandler(this, columns, selection));
		}
		add(new TableScrollBox(table, 0, 0), BorderLayout.CENTER);
	}

	private static void row(EwtContainer panel, int y, String labelId, java.awt.Component field)
	{
		VtosUtil.addComponent(panel, new LWLabel(m_msgBundle.getMessage(labelId, false)), GridBagConstraints.WEST,
				GridBagConstraints.NONE, 1, 1, 0, y, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		VtosUtil.addComponent(panel, field, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, y,
				new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
	}

	/**
	 * Enables or disables the options (unique, bitmap, reverse); a spatial index has none, and
	 * those of an existing index can't change.
	 */
	public void setOptionsGroupState(boolean enabled)
	{
		// getVtoObject() may be null and is checked; the options are enabled only while creating,
		// so setOptionsGroupState(true) on an existing index leaves all three disabled.
		boolean creating = getVtoObject() != null && getVtoObject().isCreating();
		uniqueBox.setEnabled(enabled && creating);
		bitmapBox.setEnabled(enabled && creating);
		reverseBox.setEnabled(enabled && creating);
	}

	protected void initializePage() throws VtoException
	{
		// Set before any field is filled and reset in finally, so it is cleared even when loading
		// fails.
		filling = true;
		try
		{
			obj.init(VbosIndex.GENERAL_INIT);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			tableSchemaChoice.select(obj.getOnSchema());
			tableField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getOnObject()));
			tablespaceField.setText(obj.getTablespace());
			uniqueBox.setState(obj.isUnique());
			bitmapBox.setState(obj.isBitmap());
			reverseBox.setState(obj.isReverse());
			// The grid is filled last, from the object just initialized.
			columns.populate(obj);
		}
		catch (VboInsufficientInitException e)
		{
			// Both init failures are passed on as VtoException with the same message.
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		finally
		{
			filling = false;
		}
		// Listeners are attached only after the fields hold the object's values, so loading is not
		// taken for an edit.
		nameField.addTextListener(this);
		tableField.addTextListener(this);
		tablespaceField.addTextListener(this);
		schemaChoice.addItemListener(this);
		tableSchemaChoice.addItemListener(this);
		uniqueBox.addItemListener(this);
		bitmapBox.addItemListener(this);
		reverseBox.addItemListener(this);
	}

	/**
	 * A new index's table (schema and name) goes to the server object at once, so that the grid
	 * lists that table's columns.
	 */
	private void tableChanged()
	{
		try
		{
			// With no schema selected, the object's table schema is left as it was.
			Object schema = tableSchemaChoice.getSelectedItem();
			if (schema != null)
				obj.setOnSchema(schema.toString());
			// textValueChanged calls this on every change to the table field, so the grid reloads
			// each time the text changes.
			obj.setOnObject(tableField.getMixedCaseText());
			columns.populate(obj);
		}
		catch (VboInsufficientInitException e)
		{
			// Called from listeners, so failures are shown as alerts instead of being thrown.
			showAlert(e.getMessage(), 0, 1);
		}
		catch (VboInitFailureException e)
		{
			showAlert(e.getMessage(), 0, 1);
		}
	}

	protected void updateObject() throws VtoException
	{
		try
		{
			// The name, schema and options are written only while creating; the tablespace is
			// always written, trimmed, so " USERS " becomes "USERS".
			if (getVtoObject().isCreating())
			{
				obj.setObjectName(nameField.getMixedCaseText());
				Object schema = schemaChoice.getSelectedItem();
				if (schema != null)
					obj.setSchemaName(schema.toString());
				obj.setUnique(uniqueBox.getState());
				obj.setBitmap(bitmapBox.getState());
				obj.setReverse(reverseBox.getState());
			}
			obj.setTablespace(tablespaceField.getText().trim());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * The row header's menu removes the selected column expression.
	 */
	public void onPressedDropExpressionTBButton()
	{
		int[] rows = selection.getSelectedRows();
		// Does nothing without a selection; removeExpression also ignores rows that aren't column
		// expressions.
		if (rows != null && rows.length > 0)
			columns.removeExpression(rows[0]);
	}

	/**
	 * The index's columns changed in the grid.
	 */
	void columnsChanged()
	{
		// Grid changes made while the page loads are not edits.
		if (!filling)
			setModified(true, true);
	}

	public void textValueChanged(TextEvent event)
	{
		if (filling)
			return;
		// An edit to the table field reloads the grid before the page is marked modified.
		if (event.getSource() == tableField)
			tableChanged();
		setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		if (filling)
			return;
		// Only the table's schema reloads the grid; a change to the index's own schema just marks
		// the page modified.
		if (event.getSource() == tableSchemaChoice)
			tableChanged();
		setModified(true, true);
	}
}
