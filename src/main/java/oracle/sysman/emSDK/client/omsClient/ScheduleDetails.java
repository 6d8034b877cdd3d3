package oracle.sysman.emSDK.client.omsClient;

import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * When and how often a job runs. The token form is "kind;start;executions;interval;extra".
 */
public abstract class ScheduleDetails
{
	/** number of executions of a schedule without end */
	public static final int INDEFINATE_EXECUTION = -1;

	/**
	 * Returns the token form of the details.
	 */
	public abstract String toToken();

	/**
	 * Reads details from their token form.
	 */
	public static ScheduleDetails fromToken(String token)
	{
		// StringTokenizer skips empty fields, so a missing field throws NoSuchElementException and
		// a non-numeric one NumberFormatException.
		StringTokenizer st = new StringTokenizer(token, ";");
		String kind = st.nextToken();
		if (kind.equals(ImmediateScheduleDetails.KIND))
			return new ImmediateScheduleDetails();
		Calendar cal = Calendar.getInstance();
		// The start is in epoch milliseconds.
		cal.setTimeInMillis(Long.parseLong(st.nextToken()));
		int executions = Integer.parseInt(st.nextToken());
		int interval = Integer.parseInt(st.nextToken());
		int extra = Integer.parseInt(st.nextToken());
		// Every kind other than immediate is read back as daily.
		return new DailyScheduleDetails(cal, executions, interval, extra, true);
	}
}
