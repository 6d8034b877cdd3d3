/*
 * A tree of Enterprise Manager targets that keeps its nodes bound to live database and JServer
 * sessions and refreshes them on admin object events. Session managers call the add, remove and
 * replace session methods, and an admin-object adapter calls objectCreated, objectModified and
 * objectRemoved, which pass the affected types and names to inherited refresh methods. Session
 * changes walk the tree: they rebind or clear the session held by matching nodes and their data
 * sources, then collapse or re-expand those nodes. Each listener is attached only through its
 * setter, which detaches the old source first, and doCleanup detaches all three. The managers and
 * services are otherwise fetched lazily from the client runtime.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.VtkEMEventNotificationAdapter;
import oracle.sysman.emSDK.client.omsClient.VtkEMTargetNotificationAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionEvent;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionListener;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as a listener on three sources: the admin-object adapter, the database session
 * manager and the JServer session manager.
 */
public class VtaEmTree extends DataDrivenTree implements VtoAdminObjectListener, VtaDbSessionListener, JServerSessionListener
{
  private VdvUser                         m_vdvUser                     = null;
  /**
   * Filled lazily from the client runtime or set through setDbSessionManager; only the setter
   * registers this tree as its listener.
   */
  private VtaDbSessionManager             m_dbSessManager               = null;
  /**
   * Used by getEMKey only when no client runtime is present.
   */
  private VxxOEMKeySource                 m_emKeySource                 = null;
  /**
   * Filled on first getTargetService call from the EMClient backend, unless set earlier.
   */
  private Vdn                             m_targetService               = null;
  /**
   * Only stored and returned; nothing here calls it.
   */
  private VtkEMEventNotificationAdapter   m_eventNotificationAdapter    = null;
  private VtkEMTargetNotificationAdapter  m_targetNotificationAdapter   = null;
  /**
   * Filled lazily from the client runtime unless set through setTargetManager.
   */
  private TargetManager                   m_targetManager               = null;
  /**
   * The adapter this tree listens to for created, modified and removed admin objects.
   */
  private VtoAdminObjectEventAdapter      m_vtoAdminAdapter             = null;
  private Client                          m_client                      = null;
  
  /**
   * When true, objectCreated shows an alert after refreshing; starts true.
   */
  private boolean                         m_displayCreateConfirm        = true;

  /**
   * Shared by all instances; supplies messages 3006, 3029 and 3030.
   */
  private static MessageBundle            m_msgBundle                   = MessageBundle.getMessageBundle("VtaDB");

  /**
   * getTargetJServerSession and isExistingJServerSession read this field directly with no lazy
   * lookup, so it must be set, by the setter or by getJServerSessionManager, before they are
   * called.
   */
  private JServerSessionManager           m_jserverSessManager          = null;
  
  /**
   * True only while collapseDB runs inside removeVdbSession or replaceVdbSession;
   * isCollapsingDBTree exposes it.
   */
  private boolean                         m_collapsing                  = false;
  /**
   * Created on the first getHtmlPanel call and reused after that.
   */
  private VtaHtmlPanel                    htmlPanel                     = null;
  
  public VtaEmTree()
  {
    super();
    // The drag and drop support objects are not kept; building them against this tree is the whole
    // step.
    new DTreeDragSupport(this);
    new DTreeDropSupport(this);
  }

