/*
 * Shows the database's current locks in a tree grid, and lets the user open or disconnect the
 * session behind a selected row. Loading runs in a fixed order. populateLocksInfo reads the lock
 * rows through the proxy's SQL into m_orgData and fills in user, object name, owner and type from
 * v$session and sys.obj$. getBlockingLocks then records in m_blockInfo which of those rows block
 * which waiting sessions. createHDataSource turns both arrays into tree rows, with blocking rows
 * as roots and their waiters as children, keeping only what the chosen filter allows.
 * onCreatePanel runs this once and builds the controls; refreshComponent reloads into the existing
 * grid, and a filter change only rebuilds the tree from data already loaded.
 */
package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.RowSelectAdapter;
import oracle.ewt.table.RowSelectEvent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vto.vtoi.VtoiSessionKillDialog;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The panel is its own listener for the filter choice, the Edit and Disconnect buttons and the
 * refresh toolbar; as a Refreshable it reloads through refreshComponent.
 */
public class VttiLockListPanel extends LWContainer implements ItemListener, ActionListener, ToolBarActionListener, Refreshable
{
  private static MessageBundle m_vtoiMsgBundle = MessageBundle.getMessageBundle("Vtoi");

  /**
   * These three labels also serve as the filter values: m_filterType holds one of them, and it is
   * compared with the choice text ignoring case.
   */
  static final String ALLLOCKS = m_vtoiMsgBundle.getMessage("5487", false);
  static final String BLOCKLOCKS = m_vtoiMsgBundle.getMessage("5488", false);
  static final String USERLOCKS = m_vtoiMsgBundle.getMessage("5489", false);

  private VttiLockProxy m_proxy;
  private VdbIDLSession m_session;
  private EMMCWProperty m_property;
  private LWChoice m_filterCH;
  EMMultiColumnWidget m_HGridMCW;
  private ToolBarButton m_refreshBtn;
  private LWButton m_editBtn;
  private LWButton m_disconnectBtn;
  private LWLabel m_locksCountLW;
  /**
   * Lock rows from the proxy's SQL, enriched in place: column 0 gets the session name; 5, 7 and 8
   * get the object name, owner and type; 6 gets a block.row.file string for TX rows. Column 1 is
   * the sid, column 2 the lock type, and column 9 the id matched against object numbers and v$lock
   * id1.
   */
  private String[][] m_orgData;
  private int m_allRows;
  /**
   * Taken from row 0 of the last non-empty load and used as the column count of every tree row.
   */
  private int m_allCols;
  /**
   * USERLOCKS is the starting filter, and onCreatePanel selects it in the choice so the two agree.
   */
  private String m_filterType = USERLOCKS;
  private ImageBundle m_VtxImg = null;
  private ImageBundle m_VtoiImg = null;
  // per lock row: [0] sids of waiting sessions, [1] their lock ids (null if the lock blocks nobody)
  private Object[][] m_blockInfo;
  private VttiLockDataSource m_HDS;
  /**
   * sid -> {name, row-wait object number, "block.row.file"}, rebuilt on each load.
   */
  private Hashtable m_sessTable;
  /**
   * Object number -> {object name, owner name, type name}, filled by getObjectInfo.
   */
  private Hashtable m_objTable;
  /**
   * Distinct object numbers to look up, gathered by the first loop of populateLocksInfo.
   */
  private Vector m_objArray;

  public VttiLockListPanel(VttiLockProxy proxy, VdbIDLSession session)
  {
    this.m_proxy = proxy;
    this.m_session = session;
  }

  /**
   * Edit and Disconnect act on a single session, so both are enabled only when exactly one item is
   * selected; no selection or a multiple selection disables them.
   */
  final void setButtonStatus()
  {
    ClientRuntime.getDefault();

    EMSelection[] selectedItems = this.m_HGridMCW.getSelectedItems();
    if ((selectedItems != null) && (selectedItems.length == 1))
    {
      ((LWComponent)this.m_editBtn).setEnabled(true);
      ((LWComponent)this.m_disconnectBtn).setEnabled(true);
    }
    else
    {
      ((LWComponent)this.m_editBtn).setEnabled(false);
      ((LWComponent)this.m_disconnectBtn).setEnabled(false);
    }
  }

