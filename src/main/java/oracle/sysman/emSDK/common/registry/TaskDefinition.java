package oracle.sysman.emSDK.common.registry;

/**
 * A job task the console offers: its four-part name ("company/product/category/name"), the class
 * that describes it to the user, the task class, the target types it runs on, and its key.
 */
public class TaskDefinition
{
	private String m_name;

	private String m_descriptorClass;

	private String m_taskClass;

	private String[] m_targetTypes;

	private String m_key;

	/**
	 * Set only by the six-argument constructor; otherwise null.
	 */
	private String m_folderPath = null;

	public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targetTypes, String key)
	{
		m_name = name;
		m_descriptorClass = descriptorClass;
		m_taskClass = taskClass;
		// A null list becomes empty, so supportsTargetType can loop over it without a null check.
		m_targetTypes = (targetTypes == null) ? new String[0] : targetTypes;
		m_key = key;
	}

	/**
	 * A task listed under a folder: folderPath is the folder's key (keys separated by "/").
	 */
	public TaskDefinition(String name, String descriptorClass, String taskClass, String[] targetTypes, String key,
			String folderPath)
	{
		this(name, descriptorClass, taskClass, targetTypes, key);
		m_folderPath = folderPath;
	}

	/**
	 * The folder path the task is listed under, or null.
	 */
	public String getFolderPath()
	{
		return m_folderPath;
	}

	public String getName()
	{
		return m_name;
	}

	public String getDescriptorClass()
	{
		return m_descriptorClass;
	}

	public String getTaskClass()
	{
		return m_taskClass;
	}

	public String[] getTargetTypes()
	{
		return m_targetTypes;
	}

	public String getKey()
	{
		return m_key;
	}

	/**
	 * True if the task runs on targets of that type.
	 */
	public boolean supportsTargetType(String targetType)
	{
		for (int i = 0; i < m_targetTypes.length; i++)
		{
			// The type must match exactly, including case.
			if (m_targetTypes[i].equals(targetType))
				return true;
		}
		return false;
	}
}
