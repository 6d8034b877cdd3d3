/*
 * Drives the General property page of a table: its name, schema and tablespace, its type (standard
 * or IOT, with an optional overflow segment), and either a column grid, a defining query or an
 * object-table type with its attribute grid. onCreatePage builds the components once and fills the
 * tablespace list. initializePage then reads the VbosTable obj and pushes its state into the
 * controls. The many listener callbacks write user edits back into obj and call setModified. The
 * column grid is backed by the page's columns list, which keeps a blank last row that becomes a
 * real column on the first keystroke. Dropping columns of an existing table goes through a dialog
 * whose last settings are kept in the dropCols_ fields and written to obj.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxMixedCaseTextFieldInputHandler;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxNumericFieldInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for every control it creates, and each callback tells the sources
 * apart by comparing the event source with the fields below. A new control must therefore be
 * registered with this and also added to the matching dispatch method, or its events are silently
 * ignored.
 */
public class VtosTableGenPage extends VtoDBPropertyPage implements FocusListener, KeyListener, TextListener, ItemListener, ComponentListener, TableEditListener, TwoDDataSourceListener, ActionListener, ToolBarActionListener, GridRowSelectListener, PropertyChangeListener
{
  /**
   * Shared by every instance; all visible text, alert messages and group box titles come from it
   * through message keys.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Loaded in onCreatePage from the Vtx image bundle; yesGif is the image painted by the
   * TwoImagePainter of the boolean columns in both grids.
   */
  private Image yesGif, noGif;
  /**
   * tableImage shows tableGif or iotGif and is switched whenever the table type changes. The two
   * dropped-column images decorate marked row headers and the partially-dropped panel.
   */
  private Image tableGif, iotGif, droppedColumnGif, partiallyDroppedColumnsGif;
  private ImageCanvas tableImage;
  private LWLabel nameLabel;
  private VtxQuotedTextField nameField;
  private LWLabel schemaLabel;
  private LWChoice schemaChoice;
  private LWLabel tablespaceLabel;
  private LWChoice tablespaceChoice;
  /**
   * Created lazily the first time the drop dialog closes with OK, then reused as the header
   * painter for every row marked for deletion.
   */
  private ImagePainter droppedColumnImagePainter = null;
  private LWLabel tableLabel;
  /**
   * Standard and IOT radios exist only when bDBVersion80OrHigher; on older databases these fields,
   * overflowChkbox and useADTChkbox all stay null, and initializePage touches them only under the
   * same flag.
   */
  private LWCheckboxGroup tabletypeChkboxGrp;
  private LWCheckbox standardChkbox;
  private LWCheckbox iotChkbox;
  private LWCheckbox overflowChkbox;
  /**
   * Checked state, together with bObjectsOption, decides whether grid columns 1, 5, 8 and 9 are
   * visible; initializePage sets it when any loaded column has a datatype schema.
   */
  private LWCheckbox useADTChkbox;
  /**
   * Column layout as wired in createTable: 0 name, 1 datatype schema, 2 datatype, 3 length, 4
   * precision, 5 and 6 boolean cells, 7 default, 8 scope schema, 9 scope table. cellEditing and
   * cellEdited rely on these indexes.
   */
  private VtxSpreadTable columnTable;
  private VtxQuotedTextField columnNameField;
  private LWChoice columnDatatypeChoice;
  /**
   * Its concrete type depends on database compatibility: a plain text field at 8.2 or higher,
   * otherwise an unsigned NumberTextField.
   */
  private LWTextField  columnLengthField;
  private VtxValidatedNumberField columnPrecisionField;
  private LWTextField columnDefaultField;
  /**
   * Exists only when creating: the three radios choose between defining columns, a query, or an
   * object table. Each selection switches the card shown in columnsQueryPanel.
   */
  private LWCheckboxGroup defColsQryChkboxGrp;
  private LWCheckbox defColsChkbox, defQryChkbox;
  private CodeEditor queryTextArea;
  /**
   * CardLayout holder whose cards are "ColumnsPanel" and "ObjectTablePanel", plus "QueryPanel"
   * only in create mode.
   */
  private EwtContainer columnsQueryPanel;
  private LWChoice columnDatatypeSchemaChoice, columnScopeSchemaChoice, columnScopeTableChoice;
  private LWCheckbox objectTableChkbox;
  private EwtContainer mainColumnsQueryPanel;
  private LWChoice objectTableTypeSchemaChoice;
  private LWLabel objectTableTypeSchemaLabel;
  private LWChoice objectTableTypeNameChoice;
  private LWLabel objectTableTypeNameLabel;
  /**
   * Attribute grid of an object table: columns 2 and 4 are boolean, 3 is the default, 5 the scope
   * schema and 6 the scope table.
   */
  private VtxSpreadTable objectTableAttrsTable;
  private LWTextField attrDefaultField;
  private LWChoice attrScopeSchemaChoice, attrScopeTableChoice;
  private LWButton nestedTableButton;
  private VtxChoiceInputHandler attrScopeTableChoiceHandler;
  
  // incremented on each confirmation; odd counts show the alert, even counts silently revert the choice
  private int numErrMsgdefColsQryChkboxGrp = 0;
  /**
   * Replaced through setObject(VboObject); every read and write of table properties on this page
   * goes through it.
   */
  private VbosTable obj;
  /**
   * Source of the named SQL items ("TablespaceList", "AllUserDefinedTypesList",
   * "ObjectTablesBySchema" and others) that the page runs with obj or doSQLQuery.
   */
  private VtosSchemaSQLList sqlList;
  /**
   * Row i of columnTable is columnAtIndex(i). The list always ends with one blank placeholder
   * column, so real columns are indexes 0 to size-2.
   */
  private VbosTabColumnList columns;
  /**
   * Created only in create mode, where it wraps the definition radios and mainColumnsQueryPanel in
   * one group box.
   */
  private GroupBoxContainer m_FullPanel = null;
  private EwtContainer m_TablePanel = null;

  /**
   * Set once in the constructor by nested version checks. A connection or SQL failure there leaves
   * all three false, so the page then behaves as for the oldest version.
   */
  private boolean bDBVersion80OrHigher = false;
  private boolean bDBVersion81OrHigher = false;
  private boolean bDBVersion82OrHigher = false;
  /**
   * Computed in the constructor and recomputed in initializePage. It is also true in ASM read-only
   * mode regardless of the product option.
   */
  private boolean bObjectsOption = false; // Objects Option
  /**
   * Mirror of obj.isIOT kept by the table-type handlers; getPredefinedTypes reads it to leave the
   * LONG types out of the datatype list.
   */
  private boolean bIOT = false;
  private boolean bObjectTable = false;

  /**
   * Element i is the VbosTabColumn shown in row i of objectTableAttrsTable; the attribute data
   * source's populate call refills it from obj.
   */
  private Vector objectTableAttrs;

  private VtosTable m_vtosTable = null;
  /**
   * Set by setObject(VboObject); the next setVisiblePages call consumes it to refetch m_vtosTable
   * from the property sheet.
   */
  boolean m_bObjReinited = false;
         
  private EwtContainer partiallyDroppedColsPanel;
  /**
   * Read from obj for existing tables only. When true, the partially-dropped panel is shown
   * instead of the unused-columns panel.
   */
  private boolean hasPartiallyDroppedColumns;
  private MultiLineLabel partiallyDroppedColsLabel;
  private LWCheckbox dropColsContinueCheckbox;
  private LWCheckbox dropColsContinueCheckpointCheckbox;
  private NumberTextField dropColsContinueCheckpointRowsField;
  /**
   * Rows-per-checkpoint for continuing a partial drop. It is reset to 512 by initializePage and
   * replaced only when the field text parses as an int.
   */
  private int dropColsContinueCheckpointRows;

  private EwtContainer unusedColsPanel;
  /**
   * Count of unused columns from obj; the unused-columns panel is visible only when it is above
   * zero and no partial drop is pending.
   */
  private int numUnusedCols;
  private LWLabel unusedColsLabel;
  private LWTextField unusedColsField;
  private LWCheckbox dropUnusedColsCheckbox;
  private LWCheckbox checkpointCheckbox;
  private NumberTextField checkpointRowsField;
  /**
   * Rows-per-checkpoint for dropping unused columns, handled the same way as
   * dropColsContinueCheckpointRows.
   */
  private int checkpointRows;
  /**
   * Last choices made in the drop-columns dialog. They are passed back in on the next open, and
   * dropCols_columnsToDrop stays null until the first open, which isRowMarkedForDeletion reads as
   * no rows marked.
   */
  private boolean dropCols_markAsUnused;
  private boolean dropCols_checkpoint;
  private int dropCols_checkpointRows;
  private Vector dropCols_columnsToDrop;
  /**
   * Toolbar and its single drop-column button are created only outside reorg wizard mode;
   * processSelection and processNoSelection return early in that mode and never touch the null
   * button.
   */
  private ToolBar toolbar;
  private ToolBarButton dropColumnTBButton;
  /**
   * Two selection models on the same rows: the toolbar handler reads the single-item row header
   * selection, while showDropColumnDlg reads the multiple-row grid selection.
   */
  private HeaderSelection headerSelection;
  private MultipleRowSelection gridSelection;   
        
/**
 * Only records the objects and feature flags; components are built later in onCreatePage and
 * filled in initializePage.
 */
public VtosTableGenPage(VbosTable var_obj, VtosTable v_table)
{
  super(m_msgBundle.getMessage("3016",false), v_table);
  obj = var_obj;
  sqlList = new VtosSchemaSQLList();
  columns = new VbosTabColumnList();
  objectTableAttrs = new Vector();
  m_vtosTable = v_table;

  setReinitOnApply(true);
  bDBVersion80OrHigher = false;
  bDBVersion81OrHigher = false;
  bDBVersion82OrHigher = false;
  bObjectsOption = false;
  try
  {
    // Nested checks, so each flag implies the ones before it; for example a database at 8.1 sets
    // the 8.0 and 8.1 flags and leaves the 8.2 flag false.
    if (compareDBVersionTo("8.0")>=0)
    {
      bDBVersion80OrHigher = true;
      if (compareDBVersionTo("8.1")>=0)
      {
        bDBVersion81OrHigher = true;
        if (compareDBVersionTo("8.2")>=0)
        {
          bDBVersion82OrHigher = true;
        }
      }
    }
    // ASM read-only mode enables object features without asking the database for the Objects
    // option.
    bObjectsOption = (isASMMode() && m_vtosTable.isReadOnlyMode()) || getDBProductOption("Objects");
  }
  catch (VdbLostConnectionException lcex) {}
  catch (VdbSQLException sqlex) {}
  
  // The page hears property changes of the table object; the "_disableIotOption" property is
  // handled in handleProperyChanges.
  v_table.addPropertyChangeListener(this); 
} 

public void actionPerformed(ActionEvent ae)
{
  if(ae.getSource() == nestedTableButton)
  {
    // The nested-table button is the only ActionListener source this page registers.
    showNestedTableDlg();
  }  
}

/**
 * Runs after a cell edit is committed and refreshes the choice lists that depend on the edited
 * value. For example, after a new scope schema is chosen in column 8, column 9 lists only that
 * schema's object tables.
 */
public void cellEdited(TableEvent te)
{
  // Committing an edit resets the drop button to its no-selection state; a later row selection
  // enables it again.
  processNoSelection();

  try
  {
    // When obj computes storage values automatically, a column change requires both the initial
    // and the next extent to be recalculated.
    if (obj.isAutoCalc())
    {
      obj.setAutoRecalcInitial(true);
      obj.setAutoRecalcNext(true);
    }
  } catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
  }


  VxxtTRACE.out(te.getSource());
  if (te.getSource() == columnTable) 
  {
    int col = te.getColumn();
    int row = te.getRow();

    VbosTabColumn column = columns.columnAtIndex(row);

    // Datatype column: cellEditing had loaded the types of the row's schema, so for a predefined
    // type without a schema the list goes back to the predefined types alone.
    if (col == 2) 
    {

      boolean predefined = false;
      try
      {
        if (compareDBVersionTo("8.0")>=0)
        {
          if (compareDBVersionTo("8.1")>=0)
          {
            // The 8.0 and 8.1 thresholds pick one of three codes for isPredefinedType; the same
            // three-way choice recurs in cellEditing, deleteColumn and getPredefinedTypes.
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 815);
          }
          else
          {
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 80);
          }
        }
        else
        {
          predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 70);
        }
      } catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
       catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }

      if (predefined && column.datatypeSchema.equals(""))
      {
        String[] predefinedTypes = getPredefinedTypes();
        VtxChoiceInputHandler datatypeHandler = (VtxChoiceInputHandler) (columnTable.getGrid().getColumnCellInputHandler(2));
        datatypeHandler.setItems(predefinedTypes);
      }
    } 
    else if (col == 8)
    {
      String[] objectTables = getObjectTablesForSchema(column.scopeSchema);
      VtxChoiceInputHandler scopeTableHandler = (VtxChoiceInputHandler) (columnTable.getGrid().getColumnCellInputHandler(9));
      scopeTableHandler.setItems(objectTables);
    }
  }
  else if (te.getSource() == objectTableAttrsTable)
  {
    int col = te.getColumn();
    int row = te.getRow();

    // The attribute grid is backed by objectTableAttrs, so its row index is also the vector index.
    VbosTabColumn column = (VbosTabColumn)objectTableAttrs.elementAt(row);
    if (col == 5)
    {
      // Attribute scope schema in column 5 drives the scope table list in column 6, mirroring
      // columns 8 and 9 of the column grid.
      String[] objectTables = getObjectTablesForSchema(column.scopeSchema);
      VtxChoiceInputHandler scopeTableHandler = (VtxChoiceInputHandler) (objectTableAttrsTable.getGrid().getColumnCellInputHandler(6));
      scopeTableHandler.setItems(objectTables);
    }
  }
}

/**
 * Decides whether an edit may start. Each column branch returns to allow the edit, and any path
 * that falls through reaches the cancel at the end. Column 0 is editable for new columns or in ASM
 * mode, column 3 only for sized types such as CHAR or NUMBER, and column 4 only for NUMBER.
 */
