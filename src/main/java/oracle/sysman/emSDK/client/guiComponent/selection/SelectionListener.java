package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * Told when the current selection of a selection manager changes.
 */
public interface SelectionListener
{
  /**
   * The manager is passed so the listener can read its current selections.
   */
  public void selectionChanged(SelectionManager manager);
}
