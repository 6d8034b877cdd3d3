package oracle.sysman.emSDK.common.registry;

/**
 * An object kept in the registry: a key under which its entries are (for an object "t1" of type
 * "template": "oracle/sysman/product/template/t1/attribute").
 */
public class RegistryObject
{
	private RegistryOperations m_registry;

	private String m_path;

	private String m_rawName;

	public RegistryObject(RegistryOperations registry, String path, String rawName)
	{
		m_registry = registry;
		m_path = path;
		m_rawName = rawName;
	}

	/**
	 * Returns the name the object is kept under.
	 */
	public String getRawName()
	{
		return m_rawName;
	}

	/**
	 * Returns the key of the object.
	 */
	public String getPath()
	{
		return m_path;
	}

	/**
	 * Returns the value of an entry of the object, or null if it has none.
	 */
	public String getEntry(String name) throws RegistryException
	{
		try
		{
			// For example, the entry "ServerName" of ".../Domain/d1" is read at
			// ".../Domain/d1/ServerName".
			return m_registry.get(m_path + "/" + name);
		}
		catch (NotFoundException e)
		{
			// Only a missing key becomes null; other registry failures are thrown on.
			return null;
		}
	}

	/**
	 * Returns the entries one level below the object, with their keys relative to it.
	 */
	public Entry[] getEntries() throws RegistryException
	{
		String[] names = m_registry.getSubKeys(m_path);
		java.util.Vector entries = new java.util.Vector();
		for (int i = 0; i < names.length; i++)
		{
			String value = getEntry(names[i]);
			// A name with deeper keys but no value of its own is left out.
			if (value != null)
				entries.addElement(new Entry(names[i], value));
		}
		Entry[] result = new Entry[entries.size()];
		entries.copyInto(result);
		return result;
	}

	/**
	 * Returns the value of an entry the object must have.
	 */
	String getRequiredEntry(String name) throws RegistryException
	{
		String value = getEntry(name);
		if (value == null)
			throw new UnexpectedRegistrySchemaException(m_path + " has no " + name);
		return value;
	}
}
