/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.Grid (no registry serves it):
 * only the members this project calls, written from its callers. The cells are shown and edited
 * by a Swing JTable inside this light-weight component; selection, focus cell, painters, input
 * handlers and events are the grid's own.
 */
package oracle.ewt.grid;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * A grid of cells showing a TwoDDataSource. Cells are painted by the column's painter (or the
 * default painter), edited through the column's CellInputHandler (or the default one), and
 * selected through the GridSelection, which tells the GridRowSelectListeners.
 */
public class Grid extends oracle.ewt.EwtComponent
{
	private static final int _DEFAULT_COLUMN_WIDTH = 75;

	private TwoDDataSource m_dataSource;
	private final GridTable m_table;
	private final JScrollPane m_scroll;
	private boolean m_scrollByColumn = true;
	private final GridModel m_model;
	private final DataListener m_dataListener = new DataListener();
	private GridSelection m_selection;
	private Cell m_focusCell;
	private boolean m_drawFocus;
	private Painter m_defaultPainter;
	private final HashMap m_columnPainters = new HashMap();
	private CellInputHandler m_defaultHandler = new TextFieldInputHandler();
	private final HashMap m_columnHandlers = new HashMap();
	private final HashMap m_columnWidths = new HashMap();
	private final HashMap m_hiddenColumns = new HashMap();
	private final HashMap m_hiddenRows = new HashMap();
	private int m_defaultColumnWidth = _DEFAULT_COLUMN_WIDTH;
	private int m_rowsOnScreen = 0;
	private int m_columnsOnScreen = 0;
	private AppearanceManager m_appearance;
	private StandardNavigator m_navigator;
	private final Vector m_rowListeners = new Vector();

	/**
	 * Creates a grid with no data source.
	 */
	public Grid()
	{
		this(null);
	}

