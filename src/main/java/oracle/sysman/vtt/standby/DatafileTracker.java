package oracle.sysman.vtt.standby;

/**
 * Shared between the thread that copies the standby's datafiles and the thread that watches the
 * copy: per file the bytes to copy (in) and the bytes copied (out), whether the copy started and
 * whether the watching timed out.
 */
public class DatafileTracker
{
	/**
	 * Static, so there is one copy per JVM, and every accessor synchronizes on the class.
	 */
	private static float[] s_bytesIn = new float[0];
	private static float[] s_bytesOut = new float[0];
	private static boolean s_started = false;
	private static boolean s_timedout = false;

	/**
	 * Forgets the counts and the flags.
	 */
	public static synchronized void reset()
	{
		reset(0);
	}

	/**
	 * Starts over for the number of files given.
	 */
	public static synchronized void reset(int numFiles)
	{
		// After reset(0) every get gives 0 and every set is dropped.
		s_bytesIn = new float[numFiles];
		s_bytesOut = new float[numFiles];
		s_started = false;
		s_timedout = false;
	}

	public static synchronized float getBytesIn(int file)
	{
		// A file at or past the count gives 0 rather than throwing, but a negative index still
		// throws.
		return (file < s_bytesIn.length) ? s_bytesIn[file] : 0;
	}

	public static synchronized void setBytesIn(int file, float bytes)
	{
		if (file < s_bytesIn.length)
			s_bytesIn[file] = bytes;
	}

	public static synchronized float getBytesOut(int file)
	{
		return (file < s_bytesOut.length) ? s_bytesOut[file] : 0;
	}

	public static synchronized void setBytesOut(int file, float bytes)
	{
		if (file < s_bytesOut.length)
			s_bytesOut[file] = bytes;
	}

	public static synchronized boolean isStarted()
	{
		return s_started;
	}

	public static synchronized void setStarted(boolean started)
	{
		s_started = started;
	}

	public static synchronized boolean isTimedout()
	{
		return s_timedout;
	}

	public static synchronized void setTimedout(boolean timedout)
	{
		s_timedout = timedout;
	}
}
