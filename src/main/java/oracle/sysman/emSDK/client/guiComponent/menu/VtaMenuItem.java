package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.MenuItem;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;

/**
 * A menu item made by a menu factory: it raises a command id for objects of one type.
 */
public class VtaMenuItem extends MenuItem implements CommandItem
{
  /**
   * -1 stays for items built from a command name, and m_command stays null for items built from an
   * id, so exactly one of the two is set.
   */
  private int    m_commandId  = -1;
  private String m_objectType = null;
  private String m_command    = null;

  /**
   * @param commandId  id of the command the item raises
   * @param label      text shown
   * @param objectType type of the objects the command acts on
   */
  public VtaMenuItem(int commandId, String label, String objectType)
  {
    super(label);
    m_commandId = commandId;
    m_objectType = objectType;
  }

  /**
   * An item that raises the named command (its action command) for objects of objectType.
   *
   * @param command    name of the command the item raises
   * @param label      text shown
   * @param objectType type of the objects the command acts on
   */
  public VtaMenuItem(String command, String label, String objectType)
  {
    super(label);
    // The name doubles as the AWT action command, so action events from this item carry it.
    setActionCommand(command);
    m_command = command;
    m_objectType = objectType;
  }

  /**
   * The name of the command the item raises, or its id as text.
   */
  public String getCommand()
  {
    // Id items have no name, so the id is given as text: id 12 gives "12".
    return (m_command != null) ? m_command : String.valueOf(m_commandId);
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  public String getObjectType()
  {
    return m_objectType;
  }
}
