package oracle.sysman.vto.standby;

import java.awt.Image;

import javax.swing.SwingConstants;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableAccessibleGrid;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Summary grid of one row per standby entry; column 4 carries the status as text and is hidden, so
 * the status icon in column 2 can be spoken by a screen reader.
 */
public class StandbySummaryTable extends SpreadTable
{
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  private Grid                m_summaryGrid;
  private StandbyGenPage      vtoObj;
  private ArrayTwoDDataSource m_ds;

  private static final int NAME_COLUMN = 0;
  private static final int STATE_COLUMN = 1;
  public static final int STATUS_COLUMN = 2;
  private static final int TYPE_COLUMN = 3;
  /**
   * Never shown on screen; holds the words read out in place of the status image for the same row.
   */
  public static final int HIDDEN_STATUS_TEXT_COLUMN = 4;
  private static final int NUM_COLUMNS = 5;

  /**
   * Also the height restored by setNormalCount after resizeToFit has changed it.
   */
  private static final int PREFERRED_NUM_ROWS = 4;  // The number of rows that are displayed in the table by default.
  private static final int MAX_NUM_ROWS = 10;  // The maximum number of rows displayed in the table.

  public static final int NAME_WIDTH = 130;
  private static final int STATUS_WIDTH = 60;
  private static final int STATE_WIDTH = 80;
  private static final int TYPE_WIDTH = 160;

  public StandbySummaryTable(StandbyGenPage vtoObj)
  {
    // Uses the default title from the message bundle for the name column.
    this(vtoObj, msgBundle.getMessage("3702", false));
  }

  public StandbySummaryTable(StandbyGenPage vtoObj, String name_column_title)
  {
    this.vtoObj = vtoObj;

    // The hidden text column gets no header string, so its slot stays null; its header item is
    // hidden further down.
    String[] headers = new String[NUM_COLUMNS];
    
    headers[NAME_COLUMN] = name_column_title;
    headers[STATUS_COLUMN] = msgBundle.getMessage("3703", false);
    headers[STATE_COLUMN] = msgBundle.getMessage("3704", false);
    headers[TYPE_COLUMN] = msgBundle.getMessage("3705", false);

    ArrayOneDDataSource columns = new ArrayOneDDataSource(headers);
    // Starts with five columns and zero rows; rows are appended by populateSummaryRow.
    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

    setDataSources(m_ds, columns, null);
    setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    setColumnWidth(STATUS_COLUMN, STATUS_WIDTH);
    setColumnWidth(STATE_COLUMN, STATE_WIDTH);
    setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

    m_summaryGrid = getGrid();

    // use a painter so we can handle the aligning of the image
    m_summaryGrid.setColumnPainter(STATUS_COLUMN, 
				   new FixedAlignmentPainter(
							     new ImagePainter((Image) null, 
									      SwingConstants.CENTER)));

    // hide the hidden status text column
    m_summaryGrid.setColumnVisible(HIDDEN_STATUS_TEXT_COLUMN, false);
    // hide the header item for the hidden status text column
    getColumnHeader().setItemVisible(HIDDEN_STATUS_TEXT_COLUMN, false);

    m_summaryGrid.setToolTipValue(new StandbySummaryTableToolTipClient());

    // Generic table settings are applied before the row count so they do not undo the preferred
    // height set next.
    VtoPropertyPage.setGenericSpreadTableProperties(this);
    m_summaryGrid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);

    // focus square to highlight the current cell position
    m_summaryGrid.setDrawFocusCellHighlite(true);

    // class ensures the Status text is read out for the screen reader
    new SummaryAccessibleGrid(this, this);
  }

  protected void clearTable()
  {
    TwoDDataSource dataSource = (TwoDDataSource) m_summaryGrid.getDataSource();
    int numRows = dataSource.getRowCount();

    // Skips removal on an empty table, so no zero-length range is ever passed to removeRows.
    if (numRows > 0)
      ((ArrayTwoDDataSource) dataSource).removeRows(0, numRows);
  }

  public int getRowCount()
  {
    return m_summaryGrid.getRowCount();
  }

  /**
   * Appends one row at the end; the image and its spoken text must be given together so the
   * accessible name matches the icon.
   */
  protected void populateSummaryRow(String name, Image status, String hidden_status_text, String state, String type)
  {
    // where to add the row
    int rowcount = m_summaryGrid.getRowCount();
    
    // add the row
    m_ds.addRows(rowcount, 1);
    
    // The new row's index equals the old row count, e.g. with 3 rows present the new row is index
    // 3.
    int row = rowcount;

    // set the data
    m_ds.setData(NAME_COLUMN, row, name);
    m_ds.setData(STATUS_COLUMN, row, status);
    m_ds.setData(HIDDEN_STATUS_TEXT_COLUMN, row, hidden_status_text);
    m_ds.setData(STATE_COLUMN, row, state);
    m_ds.setData(TYPE_COLUMN, row, type);
  }

  public void resizeToFit()
  {
    // Fits the height to the content, capped at ten rows; with 0 rows the preferred height becomes
    // 0.
    int numRows = m_summaryGrid.getRowCount();
    // Restrict the size so we don't take up too much room.
    numRows = Math.min(numRows, MAX_NUM_ROWS);
    m_summaryGrid.setPreferredRowsOnScreen(numRows);
  }
  
  public void setNormalCount()
  {
    // Only resets the preferred height when the row count differs from four.
    if (m_summaryGrid.getRowCount() != PREFERRED_NUM_ROWS)
      m_summaryGrid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
  }

  private static class SummaryAccessibleGrid extends TableAccessibleGrid
  {
    private final StandbySummaryTable owner;
    
    SummaryAccessibleGrid(StandbySummaryTable owner, StandbySummaryTable spreadTable)
    {
      super(spreadTable);
      this.owner = owner;
    }
    
    /**
     *  Gets the name of the accessible component. Overriden to 
     *  translate the image name to its translated equilivent.
     */
    protected String getAccessibleName(int col, int row, Object value)
    {
      String result;
      
      switch (col)
        {
          case STATUS_COLUMN:
            // For the status column the hidden text of the same row is read out instead of the
            // image; other columns use the default name.
            result = (String) owner.m_ds.getData(HIDDEN_STATUS_TEXT_COLUMN, row);
            break;
          default:
            result = super.getAccessibleName(col, row, value);
        }
      
      return result;
    }
  }
}
