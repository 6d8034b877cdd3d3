package oracle.sysman.emSDK.common.registry;

/**
 * An event test the console offers: like a task definition, plus (for metric tests) the
 * description and parameters of its metric, the folder path it is listed under (folder keys
 * separated by "/", or null), and a help topic (or null).
 */
public class TestDefinition extends TaskDefinition
{
	private String[] m_metricDescription;

	private String[] m_metricParameters;

	private String m_folderPath;

	private String m_helpTopic;

	public TestDefinition(String name, String descriptorClass, String testClass, String[] targetTypes,
			String[] metricDescription, String[] metricParameters, String folderPath, String helpTopic, String key)
	{
		super(name, descriptorClass, testClass, targetTypes, key);
		// The metric arrays are kept as given and may be null.
		m_metricDescription = metricDescription;
		m_metricParameters = metricParameters;
		m_folderPath = folderPath;
		m_helpTopic = helpTopic;
	}

	public String[] getMetricDescription()
	{
		return m_metricDescription;
	}

	public String[] getMetricParameters()
	{
		return m_metricParameters;
	}

	public String getFolderPath()
	{
		// Returns the folder path given to this class's constructor.
		return m_folderPath;
	}

	/**
	 * Returns the folder keys of the path, outermost first; none when there is no folder.
	 */
	public String[] getFolderKeys()
	{
		if (m_folderPath == null || m_folderPath.length() == 0)
			return new String[0];
		// For example, "jobs/db" gives { "jobs", "db" }. A trailing "/" adds no empty key, but a
		// leading one gives "" as the first key.
		return m_folderPath.split("/");
	}

	public String getHelpTopic()
	{
		return m_helpTopic;
	}
}
