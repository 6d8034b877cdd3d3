package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Container;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vtaGallery.jserver.mcw.DataSource;

/**
 * A sortable multi-column list in a scroll box: the list widget of the management console, the
 * same as the one of the JServer lists.
 */
public class MultiColumnWidget extends oracle.sysman.vtaGallery.jserver.mcw.MultiColumnWidget
{
  public MultiColumnWidget()
  {
    super();
  }

  /**
   * @param cells        the rows
   * @param columnHeader the column headers
   * @param rowHeader    the row headers, may be null
   * @param parent       the container the list is shown in
   */
  public MultiColumnWidget(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader,
                           Container parent)
  {
    super(cells, columnHeader, rowHeader, parent);
  }

  /**
   * @param dataSource rows and column headers
   * @param parent     the container the list is shown in
   */
  public MultiColumnWidget(DataSource dataSource, Container parent)
  {
    super(dataSource, parent);
  }

  /**
   * Shows other data: cells under columnHeader (and rowHeader); with keepSort the rows are
   * sorted again as before.
   */
  public void setDataSources(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader,
                             boolean keepSort)
  {
    // The new sources are set before sorting so that the sort applies to the new rows.
    getTable().setDataSources(cells, columnHeader, rowHeader);
    // Only a JServer DataSource can sort again. Other sources keep the order they were given in.
    if (keepSort && cells instanceof DataSource)
    {
      ((DataSource)cells).reSort();
    }
  }

  /**
   * @param columns the column headers
   * @param data    the rows
   * @param parent  the container the list is shown in
   */
  public MultiColumnWidget(String[] columns, String[][] data, Container parent)
  {
    // The rows are shown under columns, one value per column in each row.
    super(columns, data, parent);
  }
}
