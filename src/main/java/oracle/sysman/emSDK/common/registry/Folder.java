package oracle.sysman.emSDK.common.registry;

/**
 * A folder of the event test and job task lists: its key, and the class that gives its label
 * and image.
 */
public class Folder
{
	private String m_displayClass;

	private String m_key;

	/**
	 * The display class is only kept here as a name; nothing in this class loads it.
	 */
	public Folder(String displayClass, String key)
	{
		m_displayClass = displayClass;
		m_key = key;
	}

	public String getDisplayClass()
	{
		return m_displayClass;
	}

	public String getKey()
	{
		return m_key;
	}
}
