package oracle.sysman.vdg;

import java.util.Vector;

import oracle.sysman.vdg.vdgStore.VdgNodeRowInfo;

/**
 * The gateway's heartbeat: its thread wakes when the ping manager has found up nodes (or every
 * oms.vdg.heartbeat_interval minutes, default 1) and has the state manager sync the agents of up
 * nodes whose state is unknown. The ping manager locks this task while it rebuilds its up nodes.
 */
public class VdgMasTask implements Runnable
{
	private static VdgMasTask instance_ = new VdgMasTask();

	private Thread heartBeatThread_;
	private boolean shutdown_;

	public static VdgMasTask instance()
	{
		return instance_;
	}

	public synchronized boolean isHeartBeatThreadAlive()
	{
		return heartBeatThread_ != null && heartBeatThread_.isAlive();
	}

	/** Starts the heartbeat thread unless it runs. */
	public synchronized boolean start()
	{
		// A live thread is kept, so a second start never runs two heartbeats.
		if (isHeartBeatThreadAlive())
			return true;
		shutdown_ = false;
		heartBeatThread_ = new Thread(this, "VdgHeartBeat");
		// Daemon, so the heartbeat alone never keeps the JVM running.
		heartBeatThread_.setDaemon(true);
		heartBeatThread_.start();
		return true;
	}

	/** Starts the heartbeat thread again. */
	public boolean restart()
	{
		return start();
	}

	public synchronized void shutdown()
	{
		shutdown_ = true;
		notifyAll();
	}

	public synchronized void run()
	{
		// Read once per thread start, in minutes: the default 1 gives a 60000 ms wait.
		long interval = Integer.getInteger("oms.vdg.heartbeat_interval", 1).intValue() * 60000L;
		while (!shutdown_)
		{
			try
			{
				// shutdown's notifyAll ends the wait early; shutdown_ is checked again below.
				wait(interval);
			}
			catch (InterruptedException e)
			{
				VdgDebug.error("VdgMasTask: interrupted while waiting");
			}
			VdgPingManager pingManager = VdgPingManager.instance();
			if (shutdown_ || pingManager == null)
				continue;
			// The loop runs holding this task's lock, which the ping manager takes while it
			// rebuilds this list.
			Vector up = pingManager.upNodeNames_;
			for (int i = 0; i < up.size(); i++)
			{
				VdgNodeRowInfo node = (VdgNodeRowInfo) up.elementAt(i);
				// Only nodes whose state is neither good nor bad are passed on to be synced.
				if (!node.isAgentStateGood() && !node.isAgentStateBad())
					VdgAgentStateManager.instance().markStateToUnknown(node.nodeName);
			}
		}
	}
}
