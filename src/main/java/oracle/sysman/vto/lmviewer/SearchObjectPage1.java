/*
 * Presents a property page that lists the redo log files of a search object in a table, shows a
 * label for the current dictionary choice, and offers two buttons that open modal dialogs to
 * change either one. onCreatePage builds the widgets through create() and places the shared panel;
 * initializePage then reads entries and criteria from the search object and rebuilds the table
 * inside that panel. initializePage adds components that create() makes, so onCreatePage has to
 * run first. getRedoLogEntries and isUseSameRedoLogFiles read from the built table and cached
 * fields, and fall back to the search object while the table is not yet built.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.SingleAppearanceManager;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.RedoLogFilesList;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the action listener of both buttons, so actionPerformed must tell them apart
 * by event source.
 */
public class SearchObjectPage1 extends VtoDBPropertyPage implements
  ActionListener
{

  /**
   * Source of file entries, criteria and time range, and target of dictionary changes; it is
   * replaced by setObject.
   */
  private SearchObject            m_searchObject          = null;

  private RedoLogFilesList        m_redoLogFilesList      = null;

  /**
   * Column 0 of each row is read back as the file name in getRedoLogEntries.
   */
  private RedoLogFilesDS          m_redoLogFilesDS        = null;

  /**
   * Stays null until initializePage runs; together with m_redoLogFilesDS it marks whether the page
   * has been built.
   */
  private SpreadTable             m_redoLogFilesTable     = null;

  /**
   * When non-null, the panel already holds an earlier table, so initializePage removes it before
   * adding the new one.
   */
  private TableScrollBox          m_scrollBox             = null;

  /**
   * Built at field initialization and returned by getComponent; initializePage swaps its contents.
   */
  private ComponentPanel          m_redoLogPanel          = new ComponentPanel();

  private PushButton              m_chgRedoLogBtn         = null;

  private PushButton              m_chgDictBtn            = null;

  private EwtComponent      m_bottomPanel           = null;
                                
  private ArrayOneDDataSource     m_columnHeaderDataSourceDefault;

  private ArrayOneDDataSource     m_columnHeaderDataSourceChange;

  private LWLabel                 m_labelIntroduction     = null;

  private LWLabel                 m_labelDictionaryOption = null;
  
  /**
   * Cached flag; initializePage loads it from the criteria and a confirmed redo log dialog forces
   * it to true.
   */
  private boolean                 m_useSameRedoLogFiles   = false;
  
  private String                  m_startDateTime         = "";
  
  private String                  m_stopDateTime        = "";
  
  private String                  m_dictName              = "";
  
  /**
   * Starts at -1, which setDictionaryDisplay handles through its default message.
   */
  private int                     m_dictType              = -1;
                                  
  public SearchObjectPage1(SearchObject p_searchObject)
  {
    super(MsgStr.getMessage("6008"));
    m_searchObject = p_searchObject;
  }

  /**
   * Any other event source is ignored.
   */
  public void actionPerformed(ActionEvent p_event)
  {
    if (p_event.getSource() == m_chgRedoLogBtn)
    {
      onPressedChangeRedoLogFilesBtn();
    }
    else if (p_event.getSource() == m_chgDictBtn)
    {
      onPressedChangeDictionaryBtn();
    }
  }

  /**
   * Builds the fixed widgets: the introduction label, and a bottom panel that has the dictionary
   * label in its centre and both buttons right-aligned below it.
   */
  private void create()
  {
    m_labelIntroduction = new LWLabel(MsgStr.getMessage("6253"));

    m_redoLogPanel.setLayout(new BorderLayout(0, 3));
    m_redoLogPanel.setBorderPainter(new FixedBorderPainter(3, 3, 0, 3));

    m_bottomPanel = new EwtComponent();
    m_bottomPanel.setLayout(new BorderLayout());

    // Starts empty; setDictionaryDisplay fills in the text later.
    m_labelDictionaryOption = new LWLabel("");
    m_bottomPanel.add("Center", m_labelDictionaryOption);

    m_chgRedoLogBtn = new PushButton(MsgStr.getMessage("6028"));
    m_chgDictBtn = new PushButton(MsgStr.getMessage("6302"));

    m_chgRedoLogBtn.addActionListener(this);
    m_chgDictBtn.addActionListener(this);

    EwtContainer buttonPanel = new EwtComponent();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(m_chgRedoLogBtn);
    buttonPanel.add(m_chgDictBtn);

    EwtContainer southPanel = new EwtComponent();
    southPanel.setLayout(new BorderLayout());
    southPanel.add("East", buttonPanel);

    m_bottomPanel.add("South", southPanel);

  }

  public EwtComponent getComponent()
  {
    if (m_redoLogPanel != null)
    {
      return m_redoLogPanel;
    }
    else
    {
      return new EwtComponent();
    }
  }

  protected VboObject getObject()
  {
    return m_searchObject;
  }

  /**
   * Once the page is built, assembles the criteria from the cached dictionary fields and the table
   * rows; otherwise it asks the search object. If that call throws, an alert is shown and null is
   * returned.
   */
  public RedoLogCriteriaEntry getRedoLogEntries()
  {
    RedoLogCriteriaEntry redoLogEntries = null;
    if (m_redoLogFilesTable != null && m_redoLogFilesDS != null)
    {
      redoLogEntries = new RedoLogCriteriaEntry();

      redoLogEntries.dictType = m_dictType;
      redoLogEntries.dictName = m_dictName;
      redoLogEntries.useSameRedoLogFiles = m_useSameRedoLogFiles;
      
      // Copies column 0 of every row in order; for example, three rows give a three-element array
      // of file names.
      int rowCount = m_redoLogFilesDS.getRowCount();

      String[] redoLogFileArray = new String[rowCount];
      for (int i = 0; i < rowCount; i++)
      {
        redoLogFileArray[i] = (String) m_redoLogFilesDS.getData(0, i);
      }
      redoLogEntries.redoLogs = redoLogFileArray;
    }
    else
    {
      try
      {
        redoLogEntries = m_searchObject.getRedoLogCriteria();
      }
      catch (VboInsufficientInitException vbie)
      {
        AppAlert alert = new AppAlert(
                                ((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
                                0,
                                1);
        alert.setMessage(MsgStr.getMessage("6283"));
        alert.runAlert();
      }
    }

    return redoLogEntries;
  }

  /**
   * Fetches the file entries and criteria first. If the search object throws, the entries stay
   * null, the error is only traced, and the flag and dictionary label keep their earlier values.
   */
  protected void initializePage()
  {
    VxxtTRACE.out("SearchObjectPage1->initializePage");

    RedoLogFileEntry[] redoLogFileEntries = null;

    try
    {
      redoLogFileEntries = m_searchObject.getRedoLogFileEntries();
      RedoLogCriteriaEntry redoLogCriteria = m_searchObject.getRedoLogCriteria();
      m_useSameRedoLogFiles = redoLogCriteria.useSameRedoLogFiles;
      setDictionaryDisplay(redoLogCriteria.dictType, redoLogCriteria.dictName);
    }
    catch (VboInsufficientInitException vbie)
    {
      VxxtTRACE.out(
        "SearchObjectPage1.initializePage: VboInsufficientInitException"
          + vbie.necessaryInit,
        15);
    }

    // A new list and data source are made on each call, so the table reflects only the latest
    // entries.
    m_redoLogFilesList = new RedoLogFilesList();
    m_redoLogFilesDS = new RedoLogFilesDS();
    m_redoLogFilesDS.populate(redoLogFileEntries, m_redoLogFilesList);

    String[] columnHeaderStrings = m_redoLogFilesDS.getColumnHeaderStrings();

    m_columnHeaderDataSourceDefault = new ArrayOneDDataSource(
      columnHeaderStrings);

    // Removes the old table and bottom panel so that repeated calls do not stack components in the
    // BorderLayout.
    if (m_scrollBox != null)
    {
      m_redoLogPanel.remove(m_scrollBox);

      m_redoLogPanel.remove(m_bottomPanel);
    }

    m_redoLogFilesTable = new SpreadTable(
      m_redoLogFilesDS,
      m_columnHeaderDataSourceDefault,
      null);
    LWLabel redoLogFiles = new LWLabel(MsgStr.getMessage("6008"));
    redoLogFiles.setLabelFor(m_redoLogFilesTable.getGrid());
    ((LWComponent) m_redoLogFilesTable.getGrid())
      .setToolTipValue(GridToolTipClient.getToolTipClient());

    // Sets widths for the five columns, indexes 0 to 4.
    m_redoLogFilesTable.setColumnWidth(0, 250);
    m_redoLogFilesTable.setColumnWidth(1, 160);
    m_redoLogFilesTable.setColumnWidth(2, 160);
    m_redoLogFilesTable.setColumnWidth(3, 80);
    m_redoLogFilesTable.setColumnWidth(4, 80);

    // The grid takes the look of the column header
    Appearance appearance = m_redoLogFilesTable.getColumnHeader()
      .getAppearance();
    // Uses a single appearance for every grid cell, copied from the column header, and matches the
    // grid background to it.
    SingleAppearanceManager sam = new SingleAppearanceManager();
    sam.setAppearance(appearance);
    m_redoLogFilesTable.getGrid().setAppearanceManager(sam);
    ((LWComponent) m_redoLogFilesTable.getGrid()).setBackground(appearance
      .getBackground());

    m_scrollBox = new TableScrollBox(m_redoLogFilesTable, 0, 0);

    m_redoLogPanel.add("North", m_labelIntroduction);
    m_redoLogPanel.add("Center", m_scrollBox);
    m_redoLogPanel.add("South", m_bottomPanel);
    // Lays out the panel again after its children have changed.
    m_redoLogPanel.validate();
  }

  /**
   * Before the page is built, refreshes the cache from the search object; after that, returns the
   * cached flag without asking. On failure it shows an alert and returns the previous cached
   * value.
   */
  public boolean isUseSameRedoLogFiles()
  {
    if (m_redoLogFilesTable == null || m_redoLogFilesDS == null)
    {
      try
      {
        m_useSameRedoLogFiles = m_searchObject.isUseSameRedoLogFiles();
      }
      catch (VboInsufficientInitException vbie)
      {
        AppAlert alert = new AppAlert(
                                ((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
                                0,
                                1);
        alert.setMessage(MsgStr.getMessage("6283"));
        alert.runAlert();
      }
    }

    return m_useSameRedoLogFiles;
  }

  /**
   * Calls create() before placing getComponent() as the page's only child through SharedGBL.
   */
  protected void onCreatePage()
  {
    VxxtTRACE.out("SearchObjectPage1->onCreatePage");
    setLayout(new SharedGBL());
    EwtContainer ec = new EwtContainer();
    ec.setLayout(new GridBagLayout());

    create();

    SharedGBL.addComponent(
      this,
      getComponent(),
      18,
      1,
      1,
      1,
      0,
      0,
      new Insets(0, 0, 0, 0),
      0,
      0,
      1.0,
      1.0,
      null);
  }

  /**
   * show() blocks because the dialog is modal, so the choice is read only after it closes and only
   * when OK was pressed.
   */
  private void onPressedChangeDictionaryBtn()
  {
    ChangeDictionaryDialog chgd = new ChangeDictionaryDialog(
      ((SearchObjectPropertySheet) getPS()).getBufferedFrame(),
      m_searchObject);
    chgd.setModal(true);
    chgd.show();
    if (chgd.isOkPressed())
    {
      setDictionary(chgd.getDictionaryOption(), chgd.getDictionaryFileName());
    }
  }

  /**
   * After OK, reloads the table from the search object, sets the flag, copies the file time range
   * to page 0, and marks the sheet modified.
   */
  private void onPressedChangeRedoLogFilesBtn()
  {
    ChangeRedoLogFilesDialog chg = new ChangeRedoLogFilesDialog(
      ((SearchObjectPropertySheet) getPS()).getBufferedFrame(),
      m_searchObject);
    chg.setModal(true);
    chg.show();
    if (chg.isOkPressed())
    {
      // Must come before the flag is set, because initializePage overwrites m_useSameRedoLogFiles
      // from the criteria.
      initializePage();
      m_useSameRedoLogFiles = true;
      SearchObjectPropertySheet magp = (SearchObjectPropertySheet)getPS();
      try
      {
        // Date(long) reads each value as milliseconds since the epoch. If the search object
        // throws, page 0 keeps its old range, yet the sheet is still marked modified.
        Date pageStartDate = new Date(m_searchObject.getRedoLogBeginTime());
        Date pageStopDate = new Date(m_searchObject.getRedoLogEndTime());
        magp.getPropertyPage0().setTimeRange(pageStartDate, pageStopDate);
      }
      catch (VboInsufficientInitException vbie)
      {
        VxxtTRACE.out(
          "SearchObjectPage1.initializePage: VboInsufficientInitException"
            + vbie.necessaryInit,
          15);
      }
      getPS().setModified(true);
    }
  }

  /**
   * Points the sheet's help at this page's topic each time the page becomes active.
   */
  public void onSetActive()
  {
    super.onSetActive();

    ((LWComponent) getPS()).setHelpBook("master");
    ((LWComponent) getPS()).setHelpTopic("LMViewerRedoLogFilesPropertyPage");
  }

  /**
   * The label is updated and the sheet marked modified even when writing to the search object
   * fails and an alert is shown.
   */
  public void setDictionary(int dictType, String source)
  {
    try
    {
      m_searchObject.setDictType(dictType);
      m_searchObject.setDictName(source);
    }
    catch (VboInsufficientInitException vbie)
    {
      AppAlert alert = new AppAlert(
                              ((SearchObjectPropertySheet)getPS()).getBufferedFrame(),
                              0,
                              1);
      alert.setMessage(MsgStr.getMessage("6283"));
      alert.runAlert();
    }

    setDictionaryDisplay(dictType, source);

    getPS().setModified(true);
  }

  /**
   * Does nothing, not even update the cached type and name, until create() has built the label.
   */
  private void setDictionaryDisplay(int dictType, String source)
  {
    if (m_labelDictionaryOption != null)
    {
      m_dictType = dictType;
      m_dictName = source;
      // For example, type 2 with name "x" shows message 6147 with "x" as its argument; types 1 and
      // 3 show fixed messages, and any other value, including -1, shows message 6304.
      switch (m_dictType)
      {
        case 1 :
          m_labelDictionaryOption.setText(MsgStr.getMessage("6146"));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption
            .getPreferredSize());
          break;
        case 2 :
          Object[] args = new Object[1];
          args[0] = m_dictName;
          m_labelDictionaryOption.setText(MsgStr.getMessage("6147", args));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption
            .getPreferredSize());
          break;
        case 3 :
          m_labelDictionaryOption.setText(MsgStr.getMessage("6148"));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption
            .getPreferredSize());
          break;
          
        default :
          m_labelDictionaryOption.setText(MsgStr.getMessage("6304"));
          m_labelDictionaryOption.setSize(m_labelDictionaryOption
            .getPreferredSize());
      }
    }
  }

  /**
   * Narrows the generic object to a SearchObject before storing it.
   */
  public void setObject(VboObject object)
  {
    m_searchObject = SearchObjectHelper.narrow(object);
  }

  protected void updateObject()
  {
  }

}
