package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import oracle.ewt.toolBar.ToolBarEvent;

/**
 * A command raised by a menu item, a button or code: its id and the object that raised it.
 */
public class CommandEvent extends EventObject
{
  /**
   * Stays -1 when the source is not a CommandItem.
   */
  private int    m_commandId = -1;
  private String m_command   = null;

  /**
   * @param source    object that raised the command
   * @param commandId id of the command
   */
  public CommandEvent(Object source, int commandId)
  {
    super(source);
    m_commandId = commandId;
  }

  /**
   * The command of a chosen menu item or button: its id when it is a command item, its action
   * command otherwise.
   */
  public CommandEvent(ActionEvent e)
  {
    super(e.getSource());
    m_command = e.getActionCommand();
    // A source that is not a CommandItem gives id -1, so only its action command tells it apart.
    m_commandId = _idOf(e.getSource());
  }

  /**
   * The command of a chosen tool bar item.
   */
  public CommandEvent(ToolBarEvent e)
  {
    // The pressed item becomes the source when the event names one, so its id can be read.
    // Otherwise the source is the tool bar itself.
    super((e.getItem() != null) ? e.getItem() : e.getSource());
    m_commandId = _idOf(getSource());
    if (getSource() instanceof ToolBarCommandButton)
    {
      m_command = ((ToolBarCommandButton)getSource()).getCommand();
    }
  }

  /**
   * The action command of the item that raised the command, or the id as text.
   */
  public String getCommand()
  {
    // Without an action command, the id as text, e.g. "905".
    return (m_command != null) ? m_command : String.valueOf(m_commandId);
  }

  public int getCommandId()
  {
    return m_commandId;
  }

  private static int _idOf(Object source)
  {
    if (source instanceof CommandItem)
    {
      return ((CommandItem)source).getCommandId();
    }
    return -1;
  }

  public String toString()
  {
    return getClass().getName() + "[" + m_commandId + "]";
  }
}