  /**
   * Installs the tree cell handler as both painter and input handler of column 0, so that column
   * draws and toggles the hierarchy. Auto-sizing runs first and the fixed 120 width is set last,
   * so the auto-size does not override it. It must be reapplied after the data sources are
   * replaced.
   */
  private void setFirstColumn()
  {
    HCellHandler tc = new HCellHandler();
    ((MultiColumnWidget)this.m_HGridMCW).getGrid().setColumnPainter(0, tc);
    ((MultiColumnWidget)this.m_HGridMCW).getGrid().setColumnCellInputHandler(0, tc);
    VtxSTableUtil.autoResizeAllColumns(((MultiColumnWidget)this.m_HGridMCW).getTable(), true);
    ((SpreadTable)((MultiColumnWidget)this.m_HGridMCW).getTable()).setColumnWidth(0, 120);
  }

  /**
   * Maps each session's sid (query column 1) to its name, using the background process name when
   * there is no user name, plus its row-wait object number and location. Rows are put only if
   * m_sessTable was created beforehand.
   */
  private void getSessionInfo()
    throws VdbLostConnectionException, VdbSQLException
  {
    String[][] sessionInfo = this.m_session.executeQuery("select NVL(s.username, b.name), s.sid, s.row_wait_obj#, s.row_wait_block#, s.row_wait_row#, s.row_wait_file# from v$session s , v$bgprocess b,  v$process p where b.paddr (+)= s.paddr and p.addr(+) = s.paddr");

    for (int i = 0; i < sessionInfo.length; i++)
    {
      String[] s = new String[3];

      s[0] = sessionInfo[i][0];
      s[1] = sessionInfo[i][2];
      // For example, block 1234, row 5 and file 4 give "1234.5.4".
      s[2] = (sessionInfo[i][3] + "." + sessionInfo[i][4] + "." + sessionInfo[i][5]);
      if (this.m_sessTable != null)
      {
        this.m_sessTable.put(sessionInfo[i][1], s);
      }
    }
  }

  /**
   * Resolves every number in m_objArray to name, owner and type names in a single query, keyed in
   * m_objTable by obj# (result column 3).
   */
  private void getObjectInfo()
    throws VdbLostConnectionException, VdbSQLException
  {
    String sql1 = " select o.name, u.name, ";

    sql1 = sql1 + " decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 43, 'DIMENSION', 44, 'CONTEXT', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 'UNDEFINED'), o.obj# ";

    sql1 = sql1 + "from sys.obj$ o, sys.user$ u where o.obj#  in (";

    // With nothing to look up, no query runs and m_objTable stays empty, so populateLocksInfo's
    // second loop changes nothing.
    if ((this.m_objArray == null) || (this.m_objArray.size() <= 0))
      return;
    String sql2 = sql1 + (String)this.m_objArray.elementAt(0);
    for (int i = 1; i < this.m_objArray.size(); i++)
    {
      sql2 = sql2 + "," + (String)this.m_objArray.elementAt(i);
    }
    // For m_objArray {"512", "77"} the statement ends "where o.obj# in (512,77) and o.owner# =
    // u.user#".
    sql2 = sql2 + ") and o.owner# = u.user#";

    String[][] objInfo = this.m_session.executeQuery(sql2);
    for (int i = 0; i < objInfo.length; i++)
    {
      String[] s = new String[3];

      s[0] = objInfo[i][0];
      s[1] = objInfo[i][1];
      s[2] = objInfo[i][2];
      if (this.m_objTable != null)
      {
        this.m_objTable.put(objInfo[i][3], s);
      }
    }
  }

