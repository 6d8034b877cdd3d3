package oracle.sysman.emSDK.client.dataComponent.dataSource;

/**
 * The rows and column headers of a multi-column list, sortable by column: the list data source
 * of the management console, the same as the one of the JServer lists.
 */
public class DataSource extends oracle.sysman.vtaGallery.jserver.mcw.DataSource
{
  /**
   * An empty list with no columns and no rows.
   */
  public DataSource()
  {
    super();
  }

  /**
   * @param headers the column headers
   * @param data    the rows
   */
  public DataSource(String[] headers, String[][] data)
  {
    super(headers, data);
  }
}
