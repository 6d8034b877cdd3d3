package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;

/**
 * A right-mouse menu item that raises a command id for objects of one type.
 */
public class PopupMenuCommandItem extends VtaMenuItem
{
  /**
   * Stored as given and never checked here; what each value means is up to the menu factories that
   * pass it.
   */
  private int m_selectionType = 0;

  /**
   * @param commandId     id of the command the item raises
   * @param label         text shown
   * @param objectType    type of the objects the command acts on
   * @param selectionType how many objects the command takes (as the menu factories give it)
   */
  public PopupMenuCommandItem(int commandId, String label, String objectType, int selectionType)
  {
    super(commandId, label, objectType);
    m_selectionType = selectionType;
  }

  /**
   * @param command       name of the command the item raises (its action command)
   * @param label         text shown
   * @param objectType    type of the objects the command acts on
   * @param selectionType how many objects the command takes (as the menu factories give it)
   */
  public PopupMenuCommandItem(String command, String label, String objectType, int selectionType)
  {
    // The name becomes the action command; getCommandId then returns -1.
    super(command, label, objectType);
    m_selectionType = selectionType;
  }

  public int getSelectionType()
  {
    return m_selectionType;
  }
}
