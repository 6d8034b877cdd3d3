package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

/**
 * Loads images for the components of an application.
 */
public interface ImageLoader
{
	/**
	 * Returns the image at the given URL.
	 */
	public Image getImage(URL url);
}
