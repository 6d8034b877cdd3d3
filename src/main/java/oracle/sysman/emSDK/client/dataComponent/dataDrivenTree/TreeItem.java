package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * A node of a data-driven tree: it knows its id, type, label and the proxy that acts for it.
 */
public interface TreeItem
{
  /**
   * Returns the id of the object the node shows (by default its label).
   */
  public String getID();

  /**
   * Returns the type name of the object the node shows, e.g. "oracle_sysman_database".
   */
  public String getType();

  /**
   * Returns the text shown for the node.
   */
  public String getLabel();

  /**
   * Returns the proxy that answers for the node (detail, menus, selection), or null.
   */
  public TreeProxy getProxy();

  /**
   * Returns the context object kept with the node, or null.
   */
  public Object getContext();
}
