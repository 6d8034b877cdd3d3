package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * A node of a data-driven tree that has children: they are made from its data source the first
 * time it is expanded. Its label, id and icon come from its row in the parent's data source, or
 * from the TreeItemData it was made with.
 */
public class TreeParentNode extends DTreeDeferredParent implements TreeItem, TreeDataSourceNode
{
  private TreeProxy    m_proxy    = null;
  private String       m_type     = null;
  private TreeItemData m_itemData = null;

  /**
   * @param dataSource source of the children
   * @param proxy      proxy of the node, may be null
   * @param type       type of the object the node shows
   */
  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, String type)
  {
    super(dataSource);
    m_proxy = proxy;
    m_type = type;
    if (dataSource != null)
    {
      // The source learns its node here, so getNode on it returns this node.
      dataSource.setNode(this);
    }
  }

  /**
   * @param dataSource source of the children
   * @param proxy      proxy of the node, may be null
   * @param itemData   type, id, label and icon of the node
   */
  public TreeParentNode(TreeDataSource dataSource, TreeProxy proxy, TreeItemData itemData)
  {
    // The type is fixed from itemData here; a later setItemData does not change it. A null type
    // falls back on the row each time.
    this(dataSource, proxy, (itemData != null) ? itemData.type : null);
    m_itemData = itemData;
  }

  /**
   * Makes the child of row index through the data source.
   */
  protected DTreeItem createChildItem(int index)
  {
    return ((TreeDataSource)getDataSource()).createItem(this, index);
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

  public String getID()
  {
    TreeItemData data = getItemData();
    return (data != null) ? data.getID() : null;
  }

  /**
   * The row of the node: the TreeItemData it was made with, else its row in the parent's data
   * source.
   */
  public TreeItemData getItemData()
  {
    // The node's own data is used first only when it has a label or id. Data holding just a type,
    // icon or context defers to the parent's row.
    if (m_itemData != null && (m_itemData.label != null || m_itemData.id != null))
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
        return new TreeItemData(data.toString(), null);
      }
    }
    // With no row from the parent, the node's own data is still returned, so its icon and context
    // show even without a label.
    return m_itemData;
  }

  public String getLabel()
  {
    TreeItemData data = getItemData();
    return (data != null) ? data.getLabel() : null;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    if (m_type == null)
    {
      TreeItemData data = getItemData();
      return (data != null) ? data.type : null;
    }
    return m_type;
  }

  public boolean isLoaded()
  {
    return isChildrenMade();
  }

  public void reloadChildren()
  {
    // The rows are dropped before the children so the next expansion runs populateData again.
    // clearData also sends ITEMS_REMOVED to the listeners.
    if (getDataSource() instanceof TreeDataSource)
    {
      ((TreeDataSource)getDataSource()).clearData();
    }
    clearChildren();
  }

  /**
   * Opens or closes the node; the data source may refuse the opening.
   */
  public void setExpanded(boolean expanded)
  {
    // Only opening a closed node asks the data source. Closing, or opening a node that is already
    // open, always goes through. The recurse flag passed is always false.
    if (expanded && !isExpanded() && getDataSource() instanceof TreeDataSource &&
        !((TreeDataSource)getDataSource()).nodeExpanding(false))
    {
      return;
    }
    super.setExpanded(expanded);
  }

  /**
   * Opens or closes the node and, with recurse, its loaded sub-nodes.
   */
  public void setExpanded(boolean expanded, boolean recurse)
  {
    setExpanded(expanded);
    if (recurse)
    {
      // Sub-nodes are visited even when this node's opening was refused. A sub-node its source
      // refuses stays closed, but its own sub-nodes are still visited.
      for (int i = 0; i < getItemCount(); i++)
      {
        DTreeItem item = getItem(i);
        if (item instanceof TreeParentNode)
        {
          ((TreeParentNode)item).setExpanded(expanded, true);
        }
      }
    }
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
