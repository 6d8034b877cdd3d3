package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.appContainer.EMACHelp;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A tree whose nodes come from data sources: each parent node has a TreeDataSource that gives
 * its children, which are made only when the parent is first expanded, and each node has a
 * TreeProxy that gives its detail object, menu and selection. Selecting a node makes this tree
 * the current selection component of its selection manager and shows the proxy's detail object
 * in the detail view; the right mouse button shows the proxy's menu, whose commands go to the
 * tree's command adapter.
 */
public class DataDrivenTree extends DTree implements DTreeSelectionListener, EMSelectionComponent
{
  private Object              m_appComponent     = null;
  private ImageLoader         m_imageLoader      = null;
  private ClientRuntime       m_clientRuntime    = null;
  private ApplicationAdapter  m_commandAdapter   = null;
  private EMSelectionManager  m_selectionManager = null;
  private String              m_applicationName  = null;
  private Registration        m_dsRegistry       = null;
  private DetailView          m_detailView       = null;
  private Object              m_detailObject     = null;
  private boolean             m_selectionComponent = true;

  public DataDrivenTree()
  {
    super();
    // The tree listens to its own selection to track the current selection component and the
    // detail. The mouse listener opens popup menus.
    addSelectionListener(this);
    addMouseListener(new PopupHandler());
  }

  /**
   * Called by the tree's selection before the selection moves; the proxy of the node that is
   * left may cancel the change.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent evt)
  {
    // This runs before the selection moves, so getSelectedNode still gives the node being left.
    TreeItem item = getSelectedNode();
    if (item != null && item.getProxy() != null)
    {
      item.getProxy().treeSelectionChanging(evt, item);
    }
  }

  /**
   * Called by the tree's selection after it moved: the tree becomes the current selection
   * component and the new node's proxy shows its detail.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent evt)
  {
    TreeItem item = getSelectedNode();
    EMSelectionManager manager = getSelectionManager();
    // This is done even when nothing is selected, so an emptied selection still notifies the
    // manager.
    if (m_selectionComponent && manager != null)
    {
      manager.setCurrentSelectionComponent(this);
      manager.selectionChanged();
    }
    if (item == null)
    {
      return;
    }
    VxxtTRACE.out("DataDrivenTree: selected " + item.getType() + " " + item.getID());
    if (item.getProxy() != null)
    {
      item.getProxy().treeSelectionChanged(evt, item);
    }
    else
    {
      // A node without a proxy clears the detail view instead of leaving the previous node's
      // detail shown.
      showDetail(null);
    }
  }

  public Object getAppComponent()
  {
    return m_appComponent;
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public ClientRuntime getClientRuntime()
  {
    return m_clientRuntime;
  }

  public ApplicationAdapter getCommandAdapter()
  {
    return m_commandAdapter;
  }

  /**
   * The object shown last in the detail view.
   */
  public Object getDetailObject()
  {
    return m_detailObject;
  }

  public DetailView getDetailView()
  {
    return m_detailView;
  }

  /**
   * The registration of node types whose NodeInfos name the data source and proxy classes of
   * their nodes: the one set, else the one of the client runtime.
   */
  public Registration getDSRegistry()
  {
    // The registry is taken from the runtime once and cached. A later setClientRuntime does not
    // replace a cached registry.
    if (m_dsRegistry == null && m_clientRuntime != null)
    {
      m_dsRegistry = Registration.getInstance(m_clientRuntime);
    }
    return m_dsRegistry;
  }

