/*
 * Passes each menu request to the factory that VttMenuFactoryUtil gives for an object type. The
 * type comes either from the first selection's type index or from converting the type name with
 * typeNameToIndex. When no factory matches, the item lists come back empty and updateMenu leaves
 * the menu as it is.
 */
package oracle.sysman.vth;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the standalone database tool: the menus of a selection are those of the menu
 * factory its object type names (VttMenuFactoryUtil), as in the console.
 */
public class VthMenuFactory implements VtaMenuFactory
{
	private VTABaseComp m_dbComponent = null;

	/**
	 * Sets the tool's component the menus are made for.
	 */
	public void setDBComponent(VTABaseComp component)
	{
		m_dbComponent = component;
	}

	public Vector getMenuCommandItems(Selection[] selections)
	{
		VtaMenuFactory factory = getFactory(selections);
		// Returns an empty Vector rather than null, so callers get no items when no factory
		// matches.
		return (factory != null) ? factory.getMenuCommandItems(selections) : new Vector();
	}

	public Vector getRMMenuCommandItems(String objectType, String objectName, Object context)
	{
		VtaMenuFactory factory = getFactory(objectType);
		return (factory != null) ? factory.getRMMenuCommandItems(objectType, objectName, context) : new Vector();
	}

	public void updateMenu(Selection[] selections, PopupCommandMenu menu)
	{
		VtaMenuFactory factory = getFactory(selections);
		// With no factory, the menu stays unchanged.
		if (factory != null)
			factory.updateMenu(selections, menu);
	}

	public void updateMenu(String objectType, String objectName, Object context, PopupCommandMenu menu)
	{
		VtaMenuFactory factory = getFactory(objectType);
		if (factory != null)
			factory.updateMenu(objectType, objectName, context, menu);
	}

	private VtaMenuFactory getFactory(Selection[] selections)
	{
		// Only the first selection decides the factory; a null or empty array, or a first entry
		// that is not an EMSelection, gives no factory.
		if (selections == null || selections.length == 0 || !(selections[0] instanceof EMSelection))
			return null;
		return VttMenuFactoryUtil.getMenuFactory(((EMSelection) selections[0]).getVxxType());
	}

	private VtaMenuFactory getFactory(String objectType)
	{
		// A null or empty type name gives no factory without calling typeNameToIndex.
		if (objectType == null || objectType.length() == 0)
			return null;
		return VttMenuFactoryUtil.getMenuFactory(VxxTypeConstants.typeNameToIndex(objectType));
	}
}
