/*
 * Shows the paging servers in a sortable two-column table, with the server name in column 0 and a
 * localized up or down status in column 1. Rows live in a SortableTwoDDataSource: addPagingServer
 * appends rows, while removePagingServer and removeAllPgServers delete them. selectedRow is
 * updated by the table's rowSelected callback and adjusted when rows are removed, so
 * getSelectedServer can read the name at that index.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This panel lists the paging servers and their status.
 */
public class VtcvPagingServerSummary extends LWContainer implements ItemListener, TableRowSelectListener
{
   LWComponent upperComponent        = null;
    LWComponent middleComponent       = null;
    LWComponent lowerComponent        = null;
    LWComponent pagingServerTagComponent = null;

    private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

    /**
     * Looked up once when the class loads and shared by all instances.
     */
    private static final String UP_TEXT = m_msgBundle.getMessage("3432", false);
    private static final String DOWN_TEXT = m_msgBundle.getMessage("3433", false);

  MultiColumnWidget m_serverListMCW = null;
  SortableTwoDDataSource m_dataSource = null;

  //Column headers for the paging server data table
  String[]             headerStrings = {m_msgBundle.getMessage("3434", false), m_msgBundle.getMessage("3013", false)};
  //Pre-defined space for data table viz. 0 row and 2 columns
  String[][]           dataStrings   = new String[0][2];
  //Holds the index of the selected row in the paging server list
  int selectedRow = -1;

  /**
   *  Creates the Paging Server Summary panel.
   */
  public VtcvPagingServerSummary ()
  {
    super();
    init( );
  }
  public void addPagingServer(String pgServer, boolean
    inUse)
  {
    // For example, addPagingServer("S1", true) stores UP_TEXT as the status, and false stores
    // DOWN_TEXT.
    String inuseStr = inUse ? UP_TEXT : DOWN_TEXT;
    // Appends the new row at the end: with 3 rows, the new row gets index 3. setData takes the
    // column first and then the row.
    int rowIndex = m_dataSource.getRowCount();
    m_dataSource.addRows( rowIndex , 1);
    m_dataSource.setData( 0 , rowIndex , pgServer );
    m_dataSource.setData( 1 , rowIndex , inuseStr );
  }
  public void addRowSelectListener( GridRowSelectListener listener )
  {
    m_serverListMCW.getGrid().addRowSelectListener( listener );
  }
  public Grid getGrid()
  {
    return m_serverListMCW.getGrid();
  }
  /**
   * Returns null when no row is selected or the selected row no longer exists.
   */
  public String getSelectedServer( )
  {
    // Covers both no selection (-1) and a stale index left over after rows were removed.
    if ( selectedRow < 0 || selectedRow >= m_dataSource.getRowCount() )
    {
      return null;
    }
    return (String)m_dataSource.getData( 0 , selectedRow );
  }
  /**
   * Fills every field of the shared constraints object before registering it, so values from an
   * earlier call never carry over.
   */
  private void gridBagLayoutHelper(Component component, GridBagLayout gridBagLayout,
                       GridBagConstraints gridBagConstraints,
                       int gridx, int gridy, int gridwidth,
                       int gridheight, int fill,
                       Insets insets,
                       int anchor, double weightx,
                       double weighty)
  {

    gridBagConstraints.gridx = gridx;
    gridBagConstraints.gridy = gridy;
    gridBagConstraints.gridwidth = gridwidth;
    gridBagConstraints.gridheight = gridheight;
    gridBagConstraints.fill = fill;
    gridBagConstraints.insets = insets;
    gridBagConstraints.anchor = anchor;
    gridBagConstraints.weightx = weightx;
    gridBagConstraints.weighty = weighty;
    gridBagLayout.setConstraints(component, gridBagConstraints);
  }
  public void init ()
  {
    setLayout(new BorderLayout());
    ArrayOneDDataSource oneDDataSource =
            new ArrayOneDDataSource( headerStrings );

    // Two columns and zero rows; rows are added later by addPagingServer.
    m_dataSource = new SortableTwoDDataSource(2,0);
    // middleComponent is still null when it is passed to the widget here.
    m_serverListMCW = new MultiColumnWidget(m_dataSource, oneDDataSource, null, middleComponent);
    SpreadTable m_serverListTable = m_serverListMCW.getTable( );
    m_serverListTable.setHorizontalSeparatorsVisible(true);
    m_serverListTable.setVerticalSeparatorsVisible(true);
    // This listener keeps selectedRow current through rowSelected.
    m_serverListTable.addRowSelectListener(this);
    m_serverListMCW.setHDisplayPolicy(0);
    m_serverListMCW.setVDisplayPolicy(0);
    m_serverListMCW.enableSorting(true);
    m_serverListTable.setDefaultColumnWidth(100);
    // Column 0, the server name, takes up the extra width.
    m_serverListMCW.addExpandingColumn(0);
    add(BorderLayout.CENTER, m_serverListMCW);
  }
  public void itemStateChanged (ItemEvent e)
  {
  }
  public void removeAllPgServers( )
  {
    if( m_dataSource != null )
    {
      m_dataSource.removeRows(0,m_dataSource.getRowCount());
      // No rows remain, so the selection is reset.
      selectedRow = -1;
    }
    else
    {
      VxxtTRACE.out("ERROR: Null datasource found in removeAllPgServers." );
    }
  }
  public boolean removePagingServer(String pgServer )
  {
    boolean foundPgServer = false;
    int rowIndex;
    String pgStr;
    SortableTwoDDataSource dataSource = m_dataSource;
    int rowCnt = dataSource.getRowCount();

    if ( rowCnt > 0 )
    {
      // Stops at the first row whose name matches; any later duplicates are left in place.
      for ( rowIndex = 0; rowIndex < rowCnt; rowIndex++ )
      {
        pgStr = (String)dataSource.getData(0,rowIndex);
        if ( pgStr.equals( pgServer ) )
        {
          foundPgServer = true;
          dataSource.removeRows(rowIndex,1);
          // Keeps the selection on the same server: with selectedRow 4, removing row 2 makes it 3;
          // removing the selected row itself makes it -1.
          if ( selectedRow == rowIndex ) selectedRow = -1;
          else if ( selectedRow > rowIndex ) selectedRow--;
          break;
        }
      }
    }

    return foundPgServer;
  }
  public void rowDeselected(TableEvent e) {}
  public void rowDeselecting(TableEvent e) {}
  public void rowSelected(TableEvent e)
  {
    // Stores the row index reported by the table event.
    selectedRow = e.getRow( );
  }
  public void rowSelecting(TableEvent e) {}
  public void setEnabled( boolean ok )
  {
    // Enables or disables only the table widget, not the container itself.
    m_serverListMCW.setEnabled( ok );
  }
}
