/*
 * Builds a property page for editing a search over mined log entries: a filter that is either
 * assembled graphically in a ConstraintBuilder or typed as free-form SQL, a start/stop time
 * window, and, for databases whose product version compares at or above "8.2", a
 * committed-transactions checkbox. The constructor narrows the search object and sets the version
 * flag, onCreatePage calls create() to build the UI, and initializePage then restores that UI from
 * the object's SearchCriteriaEntry. getSearchCriteria and updateSearchCriteria read the UI back.
 * Listener classes keep the shared state current: m_bGraphicMode, m_graphicAttribute,
 * m_freeSQLAttribute, m_textareaSQLChanged and the stored times. Every edit through them marks the
 * property sheet modified.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.impl.DataDescriptorImpl;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectPage0 extends VtoDBPropertyPage implements ActionListener, ItemListener, TextListener
{
  /**
   * Narrowed in setObject; every read of search criteria, log column entries and time settings
   * goes through it.
   */
  private SearchObject          m_searchObject            = null;
  private EwtComponent          m_baseComponent           = new EwtComponent();
  /**
   * Root panel returned by getComponent; create() gives it the shared gbl and stacks the filter
   * group box, the time range panel and, when allowed, the committed-transactions row.
   */
  private ComponentPanel        m_basePanel               = new ComponentPanel();
  private EwtContainer          m_filterPanel             = new EwtContainer();
  private EwtComponent          m_graphFilterPanel        = new EwtComponent();
  private EwtComponent          m_textFilterPanel         = new EwtComponent();
  private EwtComponent          m_freeSQL                 = null;
  /**
   * Holds the "GraphFilter" card built in create() and the "TextFilter" card, which is only added
   * the first time text mode is chosen.
   */
  private EwtContainer          m_filterCardPanel         = new EwtContainer();
  private GroupBoxContainer     m_filterGpBoxCont         = null;

  private EwtContainer          m_timeRangePanel          = new EwtContainer();
  /**
   * Holds the graphical filter tree; its DataConstraint is serialized into
   * SearchCriteriaEntry.graphicConstraint and rendered to SQL into m_graphicAttribute.
   */
  private ConstraintBuilder     m_queryConstraintBuilder  = new ConstraintBuilder();

  private EwtComponent          m_whereButtonPanel;
  private PushButton            m_new                     ;
  private PushButton            m_and                     ;
  private PushButton            m_or                      ;
  private PushButton            m_not                     ;
  private PushButton            m_delete                  ;
  private PushButton            m_undoItem                ;

  private LWLabel               m_startTimeLabel          = new LWLabel();
  private LWLabel               m_endTimeLabel            = new LWLabel();

  /**
   * Both editors get their minimum, maximum and current dates from setTimeRange; their chosen
   * dates become m_startTime and m_endTime in isUseSameStartStopTimes.
   */
  private MyDateEditor m_startDateField          = new MyDateEditor(this);

  private MyDateEditor m_endDateField            = new MyDateEditor(this);
  /**
   * Eleven descriptors filled by initDataDescriptors; DerivedConstraintCompFactory serves them to
   * the constraint builder by index.
   */
  private DataDescriptor[]      m_columnNames             = null;
  private Column[]              m_columns                 = null;
  private LWCheckbox            m_graphFilterChkBox       ;
  private LWCheckbox            m_textFilterChkBox        ;
  private SpreadTable           m_columnTable          = null;

  /**
   * True while the graphical card is showing; selects which SQL string getSQL returns and which
   * filter type getSearchCriteria writes.
   */
  private boolean               m_bGraphicMode            = true;

  /**
   * Copied from the criteria in initializePage and written back unchanged in getSearchCriteria;
   * the value 2 makes initializePage stop before restoring anything.
   */
  private int                   m_searchObjectType        = 0;
  private int                   m_searchFilterType        = 0;
  private boolean               m_useSameStartStopTimes   = false;
  private boolean               m_useCommittedTransactions = false;
  /**
   * Milliseconds since the epoch. setTimeRange first sets these to the full range, and
   * isUseSameStartStopTimes then overwrites them with the editors' dates.
   */
  private long                  m_startTime               = 0;
  private long                  m_endTime                 = 0;


  /**
   * One layout and one constraints object are shared by m_filterPanel, m_timeRangePanel and
   * m_basePanel; addComponent rewrites gbc for each call, so the stored per-component constraints
   * stay separate.
   */
  GridBagLayout            gbl    = new GridBagLayout();
  GridBagConstraints       gbc    = new GridBagConstraints();

  /**
   * Created in create() before any condition is added; newCondition and the builder both draw
   * components from it.
   */
  DerivedConstraintCompFactory m_factory;

  /**
   * Rows of column names and descriptions behind m_columnTable; the click handlers read a name
   * from column NAME_COL.
   */
  private ArrayTwoDDataSource m_ds;
  private LWTextArea          m_textArea              = null;

  /**
   * Column indexes shared by the header source, the data source and the width settings.
   */
  private static final int NAME_COL     = 0;
  private static final int DESC_COL     = 1;

  /**
   * Trimmed text of the free-form SQL area; returned by getSQL in text mode and cleared when the
   * user confirms switching back to graphical mode.
   */
  private String              m_freeSQLAttribute      = "";
  /**
   * Set by any edit, row insertion or restored free SQL; getSearchCriteria only writes filter type
   * 2 while this is true and text mode is on, and switching to graphical mode asks for
   * confirmation when it is set.
   */
  private boolean             m_textareaSQLChanged    = false;

  /**
   * SQL rendered from the builder's current constraint; regenerated on every builder property
   * change and in setDataConstraint, and seeded into the text area when text mode is chosen.
   */
  private String              m_graphicAttribute     = "";
  private Splitter            m_splitter;
  private boolean             m_sqlRedoSelected     = false;
  private boolean             m_sqlUndoSelected     = false;
  PushButton                  m_btnRedoUndo;
  PushButton                  m_btnExpResults;
  LWCheckbox                  m_showCommittedCheckbox;
  /**
   * Decides in create() whether the committed-transactions checkbox is shown and listened to; it
   * stays false when the version check below throws.
   */
  private boolean               m_bO82orNewer             = false;

  public SearchObjectPage0(SearchObject searchObject)
  {
    // The title comes from a message key; setObject narrows the object before the session is built
    // from it.
    super(MsgStr.getMessage("6252"));
    setObject(searchObject);

    try
    {
      VdbIDLSession tmpSession = new VdbIDLSession(searchObject.getDatabaseCORBASession());
      // A comparison of 0 or above sets the flag; any of the three caught exceptions leaves it
      // false, so the committed-transactions row is then not shown.
      if (tmpSession.compareDatabaseProductVersionTo("8.2") >= 0)
      {
          m_bO82orNewer = true;
      }
    }
    catch (VboInsufficientInitException e)
    {
    }
    catch (VdbSQLException e)
    {
    }
    catch (VdbLostConnectionException e)
    {
    }
  }

  public void actionPerformed(ActionEvent event)
  {
         // Each builder button applies its edit to the current selection and then marks the
         // property sheet modified; events from other sources are ignored.
         if (event.getSource() == m_new)
         {
             newCondition();
             this.getPS().setModified(true);
         }
    else if (event.getSource() == m_and)
         {
             and();
             this.getPS().setModified(true);
         }
    else if (event.getSource() == m_or)
         {
             or();
             this.getPS().setModified(true);
         }
    else if (event.getSource() == m_not)
         {
             not();
             this.getPS().setModified(true);
         }
    else if (event.getSource() == m_delete)
         {
             delete();
             this.getPS().setModified(true);
         }
  }

  private void addComponent(Container    container,
                            Component    component,
                            int          anchor,
                            int          fill,
                            int          gridheight,
                            int          gridwidth,
                            int          gridx,
                            int          gridy,
                            Insets       insets,
                            int          ipadx,
                            int          ipady,
                            double       weightx,
                            double       weighty)
  {
    // Every constraint field is overwritten, so nothing from an earlier call leaks into this
    // component; the component must sit in a container that uses gbl for these constraints to take
    // effect.
    gbc.anchor     = anchor;
    gbc.fill       = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth  = gridwidth;
    gbc.gridx      = gridx;
    gbc.gridy      = gridy;
    gbc.insets     = insets;
    gbc.ipadx      = ipadx;
    gbc.ipady      = ipady;
    gbc.weightx    = weightx;
    gbc.weighty    = weighty;

    gbl.setConstraints(component, gbc);
    container.add(component);
  }

  void and()
  {
    // true asks the builder for an AND group over the selected conditions; or() passes false for
    // OR.
    m_queryConstraintBuilder.createAndOrOnSelection(true);
  }

  void buildConstraintBuilder()
  {
    // A local BorderLayout with 10-pixel gaps; the builder fills the centre and the button row
    // sits below it.
    BorderLayout gbl = new BorderLayout();
    gbl.setHgap(10);
    gbl.setVgap(10);

    m_graphFilterPanel.setLayout( gbl );
    m_graphFilterPanel.add(BorderLayout.CENTER, m_queryConstraintBuilder);
    buildWherePageButtonPanel();
    m_graphFilterPanel.add( BorderLayout.SOUTH, m_whereButtonPanel );

  }

  void buildTimeRangePanel( PropertyChangeListener propChangeListener)
  {
    // Three-column grid: the first column holds the range label and its help text, the second the
    // log start/stop labels, the third the two date editors.
    m_timeRangePanel.setLayout( gbl );

    LWLabel startTimeTextLabel = new LWLabel(MsgStr.getMessage( "6020" ));
    LWLabel endTimeTextLabel = new LWLabel(MsgStr.getMessage( "6021" ));
    LWLabel dateRangeLabel = new LWLabel(MsgStr.getMessage( "6022" ),
                                            1);
    LWLabel dateRangeHelpText = new LWLabel(MsgStr.getMessage( "6023" ),
                                            1);

    m_startTimeLabel.setAlignment( 1 );
    // Both labels show the current time until setTimeRange replaces them with the log range.
    Date now = new Date();
    m_startTimeLabel.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(now));
    m_endTimeLabel.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(now));

    // The same PropListener that watches the builder marks the sheet modified when either editor's
    // "date" property changes.
    m_startDateField.addPropertyChangeListener( propChangeListener);
    m_endDateField.addPropertyChangeListener( propChangeListener);

    // First row of components
    addComponent(m_timeRangePanel, startTimeTextLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(0, 1, 1, 0), 0, 0, 1.0, 0.0);
    // Row 0 carries only the two column headings in columns 1 and 2; column 0 is left empty.
    addComponent(m_timeRangePanel, endTimeTextLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(0, 1, 1, 0), 0, 0, 1.0, 0.0);
    // Second row of components
    addComponent(m_timeRangePanel, dateRangeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(0, 1, 2, 0), 0, 0, 1.0, 0.0);
    addComponent(m_timeRangePanel, m_startTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(0, 0, 2, 0), 0, 0, 1.0, 0.0);
    addComponent(m_timeRangePanel, m_startDateField, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, 1, 1, 2, 1, new Insets(0, 0, 2, 0), 0, 0, 1.0, 0.0);
    // Third row of components
    addComponent(m_timeRangePanel, dateRangeHelpText, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(2, 1, 2, 0), 0, 0, 1.0, 0.0);
    addComponent(m_timeRangePanel, m_endTimeLabel, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, 1, 1, 1, 2, new Insets(2, 0, 2, 0), 0, 0, 1.0, 0.0);
    addComponent(m_timeRangePanel, m_endDateField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 2, 2, new Insets(2, 0, 2, 0), 0, 0, 1.0, 0.0);

  }

  void buildWherePageButtonPanel()
  {
    // The buttons are added without explicit constraints, so each takes the default
    // GridBagConstraints and sits next to the previous one in a single row.
    m_whereButtonPanel = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    m_whereButtonPanel.setLayout( gbl );

    m_new = new PushButton(MsgStr.getMessage("6015"));
    m_new.addActionListener(this);
    m_whereButtonPanel.add(m_new);

    m_and = new PushButton(MsgStr.getMessage("6014"));
    m_and.addActionListener(this);
    m_whereButtonPanel.add(m_and);

    m_or = new PushButton(MsgStr.getMessage("6016"));
    m_or.addActionListener(this);
    m_whereButtonPanel.add(m_or);

    m_not = new PushButton(MsgStr.getMessage("6017"));
    m_not.addActionListener(this);
    m_whereButtonPanel.add(m_not);

    m_delete = new PushButton(MsgStr.getMessage("6018"));
    m_delete.addActionListener(this);
    m_whereButtonPanel.add(m_delete);
  }

  private void create()
  {
    // These shared gbc settings are in force for the card panel's constraints set further down.
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.anchor = GridBagConstraints.NORTHWEST;

    m_filterPanel.setLayout(  gbl );
    m_filterCardPanel.setLayout(  new CardLayout() );

    EwtContainer        radioButtonPanel = new EwtContainer();
    radioButtonPanel.setLayout( new FlowLayout(FlowLayout.LEFT));

    // Putting both checkboxes in one group makes them radio buttons; graphical mode starts
    // selected, matching m_bGraphicMode.
    LWCheckboxGroup     group = new LWCheckboxGroup();
	m_graphFilterChkBox = new LWCheckbox(MsgStr.getMessage("6012"), group, true);   // Default
	m_graphFilterChkBox.addItemListener(this);
	radioButtonPanel.add( m_graphFilterChkBox );

	m_textFilterChkBox = new LWCheckbox(MsgStr.getMessage("6013"), group, false);
	m_textFilterChkBox.addItemListener(this);
	radioButtonPanel.add( m_textFilterChkBox );

    m_filterGpBoxCont = new GroupBoxContainer(radioButtonPanel, m_filterPanel);

	// The factory must exist before any condition is created, and the listener is attached before
	// the builder is shown so that its events reach PropListener from the start.
	m_factory = new DerivedConstraintCompFactory( this );
    m_queryConstraintBuilder.setConstraintCompFactory( m_factory );
    PropListener propListener = new PropListener();
    m_queryConstraintBuilder.addPropertyChangeListener( propListener );

    // initialize the Column Names data descriptors
    initDataDescriptors();

    buildConstraintBuilder();
    // Only the graphical card is added now; the text card is built on first demand in
    // itemStateChanged or restoreGraphicalFilter.
    m_filterCardPanel.add(m_graphFilterPanel, "GraphFilter");

    ((CardLayout)(m_filterCardPanel.getLayout())).show(m_filterCardPanel, "GraphFilter");

    // The card panel stretches both ways to fill the filter group box; the shared gbc is then
    // returned to no fill and zero weight.
    gbc.fill = GridBagConstraints.BOTH;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbl.setConstraints(m_filterCardPanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(1, 1, 1, 1);
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;

    m_filterPanel.add(m_filterCardPanel);

    // The time range panel gets a titled group box border before buildTimeRangePanel fills it.
    m_timeRangePanel.setBorderPainter( UIManager.createGroupBoxPainter(MsgStr.getMessage("6019")));
    buildTimeRangePanel( propListener );


    EwtComponent reuseVdbCheckboxPanel = new EwtComponent();
    reuseVdbCheckboxPanel.setLayout( new BorderLayout(0, 10));
    // Always created so that initializePage can set its state, but only added to the page and
    // listened to when the version flag is set.
    m_showCommittedCheckbox = new LWCheckbox(MsgStr.getMessage("6189"), false);

    reuseVdbCheckboxPanel.add(BorderLayout.WEST, m_showCommittedCheckbox);

    m_basePanel.setLayout(  gbl );
    // The filter box row takes weighty 0.1 while the other rows take 0.0, so extra vertical space
    // goes to the filter.
    addComponent(m_basePanel, m_filterGpBoxCont,    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,       1, 1, 0, 0, new Insets(0, 1, 1, 0), 0, 0, 1.0, 0.1);
    addComponent(m_basePanel, m_timeRangePanel,     GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 1, new Insets(0, 1, 1, 0), 0, 0, 1.0, 0.0);
    // Only here is the checkbox checked and listened to; without the flag
    // m_useCommittedTransactions changes only through initializePage.
    if(m_bO82orNewer)
    {
        //set the state and add the item listener
        m_showCommittedCheckbox.setState(true);  
        m_showCommittedCheckbox.addItemListener(this);
        addComponent(m_basePanel, reuseVdbCheckboxPanel,   GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 2, new Insets(0, 1, 1, 0), 0, 0, 1.0, 0.0);
    }
  }

  private void createColumnTable()
  {
    // Two columns of data (name, description) from the search object's log column entries, with
    // headings from getColumnHeaderDS.
    m_ds = getTableColumnsDataSource();

    ArrayOneDDataSource headerDS = getColumnHeaderDS();

    m_columnTable = new SpreadTable( m_ds,
                                  headerDS,
                                  null);

    setGenericSpreadTableProperties( m_columnTable );
    Grid grid=m_columnTable.getGrid();
    grid.setPreferredColumnsOnScreen(2);
    grid.setPreferredRowsOnScreen(2);
    // Single-row selection matches the click handlers, which only insert a name when exactly one
    // row is selected.
    grid.setGridSelection(new SingleRowSelection());
    grid.setDrawFocusCellHighlite(true);
    grid.setToolTipValue(GridToolTipClient.getToolTipClient());
    // A double click on a row appends that column name to the free SQL text.
    grid.addMouseListener( new Mouser(this) );

    // Default width is doubled; then the name column is fixed at 120 pixels and the description
    // column at 1200, so descriptions scroll by pixel rather than by column.
    m_columnTable.setDefaultColumnWidth(2*m_columnTable.getDefaultColumnWidth());
    m_columnTable.setColumnWidth(NAME_COL, 120);
    m_columnTable.setColumnWidth(DESC_COL, 1200);
    m_columnTable.setScrollByColumn(false);

  }

  void delete()
  {
    // When deletion leaves one leaf condition, the builder's layout is simplified; the button
    // states are then recomputed.
    m_queryConstraintBuilder.deleteSelectedComponents();
    if (m_queryConstraintBuilder.getLeafCount() == 1)
      m_queryConstraintBuilder.simplifyLayout();
    enableConstraintBuilderButtons();
  }

  void enableConstraintBuilderButtons()
  {
    // PropListener can call this before buildWherePageButtonPanel has created the buttons;
    // returning early avoids touching null buttons.
    if (m_and == null)
      return;

    // New is enabled only when the builder holds no conditions; once one exists, further ones come
    // from AND/OR.
    if (m_queryConstraintBuilder.getLeafCount() == 0)
        m_new.setEnabled(true);
    else
        m_new.setEnabled(false);

    int selectionCount = m_queryConstraintBuilder.getSelectionCount();

    // Example: two selected conditions enable AND, OR and Delete but disable NOT; none selected
    // disables all four.
    if ( selectionCount == 0)
    {
      m_and.setEnabled(false);
      m_or.setEnabled(false);
      m_not.setEnabled(false);
      m_delete.setEnabled(false);
    }
    // NOT is only offered for a single selection
    else if (selectionCount == 1)
    {
      m_and.setEnabled(true);
      m_or.setEnabled(true);
      m_not.setEnabled(true);
      m_delete.setEnabled(true);
    }
    else
    {
      m_and.setEnabled(true);
      m_or.setEnabled(true);
      m_not.setEnabled(false);
      m_delete.setEnabled(true);

    }
  }

  private ArrayOneDDataSource getColumnHeaderDS()
  {
    String nameField = MsgStr.getMessage("6151");
    String descrField = MsgStr.getMessage("6152");

    // A header source of two entries, indexed by NAME_COL and DESC_COL.
    ArrayOneDDataSource oneDDS = new ArrayOneDDataSource(2);
    oneDDS.setData(NAME_COL, nameField);
    oneDDS.setData(DESC_COL, descrField);
    return oneDDS;
  }

  public EwtComponent getComponent()
  {
    return (m_basePanel != null) ? (EwtComponent)m_basePanel : new EwtComponent();
  }

  private DataConstraint getDataConstraint()
  {
    return m_queryConstraintBuilder.getDataConstraint();
  }

  private EwtComponent getFreeSQLMode()
  {
    // Builds m_columnTable and m_ds, which the label and scroll box below use.
    createColumnTable();

    // Use the ewtgrid to display the drop down String column data
    LWLabel l1 = new LWLabel(MsgStr.getMessage("6149"));
    l1.setLabelFor (m_columnTable.getGrid());
    TableScrollBox sb = new TableScrollBox((Component) m_columnTable, 0, 0);
    VtxGBPanel vp1 = new VtxGBPanel(new GridBagLayout());
    vp1.add(l1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
               GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0.1, 2,5,0,0);
    vp1.add(sb, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
               GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0, 0.1, 2,5,0,5);

    // Two visible rows with word wrap; the text listener keeps m_freeSQLAttribute in step with
    // typing, and the key adapter handles tab.
    m_textArea = new LWTextArea();
    m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
    m_textArea.setRows(2);
    m_textArea.addTextListener(this);
    m_textArea.addKeyListener(new TabKeyAdapter(this));
    ScrollBox  sb1 = new ScrollBox(m_textArea, 0, 0);

    // Use the ewttextarea to display any selected value from the above ewtgrid
    LWLabel l2 = new LWLabel(MsgStr.getMessage("6150"));
    l2.setLabelFor (m_textArea);
    VtxGBPanel vp2 = new VtxGBPanel(new GridBagLayout());
    vp2.add(l2, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
               GridBagConstraints.NONE, GridBagConstraints.NORTHWEST,0.0, 0.1, 2,5,0,0);
    vp2.add(sb1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
               GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,1.0, 0.1, 2,5,0,5);

    // The table pane goes first and the SQL text pane second, with the first taking 0.7 of the
    // size ratio.
    m_splitter = new Splitter(true);
    m_splitter.add(vp1);
    m_splitter.add(vp2);
    m_splitter.setSizeRatio(0.7);

    EwtComponent ret = new EwtComponent();
    ret.setLayout(new BorderLayout());
    ret.add(BorderLayout.CENTER, m_splitter);
    return ret;
  }

  protected VboObject getObject()
  {
    return m_searchObject;
  }

  public String getSQL()
  {
    String retVal = "";

    // Text mode returns the typed SQL even if it was never edited; graphical mode returns the SQL
    // rendered from the builder.
    if (m_bGraphicMode)
        retVal = m_graphicAttribute;
    else retVal = m_freeSQLAttribute;

    return retVal;
  }

  public SearchCriteriaEntry
    getSearchCriteria()
  {
    SearchCriteriaEntry searchCriteria = null;

    // The checkbox is only created in create(), so null means the page UI was never built; the
    // criteria then come straight from the search object, or null if that call throws.
    if (m_graphFilterChkBox == null)
    {
      try
      {
        searchCriteria = m_searchObject.getSearchCriteria();
      }
      catch (VboInsufficientInitException vboiie) {}
      catch (VboInitFailureException vboife) {}
      return searchCriteria;
    }

    // Build the search criteria from the current values on this page
    searchCriteria = new SearchCriteriaEntry();

    searchCriteria.type = m_searchObjectType;
    searchCriteria.redoLogBeginTime = 0L;
    searchCriteria.redoLogEndTime = 0L;
    // This call refreshes m_startTime and m_endTime from the date editors as a side effect, so it
    // must run before the two assignments that read them.
    searchCriteria.useSameStartStopTimes = isUseSameStartStopTimes();
    searchCriteria.startTime = m_startTime;
    searchCriteria.stopTime = m_endTime;
    searchCriteria.useCommittedTransactions = m_useCommittedTransactions;
    // Free text is written as filter type 2 only when text mode is on and the text was changed;
    // otherwise type 1 is stored with the graphic SQL and the serialized constraint, even in text
    // mode.
    if ( ( !m_bGraphicMode) && ( m_textareaSQLChanged) )
    {
      searchCriteria.filterType = 2;
      searchCriteria.textConstraint = m_textArea.getText().trim();  // This is the Free-Form SQL string.
      // An empty array here is what initializePage treats as "no saved graphic constraint" for
      // type 1.
      searchCriteria.graphicConstraint = new byte[0];
    }
    else
    {
      searchCriteria.filterType = 1;
      searchCriteria.textConstraint = m_graphicAttribute;  // sql string created via the Datadescriptors
      try
      {
        // Serialize datconstraint to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Standard Java serialization of the builder's DataConstraint; initializePage reads it
        // back with ObjectInputStream in case 1.
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(getDataConstraint());
        searchCriteria.graphicConstraint = bos.toByteArray();
      }
      catch (IOException e1)
      {
      }
    }

    return searchCriteria;
  }

  private long getStartTime()
  {
    // Milliseconds since the epoch of the editor's current date.
    Date startTime = m_startDateField.getDate();
    return startTime.getTime();
  }

  private long getStopTime()
  {
    Date stopTime = m_endDateField.getDate();
    return stopTime.getTime();
  }

  private ArrayTwoDDataSource getTableColumnsDataSource()
  {
    ArrayTwoDDataSource twoDDS = null;

    try
    {
        // Each entry becomes one row: column 0 holds its name, column 1 the description looked up
        // for that name. Example: three entries yield a 2 by 3 source. If the call throws, null is
        // returned.
        LogMinerColumnEntry[] columns = m_searchObject.getLogMinerColumnEntries();
        int                 numColumns  = columns.length;

        twoDDS = new ArrayTwoDDataSource(2, numColumns);
        for (int i = 0; i < numColumns; i++)
        {
          String name = columns[i].name;
          twoDDS.setData(0, i, name);
          twoDDS.setData(1, i, DBUITableVBO.getDescription(name));
        }
    }
    catch (VboInsufficientInitException vboiie)
    {
    }

    return(twoDDS);
  }

  void initDataDescriptors()
  {
    try
    {
      // Each descriptor pairs a value type (String, Date or Integer) with a column identifier and
      // a display message; the factory hands them out by index.
      m_columnNames = new DataDescriptor[11];
      m_columnNames[0] = new DataDescriptorImpl(Class.forName("java.lang.String"), "USERNAME", MsgStr.getMessage("6165"),
                                                false, null);
      m_columnNames[1] = new DataDescriptorImpl(Class.forName("java.lang.String"), "OPERATION", MsgStr.getMessage("6166"),
                                                false, null);
      m_columnNames[2] = new DataDescriptorImpl(Class.forName("java.lang.String"), "SEG_OWNER", MsgStr.getMessage("6167"),
                                                false, null);
      m_columnNames[3] = new DataDescriptorImpl(Class.forName("java.lang.String"), "SEG_NAME", MsgStr.getMessage("6168"),
                                                false, null);
      m_columnNames[4] = new DataDescriptorImpl(Class.forName("java.lang.String"), "TABLE_SPACE", MsgStr.getMessage("6177"),
                                                false, null);
      m_columnNames[5] = new DataDescriptorImpl(Class.forName("java.util.Date"), "TIMESTAMP", MsgStr.getMessage("6163"),
                                                false, null);
      m_columnNames[6] = new DataDescriptorImpl(Class.forName("java.lang.Integer"), "SCN", MsgStr.getMessage("6164"),
                                                false, null);
      m_columnNames[7] = new DataDescriptorImpl(Class.forName("java.lang.Integer"), "XIDUSN", MsgStr.getMessage("6178"),
                                                false, null);
      m_columnNames[8] = new DataDescriptorImpl(Class.forName("java.lang.Integer"), "XIDSLT", MsgStr.getMessage("6179"),
                                                false, null);
      m_columnNames[9] = new DataDescriptorImpl(Class.forName("java.lang.Integer"), "XIDSQN", MsgStr.getMessage("6180"),
                                                false, null);
      m_columnNames[10] = new DataDescriptorImpl(Class.forName("java.lang.String"), "SESSION_INFO", MsgStr.getMessage("6181"),
                                                false, null);
    }
    catch(ClassNotFoundException e)
    {
      e.printStackTrace();
    }
  }

  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage0->initializePage");
    try
    {
      // Reads the stored criteria and restores the mode, the filter contents, the committed flag
      // and the time window in that order; create() must already have run, since the checkbox and
      // editors are used.
      SearchCriteriaEntry searchCriteria = m_searchObject.getSearchCriteria();
      m_searchObjectType = searchCriteria.type;

      // Nothing to initialize for this search object type
      if (m_searchObjectType == 2)
      {
        return;
      }

      // Process this criteria based on what type of filter was set...
      m_searchFilterType = searchCriteria.filterType;
      m_useSameStartStopTimes = searchCriteria.useSameStartStopTimes;
      m_useCommittedTransactions = searchCriteria.useCommittedTransactions;
      // Only the checkbox is set here; the field was already copied from the criteria, so the page
      // value is correct even when the checkbox is hidden.
      m_showCommittedCheckbox.setState(m_useCommittedTransactions);
      switch (m_searchFilterType)
      {
        case 1 :
          // Switches to the graphical card before loading, and clears the changed flag so that
          // getSearchCriteria writes type 1 again.
          restoreGraphicalFilter(true);
          m_textareaSQLChanged = false;
          try
          {
            // A saved constraint is deserialized and loaded (which also rebuilds
            // m_graphicAttribute); an empty array starts one blank condition instead.
            if (searchCriteria.graphicConstraint.length > 0)
            {
              ByteArrayInputStream bis = new ByteArrayInputStream(searchCriteria.graphicConstraint);
              ObjectInputStream ois = new ObjectInputStream(bis);
              setDataConstraint((DataConstraint) ois.readObject());
            }
            else
            {
                newCondition();
            }
            enableConstraintBuilderButtons();
          }
          catch (IOException e)
          {
            VxxtTRACE.out(e);
          }
          catch (ClassNotFoundException e)
          {
            VxxtTRACE.out(e);
          }
          break;
        case 2 :
          String sql = searchCriteria.textConstraint;  // This holds the Free-Form SQL String.
          // Text mode must be on first, because restoreSQL only writes into the area in text mode.
          restoreGraphicalFilter(false);
          restoreSQL(sql);
          break;
        default :
         break;
      }

      // initialize time ranges
      Date earliestTime = new Date(searchCriteria.redoLogBeginTime);
      Date latestTime   = new Date(searchCriteria.redoLogEndTime);
      setTimeRange(earliestTime, latestTime);

      // get the pieces out of the VboObject
      // update the Page's UI with this information
      Date startDate = new Date(searchCriteria.startTime);
      // Saved times outside the range are clamped. Example: range 1000 to 5000 ms, saved start 500
      // becomes 1000 and saved stop 6000 becomes 5000.
      if (startDate.before(earliestTime) || startDate.after(latestTime))
      {
          startDate = earliestTime;
      }
      m_startDateField.setDate(startDate);

      Date stopDate = new Date(searchCriteria.stopTime);
      if (stopDate.before(earliestTime) || stopDate.after(latestTime))
      {
          stopDate = latestTime;
      }
      m_endDateField.setDate(stopDate);
    }
    catch (VboInsufficientInitException vboiie)
    {
      VxxtTRACE.out("SearchObjectPage0.initializePage: VboInsufficientInitException" + vboiie.necessaryInit, 15);
    }
    catch (VboInitFailureException vboife)
    {
      VxxtTRACE.out("SearchObjectPage0.initializePage: VboInitFailureException" + vboife.reason, 15);
    }
  }

  public boolean isUseSameStartStopTimes()
  {
    // Both bounds come from setTimeRange, which gives both editors the same minimum and maximum.
    long minStart = m_startDateField.getMinimumDate().getTime();
    long maxStop  = m_endDateField.getMaximumDate().getTime();
    m_startTime = getStartTime();
    m_endTime = getStopTime();

    // A small tolerance is allowed on the stop time before it counts as changed.
    m_useSameStartStopTimes = (m_startTime > minStart ||
                               (m_endTime + 59) < maxStop );
    return(m_useSameStartStopTimes);
  }

  public void itemStateChanged(ItemEvent event)
  {
    // Each radio click also sends a deselect event for the other checkbox; only select events from
    // the pair are handled, while the committed checkbox is handled in both states.
    if ((event.getStateChange() != ItemEvent.SELECTED) && ((event.getSource() == m_graphFilterChkBox) || (event.getSource() == m_textFilterChkBox))) return;

    if (event.getSource() == m_graphFilterChkBox)
    {
      // Returning to graphical mode after editing the free SQL asks first: result 1 discards the
      // typed SQL and switches, result 2 reselects the text checkbox, and any other result changes
      // nothing.
      if (m_textareaSQLChanged)
      {
        String alertMsg = MsgStr.getMessage("6000");
        AppAlert alert =
            new AppAlert(((SearchObjectPropertySheet)this.getPS()).getBufferedFrame(),
                MsgStr.getMessage("6153"),
                1, 3);

        AppAlert.setAppAlertTitle(alertMsg);

        int res = alert.runAlert();
        switch(res)
        {
          case 1:
            m_bGraphicMode = true;
            m_freeSQLAttribute = "";
            m_textareaSQLChanged = false;
            setFilterPanel("GraphFilter");
            this.getPS().setModified(true);
            break;
          case 2:
            m_textFilterChkBox.setState(true);
            break;
          default:
            break;
        }
      }
      else
      {
        m_bGraphicMode = true;
        setFilterPanel("GraphFilter");
      }
    }
    else if (event.getSource() == m_textFilterChkBox)
    {
      // Guarded by the mode flag so a repeated select of the text checkbox neither rebuilds the
      // card nor overwrites typed SQL.
      if (m_bGraphicMode)
      {
        m_bGraphicMode = false;
        if (m_freeSQL == null)
        {
            // The text card is built once and kept; later switches only show it.
            m_freeSQL = getFreeSQLMode();
            m_filterCardPanel.add(m_freeSQL, "TextFilter");
        }
        m_textArea.setText("");
        // The area starts with the SQL rendered from the current graphical filter, which also
        // becomes the free SQL value.
        if(m_graphicAttribute != null)
        {
          m_textArea.setText(m_graphicAttribute);
          m_freeSQLAttribute=m_textArea.getText().trim();
        }
        setFilterPanel("TextFilter");
      }
    }
    else if (event.getSource() == m_showCommittedCheckbox)
    {
        // Reads the current state rather than the event, so check and uncheck are both recorded.
        m_useCommittedTransactions = m_showCommittedCheckbox.getState();
        this.getPS().setModified(true);
    }
  }

  void newCondition()
  {
    // The new component is bound to the page's factory, so its column choices are the eleven
    // descriptors.
    MultiDescriptorComponent compnent = new MultiDescriptorComponent( m_factory );
    m_queryConstraintBuilder.addConstraintComponent( compnent );


  }

  void not()
  {
    m_queryConstraintBuilder.createNotOnSelection();
  }

  protected void onCreatePage()
  {
    VxxtTRACE.out("SearchObjectPage0->onCreatePage");
    // The page lays out only the base panel, which fills it with 5-pixel margins on all sides but
    // the top.
    setLayout( new SharedGBL() );
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new GridBagLayout());
    create();
    SharedGBL.addComponent(this, getComponent(), GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0,null);
  }

  public void onSetActive()
  {
    // The help book and topic are set on the property sheet on each activation of this page.
    super.onSetActive();
    ((LWComponent)this.getPS()).setHelpBook("master");
    ((LWComponent)this.getPS()).setHelpTopic("LMViewerSearchCriteriaPropertyPage");
  }

  void or()
  {
    m_queryConstraintBuilder.createAndOrOnSelection(false);
  }

  private void restoreGraphicalFilter( boolean bValue)
  {
    // Sets the mode flag, the radio checkbox and the shown card together, and only when the mode
    // actually changes; text mode builds the text card on first use.
    if(bValue)
    {
      if (!m_bGraphicMode)
      {
            m_bGraphicMode = true;
            m_graphFilterChkBox.setState(true);
            setFilterPanel("GraphFilter");
      }
    }
    else
    {
      if (m_bGraphicMode)
      {
            m_bGraphicMode = false;
            m_textFilterChkBox.setState(true);
            if (m_freeSQL == null)
            {
              m_freeSQL = getFreeSQLMode();
              m_filterCardPanel.add(m_freeSQL, "TextFilter");
            }
            setFilterPanel("TextFilter");
      }
    }
  }

  private void restoreSQL(String sql)
  {
    // Writing the area only in text mode requires restoreGraphicalFilter(false) to run first;
    // setting the changed flag makes getSearchCriteria save the text as type 2 again.
    if (!m_bGraphicMode) // Free-Form SQL has been restored...
    {
      m_freeSQLAttribute = sql;
      m_textArea.setText(m_freeSQLAttribute);
      m_textareaSQLChanged = true;
    }
  }

  private void setDataConstraint(DataConstraint datacontraint)
  {
    // The builder takes the restored constraint, and m_graphicAttribute is regenerated so that
    // getSQL and the text mode seed match it.
    m_queryConstraintBuilder.setDataConstraint( datacontraint );
    // Now create a string representation of the
    // datacontraint to display
    SQLGenerator sqlGen    = new CustomSQLGenerator();
    m_graphicAttribute = sqlGen.getSQLString(null, datacontraint, null, null);

  }

  private void setFilterPanel( String value)
  {
    ((CardLayout)(m_filterCardPanel.getLayout())).show(m_filterCardPanel, value);
  }

  public void setObject(VboObject vboobject)
  {
    m_searchObject = SearchObjectHelper.narrow(vboobject);
  }

  public void setTimeRange(Date startTime, Date endTime)
  {
    // Set the labels showing the actual start and stop times of the redo logs
    m_startTime = startTime.getTime();
    {
      String vbstartTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(startTime);
      m_startTimeLabel.setText(vbstartTime);
    }

    {
      m_endTime = endTime.getTime();
      String vbendTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(endTime);
      m_endTimeLabel.setText(vbendTime);
    }
    // Limit the range of start and end date-times to those values.
    try
    {
      // Both editors get the same bounds; the start editor is set to the range start and the end
      // editor to its end, and any exception from the editors is only traced.
      m_startDateField.setMinimumDate(startTime);
      m_startDateField.setMaximumDate(endTime);
      m_startDateField.setDate(startTime);
      m_endDateField.setMinimumDate(startTime);
      m_endDateField.setMaximumDate(endTime);
      m_endDateField.setDate(endTime);
    }
    catch (Exception ex)
    {
      VxxtTRACE.out( ex );
    }
  }

  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == m_textArea)
    {
      // Every edit stores the trimmed text and marks the free SQL as changed, which
      // getSearchCriteria and the switch-back confirmation depend on.
      m_freeSQLAttribute=m_textArea.getText().trim();
      m_textareaSQLChanged=true;
      this.getPS().setModified(true);
    }
  }

  protected void updateObject()
  {
  }

  public void updateSearchCriteria()
  {
    try
    {
      // The narrowed flag is computed first, because that call also refreshes m_startTime and
      // m_endTime; the times are pushed to the object only when the window was narrowed.
      m_searchObject.setUseSameStartStopTimes(isUseSameStartStopTimes());
      if (m_useSameStartStopTimes)
      {
        m_searchObject.setFindStartTime(m_startTime);
        m_searchObject.setFindStopTime(m_endTime);
      }

      m_searchObject.setUseCommittedTransactions(m_useCommittedTransactions);
    }
    catch (VboInsufficientInitException vboiie)
    {
      VxxtTRACE.out("SearchObjectPage0.initializePage: VboInsufficientInitException" + vboiie.necessaryInit, 15);
    }
  }

  public void validateScrollBox()
  {
   // Resize the constraint builder to its preferred size
   m_queryConstraintBuilder.setSize(m_queryConstraintBuilder.getPreferredSize());
   m_graphFilterPanel.validate();
  }

  /**
   * Serves both as the component factory and as the provider of the page's descriptors, reading
   * them live from the owning page's array.
   */
  private static class DerivedConstraintCompFactory    extends ConstraintCompFactory implements DataDescriptorProvider
  {
    private final SearchObjectPage0 owner;

    DerivedConstraintCompFactory(SearchObjectPage0 owner)
    {
        this.owner = owner;
    }

    /**
     * Registers nothing; this provider sends no change events.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener)
     {
     }

     public ConstraintComponent createConstraintComponent(DataDescriptorProvider   provider,
                                              DataDescriptor           dataDescriptor,
                                              DataConstraint           dataConstraint)
     {
        // A null descriptor yields a MultiDescriptorComponent backed by this provider, initialised
        // with the given constraint; a given descriptor is left to the base factory.
        if (dataDescriptor == null)
        {
            MultiDescriptorComponent component = new MultiDescriptorComponent(this);
            boolean readOnly = false;

            if( provider == null )
             readOnly = true;

            component.initState(dataDescriptor, dataConstraint);
            return(component);
        }
        else
          return super.createConstraintComponent(provider, dataDescriptor, dataConstraint);

     }

     /**
      * Both counts are the length of the page's descriptor array, so initDataDescriptors must have
      * run before the builder asks.
      */
     public int getCount()
     {
       return owner.m_columnNames.length;
     }

     public DataDescriptor getDescriptor(int i)
    {
        return owner.m_columnNames[i];
    }

    public int getDescriptorCount()
    {
        return owner.m_columnNames.length;
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
    }
  }
  private class PropListener implements PropertyChangeListener
  {
     public void propertyChange(PropertyChangeEvent event)
     {
       String property = event.getPropertyName();
       if ( property == null ) return;
       // Any builder property change regenerates the SQL; a change of "selectionCount" only
       // updates the buttons, and all other changes mark the sheet modified.
       if ( event.getSource() == m_queryConstraintBuilder)
       {
         // Now create a string representation of the
         // datacontraint to display
         SQLGenerator sqlGen = new CustomSQLGenerator();
         m_graphicAttribute = sqlGen.getSQLString(null, getDataConstraint(), null, null);
        if (property.equals("selectionCount") )
        {
          enableConstraintBuilderButtons();
        }
        else{
           getPS().setModified(true);
        }
       }
    else if ((event.getSource() == m_startDateField) ||
                 (event.getSource() == m_endDateField))
    {
        // Only the editors' "date" property, compared case-insensitively, marks the sheet
        // modified.
        if ( property.equalsIgnoreCase("date"))
        {
            getPS().setModified( true );
        }
    }
   }
  }
  private static class RowSelectionHandler
                  extends TableRowSelectAdapter
  {
    private final SearchObjectPage0 owner;

	RowSelectionHandler(SearchObjectPage0 owner)
    {
        this.owner = owner;
    }

	public void rowSelected(TableEvent tableeventHandler)
	{
	  // If more than one row is selected, nothing is appended
	  int[] selectedRows = owner.m_columnTable.getGrid().getGridSelection().getSelectedRows();
	  // With no single selected row, an empty string is appended and the text is still flagged as
	  // changed.
	  String selectionString = "";
	  if (selectedRows != null && selectedRows.length == 1)
	  {
        String objName = (String) owner.m_ds.getData(NAME_COL, selectedRows[0]);
        selectionString = objName;
	  }

    // The text is appended to the end of the area rather than at the caret; focus then returns to
    // the area.
    owner.m_textArea.append(selectionString);
    owner.m_freeSQLAttribute=owner.m_textArea.getText().trim();
    owner.m_textArea.requestFocus();
    owner.m_textareaSQLChanged=true;
    owner.getPS().setModified(true);
	} // end rowSelected
  }

  static class TabKeyAdapter extends KeyAdapter
  {
    private final SearchObjectPage0 owner;

	TabKeyAdapter(SearchObjectPage0 owner)
    {
        this.owner = owner;
    }


	public void keyPressed (KeyEvent e)
	{
        // A tab press moves focus on to the next component.
        if (e.getKeyChar() == '\t')       //  pressing 'tab'
            owner.m_textArea.transferFocus();
	}
  }

    private static class Mouser extends MouseAdapter
    {
        private final SearchObjectPage0 owner;

        Mouser(SearchObjectPage0 owner)
        {
            this.owner = owner;
        }

       public void mouseClicked(MouseEvent event)
        {
        // Only double clicks count; the steps then match RowSelectionHandler.rowSelected.
        if(event.getClickCount()==2)
        {
        int[] selectedRows = owner.m_columnTable.getGrid().getGridSelection().getSelectedRows();
         String selectionString = "";
         if (selectedRows != null && selectedRows.length == 1)
         {
             String objName = (String) owner.m_ds.getData(NAME_COL, selectedRows[0]);
             selectionString = objName;
         }
         owner.m_textArea.append(selectionString);
         owner.m_freeSQLAttribute=owner.m_textArea.getText().trim();
         owner.m_textArea.requestFocus();
         owner.m_textareaSQLChanged=true;
         owner.getPS().setModified(true);
        }
       } // end mouseClicked
    }

       private static class MyDateEditor extends DateEditor
       {
         private final SearchObjectPage0 owner;

         MyDateEditor(SearchObjectPage0 owner)
         {
            this.owner = owner;
         }

         public Dimension getMinimumSize()
         {
            // Making the minimum size equal to the preferred size keeps the GridBag layout from
            // shrinking the editor below 120 by 23 pixels.
            return getPreferredSize();
         }

         public Dimension getPreferredSize()
         {
             return new Dimension(120, 23);
         }
       }
}
