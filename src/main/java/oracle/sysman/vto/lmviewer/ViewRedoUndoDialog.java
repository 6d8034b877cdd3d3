package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyle;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vxx.VxxString;

// Modal dialog showing the SQL redo and undo statements of a spread table row.
//
// The constructor initializes the data members, builds the panels and lays
// out the dialog.
//
public class ViewRedoUndoDialog
    extends BufferedDialog
    implements ActionListener, KeyListener, WindowListener
{
  private BufferedFrame    m_parentFrame;
  private ExtractableSpreadTable   m_spreadTable;
  private Column[]         m_columns;
  private int[]            m_selectedRows;
  private GridSelection    m_gridSelection;
  private int              m_fullRowCount;
  private int              m_lastFetchedRow;
  private TabPanel         m_tabPanel;
  private CodeEditor       m_sqlRedoTextArea;
  private CodeEditor       m_sqlUndoTextArea;
  private LWLabel []       m_valueField;
  private EwtComponent     m_leftcol;
  private LWComponent      m_rightcol;
  private LWComponent      m_buttons;        // panel with prev, next, close & help buttons
  private HelpButton       m_helpButton;
  private PushButton       m_prevButton, m_nextButton, m_closeButton;
  private static String    m_sqlRedoLabel = MsgStr.getMessage("6169");
  private static String    m_sqlUndoLabel = MsgStr.getMessage("6170");

  //=========================================================================
  // constructor
  //=========================================================================
  public ViewRedoUndoDialog(BufferedFrame                 parentFrame,
                            ExtractableSpreadTable spreadTable,
                            Column[]                      columns)
  {
    super(parentFrame,
          MsgStr.getMessage("6035"),
          true);    // modal

    // Initialize data members
    m_parentFrame         = parentFrame;
    m_spreadTable         = spreadTable;
    m_columns             = columns;

    setHelpBook("master");
    setHelpTopic("LMViewerViewRedoUndoDialogBox");

    // Get needed info from the table (e.g. the full row selection).

    getTableInformation();

    // Layout the View Redo/Undo dialog
    layoutDialog();

    addWindowListener(this);
    addKeyListener(this);
  }

  //=========================================================================
  // Public methods
  //=========================================================================

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_closeButton)
    {
      onClose();
    }

    else if (e.getSource() == m_nextButton)
    {
      // Next is only enabled when another row follows, so m_lastFetchedRow + 1 stays below
      // m_fullRowCount.
      getRowContents(m_lastFetchedRow + 1);

      // update the default button
      if (m_lastFetchedRow == 0)
      {
        m_prevButton.setDefault(false);
        m_nextButton.setDefault(true);
      }
      else if (m_lastFetchedRow + 1 == m_fullRowCount)
      {
        m_nextButton.setDefault( false);
        m_prevButton.setDefault(true);
      }
      else
      {
        m_nextButton.setDefault(true);
        m_prevButton.setDefault(false);
      }

    }

    else if (e.getSource() == m_prevButton)
    {
      // Prev is only enabled when m_lastFetchedRow is above 0, so the index never goes negative.
      getRowContents(m_lastFetchedRow - 1);

      // On the first row Next becomes the default; elsewhere Prev stays the default after moving
      // back.
      if (m_lastFetchedRow == 0)
      {
        m_prevButton.setDefault(false);
        m_nextButton.setDefault(true);
      }
      else if (m_lastFetchedRow + 1 == m_fullRowCount)
      {
        m_nextButton.setDefault(false);
        m_prevButton.setDefault(true);
      }
      else
      {
        m_nextButton.setDefault(false);
        m_prevButton.setDefault(true);
      }
    }
  }

  //=========================================================================
  // Private methods
  //=========================================================================

  /**************************************************
   *
   * Build button panel at the bottom of the view redo/undo dialog that
   *  includes 'Prev', 'Next', 'Close' and 'Help' buttons.
   **************************************************/

  private void buildButtonPanel()
  {
    // Create panel with 2 buttons: prev, next
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.setLayout(new VtxButtonRowLayout());

    m_prevButton = new PushButton(MsgStr.getMessage("6036"));
    buttonBar.add(m_prevButton);
    m_prevButton.addActionListener(this);

    m_nextButton = new PushButton(MsgStr.getMessage("6037"));
    buttonBar.add(m_nextButton);
    m_nextButton.addActionListener(this);

    Container buttons1Panel = new LWComponent();
    buttons1Panel.setLayout(new BorderLayout());
    buttons1Panel.add("Center", buttonBar);

    // Create separator panel and add it above buttons panel
    EwtComponent buttons2Panel = new EwtComponent();
    buttons2Panel.setLayout(new BorderLayout());

    FixedBorderPainter bp = new FixedBorderPainter(
                               new ThreeDSeparatorPainter(true,true,false),
                                    7,5,7,5);
    buttons2Panel.setBorderPainter(bp);

    // Create panel with Help button and Close button
    VtxButtonPanel buttons3Panel = new VtxButtonPanel();

    buttons3Panel.setShowSeparator(false);

    m_closeButton = buttons3Panel.add(MsgStr.getMessage("6004"));

    m_helpButton = (HelpButton)buttons3Panel.add(new HelpButton());

    m_closeButton.setLeftmost(true);
    m_closeButton.setRightmost(true);

    // Add action listeners
    m_closeButton.addActionListener(this);

    LWComponent buttons4Panel = new LWComponent();
    buttons4Panel.setLayout(new BorderLayout());
    buttons4Panel.add("South", buttons3Panel);

    // Create panel with 3 panels inside.
    m_buttons = new LWComponent();
    m_buttons.setLayout(new BorderLayout());
    m_buttons.add("North", buttons1Panel);
    m_buttons.add("Center", buttons2Panel);
    m_buttons.add("South", buttons4Panel);

    // Deal with default button

    if (m_fullRowCount == 1)
    {
      // Then only the Close button is default.
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(false);
      m_nextButton.setDefault(false);
      m_closeButton.setDefault(true);
    }
    else if (m_lastFetchedRow + 1 == m_fullRowCount)
    {
      // It's at end, so Prev button needs to be default.
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(true);
      m_nextButton.setDefault(false);
      m_closeButton.setDefault(false);
    }
    else
    {
      // Not at end, so Next button needs to be default.
      m_helpButton.setDefault(false);
      m_prevButton.setDefault(false);
      m_nextButton.setDefault(true);
      m_closeButton.setDefault(false);
    }
  }

  /**************************************************
   *
   * Creates the title label and the empty value label for a column other
   *  than SQL_REDO and SQL_UNDO.
   **************************************************/

  private void createField(String        colName,
                           int           pos)    // 0-based
  {
    if (colName == null)
      colName = "";

    // The label is given a trailing colon, so a null name is shown as ":" alone.
    m_leftcol.add(new LWLabel(colName + ":", 1));

    // The value starts empty; getRowContents fills it for the current row.
    m_valueField[pos] = new LWLabel("");

    m_rightcol.add(m_valueField[pos]);
  }

  /**************************************************
   *
   * Gets an array of the column names as they appear in the spreadTable.
   **************************************************/

  private String[] getDisplayNames()
  {
    int      ii;
    Object   obj;

    // Get ewt grid object so we can access the column info
    Grid grid = m_spreadTable.getGrid();

    // Get column header with display names.
    OneDDataSource colHeader = ((SpreadTable)m_spreadTable)
                                    .getColumnHeader().getDataSource();

    int count = grid.getColumnCount();

    // Entries for hidden columns, or headers that are not Strings, stay null.
    String sArray[] = new String[count];

    // The loop runs over the grid's column count, which layoutDialog indexes with the same j it
    // uses for m_columns.
    for (ii=0; ii<count; ii++)
    {
      if (grid.isColumnVisible(ii))
      {
        obj = colHeader.getData(ii);

        if (obj instanceof String)
        {
          sArray[ii] = (String)obj;
        }
      }
    }

    return sArray;
  }

  /**************************************************
   *
   * Using the index passed in use the column name to identify the SQL
   *  LOBs. Take the text read and use to fill in the two panels for the SQL
   *  LOBs and take the rest of the columns and fill in the fields in the upper
   *  portion of the PanelSheet. Do this as long as that column is visible in
   *  the spread table.
   **************************************************/

  private void getRowContents(int rowToDisplay)
  {
    String colName = "";
    Object obj;

    // Get datasource with TwoDDataSource interface
    TwoDDataSource datasource = ((SpreadTable)m_spreadTable)
                                 .getGrid().getDataSource();

    for (int ii=0; ii<m_columns.length; ii++)
    {
      if (m_spreadTable.getGrid().isColumnVisible(ii))
      {
        // The index ii is used for m_columns, the grid's visibility, the data source column and
        // m_valueField alike, so these must stay in the same column order.
        colName = ((DataDescriptor)m_columns[ii]).getName();

        // Non-LOB columns go to the value fields, the SQL LOBs to the text areas.

        if (!colName.equalsIgnoreCase("SQL_REDO") &&
            !colName.equalsIgnoreCase("SQL_UNDO"))
        {
          // The field is cleared first, so a null value shows empty rather than the previous
          // row's text.
          obj = datasource.getData(ii, rowToDisplay);

          m_valueField[ii].setText("");
          if (obj instanceof String)
          {
            m_valueField[ii].setText((String)obj);
          }
        }
        else if (colName.equalsIgnoreCase("SQL_REDO"))
        {
          obj = datasource.getData(ii, rowToDisplay);

          // The text is set to a single space first, then replaced by the formatted statement
          // from SQLStringTokenizer; a null statement leaves the space.
          m_sqlRedoTextArea.setText(" ");
          if (obj instanceof String)
          {
            String s = VxxString.SQLStringTokenizer((String)obj, 0);
            m_sqlRedoTextArea.setText(s);
          }
        }
        else if (colName.equalsIgnoreCase("SQL_UNDO"))
        {
          obj = datasource.getData(ii, rowToDisplay);

          m_sqlUndoTextArea.setText(" ");
          if (obj instanceof String)
          {
            String s = VxxString.SQLStringTokenizer((String)obj, 0);
            m_sqlUndoTextArea.setText(s);
          }
        } // end else /not/ "SQL_REDO"
      } // end if column is visible in the spread table
    } //end for loop

    // Now take care of the gridSelection
    m_gridSelection.setRowSelected(m_lastFetchedRow, false);
    // The old row is deselected before m_lastFetchedRow moves, so exactly one row stays
    // highlighted in the grid. Reordering these steps would leave the previous row selected.
    m_lastFetchedRow = rowToDisplay;
    m_gridSelection.setRowSelected(m_lastFetchedRow, true);
    m_spreadTable.getGrid().scrollRowIntoView(m_lastFetchedRow);

    // Need to disable or enable the prev and next buttons.
    if (m_fullRowCount == 1)    // weird special case of only one row
    {
      m_nextButton.setEnabled(false);
      m_prevButton.setEnabled(false);
    }
    else if (m_lastFetchedRow == 0)
    {
      m_nextButton.setEnabled(true);
      m_prevButton.setEnabled(false);
    }
    else if (m_lastFetchedRow + 1 == m_fullRowCount)
    {
      m_nextButton.setEnabled(false);
      m_prevButton.setEnabled(true);
    }
    else
    {
      m_nextButton.setEnabled(true);
      m_prevButton.setEnabled(true);
    }

    // Focus goes to the text area of whichever tab is showing, so keyboard scrolling works at once
    // after navigation.
    if (m_tabPanel.getSelectedPage().getLabel().equals(m_sqlRedoLabel))
      // focus the text area of the selected tab
      m_sqlRedoTextArea.requestFocus();
    else
      m_sqlUndoTextArea.requestFocus();
  }

  /**************************************************
   *
   * Queries data model for some needed info.
   **************************************************/

  private void getTableInformation()
  {
    m_gridSelection = m_spreadTable.getGrid().getGridSelection();

    // Need to deselect the selected rows and select the row to be displayed.
    m_selectedRows = m_gridSelection.getSelectedRows();
    // The original selection is cleared here so that only the displayed row is highlighted while
    // the dialog is open; onClose puts it back.
    m_gridSelection.deselectAll();

    // The row count comes from the grid's data source, so navigation ranges over every row, not
    // just those that were selected; Next and Prev stop at 0 and m_fullRowCount - 1.
    m_fullRowCount = m_spreadTable.getGrid().getDataSource()
                                                  .getRowCount();

    // With no selection the dialog opens on row 0; with several selected rows only the first is
    // shown, and all of them are restored by onClose.
    if (m_selectedRows == null)
      m_lastFetchedRow = 0;
    else
    {
      // Use the first one only.
      m_lastFetchedRow = m_selectedRows[0];
    }
  }

  //=========================================================================
  // Methods to implement the KeyListener interface
  //=========================================================================
  public void keyPressed(KeyEvent e)
  {
    // Escape closes the dialog the same way as the Close button, restoring the table selection.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
      onClose();
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }
  //=========================================================================
  // End of KeyListener methods
  //=========================================================================

  /**************************************************
   *
   * Creates the main panel
   **************************************************/
  private void layoutDialog()
  {
    // Build an array of strings that contains the names of the columns in the
    // spread table the user selected to see.
    String[]           displayNames;

    displayNames = getDisplayNames();

    int                numberOfFields;
    int                j;

    numberOfFields = m_columns.length;
    m_valueField = new LWLabel[numberOfFields];

    // Add all of the top left field titles (like "Redo Segment Id:") and
    // add all of the top right field values (like "37") with this loop.
    m_leftcol = new EwtComponent();
    m_rightcol = new LWComponent();

    // The grid has two rows fewer than the column count because SQL_REDO and SQL_UNDO go to the
    // tabs, not the field list. This assumes both columns are present; with 5 columns, 3 field
    // rows are laid out.
    m_leftcol.setLayout(new GridLayout(numberOfFields-2, 1));
    m_rightcol.setLayout(new GridLayout(numberOfFields-2, 1));

    // Panel to hold left column of field titles
    // Adjust border
    m_leftcol.setBorderPainter(new FixedBorderPainter(0,5,0,0));

    // Hidden columns still get a label here; getDisplayNames leaves their name null, and
    // createField shows it as an empty name.
    for (j=0; j<m_columns.length; j++)
    {
      String colName = ((DataDescriptor)m_columns[j]).getName();
      if (!colName.equalsIgnoreCase("SQL_REDO") &&
         !colName.equalsIgnoreCase("SQL_UNDO"))
      {
        // The display name at index j comes from the column header, so it shows the heading from
        // the spread table rather than the descriptor name.
        createField(displayNames[j], j);
      }
    } // end for

    // Panel with left column field titles and right column field values
    Container fieldPanel = new LWComponent();
    fieldPanel.setLayout(new BorderLayout(5, 0));
    fieldPanel.add("West",   m_leftcol);
    fieldPanel.add("Center", m_rightcol);

    // Put fields panel in scroll box
    CustomScrollBox valueScrollBox = new CustomScrollBox(fieldPanel, 0, 0);

    // Now get set for the two Panel Sheets -
    TextStyleMap map = TextStyleMap.getDefault();

    // The quote style is changed on the shared default map, so string literals in both editors are
    // shown in dark gray.
    TextStyle style = map.get(TextStyleMap.QUOTE_STYLEKEY).derive(Color.darkGray);
    map.put(TextStyleMap.QUOTE_STYLEKEY, style);

    // Create tab panel and add two tabs.
    // One tab for 'SQL Redo' and one tab for 'SQL Undo'.

    m_tabPanel = new TabPanel();

    // The editors are read-only and use SQL syntax colouring; the text is filled in by
    // getRowContents.
    m_sqlRedoTextArea = new CodeEditor("", SQL.getLanguage());
    m_sqlRedoTextArea.setTextStyleMap(map);
    m_sqlRedoTextArea.setBackground(m_parentFrame.
                                    getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    m_sqlRedoTextArea.setEditable(false);
    m_sqlRedoTextArea.getAccessibleContext()
                     .setAccessibleName(m_sqlRedoLabel + ":");

    // put sqlRedoText in scroll box
    ScrollBox redoAreaScrollBox = new ScrollBox(m_sqlRedoTextArea, 0, 0);

    // The tab label must equal m_sqlRedoLabel, because getRowContents compares the selected page's
    // label with it to choose which editor gets focus.
    m_tabPanel.addPage(
                       m_sqlRedoLabel,
                       redoAreaScrollBox);

    m_sqlUndoTextArea = new CodeEditor("", SQL.getLanguage());
    m_sqlUndoTextArea.setTextStyleMap(map);
    m_sqlUndoTextArea.setBackground(m_parentFrame.
                                    getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
    m_sqlUndoTextArea.setEditable(false);
    m_sqlUndoTextArea.getAccessibleContext()
                     .setAccessibleName(m_sqlUndoLabel + ":");

    // put sqlUndoText in scroll box
    ScrollBox undoAreaScrollBox = new ScrollBox(m_sqlUndoTextArea, 0, 0);

    m_tabPanel.addPage(
                       m_sqlUndoLabel,
                       undoAreaScrollBox);

    // Create border panel to pane around tab panel
    EwtComponent textAreaBorderPanel = new EwtComponent();
    textAreaBorderPanel.setLayout(new BorderLayout());

    FixedBorderPainter bp = new FixedBorderPainter(0,5,0,5);
    textAreaBorderPanel.setBorderPainter(bp);
    textAreaBorderPanel.add("Center",m_tabPanel);

    // Build panel of buttons
    buildButtonPanel();

    EwtComponent outerBorderPanel1 = new EwtComponent();
    outerBorderPanel1.setLayout(new BorderLayout());

    FixedBorderPainter ob1 = new FixedBorderPainter(5,5,0,5);
    outerBorderPanel1.setBorderPainter(ob1);

    outerBorderPanel1.add("Center",valueScrollBox);

    EwtComponent outerBorderPanel2 = new EwtComponent();
    outerBorderPanel2.setLayout(new BorderLayout(0,7));

    FixedBorderPainter ob2 = new FixedBorderPainter(0,0,5,0);
    outerBorderPanel2.setBorderPainter(ob2);

    outerBorderPanel2.add("Center", textAreaBorderPanel);
    outerBorderPanel2.add("South", m_buttons);

    Splitter selectedInfoSplitter = new Splitter(true);
    selectedInfoSplitter.add(outerBorderPanel1);
    selectedInfoSplitter.add(outerBorderPanel2);

    // Add the splitter with the field values and the SQL tabs to the dialog.

    setLayout(new BorderLayout());
    add("Center",selectedInfoSplitter);

    // Set splitter divider ratio
    selectedInfoSplitter.setSizeRatio(0.3);

    // Fill in the contents of the current row.
    getRowContents(m_lastFetchedRow);

    // Pack the dialog and set size at 450 x 475
    pack();
    selectedInfoSplitter.requestFocus();

    // setSize after pack fixes the dialog at 450 by 475 whatever the packed size was.
    setSize(450,475);
    WindowUtils.centerWindow(this, m_parentFrame);
  }

  /**************************************************
   *
   * Reset selections and dispose of dialog/panel.
   **************************************************/

  private void onClose()
  {
    // Reset selection in table
    m_gridSelection.setRowSelected(m_lastFetchedRow,false);
    if (m_selectedRows != null)
      for (int ii=0; ii<m_selectedRows.length; ii++)
        m_gridSelection.setRowSelected(m_selectedRows[ii], true);

    // dispose the dialog
    dispose();
  }

  //=========================================================================
  // Methods to implement the WindowListener interface.
  //=========================================================================
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Closing from the window frame also goes through onClose, so the selection is restored on every
   * exit path.
   */
  public void windowClosing(WindowEvent e)
  {
    onClose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

  //=========================================================================
  // End of WindowListener interface methods
  //=========================================================================

}
