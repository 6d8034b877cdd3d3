/*
 * Extends the table data source so it fills itself from a JServerSessionContext the first time
 * data, rows or columns are read and m_gotData is false. internalGetData lists the named entry
 * with the binding columns and wraps the rows, with the configured headers, in a new cached result
 * set. clearData detaches and drops that set so the next read fetches again, and refreshData runs
 * a clear and a fetch under m_refreshDataSync, then announces the new rows and sorts them again.
 * The labels-and-rows constructor supplies data directly, with no session.
 */
package oracle.sysman.vtaGallery.jserver.mcw;

import java.awt.Cursor;
import java.util.Enumeration;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vd.jserver.StringAttribute;
import oracle.sysman.vtx.VtxJServerCachedResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class JServerDataSource extends DataSource
{
    private String _name;
    private int _dataOp;
    private JServerSessionContext _session;
    private int _bindingCols[];
    private String _attribValueSeperator;
    private StringAttribute _matchingAttribs[];
    private String _attribsToReturn[];
    private int _attribsCols[];
    private String _columnHeaders[];

    public JServerDataSource( String name, int dataOp, JServerSessionContext jserversessioncontext, int bindingCols[], String columnHeaders[] )
    {
        _name = null;
        _dataOp = 0;
        _session = null;
        _bindingCols = (new int[] {
            -1, -1, -1
        });
        _attribValueSeperator = null;
        _matchingAttribs = null;
        _attribsToReturn = null;
        _attribsCols = null;
        _columnHeaders = null;
        _name = name;
        _dataOp = dataOp;
        _session = jserversessioncontext;
        // Arrays are kept by reference, so later changes by the caller affect what is fetched.
        _bindingCols = bindingCols;
        _columnHeaders = columnHeaders;
    }

    public JServerDataSource( String name, int dataOp, JServerSessionContext jserversessioncontext, int bindingCols[], String columnHeaders[], String attribValueSeparator,
            StringAttribute astringattribute[], String attribsToReturn[], int attribsCols[] )
    {
        this(name, dataOp, jserversessioncontext, bindingCols, columnHeaders);
        _attribValueSeperator = attribValueSeparator;
        _matchingAttribs = astringattribute;
        _attribsToReturn = attribsToReturn;
        _attribsCols = attribsCols;
    }

    public JServerDataSource( String labels[], String rows[][] )
    {
        super(labels, rows);
        _name = null;
        _dataOp = 0;
        _session = null;
        _bindingCols = (new int[] {
            -1, -1, -1
        });
        _attribValueSeperator = null;
        _matchingAttribs = null;
        _attribsToReturn = null;
        _attribsCols = null;
        _columnHeaders = null;
    }

    /**
     * Notifies listeners and detaches the result set; later reads then fetch it again because
     * m_gotData is reset.
     */
    public void clearData()
    {
        if( super.m_resultSet != null )
        {
            rowsRemoved();
            // Detaches this source from the old result set before dropping it.
            super.m_resultSet.set2DClient( null );
            super.m_resultSet.set1DClient( null );
            super.m_resultSet = null;
            super.m_gotData = false;
            // refreshData only runs while this flag is false and resets it itself, so a clearData
            // called elsewhere, including from replaceDataSet, leaves it true and later
            // refreshData calls do nothing.
            super.m_cleanupDone = true;
        }
    }

    protected void finalize()
    {
        // Detaches from the result set when the object is garbage collected.
        if( super.m_resultSet != null )
        {
            super.m_resultSet.set2DClient( null );
            super.m_resultSet.set1DClient( null );
            super.m_resultSet = null;
        }
    }

    public int getColumnCount()
    {
        if( !super.m_gotColCount )
        {
            if( !super.m_gotData )
                internalGetData();
            // 0 when the fetch failed and no result set exists.
            super.m_colCount = super.m_resultSet != null ? super.m_resultSet.getNumColumns() : 0;
            super.m_gotColCount = true;
        }
        return super.m_colCount;
    }

    public Object getData( int i, int j )
    {
        String s = "";
        boolean waitCursorShown = false;
        // The wait cursor is shown only when a panel exists and a remote fetch is about to run,
        // and it is reset only in that case.
        if( super.m_panel != null && !super.m_gotData )
        {
            waitCursorShown = true;
            VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), super.m_panel );
        }
        synchronized( super.m_refreshDataSync )
        {
            if( !super.m_gotData )
                internalGetData();
            // Only the column index is checked; the row index goes straight to getItem.
            if( i < getColumnCount() )
                s = super.m_resultSet.getItem( j, i );
            else
                throw new IllegalArgumentException();
        }
        if( super.m_panel != null && waitCursorShown )
            VtxWindowsUtil.setCursor( Cursor.getDefaultCursor(), super.m_panel );
        return s;
    }

    public int getRowCount()
    {
        // Fetches only when neither the row count nor the data is already known.
        if( !super.m_gotRowCount && !super.m_gotData )
            internalGetData();
        return super.m_rowCount;
    }

    private void internalGetData()
    {
        try
        {
            String rows[][] = null;
            // Set before the remote call, so when list throws one of the caught exceptions the
            // fetch is not retried and m_resultSet keeps its previous value, null after clearData.
            super.m_gotData = true;
            // Only dataOp 0 (JNDI_LIST_OP in JServerMCWProperty) fetches rows; for any other
            // value, or with no session, the result set gets null rows.
            if( _dataOp == 0 )
            {
                if( _session != null )
                    rows = _session.list( _name, _bindingCols );
            }
            super.m_resultSet = new VtxJServerCachedResultSet( _columnHeaders, rows );
            super.m_resultSet.set2DClient( this );
            super.m_resultSet.set1DClient( this );
            super.m_rowCount = super.m_resultSet.getNumRows();
            super.m_colCount = super.m_resultSet.getNumColumns();
            super.m_gotRowCount = true;
            super.m_gotColCount = true;
        }
        catch( JServerCommunicationException jservercommunicationexception )
        {
            VxxtTRACE.out( jservercommunicationexception );
        }
        catch( JServerNamingException jservernamingexception )
        {
            VxxtTRACE.out( jservernamingexception );
        }
    }

    public void refreshData()
    {
        boolean hasRows = false;
        synchronized( super.m_refreshDataSync )
        {
            if( !super.m_cleanupDone )
            {
                clearData();
                internalGetData();
                // When the new set has no rows, no rows-added event is sent; listeners have
                // already been told that the old rows were removed.
                if( super.m_resultSet != null && super.m_resultSet.getNumRows() > 0 )
                {
                    super.m_rowCount = super.m_resultSet.getNumRows();
                    updateRowInfo();
                    hasRows = true;
                }
                super.m_cleanupDone = false;
            }
        }
        // reSort runs outside the lock, after the new rows have been announced.
        if( hasRows )
            reSort();
    }

    private void rowsRemoved()
    {
        Enumeration enumeration = super.m_twoDManager.getListeners();
        if( enumeration != null && super.m_rowCount > 0 )
        {
            TwoDDataSourceEvent twoddatasourceevent;
            // One event covers rows 0 to m_rowCount and goes to each listener in turn; the count
            // is zeroed only when listeners exist and there were rows.
            for( twoddatasourceevent = new TwoDDataSourceEvent( this, TwoDDataSourceEvent.ROWS_REMOVED, 0, super.m_rowCount ); enumeration.hasMoreElements(); ((TwoDDataSourceListener)enumeration.nextElement()).rowsRemoved( twoddatasourceevent ) );
            super.m_rowCount = 0;
        }
    }
}
