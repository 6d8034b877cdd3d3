/*
 * Abstract single-row-selection spreadsheet that lists one type of parameter for a resource. The
 * constructor asks the subclass for its data source, column widths and tooltip. It falls back to
 * an empty one-column source when setupDataSource returns null. These subclass methods run inside
 * this constructor, before any subclass fields are initialized. initialize fetches the parameters
 * of m_parameterType and lets the subclass adjust them. It then clears the rows, validates the
 * columns, sets up input handling and adds one row per parameter through populateRow.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class StandbyParamTable extends SpreadTable
{

	protected static MessageBundle msgBundle
		= new MessageBundle("StandbyVto");

	protected StandbyParamPage m_page;

	protected boolean m_readOnly;

	protected String m_parameterType;

	protected Grid m_grid = null;

	protected ArrayTwoDDataSource m_dataSource;

	protected StandbyParamInputHandler m_inputHandler = null;

	/**
	 * Set to 1 by the dummy source, otherwise by whatever the subclass's setupDataSource leaves.
	 * Used as the preferred number of columns on screen.
	 */
	protected int m_numColumns;

	protected VboResource m_vboObj;

	protected StandbyContext m_ctx;

	private static final int PREFERRED_NUM_ROWS = 18;

	protected VboTableInfo m_xmlTable;

	public StandbyParamTable(String parameterType, StandbyParamPage page,
			boolean readOnly, VboResource vboObj, StandbyContext ctx)
	{
		m_page = page;
		m_readOnly = readOnly;
		m_parameterType = parameterType;
		m_vboObj = vboObj;
		m_ctx = ctx;

		m_grid = getGrid();
		m_grid.setGridSelection(new SingleRowSelection());
		// A null result from the subclass means an empty single-column table is used instead.
		m_dataSource = setupDataSource();
		if (m_dataSource == null)
			m_dataSource = setupDummyDataSource();
		setColumnWidths();
		setToolTipClient();

		m_grid.setPreferredColumnsOnScreen(m_numColumns);
		m_grid.setPreferredRowsOnScreen(18);

		// Editable tables get an image painter in column 0.
		if (!m_readOnly)
		{
			m_grid.setColumnPainter(0, new FixedAlignmentPainter(
					new ImagePainter(null, 0)));
		}
	}

	public void addEmptyRow()
	{
		// Appends one row after the current last row.
		int rowCount = m_grid.getRowCount();
		m_dataSource.addRows(rowCount, 1);
	}

	protected void clearTable()
	{
		// The grid's source is cast to ArrayTwoDDataSource to remove all rows at once. An empty
		// table is left untouched.
		TwoDDataSource ds = m_grid.getDataSource();
		int rowCount = ds.getRowCount();
		if (rowCount > 0)
		{
			((ArrayTwoDDataSource) ds).removeRows(0, rowCount);
		}
	}

	protected void enhanceXmlTable()
	{
	}

	abstract String getDescription(int i);

	public String getPropertyName(int row)
	{
		return "";
	}

	public int getRowCount()
	{
		return m_grid.getRowCount();
	}

	public int getSelectedRow()
	{
		int[] selectedRows = m_grid.getGridSelection().getSelectedRows();
		// With no selection, row 0 is returned rather than an error value.
		if (selectedRows == null || selectedRows.length == 0)
			return 0;
		return selectedRows[0];
	}

	public String getValue(int row, int col)
	{
		TwoDDataSource ds = m_grid.getDataSource();
		String val = "";
		// The data source takes the column first and the row second.
		val = (String) ds.getData(col, row);
		return val;
	}

	public String getValueType(int row, int col)
	{
		return "";
	}

	/**
	 * Stops at the first XML row. Returns false when there is no grid or there are no rows.
	 */
	public boolean haveXMLValues()
	{
		if (m_grid == null)
		{
			return false;
		}
		int rowCount = m_grid.getDataSource().getRowCount();
		if (rowCount == 0)
		{
			return false;
		}
		for (int i = 0; i < rowCount; i++)
		{
			if (isRowXMLType(i))
			{
				return true;
			}
		}
		return false;
	}

	public void initialize(VboResource obj)
			throws
				VboInsufficientInitException,
				VboInitFailureException
	{
		VxxtTRACE.out("StandbyParamTable::initializePage()");

		m_xmlTable = obj.getParameters(m_parameterType);

		// Runs before clearing, so a subclass may change m_xmlTable before it is validated and
		// displayed.
		enhanceXmlTable(); // override in subclass if xml table needs enhancement

		// Rows are cleared even when the new result is null or empty, so the table then shows
		// nothing.
		clearTable();

		if (m_xmlTable != null && m_xmlTable.rows.length > 0)
		{

			try
			{
				// Invalid columns are reported in a dialog, and the table is left empty without an
				// input handler.
				validateTableData(m_xmlTable.columns);
			} catch (VxxInternalException ie)
			{
				VxxtTRACE.out("VxxInternalException" + ie.getMessage());
				VxxUtil.displayExceptionBox(ie);
				return;
			}

			// The input handler receives all rows before any of them is populated.
			setupInputHandler(m_xmlTable.rows);

			int rowCount = m_xmlTable.rows.length;
			if (rowCount == 0)
			{
				m_dataSource.addRows(0, 1);
				m_dataSource.setData(0, 0, msgBundle.getMessage("3403",
														false));
			} else
			{
				for (int i = 0; i < rowCount; i++)
				{
					populateRow(m_xmlTable.rows[i]);
				}
			}
		}
	}

	public boolean isReadOnly(int row)
	{
		return false;
	}

	public boolean isRowXMLType(int row)
	{
		return false;
	}

	public abstract void lostFocusTakeAction();

	/**
	 * Writes the edited text into the cell that currently has focus. Column and row are passed in
	 * that order.
	 */
	public void lostFocusTellDataSource(String changedText)
	{
		Cell currCell = m_grid.getFocusCell();
		int row = currCell.row;
		int col = currCell.column;
		m_grid.getDataSource().setData(col, row, changedText);
	}

	abstract void populateRow(String arg0[]);

	public void removeSelectedRow()
	{
		int[] selectedRows = m_grid.getGridSelection().getSelectedRows();
		if (selectedRows == null || selectedRows.length == 0)
			return;
		// Only reached when a selection exists, so the row removed is the first selected one.
		int selectedRow = getSelectedRow();
		m_dataSource.removeRows(selectedRow, 1);
	}

	abstract void setColumnWidths();

	protected void setToolTipClient()
	{
		((LWComponent) m_grid)
				.setToolTipValue(GridToolTipClient.getToolTipClient());
	}

	abstract ArrayTwoDDataSource setupDataSource();

	/**
	 * Builds a one-column, zero-row source with an empty column header and installs it on the
	 * table.
	 */
	private ArrayTwoDDataSource setupDummyDataSource()
	{
		m_numColumns = 1;
		String columnValues[] =
			{ "" };
		ArrayOneDDataSource columnSource = new ArrayOneDDataSource(columnValues);
		ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(m_numColumns,
				0);
		setDataSources(dataSource, columnSource, null);
		return dataSource;
	}

	abstract void setupInputHandler(String ds[][]);

	abstract void validateTableData(VboColumnInfo vboColInfo[])
			throws
				VxxInternalException;
}
