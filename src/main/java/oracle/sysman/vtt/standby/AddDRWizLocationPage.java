/*
 * Lets the user choose where each datafile and the controlfile go for a standby database, either
 * by typing a base location and a real location that are put in front of each file name, or by
 * editing a three-column table by hand. onSetActive rebuilds the table from the backend job
 * object's renamed-file list, with one row per datafile and one final row for the controlfile.
 * Text and focus listeners on the location fields keep the TO and REAL columns in step with those
 * fields. wizardValidatePage checks the fields and every row, then hands the renamed datafiles,
 * controlfile names, file pairs and archive destination to the backend object and the wizard. The
 * REAL column and the base location are held in fields across page changes, so they can be put
 * back when the page returns.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizLocationPage extends StandbyWizardPage implements ItemListener, TextListener, TableRowSelectListener, TableEditListener, ComponentListener, FocusListener, KeyListener
{
  private boolean m_keydown = false;
  private GridBagLayout gbl = new GridBagLayout();
  private SpreadTable locationSpreadTable = null;
  private LWLabel nlsLabel = null;
  /**
   * Filled from the backend in onSetActive; its length plus one (the controlfile row) is the
   * table's row count.
   */
  private VborDatafileItem[] datafileItemList;
  private VboStandbyImageCopy vboObj;
  private AddDRWizObject vtoObj;
  /**
   * The instance built in createTable is only a placeholder; onSetActive swaps in one sized to the
   * real file count.
   */
  private ArrayTwoDDataSource datasource = null;
  private ArrayOneDDataSource chds = null;
  private LWTextField originalNameField = null;
  private LWTextField newNameField = null;
  private LWTextField realNameField = null;
  /**
   * Guards setColumnsWidth so widths are set only once; onSetActive clears it whenever the data
   * source is swapped.
   */
  private boolean m_bColumnWidthResized = false;
  private LWCheckbox defaultChkbox;
  private LWCheckbox customizeChkbox;
  private LWTextField baseLocationField;
  private LWTextField realLocationField;
  private LWTextField sadLocationField;
  private LWLabel sadLocationLbl;
  /**
   * Last text of the base and real fields; onDefaultChkbox reapplies them to the rows only when
   * they are not null.
   */
  private String baseLocation = null;
  private String realLocation = null;
  private boolean useBaseLocation;
  private boolean warnedAboutLocation = false;
  private String controlfileName = null;
  /**
   * Bare file name for each table row, indexed like the rows, with the controlfile name in the
   * last slot.
   */
  private String[] fileNameList = null;
  /**
   * Snapshot of the TO and REAL columns taken when custom mode is left; a null first element means
   * no snapshot since the arrays were last allocated.
   */
  private String[] customizeLocationList = null;
  private String[] customizeRealLocationList = null;
  /**
   * REAL column (controlfile row included) kept across page changes; onSetActive cleared it when
   * the page is reinitialised.
   */
  private String[] saveRealLocationList = null;
  /**
   * Column indexes into the table's data source.
   */
  public static final int FROM_LOCATION = 0;
  public static final int TO_LOCATION = 1;
  public static final int REAL_LOCATION = 2;
  /**
   * Set when the real location field gains focus; while true, each edit of the real location is
   * copied into the archive destination field.
   */
  private boolean startEqual;
  private boolean useOS = false;
  /**
   * Holds the base location text while copy mode clears that field, and is written back once the
   * page is shown outside copy mode.
   */
  private String saveToLocation;

  /**
   * Builds the widgets only; vboObj stays null until the three-argument constructor or setObject
   * supplies it, and onSetActive uses it without a null check.
   */
  public AddDRWizLocationPage(String title, AddDRWiz wiz)
  {
    super(new EwtContainer(), title, wiz, 0);   
    suppressImage();
    this.setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3204", false));    
    Create("", "2059");
    addContent();
    EwtContainer w = (EwtContainer) this.getContent();
    w.setHelpBook("master");
    w.setHelpTopic("standby_DRWiz_DataFileCopyLocation");

  }

  /**
   * Delegates to the two-argument constructor for the UI, then binds the wizard object and its
   * backend object.
   */
  public AddDRWizLocationPage(String title, AddDRWiz wiz, AddDRWizObject obj)
  {
    this(title, wiz);
    vtoObj = obj;
    vboObj = obj.getBackendObject();
  }

  /**
   * Stacks the intro text, the two mode checkboxes, the base and real location fields (indented
   * under the default choice), the file table in a scroll box, and the archive destination label
   * and field in one GridBagLayout container.
   */
  private void addContent()
  {
    EwtContainer mainContainer = new EwtContainer(new BorderLayout());

    EwtContainer contentContainer = new EwtContainer();
    contentContainer.setLayout(gbl);
    mainContainer.add(contentContainer, BorderLayout.CENTER);

    EwtContainer nestedContainer = new EwtContainer();
    nestedContainer.setLayout(gbl);

    String lbl = VxxUtil.stbyMsgBundle.getMessage("3205", false);
    LWComponent component = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), lbl);
    VxxUtil.addComponent(contentContainer, component, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.6);

    // Sharing one group makes the default and customize checkboxes mutually exclusive, with
    // default starting selected.
    LWCheckboxGroup checkboxgroup = new LWCheckboxGroup();
    defaultChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3206", false), checkboxgroup, true);
    defaultChkbox.addItemListener(this);
    VxxUtil.addComponent(contentContainer, defaultChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);

    lbl = VxxUtil.stbyMsgBundle.getMessage("3209", false);
    LWLabel baseLbl = new LWLabel(lbl);
    VxxUtil.addComponent(contentContainer, baseLbl, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 35, 5, 10), 0, 0, 0.0, 0.0);

    baseLocationField = new LWTextField();
    // The text listener rewrites a table column on each change; the focus listener adds a missing
    // trailing separator when the field loses focus.
    baseLocationField.addTextListener(this);
    baseLocationField.addFocusListener(this);
    VxxUtil.addComponent(contentContainer, baseLocationField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
    baseLbl.setLabelFor(baseLocationField);

    lbl = VxxUtil.stbyMsgBundle.getMessage("3208", false);
    LWLabel realLbl = new LWLabel(lbl);
    VxxUtil.addComponent(contentContainer, realLbl, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 35, 5, 10), 0, 0, 0.0, 0.0);

    realLocationField = new LWTextField();
    realLocationField.addTextListener(this);
    realLocationField.addFocusListener(this);
    VxxUtil.addComponent(contentContainer, realLocationField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
    realLbl.setLabelFor(realLocationField);

    customizeChkbox = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3207", false), checkboxgroup, false);
    customizeChkbox.addItemListener(this);
    VxxUtil.addComponent(contentContainer, customizeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);

    createTable();
    ScrollBox scrollBox = new ScrollBox(locationSpreadTable, 0, 0);
    VxxUtil.addComponent(contentContainer, scrollBox, 10, 1, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 5), 0, 0, 1.0, 1.0);

    lbl = VxxUtil.stbyMsgBundle.getMessage("3240", false);
    component = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), lbl);
    VxxUtil.addComponent(contentContainer, component, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.3);

    sadLocationLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3241", false));
    VxxUtil.addComponent(contentContainer, sadLocationLbl, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(5, 10, 5, 10), 0, 0, 0.0, 0.0);

    sadLocationField = new LWTextField();
    // Only a focus listener is attached, so edits to the archive destination never touch the
    // table.
    sadLocationField.addFocusListener(this);
    VxxUtil.addComponent(contentContainer, sadLocationField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 0, 0, 1.0, 0.0);
    sadLocationLbl.setLabelFor(sadLocationField);

    addToPage(mainContainer);
  }

  /**
   * Appends whichever separator the text already holds, testing '/' first, then '\\', then ']';
   * for example "/u01/stby" becomes "/u01/stby/". Text with no separator is left as is, so
   * properlyTerminated stays false and validation later rejects it.
   */
  private void addTerminator(LWTextField field)
  {
    VxxtTRACE.out("AddDRWizLocationPage:addTerminator()");
    
    String text = field.getText();
    if ( text.indexOf('/') != -1 ) {
      field.append("/");
    }
    else if ( text.indexOf('\\') != -1 ) {
      field.append("\\");
    }
    else if ( text.indexOf(']') != -1) {
      field.append("]");
    }
  }

  public void cellEdited(TableEvent te)
  {
    te.getColumn();
  }

  public void cellEditing(TableEvent te)
  {
  }

  public void componentHidden(ComponentEvent componentevent)
  {
  }

  public void componentMoved(ComponentEvent componentevent)
  {
  }

  public void componentResized(ComponentEvent componentevent)
  {
    // Widths are set on resize because the grid can have no usable inner width while the page is
    // first built.
    Object source = componentevent.getSource();
    if (source == locationSpreadTable)
      setColumnsWidth();
  }

  public void componentShown(ComponentEvent componentevent)
  {
    super.componentShown(componentevent);
  }

  private void createTable()
  {
    // A fixed 3 by 10 placeholder lets the table exist during layout before the real file list is
    // known.
    int cols = 3;
    int rows = 10;

    String columnHeaders[] = new String[cols];
    columnHeaders[0] = VxxUtil.stbyMsgBundle.getMessage("3200", false);
    columnHeaders[1] = VxxUtil.stbyMsgBundle.getMessage("3201", false);
    columnHeaders[2] = VxxUtil.stbyMsgBundle.getMessage("3202", false);

    chds = new ArrayOneDDataSource(columnHeaders);
    datasource = new ArrayTwoDDataSource(cols, rows);
    locationSpreadTable = new SpreadTable(datasource, chds, null);
  }

  /**
   * Puts the page in default-location mode with the table locked; the base field is left alone
   * here because onSetActive and onDefaultChkbox enable it depending on copy mode.
   */
  private void enableControls()
  {
    defaultChkbox.setEnabled(true); 
    realLocationField.setEnabled(true);

    customizeChkbox.setEnabled(true);
    locationSpreadTable.setEnabled(false);
  }

  public void focusGained(FocusEvent fe)
  {
    // Records whether the archive destination currently tracks the real location: equal once one
    // trailing separator is dropped, or empty. Example: real "/u02/stby/" and destination
    // "/u02/stby" give true.
    Object component = fe.getComponent();
    if (component == realLocationField)
    {
      String realLocText = removeTerminator(realLocationField.getText());
      String sadLocText = removeTerminator(sadLocationField.getText());

      if (realLocText.equals(sadLocText) || (sadLocationField.getTextLength() == 0))
      {
        startEqual = true;
      }
      else
        startEqual = false;
    }
  }

  public void focusLost(FocusEvent fe)
  {
    Object component = fe.getComponent();
    // Table editors copy their text into the focused cell; the location fields only act when
    // non-empty and missing a trailing separator.
    if (component == newNameField)
    {
      lostFocusNewNameField();
    }
    else if (component == realNameField)
    {
      lostFocusRealNameField();
    }
    else if (component == baseLocationField)
    {
      if (baseLocationField.getTextLength() != 0)
      {
        if (!properlyTerminated(baseLocationField.getText()))
        {
          addTerminator(baseLocationField);
          baseLocation = baseLocationField.getText();
          // Each row becomes base plus file name, for example "/u01/stby/" and "system01.dbf" give
          // "/u01/stby/system01.dbf"; the last row gets the controlfile name.
          for (int i = 0; i < datasource.getRowCount(); i++)
            datasource.setData(TO_LOCATION, i, baseLocationField.getText() + fileNameList[i]);
        }
      }
    }
    else if (component == realLocationField)
    {
      if (realLocationField.getTextLength() != 0)
      {
        if (!properlyTerminated(realLocationField.getText()))
        {
          addTerminator(realLocationField);
          realLocation = realLocationField.getText();
          for (int i = 0; i < datasource.getRowCount(); i++)
            datasource.setData(REAL_LOCATION, i, realLocationField.getText() + fileNameList[i]);
        }
      }
    }
  }

  private String getFileNameFromPath(String path)
  {
    // Takes the text after the last '/', '\\' or ']', whichever comes latest; with none present
    // maxval is -1 and the whole string is returned. Example: "/u01/oradata/sys01.dbf" gives
    // "sys01.dbf".
    int s = path.lastIndexOf('/');
    int b = path.lastIndexOf('\\');
    int bb = path.lastIndexOf(']');
    int maxval = Math.max(s, b);
    maxval = Math.max(maxval, bb);

    return path.substring(maxval+1);
  }

  protected VboObject getObject()
  {
    return vboObj;
  }

  private String getPathNameFromPath(String path)
  {
    // Returns the text before the last separator, without the separator itself, or the whole path
    // when there is none; "/u01/a.dbf" gives "/u01".
    int s = path.lastIndexOf('/');
    int b = path.lastIndexOf('\\');
    int bb = path.lastIndexOf(']');
    int maxval = Math.max(s, b);
    maxval = Math.max(maxval, bb);
    if (maxval == -1)
      return path;
    else
      return path.substring(0, maxval);
  }

  protected void initializePage()
  { 
    VxxtTRACE.out("AddDRWizLocationPage():initializePage()");
    // An init failure is reported and traced, but the controls are still enabled afterwards.
    try
    {
      vboObj.isCreating();
      vboObj.init(1);
    }
    catch (VboInitFailureException inex)
    {
      VxxUtil.displayExceptionBox(m_Wiz, inex);
      VxxtTRACE.stackTrace(inex);
    }

    enableControls();
  }

  public void itemResized(HeaderEvent headerevent)
  {
  }

  public void itemResizing(HeaderEvent headerevent)
  {
  }

  public void itemStateChanged(ItemEvent ie)
  {
    // Both checkboxes are routed here; the customize handler also does work when its state turns
    // false, so leaving custom mode is handled too.
    Object source = ie.getSource();
    if (source == defaultChkbox)
    {
      onDefaultChkbox();
    }
    else if (source == customizeChkbox)
    {
      onCustomizeChkbox();
    }
  }

  public void keyPressed(final KeyEvent keyEvent)
  {
    // Ctrl+Tab and Shift+Tab are both consumed and move focus forward out of the component; a
    // plain Tab is not handled here. Only the two table editors register this listener.
    if(keyEvent.getKeyCode() == KeyEvent.VK_TAB) 
    {
      if ((keyEvent.getModifiers() & KeyEvent.CTRL_MASK) > 0) 
      {
        keyEvent.consume();
        keyEvent.getComponent().transferFocus();
        
      } 
      else if ((keyEvent.getModifiers() & KeyEvent.SHIFT_MASK) > 0) 
      {
        keyEvent.consume();
        keyEvent.getComponent().transferFocus();
      }
    }
  }

  private void keyPressedNewNameField()
  {
  }

  private void keyPressedRealNameField()
  {
  }

  public void keyReleased(KeyEvent keyevent)
  {
  }

  public void keyTyped(KeyEvent keyevent)
  {
    // Routes typing in the two table editors to their handlers, which currently do nothing.
    Object component = keyevent.getComponent();
    if (component == newNameField)
    {
      keyPressedNewNameField();
    }

    else if (component == realNameField)
    {
      keyPressedRealNameField();
    }
  }

  private void lostFocusNewNameField()
  {
    // Writes the editor text into whichever cell holds the grid's focus, so it relies on that
    // still being the cell that was edited when focus left.
    Grid g = locationSpreadTable.getGrid();
    Cell focusped = g.getFocusCell();
    g.getDataSource().setData(focusped.column, focusped.row, newNameField.getText());
  }

  private void lostFocusRealNameField()
  {
    Grid g = locationSpreadTable.getGrid();
    Cell focusped = g.getFocusCell();
    g.getDataSource().setData(focusped.column, focusped.row, realNameField.getText());
  }

  protected void onChangedTableRowSelection()
  {
  }

  private void onCustomizeChkbox()
  {
    // On leaving custom mode, the hand-edited TO and REAL columns are saved so a later return to
    // custom mode can restore them, and an information message is shown.
    if (!customizeChkbox.getState())
    {
      for (int i=0; i<datasource.getRowCount(); i++)
      {
        customizeLocationList[i] = (String) datasource.getData(TO_LOCATION, i);
        customizeRealLocationList[i] = (String) datasource.getData(REAL_LOCATION, i);
      }
      runInfo(null, VxxUtil.stbyMsgBundle.getMessage("3250", false));
    }
    else
    {
      // Entering custom mode locks both location fields and unlocks the table for direct edits.
      useBaseLocation = false;
      baseLocationField.setEnabled(false);
      realLocationField.setEnabled(false);
      locationSpreadTable.setEnabled(true);
      // Element 0 serves as the marker: the arrays are newly allocated in onSetActive, so a null
      // first entry means nothing has been saved since then.
      if (customizeLocationList[0] != null)
      {
        for (int i=0; i<datasource.getRowCount(); i++)
        {
          datasource.setData(TO_LOCATION, i, customizeLocationList[i]);
        }
      }
      if (customizeRealLocationList[0] != null)
      {
        for (int i=0; i<datasource.getRowCount(); i++)
        {
          datasource.setData(REAL_LOCATION, i, customizeRealLocationList[i]);
        }
      }
    }
  }

  private void onDefaultChkbox()
  {
    // Only the selected state is acted on; deselection is handled through the customize checkbox.
    if (defaultChkbox.getState())
    {
      useBaseLocation = true;
      // In copy mode the base location stays disabled because the TO column is hidden.
      if(((AddDRWiz) m_Wiz).getCopyMode())      
        baseLocationField.setEnabled(false); 
      else
        baseLocationField.setEnabled(true); 

      realLocationField.setEnabled(true);
      locationSpreadTable.setEnabled(false);
      for (int i=0; i<datasource.getRowCount(); i++)
      {
        // A null remembered location leaves that column's current values, such as customized
        // entries, unchanged.
        if (baseLocation != null)
          datasource.setData(TO_LOCATION, i, baseLocation + fileNameList[i]);
        if (realLocation != null)
          datasource.setData(REAL_LOCATION, i, realLocation + fileNameList[i]);
      }
    }
  }

  public void onPreviousPage()
  { 
    VxxtTRACE.out("AddDRWizLocationPage:onPreviousPage()");
    
    // Saves the table to the backend without any validation so the values survive going back.
    if (vboObj == null)
      return;
    // The last row is the controlfile; the rest are datafiles. With 4 datafiles, rows is 5, the
    // arrays have length 4 and the controlfile sits at index 4.
    int rows = datasource.getRowCount();
    
    ((VborCreateJobObject) vboObj).setNewControlfileLocation((String) datasource.getData(TO_LOCATION, rows-1));
    String[] newNames = new String[rows-1];
    String[] origNames = new String[rows-1];
    boolean[] selected = new boolean[rows-1];
    for (int i=0; i<rows-1; i++)
    {
      newNames[i] = (String) datasource.getData(TO_LOCATION, i); 
      origNames[i] = (String) datasource.getData(FROM_LOCATION, i); 
      selected[i] = true;
    }
    ((VborCreateJobObject) vboObj).addRenamedDatafiles(origNames, newNames, selected);

    //remember the REAL_LOCATION names in case user changes panes
    saveRealLocationList = new String[rows]; 
    for (int i=0; i<rows; i++)
    {
      // Saves every REAL entry, the controlfile row included, so onSetActive can restore them by
      // row index.
      saveRealLocationList[i] = (String) datasource.getData(REAL_LOCATION, i); 
    }
 }

  public void onSetActive()
  {
    VxxtTRACE.out("AddDRWizLocationPage:onSetActive()");
    super.onSetActive();
    
    int rows;

    // Initial focus follows the active mode: real location in copy mode, base location otherwise,
    // or the table when customizing.
    if (defaultChkbox.getState()) 
    {
       if(((AddDRWiz) m_Wiz).getCopyMode() )
        setInitialFocus(realLocationField);
       else
        setInitialFocus(baseLocationField);
    }
    else 
    {
       setInitialFocus(locationSpreadTable); 
    }

  
    try
    {
      // On a fresh initialisation the job defaults are reset and all location text and saved REAL
      // names are dropped, so stale values from an earlier run are not reapplied.
      if (isInitNeeded())
      {
        VxxtTRACE.out("\tinit needed");
        setDefaultJobDetails();
        saveRealLocationList = null;
        baseLocationField.setText("");      
        realLocationField.setText("");      
        sadLocationField.setText("");      
      }

      datafileItemList = ((VborCreateJobObject) vboObj).getRenamedFilesList();

      // With no datafiles to copy there is nothing to place, so an error is reported and the
      // application exits.
      if (datafileItemList.length <= 0)
      {
        VxxUtil.reportError(m_Wiz, VxxUtil.stbyMsgBundle.getMessage("3358", false), 0, false);
        m_Wiz.exitApplication();
        return;
      }

      // One extra row for the controlfile: 3 datafiles give rows = 4, with the controlfile at
      // index 3.
      rows = datafileItemList.length + 1;
      datasource = new ArrayTwoDDataSource(3, rows);
      fileNameList = new String[rows];
      // Allocating new arrays discards any earlier custom snapshot, since row counts may differ.
      customizeLocationList = new String[rows];
      customizeRealLocationList = new String[rows];

      VborDatafileItem item = null;
      int i;
      for (i=0; i < datafileItemList.length; i++)
      {
        item = datafileItemList[i];
        datasource.setData(FROM_LOCATION, i, item.originalName);
        datasource.setData(TO_LOCATION, i, item.newName);

        // Saved REAL names are matched by row index, so they line up only with the file order in
        // place when they were saved.
        if ((saveRealLocationList != null) && (saveRealLocationList.length != 0))
        {

          datasource.setData(REAL_LOCATION, i, saveRealLocationList[i]);
        }
        fileNameList[i] = getFileNameFromPath(item.originalName); 
      }       
      vboObj.setStandbyType(((AddDRWiz) m_Wiz).getStbyType());
      
      controlfileName = ((VborCreateJobObject) vboObj).getControlfileName();
      // The new data source is attached only when a controlfile name exists; otherwise an error is
      // reported and the application exits.
      if (controlfileName.length() > 0)
        {
          datasource.setData(FROM_LOCATION, rows - 1, controlfileName);
          datasource.setData(TO_LOCATION, rows - 1, ((VborCreateJobObject) vboObj).getNewControlfileLocation());
          
          if ((saveRealLocationList != null) && (saveRealLocationList.length != 0))
          {
            VxxtTRACE.out("rows = " + rows);

            // After the loop, i equals datafileItemList.length, which is rows - 1, the controlfile
            // row.
            datasource.setData(REAL_LOCATION, i, saveRealLocationList[rows-1]);
        
          }
          fileNameList[rows - 1] = getFileNameFromPath(controlfileName);
          // Attaches the new data source, then installs editors for each column before widths are
          // computed.
          locationSpreadTable.setDataSources(datasource, chds, null);
          setTableProperties();
          // Clearing the flag lets setColumnsWidth recompute thirds for the new table.
          m_bColumnWidthResized = false;
          setColumnsWidth();         

          // Copy mode keeps the base text in saveToLocation, then clears and disables the field
          // and hides the TO column.
          if (((AddDRWiz) m_Wiz).getCopyMode() )
        {
            if (baseLocationField.getTextLength() != 0)
                saveToLocation = baseLocationField.getText();
            baseLocationField.setText("");    
            baseLocationField.setEnabled(false);

            locationSpreadTable.setColumnVisible(TO_LOCATION, false);
            // useOS makes validation skip the TO_LOCATION checks, since that column is hidden; it
            // is reset to false when the page is shown outside copy mode.
            useOS = true;
          }
          else
          {
            // Outside copy mode the stashed base text is put back, and the field is enabled only
            // while default mode is selected.
            if (saveToLocation != null)
            {
              baseLocationField.setText(saveToLocation);
              saveToLocation = null;
            } 
            if (defaultChkbox.getState())
              baseLocationField.setEnabled(true);
            
            locationSpreadTable.setColumnVisible(TO_LOCATION, true);
            useOS = false;
          }

       }
      else
      {
        VxxUtil.reportError(m_Wiz, VxxUtil.stbyMsgBundle.getMessage("3359", false), 0, false);
        m_Wiz.exitApplication();
      }
    }
    catch (VboInsufficientInitException inex)
    {
      VxxUtil.displayExceptionBox(m_Wiz, inex);
      VxxtTRACE.stackTrace(inex);
    }
  }

  // helper : check path string to ensure starts out with a "/", "\" or "]"
  private boolean properlyLed(final String path)
  {
    // Takes the largest of the first indexes of the three separators and requires it to be 0.
    // "/u01/" gives s = 0 and the others -1, so true; "C:\\data\\" gives b = 2, so false; "/a\\b"
    // gives max 2, so false.
    int s = path.indexOf('/');
    int b = path.indexOf('\\');
    int bb = path.indexOf(']');
    int maxval = Math.max(s, b);
    maxval = Math.max(maxval, bb);
    boolean properlyLed = false;
    if (maxval == -1)
    {
       properlyLed = false;
    } 
    else if (maxval == 0) 
    {
      properlyLed = true;
    }
    else
    {
      properlyLed = false;
    }

    return properlyLed;
  }

  // helper : check path string to ensure ends in a "/", "\" or "]"
  private boolean properlyTerminated(String path)
  {
    // True only when the latest separator is the last character: "/u01/stby/" is true, "/u01/stby"
    // is false, and an empty string gives -1, so false.
    int s = path.lastIndexOf('/');
    int b = path.lastIndexOf('\\');
    int bb = path.lastIndexOf(']');
    int maxval = Math.max(s, b);
    maxval = Math.max(maxval, bb);

    boolean properlyTerminated = false;
    if (maxval == -1)
    {
       properlyTerminated = false;
    } else if (maxval == (path.length()-1)) 
    {
      properlyTerminated = true;
    }
    else
    {
      properlyTerminated = false;
    }

    return properlyTerminated;
  }

  /**
   * Drops exactly one trailing separator: "/u01/" gives "/u01" and "/u01//" gives "/u01/"; other
   * paths come back unchanged.
   */
  private String removeTerminator(String path)
  {
    int s = path.lastIndexOf('/');
    int b = path.lastIndexOf('\\');
    int bb = path.lastIndexOf(']');
    int term = Math.max(s, b);
    term = Math.max(term, bb);

    if (term == -1)
    {
      // return without change because no terminator
      return path;
    }
     else if (term == (path.length()-1)) 
    {
      // remove last character
        return path.substring(0, path.length() - 1);
    }
    else
    {
      // return without change because terminator isnt last character
      return path;
    }
  }
    
  
  public void rowDeselected(TableEvent te)
  {
    // The row and column are read but not passed on; selection changes only call the empty hook.
    int row = te.getRow();
    int column = te.getColumn();
    onChangedTableRowSelection();
  }

  public void rowDeselecting(TableEvent te)
  {
  }

  public void rowSelected(TableEvent te)
  {
    int row = te.getRow();
    int column = te.getColumn();
    onChangedTableRowSelection();
  }

  public void rowSelecting(TableEvent te)
  {
  }

  private void setColumnsWidth()
  {
    Grid grid = locationSpreadTable.getGrid();
    // Each column gets a third of the grid's inner width, minus one pixel; an inner width of 600
    // gives 200 - 1 = 199.
    double d = (grid.getInnerSize().width / 3)-1;
    int colW = new Double(d).intValue();
    // A width of zero or less means the grid is not yet laid out, so the flag stays false and a
    // later resize tries again.
    if ((colW > 0) && (!m_bColumnWidthResized))
    {
      m_bColumnWidthResized = true;
      locationSpreadTable.setColumnWidth(FROM_LOCATION, colW);
      locationSpreadTable.setColumnWidth(TO_LOCATION, colW);
      locationSpreadTable.setColumnWidth(REAL_LOCATION, colW);
    }
  }

  private void setDefaultJobDetails()
  {
    // Sets the backend up as a custom image-copy job over datafiles with no archive selection,
    // then selects every datafile it reports as available. If a call throws, the settings after it
    // are skipped and the error is shown.
    try
    {
      (( VborBackupObject) vboObj).setBackupStrategyType("custom");
      ((VborBackupObject) vboObj).setArchiveSelType("none");
      ((VborCreateJobObject) vboObj).setObjectSelectionType("datafiles");
      ((VborCreateJobObject) vboObj).setUseImagecopy(true);
      ((VborCreateJobObject) vboObj).setUseBaseLocation(false);
      ((VboDBJobObject) vboObj).setCommitMode((byte) 0);
      ((VboDBJobObject) vboObj).setJobDescription(VxxUtil.stbyMsgBundle.getMessage("3222", false));
       
      // The available list is passed straight back as the selection, so all datafiles are
      // included.
      String[] datafiles = ((VborCreateJobObject) vboObj).getAvailableDatafiles();
    ((VborCreateJobObject) vboObj).setSelectedDatafiles(datafiles);
    }
    catch (VboInsufficientInitException inex)
    {
      VxxUtil.displayExceptionBox(m_Wiz, inex);
      VxxtTRACE.stackTrace(inex);
    }
  }

  protected void setHelp()
  {
  }

  /**
   * Same binding as the three-argument constructor, for when the object is supplied after
   * construction.
   */
  protected void setObject(AddDRWizObject obj)
  {
    vtoObj = obj;
    vboObj = obj.getBackendObject();
  }

  private void setTableProperties()
  {
    // Columns start at width 0 and the grid focus highlight is turned off; setColumnsWidth later
    // sets the real widths once the grid has a size.
    locationSpreadTable.setDefaultColumnWidth(80);
    locationSpreadTable.setVerticalSeparatorsVisible(true);
    locationSpreadTable.setHorizontalSeparatorsVisible(true);

    //for not allowing to have some blue spaces in the table
    Grid grid = locationSpreadTable.getGrid();
    grid.setDrawFocusCellHighlite(false);
    // The component listener is what lets componentResized call setColumnsWidth after layout.
    locationSpreadTable.addComponentListener(this);

    int width = 0;//initial
    locationSpreadTable.setColumnWidth(FROM_LOCATION, width);
    locationSpreadTable.setColumnWidth(TO_LOCATION, width);
    locationSpreadTable.setColumnWidth(REAL_LOCATION, width);

    locationSpreadTable.getColumnHeader();

    locationSpreadTable.addEditListener(this);
    //new name cell editing
    VtxTextFieldInputHandler textHandler = new VtxTextFieldInputHandler();
    // Each column gets its own input handler; the TO and REAL editors get focus and key listeners
    // so focusLost copies their text back into the data source.
    newNameField = (LWTextField) textHandler.getEditControl(grid, TO_LOCATION, 0);
    grid.setColumnCellInputHandler(TO_LOCATION, textHandler);
    newNameField.addFocusListener(this);
    newNameField.addKeyListener(this);

    VtxTextFieldInputHandler textHandler2 = new VtxTextFieldInputHandler();
    realNameField = (LWTextField) textHandler2.getEditControl(grid, REAL_LOCATION, 0);
    grid.setColumnCellInputHandler(REAL_LOCATION, textHandler2);
    realNameField.addFocusListener(this);
    realNameField.addKeyListener(this);

    VtxTextFieldInputHandler textHandler3 = new VtxTextFieldInputHandler();
    originalNameField = (LWTextField) textHandler3.getEditControl(grid, FROM_LOCATION, 0);
    grid.setColumnCellInputHandler(FROM_LOCATION, textHandler3);
    // The FROM column shows the primary's original names, so its editor is read-only.
    originalNameField.setEditable(false);

    locationSpreadTable.addRowSelectListener(this);
  }

  public void textValueChanged(TextEvent e)
  {
    // Every change rebuilds the whole column as location plus file name; with an empty location
    // the rows hold only bare file names.
    if (e.getSource() == baseLocationField)
    {
      baseLocation = baseLocationField.getText();
      for (int i=0; i<datasource.getRowCount(); i++)
      {
        datasource.setData(TO_LOCATION, i, baseLocation + fileNameList[i]);
      }
    }
    else if (e.getSource() == realLocationField)
    {
      realLocation = realLocationField.getText();
      for (int i=0; i<datasource.getRowCount(); i++)
      {
        datasource.setData(REAL_LOCATION, i, realLocation + fileNameList[i]);
      }
      // While the archive destination started out equal to the real location or empty, it follows
      // the real location as it is typed.
      if (startEqual)
      {
        //keep the standby archive destination location the same as real locations
        sadLocationField.setText(realLocation);
      }
    }
  }

  public void wizardValidatePage(WizardEvent we)
  {
    // Checks run in a fixed order and the first failure alerts and returns. The controlfile
    // location and control file list are handed over before the datafile rows are checked, so a
    // failure in a datafile row leaves those earlier values already set.
    if (vboObj == null)
      return;

    // check base location
  if (baseLocationField.isEnabled()) 
   {
    
    // Fields are checked only while enabled, so in custom or copy mode the per-row checks do the
    // work instead.
    if (baseLocationField.getTextLength() == 0)
    {
      runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3244", false));
      baseLocationField.requestFocus();
      return;
    }   
    
    // The path must both start and end with a separator: "/u01/stby/" passes, "u01/stby/" fails,
    // and so does "/u01/stby".
    if (!properlyTerminated(baseLocationField.getText()) ||
        !properlyLed(baseLocationField.getText()))
    {
      runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3247", false));
      baseLocationField.requestFocus();
      return;
    }
    }

    // check real locations
   if (realLocationField.isEnabled()) 
   {
    
    if (realLocationField.getTextLength() == 0)
    {
      runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3243", false));
      realLocationField.requestFocus();
      return;
    }

    if (!properlyTerminated(realLocationField.getText())||
        !properlyLed(realLocationField.getText()))
    {
      runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3247", false));
      realLocationField.requestFocus();
      return;
    }
   }

    // The archive destination is required in every mode.
    if (sadLocationField.getTextLength() == 0)
    {
      runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3249", false));
      sadLocationField.requestFocus();
      return;
    }

   
    int rows = datasource.getRowCount();
    try
    {
            
      // check controlfile locations
      String newCtlName = (String) datasource.getData(TO_LOCATION, rows-1);
      String realCtlName = (String) datasource.getData(REAL_LOCATION, rows-1);
      // useOS skips every TO column check, because that column is hidden in copy mode.
      if ((!useOS) && ((newCtlName == null) || (newCtlName.length() == 0))) 
      {
        runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3245", false)); 
        return;
      }

      if ((realCtlName == null) || (realCtlName.length() == 0)) 
      {
        runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3246", false)); 
        return;
      }

    // compare real and original locations
      String origCtlName = (String) datasource.getData(FROM_LOCATION, rows-1);      
      // The controlfile's REAL name, and in non-copy mode its TO name, must differ from the
      // original, whatever the hosts.
      if ((  (  origCtlName.equals(realCtlName)) ||
                ((!useOS) && (origCtlName.equals(newCtlName))) ))
      {
        runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3254", false)); 
        return;
      } 

      ((VborCreateJobObject) vboObj).setNewControlfileLocation(newCtlName);

      // The REAL controlfile path is passed on as a one-element control file list.
      String[] ctlfileList = new String[1];
      ctlfileList[0] = (String) datasource.getData(REAL_LOCATION, rows-1);
      ((AddDRWiz) m_Wiz).setControlFiles(ctlfileList);
	 

      // check datafile locations
      String[] newNames = new String[rows-1];
      String[] origNames = new String[rows-1];
      String[] realNames = new String[rows-1]; 
      boolean[] selected = new boolean[rows-1];
      for (int i=0; i<rows-1; i++)
      {
        origNames[i] = (String) datasource.getData(FROM_LOCATION, i);
        newNames[i] = (String) datasource.getData(TO_LOCATION, i);
       
        if ((!useOS) && ((newNames[i] == null)  ||
	    (newNames[i].length() == 0)))
       {           
          runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3245", false));
          return;
        } 

      
      realNames[i] = (String) datasource.getData(REAL_LOCATION, i);
  
      // Every datafile needs a REAL name, even in copy mode.
      if ((realNames[i] == null) || (realNames[i].length() == 0))
       {
          runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3246", false)); 
          return;
        } 

        // The same-name check for datafiles applies only when the standby and primary report the
        // same host name.
        if ((((AddDRWiz) m_Wiz).getStandby().getHostName()).equals(((AddDRWiz) m_Wiz).getPrimary().getHostName()) )        
        {
         if ( ((origNames[i].equals(realNames[i])) ||
              ((!useOS) && (origNames[i].equals(newNames[i])) )) )
         {
	  runAlert(we, VxxUtil.stbyMsgBundle.getMessage("3254", false)); 
          return;
        }
        }
        selected[i] = true;
      }
      ((VborCreateJobObject) vboObj).addRenamedDatafiles(origNames, newNames, selected);
      VxxtTRACE.out(((VborBackupObject) vboObj).getSummaryText());
    }
     catch (VboInsufficientInitException inex)
    {
      VxxUtil.displayExceptionBox(m_Wiz, inex);
      VxxtTRACE.stackTrace(inex);
      return;
    }
    //remember the junk in case user changes panes

    String[] dbFileNames = new String[2 * (rows-1)];
    // Pairs of original and real names for the datafiles only, without the controlfile; with 2
    // datafiles the array is [orig0, real0, orig1, real1].
    for (int i = 0; i < rows - 1; i++)
    {
      dbFileNames[2*i] = (String) datasource.getData(FROM_LOCATION, i); 
      dbFileNames[2*i + 1] = (String) datasource.getData(REAL_LOCATION, i); 
    }
    ((AddDRWiz) m_Wiz).setDbFileList(dbFileNames);
  
    // The REAL column, controlfile row included, is kept so onSetActive can restore it after a
    // page change.
    saveRealLocationList = new String[rows]; 
    for (int i=0; i<rows; i++)

    {
      saveRealLocationList[i] = (String) datasource.getData(REAL_LOCATION, i); 
    }
   
    ((AddDRWiz) m_Wiz).setStbyArchDest(sadLocationField.getText()); 
  }


}