  /**
   * Returns the frame the tree is shown in, or null.
   */
  public BufferedFrame getFrame()
  {
    Component c = (Component)this;
    // This walks up the parents and gives null when the tree is not inside a BufferedFrame.
    while (c != null && !(c instanceof BufferedFrame))
    {
      c = c.getParent();
    }
    return (BufferedFrame)c;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  /**
   * The selection of every selected node, as its proxy gives it.
   */
  public EMSelection[] getSelectedItems()
  {
    DTreeItem[] items = _getSelectedTreeItems();
    Vector result = new Vector();
    for (int i = 0; i < items.length; i++)
    {
      if (items[i] instanceof TreeItem)
      {
        TreeItem node = (TreeItem)items[i];
        // A node without a proxy gets a plain TreeProxy. Nodes whose proxy gives no selection are
        // left out, so the array may be shorter than the selection.
        TreeProxy proxy = (node.getProxy() != null) ? node.getProxy() : new TreeProxy(this);
        Selection sel = proxy.getSelectionInfo(node);
        if (sel != null)
        {
          result.addElement(EMSelection.toEMSelection(sel));
        }
      }
    }
    EMSelection[] selections = new EMSelection[result.size()];
    result.copyInto(selections);
    return selections;
  }

  /**
   * The first selected node, or null.
   */
  public TreeItem getSelectedNode()
  {
    // Selected items that are not TreeItems are skipped.
    DTreeItem[] items = _getSelectedTreeItems();
    for (int i = 0; i < items.length; i++)
    {
      if (items[i] instanceof TreeItem)
      {
        return (TreeItem)items[i];
      }
    }
    return null;
  }

  /**
   * The selection manager set on the tree, else the one of its client runtime.
   */
  public EMSelectionManager getSelectionManager()
  {
    // The manager is taken from the runtime once and cached, as with the registry.
    if (m_selectionManager == null && m_clientRuntime != null)
    {
      m_selectionManager = EMSelectionManager.getInstance(m_clientRuntime);
    }
    return m_selectionManager;
  }

  /**
   * Drops the loaded children of every loaded node of the given type and loads them again.
   */
  public void refreshNodesOfType(String type)
  {
    refreshNodesOfTypeAndName(type, null);
  }

  /**
   * Refreshes every loaded node of the given type whose id is name (any id when name is null);
   * case is ignored.
   */
  public void refreshNodesOfTypeAndName(String type, String name)
  {
    Vector found = new Vector();
    // Only loaded nodes are searched. Children of a node not yet expanded are made when it is
    // first expanded.
    _collect(getRoot(), type, name, false, found);
    for (int i = 0; i < found.size(); i++)
    {
      refreshTree((DTreeItem)found.elementAt(i));
    }
  }

  public void refreshNodesOfTypes(String[] types)
  {
    // A null array refreshes nothing.
    for (int i = 0; types != null && i < types.length; i++)
    {
      refreshNodesOfType(types[i]);
    }
  }

  /**
   * Refreshes every loaded parent that holds a node of the given type, and every folder of the
   * type's nodes (its container or storage folder, loaded or only counted), which holds them even
   * while it has none.
   */
  public void refreshNodesWithChildOfType(String type)
  {
    Vector found = new Vector();
    // Both the parents of the type's nodes and the type's folders themselves are collected.
    // _collect adds each item once across the three searches, so an item found twice is refreshed
    // once.
    _collect(getRoot(), type, null, true, found);
    _collect(getRoot(), VxxTypes.getContainerType(type), null, false, found);
    _collect(getRoot(), VxxTypes.getStorageFolder(type), null, false, found);
    for (int i = 0; i < found.size(); i++)
    {
      refreshTree((DTreeItem)found.elementAt(i));
    }
  }

  public void refreshNodesWithChildOfTypes(String[] types)
  {
    for (int i = 0; types != null && i < types.length; i++)
    {
      refreshNodesWithChildOfType(types[i]);
    }
  }

  /**
   * Refreshes the whole tree from its root.
   */
  public void refreshTree()
  {
    refreshTree(null);
  }

  /**
   * Drops the children of item (the root when null), reloads them from its data source and opens
   * the node again if it was open, and the folders below it that were open and are still there.
   */
  public void refreshTree(DTreeItem item)
  {
    if (item == null)
    {
      item = getRoot();
    }
    if (item == null)
    {
      return;
    }
    // The open state is recorded before the reload, because the reload drops the child items and
    // their expanded state with them.
    boolean expanded = item.isExpanded();
    Vector open = new Vector();
    _open(item, "", open, false);
    if (item instanceof TreeDataSourceNode)
    {
      ((TreeDataSourceNode)item).reloadChildren();
    }
    // This reopens the node if the reload left it closed.
    if (expanded && !item.isExpanded())
    {
      item.setExpanded(true);
    }
    // Children are matched by label path, e.g. "/Databases/orcl". A relabelled child loses its
    // open state, and siblings with the same label share one path.
    _open(item, "", open, true);
    repaint();
  }

  /**
   * Walks the open items below item by their paths of labels: collects the paths of the open ones
   * or, with reopen, opens those whose paths were collected.
   */
  private void _open(DTreeItem item, String path, Vector open, boolean reopen)
  {
    // Only open items are walked. On reopen, a child opened here is then walked in turn.
    for (int i = 0; item.isExpanded() && i < item.getItemCount(); i++)
    {
      DTreeItem child = item.getItem(i);
      String at = path + "/" + child.getLabel();
      if (reopen && open.contains(at))
      {
        child.setExpanded(true);
      }
      if (!reopen && child.isExpanded())
      {
        open.addElement(at);
      }
      _open(child, at, open, reopen);
    }
  }

  /**
   * Refreshes the parents of the loaded nodes of the given type whose id is name, so they show
   * newName; when refresh is false only the display is renewed.
   */
  public void renameNodes(String type, String name, String newName, boolean refresh)
  {
    Vector found = new Vector();
    // Parents are collected because reloading a parent rebuilds its child rows from its data
    // source.
    _collect(getRoot(), type, name, true, found);
    for (int i = 0; i < found.size(); i++)
    {
      if (refresh)
      {
        refreshTree((DTreeItem)found.elementAt(i));
      }
    }
    // This repaints even when refresh is false or nothing was found.
    repaint();
  }

  public void setAppComponent(Object component)
  {
    m_appComponent = component;
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name;
  }

  public void setClientRuntime(ClientRuntime runtime)
  {
    m_clientRuntime = runtime;
  }

  public void setCommandAdapter(ApplicationAdapter adapter)
  {
    m_commandAdapter = adapter;
  }

  public void setDetailView(DetailView view)
  {
    m_detailView = view;
  }

  public void setDSRegistry(Registration registry)
  {
    m_dsRegistry = registry;
  }

  public void setImageLoader(ImageLoader loader)
  {
    m_imageLoader = loader;
  }

  /**
   * Whether selecting a node makes this tree the current selection component.
   */
  public void setSelectionComponent(boolean isSelectionComponent)
  {
    m_selectionComponent = isSelectionComponent;
  }

  public void setSelectionManager(EMSelectionManager manager)
  {
    m_selectionManager = manager;
  }

  /**
   * Hands detail to the detail view and keeps it as the current detail object.
   */
  public void showDetail(Object detail)
  {
    m_detailObject = detail;
    if (m_detailView != null)
    {
      m_detailView.detailChanged(detail);
    }
  }

  /**
   * Shows the right-mouse menu of item at x, y: the proxy's items, then those the menu factories
   * of the runtime's menu factory adapter make for the selection, each item once (by its label);
   * the tree becomes the current selection component, as selecting a node makes it, so that its
   * commands, which go to the command adapter, act on the tree.
   */
  public PopupCommandMenu showPopupMenu(TreeItem item, int x, int y)
  {
    if (item == null)
    {
      return null;
    }
    // This is set before the menu is built, so the menu's commands act on this tree.
    if (m_selectionComponent && getSelectionManager() != null)
    {
      getSelectionManager().setCurrentSelectionComponent(this);
    }
    Vector items = (item.getProxy() != null) ? item.getProxy().getRMenuCommandItems(item) : null;
    // The list is cloned so that adding the marker and factory items does not change the proxy's
    // own list.
    items = (items == null) ? new Vector() : (Vector)items.clone();
    // A null entry marks a separator between the proxy's items and the factory items.
    items.addElement(null);
    // The factory menu is built for the selections of all selected nodes.
    PopupCommandMenu factoryMenu = MenuFactoryAdapter.getInstance(getClientRuntime()).getMenu(getSelectedItems());
    for (int i = 0; i < factoryMenu.getItemCount(); i++)
    {
      items.addElement(factoryMenu.getItem(i));
    }
    // a separator goes in only between two items shown; an item whose label is shown already is left out
    PopupCommandMenu menu = new PopupCommandMenu();
    Vector labels = new Vector();
    boolean separate = false;
    for (int i = 0; i < items.size(); i++)
    {
      Object o = items.elementAt(i);
      // A null, a non-MenuItem or a "-" item only requests a separator. It is added before the
      // next new item and only when an item precedes it, so [A, -, -, B, A] gives A, separator, B.
      if (!(o instanceof MenuItem) || "-".equals(((MenuItem)o).getLabel()))
      {
        separate = true;
      }
      else if (!labels.contains(((MenuItem)o).getLabel()))
      {
        if (separate && labels.size() > 0)
        {
          menu.addSeparator();
        }
        separate = false;
        labels.addElement(((MenuItem)o).getLabel());
        menu.add((MenuItem)o);
      }
    }
    // There is no menu when every entry was a separator or a duplicate.
    if (menu.getItemCount() == 0)
    {
      return null;
    }
    for (int i = 0; m_commandAdapter != null && i < menu.getItemCount(); i++)
    {
      // Only items kept in the menu get the command adapter as listener.
      menu.getItem(i).addActionListener(m_commandAdapter);
    }
    ((Component)this).add(menu);
    // The menu was added to the tree just above, and x, y are in the tree's coordinates.
    menu.show((Component)this, x, y);
    return menu;
  }

  /**
   * Walks the loaded items below item. With parents false it collects the items of type whose id
   * is name; with parents true it collects their parents, once each.
   */
  private void _collect(DTreeItem item, String type, String name, boolean parents, Vector found)
  {
    if (item == null)
    {
      return;
    }
    // Types compare exactly and ids ignore case. A null type matches nothing.
    if (item instanceof TreeItem && type != null && type.equals(((TreeItem)item).getType()) &&
        (name == null || name.equalsIgnoreCase(((TreeItem)item).getID())))
    {
      Object add = parents ? item.getParent() : item;
      // Each item is added once, and the root, which has no parent, is never added as a parent.
      if (add != null && !found.contains(add))
      {
        found.addElement(add);
      }
    }
    // A node is checked itself, but its children are walked only once its data source has loaded
    // them, so the search covers only loaded nodes.
    if (item instanceof TreeDataSourceNode && !((TreeDataSourceNode)item).isLoaded())
    {
      return;
    }
    int count = item.getItemCount();
    for (int i = 0; i < count; i++)
    {
      _collect(item.getItem(i), type, name, parents, found);
    }
  }

  private DTreeItem[] _getSelectedTreeItems()
  {
    DTreeItem[] items = null;
    if (getSelection() != null && getSelection().getSelectionRanges() != null)
    {
      items = getSelection().getSelectionRanges().getItems();
    }
    // This never returns null; no selection gives an empty array.
    return (items != null) ? items : new DTreeItem[0];
  }

  /**
   * Opens the proxy menu of the node under the mouse on the popup trigger.
   */
  private class PopupHandler extends MouseAdapter
  {
    public void mousePressed(MouseEvent e)
    {
      _popup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      _popup(e);
    }

    private void _popup(MouseEvent e)
    {
      // Press and release are both checked, because platforms differ on which event is the popup
      // trigger.
      if (e.isPopupTrigger())
      {
        // The menu is for the selected node, which need not be the node under the mouse.
        showPopupMenu(getSelectedNode(), e.getX(), e.getY());
      }
    }
  }

  /**
   * Shows the tree's help topic in the application's help.
   */
  public void showHelp()
  {
    // When no help resource is registered, nothing is shown.
    EMACHelp help = (EMACHelp) ClientRuntime.getDefault().getResource("EMSDK_HELP_RSC");
    if (help != null)
      help.showTopic(getHelpBook(), getHelpTopic());
  }
}