public void cellEditing(TableEvent te)
{
  // Starting a cell edit clears the row header selection, so the toolbar handler afterwards sees
  // no selected rows.
  headerSelection.deselectAll();

  if (te.getSource() == columnTable) 
  {
    // Read-only mode blocks every cell of the column grid, whatever the column.
    if (m_vtosTable.isReadOnlyMode())
    {
      if (te instanceof Cancelable)
        ((Cancelable) te).cancel();
      return;
    }

    int col = te.getColumn();
    int row = te.getRow();

    // Rows marked for dropping in the drop dialog are frozen until the dialog unmarks them.
    if (isRowMarkedForDeletion(row))
    {
      if (te instanceof Cancelable)
         ((Cancelable) te).cancel();
      return;
    }

    VbosTabColumn column = columns.columnAtIndex(row);

    if (col == 0) 
    {
      // Any row except the blank last one counts as a selection for the drop button.
      if (row != columns.size() - 1)
      {
        processSelection(row);
      }
      if (column.isNew || isASMMode())
      {
        return;
      }
    }
    else if (col == 2)
    {
      // The datatype list is rebuilt for the row's datatype schema before the editor opens;
      // cellEdited narrows it back for predefined types.
      String[] allTypes = getAllTypesForSchema(column.datatypeSchema);
      VtxChoiceInputHandler datatypeHandler = (VtxChoiceInputHandler) (columnTable.getGrid().getColumnCellInputHandler(2));
      datatypeHandler.setItems(allTypes);

      boolean predefined = false;
      try
      {
        if (compareDBVersionTo("8.0")>=0)
        {
          if (compareDBVersionTo("8.1")>=0)
          {
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 815);
          }
          else
          {
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 80);
          }
        }
        else
        {
          predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 70);
        }
      } catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
       catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }

      // Datatype is editable once the row has a name. In ASM mode it stays editable only while the
      // current type is predefined.
      if (!column.name.equals("") && (!isASMMode() || predefined))
        return;
    }
    else if (col == 3) 
    {
      // Length applies only to these seven types; for any other type the edit is cancelled.
      if (!column.name.equals("") && (column.datatype.equals("CHAR") || column.datatype.equals("VARCHAR2") || column.datatype.equals("NUMBER") || column.datatype.equals("NCHAR") || column.datatype.equals("NVARCHAR2") || column.datatype.equals("FLOAT") || column.datatype.equals("RAW")))
      {
        return;
      }
    }
    else if (col == 4) 
    {
      if (!column.name.equals("") && column.datatype.equals("NUMBER"))
        return;
    }
    else if (col == 6) 
    {
      // Columns 6, 7 and 1 share one rule: editable once the row has a name.
      if (!column.name.equals(""))
        return;
    }
    else if (col == 7) 
    {
      if (!column.name.equals(""))
        return;
    }
    else if (col == 1) 
    {
      if (!column.name.equals(""))
        return;
    }
    else if (col == 5) 
    {
      // Column 5 opens only for a named row whose type is a non-empty, non-predefined type other
      // than SDO_GEOMETRY, and never in ASM mode.
      boolean predefined = false;
      try
      {
        if (compareDBVersionTo("8.0")>=0)
        {
          if (compareDBVersionTo("8.1")>=0)
          {
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 815);
          }
          else
          {
            predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 80);
          }
        }
        else
        {
          predefined = VxxDatatypeConstants.isPredefinedType(column.datatype, 70);
        }
      } catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
       catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
       
      // For example, a NUMBER column is predefined and its column 5 edit is cancelled, while a
      // column of a user-defined type may be edited.
      if (!column.name.equals("") && !column.datatype.equals("") && !column.datatype.equals("SDO_GEOMETRY") && !predefined && !isASMMode())
        return;
    }
    else if (col == 8) 
    {
      // Scope schema and scope table need a REF column, and SDO_GEOMETRY columns are excluded even
      // then.
      if (!column.name.equals("") && !column.datatype.equals("SDO_GEOMETRY") && column.datatypeRef.equals("REF") && !isASMMode())
        return;
    }
    else if (col == 9) 
    {
      if (!column.name.equals("") && !column.datatype.equals("SDO_GEOMETRY") && column.datatypeRef.equals("REF") && !isASMMode())
        return;
    }

    // now if can't edit, cancel event
    if (te instanceof Cancelable)
      ((Cancelable) te).cancel();
  } 
  else if (te.getSource() == objectTableAttrsTable)
  {
    int col = te.getColumn();
    int row = te.getRow();

    VbosTabColumn column = (VbosTabColumn) objectTableAttrs.elementAt(row);

    // Columns 2 and 3 of the attribute grid are always editable; columns 0 and 1 never are, since
    // they fall through to the cancel.
    if (col == 2 || col == 3)
    {
      return;
    }
    else if (col == 4)
    {
      // Column 4 is open only for REF attributes while the table is being created.
      if (column.datatypeRef.equals("REF") && getVtoObject().isCreating())
        return; 
    }
    else if (col == 5 || col == 6)
    {
      if (column.datatypeRef.equals("REF") && getVtoObject().isCreating())
      {
        // Scope schema and scope table also need the column 4 flag of the same row set to true.
        Boolean referenceable = (Boolean) (objectTableAttrsTable.getGrid().getDataSource().getData(4, row));
        if (referenceable.booleanValue())
          return;
      }
    }
    if (te instanceof Cancelable)
      ((Cancelable) te).cancel();
  }
}

/**
 * Checkbox handlers keep the dependent controls in step and then write the whole group of settings
 * to obj at once.
 */
private void clickedCheckPointCheckbox(boolean on)
{
  checkpointRowsField.setEnabled (on);
  updateBackend_dropUnusedColumns ();
}  
  
private void clickedDropColsContinueCheckPointCheckbox (boolean on)
{
  dropColsContinueCheckpointRowsField.setEnabled (on);
  updateBackend_dropColsContinue ();
}  
  
/**
 * Unchecking "continue" also unchecks and disables the checkpoint box and its rows field, so no
 * checkpoint setting survives without the parent option.
 */
private void clickedDropColsContinueCheckbox (boolean checked)
{
  if (!checked)
  {
    dropColsContinueCheckpointCheckbox.setState (false);
    clickedDropColsContinueCheckPointCheckbox (false);
  }
  dropColsContinueCheckpointCheckbox.setEnabled (checked);
  updateBackend_dropColsContinue ();
}  
  
/**
 * Same cascade for the unused-columns group: clearing the drop box clears the checkpoint box and
 * disables the rows field.
 */
private void clickedDropUnusedColsCheckbox (boolean checked)
{
  if (!checked)
  {
    checkpointCheckbox.setState (false);
    clickedCheckPointCheckbox (false);
  }
  checkpointCheckbox.setEnabled (checked);
  updateBackend_dropUnusedColumns ();
}  

public void columnsAdded(TwoDDataSourceEvent we) { }

public void columnsRemoved(TwoDDataSourceEvent we) { }

public void componentHidden(ComponentEvent ce) { }

public void componentMoved(ComponentEvent ce) { }

/**
 * Column widths of the column grid are recomputed on every resize so the columns fill the new
 * width.
 */
public void componentResized(ComponentEvent ce)
{
  if (ce.getSource() == columnTable)
  {
    VtxSTableUtil.autoResizeAllColumns(columnTable, true);
  }
}

public void componentShown(ComponentEvent ce)
{
  // Only the page's own show event moves focus; the page registers itself as a component listener
  // in onCreatePage.
  if (ce.getSource() == this)
    setInitialFocus();
}

/**
 * Builds the attribute grid of an object table. The grid starts with zero rows, and
 * initializePage's populate call fills it from obj. The listeners attached to its edit controls
 * feed lostFocusAttrDefaultField and itemStateChanged.
 */
private VtxSpreadTable createObjectTableAttrsTable()
{
  NullOneDDataSource rowSource = new NullOneDDataSource(0);
  VtosObjectTableAttrsDataSource datasource = new VtosObjectTableAttrsDataSource(rowSource, this);
  VtxSpreadTable table = new VtxSpreadTable(datasource, datasource, rowSource);
  VtoPropertyPage.setGenericSpreadTableProperties(table);
  table.addEditListener(this);

  table.setColumnWidth(0, 80);
  table.setColumnWidth(1, 140);
  table.setColumnWidth(2, 40);
  table.setColumnWidth(3, 150);
  table.setColumnWidth(4, 40);
  table.setColumnWidth(5, 100);
  table.setColumnWidth(6, 120);

  table.getGrid().setPreferredColumnsOnScreen(3);
  table.getGrid().setPreferredRowsOnScreen(6);

  VtxSingleRowSelection rowSelection = new VtxSingleRowSelection();

  Grid grid = table.getGrid();
  grid.setDrawFocusCellHighlite(false);
  grid.setGridSelection(rowSelection);

  // Boolean columns 2 and 4 are painted with yesGif and no second image, and are edited with the
  // shared boolean handler.
  grid.setColumnPainter(2, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
  grid.setColumnPainter(4, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

  // cell input handlers for grid columns
  grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());

  VtxTextFieldInputHandler defaultHandler = new VtxTextFieldInputHandler();
  // The handler's edit control is fetched so the page can listen to it; focus loss and text
  // changes copy its text into the focused cell.
  attrDefaultField = (LWTextField) defaultHandler.getEditControl(grid, 3, 0);
  attrDefaultField.addFocusListener(this);
  attrDefaultField.addTextListener(this);
  grid.setColumnCellInputHandler(3, defaultHandler);

  grid.setColumnCellInputHandler(4, BooleanInputHandler.getCellInputHandler());

  // In read-only mode column 5 gets no choice handler, and attrScopeSchemaChoice stays null.
  if (!this.getPS().getObject().isReadOnlyMode())
  {
    VtxChoiceInputHandler scopeSchemaHandler = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
    grid.setColumnCellInputHandler(5, scopeSchemaHandler);
    attrScopeSchemaChoice = (LWChoice) scopeSchemaHandler.getEditControl(grid, 5, 0);
    attrScopeSchemaChoice.addItemListener(this);
  }

  // Scope table items start empty; cellEdited fills them after a scope schema is chosen in column
  // 5.
  attrScopeTableChoiceHandler = new VtxChoiceInputHandler();
  grid.setColumnCellInputHandler(6, attrScopeTableChoiceHandler);
  attrScopeTableChoice = (LWChoice) attrScopeTableChoiceHandler.getEditControl(grid, 6, 0);
  attrScopeTableChoice.addItemListener(this);

  return table;
}


/**
 * Built only for existing tables on 8.0+ databases. initializePage hides it unless obj reports
 * partially dropped columns and then resets its controls.
 */
protected void createPartiallyDroppedColsPanel ()
{
    partiallyDroppedColsPanel = new EwtContainer ();
    partiallyDroppedColsPanel.setLayout (new GridBagLayout ());
    partiallyDroppedColsPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage ("5343", false)));

    // row 1: image
    EwtContainer p = new EwtContainer ();
    p.setLayout (new BorderLayout());
    p.add (new ImageCanvas (partiallyDroppedColumnsGif), BorderLayout.WEST);
    partiallyDroppedColsLabel = new MultiLineLabel (m_msgBundle.getMessage ("5344", false));
    // An aspect ratio of 0 together with a word wrapper lets the explanatory text wrap to the
    // panel width instead of keeping its own shape.
    partiallyDroppedColsLabel.setPreferredAspectRatio (0f);
    partiallyDroppedColsLabel.setTextWrapper (WordWrapper.getTextWrapper ());
    p.add (partiallyDroppedColsLabel, BorderLayout.CENTER);
    
    VtosUtil.addComponent (partiallyDroppedColsPanel, p, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets (0, 2, 0, 5), 0, 0, 0.0, 0.0);

    // row 2: checkbox - continue
    dropColsContinueCheckbox = new LWCheckbox (m_msgBundle.getMessage ("5345", false));
    VtosUtil.addComponent (partiallyDroppedColsPanel, dropColsContinueCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets (0, 10, 0, 0), 0, 0, 0.0, 0.0);
    dropColsContinueCheckbox.addItemListener (this);

    // rows 3,4 - 2-row sub-panel
    p = new EwtContainer ();
    p.setLayout (new GridBagLayout());

    // row 3
    dropColsContinueCheckpointCheckbox = new LWCheckbox (m_msgBundle.getMessage ("5337", false));
    VtosUtil.addComponent (p, dropColsContinueCheckpointCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 0, 5, 0), 0, 0, 0.0, 0.0);
    dropColsContinueCheckpointCheckbox.addItemListener (this);

    // The continue-checkpoint rows field reports text changes, and each change goes through
    // textValueChanged to updateBackend_dropColsContinue.
    dropColsContinueCheckpointRowsField = new NumberTextField (9);
    dropColsContinueCheckpointRowsField.addTextListener (this);
    VtosUtil.addComponent (p, dropColsContinueCheckpointRowsField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 5, 5, 5), 0, 0, 0.0, 0.0);

    // row 4
    LWLabel label = new LWLabel (m_msgBundle.getMessage ("5338", false));
    label.setLabelFor(dropColsContinueCheckpointRowsField);
    VtosUtil.addComponent (p, label, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 0, 5, 0), 0, 0, 0.0, 0.0);
    
    // The checkpoint sub-panel is indented 30 pixels under its parent checkbox and takes the
    // remaining horizontal weight.
    VtosUtil.addComponent (partiallyDroppedColsPanel, p, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, -1, -1, new Insets (0, 30, 0, 0), 0, 0, 1.0, 0.0);
}

/**
 * Builds the column grid on a VtosTableColDataSource. Reorg wizard mode gets no edit handlers at
 * all, and ASM mode gets no datatype schema editor. Every edit control fetched here is wired to
 * this page so that focus loss, text changes or item changes write values back into the focused
 * cell.
 */
