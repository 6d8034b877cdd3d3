package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarToggleButton;

/**
 * A tool bar toggle button that raises a command id.
 */
public class ToolBarCommandToggleButton extends ToolBarToggleButton implements CommandItem
{
  private int m_commandId = -1;

  /**
   * @param commandId id of the command the button raises
   * @param image     image shown
   */
  public ToolBarCommandToggleButton(int commandId, Image image)
  {
    // Has no command name, so CommandEvent.getCommand gives the id as text.
    super(commandId, image);
    m_commandId = commandId;
  }

  /**
   * @param commandId id of the command the button raises
   * @param images    the images shown (normal, disabled...)
   */
  public ToolBarCommandToggleButton(int commandId, ImageSet images)
  {
    super(commandId, images);
    m_commandId = commandId;
  }

  public int getCommandId()
  {
    return m_commandId;
  }
}
