package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * A menu item or button that raises a command id when chosen.
 */
public interface CommandItem
{
  /**
   * The id of the command the item raises.
   */
  public int getCommandId();
}
