/*
 * Drives a database-tree node whose detail view is a multi-column widget. When a SQL node is
 * selected it chooses one of three ways to fill the detail panel, based on the subclass hooks
 * getMCWDataSource, getMCWProperty and getSQLforMCW, which all return null here. getDetailObject
 * and treeSelectionChanged test them in the same order: data source first, then a prepared
 * property, then raw SQL. The first returns an object to its caller, while the second calls
 * showMCW on a VTADbComponent itself. Each path alerts the user when the session is not a real
 * connection. The class also builds the right-click menu from a cached menu factory and lets a
 * running job veto selection changes.
 */
package oracle.sysman.vtt;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VttGridProxy extends TreeProxy
  implements TreeNodeSelectionListener, PopupMenuSource 
{
  /**
   * Shared by all instances; this bundle supplies the connection alert text used on every failure
   * branch.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Supplies the label of the expand command added to the right-click menu.
   */
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");

  public VttGridProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Shows messageString in an AppAlert parented to the tree's frame; every connection-failure
   * branch calls this and then returns.
   */
  private void _runAlert(String messageString)
  {
    AppAlert appAlert = new AppAlert(getTree().getFrame(), 0, 4);

    appAlert.setMessage(messageString);
    appAlert.runAlert();
  }

  /**
   * Overrides getDetailObject in TreeProxy.
   * @see TreeProxy#getDetailObject
   */
  protected Object getDetailObject(TreeItem treeNodeInfo)
  {
  	Object  detailObject = null;

    // Only SQL nodes get a detail object; any other TreeItem falls through and null is returned.
    if (treeNodeInfo instanceof VtaEmTreeSQLNode)
    {
      /* Get the session of the selected SQL node
       */
      VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) treeNodeInfo;
      VdbIDLSession vdbSession = sqlNode.getSession();

      EMMCWProperty mcwProperty = getMCWProperty();

      // The data source is requested before the property's session is filled in, so the subclass
      // receives the node's own session, which may be null.
      TwoDDataSource ds2 = getMCWDataSource(vdbSession);

      // A property with no session borrows the node's session, and if the node has none either the
      // user is alerted and no detail is produced. A property that already has a session keeps it
      // even if the node's session differs.
      if(mcwProperty!=null && mcwProperty.idlSession == null)
      {
        if (vdbSession == null)
        {
          String msg = m_vtoMsgBundle.getMessage("4401", false);
          _runAlert(msg);
          return null;
        }
        else
        {
          mcwProperty.idlSession = vdbSession;
        }
      }

      // A data source takes priority over a property; its connection check uses the node's
      // session, not the property's.
      if(ds2!=null)
      {
        if (!(vdbSession.isRealConnection()))
        {
          String msg = m_vtoMsgBundle.getMessage("4401", false);
          _runAlert(msg);
          return null;
        }
        else
        {
          // The four elements follow the order in which treeSelectionChanged passes them to
          // showMCW: property, source as TwoDDataSource, the same object cast to OneDDataSource,
          // then the session. The cast means the subclass's source must implement both interfaces,
          // or a ClassCastException is thrown.
          Vector detailObj = new Vector();
          detailObj.addElement(mcwProperty);
          detailObj.addElement(ds2);
          detailObj.addElement((OneDDataSource)ds2);
          detailObj.addElement(vdbSession);

          detailObject = detailObj;
        }
      }
      else if (mcwProperty != null)
      {
        // Here the session comes from the property itself, possibly just borrowed from the node
        // above.
        if(!(mcwProperty.idlSession.isRealConnection()))
        {
          // only alert if not trying to collapse the database node,
          // otherwise an invalid database connection message would
          // show up while collapsing

          boolean lDoAlert = true;
          // Collapse detection exists only on a VtaEmTree; on any other tree the alert always
          // shows.
          if (getTree() instanceof VtaEmTree)
            lDoAlert = ! ((VtaEmTree)getTree()).isCollapsingDBTree();
          if (lDoAlert)
          {
            String msg = m_vtoMsgBundle.getMessage("4401", false);
            _runAlert(msg);
            return null;
          }
        }
        // When the alert is suppressed during a collapse, execution reaches here and the property
        // is still returned.
        detailObject = mcwProperty;
      }
      else
      {
        VxxtTRACE.out("mcwProperty == null", 2);
        // Last resort is SQL text from the subclass; without it there is nothing to show, and null
        // is returned with no alert, unlike the session checks.
        String sqlCommand = getSQLforMCW();
        if (sqlCommand == null)
          return null;

        // The session is read from the node again; a null session returns without an alert.
        VdbIDLSession vdbSession2 = sqlNode.getSession();
        if ( vdbSession2 == null)
          return null;

        if(!(vdbSession2.isRealConnection()))
        {
          String msg = m_vtoMsgBundle.getMessage("4401", false);
          _runAlert(msg);
          return null;
        }
        else
        {
          // The property is built fresh on each call and not stored, so every call rebuilds it.
          detailObject = new EMMCWProperty (sqlCommand, vdbSession2);
        }
      }
    }

    return detailObject;
  }

  /**
   * Hook for subclasses: returning non-null selects the data-source path in both getDetailObject
   * and treeSelectionChanged.
   */
  protected TwoDDataSource getMCWDataSource(VdbIDLSession vdbIDLSession)
  {
    return null;
  }

  /**
   * Hook consulted when no data source is returned. The returned object is modified in place,
   * because its idlSession may be set from the node.
   */
  protected EMMCWProperty getMCWProperty()
  {
    return null;
  }

  /**
   * Asks the menu factory for this proxy's vxx type for commands, using an empty label and the SQL
   * node's session. It then appends an expand command for expandable nodes. Returns null when no
   * factory exists; otherwise it returns the factory's list, extended as needed.
   */
  public Vector getRMenuCommandItems (TreeItem itemSelected)
  {
    int typeIndex = getVxxObjectId();
    String vxxType = VxxTypeConstants.typeIndextoName(typeIndex);
    String nodeLabel = "";
    VdbIDLSession vdbIDLSession = null;

    if (itemSelected instanceof VtaEmTreeSQLNode)
    {
      vdbIDLSession = ((VtaEmTreeSQLNode)itemSelected).getSession();
    }

    VtaMenuFactory  menuFactory = VttMenuFactoryUtil.getMenuFactory(typeIndex);
    Vector commandMenuItems = null;
    boolean  bMenuEnabled = false;

    if (menuFactory != null)
    {
      commandMenuItems = menuFactory.getRMMenuCommandItems(vxxType, nodeLabel, vdbIDLSession);
    }

    // populate the menu only if there are items to select from
    if (commandMenuItems != null && commandMenuItems.size() > 0)
    {
      // The popup holds the MenuItem entries only so they can be handed to updateMenu. It is not
      // returned, and entries that are not MenuItem stay in the Vector but are left out of the
      // popup.
      PopupCommandMenu popupMenu = new PopupCommandMenu();

      int numOfItems = commandMenuItems.size();
      for (int i = 0;  i < numOfItems; i ++)
      {
        if (commandMenuItems.elementAt(i) instanceof MenuItem)
        {
          popupMenu.add((MenuItem)commandMenuItems.elementAt (i));
        }
      }
      menuFactory.updateMenu (vxxType, nodeLabel, vdbIDLSession, popupMenu);
      // Counts all entries, not only MenuItem ones. Because the list is non-empty here, this is
      // always true, and it decides whether a separator precedes the expand item.
      bMenuEnabled = (numOfItems > 0);
    }

    // while right clicking on a folder, add an expand command
    if (((DTreeItem)itemSelected).isExpandable () && menuFactory != null)
    {
      // ASM mode suppresses the expand command; the default is false, so a subclass opts out by
      // overriding isASMMode.
      if ( !isASMMode() )
      {
        PopupMenuCommandItem pmci = new PopupMenuCommandItem
                (11013, m_vtaMsgBundle.getMessage ("3058", false),
                vxxType, 2);
        // A factory that returned null still yields a list, so the expand item can be offered
        // alone.
        if (commandMenuItems == null)
          commandMenuItems = new Vector();
        if (bMenuEnabled)
        {
          commandMenuItems.addElement(VtxSeperator.getSeperator());
        }
        // Enabled only when the node is already expanded and has children. For example, a
        // collapsed folder, or an expanded folder with zero items, gets a disabled entry.
        pmci.setEnabled(((DTreeItem)itemSelected).isExpanded() &&
                        ((DTreeItem)itemSelected).getItemCount()>0);
        commandMenuItems.addElement (pmci);
      }
    }

    return commandMenuItems;

  }

  protected String getSQLforMCW()
  {
    return null;
  }

  /**
   * Builds the selection from the node's type and ID, then hands it to setSelectionInfo, which
   * subclasses override to add details.
   */
  public Selection getSelectionInfo(TreeItem selectedNode)
  {
    EMSelection selectionInfo = new EMSelection(selectedNode.getType(),
                                                selectedNode.getID());
    setSelectionInfo(selectionInfo, selectedNode);
    return selectionInfo;
  }

  protected String getVtoObjectType()
  {
    return "";
  }

  /**
   * The default -1 is passed to VxxTypeConstants and VttMenuFactoryUtil; subclasses override it to
   * select their type name and menu factory.
   */
  protected int getVxxObjectId()
  {
    return -1;
  }

  protected boolean isASMMode()
  {
  	return false;
  }

  /*
   * Set selection information in EMSelection object.
   * This can be overridden by its subclasses
   */
  protected void setSelectionInfo(EMSelection selectionObject, TreeItem nodeItem)
  {
    // Marks the selection as a folder node, whereas VttImageProxy marks instances. For SQL nodes
    // the target type is set even when the session is null, but the target name needs a session. A
    // CORBA SystemException is printed and skips the remaining setters.
    try {
      selectionObject.setNodeTypeFolder();
      selectionObject.setVxxType(getVxxObjectId());
      selectionObject.setVtoType(getVtoObjectType());
      if (nodeItem instanceof VtaEmTreeSQLNode)
      {
        VtaEmTreeSQLNode  emTree = (VtaEmTreeSQLNode) nodeItem;
        selectionObject.setTargetSession(emTree.getSession());

        if (emTree.getSession() != null)
          selectionObject.setTargetName(emTree.getSession().getService());
      	// target type needs to be set for instance folders too
        selectionObject.setTargetType("oracle_sysman_database");
      }
    } // try
    catch (SystemException sysExcp)
    {
      sysExcp.printStackTrace();
    }
  }

  /**
   * Repeats getDetailObject's decision order, but shows the result in a VTADbComponent directly
   * and clears the panel with showEmptyPanel before alerting. Other containers get the inherited
   * behaviour, and a SystemException is reported through Client.
   */
  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem itemSelected)
  {
    try
    {
      Object component = getTree().getAppComponent();

      if (component instanceof VTADbComponent)
      {
        VTADbComponent appContainer = (VTADbComponent) component;

        if (itemSelected instanceof VtaEmTreeSQLNode)
        {
          /* Get the session of the selected SQL node
           */
          VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode) itemSelected;

          VdbIDLSession vdbSession = sqlNode.getSession();

          EMMCWProperty mcwProperty = getMCWProperty();
          TwoDDataSource ds2 = getMCWDataSource(vdbSession);

          if(mcwProperty!=null && mcwProperty.idlSession == null)
          {
            // A missing session returns with no alert here, unlike in getDetailObject.
            if (vdbSession == null)
            {
              return;
            }
            else
            {
              mcwProperty.idlSession = vdbSession;
            }
          }

          if(ds2!=null)
          {
            if (!(vdbSession.isRealConnection()))
            {
              appContainer.showEmptyPanel();

              String msg = m_vtoMsgBundle.getMessage("4401", false);
              _runAlert(msg);

              return;
            }
            else
            {
              // The cursor is reset to default only if showMCW returns normally; a SystemException
              // leaves the wait cursor set.
              VtxWindowsUtil.setCursor( java.awt.Frame.WAIT_CURSOR, getTree() );
              appContainer.showMCW(mcwProperty, ds2, (OneDDataSource)ds2, vdbSession);
              VtxWindowsUtil.setCursor( java.awt.Frame.DEFAULT_CURSOR, getTree() );
            }
          }
          else if (mcwProperty != null)
          {
            if(!(mcwProperty.idlSession.isRealConnection()))
            {
              // The panel is cleared even when the alert is suppressed during a collapse, and the
              // method returns either way.
              appContainer.showEmptyPanel();

              // only alert if not trying to collapse the database node,
              // otherwise an invalid database connection message would
              // show up while collapsing
              boolean lDoAlert = true;
              if (getTree() instanceof VtaEmTree)
                lDoAlert = ! ((VtaEmTree)getTree()).isCollapsingDBTree();
              if (lDoAlert)
              {
                String msg = m_vtoMsgBundle.getMessage("4401", false);
                _runAlert(msg);
              }
              return;
            }
            else
            {
              VtxWindowsUtil.setCursor( java.awt.Frame.WAIT_CURSOR, getTree() );
              // showMCW is overloaded: this call takes only the prepared property, the one above
              // takes four arguments, and the one below takes SQL text and a session.
              appContainer.showMCW(mcwProperty);
              VtxWindowsUtil.setCursor( java.awt.Frame.DEFAULT_CURSOR, getTree() );
            }
          }
          else
          {
            VxxtTRACE.out("mcwProperty == null", 2);
            String sqlCommand = getSQLforMCW();

            if (sqlCommand == null)
              return;

            VdbIDLSession vdbSession2 = sqlNode.getSession();

            if ( vdbSession2 == null)
              return;

            if(!(vdbSession2.isRealConnection()))
            {
              appContainer.showEmptyPanel();
              String msg = m_vtoMsgBundle.getMessage("4401", false);
              _runAlert(msg);
              return;
            }
            else
            {
              VtxWindowsUtil.setCursor( java.awt.Frame.WAIT_CURSOR, getTree() );
              appContainer.showMCW(sqlCommand, vdbSession2);
              VtxWindowsUtil.setCursor( java.awt.Frame.DEFAULT_CURSOR, getTree() );
            }
          }
        }
      }
      else
      {
        super.treeSelectionChanged(evt, itemSelected);
      }
    } catch (SystemException e)
    {
      Client.corbaExceptionEncountered(e);
    }
  }

  /**
   * While the component has a running job (getPS non-null), a false result from checkInterrupt
   * cancels this selection change if the event is Cancelable, so the current node stays selected.
   * A SystemException is only printed.
   */
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem itemSelected)
  {
    try
    {
      Object component = getTree().getAppComponent();
      if (component instanceof VTADbComponent)
      {
        VTADbComponent appContainer = (VTADbComponent) component;
        if(appContainer.getPS()!=null)
        {
          if(!appContainer.getPS().checkInterrupt())  // cancel the selection if the user choose not to cancel the current job
          {
            if (evt instanceof Cancelable)
            {
              ((Cancelable)evt).cancel();
            }
          }
        }
      }
      else
      {
        super.treeSelectionChanging(evt, itemSelected);
      }
    } catch(SystemException e)
    {
      e.printStackTrace();
    }
  }
}
