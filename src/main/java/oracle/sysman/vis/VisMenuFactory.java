package oracle.sysman.vis;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * The menu factory the application-server plug-in registers: the application-server target has
 * no menu items of its own, so it adds none to the menus it is asked for.
 */
public class VisMenuFactory implements VtaMenuFactory
{
	public Vector getMenuCommandItems(Selection[] selections)
	{
		// A new empty Vector on each call, never null, so callers can iterate or add to it.
		return new Vector();
	}

	public Vector getRMMenuCommandItems(String objectType, String objectName, Object context)
	{
		return new Vector();
	}

	/**
	 * Nothing to change: the application-server target adds no items.
	 */
	public void updateMenu(Selection[] selections, PopupCommandMenu menu)
	{
	}

	public void updateMenu(String objectType, String objectName, Object context, PopupCommandMenu menu)
	{
	}
}