private VtxSpreadTable createTable()
{
  boolean bReorgWizMode = isReorgWizMode ();

  NullOneDDataSource rowSource = new NullOneDDataSource(0);
  VtxGridAndColHeadDataSource datasource = new VtosTableColDataSource(rowSource, this);
  // The page listens to the data source, but all of its TwoDDataSourceListener methods are empty.
  datasource.addDataSourceListener(this);
  VtxSpreadTable table = new VtxSpreadTable(datasource, datasource, rowSource);
  VtoPropertyPage.setGenericSpreadTableProperties(table);
  table.addComponentListener(this);
  table.addEditListener(this);
  table.setColumnWidth(0, 100);
  table.setColumnWidth(2, 130);
  table.setColumnWidth(3, 50);
  table.setColumnWidth(4, 50);
  table.setColumnWidth(6, 40);
  table.setColumnWidth(7, 150);
  table.setColumnWidth(1, 100);
  table.setColumnWidth(5, 40);
  table.setColumnWidth(8, 100);
  table.setColumnWidth(9, 120);

  table.getGrid().setPreferredColumnsOnScreen(3);
  table.getGrid().setPreferredRowsOnScreen(6);

  gridSelection = new VtxMultipleRowSelection();
  Header header = table.getRowHeader();
  // The row header popup works on the same columns list and grid selection, and calls back into
  // this page.
  VtosTabColPopupMenuHandler colPopupMenuHandler = new VtosTabColPopupMenuHandler(columns, gridSelection, this);
  colPopupMenuHandler.setASMMode(isASMMode());
  header.setItemInputHandler(colPopupMenuHandler);
  headerSelection = new SingleItemSelection();
  header.setHeaderSelection(headerSelection);

  Grid grid = table.getGrid();
  grid.setGridSelection(gridSelection);
  grid.addRowSelectListener(this);

  grid.setColumnPainter(6, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));
  grid.setColumnPainter(5, new FixedAlignmentPainter(new TwoImagePainter(yesGif, null)));

  // cell input handlers for grid columns
  if (!bReorgWizMode)
  {
    // Column 0 uses a mixed-case quoted field. Its key listener is what turns the blank last row
    // into a real column on the first keystroke.
    VtxMixedCaseTextFieldInputHandler nameHandler = new VtxMixedCaseTextFieldInputHandler();
    columnNameField = (VtxQuotedTextField) nameHandler.getEditControl(grid, 0, 0);
    columnNameField.addFocusListener(this);
    columnNameField.addKeyListener(this);
    columnNameField.addTextListener(this);
    grid.setColumnCellInputHandler(0, nameHandler);

    VtxChoiceInputHandler datatypeHandler = new VtxChoiceInputHandler();
    // The initial datatype list holds only the predefined types; cellEditing replaces it per row
    // with the types of that row's schema.
    datatypeHandler.setItems(getPredefinedTypes());
    grid.setColumnCellInputHandler(2, datatypeHandler);
    columnDatatypeChoice = (LWChoice) datatypeHandler.getEditControl(grid, 2, 0);
    columnDatatypeChoice.addItemListener(this);
  }

  if (!isASMMode() && !bReorgWizMode)
  {
    // Datatype schema choices are one fixed entry from message 3140 followed by every schema,
    // joined by the composite source.
    ArrayOneDDataSource source2 = new ArrayOneDDataSource(1);
    source2.setData(0, m_msgBundle.getMessage("3140"));
    OneDDataSource[] inputSources = new OneDDataSource[2];
    inputSources[0] = source2;
    inputSources[1] = m_vtosTable.getAllSchemaSource();
    VtxComposite1DDataSource source3 = new VtxComposite1DDataSource(inputSources);
    VtxChoiceInputHandler datatypeSchemaHandler = new VtxDSChoiceInputHandler(source3);
    grid.setColumnCellInputHandler(1, datatypeSchemaHandler);
    columnDatatypeSchemaChoice = (LWChoice) datatypeSchemaHandler.getEditControl(grid, 1, 0);
    columnDatatypeSchemaChoice.addItemListener(this);
  }

  if (!bReorgWizMode)
  {
    grid.setColumnCellInputHandler(5, BooleanInputHandler.getCellInputHandler());

    VtxChoiceInputHandler scopeSchemaHandler = new VtxDSChoiceInputHandler(m_vtosTable.getAllSchemaSource());
    grid.setColumnCellInputHandler(8, scopeSchemaHandler);
    columnScopeSchemaChoice = (LWChoice) scopeSchemaHandler.getEditControl(grid, 8, 0);
    columnScopeSchemaChoice.addItemListener(this);

    VtxChoiceInputHandler scopeTableHandler = new VtxChoiceInputHandler();
    grid.setColumnCellInputHandler(9, scopeTableHandler);
    columnScopeTableChoice = (LWChoice) scopeTableHandler.getEditControl(grid, 9, 0);
    columnScopeTableChoice.addItemListener(this);
    columnScopeTableChoice.addFocusListener(this);

    TextFieldInputHandler lengthHandler;
    // Compatibility 8.2 or higher gets a free-text length editor; below that, the numeric handler
    // limits input to numbers.
    boolean isDbCompatible82 = false;
    try
    {
      if (compareDBCompatibleVersionTo("8.2")>=0)
      {
        isDbCompatible82 = true;
      }
    }
    catch (VdbLostConnectionException lcex)
    {
    }
    catch (VdbSQLException sqlex)
    {
    }

    if (isDbCompatible82)
    {
      lengthHandler = new VtxTextFieldInputHandler();
    }
    else
    {
      lengthHandler = new VtxNumericFieldInputHandler();
    }

    columnLengthField = (LWTextField) lengthHandler.getEditControl(grid, 3, 0);
    columnLengthField.addFocusListener(this);
    columnLengthField.addTextListener(this);
    // Only the numeric variant is a NumberTextField; setting it unsigned prevents negative
    // lengths.
    if (columnLengthField instanceof NumberTextField)
    {
      ((NumberTextField) columnLengthField).setSigned(false);
    }
    grid.setColumnCellInputHandler(3, lengthHandler);

    VtxNumericFieldInputHandler precisionHandler = new VtxNumericFieldInputHandler();
    // Precision accepts -0x08000 to 0x07FFF, which is -32768 to 32767, the range of a 16-bit
    // signed value.
    columnPrecisionField = (VtxValidatedNumberField) precisionHandler.getEditControl(grid, 4, 0, -0x08000, 0x07FFF);
    columnPrecisionField.addFocusListener(this);
    columnPrecisionField.addTextListener(this);
    grid.setColumnCellInputHandler(4, precisionHandler);

    grid.setColumnCellInputHandler(6, BooleanInputHandler.getCellInputHandler());

    VtxTextFieldInputHandler defaultHandler = new VtxTextFieldInputHandler();
    columnDefaultField = (LWTextField) defaultHandler.getEditControl(grid, 7, 0);
    columnDefaultField.addFocusListener(this);
    columnDefaultField.addTextListener(this);
    grid.setColumnCellInputHandler(7, defaultHandler);
  }

  // A ComplexAppearanceManager is installed so that columns 3 and 4 can get their own
  // justification here, and so that showDropColumnDlg can later recolor single rows and cells.
  ComplexAppearanceManager grappar = new ComplexAppearanceManager();
  grid.setAppearanceManager(grappar);
  Appearance appear = grappar.getColumnAppearance(3);
  appear.setHorizontalJustify(2);
  grappar.setColumnAppearance(3, appear);
  appear = grappar.getColumnAppearance(4);
  appear.setHorizontalJustify(2);
  grappar.setColumnAppearance(4, appear);

  return table;
}


/**
 * Built only for existing tables on 8.0+ databases; initializePage shows it when obj reports
 * unused columns and fills the count field.
 */
protected void createUnusedColsPanel ()
{
  unusedColsPanel = new EwtContainer ();
  unusedColsPanel.setLayout (new GridBagLayout ());
  unusedColsPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage ("5340", false)));

  unusedColsLabel = new LWLabel (m_msgBundle.getMessage ("5341", false));
  VtosUtil.addComponent (unusedColsPanel, unusedColsLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 10, 0, 5), 0, 0, 0.0, 0.0);
  
  // Holds only the count of unused columns; initializePage writes it and disables it.
  unusedColsField = new LWTextField (4);
  unusedColsLabel.setLabelFor(unusedColsField);
  VtosUtil.addComponent (unusedColsPanel, unusedColsField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets (0, 0, 0, 0), 0, 0, 1.0, 0.0);
  
  dropUnusedColsCheckbox = new LWCheckbox (m_msgBundle.getMessage ("5342", false));
  VtosUtil.addComponent (unusedColsPanel, dropUnusedColsCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets (0, 10, 0, 0), 0, 0, 0.0, 0.0);
  dropUnusedColsCheckbox.addItemListener (this);

  EwtContainer p = new EwtContainer ();
  p.setLayout (new GridBagLayout());

  checkpointCheckbox = new LWCheckbox (m_msgBundle.getMessage ("5337", false));
  VtosUtil.addComponent (p, checkpointCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 0, 5, 0), 0, 0, 0.0, 0.0);
  checkpointCheckbox.addItemListener (this);

  checkpointRowsField = new NumberTextField (9);
  checkpointRowsField.addTextListener (this);
  VtosUtil.addComponent (p, checkpointRowsField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 5, 5, 5), 0, 0, 0.0, 0.0);

  VtosUtil.addComponent (p, new LWLabel (m_msgBundle.getMessage ("5338", false)), GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets (0, 0, 5, 0), 0, 0, 0.0, 0.0);
  
  // Same indented checkpoint layout as the partially-dropped panel; only this panel's checkbox
  // states differ.
  VtosUtil.addComponent (unusedColsPanel, p, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, -1, -1, new Insets (0, 30, 0, 0), 0, 0, 1.0, 0.0);
}

/**
 * Removes one column row from the grid, from columns and from obj at the same index. A column used
 * for partitioning needs confirmation, and accepting removes all partitions. LOB and user-defined
 * columns also take their LOB storage items with them.
 */
public void deleteColumn(int row)
{
  boolean cancelled = false;

  // Name and, later, datatype are read from the grid before removeRows, because the row's data is
  // gone afterwards.
  String colName = (String) columnTable.getGrid().getDataSource().getData(0, row);
  boolean colInPartition = false;
  try
  {
    colInPartition = obj.isColumnInPartitionColumns(colName);
  } catch (VboInsufficientInitException vboie) { VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage()); vboie.printStackTrace(); } 
  if (colInPartition)
  {
    // question alert with OK/Cancel; 2 means cancel
    int okcancel = showAlert(m_msgBundle.getMessage("3117", false), 1, 3);
    if (okcancel == 2)
    {
      cancelled = true;
    }
    else
    {
      // Keeping the partitioning would leave it pointing at a column that no longer exists, so all
      // partitions and partition columns are cleared together.
      obj.removeAllPartitionsAndColumns();
    }
  }
  if (!cancelled)
  {
    boolean lobsDropped = false;
    String datatype = (String) columnTable.getGrid().getDataSource().getData(2, row);
    ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(row, 1);
    
    boolean predefined = false;
    try
    {
      if (compareDBVersionTo("8.0")>=0)
      {
        if (compareDBVersionTo("8.1")>=0)
        {
          predefined = VxxDatatypeConstants.isPredefinedType(datatype, 815);
        }
        else
        {
          predefined = VxxDatatypeConstants.isPredefinedType(datatype, 80);
        }
      }
      else
      {
        predefined = VxxDatatypeConstants.isPredefinedType(datatype, 70);
      }
    } catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
      catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
    
    // For example, a CLOB column or a column of a user-defined type both remove the LOB storage
    // items named after the column.
    if (datatype.equals("BLOB") || datatype.equals("CLOB") || datatype.equals("NCLOB") || !predefined)
    {
      obj.removeAllLobStorageItemsWithColName(colName);
      lobsDropped = true;
    }
    // Both removals use the same row index, since row i of columns matches the column obj holds at
    // index i.
    columns.removeColumn((short) row);

    try
    {
      obj.removeColumn((short) row);
    } catch (VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
      vboie.printStackTrace();
    }
    setModified(true, true);

    // Fewer LOB items can change which pages of the sheet apply, so the visible pages are
    // recomputed.
    if (lobsDropped)
    {
      setVisiblePages();
      int numPgs = 0;
    }
  }
}

private void disableOrEnableIOTOption (boolean disable)
{
  iotChkbox.setEnabled (!disable);
}

/**
 * When the scope table choice gains focus with at least one item, the current item is written into
 * the cell at once, so a list with a single table needs no separate pick.
 */
public void focusGained(FocusEvent fe)
{
  if (fe.getComponent() == columnScopeTableChoice)
  {
    if (columnScopeTableChoice.getItemCount() >= 1)
    {
      selectedSchemaTableChoice();
    }
  }
}

/**
 * Each edit field commits its text only when focus leaves it. In show-SQL mode textValueChanged
 * does the same on every change.
 */
public void focusLost(FocusEvent fe)
{
  if (fe.getComponent() == nameField)
  {
    lostFocusNameField();
  }
  else if (fe.getComponent() == queryTextArea)
  {
    lostFocusQueryTextArea();
  }
  else if (fe.getComponent() == columnNameField)
  {
    lostFocusColumnNameField();
  }
  else if (fe.getComponent() == columnLengthField)
  {
    lostFocusColumnLengthField();
  }
  else if (fe.getComponent() == columnPrecisionField)
  {
    lostFocusColumnPrecisionField();
  }
  else if (fe.getComponent() == columnDefaultField)
  {
    lostFocusColumnDefaultField();
  }
  else if (fe.getComponent() == attrDefaultField)
  {
    lostFocusAttrDefaultField();
  }
  else if (fe.getComponent() == checkpointRowsField)
  {
    updateBackend_dropUnusedColumns ();
  }
  else if (fe.getComponent() == dropColsContinueCheckpointRowsField)
  {
    updateBackend_dropColsContinue ();
  }
}

/**
 * Returns the predefined types followed by the user-defined types of schemaName, in query order.
 * For example, 20 predefined types and 3 rows from "AllUserDefinedTypesList" give 23 entries. A
 * blank name, "<None>", a missing SQL item or a failed query give only the predefined types.
 */
