package oracle.sysman.vdg.vdgConn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

import oracle.sysman.vdg.VdgDebug;

/**
 * The gateway's listener for calls of agents, on port oms.vdg.listen_port (default 0: a free
 * port). It answers an agent's PING with OK. The service monitor restarts it when its thread
 * has died.
 */
public class VdgListenThread implements Runnable
{
	private static VdgListenThread instance_ = new VdgListenThread();

	private Thread m_thread;
	private ServerSocket m_server;

	public static VdgListenThread instance()
	{
		return instance_;
	}

	public synchronized boolean isAlive()
	{
		return m_thread != null && m_thread.isAlive();
	}

	/** Starts listening; false when the port can't be had. */
	public synchronized boolean start()
	{
		try
		{
			// Port 0 lets the system pick a free port; getPort reports which one.
			m_server = new ServerSocket(Integer.getInteger("oms.vdg.listen_port", 0).intValue());
		}
		catch (IOException e)
		{
			VdgDebug.error("VdgListenThread.start: " + e);
			return false;
		}
		m_thread = new Thread(this, "VdgListenThread");
		// Daemon, so the listener alone never keeps the JVM running.
		m_thread.setDaemon(true);
		m_thread.start();
		return true;
	}

	/** Stops listening and starts again. */
	public synchronized boolean restart()
	{
		// stop first, so a fixed port is free again before start binds it.
		stop();
		return start();
	}

	/** Stops listening; the thread ends. */
	public synchronized void stop()
	{
		try
		{
			if (m_server != null)
				m_server.close();
		}
		catch (IOException e)
		{
		}
	}

	/** The port listened on, or -1. */
	public synchronized int getPort()
	{
		return m_server == null ? -1 : m_server.getLocalPort();
	}

	public void run()
	{
		// Kept locally, so a restart that replaces m_server ends this thread's loop, not the new
		// thread's.
		ServerSocket server = m_server;
		while (!server.isClosed())
		{
			// One agent at a time: the next accept waits until this agent closes its side.
			try (Socket s = server.accept();
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true))
			{
				String line;
				while ((line = in.readLine()) != null)
					out.println(line.trim().equalsIgnoreCase("PING") ? "OK" : "ERR unknown request");
			}
			catch (IOException e)
			{
				// After stop, accept throws here, and the isClosed check then ends the loop.
				VdgDebug.traceCode("VdgListenThread: " + e.getMessage());
			}
		}
	}
}
