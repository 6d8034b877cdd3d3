package oracle.sysman.emSDK.client.omsClient;

/**
 * What the session user may use on the management server.
 */
public class UserAccessDetails
{
	/** true when the user may use the job system */
	public boolean hasAccessToJobs;
	/** true when the user may use the event system */
	public boolean hasAccessToEvents;

	/** Creates the details. */
	public UserAccessDetails(boolean jobs, boolean events)
	{
		// Both flags are fixed when the details are made, but the fields are public, so callers
		// can still change them.
		hasAccessToJobs = jobs;
		hasAccessToEvents = events;
	}
}
