package oracle.sysman.vc.sqlPerf;

/**
 * Trace output of the SQL performance tools: ON is set by the system
 * property "sqlPerf.trace"; messages go to the error stream with their level.
 */
public final class TraceUtility
{
    /**
     * Read once, when the class loads, so setting the property later has no effect. True only when
     * the property equals "true", ignoring case.
     */
    public static final boolean ON = Boolean.getBoolean("sqlPerf.trace");

    public static void debug(String message)
    {
        print("DEBUG", message);
    }

    public static void info(String message)
    {
        print("INFO", message);
    }

    public static void warning(String message)
    {
        print("WARNING", message);
    }

    private static void print(String level, String message)
    {
        // Each line starts with the thread name, e.g. "[main] INFO: text".
        System.err.println("[" + Thread.currentThread().getName() + "] " + level + ": " + message);
    }

    private TraceUtility()
    {
    }
}
