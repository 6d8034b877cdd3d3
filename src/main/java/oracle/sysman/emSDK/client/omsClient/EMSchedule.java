package oracle.sysman.emSDK.client.omsClient;

/**
 * A schedule of the job system, also given as a token (the string form a job object stores).
 */
public class EMSchedule
{
	private ScheduleDetails m_details;
	private String m_token;

	/** Creates the schedule of the given details; missing or bad details are refused. */
	public EMSchedule(ScheduleDetails details) throws InternalException, BadParameterException
	{
		if (details == null)
			throw new BadParameterException("no schedule details");
		// Only daily details get a validity check here; other kinds are taken as given.
		if (details instanceof DailyScheduleDetails && !((DailyScheduleDetails) details).isValid())
			throw new BadParameterException("bad daily schedule");
		m_details = details;
		// The token is taken once, here, so later changes to the details object do not show in
		// getScheduleToken().
		m_token = details.toToken();
	}

	/** Creates the schedule from its token. */
	public EMSchedule(String token)
	{
		m_token = token;
		m_details = ScheduleDetails.fromToken(token);
	}

	/** Returns the token of the schedule. */
	public String getScheduleToken()
	{
		return m_token;
	}

	/** Returns the details. */
	public ScheduleDetails getDetails()
	{
		return m_details;
	}
}
