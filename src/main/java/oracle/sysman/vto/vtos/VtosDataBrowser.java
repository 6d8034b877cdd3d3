/*
 * Drives a window for browsing and editing the rows of one database object in three modes: a
 * graphical column and where builder (Taipan), free SQL typed into a text pane, and direct editing
 * of the result grid (update table). init checks the object's columns and row count and builds the
 * frame, toolbar and panes once. It then either runs a default query over all supported columns
 * (display-only) or shows the builder. Every query goes through runQuery, which replaces the
 * previous data source and grid with new ones. Shared flags such as m_mode, m_bFreeSQL,
 * m_bDataTableEdited, sqlPaneEdited and taipanPaneEdited record which pane holds unsaved work, and
 * the enable and update helpers recompute buttons and SQL text from them after each event.
 * onApply, onRevertTable, onWindowClosed and canChangeMode read those flags to commit, requery,
 * discard or block a mode switch.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.sql.SQLException;
import java.util.Locale;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapperFactory;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.db.impl.DataDescProviderImpl;
import oracle.bali.dbUI.header.CBHeaderItemPainter;
import oracle.bali.dbUI.header.ConstraintSortHandler;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.dbUI.viewBuilder.ViewBuilder;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.RowGroupingAppearance;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditAdapter;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxShowHistoryDialog;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxRingBuffer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * DataBrowser Dialog
 */
 
