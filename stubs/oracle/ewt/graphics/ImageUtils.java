/*
 * Stand-in for oracle.ewt.graphics.ImageUtils of the outside windowing toolkit (no registry
 * serves it): loads images from class resources; a missing image is a blank placeholder.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

/**
 * Image loading helpers.
 */
public class ImageUtils
{
	private static final int PLACEHOLDER_SIZE = 16;
	private static Image s_notLoaded;

	private ImageUtils()
	{
	}

	/**
	 * Loads the image resource of the name beside the class; a blank placeholder when there is
	 * no such resource.
	 */
	public static Image getImageResource(Class cls, String name)
	{
		if (name == null)
			return getNotLoadedImage();
		URL url = (cls != null) ? cls.getResource(name) : ImageUtils.class.getResource(name);
		if (url == null)
			return getNotLoadedImage();
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	/**
	 * Returns the blank placeholder image shown for images that cannot be had.
	 */
	public static synchronized Image getNotLoadedImage()
	{
		if (s_notLoaded == null)
			s_notLoaded = new BufferedImage(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, BufferedImage.TYPE_INT_ARGB);
		return s_notLoaded;
	}
}