  /**
   * Rebinds JServer session nodes of the event's target to the new session, then calls refreshTree
   * on the last matching JServer node found.
   */
  public void addSession(JServerSessionEvent e)
  {
    DTreeItem root = getRoot();
    // An empty tree has nothing to rebind.
    if( root == null || root.getItemCount() == 0 )
    {
      return;
    }
    
    // Overwritten by each matching JServer node, so with two matches only the later one reaches
    // refreshTree.
    DTreeItem parentToRefresh = null;
    Vector refreshItems = new Vector();
    refreshItems.addElement(root);
    while( refreshItems.size() > 0 )
    {
      // Taking from the front and adding at the back makes the walk breadth-first.
      DTreeItem item = (DTreeItem) refreshItems.elementAt(0);
      refreshItems.removeElementAt(0);
      int count = item.getItemCount();
      for( int i=0; i<count; i++ )
      {
        DTreeItem sub = item.getItem(i);
        if( sub instanceof VtaEmTreeJServerSessionNode )
        {
          VtaEmTreeJServerSessionNode node = (VtaEmTreeJServerSessionNode) sub;
          // Target names compare case-insensitively, so "ORCL" matches "orcl".
          if( node.getTargetName().equalsIgnoreCase(e.getTargetName()) )
          {
            node.setSession(e.getSession());
            if( node instanceof TreeParentNode )
            {
              if( node instanceof VtaEmTreeJServerNode )
              {
                parentToRefresh = (VtaEmTreeJServerNode) sub;
                // An open node is closed and reopened so its expansion runs again under the new
                // session; a closed node is simply opened.
                if( ((TreeParentNode)sub).isExpanded() )
                {                
                  ((TreeParentNode)sub).setExpanded(false);
                  ((TreeParentNode)sub).setExpanded(true);
                }
                else
                {
                  ((TreeParentNode)sub).setExpanded(true);
                }
              }

              // The data source gets the same session so children it fetches later use it.
              if( ((TreeParentNode)node).getDataSource() instanceof VtaEmTreeJServerSessionSource )
              {
                VtaEmTreeJServerSessionSource nodeDataSource = (VtaEmTreeJServerSessionSource) ((TreeParentNode)node).getDataSource();
                nodeDataSource.setSession( e.getSession() );
              }
            }
          }
        }
        else if( sub instanceof VtaEmTreeDatabaseNode )
        {
          VtaEmTreeDatabaseNode dbNode = (VtaEmTreeDatabaseNode) sub;
          // A database node is searched only when it already holds a session, so JServer nodes
          // under unconnected databases are left alone.
          VdbIDLSession ses = (VdbIDLSession) dbNode.getSession();
          if( ses != null )
          {
            refreshItems.addElement(dbNode);
          }
        }
        else if( sub instanceof TreeRootNode || sub instanceof TreeParentNode )
        {
          String type = ((TreeItem)sub).getType();
          // Other parents are searched only for the network, listener and node types and the
          // database, listener and node containers; any other branch is skipped whole.
          if( type.equals("oracle_sysman_network") ||
              type.equals(VxxTypes.getContainerType("oracle_sysman_database")) || 
              type.equals(VxxTypes.getContainerType("oracle_sysman_listener")) ||
              type.equals("oracle_sysman_listener") ||
              type.equals(VxxTypes.getContainerType("oracle_sysman_node")) ||
              type.equals("oracle_sysman_node"))
          {
            refreshItems.addElement(sub);
          }
        }
      }
    }
    if( parentToRefresh != null )
    {
      refreshTree(parentToRefresh);
    }
  }
  
