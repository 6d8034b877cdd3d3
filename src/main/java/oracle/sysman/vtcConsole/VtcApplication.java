package oracle.sysman.vtcConsole;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.registry.PaletteApplication;

/**
 * A tool of a palette: how it is named and shown, and how it is launched (its type, entry point,
 * launch parameters and the target types whose credentials it takes).
 */
public class VtcApplication
{
	private PaletteApplication m_app;

	private Image m_image;

	/**
	 * The tool registered as the palette application given; its image is loaded through the
	 * loader given.
	 */
	public VtcApplication(PaletteApplication app, ImageLoader loader)
	{
		m_app = app;
		// The icon is a class-path resource found through this class's loader; a missing icon or
		// resource gives no image.
		URL url = (app.getIcon() == null) ? null : VtcApplication.class.getClassLoader().getResource(app.getIcon());
		// Without a loader there is no image, even when the icon is found.
		if (url != null && loader != null)
			m_image = loader.getImage(url);
	}

	public String getInternalName()
	{
		return m_app.getInternalName();
	}

	public String getDisplayName()
	{
		return m_app.getDisplayName();
	}

	/** The tool's image, or null. */
	public Image getImage()
	{
		return m_image;
	}

	/** 0: an application class, 1: a command, 2: a URL. */
	public int getApplicationType()
	{
		return m_app.getApplicationType();
	}

	/** The application class, the command or the URL. */
	public String getEntryPoint()
	{
		return m_app.getEntryPoint();
	}

	/** The launch parameters, with %NAME% place holders of the launch values. */
	public String getLaunchParameters()
	{
		return m_app.getLaunchParameters();
	}

	/** The target types the tool takes. */
	public String[] getSupportedTypes()
	{
		return m_app.getSupportedTypes();
	}
}
