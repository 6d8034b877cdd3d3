package oracle.sysman.vtaGallery.jserver.mcw;

import java.applet.AppletContext;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Table widget over an EWT spread table; handles header clicks for selection and sorting, and
 * tracks header resizing so a click that ends a drag does not act as a sort.
 */
public class MultiColumnWidget extends TableScrollBox
    implements TableColSelectListener , TableRowSelectListener
    ,GridRowSelectListener , HeaderResizeListener
    ,HeaderItemInputHandler 
{

    ExtractableSpreadTable  m_table = null;
    Grid                    m_grid = null;
    DataSource              m_dataSource = null;
    Container               m_panel = null;

    /**
     * Column last sorted, or -1 before any sort; a different column restarts ascending, the same
     * column flips the direction.
     */
    int                     sortColumn = -1;

    TwoDDataSource          m_2Dds = null;      // data source
    OneDDataSource          m_1Dds1 = null;     // fixed col datasource
    OneDDataSource          m_1Dds2 = null;     // fixed col datasource
 
    /**
     * True between itemResizing and itemResized; mousePressed ignores header presses while it is
     * set.
     */
    boolean                 _resizing = false;
    boolean                 sortAscending = true;
    boolean                 m_sortable = true;

    ExpandingColumnResizer m_expandingResizer = null;
    
    protected ClientRuntime m_cltRT = null;
    

    public MultiColumnWidget() {
        super();

    }

    /**
     * Takes separate 2D and fixed-column sources; m_dataSource stays null here, so addData does
     * nothing and getData, setData and getDataSource have no source behind them.
     */
    public MultiColumnWidget(TwoDDataSource _2DdataSource, OneDDataSource _1DdataSource1, OneDDataSource _1DdataSource2, Container parent)
    {
        super();
        // necessarry for save data as
        m_2Dds = _2DdataSource;
        m_1Dds1 = _1DdataSource1;
        m_1Dds2 = _1DdataSource2;
        m_panel = parent;
        doConstruct();    
    }

    /**
     * MultiColumnWidget - construct MCW table
     *
     * @param DataSource
     * @param parent
     *
     */
    public MultiColumnWidget(DataSource _dataSource, Container parent)
    {
        super();

        // necessarry for save data as
        m_2Dds = _dataSource;
        // The same source serves as both the 2D data and the first fixed-column source, with no
        // second fixed-column source.
        m_1Dds1 = _dataSource;
        m_1Dds2 = null;
        m_dataSource = _dataSource;
        // setPanel is called on the argument, so a null source throws here before anything is
        // built.
        m_dataSource.setPanel(parent);
        m_panel = parent;
        doConstruct();    
    }

    /**
     * MultiColumnWidget - construct MCW table
     *
     * @param MCW column headers
     * @param MCW data (2d array representing rows / columns
     * @param parent
     *
     */
    public MultiColumnWidget(String[] columns, String[][] data, Container parent)
    {
        // Wraps the arrays in a DataSource so cell access and addData work through m_dataSource.
        this(new DataSource(columns, data), parent);
    }

    /**
     * addData
     * 
     * @param String - data for next row 
     */
    public void addData(String[] rowData)
    {
        if (m_dataSource != null)    {
            m_dataSource.addData(rowData);
        }
    }

    public void addExpandingColumn(int col)
    {
        getExpandingResizer().addExpander(col);
    }

    public void addExpandingColumn(int col, int min, int weight)
    {
        getExpandingResizer().addExpander(col, min, weight);
    }

    public void addExpandingColumns(int[] cols)
    {
        getExpandingResizer().addExpanders(cols);
    }

    public void addExpandingColumns(int[] cols, int[] mins, int[] weights)
    {
        getExpandingResizer().addExpanders(cols, mins, weights);
    }

    /**
     *  columnDeselected
     */
    public void columnDeselected(TableEvent te) 
    {
        ;
    }

    /**
     *  columnDeselecting
     */
    public void columnDeselecting(TableEvent te) {
        ;
    }

    /**
     *  columnSelected
     */
    public void columnSelected(TableEvent te) {
        sortDataForColumn(te.getColumn());
    }

    /**
     *  columnSelecting
     */
    public void columnSelecting(TableEvent te) {
        ;
    }

    /**
     *  doConstruct
     *
     */
    void doConstruct()
    {
        // construct the MCW extracttable data source from the 
        // parameter data source
        m_table = new ExtractableSpreadTable(m_2Dds, m_1Dds1, m_1Dds2 );

        // set column and row listener for the EST
        m_table.addColSelectListener(this);
        m_table.addRowSelectListener(this);
        m_grid = m_table.getGrid();

        // separators
        m_grid.setHorizontalSeparatorsVisible(false);
        m_grid.setVerticalSeparatorsVisible(false);
    
        // painter is a text painter
        m_grid.setDefaultPainter(new TextPainter());

        // null input handler
        m_grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());

        // single row selection
        m_grid.setGridSelection(new SingleRowSelection());

        m_grid.addRowSelectListener(this);
        
        m_grid.setDrawFocusCellHighlite(true);
        
        //set UAA tool tip value.
        m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

        // Header wiring, including the resize tracking used by mousePressed, happens only when the
        // table has a column header.
        Header columnHeader = m_table.getColumnHeader();
        if (columnHeader != null)    {
            columnHeader.setItemInputHandler(this);
            columnHeader.addResizeListener(this);
            VtxSTableUtil.enableAutoResize(m_table);
        }

        // set the spread table into the scrollbox
        setContent(m_table);

        m_table.setRowHeaderVisible(false);
    }

    /**
     * doExtract - dump the MCW to the a font buffered frame for printing
     * 
     * @param BufferedFrame - frame to get the image
     */
    public void doExtract(BufferedFrame frame)
    {
        m_table.doExtract(frame);
    }
    
    public void doExtract(BufferedFrame frame , AppletContext a)
    {
        m_table.doExtract(frame, a);
    }

    /**
     * enableSorting - on column click, sort the MCW data by that column
     * 
     * @param boolean - toggle sorting on/off
     */
    public void enableSorting(boolean sorting)
    {
        m_sortable = sorting;    
    }

    /**
     * getData
     * 
     * @param int - row
     * @param int - column
     *
     * @return Object - the data at the given cell in the MCW table
     */
    public Object getData(int row, int column)
    {
        return m_dataSource.getData(column, row);
    }

    public DataSource getDataSource()
    {
        return m_dataSource;
    }
    
    // auto resize 
    private ExpandingColumnResizer getExpandingResizer()
    {
        if (m_expandingResizer == null)
        {
            m_expandingResizer = new ExpandingColumnResizer(getTable());
            getGrid().addComponentListener(m_expandingResizer);
        }
        return m_expandingResizer;
    }
    
    /**
     * getGrid 
     *
     * @return the underlying grid for the MCW table
     */
    public Grid getGrid()
    {
        return m_grid;
    }

    /**
     * getTable - get the EST table for the MCW table
     *
     * @return ExtractableSpreadTable 
     */
    public ExtractableSpreadTable getTable()
    {
        return m_table;
    }

    /**
     * itemResized - header column resizing
     * 
     * @param HeaderEvent - header resize event
     */
    public void itemResized(HeaderEvent headerevent)
    {
        _resizing = false;
    }

    /**
     * itemResizing - header column being resized
     * 
     * @param HeaderEvent - header resize event
     */
    public void itemResizing(HeaderEvent headerevent)
    {
        _resizing = true;
    }

    /**
     * mouseClicked - mouse clicked on an item
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseClicked(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    /**
     * mouseDragged - mouse dragged
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseDragged(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    /**
     * mouseEntered - mouse entered a new item
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseEntered(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    /**
     * mouseExited - mouse exited the header
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseExited(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    /**
     * mouseMoved - mouse moved within the header
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseMoved(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    /**
     * mousePressed - mouse button pressed on an item; selects it, or
     * sorts by it if it is already selected
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mousePressed(MouseEvent mouseevent, Header header, int item)
    {
        // Shift- and Control-presses are left to default header handling; the first plain press
        // selects a column, a second press on the selected column sorts it.
        if (!mouseevent.isShiftDown() && !mouseevent.isControlDown())
        {
            if (!_resizing)
            {
                HeaderSelection selection = header.getHeaderSelection();
                boolean selected = selection.isItemSelected(item);
                if (!selected)
                {
                    selection.deselectAll();
                    selection.setItemSelected(item, true);
                } else
                {
                    sortDataForColumn(item);
                }
            }
        }
    }

    /**
     * mouseReleased - mouse button released
     * 
     * @param MouseEvent 
     * @param Header - the header
     * @param int - item
     */
    public void mouseReleased(MouseEvent mouseevent, Header header, int item)
    {
        ;
    }

    public void removeExpandingColumn(int col)
    {
        getExpandingResizer().removeExpander(col);
    }
    
    /**
     *  rowDeselected
     */
    public void rowDeselected(GridEvent ge) 
    {
        ;
    }

    /**
     *  rowDeselected
     */
    public void rowDeselected(TableEvent te) 
    {
        ;
    }

    /**
     *  rowDeselecting
     */
    public void rowDeselecting(GridEvent ge) 
    {
        ;
    }

    /**
     *  rowDeselecting
     */
    public void rowDeselecting(TableEvent te) 
    {
        ;
    }

    /**
     *  rowSelected
     */
    public void rowSelected(GridEvent ge) 
    {
        ;
    }

    /**
     *  rowSelected
     */
    public void rowSelected(TableEvent te) 
    {
        ;
    }

    /**
     *  rowSelecting
     */
    public void rowSelecting(GridEvent ge) 
    {
        ;
    }

    /**
     *  rowSelecting
     */
    public void rowSelecting(TableEvent te) 
    {
        ;
    }

    /**
     * setData - set data in a given cell in the MCW
     * 
     * @param int - row
     * @param int - column
     * @param String - data 
     */
    public void setData(int row, int column, String data)
    {
        m_dataSource.setData(row, column, data);
    }

    /**
     * setEnabled - enable / disable table 
     * 
     * @param boolean - enable
     */
    public void setEnabled(boolean enabled)
    {
        // The table and grid are switched as well as the scroll box, so a disabled widget also
        // stops input on the inner components.
        super.setEnabled(enabled);

        SpreadTable t = getTable(); 
        t.setEnabled(enabled);

        Grid g = getGrid();
        g.setEnabled(enabled);
    }

    public void setGridColumnCellInputHandler(int col, CellInputHandler cih)
    {
        m_grid.setColumnCellInputHandler(col, cih);
    }

    public void setGridDefaultInputHandler(CellInputHandler cih)
    {
        m_grid.setDefaultInputHandler(cih);
    }
    
    public void setRuntime(ClientRuntime cltRT)
    {
       m_cltRT=cltRT;
       
    }
    /**
     * sortDataForColumn - sort the errant column's data, if enabled
     * 
     * @param int - column
     */
    void sortDataForColumn(int column)
    {
        // dont bother trying to sort an empty set
        if (m_grid.getRowCount() == 0) return;

        if (m_sortable)    {
            if (m_2Dds instanceof Sortable)    {
                if (sortColumn != column)    {
                    sortColumn = column;
                    sortAscending = true;
                } else
                {
                    sortAscending = !sortAscending;
                }

                // show that work is taking place
                VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_panel);

                ((Sortable)m_2Dds).sort(column, sortAscending);    
                // Selection is cleared and the view scrolled to the top because row positions
                // change after sorting.
                m_grid.getGridSelection().deselectAll();
                m_table.setFirstRowOnScreen(0);

                // done working
                VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(), m_panel);
            }
        }
    }

}
