package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Wizard panel in which the new Standby database is configured.
 * The panel lists the candidate nodes; the user selects a node and
 * names the new standby site.
 */
public class AddDRWizCreateStandby extends StandbyWizardPage 
  implements FocusListener, GridRowSelectListener, ComponentListener {

  private String m_standbyNode;
  private String m_oHome;

  private static final int NUM_DB_ROWS = 6;         // Default # of rows in db table.
  private LWTextField   m_stbyNameField = new LWTextField();
  private LWLabel       m_stbyNameLbl   = new LWLabel (VxxUtil.stbyMsgBundle.getMessage("3063", false));

  private int stbyType;             // Freeze type indicator when panel is visited

  // Resize flag
  private boolean m_bColumnWidthResized = false;

  // Grid panel objects containing db list
  private SpreadTable spreadTable;
  private ArrayTwoDDataSource twoDS;
  private ArrayOneDDataSource oneDS;

  /***************************************************************************
   ** Constructor. <br>
   ** @param String stepName - Panel title. <br>
   ** @param AddDRWiz  wiz   - Main wizard object. <br>
   **/
  public AddDRWizCreateStandby(String stepName, AddDRWiz wiz)
  {
    // Panel Constructor
    super(new EwtContainer(), stepName, wiz, 0);

    VxxtTRACE.out("AddDRWizCreateStandby::constructor");

    // Finish setting page properties
    this.setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3100", false));  // Page title
    this.Create("", "2058");

    // Add the grid panel contents
    addContent();
  
    LWComponent lwc = (LWComponent)getContent();
    lwc.setHelpBook("master");
    lwc.setHelpTopic("standby_DRWiz_StandbyOraclehome");
   }

  /***************************************************************************
   ** Add database grid panel contents. <br>
   **/
  private void addContent() {

    // Create a border panel for the top-level container
    EwtContainer rootPanel = new EwtContainer(new BorderLayout());

    // Add gridbag panel for the page content
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    rootPanel.add(panel, BorderLayout.NORTH);

    int anchor = GridBagConstraints.WEST;

    // Compose label text
    String sLabel;

    // Add text above data grid.

    sLabel = VxxUtil.stbyMsgBundle.getMessage("3102", false);
    VtxConstrainedMLLabel textLbl = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(), sLabel);

    VxxUtil.addComponent (panel, textLbl, anchor, 1, 1,
            0, -1, -1, new Insets(10,10,10,10), 0, 0, 1.0, 0.0);

    VtxConstrainedMLLabel midLbl;

    sLabel = VxxUtil.stbyMsgBundle.getMessage("3103", false);
    midLbl = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(), sLabel);

    VxxUtil.addComponent (panel, midLbl, anchor, 2, 1,
             0, -1, -1, new Insets(10,10,10,10), 0, 0, 1.0, 0.0);

    // Add the actual database grid
    createTable();
    spreadTable.getGrid().addRowSelectListener(this);
    ScrollBox sb = new ScrollBox (spreadTable, 0, 0);
    String spreadAccName = VxxUtil.stbyMsgBundle.getMessage("3103", false);
    spreadTable.getGrid().getAccessibleContext().setAccessibleName(spreadAccName);

    VxxUtil.addComponent (panel, sb, anchor, 1, 1,
            0, -1, -1, new Insets(0,10,10,10), 0, 0, 1.0, 1.0);

    // Add labels and input fields for panel data.

    sLabel = VxxUtil.stbyMsgBundle.getMessage("3062", false);
    VtxConstrainedMLLabel nameLblInfo = new VtxConstrainedMLLabel (WordWrapper.getTextWrapper(), sLabel);

    VxxUtil.addComponent (panel, nameLblInfo, anchor, 1, 1,
             0, -1, -1, new Insets(10,10,10,10), 0, 0, 1.0, 0.0);

    VxxUtil.addComponent (panel, m_stbyNameLbl, anchor, 0, 1,
         -1, -1, -1, new Insets(0,10,10,10), 0, 0, 0.0, 0.0);

    m_stbyNameField.addFocusListener(this);
    VxxUtil.addComponent (panel, m_stbyNameField, anchor, 2, 1,
         0, -1, -1, new Insets(0,10,10,10), 0, 0, 1.0, 0.0);

    m_stbyNameLbl.setLabelFor(m_stbyNameField);

    addToPage (rootPanel);

  }

  // ComponentListener methods
  public void componentHidden(ComponentEvent e)
  {
  }
  public void componentMoved(ComponentEvent e)
  {
  }
  public void componentResized(ComponentEvent e)
  {
    // Columns are re-split on every table resize, since their widths are fixed pixel values and do
    // not follow the grid.
    if (e.getSource() == spreadTable) {
      setColumnsWidth();
    }
  }
  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
  }

  /***************************************************************************
   ** create database table <br>
   **/
  private void createTable() {

    int numRows = NUM_DB_ROWS;
    int numCols = 2;

    // Get column header titles
    String[] colNames = new String[numCols];
    colNames[0] = VxxUtil.stbyMsgBundle.getMessage("3107", false);
    colNames[1] = VxxUtil.stbyMsgBundle.getMessage("3108", false);

    // Create kind of grid data source
    oneDS = new ArrayOneDDataSource (colNames);
    // Create grid data source
    twoDS = new ArrayTwoDDataSource (numCols, numRows);
    // Create grid
    spreadTable = new SpreadTable (twoDS, oneDS, null);

    // Set grid properties
    VtoPropertyPage.setGenericSpreadTableProperties(spreadTable);
    // The visible height is six rows; more candidate nodes scroll inside the ScrollBox.
    spreadTable.getGrid().setPreferredRowsOnScreen(numRows);
    spreadTable.setDefaultColumnWidth (100);
    // Both columns start at zero width and are sized by setColumnsWidth once the grid has a real
    // size.
    spreadTable.setColumnWidth(0, 0);
    spreadTable.setColumnWidth(1, 0);
    spreadTable.setVerticalSeparatorsVisible(true);
    spreadTable.setHorizontalSeparatorsVisible(true);
    spreadTable.addComponentListener(this);

    // Hide the focus rectangle
    Grid grid = spreadTable.getGrid();
    grid.setDrawFocusCellHighlite(false);

    // Set single-select mode
    grid.setGridSelection(new SingleRowSelection());

    // Remove vertical separator
    grid.setVerticalSeparatorsVisible(false);

    // Install customized key nav
    grid.setGridKeyNavigator(new MyGridKeyNavigator(this));
  }

  /***************************************************************************
   ** If focus was gained by the dbName text field, select all the text.
   ** @param FocusEvent event - The focus event. <br>
   **/
  public void focusGained(FocusEvent event) {
    Object source = event.getSource();
    // Only the site name field registers this listener, so selecting all lets a typed name replace
    // the generated default.
    if (source instanceof LWTextField) {
      ((LWTextField)source).selectAll();
    }
  }

  public void focusLost(FocusEvent event) {
  }

  /***************************************************************************
   ** Return the selected database OHome. <br>
   ** @return String - selected Oracle home. <br>
   **/
  private String getOHome() {

    // Only valid while a row is selected; with nothing selected sel is empty and sel[0] throws.
    // Callers check isSomethingSelected first.
    int sel[] = spreadTable.getGrid().getGridSelection().getSelectedRows();
    String oHome = (String) twoDS.getData(1, sel[0]);
    return oHome;
  }
  /***************************************************************************
   ** Return the selected database host. <br>
   ** @return String - selected host. <br>
   **/
  private String getSelectedHost() {
    // Same precondition as getOHome: a row must be selected. Column 0 holds the host, column 1 the
    // Oracle home.
    int sel[] = spreadTable.getGrid().getGridSelection().getSelectedRows();
    String host = (String) twoDS.getData(0, sel[0]);
    return host;
  }
  /***************************************************************************
   ** WizServer code indicating when this panel becomes the active page.
   ** On the first visit, populate the database grid and select
   ** the first row.
   */
  protected void onSetActive() {

    super.onSetActive();

    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    String[][] targetNodeSource = wiz.getTargetNodeSource();

     // Validate source is not null
      if (targetNodeSource == null || targetNodeSource.length == 0) {
        ((AddDRWiz)m_Wiz).doPrevious();
        return;
      }

      // If more rows than in current grid, repopulate with new source.
      if (targetNodeSource.length > twoDS.getRowCount()) {
        // A fresh data source is empty, so the rows are written into it here.
        twoDS = new ArrayTwoDDataSource (2, targetNodeSource.length);
        spreadTable.setDataSources(twoDS, oneDS, null);
        for (int j = 0; j < targetNodeSource.length; j++) {
          twoDS.setData(0, j, targetNodeSource[j][0]);
          twoDS.setData(1, j, targetNodeSource[j][1]);
        }
      }

      // Refresh grid (only on the first time the panel is visited)
      if (stbyType == 0) {
        stbyType =  ((AddDRWiz)m_Wiz).getStbyType();

        // Get source data, and load it into the grid
        int i;
        for (i = 0; i < targetNodeSource.length; i++) {
          twoDS.setData(0, i, targetNodeSource[i][0]);
          twoDS.setData(1, i, targetNodeSource[i][1]);
        }

        // Initialize column size
        m_bColumnWidthResized = false;
        setColumnsWidth();

       // select the first row of grid
       spreadTable.getGrid().getGridSelection().setRowSelected(0, true);

         // automatically generate the standby site name based on the host name
        setSiteName();
        setInitialFocus(spreadTable);
      }
  }
  public void rowDeselected(GridEvent e)
  {
  }
  public void rowDeselecting(GridEvent e)
  {
  }
  /**
   * Each new row selection overwrites the site name field, discarding any name the user typed.
   */
  public void rowSelected(GridEvent e)
  {
    setSiteName();
  }
  public void rowSelecting(GridEvent e)
  {
  }
  /***************************************************************************
   */
  private void setColumnsWidth() {
    // Split the grid's inner width evenly between the two columns.
    int iWidth = spreadTable.getGrid().getInnerSize().width / 2 - 1;
    if (iWidth > 0) {
      m_bColumnWidthResized = true;
      spreadTable.setColumnWidth(0, iWidth);
      spreadTable.setColumnWidth(1, iWidth);
    }
  }

  /***************************************************************************
   */
  private void setSiteName() {
    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    if (spreadTable.getGrid().getGridSelection().isSomethingSelected()) {
      String tempHost = stripHost(getSelectedHost());
      // A null host in the selected row leaves the name field as it was.
      if (tempHost != null) {
        // default standby site name is the hostname plus a suffix. If that
        // name already exists, will append '2', then '3' and so forth to create
        // a unique site name
        tempHost += VxxUtil.stbyMsgBundle.getMessage("3165", false);
        String siteNameStr = tempHost;
        int i = 2;
        // The probe always starts from the bare host plus suffix, so with "node", "node", "node2"
        // taken it tries "node" then "node2" then "node3". The loop never ends unless
        // isSiteNameUnique eventually returns true.
        while (!wiz.isSiteNameUnique(siteNameStr)) {
          siteNameStr = tempHost + Integer.toString(i++);
        }
        ((LWTextComponent)m_stbyNameField).setText(siteNameStr);
      }
    }
  }

  /***************************************************************************
   */
  private String stripHost(String val) {
    if (val != null) {
      // keep only the node part of the name, cut off at the first '.';
      // the domain after it is dropped.
      int endInx = val.indexOf('.');
      if (endInx != -1) {
        val = val.substring(0, endInx);
      }
    }
    return val;
  }

  /**************************************************************************
   *  Wizard standard behaviour method when completing panel.  <br>
   *  @param WizardEvent     event - The wizard event.  <br>
   **/
  public void wizardValidatePage(WizardEvent event) {
    VxxtTRACE.out("AddDRWizCreateStandby::wizardValidatePage()");

    // Get parent wizard and set cursor
    AddDRWiz wiz = (AddDRWiz)m_Wiz;
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wiz);

    // Validate the freeze node choice

    try {

      // Validate selection is not null
      if (!spreadTable.getGrid().getGridSelection().isSomethingSelected()) {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3105", false));
        spreadTable.getGrid().requestFocus();
        return;
      }

      // For this standby type, verify that the node selected is not the
      // primary db host.
      if (
          wiz.getStbyType() == 2 &&
         (getSelectedHost().equals(wiz.getPrimary().getHostName()) ||
          stripHost(getSelectedHost()).equals(wiz.getPrimary().getHostName())
         )
         ) {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3761", false));
        spreadTable.getGrid().requestFocus();
        return;
      }

      if (m_stbyNameField.getTextLength() == 0)
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3065", false));
        m_stbyNameField.requestFocus();
        return;
      }

      // Set the standby site object
      SiteInfo standby = wiz.getStandby();
      // The name is cleared first so a page left by any failed check below never carries a stale
      // site name; it is set again only after all checks pass.
      standby.setName(null);
      String siteName = m_stbyNameField.getText();

      // The Oracle ID check runs first; the space and byte-length checks below each give their own
      // message.
      if (!VxxnStringUtil.isValidOracleID(siteName))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3087", false));
        m_stbyNameField.requestFocus();
        return;
      }

        // check if the siteName contains any space character
      if (siteName.indexOf(" ") != -1) {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3088", false));
        m_stbyNameField.requestFocus();
        return;
      }

      // check the byte length of the siteName
      if (!VxxUtil.isValidNumBytes(siteName))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3035", false));
        m_stbyNameField.requestFocus();
        return;
      }

      // check if the siteName is unique
      if (!wiz.isSiteNameUnique(siteName))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3089", false));
        m_stbyNameField.requestFocus();
        return;
      }

      // Before we go anywhere, see if we have the node credentials.
      if (!wiz.checkNodeCreds(getSelectedHost(), true)) {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3092", false));
        return;
      }

      // Make sure we have a primary site connection. If not, turn back.
      try {
        if (wiz.getPrmySession() == null) {
          runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3090", false));
          return;
        }
      } catch (VxxStandbyException e) {
        // A failed primary session lookup is fatal: the error is reported and the whole
        // application exits, not just this page.
        VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(e), 0, false);
        wiz.exitApplication();
        return;
      }

      try {
        // An uninitialised primary also ends the application after the alert.
        if (!wiz.getPrmyInit()) {
          runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3355", false));
          wiz.exitApplication();
          return;
        }
      } catch (VxxStandbyException se) {
        VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(se), 0, false);
        wiz.exitApplication();
        return;
      }

      // Set the standby Oracle Home
      // if node has been changed
      if ((m_standbyNode == null) || !m_standbyNode.equals(getSelectedHost()) ||
          (m_oHome == null) || !m_oHome.equals(getOHome())) {
        m_standbyNode = getSelectedHost();
        m_oHome = getOHome();
        wiz.setOracleHome(m_oHome);
        // refresh listener file
        wiz.getListenerFile(m_standbyNode);
      }

      // Set the DR site name.
      standby.setName(siteName);

      // Set initial stbyInstanceName and DBResName
      wiz.setStbyInstanceNameFirstTime();

      // Set the host name for the DR database
      standby.setHostName(StandbyTargetService.stripNodeName(m_standbyNode));

      // Make sure the standby DB resource name is valid
      String standbyDBResName = wiz.setStbyDBResName();
      // The resource name derived from the site name can fail the Oracle ID check even when the
      // site name passed, so the user is sent back to the name field.
      if (!VxxnStringUtil.isValidOracleID(standbyDBResName )) {
        VxxtTRACE.out("AddDRWizCreateStandby:: Invalid Database resource name");
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3087", false));
        m_stbyNameField.requestFocus();
        return;
      }
      // Get the image copy for the DR database
      if (!wiz.setupImageCopy()) {
        // setupImageCopy returning false vetoes the page change through cancelEvent rather than an
        // alert; any message shown is left to the wizard itself.
        cancelEvent(event);
        return;
      }
    } catch (Exception e) {
      VxxtTRACE.out(e);
      cancelEvent(event);
    } finally {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wiz);
    }
  }

  private static class MyGridKeyNavigator extends StandardNavigator {

    // Reference back to parent
    private final AddDRWizCreateStandby owner;

    /*************************************************************************
     ** Constructor <br>
     *  @param  val - Parent <br>
     */
     MyGridKeyNavigator(AddDRWizCreateStandby val) {
        owner = val;
     }

    /**
     * Passes the Enter key on to the wizard.
     *
     */
    public Cell enter(Grid grid, Cell tgtCell, KeyEvent kev, boolean vMode) {
        VxxtTRACE.out("MyGridKeyNavigator.enter()");
        ((BaseWizard)owner.m_Wiz).postProcessKey(kev);
        return (null);
    }
  }
}