private String[] getAllTypesForSchema(String schemaName)
{
  // predefined types followed by the user-defined types of the schema
  Vector types = new Vector();

  String[] predefinedTypes = getPredefinedTypes();
  for (int i = 0; i < predefinedTypes.length; i++)
    types.addElement(predefinedTypes[i]);

  try
  {

    // Trimmed first, so a name of only spaces is treated like an empty name.
    schemaName = schemaName.trim();

    if (schemaName.equals("") || schemaName.equals("<None>"))
    {
    }
    else
    {
      VdbParamList params = new VdbParamList();
      params.addItem(schemaName);

      VdbSQLItem sqlItem = sqlList.getSQLItem("AllUserDefinedTypesList");

      if (sqlItem != null)
      {
        VdbStringResultSet rs = new VdbStringResultSet(obj.executeQuery(sqlItem.doSubs(params)));
        for (int i = 0; i < rs.getNumRows(); i++)
          types.addElement(rs.getItem(i, 0));
      }
    }
  }
  catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
  catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }

  String[] allTypes = new String[types.size()];
  types.copyInto(allTypes);
  return allTypes;
}

protected VboObject getObject()
{
  return obj;
}

/**
 * Returns the object tables of one schema from "ObjectTablesBySchema". An empty schema, a missing
 * SQL item or a failed query give an empty array, which leaves the scope table choice with no
 * items.
 */
private String[] getObjectTablesForSchema(String schemaName)
{
  // object tables of the schema
  Vector tables = new Vector();

  try
  {

    if (!schemaName.equals(""))
    {
      VdbParamList params = new VdbParamList();
      params.addItem(schemaName);

      VdbSQLItem sqlItem = sqlList.getSQLItem("ObjectTablesBySchema");

      if (sqlItem != null)
      {
        VdbStringResultSet rs = new VdbStringResultSet(obj.executeQuery(sqlItem.doSubs(params)));
        for (int i = 0; i < rs.getNumRows(); i++)
          tables.addElement(rs.getItem(i, 0));
      }
    }
  }
  catch (VdbLostConnectionException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }
  catch (VdbSQLException t) { VxxtTRACE.out(t.reason); t.printStackTrace(); }

  String[] allTables = new String[tables.size()];
  tables.copyInto(allTables);
  return allTables;
}

/**
 * Builds the datatype list for the database version. On 8.0+ the list excludes LONG and LONG RAW
 * while the table is an IOT. Below 8.0 the base list gains BLOB, CLOB, NCLOB and BFILE in ASM
 * mode. It returns null when the version check fails.
 */
private String[] getPredefinedTypes()
{
  Vector datatypes = new Vector();
  String[] predefinedTypes = null;


  try
  {
    if (compareDBVersionTo("8.0")>=0)
    {
      if (compareDBVersionTo("8.1")>=0)
      {
        datatypes = VxxDatatypeConstants.getPredefinedTypes(815);
      }
      else
      {
        datatypes = VxxDatatypeConstants.getPredefinedTypes(80);
      }
      // bIOT must be current before this runs; the table-type handlers update it before the list
      // is next rebuilt.
      if (bIOT)
      {
        datatypes.removeElement ("LONG");
        datatypes.removeElement ("LONG RAW");
      }
    }
    else
    {
      datatypes = VxxDatatypeConstants.getPredefinedTypes(70);
      if (isASMMode())
      {
        datatypes.addElement("BLOB");
        datatypes.addElement("CLOB");
        datatypes.addElement("NCLOB");
        datatypes.addElement("BFILE");
      }
    }

    predefinedTypes = new String[datatypes.size()];
    for (int i = 0; i < datatypes.size(); i++)
    {
      String d = (String) datatypes.elementAt(i);
      predefinedTypes[i] = d;
    }
  } 
  catch (VdbLostConnectionException t) 
  { 
    VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbLostConnectionException: " + t.reason); VxxtTRACE.stackTrace(); 
  } 
  catch (VdbSQLException t) 
  { 
    VxxtTRACE.out("VbosObjectTypeImpl.java: getDefaultSchemaName(): VdbSQLException: " + t.reason); VxxtTRACE.stackTrace(); 
  }

  return predefinedTypes;
}

/**
 * Only "_disableIotOption" is acted on; its new value must be a Boolean, and true disables the IOT
 * radio.
 */
protected void handleProperyChanges(PropertyChangeEvent[] evtArray)
{ 
  for(int i = 0; i < evtArray.length; i++)
  {
    if(evtArray[i].getPropertyName() != null)
    {
      if(evtArray[i].getPropertyName().equals("_disableIotOption"))
      {
        disableOrEnableIOTOption(((Boolean)(evtArray[i].getNewValue())).booleanValue());
      }    
    }
  }  
}
        
/**
 * Copies obj into every control: feature flags, drop-column panels, name, schema, tablespace,
 * table type, column grid, object-table type and card. Each obj.init code comes before the getters
 * that follow it. It stops early for create-like copies of partitioned tables whose partitioning
 * is not RANGE.
 */
protected void initializePage()
{
  boolean overflow = false; 
  // Drop settings go back to their defaults on every initialization: 512 rows per checkpoint, mark
  // as unused, no checkpoint, no columns marked.
  checkpointRows = 512;
  dropColsContinueCheckpointRows = 512;
  dropCols_markAsUnused = true;
  dropCols_checkpoint = false;
  dropCols_checkpointRows = 512;
  dropCols_columnsToDrop = null;
  numUnusedCols = 0;
  try
  {
    boolean bIsCreateMode = ((VtoObject)getVtoObject()).isCreating();
    
    boolean asmReadOnly = isASMMode() && getPS().getObject().isReadOnlyMode();
    try
    {
      // bObjectsOption is recomputed here because the product option query may give a different
      // answer from the one made in the constructor.
      bObjectsOption = asmReadOnly || getDBProductOption ("Objects");
    }
    catch (VdbLostConnectionException lcex) {}
    catch (VdbSQLException sqlex) {}
    obj.init(3);
    if (bObjectsOption)
    {
      bObjectTable = obj.isObjectTable();
    }
    if (bDBVersion80OrHigher)
    {
      bIOT = obj.isIOT();
      if (bIOT)
      {
        overflow = obj.hasOverflowSeg();
      }
    }
    obj.init(32);

    // For a create-like copy of a partitioned table whose partitioning is not RANGE, the alert is
    // shown and the method returns. The controls keep their previous state, and help and focus are
    // not set.
    if (m_vtosTable.createLike && obj.isPartitioned() && !obj.getPartitionType().equals("RANGE"))
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      
      String msg = m_msgBundle.getMessage("5819",false);
      new AppAlert (frame,msg,1,1).runAlert();
      
      return;
    }
      
    processNoSelection();

    // Partially dropped and unused columns only exist for existing tables.
    if (bIsCreateMode)
    {
      hasPartiallyDroppedColumns = false;
      numUnusedCols = 0;
    }
    else
    {
      hasPartiallyDroppedColumns = obj.hasPartiallyDroppedColumns();
      numUnusedCols = obj.getNumberOfUnusedColumns();
    }
    // A pending partial drop takes priority: its panel is shown and the unused-columns panel is
    // hidden even when numUnusedCols is above zero.
    if (hasPartiallyDroppedColumns)
    {
      if (partiallyDroppedColsPanel != null)
        partiallyDroppedColsPanel.setVisible (true);
      if (unusedColsPanel != null)
        unusedColsPanel.setVisible (false);
    }
    else
    {
      if (partiallyDroppedColsPanel != null)
        partiallyDroppedColsPanel.setVisible (false);
      if (unusedColsPanel != null)
        unusedColsPanel.setVisible (numUnusedCols > 0);
    }
    // validate lays the page out again after the panels change visibility.
    this.validate ();
    
    // The drop-unused controls start cleared and disabled; only checking the drop box enables the
    // checkpoint controls.
    if (numUnusedCols > 0)
    {
      unusedColsField.setText (String.valueOf (numUnusedCols));
      unusedColsField.setEnabled (false);
      dropUnusedColsCheckbox.setState (false);
      checkpointCheckbox.setState (false);
      checkpointCheckbox.setEnabled (false);
      checkpointRowsField.setText (String.valueOf (checkpointRows));
      checkpointRowsField.setEnabled (false);
    }
    if (hasPartiallyDroppedColumns)
    {
      dropColsContinueCheckbox.setState (false);
      dropColsContinueCheckpointCheckbox.setState (false);
      dropColsContinueCheckpointCheckbox.setEnabled (false);
      dropColsContinueCheckpointRowsField.setText (String.valueOf (dropColsContinueCheckpointRows));
      dropColsContinueCheckpointRowsField.setEnabled (false);
    }
    obj.init(64);

    if (bIOT)
    {
      tableImage.setImage(iotGif);
    }
    else
    {
      tableImage.setImage(tableGif);
    }
    nameField.setText(obj.getObjectName());
    // Name and schema are editable only when creating or in ASM mode.
    nameField.setEnabled(bIsCreateMode || isASMMode());
    if (!bIsCreateMode)
    {
      VtosSchemaObject soObj = (VtosSchemaObject) getVtoObject();
      schemaChoice.setDataSource(soObj.getSchemaSource());
    }
    schemaChoice.select(obj.getSchemaName());
    schemaChoice.setEnabled(bIsCreateMode || isASMMode());

    // An empty tablespace is shown as the text of message 3139; selectedTablespaceChoice turns
    // that text back into "" when it is picked.
    String tablespace = obj.getTablespace();
    if (tablespace.equals(""))
    {
      tablespace = m_msgBundle.getMessage("3139",false);
    }
    // select leaves the selection as it is for an item not in the list, so the tablespace is
    // then added and selected.
    tablespaceChoice.select(tablespace);
    if (!tablespace.equals(tablespaceChoice.getSelectedItem()))
    {
      tablespaceChoice.addItem(tablespace);
      tablespaceChoice.select(tablespace);
    }
    // Clustered tables never get an editable tablespace. Otherwise it is editable when creating,
    // in ASM mode or in the reorg wizard; onSetActive repeats this check.
    tablespaceChoice.setEnabled(!isTableClustered() && (bIsCreateMode || isASMMode() || isReorgWizMode()));

    if (bDBVersion80OrHigher)
    {
      iotChkbox.setState(bIOT);
      iotChkbox.setEnabled(bIsCreateMode);
      standardChkbox.setEnabled(bIsCreateMode);

      // A non-IOT table never shows the overflow box, and the panel is laid out again only when it
      // was visible.
      if (!bIOT)
      {
        if (overflowChkbox.isVisible())
        {
          overflowChkbox.setVisible(false);
          m_TablePanel.validate();
        }
      }
      overflowChkbox.setState(overflow);
      // An existing IOT that already has an overflow segment cannot turn it off, whereas one
      // without can add it.
      overflowChkbox.setEnabled(bIOT && (bIsCreateMode || !overflow));
    }
    boolean forReorgWiz = isReorgWizMode ();
    // columns 6 and 7 are hidden in the reorg wizard
    columnTable.setColumnVisible(6, !forReorgWiz);
    columnTable.setColumnVisible(7, !forReorgWiz);

    ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).populate(obj, columns);

    // The loop stops at the first column with a datatype schema; that single column is enough to
    // check the ADT box.
    boolean usesADT = false;
    for (int colNum = 0; colNum < columns.size() && !usesADT; colNum++)
    {
      VbosTabColumn tabCol = columns.columnAtIndex(colNum);
      if (!tabCol.datatypeSchema.equals(""))
      {
        usesADT = true;
      }
    }
    if (useADTChkbox != null)
    {
      useADTChkbox.setState(usesADT);
    }
    // Called whether or not the box exists, because it also sets the visibility of grid columns 1,
    // 5, 8 and 9.
    selectedUseADTChkbox();

    ((VtosTabColPopupMenuHandler) columnTable.getRowHeader().getItemInputHandler()).setObject(obj);

    String datatypeSchema = obj.getObjectTableTypeSchema();
    // For existing tables the schema choice is reduced to the table's own type schema, since it is
    // disabled anyway.
    if (!bIsCreateMode)
    {
      objectTableTypeSchemaChoice.removeAll();
      objectTableTypeSchemaChoice.addItem(datatypeSchema);
    }
    objectTableTypeSchemaChoice.select(datatypeSchema);
    objectTableTypeSchemaChoice.setEnabled(bIsCreateMode);
    objectTableTypeSchemaLabel.setEnabled(bIsCreateMode);


    // Type names are listed from "UserDefinedObjectTypesList" for that schema; a failed query
    // leaves the list empty.
    objectTableTypeNameChoice.removeAll();
    if (!datatypeSchema.equals(""))
    {
      try
      {
        VdbParamList params = new VdbParamList();
        params.addItem(datatypeSchema);

        VdbSQLItem sqlItem = sqlList.getSQLItem("UserDefinedObjectTypesList");

        VdbStringResultSet rs = doSQLQuery(sqlItem, params);
        for (int row = 0; row < rs.getNumRows(); row++)
        {
          objectTableTypeNameChoice.addItem(rs.getItem(row, 0));
        }
      }
      catch (VdbLostConnectionException t) { t.printStackTrace(); }
      catch (VdbSQLException t) { t.printStackTrace(); }
    }
    if (!bIsCreateMode)
    {
      String datatypeName = obj.getObjectTableTypeName();
      objectTableTypeNameChoice.select(datatypeName);
    }
    else
    {
      // When creating, the first listed type becomes the selected type and is stored in obj
      // straight away.
      if (objectTableTypeNameChoice.getItemCount() > 0)
      {
        String datatypeName = objectTableTypeNameChoice.getItem(0);
        obj.setObjectTableTypeName(datatypeName);
        objectTableTypeNameChoice.select(0);
      }
    }
    objectTableTypeNameChoice.setEnabled(bIsCreateMode);
    objectTableTypeNameLabel.setEnabled(bIsCreateMode);

    VbosNestedTableItem[] nestedTableItems = obj.getNestedTableItems();
    // The nested-table button is enabled only when obj already holds nested table items.
    nestedTableButton.setEnabled(nestedTableItems.length > 0);

    ((VtosObjectTableAttrsDataSource) objectTableAttrsTable.getGrid().getDataSource()).populate(obj, objectTableAttrs);

    // In create mode the radios decide the card; the object-table radio is hidden without the
    // Objects option or for an IOT.
    if (bIsCreateMode)
    {
      objectTableChkbox.setVisible(bObjectsOption && !bIOT);

      if (bObjectsOption && bObjectTable)
      {
        objectTableChkbox.setState(true);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      }
      else
      {
        defColsChkbox.setState(true);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
      }
    }
    else
    {
      // Existing tables have no definition radios, so the card and the group box title follow obj
      // directly.
      if (bObjectsOption && bObjectTable)
      {
        mainColumnsQueryPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage("4612",false)));      
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
      }
      else
      {
        mainColumnsQueryPanel.setBorderPainter (UIManager.createGroupBoxPainter (m_msgBundle.getMessage("3082",false)));      
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
      }
      
      // Without the radio group box, mainColumnsQueryPanel is added straight into m_TablePanel and
      // fills the remaining space.
      GridBagLayout gex = (GridBagLayout) m_TablePanel.getLayout();
      GridBagConstraints mask = new GridBagConstraints();

      mask.insets     = new Insets(1,1,1,1);
      mask.anchor     = GridBagConstraints.NORTHWEST;
      mask.fill       = GridBagConstraints.BOTH;
      mask.weightx    = 1.0;
      mask.weighty    = 1.0;
      mask.gridwidth  = GridBagConstraints.REMAINDER;
      gex.setConstraints(mainColumnsQueryPanel, mask);
  
      mask.fill       = GridBagConstraints.NONE;
      mask.weightx    = 0.0;
      mask.weighty    = 0.0;
      mask.gridwidth  = 1;
  
      VtosUtil.addComponent(m_TablePanel, mainColumnsQueryPanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
    }
  } catch (VboInitFailureException vboifex) 
  {
    VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + vboifex.getMessage());
    vboifex.printStackTrace();
  }
  catch (VboInsufficientInitException vboisex)
  {
    VxxtTRACE.out("Exception: VtosTableGenPage.initializePage: " + vboisex.getMessage());
    vboisex.printStackTrace();
  }

  // ASM mode outside the reorg wizard keeps whatever help topic was set before; onSetActive sets
  // it on the property sheet.
  if (isReorgWizMode ())
  {
    setHelpBook ("vdktrew");
    setHelpTopic ("vdktrewTable_General_Page");
  }
  else if (!isASMMode())
  {
    setHelpBook ("master");
    setHelpTopic ("VtosTableGenPage");
  }

  setInitialFocus ();
}

