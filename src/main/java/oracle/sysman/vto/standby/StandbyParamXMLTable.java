/*
 * Loads one parameter table for a category from the standby resource object and shows it in the
 * inherited grid. setupDataSource fetches the XML table by parameter type, derives the column
 * count and headings from its column info, and installs an empty two-dimensional data source.
 * populateRow then appends rows one at a time. For the two skip tables the last reported column is
 * left out, and an input handler is installed only when the table is editable.
 */
package oracle.sysman.vto.standby;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyParamXMLTable extends StandbyParamTable
{

  /**
   * Total pixel width that setColumnWidths splits evenly across the columns.
   */
  protected static final int OVERALL_WIDTH = 470;

  public StandbyParamXMLTable(StandbyParamPage vtx, boolean isCol, VboResource vboObj, StandbyContext ctx, String inCategory)
  {
    super(inCategory, vtx, isCol, vboObj, ctx);
  }

  String getDescription(int nRow)
  {
    // No row descriptions are provided for XML tables.
    return "";
  }

  /**
   * Example: an LsbySkipTable reporting 4 columns gives 3, while any other type keeps 4; a count
   * of 0 returns early and stays 0 for every type, so the result never goes negative.
   */
  private int getNumColumns(int iNumOfColumns)
  {

    if (iNumOfColumns==0)
      return 0;

    // The skip tables show one column less than the server reports.
    // The parameter type is compared case-insensitively.
    if (    super.m_parameterType.equalsIgnoreCase("LsbySkipTable")
         || super.m_parameterType.equalsIgnoreCase("LsbySkipTxnTable")    )
      return iNumOfColumns-1;
    else
      return iNumOfColumns;
  }

  public void lostFocusTakeAction()
  {
    // Only traces the row and column of the focused cell; no other action is taken.
    Cell cell = super.m_grid.getFocusCell();
    VxxtTRACE.out("cell in lostFocusTakeAction is "+cell.row+" "+cell.column);
  }

  protected void populateRow(String[] rowString)
  {
    // The new row's index equals the old row count, so the row is appended at the end. rowString
    // must hold at least m_numColumns values; any extra values are ignored.
    int currRows = super.m_grid.getRowCount();
    super.m_dataSource.addRows(currRows,1);

    for (int i=0;i<super.m_numColumns;i++)
      super.m_dataSource.setData(i,currRows,rowString[i]);
  }

  protected void setColumnHeaders(VboColumnInfo[]  colInfo,
                                  String[]         headings)
  {
    // Copies the first m_numColumns column names, so for the skip tables the last reported column
    // gets no heading.
    for (int i=0;i<super.m_numColumns;i++)
      headings[i] = colInfo[i].name;
  }

  void setColumnWidths()
  {
    // Integer division: with 3 columns each gets 156 pixels, and 2 of the 470 are left unassigned.
    int nColWidth = OVERALL_WIDTH/super.m_numColumns;
    for (int i=0; i<super.m_numColumns; i++)
    {
      this.setColumnWidth(i, nColWidth);
    }
  }

  public ArrayTwoDDataSource setupDataSource()
  {
    ArrayOneDDataSource odds;
    VboColumnInfo[] columnInfo;

    // The context is set again before the fetch so that getParameters reads from the current
    // object; the result is kept in m_xmlTable.
    try
    {
      ((VboStandby)super.m_vboObj).setObjectContext(super.m_ctx.getContext());
      // Call Param XML Get here
      super.m_xmlTable = super.m_vboObj.getParameters(super.m_parameterType);
    } 
    catch (VboInitFailureException vie) 
    {
      VxxtTRACE.out("VboInitFailureException from setupDataSource"+vie.reason);
      
      VxxUtil.displayExceptionBox(vie);

      // Returns null after showing the error, so callers get no data source on a failed fetch.
      return null;
    } 
    catch (VboInsufficientInitException vie) 
    {
      VxxtTRACE.out("VboInsufficientInitException from setupDataSource");
      VxxUtil.displayExceptionBox(vie);
      
      return null;
    }
    
    columnInfo = super.m_xmlTable.columns;

    // m_numColumns is assigned here and read by populateRow, setColumnHeaders and setColumnWidths,
    // so those rely on this method having run first.
    super.m_numColumns = getNumColumns(columnInfo.length);

    // With no columns no data source is built, and null is returned just as on a failed fetch.
    if (super.m_numColumns==0)
      return null;

    String[] columnHeader = new String[super.m_numColumns];
 
    setColumnHeaders(columnInfo, columnHeader);

    odds = new ArrayOneDDataSource(columnHeader);

    // Starts with zero rows; populateRow grows it one row at a time.
    ArrayTwoDDataSource atds = new ArrayTwoDDataSource(super.m_numColumns,0);

    this.setDataSources(atds,
                                       odds,
                                       null);
    return atds;
  }

  protected void setupInputHandler(String[][] table)
  {
    // Read-only tables get no input handler. The handler is created once and installed as the
    // grid's default, and later calls only pass it the new table data.
    if (!super.m_readOnly)
    {
      if (super.m_inputHandler==null)
      {
        super.m_inputHandler = new StandbyParamInputHandler(this, super.m_page, table);
        super.m_grid.setDefaultInputHandler(super.m_inputHandler);
      }
      else
      {
        super.m_inputHandler.resetTableData(table);
      }
    }
  }

  void validateTableData(VboColumnInfo[]  colInfo) throws VxxInternalException
  {
  }
}
