/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.header.Header (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.header;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.HashMap;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * The column header (items side by side, one per grid column) or row header (items one below
 * the other, one per grid row) of a grid. The items show the data source's values through
 * their painters, can be resized by dragging their edge, selected through the header selection,
 * and pass mouse events to the item input handler.
 */
public class Header extends EwtComponent
{
	/** Items side by side. */
	public static final int HORIZONTAL = 0;
	/** Items one below the other. */
	public static final int VERTICAL = 1;

	private static final int _EDGE = 3;

	private final Grid m_grid;
	private final int m_orientation;
	private OneDDataSource m_dataSource;
	private Painter m_defaultPainter = new TextPainter();
	private final HashMap m_painters = new HashMap();
	private final HashMap m_hidden = new HashMap();
	private Appearance m_appearance;
	private boolean m_canResize = true;
	private boolean m_canMove = true;
	private HeaderItemInputHandler m_inputHandler;
	private HeaderSelection m_selection = NullItemSelection.getHeaderSelection();
	private final Vector m_resizeListeners = new Vector();
	private final Vector m_moveListeners = new Vector();
	private int m_width = 40;
	private int m_resizing = -1;
	private int m_lastItem = -1;
	private int m_pressed = -1;
	private boolean m_moving;
	private final OneDDataSourceListener m_dataListener = new OneDDataSourceListener()
	{
		public void itemsAdded(OneDDataSourceEvent e)
		{
			_changed();
		}

		public void itemsRemoved(OneDDataSourceEvent e)
		{
			_changed();
		}

		public void invalidateItems(OneDDataSourceEvent e)
		{
			repaint();
		}
	};

	/**
	 * Creates the header of the grid showing the data source's items.
	 */
	public Header(Grid grid, OneDDataSource dataSource, int orientation)
	{
		m_grid = grid;
		m_orientation = orientation;
		setDataSource(dataSource);
		MouseHandler h = new MouseHandler();
		addMouseListener(h);
		addMouseMotionListener(h);
	}

	/** Returns the grid this header belongs to. */
	public Grid getGrid()
	{
		return m_grid;
	}

	/** Returns HORIZONTAL or VERTICAL. */
	public int getOrientation()
	{
		return m_orientation;
	}

	/** Returns the data source of the items. */
	public OneDDataSource getDataSource()
	{
		return m_dataSource;
	}

	/** Shows the items of another data source. */
	public void setDataSource(OneDDataSource dataSource)
	{
		if (m_dataSource != null)
			m_dataSource.removeDataSourceListener(m_dataListener);
		m_dataSource = dataSource;
		if (m_dataSource != null)
			m_dataSource.addDataSourceListener(m_dataListener);
		_changed();
	}

	/** Returns the number of items. */
	public int getItemCount()
	{
		return (m_dataSource == null) ? 0 : m_dataSource.getItemCount();
	}

	/* ---------- geometry ---------- */

	/** Returns the size of an item along the header (0 when hidden). */
	public int getItemSize(int item)
	{
		if (!isItemVisible(item))
			return 0;
		if (m_orientation == HORIZONTAL)
			return m_grid.getColumnWidth(item);
		return m_grid.getRowHeight(item);
	}

	/** Sets the size of an item (the grid's column width or row height follows). */
	public void setItemSize(int item, int size)
	{
		if (m_orientation == HORIZONTAL)
			m_grid.setColumnWidth(item, size);
		else
			m_grid.setRowHeight(item, size);
		_changed();
	}

	/**
	 * Returns the items in the order they are shown: a column header follows the order of the
	 * grid's columns on screen.
	 */
	private int[] _order()
	{
		int n = getItemCount();
		int[] order = new int[n];
		javax.swing.JTable t = m_grid.getTable();
		boolean byTable = m_orientation == HORIZONTAL && t.getColumnCount() == n;
		for (int i = 0; i < n; i++)
			order[i] = byTable ? t.convertColumnIndexToModel(i) : i;
		return order;
	}

	/** Returns the offset of an item's start from the header's start. */
	public int getItemPosition(int item)
	{
		int[] order = _order();
		int p = 0;
		for (int i = 0; i < order.length && order[i] != item; i++)
			p += getItemSize(order[i]);
		return p;
	}

	/** Returns the item at the offset, or -1. */
	public int getItemAt(int position)
	{
		int[] order = _order();
		int p = 0;
		for (int i = 0; i < order.length; i++)
		{
			p += getItemSize(order[i]);
			if (position < p)
				return order[i];
		}
		return -1;
	}

	/** Shows or hides an item. */
	public void setItemVisible(int item, boolean visible)
	{
		if (visible)
			m_hidden.remove(Integer.valueOf(item));
		else
			m_hidden.put(Integer.valueOf(item), Boolean.TRUE);
		_changed();
	}

	/** Whether an item is shown. */
	public boolean isItemVisible(int item)
	{
		return !m_hidden.containsKey(Integer.valueOf(item));
	}

	/** Sets the width of a vertical header. */
	public void setHeaderWidth(int width)
	{
		m_width = width;
		_changed();
	}

	/** The items' total length by the header's thickness. */
	public Dimension getPreferredSize()
	{
		int length = 0;
		for (int i = 0; i < getItemCount(); i++)
			length += getItemSize(i);
		if (m_orientation == VERTICAL)
			return new Dimension(m_width, length);
		FontMetrics fm = getFontMetrics(_font());
		return new Dimension(length, fm.getHeight() + 8);
	}

	/* ---------- painting ---------- */

	/** Returns the painter of items that have none of their own. */
	public Painter getDefaultPainter()
	{
		return m_defaultPainter;
	}

	/** Sets the painter of items that have none of their own. */
	public void setDefaultPainter(Painter painter)
	{
		m_defaultPainter = (painter == null) ? new TextPainter() : painter;
		repaint();
	}

	/** Sets the painter of an item (null: the default painter). */
	public void setPainter(int item, Painter painter)
	{
		m_painters.put(Integer.valueOf(item), painter);
		paintItem(item);
	}

	/** Returns the painter an item is painted with. */
	public Painter getPainter(int item)
	{
		Painter p = (Painter) m_painters.get(Integer.valueOf(item));
		return (p == null) ? m_defaultPainter : p;
	}

	/** Repaints one item. */
	public void paintItem(int item)
	{
		int p = getItemPosition(item);
		int s = getItemSize(item);
		if (m_orientation == HORIZONTAL)
			repaint(p, 0, s, getHeight());
		else
			repaint(0, p, getWidth(), s);
	}

	/** Sets the appearance (font, colors) of the items. */
	public void setAppearance(Appearance appearance)
	{
		m_appearance = appearance;
		repaint();
	}

	/** Returns the appearance of the items (a default one until one is set). */
	public Appearance getAppearance()
	{
		if (m_appearance == null)
			m_appearance = new Appearance();
		return m_appearance;
	}

	private Font _font()
	{
		if (m_appearance != null && m_appearance.getFont() != null)
			return m_appearance.getFont();
		Font f = getFont();
		return (f == null) ? new Font("Dialog", Font.PLAIN, 12) : f;
	}

	/** Paints the items. */
	protected void paintInterior(Graphics g)
	{
		Color face = (m_appearance != null && m_appearance.getBackground() != null)
			? m_appearance.getBackground() : new Color(0xDD, 0xDD, 0xDD);
		Color text = (m_appearance != null && m_appearance.getForeground() != null)
			? m_appearance.getForeground() : Color.black;
		int[] order = _order();
		int p = 0;
		for (int k = 0; k < order.length; k++)
		{
			int i = order[k];
			int s = getItemSize(i);
			if (s <= 0)
				continue;
			int x = (m_orientation == HORIZONTAL) ? p : 0;
			int y = (m_orientation == HORIZONTAL) ? 0 : p;
			int w = (m_orientation == HORIZONTAL) ? s : getWidth();
			int h = (m_orientation == HORIZONTAL) ? getHeight() : s;
			boolean selected = m_selection.isItemSelected(i);
			Color bg = selected ? face.darker() : face;
			g.setColor(bg);
			g.fillRect(x, y, w, h);
			Graphics ig = g.create(x + 3, y + 1, Math.max(w - 6, 0), Math.max(h - 2, 0));
			ig.setColor(text);
			ig.setFont(_font());
			getPainter(i).paint(new ItemContext(m_dataSource.getData(i), selected, text, bg), ig,
				0, 0, Math.max(w - 6, 0), Math.max(h - 2, 0));
			ig.dispose();
			g.setColor(Color.white);
			g.drawLine(x, y, x + w - 1, y);
			g.drawLine(x, y, x, y + h - 1);
			g.setColor(Color.gray);
			g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
			g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
			p += s;
		}
	}

	/* ---------- behaviour ---------- */

	/** Whether items can be resized by dragging their edge. */
	public void setCanResizeItems(boolean canResize)
	{
		m_canResize = canResize;
	}

	/** Whether items can be resized by dragging their edge. */
	public boolean getCanResizeItems()
	{
		return m_canResize;
	}

	/**
	 * Whether items may be dragged to another place; the move listeners are told (moving: the
	 * item's old index, moved: its new index) and put the item's data there.
	 */
	public void setCanMoveItems(boolean canMove)
	{
		m_canMove = canMove;
	}

	/** Whether items may be moved. */
	public boolean getCanMoveItems()
	{
		return m_canMove;
	}

	/** Sets the handler the mouse events on items go to (null: presses select items). */
	public void setItemInputHandler(HeaderItemInputHandler handler)
	{
		m_inputHandler = handler;
	}

	/** Returns the item input handler, or null. */
	public HeaderItemInputHandler getItemInputHandler()
	{
		return m_inputHandler;
	}

	/** Sets the item selection (null: items can't be selected). */
	public void setHeaderSelection(HeaderSelection selection)
	{
		if (m_selection instanceof BaseItemSelection)
			((BaseItemSelection) m_selection)._setHeader(null);
		m_selection = (selection == null) ? NullItemSelection.getHeaderSelection() : selection;
		if (m_selection instanceof BaseItemSelection)
			((BaseItemSelection) m_selection)._setHeader(this);
		repaint();
	}

	/** Returns the item selection. */
	public HeaderSelection getHeaderSelection()
	{
		return m_selection;
	}

	/** Registers a listener for item resizing. */
	public void addResizeListener(HeaderResizeListener listener)
	{
		if (listener != null && !m_resizeListeners.contains(listener))
			m_resizeListeners.addElement(listener);
	}

	/** Removes a resize listener. */
	public void removeResizeListener(HeaderResizeListener listener)
	{
		m_resizeListeners.removeElement(listener);
	}

	/** Registers a listener for item moves. */
	public void addMoveListener(HeaderMoveListener listener)
	{
		if (listener != null && !m_moveListeners.contains(listener))
			m_moveListeners.addElement(listener);
	}

	/** Removes a move listener. */
	public void removeMoveListener(HeaderMoveListener listener)
	{
		m_moveListeners.removeElement(listener);
	}

	/**
	 * Called when an item's selection changes (before and after); the table of this header
	 * passes it on to its column or row select listeners.
	 */
	protected void processItemSelectEvent(HeaderEvent event)
	{
	}

	void _fireSelect(int id, int item)
	{
		processItemSelectEvent(new HeaderEvent(this, id, item));
		paintItem(item);
	}

	private void _fireResize(int id, int item)
	{
		HeaderEvent e = new HeaderEvent(this, id, item);
		Object[] listeners = m_resizeListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			if (id == HeaderEvent.ITEM_RESIZING)
				((HeaderResizeListener) listeners[i]).itemResizing(e);
			else
				((HeaderResizeListener) listeners[i]).itemResized(e);
		}
	}

	/**
	 * Tells the move listeners that the item at from is moving and then that it moved to
	 * the place of the item at to (the listeners holding the items' data put it there).
	 */
	private void _fireMove(int from, int to)
	{
		Object[] listeners = m_moveListeners.toArray();
		HeaderEvent moving = new HeaderEvent(this, HeaderEvent.ITEM_MOVING, from);
		for (int i = 0; i < listeners.length; i++)
			((HeaderMoveListener) listeners[i]).itemMoving(moving);
		HeaderEvent moved = new HeaderEvent(this, HeaderEvent.ITEM_MOVED, to);
		for (int i = 0; i < listeners.length; i++)
			((HeaderMoveListener) listeners[i]).itemMoved(moved);
		_changed();
	}

	private void _changed()
	{
		invalidate();
		Component p = getParent();
		if (p != null)
			p.validate();
		repaint();
	}

	private int _along(MouseEvent e)
	{
		return (m_orientation == HORIZONTAL) ? e.getX() : e.getY();
	}

	/** The item whose far edge is under the position, or -1. */
	private int _edgeAt(int position)
	{
		int[] order = _order();
		int p = 0;
		for (int k = 0; k < order.length; k++)
		{
			int s = getItemSize(order[k]);
			p += s;
			if (s > 0 && Math.abs(position - p) <= _EDGE)
				return order[k];
		}
		return -1;
	}

	/** Resizes items, selects them, and hands mouse events to the item input handler. */
	private final class MouseHandler implements MouseListener, MouseMotionListener
	{
		public void mousePressed(MouseEvent e)
		{
			int edge = m_canResize ? _edgeAt(_along(e)) : -1;
			if (edge >= 0)
			{
				m_resizing = edge;
				_fireResize(HeaderEvent.ITEM_RESIZING, edge);
				return;
			}
			int item = getItemAt(_along(e));
			m_pressed = item;
			m_moving = false;
			if (item < 0)
				return;
			if (m_inputHandler != null)
				m_inputHandler.mousePressed(e, Header.this, item);
			else if (e.isControlDown())
				m_selection.setItemSelected(item, !m_selection.isItemSelected(item));
			else
				m_selection.setItemSelected(item, true);
		}

		public void mouseReleased(MouseEvent e)
		{
			if (m_resizing >= 0)
			{
				int item = m_resizing;
				m_resizing = -1;
				_fireResize(HeaderEvent.ITEM_RESIZED, item);
				return;
			}
			int item = getItemAt(_along(e));
			if (m_moving)
			{
				m_moving = false;
				setCursor(Cursor.getDefaultCursor());
				int target = (item >= 0) ? item : ((_along(e) < 0) ? 0 : getItemCount() - 1);
				if (target != m_pressed)
					_fireMove(m_pressed, target);
				return;
			}
			if (item >= 0 && m_inputHandler != null)
				m_inputHandler.mouseReleased(e, Header.this, item);
		}

		public void mouseClicked(MouseEvent e)
		{
			int item = getItemAt(_along(e));
			if (item >= 0 && m_inputHandler != null && _edgeAt(_along(e)) < 0)
				m_inputHandler.mouseClicked(e, Header.this, item);
		}

		public void mouseEntered(MouseEvent e)
		{
			int item = getItemAt(_along(e));
			m_lastItem = item;
			if (item >= 0 && m_inputHandler != null)
				m_inputHandler.mouseEntered(e, Header.this, item);
		}

		public void mouseExited(MouseEvent e)
		{
			if (m_lastItem >= 0 && m_inputHandler != null)
				m_inputHandler.mouseExited(e, Header.this, m_lastItem);
			m_lastItem = -1;
			setCursor(Cursor.getDefaultCursor());
		}

		public void mouseDragged(MouseEvent e)
		{
			if (m_resizing >= 0)
			{
				int size = Math.max(_along(e) - getItemPosition(m_resizing), 4);
				if (m_orientation == HORIZONTAL)
					m_grid.setColumnWidth(m_resizing, size);
				else
					m_grid.setRowHeight(m_resizing, size);
				_changed();
				_fireResize(HeaderEvent.ITEM_RESIZING, m_resizing);
				return;
			}
			if (m_canMove && m_pressed >= 0 && !m_moveListeners.isEmpty())
			{
				m_moving = true;
				setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
				return;
			}
			int item = getItemAt(_along(e));
			if (item >= 0 && m_inputHandler != null)
				m_inputHandler.mouseDragged(e, Header.this, item);
		}

		public void mouseMoved(MouseEvent e)
		{
			boolean edge = m_canResize && _edgeAt(_along(e)) >= 0;
			setCursor(edge ? Cursor.getPredefinedCursor((m_orientation == HORIZONTAL)
				? Cursor.E_RESIZE_CURSOR : Cursor.S_RESIZE_CURSOR) : Cursor.getDefaultCursor());
			int item = getItemAt(_along(e));
			if (item != m_lastItem && m_inputHandler != null)
			{
				if (m_lastItem >= 0)
					m_inputHandler.mouseExited(e, Header.this, m_lastItem);
				if (item >= 0)
					m_inputHandler.mouseEntered(e, Header.this, item);
			}
			m_lastItem = item;
			if (item >= 0 && m_inputHandler != null)
				m_inputHandler.mouseMoved(e, Header.this, item);
		}
	}

	/** Hands one item's value and state to its painter. */
	private final class ItemContext implements PaintContext
	{
		private final Object m_value;
		private final boolean m_selected;
		private final Color m_fg;
		private final Color m_bg;

		ItemContext(Object value, boolean selected, Color fg, Color bg)
		{
			m_value = value;
			m_selected = selected;
			m_fg = fg;
			m_bg = bg;
		}

		public Object getPaintData(Object key)
		{
			return (key == null) ? m_value : null;
		}

		public int getPaintState()
		{
			int state = m_selected ? STATE_SELECTED : 0;
			if (!Header.this.isEnabled())
				state |= STATE_DISABLED;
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
			return _font();
		}

		public Component getPaintComponent()
		{
			return Header.this;
		}
	}
}