public void invalidateCells(TwoDDataSourceEvent te)
{
}

public void invalidateColumns(TwoDDataSourceEvent te)
{
}

public void invalidateRows(TwoDDataSourceEvent te)
{
}

public boolean isASMMode()
{
  return m_vtosTable.isASMMode();
}

public boolean isDropColumnDlgAvailable()
{
  // The drop-columns dialog is offered only on 8.1+ databases.
  return bDBVersion81OrHigher;
}

/**
 * Matches by ordinal rather than by index, so marks stay attached to the same columns when rows
 * above them are added or removed.
 */
private boolean isRowMarkedForDeletion (int row)
{
  if (dropCols_columnsToDrop == null)
    return false;
  
  VbosTabColumn tabCol = columns.columnAtIndex(row);
  int count = dropCols_columnsToDrop.size();
  for (int i=0; i<count; i++)
  {
    VbosTabColumn tc = (VbosTabColumn) dropCols_columnsToDrop.elementAt(i);
    if (tabCol.ordinal == tc.ordinal)
      return true;
  }
  return false;
}

/**
 * When cluster information is not yet loaded, the method loads it with init(4) and asks again. A
 * second failure returns false, which leaves the tablespace editable.
 */
private boolean isTableClustered()
{
  boolean bClusterUsed = false;
  VbosTable vbosTable = VbosTableHelper.narrow(obj);
  if (vbosTable != null)
  {
    try
    {
      bClusterUsed = vbosTable.isClusterUsed();
    }
    catch (VboInsufficientInitException vboiie)
    {
      try
      {
        vbosTable.init(4);
        bClusterUsed = vbosTable.isClusterUsed();
      }
      catch (VboInsufficientInitException vboiie2) {}
      catch (VboInitFailureException vboifex) {}
    }
  }
  return bClusterUsed;
}

public boolean isUsingADT()
{
  return useADTChkbox.getState();
}

/**
 * Dispatches item events by source. Radios react only to SELECTED, because deselecting one radio
 * is always paired with selecting another. The ADT, overflow and drop-related checkboxes react to
 * both states. Handlers that can change which pages apply are followed by setVisiblePages.
 */
public void itemStateChanged(ItemEvent ie)
{
  if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == schemaChoice)
  {
    selectedSchemaChoice();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == tablespaceChoice)
  {
    selectedTablespaceChoice();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == standardChkbox)
  {
    selectedStandardChkbox();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == iotChkbox)
  {
    selectedIOTChkbox();
    setVisiblePages();
  }
  else if (ie.getSource() == useADTChkbox)
  {
    // Both checking and unchecking go through the same method, which reads the box state itself.
    selectedUseADTChkbox();
  }
  else if (ie.getSource() == overflowChkbox)
  {
    selectedOverflowChkbox();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == defColsChkbox)
  {
    selectedDefColsChkbox();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == defQryChkbox)
  {
    selectedDefQryChkbox();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == columnScopeSchemaChoice)
  {
    // A scope schema pick is written into the focused cell; cellEdited then reloads the scope
    // table list.
    Grid grid = columnTable.getGrid();
    Cell c = grid.getFocusCell();
    String selectedSchema = columnScopeSchemaChoice.getSelectedItem();
    Object value = (Object) selectedSchema;
    grid.getDataSource().setData(c.column, c.row, value);
    setModified(true, true);
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == columnScopeTableChoice)
  {
    selectedSchemaTableChoice();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && (ie.getSource() == columnDatatypeChoice || ie.getSource() == columnDatatypeSchemaChoice || ie.getSource() == columnScopeSchemaChoice || ie.getSource() == attrScopeTableChoice))
  {
    // Any open editor in either grid is committed first, so the value set below is not overwritten
    // by the editor's pending value.
    columnTable.getGrid().commitCellEdit();
    objectTableAttrsTable.getGrid().commitCellEdit();
    if (ie.getSource() == columnDatatypeChoice)
    {
      Grid grid = columnTable.getGrid();
      Cell c = grid.getFocusCell();
      String selectedType = columnDatatypeChoice.getSelectedItem();
      Object value = (Object) selectedType;
      grid.getDataSource().setData(c.column, c.row, value);
    }
    else if (ie.getSource() == columnDatatypeSchemaChoice)
    {
      Grid grid = columnTable.getGrid();
      Cell c = grid.getFocusCell();
      String selectedSchema = columnDatatypeSchemaChoice.getSelectedItem();
      Object value = (Object) selectedSchema;
      grid.getDataSource().setData(c.column, c.row, value);
    }
    setModified(true, true);
    // A datatype or datatype schema change can change which pages apply, for example LOB storage.
    if (ie.getSource() == columnDatatypeChoice || ie.getSource() == columnDatatypeSchemaChoice)
    {
      setVisiblePages();
    }
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == objectTableTypeSchemaChoice)
  {
    selectedObjectTableTypeSchemaChoice();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == objectTableTypeNameChoice)
  {
    selectedObjectTableTypeNameChoice();
    setVisiblePages();
  }
  else if (ie.getStateChange() == ItemEvent.SELECTED && ie.getSource() == objectTableChkbox)
  {
    selectedObjectTableChkbox();
    setVisiblePages();
  }
  else if (ie.getSource() == dropUnusedColsCheckbox)
  {
    // Each drop-related checkbox passes its new state on, and its handler applies the cascade to
    // the dependent controls.
    if (ie.getStateChange() == ItemEvent.SELECTED)
      clickedDropUnusedColsCheckbox (true);
    else if (ie.getStateChange() == ItemEvent.DESELECTED)
      clickedDropUnusedColsCheckbox (false);
  }
  else if (ie.getSource() == checkpointCheckbox)
  {
    if (ie.getStateChange() == ItemEvent.SELECTED)
      clickedCheckPointCheckbox (true);
    else if (ie.getStateChange() == ItemEvent.DESELECTED)
      clickedCheckPointCheckbox (false);
  }
  else if (ie.getSource() == dropColsContinueCheckbox)
  {
    if (ie.getStateChange() == ItemEvent.SELECTED)
      clickedDropColsContinueCheckbox (true);
    else if (ie.getStateChange() == ItemEvent.DESELECTED)
      clickedDropColsContinueCheckbox (false);
  }
  else if (ie.getSource() == dropColsContinueCheckpointCheckbox)
  {
    if (ie.getStateChange() == ItemEvent.SELECTED)
      clickedDropColsContinueCheckPointCheckbox (true);
    else if (ie.getStateChange() == ItemEvent.DESELECTED)
      clickedDropColsContinueCheckPointCheckbox (false);
  }
}

public void keyPressed(KeyEvent ke)
{
}

/**
 * When typing starts in the blank last row, that row's column is handed to obj, and a fresh blank
 * column with obj's next ordinal is appended to both the list and the grid. For example, with 3
 * real columns plus the blank row (size 4), typing in row 3 adds it to obj and creates the blank
 * row 4 (size 5).
 */
private void keyPressedColumnNameField()
{
  Grid grid = columnTable.getGrid();
  int row = grid.getFocusCell().row;

  if (row == columns.size() - 1)
  {
    try
    {
      VbosTabColumn newCol = columns.columnAtIndex(row);
      // The blank row already holds a VbosTabColumn, so it is the same object that obj receives.
      obj.addColumn(newCol);
      newCol = VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal());
      columns.addColumn(newCol);
      ((VtosTableColDataSource) grid.getDataSource()).addRows(columns.size() - 1, 1);
      setModified(true, true);
      // The new real row counts as selected, so the drop button can enable for it.
      processSelection(row);
    }
    catch (VboInsufficientInitException vboie)
    {
      VxxtTRACE.out("Exception: VtosTableGenPage.keyPressedColumnNameField(): " + vboie.getMessage());
      vboie.printStackTrace();
    }
    VtxSTableUtil.autoResizeAllColumns(columnTable, true);
  }
}

public void keyReleased(KeyEvent ke)
{
}

/**
 * Only the column name field has a key listener; keyPressed and keyReleased do nothing.
 */
public void keyTyped(KeyEvent ke)
{
  if (ke.getComponent() == columnNameField)
  {
    keyPressedColumnNameField();
  }
}

/**
 * The lostFocus methods for grid editors write the control's text into the grid's current focus
 * cell, and the data source stores it from there.
 */
private void lostFocusAttrDefaultField()
{
  Grid grid = objectTableAttrsTable.getGrid();
  Cell c = grid.getFocusCell();
  grid.getDataSource().setData(c.column, c.row, (Object) attrDefaultField.getText());
}

private void lostFocusColumnDefaultField()
{
  Grid grid = columnTable.getGrid();
  Cell c = grid.getFocusCell();
  grid.getDataSource().setData(c.column, c.row, (Object) columnDefaultField.getText());
}

private void lostFocusColumnLengthField()
{
  Grid grid = columnTable.getGrid();
  Cell c = grid.getFocusCell();
  grid.getDataSource().setData(c.column, c.row, (Object) columnLengthField.getText());
}

private void lostFocusColumnNameField()
{
  Grid grid = columnTable.getGrid();
  Cell c = grid.getFocusCell();
  grid.getDataSource().setData(c.column, c.row, (Object) columnNameField.getText());
}

private void lostFocusColumnPrecisionField()
{
  Grid grid = columnTable.getGrid();
  Cell c = grid.getFocusCell();
  grid.getDataSource().setData(c.column, c.row, (Object) columnPrecisionField.getText());
}

/**
 * Only the name field uses mixed-case text, which it passes to obj.
 */
private void lostFocusNameField()
{
  String itemName = nameField.getMixedCaseText();
  if (itemName != obj.getObjectName())
  {
    obj.setObjectName(itemName);
  }
}

/**
 * Only a changed query is stored, and storing it also flags the query as changed and the column
 * info as dirty.
 */
