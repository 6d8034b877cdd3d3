package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.TreeSet;

/**
 * Stand-in for the intelligent agent of a node (a host that isn't here), as the agent gateway
 * (oracle.sysman.vdg.vdgConn.VdgConnection) calls it: it listens on a port of this machine's
 * loopback address and answers one request line per line:
 *   PING                 -> OK
 *   VERSION              -> OK <rpc version> <agent version>
 *   EVENTS               -> OK <registered event ids, ascending>
 *   UNREGISTER <id>...   -> OK (the ids are no longer registered)
 *   REGISTERUSER <name>  -> OK (the gateway is the agent's user)
 *   CANCELJOB <id>       -> OK
 * anything else gets "ERR <message>". Run as a program: AgentStandIn <port> [<rpc version>
 * [<event id>...]]; or made in-process with start().
 */
public class AgentStandIn implements Runnable
{
	private final ServerSocket m_server;
	private final String m_version;
	private final TreeSet m_events = new TreeSet();
	private String m_user;

	/** An agent of the given RPC version with the given event ids registered, on a free port when port is 0. */
	public AgentStandIn(int port, String version, int[] events) throws IOException
	{
		m_server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		m_version = version;
		for (int i = 0; i < events.length; i++)
			m_events.add(Integer.valueOf(events[i]));
	}

	public static void main(String[] args) throws IOException
	{
		int[] events = new int[Math.max(0, args.length - 2)];
		for (int i = 0; i < events.length; i++)
			events[i] = Integer.parseInt(args[i + 2]);
		new AgentStandIn(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "8.1.7", events).run();
	}

	/** Answers in a thread of its own. */
	public AgentStandIn start()
	{
		Thread t = new Thread(this, "AgentStandIn:" + getPort());
		t.setDaemon(true);
		t.start();
		return this;
	}

	public int getPort()
	{
		return m_server.getLocalPort();
	}

	/** The registered event ids, ascending. */
	public synchronized int[] getEvents()
	{
		int[] ids = new int[m_events.size()];
		int i = 0;
		for (Object id : m_events)
			ids[i++] = ((Integer) id).intValue();
		return ids;
	}

	/** The user that registered last, or null. */
	public synchronized String getUser()
	{
		return m_user;
	}

	/** Stops answering: the agent is down. */
	public void stop() throws IOException
	{
		m_server.close();
	}

	public void run()
	{
		while (!m_server.isClosed())
		{
			try (Socket s = m_server.accept();
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true))
			{
				String line;
				while ((line = in.readLine()) != null)
					out.println(answer(line));
			}
			catch (IOException e)
			{
				// The gateway went away, or the agent was stopped.
			}
		}
	}

	private synchronized String answer(String line)
	{
		StringTokenizer st = new StringTokenizer(line);
		String command = st.hasMoreTokens() ? st.nextToken().toUpperCase() : "";
		if (command.equals("PING") || command.equals("CANCELJOB"))
			return "OK";
		if (command.equals("VERSION"))
			return "OK " + m_version + " " + m_version;
		if (command.equals("EVENTS"))
		{
			StringBuffer sb = new StringBuffer("OK");
			int[] ids = getEvents();
			for (int i = 0; i < ids.length; i++)
				sb.append(' ').append(ids[i]);
			return sb.toString();
		}
		if (command.equals("UNREGISTER"))
		{
			while (st.hasMoreTokens())
				m_events.remove(Integer.valueOf(st.nextToken()));
			return "OK";
		}
		if (command.equals("REGISTERUSER"))
		{
			m_user = st.hasMoreTokens() ? st.nextToken() : "";
			return "OK";
		}
		return "ERR unknown request " + command;
	}
}
