/*
 * Common base for JServer tree proxies; it turns a selected tree node into a right-mouse command
 * list and a selection record, and it can veto a tree selection change. The command list comes
 * from the menu factory found for the subclass's type index, with the node's namespace session as
 * context. The items are also loaded into a PopupCommandMenu that the factory may then adjust.
 * Subclasses provide the type index, the object class name and the detail object.
 */
package oracle.sysman.vtt.jserver;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeJServerSessionNode;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

import org.omg.CORBA.SystemException;

public abstract class JServerTreeProxy extends TreeProxy
  implements TreeNodeSelectionListener, PopupMenuSource
{
  /**
   * Selection context shared with subclasses; it starts with an empty name and subclasses replace
   * it when a node is selected.
   */
  protected VtoJServerSelContext context = new VtoJServerSelContext("");

  public JServerTreeProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  protected Object getMenuFactoryContext(TreeItem selectedNode) {
    JServerSessionContext session = null;

    // Nodes without a JServer session give a null context.
    if ((selectedNode instanceof VtaEmTreeJServerSessionNode)) {
      session = ((VtaEmTreeJServerSessionNode)selectedNode).getSession();
    }

    return session;
  }

  public Vector getRMenuCommandItems(TreeItem selectedNode)
  {
    int type = getVxxObjectId(selectedNode);
    String typeName = VxxTypeConstants.typeIndextoName(type);
    String id = selectedNode.getID();

    // The factory is looked up by type index; if none is found, the result is null.
    VtaMenuFactory menuFactory = VttMenuFactoryUtil.getMenuFactory(type);

    Object menuContext = getMenuFactoryContext(selectedNode);

    Vector commandItems = null;
    if (menuFactory != null)
      commandItems = menuFactory.getRMMenuCommandItems(typeName, id, menuContext);

    // A null or empty list skips building the popup, and the list is returned unchanged.
    if ((commandItems != null) && (commandItems.size() > 0))
    {
      PopupCommandMenu cmdMenu = new PopupCommandMenu();

      int len = commandItems.size();
      for (int i = 0; i < len; i++) {
        // Only MenuItem entries go into the popup; all entries stay in the returned Vector.
        if ((commandItems.elementAt(i) instanceof MenuItem)) {
          cmdMenu.add((MenuItem)commandItems.elementAt(i));
        }
      }

      // The factory sees the popup only after every item has been added.
      menuFactory.updateMenu(typeName, id, menuContext, cmdMenu);
    }

    // The raw list is returned, not the popup, so callers get every entry, including any that are
    // not MenuItems.
    return commandItems;
  }

  public Selection getSelectionInfo(TreeItem selectedNode)
  {
    // The selection starts from the node's own type and ID; setSelectionInfo then adds the
    // subclass details.
    EMSelection emo = new EMSelection(selectedNode.getType(), selectedNode.getID());

    setSelectionInfo(emo, selectedNode);

    return emo;
  }

  protected abstract VtoObject getVtoObject(String objectName, JServerSessionContext context, VdbIDLSession session, VboDBServer server);

  protected abstract String getVtoObjectType();

  protected abstract int getVxxObjectId(TreeItem selectedNode);

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem selectedNode) {
    try {
      Object appComp = getTree().getAppComponent();
      if ((appComp instanceof VTADbComponent)) {
        // With no PS object, the change is allowed.
        if (((VTADbComponent)appComp).getPS() == null) return;

        // When checkInterrupt returns false, the selection change is cancelled if the event
        // supports cancelling.
        boolean interrupt = !((VTADbComponent)appComp).getPS().checkInterrupt();
        if ((interrupt == true) && ((event instanceof Cancelable))) {
          Cancelable c = (Cancelable)event;
          if (c != null) c.cancel();
        }
      }
    }
    catch (SystemException e)
    {
      // A CORBA failure is printed and the change is allowed.
      e.printStackTrace();
    }
  }
}
