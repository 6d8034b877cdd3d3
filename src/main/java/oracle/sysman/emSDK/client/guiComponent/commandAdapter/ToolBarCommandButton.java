package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarButton;

/**
 * A tool bar button that raises a command id.
 */
public class ToolBarCommandButton extends ToolBarButton implements CommandItem
{
  /**
   * Set by every constructor to the id also passed to the tool bar button.
   */
  private int m_commandId = -1;
  private String m_command = null;

  /**
   * @param commandId id of the command the button raises
   * @param image     image shown
   */
  public ToolBarCommandButton(int commandId, Image image)
  {
    // The id goes to the tool bar button too; CommandEvent reads it back through getCommandId.
    super(commandId, image);
    m_commandId = commandId;
  }

  /**
   * @param commandId id of the command the button raises
   * @param images    the images shown (normal, disabled...)
   */
  public ToolBarCommandButton(int commandId, ImageSet images)
  {
    super(commandId, images);
    m_commandId = commandId;
  }

  /**
   * @param command   name of the command
   * @param commandId id of the command the button raises
   * @param image     image shown
   */
  public ToolBarCommandButton(String command, int commandId, Image image)
  {
    this(commandId, image);
    // Without a name, getCommand answers null, and CommandEvent then uses the id as text.
    m_command = command;
  }

  /**
   * The command name set on the button, or null.
   */
  public String getCommand()
  {
    return m_command;
  }

  public int getCommandId()
  {
    return m_commandId;
  }
}