  /**
   * Rebinds SQL nodes of the event's target to the new database session, re-expanding database,
   * ops and opsinst nodes, then refreshes the database nodes of that target.
   */
  public void addVdbSession(VtaDbSessionEvent e)
  {
    if( m_jserverSessManager != null )
    {
      // The target's JServer session is removed before the tree is rebound to the new database
      // session.
      m_jserverSessManager.removeSession(e.getTargetName());
    }
    DTreeItem root = getRoot();
    if( root == null || root.getItemCount() == 0 )
    {
      return;
    }

    Vector refreshItems = new Vector();
    refreshItems.addElement(root);
    while( refreshItems.size() > 0 )
    {
      DTreeItem item = (DTreeItem) refreshItems.elementAt(0);
      refreshItems.removeElementAt(0);
      int count = item.getItemCount();
      for( int i=0; i<count; i++ )
      {
        DTreeItem sub = item.getItem(i);
        if( sub instanceof VtaEmTreeSQLNode )
        {
          VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) sub;
          // Expanded SQL parents are queued whether or not they match, so matching nodes nested
          // under another SQL node are still reached.
          if( node instanceof TreeParentNode && ((TreeParentNode)sub).isExpanded() )
          {
            refreshItems.addElement( sub );
          }
          if( node.getTargetName().equalsIgnoreCase(e.getTargetName()) )
          {
            node.setSession(e.getSession());
            if( node instanceof TreeParentNode )
            {
              // Only these three types are re-expanded; other matching parents just get the
              // session.
              if( ((TreeParentNode)node).getType().equals("oracle_sysman_database") ||
                  ((TreeParentNode)node).getType().equals("oracle_sysman_ops") ||
                  ((TreeParentNode)node).getType().equals("oracle_sysman_opsinst") )
              {
                if( ((TreeParentNode)sub).isExpanded() )
                {                
                  ((TreeParentNode)sub).setExpanded(false);
                  ((TreeParentNode)sub).setExpanded(true);
                }
                else
                {
                  ((TreeParentNode)sub).setExpanded(true);
                }
              }
              if( ((TreeParentNode)node).getDataSource() instanceof VtaEmTreeDBSessionSource )
              {
                VtaEmTreeDBSessionSource nodeDataSource = (VtaEmTreeDBSessionSource) ((TreeParentNode)node).getDataSource();
                nodeDataSource.setSession( e.getSession() );
              }
              
              // The graphic proxy is sent the node with a null first argument.
              TreeProxy proxy = ((TreeParentNode)node).getProxy();
              if( proxy instanceof VTADbGraphicProxy )
                ((VTADbGraphicProxy)proxy).treeSelectionChanged(null, (TreeItem)sub);
            }
          }
        }
        else if( sub.isExpanded() )
        {
          refreshItems.addElement( sub );
        }
      }     
    } 
    // refresh DB instance name list  
    VdbIDLSession ses = e.getSession();
    // The event's session is used without a null check; a session that is not a real connection
    // ends here without the final refresh.
    if( !ses.isRealConnection() )
    {
      return;
    }
    
