package oracle.sysman.emSDK.client.guiComponent.menu;

import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * Makes the menu items (MenuItems, with separators) of the objects it owns.
 */
public interface VtaMenuFactory
{
  /**
   * The items for the given selections, or null.
   */
  public Vector getMenuCommandItems(Selection[] selections);

  /**
   * The right-mouse items for one object of objectType named objectName; context is what the
   * caller has for it (e.g. the database session).
   */
  public Vector getRMMenuCommandItems(String objectType, String objectName, Object context);

  /**
   * Enables or disables the items of menu for the given selections.
   */
  public void updateMenu(Selection[] selections, PopupCommandMenu menu);

  /**
   * Enables or disables the items of a right-mouse menu for one object.
   */
  public void updateMenu(String objectType, String objectName, Object context, PopupCommandMenu menu);

  /**
   * Enables or disables the items of a menu bar menu for one object; by default none change.
   */
  public default void updateMenu(String objectType, String objectName, Object context, LWPopupMenu menu)
  {
  }
}
