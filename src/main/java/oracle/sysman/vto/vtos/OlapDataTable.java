/*
 * Shows one OLAP dimension as a three-column editable table of component, display name and
 * description. loadDimension hands the dimension to the inner grid, which clears its rows and
 * appends one row each for the dimension, its levels, its attributes and its hierarchies, storing
 * the component object in column 0. Edits typed into the two text-field editors flow back through
 * textValueChanged into the grid data and, for the Dynamic kinds, into the component itself.
 * Column 0 is painted as a localized prefix plus the component name, and the header labels and
 * prefixes are fetched from the MessageProvider when updateLocale runs.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.table.TableEvent;
import oracle.sysman.vtx.VtxTextFieldInputHandler;

public
  class OlapDataTable
  extends oracle.ewt.table.SpreadTable
{
  /**
   * Last width the columns were fitted to; both resize handlers compare against it so widths are
   * recomputed only when the table width really changes. It starts at 0.
   */
  private int _width;

  /**
   * Edit controls of the two column editors, set by the OlapDataGrid constructor and compared with
   * TextEvent sources to tell which column was edited.
   */
  private LWTextField  _displayNameField;
  private LWTextField  _descriptionField;

  private MessageProvider _messageProvider;

  /**
   * Prefixes shown before component names in column 0, filled by _updateMessages and read directly
   * by DimComponentPainter.
   */
  private String _dimensionComponent;
  private String _levelComponent;
  private String _hierarchyComponent;
  private String _attributeComponent;

  /**
   * Column indexes of the grid; column 0 holds the component object itself, not a string.
   */
  static final int _DIM_COMPONENT_COLUMN = 0;
  static final int _DISPLAY_NAME_COLUMN = 1;
  static final int _DESCRIPTION_COLUMN = 2;

  private static final String _DIMENSION_COMPONENT="DIMEMSION_COMPONENT";
  private static final String _LEVEL_COMPONENT="LEVEL_COMPONENT";
  private static final String _HIERARCHY_COMPONENT="HIERARCHY_COMPONENT";
  private static final String _ATTRIBUTE_COMPONENT="ATTRIBUTE_COMPONENT";

  /**
   * Message keys for the three column header labels, applied in updateLocale.
   */
  static final String _DIM_COMPONENT_KEY = "DIM_COMPONENT";
  static final String _DISPLAY_NAME_KEY = "DISPLAY_NAME";
  static final String _DESCRIPTION_KEY = "DESCRIPTION";


  public OlapDataTable(
    MessageProvider messageProvider
  )
  {
    // The one-dimensional source with three entries backs the column header; the body grid comes
    // from createGrid.
    super(null, new ArrayOneDDataSource(3), null);

    _messageProvider = messageProvider;
    // Without this mask processComponentEvent would not receive the resize events it handles.
    enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
  }

  /**
   * Each prefix is fetched only while its field is still null, so once loaded a prefix keeps that
   * value through later updateLocale calls.
   */
  private void _updateMessages()
  {
    if(this._dimensionComponent == null)
    {
      this._dimensionComponent = _messageProvider.getMessage (_DIMENSION_COMPONENT);
    }
    if(this._levelComponent == null)
    {
      this._levelComponent = _messageProvider.getMessage(_LEVEL_COMPONENT);
    }
    if(this._hierarchyComponent == null)
    {
      this._hierarchyComponent = _messageProvider.getMessage(_HIERARCHY_COMPONENT);
    }
    if(this._attributeComponent == null)
    {
      this._attributeComponent = _messageProvider.getMessage(_ATTRIBUTE_COMPONENT);
    }
  }


  protected Grid createGrid(TwoDDataSource ds)
  {
    // The given data source is ignored; loadDimension relies on getGrid() returning this
    // OlapDataGrid when it casts.
    return new OlapDataGrid(this);
  }

  public void loadDimension(SMUIDimension dim)
  {
    OlapDataGrid grid = (OlapDataGrid)getGrid();
    grid.loadDimension(dim);
  }


  protected void processComponentEvent(ComponentEvent ce)
  {
    super.processComponentEvent(ce);
    // 101: component resized
    if (ce.getID() == 101)
    {
      Dimension d = getSize();
      if (d.width != this._width)
      {
        // Splits the width evenly less a margin: a width of 300 gives 97, 97 and 96.
        int colWidth = d.width / 3 - 3;
        setColumnWidth(0, colWidth);
        setColumnWidth(1, colWidth);
        setColumnWidth(2, colWidth - 1);
        this._width = d.width;
      }
    }
  }

  protected void processResizeEvent(TableEvent te)
  {
    super.processResizeEvent(te);
    if (te.getID() == 2014)
    {
      Dimension d = getSize();
      if (d.width != this._width)
      {
        // The first two columns keep their current widths and the third takes the rest: width 400
        // with 120 and 100 leaves 400 - 220 - 3 = 177.
        int firstColumnWidth = getColumnWidth(0);
        int secondColumnWidth = getColumnWidth(1);
        int thirdColumnWidth = d.width - firstColumnWidth - secondColumnWidth - 3;

        setColumnWidth(0, firstColumnWidth);
        setColumnWidth(1, secondColumnWidth);
        setColumnWidth(2, thirdColumnWidth);
        this._width = d.width;
      }
    }
  }

  protected void updateLocale (
    Locale old, Locale  current
  )
  {
    super.updateLocale(old, current);
    // The header source is the ArrayOneDDataSource built in the constructor, so this cast matches
    // it.
    ArrayOneDDataSource orodc = (ArrayOneDDataSource)getColumnHeader().getDataSource();
    orodc.setData(0, this._messageProvider.getMessage (_DIM_COMPONENT_KEY));
    orodc.setData(1, this._messageProvider.getMessage (_DISPLAY_NAME_KEY));
    orodc.setData(2, this._messageProvider.getMessage (_DESCRIPTION_KEY));

    // Runs after the headers so the column-0 prefixes are available for painting.
    _updateMessages();


  }


  /**
   * Body grid holding one row per component; it also listens to its own two text editors.
   */
  private static class OlapDataGrid
  extends Grid
  implements TextListener
  {
    private final OlapDataTable table;


    public OlapDataGrid(
      OlapDataTable table
    )
    {
      this.table = table;
      // Three columns and no rows; rows are added only by loadDimension.
      setDataSource(new ArrayTwoDDataSource(3, 0));
      // Column 0 gets the prefix-plus-name painter, while columns 1 and 2 share a single
      // TextPainter.
      setColumnPainter(0, new DimComponentPainter(this));

      TextPainter textPainter = new TextPainter();

      setColumnPainter(1, textPainter);
      setColumnPainter(2, textPainter);

      VtxTextFieldInputHandler fieldEditor1 = new VtxTextFieldInputHandler();

      // The edit controls are stored on the outer table so textValueChanged can match an event
      // source to its column.
      table._displayNameField = (LWTextField)fieldEditor1.getEditControl(this, 1, 0);
      ((LWTextComponent)table._displayNameField).addTextListener(this);

      VtxTextFieldInputHandler fieldEditor2 = new VtxTextFieldInputHandler();

      table._descriptionField = (LWTextField)fieldEditor2.getEditControl(this, 2, 0);
      ((LWTextComponent)table._descriptionField).addTextListener(this);

      setColumnCellInputHandler(1, fieldEditor1);
      setColumnCellInputHandler(2, fieldEditor2);

      setPreferredRowsOnScreen(5);
      setPreferredColumnsOnScreen(2);
    }

    /**
     * All four _add helpers follow the same pattern: one row appended at the end with the object
     * in column 0, display name in column 1 and description in column 2.
     */
    private void _addDimAttribute(
      SMUIDimAttribute dimAttribute
    )
    {
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();
      int rowCount = orod.getRowCount();


      // The row count read before adding is the index of the new row: with 4 rows present, the new
      // row is row 4.
      orod.addRows(rowCount, 1);
      orod.setData(0, rowCount, dimAttribute);
      orod.setData(1, rowCount, dimAttribute.getDisplayName());
      orod.setData(2, rowCount, dimAttribute.getDescription());

    }

    private void _addDimension(
      SMUIDimension dimension
    )
    {
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();
      int rowCount = orod.getRowCount();


      orod.addRows(rowCount, 1);
      orod.setData(0, rowCount, dimension);
      orod.setData(1, rowCount, dimension.getDisplayName());
      orod.setData(2, rowCount, dimension.getDescription());

    }

    private void _addHierarchy(
      SMUIHierarchy hierarchy
    )
    {
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();
      int rowCount = orod.getRowCount();


      orod.addRows(rowCount, 1);
      orod.setData(0, rowCount, hierarchy);
      orod.setData(1, rowCount, hierarchy.getDisplayName());
      orod.setData(2, rowCount, hierarchy.getDescription());

    }

    private void _addLevel(
      SMUILevel level
    )
    {
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();
      int rowCount = orod.getRowCount();


      orod.addRows(rowCount, 1);
      orod.setData(0, rowCount, level);
      orod.setData(1, rowCount, level.getDisplayName());
      orod.setData(2, rowCount, level.getDescription());

    }


    public void loadDimension(
      SMUIDimension dimension
    )
    {
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();

      // Rows are cleared first, so a null dimension leaves an empty table.
      orod.removeRows(0, orod.getRowCount());

      if (dimension == null)
      {
        return;
      }

      // Rows come in a fixed order: the dimension first, then levels, attributes and hierarchies;
      // 2 levels, 1 attribute and 1 hierarchy fill rows 0 to 4 in that order.
      _addDimension(dimension);

      int levelCount = dimension.getLevelCount();

      for (int i=0; i<levelCount; i++)
      {
        SMUILevel level = dimension.getLevel(i);

        _addLevel(level);
      }

      int dimAttributeCount = dimension.getDimAttributeCount();

      for (int i = 0; i < dimAttributeCount; i++)
      {
        SMUIDimAttribute dimAttribute = dimension.getDimAttribute(i);

        _addDimAttribute(dimAttribute);
      }

      int hierarchyCount = dimension.getHierarchyCount();

      for (int i = 0; i < hierarchyCount; i++)
      {
        SMUIHierarchy hierarchy = dimension.getHierarchy(i);

        _addHierarchy(hierarchy);
      }
    }


    /**
     * Called as the user types in either editor; it updates both the grid cell and the component
     * behind the row.
     */
    public void textValueChanged(
      TextEvent te
    )
    {
      // The edited row and column are taken from the focus cell, and the column written is that
      // cell's column.
      Cell cell = getFocusCell();
      ArrayTwoDDataSource orod = (ArrayTwoDDataSource)getDataSource();
      //first column holds the component object of the row
      Object theCellOwner = orod.getData(0, cell.row);

      // Identity of the event source decides whether the display name or the description is
      // changed.
      if (te.getSource() == table._displayNameField)
      {
        String newName = table._displayNameField.getText();

        orod.setData(cell.column, cell.row, newName);

        // Only the Dynamic component kinds receive the new value; for any other owner only the
        // grid cell changes.
        if (theCellOwner instanceof DynamicSMUIDimension)
        {
          ((DynamicSMUIDimension)theCellOwner).setDisplayName(newName);
        }
        else
        if (theCellOwner instanceof DynamicSMUILevel)
        {
          ((DynamicSMUILevel)theCellOwner).setDisplayName(newName);
        }
        else
        if (theCellOwner instanceof DynamicSMUIHierarchy)
        {
          ((DynamicSMUIHierarchy)theCellOwner).setDisplayName(newName);
        }
        else
        if (theCellOwner instanceof DynamicSMUIDimAttribute)
        {
          ((DynamicSMUIDimAttribute)theCellOwner).setDisplayName(newName);
        }
      }

      if (te.getSource() == table._descriptionField)
      {
        String newDescription =  table._descriptionField.getText();
        orod.setData(cell.column, cell.row, newDescription);

        // Same dispatch as for display names, applied to descriptions.
        if (theCellOwner instanceof DynamicSMUIDimension)
        {
          ((DynamicSMUIDimension)theCellOwner).setDescription(newDescription);
        }
        else
        if (theCellOwner instanceof DynamicSMUILevel)
        {
          ((DynamicSMUILevel)theCellOwner).setDescription(newDescription);
        }
        else
        if (theCellOwner instanceof DynamicSMUIHierarchy)
        {
          ((DynamicSMUIHierarchy)theCellOwner).setDescription(newDescription);
        }
        else
        if (theCellOwner instanceof DynamicSMUIDimAttribute)
        {
          ((DynamicSMUIDimAttribute)theCellOwner).setDescription(newDescription);
        }

      }
    }


    /**
     * Supplies the text painted in column 0 from the component object stored there.
     */
    private static class DimComponentPainter
    extends TruncatingTextPainter
    {
      private final OlapDataGrid grid;


      DimComponentPainter(
        OlapDataGrid grid
      )
      {
        this.grid = grid;
      }

      protected String getStringData(
        PaintContext paintContext
      )
      {
        // The paint data is the row's component object placed in column 0 by the _add helpers.
        Object obj = paintContext.getPaintData(null);
        String returnString = "";

        if (obj == null)
        {
          return "";
        }

        // Builds prefix plus component name; an object of any other type is painted as an empty
        // string.
        if (obj instanceof SMUIDimension)
        {
          returnString = this.grid.table._dimensionComponent + ((SMUIDimension) obj).getName();
        }
        else
        if (obj instanceof SMUILevel)
        {
          returnString = this.grid.table._levelComponent + ((SMUILevel) obj).getName();
        }

        else
        if (obj instanceof SMUIHierarchy)
        {
          returnString = this.grid.table._hierarchyComponent + ((SMUIHierarchy) obj).getName();
        }
        else
        if (obj instanceof SMUIDimAttribute)
        {
          returnString = this.grid.table._attributeComponent + ((SMUIDimAttribute) obj).getName();
        }

        return returnString;
      }
    }


  }

}
