package oracle.sysman.emSDK.client.omsClient;

/**
 * Run the job once, now.
 */
public class ImmediateScheduleDetails extends ScheduleDetails
{
	static final String KIND = "IMMEDIATE";

	/** Creates the details. */
	public ImmediateScheduleDetails()
	{
	}

	public String toToken()
	{
		// The token is only the kind, because an immediate run carries no further data.
		return KIND;
	}
}
