package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A menu bar item that raises a command id; the application's command adapter listens to it.
 */
public class MenuCommandItem extends LWMenuItem implements CommandItem
{
  private int    m_commandId = -1;
  private String m_command   = null;

  /**
   * @param commandId id of the command the item raises
   * @param label     text shown
   */
  public MenuCommandItem(int commandId, String label)
  {
    super(label);
    m_commandId = commandId;
  }

  /**
   * @param command   name of the command (the item's action command)
   * @param commandId id of the command the item raises
   * @param label     text shown
   */
  public MenuCommandItem(String command, int commandId, String label)
  {
    this(commandId, label);
    setCommand(command);
    // The name also becomes the action command, so a CommandEvent made from this item's action
    // carries it in getCommand.
    setActionCommand(command);
  }

  /**
   * The command name set on the item, or its id as text.
   */
  public String getCommand()
  {
    // E.g. id 12 with no name gives "12".
    return (m_command != null) ? m_command : String.valueOf(m_commandId);
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public void setCommand(String command)
  {
    m_command = command;
  }
}
