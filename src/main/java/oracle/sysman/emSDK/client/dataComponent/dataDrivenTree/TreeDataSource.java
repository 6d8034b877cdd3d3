package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Gives the children of one node of a data-driven tree: a list of TreeItemData rows, read the
 * first time the node is expanded, and a node made for each row by createItem. A subclass either
 * adds its rows in populateData through addData, or overrides the internal_ methods. By default
 * a row whose type is registered in the tree's Registration gets the data source and proxy
 * classes its NodeInfo names, made by reflection (a parent when it has a data source); any other
 * row becomes a leaf.
 */
public class TreeDataSource implements OneDDataSource
{
  /** event id sent when the rows were dropped */
  public static final int DATA_CLEARED = OneDDataSourceEvent.ITEMS_REMOVED;

  private DataDrivenTree m_tree          = null;
  private DTreeItem      m_node          = null;
  private Vector         m_data          = null;
  private Image[]        m_images        = null;
  private boolean        m_checkRegistry = true;
  private boolean        m_sorted        = true;
  private Vector         m_listeners     = new Vector();

  public TreeDataSource()
  {
  }

  /**
   * @param tree the tree the source's nodes belong to
   */
  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  /**
   * Adds a row; for use in populateData.
   */
  protected void addData(TreeItemData data)
  {
    if (m_data == null)
    {
      m_data = new Vector();
    }
    m_data.addElement(data);
  }

  /**
   * Adds rows; for use in populateData.
   */
  protected void addData(TreeItemData[] data)
  {
    for (int i = 0; i < data.length; i++)
    {
      addData(data[i]);
    }
  }

  public void addDataSourceListener(OneDDataSourceListener l)
  {
    // A listener already added is not added again, so it hears each event only once.
    if (!m_listeners.contains(l))
    {
      m_listeners.addElement(l);
    }
  }

  /**
   * Drops the rows, so the next request reads them again.
   */
  public void clearData()
  {
    internal_clearData();
  }