public class VtosDataBrowser implements FocusListener, KeyListener, ItemListener, TextListener,
                                        TabPanelListener, ActionListener, HeaderItemInputHandler,
                                        HeaderResizeListener, TwoDDataSourceListener,
                                        TableEditListener, VtosDBPreSortListener
{
   
    /**
     * Static and shared by every instance; supplies toolbar help texts, dialog messages and tab
     * titles, looked up by numeric key.
     */
    static MessageBundle      m_msgBundle     = MessageBundle.getMessageBundle("Vtos");
    protected static MessageBundle m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");
    /**
     * Static image bundle, read only by setIconForFrame for the frame icon.
     */
    static ImageBundle  imgBundle = new ImageBundle("Vts");
    //bunch of flags used for displaying or not displaying the components
   boolean              _contentsOn = false; 

    
   /**
    * The browser window; it stays null until init builds it, which is how init knows to build the
    * UI only once, and onWindowClosed sets it back to null after disposing it.
    */
   BufferedFrame             _frame;

   ViewBuilder							_viewBuilder = null;
   VdbIDLSession                          m_sessionInfo = null;
   /**
    * Data source behind the current grid; runQuery replaces it on every query, and commits,
    * sorting, row appends and header handlers all act on whichever instance is current at the
    * time.
    */
   VtosDBDataSource                       ds = null;

   /**
    * Outer splitter: component 0 holds the tab panel with the builder and component 1 the inner
    * splitter, so hiding component 0 hides the whole builder.
    */
   Splitter                   _splitter;
   /**
    * Inner splitter pairing the SQL text pane (component 0) with the result card panel;
    * getSQLPaneState and toggleSQL read and set component 0's visibility.
    */
   Splitter                   _secondSplitter;
   ScrollBox                  _textAreaScrollBox;
   LWTextArea                _sqlTextArea;
   TableScrollBox             oldBox;
   /**
    * One text-field editor per visible data column, created in runQuery; cleanupAndRemoveDataTable
    * walks the first m_oldNumColumns entries to detach this listener before the grid is replaced.
    */
   LWTextField [] columnNameField;
   ExtractableSpreadTable dataTable;
   /**
    * Quoted object name, such as "A"."B", used to build every SQL statement; see the constructor
    * for how it is derived.
    */
   String                                 m_ObjectName = null;
   
   int                                    m_numColumns = 0;
   /**
    * Column count of the grid being shown; runQuery reassigns m_numColumns for the new grid before
    * cleanup runs, so cleanup needs this saved value to detach listeners from the old editors.
    */
   int                                    m_oldNumColumns = 0;


   ConstraintBuilder	                     _queryConstraintBuilder;


   /**
    * Shared with addComponent, which registers constraints on it; each builder method assigns a
    * fresh layout both here and on its container before calling addComponent.
    */
   GridBagLayout gridbag;
   /**
    * Reused constraints object for addComponent, created in init, so addComponent cannot be used
    * before init has run.
    */
   GridBagConstraints c;
   VtosDBUITable                  dbuiTable = null;
   /**
    * True while the query comes from free SQL text rather than from the builder; runQuery reads it
    * to pick both the query source and the header source, so several callers set it temporarily
    * around a runQuery call and then restore it.
    */
   boolean m_bFreeSQL = false;
   /**
    * Set once a grid cell is edited; while true the SQL pane shows the data source's
    * pending-change text and onApply commits rows instead of running a query.
    */
   boolean m_bDataTableEdited = false;
   /**
    * Raised around the revertTable call in onRevertTable.
    */
   boolean m_bRevertOn = false;
   
   protected ToolBar                         m_toolbar;
   protected ImageLoader                     m_imgContainer;

   //DEFINE BUTTONS FOR TOOLBAR
   
   ToolBarCommandButton              freeSQLHistory;
   /**
    * One toggle button per mode; setMode turns on the button of the chosen mode and turns the
    * other two off.
    */
   ToolBarCommandToggleButton        toggleGraphicalTaipan, toggleFreeSQL, toggleUpdateTable;
   ToolBarCommandButton              extractTable;
   
   PushButton cancelButton;
   PushButton applyButton;
   PushButton revertButton; 
   PushButton showSQLButton;
   LWContainer comp;
   TableScrollBox box;
   BufferedFrame                             m_frame;
   /**
    * True when the browser shows the default all-columns query without the builder pane; init
    * chooses this when the row count is within max_rows or the user accepts the large-object
    * dialog.
    */
   boolean m_bDisplayDataOnly = false;
   VtosBrowsableObject m_obj;
   
   /**
    * Last free SQL text; in display-only mode it holds the default select without the two hidden
    * trailing columns, which other methods compare against to recognise the default query.
    */
   String m_freeSQLText = "";
   /**
    * When true, the free SQL branch of onApply reruns the builder query instead of the typed text.
    */
   boolean m_bRequeryFromGraphical = false;
   
   //bunch of variables used only for enabling and disabling menuAdapter items
   
   CheckboxMenuCommandItem                   taipanItem,sqlItem,graphicalItem;
   /**
    * Comma-separated list of supported columns, each qualified by the object name and optionally
    * aliased, built in init's display-only path and reused by revertTable, deleteAllRows and
    * onApply to rebuild the default select.
    */
   String m_listOfAllColumnNames = "";
   
   //tabPanel
   String                        m_currGraphicalSelectSQL = "";
   /**
    * SQL that runQuery last generated from the builder; onApply's graphical branch copies it into
    * m_lastSelectSQL.
    */
   String                        m_graphicalSelectSQL = "";
   /**
    * Free SQL text that was last run as a select; cleared when a builder query runs.
    */
   String                        m_freeSelectSQL = "";
   /**
    * Null until addPages runs; revertTable and toggleViewBuilder treat null as meaning the builder
    * has never been built.
    */
   TabPanel                      tabPanel = null;
   EwtComponent                  _panel0, _panel1;

   //where page button panel
      EwtComponent _whereButtonPanel;

   /**
    * Set by onApply when a committed free SQL update should leave the grid disabled as out of
    * date.
    */
   boolean                 m_bDisableDataTable = false;
   /**
    * Saved inner divider position; -1 means nothing has been saved yet, so nothing is restored.
    */
   int                       secondSplitterPosition = -1;
   int                       mainSplitterPosition = -1;
   /**
    * Recent free SQL statements for the history dialog, created with capacity m_historySize.
    */
   VxxRingBuffer             m_freeSQLHistory = null;
   int                       m_historySize = 10;
   /**
    * True when the current grid has per-column editors with this listener attached; cleanup
    * detaches them only when set.
    */
   boolean                   m_bPrevFocusListenerOn = false;

   /**
    * Column descriptors from dbuiTable; ColumnDescriptorFactory hands them to the constraint
    * builder by index.
    */
   Column [] _columns;
   ColumnDescriptorFactory _factory;

   /**
    * Where-page buttons created in buildWherePageButtonPanel and routed by the inner Action class.
    */
   PushButton                _new,
     _and, _or, _not, _delete, _undoItem;

   /**
    * Command ids carried by CommandEvent and dispatched in commandIssued; the toolbar buttons are
    * built with the matching ids.
    */
   public static final int COMMAND_EXECUTE =    0;
   public static final int COMMAND_REVERT =     1;
   public static final int COMMAND_TOGGLE_SQL = 2;
   public static final int COMMAND_VIEW_BUILDER = 3;
   public static final int COMMAND_TOGGLE_GRAPHICAL = 4;
   public static final int COMMAND_TAIPAN_MODE = 5;
   public static final int COMMAND_FREESQL_MODE = 6;
   public static final int COMMAND_UPDATE_TABLE_MODE = 7;
   public static final int COMMAND_FREE_SQL_HISTORY = 8;
   public static final int COMMAND_WINDOW_CLOSE = 9;
   public static final int COMMAND_EXTRACT_TABLE = 10;

    /**
     * True while a column header is being dragged to resize, so the press that starts a resize
     * does not also sort.
     */
    boolean _resizing = false;
    /**
     * Last sorted column; -1 means no column has been sorted yet, so the first click on any column
     * sorts ascending.
     */
    int sortColumn = -1;
    boolean sortAscending = true;

    ColumnPropertyEditor _columnComponent = null;

    /**
     * SQL that produced the grid now shown; compared case-insensitively with the current builder
     * or free text to decide whether the grid is out of date.
     */
    String                m_lastSelectSQL = "";

    
  /**
   * Java types of the supported columns for display-only mode, filled by init and passed to each
   * new data source.
   */
  Class [] typeArray = null;    
  /**
   * Unsaved edits in the SQL pane in free SQL mode; set by keyReleased and by choosing a history
   * entry.
   */
  boolean sqlPaneEdited = false;
    /**
     * Unsaved edits in the builder: constraints, column order or column properties.
     */
    boolean taipanPaneEdited = false;

	EwtContainer compTop;
	
   /**
    * Current mode, one of the three constants below; setMode assigns it, and it defaults to
    * graphical.
    */
   int m_mode = 0;
  private static final int _GRAPHICAL_MODE = 0;
  private static final int _FREESQL_MODE = 1;
  private static final int _UPDATETABLE_MODE = 2;

    boolean m_bSQLPaneState = false;
    /**
     * True when the current grid was built without cell editors; lostFocusSQLField then keeps the
     * update-table button off.
     */
    boolean m_bTableReadOnly = false;
    /**
     * Columns of the column editor's property table that hold the visible flag, display name and
     * width; each stays -1 until addPages finds it by name.
     */
    int widthIndex = -1, displayNameIndex = -1, visibleIndex = -1;

    /**
     * Row header data source of the current grid; rowsRemoved keeps it the same length as the data
     * when rows are deleted.
     */
    NullOneDDataSource rDS = null;
    VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();

    /**
     * True right after a free SQL update has been committed, marking the grid as out of date; a
     * successful runQuery clears it.
     */
    boolean m_bLastFreeUpdateSQL = false;
    
    /**
     * Whether the SQL pane was last opened through the Show SQL button; the Taipan and
     * update-table mode switches hide the pane only when this is false.
     */
    boolean m_showSQLWindowState = false;
    ImageBundle            m_vtaImgBundle;    
    
    /**
     * Row limit above which init asks the user before loading; getNumRowsInfo counts table rows
     * only up to one past it.
     */
    static int                max_rows = 500;

    /**
     * Card panel showing either the message label or the current result scroll box.
     */
    private EwtContainer _boxPanel;
    private LWLabel _noPrivLabel;
    private EMACHelp m_vtaHelp = null;

    /**
     * Created lazily by getVtaMsg.
     */
    private static MessageBundle m_vtaMsgBundle;

    /**
     * Set by setAlwaysReadOnly; runQuery then installs no row input handler and no cell editors,
     * and passes the flag on to each data source.
     */
    private boolean m_bAlwaysReadOnly = false;
    /**
     * Widths supplied through overrideTableColumnWidths and applied by position to the column
     * editor and to display-only grids.
     */
    private int [] m_tableColumnWidth = null;

    /**
     * Factory init hands to the column editor; setColumnWrapperFactory replaces it, so that call
     * must come before init to take effect.
     */
    private ColumnWrapperFactory m_columnWrapperFactory =
    VtosDBCustomVisualDBUIColumnFactory.getColumnWrapperFactory();

    private String schemaName;
    private String objectName;
    /**
     * Clauses appended verbatim to generated selects: the where clause when there is no WHERE and
     * no builder constraint, the and clause otherwise; no space or keyword is added, so callers
     * must supply their own.
     */
    private String m_initWhereClause = "";
    private String m_initAndClause = "";
    /**
     * Component that received this key listener, remembered so onWindowClosed can remove it.
     */
    private Component m_keyLstnrComp = null;
    
    /**
     * DataBrowser Constructor
     */
    
  public VtosDataBrowser(VtosBrowsableObject obj, VdbIDLSession m_sessionInfo,  String objectName,
                         ImageLoader imgContainer, BufferedFrame vtosFrame)
  {
    // Only stores the session, image loader, parent frame and object and quotes the name for SQL;
    // no window exists until init is called.
    m_vtaImgBundle = new ImageBundle(imgContainer, "Vta");
    int idx = 0;
    // An unquoted dotted name is split at its first dot and each part quoted: A.B gives schemaName
    // A, objectName B and m_ObjectName "A"."B", while a plain B gives "B". A name that already
    // contains a quote is used unchanged and leaves schemaName and objectName null, so
    // onExtractTable then leaves them out of the default file name.
    if (objectName.indexOf("\"") == -1) // If it is already quoted, do not quote it. This string is used to construct SQLs
    {
      idx = objectName.indexOf(".");
      if (idx != -1) {
          schemaName = objectName.substring(0, idx);
          this.objectName = objectName.substring(idx+1);
          m_ObjectName = new StringBuffer("\"").append(schemaName).append("\".\"").append(this.objectName).append("\"").toString();
      } else {
          m_ObjectName = new StringBuffer("\"").append(objectName).append("\"").toString();
          this.objectName = objectName;
      }
    }
    else
    {
      m_ObjectName = objectName;
    }
    
    this.m_sessionInfo = m_sessionInfo;
    m_imgContainer = imgContainer;
    m_frame = vtosFrame;
    m_obj = obj;
    // The history capacity is read here once, so changing m_historySize after construction has no
    // effect.
    m_freeSQLHistory = new VxxRingBuffer(m_historySize);

  }

  /**
   * Keeps the where-page buttons in step with the selected tab: the column page (index 0), or any
   * pending grid edit, disables them, while the where page (index 1) sets them from the builder's
   * current selection count.
   */
  void CBPageSelected()
  {
      if (this.tabPanel != null)
      {
        TabPanelPage currPage = this.tabPanel.getSelectedPage();
        if (currPage == null)
            return;
        int selectedPageIdx = currPage.getIndex();
        //disable the constraint builder buttons on the column page or when the data table was modified
        if (selectedPageIdx == 0 ||
            this.m_bDataTableEdited == true)
        {
            enableConstraintBuilderButtons(false, false);
        }
        //update the constraint builder buttons on the where page
        else if (selectedPageIdx == 1)
        {
            updateToolBar();
        }
      }
  }

  /**
   * Lays the column property editor out to fill _panel0 with weight 1 in both directions; gridbag
   * is assigned first because addComponent registers its constraints on that shared field.
   */
  private void _createBuilder()
  {
    gridbag = new GridBagLayout();
    _panel0.setLayout(gridbag);
    addComponent(_panel0,
                 this._columnComponent,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH,
                 1,
                 1,
                 0,
                 0,
                 new Insets(0,0,0,0),
                 0,
                 0,
                 1,
                 1);
  }

  /**
   * Builds the grid's column header labels: the display names of the visible wrappers in order,
   * then two entries for the hidden trailing columns. runQuery passes only visible wrappers, so
   * with 3 wrappers the array has 5 entries and indices 3 and 4 hold "Name".
   */
  private OneDDataSource _createDataSource(ColumnWrapper[] columns)
  {
    String[] properties = new String[columns.length + 2];
    Column[] pColumns = _getColumns(columns);

    for (int i = 0; i < pColumns.length; i++)
    {
      properties[i] = pColumns[i].getDisplayName(Locale.getDefault());
    }
    properties[columns.length] = "Name";
    properties[columns.length+1] = "Name";
    return new ArrayOneDDataSource(properties);
  }

  /**
   * Turns the visible wrappers into new ColumnImpl descriptors carrying the wrapper's name and
   * display name and the underlying column's type and table; for wrappers X visible, Y hidden, Z
   * visible it returns X and Z. Null or empty input returns null, which getSelectSQL turns into an
   * empty select.
   */
  private Column[] _getColumns(ColumnWrapper[] columns)
  {
    if ( columns == null || columns.length == 0)
    {
      return null;
    }
    int cnt = 0;
    for (int i = 0; i < columns.length; i++)
     if (((VisualColumn)columns[i]).isVisible()) cnt++;

    Column[] pColumns = new Column[cnt];
    int destPos=0;

    for (int i=0; i<columns.length; i++)
    {
      VisualColumn wrapper = (VisualColumn)columns[i];
      if (wrapper.isVisible())
      {
       Column tc = ((ColumnWrapper)wrapper).getColumn();
        pColumns[destPos] =
          new ColumnImpl(((ColumnWrapper)wrapper).getName(), wrapper.getDisplayName(),
                         tc.getDataType(), tc.getTable());
        destPos++;
      }
    }
    return pColumns;
  }




  /**
   * Called when an action event occurs. This is called by java awt
   */

  public void actionPerformed(ActionEvent e)
  {
    // Apply and revert are null-checked because they exist only once their adder has run; show SQL
    // and cancel are compared directly.
    if (applyButton != null && e.getSource() == applyButton)
        onApply();
    else if (revertButton != null && e.getSource() == revertButton)
        onRevertTable();
    else if (e.getSource() == showSQLButton)
        toggleSQL(-1, true);
    else if(e.getSource() == cancelButton)
        onWindowClosed();
    else if(e.getSource() == freeSQLHistory)
        onFreeSQLHistory();
  }

  /**
   * Registers the frame key listener for the Ctrl+Shift shortcuts only once, remembering the
   * component so the window close can remove it again.
   */
  private void addAccelListener() {
      if( m_keyLstnrComp == null ) {
          _frame.addKeyListener(this);
          m_keyLstnrComp = _frame;
      }
  }
    
    /**  
* Add the Apply Button    
*/  
      protected PushButton addApplyButton()
      {
              // Each button adder creates its button through addOneButton, which also wires this
              // listener, and keeps it in a field so actionPerformed can identify the event
              // source.
              applyButton = addOneButton(m_VtoMsgBundle.getMessage("3005", false));
              return applyButton;
      }
      
      
      /**  
* Add the Cancel Button    
*/  
      protected PushButton addCancelButton()
      {
          cancelButton =
          addOneButton(m_VtoMsgBundle.getMessage("3004", false));
          return cancelButton;
      }
      
      /**  
* Add the Cancel Button    
*/  
      protected PushButton addCancelButton(String label)
      {
          cancelButton =
          addOneButton(label);
          return cancelButton;
      }
      
    /**
     * Fills every field of the shared constraints c and registers them with the shared gridbag
     * before adding the component, so the container must already be using that same gridbag
     * instance for the constraints to apply.
     */
    private void addComponent( Container container, Component component, int anchor,
                               int fill, int height, int width, int x, int y, Insets insets,
                               int iw, int ih, double wx, double wy )
    {
      c.anchor = anchor;
      c.fill = fill;
      c.gridheight = height;
      c.gridwidth = width;
      c.gridx = x;
      c.gridy = y;
      c.insets = insets;
      c.ipadx = iw;
      c.ipady = ih;
      c.weightx = wx;
      c.weighty = wy;

      gridbag.setConstraints(component, c);
      container.add(component);
    }
    /**
     * Add the ExtractTable button on tool bar
     */  
 
    protected void addExtractTableButton()
    {
        // The extract button starts disabled (see addToolBarButtons), and runQuery enables it once
        // a grid exists.
        Image img = m_vtaImgBundle.getImage("3010");
        ImageStrip strip = new ImageStrip(img, 17);
        extractTable = new ToolBarCommandButton(COMMAND_EXTRACT_TABLE,strip);
        m_toolbar.addItem(extractTable);
        extractTable.setHelpText(getVtaMsg().getMessage("3070",false));
    }
    
    /**  
* Add the Free SQL History Button on tool bar  
*/  
    protected void addFreeSQLHistoryButton()
    {
        // Enabled by addToSQLHistory when the first statement is stored, and by setMode in free
        // SQL mode whenever the history is nonempty.
        Image img = m_vtaImgBundle.getImage("3009");
        ImageStrip strip = new ImageStrip(img, 17);
        freeSQLHistory =
        new ToolBarCommandButton(COMMAND_FREE_SQL_HISTORY,strip);
        m_toolbar.addItem(freeSQLHistory);
        freeSQLHistory.setHelpText(m_msgBundle.getMessage("4807", false));
    }
    
    /**  
* Add the FreeSQL Mode toggle button on tool bar  
*/  
    protected void addFreeSQLToggleButton()
    {
        ImageBundle                m_databrowserImageBundle =
        new ImageBundle(m_imgContainer, "Vtos");
        Image                      img = null;
        img = m_databrowserImageBundle.getImage("1202");
        toggleFreeSQL =
        new ToolBarCommandToggleButton(COMMAND_FREESQL_MODE, img);
        m_toolbar.addItem(toggleFreeSQL);
        toggleFreeSQL.setHelpText(m_msgBundle.getMessage("4840", false));
            
    }
    
    /**  
* Add the Graphical Query mode toggle button on tool bar  
*/  
    protected void addGraphicalTaipanToggleButton()
    {
        ImageBundle databrowserImageBundle =
        new ImageBundle(m_imgContainer, "Vtos");
        Image                      img = null;
        img = databrowserImageBundle.getImage("1200");
        toggleGraphicalTaipan =
        new ToolBarCommandToggleButton(COMMAND_TAIPAN_MODE, img);
        m_toolbar.addItem(toggleGraphicalTaipan);
        toggleGraphicalTaipan.setHelpText(m_msgBundle.getMessage("4839", false));

    }


    /**
     * Help books can be added only after init has taken the help provider from the parent frame;
     * before that m_vtaHelp is null and both overloads do nothing.
     */
    public void addHelpBook(Class bookClass, String toplevel,
                            String bookName, String locale) {
        if (m_vtaHelp != null)
            m_vtaHelp.addBook(bookClass, toplevel, bookName, locale);
    }

    public void addHelpBook(String name, String toplevel, String bookName,
                            String locale) {
        if (m_vtaHelp != null)
            m_vtaHelp.addBook(name, toplevel, bookName, locale);
    }

      protected void addHelpButton()
      {
          HelpButton helpBtn = new HelpButton();
          buttonPanel.addHelpButton(helpBtn);
      }

      /**
       * Adds a labelled button to the button panel, registers this as its action listener and
       * applies the label's mnemonic.
       */
      protected PushButton addOneButton(String name)
      {
          PushButton btn = buttonPanel.addButton(name);
          btn.addActionListener(this);
          MnemonicUtils.processMnemonic(btn);

          return btn;

      }
    
    void addPage( PropertyPage page)
  {
    tabPanel.addPage( page.getTitle(), page);
  }

    /**  
* add the two tabPanel page of column component and where page  
*/  
  private void addPages()
  {
    // Builds the builder tabs: the column page, the where page with the constraint builder, and
    // the lookup of the property-table columns for visibility, display name and width. It is
    // called from init on the builder path, or later from toggleViewBuilder when the browser
    // started in display-only mode.
    tabPanel = new TabPanel();
    tabPanel.addTabPanelListener(this);

    _panel0 = new EwtComponent();
    //add columnBuilder here
    _createBuilder();
    tabPanel.addPage(m_msgBundle.getMessage("4824", false), _panel0);

    // dbuiTable may already exist from a display-only runQuery, in which case it is reused rather
    // than rebuilt.
    if(dbuiTable == null)
    {
     dbuiTable = new VtosDBUITable(m_obj,m_ObjectName);
    }
	
    //NEW WHERE PAGE

    _panel1 = new EwtComponent();
    _createBuilder();
    tabPanel.addPage(m_msgBundle.getMessage("4825", false), _panel1);

    buildConstraintBuilder();
    // Builder pages created while in free SQL mode start disabled so they cannot be edited
    // alongside typed SQL.
    if(m_bFreeSQL && !m_bDisplayDataOnly) {
        enableTaipanComponents(false);
    }
    _columns = dbuiTable.getColumns();
    _columnComponent.setColumns(dbuiTable.getColumns());

    
    gridbag = new GridBagLayout();
    compTop.setLayout(gridbag);
    addComponent (compTop,
                 tabPanel,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.BOTH,
                 1,
                 1,
                 0,
                 0,
                 new Insets(0,0,0,0),
                 0,
                 0,
                 1,
                 1);
           
    //getting column info of propertyTable
    //set an indicator on the columns which can be set to visible or not
    PropertyTable pt = _columnComponent.getPropertyTable();

      // Property names are matched case-insensitively; any property that is not found leaves its
      // index at -1.
      for (int i=0; i<pt.getGrid().getColumnCount();i++)
      {
          String name = pt.getPropertyAt(i).getName();
          if (name.equalsIgnoreCase("visible"))
              this.visibleIndex = i;          
          else if (name.equalsIgnoreCase("displayName"))
              this.displayNameIndex = i;
          else if (name.equalsIgnoreCase("width"))
              this.widthIndex = i;
      }

        // Supplied widths override by position: entry i sets column i's width both on the wrapper
        // and in the property table's data source so the editor shows it. Entries beyond the
        // column count are ignored, so widths 80, 120, 60 over two columns set only the first two.
        if(m_tableColumnWidth != null) {
            // Override the installed values, with values supplied by calling application
            Object[] objArry = null;    
            ColumnWrapper[] columns = _columnComponent.getColumnWrappers();
            for(int i = 0; i < m_tableColumnWidth.length; i++) {
                if( i < columns.length ) {
                    ((VisualColumn)columns[i]).setWidth( m_tableColumnWidth[i]);
                    ((SpreadTable)(_columnComponent.getPropertyTable())).getGrid().getDataSource().setData( widthIndex, i, new Integer( m_tableColumnWidth[i]));
                }
            }
        }
  }


    /**  
* Add the Revert Button.    
*/  
  protected PushButton addRevertButton()
  {
          revertButton = addOneButton(m_VtoMsgBundle.getMessage("3006", false));
          return revertButton;
  }
  
  /**  
* Add the Show SQl Button.    
*/  
  protected PushButton addShowSQLButton()
  {
          showSQLButton =
          addOneButton(m_VtoMsgBundle.getMessage("3007", false));
          return showSQLButton;
  }
    
    /**  
* Add a query to the free SQL Recently history stack.  
*/  
  void addToSQLHistory(String queryString)
  {
    // The history button is enabled on the first addition, when the buffer goes from empty to one
    // entry.
    if(m_freeSQLHistory.size() == 0)
        enableFreeSQLHistoryButton(true);
    m_freeSQLHistory.addElement( queryString );
  }
  
  /**  
* Add the toobar buttons  
*/  
  protected void addToolBarButtons()
  {
      
      ImageBundle                m_databrowserImageBundle =
      new ImageBundle(m_imgContainer, "Vtos");
      Image                      img = null;

      // Toolbar order is: update-table toggle, Taipan toggle, free SQL toggle, a separator, the
      // history button, the same separator object added again, then the extract button;
      // update-table and extract start disabled.
      addUpdateTableToggleButton();
      enableUpdateTableMode(false);
      addGraphicalTaipanToggleButton();
      addFreeSQLToggleButton();

      ToolBarSeparator separator = new ToolBarSeparator();
      separator.setSize(10);
      m_toolbar.addItem(separator);
      addFreeSQLHistoryButton();
      m_toolbar.addItem(separator);

      addExtractTableButton();
      enableExtractTableButton( false );

  }
      
    /**  
* Add the Update Table toggle button    
*/  
    protected void addUpdateTableToggleButton()
    {
        ImageBundle                m_databrowserImageBundle =
        new ImageBundle(m_imgContainer, "Vtos");
        Image                      img = null;
        img = m_databrowserImageBundle.getImage("1201");
        toggleUpdateTable =
        new ToolBarCommandToggleButton(COMMAND_UPDATE_TABLE_MODE, img);
        m_toolbar.addItem(toggleUpdateTable);
        // The help text differs for tables and other objects, matching cellEditing, which lets
        // grid edits through only for tables in update-table mode.
        if(m_obj.isTable())
            toggleUpdateTable.setHelpText(m_msgBundle.getMessage("4841", false));
        else
            toggleUpdateTable.setHelpText(m_msgBundle.getMessage("4847", false));
    }
    
    /**  
* combine the selected conditions of the constraint builder with AND    
*/  
    void and()
    {
      // Passing true combines the selected conditions with AND; or() passes false for OR.
      _queryConstraintBuilder.createAndOrOnSelection(true);
    }
/**  
* Build the button panel  
*/  
      protected void buildButtonPanel()
      {
              // Builds apply, revert, show SQL and cancel, then the help button; cancel gets a
              // different label from the one addCancelButton uses by default.
              addApplyButton();
              addRevertButton();
              addShowSQLButton();
              addCancelButton(m_VtoMsgBundle.getMessage("3002", false));
              addHelpButton();
      }
    
        /**
         * Puts the constraint builder in the centre of the where page with the row of where-page
         * buttons below it, separated by 10-pixel gaps.
         */
        void buildConstraintBuilder()
        {
            BorderLayout thisBL = new BorderLayout();
            thisBL.setHgap(10);
            thisBL.setVgap(10);
            _panel1.setLayout(thisBL);
            _panel1.add("Center", _queryConstraintBuilder);
            buildWherePageButtonPanel();
            _panel1.add("South", _whereButtonPanel);
        }
    
        /**
         * All five buttons share one Action listener that routes by event source; the panel gets a
         * fresh gridbag but no constraints are set for these buttons.
         */
        void buildWherePageButtonPanel()
        {
            _whereButtonPanel = new EwtComponent();
            gridbag = new GridBagLayout();
            _whereButtonPanel.setLayout(gridbag);
            Action action = new Action();
            _new = new PushButton(m_msgBundle.getMessage("4844", false));
            _new.addActionListener(action);
            _whereButtonPanel.add(_new);

            _and = new PushButton(m_msgBundle.getMessage("4812", false));
            _and.addActionListener(action);
            _whereButtonPanel.add(_and);

            _or = new PushButton(m_msgBundle.getMessage("4813", false));
            _or.addActionListener(action);
            _whereButtonPanel.add(_or);

            _not = new PushButton(m_msgBundle.getMessage("4814", false));
            _not.addActionListener(action);
            _whereButtonPanel.add(_not);
            
            _delete = new PushButton(m_msgBundle.getMessage("4815", false));
            _delete.addActionListener(action);
            _whereButtonPanel.add(_delete);
        }
    
    /**  
* returns whether the mode may change; if there are unsaved changes in the current mode
* the user is asked to apply or revert them first    
*/  
    boolean canChangeMode()
    {
      // Each mode checks only its own dirty flag: graphical checks taipanPaneEdited, free SQL
      // checks sqlPaneEdited, update table checks m_bDataTableEdited. When the flag is set, the
      // user must apply or revert first, and the switch goes ahead only if that succeeds.
      int mode = getMode();
      if (mode == _GRAPHICAL_MODE)
      {
           if (this.taipanPaneEdited == true)
               return changeModeAlert();
      }
      else if (mode == _FREESQL_MODE)
      {
           if(this.sqlPaneEdited == true)
               return changeModeAlert();
      }
      else if (mode == _UPDATETABLE_MODE)
      {
          if (m_bDataTableEdited == true)
              return changeModeAlert();
      }
      return true;
    }
   
    /**  
* checks whether at least one column is supported by databrowser (see VtosDBUITable)    
*/  
     private boolean canDisplayContents()
    {
        // Returns false when names or types are missing or when no column type passes
        // VtosDBUITable.isDataBrowserSupportedType; with three columns of which only one is
        // supported, the count is 1 and browsing is allowed.
        boolean bVal = true;
        Object [] objArry = null;    
        String [] columnArry = null;
        String [] columnDataTypeArry = null;
        
        columnArry = m_obj.getColumnNames();
        columnDataTypeArry = m_obj.getColumnDatatypes();
        if( columnArry == null || columnDataTypeArry == null )
            return false;
        
        int columnNum = columnArry.length;
        int count = 0;
        for(int i = 0; i < columnNum; i++)    
        {
            if( VtosDBUITable.isDataBrowserSupportedType(columnDataTypeArry[i]) )
                count = count + 1;
        }
        if(count == 0)
            return false;
        else
            return bVal;
    }
   
   /**
    * Left empty; cell changes are tracked through the per-cell key and text listeners instead.
    */
   public void cellEdited(TableEvent event)
  	{
      
  	}
    
    
    /**  
* Event handler - reacts to cell editing actions defined as TableEditListener    
*/  
   public void cellEditing( TableEvent e)
   {
    // only cancel the event for spread table if the browsable object is not a table or current mode is not updatetable
            if (m_obj.isTable() && getMode() == _UPDATETABLE_MODE) return;
            // Every other combination cancels the edit event when it is cancelable, so the grid
            // stays read-only outside update-table mode on a table.
            if( e instanceof Cancelable)
            {
              Cancelable c = (Cancelable)e;
              c.cancel();
            }
     
   }
    
    /**  
* Display warning telling user to apply or revert due to unsave changes.    
*/  
   boolean changeModeAlert()
   {
      // Choice 1 applies and choice 2 reverts, and that call's result decides whether the caller
      // may continue; any other choice returns false so the caller keeps its current state.
      AppAlert alert = new AppAlert(_frame, 1, 7);
      alert.setMessage(m_msgBundle.getMessage("4843", false));
      int choice = alert.runAlert();
      if(choice == 1) 
      {
          return onApply();
      }
      else if(choice == 2) 
      {
          return onRevertTable();
      }
      else
      {
          return false;
      }
   }  
    /**  
* cleanup and remove    
*/  
   void cleanupAndRemoveDataTable()
   {
      // Detaches the previous grid before runQuery installs a new one, and does nothing until a
      // first grid has been shown; editor listeners are removed only when the previous grid
      // installed them.
      if(_contentsOn == true)
      {
         
         if( m_bPrevFocusListenerOn == true )
         {
            for (int i = 0; i< m_oldNumColumns; i ++)
            {
               ((Component)columnNameField[i]).removeKeyListener(this);
               ((LWTextComponent)columnNameField[i]).removeTextListener(this);
            }
         }
         
         //free up the data source
         ds.removeDataSourceListener(this);
         // The old data source is cleaned up before its scroll box leaves the card panel.
         if(dataTable != null && ds != null)
            ds.doCleanup();
         
         
         // The divider position is saved here and restored by runQuery after the new grid has been
         // added.
         secondSplitterPosition = _secondSplitter.getSplitterPosition();
         _boxPanel.remove(oldBox);
      }
   }

   /**
    * Event handler - receive a DataSourceEvent when columns were added        
    * defined as DataSourceListener    
    */
    public void columnsAdded(TwoDDataSourceEvent event)
    {
   
    }

   /**
    * Event handler - receive a DataSourceEvent when columns were removed        
    * defined as DataSourceListener    
    */
    public void columnsRemoved(TwoDDataSourceEvent event)
    {
  
    }

    /**  
* Event handler - receive a TwoDDataSourceEvent when cells are invalidated    
* defined as DataSourceListener    
*/  
    public void  invalidateCells(TwoDDataSourceEvent event)
    {
    }

    /**  
* Event handler - receive a TwoDDataSourceEvent when columns are invalidated    
* defined as DataSourceListener    
*/  
    public void  invalidateColumns(TwoDDataSourceEvent event)
    {
      
    }

    /**  
* Dispatch a command issued from the tool bar    
*/  
  public void commandIssued(CommandEvent e)
  {
    // Single dispatcher for toolbar commands arriving through ToolBarListener; ids without a case
    // are ignored.
    switch (e.getCommandId())
    {
      case COMMAND_EXECUTE:

          onApply();
          break;
      case COMMAND_WINDOW_CLOSE:
          onWindowClosed();
          break;
      case COMMAND_FREE_SQL_HISTORY:
          onFreeSQLHistory();
          break;
      case COMMAND_REVERT:
          onRevertTable();
          break;
      case COMMAND_VIEW_BUILDER:
         toggleViewBuilder(-1);
          break;
      case COMMAND_UPDATE_TABLE_MODE:
          onCommandUpdateTableMode();
          break;
      case COMMAND_FREESQL_MODE:
          onCommandFreeSQLMode();
          break;
      case COMMAND_TAIPAN_MODE:
          onCommandTaipanMode();
          break;
      case COMMAND_EXTRACT_TABLE:
          onExtractTable();
          break;
      case COMMAND_TOGGLE_GRAPHICAL:
          toggleGraphical();
          break;
      case COMMAND_TOGGLE_SQL:
          toggleSQL(-1, true);
          break;

       default:
          break;
    }

  }
    
    /**
     * Runs the statement and then a separate COMMIT on the same session; if the statement throws,
     * the commit is never issued.
     */
    public void commitSQL( String sqlText ) throws VdbSQLException, VdbLostConnectionException {
        
        m_sessionInfo.executeDML(sqlText);
        m_sessionInfo.executeDML("COMMIT");
    }
    
    /**
     * In builder or update-table modes the data source writes its edited rows; in free SQL mode
     * the pane text runs as DML and the grid is disabled as out of date. On success the edit flag,
     * apply and revert are cleared; on a database or connection error an alert shows and edit
     * state is kept. The SQL pane is refreshed in both cases.
     */
    public boolean commitTable()
    {
        try
        {
          if (!m_bFreeSQL)
              ds.commitTable(false);
          else
          {
              commitSQL(_sqlTextArea.getText());
              enableDataTableUI(false);

          }
          m_bDataTableEdited = false;
          enableApply(false);
          enableRevert(false);
          updateSQL();
          return true;
        }
        catch (VdbSQLException e)
        {
          AppAlert alert = new AppAlert(_frame, 1, 1);
          alert.setMessage(e.reason);
          alert.runAlert();
        } catch (VdbLostConnectionException e)
        {
            AppAlert alert = new AppAlert(_frame, 1, 1);
            alert.setMessage(e.reason);
            alert.runAlert();
        }
        updateSQL();
        return false;
    }
    
    /**  
* commit the pending data table edits or the free sql statement to the DB  
*/  
    boolean commitToDB()
    {
        //first commit data table editing on the table underneat
        if( m_bDataTableEdited == true && !this.m_bFreeSQL)
        {
            // Pending grid edits take priority over free SQL, and the result of commitTable is
            // passed straight back.
            if(!commitTable())
                return false;
            else
                return true;
        }
        //now commit free sql in the text area
        else if (this.m_bFreeSQL == true && _sqlTextArea != null)
        {
            // Free SQL is committed only when it contains no SELECT; the test is a
            // case-insensitive substring search, so text containing SELECT anywhere is left
            // uncommitted and still counts as success.
            try
            {
                String queryString = _sqlTextArea.getText();
                if (queryString.toUpperCase().
                    indexOf("SELECT")==-1)
                    commitSQL(queryString);
                return true;
            }
            catch (VdbSQLException e)
            {
                AppAlert alert = new AppAlert(_frame, 1, 1);
                alert.setMessage(e.reason);
                alert.runAlert();
            } catch (VdbLostConnectionException e)
            {
                AppAlert alert = new AppAlert(_frame, 1, 1);
                alert.setMessage(e.reason);
                alert.runAlert();
            }
            return false;
        }
        return true;
    }
    
    /**  
* create the toolbar and add listener    
*/  
    void createToolBar()
    {
        // Vertical toolbar with tooltips; its item actions become CommandEvents handled in
        // commandIssued.
        m_toolbar = new ToolBar();
        m_toolbar.addToolBarActionListener(new ToolBarListener());
        m_toolbar.setHorizontal(false);

        m_toolbar.setToolTipValue(new ToolBarToolTip(m_toolbar));
    }
    
      /**
       * Moves into update-table mode after a grid edit, locks the builder and refreshes the SQL
       * pane to show the pending change text.
       */
      void dataTableModified()
      {
          m_bFreeSQL = false;
          //transfer mode to update table
          setMode(_UPDATETABLE_MODE);
          enableTaipanComponents(false);
          m_bDataTableEdited = true;
          enableRevert(true);
          enableApply(true);
          updateSQL();
      }
                             
      void delete()
      {
          _queryConstraintBuilder.deleteSelectedComponents();
      }

    /**  
* Delete all the rows from the database table    
*/  
  protected boolean deleteAllRows()
  {
    
      // Deletes every row and commits, then reloads. Display-only mode reruns the default select
      // with the two hidden trailing columns, holding the free flag true so runQuery takes the
      // text as given; otherwise the builder query runs again. Only an SQLException returns false;
      // database and connection errors show an alert and still return true.
      try
      {
          commitSQL("delete from "+m_ObjectName);
          if( m_bDisplayDataOnly == true )
          {
              m_bFreeSQL = true;
              runQuery("select "+m_listOfAllColumnNames+" , rowid,0 from "+m_ObjectName+ " " + getInitWhereClause());
              m_bFreeSQL = false;
          }
          else
              runQuery("");
      }
      catch(SQLException sqlE)
      {
          AppAlert alert = new AppAlert(_frame, 1, 1);
          alert.setMessage(sqlE.getMessage());
          alert.runAlert();
          return false;
      }
      catch(VdbSQLException e)
      {
          AppAlert alert = new AppAlert(_frame, 1, 1);
          alert.setMessage(e.reason);
          alert.runAlert();
      } catch (VdbLostConnectionException e)
      {
          AppAlert alert = new AppAlert(_frame, 1, 1);
          alert.setMessage(e.reason);
          alert.runAlert();
      }
      return true;            
  }

    /**  
* Enable and disable buttons (apply, etc)    
*/  
  void                      enableApply(boolean on)
  {
      // This and the other enable helpers null-check their button because each button exists only
      // after the method that adds it has run.
      if (applyButton != null)
        applyButton.setEnabled(on);
  }
  
  /**  
* Enable the constraint builder buttons including AND, OR, NOT, DELETE    
*/  
  void enableConstraintBuilderButtons(boolean state, boolean notState)
  {
      // Only _and is checked because all five where-page buttons are created together; NOT has its
      // own flag because updateToolBar enables it for exactly one selected condition.
      if (_and == null)
          return;
      else
      {
          _and.setEnabled(state);
          _or.setEnabled(state);
          _delete.setEnabled(state);
          _not.setEnabled(notState);
      }
  }
                                                    
    /**  
* enable the data table for editing    
*/  
  void enableDataTableUI(boolean on)
  {
      if( dataTable != null )
        dataTable.setEnabled(on);
  }
    
    /**  
* enable extract table button on tool bar    
*/  
    protected void enableExtractTableButton( boolean state )
    {
        if( extractTable != null )
            extractTable.setEnabled( state );
    }
    
    /**  
* enable freeSQLHistory button    
*/  
    protected void                   enableFreeSQLHistoryButton( boolean state )
    {
        if( freeSQLHistory != null )
          freeSQLHistory.setEnabled( state );
    }
    
    /**  
* enable free sql mode toggle button    
*/  
    protected void                   enableFreeSQLMode( boolean state )
    {
        if( toggleFreeSQL != null )
            toggleFreeSQL.setEnabled( state );
    }
    
    /**  
* enable the graphical/taipan mode toggle button    
*/  
    protected void enableGraphicalTaipanMode( boolean state )
    {
        if( toggleGraphicalTaipan != null )
            toggleGraphicalTaipan.setEnabled( state );
    }
    
    /**  
* enable revert (button)    
*/  
    void enableRevert( boolean state)
    {
      if(revertButton != null)  
        revertButton.setEnabled(state);
    }
    
    /**  
* show sql button    
*/  
     protected void enableShowSQLButton( boolean state )
     {
         if(showSQLButton != null)
             showSQLButton.setEnabled( state );
     }
     
     /**  
* enable the taipan components for the section below    
*/  
    void enableTaipanComponents( boolean on )
    {
        // Disabling also covers the column editor; enabling also refreshes the where-page buttons
        // through CBPageSelected, which may still turn them off depending on the tab and on grid
        // edits.
        if (this._viewBuilder != null)
            this._viewBuilder.setEnabled(on);
        if( this._queryConstraintBuilder != null )
            _queryConstraintBuilder.setEnabled( on );
        if(_columnComponent != null)
            _columnComponent.setEnabled(on);
  
        if( on == true)
            CBPageSelected();
  
        
    }
    
    /**  
* enable the update table mode toggle button    
*/  
    protected void enableUpdateTableMode( boolean state )
    {
          if( toggleUpdateTable != null )
              toggleUpdateTable.setEnabled( state );
    }

    /**
     * Empty hook, still called by setMode on every mode change.
     */
    void enableViewBuilderPane( boolean on )
  {
  }
  
  
    /**  
* enable windows related commands (apply, revert, etc) and windows    
*/  
  private void enableWindowContents()
  {
    // After recomputing grid and apply state, forces graphical mode; it is used when the builder
    // itself has been edited.
    enableWindowContentsNotSetState();
    if(getMode() != _GRAPHICAL_MODE)
    {
      setMode(_GRAPHICAL_MODE);
    }
    
  }
  
  private void enableWindowContentsNotSetState()
  {
    // If the builder SQL equals the SQL behind the grid and the last action was not a free update,
    // the grid is current: editable unless read-only, with nothing to apply. Otherwise the grid is
    // out of date, disabled, and apply is offered. Both cases clear the display-only and free
    // flags.
    if( m_currGraphicalSelectSQL.equalsIgnoreCase(m_lastSelectSQL)&&
        !this.m_bLastFreeUpdateSQL)
      {
          if(this.m_bTableReadOnly != true)
          {
              this.enableDataTableUI(true);
              enableApply(false);
          }
        taipanPaneEdited = false;
      }
      else
      {
        enableDataTableUI(false);
        enableApply(true);
      }
      this.m_bDisplayDataOnly = false;
      m_bFreeSQL = false;


  }

  
    /**  
* enable windows and windows related commands    
*/  
  private void enableWindows()
  {
    // The grid counts as out of date when the active source's text differs from m_lastSelectSQL,
    // ignoring case, or a free update has just run; then it is disabled, apply is offered and
    // revert is enabled for edited free SQL. Otherwise the grid is live and the SQL edit flag and
    // revert are cleared.
    if( (!m_bFreeSQL &&
         !m_currGraphicalSelectSQL.equalsIgnoreCase(m_lastSelectSQL))||
         (m_bFreeSQL &&
         !m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL))||
         (this.m_bLastFreeUpdateSQL))
    {
        
        
        //the shown data is out of date, so disable the data table
        enableDataTableUI(false);
        enableApply(true);
        if (m_bFreeSQL)
        {
            if(sqlPaneEdited)
                enableRevert(true);
        }
    }
    else
    {
        enableDataTableUI(true);
        enableApply(false);
        sqlPaneEdited = false;
        enableRevert(false);
    }
  }

  /**
      * Event handler - receives focus events       
      */
      public void focusGained(FocusEvent event)
      {
      }

      /**
      * Event handler - receives focus events       
      */
      public void focusLost(FocusEvent event)
      {
          // Focus leaving the SQL pane stores its text; focus leaving any other watched component
          // copies the focused cell editor's text into the data source.
          if( event.getComponent() == this._sqlTextArea )
              lostFocusSQLField();
          else
              lostFocusResultTableField();  
      }

    /**
     * Decides whether closing needs to ask before discarding: true only when the pane text has no
     * SELECT and would therefore be run as DML by commitToDB.
     */
    boolean freeSQLForCommit()
    {
        String queryString;
        if (_sqlTextArea != null )
        {
                queryString = _sqlTextArea.getText();
            if (queryString.toUpperCase().
                indexOf("SELECT")==-1)
                return true;
        }
        return false;
   }

    /**  
* getters  
*/  
protected VtosDBDataSource getDataSource()
{
    return ds;
}
    
    /**  
* getter for the data table    
*/  
  protected ExtractableSpreadTable getDataTable()
  {
    return dataTable;
  }

    /**  
* getter for the frame    
*/  
  protected BufferedFrame getFrame()
  {
    return _frame;
  }
  
  
  /**  
    * getter for the init where clause    
    */ 
    protected String getInitWhereClause()
    {
        return m_initWhereClause;
    }
  
  /**
   * Mode last set through setMode.
   */
  public int getMode()
  {
    return m_mode;
  }
  
    /** 
     * Get the number of rows for the object
     */
  protected int getNumRowsInfo() throws VdbSQLException, VdbLostConnectionException
  {
      // Tables first ask sys.dba_tables for the stored row count; any single quote in the owner or
      // name is doubled so it stays inside the string literal.
      if( m_obj.isTable())
      {
          String owner = "";
          String tableName = m_ObjectName;
          
          // Splits the quoted name at its first dot into owner and table parts.
          int idx = m_ObjectName.indexOf(".");
          if (idx != -1) {
              owner = m_ObjectName.substring(0, idx);
              tableName = m_ObjectName.substring(idx+1);
          }
            // quotes inside the names are doubled for the string literals
            VdbStringResultSet vrs = new VdbStringResultSet(
                m_sessionInfo.executeQuery("SELECT num_rows from sys.dba_tables where owner = '" + owner.replace("'", "''") + "' and table_name = '" + tableName.replace("'", "''") + "'"));
            // With no dictionary row, counts only up to max_rows+1 rows: with max_rows 500 the
            // filter is rownum < 502, which returns at most 501, enough for init's
            // greater-than-max_rows test without a full scan.
            if( vrs != null && vrs.getNumRows() > 0 )
            {
                return Integer.parseInt(vrs.getItem(0, 0));
            }
            else
            {
                int max_rows_test = max_rows+2;
                vrs = new VdbStringResultSet(
                    m_sessionInfo.executeQuery("SELECT count(*) from "+
                                               this.m_ObjectName+
                                               " where rownum < "+
                                               max_rows_test));
                return Integer.parseInt(vrs.getItem(0,0));
            }
      }
      else
      {
          // Objects other than tables always get a full count(*).
          VdbStringResultSet vrs = new VdbStringResultSet(
              m_sessionInfo.executeQuery("SELECT count(*) from "+
                                                 this.m_ObjectName));
          return Integer.parseInt(vrs.getItem(0,0));
      }
  }
    
    /**  
* getter for the object name    
*/  
  protected String getObjectName()
  {
    return m_ObjectName;
  }
  
  //Returns true if the SQL window is visible, false otherwise.
    boolean getSQLPaneState()
    {              
        // Reads the visibility of the SQL scroll box, component 0 of the inner splitter;
        // onWindowClosed saves this value to the container.
        return _secondSplitter.getComponent(0).isVisible();
    }
  
  
    /**
     * Generates the select for visible columns only through SQLGenerator with no constraint; null
     * columns or a null result both give "".
     */
    String getSelectSQL()
    {
      String selectSQL = "";
      Column [] columns = _getColumns(_columnComponent.getColumnWrappers());
      if (columns != null)
          selectSQL = SQLGenerator.getSQLGenerator().getSQLString(columns, null , null, null);
      if(selectSQL == null)
          selectSQL = "";

      return selectSQL;
    }

