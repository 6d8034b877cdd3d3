package oracle.sysman.vtm.table;

import java.awt.Component;
import java.awt.Font;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.AbstractCellHandler;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HCellHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeImagePainter;
import oracle.sysman.vtd.guiUtil.VtdHGridNodeTextPainter;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * VtmTreeTable
 * 
 * Vtm extension of VtmSpreadTable that shows a tree
 * in column 0 and sorts on column header clicks.
 */
public class VtmTreeTable extends VtmSpreadTable
{
  /*
  **  INSTANCE VARIABLES
  */

  private static Font s_font =
      null;
  static
  {
    try
    {
      // The font name and size come from message resources; a size that is not an integer throws
      // NumberFormatException.
      s_font = new Font( VtmMessage.getMessage( "7008" ),
                         Font.PLAIN, Integer.parseInt(
          VtmMessage.getMessage( "7009" ) ) );
    }
    // the font could not be created, so report the error
    catch ( Throwable e )
    {
      // This array is built but not passed to the error box.
      Object[] msg =
      {
          VtmMessage.getMessage( "7008" ), // fontname
          VtmMessage.getMessage( "7009" ) // font size
      };
      // After a failure s_font stays null until a constructor replaces it with the frame font.
      VtdUtil.displayErrorBox(
          e, VtmMessage.formatMessage( "0060" ) );
    }
  }


  //------------------------------
  // component parts

  VtdSortInputHandler m_sortInputHandler =
      null;



  /*
   **  METHODS
   */


  /**
   * Constructs an empty table, with the given
   * dataSource and column headings.
   *
   * @param   dataSource            dataSource for the table
   * @param   columns               the column headings
   */
  public VtmTreeTable( VtmTreeDataSource dataSource,
                                  String[] columns )
  {
    this( dataSource, columns, null );
  }

  /**
   * Constructs an empty table, with the given
   * dataSource and column headings.
   *
   * @param   dataSource            dataSource for the table
   * @param   columns               the column headings
   * @param   appCtx                a reference to the application context
   */
  public VtmTreeTable( VtmTreeDataSource dataSource,
                                  String[] columns,
                                  VtdAppContext appCtx )
  {
    super(
        dataSource,
        new ArrayOneDDataSource( columns ),
        appCtx );

    //--- initialize tree column (always 0) ---------------------

    initTreeColumn();

    //-----------------------

    // sort handling reuses the Vtd SortInputHandler
    m_sortInputHandler = new VtdSortInputHandler(
      dataSource, 
      ( (HArrayTwoDDataSource )dataSource ).getColumnCount() );

    Header columnHeader = getColumnHeader();
    columnHeader.setCanMoveItems( false );
    columnHeader.setItemInputHandler( m_sortInputHandler );

    if ( appCtx != null )
    {
      Component f = appCtx.getApp().getFrame();
      if ( f != null )
      {
        // The frame font replaces the shared static font, so it applies to every table created
        // afterwards.
        s_font = f.getFont();
      }
    }
    setFont( s_font );

  }

  /**
   * See Javadoc for <code>VtmSpreadTable</code>.
   * Removes the header input handler and the tree column
   * painter and input handler.
   */
  public void dispose()
  {
    Header columnHeader = getColumnHeader();
    columnHeader.setItemInputHandler( null );

    Grid grid = getGrid();
    // Clearing the painter and input handler of column 0 undoes initTreeColumn.
    grid.setColumnPainter( 0, null );
    grid.setColumnCellInputHandler( 0, null );

    super.dispose();
  }

  /**
   * Initializes a Tree at column 0
   * containing a turner/node-item and a text painter. 
   *
   */
  protected void initTreeColumn()
  {
    VtdHGridNodeImagePainter imgPainter = new VtdHGridNodeImagePainter();
    // The node image and the node text are joined into one painter, with 2 pixels of padding on
    // the image side.
    PainterJoiner textPainter =
        new PainterJoiner( new FixedBorderPainter( imgPainter,
                                                   0, 0, 0, 2 ),
                           new VtdHGridNodeTextPainter(),
                           7 );
    // The cell handler keeps the current mouse listener, so it has to be rebuilt whenever that
    // listener changes.
    HCellHandler hch = new HCellHandler( textPainter, super.m_mouseClickListener );
    // The image painter's indent matches the handler's, so turners line up with the tree levels.
    imgPainter.setIndentWidth( hch.getIndentWidth() );

    Grid grid = getGrid();

    grid.setColumnPainter( 0, hch );
    grid.setColumnCellInputHandler( 0, hch );
    
  }

  /**
   * Sets the columnHeader and dataSources of this table,
   * and resets the tree column and the sort handler
   * to the new (tree) source.
   * @param dataSource
   * @param columnHeaderSource
   * @param rowHeaderSource
   */
  public void setDataSources( TwoDDataSource dataSource,
                              OneDDataSource columnHeaderSource,
                              OneDDataSource rowHeaderSource )

  {
    super.setDataSources( dataSource, columnHeaderSource,
                          rowHeaderSource );

    // A null source skips the rebuild of the tree column and the sort handler; the old sort
    // handler stays.
    if ( dataSource == null )
    {
      return;
    }

    // reset the tree column painter

    initTreeColumn();


    //------------------------------------------------

    int numColumns = columnHeaderSource.getItemCount();
    int prevSortColumn = m_sortInputHandler.getSortColumn();
    // A sort column beyond the new column count falls back to column 0.
    if ( prevSortColumn >= columnHeaderSource.getItemCount() )
    {
      prevSortColumn = 0;
    }

    // sort handling reuses the Vtd SortInputHandler
    m_sortInputHandler = new VtdSortInputHandler(
      (VtmTreeDataSource )dataSource, numColumns  );

    m_sortInputHandler.setSortColumn( prevSortColumn );
    getColumnHeader().setItemInputHandler( m_sortInputHandler );
  }

  /**
   * Sets the mouse listener used by the grid.
   *
   * @param   newMouseClickHandler
   */
  public void setMouseClickHandler( VtmGridMouseHandler newMouseClickHandler )
  {
    super.setMouseClickHandler( newMouseClickHandler );
    // need to reinitialize tree column, as the HCellHandler
    // must contain a reference to the mouse listener
    initTreeColumn();
  }

  public void setSortColumn( int sortColumnID )
  {
    m_sortInputHandler.setSortColumn( sortColumnID );
  }

  
  /**
   * Sorts the table with the sort handler.
   */
  public void sort()
  {
    m_sortInputHandler.sort();
    return;
  }
}
