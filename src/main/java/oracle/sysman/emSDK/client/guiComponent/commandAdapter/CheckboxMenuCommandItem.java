package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

/**
 * A check box menu item that raises a command id.
 */
public class CheckboxMenuCommandItem extends LWCheckboxMenuItem implements CommandItem
{
  private int m_commandId = -1;

  /**
   * @param commandId id of the command the item raises
   * @param label     text shown
   */
  public CheckboxMenuCommandItem(int commandId, String label)
  {
    super(label);
    // CommandEvent reads this id back through getCommandId when the item sends its action.
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }
}