  /**
   * Makes the node for row index below parent.
   */
  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return internal_createItem(parent, index);
  }

  /**
   * Makes an object of the named class by reflection and gives it the tree; null when the class
   * can't be made.
   */
  protected Object createInstance(String className)
  {
    Object instance = null;
    try
    {
      // This needs a no-argument constructor the caller can reach; the tree is set afterwards.
      // Failures other than the three caught below, such as an exception from the constructor,
      // reach the caller.
      instance = Class.forName(className).newInstance();
      if (instance instanceof TreeDataSource)
      {
        ((TreeDataSource)instance).setTree(getTree());
      }
      else if (instance instanceof TreeProxy)
      {
        ((TreeProxy)instance).setTree(getTree());
      }
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch (IllegalAccessException e)
    {
      VxxtTRACE.out(e);
    }
    catch (InstantiationException e)
    {
      VxxtTRACE.out(e);
    }
    return instance;
  }

  public Object getData(int index)
  {
    return internal_getData(index);
  }

  protected Image[] getImageList()
  {
    return m_images;
  }

  public int getItemCount()
  {
    return internal_getItemCount();
  }

  /**
   * The node whose children this source gives.
   */
  public DTreeItem getNode()
  {
    return m_node;
  }

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  /**
   * Reads the rows now if they were not read yet.
   */
  public void initData()
  {
    // The count is dropped; the call only forces the lazy read.
    internal_getItemCount();
  }

  /**
   * Drops the rows and tells the listeners. The rows are read and dropped one thread at a time
   * (nodes are opened on threads of their own while the event thread draws them).
   */
  protected synchronized void internal_clearData()
  {
    if (m_data != null)
    {
      // The event is built before the rows are dropped so it carries their old range, 0 to size.
      OneDDataSourceEvent event = new OneDDataSourceEvent(this, DATA_CLEARED, 0, m_data.size());
      // Setting the vector to null rather than emptying it makes the next count or get run
      // populateData again.
      m_data = null;
      processEvent(event);
    }
  }

  /**
   * Makes the node of row index: a row whose type is registered gets the data source and proxy
   * classes its NodeInfo names (a parent when it has a data source), any other a leaf without
   * proxy.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    Object data = getData(index);
    // A plain object becomes a row with its string as label and id and no type. It therefore never
    // matches the registry and always ends up a leaf.
    TreeItemData itemData = (data instanceof TreeItemData) ? (TreeItemData)data
                                                           : new TreeItemData(String.valueOf(data), null);
    TreeDataSource dataSource = null;
    TreeProxy proxy = null;
    Registration registry = (m_tree != null) ? m_tree.getDSRegistry() : null;
    NodeInfo info = (m_checkRegistry && registry != null && itemData.type != null)
                    ? registry.getNodeInfo(itemData.type) : null;
    if (info != null)
    {
      if (info.datasourceClassName != null)
      {
        Object ds = createInstance(info.datasourceClassName);
        // A class that can't be made, or isn't a TreeDataSource, leaves the row a leaf. A proxy
        // class of the wrong kind leaves the node without a proxy.
        dataSource = (ds instanceof TreeDataSource) ? (TreeDataSource)ds : null;
      }
      if (info.proxyClassName != null)
      {
        Object p = createInstance(info.proxyClassName);
        proxy = (p instanceof TreeProxy) ? (TreeProxy)p : null;
      }
    }
    if (dataSource != null)
    {
      return new TreeParentNode(dataSource, proxy, itemData);
    }
    TreeChildNode child = new TreeChildNode(proxy, itemData.type);
    // The leaf keeps its own row and does not read it from the parent again.
    child.setItemData(itemData);
    return child;
  }

  protected synchronized Object internal_getData(int index)
  {
    // This forces the read first. An index outside 0 to count-1 throws from Vector.
    internal_getItemCount();
    return m_data.elementAt(index);
  }

  /**
   * Reads the rows through populateData the first time and returns their number.
   */
  protected synchronized int internal_getItemCount()
  {
    if (m_data == null)
    {
      // The vector is set before populateData so addData calls there append to it. It also keeps a
      // count request made from inside populateData from starting the read again.
      m_data = new Vector();
      populateData();
      if (m_sorted)
      {
        // Sorting runs once, after all rows are added. Rows changed later through setData are not
        // sorted again.
        _sort();
      }
    }
    return m_data.size();
  }

  protected void internal_setData(int index, Object value)
  {
    internal_getItemCount();
    m_data.setElementAt(value, index);
  }

  /**
   * Called before the node is expanded; false keeps it closed.
   */
  public boolean nodeExpanding(boolean recurse)
  {
    return true;
  }

  /**
   * Adds the rows through addData; the base adds none.
   */
  protected void populateData()
  {
  }

  /**
   * Sends event to the listeners.
   */
  protected void processEvent(OneDDataSourceEvent event)
  {
    // The listeners are copied so a listener may add or remove listeners while being told without
    // upsetting the loop.
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
    {
      OneDDataSourceListener l = (OneDDataSourceListener)listeners.elementAt(i);
      switch (event.getID())
      {
      case OneDDataSourceEvent.ITEMS_ADDED:
        l.itemsAdded(event);
        break;
      case OneDDataSourceEvent.ITEMS_REMOVED:
        l.itemsRemoved(event);
        break;
      // Any event id other than added or removed goes to invalidateItems.
      default:
        l.invalidateItems(event);
        break;
      }
    }
  }

  public void removeDataSourceListener(OneDDataSourceListener l)
  {
    m_listeners.removeElement(l);
  }

  /**
   * Whether rows are looked up in the tree's registry of node types.
   */
  public void setCheckRegistry(boolean check)
  {
    m_checkRegistry = check;
  }

  public void setData(int index, Object value)
  {
    internal_setData(index, value);
  }

  public void setImageList(Image[] images)
  {
    m_images = images;
  }

  public void setNode(DTreeItem node)
  {
    m_node = node;
  }

  /**
   * Whether the rows added in populateData are sorted by label.
   */
  public void setSorted(boolean sorted)
  {
    m_sorted = sorted;
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
  }

  private void _sort()
  {
    // Insertion sort is stable, so labels equal ignoring case keep their added order: "b", "A",
    // "a" becomes "A", "a", "b".
    for (int i = 1; i < m_data.size(); i++)
    {
      Object x = m_data.elementAt(i);
      int j = i - 1;
      while (j >= 0 && _label(m_data.elementAt(j)).compareToIgnoreCase(_label(x)) > 0)
      {
        m_data.setElementAt(m_data.elementAt(j), j + 1);
        j--;
      }
      m_data.setElementAt(x, j + 1);
    }
  }

  private static String _label(Object o)
  {
    // A plain object sorts by its string. A row with neither label nor id sorts as "null".
    return String.valueOf((o instanceof TreeItemData) ? ((TreeItemData)o).getLabel() : o);
  }
}
