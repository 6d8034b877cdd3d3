package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgConn.VdgListenThread;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxa.VxaAppServer;

/**
 * The agent gateway of a management server: started with the server's handle, it starts its
 * thread pool, the listener for agents, the heartbeat, the agent state manager, the ping manager
 * (which pings the nodes mapped to this server) and the service monitor.
 */
public class VdgAgentGatewayImpl
{
	private static VxaAppServer appServer_ = null;

	public static VxaAppServer getAppServer()
	{
		return appServer_;
	}

	/** Starts the gateway's services for the server; false when one of them can't start. */
	public static synchronized boolean init(VxaAppServer server) throws VniAgentException
	{
		// Set before any service starts, since registerUser reads the server name through
		// getAppServer.
		appServer_ = server;
		VdgThreadPool.init();
		VdgAgentStateManager.init();
		VdgPingManager.init();
		VdgServiceMonitor.init();
		// The && chain stops at the first start that fails: later services stay unstarted, earlier
		// ones keep running.
		return VdgListenThread.instance().start() && VdgMasTask.instance().start()
			&& VdgAgentStateManager.instance().start() && VdgPingManager.instance().start(false)
			&& VdgServiceMonitor.instance().start();
	}

	public static void throwVniAgentException(int type, String message) throws VniAgentException
	{
		throw new VniAgentException(type, message);
	}

	/** Throws the agent error numbered code (e.g. "4040", agent state bad) about the given name. */
	public static void throwVniAgentException(String code, String name) throws VniAgentException
	{
		// code must be decimal digits, or parseInt throws NumberFormatException; "4040" gives
		// error 4040 with "VDG-4040: name".
		throw new VniAgentException(Integer.parseInt(code), "VDG-" + code + ": " + name);
	}
}
