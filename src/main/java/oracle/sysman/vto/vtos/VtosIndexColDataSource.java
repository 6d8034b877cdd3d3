package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid model of an index's columns: one row per column of the table indexed (and per column
 * expression of the index), with its datatype and its position in the index (empty when the
 * column is not in the index). Clicking a row's header puts the column last into the index or
 * takes it out; the index's server object follows at once.
 */
public class VtosIndexColDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	private VbosIndex obj;

	private Vector rows = new Vector();

	private VtosIndexGenPage page;

	public VtosIndexColDataSource(NullOneDDataSource rowSource, VtosIndexGenPage page)
	{
		super(rowSource);
		this.page = page;
	}

	/**
	 * The table's columns, then the index's column expressions; each row knows its position in
	 * the index.
	 */
	void populate(VbosIndex obj) throws VboInsufficientInitException
	{
		this.obj = obj;
		// Grid rows go first: getRowCount reads rows.size(), so emptying the vector first would
		// leave the old grid rows in place.
		removeRows(0, getRowCount());
		rows.removeAllElements();
		String[][] columns = obj.getAllTableColumnNameAndType();
		for (int i = 0; i < columns.length; i++)
		{
			VbosIndColumn col = VbosIndColumnList.createAColumn(columns[i][0]);
			col.datatype = columns[i][1];
			rows.addElement(col);
		}
		VbosIndColumn[] indexed = obj.getIndexColumns();
		for (int i = 0; i < indexed.length; i++)
		{
			// An index column is matched to a table column by name. One with no match is a column
			// expression and gets its own row at the end.
			VbosIndColumn row = find(indexed[i].name);
			if (row == null)
			{
				row = VbosIndColumnList.createAColumnExpression(indexed[i].name);
				rows.addElement(row);
			}
			// Positions are 1-based in index order; the third index column gets 3.
			row.order = (short) (i + 1);
		}
		addRows(0, rows.size());
	}

	private VbosIndColumn find(String name)
	{
		for (int i = 0; i < rows.size(); i++)
			if (((VbosIndColumn) rows.elementAt(i)).name.equals(name))
				return (VbosIndColumn) rows.elementAt(i);
		return null;
	}

	public boolean elementIsColumnExpression(int row)
	{
		// Rows past the end are never expressions; an expression is recognised only by its
		// datatype text.
		return row < rows.size() && "COLUMN EXPRESSION".equals(((VbosIndColumn) rows.elementAt(row)).datatype);
	}

	/**
	 * A column out of the index goes in last; one in the index comes out and the ones after it
	 * move up.
	 */
	public void nextIndexColumn(int row)
	{
		if (row >= rows.size())
			return;
		VbosIndColumn col = (VbosIndColumn) rows.elementAt(row);
		// Positions stay 1..n with no gaps, which the append below relies on. Removing 2 from 1,
		// 2, 3 turns the 3 into 2.
		if (col.order > 0)
		{
			short removed = col.order;
			// -1 marks a column out of the index; every check here tests order > 0.
			col.order = -1;
			for (int i = 0; i < rows.size(); i++)
			{
				VbosIndColumn other = (VbosIndColumn) rows.elementAt(i);
				if (other.order > removed)
					other.order--;
			}
		}
		else
			col.order = (short) (indexedCount() + 1);
		// The whole position column is redrawn, because taking a column out can shift the
		// positions of every row.
		writeColumns();
		invalidateRows(0, rows.size());
		page.columnsChanged();
	}

	/**
	 * Takes the column expression at the row given out of the grid and the index.
	 */
	void removeExpression(int row)
	{
		if (!elementIsColumnExpression(row))
			return;
		// An expression in the index is first taken out, so the others move up and the server
		// object is rewritten before the row goes.
		if (((VbosIndColumn) rows.elementAt(row)).order > 0)
			nextIndexColumn(row);
		rows.removeElementAt(row);
		removeRows(row, 1);
		page.columnsChanged();
	}

	private int indexedCount()
	{
		int count = 0;
		for (int i = 0; i < rows.size(); i++)
			if (((VbosIndColumn) rows.elementAt(i)).order > 0)
				count++;
		return count;
	}

	/**
	 * The index's columns become those of the grid that have a position, in that order.
	 */
	private void writeColumns()
	{
		try
		{
			// Columns are re-added in grid row order, each with its own position number.
			obj.clearIndexColumnList();
			for (int i = 0; i < rows.size(); i++)
			{
				VbosIndColumn col = (VbosIndColumn) rows.elementAt(i);
				if (col.order > 0)
					obj.addColumnInIndex(new VbosIndColumn(col.name, col.datatype, col.order));
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosIndexColDataSource.writeColumns: " + e.getMessage());
		}
	}

	public int getColumnCount()
	{
		return 3;
	}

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
		return m_msgBundle.getMessage(column == 0 ? "3608" : column == 1 ? "3615" : "8848", false);
	}

	public Object getData(int column, int row)
	{
		VbosIndColumn col = (VbosIndColumn) rows.elementAt(row);
		if (column == 0)
			return col.name;
		if (column == 1)
			return col.datatype;
		return (col.order > 0) ? String.valueOf(col.order) : "";
	}

	/**
	 * Cells can't be edited; positions change only through nextIndexColumn.
	 */
	public void setData(int column, Object value)
	{
	}

	public void setData(int column, int row, Object value)
	{
	}

	private void invalidateRows(int start, int count)
	{
		// Only column 2, the position, is redrawn.
		for (int r = start; r < start + count; r++)
			invalidateCell(2, r);
	}
}
