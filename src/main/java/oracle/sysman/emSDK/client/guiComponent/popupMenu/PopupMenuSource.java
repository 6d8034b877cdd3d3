package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Gives the right-mouse menu items of a tree node.
 */
public interface PopupMenuSource
{
  /**
   * The items (MenuItems, with separators) for the node, or null.
   */
  public Vector getRMenuCommandItems(TreeItem node);
}
