package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * The root of a data-driven tree: its children are made from its data source when it is
 * expanded.
 */
public class TreeRootNode extends DTreeDeferringParent implements TreeItem, TreeDataSourceNode
{
  private String    m_label = null;
  private Image     m_icon  = null;
  private TreeProxy m_proxy = null;
  private String    m_type  = null;

  /**
   * @param label      text shown
   * @param icon       icon shown, may be null
   * @param dataSource source of the children
   * @param proxy      proxy of the root, may be null
   * @param type       type of the root, may be null
   */
  public TreeRootNode(String label, Image icon, TreeDataSource dataSource, TreeProxy proxy, String type)
  {
    // The children come from dataSource when the node is expanded.
    super(label, icon, dataSource);
    m_label = label;
    m_icon = icon;
    m_proxy = proxy;
    m_type = type;
    // Done after super so that the data source can reach this node when it makes its items.
    if (dataSource != null)
    {
      dataSource.setNode(this);
    }
  }

  /**
   * Makes the child of row index through the data source.
   */
  protected DTreeItem createChildItem(int index)
  {
    // The data source must be a TreeDataSource. The constructor's parameter type ensures this.
    return ((TreeDataSource)getDataSource()).createItem(this, index);
  }

  public Object getContext()
  {
    // A root carries no context, so its selection gets no data.
    return null;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public String getID()
  {
    // The label is the id, so two roots with the same label give equal selections.
    return m_label;
  }

  public String getLabel()
  {
    return m_label;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    return m_type;
  }

  public boolean isLoaded()
  {
    return isChildrenMade();
  }

  /**
   * The cached data is dropped before the children, so the next expand rebuilds from fresh data.
   * isLoaded is false until then.
   */
  public void reloadChildren()
  {
    if (getDataSource() instanceof TreeDataSource)
    {
      ((TreeDataSource)getDataSource()).clearData();
    }
    clearChildren();
  }

  public String toString()
  {
    // A null label prints as "null".
    return String.valueOf(m_label);
  }
}