    refreshNodesOfTypeAndName("oracle_sysman_database", e.getTargetName());
  }

  /**
   * Recursive depth-first pass that collapses nodes bound to targetName, clearing their loaded
   * children and sessions and invalidating their rows.
   */
  private void collapseDB(DTreeItem item, String targetName) 
  {
      boolean collapseItem = false;
      if (item instanceof TreeItem)
      {
          String itemType = ((TreeItem)item).getType();
          // Database-typed nodes match by ID; because of the else-if, a database-typed SQL node is
          // never matched by target name.
          if ( (itemType != null) && (itemType.equals("oracle_sysman_database")) )
          {
              if( item instanceof TreeParentNode )
              {
                  if( ((TreeParentNode)item).getID().equalsIgnoreCase(targetName) ){
                      collapseItem = true;
                  }
              }
          }
          else if( item instanceof VtaEmTreeSQLNode )
          {
              if( (((VtaEmTreeSQLNode)item).getTargetName().equalsIgnoreCase(targetName)) )
              {
                  collapseItem = true;
              }
          }

          // Only deferring parents can be collapsed here; a matching plain item is skipped.
          if( collapseItem && item instanceof DTreeDeferringParent )
          {
              OneDDataSource dataSource = ((DTreeDeferringParent)item).getDataSource();
              if( dataSource instanceof TreeDataSource )
              {
                  TreeDataSource tds = (TreeDataSource)dataSource;
                  // Loaded children are cleared only when the node is open.
                  if( item.isExpanded() )
                  {
                      tds.clearData();
                  }
                  // The node that owns the data source loses its session too, as does the data
                  // source itself below.
                  if( tds.getNode() instanceof VtaEmTreeSQLNode )
                  {
                      ((VtaEmTreeSQLNode)tds.getNode()).setSession(null);
                  }
                  if( dataSource instanceof VtaEmTreeDBSessionSource )
                  {
                      VtaEmTreeDBSessionSource nodeDataSource = (VtaEmTreeDBSessionSource) dataSource;
                      nodeDataSource.setSession(null);
                  }
                  if (item instanceof TreeParentNode)
                  {
                      TreeProxy proxy = ((TreeParentNode)item).getProxy();
                      if( proxy instanceof VTADbGraphicProxy )
                          ((VTADbGraphicProxy)proxy).treeSelectionChanged(null, (TreeItem)item);
                  }
              }
              // Collapsing comes after the data and sessions are cleared.
              item.setExpanded(false);
              DTreeItem parent = item.getParent();
              if (parent != null) 
              {
                  // The loop finds the item's index so only its one row is invalidated; it does
                  // not stop at the first match.
                  int count = parent.getItemCount();
                  for (int i = 0; i < count; i++) 
                  {
                      if (parent.getItem(i) == item) 
                      {
                          itemsInvalidated(parent, i, 1);
                      }
                  }
              }
          }
      }
      // A matched item was just collapsed, so recursion continues only into items that are still
      // open.
      if( item.isExpanded() )
      {
          int count = item.getItemCount();
          for( int i=0; i<count; i++ )
          {
              collapseDB(item.getItem(i), targetName);
          }

          if( item instanceof TreeItem )
          {
              String label = ((TreeItem)item).getLabel();
              // A label with a space is cut at its first space and compared to the target, so
              // "orcl SYS" collapses for target "orcl"; a label without a space never matches.
              int nIdx = label.indexOf(" ");
              if( nIdx >= 0 )
              {
                  label = label.substring(0, nIdx);
                  if( label.equalsIgnoreCase(targetName) ) item.setExpanded(false);
              }
          }
      }
  }

  /**
   * Breadth-first pass that clears, unbinds and collapses JServer session nodes of targetName and
   * invalidates their rows.
   */
  private void collapseJServer(DTreeItem root, String targetName)
  {
    if( root == null )
    {
      return;
    }
    
    Vector refreshItems = new Vector();
    refreshItems.addElement(root);
    while( refreshItems.size() > 0 )
    {
      DTreeItem item = (DTreeItem) refreshItems.elementAt(0);
      refreshItems.removeElementAt(0);
      int count = item.getItemCount();
      for( int i=0; i<count; i++ )
      {
        DTreeItem sub = item.getItem(i);
        if( sub instanceof VtaEmTreeJServerSessionNode )
        {
          VtaEmTreeJServerSessionNode node = (VtaEmTreeJServerSessionNode) sub;
          if( node.getTargetName().equalsIgnoreCase(targetName) )
          {
            // Casts assume every JServer session node is a parent node whose data source is a
            // TreeDataSource.
            TreeDataSource dataSource = (TreeDataSource)((TreeParentNode)node).getDataSource();
            dataSource.clearData();
            if( dataSource instanceof VtaEmTreeJServerSessionSource )
            {
              ((VtaEmTreeJServerSessionSource)dataSource).setSession(null);
            }
            node.setSession(null);
            ((TreeParentNode)node).setExpanded(false);
            
            // The row is found by identity in the parent so only that entry is invalidated.
            DTreeItem parent = sub.getParent();
            if( parent != null )
            {
              int uSize = parent.getItemCount();
              for( int j=0; j<uSize; j++ )
              {
                if( parent.getItem(j) == sub )
                {
                  itemsInvalidated( parent, j, 1 );
                }
              }
            }
          }
        }
        else if( sub instanceof VtaEmTreeSQLNode &&
                 ((VtaEmTreeSQLNode)sub).getTargetName().equalsIgnoreCase(targetName) &&
                 sub.isExpanded() )
        {
          refreshItems.addElement( sub );
        }
        else if( sub instanceof TreeRootNode )
        {
          String type = ((TreeRootNode)sub).getType();
          // Network root nodes and database containers are the only other branches searched.
          if( type.equals( "oracle_sysman_network" ) )
          {
            refreshItems.addElement(sub);
          }
        }
        else if( sub instanceof TreeParentNode )
        {
          String type = ((TreeParentNode)sub).getType();
          if( type.equals( VxxTypes.getContainerType( "oracle_sysman_database" ) ) )
          {
            refreshItems.addElement(sub);
          }
        }
      }
    }
  }

  /**
   * Each setter called with null unregisters this tree from the old source and leaves the field
   * null.
   */
  public void doCleanup()
  {
    setDbSessionManager(null);
    setJServerSessionManager(null);
    setVtoAdminObjectEventAdapter(null);
  }
  
  /**
   * Garbage collection runs the same detach as doCleanup.
   */
  protected void finalize()
  { 
    doCleanup();
  }

  public Client getClient()
  {
    return m_client;
  }
  
  /**
   * Lazy lookup under "DB_SESSION_MGR_RSC" does not register this tree as a listener; only
   * setDbSessionManager does.
   */
  public VtaDbSessionManager getDbSessionManager()
  {
    if( m_dbSessManager == null && getClientRuntime() != null )
    {
      m_dbSessManager = (VtaDbSessionManager) getClientRuntime().getResource("DB_SESSION_MGR_RSC");
    }
    return m_dbSessManager;
  }
  
  /**
   * The argument is ignored; the stored flag is returned.
   */
  public boolean getDisplayCreateConfirm(boolean state)
  {
    return m_displayCreateConfirm;
  }

  public VxxOEMKey getEMKey()
  {
    // was an Application Runtime used
    if( getClientRuntime() != null )
    {
      // A client runtime's session key is used first; otherwise the key source must have been set
      // with setEMKeySource.
      EMClient emClientRscRef = (EMClient) getClientRuntime().getResource("EMSDK_CLIENT_RSC");
      return emClientRscRef.getSessionKey();
    }
    
    // return our key source
    return m_emKeySource.getOEMKey();
  }
  
  public VtkEMEventNotificationAdapter getEventNotificationAdapter()
  {
    return m_eventNotificationAdapter;
  }

  public VtaHtmlPanel getHtmlPanel()
  {
    if (htmlPanel == null)
      htmlPanel = new VtaHtmlPanel();
    return htmlPanel;
  }


  /**
   * Lazy lookup under "JSRV_SESSION_MGR_RSC"; like the database manager, this does not register a
   * listener.
   */
  public JServerSessionManager getJServerSessionManager()
  {
    if( m_jserverSessManager == null && getClientRuntime() != null )
    {
      m_jserverSessManager = (JServerSessionManager) getClientRuntime().getResource("JSRV_SESSION_MGR_RSC");
    }
    return m_jserverSessManager; 
  }
  
  public JServerSessionContext getTargetJServerSession(String targetName)
  {
    return m_jserverSessManager.getTargetSession(targetName);
  }
  
  public TargetManager getTargetManager()
  {
    if( m_targetManager == null && getClientRuntime() != null )
    {
      m_targetManager = (TargetManager) getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
    }
    return m_targetManager;
  }
  
  public VtkEMTargetNotificationAdapter getTargetNotificationAdapter()
  {
    return m_targetNotificationAdapter;
  }

  public Vdn getTargetService()
  {
    if( m_targetService == null )
    {
      m_targetService = EMClient.getBackendTargetService();
    }
    return m_targetService;
  }
  
  /**
   * Goes through the lazy getter, so a manager must be set or be available from the runtime.
   */
  public VdbIDLSession getTargetSession(String targetName)
  {
    return getDbSessionManager().getTargetSession(targetName);
  }
  
  /**
   * Collects the distinct non-null types of one event or a linked event list, using the Hashtable
   * as a set.
   */
  private String[] getTypes( VtoAdminObjectEvent eventObj )
  {
    Hashtable types = new Hashtable();
    if( eventObj instanceof VtoAdminObjectEventList )
    {
      VtoAdminObjectEventList eventList = (VtoAdminObjectEventList) eventObj;
      // Follows getNext until null; for types A, B, A this yields two entries.
      while( eventList != null )
      {
        String type = eventList.getType();
        if( type != null )
        {
          types.put(type, type);
        }
        eventList = eventList.getNext();
      }
    }
    else
    {
      String type = eventObj.getType();
      if( type != null )
      {
        types.put(type, type);
      }
    }

    // The array size is the distinct count; order follows the Hashtable's enumeration and is not
    // fixed.
    String[] refreshTypes = new String[types.size()];
    Enumeration keys = types.keys();
    int i=0;
    while( keys.hasMoreElements() )
    {
      refreshTypes[i] = (String) keys.nextElement();
      i++;
    }
    return refreshTypes;
  }
  
  public VtoAdminObjectEventAdapter getVtoAdminObjectEventAdapter()
  {
    if( m_vtoAdminAdapter == null && getClientRuntime() != null )
    {
      m_vtoAdminAdapter = (VtoAdminObjectEventAdapter) getClientRuntime().getResource("EMSDK_ADMIN_OBJ_EVT_ADP_RSC");
    }
    return m_vtoAdminAdapter;
  }
  
  public boolean isCollapsingDBTree()
  {
    return m_collapsing;
  }

  /**
   * Reads the manager field directly, so it must be set beforehand.
   */
  public boolean isExistingJServerSession( String targetName )
  {
    Object ses = m_jserverSessManager.findSessionByTarget(targetName);
    return ( ses != null );
  }
  
  public boolean isExistingSession(String targetName)
  {
    return getDbSessionManager().isExistingSession(targetName);
  }

  public void objectCreated(VtoAdminObjectEvent e)
  {
    VxxtTRACE.out("Object Created");
    Object objSrc = e.getSource();
    // Events whose source is not a base object cause no refresh and no alert.
    if( !(objSrc instanceof VtoBaseObject) )
    {
      return;
    }
    
    String type = e.getType();
    VxxtTRACE.out("Event: id: " + e.getID() + " type: " + type);
    
    // Parents that hold children of the created type are refreshed before the alert shows.
    refreshNodesWithChildOfType(type);
    // display the explanation popup, if the tree is in the appropriate mode
    if( m_displayCreateConfirm )
    {
      String typeName = VxxTypes.getUserVisibleTypeName(type);
      String dialogText = "";
      
      // With no user-visible name for the type, message 3029 is used; otherwise 3030 with the name
      // filled in.
      if( typeName == null )
      {
        dialogText = m_msgBundle.getMessage("3029", false);
      }
      else
      {
        Object[] input = new Object[1];
        input[0] = typeName;
        dialogText = m_msgBundle.getMessage("3030", false, input);
      }
      
      AppAlert alert = new AppAlert(getFrame(),dialogText,2,1);
      alert.setDefaultButton(1);
      alert.runAlert();
    }
  }

  public void objectModified(VtoAdminObjectEvent e)
  {
    // get type to see if it is a list of objects or just one object
    VxxtTRACE.out("Object Modified");
    VxxtTRACE.out("Event: id: " + e.getID() + " type: " + e.getType());
    // A list event refreshes every distinct type in it; a single event renames or refreshes by
    // name.
    if( e instanceof VtoAdminObjectEventList )
    {
      refreshNodesOfTypes(getTypes( e ));
    }
    else
    {
      String type = e.getType();
      String name = e.getObjectName();
      Object objSrc = e.getSource();
      VxxtTRACE.out("  -- " + name + " (" + type + ")" );
      // For an index, refresh all nodes of the type rather than one by name.
      if( type.equalsIgnoreCase("oracle_sysman_index") )
      {
        name = null;
      }
      String newName = e.getObjectNewName();
      // Renaming needs both old and new names; an index, whose name was set to null above, always
      // takes the refresh path.
      if( name != null && newName != null  )
      {
        renameNodes(type, name, newName, true);
      }
      else
      {
        refreshNodesOfTypeAndName(type,name);
      }
    }
    
  }

  /**
   * Parents holding children of any removed type are refreshed.
   */
  public void objectRemoved(VtoAdminObjectEvent e)
  {
    VxxtTRACE.out("Object Removed");
    VxxtTRACE.out("Event: id: " + e.getID() + " type: " + e.getType());
    refreshNodesWithChildOfTypes(getTypes(e));
  }
  
  public void removeSession(JServerSessionEvent e)
  {
    DTreeItem root = getRoot();
    if( root == null || root.getItemCount() == 0 )
    {
      return;
    }
    // The walk is skipped on an empty tree, as in the other session handlers.
    collapseJServer( root, e.getTargetName() );
  }

  public void removeVdbSession(VtaDbSessionEvent e)
  {
    DTreeItem root = getRoot();
    if( root == null || root.getItemCount() == 0 )
    {
      return;
    }    
    // The target's JServer session goes too, before its database nodes collapse.
    if( m_jserverSessManager != null )
    {
      m_jserverSessManager.removeSession(e.getTargetName());
    }
    m_collapsing = true;
    collapseDB(root, e.getTargetName());
    m_collapsing = false;
  }

  /**
   * Removal runs first so the add pass sees collapsed, unbound nodes.
   */
  public void replaceSession(JServerSessionEvent e)
  {
    removeSession(e);
    addSession(e);
  }

  /**
   * Collapses everything bound to connectTarget, then binds the tree's first item to the event's
   * session and target name.
   */
  public void replaceVdbSession(VtaDbSessionEvent e, String connectTarget)
  {
    if (e == null) return;

    // get the root to be collapse and refresh
    DTreeItem root = getRoot();
    if( root == null || root.getItemCount() == 0 )
    {
      return;
    }

    DTreeItem item = null;

    // The first top-level item is captured before the collapse and is the only node rebound.
    item = root.getItem(0);
    
    if( m_jserverSessManager != null )
    {
      m_jserverSessManager.removeSession(e.getTargetName());
    }

    // collapse anything associated with the existing vdb connection
    m_collapsing = true;
    // Collapsing uses connectTarget, while the JServer session above and the refresh below use the
    // event's target name.
    collapseDB(root, connectTarget);
    m_collapsing = false;

    // get the first object in the tree to see if it has a handle to the
    // VdbIDLSession
    if( item instanceof VtaEmTreeSQLNode )
    {
      // set the common reference to the Database session handle
      VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) item;
      node.setSession(e.getSession());
      node.setTargetName(e.getTargetName());

      // if this is a database node, then trigger it so that it gets expanded
      if( node instanceof TreeParentNode )
      {
        // A database-typed first node is reopened, closing it first if it was open.
        if( ((TreeParentNode)node).getType().equals("oracle_sysman_database") )
        {
          if( ((TreeParentNode)item).isExpanded() )
          {                
            ((TreeParentNode)item).setExpanded(false);
          }
          ((TreeParentNode)item).setExpanded(true);
        }
        // Set the connection for the data source
        if( ((TreeParentNode)node).getDataSource() instanceof VtaEmTreeDBSessionSource )
        {
          VtaEmTreeDBSessionSource nodeDataSource = (VtaEmTreeDBSessionSource) ((TreeParentNode)node).getDataSource();
          nodeDataSource.setSession(e.getSession());
        }
      }

      // Select the first item in the tree
      DTreeSelection selection = getSelection();
      // Selects the same first item that was rebound.
      if (selection != null) selection.selectItem( (DTreeItem)getRoot().getItem(0));

      // propagate the treeSelectionChanged event to clear the graphic proxy
      if ( node instanceof TreeParentNode )
      {
        TreeProxy proxy = ((TreeParentNode)node).getProxy();
        if( proxy instanceof VTADbGraphicProxy )
          ((VTADbGraphicProxy)proxy).treeSelectionChanged(null, (TreeItem)item);
      }
      
      // Update the title of the external frame
      if( getAppComponent() instanceof VTADbComponent )
      {
        // Login and service stay empty without a session; an empty or null service becomes message
        // 3006, so the title reads as app title, space, "scott@orcl".
        String service = "";
        String loginName = "";

        if ( e.getSession() != null )
        {
          service = e.getSession().getService();
          loginName = e.getSession().getUsername();
        }

        if( service == null || service.equals("") )
        {
          service = m_msgBundle.getMessage("3006", false);
        }

        Frame vtaDbFrame = (Frame) getFrame();
        VTADbComponent vtaDbApp = (VTADbComponent) getAppComponent(); 
        vtaDbFrame.setTitle( vtaDbApp.getAppTitle() + " " + loginName + "@" + service );

        // The database refresh runs only when the app component is a VTADbComponent.
        refreshNodesOfTypeAndName( "oracle_sysman_database", e.getTargetName() );
      }
    }
  }
  
  public void setAppComponent(Object component)
  {
    super.setAppComponent(component);
    // An adapter from a VtoApp replaces any adapter set earlier, and the listener moves with it.
    if( component instanceof VtoApp )
    {
      // If we have an application component, get the event adapter that it created.
      // This will take precedence over a passed in adapter.
      VtoApp vtoApp = (VtoApp) component;
      VtoAdminObjectEventAdapter evtAdapter = vtoApp.getVtoEventAdapter();
      setVtoAdminObjectEventAdapter(evtAdapter);
    }
  }

  public void setClient(Client client)
  {
    m_client = client;
  }
  
  /**
   * Unregisters from the old manager before registering with the new one; null just detaches.
   */
  public void setDbSessionManager(VtaDbSessionManager dbSessionManager)
  {
    if( m_dbSessManager != null )
    {
      m_dbSessManager.removeVtaDbSessionListener(this);
    }
    m_dbSessManager = dbSessionManager;
    if( m_dbSessManager != null )
    {
      m_dbSessManager.addVtaDbSessionListener(this);
    }
  }
  
  public void setDisplayCreateConfirm(boolean confirm)
  {
    m_displayCreateConfirm = confirm;
  }

  public void setEMKeySource(VxxOEMKeySource emKeySource)
  {
    m_emKeySource = emKeySource;
  }
  
  public void setEventNotificationAdapter(VtkEMEventNotificationAdapter adapter)
  {
    m_eventNotificationAdapter = adapter;
  }
  
  /**
   * Same detach-then-attach order as the database manager setter.
   */
  public void setJServerSessionManager(JServerSessionManager jserverSession)
  {
    if( m_jserverSessManager != null )
    {
      m_jserverSessManager.removeJServerSessionListener(this);
    }
    
    m_jserverSessManager = jserverSession;
    
    if( m_jserverSessManager != null )
    {
      m_jserverSessManager.addJServerSessionListener(this);
    }
  }
  
  public void setTargetManager(TargetManager targetManager)
  {
    m_targetManager = targetManager;
  }
  
  public void setTargetNotificationAdapter(VtkEMTargetNotificationAdapter adapter)
  {
    m_targetNotificationAdapter = adapter;
  }
  
  public void setTargetService(Vdn targetService)
  {
    m_targetService = targetService;
  }  

  /**
   * Passing this tree writes its own services back through the setters, which registers it with
   * lazily fetched managers and adapter.
   */
  public void setTreeServices()
  {
    setTreeServices(this);
  }

  private void setTreeServices(VtaEmTree tree)
  {
    tree.setCommandAdapter(getCommandAdapter());
    tree.setSelectionManager(getSelectionManager());
    tree.setImageLoader(getImageLoader());
    // In the self call, setAppComponent may install a VtoApp adapter first, and
    // getVtoAdminObjectEventAdapter then returns that same adapter.
    tree.setAppComponent(getAppComponent());
    tree.setApplicationName(getApplicationName());
    tree.setDSRegistry(getDSRegistry());
    tree.setEMKeySource(m_emKeySource);
    tree.setDbSessionManager(getDbSessionManager());
    tree.setTargetService(getTargetService());
    tree.setJServerSessionManager(getJServerSessionManager());
    tree.setVtoAdminObjectEventAdapter(getVtoAdminObjectEventAdapter());

  }

  /**
   * Removes this tree from the old adapter before adding it to the new one; null only detaches.
   */
  public void setVtoAdminObjectEventAdapter(VtoAdminObjectEventAdapter adapter)
  {
    if( m_vtoAdminAdapter != null )
    {
      m_vtoAdminAdapter.removeVtoAdminObjectListener(this);
    }
    m_vtoAdminAdapter = adapter;
    if( m_vtoAdminAdapter != null )
    {
      m_vtoAdminAdapter.addVtoAdminObjectListener(this);
    }
  }

}
