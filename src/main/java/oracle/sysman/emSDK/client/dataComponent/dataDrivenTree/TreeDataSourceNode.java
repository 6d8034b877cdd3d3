package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * A node of a data-driven tree whose children come from a data source.
 */
public interface TreeDataSourceNode
{
  /**
   * The source of the node's children.
   */
  public OneDDataSource getDataSource();

  /**
   * Whether the node's children have been made from its data source.
   */
  public boolean isLoaded();

  /**
   * Drops the node's children and the data they came from, so the next expansion reads the data
   * source again.
   */
  public void reloadChildren();
}
