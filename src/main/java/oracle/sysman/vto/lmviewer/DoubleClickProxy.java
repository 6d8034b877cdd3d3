/*
 * Tells a double click apart by keeping the cell and time of the previous press: each press is
 * compared with them, and a second press of the same cell within the interval calls the listener.
 * Edit queries are passed on to the wrapped handler, while painting draws nothing and both sizes
 * are zero.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.AbstractCellHandler;
import oracle.ewt.painter.PaintContext;

/**
 * The input handler of a grid's cells that tells a listener of double clicks: a second press on
 * the same cell within the desktop's double-click interval. Editing is left to the handler it
 * is made with.
 */
public class DoubleClickProxy extends AbstractCellHandler
{
    private CellInputHandler    m_handler;
    private DoubleClickListener m_listener;
    /**
     * -1 in column and row means no first press is pending.
     */
    private int                 m_lastColumn = -1;
    private int                 m_lastRow    = -1;
    private long                m_lastPress  = 0;

    public DoubleClickProxy(CellInputHandler handler, DoubleClickListener listener)
    {
        m_handler  = handler;
        m_listener = listener;
    }

    /**
     * Returns true only for a double click. The stored cell is reset to -1 afterwards, so a third
     * quick press begins a new pair instead of counting again. Example: cell (2, 5) pressed at
     * 1000 ms and again at 1300 ms with a 500 ms interval gives 300 <= 500, and the listener gets
     * (2, 5).
     */
    public boolean cellPressed(Grid grid, int column, int row, int x, int y)
    {
        long now = System.currentTimeMillis();
        boolean isDouble = column == m_lastColumn && row == m_lastRow
                           && now - m_lastPress <= getInterval();
        m_lastColumn = isDouble ? -1 : column;
        m_lastRow    = isDouble ? -1 : row;
        m_lastPress  = now;
        if (isDouble)
        {
            m_listener.onDoubleClick(column, row);
            return true;
        }
        return false;
    }

    public boolean isCellEditable(Grid grid, int column, int row)
    {
        return m_handler.isCellEditable(grid, column, row);
    }

    public Component getEditControl(Grid grid, int column, int row)
    {
        return m_handler.getEditControl(grid, column, row);
    }

    public Object getEditValue(Grid grid, int column, int row)
    {
        return m_handler.getEditValue(grid, column, row);
    }

    public Dimension getPreferredSize(PaintContext context)
    {
        return new Dimension(0, 0);
    }

    public Dimension getMinimumSize(PaintContext context)
    {
        return new Dimension(0, 0);
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
    }

    private static long getInterval()
    {
        Object interval = null;
        try
        {
            interval = Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
        }
        catch (Exception e)
        {
        }
        // Uses 500 ms when the desktop property is absent, is not an Integer, or reading it
        // throws.
        return (interval instanceof Integer) ? ((Integer)interval).intValue() : 500;
    }
}
