package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;

/**
 * Run the job every interval days from a start time, a number of times
 * ({@link ScheduleDetails#INDEFINATE_EXECUTION} for no end).
 */
public class DailyScheduleDetails extends ScheduleDetails
{
	static final String KIND = "DAILY";

	private Calendar m_start;
	private int m_executions;
	private int m_interval;
	private int m_timeZone;

	/**
	 * Creates the details: start, number of executions, days between runs and time zone offset.
	 */
	public DailyScheduleDetails(Calendar start, int executions, int interval, int timeZone)
	{
		// Nothing is checked here; callers use isValid.
		this(start, executions, interval, timeZone, true);
	}

	/**
	 * True when the details make a schedule: a start, at least a day between runs, and at least
	 * one run (or no end).
	 */
	public boolean isValid()
	{
		// E.g. interval 0 or 0 executions is invalid; 1 execution with interval 1 is valid.
		return m_start != null && m_interval >= 1 && (m_executions >= 1 || m_executions == INDEFINATE_EXECUTION);
	}

	DailyScheduleDetails(Calendar start, int executions, int interval, int timeZone, boolean checked)
	{
		m_start = start;
		m_executions = executions;
		m_interval = interval;
		m_timeZone = timeZone;
	}

	/** Returns the start. */
	public Calendar getStart()
	{
		return m_start;
	}

	/** Returns the number of executions. */
	public int getExecutions()
	{
		return m_executions;
	}

	/** Returns the days between runs. */
	public int getInterval()
	{
		return m_interval;
	}

	public String toToken()
	{
		// Needs a start. E.g. start at 1000 ms, 3 runs, 2 days apart, zone 0 gives
		// "DAILY;1000;3;2;0".
		return KIND + ";" + m_start.getTimeInMillis() + ";" + m_executions + ";" + m_interval + ";" + m_timeZone;
	}
}
