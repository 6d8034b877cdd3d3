package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A selection component whose selections are EMSelections.
 */
public interface EMSelectionComponent extends SelectionComponent
{
  /**
   * Narrows the return type so callers get EMSelections without a cast.
   */
  public EMSelection[] getSelectedItems();
}
