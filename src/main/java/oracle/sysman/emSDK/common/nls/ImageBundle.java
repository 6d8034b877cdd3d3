package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Images of one facility, looked up by image number. The facility "Xyz" is the
 * <code>ListResourceBundle</code> <code>XyzImg</code>, found where <code>MessageBundle</code>
 * finds <code>XyzMsg</code>; its values are class path resource paths of the image files. An
 * image whose bundle, key or file is missing is a blank placeholder.
 */
public class ImageBundle
{
	/** Suffix of an image bundle's class name. */
	public static final String IMG_SUFFIX = "Img";

	/** Width and height of the blank placeholder. */
	public static final int PLACEHOLDER_SIZE = 16;

	private static Hashtable s_bundles = new Hashtable();

	private String m_facility;
	private ResourceBundle m_bundle;
	private Hashtable m_images = new Hashtable();

	/**
	 * The facility's images.
	 */
	public ImageBundle(String facility)
	{
		m_facility = facility;
		m_bundle = MessageBundle.findBundle(facility, IMG_SUFFIX, Locale.getDefault(),
			MessageBundle.callerClass());
		if (m_bundle == null)
			VxxtTRACE.out("ImageBundle: no image bundle " + facility + IMG_SUFFIX, 5);
	}

	/**
	 * Returns the shared image bundle of a facility.
	 */
	public static ImageBundle getImageBundle(String facility)
	{
		ImageBundle bundle = (ImageBundle)s_bundles.get(facility);
		if (bundle == null)
		{
			bundle = new ImageBundle(facility);
			s_bundles.put(facility, bundle);
		}
		return bundle;
	}

	/**
	 * Returns the facility name.
	 */
	public String getFacility()
	{
		return m_facility;
	}

	/**
	 * Returns an image, or a blank placeholder when it cannot be found.
	 */
	public Image getImage(String key)
	{
		Image image = (Image)m_images.get(key);
		if (image == null)
		{
			image = loadImage(key);
			m_images.put(key, image);
		}
		return image;
	}

	private Image loadImage(String key)
	{
		String path = null;
		if (m_bundle != null)
		{
			try
			{
				path = m_bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
				path = null;
			}
		}
		if (path != null)
		{
			URL url = ImageBundle.class.getResource(path.startsWith("/") ? path : "/" + path);
			if (url != null)
			{
				try
				{
					Image image = ImageIO.read(url);
					if (image != null)
						return image;
				}
				catch (java.io.IOException e)
				{
					VxxtTRACE.stackTrace(e);
				}
			}
		}
		VxxtTRACE.out("ImageBundle: blank image for " + m_facility + " " + key, 5);
		return createPlaceholder();
	}

	/**
	 * Returns a new blank (fully transparent) image.
	 */
	public static Image createPlaceholder()
	{
		return new BufferedImage(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE, BufferedImage.TYPE_INT_ARGB);
	}
}
