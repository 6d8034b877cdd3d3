package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Tree proxy for text admin objects whose right-click menu is the database menu without its
 * Properties entry.
 */
public class CtxwAdminObjectProxy extends VttAdminObjectProxy
{
    public CtxwAdminObjectProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    private VtaMenuFactory _getMenuFactory(int vxxObjectID)
    {
        //  Get a handle to the AppComponent
        Object appComponent = getTree().getAppComponent();

        // Only a VTADbComponent supplies a menu factory; any other app component yields no menu.
        if (appComponent instanceof VTADbComponent)
            return ((VTADbComponent)appComponent).getMenuFactory();
        else
            return null;
    }

    public Vector getRMenuCommandItems(TreeItem item)
    {
        // Menu type name is derived from this proxy's object id, not from the clicked item.
        int objectID = CtxwAdminObjectProxy.this.getVxxObjectId();
        String typeName = CtxwTypeConstants.typeIndexToName(objectID);
        String targetName = item.getID();
        VdbIDLSession dbc = null;

        // The session is only available on SQL nodes; other items pass a null session to the
        // factory.
        if (item instanceof VtaEmTreeSQLNode)
            dbc = ((VtaEmTreeSQLNode)item).getSession();

        VtaMenuFactory menuFactory = _getMenuFactory(objectID);
        Vector menuItems = null;

        // get the menu from the appComponent
        if (menuFactory != null)
            menuItems = menuFactory.getRMMenuCommandItems(typeName, targetName, dbc);

        // *****************************************************************
        // Identify the "Properties" menu and remove it. We can assume that
        // that there will be no changes to the menu so I am not going to
        // worry about the edge case in which DbAppComponent returns a shared
        // Vector
        // *****************************************************************
        if (menuItems != null && menuItems.size() > 0)
        {

            // Removes only the first item with command id 910 and stops, so the index shift after
            // removal never skips an element.
            for (int itemIndex = 0; itemIndex < menuItems.size(); itemIndex++)
            {

                if (menuItems.elementAt(itemIndex) instanceof VtaMenuItem)

                    if ( ((VtaMenuItem)menuItems.elementAt(itemIndex)).getCommandId() == 910)
                    {
                        // Mutates the Vector returned by the factory in place.
                        menuItems.removeElementAt(itemIndex);
                        break;
                    }
            }

        } // end if((menuItems !=null && menuItems.size() >0

        return menuItems;

    } // end getRMenuCommandItems

    public void treeSelectionChanged(DTreeSelectionEvent treeSelectionEvent, TreeItem item)
    {
        // wait cursor while the selection is handled, default cursor afterwards
        VtxWindowsUtil.setCursor(3, getTree());
        // The default cursor is not restored if the superclass call throws, because there is no
        // finally here.
        super.treeSelectionChanged(treeSelectionEvent, item);
        VtxWindowsUtil.setCursor(0, getTree());
    }
}
