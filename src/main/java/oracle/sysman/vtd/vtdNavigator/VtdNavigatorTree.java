package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vtp.VtpTree;

/**
 * Navigator tree whose root holds a single Network folder, with one container per service type
 * beneath it.
 */
public class VtdNavigatorTree extends DataDrivenTree
{

  protected VtdSession       m_session = null;
  protected VtdCtnrTreeItemNetwork m_networkCtnr = null;
  protected Vector       m_serviceContainers = null;
  protected VtdTreeProxy m_treeProxy = null;

  private boolean        m_ignoreFocusEvents = false;

  public VtdNavigatorTree(VtdSession session)
  {
    super();

    m_treeProxy = new VtdTreeProxy(this);

    // This is a class-level setting, so the proxy of the most recently constructed tree becomes
    // the default for tree items.
    VtdTreeItem.setDefaultProxy(m_treeProxy);

    m_session = session;
  }

/**
 * Builds the tree root with the Network folder and adds a container
 * for each service type. Types not shown when empty are skipped if
 * they have no services.
 * @param session VtdSession
 */
  public void addServiceFolders(VtdSession session)
  {
    Vtd.TRACE("VtdNavigatorTree.addServiceFolders");

    // Create the Root Item
    DTreeSimpleRoot rootNode = new DTreeSimpleRoot();
    rootNode.setTree(this);

    // Create the Network folder
    m_networkCtnr = new VtdCtnrTreeItemNetwork(this,
                        VtmMessage.getMessage("5601"),
                        VtmImages.getImage("1055"),
                        VtmImages.getImage("1055"),
                        m_treeProxy,
                        "VtdCtnrTreeItem");

    // Add the Network Folder to the tree
    rootNode.addItem(m_networkCtnr);

    setRoot(rootNode);

    Vector serviceTypes = VtdServiceType.getServiceTypes();

    // The session passed here replaces the one given to the constructor.
    m_session = session;

    // Rebuilt on every call. addServiceNode only finds containers created by the latest call.
    m_serviceContainers = new Vector();
    DTreeSimpleParent contextContainer = null;
    Enumeration enumArg = serviceTypes.elements();
    while (enumArg.hasMoreElements())
    {
      VtdServiceType type = (VtdServiceType)enumArg.nextElement();
      // Types hidden when empty are queried first. If the repository is unavailable or the lookup
      // fails, objects stays null and the type gets no container. A failure also shows a message
      // box.
      if (type.isShowIfEmpty() == false)
      {
        Vector objects = null;
        if (VtdRepositorySession.isAvailable())
        {
          try
          {
            objects = (Vector) VtdConsole.getServices(type.getTypeId());
          }
          catch (VtdException e)
          {
            Object[] pcsz = {e.toString()};
            new VtdMessageBox(Vtd.getFrame(this), VtdMsgStr.formatMessage("0082", pcsz), 1024);
          }
        }
        if (objects == null || objects.size() == 0)
        {
          continue;
        }
      }

      // Adding the container into the TreeItem tree
      VtdServiceCtnrTreeItem ctnr = new VtdServiceCtnrTreeItem(m_session, type, m_treeProxy);
      m_networkCtnr.addItem(ctnr);

      m_serviceContainers.addElement(ctnr);

      // If several types match the context type, the last one wins.
      if(m_session.getAppContext().getContextType() != null)
      {
        if(type.getTypeId().compareTo(m_session.getAppContext().getContextType()) == 0)
        {
          contextContainer = ctnr;
        }
      }
    } // while

    // Expanding the context container carries on the loading. When no container matches, the
    // progress display is cancelled here instead.
    if(contextContainer != null)
    {
      Vtd.TRACE("  * have context, expanding container for: "+m_session.getAppContext().getContextType()+" "+m_session.getAppContext().getContextService());
      contextContainer.setExpanded(true);
    }
    else
    {
      VtdApp.cancelProgress();
    }

  }

