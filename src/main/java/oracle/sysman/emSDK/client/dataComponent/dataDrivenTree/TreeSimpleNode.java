package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

/**
 * A leaf of a tree that is added by hand rather than made from a data source.
 */
public class TreeSimpleNode extends DTreeSimpleChild implements TreeItem
{
  private TreeProxy m_proxy = null;
  private String    m_id    = null;
  private String    m_type  = null;

  /**
   * @param proxy proxy of the node, may be null
   * @param label text shown, also the id
   * @param icon  icon shown, may be null
   * @param type  type of the object the node shows
   */
  public TreeSimpleNode(TreeProxy proxy, String label, Image icon, String type)
  {
    super(label, icon);
    m_proxy = proxy;
    // The label doubles as the id, so nodes with equal labels share an id.
    m_id = label;
    m_type = type;
  }

  public Object getContext()
  {
    // A hand-added leaf carries no context, so its selection gets no data.
    return null;
  }

  public String getID()
  {
    return m_id;
  }

  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  public String getType()
  {
    return m_type;
  }
}
