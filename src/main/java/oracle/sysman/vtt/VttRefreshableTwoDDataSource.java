package oracle.sysman.vtt;

/**
 * A two-dimensional data source whose rows can be read again.
 */
public interface VttRefreshableTwoDDataSource
{
  /**
   * Reads the rows again.
   */
  public void refresh();
}