/**
 * Returns the SQL Select statement used to generate the current data table.
 *
 * @return Returns the SQL Select statement used to generate the current data table
 */

    public  String getSelectSQLStatement()
    {
        // Returns "" while grid edits are pending, because the displayed data then matches no
        // select.
        if(m_bDataTableEdited == true)
            return "";
        String queryString = "";
        if(m_bDisplayDataOnly)
            queryString = m_freeSQLText;
        else
        {
            String selectSQL = getSelectSQL();
            queryString = selectSQL;
            String whereSQL = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(),
                                                                          null, null);
            // A constraint is appended as " WHERE c" when the select has no WHERE, otherwise as "
            // AND (c)"; unlike runQuery, the initial where and and clauses are not added here.
            if(whereSQL != null && !whereSQL.equals(""))
            {
                if (selectSQL.indexOf("WHERE") == -1)
                    queryString += " WHERE "+whereSQL;
                else
                    queryString += " AND (" + whereSQL + ")";
            }
        }
        return queryString;
    }

    /**
     * Loads the bundle on first use and reuses the same static instance afterwards.
     */
    private static final MessageBundle getVtaMsg() {
        if( m_vtaMsgBundle == null )
            m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        return m_vtaMsgBundle;
    }
    
/**
 * Returns the part of the given statement starting at its WHERE keyword.
 *
 * @return the where clause, or an empty string if there is none
 */
    
    public String getWhereClause(String sql)
    {
        // The search is case-sensitive and stops at the first match: for select a from t WHERE x =
        // 1 it returns "WHERE x = 1", while a lowercase where gives "".
        String whereClause = "";
        String whereStr = "WHERE";
        int index = sql.indexOf(whereStr);
        if( index != -1)
             whereClause = sql.substring(index);
        return whereClause;
    }
                                                                                        
    /**
     * Ends any open cell edit before the data source reorders the rows.
     */
    public void handlePreSort()
    {
       dataTable.getGrid().cancelCellEdit();
        
    }
    /**
     * Must follow construction: checks that the object can be browsed, chooses display-only or
     * builder mode from the row count, builds the frame once, runs the first query or shows the
     * builder, then sets mode and help and shows the window over the parent.
     */
    public void init()
  {
    int createInfoFlag = 1;
     String createInfoMsg = "";
     try
     {
         // An object with no supported column gets an alert and no window at all.
         boolean bPermitQuery = canDisplayContents();
         if (!bPermitQuery)
         {
             AppAlert alert=new AppAlert(m_frame, 1, 1);
             alert.setMessage(m_msgBundle.getMessage("2011", true));
             alert.runAlert();
             return;
         }

         VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ), m_frame);
         int numRows = this.getNumRowsInfo();
         // Above max_rows the user decides: OK loads in display-only mode, Cancel aborts, and any
         // other way of closing the dialog continues in builder mode with the info flag at 0. At
         // or below max_rows, display-only is chosen directly.
         if (numRows > max_rows)
         {
             String dialogMsg = "";
             if(m_obj.isTable())
             {
                 dialogMsg += m_msgBundle.getMessage("4800", false);
                 dialogMsg += m_ObjectName;
                 dialogMsg += m_msgBundle.getMessage("4801", false);
                 dialogMsg += max_rows;
                 dialogMsg += m_msgBundle.getMessage("4802", false);
             }
             else
             {
                 dialogMsg += m_msgBundle.getMessage("4849", false);
                 dialogMsg += m_ObjectName;
                 dialogMsg += m_msgBundle.getMessage("4850", false);
                 dialogMsg += numRows;
                 dialogMsg += m_msgBundle.getMessage("4802", false);
             }
                 VtosDBInfoDialog dialog = new VtosDBInfoDialog( m_frame , m_msgBundle.getMessage("4803", false),
                                                          dialogMsg);
                 dialog.setModal(true);
                 dialog.show();


                 if(dialog.isOkPressed())
                     m_bDisplayDataOnly = true;
                 else if (dialog.isCancelPressed())
                 {
                     VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), m_frame);
                     return;
                 }
                 else
                     createInfoFlag = 0;
         }
         //set the display only indicator to true, so it can run the query without displaying the view builder panes
         else
             m_bDisplayDataOnly = true;
     }
     catch(VdbLostConnectionException e)
     {
         // A failed count does not stop init: the error text becomes the card label and the
         // browser opens in builder mode, because m_bDisplayDataOnly stays false.
         createInfoFlag = 1;
         createInfoMsg = e.reason;
     }
     catch(VdbSQLException e)
     {
         createInfoFlag = 1;
         createInfoMsg = e.reason;
     }

     
    gridbag = new GridBagLayout();
      c = new GridBagConstraints();
    // The UI is built only when no frame exists yet.
    if(_frame == null)
    {
        if (m_obj.isTable())
            _frame = new BufferedFrame(m_msgBundle.getMessage("4804", false)+m_ObjectName);
        else
            _frame = new BufferedFrame(m_msgBundle.getMessage("4848", false)+m_ObjectName);
        
      _frame.setFont(m_frame.getFont());
      _frame.addWindowListener(new Closer(this));
    

      // One BrowserPropertyListener serves both the constraint builder and the column editor, so
      // edits in either mark the builder as edited.
      _queryConstraintBuilder = new ConstraintBuilder();

      _factory = new ColumnDescriptorFactory(this);
      _queryConstraintBuilder.setConstraintCompFactory(_factory);
   BrowserPropertyListener pr = new BrowserPropertyListener();
   _queryConstraintBuilder.addPropertyChangeListener(pr);

      _columnComponent = new ColumnPropertyEditor();

      _columnComponent.setColumnFactory(m_columnWrapperFactory);

      _columnComponent.addPropertyChangeListener(pr);
      ((SpreadTable)_columnComponent.getPropertyTable()).addEditListener(new MyEditListener(this));

      _columnComponent.setCustomizer(new VtosDBPropertyTableCustomizer());

      //initialize the splitter

      _splitter = new Splitter(true);

      //initialize the container

      compTop = new EwtContainer();

      _splitter.add(compTop);

	   // The card panel starts on a label; runQuery later flips it to the result grid.
	   _boxPanel = new EwtContainer();

      _boxPanel.setLayout(NamelessCardLayout.getLayoutManager());

      // With flag 1 and no error text the label shows a stock message; flag 0, set when the dialog
      // closed without OK or Cancel, leaves it empty.
      if( createInfoFlag == 1 && (createInfoMsg == null || createInfoMsg.equals("")) )
          createInfoMsg = m_msgBundle.getMessage("4851", false);
      _noPrivLabel = new LWLabel(createInfoMsg, 3);
      _boxPanel.add( _noPrivLabel );
      NamelessCardLayout.flipToComponent(_noPrivLabel);

      //intialize the textarea
    
      _sqlTextArea = new LWTextArea();
      _sqlTextArea.addKeyListener(this);
      _sqlTextArea.addFocusListener(this);
      _sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

      _textAreaScrollBox = new ScrollBox(_sqlTextArea,
                                         0, 0);
      // The SQL pane starts hidden; toggleSQL shows it.
      _textAreaScrollBox.setVisible(false);

      _secondSplitter = new Splitter(_textAreaScrollBox, _boxPanel, true);

      _splitter.add(_secondSplitter);

       LWComponent desktop = new LWComponent();
       desktop.setLayout(new BorderLayout());
       DesktopContainer contentPane = new DesktopContainer();
       // ContentLayout stretches the outer splitter over the whole content pane.
       contentPane.setLayout(new ContentLayout());
       contentPane.add(_splitter, "content");
       desktop.add("Center", contentPane);

      createToolBar();
      addToolBarButtons();
      desktop.add("West", m_toolbar);
      buildButtonPanel();
      desktop.add("South", buttonPanel);
      _frame.add("Center", desktop);

    }


      // Display-only path: hides the builder pane and runs a default select over every supported
      // column, with the free flag true so runQuery takes the text as given.
      if(m_bDisplayDataOnly)
      {
          _splitter.getComponent(0).setVisible(false);
          try
                     {   m_bFreeSQL = true;
						 m_listOfAllColumnNames = "";
                         Object [] objArry = null;    
                         String [] columnArry = null;
                         String [] columnDataTypeArry = null;

                         columnArry = m_obj.getColumnNames();
                         columnDataTypeArry = m_obj.getColumnDatatypes();
                         if( columnArry == null || columnDataTypeArry == null )
                             return;

                         int columnNum = columnArry.length;
                         int count = 0;
                         // typeArray is sized for every column but filled only up to count, the
                         // number of supported columns, in column order.
                         this.typeArray = new Class[columnNum];
                         StringBuffer sbCmd = new StringBuffer("");
						 String [] displayNameArry = m_obj.getDisplayNames();
                         for(short i = 0; i < columnNum; i++)
                         {
                             if( VtosDBUITable.isDataBrowserSupportedType(columnDataTypeArry[i]) )
                             {
                                 String columnName = columnArry[i];
                                 // Unquoted names are quoted and prefixed with the object name,
                                 // and a display name at the same index adds a quoted alias. For
                                 // object "A"."B" with X and Z supported, Y not, and names Ex,
                                 // Why, Zed, the list becomes "A"."B"."X" "Ex" , "A"."B"."Z" "Zed"
                                 // with a trailing space.
                                 if (columnName.indexOf("\"") == -1)
                                     columnName = new StringBuffer("\"").append(columnName).append("\"").toString();
                                 if( count != 0 )
                                     m_listOfAllColumnNames = new StringBuffer(m_listOfAllColumnNames).append(", ").toString();
                                 m_listOfAllColumnNames = new StringBuffer(m_listOfAllColumnNames).append(this.m_ObjectName).append(".").append(columnName).toString();
								 if(displayNameArry != null && displayNameArry.length > i )
									m_listOfAllColumnNames = 
										new StringBuffer(m_listOfAllColumnNames).append(" \"").append(displayNameArry[i]).append("\" ").toString();
                                 typeArray[count] = VtosDBUITable._getColumnDataType(columnDataTypeArry[i]);
                                 count = count + 1;
                             }
                         }                             
                         // Two trailing columns follow the real ones, rowid and 0 for tables or 0
                         // and 0 otherwise; runQuery hides the columns at positions m_numColumns
                         // and m_numColumns+1.
                         if( m_obj.isTable())
                             m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , rowid,0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
                          else
                              m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , 0, 0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
         
                          runQuery( m_freeSQLText );
						  // After the run, the stored text drops the hidden columns; this default
						  // text is what the SQL pane shows and what onApply and
						  // onSelectFreeSQLChkBox compare against.
						  m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
                          m_freeSelectSQL = m_freeSQLText;
                          m_lastSelectSQL = m_freeSelectSQL;
                     }
         catch( SQLException e)
         {
             AppAlert alert = new AppAlert(_frame, 1, 1);
             alert.setMessage(e.getMessage());
             alert.runAlert();
         }
          enableApply(false);
      }
      else
      {
          // Builder path: builds the tabs and reopens the SQL pane when the image loader
          // implements VtosSaveDBConfigInterface and reports it was left open.
          addPages();
          this.setViewBuilderPane(true);
          if ((m_imgContainer instanceof VtosSaveDBConfigInterface) &&
              (((VtosSaveDBConfigInterface)m_imgContainer).getSQLPaneState()))
          {
              //Open the SQL window.
              setShowSQLButtonLabel(true);
              setSQLPane(true);
              showSQL();
          }
          updateSQL();
      }
	  
      // Display-only opens in update-table mode, so for tables grid edits are allowed right away.
      if( m_bDisplayDataOnly )
          setMode( _UPDATETABLE_MODE );
      else
          setMode( _GRAPHICAL_MODE );

      
    enableRevert(false);
    
    // The help provider comes from the parent frame; addHelpBook does nothing until this is set.
    m_vtaHelp = (EMACHelp)m_frame.getHelpProvider();
    if (m_vtaHelp != null)
        _frame.setHelpProvider(m_vtaHelp);

    // Setup the help info following the Vtc example
   try
    {
        String productName = "Oracle Enterprise Manager";
        // forName checks that the help class exists; if it does not, the trace is logged and no
        // book is added, but the book and topic names are still set on the frame.
        Class.forName("oracle.sysman.help.vtc.VtcDoc");
        String helpBook="/oracle/sysman/help/master{0}";
        addHelpBook("oracle.sysman.help.vtc.VtcDoc", helpBook, "master", productName);
				
    }
    catch (ClassNotFoundException e)
    { 
        VxxtTRACE.stackTrace(e);
    }
    _frame.setHelpBook("master");
    _frame.setHelpTopic("VtosDataBrowser");

    
    // Fixed 600 by 500 size, centred over the parent frame.
    _frame.setSize(600,500);
    WindowUtils.centerWindow(_frame, m_frame);
    _frame.setVisible(true);
    _frame.toFront();
    setIconForFrame(_frame);

    VtxWindowsUtil.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ), m_frame);
	
    addAccelListener();
    
  }

    public void invalidateRows(TwoDDataSourceEvent event) {
    }

    /**
     * Clears the resize flag when a header resize finishes, so later presses sort again.
     */
    public void itemResized(HeaderEvent event)
    {
        _resizing = false;
    }

    /**
     * Set while a header resize is under way; mousePressed reads it to skip sorting.
     */
    public void itemResizing(HeaderEvent event)
    {
        _resizing = true;
    }

    
    /**  
* Event handler - receive a ItemEvent when an item is selected    
* defined as ItemListener    
*/  
  public void itemStateChanged(ItemEvent e)
  {

  }

    /**  
* Event handler – checks for key stroke for CTRL+SHIFT+T, U, F, H and R.  
*/  
	public void keyPressed(KeyEvent e)
  {
      // Shortcuts need both Shift and Ctrl: Ctrl+Shift+T is Taipan mode, U update table, F free
      // SQL, H history and R extract. Every Ctrl+Shift key is consumed, even one with no action.
      int mask = KeyEvent.SHIFT_MASK +
                 KeyEvent.CTRL_MASK;
     if ((e.getModifiers() & mask)==mask)
     {
         
    	if( e.getKeyCode() == KeyEvent.VK_T ) 
  		{  //if pressed enable taipan mode editing data table
  			onCommandTaipanMode();
  		}
  		//if pressed enable update table mode and editing data table if update table  
  		//availalbe on database object
  		else if( e.getKeyCode() == KeyEvent.VK_U ) 
  		{
		    onCommandUpdateTableMode();
  		}
  		else if( e.getKeyCode() == KeyEvent. VK_F ) 
  		{  //if pressed enable free SQL mode and editing data table if update table 
  		//available on database object
  			onCommandFreeSQLMode();
  		}
  		else if( e.getKeyCode() == KeyEvent. VK_H ) 
  		{
  			onFreeSQLHistory();
  		}
  		else if( e.getKeyCode() == KeyEvent.VK_R ) 
  		{
		    onExtractTable();
  		}
     e.consume();
     }
  }
    
    /**  
* if a key is pressed while editing a data table cell, then transfer the mode to update mode    
*/  
  private void keyPressedInGrid()
  {
      // The first key typed in a grid cell switches to update-table mode and turns the SQL pane
      // grey and read-only.
      if( getMode() != _UPDATETABLE_MODE )
      {
           //transfer mode to update table
          setMode(_UPDATETABLE_MODE);
          if( _sqlTextArea != null )
          {
              _sqlTextArea.setBackground(Color.lightGray);
              _sqlTextArea.setEditable( false );
          }

      }

      // Typing in the last row appends a blank row so there is always room for new data: the array
      // holds m_numColumns+2 entries, all "" except the last, which is "1". With 3 columns,
      // indices 0 to 3 are "" and index 4 is "1", the last two positions being the hidden columns.
      if( dataTable.getGrid().getFocusCell().row == (ds.getRowCount()- 1) )
      {
          String []data = new String[m_numColumns+2];
          for (int i=0; i< (m_numColumns+1); i++)
              data[i] = "";
          data[m_numColumns+1] = "1";
          ds.addData(data);
      }
  }
  
    /**  
* track edits of the SQL text area in free sql mode    
*/  
  public void keyReleased(KeyEvent e)
  {
     // In free SQL mode every key release in the SQL pane marks it edited (enabling revert on the
     // first one), stores the text and recomputes whether the grid is out of date.
     if(e.getComponent()== _sqlTextArea)
     {
         if(getMode() == _FREESQL_MODE)
         {
		     if(sqlPaneEdited != true)
              {
                sqlPaneEdited = true;
                enableRevert(true);
              }

            m_freeSQLText = _sqlTextArea.getText();
            enableWindows();
         
            String queryString =
            _sqlTextArea.getText().toUpperCase();

            //if changing mode, don't change these values, just the UI.
            m_bDisplayDataOnly = false;
            m_bRequeryFromGraphical = false;
         }
     }
    
  }
    
    /**  
* transfer mode to updatetable    
*/  
  public void keyTyped(KeyEvent e)
  {
      // Ctrl+Shift combinations are left to keyPressed.
      int mask = KeyEvent.SHIFT_MASK +
           KeyEvent.CTRL_MASK;
     if ((e.getModifiers() & mask)==mask){
          return;
     }

    // Keys in the SQL pane or on the frame are ignored here; any other source is taken as a grid
    // cell editor, which switches to update-table mode, marks the grid edited and locks the
    // builder.
    if (e.getComponent()==_sqlTextArea || e.getComponent() == _frame)
    {
    }
    else
    {
        //if it's not coming from textArea, then update the tool bar push buttons
        keyPressedInGrid();
        
        m_bDataTableEdited = true;
        m_bFreeSQL = false;
        enableRevert(true);       
        enableApply(true);
        updateSQL();
        enableTaipanComponents(false);
    }
  }
    
    /**  
* store the text of the focused cell editor in the data source    
*/  
  private void lostFocusResultTableField()
  {
      // Writes the focused cell editor's text into the data source at the focused cell, looking
      // the editor up by column in columnNameField.
      Grid grid = dataTable.getGrid();
      if( grid != null )
      {
          Cell focusCell = grid.getFocusCell();
          if (focusCell != null)
              grid.getDataSource().setData(focusCell.column,
                                           focusCell.row,
                                           this.columnNameField[focusCell.column].getText());
      }
  }
    
    /**  
* store the free sql text when the SQL text area loses focus    
*/  
  private void lostFocusSQLField()
  {
      // Acts only in free SQL mode: stores the text, recomputes the grid state and keeps
      // update-table off for a read-only grid.
      if( m_bFreeSQL == true && _sqlTextArea != null )
      {
          m_freeSQLText = _sqlTextArea.getText();
          enableWindows();
          if( m_bTableReadOnly == true )
              enableUpdateTableMode(false);
      }
      
  }
  
  public void mouseClicked( MouseEvent e, Header h, int item )
  {

  }

  public void mouseDragged( MouseEvent e, Header h, int item )
  {

  }

  public void mouseEntered( MouseEvent e, Header h, int item )
  {

  }

  public void mouseExited( MouseEvent e, Header h, int item  )
  {

  }

  public void mouseMoved(MouseEvent event, Header header, int item)
  {

  }

