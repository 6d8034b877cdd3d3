package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Gives the label and icon a tool is shown with in the console's palette; registered by class
 * name for the tool.
 */
public interface PaletteDisplayDriver
{
  /**
   * The icon of the tool named name.
   */
  public Image getIcon(String name);

  /**
   * The label of the tool named name.
   */
  public String getLabel(String name);

  /**
   * The loader the icons are read through.
   */
  public void setImageLoader(ImageLoader loader);
}
