/*
 * Makes chosen columns of a SpreadTable take up the space left when the grid's width differs from
 * the total width of its visible columns. As a ComponentAdapter it recomputes on every
 * componentResized event once added as a component listener, and it also recomputes on every add
 * or remove of a stretch column. Entries in m_columnInfo are kept in ascending weight order, and
 * negative column numbers count from the end of the grid. When the user finishes dragging a header
 * item, that column leaves the stretch set, so the width the user chose is kept.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.table.SpreadTable;

class ExpandingColumnResizer extends ComponentAdapter
{
    private SpreadTable m_spreadTable;

    /**
     * ResizeColumnInfo entries, sorted by ascending weight.
     */
    private Vector m_columnInfo = new Vector();

    public ExpandingColumnResizer( SpreadTable spreadtable )
    {
        m_spreadTable = spreadtable;
        spreadtable.getColumnHeader().addResizeListener( new HeaderResizeListener() {

        public void itemResized(HeaderEvent headerevent)
        {
            // The column sized by hand stops stretching; removeExpander ignores columns not in the
            // set.
            removeExpander(headerevent.getHeaderItem());
        }

        public void itemResizing(HeaderEvent headerevent)
        {
        }
    }
);
    }

    public ExpandingColumnResizer( SpreadTable spreadtable, int i )
    {
        this(spreadtable);
        addExpander(i);
    }

    public ExpandingColumnResizer( SpreadTable spreadtable, int columns[] )
    {
        this(spreadtable);
        addExpanders(columns, null, null);
    }

    public ExpandingColumnResizer( SpreadTable spreadtable, int columns[], int mins[], int weights[] )
    {
        this(spreadtable);
        addExpanders(columns, mins, weights);
    }

    public synchronized void addExpander(int i)
    {
        addInfo( new ResizeColumnInfo(i) );
    }

    public synchronized void addExpander(int i, int j, int k)
    {
        addInfo( new ResizeColumnInfo(i, j, k) );
    }

    public synchronized void addExpanders(int columns[])
    {
        addExpanders(columns, null, null);
    }

    public synchronized void addExpanders(int columns[], int mins[], int weights[])
    {
        // mins and weights are parallel to columns; when not null they must be at least as long.
        for(int i = 0; i < columns.length; i++)
        {
            ResizeColumnInfo resizecolumninfo = new ResizeColumnInfo(columns[i]);
            if (mins != null)
                resizecolumninfo.setMin(mins[i]);
            if (weights != null)
                resizecolumninfo.setWeight(weights[i]);
            addInfo(resizecolumninfo);
        }
    }

    private void addInfo(ResizeColumnInfo resizecolumninfo)
    {
        int i;
        for(i = 0; i < getInfoCount(); i++)
        {
            ResizeColumnInfo existinginfo = getInfo(i);
            // Inserts before the first entry whose weight is greater than or equal to the new one,
            // keeping ascending order; among equal weights the newest comes first.
            if(resizecolumninfo.getWeight() <= existinginfo.getWeight())
                break;
        }

        m_columnInfo.insertElementAt(resizecolumninfo, i);
        resize();
    }

    private int columnToIndex(int i)
    {
        Grid grid = m_spreadTable.getGrid();
        for(int j = 0; j < getInfoCount(); j++)
            if (i == indexToColumn(j, grid))
                return j;

        // -1 when the column is not a stretch column.
        return -1;
    }

    public void componentResized(ComponentEvent componentevent)
    {
        resize();
    }

    private int getCurrentColumnSize(Grid grid)
    {
        int i = 0;
        for(int j = 0; j < grid.getColumnCount(); j++)
            if(grid.isColumnVisible(j))
                i += grid.getColumnWidth(j);

        return i;
    }

    private int getFixedColumnSize(Grid grid)
    {
        return getCurrentColumnSize(grid) - getResizeColumnSize(grid);
    }

    private ResizeColumnInfo getInfo(int i)
    {
        return (ResizeColumnInfo)m_columnInfo.elementAt(i);
    }

    private int getInfoCount()
    {
        return m_columnInfo.size();
    }

    private int getResizeColumnSize(Grid grid)
    {
        int i = 0;
        for(int j = 0; j < getInfoCount(); j++)
        {
            int k = indexToColumn(j, grid);
            if (grid.isColumnVisible(k))
                i += grid.getColumnWidth(k);
        }

        return i;
    }

    private int indexToColumn(int i, Grid grid)
    {
        int j = getInfo(i).getCol();
        // Negative numbers count from the end: with 5 grid columns, -1 maps to column 4.
        if (j < 0)
            j += grid.getColumnCount();
        return j;
    }

    private void parselDistrib(Grid grid, int i)
    {
        // Sum of visible weights; it shrinks as each column takes its share, so the last visible
        // entry, the heaviest, gets i * w / w, which is all that is left, rounding remainder
        // included.
        int j = sumWeights(grid);
        for(int k = 0; k < getInfoCount(); k++)
        {
            // Throws when a visible stretch column is reached and all weights of the visible
            // stretch columns are zero.
            if (j == 0 && grid.isColumnVisible(indexToColumn(k, grid)))
                throw new ArithmeticException("/0 ExpandingColumnResizer.java");
            int l = indexToColumn(k, grid);
            if (grid.isColumnVisible(l))
            {
                ResizeColumnInfo resizecolumninfo = getInfo(k);
                // Example with 100 px and weights 1, 1, 1: 100*1/3 = 33, then 67*1/2 = 33, then
                // 34*1/1 = 34.
                int share = (i * resizecolumninfo.getWeight()) / j;
                // A share below the column's minimum is raised to the minimum, and the extra is
                // taken from what later columns receive.
                int shortfall = resizecolumninfo.getMin() - share;
                if (shortfall < 0)
                    shortfall = 0;
                m_spreadTable.setColumnWidth(l, share + shortfall);
                i -= share + shortfall;
                j -= resizecolumninfo.getWeight();
            }
        }
    }

    public synchronized void removeExpander(int i)
    {
        int j = columnToIndex(i);
        if (j >= 0)
            removeInfo(j);
    }

    private void removeInfo(int i)
    {
        m_columnInfo.removeElementAt(i);
        resize();
    }

    public synchronized void resize()
    {
        Grid grid = m_spreadTable.getGrid();
        Rectangle rectangle = grid.getBounds();
        int i = rectangle.width;
        int j = getCurrentColumnSize(grid);
        // Nothing to do when the visible columns already fill the grid exactly.
        if (i == j)
            return;
        if (grid.getHorizontalSeparatorsVisible())
            i -= grid.getColumnCount();
        // Subtracts the widths of the visible non-stretch columns; with grid 500, columns 400 and
        // stretch columns 150, 250 px go to the stretch columns.
        i -= j - getResizeColumnSize(grid);
        parselDistrib(grid, i);
        m_spreadTable.repaint();
    }

    private int sumWeights(Grid grid)
    {
        int i = 0;
        for(int j = 0; j < getInfoCount(); j++)
            if (grid.isColumnVisible(indexToColumn(j, grid)))
                i += getInfo(j).getWeight();

        return i;
    }
}
