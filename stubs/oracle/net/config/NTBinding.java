/*
 * Stand-in for the network configuration library's binding to a Windows directory server
 * (oracle.net.config), which no package registry serves. The directory server is a host that
 * cannot be had here: a binding only names the server and port; the entries it reaches are
 * kept by NTSecurityDescriptor in this process.
 */
package oracle.net.config;

public class NTBinding
{
	private int m_flag;
	private String m_user;
	private String m_server;
	private int m_port;

	/**
	 * @param flag how to bind (1 or 8)
	 * @param user the user to bind as, or null for the current one
	 * @param server the directory server
	 * @param port its port
	 * @exception NTBindingException when no server is named
	 */
	public NTBinding(int flag, String user, String server, int port) throws NTBindingException
	{
		if (server == null || server.length() == 0)
			throw new NTBindingException("No directory server named");
		m_flag = flag;
		m_user = user;
		m_server = server;
		m_port = port;
	}

	public int getFlag()
	{
		return m_flag;
	}

	public String getUser()
	{
		return m_user;
	}

	/** "server:port", the key of the directory this binding reaches. */
	public String getKey()
	{
		return m_server.toLowerCase() + ":" + m_port;
	}
}
