package oracle.sysman.emSDK.common.registry;

/**
 * An application of a palette, kept in the registry as an object of type "PaletteApplication" of
 * the console (com/oracle/sysman/console/PaletteApplication/internalName), with the entries
 * "ConnectedLaunch" and "StandaloneLaunch" ("true" or "false"): whether it can be started when the
 * console is connected to a management server, and when it runs on its own; "Palette" (the internal
 * name of its palette), "DisplayName", "Icon" (resource path of its image), "ApplicationType" (0 an
 * application class, 1 a command, 2 a URL), "EntryPoint" (the class, command or URL),
 * "LaunchParameters" and "SupportedTypes" (the target types it takes, comma separated).
 */
public class PaletteApplication
{
	private String m_internalName;

	private boolean m_connectedLaunch;

	private boolean m_standaloneLaunch;

	private String m_palette;

	private String m_displayName;

	private String m_icon;

	private int m_applicationType;

	private String m_entryPoint;

	private String m_launchParameters = "";

	private String[] m_supportedTypes = new String[0];

	public PaletteApplication(String internalName, boolean connectedLaunch, boolean standaloneLaunch)
	{
		m_internalName = internalName;
		m_connectedLaunch = connectedLaunch;
		m_standaloneLaunch = standaloneLaunch;
		m_displayName = internalName;
	}

	private PaletteApplication(RegistryObject object) throws RegistryException
	{
		// ConnectedLaunch and StandaloneLaunch are true only for "true" in any case; a missing or
		// other value gives false.
		this(object.getRawName(), "true".equalsIgnoreCase(object.getEntry("ConnectedLaunch")),
			"true".equalsIgnoreCase(object.getEntry("StandaloneLaunch")));
		m_palette = object.getEntry("Palette");
		// Each entry is optional. When one is missing, the value from the first constructor stays:
		// the display name is the internal name, the type is 0, the launch parameters are "" and
		// there are no supported types.
		if (object.getEntry("DisplayName") != null)
			m_displayName = object.getEntry("DisplayName");
		m_icon = object.getEntry("Icon");
		if (object.getEntry("ApplicationType") != null)
			m_applicationType = Integer.parseInt(object.getEntry("ApplicationType").trim());
		m_entryPoint = object.getEntry("EntryPoint");
		if (object.getEntry("LaunchParameters") != null)
			m_launchParameters = object.getEntry("LaunchParameters");
		if (object.getEntry("SupportedTypes") != null)
			m_supportedTypes = object.getEntry("SupportedTypes").split("\\s*,\\s*");
	}

	/**
	 * Returns the palette applications kept in a registry.
	 */
	public static PaletteApplication[] getApplications(ObjectRegistry registry) throws RegistryException
	{
		RegistryObject[] objects = registry.getObjectsOfType(Domain.CONSOLE, "PaletteApplication");
		PaletteApplication[] apps = new PaletteApplication[objects.length];
		for (int i = 0; i < objects.length; i++)
		{
			// Every entry of every application is read here, so one unreadable object fails the
			// whole list.
			apps[i] = new PaletteApplication(objects[i]);
		}
		return apps;
	}

	public String getInternalName()
	{
		return m_internalName;
	}

	public boolean supportsConnectedLaunch()
	{
		return m_connectedLaunch;
	}

	public boolean supportsStandaloneLaunch()
	{
		return m_standaloneLaunch;
	}

	/** The internal name of the application's palette, or null. */
	public String getPalette()
	{
		return m_palette;
	}

	public String getDisplayName()
	{
		return m_displayName;
	}

	/** The resource path of the application's image, or null. */
	public String getIcon()
	{
		return m_icon;
	}

	/** 0: an application class, 1: a command, 2: a URL. */
	public int getApplicationType()
	{
		return m_applicationType;
	}

	public String getEntryPoint()
	{
		return m_entryPoint;
	}

	public String getLaunchParameters()
	{
		return m_launchParameters;
	}

	public String[] getSupportedTypes()
	{
		return m_supportedTypes;
	}
}
