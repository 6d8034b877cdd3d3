package oracle.sysman.vto.vtol;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The general page of a replication object that its sheet shows read from the dictionary: the
 * values of the object's row (one query, a label each) and a table of its rows of another query;
 * both queries take the object's name parts as bind values.
 */
public class VtolRMGeneralPage extends VtolRMPropertyPage
{
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	private String[] m_labelIds;
	private String m_valuesQuery;
	private String m_tableId;
	private String[] m_columnIds;
	private String m_rowsQuery;
	private String[] m_binds;
	private LWLabel[] m_values;
	private ArrayTwoDDataSource m_rows;

	/**
	 * A page over the server object given (whose session runs the queries).
	 *
	 * @param labelIds    the messages of the values of the object's row
	 * @param valuesQuery the query of the object's row
	 * @param tableId     the message of the table
	 * @param columnIds   the messages of the table's columns
	 * @param rowsQuery   the query of the table's rows
	 * @param binds       the values of both queries
	 */
	public VtolRMGeneralPage(VboObject obj, String[] labelIds, String valuesQuery, String tableId, String[] columnIds,
			String rowsQuery, String[] binds)
	{
		super(msgBundle.getMessage("3311", false), obj);
		m_labelIds = labelIds;
		m_valuesQuery = valuesQuery;
		m_tableId = tableId;
		m_columnIds = columnIds;
		m_rowsQuery = rowsQuery;
		m_binds = binds;
	}

	protected void onCreatePage()
	{
		setLayout(new GridBagLayout());
		// One value label per label id, each in grid row i. Titles go in column 0, and values go
		// in column 1, where they stretch horizontally.
		m_values = new LWLabel[m_labelIds.length];
		for (int i = 0; i < m_labelIds.length; i++)
		{
			m_values[i] = new LWLabel();
			// In GridBagConstraints, fill 0 is NONE, 1 is BOTH and 2 is HORIZONTAL.
			_addComponent(this, new LWLabel(msgBundle.getMessage(m_labelIds[i], false) + ":"), GridBagConstraints.WEST, 0, 1,
					1, 0, i, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
			_addComponent(this, m_values[i], GridBagConstraints.WEST, 2, 1, 1, 1, i, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
		}
		String[] headers = new String[m_columnIds.length];
		for (int i = 0; i < headers.length; i++)
			headers[i] = msgBundle.getMessage(m_columnIds[i], false);
		// The table starts with no rows, and its column count is taken from the headers.
		m_rows = new ArrayTwoDDataSource(headers.length, 0);
		SpreadTable table = new SpreadTable(m_rows, new ArrayOneDDataSource(headers), null);
		setGenericSpreadTableProperties(table);
		for (int i = 0; i < headers.length; i++)
			table.setColumnWidth(i, 150);
		// The table title sits in the row after the last value, and the table in the row below it;
		// both span two columns. For example, with four labels the title goes in row 4 and the
		// table in row 5.
		_addComponent(this, new LWLabel(msgBundle.getMessage(m_tableId, false) + ":"), GridBagConstraints.WEST, 0, 1, 2, 0,
				m_labelIds.length, new Insets(10, 5, 0, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, new ScrollBox(table, 0, 0), GridBagConstraints.WEST, 1, 1, 2, 0, m_labelIds.length + 1,
				new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0);
	}

	/**
	 * Reads the object's row and the table's rows.
	 */
	protected void initializePage() throws VtoException
	{
		try
		{
			// Both queries take the same binds, so their placeholders must match m_binds in number
			// and order.
			String[][] values = VboDBObjectHelper.narrow(getObject()).executeQueryWithBinds(m_valuesQuery, m_binds);
			for (int i = 0; i < m_values.length; i++)
				m_values[i].setText((values.length > 0 && values[0][i] != null) ? values[0][i] : "");
			String[][] rows = VboDBObjectHelper.narrow(getObject()).executeQueryWithBinds(m_rowsQuery, m_binds);
			// Old rows are removed first, so a reload replaces them rather than appending.
			if (m_rows.getRowCount() > 0)
				m_rows.removeRows(0, m_rows.getRowCount());
			// setData takes the column first, then the row.
			m_rows.addRows(0, rows.length);
			for (int row = 0; row < rows.length; row++)
				for (int column = 0; column < m_columnIds.length; column++)
					m_rows.setData(column, row, rows[row][column]);
		}
		catch (VdbSQLException e)
		{
			// SQL and connection failures alike become a VtoException carrying the database's
			// reason.
			VxxtTRACE.out("VtolRMGeneralPage.initializePage: " + e.reason);
			throw new VtoException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VtolRMGeneralPage.initializePage: " + e.reason);
			throw new VtoException(e.reason);
		}
	}
}
