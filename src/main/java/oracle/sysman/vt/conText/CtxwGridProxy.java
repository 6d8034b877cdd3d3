/*
 * Builds the right-click menu for grid items. It asks the database app component's menu factory
 * for the items of the proxy's object type, then lets the factory update them inside a popup
 * before returning the same vector. The target name is always empty, so the menu depends on the
 * type and the session, not on a named item. The session is taken from the item only when the item
 * is a SQL node.
 */
package oracle.sysman.vt.conText;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;

public class CtxwGridProxy extends VttGridProxy
{
    public CtxwGridProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    /**
     * Returns null when the tree's app component is not a VTADbComponent, and in that case no menu
     * is built.
     */
    private VtaMenuFactory _getMenuFactory(int vxxObjectID)
    {
        // Get a handle to the AppComponent
        Object appComponent = getTree().getAppComponent();

        if (appComponent instanceof VTADbComponent)
            return ((VTADbComponent)appComponent).getMenuFactory();
        else
            return null;
    }

    public Vector getRMenuCommandItems(TreeItem item)
    {
        String targetName = "";
        VdbIDLSession dbc = null;
        Vector menuItems = null;

        // The type comes from the proxy, not from the item, so every item of this grid asks for
        // the same menu type.
        int objectID = CtxwGridProxy.this.getVxxObjectId();
        String typeName = CtxwTypeConstants.typeIndexToName(objectID);

        if (item instanceof VtaEmTreeSQLNode)
            dbc = ((VtaEmTreeSQLNode)item).getSession();

        VtaMenuFactory menuFactory = _getMenuFactory(objectID);

        // get the menu from the appComponent
        if (menuFactory != null)
            menuItems = menuFactory.getRMMenuCommandItems(typeName, targetName, dbc);

        // Put the menu items into a popup and let the factory update them
        if (menuItems != null && menuItems.size() > 0)
        {
            // The popup holds the very MenuItem objects stored in the vector, so any change
            // updateMenu makes to them is visible through the returned vector. Elements that are
            // not MenuItem are left out of the popup.
            PopupCommandMenu popup = new PopupCommandMenu();
            int size = menuItems.size();
            for (int itemIndex = 0; itemIndex < size; itemIndex++)
            {
                if(menuItems.elementAt(itemIndex) instanceof MenuItem)
                {
                    popup.add((MenuItem)menuItems.elementAt(itemIndex));
                }
            }

            // menuFactory cannot be null here, because a non-empty menuItems can only come from
            // it.
            menuFactory.updateMenu(typeName, targetName, dbc, popup);

        } // end if((menuItems !=null && menuItems.size() >0)

        return menuItems;
    } // end getRMenuCommandItems
} // end CtxwGridProxy
