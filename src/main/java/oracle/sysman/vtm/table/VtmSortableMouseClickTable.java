package oracle.sysman.vtm.table;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdSortInputHandler;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * VtmSortableMouseClickTable
 * 
 * Vtm extension of VtmSpreadTable that handles mouse events
 * on the column header, sorts the table and shows a
 * sort indicator in the sorted column.
 */
public class VtmSortableMouseClickTable extends VtmSpreadTable
  implements HeaderItemInputHandler
{
  /*
  **  INSTANCE VARIABLES
  */

  //------------------------------
  // component parts

  // sort handling reuses the Vtd SortInputHandler

  /**
   * The mouse listener for sorting
   */
  VtdSortInputHandler          m_sortInputHandler = null;
  /**
   * variables for saving the properties of the
   * the last sorted column
   */
  int                           m_prevSortItem = -1;

  /**
   * Holds the result of the last reselection after a sort; read through selectionKept.
   */
  boolean                       m_sameInst = false;

  /**
   * Row picked by the last successful reselection; -1 until one succeeds.
   */
  private int                   m_selectedRow = -1;

  /**
   * Images for the sort ascending/descending
   */
  Image DOWN_ARROW_IMAGE =
    VtmImages.getImage( "1065" );
  Image UP_ARROW_IMAGE =
    VtmImages.getImage( "1066" );

  /**
   * Constructs an empty table, with the given
   * dataSource and columnHeaderSource, which may be null.
   * This defaults to vertical and no footers or row headers.
   * 
   * @param   dataSource
   * @param   columns
   */
  public VtmSortableMouseClickTable( SortableTwoDDataSource dataSource,
                              String[] columns )
  {
    // Defaults: vertical, -1 for row headers or footers, selection allowed, separators shown, no
    // font, no application context.
    this( dataSource, columns, false, -1, false, false, false, false, null );
  }

  /**
   * Constructs an empty table, with the given
   * dataSource and columnHeaderSource, which may be null.
   *
   * @param   dataSource
   * @param   columns
   * @param   isHorizontal
   * @param   rowHeadersOrFooters
   * @param   noSelection
   * @param   hideGridSeparators
   * @param   hideHeaderGridSeparators
   * @param   fixedHeader
   * @param   tableFont
   */
  public VtmSortableMouseClickTable( SortableTwoDDataSource dataSource,
                              String[] columns, 
                              boolean isHorizontal,
                              int rowHeadersOrFooters,
                              boolean noSelection,
                              boolean hideGridSeparators,
                              boolean hideHeaderGridSeparators,
                              boolean fixedHeader,
                              Font tableFont )
  {
    this(dataSource, columns, isHorizontal, 
        rowHeadersOrFooters, 
      noSelection, hideGridSeparators, hideHeaderGridSeparators,
      fixedHeader, tableFont, null );
  }

  /**
   * Constructs an empty table, with the given
   * dataSource and columnHeaderSource, which may be null.
   * This the primary table constructor,
   * to which all other constructors direct the process.
   *
   * @param   dataSource
   * @param   columns
   * @param   isHorizontal
   * @param   rowHeadersOrFooters
   * @param   noSelection
   * @param   hideGridSeparators
   * @param   hideHeaderGridSeparators
   * @param   fixedHeader
   * @param   tableFont
   * @param   appCtx
   */
  public VtmSortableMouseClickTable( SortableTwoDDataSource dataSource,
                              String[] columns, 
                              boolean isHorizontal,
                              int rowHeadersOrFooters,
                              boolean noSelection,
                              boolean hideGridSeparators,
                              boolean hideHeaderGridSeparators,
                              boolean fixedHeader,
                              Font tableFont,
                              VtdAppContext appCtx )
  {
    super( dataSource, new ArrayOneDDataSource( columns ),
       isHorizontal, 
       rowHeadersOrFooters,
       noSelection,
       hideGridSeparators,
       hideHeaderGridSeparators,
       fixedHeader,
       tableFont, appCtx );

    // Selection is limited to one row so that a single key can be saved and reselected after a
    // sort.
    if ( !noSelection )
    {
      setSingleSelection();
    }

    // sort handling reuses the Vtd SortInputHandler
    m_sortInputHandler = new VtdSortInputHandler( dataSource, columns.length  );

    // we handle mouse events
    Header header = getVtmColumnHeader();
    // Moving columns is turned off, since the sort handler and sort indicator work by column
    // index.
    header.setCanMoveItems( false );
    header.setHeaderSelection( NullItemSelection.getHeaderSelection() );
    // This table takes header mouse input itself and forwards only part of it to the sort handler.
    header.setItemInputHandler( this );

    // set focus cell rect
    getGrid().setDrawFocusCellHighlite( true );
  }

  /**
   * Sets a painter for the sort indicator icon in the column header.
   * 
   * @param   header      Header in which indicator is to be displayed
   * @param   item        index of the sorted column
   * @param   ascending   true if ascending
   */
  public void addSortIndicator( Header header, int item, boolean ascending )
  {
    // Horizontal tables never show a sort indicator.
    if ( getIsHorizontal() )
    {
      return;
    }
    // No indicator is drawn when both the grid and header separators are hidden.
    if ( getHideGridSeparators() &&
         getHideHeaderGridSeparators() )
    {
      return;
    }

    if ( header == null )
    {
      header = getVtmColumnHeader();
    }
    //--- remove indication from the previous sorted column
    //    (must do this even when called from this class!)
    header.getDataSource();
    // The default painter both restores the previous column and sits behind the arrow in the new
    // one.
    Painter p = header.getDefaultPainter();
    // -1 means no column has been marked yet.
    if ( m_prevSortItem > -1 )
    {
      header.setPainter( m_prevSortItem, p );
      header.paintItem( m_prevSortItem );
    }

    //--- sort indicator
    Image image = null;

    // use ascending or descending arrow
    if ( ascending )
    {
      // Ascending order shows the down arrow and descending the up arrow.
      image = DOWN_ARROW_IMAGE;
    }
    else
    {
      image = UP_ARROW_IMAGE;
    }

    // draw indicator with a border around the image
    m_prevSortItem = item;
    Painter backPainter = new FixedImagePainter( image, 0 );
    // The border puts 1 pixel on two sides of the arrow image.
    Painter sortIndPainter =
        new FixedBorderPainter( backPainter, 0, 1, 0, 1 );

    // the pre-sort painter is the backmost
    PainterJoiner backJoiner =
      new PainterJoiner( sortIndPainter, p, 1,
        true );

    // set the painter
    header.setPainter( item, backJoiner );
  }

  // release the header's input handler
  public void dispose()
  {
    Header header = getVtmColumnHeader();
    // Only the header input handler is cleared; the superclass dispose is not called here.
    header.setItemInputHandler( null );
  }

  public int getSelectedRow()
  {
    return m_selectedRow;
  }

  public boolean isSortedAscending( int columnID )
  {
    return ( m_sortInputHandler.isSortedAscending( columnID ) );
  }

  // HeaderItemInputHandler implementation
  // -----------------------------------------------------------------------------------------------
  //  Clicks, drags and moves are ignored; the other events
  //  go to the sort handler.
  
  public void mouseClicked( MouseEvent event, Header header, int item )
  {
  }
  
  public void mouseEntered( MouseEvent event, Header header, int item )
  {
    // delegate to m_sortInputHandler for highlighting functionality
    m_sortInputHandler.mouseEntered( event, header, item );
  }

  public void mouseExited( MouseEvent event, Header header, int item )
  {
    // delegate to m_sortInputHandler for highlighting functionality
    m_sortInputHandler.mouseExited( event, header, item );
  }

  public void mouseDragged( MouseEvent event, Header header, int item )
  {
  }

  public void mouseMoved( MouseEvent event, Header header, int item )
  {
  }

  public void mousePressed( MouseEvent event, Header header, int item )
  {
    // delegate to m_sortInputHandler for highlighting functionality
    m_sortInputHandler.mousePressed( event, header, item );
  }

  public void mouseReleased( MouseEvent event, Header header, int item )
  {
    // Horizontal tables ignore header clicks, so they are never sorted from here.
    if ( getIsHorizontal() )
    {
      return;
    }
    
    //--- remember the currently selected row, in order to
    // reselect it after the sort

    int[] sRows = getGrid().getGridSelection().getSelectedRows();
    // The selection is captured before the sort, since sorting reorders the rows beneath it.
    Cell[] sCells = getGrid().getGridSelection().getSelectedCells();
    
    // get key value data from selected row for reselecting row 
    Object keyData = null;
    if ( sRows != null )
    {
      // The key is taken from column 0 of the first selected row.
      keyData = getGrid().getDataSource().getData( 0, sRows[0] );
    }
    
    // move and show the sort indicator icon
    if ( m_sortInputHandler.isInside( item ) )
    {
      // The indicator reads the direction before the handler's release handling, so it reflects
      // the state at that moment.
      addSortIndicator( header, item,
                        isSortedAscending( item ) );
    }

    // notify handler
    m_sortInputHandler.mouseReleased( event, header, item );
    
    // reset the highlighted selection
    if ( keyData != null )
    {
      m_sameInst = resetSelectRow( keyData, sCells );
    }
    else
    {
      // With no selection before the sort, there is nothing to lose and the selection counts as
      // kept.
      m_sameInst = true;
    }    
  }

  /**
   * Reselects the row whose first column holds the given key,
   * preferring the previously selected cell.
   * 
   * @param   keyData   (information used to find the row)
   * @param   sCells  (the previously selected cells)
   * @return true if found, or if the table has no selection
   */
  private boolean resetSelectRow( Object keyData, Cell[] sCells )
  {
    // Tables without selection always report the selection as kept.
    if ( super.m_noSelection )
    {
      return true;
    }
    //--- get the good or good guess...
    Cell cell = null;
    Object sCellsItem = null;
    if ( sCells != null )
    {
      // Only the first previously selected cell is used.
      cell = sCells[0];
      sCellsItem = getGrid().getDataSource().getData(
        cell.column, cell.row );
    }

    //--- find the one or the closest guess

    getGrid().getGridSelection().deselectAll();

    // select previous cell and row
    if ( ( sCellsItem != null ) &&
         ( cell != null ) &&
         ( keyData.equals( getGrid().getDataSource().getData( 0, cell.row ) ) ) &&
         ( sCellsItem.equals( getGrid().getDataSource().getData( cell.column, cell.row ) ) ) )
    {
      // Fast path: the old cell position still holds the same key and the same value.
      getGrid().getGridSelection().setRowSelected( cell.row, true );
      getGrid().getGridSelection().setCellSelected( cell.column, cell.row,
                                                    true );
      m_selectedRow = cell.row;
      return true;
    }
    else // look for the row to select
    {
      // Otherwise the first row whose column 0 equals the key is selected, so duplicate keys
      // resolve to the topmost row.
      for ( int r = 0; r < getGrid().getRowCount(); r++ )
      {
        if ( keyData.equals( getGrid().getDataSource().getData( 0, r ) ) )
        {
          getGrid().getGridSelection().setRowSelected( r, true );
          if ( cell != null )
          {
            getGrid().getGridSelection().setCellSelected( cell.column, r,
                                                          true );
          }
          m_selectedRow = r;
          return true;
        }
      }
    }

    // The key is no longer in the table, so the selection stays cleared.
    return false;
  }

  /**
   * Getter for the value of m_sameInst,
   * which is set after a sort. If it is false,
   * the row which was previously selected could
   * not be reselected.
   *  
   * @return true if the selection was kept
   */
  public boolean selectionKept()
  {
    return m_sameInst;
  }


  /**
   * Sets the columnHeader and dataSources of this table,
   * and resets the sort handler to the new source.
   *
   * @param   dataSource
   * @param   columnHeaderSource
   * @param   rowHeaderSource
   */
  public void setDataSources( SortableTwoDDataSource dataSource,
                              OneDDataSource columnHeaderSource,
                              OneDDataSource rowHeaderSource )
  {
    super.setDataSources( dataSource, columnHeaderSource, rowHeaderSource );

    int numColumns = columnHeaderSource.getItemCount();
    int prevSortColumn = m_sortInputHandler.getSortColumn();
    // A sort column beyond the new column count falls back to column 0.
    if ( prevSortColumn >= columnHeaderSource.getItemCount() )
    {
      prevSortColumn = 0;
    }

    // sort handling reuses the Vtd SortInputHandler
    m_sortInputHandler =
        new VtdSortInputHandler( dataSource, numColumns  );

    m_sortInputHandler.setSortColumn( prevSortColumn );
    // The header keeps this table as its input handler, which forwards to the new sort handler.
    getVtmColumnHeader().setItemInputHandler( this );
  }

  public void setSortColumn( int sortColumnID )
  {
    m_sortInputHandler.setSortColumn( sortColumnID );
  }

  /**
   * Sorts the table and reselects the row whose first
   * column holds the given key. With a null key
   * no row is reselected.
   */
  public void sort( Object obj )
  {
    // Horizontal tables are never sorted.
    if ( getIsHorizontal() )
    {
      return;
    }
    // do the sort
    m_sortInputHandler.sort();

    // Cells are read after the sort, so sCells holds post-sort positions; the fast path in
    // resetSelectRow matches only if the cell still fits the key.
    Cell[] sCells = getGrid().getGridSelection().getSelectedCells();

    if ( obj != null )
    {
      m_sameInst = resetSelectRow( obj, sCells );
    }
    else
    {
      m_sameInst = true;
    }
  }



}
