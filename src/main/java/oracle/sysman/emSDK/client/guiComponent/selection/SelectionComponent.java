package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A component that holds a selection (a tree, a list, a group display).
 */
public interface SelectionComponent
{
  /**
   * The objects selected in the component.
   */
  public Selection[] getSelectedItems();
}
