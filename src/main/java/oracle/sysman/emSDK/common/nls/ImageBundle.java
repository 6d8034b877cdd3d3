package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Images of one facility, looked up by image number. The facility "Xyz" is the
 * <code>ListResourceBundle</code> <code>XyzImg</code> in the bundle package
 * (<code>oracle.sysman.resources</code> unless <code>setPackage</code> names another); its values
 * are class path resource paths of the image files, read through the image loader when one is
 * given. An image whose bundle, key or file is missing is the toolkit's blank placeholder
 * (<code>ImageUtils.getNotLoadedImage()</code>).
 */
public class ImageBundle
{
	/** Suffix of an image bundle's class name. */
	public static final String IMG_SUFFIX = "Img";

	/**
	 * One shared bundle per facility name, for getImageBundle(facility). The shown code never
	 * removes an entry.
	 */
	private static Hashtable s_bundles = new Hashtable();

	private String m_facility;
	private ImageLoader m_loader = null;
	private String m_package = MessageBundle.RESOURCES_PACKAGE;
	private ResourceBundle m_bundle = null;
	private boolean m_loaded = false;
	private Hashtable m_images = new Hashtable();

	/**
	 * The facility's images.
	 */
	public ImageBundle(String facility)
	{
		m_facility = facility;
	}

	/**
	 * The facility's images, read through an image loader.
	 */
	public ImageBundle(ImageLoader loader, String facility)
	{
		this(facility);
		m_loader = loader;
	}

	/**
	 * Returns the facility's images, read through an image loader.
	 */
	public static ImageBundle getImageBundle(ImageLoader loader, String facility)
	{
		// Not shared: each call makes a new bundle with its own image cache.
		return new ImageBundle(loader, facility);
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
	 * Names the package the bundle class is in.
	 */
	public synchronized void setPackage(String pkg)
	{
		// Drops the loaded bundle and the cached images, so the next getImage reads from the new
		// package.
		m_package = pkg;
		m_bundle = null;
		m_loaded = false;
		m_images.clear();
	}

	/**
	 * Returns the package the bundle class is in.
	 */
	public String getPackage()
	{
		return m_package;
	}

	/**
	 * Returns an image by its number, or the blank placeholder when it cannot be found.
	 */
	public synchronized Image getImage(String key)
	{
		// Placeholders are cached too, so a missing image is looked up and traced only once per
		// key.
		Image image = (Image)m_images.get(key);
		if (image == null)
		{
			String path = null;
			ResourceBundle bundle = getBundle();
			if (bundle != null)
			{
				try
				{
					path = bundle.getString(key);
				}
				catch (MissingResourceException e)
				{
					path = null;
				}
			}
			image = (path == null) ? getPlaceholder() : getImageFromString(path);
			if (image == getPlaceholder())
				VxxtTRACE.out("ImageBundle: blank image for " + m_facility + " " + key, 5);
			m_images.put(key, image);
		}
		return image;
	}

	/**
	 * Returns the image at a class path resource path, or the blank placeholder when there is
	 * none.
	 */
	public Image getImageFromString(String path)
	{
		// A path without a leading "/" is made absolute, e.g. "images/a.gif" becomes
		// "/images/a.gif". It is then resolved from the class path root, not from this class's
		// package.
		URL url = (path == null) ? null : ImageBundle.class.getResource(path.startsWith("/") ? path : "/" + path);
		Image image = null;
		if (url != null)
			image = loadImage(url);
		return (image == null) ? getPlaceholder() : image;
	}

	/**
	 * Reads the image at a URL; null when it cannot be read.
	 */
	protected Image loadImage(URL url)
	{
		// With a loader, its result is returned as is, null included.
		if (m_loader != null)
			return m_loader.getImage(url);
		try
		{
			return ImageIO.read(url);
		}
		catch (IOException e)
		{
			// A read failure is traced and gives null, which getImageFromString turns into the
			// placeholder.
			VxxtTRACE.stackTrace(e);
			return null;
		}
	}

	/**
	 * Returns the blank image that stands for a missing one.
	 */
	public static Image getPlaceholder()
	{
		return ImageUtils.getNotLoadedImage();
	}

	private ResourceBundle getBundle()
	{
		if (!m_loaded)
		{
			// Set before the attempt, so a missing bundle is tried only once, until setPackage
			// resets the flag.
			m_loaded = true;
			try
			{
				// For example, facility "Xyz" in the default package loads
				// oracle.sysman.resources.XyzImg for the default locale.
				m_bundle = ResourceBundle.getBundle(m_package + "." + m_facility + IMG_SUFFIX,
					Locale.getDefault(), ImageBundle.class.getClassLoader());
			}
			catch (MissingResourceException e)
			{
				VxxtTRACE.out("ImageBundle: no image bundle " + m_facility + IMG_SUFFIX, 5);
				m_bundle = null;
			}
		}
		return m_bundle;
	}
}
