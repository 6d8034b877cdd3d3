package oracle.sysman.vt.standby;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vtt.standby.DBResourceNode;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Standby configuration tree. The root's first child holds one subtree per configuration, and each
 * subtree node carries a target name in the form config or config@something. The tree listens to
 * its StandbySessionManager for session add and remove events.
 */
public class StandbyTree extends DataDrivenTree implements VtaDbSessionListener
{
  private VdbIDLSessionFactory m_sqlEngine = null;                              // VDB SQL engine factory
  private VdvUser              m_vdvUser   = null;                              // VDV User object for this tree
  private StandbyRepository    stbyRep     = null;
  private StandbySessionManager    stbySessManager = null;
  private boolean initDone = false;
  private VxxOEMKeySource    m_emKeySource = null;
  private Vdn m_targetService = null;
  private TargetManager m_targetManager = null;
  private Client m_client = null;
  private boolean m_displayCreateConfirm = true;
 
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  /**
   * Constructor
   */
   public StandbyTree()
  {
    super();

    new DTreeDragSupport(this);                 // Allow dragging of items
    new DTreeDropSupport(this);
    VxxUtil.setTree(this);

  }

  public boolean addPC(String targetName, String username, String password)
  {
     VxxtTRACE.out("StandbyTree::addPC()");
     DatabaseCredentials creds = null;
     try {
    	// The class is created reflectively by name instead of with new, so if loading or
    	// instantiation fails, creds stays null and the setUsername call below throws
    	// NullPointerException out of this method.
    	Class c = Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials");
		creds = (DatabaseCredentials)c.newInstance(); 
	} catch (ClassNotFoundException e) {
		
	} catch (IllegalAccessException e) {
	
	} catch (InstantiationException e) {
	
	}
     creds.setUsername(username);
     creds.setPassword(password);
     creds.setRole("SYSDBA");
     VdvPreferredCredential pc =
          new VdvPreferredCredential(targetName,
                                     "oracle_sysman_database",
                                     creds.getCredential(),
                                     false);
     try
     {
          // The credential is encrypted with the client crypto context keyed by the current EM key
          // before it is stored; getEMKey is called twice, so both calls must see the same key
          // source, which setEMKeySource must have supplied first.
          pc.credential = EMClient.getClientCryptoContext(getEMKey()).encrypt(pc.credential);
          getVdvUser().setPreferredCredential(getEMKey(), pc);
  
     }
     catch(Exception e)  {
        return false;
     }
    
     return true;
  }
  public void addVdbSession(VtaDbSessionEvent e)
  {
    // The cast happens before the null check, so a listener event of another type throws
    // ClassCastException; only a null event returns quietly.
    StandbySessionEvent evt = (StandbySessionEvent)e;
    if (evt == null)
      return;

    DTreeItem  root = getRoot();
    DTreeItem  pItem = root.getItem(0);
    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return;
    }
    String target;
    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      StandbyTreeNode item = null;
      DTreeItem nItem = pItem.getItem(i);
      if ( nItem instanceof StandbyTreeNode)
      {
        item = (StandbyTreeNode)nItem;
        target = item.getTargetName();
        // Target names are matched case-insensitively, and the full name including any @ suffix is
        // compared.
        if (target.equalsIgnoreCase(e.getTargetName()))
        {
          // found the right subtree
          item.setSession(e.getSession());
          if ( ((TreeParentNode)item).getType().equals("oracle_sysman_hotstandby_config") ) // config node
          {
            // the sites are read again through the new session
            item.reloadChildren();
            if (nItem.isExpanded())
            {
              // Tree is already expanded, collapse it and expand again
              nItem.setExpanded(false);
              nItem.setExpanded(true);
            }
            else if (evt.doExpand() && getSelection().isSelected(nItem))
            {
              // expanded node had been selected and disconnected, reconnected, so expand
              // the node
              nItem.setExpanded(true);
            }
          }
          TreeProxy myProxy2 = ((TreeParentNode)item).getProxy();
          if (myProxy2 instanceof ConfigProxy)
          {
            // The proxy is told to redisplay when the event asks for selection, or when it asks
            // for expansion and this node is still selected after a reconnect.
            if ((evt.doSelection() || (evt.doExpand() && getSelection().isSelected(nItem))) )
            {
              // reselect
              ((ConfigProxy)myProxy2).treeSelectionChanged(null, (TreeItem)nItem);
            }
          }
        }
      }

    } // for each subtree

  }// addVdbSession

  /**
   * Disconnects the first configuration that is expanded yet shows no children, marks it as
   * disconnected and returns true. Returns false when there is no such configuration or the tree
   * is empty. Every top-level child must be a StandbyTreeNode, or the cast fails.
   */
  public boolean disconnectEmptyConfig()
  {
    VxxtTRACE.out("StandbyTree.disconnectEmptyConfig()");

    DTreeItem  root  = getRoot();
    DTreeItem  pItem = root.getItem(0);

    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return false;
    }

    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      DTreeItem nItem = pItem.getItem(i);
      if (nItem.isExpanded() && (nItem.getItemCount() == 0))
      {
        doDisconnect(((StandbyTreeNode)nItem).getTargetName());
        ((StandbyTreeNode)nItem).doneDisconnect = true;
        return true;
      }
    } // for each subtree
    return false;
  }// disconnectEmptyConfig()

  /**
    * Disconnects the config enclosing the first selected node
    */
  public boolean disconnectSelectedConfig()
  {
    VxxtTRACE.out("StandbyTree.disconnectSelectedConfig()");

    DTreeItem  root  = getRoot();
    DTreeItem  pItem = root.getItem(0);

    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return false;
    }

    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      DTreeItem nItem = pItem.getItem(i);

      // disconnect from node (if selected) .. exit if we disconnected from a node
      if( disconnectSelectedConfig( nItem ) )
      {
        return true;
      }
    } // for each subtree
    return false;
  }//disconnectSelectedConfig()


  /**
   * Disconnects from a currently selected config
   */
  private boolean disconnectSelectedConfig(DTreeItem node)
  {
    VxxtTRACE.out("StandbyTree.disconnectSelectedConfig(item)");

    if (getSelection().isSelected(node))
    {
      TreeParentNode tNode = (TreeParentNode)node;
      DTreeItem nItem = null;
      // find enclosing config node
      if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_config") ) // config node
      {
        nItem = node;
      }
      else if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_site") ) // site node
      {
        nItem = node.getParent();
      }
      else if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_dbresource") || // db resource node
                ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_resource") ) // resource node
      {
        // A resource node sits two levels below its configuration (config, then site, then
        // resource), so the grandparent is the config node.
        nItem = node.getParent().getParent();
      }
      if (nItem != null)
      {
        doDisconnect(((StandbyTreeNode)nItem).getTargetName());
        ((StandbyTreeNode)nItem).doneDisconnect = true;
      }
      return true;
    } // if (item is selected)
    else
    {
      if ( node.isExpanded())
      {
        int nodeCnt = node.getItemCount();
        for (int i=0; i<nodeCnt; i++)
        {
          DTreeItem nItem = node.getItem(i);
          if( disconnectSelectedConfig( nItem ) )
          {
            return true;
          }
        } // for each subtree
      }

    }

    return false;
  }//disconnectSelectedConfig(DTreeItem)


  public void doCleanup()
  {
    
   setStandbySessionManager(null);
    
  }// doCleanup
  /**
   * The repository key is the part of the target name before the first '@', e.g. "cfg@host" gives
   * "cfg", while the session manager is keyed by the full name. A session manager must already be
   * set when targetName is not null.
   */
  public void doDisconnect( String targetName)
  {
    VxxtTRACE.out("StandbyTree.doDisconnect()");
    String configName;
    if(targetName != null && targetName.indexOf('@') !=-1)
    {
  	   configName = targetName.substring(0, targetName.indexOf('@'));
    }
    else
   {
  	 configName = targetName;
   }
  
   if ( targetName != null)
    {
        stbySessManager.removeVdbSession(targetName);
        if (stbyRep != null)
        {
          // update connect point in repository (connect point = <empty>)
          ConfigInfo cInfo = stbyRep.getConfig(configName);
          if ( cInfo !=null)
          {
            // Clearing the connect point and saving the config records that no site is connected;
            // if the save fails the error is shown and currTarget is left unchanged.
            cInfo.setConnectPoint(null);
            try
            {
              stbyRep.addConfig(cInfo);
            }
            catch (VxxStandbyException ex)
            {
              VxxUtil.displayExceptionBox(ex);
              return;
            }
          }
        }
        StandbyConnectCommandHandler.currTarget = null;       
    }

 }// doDisconnect
  /**
   * Cleanup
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
   * This method returns the name of the currently selected standby configuration
   * @return ConfigName - the name of the standby configuration that is currently
   * selected (highlighted).  If none is selected null is returned.
   */
  public String getCurrentConfig( )
  {
    DTreeItem  root  = getRoot();
    DTreeItem  pItem = root.getItem(0);

    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return null;
    }

    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      DTreeItem nItem = pItem.getItem(i);

      // get current config if selected
      String configName = getCurrentConfig(nItem);
      if( configName != null )
      {
        return configName;
      }

    } // for each subtree
    return null;
  }// getCurrentConfig()



  /**
   * Gets the name of the currently selected config
   */
  private String getCurrentConfig(DTreeItem node)
  {
    VxxtTRACE.out("StandbyTree.getCurrentConfig()");

    if (getSelection().isSelected(node))
    {
      TreeParentNode tNode = (TreeParentNode)node;
      DTreeItem nItem = null;
      // find enclosing config node
      if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_config") ) // config node
      {
        nItem = node;
      }
      else if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_site") ) // site node
      {
        nItem = node.getParent();
      }
      else if ( ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_dbresource") || // db resource node
                ((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_resource") ) // resource node
      {
        nItem = node.getParent().getParent();
      }
      if (nItem != null)
      {
         String configName = ((StandbyTreeNode)nItem).getTargetName();
         if(configName.indexOf('@') !=-1)
         {
       	  configName = configName.substring(0, configName.indexOf('@'));
         }
 
         return configName;
      }

    } // if (item is selected)
    else
    {
      if ( node.isExpanded())
      {
        int nodeCnt = node.getItemCount();
        for (int i=0; i<nodeCnt; i++)
        {
          DTreeItem nItem = node.getItem(i);
          String configName = getCurrentConfig( nItem );
          if( configName != null )
          {
            return configName;
          }
        } // for each subtree
      }

    }

    return null;
  }//getCurrentConfig(DTreeItem)


  /**
   * The argument is ignored; this returns the stored flag.
   */
  public boolean getDisplayCreateConfirm(boolean displayCreateConfirm)
  {
    return m_displayCreateConfirm;
  }
  public VxxOEMKey getEMKey()
  {
    // Throws NullPointerException until setEMKeySource has been called.
    return  m_emKeySource.getOEMKey();
  }

 
  public StandbyRepository getRepository()
  {
      return stbyRep;
  }
    public StandbySessionManager getStandbySessionManager()
  {
      return stbySessManager;
  }

  public VdbIDLSession getStandbyTargetSession(String targetName)
  {
    return  getStandbyTargetSession(targetName, 0);
  }

  /**
   * Requires a session manager to be set; a timeout of 0 is what the one-argument overload passes.
   */
  public VdbIDLSession getStandbyTargetSession(String targetName, int queryTimeOut)
  {
      VdbIDLSession session = stbySessManager.getTargetSession(targetName, queryTimeOut);
    return session;
  }

  public TargetManager getTargetManager()
  {
    return m_targetManager;
  }

  public Vdn getTargetService()
  {
      return m_targetService;
  }

  public VdvUser getVdvUser()
  {
    return m_vdvUser;
  }
 
  
  public boolean initComplete()
  {
    return (initDone);
  }
  public boolean isExistingStandbySession(String targetName)
  {
    return stbySessManager.isExistingSession(targetName);
  }

  
  private void refreshPage(DTreeItem nItem)
  {
    VxxtTRACE.out("************* StandbyTree.refreshPage()");

    VtoPropertySheet ps = ((StandbyComponent)getAppComponent()).getPS();
    if (ps == null)
    {
      return;
    }

    // With no live connection the sheet has no datasource to reread, so the refresh is skipped.
    if ( ps.getObject() instanceof ConfigNoConnection)
    {
          VxxtTRACE.out("Skipping refresh - no connection...");
          return;
    }

    ps.reinitFromDatasource();

  }


  /**
   * Assumes the root has a first child; unlike the other walkers there is no null check here.
   */
  public void refreshRoot()
  {
    DTreeItem root = getRoot();
    DTreeItem pItem = root.getItem(0);
    // the configurations are read again (a collapse keeps the items read)
    ((TreeParentNode)pItem).reloadChildren();
  pItem.setExpanded(false);
    pItem.setExpanded(true);   

  }

 /**
   * This method refreshes the only selected component.
    */
  public void refreshSelected()
  {
    DTreeItem  root  = getRoot();
    DTreeItem  pItem = root.getItem(0);

    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return;
    }

    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      DTreeItem nItem = pItem.getItem(i);

      // refresh node (if selected) .. exit if we refreshed a node
      if( refreshSelected( nItem ) )
      {
        return;
      }
    } // for each subtree
  }

  /**
   * This method refreshes the only selected component.
    */
  private boolean refreshSelected(DTreeItem nItem)
  {
    if ( nItem instanceof StandbyTreeNode)
    {
       StandbyTreeNode item = (StandbyTreeNode)nItem;
       // refresh config and site node
       if ( ((TreeParentNode)item).getType().equals("oracle_sysman_hotstandby_config") ||        // config node
            ((TreeParentNode)item).getType().equals("oracle_sysman_hotstandby_site")        )   // site node
      {

          if( getSelection().isSelected( nItem ))
          {
            String targetName = item.getTargetName();
            VxxtTRACE.out("\tCurrently selected node " + targetName);

            // the sites are read again, also on the next opening (a collapse keeps the items read)
            item.reloadChildren();
            if (nItem.isExpanded())
            {
                // refresh the whole subtree
                nItem.setExpanded(false);
                nItem.setExpanded(true);
            }
            refreshPage(nItem);

            return true;
          }
          else   // item not selected, do not refresh
          {
            if (nItem.isExpanded())
            {
              int  itemCnt = nItem.getItemCount();
              for (int i=0; i<itemCnt; i++)
              {
                DTreeItem subItem = nItem.getItem(i);

                // refresh node (if selected) .. exit if we refreshed a node
                if( refreshSelected( subItem ) )
                {
                  return true;
                }
              } // for each subtree
            }
          }
      }
      else if ( !nItem.isExpanded() )
      {
        return false;
      }
    }
    // refresh db resources only
    else if ( nItem instanceof DBResourceNode)
    {
      if( getSelection().isSelected( nItem ))
      {
        refreshPage( nItem );
        return true;
      }
    }

    return false;
  }//refreshSelected(DTreeItem)


  /**
    * This method refreshes the parent of the currently selected node.
    */
   public void refreshSelectedParent()
   {
     DTreeItem  root  = getRoot();
     DTreeItem  pItem = root.getItem(0);

     if ( (pItem == null) || (pItem.getItemCount() == 0))
     {
       return;
     }

     int  itemCnt = pItem.getItemCount();
     for (int i=0; i<itemCnt; i++)
     {
       DTreeItem nItem = pItem.getItem(i);

       // refresh node (if selected) .. exit if we refreshed a node
       if( refreshSelectedParent( nItem )  )
       {
         return;
       }
     } // for each subtree
   }

  /**
    * This method refreshes the parent of the selected node.
    */
   public  boolean refreshSelectedParent(DTreeItem nItem)
   {
     if( getSelection().isSelected( nItem ))
     {
 	    TreeParentNode tNode = (TreeParentNode)nItem;
 	    DTreeItem nItemParent = nItem.getParent();
         // The parent is refreshed the same way whatever its type. A selected node whose parent is
         // collapsed or is not a TreeParentNode yields false, so the search continues.
         if (nItemParent.isExpanded() && (nItemParent instanceof TreeParentNode))
         {
           // refresh the whole tree
 	    if (((TreeParentNode)nItemParent).getType().equals("oracle_sysman_hotstandby_config") ||        // config node
             ((TreeParentNode)nItemParent).getType().equals("oracle_sysman_hotstandby_site")        )   // site node
     {
        nItemParent.setExpanded(false);
        nItemParent.setExpanded(true);
     }  
     else 
     {
     	   nItemParent.setExpanded(false);
        nItemParent.setExpanded(true);
     }
             return true;
         }
      }

    else   // item not selected, do not refresh
     {
   	 if (nItem.isExpanded())
        {
        int  itemCnt = nItem.getItemCount();
        for (int i=0; i<itemCnt; i++)
        {
          DTreeItem subItem = nItem.getItem(i);

          // refresh node (if selected) .. exit if we refreshed a node
          if( refreshSelectedParent( subItem ) )
          {
            return true;
          }
        } // for each subtree
       }
     }

     return false;
   }//refreshSelectedParent(DTreeItem)




  /**
   * The vda session is no longer valid.
   * Remove the connection for the given config
   */
  public void removeVdbSession(VtaDbSessionEvent e)
  {
    StandbySessionEvent evt = (StandbySessionEvent)e;
    if (evt == null)
      return;

    DTreeItem  root = getRoot();
    DTreeItem  pItem = root.getItem(0);
    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return;
    }
    String target;
    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      StandbyTreeNode item = null;
      DTreeItem nItem = pItem.getItem(i);
      if ( nItem instanceof StandbyTreeNode)
      {
        item = (StandbyTreeNode)nItem;
        target = item.getTargetName();
        if (target.equalsIgnoreCase(e.getTargetName()))
        {
          // found the right subtree
          // clear session stuff in tree node
          (item).setSession(null);
          nItem.setExpanded(false);
          itemsInvalidated(pItem, i, 1);
          TreeProxy myProxy2 = ((TreeParentNode)item).getProxy();
          if (evt.doSelection() && (myProxy2 instanceof ConfigProxy))
          {
            // redisplay either db resource or the task gallery
            ((ConfigProxy)myProxy2).treeSelectionChanged(null, (TreeItem)nItem);
          }
          break;
        }
      }

    } // for each subtree
  }// removeVdbSession

  /**
   * Replaces the session and target name of the config node
   * that has the given existing target name
   */
  public void replaceVdbSession(VtaDbSessionEvent e0, String existingTargetName)
  {
    StandbySessionEvent evt = (StandbySessionEvent)e0;
    if (evt == null)
      return;

    DTreeItem  root = getRoot();
    DTreeItem  pItem = root.getItem(0);
    if ( (pItem == null) || (pItem.getItemCount() == 0))
    {
      return;
    }
    String target;
    int  itemCnt = pItem.getItemCount();
    for (int i=0; i<itemCnt; i++)
    {
      StandbyTreeNode item = null;
      DTreeItem nItem = pItem.getItem(i);
      if ( nItem instanceof StandbyTreeNode)
      {
        item = (StandbyTreeNode)nItem;
        target = item.getTargetName();
        if (target.equalsIgnoreCase(existingTargetName))
        {
          // found the right subtree
          item.setSession(e0.getSession());
          // replace target name  in tree node
          (item).setTargetName(e0.getTargetName());

          if ( ((TreeParentNode)item).getType().equals("oracle_sysman_hotstandby_config") ) // config node
          {
            if (nItem.isExpanded())
            {
              // Tree is already expanded, collapse it and expand again
              nItem.setExpanded(false);
              nItem.setExpanded(true);
            }
            TreeProxy myProxy2 = ((TreeParentNode)item).getProxy();
            if (evt.doSelection() && (myProxy2 instanceof ConfigProxy)) // select current node
            {
              // redisplay task gallery
              ((ConfigProxy)myProxy2).treeSelectionChanged(null, (TreeItem)nItem);
            }
            break;
          }
        }
      }

    } // for each subtree
  }// replaceVdbSession
  
  
 
    public void setAppComponent(Object app)
    {
	super.setAppComponent(app);
	
    }

    public void setClient(Client myClient)
  {
    m_client = myClient;
  }

  /**
   * Sets a flag that will cause the create config wizard to display the
   * summary panel
   */
  public void setDisplayCreateConfirm(boolean displayCreateConfirm)
  {
    this.m_displayCreateConfirm = displayCreateConfirm;
  }

  public void setEMKeySource(VxxOEMKeySource keySource)
  {
    this.m_emKeySource = keySource;
  }
 public void setInit( boolean x)
  {
     initDone = x;
  }
  public void setRepository(StandbyRepository repo)
  {
    stbyRep = repo;
  }
  
  /**
   * Unregistering from the old manager before registering with the new one keeps the tree from
   * receiving events from both; passing null detaches it entirely, which is what cleanup relies
   * on.
   */
  public void setStandbySessionManager(StandbySessionManager ssMgr)
  {
      if(stbySessManager != null)
          stbySessManager.removeVtaDbSessionListener(this);
      stbySessManager = ssMgr;
      if(stbySessManager != null)
          stbySessManager.addVtaDbSessionListener(this);
  }

  public void setTargetManager(TargetManager manager)
  {
    this.m_targetManager = manager;
  }

  public void setTargetService(Vdn targetService)
  {
      this.m_targetService = targetService;
  }

   public void setVdvUser(VdvUser user)
    {
      this.m_vdvUser = user;;
    }

 
} // StandbyTree
