package oracle.sysman.vxa;

import java.util.Hashtable;

import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The management server process the services run in: its settings (OMS properties, kept as
 * system properties), the services it holds by name, its name and how many pipeline workers are
 * free. When the server loses its repository connection it exits, with an exit value that tells
 * the script that started it to start it again. The number of free pipeline workers is the
 * configured number (oms.vxa.pipeline_workers, default 4).
 */
public class VxaAppServer
{
	/** Exit value that asks for a restart. */
	public static final int RESTART_EXIT_CODE = 2;

	/** Property giving the number of pipeline workers. */
	public static final String PIPELINE_WORKERS = "oms.vxa.pipeline_workers";

	private Hashtable m_references = new Hashtable();
	private String m_name;

	/**
	 * A server named after this machine.
	 */
	public VxaAppServer()
	{
		m_name = VxxHost.GetCanonicalHostName();
	}

	/**
	 * Returns a setting of the server, or null.
	 */
	public static String getOMSproperty(String name)
	{
		return System.getProperty(name);
	}

	/**
	 * Returns a number setting of the server, or the default when it is not set or not a number.
	 */
	public static int getOMSproperty(String name, int defaultValue)
	{
		String s = System.getProperty(name);
		if (s == null)
			return defaultValue;
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/**
	 * Ends the process; with restart, with the exit value that asks for a restart.
	 */
	public static void exitAndRestart(boolean restart)
	{
		VxxtTRACE.out("VxaAppServer: exiting" + (restart ? " for a restart" : ""), 1);
		System.exit(restart ? RESTART_EXIT_CODE : 0);
	}

	/**
	 * Ends the server process (no restart).
	 */
	public void exit()
	{
		exitAndRestart(false);
	}

	/**
	 * Returns the server's name.
	 */
	public String getServerName()
	{
		return m_name;
	}

	/**
	 * Registers a service of this server by name.
	 */
	public void setReference(String name, Object service)
	{
		m_references.put(name, service);
	}

	/**
	 * Returns a service of this server by name, or null.
	 */
	public Object getReference(String name)
	{
		return (name == null) ? null : m_references.get(name);
	}

	/**
	 * Tells whether a service is held by this server.
	 */
	public boolean isLocal(String name)
	{
		return name != null && m_references.containsKey(name);
	}

	/**
	 * Returns how many pipeline workers are free: the configured number.
	 */
	public int getAvailablePipeLineWorkerCount()
	{
		return getOMSproperty(PIPELINE_WORKERS, 4);
	}

	/**
	 * The repository connection is lost: the server exits to be restarted.
	 */
	public void connectionLost()
	{
		VxxtTRACE.out("VxaAppServer " + m_name + ": repository connection lost", 1);
		exitAndRestart(true);
	}
}
