package oracle.sysman.emSDK.common.registry;

/**
 * Reads the objects kept in a registry by context and type: the objects of type "t" of a context
 * "c" are the keys one level below "c/t".
 */
public class ObjectRegistry
{
	private static ObjectRegistry s_instance = null;

	private RegistryOperations m_registry;

	public ObjectRegistry(RegistryOperations registry)
	{
		m_registry = registry;
	}

	/**
	 * Returns the registry over the client's configuration.
	 */
	public static synchronized ObjectRegistry getInstance() throws RegistryException
	{
		// If the client registry cannot be made, the exception leaves s_instance null, so a later
		// call tries again.
		if (s_instance == null)
			s_instance = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
		return s_instance;
	}

	/**
	 * True when the program runs inside a web browser (the browser's Java plug-in names itself in
	 * the "browser" system property).
	 */
	public static boolean inBrowser()
	{
		try
		{
			return System.getProperty("browser") != null;
		}
		catch (SecurityException e)
		{
			// Being denied the property is taken as running in a browser's sandbox.
			return true;
		}
	}

	public RegistryOperations getRegistry()
	{
		return m_registry;
	}

	/**
	 * Returns the objects of a type in a context.
	 */
	public RegistryObject[] getObjectsOfType(ObjectContext context, String type)
		throws NotFoundException, InvalidKeyException, RegistryException
	{
		// For example, the console context and "Domain" give "com/oracle/sysman/console/Domain".
		// Each name below it becomes one object.
		String path = context.getPath() + "/" + type;
		String[] names = m_registry.getSubKeys(path);
		RegistryObject[] objects = new RegistryObject[names.length];
		for (int i = 0; i < names.length; i++)
			objects[i] = new RegistryObject(m_registry, path + "/" + names[i], names[i]);
		return objects;
	}
}
