package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * The pane beside a data-driven tree that shows the detail object of the selected node.
 */
public interface DetailView
{
  /**
   * Shows detail, the detail object of the newly selected node (may be null).
   */
  public void detailChanged(Object detail);

  /**
   * Asks whether the shown detail may be left; false keeps the selection where it is.
   */
  public boolean detailChanging();

  /**
   * Returns the detail object shown now.
   */
  public Object getDetailObject();

  /**
   * Shows the current detail object again.
   */
  public void refreshDetail();
}
