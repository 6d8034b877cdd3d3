package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;

/**
 * A leaf of a data-driven tree; its label, id and icon come from its row in the parent's data
 * source.
 */
public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
  private TreeProxy    m_proxy    = null;
  private String       m_type     = null;
  private String       m_id       = null;
  private TreeItemData m_itemData = null;

  /**
   * @param proxy proxy of the node, may be null
   * @param type  type of the object the node shows
   */
  public TreeChildNode(TreeProxy proxy, String type)
  {
    super();
    m_proxy = proxy;
    m_type = type;
  }

  public Object getContext()
  {
    TreeItemData data = getItemData();
    return (data != null) ? data.context : null;
  }

  public Image getIcon()
  {
    TreeItemData data = getItemData();
    return (data != null) ? data.getIcon() : null;
  }

  /**
   * The id set on the node, else the one of its row.
   */
  public String getID()
  {
    // An id set through setID takes priority over the row's id, even when the row changes.
    if (m_id != null)
    {
      return m_id;
    }
    TreeItemData data = getItemData();
    return (data != null) ? data.getID() : null;
  }

  /**
   * The row of the node in the parent's data source, or the one set on it.
   */
  public TreeItemData getItemData()
  {
    // Data set on the node takes priority. Otherwise the row is read from the parent on every
    // call, so it follows changes in the source.
    if (m_itemData != null)
    {
      return m_itemData;
    }
    DTreeDeferringParent parent = getDeferringParent();
    if (parent != null && getIndex() >= 0)
    {
      Object data = parent.getChildData(getIndex());
      if (data instanceof TreeItemData)
      {
        return (TreeItemData)data;
      }
      if (data != null)
      {
        // A row that isn't TreeItemData is wrapped anew on each call. Its toString becomes label
        // and id, and it has no type or icon.
        return new TreeItemData(data.toString(), null);
      }
    }
    return null;
  }

  public String getLabel()
  {
    TreeItemData data = getItemData();
    // Without a row, the id set through setID serves as the label.
    return (data != null) ? data.getLabel() : m_id;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    // A type given to the constructor takes priority over the row's type.
    if (m_type == null)
    {
      TreeItemData data = getItemData();
      return (data != null) ? data.type : null;
    }
    return m_type;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public void setItemData(TreeItemData itemData)
  {
    m_itemData = itemData;
  }

  public void setProxy(TreeProxy proxy)
  {
    m_proxy = proxy;
  }

  public String toString()
  {
    return String.valueOf(getLabel());
  }
}
