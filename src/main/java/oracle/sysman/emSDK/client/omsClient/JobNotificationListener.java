package oracle.sysman.emSDK.client.omsClient;

/**
 * Told of the state changes of the session user's jobs; subclasses override the notify method
 * they need.
 */
public abstract class JobNotificationListener
{
	/**
	 * Called with a change of one job.
	 */
	protected void notify(JobNotification n)
	{
	}

	/**
	 * Called with changes of several jobs; hands each to notify(JobNotification).
	 */
	protected void notify(JobNotification[] n)
	{
		// Overriding only notify(JobNotification) is enough to get batches one notice at a time,
		// in order. n must not be null.
		for (int i = 0; i < n.length; i++)
			notify(n[i]);
	}
}