  /**
   * Reloads m_orgData and enriches it in two passes around getObjectInfo. The first pass uses the
   * session table to name each row and collect the object numbers. The second pass copies the
   * resolved object details into columns 5, 7 and 8. It also resets m_blockInfo to all nulls,
   * sized to the new row count.
   */
  private void populateLocksInfo()
  {
    try
    {
      this.m_orgData = this.m_session.executeQuery(this.m_proxy.getSQLforMCW());

      this.m_allRows = this.m_orgData.length;
      // With no rows there is no row 0 to read, so the previous column count is kept.
      if (this.m_allRows > 0)
        this.m_allCols = this.m_orgData[0].length;
      // On the first load from onCreatePanel the label does not exist yet; it is created
      // afterwards from m_allRows.
      if (this.m_locksCountLW != null)
      {
        this.m_locksCountLW.setText(String.valueOf(this.m_allRows));
      }

      // Recreated to match the new row count, so getBlockingLocks must run after this method and
      // never against an older m_orgData.
      this.m_blockInfo = new Object[this.m_allRows][2];

      for (int i = 0; i < this.m_allRows; i++)
      {
        this.m_blockInfo[i][0] = null;
        this.m_blockInfo[i][1] = null;
      }

      this.m_objArray = new Vector();
      this.m_sessTable = new Hashtable();
      this.m_sessTable.clear();
      this.m_objTable = new Hashtable();
      this.m_objTable.clear();
      int userTableID = -1;

      // The session table must be complete before the first pass, which looks up every row's sid
      // in it.
      getSessionInfo();

      // collect the object ids whose names are to be looked up
      for (int i = 0; i < this.m_allRows; i++)
      {
        String lockType = this.m_orgData[i][2];

        // A row whose sid has no session entry keeps its column 0 and takes part in no object
        // lookup, including TM rows.
        if (this.m_sessTable.containsKey(this.m_orgData[i][1]))
        {
          String[] s = (String[])null;

          s = (String[])this.m_sessTable.get(this.m_orgData[i][1]);
          this.m_orgData[i][0] = s[0];
          int sessid = new Integer(s[1]).intValue();

          // For TX rows the object comes from the session's row-wait object number, used only when
          // it is positive. For TM rows it comes from column 9. Either way it is added only once,
          // so the IN list holds no duplicates.
          if (lockType.equals("TX"))
          {
            if (sessid > 0)
            {
              this.m_orgData[i][6] = s[2];

              if (this.m_objArray.contains(String.valueOf(sessid)) == false)
              {
                this.m_objArray.addElement(String.valueOf(sessid));
              }
            }
          }
          else if ((lockType.equals("TM")) &&
            (this.m_objArray.contains(this.m_orgData[i][9]) == false))
          {
            this.m_objArray.addElement(this.m_orgData[i][9]);
          }
        }
      }

      // Runs after the first pass, so m_objArray holds every number the second pass will look up.
      getObjectInfo();

      for (int i = 0; i < this.m_allRows; i++)
      {
        String lockType = this.m_orgData[i][2];

        if (lockType.equals("TX"))
        {
          if (this.m_sessTable.containsKey(this.m_orgData[i][1]))
          {
            String[] s = (String[])null;
            s = (String[])this.m_sessTable.get(this.m_orgData[i][1]);
            int sessid = new Integer(s[1]).intValue();

            // The same positive row-wait object number gathered in the first pass is used as the
            // key. A number with no sys.obj$ match leaves columns 5, 7 and 8 as they were.
            if ((sessid > 0) &&
              (this.m_objTable.containsKey(String.valueOf(sessid))))
            {
              String[] x = (String[])null;
              x = (String[])this.m_objTable.get(String.valueOf(sessid));

              this.m_orgData[i][5] = x[0];
              this.m_orgData[i][7] = x[1];
              this.m_orgData[i][8] = x[2];
            }
          }
        }
        else if (lockType.equals("TM"))
        {
          if (this.m_objTable.containsKey(this.m_orgData[i][9]))
          {
            String[] x = (String[])null;
            x = (String[])this.m_objTable.get(this.m_orgData[i][9]);

            this.m_orgData[i][5] = x[0];
            this.m_orgData[i][7] = x[1];
            this.m_orgData[i][8] = x[2];
          }
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Failures are only traced. If the main query fails, m_orgData and m_blockInfo keep the
      // previous load. A failure after that leaves the rows partly enriched.
      VxxtTRACE.out(e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
    }
  }

  /**
   * Rebuilds m_HDS from m_orgData and m_blockInfo under the current filter. Only rows whose column
   * 4 is NONE become roots. Rows with a non-NONE column 4 appear only as children of a blocking
   * root, reached through that root's waiter list. BLOCKLOCKS keeps only roots that have waiters,
   * and USERLOCKS drops every row whose type is not TM, TX or UL.
   */
  private void createHDataSource()
  {
    this.m_HDS = new VttiLockDataSource(this.m_allCols, 0);

    int userTableID = -1;

    for (int i = 0; i < this.m_allRows; i++)
    {
      // The current expanded row count is the index the next root row will take at the end of the
      // tree.
      int nrows = ((HArrayTwoDDataSource)this.m_HDS).getExpandedRowCount();

      String lockType = this.m_orgData[i][2];

      if ((this.m_filterType.equalsIgnoreCase(USERLOCKS)) &&
        (!lockType.equals("TM")) && (!lockType.equals("TX")) && (!lockType.equals("UL")))
      {
        continue;
      }

      // A non-null waiter list means getBlockingLocks found this row blocking others, as seen in
      // the second branch.
      if ((this.m_orgData[i][4].equals("NONE")) && (this.m_blockInfo[i][0] == null))
      {
        if (this.m_filterType.equalsIgnoreCase(BLOCKLOCKS))
        {
          continue;
        }

        ((HArrayTwoDDataSource)this.m_HDS).addRootRows(nrows, 1);

        for (int j = 0; j < this.m_allCols; j++)
        {
          ((HArrayTwoDDataSource)this.m_HDS).setExpandedData(j, nrows, this.m_orgData[i][j]);
        }
      }
      else if ((this.m_orgData[i][4].equals("NONE")) && (this.m_blockInfo[i][0] != null))
      {
        // blocking lock: root row with the waiting locks as children
        ((HArrayTwoDDataSource)this.m_HDS).addRootRows(nrows, 1);

        for (int j = 0; j < this.m_allCols; j++)
        {
          ((HArrayTwoDDataSource)this.m_HDS).setExpandedData(j, nrows, this.m_orgData[i][j]);
        }

        // The first waiter found becomes a child of the root, and each later one becomes a sibling
        // of the previous waiter. Waiters that getIndex cannot find are skipped without using up
        // the first-child slot.
        boolean firstChild = true;
        for (int k = 0; k < ((Vector)this.m_blockInfo[i][0]).size(); k++)
        {
          int row = getIndex((String)((Vector)this.m_blockInfo[i][0]).elementAt(k), (String)((Vector)this.m_blockInfo[i][1]).elementAt(k));
          if (row < 0)
            continue;

          if (firstChild)
          {
            addChildRow(true, row);
            firstChild = false;
          }
          else
          {
            addChildRow(false, row);
          }
        }
      }
    }
  }

  /**
   * Returns the first m_orgData row whose column 1 equals sid and column 9 equals row. It returns
   * -1 when nothing matches.
   */
  private int getIndex(String sid, String row)
  {
    int idx = -1;

    for (int i = 0; i < this.m_allRows; i++)
    {
      if ((this.m_orgData[i][1].equals(sid)) && (this.m_orgData[i][9].equals(row)))
      {
        idx = i;
        break;
      }
    }

    return idx;
  }

  /**
   * Appends a row after the current last expanded row, either one level below it (isChild) or
   * beside it, and writes the data at expanded index nrows. For example, with a root at index 4
   * (nrows 5), the first waiter goes under row 4 and is written at 5; the next sees nrows 6, is
   * added beside row 5 and is written at 6.
   */
  private void addChildRow(boolean isChild, int row)
  {
    int nrows = ((HArrayTwoDDataSource)this.m_HDS).getExpandedRowCount();

    if (isChild)
    {
      ((HArrayTwoDDataSource)this.m_HDS).addChildrenRows(nrows - 1, 1);
    }
    else
    {
      ((HArrayTwoDDataSource)this.m_HDS).addSiblingRows(nrows - 1, 1);
    }

    ((HArrayTwoDDataSource)this.m_HDS).expandExpandedRow(nrows - 1);

    for (int j = 0; j < this.m_allCols; j++)
    {
      ((HArrayTwoDDataSource)this.m_HDS).setExpandedData(j, nrows, this.m_orgData[row][j]);
    }
  }

  /**
   * Builds the data source first, because the widget is constructed around it, and then configures
   * the grid for single-row selection, sorting and the tree column. m_property must already be set
   * by onCreatePanel.
   */
  private void createHGrid()
  {
    ArrayOneDDataSource columnHeaders = new ArrayOneDDataSource(this.m_property.getColumnHeaders());

    createHDataSource();

    this.m_HGridMCW = new EMMultiColumnWidget(this.m_HDS, columnHeaders, null, this);

    this.m_HGridMCW.setProperty(this.m_property);

    ClientRuntime runTime = ClientRuntime.getDefault();

    ((MultiColumnWidget)this.m_HGridMCW).setRuntime(runTime);

    ExtractableSpreadTable table = ((MultiColumnWidget)this.m_HGridMCW).getTable();
    Grid grid = ((MultiColumnWidget)this.m_HGridMCW).getGrid();

    // Applied only after the widget exists, because it reaches the grid and table through
    // m_HGridMCW.
    setFirstColumn();

    grid.setGridSelection(new SingleRowSelection());
    grid.setVerticalSeparatorsVisible(false);
    grid.setHorizontalSeparatorsVisible(false);

    ((MultiColumnWidget)this.m_HGridMCW).enableSorting(true);

    ((ScrollBox)this.m_HGridMCW).setHDisplayPolicy(0);

    grid.setAppearanceManager(new ComplexAppearanceManager());

    Appearance a = ((SpreadTable)table).getColumnHeader().getAppearance();
    a.setHorizontalJustify(3);
    ((SpreadTable)table).getColumnHeader().setAppearance(a);

    ((Component)table).addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e)
      {
        if ((Component)e.getSource() == VttiLockListPanel.this.m_HGridMCW)
        {
          VttiLockListPanel.this.setFirstColumn();

          SpreadTable st = ((MultiColumnWidget)VttiLockListPanel.this.m_HGridMCW).getTable();
          if (st != null)
            VtxSTableUtil.autoResizeLastColumn(st);
        }
      }
    });
  }

