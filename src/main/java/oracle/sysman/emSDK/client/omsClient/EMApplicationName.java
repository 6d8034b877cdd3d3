package oracle.sysman.emSDK.client.omsClient;

/**
 * The name of an application of the console family.
 */
public class EMApplicationName implements ApplicationName
{
	private String m_name;

	/**
	 * Creates the name.
	 */
	public EMApplicationName(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public String toString()
	{
		// Gives the bare name, so the object shows as text in lists.
		return m_name;
	}
}
