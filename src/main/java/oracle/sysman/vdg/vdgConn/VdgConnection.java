package oracle.sysman.vdg.vdgConn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.StringTokenizer;

import oracle.sysman.vdg.VdgAgentGatewayImpl;
import oracle.sysman.vdg.VdgException;
import oracle.sysman.vdg.vdgStore.VdgNodeStore;

/**
 * A connection of the gateway to the agent of a node: the node's host, at the agent port
 * (oms.vdg.agent_port, default 1748). Each call is one request line answered by one line, "OK ..."
 * or "ERR message".
 */
public class VdgConnection
{
	/** Error number of an agent that can't be reached or refuses a call. */
	public static final int AGENT_CALL_FAILED = 4009;

	private final String m_agentName;
	private Socket m_socket;
	private BufferedReader m_in;
	private PrintWriter m_out;

	VdgConnection(String agentName)
	{
		m_agentName = agentName;
	}

	public String getAgentName()
	{
		return m_agentName;
	}

	/**
	 * Whether an agent of this RPC version is later than 8.1.5 (a numeric comparison, as
	 * VdgNodeStore.isAgentPost816 does).
	 */
	public static boolean isAgentPost815(String agentVer)
	{
		// At least 8.1.6 means later than 8.1.5; a null version counts as not later.
		return agentVer != null && VdgNodeStore.compareVersions(agentVer, "8.1.6") >= 0;
	}

	/** Opens the connection, waiting at most timeout milliseconds. */
	void open(int timeout) throws VdgException
	{
		try
		{
			m_socket = new Socket();
			// Connect and reads share one timeout; the port setting is read again at each open.
			m_socket.connect(new InetSocketAddress(m_agentName, Integer.getInteger("oms.vdg.agent_port", 1748).intValue()),
				timeout);
			// A read longer than timeout ms throws an IOException, which call turns into
			// AGENT_CALL_FAILED.
			m_socket.setSoTimeout(timeout);
			m_in = new BufferedReader(new InputStreamReader(m_socket.getInputStream(), "UTF-8"));
			// Autoflush, so each println in call goes out at once.
			m_out = new PrintWriter(m_socket.getOutputStream(), true);
		}
		catch (IOException e)
		{
			// Closes a half-made socket, so a failed open leaves nothing open.
			close();
			throw new VdgException(AGENT_CALL_FAILED, "agent " + m_agentName + " not reached: " + e.getMessage());
		}
	}

	void close()
	{
		try
		{
			if (m_socket != null)
				m_socket.close();
		}
		catch (IOException e)
		{
		}
		// With the socket null, later calls fail at once with "no connection".
		m_socket = null;
	}

	/** Sends a request and returns the words of the answer after its OK. */
	synchronized String[] call(String request) throws VdgException
	{
		if (m_socket == null)
			throw new VdgException(AGENT_CALL_FAILED, "no connection to agent " + m_agentName);
		String answer;
		try
		{
			// One line out, one line in; synchronized so two threads' requests never interleave on
			// one connection.
			m_out.println(request);
			answer = m_in.readLine();
		}
		catch (IOException e)
		{
			close();
			throw new VdgException(AGENT_CALL_FAILED, "agent " + m_agentName + ": " + e.getMessage());
		}
		// The answer must start with OK; an "ERR ..." line or end of stream gives
		// AGENT_CALL_FAILED.
		if (answer == null || !answer.startsWith("OK"))
			throw new VdgException(AGENT_CALL_FAILED, "agent " + m_agentName + ": "
				+ (answer == null ? "no answer" : answer));
		// The words after OK: "OK 8.1.6 2.0" gives {"8.1.6", "2.0"}, and a bare OK gives none.
		StringTokenizer st = new StringTokenizer(answer.substring(2));
		String[] words = new String[st.countTokens()];
		for (int i = 0; i < words.length; i++)
			words[i] = st.nextToken();
		return words;
	}

	/** Whether the agent answers. */
	public boolean ping()
	{
		try
		{
			call("PING");
			return true;
		}
		catch (VdgException e)
		{
			// Any failed call counts as no answer; the reason is dropped.
			return false;
		}
	}

	/** The agent's RPC version and agent version. */
	public String[] getVersionInfo() throws VdgException
	{
		return call("VERSION");
	}

	/** The ids of the events registered with the agent, ascending. */
	public int[] getEventRegnIds() throws VdgException
	{
		String[] words = call("EVENTS");
		int[] ids = new int[words.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = Integer.parseInt(words[i]);
		return ids;
	}

	/** Removes event registrations from the agent. */
	public void unregisterEvents(int[] ids) throws VdgException
	{
		StringBuffer request = new StringBuffer("UNREGISTER");
		for (int i = 0; i < ids.length; i++)
			request.append(' ').append(ids[i]);
		call(request.toString());
	}

	/** Registers this gateway (the management server by name) as the agent's user. */
	public void registerUser() throws VdgException
	{
		// getAppServer is null until VdgAgentGatewayImpl.init has run.
		call("REGISTERUSER " + VdgAgentGatewayImpl.getAppServer().getServerName());
	}

	/** Cancels a job on the agent. */
	public void cancelJob(int id) throws VdgException
	{
		call("CANCELJOB " + id);
	}
}