private void lostFocusQueryTextArea()
{
  String query = queryTextArea.getText();
  try
  {
    if (!query.equals(obj.getQuery()))
    {
      obj.setQuery (query);
      obj.setQueryChanged(true);
      obj.setColInfoDirty(true);
    }
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

protected void nullOrRefOrScopeChanged()
{
  setModified(true, true);
}

/**
 * Builds the page layout once: the header with image, labels and fields; the table-type row and
 * drop-column panels on 8.0+; the definition radios and query editor when creating; the column
 * grid and toolbar; and the object-table card. It also fills the tablespace list.
 */
protected void onCreatePage()
{
  boolean creatingObject = ((VtoObject)getVtoObject()).isCreating();

  ImageBundle vtosImages = new ImageBundle(getImageLoader(), "Vtos");
  tableGif = vtosImages.getImage("1000");
  iotGif = vtosImages.getImage("1022");
  droppedColumnGif = vtosImages.getImage("1023");
  partiallyDroppedColumnsGif = vtosImages.getImage("1025");
  tableImage = new VtxImageCanvas(tableGif);

  ImageBundle vtxImages = new ImageBundle(getImageLoader(), "Vtx");
  yesGif = vtxImages.getImage("1000");
  noGif = vtxImages.getImage("1001");
  
  // Registering itself lets componentShown set the initial focus whenever the page is shown.
  addComponentListener(this);

  setLayout(new GridBagLayout());
  
  // One GridBagLayout instance serves several containers, since constraints are stored per
  // component. mask is a scratch constraint that is set, applied and reset around each component.
  GridBagLayout      gex  = new GridBagLayout();
  GridBagConstraints mask = new GridBagConstraints();

  mask.insets = new Insets(1,1,1,1);
  mask.anchor = GridBagConstraints.NORTHWEST;

  EwtContainer gen_group_box = new EwtContainer();
  gen_group_box.setLayout(gex);
  VtosUtil.addComponent(this, gen_group_box, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0,0,0,0), 0, 0, 0.0, 0.0);

  EwtContainer image_panel = new EwtContainer();
  image_panel.setLayout(new BorderLayout());
  mask.fill = GridBagConstraints.BOTH;
  gex.setConstraints(image_panel, mask);
  mask.fill = GridBagConstraints.NONE;
  image_panel.add(tableImage);
  gen_group_box.add(image_panel);
  
  EwtContainer label_panel = new EwtContainer();
  label_panel.setLayout(gex);
  gex.setConstraints(label_panel, mask);
  // Label rows get ipady 7 to line up with the taller fields in field_panel; ipady goes back to 0
  // after tablespaceLabel.
  nameLabel = new LWLabel(m_msgBundle.getMessage("3017",false), 1);
  mask.gridwidth = GridBagConstraints.REMAINDER;
  mask.ipady = 7;
  gex.setConstraints(nameLabel, mask);
  mask.gridwidth = 1;
  label_panel.add(nameLabel);
  
  schemaLabel = new LWLabel(m_msgBundle.getMessage("3018",false), 1);
  mask.gridwidth = GridBagConstraints.REMAINDER;
  gex.setConstraints(schemaLabel, mask);
  mask.gridwidth = 1;
  label_panel.add(schemaLabel);
  
  tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3039",false), 1);
  mask.insets = new Insets(1,1,1,5);
  gex.setConstraints(tablespaceLabel, mask);
  label_panel.add(tablespaceLabel);
  
  gen_group_box.add(label_panel);
  
  mask.insets = new Insets(1,1,1,1);
  mask.ipady = 0;

  EwtContainer field_panel = new EwtContainer();
  field_panel.setLayout(gex);
  mask.fill = GridBagConstraints.HORIZONTAL;
  mask.weightx = 1.0;
  gex.setConstraints(field_panel, mask);
  mask.fill = GridBagConstraints.NONE;
  mask.weightx = 0.0;
  
  nameField = new VtxQuotedTextField();
  mask.fill = GridBagConstraints.HORIZONTAL;
  mask.weightx = 1.0;
  mask.gridwidth = GridBagConstraints.REMAINDER;
  gex.setConstraints(nameField, mask);
  mask.fill = GridBagConstraints.NONE;
  mask.weightx = 0.0;
  mask.gridwidth = 1;
  nameField.addFocusListener(this);
  nameField.addTextListener(this);
  field_panel.add(nameField);
  nameLabel.setLabelFor(nameField);
  
  schemaChoice = new LWChoice();
  mask.fill = GridBagConstraints.HORIZONTAL;
  mask.weightx = 1.0;
  mask.gridwidth = GridBagConstraints.REMAINDER;
  gex.setConstraints(schemaChoice, mask);
  mask.fill = GridBagConstraints.NONE;
  mask.weightx = 0.0;
  mask.gridwidth = 1;
  field_panel.add(schemaChoice);
  schemaChoice.addItemListener(this);
  schemaLabel.setLabelFor(schemaChoice);
  
  tablespaceChoice = new LWChoice();
  mask.fill = GridBagConstraints.HORIZONTAL;
  mask.weightx = 1.0;
  mask.gridwidth = GridBagConstraints.REMAINDER;
  gex.setConstraints(tablespaceChoice, mask);
  mask.fill = GridBagConstraints.NONE;
  mask.weightx = 0.0;
  mask.gridwidth = 1;
  field_panel.add(tablespaceChoice);
  tablespaceChoice.addItemListener(this);
  tablespaceLabel.setLabelFor(tablespaceChoice);
  
  mask.fill = GridBagConstraints.HORIZONTAL;
  mask.weightx = 1.0;
  mask.gridwidth = GridBagConstraints.REMAINDER;
  gex.setConstraints(field_panel, mask);
  mask.fill = GridBagConstraints.NONE;
  mask.weightx = 0.0;
  mask.gridwidth = 1;
  
  gen_group_box.add(field_panel);
  
  // Holds the overflow box and the definition area; on 8.0+ it is added below the table-type row.
  m_TablePanel = new EwtContainer();
  m_TablePanel.setLayout(gex);

  if (bDBVersion80OrHigher)
  {
    EwtContainer tabletypeContainer = new EwtContainer();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.LEFT);
    tabletypeContainer.setLayout(flowLayout);
    tableLabel = new LWLabel(m_msgBundle.getMessage("3079",false), 1);
    tabletypeContainer.add(tableLabel);
    tabletypeChkboxGrp = new LWCheckboxGroup();
    standardChkbox = new LWCheckbox(m_msgBundle.getMessage("3644", false), tabletypeChkboxGrp, true);
    tabletypeContainer.add(standardChkbox);
    standardChkbox.addItemListener(this);
    iotChkbox = new LWCheckbox(m_msgBundle.getMessage("3645", false), tabletypeChkboxGrp, false);
    tabletypeContainer.add(iotChkbox);
    iotChkbox.addItemListener(this);
    VtosUtil.addComponent(this, tabletypeContainer, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0,0,0,0), 0, 0, 0.0, 0.0);
    useADTChkbox = new LWCheckbox(m_msgBundle.getMessage("3708"), false);
    useADTChkbox.addItemListener(this);
    VtosUtil.addComponent(this, useADTChkbox, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,10), 0, 0, 0.0, 0.0);
    VtosUtil.addComponent(this, m_TablePanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
    // Drop-column panels exist only for existing tables; both start out added and initializePage
    // hides or shows them.
    if (!creatingObject)
    {
      createUnusedColsPanel ();
      VtosUtil.addComponent (this, unusedColsPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
      
      createPartiallyDroppedColsPanel ();
      VtosUtil.addComponent (this, partiallyDroppedColsPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 0.0);
    }

    // Added hidden-or-shown by initializePage; selectedIOTChkbox and selectedStandardChkbox toggle
    // its visibility later.
    overflowChkbox = new LWCheckbox(m_msgBundle.getMessage("3646", false), false);
    overflowChkbox.addItemListener(this);
    mask.insets = new Insets(0,20,0,1);
    mask.gridwidth = GridBagConstraints.REMAINDER;
    gex.setConstraints(overflowChkbox, mask);
    mask.gridwidth = 1;
    mask.insets = new Insets(1,1,1,1);
    m_TablePanel.add(overflowChkbox);
  }
  else
  {
    VtosUtil.addComponent(this, m_TablePanel, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
  }
  
  mainColumnsQueryPanel = new EwtContainer();
  mainColumnsQueryPanel.setLayout(gex);
  columnsQueryPanel = new EwtContainer();
  columnsQueryPanel.setLayout(new CardLayout());
  // Only create mode gets the three definition radios, the group box around them and the SQL query
  // editor card.
  if (creatingObject)
  {
    EwtContainer defColsQryPeer = new EwtContainer();
    FlowLayout flowLayout = new FlowLayout();
    flowLayout.setAlignment(FlowLayout.LEFT);
    defColsQryPeer.setLayout(flowLayout);
    defColsQryChkboxGrp = new LWCheckboxGroup();
    defColsChkbox = new LWCheckbox(m_msgBundle.getMessage("3600",false), defColsQryChkboxGrp, true);
    defColsQryPeer.add(defColsChkbox);
    defColsChkbox.addItemListener(this);
    defQryChkbox = new LWCheckbox(m_msgBundle.getMessage("3601",false), defColsQryChkboxGrp, false);
    defColsQryPeer.add(defQryChkbox);
    defQryChkbox.addItemListener(this);
    objectTableChkbox = new LWCheckbox(m_msgBundle.getMessage("3636",false), defColsQryChkboxGrp, false);
    defColsQryPeer.add(objectTableChkbox);
    objectTableChkbox.addItemListener(this);

    m_FullPanel = new GroupBoxContainer(defColsQryPeer, mainColumnsQueryPanel);
    mask.fill = GridBagConstraints.BOTH;
    mask.weightx = 1.0d;
    mask.weighty = 1.0d;
    mask.gridwidth = GridBagConstraints.REMAINDER;
    gex.setConstraints(m_FullPanel, mask);
    mask.fill = GridBagConstraints.NONE;
    mask.weightx = 0.0d;
    mask.weighty = 0.0d;
    mask.gridwidth = 1;

    m_TablePanel.add(m_FullPanel);
    
    // The query editor uses SQL syntax styling and the preferred monospace font when one is
    // available.
    queryTextArea = new CodeEditor("", SQL.getLanguage(), 10, 40);
    queryTextArea.setTextStyleMap(TextStyleMap.getDefault());
    queryTextArea.setLanguage(SQL.getLanguage());
    columnsQueryPanel.add(queryTextArea, "QueryPanel");
    queryTextArea.addFocusListener(this);
    queryTextArea.addTextListener(this);
    Font mono = getPreferredMonoFont();
    if(mono != null)  
    {
      queryTextArea.setFont(mono);
    }
  }
  EwtContainer oneColumnPanel = new EwtContainer();
  oneColumnPanel.setLayout(new BorderLayout());
  // The column grid always forms the "ColumnsPanel" card, even in read-only or reorg modes.
  columnTable = createTable();
  TableScrollBox tableSBox = new TableScrollBox(columnTable, 0, 0);
  oneColumnPanel.add(tableSBox, BorderLayout.CENTER);
  columnsQueryPanel.add(oneColumnPanel, "ColumnsPanel");
  
  if (!isReorgWizMode ())
  {
    toolbar = new ToolBar ();
    toolbar.setBorderPainter (null);
    toolbar.addToolBarActionListener (this);
    Image i = vtosImages.getImage ("1030");
    // The strip is cut into 17-pixel images; the drop button uses image 0.
    ImageStrip is = new ImageStrip (i, 17);
    dropColumnTBButton = new ToolBarButton (0, is);
    dropColumnTBButton.setHelpText (m_msgBundle.getMessage ("5339", false));
    toolbar.addItem (dropColumnTBButton);
    toolbar.setHorizontal (true);
    oneColumnPanel.add (toolbar, BorderLayout.SOUTH);
  }
  
  // Object-table card: type schema and type name rows, the nested-table button, then the attribute
  // grid, which takes all extra height.
  EwtContainer partScopeCont = new EwtContainer();
  GridBagLayout gbscgbl = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();
  partScopeCont.setLayout(gbscgbl);
  // first row contents
  objectTableTypeSchemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false));
  gbc.anchor      = GridBagConstraints.WEST;
  gbc.fill        = GridBagConstraints.NONE;
  gbc.gridheight  = 1;
  gbc.gridwidth   = 1;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(0, 0, 0, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 0;
  gbc.weighty     = 0;
  gbscgbl.setConstraints(objectTableTypeSchemaLabel, gbc);
  partScopeCont.add(objectTableTypeSchemaLabel);

  objectTableTypeSchemaChoice = new LWChoice();
  objectTableTypeSchemaChoice.addItemListener(this);
  gbc.anchor      = GridBagConstraints.CENTER;
  gbc.fill        = GridBagConstraints.HORIZONTAL;
  gbc.gridheight  = 1;
  gbc.gridwidth   = GridBagConstraints.REMAINDER;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(0, 0, 0, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 1;
  gbc.weighty     = 0;
  gbscgbl.setConstraints(objectTableTypeSchemaChoice, gbc);
  partScopeCont.add(objectTableTypeSchemaChoice);
  objectTableTypeSchemaLabel.setLabelFor(objectTableTypeSchemaChoice);

  // second row contents
  objectTableTypeNameLabel = new LWLabel(m_msgBundle.getMessage("3073", false));
  gbc.anchor      = GridBagConstraints.WEST;
  gbc.fill        = GridBagConstraints.NONE;
  gbc.gridheight  = 1;
  gbc.gridwidth   = 1;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(0, 0, 0, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 0;
  gbc.weighty     = 0;
  gbscgbl.setConstraints(objectTableTypeNameLabel, gbc);
  partScopeCont.add(objectTableTypeNameLabel);

  objectTableTypeNameChoice = new LWChoice();
  objectTableTypeNameChoice.addItemListener(this);
  gbc.anchor      = GridBagConstraints.CENTER;
  gbc.fill        = GridBagConstraints.HORIZONTAL;
  gbc.gridheight  = 1;
  gbc.gridwidth   = GridBagConstraints.REMAINDER;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(7, 0, 7, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 1;
  gbc.weighty     = 0;
  gbscgbl.setConstraints(objectTableTypeNameChoice, gbc);
  partScopeCont.add(objectTableTypeNameChoice);
  objectTableTypeNameLabel.setLabelFor(objectTableTypeNameChoice);

  // third row contents
  nestedTableButton = new LWButton(m_msgBundle.getMessage("3637", false));
  nestedTableButton.addActionListener(this);
  gbc.anchor      = GridBagConstraints.EAST;
  gbc.fill        = GridBagConstraints.NONE;
  gbc.gridheight  = 1;
  gbc.gridwidth   = GridBagConstraints.REMAINDER;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(7, 0, 7, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 1;
  gbc.weighty     = 0;
  gbscgbl.setConstraints(nestedTableButton, gbc);
  partScopeCont.add(nestedTableButton);

  // fourth row contents
  objectTableAttrsTable = createObjectTableAttrsTable();
  ScrollBox objectTableAttrsTableSB = new ScrollBox(objectTableAttrsTable, 0, 0);
  gbc.anchor      = GridBagConstraints.WEST;
  gbc.fill        = GridBagConstraints.BOTH;
  gbc.gridheight  = 1;
  gbc.gridwidth   = GridBagConstraints.REMAINDER;
  gbc.gridx       = GridBagConstraints.RELATIVE;
  gbc.gridy       = GridBagConstraints.RELATIVE;
  gbc.insets      = new Insets(7, 0, 7, 0);
  gbc.ipadx       = 0;
  gbc.ipady       = 0;
  gbc.weightx     = 1;
  gbc.weighty     = 1;
  gbscgbl.setConstraints(objectTableAttrsTableSB, gbc);
  partScopeCont.add(objectTableAttrsTableSB);

  columnsQueryPanel.add(partScopeCont, "ObjectTablePanel");
  mask.fill       = GridBagConstraints.BOTH;
  mask.weightx    = 1.0;
  mask.weighty    = 1.0;
  gex.setConstraints(columnsQueryPanel, mask);
  mask.fill       = GridBagConstraints.NONE;
  mask.weightx    = 0.0;
  mask.weighty    = 0.0;
  mainColumnsQueryPanel.add(columnsQueryPanel);

  VtosSchemaObject soObj = (VtosSchemaObject) getVtoObject();
  schemaChoice.setDataSource(soObj.getSchemaSource());

  // In read-only mode the tablespace list holds only the table's own tablespace and no query is
  // run.
  if (getPS().getObject().isReadOnlyMode())
  {
    try
    {
      tablespaceChoice.addItem(obj.getTablespace());
    } catch (VboInsufficientInitException vboie) { vboie.printStackTrace(); }
  }
  else
  {
    if (creatingObject)
    {
      objectTableTypeSchemaChoice.setDataSource(m_vtosTable.getAllSchemaSource());
    }

    String sqlItemName;
    // The reorg wizard lists tablespaces from a separate SQL item,
    // "TablespaceListOnlinePermanent".
    if (!isReorgWizMode())
      sqlItemName = "TablespaceList";
    else
      sqlItemName = "TablespaceListOnlinePermanent";

    try
    {
      VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem(sqlItemName));
  
      int numRows = rs.getNumRows();
  
      // When creating, the message 3139 entry comes first, for the case where no tablespace is
      // chosen.
      if (creatingObject)
      {
        tablespaceChoice.addItem(m_msgBundle.getMessage("3139",false));
      }
      for (int i = 0; i < numRows; i++)
      {
        tablespaceChoice.addItem(rs.getItem(i, 0));
      }
  
      if (!creatingObject)
      {
        tablespaceChoice.select(obj.getTablespace());
      }
    } catch (VdbLostConnectionException t) { VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + t.reason); t.printStackTrace(); }
     catch (VdbSQLException t) { VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + t.reason); t.printStackTrace(); }
     catch (VboInsufficientInitException vboie) { VxxtTRACE.out("Exception: VtosTableGenPage.onCreatePage: " + vboie.getMessage()); vboie.printStackTrace(); }
  }
}

protected void onSetActive()
{
  if (isReorgWizMode ())
  {
    ((LWComponent)getPS()).setHelpBook("vdktrew");
    ((LWComponent)getPS()).setHelpTopic("vdktrewTable_General_Page");
  }
  else if (isASMMode())
  {
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("vtzTable_Property_Sheet_General_Page");
  }
  // Recomputed on every activation, because clustering can be set on another page of the sheet.
  tablespaceChoice.setEnabled(!isTableClustered() && (getVtoObject().isCreating() || isASMMode() || isReorgWizMode()));
  
  super.onSetActive();
}

protected void popupMenuItemPerformed()
{
  setModified(true, true);
}

/**
 * State of the drop button with no row selected: on 8.1+ databases it stays enabled for existing
 * tables, where it opens the drop dialog.
 */
private void processNoSelection()
{
  if (isReorgWizMode ())
    return;
  
  boolean creatingObject = ((VtoObject)getVtoObject()).isCreating();

  boolean enabled = false;

  if (bDBVersion81OrHigher)
  {
    if (!creatingObject)
    {
      enabled = true;
    }
  }

  dropColumnTBButton.setEnabled(enabled);
}

/**
 * State of the drop button for a selected row. On a pre-8.1 database editing an existing table,
 * only a column added in this session can be deleted, so a loaded column disables the button.
 * Every other case enables it.
 */
public void processSelection(int row)
{
  if (isReorgWizMode ())
    return;
  
  boolean creatingObject = ((VtoObject)getVtoObject()).isCreating();

  boolean enabled = false;

  if (!bDBVersion81OrHigher && !creatingObject)
  {
    enabled = columns.columnAtIndex(row).isNew;
  }
  else
  {
    enabled = true;
  }
  dropColumnTBButton.setEnabled(enabled);
}

public void rowDeselected(GridEvent ge)
{
  processNoSelection();
}

public void rowDeselecting(GridEvent ge)
{
}

public void rowSelected(GridEvent ge)
{
  processSelection(ge.getRow());
}

public void rowSelecting(GridEvent ge)
{
}

public void rowsAdded(TwoDDataSourceEvent we)
{
}

public void rowsRemoved(TwoDDataSourceEvent we)
{
}

/**
 * Switches to defining columns. Leaving query mode with a non-empty query asks first, and a return
 * of 2 puts the query radio back. Leaving object-table mode clears the type and the attributes
 * without asking.
 */
private void selectedDefColsChkbox()
{
  try
  {
    if (obj.isObjectTable() == false)
    {
      if (obj.isDefiningColumns() == false)
      {
        if (obj.getQuery().length() > 0)
        {
          numErrMsgdefColsQryChkboxGrp++;
          // Shared counter parity: for example the count 1 gives 1/2 == 0/2, so the alert shows,
          // while 2 gives 1 != 0 and the radio reverts silently. Other handlers also increment the
          // counter, so they shift the parity too.
          if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
          {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            
            String msg = m_msgBundle.getMessage("2013",false);
            AppAlert resp = new AppAlert(frame,msg,1,3);
            int action = resp.runAlert ();
            
            if (action == 2)
            {
              defColsChkbox.setState(false);
              defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
              return;
            }
          } 
          else
          {
            defColsChkbox.setState(false);
            return;
          }
        }
        // The query is discarded before the columns card is shown.
        queryTextArea.setText("");
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
        setModified(true, true);
      }
    }
    else
    {
      obj.setIsObjectTable(false);
      objectTableTypeSchemaChoice.select(0);
      objectTableTypeNameChoice.removeAll();
      objectTableTypeNameChoice.select("");
      ((VtosObjectTableAttrsDataSource) objectTableAttrsTable.getGrid().getDataSource()).populate(obj, objectTableAttrs);
      ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
      obj.setDefiningColumns(true);
      setModified(true, true);
    }
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

/**
 * Switches to query mode. More than one column means user columns beyond the blank row, so it asks
 * first. Accepting replaces the list with a single blank column of ordinal 0 and shows the query
 * card.
 */
private void selectedDefQryChkbox()
{
  try
  {
    if (obj.isObjectTable() == false)
    {
      if (obj.isDefiningColumns() == true)
      {
        if (columns.size() > 1)
        {
          numErrMsgdefColsQryChkboxGrp++;
          if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
          {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            
            String msg = m_msgBundle.getMessage("2012",false);
            AppAlert resp = new AppAlert(frame,msg,1,3);
            int action = resp.runAlert ();
            
            if (action == 2)
            {
              defQryChkbox.setState(false);
              defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
              return;
            }
          } 
          else
          {
            defQryChkbox.setState(false);
            return;
          }
        }
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(0, columns.size());
        columns.removeAllColumns();
        VbosTabColumn col = VbosTabColumnList.createAColumn((short) 0);
        columns.addColumn(col);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).addRows(0, 1);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
        obj.setDefiningColumns(false);
        setModified(true, true);
      }
    }
    else
    {
      obj.setIsObjectTable(false);
      objectTableTypeSchemaChoice.select("");
      objectTableTypeNameChoice.removeAll();
      objectTableTypeNameChoice.select("");
      ((VtosObjectTableAttrsDataSource) objectTableAttrsTable.getGrid().getDataSource()).populate(obj, objectTableAttrs);
      ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "QueryPanel");
      obj.setDefiningColumns(false);
      setModified(true, true);
    }
  } 
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

/**
 * Makes the table an IOT. obj and bIOT are set first and reset if the user cancels the
 * partitioning warning. A partitioned table loses its partitions. When creating, the object-table
 * option is turned off and disabled.
 */
private void selectedIOTChkbox()
{
  try
  {
    if (obj.isIOT())
      return;
    obj.setIOT(true);
    bIOT = true;

    if (obj.isPartitioned())
    {
      numErrMsgdefColsQryChkboxGrp++;
      if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        
        String msg = m_msgBundle.getMessage("3113",false);
        AppAlert resp = new AppAlert(frame,msg,1,3);
        int action = resp.runAlert ();
        
        if (action == 2)
        {
          obj.setIOT(false);
          bIOT = false;
          iotChkbox.setState(false);
          standardChkbox.setState(true);
          tabletypeChkboxGrp.setSelectedCheckbox(standardChkbox);
          return;
        }
      } 
      else
      {
        obj.setIOT(false);
        bIOT = false;
        iotChkbox.setState(false);
        return;
      }
      // Reached only when the alert returned something other than 2; the partitioning is removed
      // to match the IOT choice.
      obj.removeAllPartitionsAndColumns();
    }

    if (!overflowChkbox.isVisible())
    {
      overflowChkbox.setVisible(true);
      m_TablePanel.validate();
    }
    
    if (getVtoObject().isCreating())
    {
      objectTableChkbox.setEnabled(false);
      if (obj.isObjectTable())
      {
        obj.setIsObjectTable(false);
        defColsChkbox.setState(true);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ColumnsPanel");
        obj.setDefiningColumns(true);
      }
    }
    // A new IOT starts without an overflow segment but may add one.
    obj.setOverflowSeg(false);
    overflowChkbox.setState(false);
    overflowChkbox.setEnabled(true);
    tableImage.setImage(iotGif);
    setModified(true, true);
  } 
  catch (VboInsufficientInitException vboie) {}
}

/**
 * Switches to object-table mode from either query mode or column mode. Each path asks before
 * discarding a non-empty query or user columns, and column mode resets the list to one blank
 * column.
 */
private void selectedObjectTableChkbox()
{
  try
  {
    if (obj.isObjectTable() == false)
    {
      if (obj.isDefiningColumns() == false)
      {
        if (obj.getQuery().length() > 0)
        {
          numErrMsgdefColsQryChkboxGrp++;
          if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
          {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            
            String msg = m_msgBundle.getMessage("2013",false);
            AppAlert resp = new AppAlert(frame,msg,1,3);
            int action = resp.runAlert ();
            
            if (action == 2)
            {
              objectTableChkbox.setState(false);
              defColsQryChkboxGrp.setSelectedCheckbox(defQryChkbox);
              return;
            }
          } 
          else
          {
            objectTableChkbox.setState(false);
            return;
          }
        }
        obj.setIsObjectTable(true);
        queryTextArea.setText("");
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        obj.setDefiningColumns(true);
        setModified(true, true);
      }
      else
      {
        if (columns.size() > 1)
        {
          numErrMsgdefColsQryChkboxGrp++;
          if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
          {
            BufferedFrame frame = VtxWindowsUtil.getFrame(this);
            
            String msg = m_msgBundle.getMessage("2012",false);
            AppAlert resp = new AppAlert(frame,msg,1,3);
            int action = resp.runAlert ();
            
            if (action == 2)
            {
              objectTableChkbox.setState(false);
              defColsQryChkboxGrp.setSelectedCheckbox(defColsChkbox);
              return;
            }
          } 
          else
          {
            objectTableChkbox.setState(false);
            return;
          }
        }
        obj.setIsObjectTable(true);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).removeRows(0, columns.size());
        columns.removeAllColumns();
        VbosTabColumn col = VbosTabColumnList.createAColumn((short) 0);
        columns.addColumn(col);
        ((VtosTableColDataSource) columnTable.getGrid().getDataSource()).addRows(0, 1);
        ((CardLayout) columnsQueryPanel.getLayout()).show(columnsQueryPanel, "ObjectTablePanel");
        obj.setDefiningColumns(false);
        setModified(true, true);
      }
    }
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

/**
 * A different type name reloads the attributes from the type. A blank VbosTabColumn of that type
 * then goes to addNestedTableInfo, and a positive count enables the nested-table button and opens
 * its dialog at once.
 */
private void selectedObjectTableTypeNameChoice()
{
  try
  {
    String selectedItemdatatypeName = objectTableTypeNameChoice.getSelectedItem();
    if (!selectedItemdatatypeName.equals(obj.getObjectTableTypeName()))
    {
      obj.setObjectTableTypeName(selectedItemdatatypeName);
      obj.getObjectTableAttrsFromType();
      ((VtosObjectTableAttrsDataSource) objectTableAttrsTable.getGrid().getDataSource()).populate(obj, objectTableAttrs);

      VbosTabColumn column = new VbosTabColumn();
      column.name = "";
      column.datatype = selectedItemdatatypeName;
      column.datatypeSchema = obj.getObjectTableTypeSchema();
      column.precision = 0;
      column.length = 0;
      column.ordinal = 0;
      column.allowNull = true;
      column.unique = false;
      column.defaultValue = "";
      column.checkCondition = "";
      column.isNew = false;
      column.datatypeRef = "";
      column.scopeSchema = "";
      column.scopeTable = "";
      short numPgs = obj.addNestedTableInfo(column);
      nestedTableButton.setEnabled(numPgs > 0);

      if (numPgs > 0)
      {
        showNestedTableDlg();
      }
      setModified(true, true);
    }
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

/**
 * A new type schema reloads the type names, picks the first one if any, refreshes the attribute
 * grid and disables the nested-table button until a type name is chosen again.
 */
private void selectedObjectTableTypeSchemaChoice()
{
  try
  {
    String selectedItemdatatypeSchema = objectTableTypeSchemaChoice.getSelectedItem();
    if (!selectedItemdatatypeSchema.equals(obj.getObjectTableTypeSchema()))
    {
      obj.setObjectTableTypeSchema(selectedItemdatatypeSchema);
      objectTableTypeNameChoice.removeAll();
      if (!selectedItemdatatypeSchema.equals(""))
      {
        try
        {
          VdbParamList params = new VdbParamList();
          params.addItem(selectedItemdatatypeSchema);

          VdbSQLItem sqlItem = sqlList.getSQLItem("UserDefinedObjectTypesList");

          VdbStringResultSet rs = doSQLQuery(sqlItem, params);
          for (int row = 0; row < rs.getNumRows(); row++)
          {
            objectTableTypeNameChoice.addItem(rs.getItem(row, 0));
          }
        }
        catch (VdbLostConnectionException t) { t.printStackTrace(); }
        catch (VdbSQLException t) { t.printStackTrace(); }
      }
      if (objectTableTypeNameChoice.getItemCount() > 0)
      {
        String datatypeName = objectTableTypeNameChoice.getItem(0);
        obj.setObjectTableTypeName(datatypeName);
        objectTableTypeNameChoice.select(0);
      }
      ((VtosObjectTableAttrsDataSource) objectTableAttrsTable.getGrid().getDataSource()).populate(obj, objectTableAttrs);
      nestedTableButton.setEnabled(false);
      setModified(true, true);
    }
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
}

/**
 * Ignored unless obj is an IOT. Checking the box also sets up the overflow table for obj, which is
 * told whether the table is being created.
 */
private void selectedOverflowChkbox()
{
  boolean bIsCreateMode = getVtoObject().isCreating();
  try
  {
    if (!obj.isIOT())
      return;

    boolean yesOrNo = overflowChkbox.getState();

    obj.setOverflowSeg(yesOrNo);
    if (yesOrNo == true)
      obj.initializeIOTOverflowTable(bIsCreateMode);
    setModified(true, true);
  } 
  catch (VboInsufficientInitException vboie) {}
}

private void selectedSchemaChoice()
{
  String schemaName = schemaChoice.getSelectedItem();
  if (!schemaName.equals(obj.getSchemaName()))
  {
    obj.setSchemaName(schemaName);
    setModified(true, true);
  }
}

/**
 * With exactly one table in the choice, that table is written even if no selection was made;
 * otherwise the selected item is used.
 */
private void selectedSchemaTableChoice()
{
  Grid grid = columnTable.getGrid();
  Cell c = grid.getFocusCell();
  String selectedTable = "";
  if (columnScopeTableChoice.getItemCount() == 1)
  {
    selectedTable = columnScopeTableChoice.getItem(0);
  }
  else
  {
    selectedTable = columnScopeTableChoice.getSelectedItem();
  }
  Object value = (Object) selectedTable;
  grid.getDataSource().setData(c.column, c.row, value);
  setModified(true, true);
}

/**
 * Makes the table standard again. It is a no-op when obj is not an IOT, and it asks before
 * dropping partitions on a partitioned table. When creating, the object-table radio is re-enabled
 * when the Objects option exists.
 */
private void selectedStandardChkbox()
{

  try
  {
    if (!obj.isIOT())
      return;

    if (obj.isPartitioned())
    {
      numErrMsgdefColsQryChkboxGrp++;
      if (numErrMsgdefColsQryChkboxGrp / 2 == (numErrMsgdefColsQryChkboxGrp-1) / 2)
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        
        String msg = m_msgBundle.getMessage("3113",false);
        AppAlert resp = new AppAlert(frame,msg,1,3);
        int action = resp.runAlert ();
        
        if (action == 2)
        {
          standardChkbox.setState(false);
          iotChkbox.setState(true);
          tabletypeChkboxGrp.setSelectedCheckbox(iotChkbox);
          return;
        }
      } 
      else
      {
        standardChkbox.setState(false);
        return;
      }
      obj.removeAllPartitionsAndColumns();
    }

    if (overflowChkbox.isVisible())
    {
      overflowChkbox.setVisible(false);
      m_TablePanel.validate();
    }
    
    if (getVtoObject().isCreating())
    {
      objectTableChkbox.setEnabled(bObjectsOption);
    }
    tableImage.setImage(tableGif);
    obj.setOverflowSeg(false);
    obj.setIOT(false);
    bIOT = false;
    setModified(true, true);
  } 
  catch (VboInsufficientInitException vboie) {}
}

private void selectedTablespaceChoice()
{
  try
  {
    String selectedItemTablespace = tablespaceChoice.getSelectedItem();
    // The placeholder text of message 3139 maps back to an empty tablespace in obj.
    if (selectedItemTablespace.equals(m_msgBundle.getMessage("3139",false)))
    {
      selectedItemTablespace = "";
    }
    obj.setTablespace(selectedItemTablespace);
  }
  catch (VboInsufficientInitException vboie)
  {
    VxxtTRACE.out("VtosTableGenPage exception: " + vboie.getMessage());
    vboie.printStackTrace();
  }
  setModified(true, true);
}

private void selectedUseADTChkbox()
{
  // Without the Objects option, the ADT columns stay hidden even when the box is checked.
  boolean checked = bObjectsOption && useADTChkbox.getState();

  columnTable.setColumnVisible(1, checked);
  columnTable.setColumnVisible(5, checked);
  columnTable.setColumnVisible(8, checked);
  columnTable.setColumnVisible(9, checked);
}

public void setInitialFocus()
{
  boolean bIsCreateMode = getVtoObject().isCreating();
  // Focus goes to the name field only when creating, because only then is the name editable
  // outside ASM mode.
  if (bIsCreateMode && nameField != null)
  {
    nameField.requestFocus();
  }
}

/**
 * Narrows the new backing object and marks that m_vtosTable is stale; the next setVisiblePages
 * refetches it.
 */
public void setObject(VboObject obj)
{
  this.obj = VbosTableHelper.narrow(obj);
  
  m_bObjReinited = true;
}

public void setObject(VtoObject vtoObject)
{
  super.setObject(vtoObject);
  m_vtosTable = (VtosTable) vtoObject;
}

public void setVisiblePages()
{
  // after the backing object was replaced, refresh the table object from the property sheet
  if(m_bObjReinited)
  {
    m_vtosTable = (VtosTable) getPS().getObject();
    m_vtosTable.resetCachedPageStates();
    m_bObjReinited = false;
  }
  m_vtosTable.setVisiblePages();
}

  /**
   * Opens the drop-columns dialog with the grid-selected columns as candidates and the remembered
   * settings. After OK, the marked columns go to obj either as mark-unused or as drop, and every
   * grid row is repainted: marked rows get a grey background and the dropped-column header image.
   */
  public void showDropColumnDlg()
  {
    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
    if(parentFrame == null)
    {
      return;
    }
    Grid g = columnTable.getGrid();
    int[] selectedRows  = g.getGridSelection().getSelectedRows();
    Vector columnsToDrop = new Vector();
    // No selection gives an empty candidate list, and the dialog opens anyway.
    int numSelected = selectedRows == null ? 0 : selectedRows.length;

    for (int i = 0; i < numSelected; i++)
    {
      int dataRow = selectedRows[i];
      columnsToDrop.addElement (columns.columnAtIndex(dataRow));
    }
    
    if (dropCols_columnsToDrop == null)
      dropCols_columnsToDrop = new Vector ();
    // The persistent dropCols_columnsToDrop vector is handed to the dialog and read back after OK,
    // so the marks made there are the ones applied.
    VtosDropColsDialog vto = new VtosDropColsDialog (parentFrame, obj.getSchemaName(), obj.getObjectName(), columns, columnsToDrop, dropCols_columnsToDrop, dropCols_markAsUnused, dropCols_checkpoint, dropCols_checkpointRows);
    vto.show();
    if (!vto.isOkPressed())
      return;

    int count = dropCols_columnsToDrop.size();
    VbosTabColumn[] tabCols = null;
    if (count > 0)
    {
      tabCols = new VbosTabColumn[count];
      dropCols_columnsToDrop.copyInto(tabCols);
    }

    dropCols_markAsUnused = vto.getMarkAsUnused();
    dropCols_checkpoint = vto.getCheckpoint();
    dropCols_checkpointRows = vto.getCheckpointRows();
    try
    {
      // An empty mark list gives a null array with a false flag, which tells obj that no columns
      // are to be marked or dropped.
      if (dropCols_markAsUnused)
      {
        obj.setMarkColumnsUnused (tabCols != null, tabCols);
      }
      else // really dropping columns
      {
        obj.setDropColumns (tabCols != null, tabCols, dropCols_checkpoint, dropCols_checkpointRows);
      }
    } catch (VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    setModified(true, true);   
    
    // adjust row highlighting
    Header header = columnTable.getRowHeader();
    if (droppedColumnImagePainter == null)
      droppedColumnImagePainter = new FixedImagePainter (droppedColumnGif, 0);
    ComplexAppearanceManager cam = (ComplexAppearanceManager) g.getAppearanceManager();
    int rows = g.getRowCount();
    for (int i=0; i<rows; i++)
    {
      Appearance rapp = cam.getRowAppearance(i);
      // Columns 3 and 4 carry their own cell appearances, so their backgrounds are set separately
      // from the row appearance.
      Appearance capp0 = cam.getCellAppearance(3, i);
      Appearance capp1 = cam.getCellAppearance(4, i);
      boolean marked = isRowMarkedForDeletion (i);
      if (marked)
      {
        rapp.setBackground (Color.lightGray);
        capp0.setBackground (Color.lightGray);
        capp1.setBackground (Color.lightGray);
        header.setPainter(i, droppedColumnImagePainter);
      }
      else
      {
        rapp.setBackground (Color.white);
        capp0.setBackground (Color.white);
        capp1.setBackground (Color.white);
        header.setPainter(i, null);
      }
      cam.setRowAppearance (i, rapp);
      cam.setCellAppearance (3, i, capp0);
      cam.setCellAppearance (4, i, capp1);
    }
  }

  /**
   * Needs both the property sheet and a parent frame; when either is missing, nothing happens and
   * the page is not marked modified.
   */
  public void showNestedTableDlg()
  {
    BufferedFrame parentFrm = VtxWindowsUtil.getFrame(this);
    VtoPropertySheet vps = getPS();
    if (vps != null)
    {
      if (parentFrm != null)
      {
        VtosNestedTableDialog nestedTableDlg = new VtosNestedTableDialog(parentFrm, vps.getImageLoader(), obj);
        setModified(true,true);
      }
    }
  }
  
  /**
   * In show-SQL mode each text change is committed at once, as on focus loss, so the generated SQL
   * stays current.
   */
  public void textValueChanged(TextEvent evt)
  {
    if (evt.getSource() == nameField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusNameField();
      }
    }
    else if (evt.getSource() == queryTextArea)
    {
      if (getIsShowSQLMode())
      {
        lostFocusQueryTextArea();
      }
      
    }
    else if (evt.getSource() == columnNameField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusColumnNameField();
      }
    }
    else if (evt.getSource() == columnLengthField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusColumnLengthField();
      }
    }
    else if (evt.getSource() == columnPrecisionField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusColumnPrecisionField();
      }
    }
    else if (evt.getSource() == columnDefaultField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusColumnDefaultField();
      }
    }
    else if (evt.getSource() == attrDefaultField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusAttrDefaultField();
      }
    }
    else if (evt.getSource() == checkpointRowsField)
    {
      if (getIsShowSQLMode())
      {
        updateBackend_dropUnusedColumns ();
      }
    }
    else if (evt.getSource() == dropColsContinueCheckpointRowsField)
    {
      if (getIsShowSQLMode())
      {
        updateBackend_dropColsContinue ();
      }
    }
    
   // Runs for every text event, whatever its source and whatever the mode.
   setModified(true, true);
  }

  /**
   * Deletes selected new columns directly and otherwise opens the drop dialog. The blank last row
   * is first removed from the header selection. For existing tables on 8.1+ databases, the dialog
   * opens only when no new column was deleted.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    boolean creatingObject = ((VtoObject)getVtoObject()).isCreating();
    if (e.getItem() == dropColumnTBButton)
    {
      int[] selRows = headerSelection.getSelectedItems();
      boolean handledDropCol = false;

      if(selRows != null && selRows.length > 0)
      {
        if(selRows[selRows.length-1] == (columns.size() - 1))
        {
          VbosTabColumn lastCol = columns.columnAtIndex(selRows[selRows.length-1]);
          // A selected last row is deselected only when it is still blank, so it never reaches
          // deleteColumn.
          if(lastCol == null || lastCol.name == null || lastCol.name.equals("") )
          {
            headerSelection.setItemSelected(selRows[selRows.length-1], false);
            handledDropCol = true;
          }
        }
      }

      if(handledDropCol)
        selRows = headerSelection.getSelectedItems();

      boolean columnNotDeletedOrDlgRun = true;

      if(selRows != null && selRows.length > 0)
      {
        // Rows are deleted from the highest index down so lower indexes stay valid; for example,
        // selected rows 1 and 3 delete row 3 first, then row 1.
        for (int i = selRows.length - 1; i >= 0; i-- )
        {
          int row = selRows[i];
          if(row < columns.size() - 1 && row >= 0)
          {
            VbosTabColumn tabCol = columns.columnAtIndex(row);
            if(tabCol.isNew)
            {
              deleteColumn(row);
              columnNotDeletedOrDlgRun = false;
            }
          }
        }
      }
      else
      {
        // With no header selection, the grid's focus row is the candidate, under the same
        // new-column rule.
        Cell cell = columnTable.getGrid().getFocusCell();
        if(cell != null)
        {  
          int row = cell.row;
          if(row < columns.size() - 1)
          {
            VbosTabColumn tabCol = columns.columnAtIndex(row);
            if(tabCol.isNew)
            {
              deleteColumn(row);
              columnNotDeletedOrDlgRun = false;
            }
          }
        }  
      }

      if(columnNotDeletedOrDlgRun && !creatingObject && bDBVersion81OrHigher)  
        showDropColumnDlg();

      // After the deletes or the dialog, an empty header selection resets the button to its
      // no-selection state.
      selRows = headerSelection.getSelectedItems();
      if(selRows == null || selRows.length == 0)
      {
        processNoSelection();
      }
    }
  }

  /**
   * Reads both checkboxes and the rows field and writes all three to obj together; it is called
   * from the checkboxes, on focus loss and on text changes in show-SQL mode.
   */
  private void updateBackend_dropColsContinue ()
  {
    boolean dropColsContinue = dropColsContinueCheckbox.getState ();
    boolean checkpoint = dropColsContinueCheckpointCheckbox.getState ();
    // An unparsable rows field keeps the previous value of dropColsContinueCheckpointRows.
    try {
      dropColsContinueCheckpointRows = Integer.parseInt(dropColsContinueCheckpointRowsField.getText());
    } catch (NumberFormatException nfe) {}
    try {
      obj.setContinueDropColumns (dropColsContinue, checkpoint, dropColsContinueCheckpointRows);
    } catch (VboInsufficientInitException e) {
      e.printStackTrace ();
    }
    setModified(true, true);
  }

  /**
   * Counterpart for the unused-columns group, called from the same three kinds of events.
   */
  private void updateBackend_dropUnusedColumns ()
  {
    boolean dropUnusedCols = dropUnusedColsCheckbox.getState ();
    boolean checkpoint = checkpointCheckbox.getState ();
    // An unparsable rows field keeps the previous value. The parsed value also becomes the stored default.
    try
    {
        checkpointRows = Integer.parseInt(checkpointRowsField.getText());
    } catch (NumberFormatException nfe) {}
    try 
    {
        obj.setDropUnusedColumns (dropUnusedCols, checkpoint, checkpointRows);
    } catch (VboInsufficientInitException e) 
    {
        e.printStackTrace ();
    }
    setModified(true, true);
  }
}
