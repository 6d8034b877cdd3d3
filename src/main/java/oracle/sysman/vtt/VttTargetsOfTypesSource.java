package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * The targets of the type a subclass names; each row becomes a database node.
 */
public class VttTargetsOfTypesSource extends VttTargetsSource
{
  /**
   * Adds nothing yet; the type still comes from getTargetType.
   */
  public VttTargetsOfTypesSource()
  {
  }

  public VttTargetsOfTypesSource(DataDrivenTree tree)
  {
    super(tree);
  }
}
