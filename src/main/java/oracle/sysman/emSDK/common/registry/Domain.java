package oracle.sysman.emSDK.common.registry;

/**
 * A management domain the console can log on to, kept in the registry as an object of type
 * "Domain" of the console (com/oracle/sysman/console/Domain/name) with the entry "ServerName", the
 * host of its management server.
 */
public class Domain
{
	/**
	 * Every console object type ("Domain", "Palette", "PaletteApplication") is looked up under
	 * this context, whose path is "com/oracle/sysman/console".
	 */
	static final ObjectContext CONSOLE = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, "console");

	private String m_name;

	private String m_serverName;

	public Domain(String name, String serverName)
	{
		m_name = name;
		m_serverName = serverName;
	}

	/**
	 * Returns the domains kept in a registry.
	 *
	 * @exception UnexpectedRegistrySchemaException if a domain has no server name
	 */
	public static Domain[] getDomains(ObjectRegistry registry) throws UnexpectedRegistrySchemaException, RegistryException
	{
		// Domains come in the order getSubKeys returns them. The first one without "ServerName"
		// makes the whole call fail, with no partial result.
		RegistryObject[] objects = registry.getObjectsOfType(CONSOLE, "Domain");
		Domain[] domains = new Domain[objects.length];
		for (int i = 0; i < objects.length; i++)
			domains[i] = new Domain(objects[i].getRawName(), objects[i].getRequiredEntry("ServerName"));
		return domains;
	}

	public String getName()
	{
		return m_name;
	}

	public String getServerName()
	{
		return m_serverName;
	}
}