  /**
   * Adds the given serviceNode to the service container whose type
   * matches the service backing the node.
   *
   * @param serviceNode
   * @return the added node, or null if no matching container exists
   */
  public VtdTreeItem addServiceNode(VtdServiceTreeItem serviceNode)
  {
    VtdServiceTreeItem added = serviceNode;
    boolean found = false;

    VtdService vtdObject = (VtdService)serviceNode.getVtdObject();

    int cSize = m_serviceContainers.size();
    for (int idx = 0; idx < cSize; idx++)
    {
      // The node is added to every container whose type id matches, not just the first one.
      VtdServiceCtnrTreeItem ctnr =
        (VtdServiceCtnrTreeItem)m_serviceContainers.elementAt(idx);

      // if they are of the same type then add them as child to that node
      if (ctnr.getServiceTypeObject().getTypeId().compareTo(vtdObject.getType()) == 0)
      {
        // add it
        ctnr.addItem(added);
        found = true;
      }
    }

    // If we have the correct Context, then display it.
    if( (m_session.getAppContext().getContextType() != null) &&
        (m_session.getAppContext().getContextType().compareTo(vtdObject.getType()) == 0) &&
        (m_session.getAppContext().getContextService().trim().toUpperCase()
         .compareTo(vtdObject.getName().trim().toUpperCase()) == 0))
    {
      makeVisible(added);
      added.setExpanded(true);
    }

    // With no matching container the node is never added, and null is returned after the error box
    // is shown.
    if (found == false)
    {
      VtdUtil.displayErrorBox(this,
              VtmMessage.formatMessage("0018",
                             new Object[]{new Integer(vtdObject.getType())}));

      // No container for this type, so this tree item is not displayed
      added = null;
    }

    return added;
  }

  /**
   * Delegate to createChildNode(VtdTreeItem,VtdObject,String) with null String
   *
   * @param serviceNode
   * @param obj
   */
  public VtdTreeItem createChildNode(VtdTreeItem serviceNode, VtdObject obj)
  {
    return createChildNode(serviceNode, obj, null);
  }

  /**
   * Depending on the incoming VtdObject, creates a new VtdTreeItem,
   * in particular either a VtdServiceTreeItem (if the incoming
   * VtdObject is of type VtdService), or a "plain" VtdTreeItem

   *
   * @param serviceNode
   * @param obj
   * @param expression
   */
  public VtdTreeItem createChildNode(VtdTreeItem serviceNode, VtdObject obj, String expression)
  {
    VtdTreeItem node = null;
    // Services become VtdServiceTreeItem nodes with node type "VtdService". Other objects become
    // plain items whose node type is their class name.
    if (obj instanceof VtdService)
    {
      VtdService service = (VtdService)obj;

      node = new VtdServiceTreeItem(service, "VtdService", expression) ;
    }
    else
    {
      // Create a new instance
      node = new VtdTreeItem(obj.getLabel(), obj.getIcon(),  obj.getClass().getName());
    }

    return node;
  }

  public void expandRoot()
  {
    // Expand the Network folder
    m_networkCtnr.setExpanded(true);

    // Requires addServiceFolders to have run first, since that is where m_networkCtnr is created.
    selectNode(m_networkCtnr);
  }

  public VtdServiceTreeItem findServiceNode(VtdService serviceObject)
  {
    VtdTreeItem result = null;
    VtdServiceCtnrTreeItem container = null;

    String serviceTypeID = serviceObject.getServiceType().getTypeId();

    Vtd.TRACE("findServiceNode serviceTypeID: "+serviceTypeID);

    // retrieve the appropriate container
    for (int i = 0; i < m_networkCtnr.getItemCount(); i++)
    {
      // Every child of the Network folder is cast to a service container.
      VtdServiceCtnrTreeItem ctnr = (VtdServiceCtnrTreeItem)m_networkCtnr.getItem(i);

      Vtd.TRACE("findServiceNode Current Container Type: "+ctnr.getServiceType());

      // use the container of the same type
      if (serviceTypeID.compareTo(ctnr.getServiceType()) == 0)
      {
        container = ctnr;
        break;
      }
    }

    if(container != null)
    {
      // look through the container for the service nodes
      String serviceName = serviceObject.getLabel();
      Vtd.TRACE("findServiceNode serviceName: "+serviceName);

      try
      {
        // The container's children are loaded before the search so that there are nodes to scan.
        // If loading fails, the method returns null.
        container.populateSubtree();
      }
      catch(Exception e)
      {
        Vtd.TRACE(e.getMessage());
        e.printStackTrace();
        return null;
      }

      for (int i = 0; i < container.getItemCount(); i++)
      {
        DTreeSimpleChild item = (VtdTreeItem)container.getItem(i);

        Vtd.TRACE("findServiceNode Current Service Label: "+item.getLabel());

        // Labels are compared exactly, unlike the trimmed, case-insensitive match in
        // addServiceNode. The first match is returned, or null.
        if(serviceName.compareTo(item.getLabel()) == 0)
        {
          result = (VtdTreeItem)item;
          break;
        }
      }
    }

    return (VtdServiceTreeItem)result;
  }

