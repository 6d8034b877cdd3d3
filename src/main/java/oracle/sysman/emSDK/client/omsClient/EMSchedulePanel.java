package oracle.sysman.emSDK.client.omsClient;

/**
 * The schedule panel of the job system's objects: it gives the schedule as an
 * {@link EMSchedule}.
 */
public class EMSchedulePanel extends SchedulePanel
{
	/**
	 * Creates the panel; with allowImmediate the "now" choice is offered.
	 */
	public EMSchedulePanel(boolean allowImmediate)
	{
		super(allowImmediate);
	}

	/**
	 * Shows the schedule of the given token.
	 */
	public void setEMSchedule(EMSchedule schedule)
	{
		// The schedule must not be null. Its details are wrapped in the panel's own Schedule.
		setScheduleObj(new Schedule(schedule.getDetails()));
	}

	/**
	 * Returns the schedule entered.
	 */
	public EMSchedule getEMSchedule() throws BadParameterException, InternalException
	{
		// This goes through EMSchedule's checks, so missing or invalid daily details come back as
		// BadParameterException.
		return new EMSchedule(getScheduleDetails());
	}
}