	/**
	 * Creates a grid showing the data source.
	 */
	public Grid(TwoDDataSource dataSource)
	{
		setLayout(new BorderLayout());
		m_model = new GridModel();
		m_table = new GridTable(m_model);
		m_table.setRowSelectionAllowed(false);
		m_table.setColumnSelectionAllowed(false);
		m_table.setCellSelectionEnabled(false);
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_table.setTableHeader(null);
		m_table.setSurrendersFocusOnKeystroke(true);
		m_table.setDefaultRenderer(Object.class, new CellRenderer());
		m_table.setDefaultEditor(Object.class, new CellEditor());
		m_table.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				_mousePressed(e);
			}
		});
		m_table.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				_keyPressed(e);
			}
		});
		m_scroll = new JScrollPane(m_table);
		m_scroll.setBorder(null);
		m_scroll.getViewport().setBackground(m_table.getBackground());
		add(m_scroll, BorderLayout.CENTER);
		forwardEvents(m_table);
		m_selection = new SingleRowSelection();
		((BaseGridSelection) m_selection)._setGrid(this);
		setDataSource(dataSource);
	}

	/**
	 * Returns the Swing table that shows the cells (for the spread table and headers built on
	 * this grid).
	 */
	public JTable getTable()
	{
		return m_table;
	}

	/**
	 * Returns the scroll pane the cells scroll in; a spread table puts its headers into it.
	 */
	public JScrollPane getScrollPane()
	{
		return m_scroll;
	}

	/** Returns the data source shown. */
	public TwoDDataSource getDataSource()
	{
		return m_dataSource;
	}

	/** Shows another data source. */
	public void setDataSource(TwoDDataSource dataSource)
	{
		if (m_table.isEditing())
			m_table.getCellEditor().cancelCellEditing();
		if (m_dataSource != null)
			m_dataSource.removeDataSourceListener(m_dataListener);
		m_dataSource = dataSource;
		if (m_dataSource != null)
			m_dataSource.addDataSourceListener(m_dataListener);
		m_focusCell = null;
		if (m_selection instanceof BaseGridSelection)
			((BaseGridSelection) m_selection)._clear();
		_structureChanged();
	}

	/** Returns the number of rows of the data source. */
	public int getRowCount()
	{
		return (m_dataSource == null) ? 0 : m_dataSource.getRowCount();
	}

	/** Returns the number of columns of the data source. */
	public int getColumnCount()
	{
		return (m_dataSource == null) ? 0 : m_dataSource.getColumnCount();
	}

	/** Enables or disables the grid and its cells. */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_table.setEnabled(enabled);
		if (!enabled)
			cancelCellEdit();
	}

	/** Gives the focus to the cells. */
	public void requestFocus()
	{
		m_table.requestFocus();
	}

	/** Whether the cells have the focus. */
	public boolean hasFocus()
	{
		return m_table.hasFocus();
	}

	/* ---------- selection and focus ---------- */

	/** Returns the selection. */
	public GridSelection getGridSelection()
	{
		return m_selection;
	}

	/** Uses another selection (the old one is cleared). */
	public void setGridSelection(GridSelection selection)
	{
		if (selection == null)
			selection = NullGridSelection.getGridSelection();
		if (m_selection instanceof BaseGridSelection)
			((BaseGridSelection) m_selection)._setGrid(null);
		m_selection = selection;
		if (m_selection instanceof BaseGridSelection)
			((BaseGridSelection) m_selection)._setGrid(this);
		m_table.repaint();
	}

	/** Returns the focus cell, or null. */
	public Cell getFocusCell()
	{
		return m_focusCell;
	}

	/** Moves the focus to a cell (null: none). */
	public void setFocusCell(Cell cell)
	{
		if (cell != null && (cell.row < 0 || cell.row >= getRowCount()
			|| cell.column < 0 || cell.column >= getColumnCount()))
			cell = null;
		m_focusCell = cell;
		if (cell != null)
		{
			int column = m_table.convertColumnIndexToView(cell.column);
			m_table.changeSelection(cell.row, column, false, false);
			m_table.scrollRectToVisible(m_table.getCellRect(cell.row, column, true));
		}
		m_table.repaint();
	}

	/** Whether the focus cell is drawn with a highlight. */
	public void setDrawFocusCellHighlite(boolean draw)
	{
		m_drawFocus = draw;
		m_table.repaint();
	}

	/** Registers a listener for row selection. */
	public void addRowSelectListener(GridRowSelectListener listener)
	{
		if (listener != null && !m_rowListeners.contains(listener))
			m_rowListeners.addElement(listener);
	}

	/** Removes a row selection listener. */
	public void removeRowSelectListener(GridRowSelectListener listener)
	{
		m_rowListeners.removeElement(listener);
	}

	/**
	 * Tells the row select listeners about a selection change of a row.
	 */
	protected void processRowSelectEvent(GridEvent event)
	{
		Object[] listeners = m_rowListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			GridRowSelectListener l = (GridRowSelectListener) listeners[i];
			switch (event.getID())
			{
				case GridEvent.ROW_SELECTING:
					l.rowSelecting(event);
					break;
				case GridEvent.ROW_SELECTED:
					l.rowSelected(event);
					break;
				case GridEvent.ROW_DESELECTING:
					l.rowDeselecting(event);
					break;
				default:
					l.rowDeselected(event);
					break;
			}
		}
	}

	void _fireRowEvent(int id, int row)
	{
		processRowSelectEvent(new GridEvent(this, id, (m_focusCell == null) ? 0 : m_focusCell.column, row));
		m_table.repaint();
	}

	/** Sets the navigator the Enter key goes through. */
	public void setGridKeyNavigator(StandardNavigator navigator)
	{
		m_navigator = navigator;
	}

	/** Returns the navigator the Enter key goes through. */
	public StandardNavigator getGridKeyNavigator()
	{
		if (m_navigator == null)
			m_navigator = new StandardNavigator();
		return m_navigator;
	}

	/* ---------- painting ---------- */

	/** Sets the painter for cells of columns with no painter of their own. */
	public void setDefaultPainter(Painter painter)
	{
		m_defaultPainter = painter;
		m_table.repaint();
	}

	/** Returns the default painter (null: the value's text or image). */
	public Painter getDefaultPainter()
	{
		return m_defaultPainter;
	}

	/** Sets the painter for a column (null: the default). */
	public void setColumnPainter(int column, Painter painter)
	{
		m_columnPainters.put(Integer.valueOf(column), painter);
		m_table.repaint();
	}

	/** Returns the painter of a column, or null. */
	public Painter getColumnPainter(int column)
	{
		return (Painter) m_columnPainters.get(Integer.valueOf(column));
	}

	/** Sets the appearance manager giving colors and fonts of cells. */
	public void setAppearanceManager(AppearanceManager manager)
	{
		m_appearance = manager;
		m_table.repaint();
	}

	/** Returns the appearance manager. */
	public AppearanceManager getAppearanceManager()
	{
		if (m_appearance == null)
			m_appearance = new SingleAppearanceManager();
		return m_appearance;
	}

	/** Shows or hides the lines between rows. */
	public void setHorizontalSeparatorsVisible(boolean visible)
	{
		m_table.setShowHorizontalLines(visible);
	}

	/** Whether the lines between rows are shown. */
	public boolean getHorizontalSeparatorsVisible()
	{
		return m_table.getShowHorizontalLines();
	}

	/** Sets the painter of the lines between columns; a painter that paints nothing hides them. */
	public void setVerticalSeparatorPainter(Painter painter)
	{
		m_table.setShowVerticalLines(painter == null
			|| !(painter instanceof oracle.ewt.painter.NullPainter));
	}

	/** Shows or hides the lines between columns. */
	public void setVerticalSeparatorsVisible(boolean visible)
	{
		m_table.setShowVerticalLines(visible);
	}

	/** Whether the lines between columns are shown. */
	public boolean getVerticalSeparatorsVisible()
	{
		return m_table.getShowVerticalLines();
	}

	/**
	 * Sets the painter of the lines between rows; a painter that paints nothing hides them.
	 */
	public void setHorizontalSeparatorPainter(Painter painter)
	{
		m_table.setShowHorizontalLines(painter == null
			|| !(painter instanceof oracle.ewt.painter.NullPainter));
	}

	/** Whether a border is drawn around the grid. */
	public void setOverlayBorderVisible(boolean visible)
	{
		m_table.setBorder(visible ? javax.swing.BorderFactory.createLineBorder(Color.gray) : null);
	}

	/* ---------- input ---------- */

	/** Sets the input handler for columns with none of their own. */
	public void setDefaultInputHandler(CellInputHandler handler)
	{
		m_defaultHandler = (handler == null) ? NullInputHandler.getCellInputHandler() : handler;
	}

	/** Returns the default input handler. */
	public CellInputHandler getDefaultInputHandler()
	{
		return m_defaultHandler;
	}

	/** Sets the input handler of a column (null: the default). */
	public void setColumnCellInputHandler(int column, CellInputHandler handler)
	{
		if (m_table.isEditing())
			m_table.getCellEditor().cancelCellEditing();
		m_columnHandlers.put(Integer.valueOf(column), handler);
	}

	/** Returns the input handler set for a column, or null. */
	public CellInputHandler getColumnCellInputHandler(int column)
	{
		return (CellInputHandler) m_columnHandlers.get(Integer.valueOf(column));
	}

	/** Returns the input handler used for the cells of a column. */
	public CellInputHandler getCellInputHandler(int column)
	{
		CellInputHandler h = (CellInputHandler) m_columnHandlers.get(Integer.valueOf(column));
		return (h == null) ? m_defaultHandler : h;
	}

	/**
	 * Called before an edited value is stored; returns false to keep the old value.
	 */
	protected boolean cellEditing(int column, int row, Object value)
	{
		return true;
	}

	/**
	 * Called after an edited value was stored in the data source.
	 */
	protected void cellEdited(int column, int row)
	{
	}

	/**
	 * Starts editing the cell with its input handler's control; returns false when the cell
	 * can't be edited.
	 */
	public boolean startCellEdit(int column, int row)
	{
		int view = m_table.convertColumnIndexToView(column);
		if (view < 0 || row < 0 || row >= getRowCount())
			return false;
		setFocusCell(new Cell(column, row));
		boolean editing = m_table.editCellAt(row, view);
		if (editing && m_table.getEditorComponent() != null)
			m_table.getEditorComponent().requestFocus();
		return editing;
	}

	/** Ends an edit in progress without storing its value. */
	public void cancelCellEdit()
	{
		if (m_table.isEditing())
			m_table.getCellEditor().cancelCellEditing();
	}

	/** Ends an edit in progress, storing its value. */
	public boolean commitCellEdit()
	{
		return !m_table.isEditing() || m_table.getCellEditor().stopCellEditing();
	}

	/* ---------- geometry ---------- */

	/** Sets the width of a column in pixels. */
	public void setColumnWidth(int column, int width)
	{
		m_columnWidths.put(Integer.valueOf(column), Integer.valueOf(width));
		_applyColumn(column);
		_resized();
	}

	/** Returns the width of a column in pixels (0 when hidden). */
	public int getColumnWidth(int column)
	{
		if (!isColumnVisible(column))
			return 0;
		Integer w = (Integer) m_columnWidths.get(Integer.valueOf(column));
		return (w == null) ? m_defaultColumnWidth : w.intValue();
	}

	/** Returns the width the widest cell of a column needs. */
	public int getPreferredColumnWidth(int column)
	{
		int view = m_table.convertColumnIndexToView(column);
		if (view < 0)
			return 0;
		TableCellRenderer r = m_table.getCellRenderer(0, view);
		int width = 0;
		for (int row = 0; row < m_table.getRowCount(); row++)
		{
			Component c = m_table.prepareRenderer(r, row, view);
			width = Math.max(width, c.getPreferredSize().width);
		}
		return width + m_table.getIntercellSpacing().width + 4;
	}

	/** Sets the width of columns without one of their own. */
	public void setDefaultColumnWidth(int width)
	{
		m_defaultColumnWidth = width;
		for (int i = 0; i < getColumnCount(); i++)
			_applyColumn(i);
		_resized();
	}

	/** Returns the width of columns without one of their own. */
	public int getDefaultColumnWidth()
	{
		return m_defaultColumnWidth;
	}

	/** Shows or hides a column. */
	public void setColumnVisible(int column, boolean visible)
	{
		if (visible)
			m_hiddenColumns.remove(Integer.valueOf(column));
		else
			m_hiddenColumns.put(Integer.valueOf(column), Boolean.TRUE);
		_applyColumn(column);
		_resized();
	}

	/** Shows a column at another place among the columns on screen. */
	public void moveColumn(int column, int index)
	{
		int view = m_table.convertColumnIndexToView(column);
		if (view >= 0 && index >= 0 && index < m_table.getColumnCount())
			m_table.moveColumn(view, index);
	}

	/** Returns the name a screen reader speaks for a cell: the text of its value. */
	protected String getCellAccessibleName(int column, int row, Object value)
	{
		return (value == null || value instanceof Image) ? "" : value.toString();
	}

	/** Returns the number of columns shown. */
	public int getVisibleColumnCount()
	{
		int n = 0;
		for (int i = 0; i < getColumnCount(); i++)
			if (isColumnVisible(i))
				n++;
		return n;
	}

	/** Scrolls so that the row is shown. */
	public void scrollRowIntoView(int row)
	{
		if (row >= 0 && row < m_table.getRowCount())
			m_table.scrollRectToVisible(m_table.getCellRect(row, 0, true));
	}

	/** Whether a column is shown. */
	public boolean isColumnVisible(int column)
	{
		return !m_hiddenColumns.containsKey(Integer.valueOf(column));
	}

	/** Shows or hides a row. */
	public void setRowVisible(int row, boolean visible)
	{
		if (visible)
			m_hiddenRows.remove(Integer.valueOf(row));
		else
			m_hiddenRows.put(Integer.valueOf(row), Boolean.TRUE);
		if (row < m_table.getRowCount())
			m_table.setRowHeight(row, visible ? m_table.getRowHeight() : 1);
		_resized();
	}

	/** Whether a row is shown. */
	public boolean isRowVisible(int row)
	{
		return !m_hiddenRows.containsKey(Integer.valueOf(row));
	}

	/** Sets the height of every row. */
	public void setDefaultRowHeight(int height)
	{
		m_table.setRowHeight(Math.max(height, 1));
		_resized();
	}

	/** Sets the height of one row. */
	public void setRowHeight(int row, int height)
	{
		if (row < 0 || row >= m_table.getRowCount())
			return;
		m_table.setRowHeight(row, Math.max(height, 1));
		_resized();
	}

	/** Returns the height of a row. */
	public int getRowHeight(int row)
	{
		return (row >= 0 && row < m_table.getRowCount()) ? m_table.getRowHeight(row) : m_table.getRowHeight();
	}

	/** Returns the y position of a row's top, relative to the area shown. */
	public int getRowPosition(int row)
	{
		int y = 0;
		for (int i = 0; i < row && i < m_table.getRowCount(); i++)
			y += m_table.getRowHeight(i);
		return y - m_scroll.getViewport().getViewPosition().y;
	}

	/** Returns the x position of a column's left edge, relative to the area shown. */
	public int getColumnPosition(int column)
	{
		int x = 0;
		for (int i = 0; i < column && i < getColumnCount(); i++)
			x += getColumnWidth(i);
		return x - m_scroll.getViewport().getViewPosition().x;
	}

	/**
	 * Returns the row at the y position of the area shown, counted from the first row shown
	 * (add getFirstRowOnScreen for the data row), or -1.
	 */
	public int getRowAt(int y)
	{
		int row = m_table.rowAtPoint(new java.awt.Point(0, y + m_scroll.getViewport().getViewPosition().y));
		return (row < 0) ? -1 : row - getFirstRowOnScreen();
	}

	/** Returns the first row shown (partly) at the top of the area shown. */
	public int getFirstRowOnScreen()
	{
		int row = m_table.rowAtPoint(m_scroll.getViewport().getViewPosition());
		return Math.max(row, 0);
	}

	/** Scrolls the row to the top of the area shown. */
	public void setFirstRowOnScreen(int row)
	{
		if (row < 0 || row >= m_table.getRowCount())
			return;
		JViewport v = m_scroll.getViewport();
		Rectangle r = m_table.getCellRect(row, 0, true);
		int maxY = Math.max(m_table.getHeight() - v.getExtentSize().height, 0);
		v.setViewPosition(new java.awt.Point(v.getViewPosition().x, Math.min(r.y, maxY)));
	}

	/** Returns the first column shown at the left of the area shown. */
	public int getFirstColumnOnScreen()
	{
		int column = m_table.columnAtPoint(m_scroll.getViewport().getViewPosition());
		return Math.max(column, 0);
	}

	/** Scrolls the column to the left of the area shown. */
	public void setFirstColumnOnScreen(int column)
	{
		if (column < 0 || column >= m_table.getColumnCount())
			return;
		JViewport v = m_scroll.getViewport();
		Rectangle r = m_table.getCellRect(0, column, true);
		int maxX = Math.max(m_table.getWidth() - v.getExtentSize().width, 0);
		v.setViewPosition(new java.awt.Point(Math.min(r.x, maxX), v.getViewPosition().y));
	}

	/** Whether horizontal scrolling moves by whole columns (else by pixels). */
	public void setScrollByColumn(boolean byColumn)
	{
		m_scrollByColumn = byColumn;
		m_scroll.getHorizontalScrollBar().setUnitIncrement(byColumn ? m_defaultColumnWidth : 8);
	}

	/** Whether horizontal scrolling moves by whole columns. */
	public boolean getScrollByColumn()
	{
		return m_scrollByColumn;
	}

	/**
	 * Sets when the scroll bars show: 0 as needed, 1 always, 2 never (horizontal, vertical).
	 */
	public void setScrollbarPolicies(int horizontal, int vertical)
	{
		int[] h = { JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER };
		int[] v = { JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.VERTICAL_SCROLLBAR_NEVER };
		m_scroll.setHorizontalScrollBarPolicy(h[Math.max(0, Math.min(horizontal, 2))]);
		m_scroll.setVerticalScrollBarPolicy(v[Math.max(0, Math.min(vertical, 2))]);
	}

	/** Sets how many rows the preferred height shows. */
	public void setPreferredRowsOnScreen(int rows)
	{
		m_rowsOnScreen = rows;
		_resized();
	}

	/** Sets how many columns the preferred width shows. */
	public void setPreferredColumnsOnScreen(int columns)
	{
		m_columnsOnScreen = columns;
		_resized();
	}

	/* ---------- internals ---------- */

	private void _resized()
	{
		m_table.setPreferredScrollableViewportSize(_viewportSize());
		_refreshHeader(m_scroll.getColumnHeader());
		_refreshHeader(m_scroll.getRowHeader());
		invalidate();
		Component p = getParent();
		if (p != null)
		{
			p.invalidate();
			p.validate();
		}
		repaint();
	}

	private static void _refreshHeader(JViewport header)
	{
		Component view = (header == null) ? null : header.getView();
		if (view != null)
		{
			view.invalidate();
			view.repaint();
			header.revalidate();
		}
	}

	private Dimension _viewportSize()
	{
		Dimension d = m_table.getPreferredSize();
		if (m_rowsOnScreen > 0)
			d.height = m_rowsOnScreen * m_table.getRowHeight();
		else
			d.height = Math.min(Math.max(d.height, 4 * m_table.getRowHeight()), 16 * m_table.getRowHeight());
		if (m_columnsOnScreen > 0)
		{
			int w = 0;
			for (int i = 0; i < m_columnsOnScreen; i++)
				w += (i < getColumnCount()) ? getColumnWidth(i) : m_defaultColumnWidth;
			d.width = w;
		}
		return d;
	}

	private void _applyColumn(int column)
	{
		int view = m_table.convertColumnIndexToView(column);
		if (view < 0)
			return;
		TableColumn tc = m_table.getColumnModel().getColumn(view);
		int w = getColumnWidth(column);
		tc.setMinWidth(0);
		tc.setMaxWidth(isColumnVisible(column) ? Integer.MAX_VALUE : 0);
		tc.setPreferredWidth(w);
		tc.setWidth(w);
	}

	private void _structureChanged()
	{
		m_model.fireTableStructureChanged();
		for (int i = 0; i < getColumnCount(); i++)
			_applyColumn(i);
		_rowsChanged();
	}

	private void _rowsChanged()
	{
		for (int i = 0; i < m_table.getRowCount(); i++)
			if (!isRowVisible(i))
				m_table.setRowHeight(i, 1);
		if (m_focusCell != null && m_focusCell.row >= getRowCount())
			m_focusCell = null;
		_resized();
	}

	/** Stores an edited value unless cellEditing refuses it. */
	void _commit(int column, int row, Object value)
	{
		if (m_dataSource == null || row >= getRowCount())
			return;
		if (!cellEditing(column, row, value))
			return;
		m_dataSource.setData(column, row, value);
		cellEdited(column, row);
	}

	private void _mousePressed(MouseEvent e)
	{
		int row = m_table.rowAtPoint(e.getPoint());
		int view = m_table.columnAtPoint(e.getPoint());
		int column = m_table.convertColumnIndexToModel(view);
		if (row < 0 || column < 0)
			return;
		CellInputHandler h = getCellInputHandler(column);
		if (h instanceof oracle.ewt.grid.hGrid.AbstractCellHandler)
		{
			Rectangle r = m_table.getCellRect(row, view, false);
			if (((oracle.ewt.grid.hGrid.AbstractCellHandler) h).cellPressed(this, column, row,
				e.getX() - r.x, e.getY() - r.y))
				return;
		}
		setFocusCell(new Cell(column, row));
		if (m_selection instanceof BaseGridSelection)
			((BaseGridSelection) m_selection)._select(row, e.isControlDown(), e.isShiftDown());
	}

	private void _keyPressed(KeyEvent e)
	{
		if (m_table.isEditing())
			return;
		int rows = getRowCount();
		int columns = getColumnCount();
		if (rows == 0 || columns == 0)
			return;
		Cell c = (m_focusCell == null) ? new Cell(0, 0) : m_focusCell;
		Cell next = null;
		switch (e.getKeyCode())
		{
			case KeyEvent.VK_UP:
				next = new Cell(c.column, Math.max(c.row - 1, 0));
				break;
			case KeyEvent.VK_DOWN:
				next = new Cell(c.column, Math.min(c.row + 1, rows - 1));
				break;
			case KeyEvent.VK_LEFT:
				next = new Cell(Math.max(c.column - 1, 0), c.row);
				break;
			case KeyEvent.VK_RIGHT:
				next = new Cell(Math.min(c.column + 1, columns - 1), c.row);
				break;
			case KeyEvent.VK_ENTER:
				next = getGridKeyNavigator().enter(this, c, e, false);
				break;
			default:
				return;
		}
		e.consume();
		if (next == null)
			return;
		setFocusCell(next);
		if (m_selection instanceof BaseGridSelection)
			((BaseGridSelection) m_selection)._select(next.row, false, e.isShiftDown());
	}

	/** Paints the cell's value through its painter or as text/image. */
	private final class CellRenderer implements TableCellRenderer
	{
		private final DefaultTableCellRenderer m_label = new DefaultTableCellRenderer();
		private final PainterComponent m_painted = new PainterComponent();

		public Component getTableCellRendererComponent(JTable table, Object value,
			boolean selected, boolean focused, int row, int viewColumn)
		{
			int column = table.convertColumnIndexToModel(viewColumn);
			boolean sel = m_selection.isRowSelected(row);
			Appearance a = getAppearanceManager().getCellPaintingAppearance(column, row);
			Color fg = _color(a, sel, true);
			Color bg = _color(a, sel, false);
			Font font = (a == null || a.getFont() == null) ? table.getFont() : a.getFont();
			boolean focus = m_drawFocus && m_focusCell != null
				&& m_focusCell.row == row && m_focusCell.column == column;
			Painter p = getColumnPainter(column);
			if (p == null)
				p = m_defaultPainter;
			if (p == null)
			{
				JLabel l = (JLabel) m_label.getTableCellRendererComponent(table, null, false, false, row, viewColumn);
				l.getAccessibleContext().setAccessibleName(getCellAccessibleName(column, row, value));
				if (value instanceof Image)
				{
					l.setIcon(new ImageIcon((Image) value));
					l.setText(null);
				}
				else
				{
					l.setIcon(null);
					l.setText((value == null) ? "" : value.toString());
				}
				l.setForeground(fg);
				l.setBackground(bg);
				l.setFont(font);
				l.setBorder(focus ? javax.swing.BorderFactory.createLineBorder(Color.darkGray) : null);
				return l;
			}
			m_painted.set(p, value, sel, focus, fg, bg, font, row, column);
			m_painted.getAccessibleContext().setAccessibleName(getCellAccessibleName(column, row, value));
			return m_painted;
		}

		private Color _color(Appearance a, boolean selected, boolean foreground)
		{
			Color c = null;
			if (a != null)
			{
				if (selected)
					c = foreground ? a.getSelectForeground() : a.getSelectBackground();
				else
					c = foreground ? a.getForeground() : a.getBackground();
			}
			if (c != null)
				return c;
			if (selected)
				return foreground ? m_table.getSelectionForeground() : m_table.getSelectionBackground();
			return foreground ? m_table.getForeground() : m_table.getBackground();
		}
	}

	/** A cell painted by a toolkit painter. */
	private final class PainterComponent extends JComponent implements PaintContext
	{
		private Painter m_painter;
		private Object m_value;
		private boolean m_selected;
		private boolean m_focus;
		private Color m_fg;
		private Color m_bg;
		private Font m_font;
		void set(Painter painter, Object value, boolean selected, boolean focus, Color fg, Color bg,
			Font font, int row, int column)
		{
			m_painter = painter;
			m_value = value;
			m_selected = selected;
			m_focus = focus;
			m_fg = fg;
			m_bg = bg;
			m_font = font;
		}

		public Dimension getPreferredSize()
		{
			return m_painter.getPreferredSize(this);
		}

		/** The cell's accessible context, which carries the cell's name. */
		public javax.accessibility.AccessibleContext getAccessibleContext()
		{
			if (accessibleContext == null)
				accessibleContext = new AccessibleJComponent() {};
			return accessibleContext;
		}

		protected void paintComponent(Graphics g)
		{
			g.setColor(m_bg);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(m_fg);
			g.setFont(m_font);
			m_painter.paint(this, g, 0, 0, getWidth(), getHeight());
			if (m_focus)
			{
				g.setColor(Color.darkGray);
				g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
			}
		}

		public Object getPaintData(Object key)
		{
			return (key == null) ? m_value : null;
		}

		public int getPaintState()
		{
			int state = m_selected ? STATE_SELECTED : 0;
			if (!Grid.this.isEnabled())
				state |= STATE_DISABLED;
			if (m_focus)
				state |= STATE_FOCUSED;
			return state;
		}

		public Color getPaintForeground()
		{
			return m_fg;
		}

		public Color getPaintBackground()
		{
			return m_bg;
		}

		public Font getPaintFont()
		{
			return m_font;
		}

		public Component getPaintComponent()
		{
			return Grid.this;
		}
	}

	/** Edits a cell with the control of its input handler. */
	private final class CellEditor extends AbstractCellEditor implements TableCellEditor
	{
		private int m_row;
		private int m_column;

		public boolean isCellEditable(EventObject e)
		{
			if (e instanceof MouseEvent)
			{
				MouseEvent me = (MouseEvent) e;
				int column = m_table.convertColumnIndexToModel(m_table.columnAtPoint(me.getPoint()));
				int clicks = (column >= 0 && getCellInputHandler(column) instanceof TextFieldInputHandler) ? 2 : 1;
				return me.getClickCount() >= clicks;
			}
			return true;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean selected,
			int row, int viewColumn)
		{
			int column = table.convertColumnIndexToModel(viewColumn);
			m_row = row;
			m_column = column;
			return getCellInputHandler(column).getEditControl(Grid.this, column, row);
		}

		public Object getCellEditorValue()
		{
			return getCellInputHandler(m_column).getEditValue(Grid.this, m_column, m_row);
		}
	}

	/** The Swing table showing the cells. */
	private final class GridTable extends JTable
	{
		GridTable(GridModel model)
		{
			super(model);
		}

		/**
		 * Passes a key that reaches the table while a cell is edited on to the cell's control:
		 * JTable passes it only to a Swing control, and a light-weight one holds its Swing one.
		 */
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
		{
			boolean done = super.processKeyBinding(ks, e, condition, pressed);
			Component editor = getEditorComponent();
			if (done || condition != WHEN_ANCESTOR_OF_FOCUSED_COMPONENT || e.getComponent() != this || !(editor instanceof Container)
				|| editor instanceof JComponent || ((Container) editor).getComponentCount() == 0)
				return done;
			Component text = ((Container) editor).getComponent(0);
			text.dispatchEvent(new KeyEvent(text, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar(), e.getKeyLocation()));
			text.requestFocus();
			return true;
		}

		/** The headers in the scroll pane are the spread table's, not the JTable's. */
		protected void configureEnclosingScrollPane()
		{
		}

		/** The headers in the scroll pane are the spread table's, not the JTable's. */
		protected void unconfigureEnclosingScrollPane()
		{
		}

		public boolean isCellEditable(int row, int viewColumn)
		{
			int column = convertColumnIndexToModel(viewColumn);
			return isEnabled() && getCellInputHandler(column).isCellEditable(Grid.this, column, row);
		}

		public String getToolTipText(MouseEvent e)
		{
			int row = rowAtPoint(e.getPoint());
			int column = convertColumnIndexToModel(columnAtPoint(e.getPoint()));
			if (row < 0 || column < 0 || m_dataSource == null)
				return null;
			Object v = m_dataSource.getData(column, row);
			return (v == null || v instanceof Image) ? null : v.toString();
		}
	}

	/** Shows the data source to the Swing table. */
	private final class GridModel extends AbstractTableModel
	{
		public int getRowCount()
		{
			return Grid.this.getRowCount();
		}

		public int getColumnCount()
		{
			return Grid.this.getColumnCount();
		}

		public Object getValueAt(int row, int column)
		{
			return m_dataSource.getData(column, row);
		}

		public boolean isCellEditable(int row, int column)
		{
			return true;
		}

		public void setValueAt(Object value, int row, int column)
		{
			_commit(column, row, value);
		}
	}

	/** Follows the data source's changes. */
	private final class DataListener implements TwoDDataSourceListener
	{
		public void rowsAdded(TwoDDataSourceEvent e)
		{
			if (m_selection instanceof BaseGridSelection)
				((BaseGridSelection) m_selection)._rowsAdded(e.getRowStartIndex(), e.getRowCount());
			m_model.fireTableDataChanged();
			_rowsChanged();
		}

		public void rowsRemoved(TwoDDataSourceEvent e)
		{
			if (m_table.isEditing())
				m_table.getCellEditor().cancelCellEditing();
			if (m_selection instanceof BaseGridSelection)
				((BaseGridSelection) m_selection)._rowsRemoved(e.getRowStartIndex(), e.getRowCount());
			m_model.fireTableDataChanged();
			_rowsChanged();
		}

		public void columnsAdded(TwoDDataSourceEvent e)
		{
			_structureChanged();
		}

		public void columnsRemoved(TwoDDataSourceEvent e)
		{
			_structureChanged();
		}

		public void invalidateCells(TwoDDataSourceEvent e)
		{
			m_table.repaint();
		}

		public void invalidateRows(TwoDDataSourceEvent e)
		{
			if (m_table.getRowCount() != getRowCount())
				m_model.fireTableDataChanged();
			m_table.repaint();
		}

		public void invalidateColumns(TwoDDataSourceEvent e)
		{
			m_table.repaint();
		}
	}
}
