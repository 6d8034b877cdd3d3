package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * The data source of a node that has no children to show yet.
 */
public class EmptyDataSource extends TreeDataSource
{
  public EmptyDataSource()
  {
  }

  public EmptyDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Replaces the lazy read, so populateData never runs and the count is always zero.
   */
  protected int internal_getItemCount()
  {
    return 0;
  }
}
