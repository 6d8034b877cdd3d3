package oracle.sysman.emSDK.client.omsClient;

/**
 * A job that is active (submitted, scheduled or running) on one target.
 */
public class ActiveJobInfo
{
	/**
	 * The three fields are set once by the constructor and never change; there are no setters.
	 */
	private InstanceID m_id;
	private String m_name;
	private int m_status;

	/** Creates the information. */
	public ActiveJobInfo(InstanceID id, String name, int status)
	{
		m_id = id;
		m_name = name;
		m_status = status;
	}

	/** Returns the job on its target. */
	public InstanceID getID()
	{
		return m_id;
	}

	/** Returns the job's name. */
	public String getJobName()
	{
		return m_name;
	}

	/** Returns the state (see {@link JobNotification}). */
	public int getStatus()
	{
		return m_status;
	}
}
