package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.PopupMenu;

/**
 * A right-mouse menu of command items.
 */
public class PopupCommandMenu extends PopupMenu
{
  /**
   * No label is set; use the other constructor for a titled menu.
   */
  public PopupCommandMenu()
  {
    super();
  }

  public PopupCommandMenu(String label)
  {
    super(label);
  }
}
