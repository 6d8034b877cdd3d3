/*
 * Base for tree nodes whose detail view is an image with a banner rather than a grid. Subclasses
 * supply the image through getDetailPanelImage and may override the banner text, vxx type and vto
 * type hooks. On selection inside a VTADbComponent it pushes the image and banner into the
 * component and displays the database banner. The right-click menu comes from the factory cached
 * by VttMenuFactoryUtil, called with the node's ID as label and a context that defaults to the SQL
 * node's session.
 */
package oracle.sysman.vtt;

import java.awt.Image;
import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vxx.VxxTypeConstants;

public abstract class VttImageProxy extends TreeProxy
  implements TreeNodeSelectionListener, PopupMenuSource
{
  public VttImageProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected String getDetailPanelBannerText(TreeItem item)
  {
    return "";
  }

  /**
   * Get the image displayed on the detail panel of the app container.
   * @return the image displayed on the details panel
   */
  protected abstract Image getDetailPanelImage();

  /**
   * The context handed to the menu factory is null for non-SQL nodes; subclasses may override this
   * to pass a different object.
   */
  protected Object getMenuFactoryContext(TreeItem treeNodeInfo)
  {
    Object context = null;

    if (treeNodeInfo instanceof VtaEmTreeSQLNode)
    {
      context = ((VtaEmTreeSQLNode)treeNodeInfo).getSession();
    }

    return context;
  }

  /**
   * Unlike VttGridProxy, this passes the node ID as the label and adds no expand command. It
   * returns null when no factory matches the type.
   */
  public Vector getRMenuCommandItems (TreeItem itemSelected)
  {
    int typeIndex = getVxxObjectId();
    String vxxType = VxxTypeConstants.typeIndextoName(typeIndex);
    String nodeLabel = itemSelected.getID();

    VtaMenuFactory  menuFactory = VttMenuFactoryUtil.getMenuFactory(typeIndex);
    Object context = getMenuFactoryContext(itemSelected);
    Vector commandMenuItems = null;
    if (menuFactory != null)
    {
      commandMenuItems = menuFactory.getRMMenuCommandItems(vxxType, nodeLabel, context);
    }

    // populate the menu only if there are items to select from
    if (commandMenuItems != null && commandMenuItems.size() > 0)
    {
      // The popup holds the MenuItem entries only for updateMenu; it is not returned, and entries
      // that are not MenuItem stay in the Vector.
      PopupCommandMenu popupMenu = new PopupCommandMenu();

      int numOfItems = commandMenuItems .size();
      for (int i = 0;  i < numOfItems; i ++)
      {
        if (commandMenuItems.elementAt(i) instanceof MenuItem)
        {
          popupMenu.add((MenuItem)commandMenuItems.elementAt (i));
        }
      }
      menuFactory.updateMenu (vxxType, nodeLabel, context, popupMenu);
    }
    return commandMenuItems;
  }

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

  protected int getVxxObjectId()
  {
    return -1;
  }

  /**
   * Marks the selection as an instance node. The target type is set for any SQL node, while the
   * target name needs a non-null session.
   */
  protected void setSelectionInfo(EMSelection selectionInfo, TreeItem itemSelected)
  {
    selectionInfo.setNodeTypeInstance();
    selectionInfo.setVxxType(getVxxObjectId());
    selectionInfo.setVtoType(getVtoObjectType());
    if (itemSelected instanceof VtaEmTreeSQLNode)
    {
      VtaEmTreeSQLNode  emTree = (VtaEmTreeSQLNode) itemSelected;
      selectionInfo.setTargetSession(emTree.getSession());

      if (emTree.getSession() != null)
        selectionInfo.setTargetName(emTree.getSession().getService());
      selectionInfo.setTargetType("oracle_sysman_database");
    }
  }

  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem itemSelected)
  {
    Object component = getTree().getAppComponent();

    // let the VTA component handle this.
    if (component instanceof VTADbComponent)
    {
      // Display the selected node information.
      ((VTADbComponent)component).setDetailImage(getDetailPanelImage());

      ((VTADbComponent)component).setBannerText(getDetailPanelBannerText(itemSelected));
      ((VTADbComponent)component).displayDbBanner();
    }
    else
    {
      super.treeSelectionChanged(e, itemSelected);
    }
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem itemSelected)
  {
    // Unlike VttGridProxy, this never vetoes a selection change because of a running job.
    super.treeSelectionChanging(e, itemSelected);
  }
}