/**
 * A header press sorts by that column unless Shift or Ctrl is held or a resize drag is under way.
 */
public void mousePressed(MouseEvent event, Header header, int item)
  {

    if( event.isShiftDown() ||
        event.isControlDown() ||
        _resizing )
    {
        return;
    }
    else
    {
        sortDataForColumn( item );
    }
  }
    
  public void mouseReleased(MouseEvent event, Header header, int item)
  {

  }

    /**  
* handler for the NEW button in the taipan column builder panel    
*/  
   void newCondition()
   {
      // New conditions use a multi-descriptor component built on the same descriptor factory.
      VtosMultiDescriptorComponent cc = new VtosMultiDescriptorComponent(_factory);
      _queryConstraintBuilder.addConstraintComponent(cc);
   }

    
    /**  
* handler for the NOT button in the taipan column builder panel    
*/  
   void not()
      {
         _queryConstraintBuilder.createNotOnSelection();
      }
    
    /**  
* checks or apply changes to the data table based on mode    
*/  
         boolean onApply()
      {
          // Applies whichever source holds the pending work: grid edits, free SQL text or the
          // builder query. It returns true on success, and changeModeAlert passes that result on
          // to decide whether a mode change proceeds.
          m_bDisableDataTable = false;
          String queryString = "";
          boolean bUpdateSQL = false;
          // Grid edits outside free SQL: commit the rows, then reload the grid.
          if(m_bDataTableEdited == true && !this.m_bFreeSQL)
          {
              try
              {
                  // Without an SQL pane, the change text from commitTable(true) is stored in
                  // m_currGraphicalSelectSQL before the commit.
                  if (_sqlTextArea == null)
                    m_currGraphicalSelectSQL = ds.commitTable(true);
                  if( this.commitTable() )
                  {
                      // The display-only reload uses the default select with the hidden columns
                      // and the free flag set; afterwards the text without hidden columns is
                      // restored and the flag cleared.
                      if(m_bDisplayDataOnly == true)
                      {
                          if(m_obj.isTable())
                              m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , rowid,0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
                          else
                              m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , 0, 0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
                          this.m_bFreeSQL = true;
                          runQuery(m_freeSQLText);
						  m_freeSQLText = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
															this.m_bFreeSQL = false;
                      }
                      else
                          runQuery("");
                      return true;
                   }
                   else
                       return false;
              }
              catch(VdbSQLException e)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(e.reason);
                  alert.runAlert();
              } catch (VdbLostConnectionException e)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(e.reason);
                  alert.runAlert();
              }
              catch(SQLException e)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(e.getMessage());
                  alert.runAlert();
              }
              return false;
          }
          else if( m_bFreeSQL == true && _sqlTextArea != null )
          {
              // Free SQL branch: the pane text is either committed as DML or run as a select.
              try
              {
                  queryString =_sqlTextArea.getText();

                  // A trailing semicolon is stripped before the statement is sent to the database.
                  queryString = removeLastSemicolon(queryString);

                  //only commit the statement if it is an insert, delete, update
                  if (queryString.toUpperCase().
                      indexOf("SELECT")==-1)
                  {
                      // Text without SELECT is committed, added to history and marks the grid out
                      // of date; the grid is also disabled unless the requery comes from the
                      // builder, and an information alert follows.
                      bUpdateSQL = true;
                      this.commitSQL(queryString);
                      addToSQLHistory(queryString);
                      enableRevert(false);
                      enableApply(false);
                      this.m_bLastFreeUpdateSQL = true;
                      m_bDataTableEdited = false;
                      // In display-only mode the pane is reset to the default select so the next
                      // apply reloads it.
                      if(m_bDisplayDataOnly)
                          _sqlTextArea.setText("select "+this.m_listOfAllColumnNames+" from "+this.m_ObjectName+ " " + getInitWhereClause() );
                      //if not being requried by graphical page then disable the table
                      if( !m_bRequeryFromGraphical )
                        this.m_bDisableDataTable = true;

                      
                      AppAlert alert = new AppAlert(_frame, 2, 1);
                      alert.setMessage(m_msgBundle.getMessage("4846", true));
                      alert.runAlert();

                  }
                  
                  // After storing the text: rerun the builder query, run a new select, or reload
                  // the default display-only query.
                  this.m_freeSQLText = queryString;

                  //if its not from real query from editor and not being displayed data only
                  //then run the graphical pane SQL, without commiting
                  if( m_bRequeryFromGraphical == true &&
                      m_bDisplayDataOnly == false)
                  {
                      this.m_bDataTableEdited = false;
                      // m_bFreeSQL is false only for the runQuery call so the query is built from
                      // the builder, then restored.
                      boolean temp = m_bFreeSQL;
                      m_bFreeSQL = false;
                      runQuery("");
                      m_bFreeSQL = temp;
                  }
                  //run a new select statement unless it was an update/delete or the default statement
                  else if( !bUpdateSQL && !queryString.equalsIgnoreCase("select "+ this.m_listOfAllColumnNames +" from "+this.m_ObjectName+ " " + getInitWhereClause() ) )
                  {
                      // A new select runs only when it was not DML and differs from the default
                      // text; on success it becomes the last select and joins the history.
                      this.m_bRequeryFromGraphical = false;
                      if(!runQuery(queryString))
                          return false;
                      m_lastSelectSQL = queryString;
                      this.m_graphicalSelectSQL = "";
                      this.m_freeSelectSQL = queryString;
                      this.m_bDataTableEdited = false;
                      addToSQLHistory(m_freeSelectSQL);
                      this.enableRevert(false);
                      this.enableApply(false);
                  }
                  //otherwise requery the default statement when only displaying data
                  else if( m_bDisplayDataOnly )
                  {
                      // The default text is reloaded with the two hidden columns added, which the
                      // grid's row editing needs.
                      if( m_obj.isTable())
                        this.runQuery(new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , rowid,0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString());
                      else
                        this.runQuery(new StringBuffer("select ").append(m_listOfAllColumnNames).append(" , 0, 0 from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString());
                      this.m_graphicalSelectSQL = "";
                      this.enableApply(false);
                      this.m_bDataTableEdited = false;
					  
                      m_freeSelectSQL = new StringBuffer("select ").append(m_listOfAllColumnNames).append(" from ").append(this.m_ObjectName).append(" ").append(getInitWhereClause()).toString();
                      m_lastSelectSQL = m_freeSelectSQL;
                  }
                  // Every path that reaches here clears all three edit flags.
                  this.sqlPaneEdited = false;
                  this.m_bDataTableEdited = false;
                  this.taipanPaneEdited =false;
                  
              }
              catch(VdbSQLException e)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(e.reason);
                  alert.runAlert();
                  return false;
              } catch (VdbLostConnectionException e)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(e.reason);
                  alert.runAlert();
                  return false;
              }
              catch(SQLException ex)
              {
                  AppAlert alert = new AppAlert(_frame, 1, 1);
                  alert.setMessage(ex.getMessage());
                  alert.runAlert();
                  return false;
              }
              return true;
          }
          else//use taipan pane for query string
          {
              try
              {
                  // runQuery("") generates the select from the builder and stores it in
                  // m_graphicalSelectSQL, which then becomes the last select.
                  runQuery( "" );
                  m_lastSelectSQL = m_graphicalSelectSQL;
                  this.enableApply(false);
                  this.taipanPaneEdited = false;
                  return true;

              }
              catch(SQLException e)
              {
                    AppAlert alert = new AppAlert(_frame, 1, 1);

                    alert.setMessage(e.getMessage());
                    alert.runAlert();
              }
              return false;
           }

      }
    
    /**  
* switch from graphical mode to free sql mode    
*/  
      void onCommandFreeSQLMode()
      {
          // The mode switches share one pattern: if pending changes are applied or reverted, set
          // the mode and configure the panes; otherwise setMode(getMode()) reapplies the current
          // mode so the toggle buttons show it again. Free SQL hides the builder and disables Show
          // SQL because the SQL pane stays open.
          if(canChangeMode())
          {
              //transfer mode to free sql
              setMode(_FREESQL_MODE);
              setFreeSQLMode();
              toggleViewBuilder(0);
              //we show and hide the free sql text areas and set to readonly or editable
              enableShowSQLButton(false);
          }
          else
              setMode(getMode());
      }
    
    /**  
* Switch from graphical mode to taipan mode    
*/  
      void onCommandTaipanMode()
      {
          if(canChangeMode())
          {
            setMode(_GRAPHICAL_MODE);
            setTaipanMode();
            //we show and hide the free sql text areas and set to readonly or editable
            this.enableShowSQLButton( true );
            // Hides the SQL pane unless the user opened it with Show SQL.
            if( !m_showSQLWindowState)
                toggleSQL( 0 , false);
          }
          else
            setMode(getMode());
          
      }
    
    /**  
* switch from graphical mode to updatetable mode    
*/  
      void onCommandUpdateTableMode()
      {
          // Update-table mode hides the builder and, like Taipan mode, keeps the SQL pane only if
          // Show SQL opened it.
          if (canChangeMode())
          {
              //transfer mode to update table
              setMode(_UPDATETABLE_MODE);
              setUpdateTableMode();

              toggleViewBuilder(0);
              //we show and hide the free sql text areas and set to readonly or editable
              this.enableShowSQLButton( true );
              if( !m_showSQLWindowState )
                  toggleSQL( 0 , false );
          }
          else
              setMode(getMode());
      }
    
    /**  
* extract the contents of the data table to a file  
*/  
    protected void onExtractTable()
    {
        // Sets the title, a default file name of schema_object plus a suffix message, the dialog
        // title and a header naming the session's service, then runs the extract; does nothing
        // before the first query.
        if (getDataTable() == null)
            return;
        String extractTitle=getVtaMsg().getMessage("3064", false);     
        getDataTable().setHTMLTitle(new StringBuffer(extractTitle).append(m_ObjectName).toString());
        // Name parts are added only when set, so a name passed in already quoted gives just the
        // suffix.
        String fileName= "";
        if (schemaName != null)
            fileName = new StringBuffer(fileName).append(schemaName).append("_").toString();
        if (objectName != null)
            fileName = new StringBuffer(fileName).append(objectName).toString();
        fileName = new StringBuffer(fileName).append(this.m_VtoMsgBundle.getMessage("8057",false)).toString();
        
        getDataTable().setFileNameDefault(fileName);
        getDataTable().setExtractDiboxTitle(new StringBuffer(this.m_msgBundle.getMessage("4853",false)).append(m_ObjectName).toString());
        getDataTable().setDetailsHeader(this.m_VtoMsgBundle.getMessage("8056",false) +m_sessionInfo.getService());
        getDataTable().doExtract(_frame, ReportGenerator.getWebApplicationContext());
    }
    
    /**  
* show the free sql history dialog    
*/  
    private void onFreeSQLHistory()
    {
        // Modal history dialog; choosing a nonempty entry puts it in the SQL pane, switches to
        // free SQL mode with the builder hidden and marks the pane edited so apply will run it.
        String title = m_msgBundle.getMessage("4828", false);
        VtxShowHistoryDialog dialog = new VtxShowHistoryDialog((String)title, _frame,
                                                               (VxxRingBuffer) m_freeSQLHistory);

        WindowUtils.centerWindow(dialog,m_frame);                                                                     
        dialog.setShowHistoryLabel(m_msgBundle.getMessage("4829", false));
        dialog.setHelpBook("master");
        dialog.setHelpTopic("VtosDBSQLHistoryDialog");
        dialog.show();

        if (dialog.wasOKPressed()) {
            String selection = (String) dialog.getSelectedItem();

            if( selection != null && !selection.equals("")) {
                m_freeSQLText = selection;
                if( _sqlTextArea != null) {
                    _sqlTextArea.setEditable(true);
                    _sqlTextArea.setText(selection);
                }
                _sqlTextArea.setBackground(Color.white);
                _sqlTextArea.setEditable(true);
                enableTaipanComponents( false );
                toggleViewBuilder(0);
                setMode( _FREESQL_MODE );
                this.sqlPaneEdited = true;
                enableWindows();
            }
        }

    }
    
    /**  
* revert the table and the sql text (according to mode)    
*/  
    boolean onRevertTable()
    {
      // Reverts only the most specific pending change: SQL pane text first, then the builder's
      // stored SQL, and otherwise a requery that drops grid edits.
      if(sqlPaneEdited)
      {
          m_freeSQLText = m_lastSelectSQL;
          if( _sqlTextArea != null )
              _sqlTextArea.setText(m_freeSQLText);
          enableWindows();
          enableRevert(false);
          return true;
      }
      else if(this.taipanPaneEdited)
      {
          // For builder edits only the stored builder SQL is reset; the builder's own contents
          // stay as they are.
          this.m_currGraphicalSelectSQL = this.m_lastSelectSQL;
          return true;
      }
      else
      {
          // Grid edits are dropped by requerying; on failure it returns false with the edit flags
          // unchanged.
          m_bRevertOn = true;
          if( !revertTable() )
              return false;
          m_bRevertOn = false;
          updateSQL();
          
          enableTaipanComponents(true);
          sqlPaneEdited = false;
          m_bDataTableEdited = false;
          return true;
      }
    }
    
    /**  
* select free sql check Box    
*/  
      void onSelectFreeSQLChkBox()
      {
          // Enters free SQL editing: the pane turns white and editable, the builder is disabled,
          // and the text comes from the current builder SQL when there is one, else from the last
          // free text.
          if( _sqlTextArea != null )
          {
              _sqlTextArea.setBackground(Color.white);
              _sqlTextArea.setEditable(true);
          }
          enableTaipanComponents(false);
          m_bFreeSQL = true;
		               if( _sqlTextArea != null )
            {
                String queryString =
                _sqlTextArea.getText();
                //take the graphical statement if there is one, otherwise keep the last free sql text
                if(!this.m_currGraphicalSelectSQL.equals(""))
                    m_freeSQLText = m_currGraphicalSelectSQL;
                _sqlTextArea.setText(m_freeSQLText);

                // The grid stays usable only if the pane text matches the SQL last run.
                if(!m_freeSQLText.equalsIgnoreCase(m_lastSelectSQL))
                {
        			    enableDataTableUI(false);
                    enableApply(true);
              	}
                else
                {
                    enableDataTableUI(true);
                    enableApply(false);
                }
            }
            // Text equal to the default select switches back to display-only handling so that
            // apply reloads it with the hidden columns.
            if( m_freeSQLText.equalsIgnoreCase("select "+ this.m_listOfAllColumnNames +" from "+this.m_ObjectName+ " " + getInitWhereClause()) )
            {
                this.m_bDisplayDataOnly = true;
            }

      }
      
    
    /**
     * Event handler - Executes when the close button on the upper right window frame is clicked
     * or when cancel button is
     * pressed, closes window
     */
    protected void onWindowClosed()
    {
        // Asks only when grid edits exist or the SQL pane holds edited DML; choice 1 commits,
        // choice 4 keeps the window open, and any other choice closes without committing.
        boolean goodClose = true;

        if(m_bDataTableEdited || (sqlPaneEdited && freeSQLForCommit()) )
        {
            AppAlert alert = new AppAlert(_frame, 1, 7);
            alert.setMessage(m_msgBundle.getMessage("4843", false));
            int choice = alert.runAlert();
            if(choice == 1)
            {
                    goodClose = commitToDB();
            }
            else if(choice == 4)
            {
                   return;
            }
         }
        // A failed commit keeps the window open so the edits are not lost.
        if(goodClose == false)
            return;
        
       //set the back-link
         if (m_imgContainer instanceof VtosSaveDBConfigInterface)
         {
             ((VtosSaveDBConfigInterface)
              m_imgContainer).setSQLPaneState(this.getSQLPaneState());
         }
         // Frees the data source, removes the shortcut listener, disposes the frame and clears the
         // frame, pane and splitter fields.
         if( dataTable != null && ds != null )
             ds.doCleanup();

         if( m_keyLstnrComp != null )
             m_keyLstnrComp.removeKeyListener(this);

         _frame.dispose();

         _sqlTextArea = null;

         _contentsOn = false;

         _secondSplitter = null;

         _frame = null;

    }
                                                        
    /**  
* or condition to add to the constraint builder    
*/  
    void or()
    {
      _queryConstraintBuilder.createAndOrOnSelection(false);
    }
                               
  
    protected void overrideTableColumnWidths(int[] widthArray)
    {
        // Must be set before init to affect the column editor; runQuery also reads it for
        // display-only grids.
        m_tableColumnWidth = widthArray;
    }
                                          
