/*
 * Stand-in for the outside windowing toolkit's oracle.ewt.grid.hGrid.HCellHandler (no registry serves it):
 * only the members this project calls, written from its callers.
 */
package oracle.ewt.grid.hGrid;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;

/**
 * The tree column of a hierarchical grid: indents each row by its depth, draws a turner (+/-)
 * for rows with children, and expands or collapses the row when the turner is pressed.
 */
public class HCellHandler extends AbstractCellHandler
{
	private static final int _INDENT = 16;
	private static final int _TURNER = 9;

	private final Painter m_painter;
	private final MouseListener m_mouseListener;

	/**
	 * Creates a handler painting the values as text.
	 */
	public HCellHandler()
	{
		this(new TextPainter(), null);
	}

	/**
	 * Creates a handler painting the values with the painter; presses outside the turner are
	 * passed on to the listener.
	 */
	public HCellHandler(Painter painter, MouseListener listener)
	{
		m_painter = (painter == null) ? new TextPainter() : painter;
		m_mouseListener = listener;
	}

	/** Returns the indent of one tree level in pixels. */
	public int getIndentWidth()
	{
		return _INDENT;
	}

	private static HDataObject _node(PaintContext context)
	{
		Object v = context.getPaintData(null);
		return (v instanceof HDataObject) ? (HDataObject) v : null;
	}

	/** The value's size plus the indent. */
	public Dimension getPreferredSize(PaintContext context)
	{
		Dimension d = m_painter.getPreferredSize(new ValueContext(context));
		HDataObject h = _node(context);
		int depth = (h == null) ? 0 : h.m_depth;
		return new Dimension(d.width + (depth + 1) * _INDENT, d.height);
	}

	/** Same as the preferred size. */
	public Dimension getMinimumSize(PaintContext context)
	{
		return getPreferredSize(context);
	}

	/** Paints the turner and the indented value. */
	public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
	{
		HDataObject h = _node(context);
		int depth = (h == null) ? 0 : h.m_depth;
		int tx = x + depth * _INDENT + (_INDENT - _TURNER) / 2;
		int ty = y + (height - _TURNER) / 2;
		if (h != null && h.m_hasChildren)
		{
			g.setColor(context.getPaintForeground());
			g.drawRect(tx, ty, _TURNER - 1, _TURNER - 1);
			g.drawLine(tx + 2, ty + _TURNER / 2, tx + _TURNER - 3, ty + _TURNER / 2);
			if (!h.m_expanded)
				g.drawLine(tx + _TURNER / 2, ty + 2, tx + _TURNER / 2, ty + _TURNER - 3);
		}
		int indent = (depth + 1) * _INDENT;
		m_painter.paint(new ValueContext(context), g, x + indent, y, Math.max(width - indent, 0), height);
	}

	/** A press on the turner expands or collapses the row. */
	public boolean cellPressed(Grid grid, int column, int row, int x, int y)
	{
		TwoDDataSource ds = grid.getDataSource();
		if (!(ds instanceof HArrayTwoDDataSource))
			return false;
		Object v = ds.getData(column, row);
		if (!(v instanceof HDataObject))
			return false;
		HDataObject h = (HDataObject) v;
		int left = h.m_depth * _INDENT;
		if (h.m_hasChildren && x >= left && x < left + _INDENT)
		{
			((HArrayTwoDDataSource) ds).toggleRow(row);
			return true;
		}
		if (m_mouseListener != null)
			m_mouseListener.mousePressed(new MouseEvent(grid, MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, x, y, 1, false));
		return false;
	}

	/** Hands the value inside the HDataObject to the value painter. */
	private static final class ValueContext implements PaintContext
	{
		private final PaintContext m_context;

		ValueContext(PaintContext context)
		{
			m_context = context;
		}

		public Object getPaintData(Object key)
		{
			Object v = m_context.getPaintData(key);
			return (key == null && v instanceof HDataObject) ? ((HDataObject) v).getData() : v;
		}

		public int getPaintState()
		{
			return m_context.getPaintState();
		}

		public java.awt.Color getPaintForeground()
		{
			return m_context.getPaintForeground();
		}

		public java.awt.Color getPaintBackground()
		{
			return m_context.getPaintBackground();
		}

		public java.awt.Font getPaintFont()
		{
			return m_context.getPaintFont();
		}

		public java.awt.Component getPaintComponent()
		{
			return m_context.getPaintComponent();
		}
	}
}
