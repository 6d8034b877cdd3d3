/*
 * Presents a VtxJServerCachedResultSet as a table model and a header list for EWT components,
 * keeping row and column counts cached beside it. Each mutator first changes the result set and
 * m_rowCount, then sends a TwoDDataSourceEvent to every registered table listener so views can
 * redraw the rows involved. Sorting stores a column and direction; reSort applies them again after
 * data changes, so replaceDataSet keeps the last chosen order. m_refreshDataSync is a lock that
 * subclasses share, guarding reads against a refresh that swaps the result set. getColumnWidth
 * measures header labels with the panel given through setPanel.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

import java.awt.Container;
import java.awt.FontMetrics;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtx.VtxJServerCachedResultSet;

public class DataSource implements TwoDDataSource, OneDDataSource, Sortable
{
    /**
     * Set by subclasses that clear and refetch data; the base class only initialises it.
     */
    boolean m_cleanupDone ;

    /**
     * The three got flags say whether the cached result set and counts are valid; a subclass may
     * leave them false and fill them lazily.
     */
    boolean m_gotData;
    boolean m_sendingEvent;

    boolean m_gotColCount;
    int m_colCount;

    boolean m_gotRowCount;
    int m_rowCount;
    VtxJServerCachedResultSet m_resultSet;
    ListenerManager m_twoDManager;
    ListenerManager m_oneDManager;
    /**
     * -1 means no sort has been requested, and reSort then does nothing.
     */
    protected int m_sortColumn;

    protected boolean m_sortAscending;
    Container m_panel;
    Object m_refreshDataSync;

    public DataSource()
    {
        m_cleanupDone = false;

        m_gotData = false;
        m_sendingEvent = false;

        m_gotColCount = false;
        m_colCount = 0;

        m_gotRowCount = false;
        m_rowCount = 0;
        m_resultSet = null;
        m_twoDManager = new ListenerManager();
        // Created only when the first header listener is added; the table listener manager is
        // created eagerly.
        m_oneDManager = null;
        m_sortColumn = -1;

        m_sortAscending = true;
        m_panel = null;
        m_refreshDataSync = new Object();
    }

    /**
     * Builds the result set from the labels and rows and registers itself as both of its clients,
     * so all three got flags are true from the start.
     */
    public DataSource( String labels[], String rows[][] )
    {
        m_cleanupDone = false;

        m_gotData = false;
        m_sendingEvent = false;

        m_gotColCount = false;
        m_colCount = 0;

        m_gotRowCount = false;
        m_rowCount = 0;
        m_resultSet = null;
        m_twoDManager = new ListenerManager();
        m_oneDManager = null;
        m_sortColumn = -1;

        m_sortAscending = true;
        m_panel = null;
        m_refreshDataSync = new Object();
        m_resultSet = new VtxJServerCachedResultSet( labels, rows );
        m_resultSet.set2DClient(this);
        m_resultSet.set1DClient(this);
        m_rowCount = m_resultSet.getNumRows();
        m_colCount = m_resultSet.getNumColumns();
        m_gotData = true;
        m_gotRowCount = true;
        m_gotColCount = true;
    }

    public void addData(String row[])
    {
        Vector vector = new Vector();
        for(int i = 0; i < row.length; i++)
            vector.addElement(row[i]);

        // The new row goes after the existing rows, so the event index is m_rowCount - 1 once the
        // count has been raised; with 5 rows before, the event is start 5, count 1.
        m_resultSet.addData(vector);
        m_rowCount++;
        if(m_twoDManager != null)
        {
            Enumeration enumeration = m_twoDManager.getListeners();
            if(enumeration != null)
            {
                TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                        TwoDDataSourceEvent.ROWS_ADDED, m_rowCount - 1, 1);
                while(enumeration.hasMoreElements())
                    ((TwoDDataSourceListener) enumeration.nextElement()).rowsAdded( twoddatasourceevent );
            }
        }
    }

    public void addDataAt(String row[], int i)
    {
        Vector vector = new Vector();
        for(int j = 0; j < row.length; j++)
            vector.addElement(row[j]);

        // Later rows move down by one, so the event reports a single added row at i.
        m_resultSet.addDataAt(vector, i);
        m_rowCount++;
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration != null)
        {
            TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_ADDED, i, 1);
            while(enumeration.hasMoreElements())
                ((TwoDDataSourceListener) enumeration.nextElement()).rowsAdded( twoddatasourceevent );
        }
    }

    public void addDataSourceListener(OneDDataSourceListener onedatasourcelistener)
    {
        if(m_oneDManager == null)
            m_oneDManager = new ListenerManager();
        m_oneDManager.addListener( onedatasourcelistener );
    }

    public void addDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
    {
        if(m_twoDManager == null)
            m_twoDManager = new ListenerManager();
        m_twoDManager.addListener( twoddatasourcelistener );
    }

    public void clearData()
    {
        // Reports all rows from 0 to getRowCount() as removed but changes neither the result set
        // nor the counts here; subclasses override this to drop the data.
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration != null)
        {
            TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_REMOVED, 0, getRowCount());
            while(enumeration.hasMoreElements())
                ((TwoDDataSourceListener) enumeration.nextElement()).rowsRemoved( twoddatasourceevent );
        }
    }

    public VtxJServerCachedResultSet getCachedResultSet()
    {
        return m_resultSet;
    }

    public int getColumnCount()
    {
        return m_colCount;
    }

    public int getColumnWidth(int i)
    {
        // Pixel width of the column's header label in the panel's current font; m_panel is
        // dereferenced, so setPanel must have been called first.
        String s = m_resultSet.getColumnLabel(i);
        FontMetrics fontmetrics = m_panel.getFontMetrics( m_panel.getFont() );
        return fontmetrics.stringWidth(s);
    }

    public Object getData(int i)
    {
        String s = "";
        // Read under the lock so a subclass refresh cannot replace m_resultSet while the label is
        // fetched.
        synchronized( m_refreshDataSync )
        {
            s = m_resultSet.getColumnLabel( i );
        }
        return s;
    }

    public Object getData(int i, int j)
    {
        // i is the column and j the row, while getItem takes the row first; only the upper bounds
        // are checked.
        if(i < getColumnCount() && j < getRowCount())
            return m_resultSet.getItem( j, i );
        else
            throw new IllegalArgumentException();
    }

    public int getItemCount()
    {
        int i = 0;
        synchronized( m_refreshDataSync )
        {
            // One header item per column; getColumnCount may be overridden to fetch data first.
            i = getColumnCount();
        }
        return i;
    }

    public int getRowCount()
    {
        return m_rowCount;
    }

    public void reSort()
    {
        if(m_sortColumn != -1)
        {
            m_resultSet.sort(m_sortColumn, m_sortAscending);
            // Every row may have moved, so rows 0 to the row count are invalidated instead of
            // being reported as added or removed.
            rowChangeNotify(0, getRowCount());
        }
    }

    public void removeDataAt(int i)
    {
        m_resultSet.removeDataAt(i);
        m_rowCount--;
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration != null)
        {
            TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_REMOVED, i, 1);
            while(enumeration.hasMoreElements())
                ((TwoDDataSourceListener) enumeration.nextElement()).rowsRemoved( twoddatasourceevent );
        }
    }

    public void removeDataSourceListener(OneDDataSourceListener onedatasourcelistener)
    {
        if(m_oneDManager != null)
            m_oneDManager.removeListener( onedatasourcelistener );
    }

    public void removeDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
    {
        if(m_twoDManager != null)
            m_twoDManager.removeListener( twoddatasourcelistener );
    }

    public void replaceDataSet( String labels[], String rows[][] )
    {
        // The old rows are announced as removed using the old row count before the new set
        // replaces them; updateRowInfo then announces the new rows and reSort applies the stored
        // order.
        clearData();
        m_resultSet = new VtxJServerCachedResultSet( labels, rows );
        m_resultSet.set2DClient(this);
        m_resultSet.set1DClient(this);
        m_rowCount = m_resultSet.getNumRows();
        m_colCount = m_resultSet.getNumColumns();
        m_gotData = true;
        m_gotRowCount = true;
        m_gotColCount = true;
        updateRowInfo();
        reSort();
    }

    public void reset()
    {
        // Only the cached count is zeroed; the result set and its rows stay as they are.
        m_rowCount = 0;
    }

    public void rowChangeNotify(int i, int j)
    {
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration != null)
        {
            TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_INVALIDATED, i, j);
            while(enumeration.hasMoreElements())
                ((TwoDDataSourceListener) enumeration.nextElement()).invalidateRows( twoddatasourceevent );
        }
    }

    public void setData(int i, int j, Object obj)
    {
        // Stored as obj.toString(), so a null obj throws NullPointerException; no event is sent.
        m_resultSet.setItem( j, i, obj.toString() );
    }

    public void setData(int i, Object obj)
    {
    }

    public void setPanel(Container container)
    {
        m_panel = container;
    }

    public void sort(int i, boolean ascending)
    {
        synchronized( m_refreshDataSync )
        {
            // Column and direction change together under the lock; reSort runs after it is
            // released.
            m_sortColumn = i;
            m_sortAscending = ascending;
        }
        reSort();
    }

    public void updateRowInfo()
    {
        Enumeration enumeration = m_twoDManager.getListeners();
        if(enumeration != null)
        {
            TwoDDataSourceEvent twoddatasourceevent = new TwoDDataSourceEvent(this,
                    TwoDDataSourceEvent.ROWS_ADDED, 0, getRowCount());
            while(enumeration.hasMoreElements())
                ((TwoDDataSourceListener) enumeration.nextElement()).rowsAdded( twoddatasourceevent );
        }
    }
}
