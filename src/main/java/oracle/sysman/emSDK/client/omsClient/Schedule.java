package oracle.sysman.emSDK.client.omsClient;

/**
 * When a job runs, as given by its schedule details.
 */
public class Schedule
{
	private ScheduleDetails m_details;

	/** Creates the schedule of the given details. */
	public Schedule(ScheduleDetails details)
	{
		// Stores the reference as given; null is not rejected here.
		m_details = details;
	}

	/** Returns the details. */
	public ScheduleDetails getDetails()
	{
		return m_details;
	}
}