  /**
   * Buttons are disabled because the rows they would act on are being replaced; the row-select
   * listener enables them again. The new data source is handed to the existing widget, so no new
   * grid is built, and the first column is reapplied afterwards.
   */
  private void doFiltering()
  {
    ((LWComponent)this.m_editBtn).setEnabled(false);
    ((LWComponent)this.m_disconnectBtn).setEnabled(false);

    createHDataSource();

    ((MultiColumnWidget)this.m_HGridMCW).setDataSources(this.m_HDS, new ArrayOneDDataSource(this.m_property.getColumnHeaders()), null, false);

    setFirstColumn();
  }

  /**
   * Fills m_blockInfo for rows that block others, so it depends on m_orgData and m_blockInfo from
   * the latest populateLocksInfo. Waiters are matched to a blocker on id1 alone.
   */
  private void getBlockingLocks()
  {
    // Limits v$lock to rows whose id1 also appears on some pending request. It decodes the held
    // mode (column 4) and the requested mode (column 5) into names; column 6 is the block flag.
    String sql = "select l.sid, l.type, l.id1, l.id2, decode(l.lmode, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'), decode(l.request, 0, 'NONE', 1, 'NULL', 2, 'ROW SHARE', 3, 'ROW EXCLUSIVE', 4, 'SHARE', 5, 'SHARE ROW EXCLUSIVE', 6, 'EXCLUSIVE', '?'), l.block from v$lock l where l.id1 in (select id1 from v$lock where request <> 0) order by l.sid, l.type ";

    try
    {
      String[][] lockInfo = this.m_session.executeQuery(sql);

      // Only rows whose block column is "1" (the lock blocks others) get waiter lists. getIndex
      // matches on sid and id1, and a blocker with no matching locks row is skipped.
      for (int i = 0; i < lockInfo.length; i++)
      {
        if (lockInfo[i][6].equals("1"))
        {
          int idx = getIndex(lockInfo[i][0], lockInfo[i][2]);
          if (idx < 0)
            continue;

          // Fresh lists replace any earlier ones for this row, so a second blocking entry matching
          // the same row overwrites the first.
          this.m_blockInfo[idx][0] = new Vector();
          this.m_blockInfo[idx][1] = new Vector();

          for (int j = 0; j < lockInfo.length; j++)
          {
            // For example, blocker (sid 12, id1 655, block 1) and row (sid 30, id1 655, held NONE,
            // block 0) give the row for sid 12 the lists {"30"} and {"655"}.
            if ((lockInfo[i][2].equals(lockInfo[j][2])) && (lockInfo[j][6].equals("0")) && (lockInfo[j][4].equals("NONE")))
            {
              ((Vector)this.m_blockInfo[idx][0]).addElement(lockInfo[j][0]);
              ((Vector)this.m_blockInfo[idx][1]).addElement(lockInfo[j][2]);
            }
          }
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
    }
  }

  /**
   * Only the refresh button is handled; other toolbar items are ignored.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    if (e.getItem() == this.m_refreshBtn)
    {
      refreshComponent();
    }
  }

  /**
   * Must run before any other entry point, since it creates the grid, buttons and label that the
   * other methods use. Data is loaded in the order populateLocksInfo, getBlockingLocks, then
   * createHGrid, because each step reads what the one before it produced.
   */
  public void onCreatePanel()
  {
    this.m_VtxImg = new ImageBundle("Vtx");
    this.m_VtoiImg = new ImageBundle("Vtx");

    this.setLayout(new GridBagLayout());

    this.m_property = this.m_proxy.getMCWProperty();
    if (this.m_property != null)
    {
      // The property carries this panel's database session to the widget.
      this.m_property.idlSession = this.m_session;
    }

    populateLocksInfo();

    getBlockingLocks();

    createHGrid();

    // Northwest anchor, fill both, gridwidth REMAINDER and full weights let the grid take all
    // spare space and end its row, so the south panel goes below it.
    addComponent(this, (Component)this.m_HGridMCW, 18, 1, 1, 0, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0D, 1.0D);

    LWContainer addSouthPanel = new LWContainer();
    ((Container)addSouthPanel).setLayout(new BorderLayout());

    Image refreshImg = this.m_VtxImg.getImage("1031");

    ImageStrip refresh = new ImageStrip(refreshImg, 17);

    this.m_refreshBtn = new ToolBarButton(0, refresh);

    ((ToolBarPainterItem)this.m_refreshBtn).setHelpText(m_vtoiMsgBundle.getMessage("5474", false));

    Container toolBarMCW = new LWContainer();

    ToolBar refreshToolBar = new ToolBar();
    refreshToolBar.setHorizontal(true);
    ((EwtComponent)refreshToolBar).setBorderPainter(null);

    refreshToolBar.addToolBarActionListener(this);

    refreshToolBar.addItem(this.m_refreshBtn);
    toolBarMCW.add(refreshToolBar);

    LWLabel l = new LWLabel(m_vtoiMsgBundle.getMessage("5490", false));

    toolBarMCW.add(l);

    this.m_filterCH = new LWChoice();
    AccessibleUtils.setLabeledBy(this.m_filterCH, l);
    this.m_filterCH.add(ALLLOCKS);
    this.m_filterCH.add(BLOCKLOCKS);
    this.m_filterCH.add(USERLOCKS);
    this.m_filterCH.addItemListener(this);
    // Keeps the visible choice in step with the starting m_filterType.
    this.m_filterCH.select(this.m_filterType);

    toolBarMCW.add(this.m_filterCH);

    toolBarMCW.add(new LWLabel(m_vtoiMsgBundle.getMessage("5491", false)));

    // Created after the first load, so it starts with the count that populateLocksInfo found;
    // later loads update it directly.
    this.m_locksCountLW = new LWLabel(String.valueOf(this.m_allRows));
    toolBarMCW.add(this.m_locksCountLW);

    ((Container)addSouthPanel).add(toolBarMCW, "West");

    Container buttonMCW = new LWContainer();

    this.m_editBtn = new LWButton(m_vtoiMsgBundle.getMessage("5479", false));
    ((PushButton)this.m_editBtn).setLeftmost(true);
    ((PushButton)this.m_editBtn).setRightmost(true);
    ((PushButton)this.m_editBtn).addActionListener(this);
    buttonMCW.add(this.m_editBtn);

    this.m_disconnectBtn = new LWButton(m_vtoiMsgBundle.getMessage("5480", false));
    ((PushButton)this.m_disconnectBtn).setLeftmost(true);
    ((PushButton)this.m_disconnectBtn).setRightmost(true);
    ((PushButton)this.m_disconnectBtn).addActionListener(this);
    buttonMCW.add(this.m_disconnectBtn);

    HelpButton b = new HelpButton();

    this.setHelpBook("master");
    this.setHelpTopic("VttiLockListPanel");

    buttonMCW.add(b);

    ((Container)addSouthPanel).add(buttonMCW, "East");

    ((LWComponent)addSouthPanel).setBackground(this.getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));

    ScrollBox sp = new ScrollBox(addSouthPanel, 2, 2);

    // Horizontal fill with zero weights keeps the control bar at its preferred height under the
    // grid.
    addComponent(this, sp, 18, 2, 1, 1, -1, -1, new Insets(5, 0, 0, 0), 0, 0, 0.0D, 0.0D);

    ((LWComponent)this.m_editBtn).setEnabled(false);
    ((LWComponent)this.m_disconnectBtn).setEnabled(false);

    ((SpreadTable)((MultiColumnWidget)this.m_HGridMCW).getTable()).addRowSelectListener(new RowSelectAdapter()
    {
      // Any row selection re-checks how many items are selected and sets the two buttons to match.
      public void rowSelected(RowSelectEvent re)
      {
        VttiLockListPanel.this.setButtonStatus();
      }
    });
    this.setVisible(true);
  }

  /**
   * Disconnects the session behind the first selected item after the user confirms in a modal
   * dialog, then reloads the panel. Folders and any item type other than the two accepted ones are
   * ignored.
   */
  public void onKill()
  {
    // The dialog needs an owner frame; a new BufferedFrame is used when the panel is not inside
    // one.
    BufferedFrame frame = VtxWindowsUtil.getFrame(this);
    if (frame == null)
    {
      frame = new BufferedFrame();
    }

    ClientRuntime runTime = ClientRuntime.getDefault();

    VboDBServer dbServer = (VboDBServer)runTime.getResource("DB_OBJECT_FACTORY_RSC");

    EMSelection[] selectedItems = this.m_HGridMCW.getSelectedItems();

    if ((selectedItems == null) || (selectedItems.length <= 0) || (selectedItems[0] == null))
      return;

    try
    {
      if (!selectedItems[0].isNodeTypeFolder())
      {
        int vxxType = selectedItems[0].getVxxType();
        VdbIDLSession targetSession = selectedItems[0].getTargetSession();
        String selectedID = selectedItems[0].getID();

        selectedItems[0].getVtoType();

        boolean isTypeValid = (vxxType == 21) || (vxxType == 146);

        if (!isTypeValid) {
          return;
        }

        // Only the text before " - " is kept as the session id, so "37 - abc" becomes "37". An id
        // that starts with " - " (pos 0) is used unchanged.
        int pos = selectedID.indexOf(" - ");
        if (pos > 0)
        {
          selectedID = selectedID.substring(0, pos).trim();
        }

        VtoiSession sessionItem = new VtoiSession(selectedID, targetSession, 1, dbServer);

        VboiSession vboSession = VboiSessionHelper.narrow(sessionItem.getBackendObj());

        VtoiSessionKillDialog dlg = new VtoiSessionKillDialog(frame, vboSession);

        dlg.setModal(true);

        dlg.show();

        // Cancel changes nothing. OK disconnects immediately or after the transaction, as chosen
        // in the dialog, and then refreshes so the killed session's locks disappear.
        if (dlg.isOkPressed())
        {
          boolean isImmed = dlg.getIsImmediate();

          if (isImmed)
            sessionItem.disconnectImmediate();
          else
            sessionItem.disconnectPostTransactional();

          refreshComponent();
        }
      }
    }
    catch (VtoCreationFailureException e)
    {
      // A session object that cannot be built is only traced; no dialog is shown.
      VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == this.m_filterCH)
    {
      String sel = this.m_filterCH.getSelectedItem();

      // Choosing the filter that is already active does not rebuild the tree.
      if (sel.equalsIgnoreCase(this.m_filterType))
        return;

      this.m_filterType = sel;

      doFiltering();
    }
  }

  /**
   * Routes the two push buttons; the refresh button arrives through toolBarItemActionPerformed
   * instead.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == this.m_disconnectBtn)
    {
      onKill();
    }
    else if (e.getSource() == this.m_editBtn)
    {
      onEdit();
    }
  }

  /**
   * Uses the same selection checks and id trimming as onKill, then opens the selected session in
   * the property sheet manager instead of disconnecting it.
   */
  protected void onEdit()
  {
    ClientRuntime runTime = ClientRuntime.getDefault();

    VboDBServer dbServer = (VboDBServer)runTime.getResource("DB_OBJECT_FACTORY_RSC");

    EMSelection[] selectedItems = this.m_HGridMCW.getSelectedItems();

    if ((selectedItems == null) || (selectedItems.length <= 0) || (selectedItems[0] == null))
      return;

    if (selectedItems[0].isNodeTypeFolder()) {
      return;
    }

    int vxxType = selectedItems[0].getVxxType();
    VdbIDLSession targetSession = selectedItems[0].getTargetSession();
    String selectedID = selectedItems[0].getID();

    selectedItems[0].getVtoType();

    boolean isTypeValid = (vxxType == 21) || (vxxType == 146);

    if (!isTypeValid) {
      return;
    }

    int pos = selectedID.indexOf(" - ");
    if (pos > 0)
    {
      selectedID = selectedID.substring(0, pos).trim();
    }

    try
    {
      VtoiSession sessionItem = new VtoiSession(selectedID, targetSession, 1, dbServer);

      VtoPSManager vtoPSMgr = (VtoPSManager)runTime.getResource("VTO_PS_MGR_RSC");

      vtoPSMgr.show(sessionItem);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);
    }
  }

  /**
   * Reruns the load in the same order as onCreatePanel, but pushes the result into the existing
   * widget through doFiltering, so the current filter stays in effect.
   */
  public void refreshComponent()
  {
    populateLocksInfo();

    getBlockingLocks();

    doFiltering();
  }

  public EMMultiColumnWidget getMCW()
  {
    return this.m_HGridMCW;
  }

  /**
   * Adds a component with the given GridBag constraints. The container's layout must already be a
   * GridBagLayout, as onCreatePanel sets before its first call.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridHeight, int gridWidth, int gridX, int gridY, Insets insets, int iPadX, int iPadY, double weightX, double weightY)
  {
    GridBagLayout grid = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridHeight;
    constraints.gridwidth = gridWidth;
    constraints.gridx = gridX;
    constraints.gridy = gridY;
    constraints.insets = insets;
    constraints.ipadx = iPadX;
    constraints.ipady = iPadY;
    constraints.weightx = weightX;
    constraints.weighty = weightY;
    grid.setConstraints(component, constraints);
    container.add(component);
  }
}
