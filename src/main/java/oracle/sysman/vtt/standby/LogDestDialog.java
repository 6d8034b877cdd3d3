/*
 * Modal dialog that lists standby archive destinations read from the database and lets the user
 * pick one for the AddDRWiz to remove. The constructor builds the layout, then fills
 * DestsDataSource by running SELECT_SQL on the session. A query failure is stored for getError
 * instead of being thrown. Row select and deselect events keep selRow current. OK writes the
 * chosen DEST_ID, or null, into the wizard, and any action event disposes the dialog. On opening,
 * the destination column is widened and the row matching the wizard's current value is
 * preselected.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LogDestDialog extends BufferedDialog
      implements ActionListener, WindowListener, ComponentListener,
	     GridRowSelectListener
{
   /**
    * Lists only destinations whose target is STANDBY and whose status is not INACTIVE; result
    * columns come back in DEST_ID, DESTINATION order.
    */
   public final static String SELECT_SQL =
      "select dest_id, destination from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'";

   /**
    * Starting width of the dialog; the constructor pairs it with a height of 430.
    */
   private final static int WIDTH = 550;

   public final static int PAD = 10;

   // Column indices of the data read by SELECT_SQL
   public final static int DEST_ID = 0;
   public final static int DESTINATION = 1;

   public static final int numVisCols = 2;

   private SpreadTable destsTable;
   private DestsDataSource m_ds;
   private BufferedFrame _parent = null;
   private PushButton m_OKButton;
   private PushButton m_cancelButton;

   private VdbIDLSession 	m_session;
   /**
    * Row count from the last query, set by DestsDataSource.initialize and used by windowOpened to
    * bound the preselection search.
    */
   private int   	m_numRows = 0;
   /**
    * Index of the selected grid row, or -1 when nothing is selected.
    */
   private int		selRow = -1;
   /**
    * Message of the load failure; stays null when the query succeeded.
    */
   private String	errorMsg;
   private AddDRWiz	m_wiz;
   private ImageCanvas  warnImg;
   private MultiLineLabel warnLabel;

   public LogDestDialog(BufferedFrame parent, VdbIDLSession session,
	 	        AddDRWiz wiz)
   {
      super(parent, VxxUtil.stbyMsgBundle.getMessage("4010", false), true);

      _parent = parent;
      m_session = session;
      m_wiz = wiz;

      this.setSize(WIDTH, 430);
      this.setResizable (true);

      WindowUtils.centerWindow(this, parent);

      this.addComponentListener (this);
      this.addWindowListener(this);

      // Starts with two columns and zero rows; initialize adds one row per query result.
      m_ds = new DestsDataSource(this, 2, 0);

      // The table is built over the still-empty data source first, and initialize then fills that
      // same source.
      createPage();

      try
      {
	 m_ds.initialize();
      }
      catch(VxxStandbyException e)
      {
	 // The dialog is still built, with an empty table; the caller reads the message through
	 // getError.
	 errorMsg = e.getMessage();
      }

   }

   public void actionPerformed(ActionEvent evt)
   {
      // Any other source, including the cancel button, leaves the wizard unchanged and only closes
      // the dialog.
      if (evt.getSource() == m_OKButton)
      {
	 if (selRow == -1) // No selection
	    m_wiz.setRemoveDest(null);
	 else
	    m_wiz.setRemoveDest(
	       (String)((SortableTwoDDataSource)m_ds).getData(DEST_ID, selRow));
      }

      dispose();
   }

   public void componentHidden(ComponentEvent e) { }
   public void componentMoved(ComponentEvent e) { }

   // Stretch the destination column over the remaining dialog width
   public void componentResized(ComponentEvent e)
   {
      VxxtTRACE.out("LogDestDialog.componentResized");

      int ww = this.getSize().width;
      Header columnHeader = destsTable.getColumnHeader();
      int wc1 = columnHeader.getItemSize(DEST_ID);
      int wc2 = columnHeader.getItemSize(DESTINATION);
      // Only ever widens the destination column, to the window width minus the id column and a
      // 15-pixel margin. Example: width 550, id 20, destination 455 gives 530 > 455, so the
      // destination column becomes 515.
      if (ww - wc1 > wc2)
	 destsTable.setColumnWidth(DESTINATION, ww - wc1 - 15);
   }

   public void componentShown(ComponentEvent e) { }

   void createPage()
   {
      EwtComponent myPanel = new EwtComponent();
      myPanel.setLayout(new BorderLayout());


      Container info = new EwtContainer();
      info.setLayout(new GridBagLayout());

      MultiLineLabel text5 = new MultiLineLabel(WordWrapper.getTextWrapper(),
	    VxxUtil.stbyMsgBundle.getMessage("4011", false));
      VxxUtil.addComponent(info, text5,
	 GridBagConstraints.NORTHWEST,
	 GridBagConstraints.BOTH,
	 1, 0, GridBagConstraints.RELATIVE,
	 GridBagConstraints.RELATIVE,
	 new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 1.0);

      // Warning symbol
      ImageBundle StandbyImageBundle = new ImageBundle(m_wiz, "StandbyVto");
      Image warnImage = StandbyImageBundle.getImage("1020");
      warnImg = new ImageCanvas(warnImage);
      VxxUtil.addComponent(info, warnImg,
	 GridBagConstraints.NORTHWEST,
	 GridBagConstraints.BOTH,
	 0, 1, GridBagConstraints.RELATIVE,
	 GridBagConstraints.RELATIVE,
	 new Insets((int)(PAD * 1.5), PAD, PAD, 0), 0, 0, 0.1, 0.8);

      // Warning label
      warnLabel = new MultiLineLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
	    VxxUtil.stbyMsgBundle.getMessage("4043", false));
      VxxUtil.addComponent(info, warnLabel,
	 GridBagConstraints.NORTHWEST,
	 GridBagConstraints.BOTH,
	 0, 0, GridBagConstraints.RELATIVE,
	 GridBagConstraints.RELATIVE,
	 new Insets((int)(PAD * 1.5), PAD, PAD, PAD), 0, 0, 1.0, 0.8);

      // Layout: labels and the warning go north, the button bar south, and the table fills the
      // center.
      this.add(info, BorderLayout.NORTH);

      // Buttons
      String OKLabel = VxxUtil.stbyMsgBundle.getMessage("4012", false);
      m_OKButton = new PushButton(OKLabel);
      m_OKButton.setDefault(true);
      m_OKButton.addActionListener(this);
      m_OKButton.setEnabled(true);

      String cancelLabel = VxxUtil.stbyMsgBundle.getMessage("4013", false);
      m_cancelButton = new PushButton(cancelLabel);
      m_cancelButton.setDefault(true);
      m_cancelButton.addActionListener(this);

      ButtonBar barLeft = new ButtonBar();
      barLeft.add(m_OKButton);

      Container controls = new EwtContainer();
      controls.add(barLeft, BorderLayout.WEST);

      this.add(controls, BorderLayout.SOUTH);

      // Destinations table
      destsTable = createTable();
      TableScrollBox tableScrollBox = new TableScrollBox(destsTable, 0, 0);
      AccessibleUtils.setLabeledBy (destsTable, text5);
      this.add(tableScrollBox, BorderLayout.CENTER);

   }

   protected SpreadTable createTable()
   {
      String labels[] = getColumnHeaderStrings();
      ArrayOneDDataSource hs = new ArrayOneDDataSource(labels);

      SpreadTable t = new SpreadTable(m_ds, hs, null);

      Header ch = t.getColumnHeader();
      // Columns cannot be dragged into a new order, so the indices DEST_ID and DESTINATION keep
      // matching what is shown.
      ch.setCanMoveItems(false);

      // No selection on the column header
      ch.setHeaderSelection(NullItemSelection.getHeaderSelection());

      Grid g = t.getGrid();
      // Row selection events come back to this dialog's rowSelected and rowDeselected, which keep
      // selRow current.
      g.addRowSelectListener(this);

      // Starting widths only; windowOpened and componentResized later stretch column 1.
      t.setColumnWidth(0, 20);
      t.setColumnWidth(1, 455);

      // At most one row can be selected at a time, so selRow holds a single index.
      g.setGridSelection(new SingleRowSelection());

      // set the spread table to have the navigator that we wrote.
      g.setGridKeyNavigator (new MyGridKeyNavigator (this));

      return t;
   }

   private String[] getColumnHeaderStrings()
   {
      String destIdStr = VxxUtil.stbyMsgBundle.getMessage("4014", false);
      String destStr = VxxUtil.stbyMsgBundle.getMessage("4015", false);

      return new String[] {destIdStr, destStr};
   }

   // Return null if no error
   String getError()
   {
      return errorMsg;
   }

   public void rowDeselected(GridEvent event)
   {
      selRow = -1;
   }

   public void rowDeselecting(GridEvent event) {  }

   public void rowSelected(GridEvent event)
   {
      // Records the row for actionPerformed, which reads its DEST_ID when OK is pressed.
      selRow = event.getRow();
      VxxtTRACE.out("Selected row " + selRow);
   }

   public void rowSelecting(GridEvent event) { }

   public void windowActivated(WindowEvent e) { }

   public void windowClosed(WindowEvent e) { }

   public void windowClosing(WindowEvent e)
   {
      Window w = e.getWindow();
      // Closing from the window frame disposes the dialog without touching the wizard's value.
      w.dispose();
   }

   public void windowDeactivated(WindowEvent e) { }
   public void windowDeiconified(WindowEvent e) { }
   public void windowIconified(WindowEvent e) { }

   public void windowOpened(WindowEvent e)
   {
      ((AbstractButton)m_OKButton).requestFocus();

      // Same widening rule as componentResized, applied once at first display.
      int ww = this.getSize().width;
      Header columnHeader = destsTable.getColumnHeader();
      int wc1 = columnHeader.getItemSize(DEST_ID);
      int wc2 = columnHeader.getItemSize(DESTINATION);
      if (ww - wc1 > wc2)
	 destsTable.setColumnWidth(DESTINATION, ww - wc1 - 15);

      // select the row that matches the one we have in the wizard.
      String dest = m_wiz.getRemoveDest();
      // The wizard holds no destination yet, so there is nothing to preselect.
      if (dest == null)
	 return;

      // Compares each row's DEST_ID with the wizard's value and selects only the first match.
      for (int i=0; i<m_numRows; i++)
      {
	 String dest2 = (String)((SortableTwoDDataSource)m_ds).getData(DEST_ID, i);
	 if (dest.equals(dest2))
	 {
	    destsTable.getGrid().getGridSelection().setRowSelected(i, true);
	    break;
	 }
      }
   }

   // Private classes
   private static class DestsDataSource extends SortableTwoDDataSource
   {
      private final LogDestDialog dialog;

      public DestsDataSource(LogDestDialog dialog, int columns, int rows)
      {
	 super(columns, rows);
	 this.dialog = dialog;
      }

      public void initialize()
	    throws VxxStandbyException
      {
	 try
	 {
	    // Clears any earlier rows, so a repeat call replaces the content instead of appending to
	    // it.
	    removeRows(0, getRowCount());

	    String ss = SELECT_SQL;

	    // Run query
	    VdbStringResultSet es;
	    es = new VdbStringResultSet(dialog.m_session.executeQuery(ss));
	    dialog.m_numRows = es.getNumRows();

	    // Rows are allocated before setData so that every row index written below already exists.
	    addRows(0, dialog.m_numRows);

	    for (int row=0; row < dialog.m_numRows; row++)
	    {
	       // The result set's column order matches the table's, so the same constants index both.
	       setData(DEST_ID, row, es.getItem(row, DEST_ID));
	       setData(DESTINATION, row, es.getItem(row, DESTINATION));
	    }
	 }
	 catch (VdbLostConnectionException e)
	 {
	    // Lost connections and SQL errors both become VxxStandbyException carrying the reason,
	    // which the constructor stores as errorMsg.
	    throw new VxxStandbyException(
		  e.reason);
	 }
	 catch (VdbSQLException e)
	 {
	    throw new VxxStandbyException(
		  e.reason);
	 }
      }
   }

   /**
    *  Passes the enter key on to the dialog instead of moving within the grid.
    */
   private static class MyGridKeyNavigator extends StandardNavigator
   {
      private final LogDestDialog dialog;

      MyGridKeyNavigator (LogDestDialog dialog)
      {
	 this.dialog = dialog;
      }

      public Cell enter (
	 Grid grid,
	 Cell cell,
	 KeyEvent event,
	 boolean shifted)
      {
	 VxxtTRACE.out("MyGridKeyNavigator.enter()");
	 // Enter is forwarded to the dialog's own key processing instead of moving between grid cells.
	 dialog.postProcessKey (event);
	 return null;

      }
   }

}
