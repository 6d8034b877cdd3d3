package oracle.sysman.emSDK.common.registry;

/**
 * An application of a palette, kept in the registry as an object of type "PaletteApplication" of
 * the console (com/oracle/sysman/console/PaletteApplication/internalName), with the entries
 * "ConnectedLaunch" and "StandaloneLaunch" ("true" or "false"): whether it can be started when the
 * console is connected to a management server, and when it runs on its own.
 */
public class PaletteApplication
{
	private String m_internalName;

	private boolean m_connectedLaunch;

	private boolean m_standaloneLaunch;

	public PaletteApplication(String internalName, boolean connectedLaunch, boolean standaloneLaunch)
	{
		m_internalName = internalName;
		m_connectedLaunch = connectedLaunch;
		m_standaloneLaunch = standaloneLaunch;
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
			apps[i] = new PaletteApplication(objects[i].getRawName(),
				"true".equalsIgnoreCase(objects[i].getEntry("ConnectedLaunch")),
				"true".equalsIgnoreCase(objects[i].getEntry("StandaloneLaunch")));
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
}
