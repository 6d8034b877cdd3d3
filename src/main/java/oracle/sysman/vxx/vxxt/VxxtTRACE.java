package oracle.sysman.vxx.vxxt;

import java.io.PrintStream;

/**
 * Process wide trace output. Tracing is off until <code>traceEnabled(true)</code> is called
 * (the applications do so from the TRACING.ENABLED system property); a message is written when
 * tracing is on and its level is no higher than the current trace level (TRACING.LEVEL,
 * default 5). Messages without a level are written at level 1. Debug tracing, once enabled,
 * writes every level.
 */
public class VxxtTRACE
{
	/** Level given to messages traced without a level. */
	public static final int DEFAULT_LEVEL = 1;

	private static boolean m_enabled = false;
	private static boolean m_debug = false;
	/**
	 * Read once, when the class loads. A missing or non-numeric property gives 5.
	 */
	private static int m_level = Integer.getInteger("TRACING.LEVEL", 5);
	private static PrintStream m_out = System.err;

	private VxxtTRACE()
	{
	}

	/**
	 * Turns tracing on or off.
	 */
	public static synchronized void traceEnabled(boolean enabled)
	{
		m_enabled = enabled;
	}

	/**
	 * Turns on debug tracing: every level is written while tracing is enabled.
	 */
	public static synchronized void enableDebugTracing()
	{
		m_debug = true;
	}

	/**
	 * Sets the highest level that is written.
	 */
	public static synchronized void setTraceLevel(int level)
	{
		m_level = level;
	}

	/**
	 * Returns the highest level that is written.
	 */
	public static synchronized int getTraceLevel()
	{
		return m_level;
	}

	/**
	 * Sends the trace to another stream (standard error by default).
	 */
	public static synchronized void setOutputStream(PrintStream out)
	{
		m_out = out;
	}

	/**
	 * Tells whether a message of the given level would be written.
	 */
	public static synchronized boolean isLevelEnabled(int level)
	{
		// While tracing is disabled nothing is written, even with debug tracing on.
		return m_enabled && (m_debug || level <= m_level);
	}

	/**
	 * Writes a message (or an object's text form) at the default level.
	 */
	public static void out(Object msg)
	{
		out(msg, DEFAULT_LEVEL);
	}

	/**
	 * Writes a message (or an object's text form) when its level is enabled.
	 */
	public static synchronized void out(Object msg, int level)
	{
		// The whole method holds the class lock, so lines from different threads do not
		// interleave.
		if (isLevelEnabled(level))
		{
			// Each line starts with the thread name, e.g. "[main] text". A null message prints as
			// "null".
			m_out.println("[" + Thread.currentThread().getName() + "] " + String.valueOf(msg));
			m_out.flush();
		}
	}

	/**
	 * Writes the stack of the calling thread when tracing is enabled.
	 */
	public static void stackTrace()
	{
		// The new Throwable's stack begins in this method, so its top frame is stackTrace()
		// itself, followed by the caller.
		stackTrace(new Throwable("stack trace"));
	}

	/**
	 * Writes the stack trace of a throwable when tracing is enabled.
	 */
	public static synchronized void stackTrace(Throwable t)
	{
		// Stack traces count as level-1 messages. Without debug tracing, a trace level below 1
		// suppresses them.
		if (isLevelEnabled(DEFAULT_LEVEL) && t != null)
		{
			t.printStackTrace(m_out);
			m_out.flush();
		}
	}
}
