/*
 * Builds and shows a non-modal dialog listing the details of one execution-plan row source, either
 * as a label with a value or as a label with a read-only SQL editor, and falls back to a single
 * message when nothing applies. showDetailDialog first looks for a dialog cached on the row's
 * extension data; otherwise it constructs one, calls populate, then runTheDialog. All the add
 * methods append rows to one GridBagLayout container through a shared GridBagConstraints whose
 * gridy grows by one per row. populate must run before runTheDialog, because runTheDialog adds the
 * closing filler row and packs to the finished content. The Close button, the Escape key and
 * closing the window all dispose the dialog.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWScrollPane;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.DistributableRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionPruneData;
import oracle.sysman.vc.sqlPerf.xPlanData.PartitionedObjectAccessData;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The detail dialog displays the detail information about a row source step in
 * the execution plan viewer.
 */

public class PlanDetailsDlg 
  extends BufferedDialog 
  implements ActionListener, WindowListener, KeyListener
{
  /**
   * Supplies the title and every row label through keyed lookups.
   */
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle( "VtSqlExplain");
  /**
   * Loaded once when the class initialises and shared by every separator canvas this class
   * creates.
   */
  private static Image         s_imgSeparator = ImageBundle.getImageBundle( "VtSqlExplain").getImage( "3341");
  /**
   * When true, createTheDialog wraps the detail container in a scroll pane; the constructor sets
   * it false, so the container is added directly.
   */
  private boolean              m_useScrollBars = false;

  private LWScrollPane         m_scrollBox = null;
  private Frame                m_frame = null;
  private LWButton             m_close = null;
  /**
   * Receives every appended row, stacked vertically by increasing gridy.
   */
  private LWContainer          m_detailText = null;
  /**
   * One constraints object is mutated by every add method, and GridBagLayout copies constraints on
   * add, so reuse is harmless. Any field an add method does not reset carries over from the
   * previous call; anchor NORTHWEST from createTheDialog stays in force throughout.
   */
  private GridBagConstraints   m_gbc = null;
  /**
   * Gives populate the client data store, which maps nodes to step numbers and formats costs, and
   * fetches the extra statistics for object-driven rows.
   */
  private ClientDataMgr        m_dataMgr = null;

  public PlanDetailsDlg(Frame frame, ClientDataMgr dataMgr)
  {
    // Non-modal with an empty title; populate sets the real title.
    super( frame, "", false);
    m_frame = frame;
    m_dataMgr = dataMgr;
    m_useScrollBars = false;
    
    // The dialog listens to its own window and key events so that closing the window or pressing
    // Escape disposes it. createTheDialog must run before any add method, since it creates
    // m_detailText and m_gbc.
    addWindowListener( this);
    addKeyListener( this);
    createTheDialog();
  }

  /**
   * Process notification that the user has clicked on the Close button.
   */

  public void actionPerformed( ActionEvent event)
  {
    // The Close button is the only component this dialog registers as an action source.
    dispose();
  }

  /**
   * Append text heading to the end of the detail text.
   */

  public void addCategory( String text) 
  {
    LWComponent         categoryLabel = new LWLabel( text);

    // Headings use bold 14-point type to stand apart from the plain rows.
    categoryLabel.setFont( new Font( "Times", Font.BOLD, 14));
    m_gbc.gridx = 0;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 10.0;
    // A gridwidth of 0 is GridBagConstraints.REMAINDER, so the heading spans to the end of its
    // row.
    m_gbc.gridwidth =0;
    m_gbc.weighty = 1.0;
    // The 20-pixel top inset puts extra space above a heading.
    m_gbc.insets = new Insets( 20, 5, 0, 5);
    m_gbc.anchor = GridBagConstraints.NORTHWEST;
    m_detailText.add( categoryLabel, m_gbc);
  }

  /**
   * Append a label string to the end of the detail text.
   */

  public void addLabel( String text, boolean indentValue)
  {
    LWLabel             simpleLabel = new LWLabel( text);

    m_gbc.gridx = 0;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 10.0;
    m_gbc.gridwidth =0;
    m_gbc.weighty = 1.0;
    m_gbc.fill = GridBagConstraints.BOTH;
    // indentValue raises the left inset from 5 to 25 pixels; every call inside this class passes
    // false.
    if ( indentValue)
      m_gbc.insets = new Insets( 3, 25, 0, 5);
    else
      m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( simpleLabel, m_gbc);
  }

  /**
   * Append labeled query text to the end of the detailed text.
   */

  public void addLabelQueryText( String text, String queryText, boolean indentValue) 
  {
    // The label goes in column 0 and the editor in column 1 of the same new row.
    LWLabel             fieldLabel = new LWLabel( text);
    CodeEditor          fieldValue = null;

    m_gbc.gridx = 0;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 1;
    // With weightx 0 on the label and 10 on the value, spare width goes to the value column.
    m_gbc.weightx = 0.0;
    m_gbc.weighty = 1.0;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    if ( indentValue)
      m_gbc.insets = new Insets( 3, 25, 0, 5);
    else
      m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( fieldLabel, m_gbc);

    // Read-only, SQL-highlighted, with a preferred size of 11 rows by 80 columns, and wrapped in a
    // ScrollBox before being added.
    fieldValue = new CodeEditor();
    fieldValue.setTextStyleMap( TextStyleMap.getDefault());
    fieldValue.setLanguage( SQL.getLanguage());
    fieldValue.setEditable( false);
    fieldValue.setPreferredRows( 11);
    fieldValue.setPreferredColumns( 80);
    fieldValue.setText( queryText);

    ScrollBox scrollBox = new ScrollBox( (LWComponent)fieldValue, 0, 0);

    // gridy is not bumped here, so the editor sits on the label's row; gridwidth 0 ends that row.
    m_gbc.gridx = 1;
    m_gbc.gridwidth = 0;
    m_gbc.weightx = 10.0;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( scrollBox, m_gbc);
  }

  /**
   * Append labeled value to the end of the detailed text.
   */

  public void addLabelValue( String text, String value, boolean indentValue) 
  {
    LWLabel             fieldLabel = new LWLabel( text);

    m_gbc.gridx = 0;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 1;
    m_gbc.weightx = 0.0;
    m_gbc.weighty = 1.0;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    if ( indentValue)
      m_gbc.insets = new Insets( 3, 25, 0, 5);
    else
      m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( fieldLabel, m_gbc);

    // Values are drawn in blue to separate them from their labels.
    LWComponent         fieldValue = new LWLabel( value);

    fieldValue.setForeground( Color.blue);
    m_gbc.gridx = 1;
    m_gbc.gridwidth = 0;
    m_gbc.weightx = 10.0;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( fieldValue, m_gbc);
  }
  
  /**
   * Adds the shared separator image as a full-width row with horizontal fill.
   */
  public void addSeparator( String separator) 
  {
    ImageCanvas         imageCanvas = new ImageCanvas( s_imgSeparator);

    imageCanvas.setScalingMode( 2);
    m_gbc.gridx = 0;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 0;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( imageCanvas, m_gbc);
  }

  /**
   * Append a field value to the end of the detail text.
   */

  public void addValue( String text) 
  {
    // Places a value in column 1 of a new row, leaving column 0 empty.
    LWComponent         fieldValue = new LWLabel( text);

    fieldValue.setForeground( Color.blue);
    m_gbc.gridx = 1;
    m_gbc.gridy += 1;
    m_gbc.gridwidth = 0;
    m_gbc.weightx = 10.0;
    m_gbc.weighty = 1.0;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_detailText.add( fieldValue, m_gbc);
  }

  /**
   * Construct the button panel holding the Close button.
   */

  private LWContainer createButtonPanel()
  {
    LWContainer         buttonPanel = new LWContainer();

    buttonPanel.setLayout( new FlowLayout( FlowLayout.CENTER));

    // The button text comes from the message bundle; the button is then marked as the dialog's
    // default button.
    m_close = new LWButton( s_msgBundle.getMessage( "3003", false));
    m_close.addActionListener( this);
    buttonPanel.add( m_close);

    ((PushButton)m_close).setDefault( true);

    return( buttonPanel);
  }

  /**
   * Create the dialog GUI components.
   */

  private void createTheDialog() 
  {
    // A starting size only; runTheDialog calls pack, which resizes the dialog to its content.
    setSize( new Dimension( 260, 175));
    // The background uses the look and feel's tooltip colour.
    setBackground( UIManager.getColor( LookAndFeel.TOOL_TIP));
    setLayout( new BorderLayout());

    setResizable( false);

    m_detailText = new LWContainer( new GridBagLayout());
    m_gbc = new GridBagConstraints();
    // gridy starts at 0, and every add method increments it before adding, so the first appended
    // row lands at gridy 1.
    m_gbc.gridx = 0;
    m_gbc.gridy = 0;
    m_gbc.gridwidth = 1;
    m_gbc.gridheight = 1;
    m_gbc.fill = GridBagConstraints.HORIZONTAL;
    m_gbc.insets = new Insets( 3, 5, 0, 5);
    m_gbc.anchor = GridBagConstraints.NORTHWEST;
    m_gbc.weightx = 0.0;
    m_gbc.weighty = 0.0;

    // The constructor clears m_useScrollBars first, so the else branch runs.
    if ( m_useScrollBars) {
      m_scrollBox = new LWScrollPane();
      m_scrollBox.addScrollComponent( m_detailText);
      add( m_scrollBox, BorderLayout.CENTER);
    }
    else {
      add( m_detailText, BorderLayout.CENTER);
    }
  }

  /**
   * Process keydown events.
   */

  public void keyPressed( KeyEvent event)
  {
    // Escape closes the dialog the same way the Close button does.
    if ( event.getKeyCode() == KeyEvent.VK_ESCAPE)
      dispose();
  }

  /**
   * Process keyup events.
   */

  public void keyReleased( KeyEvent event) 
  {
  }

  /**
   * Process keyboard character events.
   */

  public void keyTyped( KeyEvent event) 
  {
  }

  /**
   * Populate the dialog with detail information.
   */

  public void populate( RowSourceData data)
  {
    // The one-element array is the title message's argument. The call that follows records this
    // dialog on the row's extension data, which is how showDetailDialog later finds and reuses it.
    Object[]            nlsArgs = new Object[1];
    
    ((ClientExtData)data.getExtensionData()).setDetailDlg( this);

    ClientDataStore clientStore = m_dataMgr.getClientDataStore();
    int                 stepNumber = clientStore.nodeToStepNumber( data);

    // nodeToStepNumber gives -1 for a node it cannot place. Otherwise the title shows the step
    // one-based, so internal step 4 is shown as "5"; -1 gives an empty argument.
    if ( stepNumber != -1)
      nlsArgs[ 0] = String.valueOf( stepNumber + 1);
    else
      nlsArgs[ 0] = "";

    this.setTitle( s_msgBundle.getMessage( "3612", false, nlsArgs));
    // Records whether any row was appended. It decides whether a separator precedes the fetched
    // statistics and whether the fallback message is shown at the end.
    boolean bItemsSpecified = false;
    if(data instanceof QuantifiedRowSource){
      long nCPUCost = ((QuantifiedRowSource)data).getCPUCost();
      long nIOCost = ((QuantifiedRowSource)data).getIOCost();
      // A cost of -1 means absent and produces no row; present costs are formatted by the client
      // data store.
      if(nCPUCost != -1){
        addLabelValue( s_msgBundle.getMessage( "3636", false),clientStore.toFormatted(nCPUCost), false);
        bItemsSpecified = true;
      }
      if(nIOCost != -1){
        addLabelValue( s_msgBundle.getMessage( "3637", false),clientStore.toFormatted(nIOCost), false);
        bItemsSpecified = true;
      }
    }
    String  objectName = data.getObjectNode();

    // Each optional field is added only when it is non-null and non-empty, and the same test
    // repeats below. The order of these checks fixes the order of the rows.
    if ( (objectName != null) && (objectName.length() > 0)) {
      addLabelValue( s_msgBundle.getMessage( "3613", false), objectName, false);
      bItemsSpecified = true;
    }

    if ( data instanceof ObjectAccessData) {
      String            objectType = ((ObjectAccessData)data).getObjectType();

      if ( (objectType != null) && (objectType.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3614", false), objectType, false);
        bItemsSpecified = true;
      }
    }

    String  stringOther = data.getOther();

    if ( (stringOther != null) && (stringOther.length() > 0)) {
      addLabelQueryText( s_msgBundle.getMessage( "3623", false), stringOther, false);
      bItemsSpecified = true;
    }

    String  propertyTag = data.getOtherTag();

    if ( (propertyTag != null) && (propertyTag.length() > 0)) {
      addLabelValue( s_msgBundle.getMessage( "3616", false), propertyTag, false);
      bItemsSpecified = true;
    }

    String  nodeDistribution = data.getDistribution();

    if ( (nodeDistribution != null) && (nodeDistribution.length() > 0)) {
      addLabelValue( s_msgBundle.getMessage( "3617", false), nodeDistribution, false);
      bItemsSpecified = true;
    }

    // DMLStatementData and ObjectAccessData both have an optimizer value, shown under different
    // message keys.
    if ( data instanceof DMLStatementData) {
      String            optimizerMode = ((DMLStatementData)data).getOptimizer();
      
      if ( (optimizerMode != null) && (optimizerMode.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3618", false), optimizerMode, false);
        bItemsSpecified = true;
      }
    }

    if ( data instanceof ObjectAccessData) {
      String            optimizerMode = ((ObjectAccessData)data).getOptimizer();
      
      if ( (optimizerMode != null) && (optimizerMode.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3630", false), optimizerMode, false);
        bItemsSpecified = true;
      }
    }

    // Partition start, stop and step rows; PartitionPruneData below builds the same three rows
    // with the same keys.
    if ( data instanceof PartitionedObjectAccessData) {
      PartitionedObjectAccessData partitionedAccess = (PartitionedObjectAccessData)data;
      String            partitionStart = partitionedAccess.getPartitionStart();
      
      if ( (partitionStart != null) && (partitionStart.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3620", false), partitionStart, false);
        bItemsSpecified = true;
      }

      String            partitionStop = partitionedAccess.getPartitionStop();
      
      if ( (partitionStop != null) && (partitionStop.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3621", false), partitionStop, false);
        bItemsSpecified = true;
      }

      // Like the title, this step number is shown one-based, with the +1. A negative
      // result, such as -1 for an unknown node, suppresses the row.
      int         startNumber = clientStore.nodeToStepNumber( partitionedAccess.getPartitionStep());
      
      if ( startNumber >= 0) {
        addLabelValue( s_msgBundle.getMessage( "3632"), 
          Integer.toString( startNumber + 1), false);
        bItemsSpecified = true;
      }
    }

    if ( data instanceof PartitionPruneData) {
      PartitionPruneData partitionPrune = (PartitionPruneData)data;
      String            partitionStart = partitionPrune.getPartitionStart();
      
      if ( (partitionStart != null) && (partitionStart.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3620", false), partitionStart, false);
        bItemsSpecified = true;
      }

      String            partitionStop = partitionPrune.getPartitionStop();
      
      if ( (partitionStop != null) && (partitionStop.length() > 0)) {
        addLabelValue( s_msgBundle.getMessage( "3621", false), partitionStop, false);
        bItemsSpecified = true;
      }

      // Same rule as above: shown one-based, and skipped when negative.
      int         startNumber = clientStore.nodeToStepNumber( partitionPrune.getPartitionStep());
      
      if ( startNumber >= 0) {
        addLabelValue( s_msgBundle.getMessage( "3632"), 
          Integer.toString( startNumber + 1), false);
        bItemsSpecified = true;
      }
    }

    if ( data instanceof ObjectDrivenRowSource) {
      Cursor            defaultCursor;

      // The fetch runs on the calling thread under a wait cursor, and the previous cursor is
      // restored once it returns.
      defaultCursor = VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this);

      XPlanStepDetail   detailedInfo = m_dataMgr.fetchTooltipData( data);
        
      VtxWindowsUtil.setCursor( defaultCursor, this);

      // A null result skips this whole block, including the table, index or view name row.
      if ( detailedInfo != null) {
        // The separator appears only when earlier rows exist, dividing them from the fetched
        // statistics.
        if ( bItemsSpecified) 
          addSeparator( "3341");

        // Parallel arrays: entry i of each describes one statistic. The count comes from the types
        // array, so the values array must be at least as long.
        XPlanDetailType   detailTypes[] = detailedInfo.m_detailTypes;
        String            detailValues[] = detailedInfo.m_detailValues;
        int               detailCount = detailTypes.length;

        // The checks are exclusive, so at most one name row is added, each with its own label key.
        if ( data.isTableAccess()) {
          ObjectDrivenRowSource rowSource = (ObjectDrivenRowSource)data;
          String                tableName = rowSource.getObjectName();

          addLabelValue( s_msgBundle.getMessage( "3633", false), tableName, false);
        }
        else if ( data.isIndexLookup()) {
          ObjectDrivenRowSource rowSource = (ObjectDrivenRowSource)data;
          String                indexName = rowSource.getObjectName();

          addLabelValue( s_msgBundle.getMessage( "3634", false), indexName, false);
        }
        else if ( data.isViewReference()) {
          ObjectDrivenRowSource rowSource = (ObjectDrivenRowSource)data;
          String                viewName = rowSource.getObjectName();

          addLabelValue( s_msgBundle.getMessage( "3635", false), viewName, false);
        }

        for ( int loop = 0; loop < detailCount; loop++) {
          s_msgBundle.getMessage( "3620", false);
          String        label = null;
            
          // Maps each detail type to its label key; an unrecognised type gets an empty label.
          if ( detailTypes[ loop] == XPlanDetailType.ANALYZE_DATE)
            label = s_msgBundle.getMessage( "3622", false);
          else if ( detailTypes[ loop] == XPlanDetailType.QUERY_TEXT)
            label = s_msgBundle.getMessage( "3623", false);
          else if ( detailTypes[ loop] == XPlanDetailType.ROW_COUNT)
            label = s_msgBundle.getMessage( "3624", false);
          else if ( detailTypes[ loop] == XPlanDetailType.ROW_LENGTH)
            label = s_msgBundle.getMessage( "3625", false);
          else if ( detailTypes[ loop] == XPlanDetailType.BLEVEL)
            label = s_msgBundle.getMessage( "3626", false);
          else if ( detailTypes[ loop] == XPlanDetailType.DISTINCT_KEYS)
            label = s_msgBundle.getMessage( "3627", false);
          else if ( detailTypes[ loop] == XPlanDetailType.CLUSTERING_FACTOR)
            label = s_msgBundle.getMessage( "3628", false);
          else
            label = new String();

          String        value = detailValues[ loop];

          // Non-empty values get a row, and query text gets the SQL editor. An empty value is
          // skipped, except ANALYZE_DATE, which still gets a row with a fixed message in place of
          // the value.
          if ( (value != null) && (value.length() > 0)) {
            if ( detailTypes[ loop] == XPlanDetailType.QUERY_TEXT) {
              addLabelQueryText( label, value, false);
            }
            else {
              addLabelValue( label, value, false);
            }

            bItemsSpecified = true;
          }
          else if ( detailTypes[ loop] == XPlanDetailType.ANALYZE_DATE) {
            addLabelValue( label, s_msgBundle.getMessage( "3631", false), false);
            bItemsSpecified = true;
          }
        }
      }
    }

    // A remote substatement is shown as SQL under the same label key as the query text.
    if ( data instanceof DistributableRowSource) {
      String            remoteSql = ((DistributableRowSource)data).getRemoteSubstatement();

      if ( (remoteSql != null) && (remoteSql.length() > 0)) {
        addLabelQueryText( s_msgBundle.getMessage( "3623", false), remoteSql, false);
        bItemsSpecified = true;
      }
    }

    // When no earlier step appended anything, one message row is shown so the dialog is never
    // empty.
    if ( bItemsSpecified == false)
      addLabel( s_msgBundle.getMessage( "3629", false), false);
  }


  /**
   * Position and display the dialog.
   */

  public void runTheDialog( Point dialogPoint) 
  {
    // Empty filler label that takes up the remaining vertical space.
    LWLabel     mysteryComponent = new LWLabel( "");

    // The filler's weighty of 10, against 1 on the rows, gives it most of the spare height,
    // keeping the rows packed at the top.
    m_gbc.gridheight = GridBagConstraints.REMAINDER;
    m_gbc.fill = GridBagConstraints.BOTH;
    m_gbc.weighty = 10.0;
    m_gbc.gridy += 1;
    m_detailText.add( mysteryComponent, m_gbc);

    // Sizes the dialog to everything populate added, so it must follow populate and the filler.
    pack();

    // With no point given, the dialog is centred on the frame.
    if ( dialogPoint == null) {
      WindowUtils.centerWindow( this, m_frame);
    }
    else {
      // With no frame to clamp against, the point is used unchanged.
      if ( m_frame == null) {
        setLocation( dialogPoint.x, dialogPoint.y);
      }
      else {
        // Clamps the point so the dialog stays within the frame's on-screen bounds; ptAdjusted is
        // the caller's Point, which is changed in place. Example: a frame at x=100, 800 wide, a
        // dialog 300 wide, and a requested x=700 give 700+300=1000 > 900, so x becomes 600. The
        // right-edge check runs after the left one, so a dialog wider than the frame ends up
        // right-aligned with it.
        Point           tlPoint = m_frame.getLocationOnScreen();
        Dimension       frameSize = m_frame.getSize();
        Dimension       dlgSize = getSize();
        Point           ptAdjusted = dialogPoint;

        if ( ptAdjusted.x < tlPoint.x) 
          ptAdjusted.x = tlPoint.x;

        if ( (ptAdjusted.x + dlgSize.width) > (tlPoint.x + frameSize.width))
          ptAdjusted.x = (tlPoint.x + frameSize.width) - dlgSize.width;

        if ( ptAdjusted.y < tlPoint.y) 
          ptAdjusted.y = tlPoint.y;

        if ( (ptAdjusted.y + dlgSize.height) > (tlPoint.y + frameSize.height))
          ptAdjusted.y = (tlPoint.y + frameSize.height) - dlgSize.height;

        setLocation( ptAdjusted.x, ptAdjusted.y);
      }
    }

    setVisible( true);
  }

  /**
   * A new dialog is filled first and then positioned and shown.
   */
  public static void showDetailDialog(Frame frame, ClientDataMgr dataMgr, RowSourceData data, Point firstPos)
  {
    // Reuses the dialog cached on the row's extension data, so one row source gets at most one
    // details dialog. A cached dialog is only moved and raised, never repopulated. If firstPos is
    // null, the cached dialog is centred on the frame, as a new dialog would be.
    PlanDetailsDlg dlg = ((ClientExtData)data.getExtensionData()).getDetailDlg();
    if(dlg == null){
      dlg = new PlanDetailsDlg( frame, dataMgr);
      dlg.populate(data);
      dlg.runTheDialog(firstPos);
    }
    else{
      if ( firstPos == null)
        WindowUtils.centerWindow( dlg, frame);
      else
        dlg.setLocation(firstPos);
      // Raises the cached dialog above other windows before making sure it is visible.
      dlg.toFront();
      dlg.setVisible( true);
    }
  }

  /**
   * Only windowClosing acts among the WindowListener methods; the rest are empty.
   */
  public void windowActivated( WindowEvent event) 
  {
  }

  public void windowClosed( WindowEvent event) 
  {
  }

  /**
   * Handle windowClosing events.
   */

  public void windowClosing( WindowEvent event)
  {
    // Closing from the title bar disposes the dialog, like the Close button and Escape.
    dispose();
  }

  public void windowDeactivated( WindowEvent event)
  {
  }

  public void windowDeiconified( WindowEvent event)
  {
  }

  public void windowIconified( WindowEvent event) 
  {
  }

  public void windowOpened( WindowEvent event) 
  {
  }
}
