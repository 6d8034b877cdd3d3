package oracle.sysman.emSDK.client.omsClient;

/**
 * A change of state of a job of the session user.
 */
public class JobNotification
{
	/** the job was submitted */
	public static final int SUBMITTED = 1;
	/** the job was scheduled */
	public static final int SCHEDULED = 2;
	/** the job started */
	public static final int STARTED = 4;
	/** the job completed */
	public static final int COMPLETED = 9;
	/** the job failed */
	public static final int FAILED = 11;

	private String m_name;
	/**
	 * One of the constants above. Their values are not consecutive (1, 2, 4, 9, 11), so they
	 * cannot index an array, and nothing checks the value.
	 */
	private int m_status;

	/**
	 * Creates the notification of the job's new state.
	 */
	public JobNotification(String name, int status)
	{
		m_name = name;
		m_status = status;
	}

	/**
	 * Returns the name of the job.
	 */
	public String getName() throws InternalException
	{
		return m_name;
	}

	/**
	 * Returns the new state of the job.
	 */
	public int getStatus()
	{
		return m_status;
	}
}
