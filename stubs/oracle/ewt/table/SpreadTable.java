/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.table.SpreadTable (no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.Scrollable;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.Painter;

/**
 * A grid with a column header above it and a row header beside it. Edits of cells, selection
 * of rows and columns and resizing are told to the table's listeners as TableEvents whose
 * source is the table.
 */
public class SpreadTable extends LWComponent implements Scrollable
{
	private final TableGrid m_grid;
	private final TableHeader m_columnHeader;
	private final TableHeader m_rowHeader;
	private boolean m_rowHeaderVisible = true;
	private final Vector m_editListeners = new Vector();
	private final Vector m_rowListeners = new Vector();
	private final Vector m_columnListeners = new Vector();
	private final Vector m_resizeListeners = new Vector();
	private TableAccessibleGrid m_accessible;

	/**
	 * Creates a table with no data.
	 */
	public SpreadTable()
	{
		this(null, null, null);
	}

	/**
	 * Creates a table of the cells, with the column and row header items (either may be null).
	 */
	public SpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
	{
		setLayout(new BorderLayout());
		m_grid = new TableGrid();
		m_columnHeader = new TableHeader(columnHeader, Header.HORIZONTAL);
		m_rowHeader = new TableHeader(rowHeader, Header.VERTICAL);
		m_columnHeader.setHeaderSelection(new SingleItemSelection());
		add(m_grid, BorderLayout.CENTER);
		_setDataSources(cells, columnHeader, rowHeader);
	}

	/** Returns the grid of cells. */
	public Grid getGrid()
	{
		return m_grid;
	}

	/** Returns the column header. */
	public Header getColumnHeader()
	{
		return m_columnHeader;
	}

	/** Returns the row header. */
	public Header getRowHeader()
	{
		return m_rowHeader;
	}

	/** Shows other cells and header items. */
	public void setDataSources(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
	{
		_setDataSources(cells, columnHeader, rowHeader);
	}

	/** The constructor's part of setDataSources (a subclass's override is not called before it is built). */
	private void _setDataSources(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
	{
		m_grid.setDataSource(cells);
		m_columnHeader.setDataSource(columnHeader);
		m_rowHeader.setDataSource(rowHeader);
		_layoutHeaders();
	}

	/** Returns the cells shown. */
	public TwoDDataSource getDataSource()
	{
		return m_grid.getDataSource();
	}

	/** Shows or hides the row header. */
	public void setRowHeaderVisible(boolean visible)
	{
		m_rowHeaderVisible = visible;
		_layoutHeaders();
	}

	/** Whether the row header is shown. */
	public boolean isRowHeaderVisible()
	{
		return m_rowHeaderVisible && m_rowHeader.getDataSource() != null;
	}

	/** Sets the width of the row header. */
	public void setRowHeaderWidth(int width)
	{
		m_rowHeader.setHeaderWidth(width);
		_layoutHeaders();
	}

	private void _layoutHeaders()
	{
		m_grid.getScrollPane().setColumnHeaderView(
			(m_columnHeader.getDataSource() != null) ? m_columnHeader : null);
		m_grid.getScrollPane().setRowHeaderView(isRowHeaderVisible() ? m_rowHeader : null);
		revalidate();
		repaint();
	}

	/* ---------- what the grid does, for the whole table ---------- */

	/** Sets the width of a column (grid and header). */
	public void setColumnWidth(int column, int width)
	{
		m_grid.setColumnWidth(column, width);
		m_columnHeader.revalidate();
		m_columnHeader.repaint();
	}

	/** Returns the width of a column. */
	public int getColumnWidth(int column)
	{
		return m_grid.getColumnWidth(column);
	}

	/** Sets the width of columns without their own. */
	public void setDefaultColumnWidth(int width)
	{
		m_grid.setDefaultColumnWidth(width);
		m_columnHeader.revalidate();
		m_columnHeader.repaint();
	}

	/** Returns the width of columns without their own. */
	public int getDefaultColumnWidth()
	{
		return m_grid.getDefaultColumnWidth();
	}

	/** Sets the height of a row (grid and row header). */
	public void setRowHeight(int row, int height)
	{
		m_grid.setRowHeight(row, height);
		m_rowHeader.revalidate();
		m_rowHeader.repaint();
	}

	/** Shows or hides a column with its header item. */
	public void setColumnVisible(int column, boolean visible)
	{
		m_grid.setColumnVisible(column, visible);
		m_columnHeader.setItemVisible(column, visible);
	}

	/** Whether a column is shown. */
	public boolean isColumnVisible(int column)
	{
		return m_grid.isColumnVisible(column);
	}

	/**
	 * Shows the column at another place among the columns on screen (the data keeps its order).
	 */
	public void setColumnVisibleIndex(int column, int index)
	{
		m_grid.moveColumn(column, index);
		m_columnHeader.repaint();
	}

	/** Shows or hides the lines between rows. */
	public void setHorizontalSeparatorsVisible(boolean visible)
	{
		m_grid.setHorizontalSeparatorsVisible(visible);
	}

	/** Shows or hides the lines between columns. */
	public void setVerticalSeparatorsVisible(boolean visible)
	{
		m_grid.setVerticalSeparatorsVisible(visible);
	}

	/** Sets the painter of the lines between rows. */
	public void setHorizontalSeparatorPainter(Painter painter)
	{
		m_grid.setHorizontalSeparatorPainter(painter);
	}

	/** Sets the painter of the lines between columns. */
	public void setVerticalSeparatorPainter(Painter painter)
	{
		m_grid.setVerticalSeparatorPainter(painter);
	}

	/** Returns the first row shown. */
	public int getFirstRowOnScreen()
	{
		return m_grid.getFirstRowOnScreen();
	}

	/** Scrolls the row to the top. */
	public void setFirstRowOnScreen(int row)
	{
		m_grid.setFirstRowOnScreen(row);
	}

	/** Scrolls the column to the left. */
	public void setFirstColumnOnScreen(int column)
	{
		m_grid.setFirstColumnOnScreen(column);
	}

	/** Whether horizontal scrolling moves by whole columns. */
	public void setScrollByColumn(boolean byColumn)
	{
		m_grid.setScrollByColumn(byColumn);
	}

	/* ---------- listeners ---------- */

	/** Registers a listener for cell edits. */
	public void addEditListener(TableEditListener listener)
	{
		_add(m_editListeners, listener);
	}

	/** Removes a cell edit listener. */
	public void removeEditListener(TableEditListener listener)
	{
		m_editListeners.removeElement(listener);
	}

	/** Registers a listener for row selection. */
	public void addRowSelectListener(TableRowSelectListener listener)
	{
		_add(m_rowListeners, listener);
	}

	/** Removes a row selection listener. */
	public void removeRowSelectListener(TableRowSelectListener listener)
	{
		m_rowListeners.removeElement(listener);
	}

	/** Registers a listener for column selection. */
	public void addColSelectListener(TableColSelectListener listener)
	{
		_add(m_columnListeners, listener);
	}

	/** Removes a column selection listener. */
	public void removeColSelectListener(TableColSelectListener listener)
	{
		m_columnListeners.removeElement(listener);
	}

	/** Registers a listener for resizing of columns and rows. */
	public void addResizeListener(TableResizeListener listener)
	{
		_add(m_resizeListeners, listener);
	}

	/** Removes a resize listener. */
	public void removeResizeListener(TableResizeListener listener)
	{
		m_resizeListeners.removeElement(listener);
	}

	private static void _add(Vector listeners, Object listener)
	{
		if (listener != null && !listeners.contains(listener))
			listeners.addElement(listener);
	}

	void _setAccessibleGrid(TableAccessibleGrid accessible)
	{
		m_accessible = accessible;
	}

	/* ---------- Scrollable: the table scrolls its own cells ---------- */

	/** The table's own size. */
	public Dimension getPreferredScrollableViewportSize()
	{
		return getPreferredSize();
	}

	/** One row or column. */
	public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
	{
		return 16;
	}

	/** One screen. */
	public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
	{
		return (orientation == javax.swing.SwingConstants.VERTICAL) ? visible.height : visible.width;
	}

	/** The table fills the width it is given and scrolls inside. */
	public boolean getScrollableTracksViewportWidth()
	{
		return true;
	}

	/** The table fills the height it is given and scrolls inside. */
	public boolean getScrollableTracksViewportHeight()
	{
		return true;
	}

	/** The grid of a spread table: tells the table's listeners. */
	private final class TableGrid extends Grid
	{
		protected boolean cellEditing(int column, int row, Object value)
		{
			TableEvent e = new TableEvent(SpreadTable.this, TableEvent.CELL_EDITING, column, row);
			Object[] listeners = m_editListeners.toArray();
			for (int i = 0; i < listeners.length; i++)
				((TableEditListener) listeners[i]).cellEditing(e);
			return true;
		}

		protected void cellEdited(int column, int row)
		{
			TableEvent e = new TableEvent(SpreadTable.this, TableEvent.CELL_EDITED, column, row);
			Object[] listeners = m_editListeners.toArray();
			for (int i = 0; i < listeners.length; i++)
				((TableEditListener) listeners[i]).cellEdited(e);
		}

		protected void processRowSelectEvent(GridEvent event)
		{
			super.processRowSelectEvent(event);
			TableEvent e = new TableEvent(SpreadTable.this, event.getID(), event.getColumn(), event.getRow());
			Object[] listeners = m_rowListeners.toArray();
			for (int i = 0; i < listeners.length; i++)
			{
				TableRowSelectListener l = (TableRowSelectListener) listeners[i];
				switch (event.getID())
				{
					case GridEvent.ROW_SELECTING:
						l.rowSelecting(e);
						break;
					case GridEvent.ROW_SELECTED:
						l.rowSelected(e);
						break;
					case GridEvent.ROW_DESELECTING:
						l.rowDeselecting(e);
						break;
					default:
						l.rowDeselected(e);
						break;
				}
			}
		}

		protected String getCellAccessibleName(int column, int row, Object value)
		{
			if (m_accessible != null)
				return m_accessible.getAccessibleName(column, row, value);
			return super.getCellAccessibleName(column, row, value);
		}
	}

	/** A header of the table: tells the table's column select and resize listeners. */
	private final class TableHeader extends Header implements HeaderResizeListener
	{
		TableHeader(OneDDataSource items, int orientation)
		{
			super(m_grid, items, orientation);
			addResizeListener(this);
		}

		protected void processItemSelectEvent(HeaderEvent event)
		{
			if (getOrientation() != HORIZONTAL)
				return;
			int id = event.getID();
			int column = event.getHeaderItem();
			TableEvent e = new TableEvent(SpreadTable.this, id - HeaderEvent.ITEM_SELECTING
				+ TableEvent.COLUMN_SELECTING, column, -1);
			Object[] listeners = m_columnListeners.toArray();
			for (int i = 0; i < listeners.length; i++)
			{
				TableColSelectListener l = (TableColSelectListener) listeners[i];
				if (id == HeaderEvent.ITEM_SELECTING)
					l.columnSelecting(e);
				else if (id == HeaderEvent.ITEM_SELECTED)
					l.columnSelected(e);
				else if (id == HeaderEvent.ITEM_DESELECTING)
					l.columnDeselecting(e);
				else
					l.columnDeselected(e);
			}
		}

		public void itemResizing(HeaderEvent event)
		{
			_resize(event, true);
		}

		public void itemResized(HeaderEvent event)
		{
			_resize(event, false);
		}

		private void _resize(HeaderEvent event, boolean during)
		{
			boolean column = getOrientation() == HORIZONTAL;
			int item = event.getHeaderItem();
			int id = column ? (during ? TableEvent.COLUMN_RESIZING : TableEvent.COLUMN_RESIZED)
				: (during ? TableEvent.ROW_RESIZING : TableEvent.ROW_RESIZED);
			TableEvent e = new TableEvent(SpreadTable.this, id, column ? item : -1, column ? -1 : item);
			Object[] listeners = m_resizeListeners.toArray();
			for (int i = 0; i < listeners.length; i++)
			{
				TableResizeListener l = (TableResizeListener) listeners[i];
				if (id == TableEvent.COLUMN_RESIZING)
					l.columnResizing(e);
				else if (id == TableEvent.COLUMN_RESIZED)
					l.columnResized(e);
				else if (id == TableEvent.ROW_RESIZING)
					l.rowResizing(e);
				else
					l.rowResized(e);
			}
		}
	}
}
