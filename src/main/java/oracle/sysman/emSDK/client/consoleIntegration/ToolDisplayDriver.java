package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

/**
 * Gives the label and icon a tool is shown with in the console's menus.
 */
public interface ToolDisplayDriver
{
  /**
   * The icon of the tool named name.
   */
  public Image getIcon(String name);

  /**
   * The label of the tool named name.
   */
  public String getLabel(String name);
}