/**  
* removes the last semicolon from the string, used to prepare query strings before running against
* the database    
* @param argSQLStatement the sql statement    
* @retun the modified or original sql statement
*/  
    String removeLastSemicolon( String argSQLStatement )
    {
        // Trims, then removes one trailing semicolon: "select 1 from t ;" gives "select 1 from t "
        // with the space before the semicolon kept. Text without a final semicolon is returned
        // untrimmed, as passed in.
        String tmpStr = argSQLStatement.trim();
        if( tmpStr.endsWith( ";" ) )
            return tmpStr.substring(0, (tmpStr.length()-1) );

        return argSQLStatement;
    }
                                    
    /**  
* runs Select SQL satement on remote machine which refreshes the current instance of the browser.  
*/  
    public boolean revertTable()
    {
        // Reruns the source of the current grid and clears edit state: with no builder, the
        // default select with hidden columns; in free SQL, the last free text; otherwise the
        // builder query. Only an SQLException returns false.
        try
        {
            if (tabPanel == null)
            {
                boolean tempPrev = m_bFreeSQL;
                m_bFreeSQL = true;
                if( m_obj.isTable())
                    runQuery("select "+this.m_listOfAllColumnNames+" , rowid,0 from "+this.m_ObjectName+ " " + getInitWhereClause() );
                else
                    runQuery("select "+this.m_listOfAllColumnNames+" , 0, 0 from "+this.m_ObjectName+ " " + getInitWhereClause() );
                m_bFreeSQL = tempPrev;
            }
            else if (this.m_bFreeSQL)
                runQuery(m_freeSQLText);
            else
                runQuery("");
            
            m_bDataTableEdited = false;
            enableApply(false);
            enableRevert(false);
            return true;
        }
        catch(SQLException sqlE)
        {
            AppAlert alert = new AppAlert(_frame, 1, 1);
            alert.setMessage(sqlE.getMessage());
            alert.runAlert();
            return false;
        }
    }

    public void rowsAdded(TwoDDataSourceEvent event)
    {
        
    }
    
    /**
     * Keeps the row header data source the same length as the data when rows are deleted.
     */
    public void rowsRemoved(TwoDDataSourceEvent event)
    {
        if( this.rDS != null )
        {
            rDS.removeItems( event.getRowStartIndex(), event.getRowCount() );
        }
    }
    
    /**  
* set the table to display contents    
*/  
    boolean runQuery(String queryString)  throws SQLException
    {
    // Builds or takes the SQL, replaces the data source and grid, installs editors and header
    // handlers and shows the grid. Returns false for blank text or a database error; when the new
    // data source cannot be created, the old grid stays because cleanup runs only afterwards.
    try
    {   
        _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        ColumnWrapper [] _columnWrappers = null;
        // In builder mode only visible column wrappers are kept, in editor order, and m_numColumns
        // becomes their count.
        if ( !m_bFreeSQL )
        {
            Object [] objArry = null;    
            _columnWrappers = _columnComponent.getColumnWrappers();
            int count = 0;
            for(int i = 0; i < _columnWrappers.length; i++) 
            {
                if( ((VisualColumn)_columnWrappers[i]).isVisible() )
                   count = count + 1;
            }
            
            ColumnWrapper [] columns = new ColumnWrapper[count];
            count = 0;
            for(int i = 0; i < _columnWrappers.length; i++) 
            {
              if( ((VisualColumn)_columnWrappers[i]).isVisible() )
              {
                columns[count] = _columnWrappers[i];
                count = count + 1;
              }
            }
            _columnWrappers = columns;
            m_numColumns = _columnWrappers.length;
        }

        // Empty text means build it here: free SQL takes the pane text, or the stored free text
        // when there is no pane, while builder mode generates the select and constraint.
        if( queryString.equals("") )
        {
            if( m_bFreeSQL )
            {
                if( _sqlTextArea != null )
                    queryString = _sqlTextArea.getText();
                else if (m_freeSQLText != null)
                    queryString = this.m_freeSQLText;
            }
            else
            {
                String selectSQL = "";
                String whereSQL = "";
                selectSQL = getSelectSQL();
                queryString = selectSQL;
                whereSQL = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(),
                                                                       null, null);

                // With constraint c, a select without WHERE gets " WHERE c" plus the and clause,
                // one with WHERE gets " AND (c" plus the and clause and ")"; with no constraint
                // only the initial where clause, or the and clause when WHERE is already present,
                // is appended.
                if (whereSQL != null && !whereSQL.equals(""))
                {
                    if (selectSQL.indexOf("WHERE") == -1)
                        queryString = new StringBuffer(queryString).append(" WHERE ").append(whereSQL).append(this.m_initAndClause).toString();
                    else
                        queryString = new StringBuffer(queryString).append(" AND (").append(whereSQL).append(this.m_initAndClause).append(")").toString();
                }
                else
                {    if (selectSQL.indexOf("WHERE") == -1)
                         queryString = new StringBuffer(queryString).append(this.m_initWhereClause).toString();
                    else
                         queryString = new StringBuffer(queryString).append(this.m_initAndClause).toString();
                }
                // Builder queries record their text and clear the free and display-only state.
                m_graphicalSelectSQL = queryString;
                m_freeSelectSQL = "";
                this.m_bDisplayDataOnly = false;

            }

        }
            
         
        
        //make sure queryString is set before running this
        if(queryString == null || queryString.trim().equals(""))
        {
          _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          AppAlert alert = new AppAlert(_frame, 1, 1);
          alert.setMessage(m_msgBundle.getMessage("4817", true));
          alert.runAlert();
          return false;
        }

        // Each grid gets a fresh, empty row header source that is handed to the new data source.
        this.rDS = new NullOneDDataSource(0);

        VtosDBDataSource tmpDS = null;
        // Both branches construct the data source the same way except for the table flag.
        if (m_obj.isTable())
        tmpDS = new VtosDBDataSource(queryString,m_sessionInfo, rDS,
                       _columnWrappers, m_ObjectName, this.m_bDisplayDataOnly,
                       typeArray, this, true, this.m_bAlwaysReadOnly);
        else
        tmpDS = new VtosDBDataSource(queryString,m_sessionInfo, rDS,
                       _columnWrappers, m_ObjectName, this.m_bDisplayDataOnly,
                       typeArray, this, false, this.m_bAlwaysReadOnly);

        // The old grid is cleaned up only once the new source exists; m_oldNumColumns is then
        // updated for the next cleanup.
        cleanupAndRemoveDataTable();
        ds = tmpDS;
        m_numColumns = ds.getNumColumns();
        m_oldNumColumns = m_numColumns;
        ds.addDataSourceListener(this);


        
        OneDDataSource headerDataSource;
        //set the data source and add the listeners
        if ( !(m_bFreeSQL) )
        {

           headerDataSource= _createDataSource(_columnWrappers);
           // Builder queries label headers with the column editor's display names; free queries
           // use the data source itself as the header source.
           dataTable = new ExtractableSpreadTable(ds, (OneDDataSource)headerDataSource, rDS);
				 }
        else
        {
            dataTable = new ExtractableSpreadTable(ds, ds, rDS);
        }
        enableExtractTableButton( true );
        
        dataTable.setScrollByColumn( false );
        
        VtoPropertyPage.setGenericSpreadTableProperties( dataTable );

        //set preferred width for the columns
        if( ! m_bFreeSQL )
        {
            // Builder grids take widths from the wrappers and hide the two trailing columns at the
            // wrapper count and one more: with 3 visible columns, columns 3 and 4 are hidden.
            for(int i=0; i<_columnWrappers.length;i++)
            {
              VisualColumn vc = (VisualColumn)_columnWrappers[i];
              dataTable.setColumnWidth(i, vc.getWidth());
            }

            //hide rowid column. assume there will be two hidden columns, rowid, counter (first item in data array to rollback)
            dataTable.setColumnVisible( _columnWrappers.length, false );
            ( (SpreadTable) dataTable).setColumnVisible( _columnWrappers.length+1, false );
        }
        else
        {
            // Free SQL grids hide the trailing columns only in display-only mode, where the
            // default select added them; other free queries show every column at width 100.
            if( this.m_bDisplayDataOnly )
            {
                if(this.m_tableColumnWidth != null)
                {
                    for(int i=0;i<m_tableColumnWidth.length;i++)
                      dataTable.setColumnWidth(i, m_tableColumnWidth[i]);
                }
                else
                     dataTable.setDefaultColumnWidth(100);
                //hide rowid column. assume there will be two hidden columns, rowid, counter (first item in data array to rollback)
                dataTable.setColumnVisible( m_numColumns, false );
                ( (SpreadTable) dataTable).setColumnVisible( m_numColumns+1, false );
            }
            else
            {
                 dataTable.setDefaultColumnWidth(100);
            }
        }
        
        Grid grid = dataTable.getGrid();
        //SET ROW SELECTION TO MULTIPLE
        grid.setGridSelection(new VtxMultipleRowSelection());

        //SET ROW SELECTION TO MULTIPle
        Header header = dataTable.getRowHeader();
        header.setHeaderSelection(new MultipleItemSelection());

        //DEFINE CUSTOM ROW INPUT HANDLER
        if(_columnWrappers != null || this.m_bDisplayDataOnly)
        {
            // The row header input handler is skipped for always-read-only browsers and is given
            // m_numColumns+1 as its column argument.
            if( !this.m_bAlwaysReadOnly )
                header.setItemInputHandler(new VtosDBInputHandler(this, ds, this.m_numColumns+1));
        }

        //TRIGGER APPEARANCE
            grid.setAppearanceManager(new RowGroupingAppearance());
            

        //ADD A KEY LISTENER TO GRID
       if((_columnWrappers != null || this.m_bDisplayDataOnly) &&
          !this.m_bAlwaysReadOnly  )
       {
           // Editable grids get a text-field editor per visible column with key and text
           // listeners, so typing reaches keyTyped and textValueChanged; the two hidden columns
           // get none.
           m_bTableReadOnly = false;
           columnNameField = new LWTextField [m_numColumns];


           for(int i = 0; i<(m_numColumns);i++)
           {
               VtxTextFieldInputHandler tfH =
               new VtxTextFieldInputHandler();
               columnNameField[i] = (LWTextField)tfH.getEditControl(grid, i, 0);              

               ((Component)columnNameField[i]).addKeyListener(this);
               ((LWTextComponent)columnNameField[i]).addTextListener(this);
               grid.setColumnCellInputHandler(i, tfH);
           }

           m_bPrevFocusListenerOn = true;
           dataTable.addEditListener(this);
       }
       else
       {
           m_bTableReadOnly = true;
           m_bPrevFocusListenerOn = false;
       }

        //SET THE CUSTOM HEADER INPUetHANDLER
        Header headerTemp = dataTable.getColumnHeader();
          // Builder and display-only grids get sortable constraint headers whose items cannot be
          // selected; other free SQL grids route header presses to this class, which sorts through
          // sortDataForColumn.
          if( m_bFreeSQL == false || this.m_bDisplayDataOnly)
          {
                // add the header painter
                // CBHeaderItemPainter is both a buttonpainter and an annotator
              for( int i = 0; i < headerTemp.getItemCount(); i++)
              {
                headerTemp.setPainter(i, new CBHeaderItemPainter());
              }
              Column[] tmp = null;
              if(m_bFreeSQL == false)
                  tmp = _getColumns(_columnComponent.getColumnWrappers());
              else if ( this.m_bDisplayDataOnly )
              {
                  if(dbuiTable == null)
                      dbuiTable = new VtosDBUITable(m_obj,m_ObjectName);
                  tmp = dbuiTable.getColumns();
              }
              
              DataDescriptorProvider ddp = new DataDescProviderImpl(tmp);
              ConstraintSortHandler shandler = new ConstraintSortHandler(headerTemp, ds, null, ddp, ds);
              shandler.setComponentFactory(VtosDBConstraintCompFactory.getConstraintCompFactory());
              headerTemp.setItemInputHandler(shandler);

                // the column header items are not selectable
              headerTemp.setHeaderSelection(NullItemSelection.getHeaderSelection());
          }
          else
          {
              headerTemp.setItemInputHandler(this);
              headerTemp.addResizeListener(this);
          }


        // The new scroll box is added to the card panel and shown; oldBox remembers it for the
        // next cleanup.
        box = new TableScrollBox( dataTable, 0, 0);

        if(!_contentsOn)
        {
            _contentsOn = true;
        }

        _boxPanel.add(box);
        oldBox = box;

        NamelessCardLayout.flipToComponent(box);
        //adjust the splitter to the previous position

        
        if(secondSplitterPosition != -1)
            this._secondSplitter.setSplitterPosition(secondSplitterPosition);
        

        // Update-table mode is offered for every grid except one from an ad-hoc free SQL query.
        if (m_bFreeSQL == true && !m_bDisplayDataOnly)
            enableUpdateTableMode(false);
        else
            enableUpdateTableMode(true);
        _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // A successful query means the grid is current again.
        m_bLastFreeUpdateSQL = false;

        return true;
        
    }
    catch(VdbSQLException e)
    {
            _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            AppAlert alert = new AppAlert(_frame, 1, 1);
            alert.setMessage(e.reason);
            alert.runAlert();
            return false;
    }

  }

    protected void setAlwaysReadOnly()
    {
        m_bAlwaysReadOnly = true;
    }
    
    protected void setColumnWrapperFactory( ColumnWrapperFactory colWrapperFactory){
        m_columnWrapperFactory = colWrapperFactory;
    }

    void setFreeSQLMode()
    {
        // Clears both edit flags, shows the SQL pane and records it as open, then switches the
        // pane into editable free SQL.
        sqlPaneEdited = false;
        taipanPaneEdited = false;
        toggleSQL( 1 , false);
        setSQLPane(true);
        onSelectFreeSQLChkBox();
    }

    protected void setFreeSQLMode( boolean on )
    {
        // These state setters only change a button's appearance; m_mode is changed solely by
        // setMode.
        if( toggleFreeSQL != null )
            toggleFreeSQL.setState( on );
    }
    
    protected void setGraphicalTaipanMode( boolean on )
    {
        if( toggleGraphicalTaipan != null )
            toggleGraphicalTaipan.setState( on );
    }
    
    /**  
* set the icon for the data browser frame    
*/  
    void setIconForFrame(Frame f)
    {
        // Sets the frame icon from the static image bundle when the image is available.
        Image tmpImg = imgBundle.getImage("1000");
        if (tmpImg != null)
            f.setIconImage(tmpImg);
    }
    
    /**  
* setters  
*/  
     protected void setInitAndClause(String andClause)
     {
        this.m_initAndClause = andClause;
     }
     
     /**  
    * setters  
    */ 
    protected void setInitWhereClause(String whereClause)
    {
        this.m_initWhereClause = whereClause;
    }

    /**  
* set the mode for the databrowser (graphical, freesql or updatetable)  
*/  
    void setMode(int mode)
    {
      // Stores the mode and turns on only the matching toggle button; the history button is off in
      // graphical and update-table modes and on in free SQL only when history is nonempty. Values
      // outside the three constants leave everything unchanged.
      switch (mode)
      {
            case _GRAPHICAL_MODE:

          int oldcode = getMode();
          m_mode = _GRAPHICAL_MODE;
          setGraphicalTaipanMode( true );
          setFreeSQLMode( false );
          setUpdateTableMode( false );
          enableViewBuilderPane(false);
          enableFreeSQLHistoryButton(false);
          // Leaving update-table mode for graphical re-enables apply.
          if(oldcode == _UPDATETABLE_MODE)
              enableApply(true);
                break;
        
            case _FREESQL_MODE:
                m_mode = _FREESQL_MODE;
                setGraphicalTaipanMode( false );
                setFreeSQLMode( true );
                setUpdateTableMode( false );
                enableViewBuilderPane(true);
                enableFreeSQLHistoryButton( (m_freeSQLHistory.size() >0) ? true:false );
                break;
        
        case _UPDATETABLE_MODE:
            m_mode = _UPDATETABLE_MODE;
            setGraphicalTaipanMode( false );
            setFreeSQLMode( false );
            setUpdateTableMode( true );
            enableViewBuilderPane(true);
            enableFreeSQLHistoryButton( false );
                break;
            
        default:
                break;
      }
    }
    
    
    /**  
* sets boolean variable that indicates the state of the SQL Pane window
* (This is used for when saving DB config).    
* @param state The 'visible' state of the SQL Pane
*/  
    void setSQLPane(boolean state)
    {
        this.m_bSQLPaneState = state;
    }
    
    /**  
* set the button label state according to "sqlWindow" state    
*/  
      void setShowSQLButtonLabel(boolean state)
      {
          // Switches the Show SQL label between two messages and records the state that the Taipan
          // and update-table switches read.
          if (showSQLButton == null) return;
          if(state == true)
          {
              showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3012", false));
          }
          else
          {
              showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3007", false));
          }
          
          m_showSQLWindowState = state;
          
          
      }

      
    void setTaipanMode()
    {
        // Enters builder mode: clears edit flags, locks the SQL pane read-only, shows the builder,
        // then refreshes SQL, grid state and where-page buttons; update-table is offered only when
        // an enabled grid exists.
        this.taipanPaneEdited = false;
        this.enableRevert(false);
        this.sqlPaneEdited = false;
        m_bFreeSQL = false;
        if( _sqlTextArea != null )
        {
            _sqlTextArea.setBackground(Color.lightGray);
            _sqlTextArea.setEditable( false );
        }
        
        toggleViewBuilder(1);
        this.enableTaipanComponents(true);
        
        updateSQL();
        enableWindowContentsNotSetState();
        updateToolBar();
        if( this.dataTable == null )
            enableUpdateTableMode(false);
        else if(this.dataTable.isEnabled())
            enableUpdateTableMode(true);
    }

    void setUpdateTableMode()
    {
        // Enters update-table mode: clears edit flags, locks the SQL pane and the builder, and
        // recomputes the grid state.
        enableRevert(false);
        sqlPaneEdited = false;
        taipanPaneEdited = false;
        m_bFreeSQL=false;
        if( _sqlTextArea != null )
        {
            _sqlTextArea.setBackground(Color.lightGray);
            _sqlTextArea.setEditable( false );
        }
        enableTaipanComponents(false);
        enableWindowContentsNotSetState();
    }
    
    /**  
* set the update table toggle button state    
*/  
    protected void setUpdateTableMode( boolean on )
    {
        if( toggleUpdateTable != null )
            toggleUpdateTable.setState( on );
    }
    
    void setViewBuilderPane( boolean on )
    {
    }
    
    /**  
* to show the free sql    
*/  
     void showSQL()
     {
         
         //related to the gridbaglayout
         
         comp = new LWContainer();
         // Builds the SQL pane text like updateSQL but also sets the pane's editability: editable
         // only in free SQL outside display-only mode.
         comp.setLayout(gridbag);

         String queryString = "";
         if( m_bDataTableEdited == false)
         {
             if(m_bFreeSQL == false)
             {

                  String selectSQL = "";
                  String whereSQL = "";
                  selectSQL = getSelectSQL();
                  queryString = selectSQL;
                  whereSQL = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(),
                                                                         null, null);

                  if (whereSQL != null && !whereSQL.equals(""))
                  {
                      if (selectSQL.indexOf("WHERE") == -1)
                          queryString += " WHERE "+whereSQL+this.m_initAndClause;
                      else
                          queryString += " AND (" + whereSQL+this.m_initAndClause + ")";
                  }
                  else
                    {    if (selectSQL.indexOf("WHERE") == -1)
                            queryString += this.m_initWhereClause;
                         else
                           queryString += this.m_initAndClause;
                    }
                  if(queryString.equals(""))
                      queryString = m_currGraphicalSelectSQL;

             }
             else
                 queryString = m_freeSQLText;
         }
         else
         {
             // With grid edits outside free SQL, the pane shows the data source's change text from
             // commitTable(true).
             if(m_bFreeSQL == false)
    	     {
    	         if( m_bDataTableEdited == true )
        	     {
                      try
                      {
                          queryString = ds.commitTable(true);
                      }
                      catch(VdbSQLException e)
                      {
                          AppAlert alert = new AppAlert(_frame, 1, 1);
                          alert.setMessage(e.reason);
                          alert.runAlert();
                      }
                      catch(VdbLostConnectionException e)
                      {
                          AppAlert alert = new AppAlert(_frame, 1, 1);
                          alert.setMessage(e.reason);
                          alert.runAlert();
                      }
        	     }
    	     }
    	     else
            		queryString = m_freeSQLText;
         }


         

         if(m_bFreeSQL && ! m_bDisplayDataOnly)
         {
             _sqlTextArea.setBackground(Color.white);
             _sqlTextArea.setEditable( true );
             enableTaipanComponents( false );
             
         }
         else
         {
             _sqlTextArea.setBackground(Color.lightGray);
             _sqlTextArea.setEditable( false );
         }

         if( _sqlTextArea != null )
            _sqlTextArea.setText( queryString );

     }
    
    /**  
* sort data for column as user clicks on column label. called from mouse pressed handler    
*/  
    void sortDataForColumn( int column)
    {
      // The same column flips direction and another column starts ascending: pressing column 2
      // twice sorts ascending then descending, then column 0 sorts ascending. An empty grid is
      // left unsorted and the sort state unchanged.
      Grid grid = dataTable.getGrid();
      this.handlePreSort();
      if( dataTable.getGrid().getRowCount() == 0)
      {
          return;
      }
      else if( sortColumn != column )
      {
          sortColumn = column;
          sortAscending = true;
      }
      else
      {
          sortAscending = !sortAscending;
      }
      
      // After sorting, the selection is cleared and the view scrolls back to the first row.
      ds.sort(column, sortAscending);
      //deselect all rows
      dataTable.getGrid().getGridSelection().deselectAll();
      //take the focus to the first row
        dataTable.setFirstRowOnScreen(0);

        
    }
    
    /**
      * Event handler - updates the where page buttons when the selected tab changes
      */

     public void tabPanelSelectionChanged(TabPanelEvent event)
     {
         this.CBPageSelected();
     }

     /**
      * Event handler - receives notification if the
      * particular tab is being selected
      */
     public void tabPanelSelectionChanging(TabPanelEvent event)
     {

     }
 
      
     
     /**  
* Event listener for the data table cell editors (TextEvent class)    
*/  
     public void textValueChanged(TextEvent e)
     {
         // Every text change in a cell editor marks the grid edited, copies the editor text into
         // the data source and refreshes the SQL pane.
         m_bDataTableEdited = true;
         lostFocusResultTableField();
         updateSQL();
     }
    
    /**  
* Toggle graphical mode state    
*/  
      void toggleGraphical()
      {
          // Moves the panes into free SQL editing with the current builder text, then recomputes
          // the grid state.
          onSelectFreeSQLChkBox();
          enableViewBuilderPane( false );
          updateSQL();
          enableWindows();
      }
      
    /**  
* shows or hides the SQL text pane    
*/  
  void toggleSQL( int mode, boolean bButtonOrMenuTrigger )
  {
      // Mode -1 toggles the SQL pane, 1 shows it and other values hide it; the divider is saved on
      // hide and restored on show, and the button label changes only when the button triggered the
      // call.
      Component secondSplitterComp = _secondSplitter.
                                     getComponent(0);

      if( mode == -1 )
              secondSplitterComp.setVisible(!secondSplitterComp.isVisible());
      else if( mode == 1)
          secondSplitterComp.setVisible( true );
      else
          secondSplitterComp.setVisible( false );

      if(!secondSplitterComp.isVisible())
      {
          secondSplitterPosition =  _secondSplitter.getSplitterPosition();
      }
      else if(secondSplitterPosition != -1)
      {
          this._secondSplitter.setSplitterPosition(secondSplitterPosition);
      }

      if (bButtonOrMenuTrigger)
              setShowSQLButtonLabel(secondSplitterComp.isVisible());
  }
  
  /**  
* show the taipan builder if hidden and go to desired page    
*/  
    void toggleViewBuilder( int page)
    {
      // Page -1 toggles the builder, 0 hides it, and 1 or 2 show it. With no builder yet, page 0
      // or 2 returns at once and other values build it; for a frame 500 high the outer divider
      // goes to 250 and the inner to 125.
      if (tabPanel == null)
      {
        if (page == 2 || page == 0) return;
        addPages();
        this._splitter.setSplitterPosition(this._frame.getSize().height/2);
        this._secondSplitter.setSplitterPosition(this._frame.getSize().height/4);
        _splitter.getComponent(0).setVisible(true);
        setViewBuilderPane( true );
        updateSQL();
      }
      else
      {
        // Before visibility changes, a visible builder saves both dividers and a hidden one
        // restores the saved ones.
        if( _splitter.getComponent(0).isVisible() )
        {
          mainSplitterPosition = this._splitter.getSplitterPosition();
          secondSplitterPosition = this._secondSplitter.getSplitterPosition();

        }
          
        else
        {
          if(secondSplitterPosition != -1)
            this._secondSplitter.setSplitterPosition(secondSplitterPosition);
          if (mainSplitterPosition != -1)
            this._splitter.setSplitterPosition(mainSplitterPosition);

        }
          
        if( page == -1 )
        {
            _splitter.getComponent(0).setVisible( !_splitter.getComponent(0).isVisible() );
        }
        else  if ( page == 0 || page == 1)
        {
            _splitter.getComponent(0).setVisible( page == 1 );
            setViewBuilderPane( page == 1 );
        }
        else if (page == 2)
        {
            _splitter.getComponent(0).setVisible( true );
            setViewBuilderPane( true );
        }
        if(_splitter.getComponent(0).isVisible())
        {
          if(secondSplitterPosition != -1)
            this._secondSplitter.setSplitterPosition(secondSplitterPosition);
          if (mainSplitterPosition != -1)
            this._splitter.setSplitterPosition(mainSplitterPosition);
        }
      }
    }

  
  
    /**  
* updates the menu bar    
*/  
  void updateMenuBar(CommandEvent eb)
  {
    // No command ids are handled; every event returns at once.
    switch (eb.getCommandId())
    {
        default:
                return;
    }
  }

  

    /**  
* update the sql text fields (text area and taipan text fields)
* this should be called on each change of state    
* of the gui    
*/  
  public void updateSQL()
  {
      // Returns at once in free SQL mode so typed text is not replaced. Otherwise the text is the
      // display-only free text, the builder select with constraint and initial clauses, or, with
      // grid edits, the data source's change text; it goes to the pane and to
      // m_currGraphicalSelectSQL for comparison with m_lastSelectSQL.
      if(m_bFreeSQL == true)
          return;
    String queryString = "";
    if( m_bDataTableEdited == false)
    {

      String selectSQL = "";
      String whereSQL = "";

      if(m_bDisplayDataOnly)
          queryString = m_freeSQLText;
      else
      {
            selectSQL = getSelectSQL();
            queryString = selectSQL;

           whereSQL = SQLGenerator.getSQLGenerator().getSQLString(null, _queryConstraintBuilder.getDataConstraint(),
                                                 null, null);

          if (whereSQL != null && !whereSQL.equals(""))
          {
              if (selectSQL.indexOf("WHERE") == -1)
                queryString += " WHERE "+whereSQL+this.m_initAndClause;
              else
                queryString += " AND (" + whereSQL+this.m_initAndClause + ")";
          }
          else
          {    if (selectSQL.indexOf("WHERE") == -1)
                  queryString += this.m_initWhereClause;
               else
                 queryString += this.m_initAndClause;
          }
      }

    }
    else 
    {
            // If the change text cannot be fetched, an alert shows and the pane is cleared because
            // queryString stays "".
            try
            {
                queryString = ds.commitTable(true);
            } catch(VdbSQLException e)
            {
                AppAlert alert = new AppAlert(_frame, 1, 1);
                alert.setMessage(e.reason);
                alert.runAlert();
            }catch(VdbLostConnectionException e)
            {
                AppAlert alert = new AppAlert(_frame, 1, 1);
                alert.setMessage(e.reason);
                alert.runAlert();
            }
    }

      if(queryString == null)
          queryString = "";
      if( _sqlTextArea != null )
          _sqlTextArea.setText( queryString );
      this.m_currGraphicalSelectSQL = queryString;
  }
  
    
    /**  
* update the constraint builder buttons from the current selection    
*/  
  void updateToolBar()
  {
      // With 0 conditions selected AND, OR, DELETE and NOT are off; 1 turns all four on; 2 or more
      // turn on all but NOT.
      int selectionCount = _queryConstraintBuilder.getSelectionCount();
      enableConstraintBuilderButtons( selectionCount != 0,
                                      selectionCount == 1);
  }


   
    void updateToolBar(CommandEvent eb)
    {
              
      switch (eb.getCommandId())
      {
     
        default:
                return;
      }
    }
    
    
    
    /**
     * Handles edits in the column editor's property table: width edits resize the grid column at
     * once, and any other edit marks the builder edited and recomputes the grid state.
     */
    private static class MyEditListener extends TableEditAdapter
    {   
        private final VtosDataBrowser browser;
        MyEditListener(VtosDataBrowser browser)
        {
            this.browser = browser;
        }
        
        public void cellEdited(TableEvent event)
        {
            SpreadTable table = browser._columnComponent.getPropertyTable();
            int col = event.getColumn();
            int row = event.getRow();
            // Width edits apply only to an enabled, existing grid and only for rows marked
            // visible; other width edits change nothing.
            if( col == browser.widthIndex )
            {
               if (browser.dataTable == null ||
                   !browser.dataTable.isEnabled())
                   return;

                Boolean visibility = (Boolean) table.getGrid().
                  getDataSource().getData(browser.visibleIndex, row);
                if( visibility.booleanValue() == true)
                {
                    Integer newWidth = (Integer) table.getGrid().
                            getDataSource().getData(col, row);
                            //real column position, pt stores value in set of vibible/not
                    //visible columns. SO try to get the actual correct num for the table
                    int tableColumn = 0;
                    int newWidthInt = newWidth.intValue();
                    // Maps the property row to a grid column by counting visible rows above it:
                    // with rows 0 visible, 1 hidden and 2 visible, row 2 is grid column 1.
                    for (int i=0; i<row; i++)
                    {
                        Boolean rowVisibility = (Boolean) table.getGrid().
                        getDataSource().getData(browser.visibleIndex, i);
                        if(rowVisibility.booleanValue() == true)
                            tableColumn ++;
                    }
                    browser.dataTable.setColumnWidth(tableColumn,newWidthInt);
                }
                return;
            }
            
            browser.taipanPaneEdited = true;
            browser.updateSQL();
            
            browser.enableWindowContents();
        }
        
    }
    
    /**
     * Routes the window's close request to onWindowClosed, which may keep the window open.
     */
    private static class Closer extends WindowAdapter 
    {
        private final VtosDataBrowser browser;
        Closer(VtosDataBrowser browser)
        {
            this.browser = browser;
        }
        
        public void windowClosing(WindowEvent e) 
        {
            browser.onWindowClosed();
        }
    }
   
  /**
   * Routes the where-page buttons to the matching constraint builder operations.
   */
  private class Action implements ActionListener
   {

   	  Action()
      {
      }
      
      public void actionPerformed(ActionEvent e)
      {
        if(e.getSource() == _new)
            newCondition();
        else if(e.getSource() == _and)
            and();
        else if(e.getSource() == _or)
            or();
        else if(e.getSource() == _not)
            not();
        else if(e.getSource() == _delete)
            delete();
      }
        
    }
   
 
  //Toolbar Listener
   class ToolBarListener implements ToolBarActionListener
   {
      /**
       * Wraps each toolbar event in a CommandEvent and hands it to commandIssued.
       */
      public void toolBarItemActionPerformed(ToolBarEvent event)
      {
        CommandEvent e = new CommandEvent(event);
        commandIssued(e);
      }
   }

    /**
     * Serves browser._columns as descriptors to the constraint builder and creates its condition
     * components; adding and removing property listeners does nothing.
     */
    private static class ColumnDescriptorFactory extends VtosDBConstraintCompFactory implements DataDescriptorProvider
    {
      private final VtosDataBrowser browser;
      ColumnDescriptorFactory(VtosDataBrowser browser)
      {
          this.browser = browser;
      }



      public ConstraintComponent createConstraintComponent(DataDescriptorProvider dp,
                                                         DataDescriptor d,
                                                         DataConstraint c)
      {
        // A null descriptor gives a multi-descriptor component; any other descriptor is left to
        // the base factory.
        if (d ==null)
          return new VtosMultiDescriptorComponent(this);
        else
          return super.createConstraintComponent(dp, d, c);
      }


      /**
       * Reads browser._columns directly, so it always reflects the array addPages last assigned.
       */
      public DataDescriptor getDescriptor(int i)
      {
        return browser._columns[i];
      }

      public int getDescriptorCount()
      {
        return browser._columns.length;
      }

        public void    addPropertyChangeListener( PropertyChangeListener pcl ) {}
        public void removePropertyChangeListener( PropertyChangeListener pcl ) {}

    }
    
    /**
     * Constraint and column-order changes mark the builder edited, refresh the SQL, recompute the
     * grid state, which also forces graphical mode, and refresh the where-page buttons; selection
     * changes refresh only the buttons.
     */
    private class BrowserPropertyListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent event)
        {
            String name = event.getPropertyName();
            if ("dataConstraint".equals(name))
            {
                taipanPaneEdited = true;
                updateSQL();
                enableWindowContents();
                updateToolBar();
            }
            else if ("selectionCount".equals(name))
            {
                updateToolBar();
            }
            else if ("_VISUAL_ORDER_CHANGED".equals(name))
            {
                taipanPaneEdited = true;
                updateSQL();
                enableWindowContents();
                updateToolBar();
            }

        }
    }
    
    /**
     * Single-child layout: the component added under the name "content" fills the container, and
     * the minimum and preferred sizes come from it, or are 0 by 0 when none is set.
     */
    class ContentLayout implements LayoutManager
    {
        private Component _content;
        
        public void addLayoutComponent(String name, Component component)
        {
            if ("content".equals(name))
            {
                _content = component;
            }
        }
        
        public void layoutContainer(Container c)
        {
            if (_content != null)
            {
                Dimension d = c.getSize();
                _content.setBounds(0, 0, d.width, d.height);
            }
        }
        
        public Dimension minimumLayoutSize(Container c)
        {
            return ((_content == null)?new Dimension(0, 0):_content.getMinimumSize());
        }
        
        public Dimension preferredLayoutSize(Container c)
        {
            return ((_content == null)?new Dimension(0, 0):_content.getPreferredSize());
        }
        
        public void removeLayoutComponent(Component component)
        {
            if (_content == component)
                _content = null;
        }
    }

}
