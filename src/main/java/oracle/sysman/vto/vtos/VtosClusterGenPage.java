/*
 * Shows a cluster's server object in a property page and, while the cluster is being created,
 * collects its name, schema, tablespace, hashing and key columns. onCreatePage must run first to
 * build the fields and a three-column grid backed by the inner KeyColumns source. initializePage
 * then loads the object into them and only afterwards attaches the listeners that mark the page
 * modified. updateObject writes every field back for a new cluster but only the size for an
 * existing one. A negative size or hash key count is shown blank, and a blank field is written as
 * -1.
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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

/**
 * General page of a cluster: name and schema, tablespace, size of a key value's rows, hashing
 * (with the number of hash keys), the key columns in a grid (name, datatype, size; a new
 * cluster's last row adds a column) and the tables stored in the cluster.
 */
public class VtosClusterGenPage extends VtoDBPropertyPage implements TextListener, ItemListener
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Server object read and written by this page; the constructor also registers it with the base
	 * page through setObject.
	 */
	private VbosCluster obj;

	/**
	 * Supplies the data source of the schema choice.
	 */
	private VtosCluster sheetObject;

	private VtxQuotedTextField nameField;

	private LWChoice schemaChoice;

	private LWTextField tablespaceField;

	private NumberTextField sizeField;

	private LWCheckbox hashBox;

	private NumberTextField hashKeysField;

	private LWLabel tablesLabel;

	/**
	 * Grid data source; onCreatePage creates it and initializePage fills it.
	 */
	private KeyColumns keyColumns;

	public VtosClusterGenPage(VbosCluster obj, VtosCluster sheetObject)
	{
		super(m_msgBundle.getMessage("3016", false), sheetObject);
		this.obj = obj;
		this.sheetObject = sheetObject;
		setObject((VboObject) obj);
	}

	protected void onCreatePage()
	{
		// Decides which fields take input: a new cluster's fields all do, while an existing one
		// keeps only the size field open.
		boolean creating = getVtoObject().isCreating();
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer();
		fields.setLayout(new GridBagLayout());
		nameField = new VtxQuotedTextField();
		schemaChoice = new LWChoice();
		schemaChoice.setDataSource(sheetObject.getSchemaSource());
		tablespaceField = new LWTextField(20);
		sizeField = new NumberTextField(10);
		hashBox = new LWCheckbox(m_msgBundle.getMessage("8842", false));
		hashKeysField = new NumberTextField(10);
		tablesLabel = new LWLabel("");
		row(fields, 0, "3017", nameField);
		row(fields, 1, "3018", schemaChoice);
		row(fields, 2, "3039", tablespaceField);
		row(fields, 3, "8843", sizeField);
		row(fields, 4, "8844", hashKeysField);
		// The hash checkbox sits alone in column 0 of row 5, under the hash key count, with no
		// label beside it.
		VtosUtil.addComponent(fields, hashBox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 5,
				new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
		row(fields, 6, "8845", tablesLabel);
		// sizeField is left enabled in both modes because updateObject writes the size for
		// existing clusters too.
		nameField.setEnabled(creating);
		schemaChoice.setEnabled(creating);
		tablespaceField.setEnabled(creating);
		hashBox.setEnabled(creating);
		hashKeysField.setEnabled(creating);
		add(fields, BorderLayout.NORTH);

		// The row source starts empty; KeyColumns grows it with addRows as the grid gains rows.
		NullOneDDataSource rows = new NullOneDDataSource(0);
		keyColumns = new KeyColumns(rows, creating);
		VtxSpreadTable table = new VtxSpreadTable(keyColumns, keyColumns, rows);
		VtoPropertyPage.setGenericSpreadTableProperties(table);
		// Only a new cluster's three grid columns get input handlers, so an existing cluster's key
		// columns stay read-only.
		if (creating)
			for (int i = 0; i < 3; i++)
				table.getGrid().setColumnCellInputHandler(i, new VtxTextFieldInputHandler());
		add(new TableScrollBox(table, 0, 0), BorderLayout.CENTER);
	}

	/**
	 * Puts the label in column 0 without stretch and the field in column 1 of the same row, where
	 * it takes all extra width (weight 1.0).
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
		try
		{
			// Loads the object at level 1 before any getter is used; both init failures are
			// rethrown as VtoException with their message.
			obj.init(1);
			nameField.setText(VtxQuotedTextField.addQuotesIfNeeded(obj.getObjectName()));
			schemaChoice.select(obj.getSchemaName());
			tablespaceField.setText(obj.getTablespace());
			// A negative size shows as an empty field: a value of -1 gives "", and 512 gives
			// "512".
			sizeField.setText(obj.getSize() < 0 ? "" : String.valueOf(obj.getSize()));
			hashBox.setState(obj.isHashCluster());
			hashKeysField.setText(obj.getHashKeys() < 0 ? "" : String.valueOf(obj.getHashKeys()));
			tablesLabel.setText(VtosInfoPage.join(obj.getClusteredTables()));
			keyColumns.populate(obj.getClusterColumns());
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
		catch (VboInitFailureException e)
		{
			throw new VtoException(e.getMessage());
		}
		// Listeners are attached only after the fields are filled, so the loaded values never
		// reach setModified through them.
		nameField.addTextListener(this);
		tablespaceField.addTextListener(this);
		sizeField.addTextListener(this);
		hashKeysField.addTextListener(this);
		hashBox.addItemListener(this);
		schemaChoice.addItemListener(this);
	}

	/**
	 * Writes the page's values into the server object; a name or datatype missing is the server's
	 * to refuse.
	 */
	protected void updateObject() throws VtoException
	{
		try
		{
			if (getVtoObject().isCreating())
			{
				obj.setObjectName(nameField.getMixedCaseText());
				Object schema = schemaChoice.getSelectedItem();
				// With nothing selected the schema name of the server object is left as it was.
				if (schema != null)
					obj.setSchemaName(schema.toString());
				obj.setTablespace(tablespaceField.getText().trim());
				obj.setHashCluster(hashBox.getState());
				obj.setHashKeys(number(hashKeysField));
				// columns() passes only named rows, so the trailing blank row of a new cluster is
				// not sent.
				obj.setClusterColumns(keyColumns.columns());
			}
			// Written in both modes; a blank field sends -1.
			obj.setSize(number(sizeField));
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * Turns a blank field into -1 and trimmed digits into their value, so " 12 " gives 12; any
	 * other text makes parseInt throw NumberFormatException.
	 */
	private static int number(NumberTextField field)
	{
		String text = field.getText().trim();
		return text.equals("") ? -1 : Integer.parseInt(text);
	}

	public void textValueChanged(TextEvent event)
	{
		setModified(true, true);
	}

	public void itemStateChanged(ItemEvent event)
	{
		setModified(true, true);
	}

	/**
	 * The key columns' grid: name, datatype and size; a new cluster's grid ends in an empty row
	 * that a typed name turns into a column.
	 */
	private class KeyColumns extends VtxGridAndColHeadDataSource
	{
		/**
		 * Holds the VbosTabColumn of each grid row; a row's index in the grid is its index here.
		 */
		private java.util.Vector rows = new java.util.Vector();

		/**
		 * True only for a new cluster; only then does the grid keep a blank row at the end.
		 */
		private boolean editable;

		KeyColumns(NullOneDDataSource rowSource, boolean editable)
		{
			super(rowSource);
			this.editable = editable;
		}

		void populate(VbosTabColumn[] columns)
		{
			// The old rows must be removed before the vector is cleared, because getRowCount reads
			// the vector's size and would give 0 afterwards.
			removeRows(0, getRowCount());
			rows.removeAllElements();
			for (int i = 0; i < columns.length; i++)
				rows.addElement(columns[i]);
			if (editable)
				rows.addElement(VbosTabColumnList.createAColumn((short) rows.size()));
			addRows(0, rows.size());
		}

		VbosTabColumn[] columns()
		{
			// Keeps rows whose name is not empty, in grid order: rows named A, B and "" give an
			// array of two.
			java.util.Vector named = new java.util.Vector();
			for (int i = 0; i < rows.size(); i++)
				if (((VbosTabColumn) rows.elementAt(i)).name.length() > 0)
					named.addElement(rows.elementAt(i));
			VbosTabColumn[] columns = new VbosTabColumn[named.size()];
			named.copyInto(columns);
			return columns;
		}

		public int getColumnCount()
		{
			return 3;
		}

		/**
		 * Both counts are 3, matching the three headers that getData(int) returns.
		 */
		public int getItemCount()
		{
			return 3;
		}

		public int getRowCount()
		{
			return rows.size();
		}

		public Object getData(int column)
		{
			// Column 0 and column 1 get their own header texts; any other index gets the third.
			return m_msgBundle.getMessage(column == 0 ? "3608" : column == 1 ? "3615" : "3616", false);
		}

		public Object getData(int column, int row)
		{
			VbosTabColumn c = (VbosTabColumn) rows.elementAt(row);
			if (column == 0)
				return c.name;
			if (column == 1)
				return c.datatype;
			// A length of 0 or less shows as an empty cell.
			return (c.length > 0) ? String.valueOf(c.length) : "";
		}

		/**
		 * Headers can't be edited, so a value given for one is ignored.
		 */
		public void setData(int column, Object value)
		{
		}

		public void setData(int column, int row, Object value)
		{
			VbosTabColumn c = (VbosTabColumn) rows.elementAt(row);
			// Quotes are stripped from the name, or it is upper-cased; the datatype is
			// upper-cased; a blank length becomes 0. The cast to short keeps only the low 16 bits,
			// so 40000 becomes -25536.
			String text = (value == null) ? "" : value.toString().trim();
			if (column == 0)
				c.name = VtxQuotedTextField.stripQuotesOrUpcase(text);
			else if (column == 1)
				c.datatype = text.toUpperCase();
			else
				c.length = (short) (text.equals("") ? 0 : Integer.parseInt(text));
			// Naming the last row appends a new blank row, so a new cluster always ends in one.
			// With rows 0 to 2, naming row 2 adds row 3 at position 3, while naming row 1 adds
			// nothing.
			if (row == rows.size() - 1 && c.name.length() > 0)
			{
				rows.addElement(VbosTabColumnList.createAColumn((short) rows.size()));
				addRows(rows.size() - 1, 1);
			}
			setModified(true, true);
		}
	}
}
