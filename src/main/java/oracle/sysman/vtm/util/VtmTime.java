package oracle.sysman.vtm.util;

/**
 * Conversions between a number of seconds and its hours, minutes and seconds parts.
 */
public class VtmTime
{
	private VtmTime()
	{
	}

	/** Whole hours in the seconds. */
	public static int secondsToHours(int seconds)
	{
		// E.g. 3725 seconds gives 1 hour, 2 minutes, 5 seconds; negative seconds give negative
		// parts.
		return seconds / 3600;
	}

	/** Minutes left over after the whole hours. */
	public static int remainingMinutes(int seconds)
	{
		return (seconds % 3600) / 60;
	}

	/** Seconds left over after the whole minutes. */
	public static int remainingSeconds(int seconds)
	{
		return seconds % 60;
	}

	public static int hoursToSeconds(int hours)
	{
		// Hours above 596,523 overflow int.
		return hours * 3600;
	}

	public static int minutesToSeconds(int minutes)
	{
		return minutes * 60;
	}
}