  public VtdAppContext getAppContext()
  {
    VtdAppContext appCntx = null;

    if (m_session != null)
    {
      appCntx = m_session.getAppContext();
    }

    return appCntx;
  }

  public VtdTreeProxy getDefaultProxy()
  {
    return m_treeProxy;
  }

  public EwtComponent getPlaceboPanel()
  {
    EwtComponent ret = null;

    if (m_session != null)
    {
      ret = m_session.getAppContext().getPlaceboPanel();
    }

    return ret;
  }

  public VtdTreeItem getSelectedNode()
  {
    VtdTreeItem   result = null;

    DTreeItem[]           items = getSelection().getSelectionRanges().getItems();
    // With a multiple selection, only the first item is returned. When nothing is selected, the
    // result is null.
    if ((items != null) && (items.length > 0))
    {
      result = (VtdTreeItem)items[0];
    }

    return result;
  }


  public void handleVtdError(VtdException e, VtdTreeItem vtdTreeItem, String messageId)
  {
    VtdUtil.displayErrorBox(this, e, messageId);

    VtdServiceTreeItem serviceNode = null;
    DTreeBaseItem currentNode = null;
    // Walks up from the given item to the nearest VtdServiceTreeItem ancestor, or the item itself.
    // Each parent is cast to VtdTreeItem.
    for (currentNode = vtdTreeItem;
         (currentNode != null) && !(currentNode instanceof VtdServiceTreeItem);
         currentNode = (VtdTreeItem)currentNode.getParent())
    {
      // Nothing to do
    }

    // When no service ancestor exists, only the error box is shown.
    if (currentNode != null)
    {
      serviceNode = (VtdServiceTreeItem)currentNode;

      serviceNode.setErrorCondition();
    }
  }

/**
 * Focus events are ignored while focus handling is switched off
 * through setIgnoreFocus.
 */
  protected void processFocusEvent(FocusEvent event)
  {
    if (!m_ignoreFocusEvents)
    {
      super.processFocusEvent(event);
    }
  }

  public void selectNode(VtdTreeItem serviceNode)
  {
    getSelection().selectItem(serviceNode);
  }

  public void setIgnoreFocus(boolean ignoreFocus)
  {
    // The setting stays in effect until it is called again with false.
    m_ignoreFocusEvents = ignoreFocus;
  }

  public void showHelp()
  {
    VtdObject obj = null;

    VtdTreeItem selNode = getSelectedNode();

    if (selNode != null)
    {
      obj = selNode.getVtdObject();
    }

    // Falls back to the tree's generic help when nothing is selected or the node has no object.
    if (obj != null)
    {
      VtdHelpManager.showHelpForObject(this, obj);
    }
    else
    {
      super.showHelp();
    }
  }

  // =================================================================
  // Custom Tree item
  // =================================================================
  public static class VtdCtnrTreeItemNetwork extends VtdCtnrTreeItem
  {
    /**
     * Kept so the menu can reach the tree's session for the analysis-mode check.
     */
    private final VtdNavigatorTree navigatorTree;

    public VtdCtnrTreeItemNetwork(
      VtdNavigatorTree tree,
      String label,
      Image icon,
      Image expandedIcon,
      VtdTreeProxy proxy,
      String nodeType
    )
    {
      super(label, icon, expandedIcon, proxy, nodeType);

      this.navigatorTree = tree;
    }

    public Vector getRMenuCommandItems()
    {
      // A new vector is returned on each call, holding at most one entry.
      Vector rvCommandItems = new Vector();

      MenuItem cmdItem;
      Object compTree = this.getTree();

      // only in a VtpTree and not in analysis mode
      if (!(compTree instanceof VtpTree) ||
          navigatorTree.m_session.getAppContext().isAnalysisMode())
        return rvCommandItems;

      // collection report
      cmdItem = new PopupMenuCommandItem(
        "Collection Report",
        VtpStr.getMessage("6574"),
        "VtdCtnrTreeItem", 255);
      cmdItem.setEnabled(true);
      rvCommandItems.addElement(cmdItem);

      return rvCommandItems;
    }

  }
}
