package oracle.sysman.vtm;

import Acme.GifEncoder;
import Acme.ImageEncoder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vt.reporting.TableHelper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallback;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmBarChart;
import oracle.sysman.vtm.chart.VtmChart;
import oracle.sysman.vtm.chart.VtmChartEventListener;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.chart.VtmChartTable;
import oracle.sysman.vtm.chart.VtmDiagPopupListener;
import oracle.sysman.vtm.chart.VtmDiagState;
import oracle.sysman.vtm.chart.VtmNetChart;
import oracle.sysman.vtm.chart.VtmPieChart;
import oracle.sysman.vtm.chart.VtmSimpleGridChart;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dialog.VtmInstSelDlg;
import oracle.sysman.vtm.sql.VtmTopSQLStatsDrilldown;
import oracle.sysman.vtm.table.VtmGrid;
import oracle.sysman.vtm.thin.VtmHtmlChart;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpPMAnalysisDrilldown;
import oracle.sysman.vtp.VtpStr;

/**
 * This panel wraps a charting object that handles data processing, painting
 * and interaction (drilldowns,etc.). Handles instance and resource-specific
 * context menus and processes interaction with these menus. Decorates the
 * chart with a title bar and 3D-style borders, changes border appearance
 * when panel is selected.
**/
 
public class VtmChartPanel extends VtdPrintablePanel
    implements VtmChartDataListener, VtmChartEventListener, VtmChartPanelInterface
{
  private VtmChartMenuAdapter m_menuAdapter;
  protected FileOutputStream m_reportStream = null;
  protected boolean isLocalFileStream = true;
  private VtmChartRuntimeData m_chartRT = null;
  private VtmChart m_chart = null;
  private PopupMenu m_popup = null;
  private VtmChartAttr m_chartAttrs = null;
  private VtmChartStateListener m_chartStateListener = null;
  private VtmChartPanelBorder m_chartBorder = null;
  private Object m_lock = null;
  private boolean m_liveDisplay = true;
  private boolean m_nodataChart = false;
    /* for bad data errors; at most one warning box will be displayed */
  private boolean m_badDataWarned = false;
    /* whether chart types (tabular/numeric) have been verified */
  private boolean m_chartTypesVerified = false;
    /* whether this is a newly-created chart */
  private boolean m_newChart = false;
    /* whether a collection change is in progress */
  private boolean m_changeInProgress = false;
    /* tracks whether we have new configuration (from a switch) pending */
  private boolean m_newConfig = false;
  private Vector m_newResources = null;
  private Vector m_newResourceNames = null;
  private String m_newInstColLabel = null;

    /* containing display frame */
  private VtmDisplayFrame m_displayFrame = null;

  private static Dimension s_prefSize = new Dimension();

    /* options label support */
  private boolean m_hasOptions = false;
  private LWContainer m_borderContentPanel = null;
  private LWLabel m_optionsLabel = null;
  private static Color s_optionsLabelColor = new Color(100, 100, 100);

    /* mouse listener */
  private ChartMouseListener m_mouseListener = null;

    /* for alerts */
  private VtmDiagState  m_diagState = null;

    /* Data Generator tweaks */
  private boolean m_checkSingleSample = true;

  private VtmCompositeChartPanel m_parentPanel = null;
  private boolean m_allowSelection = true;
  private boolean m_showBorder = true;

    /* these are for right-click menu processing */
  private VtdResource m_resource = null;
  private String m_instanceName = null;
  private VtdDataRow m_dataRow = null;
  private VtdAppContext m_appContext;
  private boolean m_isreportready = false;
    
    /* data processed listeners */
	private Vector m_dataListeners = null;

    /* cached result of supportsCP() */
	private Boolean m_cpOK = null;

    /* for selection handling when we are embedded in composite panels */
  private VtmChartPanelInterface m_highlightPanel = null;

    /* Small Font for embedded mode */
  public static Font s_smallTitleFont = null;
  static {
    // If the font message values cannot be read or parsed, an error box is shown and
    // s_smallTitleFont stays null.
    try {
        s_smallTitleFont = new Font(VtmMessage.getMessage("7005"),
                                  Font.BOLD,
                                  Integer.parseInt(VtmMessage.getMessage("7006")));
    } catch (Throwable t) {
        VtdUtil.displayErrorBox(t,VtmMessage.formatMessage("0060", new
    Object[]{VtmMessage.getMessage("7005"),VtmMessage.getMessage("7006")}));
    }
  }

  // Image width and Height information used for HTML Report of Thin Client Chart Displays.
  static private int HTML_IMAGE_WIDTH = 300;
  static private int HTML_IMAGE_HEIGHT = 200;

  public VtmChartPanel(VtdAppContext appContext, VtmChartRuntimeData runtime,
                       VtmChartStateListener sl, boolean liveDisplay)
    throws Exception
  {
    // The lock is a new String object built from this panel's text, so each panel locks its own
    // object. All data, label and collection callbacks synchronize on it.
    m_lock = new String("ChartPanelLock" + this);

    synchronized(m_lock) {
      m_liveDisplay = liveDisplay;
      m_chartRT = runtime;
      m_chartStateListener = sl;
      m_chartAttrs = runtime.getChartAttrs();
      m_mouseListener = new ChartMouseListener( this);
      m_appContext = appContext; 

      VtmChartParams chartParams = m_chartRT.getChartParams();

      configureOptionsLabel();
      // Parameter 13 allows selection and parameter 12 shows the border. Either one makes
      // needsBorder true.
      if (chartParams.getSupported(13))
        m_allowSelection = true;
      else
        m_allowSelection = false;
      if (chartParams.getSupported(12))
        m_showBorder = true;
      else
        m_showBorder = false;

        /* we don't create chartComponent yet until we know the chart type */
      setLayout( new BorderLayout(0,2));
      setBackground( chartParams.getBackgroundColor());
      
       	/* register for new data */
      m_chartRT.setChartDataListener( this);

         /* set a 2-pixel margin on this panel to prevent borders from touching */
      setBorderPainter( new FixedBorderPainter(2,2,2,2));
      
      // The panel starts on chart type 100. It is replaced by the configured type when the first
      // data arrives.
      setChartType( 100, true);
      
      createPopup();
    }
  }

  public void OnCallbackStatus(VtdCallbackStatus status)
  {
      try {
        String stausText = null;
        if ( status != null ) 
            stausText = status.getStatusText();
        if ( stausText == null) 
            stausText = ""; 

        String cbnNotificationMsg =null;
        Object[] fmtArgs  = { stausText } ;
        if ( status.isSuccessful() )
            cbnNotificationMsg = VtmMessage.formatMessage("0068", fmtArgs); 
        else
            cbnNotificationMsg = VtmMessage.formatMessage("0069", fmtArgs); 
        Vtd.MessageBox(
            (BufferedFrame)  WindowUtils.parentFrame(this), cbnNotificationMsg,
            2056
            );
      } catch (Throwable t) {
        handleError(t); 
      } 
  }

  public void OnIntervalExceeded(int serverInterval)
  {
      /* if this is not a Live Display, no action needed */
    if (!m_liveDisplay)
      return;
      
    int intSize = serverInterval;
    
    synchronized(m_lock) {
        if (m_chartRT != null) {
          int curInterval = m_chartRT.getTimerCurrent();
          // A negative server interval means "pick one". The value is twice the current interval,
          // at least 5 and at most 24*60*60-1. For example, 3 gives 6, 2 gives 5, and 50000 gives
          // 86399.
          if (intSize < 0)
            intSize =
             Math.min(Math.max(2 * curInterval, 5), 24 * 60 * 60 - 1);
          // The refresh rate is only ever raised here. An interval that is not larger than the
          // current one leaves the timer as it is.
          if (intSize <= curInterval)
            return;
          if (intSize > curInterval && m_chartStateListener != null)
            m_chartStateListener.updateRefreshRate( intSize);
        }
    }
  }

  public void addDataListener(VtmDataProcessedListener listener)
  {
    if (m_dataListeners == null)
        m_dataListeners = new Vector(1);
    m_dataListeners.addElement( listener);
  }
  
  public void addMargin( Component c)
  {
    if (m_borderContentPanel != null)
      m_borderContentPanel.setBorderPainter( m_chartAttrs.m_margin);
    else
     if (c instanceof EwtComponent)
      ((EwtComponent)c).setBorderPainter( m_chartAttrs.m_margin);
  }

  private void checkSingleSample()
  {
      /* in general, we don't do this again */
    m_checkSingleSample = false;

      /* in a group chart only the last panel does the check */
    boolean haveResults = true;
    VtmDisplayFrame df = m_displayFrame;
    VtmDisplayData displayData = null;
    if (df != null && df.isGroupChart()) {
        Vector chartPanels = df.getChartPanels();
        // In a group chart, only the last panel runs the single-sample check; the earlier panels
        // just clear their flag.
        if (this != chartPanels.elementAt( chartPanels.size() - 1))
          haveResults = false;

        displayData = df.getDisplayRuntime().getDisplayData();
    }
    if (haveResults) {
        if (displayData == null)
          displayData = m_chartRT.getChartData().getDisplayData();

          /* first let's see if we can keep collecting */
        if (displayData != null && 
            (!displayData.allowRefresh() || 
             displayData.getChartParams().getSupported(9)))
        {
          if (df != null)
            df.pauseResumeAllPanels( true);
          else
            stopCollection();
        }
    }
  }
  
  private void configureOptionsLabel()
    throws VtdException
  {
    VtmChartParams params = m_chartRT.getChartParams();
    // The options label is created only once: when more than one resource is collected and
    // parameter 0 or 3 is supported. After that, only its text is refreshed.
    if (!m_hasOptions && m_chartRT.getCollectedResources().size() > 1 &&
        (params.getSupported( 0) ||
         params.getSupported( 3)))
    {
      m_hasOptions = true;
      m_optionsLabel = new LWLabel();
      m_optionsLabel.setFont( VtmChartTable.getTableFont());
      m_optionsLabel.setForeground( s_optionsLabelColor);
    }
        
    if (m_hasOptions) 
        m_optionsLabel.setText( m_chartRT.getOptionsLabel());
  }
  
  private void createBorder(VtmChart chart)
  {
    VtmChartParams chartParams = m_chartRT.getChartParams();

    // Create diagnostic state panel for live displays that support it
    if (m_liveDisplay && 
        chartParams.getSupported( 10))
    { 
      m_diagState = new VtmDiagState( this,new VtmDiagPopupListener(this));
    }    
    int titleOrient = chartParams.getTitleOrient();
    String title = null;
    if (chartParams.getSupported( 11))
        title = m_chartRT.getTitle(); 
    if (m_hasOptions) {
      m_borderContentPanel = new LWContainer();
      m_borderContentPanel.setLayout( new BorderLayout());
      m_borderContentPanel.add( "Center", chart.getChartComponent());
      m_borderContentPanel.add( "South", m_optionsLabel);

      m_chartBorder = new VtmChartPanelBorder( title, m_borderContentPanel, 
                                               false,
                                               m_diagState == null ? null
                                               : m_diagState.getStateMenu(),
                                               m_showBorder, titleOrient);
    } else     
      m_chartBorder = new VtmChartPanelBorder( title, chart.getChartComponent(),
                                               false,
                                               m_diagState == null ? null
                                               : m_diagState.getStateMenu(),
                                               m_showBorder, titleOrient);
    // Titles without a border use the small title font.
    if (!m_showBorder && title != null)
       m_chartBorder.setFont( s_smallTitleFont);    
  }

  protected VtmChart createChart( VtmChartRuntimeData chartRT)
    throws Exception
  {
    initChartAttrs();
    VtmChart chart = null;

    int type = chartRT.getChartAttrs().m_chartType;
    // Type 2 with dynamic instances is built as chart type 101.
    if (type == 2 && m_chartAttrs.m_dynamicInstances)
      type = 101;

    chart = VtmChartFactory.getChart(type, m_liveDisplay, 
                                               m_appContext);
    chart.addChartEventListener( this);
    if (chart!=null && (getDisplayFrame() != null))
    {
        chart.addKeyListener(getDisplayFrame());
        if (chart instanceof VtmNetChart)
            ((VtmNetChart)chart).getGraph().addKeyListener(getDisplayFrame());
    }
    return chart;
  }

  protected void createPopup()
  {
    m_popup = new PopupMenu();
    m_menuAdapter  = new VtmChartMenuAdapter( this, m_popup, m_liveDisplay, m_appContext);
    
    if (!m_chartRT.getChartParams().getSupported( 29))
    {
        add(m_popup);
    }
  }

  public void deselect()
  {
    m_chart.deselect();
  }

  public void destroy()
  {
    synchronized(m_lock) {
      // The chart and runtime are released first, while the state listener and display frame are
      // still set. The references are then cleared, and any failure is shown in a box with a fresh
      // frame.
      try {
        destroyChart(true);
      
			 /* remove mouse listeners */
        VtdUtil.removeGlobalMouseListener(this, m_mouseListener);

			 /* null out references for GC */
        m_menuAdapter.m_chartPanel = null;
        m_menuAdapter = null;
        m_displayFrame = null;
        m_popup = null;
        m_chartStateListener = null;
        m_borderContentPanel = null;
        if (m_diagState != null) {
          m_diagState.dispose();
          m_diagState = null;
        }
        m_chartBorder = null;
        m_parentPanel = null;
        if (m_dataListeners != null) {
          m_dataListeners.removeAllElements();
          m_dataListeners = null;
        }
        removeAll();
      } catch (Throwable t) {
        VtdUtil.displayErrorBox( new BufferedFrame(), t);
      }
    }
  }

	/** free chart component and it's data providers **/
  
  public final void destroyChart(boolean destroyRuntime)
  {
    synchronized( m_lock) {
      if (destroyRuntime) {
        // The data listener is detached before collection ends, so no new sample reaches this
        // panel while it is being torn down. m_chartRT is nulled last.
        m_chartRT.setChartDataListener( null);
        m_chartStateListener = null;
        stopCollection();
        m_chartRT = null;
      }
      // Key listeners are removed from the same components createChart added them to. For a net
      // chart, that includes its graph.
      if (m_chart!=null && (getDisplayFrame() != null))
      {
        m_chart.removeKeyListener(getDisplayFrame());
        if (m_chart instanceof VtmNetChart)
            ((VtmNetChart)m_chart).getGraph().removeKeyListener(
            getDisplayFrame());
      }
      if (m_chart != null)
        m_chart.destroyChart();
    
      m_chart = null;
    }
  }

  /**
   * Called when user does double click on chart; handles
   * a pending chart drilldown.
   */
  public void doubleClick(int x,int y, Component c, VtdResource resource,
                          String instance, VtdDataRow dataRow)
  {  
    leftClick( x, y, c, resource, instance, dataRow); /* sets the selection */
    // A drilldown runs only when a double-click name exists and both an instance and a resource
    // were clicked.
    if (m_menuAdapter.getDoubleClickName() != null && instance != null &&
        resource != null)
        // null if we have ad-hoc constructed chart
                
            m_menuAdapter.actionPerformed( 
                            new ActionEvent( 
                                             new MenuItem( m_menuAdapter.getDoubleClickName()), 
                                             ActionEvent.ACTION_PERFORMED, "Drilldown"));
  }

  /**
  * Allows the user to pick an instance, and returns the instance selected.
  * If singleSelect is true then only 1 instance will be returned.
  */
  public Vector forceInstanceSelection( boolean singleSelect)
  {
    return forceInstanceSelection(singleSelect, null, "0076");
  }

  public Vector forceInstanceSelection( boolean singleSelect, String title,
                                        String noInstMsgNumber)
  {
    int instCount  = 2;

    if(singleSelect)
      instCount = 1;

    Vector vInstances = null;
    synchronized(m_lock) {
      vInstances = m_chart.getInstanceNames();
    }
    if (vInstances == null || vInstances.size()==0)
    {
        VtdUtil.displayErrorBox(this, VtmMessage.formatMessage(noInstMsgNumber));
        return null;
    }
    // With exactly one instance, that instance is returned without showing the dialog.
    if( vInstances.size() == 1)
    {
        Vector retVal = new Vector();
        retVal.addElement(new VtdInstance((String) vInstances.elementAt( 0)));
        return retVal;
    }

    Vector vCollectedInstances = null;
    // With dynamic instances, the choices come from the chart's current instance names. Otherwise,
    // they come from the runtime's collected instances.
    if (m_chartAttrs.m_dynamicInstances) {
      vCollectedInstances = new Vector();
      for (int i = 0; i < vInstances.size(); i++) 
        vCollectedInstances.addElement( 
                                        new VtdInstance( (String) vInstances.elementAt( i)));
     } else
      vCollectedInstances = m_chartRT.getCollectedInstances();
     
    Hashtable hImages = new Hashtable();
    // For each instance, the state icon of the diag menu's current resource is looked up by label.
    // This step is skipped when m_diagState is not set.
    for (int j = 0; m_diagState != null && j < vInstances.size(); j++) {
      String sInstanceName = (String) vInstances.elementAt( j);
      for (int i = 0; i < m_chartAttrs.m_dataset.size(); i++) {
        VtdDataRow dr = (VtdDataRow) m_chartAttrs.m_dataset.elementAt( i);
        if (dr.getInstance().compareTo( sInstanceName) == 0) {
          for (int k = 0; k < dr.getResources().size(); k++) {
            if ( ((VtdDataItem) dr.getResources().
                 elementAt( k)).getResource().getLabel().
                compareTo( m_diagState.getStateMenu().getCurrentResource().
                           getLabel()) == 0)
              hImages.put( sInstanceName, 
                           m_diagState.getStateMenu().getImage( (VtdDataItem) 
                                                                dr.getDataItem( k), sInstanceName,
                                                                dr.getDataItem( k).getResource()));
          }
        }
      }
    }

    VtmInstSelDlg dlg  = new VtmInstSelDlg(
        (BufferedFrame) WindowUtils.parentFrame(this),
                                vCollectedInstances, hImages, 
                                instCount,
                                m_chartRT.getInstanceLabel(),
                                title,
                                m_diagState == null ? null
                                : m_diagState.getStateMenu().getCurrentResource());
    Vector selectedInstances = dlg.getSelectedInstances();
    // A null selection after OK means the user confirmed without choosing, which is reported as an
    // error. Cancel returns null silently.
    if(selectedInstances == null && dlg.isOK())
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0014"));
    return selectedInstances;
  }
  
  private String generateChartHtmlDataTable()
  {
    if (m_chartAttrs.m_dataset != null && m_chartAttrs.m_dataset.size() != 0)
    {
      VtdDataRow dr = (VtdDataRow) m_chartAttrs.m_dataset.firstElement();

      // There is one column per resource name plus the leading instance column. For example, 3
      // resources give 4 columns.
      int numDataColumns = m_chartAttrs.m_resourceNames.size() + 1;
      String[][] table = new String[m_chartAttrs.m_dataset.size()][numDataColumns];
      String[] colLabels = new String[numDataColumns];
      colLabels[0] = m_chartAttrs.m_instColLabel;
      for (int i = 0; i < m_chartAttrs.m_resourceNames.size(); i++)
        colLabels[i + 1] = (String) m_chartAttrs.m_resourceNames.elementAt( i);

      for (int i = 0; i < m_chartAttrs.m_dataset.size(); i++)
      {
        dr = (VtdDataRow) m_chartAttrs.m_dataset.elementAt( i);
        table[i][0] = dr.getInstance();
        // A row with more items than there are resource names has the extra items dropped. A row
        // with fewer items leaves the remaining cells null.
        for (int j = 0; j < dr.getResources().size() && j + 1 < numDataColumns; j++)
        {
          table[i][j + 1] = ((VtdDataItem) dr.getResources().elementAt( j)).toString();
        }
      }
        return TableHelper.saveTable( table, numDataColumns, colLabels,
                                          null, false, false, 1);
      
    }
    else
    return VtmHtmlChart.getEmptySampleMessage();
  }
  
  public VtdAppContext getAppContext()
  {
    return m_appContext;
  }
  
    /**
        Returns the only data row of the data set or pulls up a
        dialog and asks the user to pick an instance.
    */
    
  public VtdDataRow getCallbackContext(String cbLabel)
  {
    VtdDataRow dr = null;
    if (m_chartAttrs.m_dataset == null || m_chartAttrs.m_dataset.size() == 0)
    {
        VtdUtil.displayErrorBox( this, VtmMessage.formatMessage("0104"));
        return null;
    }

    // A single row is used directly without asking. With more rows, the user picks one, and cancel
    // returns null.
    if (m_chartAttrs.m_dataset.size() == 1)
        dr = (VtdDataRow) m_chartAttrs.m_dataset.elementAt(0);

    synchronized(m_lock) {
      if (dr == null)
      {
        Vector dataset = m_chartAttrs.m_dataset;
        Vector vInstances = new Vector();
        for (int i = 0; i < dataset.size(); i++)
        vInstances.addElement(new VtdInstance(((VtdDataRow) dataset.elementAt( i)).getInstance()));
          
        VtmInstSelDlg dlg = new VtmInstSelDlg((BufferedFrame) WindowUtils.parentFrame(this),
                                vInstances, 1, 
                                 m_chartRT.getInstanceLabel(), cbLabel);
        if( dlg.isOK())
            dr = (VtdDataRow) dataset.elementAt(
                    dlg.getSelectedIndex());
      }
    }
    return dr;
  }
  /**
  * Return the associated chart control.
  *
  *  @return the chart
  */

  public VtmChart getChart()
  {
    return m_chart;
  }

  /**
   * Returns a live copy of the chart attributes object in use; should not 
   * be used outside main thread although very skillfully synchronized access
   * might make it possible.
   */
   
  public VtmChartAttr getChartAttrs()
  {
      return m_chartAttrs;
  }

  public VtmChartMenuAdapter getChartMenuAdapter()
  {
    return m_menuAdapter;
  }
  
  /**
  * Returns the orientation of this charts data vector/label ( i.e. horizontal or vertical)
  */

  public int getChartOrientation()
  {
    return m_chart.getOrientation();
  }

  public VtmChartRuntimeData getChartRuntimeData()
  {
    return m_chartRT;
  }

  public String getChartTitle()
  {
    return m_chartRT.getVtdChart().getLabel();
  }

  public VtmDiagState getDiagState()
  {
    return m_diagState;
  }

  public VtmDisplayFrame getDisplayFrame()
  {
    return m_displayFrame;
  }

  public Vector getDrilldowns(VtdResource resource, String instance)
  {
    Vector vDrilldowns = null;
    try {
     vDrilldowns =  m_chartRT.getDrilldowns( resource, instance);
    }catch( VtdException e) {
       VtdUtil.displayErrorBox( getFrame(), e, 
                                VtmMessage.formatMessage("0103"));
    }

    return vDrilldowns;
  }
  
  public VtmChartPanel getFirstSelectablePanel() 
  {
    if (m_allowSelection)
      return this;
    else
      return null;
  }

  public BufferedFrame getFrame()
  {
    BufferedFrame f = ((BufferedFrame) WindowUtils.parentFrame(this));
    if (f == null)
        f = new BufferedFrame();

    return f;
  }

  public VtmGrid getGridForAlignment()
  {
    VtmGrid grid = null;
    // This cast assumes the chart is a grid chart whenever alignment is requested. No-data charts
    // return null.
    if (!m_nodataChart) {
          /* has to be a grid as we only do this when alignment is necessary */
        VtmSimpleGridChart grc = (VtmSimpleGridChart) m_chart;
        grc.setNoSizing();
        grid = grc.getGrid();
    }
    return grid;
  }

  public VtmDiagState getGroupDiagState()
  {
    if (m_diagState == null) {
	     // A diag state created here has no popup listener, and selection is handed to the parent
	     // panel.
	     m_diagState  = new VtmDiagState(this, null);
        m_highlightPanel = m_parentPanel; // for selection handling
    }
    return m_diagState;
  }
  
  public VtmChartPanelInterface getHighlightPanel()
  {
    // The highlight panel is resolved once and cached. The composite parent chooses it first; this
    // panel is used only if it allows selection.
    if (m_highlightPanel == null) {
        if (m_parentPanel != null)
          m_highlightPanel = m_parentPanel.getHighlightPanel( this);
        if (m_highlightPanel == null && m_allowSelection)
          m_highlightPanel = this;
    }
    return m_highlightPanel;
  }
  
  static public int getImageHeigth()
  {
      return HTML_IMAGE_HEIGHT;
  }
  static public int getImageWidth()
  {
      return HTML_IMAGE_WIDTH;
  }

  public final int getInterval()
  {
    return m_chartRT.getTimerCurrent();
  }

  /* gets chart instance label and resource labels from passd in data */
  private String getLabels( Vector labels, Vector vResources)
  {
    String sInstanceLabel = null;
    int st = 2;

    // User-defined charts on class version 8050 take their labels from the runtime instead of the
    // label list.
    if (m_chartRT.getVtdChartRuntime().isUserDefined() &&
        m_chartRT.getVtdChart().getClassV().getVersion() == 8050)
    {
        sInstanceLabel = m_chartRT.getInstanceLabel();
        Vector chartResources = m_chartRT.getDisplayedResources(true);
        for (int i=0; i<chartResources.size(); i++)
            vResources.addElement(((VtdResource)chartResources.elementAt(i)).getLabel());
        return sInstanceLabel;
    }

      // skip three header columns if the chart has a parent class
    if (getChartAttrs().m_hasParentClass && 
            m_chartRT.getVtdChart().getClassV().getVersion() >= 8160) {
        st = 3;
        sInstanceLabel = VtmMessage.getMessage("6910",
                          new Object[]{ (String) labels.elementAt( 0), 
                          (String) labels.elementAt( 1)});
    } else
      sInstanceLabel = (String) labels.elementAt( 0);
    int vSize = labels.size();
    for (int i = st; i < vSize; i++)
        vResources.addElement( (String) labels.elementAt( i));

    return sInstanceLabel;
  }
  public java.awt.Component getLayoutComponent()
  {
      return this;
  }

  /**
   * Minimum and preferred sizes share one empty static Dimension, so the layout decides the real
   * size.
   */
  public java.awt.Dimension getMinimumSize()
  {
      return s_prefSize;
  }
  
  public VtmCompositeChartPanel getParentPanel()
  {
    return m_parentPanel;
  }

  public java.awt.Dimension getPreferredSize()
  {
      return s_prefSize;
  }
  
    /**
        Returns the instances to reuse for a drilldown to the given chart.
        Returns null if user declines to select an instance when asked.
    */
    
  protected Vector getReuseInstances( VtdChart vtdChart, String instance)
  {
    Vector reuseInstances = null;
    int instFlag = vtdChart.getInstSelFlag();

    // Only reuse-instance charts get instances. The clicked instance is used when it appears in
    // the current data set; otherwise the user is asked, single-select when the flag is 1.
    if (vtdChart.isReuseInstance()) {
          // Performance chart drilldowns need to be pointed at single instances
      if (instance != null) {
        Vector vChartData = m_chartAttrs.m_dataset;
        for (int i = 0; i < vChartData.size(); i++)
          if (getRowInstName( (VtdDataRow) vChartData.elementAt( i)).
              compareTo( instance) == 0) {
            VtdInstance inst = new VtdInstance( instance);
            reuseInstances = new Vector();
            reuseInstances.addElement( inst);
            break;
          }
        }

        if (reuseInstances == null)
          reuseInstances = forceInstanceSelection( 
                                                 instFlag == 1);
    }

    return reuseInstances;
  }
    /**
        Takes a data row and determines the instance name
        in a parent-class-aware fashion. Can return null if given a null row.
    */
    
  public String getRowInstName( VtdDataRow dr)
  {
      if (dr == null)
        return null;
      else if (m_chartAttrs.m_hasParentClass)
        return dr.getParentInstance();
      else
        return dr.getInstance();
  }
  
  public String getTargetHeader(String targetName, String targetType)
  {
    StringBuffer sb = new StringBuffer();
    String sTarId = targetName + " (" + targetType + ")";

    String s = VtmMessage.getMessage("7202", new Object[] { sTarId });
    sb.append( 
              "<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
    sb.append( "<TD align=\"left\" height=21>" + 
               "<FONT face=\"Arial, Helvetica, sans-serif\"><B>" + s +
               "</B></FONT></TD></TR>");
    sb.append( "</TABLE><P>\n");

    return sb.toString();
  }
  
  public String getTargetHeader(VtdService service)
  {
      return getTargetHeader( service.getLabel(), 
                              service.getServiceType().getLabel());
  }
  
    /**
        Returns the instance-specific tools for the specified
        chart item.
    */

  public Vector getTools(VtdResource res, String instanceName)
  {
    VtdChart vtdChart = m_chartRT.getVtdChart();
    Vector vTools = null;

    try {
        vTools  =  vtdChart.getCallbacks(res, instanceName);
    }catch( VtdException e) {
        VtdUtil.displayErrorBox( getFrame(), e, 
                                 VtmMessage.formatMessage("0070"));
    }

    return vTools;
  }

  public ByteArrayOutputStream getchartgif()
  {
    ByteArrayOutputStream bos = null; 
    try{
      if (m_chart instanceof VtmNetChart) {
         ((VtmNetChart) m_chart).setBackground( Color.white);
         setUseDoubleBuffer( false);
         // Double buffering is turned off while the net chart graph draws the fixed-size image,
         // then turned back on. Other chart types return null.
         Image img = ((VtmNetChart) m_chart).getGraph().drawImage(VtmChartPanel.getImageWidth(),VtmChartPanel.getImageHeigth());
         setUseDoubleBuffer( true);
         bos = new ByteArrayOutputStream();
         ImageEncoder enc = new GifEncoder(img,bos);
         enc.encode();
         bos.close();
      }
    }
    catch(IOException e)
    {
    }                                                            
    return bos;
  }
  
  /**
  * Handles bad data errors for one chart panel - prevents multiple dialogs
  */
  
  public void handleBadData( VtdBadDataException e)
  {
      try {
        synchronized(m_lock) {
            /* this method should get called only once */
          if (!m_badDataWarned) {
              m_badDataWarned = true;
              VtdResource res = (VtdResource) 
                                  m_chartRT.getCollectedResources().elementAt( e.getResourceNumber());
              VtdDataRow dr = e.getRow();
              VtdUtil.displayErrorBox( this, 
                VtmMessage.formatMessage( "0052", 
                                          new Object[] {
                                                        m_chartRT.getLabel(), dr.getInstance(), res.getLabel(),
                                                        e.toString()
                                                   }));
          }
        }
      } catch (Throwable t) {
          handleError( t);
      }
  }
  
  public final void handleError( Throwable t) {
      handleError( t, VtmMessage.formatMessage("0002"));
  }

  public final void handleError( Throwable t, String msg) {
      try {
            /* a VtdException is shown only for its first occurrence */
        boolean showIt = true;
        // Only a VtdException stops collection, marks the chart dead and stops all recordings. Its
        // box is shown only when the exception reports itself as the first occurrence; other
        // Throwables are always shown.
        if (t instanceof VtdException) {
          showIt = ((VtdException) t).isFirst();
          stopCollection();
          m_chartAttrs.m_isAlive = false;
          if (m_chartStateListener != null)
              m_chartStateListener.handleError( this);
          VtmWinMan.stopAllRecordings();
        }
        if (showIt) {
          String sMsg = msg;
          if( m_chartRT != null )
              sMsg += m_chartRT.getLabel();
         
          VtdUtil.displayErrorBox( this, t, sMsg);
        }
      } catch (Throwable finalTrap) {
          VtdUtil.displayErrorBox( this, t, msg);
          VtdUtil.displayErrorBox( this, finalTrap);
      }
  }

  public void handleMouseEvent(MouseEvent me) 
  {
      try {
            /* button 1 selects the panel, other buttons show the popup menu */
        if ((0x10 & me.getModifiers()) == 0) 
          rightClick(me.getX(), me.getY(), me.getComponent(), null, null, null);
        else
          leftClick();
      } catch (Throwable t) {
          handleError( t);
      }
  }

  /**
   * initialize chart attributes for a new runtime object
   */
  
  protected void initChartAttrs()
    throws VtdException
  {
    // Instance selection flags 0 and 3 mean dynamic instances. Other flags leave the current
    // setting unchanged.
    if (m_chartRT.getInstSelFlag() == 0)
        m_chartAttrs.m_dynamicInstances = true;
    else if (m_chartRT.getInstSelFlag() == 3)        
        m_chartAttrs.m_dynamicInstances = true;
    // Snapshots never receive a label update, so resource names are filled in here from the
    // displayed resources.
    if (!m_liveDisplay) {
      /*
       *  for snapshots, which have no update phase, we
       *  figure out the labels here
       */
 
      m_chartAttrs.m_resources = m_chartRT.getDisplayedResources( m_liveDisplay);
      m_chartAttrs.m_resourceNames = new Vector();
      for (int i = 0; i < m_chartAttrs.m_resources.size(); i++) {
        VtdResource res = (VtdResource) m_chartAttrs.m_resources.elementAt( i);
        m_chartAttrs.m_resourceNames.addElement( res.getLabel());
      }
    }
  }
  
  public boolean isAllowedSetOptions()
  {
    boolean rc = true;
    // Options cannot be changed while recording, for user-defined or no-data charts, for dead
    // charts, during a collection change, or when another panel handles the highlight.
    if (m_chartAttrs.m_isRecording || m_chartRT.getVtdChartRuntime().isUserDefined() || 
        m_nodataChart || ! m_chartAttrs.m_isAlive || m_changeInProgress || 
        getHighlightPanel() != this)
      rc  = false;

    return rc;
  }

  public boolean isAllowedStartRecord()
  {
	boolean rc = true;
	synchronized( m_lock) {
        if (m_chartAttrs.m_isRecording || // must not record already
            ! m_chartAttrs.m_isAlive || // must not be dead
               m_changeInProgress) {
                rc = false;
        }
	}
	return rc;
  }
  
  public boolean isRecording()
  {
    return m_chartAttrs.m_isRecording;
  }

  public boolean isReportReady()
  {
   return  m_isreportready;
  }

  public void launchCPDrilldown()
  {
    if ( m_chartRT.getVtdChartRuntime().getChart().isNonDGDataSource())
    {
      Vtd.MessageBox( (BufferedFrame) WindowUtils.parentFrame(this),
        VtpStr.formatMessage("0154"), 2049 );
      return;
    }

    Vector dataset = m_chartAttrs.m_dataset;
    Vector vSelInstances = new Vector();
    for (int j = 0; j < dataset.size(); j++)
    {
        VtdDataRow dr = (VtdDataRow) dataset.elementAt(j);
        String sInstName = getRowInstName( dr);
        VtdInstance inst = new VtdInstance( sInstName);
        vSelInstances.addElement( inst);
    }

    try {
        VtpPMAnalysisDrilldown.startDrilldown( (String)"Vtm",  
                  (BufferedFrame) WindowUtils.parentFrame(this),
                  m_chartRT.getVtdChartRuntime(), vSelInstances, 
                  m_appContext);
    }
    catch (Throwable e) {
        e.printStackTrace();
        VtdUtil.displayErrorBox( this, e, 
                                 VtmMessage.formatMessage("0082"));
    }
  }

  public void leftClick()
  {
    try {
        VtmDisplayFrame dispFrame = getDisplayFrame();
        if (dispFrame != null)
          dispFrame.setActivePanel( this);
    } catch (VtdException e) {
        handleError( e, VtmMessage.formatMessage("0035"));
    }
    requestFocus();  
  }

  /**
   * Called by framework on any interaction that will set the selectiom; at this point we know that the
   * click was in the chart area.
   */
  
  public void leftClick(int x, int y, Component c, VtdResource res,
                        String instanceName, VtdDataRow dataRow)
  {
    VtmDisplayFrame dispFrame = getDisplayFrame();
    if (dispFrame != null) {
    try {
	        dispFrame.setActivePanel( this);
    } catch (VtdException e) {
        handleError( e, VtmMessage.formatMessage("0035"));
    }
      m_menuAdapter.setMenuState( this, res, instanceName, dataRow);
      // The display frame menus are updated only for chart types 3, 4 and 8.
      if (m_chartRT.getChartAttrs().m_chartType == 4
       || m_chartRT.getChartAttrs().m_chartType == 3
       || m_chartRT.getChartAttrs().m_chartType == 8
       )
      {
        dispFrame.setMenuState( this, res, instanceName, dataRow);
      }
    }
    m_resource    = res;
    m_instanceName = instanceName;
    m_dataRow = dataRow;
    requestFocus();
  }
  
  private boolean needsBorder()
  {
    VtmCompositeChartPanel parentPanel = getParentPanel();
    boolean needsBorder = false;
    if (m_allowSelection || m_showBorder)
        needsBorder = true;

    return needsBorder;
  }

  public boolean needsGridAlignment()
  {
    // Only chart type 9 takes part in grid alignment.
    if ( m_chartAttrs.m_chartType == 9 )
      return true;
    return false;
  }
  
  private void notifyDataListeners()
  {
    // Listeners are notified in the order they were added.
    for (int i = 0; i < m_dataListeners.size(); i++)
        ((VtmDataProcessedListener) m_dataListeners.elementAt( i)).
        newDataProcessed( this);
  }

  /**
  * Runs a tool's executable
  */
  public void processCallback(VtdTool callback,
                              VtdDataRow row,
                              String sCXVMInstanceName,
                              VtdResource res)
  {
    VtdChart vtdChart = m_chartRT.getVtdChartRuntime().getChart();

    VtdDataRow dr = null;
    // Chart id 13 is treated as a VtmTopSQLStatsDrilldown and supplies its own full row. For other
    // charts, the row passed in is used.
    if (vtdChart.getId() == 13)
    {
       dr = ((VtmTopSQLStatsDrilldown)vtdChart).getFullDataRow();
    }
    else 
       dr = row;

    // Without a row, the user is asked to pick one. If the user cancels, or the data set is empty,
    // nothing is run.
    if (dr == null)
        dr = getCallbackContext( callback.getLabel());

    if (dr == null)
    {
      return;
    }

    Cursor crsrBusy = null;
    // The busy cursor is always reset, even if the callback throws.
    try {
      crsrBusy = Vtd.setBusy( this);
      if (callback instanceof VtdCallback)
      {
            
        processVtdCallback( (VtdCallback) callback, dr);                
      }
      else
      {
            processVtdTool(callback, dr, sCXVMInstanceName, res);                
      }

    } catch (Throwable t) {
        VtdUtil.displayErrorBox( 
                                 this, t, VtmMessage.formatMessage("0067",
                                                                   new Object[] { callback.getLabel() }));
    } finally {
        Vtd.resetBusy( this, crsrBusy);
    }
  }
    
    /**
        Pulls up the specified chart, based on the instance selection
        in the chart attrs, and launches its display.
    */

  public void processDrilldown(VtdChart  vtdChart,
                               VtdDataRow row,
                               String sCXVMInstanceName,
                               VtdResource res) 
  {
    try {
      synchronized(m_lock) {
       VtmDisplayData displayData = 
                VtmWinMan.findDisplayData( vtdChart);
       if (displayData == null) { 
         displayData = new VtmDisplayData( vtdChart);
         VtmWinMan.addDisplay( displayData);
       }
        
        // prompt for instance if condition requires.
      Vector vInstances = null;
      
      vInstances = getReuseInstances( vtdChart, sCXVMInstanceName);
      // A null instance list for a reuse-instance chart means the user declined, so the drilldown
      // is dropped.
      if (vtdChart.isReuseInstance() && vInstances == null)
      {
          return;
      }
        
      VtmChartRuntimeData drilldownRuntime = null;

        if (!vtdChart.isChartGroup()) {
          VtmChartData firstChart = 
               (VtmChartData) displayData.getCharts().firstElement();
          drilldownRuntime = 
              new VtmChartRuntimeData( firstChart, vInstances);
        }
         
        VtmDisplayRuntimeData runtime =
                new VtmDisplayRuntimeData( m_appContext, displayData, 
                                             drilldownRuntime);
        runtime.setReuseInstances( vInstances);

        VtmChartRuntimeData[] runs = runtime.getAllChartRuntimes();
        boolean setCollectiontuff = vtdChart.needsCollectionContext();        
        for (int i = 0; i < runs.length; i++) {
          // if user declines new selection we are actually
          // canceling the drilldown altogether . . .
            
          if (!setParentInstance( runs[i], sCXVMInstanceName))
            return;
                    
          if (setCollectiontuff) {
            // Without a clicked instance, the first reused instance becomes the collection context
            // for all runtimes.
            if (sCXVMInstanceName == null && vInstances != null)
               sCXVMInstanceName = ((VtdInstance) vInstances.firstElement()).getLabel();
            
            setDrilldownContext( runs[i], row, sCXVMInstanceName, res);
          }
        }
        
        VtmWinMan.launch( m_appContext, runtime,
                          m_chartRT.getChartData().getDisplayData().getNavNode());
      }
    } catch (Throwable t) {
        handleError( t, VtmMessage.formatMessage("0050"));  
    }
  }
  
  /*
   * Processes a new data sample for this chart.
   */
   
  public void processNewData( Vector dataSet, long timeStamp)
  {
    synchronized(m_lock) {
      try {
            /* if we have been destroyed, skip this data */
          if (m_chartRT == null)
              return;
          
            /* now for our data */ 
          m_chartAttrs.m_dataset = dataSet;

            /* time to do a config changeover? */
          if (m_newConfig) {
              /* do this from the new config */
            configureOptionsLabel();
            m_chartAttrs.m_resources = m_newResources;
            m_newResources = null;
            m_chartAttrs.m_resourceNames = m_newResourceNames;
            m_newResourceNames = null;
            m_chartAttrs.m_instColLabel = m_newInstColLabel;
            m_newInstColLabel = null;
            m_changeInProgress = false;

              /* bring listeners up to date */
            if (m_chartStateListener != null)
              m_chartStateListener.chartStateChanged( this);
          }

            /* do this before we look for data */
          if (!m_chartTypesVerified && dataSet.size() > 0) {
            m_chartTypesVerified = m_chartAttrs.verifyChartTypes( dataSet);
                /* if changed the type, set back to default and update menu */
            if (!m_chartAttrs.supportsChartType( m_chartAttrs.m_chartType)) {
                new VtdMessageBox( (BufferedFrame) WindowUtils.parentFrame(this),
                       VtmMessage.formatMessage("2001"), false, 2056);

              setChartType( m_chartAttrs.m_defChartType, true);
            }
                /* bring listeners up-to-date */
            if (m_chartStateListener != null) {
              // If the chart kept its selection, listeners get the selected resource, instance and
              // row along with the state change.
              if (!m_chart.selectionKept())
                m_chartStateListener.chartStateChanged( this);
              else
                  m_chartStateListener.chartStateChanged( this,
                                                          m_chart.getResourceContext(), m_chart.getInstanceContext(),
                                                          m_chart.getDataRowContext());
            }
          }
              
          long serverTime = timeStamp;
          // A timestamp of 0 means the caller had none. The first row's timestamp is used instead,
          // when there is a row.
          if (serverTime  == 0 &&  dataSet != null && dataSet.size() != 0) {
            VtdDataRow dr = (VtdDataRow) dataSet.elementAt( 0);
            serverTime = dr.getTimestamp();
          }

            /* tell the world we processed something */
          setTimestamp( serverTime);

            /* no_data chart? try to switch to real chart; setChartType( ... ) call will
                do the diagState component */
          if (m_nodataChart) {
            setChartType( m_chartAttrs.m_chartType, true);
            if (m_diagState != null)
              m_diagState.updateConfiguration( m_chartRT);
            m_newConfig = false; // this, too, is taken-care-of in our one call to switch charts
          } else if (m_newConfig) {
              /* new config to be processed */
            refreshTitle();
            m_chart.updateConfiguration();
            if (m_diagState != null)
                m_diagState.updateConfiguration( m_chartRT);
            m_newConfig = false;
          } else {
              /* painting disabled? skip this sample */
            if ((m_chart instanceof VtmBarChart ||
                 m_chart instanceof VtmPieChart) && !m_chart.getPaintingEnabled())
              return;

                /* let chart update its data */
            m_chart.processNewData( dataSet);
            if (m_diagState != null)
                m_diagState.processNewData( m_chartAttrs.m_resources, dataSet);
          }

          // This check runs once, on the first processed sample, because checkSingleSample clears
          // the flag.
          if (m_checkSingleSample)
            checkSingleSample();

          // notifyDataListeners needs the vector to exist. It stays null until addDataListener is
          // first called and again after destroy.
          if (m_dataListeners != null) 
                notifyDataListeners();
        } catch (Throwable t) {
            handleError( t);
        }
    }
    // This flag is set after the locked block. An early return inside the block skips it: that
    // happens for a destroyed panel or a bar or pie chart with painting disabled. A sample that
    // fails inside the try still sets it.
    m_isreportready = true;    
  }

  public void processNewLabels( VtdLabelList labels)
  {
    try {
        if (Vtd.CHTDEBUG)
          Vtd.CHTTRACE( "ChartPanel processing " + 
                        labels.Labels().size() + " new labels");
        synchronized( m_lock) {
                /* WARNING: this can happen after we have been aborted, so if
                   we are aborted, m_chartRT will be null and we must quit */
            if (m_chartRT == null)
              return;
            Vector vResources = new Vector();
            String sInst = getLabels( labels.Labels(), vResources);

                /* we prepare everything from the new labels and set a switch
                   that will be noted in the next processNewData call */
            m_newConfig = true;
            m_chartRT.chartConfigChanged( labels);
            m_newResources = m_chartRT.getDisplayedResources( m_liveDisplay);
            m_newResourceNames = vResources;
            m_newInstColLabel = sInst;
        }
    } catch (Throwable t) {
        handleError( t, VtmMessage.formatMessage("0051"));
    }
  }
  private void processVtdCallback( VtdCallback callback, VtdDataRow row)
  	throws VtdException
    {
        // Creating the callback context. First, clear the previous one
        callback.clearResourceValues();

        // Next, write the Resource IDs
        Vector idList = callback.getResIdList() ;
        if(idList != null)
        {
            int idLen = idList.size();

            Vector rlist = m_chartRT.getCollectedResources();
            Vector rdata = row.getResources();
            int len = rlist.size() ;

            // Each requested resource id adds at most one value, taken from the first resource
            // with that id. Ids with no match add nothing, so values may be fewer than ids.
            for(int i= 0 ; i < idLen ; i++)
            {
                // Find the resource in the resource list
                int resId = ((Integer)
                (idList.elementAt(i))).intValue();
                // The data row's items are in the same order as the collected resources. Index j
                // of the resource list therefore selects the value for the matching resource id.
                for(int j =0;j<len;j++)
                {

                    VtdResource res = (VtdResource)(rlist.elementAt(j));
                    if(res.getId() != resId)
                        continue;
                    // Now from the alignment of Resource and data Vector
                    // retrieve the respective data

                    VtdDataItem di = (VtdDataItem)rdata.elementAt(j);
                    callback.addResourceValue(di.toString());

                    if(Vtd.CHTDEBUG)
                    {						
                        Vtd.CHTTRACE("Callback adding resource context "
                         + di.toString());
                    }
                    break;
                }
            }
        }

        // Set the instance
        callback.setInstance(
						new VtdInstance(row.getInstance()));

                // Now execute the callback
    	if( callback != null && ! (callback.execute( 
            m_chartRT.getVPClient(), null, null, null, null, null)))
    	{
            Object[] args = { callback.getLabel() } ;
            Vtd.MessageBox( 
                (BufferedFrame) WindowUtils.parentFrame(this), 
                VtmMessage.formatMessage("2000", args), 
                2056); 
    	}
  }

  private void processVtdTool( VtdTool callback, VtdDataRow row, 
                               String instName,VtdResource res)  throws VtdException
    {
        // If no instance name is given, the row's instance is used, because the tool is run with
        // an instance.
        if( instName == null) /* DG does not succeed without instance */
            instName = row.getInstance() ;

        // Execute the tool
        callback.execute( m_chartRT.getVPClient(),  
                          m_chartRT.getVtdChartRuntime(), 
                          m_chartAttrs.m_dataset, row, instName, res);
    }

  public void refreshTitle()
  {
    if (m_chartBorder != null)
        m_chartBorder.setTitle( m_chartRT.getTitle());
  }

  protected void reportChart( String prefix, int nb, String reportDir, 
                             String reportName) throws Exception
  {
    reportChart( prefix, nb, reportDir, reportName, null, true);
  }

  protected void reportChart( String prefix, int nb, String reportDir,
                              String reportName, FileOutputStream reportStream, boolean newReport)
    throws Exception
  { 
    // A stream passed in marks the report as not owned by this panel, so it is not closed here.
    if (reportStream != null) {
        m_reportStream = reportStream;
        isLocalFileStream = false;
    } else if (!isLocalFileStream) {
        m_reportStream = null;
        isLocalFileStream = true;
    }

    VtdService service = m_chartRT.getService();
    
     /* if we have netchart, we need to generate the gif file. */
    String gifFileName = null;
    FileOutputStream fos = null;

    // Only net charts produce a GIF, written next to the report and named from the prefix and
    // number. For example, prefix "a" and 2 give "ChartReport_a_2.gif".
    if (m_chart instanceof VtmNetChart) {
         setUseDoubleBuffer( false);
         Image img = ((VtmNetChart) m_chart).getGraph().drawImage(VtmChartPanel.getImageWidth(),
                                                                    VtmChartPanel.getImageHeigth());
         setUseDoubleBuffer( true);
         gifFileName = "ChartReport_" + prefix + "_" + nb + ".gif"; 
	 fos = new FileOutputStream( reportDir + gifFileName);
         ImageEncoder enc = new GifEncoder(img,fos);
         enc.encode();
         fos.close();
      }
    reportChart( service,reportDir,reportName,gifFileName,newReport);
  }
  protected void reportChart( VtdService service, String reportDir,
                              String reportName, String gifFileName, boolean newReport)
    throws Exception
  {
    
    try
    {
        // The stream is opened only when none is set, so one given by the caller is written to.
        if (m_reportStream == null)
            m_reportStream = new FileOutputStream( reportDir + reportName);

    /* Generate Header */   
    reportLine( "<HTML>");

    // The report header and footer are written only for a new report. Appended charts contribute
    // just their own section.
    if (newReport){
      reportLine(
               ReportGenerator.generateHeader(m_chartRT.getVtdChart().getLabel(),
                ReportGenerator.PERSONAL,false));
      reportLine(getTargetHeader(service));
    }

    reportLine( "<HEAD>");
    reportLine( "<TITLE>" + service.getLabel() + ": " + m_chartRT.getTitle() + 
                "</TITLE>");
    reportLine( "</HEAD>");
    
    reportLine( "<BODY bgcolor=\"#ffffff\" LINK=\"#0000ff\" ALINK=\"#ff0000\" TEXT=\"#000000\">");

    // Generate top line to chart
    
    reportLine( "<table width=600 border=0 cellpadding=0>");
    String GifDir = ReportGenerator.getGifDir(ReportGenerator.PERSONAL);
		reportLine( "\t\t\t<TABLE  width=\"100%\" cellspacing=0 cellpadding=0 border=0>\n");
		reportLine( "\t\t\t\t\t<TR>\n");

		reportLine( "\t\t\t\t\t\t<td width=\"1%\" valign=top align=left bgcolor=\"#CCCC99\"><img src=\"" +
                GifDir + "FFFFFFTL.gif\" width=5 height=5></TD>\n");
			
    reportLine( "\t\t\t\t\t\t<td width=\"98%\" align=left valign=center bgcolor=\"#CCCC99\">\n");

		reportLine( "\t\t\t\t\t\t\t<b><font color=#31659c face=\"Arial\">" +
                m_chartRT.getTitle() + "</font></b>\n");

		reportLine( "\t\t\t\t\t\t</td>\n");

		reportLine( "\t\t\t\t\t\t<td bgcolor=\"#CCCC99\">\n");

   	reportLine( "\t\t\t\t\t\t</td>\n");

    reportLine("</table>");	
    
    // Generate the table for Chart gif and its details
    
    reportLine( "<table width=600 border=0 cellpadding=0>");
    reportLine( "<tr><td width=36%></td><td width=64%></td></tr>");
    reportLine( "<tr><td>");
    // chart image
    if (gifFileName == null)
      reportLine( "<H3>" + VtmMessage.getMessage("7050") + "</H3>");
    else
        reportLine( "<img src=\"./" + gifFileName + 
                        "\" border=0></a>");

    // data table from data set and resource/instance naming
    reportLine(generateChartHtmlDataTable());
    reportLine("</td></tr>");
    // Close the table
    reportLine("<tr><td colspan=3><hr></td></tr>");
    reportLine("</TABLE>");

    reportLine("</center>");
    reportLine("</BODY>");

    if (newReport)
    {
      // Generate the Bottom of page
      reportLine(ReportGenerator.generateFooter(ReportGenerator.PERSONAL));
    }

    reportLine("</HTML>");
	 m_reportStream.flush();
    }finally {
      // Only a locally opened stream is closed and cleared, even when writing fails.
      if (isLocalFileStream){
	       m_reportStream.close();
          m_reportStream = null;
      }
    }
  }

  /**
  * Appends a line to the report being generated. Puts newline at the end
  */
  private void reportLine(String sLine) throws Exception
  {
      reportLine(new StringBuffer(sLine));
  }
  
  /**
    Appends a line to the report being generated.
  */
  
  private void reportLine(StringBuffer sb) throws Exception
  {
     // Each line gets a newline and is written with the platform default charset.
     sb.append("\n");
     String s = new String(sb);
     m_reportStream.write(s.getBytes());
  }

  public void reset()
    throws Exception
  {
       /* this will trigger a full reset when next data is processed */
    m_nodataChart = true;
  }
  /**
   * Called by framework on a right click; shows the popup menu for the
   * clicked chart item.
   */
  
  public void rightClick(int x, int y, Component c, VtdResource res,
                         String instanceName, VtdDataRow dataRow)
  {  
    Vtd.TRACE( "VtmChartPanel.rightClick");
   /* this chart panel may be configured to make its popup menu available to it's
      container; if set, then the chart panel doesn't show it */
    if (m_chartRT.getChartParams().getSupported( 29))
      return;
      
    // only show the popup for components inside this panel
    if (!(c != null && isAncestorOf( c)))
      return;
    m_menuAdapter.setMenuState( this, res, instanceName, dataRow);

    try {
        m_popup.show( c, x, y); 
    } catch( Throwable t) {
        handleError( t);
    }
  }

  /* Called to change the background color of the only component contained by
     this object -- its chart component */
  public void setBackgroundColor( Color c)
  {
    // prevent from setting to System_CHART_BACKGROUND_COLOR
    if (c == VtdUtil.CHART_BACKGROUND_COLOR)
      return;
    VtmChartParams chartParams = m_chartRT.getChartParams();
    // With parameter 34, a colour that is already customised is kept and later changes are
    // ignored.
    if (chartParams.getBackgroundColor() != VtdUtil.CHART_BACKGROUND_COLOR && 
        chartParams.getSupported( 34))
      return;

    // store the background color in the chart params
    chartParams.setBackgroundColor( c);
    setBackground( c);
    m_chart.setBackground( c);
  }
  
    /**
     * Called by framework to set orientation of associated chart.
     * @param orientation
     */

  public void setChartOrientation(int orientation)
  {
    synchronized( m_lock) {
      /* sync because we aren't handling re-entrancy (button-clicker
         will allow multiple calls to occur) */
      if (m_chart != null) try {
          m_chart.setOrientation( orientation);
          if (m_chartStateListener != null)
            m_chartStateListener.chartStateChanged( this);
      } catch (Throwable t) {
          handleError( t, VtmMessage.formatMessage("0009"));
      }
    }
  }

  public void setChartStateListener( VtmChartStateListener statLis)
  {
    m_chartStateListener = statLis;
  }
  

  /**
  * Change type of chart panel and chart instance (i.e. pie chart, etc)
  * This is only used from the context menu - we never call switchChart
  * from here because setChartType( int, boolean) does it when necessary.
  */
  public void setChartType( int chartType)
  {
      try {
        setChartType( chartType, false);
      } catch (Throwable t) {
          handleError( t);
      }
  }
  
  public void setChartType( int chartType, boolean force)
    throws Exception
  {
      /* remap special case charts */
    int remap = chartType;
    // Some requested types are replaced by a variant when the attributes support it. Type 4
    // becomes 6, and type 3 becomes 7, or failing that 9. Comparing against the current type uses
    // the remapped value.
    if (remap == 4) {
        if (m_chartAttrs.supportsChartType( 6))
          remap = 6;
    }
    else if (remap == 3) {
        if (m_chartAttrs.supportsChartType( 7))
      remap = 7;
        else if (m_chartAttrs.supportsChartType( 9))
          remap = 9;
    }

    synchronized( m_lock) {
      // A new chart is built only when the remapped type differs from the current one, or when
      // force is true. Forcing is how the no-data and default-type paths rebuild the same type.
      if (remap != m_chartAttrs.m_chartType || force) {
        // While the no-data chart is showing, a non-forced type change only records the requested
        // type. The chart itself is built later, from processNewData, when data arrives. The
        // unremapped value is stored here; the later forced call remaps it again.
        if (m_nodataChart && !force) {
              /* just remember for later */
         m_chartAttrs.m_chartType = chartType;
         return;
        }
        
        int previousType = m_chartAttrs.m_chartType;
        m_chartAttrs.m_chartType = remap;
        
        // The chart is created and initialised from the runtime before switchChart destroys the
        // old one. If creation throws, the old chart stays in place.
        VtmChart chart = createChart( m_chartRT);
        chart.initChart( m_chartRT);
        switchChart( chart);
        if (m_nodataChart)
            m_nodataChart = false;

          /* update our listeners */
        if (m_chartStateListener != null)
          m_chartStateListener.chartStateChanged( this);

        // A request for type 100 builds that chart only for display. The previous type is put back
        // and m_nodataChart is set, so the next processNewData call switches to the real chart
        // type.
        if (remap == 100) {
          m_chartAttrs.m_chartType = previousType;
          m_nodataChart = true;
        }
      }
    }
  }

  /**
  * Receives collection parameters from the respective window
  * EXEC UI; this is run from the UI thread and cares about synchronization
  * with the live thread that calls onInterval  and it's associated callbacks.
  */
  
  public void setCollectionParams( VtmAllParamsPanel ap)
  {
    try {
        synchronized(m_lock) {
            /* now update the chart configuration and restart,
               if we aren't timed-out */    
          if (ap.updateChartRuntime( m_chartRT)) {
              // The runtime is restarted only when it changed and the timer is not paused. Classes
              // newer than 8041 without direct connect restart in place; others stop and start
              // again.
              if (!m_chartAttrs.m_timerPaused) {
                /* newer non-direct-connect classes can restart without stopping the timers */
              if (m_chartRT.getVtdChart().getClassV().getVersion() >
                  8041 &&
                 !m_chartRT.getVtdChart().getDataGatherer().getService().
                    getConnectInfo().isDirectConnect())
                m_chartRT.restartCollection();
              else {
                stopCollection();
                startCollection();
              }

              // This flag blocks option changes and recording until the next label set has been
              // applied in processNewData.
              m_changeInProgress = true;
              } 
          }
        }
    } catch (Throwable t) {
        handleError( t, VtmMessage.formatMessage("0048"));
    }
  }
  
  protected void setDisplayFrame( VtmDisplayFrame displayFrame)
  {
      m_displayFrame = displayFrame;
  }

    /**
        Sets the collection context of the given drilldown runtime from
        this chart's data set.
    */
    
  private void setDrilldownContext( VtmChartRuntimeData crtp, VtdDataRow row,
                                    String sCXVMInstanceName, VtdResource res)
    throws VtdException
  {
      /* note that we needs to remember the row we choose and this will do the trick */
      synchronized(m_lock) {
          Vector vdr = m_chartAttrs.m_dataset;
          // Without a row, the row whose instance name matches is found in the data set. If none
          // matches, the context is set with a null row.
          if (row == null && sCXVMInstanceName != null) {
            for (int i = 0; i < vdr.size(); i++) {
              VtdDataRow cr = (VtdDataRow) vdr.elementAt( i);
              if (cr.getInstance().equals( sCXVMInstanceName)) {
                row = cr;
                break;
              }
            }
          }
        
          crtp.setCollectionContext( m_chartRT.getVtdChartRuntime(), vdr, row, 
                                     sCXVMInstanceName, res);
      }
    }

  public void setHighlight( boolean b)
  {
   synchronized(m_lock) {
    m_chartAttrs.m_highlight = b;


    try {
        if (m_allowSelection) {
            VtmChartPanelInterface selHandler = getHighlightPanel();
            if (selHandler != null) {
                // Only the panel that owns the highlight repaints its border. Otherwise, the call
                // is forwarded to the owner.
                if (selHandler == this) {
                    if (m_chartBorder != null) {
                      m_chartBorder.setSelected( b);
                      m_chartBorder.invalidateCanvas();
                    }
                } else
                  selHandler.setHighlight( b);
            }
        }
    } catch( Throwable t) {
        VtdUtil.displayErrorBox( this, t);
    }
   }
  }
  
  public void setNetchartsPainting(boolean paint)
  {
    if (m_chart != null) {
      m_chart.setNetchartsPainting( paint);
      if (paint)
        this.invalidateCanvas();
    }
  }

    /**
        Sets the instance for resource queries that are specific to a
        given instance; returns true if caller should continue or false
        if the user declined to pick a required parent instance.
    */
    
  protected boolean setParentInstance(VtmChartRuntimeData runtime, 
                                      String instanceName)
    throws VtdException
  {
    boolean keepGoing  = true;

    int parentFlag = runtime.getParentFlag();
    if (parentFlag == 0)
      return keepGoing; // nothing to do; default is no parent

    // Flag 2 requires a parent instance, so the user is asked when none is given. Declining
    // returns false; other flags continue without a parent.
    if(instanceName == null && parentFlag == 2)
    {
      Vector vSel = forceInstanceSelection(true);
      if(vSel != null)
       instanceName = ((VtdInstance) vSel.firstElement()).getLabel();
    }

    if(instanceName == null)
    {
      if (parentFlag == 2) 
        keepGoing = false; // chose not to set!
    } else {
      VtdInstance parent = new VtdInstance( instanceName);  
      runtime.setChartParent( parent); 
    }
        
    return keepGoing;
  }
    
  public void setParentPanel(VtmCompositeChartPanel parentPanel)
  {
    m_parentPanel = parentPanel;
  }

  /**
  * Sets Summary report info for resources for rendering during popup
  */
    
  public void setSummaryReportInfo(VtmReportInfoInterface ri) {
      m_menuAdapter.setSummaryReportInfo( ri);
  }

  protected void setTimestamp(long lTime)
  {
    try {
        long timestamp = lTime;
        // must be obtained by request from server
        if (timestamp  == 0 && m_diagState != null) {
            VtdInteger serverTime = new VtdInteger();
            m_chartRT.getServerTime(serverTime);
            timestamp = serverTime.get();
        }

        if(m_chartStateListener != null)
        {
            m_chartStateListener.updateTimestamp(timestamp);
        }
        if(m_chart != null)
            m_chart.setTimestamp(timestamp);
    } catch (Throwable t) {
        handleError( t);
    }
  }

  /**
   * This routine sets the usage of double buffer for VTmNetChart.
   */
   
  public void setUseDoubleBuffer( boolean b)
  {
    if (m_chart instanceof VtmNetChart)
        ((VtmNetChart) m_chart).getGraph().setUseDoubleBuffer( b);
  }

  /*
   *  Called by UI thread to start data collection.
   */
   
  public final void startCollection() 
  {
      startCollection(false);
  }

  public final void startCollection(boolean allowSwitchPanel) 
  {
  synchronized(m_lock) {
    try {
        // Starting only acts when the timer is paused, so repeated calls do not restart a running
        // collection. The allowSwitchPanel argument is not used.
        if (m_chartAttrs.m_timerPaused) {
          if (Vtd.CHTDEBUG)
            Vtd.CHTTRACE( "Starting collection for " + m_chartRT.getLabel());
          m_chartAttrs.m_timerPaused = false;
       
          if (m_chartStateListener != null)
                m_chartStateListener.chartStateChanged(this);
          m_chartRT.startCollection();
        }
    } catch (Throwable t) {
        handleError( t, VtmMessage.formatMessage("0048"));
    }
  }
  }

  public final void startRecording() 
  {
    synchronized( m_lock) {
        // Collection is started before the recording flag is set. Once the flag is on,
        // stopCollection cannot pause it until stopRecording clears the flag.
        startCollection();
        m_chartAttrs.m_isRecording = true;
        if (m_chartStateListener != null)
            m_chartStateListener.chartStateChanged( this);
    }
  }

  public final void stopCollection()
  {
    synchronized(m_lock) {
        try {
            // Stopping is skipped while recording and when already paused. A recording chart
            // therefore keeps collecting through every stopCollection call, including the one made
            // by handleError.
            if (m_chartAttrs.m_timerPaused || m_chartAttrs.m_isRecording)
                return;

            if (Vtd.CHTDEBUG)
              Vtd.CHTTRACE( "Stopping collection for " + m_chartRT.getLabel());

            // The paused flag is set and listeners are told before endCollection. If ending fails,
            // the exception is ignored and the panel still counts as paused.
            m_chartAttrs.m_timerPaused = true;
            if (m_chartStateListener != null)
                m_chartStateListener.chartStateChanged( this);
            m_chartRT.endCollection();
            } catch (Throwable t) {
              /* errors while stopping collection are ignored */
            }
    }
  }
     
  public final void stopRecording()
  {
    synchronized( m_lock) {
        m_chartAttrs.m_isRecording = false;
        if (m_chartStateListener != null)
            m_chartStateListener.chartStateChanged( this);
    }
  }
	
  public boolean supportsCP() {
		// The CP support answer is computed once and cached for the life of the panel.
		if (m_cpOK == null)
			m_cpOK = new Boolean( m_chartRT.getService().getServiceType().isEnabledForCP());
		return m_cpOK.booleanValue();
  }

  public boolean supportsOrientation()
  {
    boolean rc = false;

    if (m_chart != null)
      rc = m_chart.supportsOrientation();

    return rc;
  }
  
    /**
        Switches the chart
    */
    
  protected void switchChart(VtmChart chart)
  {        
    // The old chart is destroyed, but its runtime is kept, so collection continues across a type
    // switch.
    destroyChart( false);
      
    m_chart = chart;
    m_chart.setBackground( m_chartRT.getChartParams().getBackgroundColor());
    // The border, or the bare chart component, is added only on the first switch. Later switches
    // only replace the content inside the existing border.
    if (m_chartBorder == null) {
		    /* add a border to the chart panel if it is selectable or decorated */
      if (needsBorder()) {
        createBorder( chart);
        add( "Center", m_chartBorder);
        m_chartBorder.addMouseListener( m_mouseListener);
      } else {
        // When no border is needed, everything is removed first, so only the chart component is
        // left in the panel's centre.
        removeAll();
        add( "Center", m_chart.getChartComponent());
      }
    } else {
      // With an options label, the content panel is rebuilt: chart in the centre, label below. The
      // label alignment is 3 for net charts and 1 otherwise.
      if (m_hasOptions && m_borderContentPanel != null) {
        m_borderContentPanel.removeAll();
        m_borderContentPanel.add( "Center", m_chart.getChartComponent());
        m_borderContentPanel.add( "South", m_optionsLabel);
        if (m_chart instanceof VtmNetChart)
            m_optionsLabel.setAlignment( 3);
        else
            m_optionsLabel.setAlignment( 1);
      } else
        m_chartBorder.setContent( m_chart.getChartComponent());
      // The margin is reapplied after the content changes. addMargin puts it on the options
      // content panel when one exists, otherwise on the chart component.
      if( m_chartAttrs.m_margin != null)
          addMargin( m_chart.getChartComponent());
    }
    
    invalidateCanvas();
  }

  public void toolbarCallback(int idx) throws VtdException
  {
    VtdTool callback = m_chartRT.getVtdChart().lookupTool(idx);
    if (callback != null)
      processCallback( callback, m_dataRow, m_instanceName, m_resource);

  }

  public void toolbarDrilldown(int idx1, int idx2) throws VtdException
  {
    VtdChart drilldown = 
      lookupVtdChart( m_chartRT.getVtdChart().getClassV().getCartridge(), 
                      idx1, idx2);
    if (drilldown != null)
       processDrilldown( drilldown, m_dataRow, m_instanceName, m_resource);
  }
  
  public static VtdChart lookupVtdChart( VtdCartridge cart,int nChartID,
                                         int nClassID)
    throws VtdException
  {
    VtdChart chart = null; 
    VtdClass vclass = null; 
    // A missing cartridge, class or chart id gives null rather than an error.
    if (cart != null) 
        vclass = cart.lookupClass( nClassID);
    Vector charts = null;
    if( vclass != null ) 
        charts = vclass.getCharts();
    if(charts != null)
    {
      for(Enumeration e = charts.elements(); e.hasMoreElements();) {
        VtdChart c = (VtdChart)e.nextElement();
        if(c.getId()==nChartID) {
          chart = c;
          break;
        }
      }
    }
    return chart;
  }
    
  public void updateVtdRTLabels( VtdLabelList runtimeLabels)
  {
    synchronized(m_lock) {
        if (m_chartRT != null)
            m_chartRT.setLabels( runtimeLabels);
    }
  }
        // local class to handle mouse clicks
    static class ChartMouseListener extends MouseAdapter
    {
        private final VtmChartPanel chartPanel;

        ChartMouseListener( VtmChartPanel cp)
        {
            chartPanel = cp;
        }

        public void mouseClicked(MouseEvent me)
        {
                /* let the chart panel decide what to do */
            chartPanel.handleMouseEvent( me);
        }
    }    
}// end of class VtmChartPanel

// EOF
