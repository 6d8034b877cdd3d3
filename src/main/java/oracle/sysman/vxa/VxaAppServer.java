package oracle.sysman.vxa;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vda.vdae.VdaeEventHandler;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdd.VddReliabilityService;
import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.vdgStore.VdgDbConnection;
import oracle.sysman.vdiBaseComps.VdiOperationRunnerStandIn;
import oracle.sysman.vdiBaseComps.VdiSessionService;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The management server process the services run in: its settings (OMS properties, kept as
 * system properties), the services it holds by name, its name and how many pipeline workers are
 * free. When the server loses its repository connection it exits, with an exit value that tells
 * the script that started it to start it again. The number of free pipeline workers is the
 * configured number (oms.vxa.pipeline_workers, default 4).
 * <p>
 * Run as a program (<code>main</code>), it reads its settings from a properties file and starts
 * its services: the event handler, the agent gateway and the operation retrieval.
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
	 * Starts a management server: the settings of the properties file args[0] (when given) become
	 * system properties (TRACING.ENABLED=true turns the trace on), then the server starts its
	 * services.
	 */
	public static void main(String[] args) throws IOException, RegistryException
	{
		if (args.length > 0)
		{
			Properties settings = new Properties();
			try (FileInputStream in = new FileInputStream(args[0]))
			{
				settings.load(in);
			}
			// File settings override system properties of the same name, including ones given on
			// the command line.
			System.getProperties().putAll(settings);
		}
		// This is read after the file is loaded, so the file can turn tracing on.
		VxxtTRACE.traceEnabled(Boolean.getBoolean("TRACING.ENABLED"));
		new VxaAppServer().start();
	}

	/**
	 * A server named after this machine.
	 */
	public VxaAppServer()
	{
		// The host name names the server in traces and is the name that operation retrieval starts
		// under.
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
			// Blanks around the number are allowed: " 8 " gives 8, while "eight" gives the
			// default.
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/**
	 * Starts the server's services: its registry ("vdr", the file oms.vdr.registry_file names),
	 * the event handler configured there, the agent gateway and the operation retrieval ("vdd") on
	 * the repository that oms.repository.username, .password and .service name, with the operation
	 * runner stand-in under the callback names of oms.vdd.callbacks. A service that
	 * can't start is traced and left out; the others run.
	 */
	public void start() throws RegistryException
	{
		// The registry is registered before the services that are handed this server are started.
		setReference("vdr", VdrRegistryImpl.getDefault());
		try
		{
			VdaeEventHandler.init(this);
		}
		catch (CantStartException e)
		{
			VxxtTRACE.out("VxaAppServer: event handler not started: " + e.getMessage(), 1);
		}
		try
		{
			if (!VdgAgentGatewayImpl.init(this))
				VxxtTRACE.out("VxaAppServer: agent gateway not fully started", 1);
		}
		catch (VniAgentException e)
		{
			VxxtTRACE.out("VxaAppServer: agent gateway not started: " + e.getMessage(), 1);
		}
		// A repository property that is not set is passed on as null.
		VxxTargetCredentials repository = new VxxTargetCredentials(getOMSproperty(VdgDbConnection.REPOSITORY_USER),
			getOMSproperty(VdgDbConnection.REPOSITORY_PASSWORD), getOMSproperty(VdgDbConnection.REPOSITORY_SERVICE), null);
		VdiSessionService sessions = new VdiSessionService(new VdbSessionFactory(), repository);
		VdiOperationRunnerStandIn.register(this, sessions);
		VddReliabilityService retrieval = new VddReliabilityService(this, sessions);
		// getReference("vdd") already returns the retrieval service while retrieval.start runs.
		setReference("vdd", retrieval);
		retrieval.start(m_name);
		VxxtTRACE.out("VxaAppServer " + m_name + ": started", 1);
	}

	/**
	 * Ends the process; with restart, with the exit value that asks for a restart.
	 */
	public static void exitAndRestart(boolean restart)
	{
		VxxtTRACE.out("VxaAppServer: exiting" + (restart ? " for a restart" : ""), 1);
		// System.exit does not return; 0 is a normal end, and RESTART_EXIT_CODE (2) asks the
		// starting script for a restart.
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
		// Neither name nor service may be null, since Hashtable throws NullPointerException on
		// either.
		m_references.put(name, service);
	}

	/**
	 * Returns a service of this server by name, or null.
	 */
	public Object getReference(String name)
	{
		// The null check is needed because Hashtable throws on a null key.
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
		// The setting is read on each call, so a changed system property counts at once; when it
		// is not set or not a number, this gives 4.
		return getOMSproperty(PIPELINE_WORKERS, 4);
	}

	/**
	 * The repository connection is lost: the server exits to be restarted.
	 */
	public void connectionLost()
	{
		VxxtTRACE.out("VxaAppServer " + m_name + ": repository connection lost", 1);
		// This exits with the restart value; nothing after this call runs.
		exitAndRestart(true);
	}
}
