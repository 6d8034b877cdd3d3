package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.util.Locale;
import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSessionToken;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A client session of an application. It is either logged on to a management server (user,
 * password and server host), which gives the target, job, event and user managers, or logged on
 * "alternately", straight to a database without management server, where those managers are not
 * available.
 */
public class Client
{
	private static Applet s_applet = null;
	/**
	 * The logged on clients of the whole program: loggedOn adds, logout removes, and
	 * corbaExceptionEncountered notifies all of them.
	 */
	private static Vector s_clients = new Vector();

	private String m_username = null;
	private String m_password = null;
	private String m_host = null;
	private boolean m_alternateLogin = false;
	private boolean m_loggedOn = false;
	private ManagementServerStandIn m_server = null;
	private VxxOEMKey m_sessionKey = null;
	private Vector m_connectionListeners = new Vector();

	/**
	 * Creates a client that is not logged on yet.
	 */
	public Client()
	{
	}

	/**
	 * Remembers the applet the clients of this program run in.
	 */
	public static void setApplet(Applet applet)
	{
		s_applet = applet;
	}

	/**
	 * Returns the applet the clients run in, or null for an application.
	 */
	public static Applet getApplet()
	{
		return s_applet;
	}

	/**
	 * Reports a broker failure that a call to the management server or an object server met:
	 * every logged on client tells its connection listeners that the connection was lost.
	 */
	public static void corbaExceptionEncountered(SystemException e)
	{
		VxxtTRACE.out(e);
		// Iterates a copy, so a listener that logs its client out during the call skips no other
		// client.
		Vector clients = (Vector) s_clients.clone();
		for (int i = 0; i < clients.size(); i++)
			((Client) clients.elementAt(i)).fireConnectionChanged(ClientConnectionEvent.CONNECTION_LOST, e);
	}

	/**
	 * Logs on to the management server on the given host. Its object server (the program's
	 * backend server) works on that server's repository, if it has one.
	 */
	public void login(String username, String password, String host)
		throws InvalidLoginCredentialsException, InitException
	{
		// Connect and check first: a failed logon throws before any field changes, so an earlier
		// session's state stays as it was.
		ManagementServerStandIn server = ManagementServerStandIn.connect(host);
		server.checkLogin(username, password);
		// The key holds the user upper-cased and a token of the new session's id and the current
		// time.
		m_sessionKey = new VxxOEMKey(username.toUpperCase(), new VxxSessionToken(server.openSession(), System.currentTimeMillis()),
			Locale.getDefault().toString());
		m_server = server;
		m_username = username;
		m_password = password;
		m_host = host;
		m_alternateLogin = false;
		loggedOn();
		// Runs after loggedOn; the backend object server must be a VboDBServerFat, or the cast
		// throws a ClassCastException.
		if (server.getRepositoryCredentials() != null)
			((oracle.sysman.vbo.VboDBServerFat) EMClient.getBackendVboDBServer()).setRepositoryCredentials(server.getRepositoryCredentials());
	}

	/**
	 * Logs on without management server, for work straight on databases. The base client only
	 * records the user; subclasses check the login information.
	 */
	protected boolean doAlternateLogin(String username, String password, LoginInfo loginInfo)
		throws InvalidLoginCredentialsException, InitException
	{
		// Clearing server and key makes getServer throw and getSessionKey return null for this
		// session.
		m_server = null;
		m_sessionKey = null;
		m_username = username;
		m_password = password;
		m_host = null;
		m_alternateLogin = true;
		loggedOn();
		return true;
	}

	private void loggedOn()
	{
		m_loggedOn = true;
		// A second logon of the same client does not add it twice.
		if (!s_clients.contains(this))
			s_clients.addElement(this);
	}

	/**
	 * Ends the session.
	 */
	public void logout()
	{
		// A repeated logout does nothing.
		if (!m_loggedOn)
			return;
		m_loggedOn = false;
		s_clients.removeElement(this);
		m_server = null;
	}

	/**
	 * True when the client is logged on.
	 */
	public boolean isLoggedOn()
	{
		return m_loggedOn;
	}

	/**
	 * True when the client logged on without management server.
	 */
	public boolean wasAlternateLogin()
	{
		return m_alternateLogin;
	}

	/**
	 * Returns the user of the session.
	 */
	public String getSessionUsername()
	{
		return m_username;
	}

	/**
	 * Returns the key of the management server session, or null without management server.
	 */
	public VxxOEMKey getSessionKey()
	{
		return m_sessionKey;
	}

	/**
	 * Returns the password of the session.
	 */
	protected String getSessionPassword()
	{
		return m_password;
	}

	/**
	 * Returns the host of the management server, or null.
	 */
	public String getManagementServerHost()
	{
		return m_host;
	}

	/**
	 * Returns the management server the client is logged on to.
	 */
	protected ManagementServerStandIn getServer() throws InitException
	{
		// Checked first, so a client that logged on alternately gets the second message.
		if (!m_loggedOn)
			throw new InitException("not logged on");
		if (m_server == null)
			throw new InitException("not connected to a management server");
		return m_server;
	}

	/**
	 * Returns the target manager of the management server.
	 */
	public TargetManager getTargetManager() throws InitException
	{
		return getServer().getTargetManager();
	}

	/**
	 * Returns the job manager of the management server, for the session user.
	 */
	public JobManager getJobManager() throws InitException
	{
		// A new manager on each call, bound to the user name at that time.
		return new JobManager(getServer(), m_username);
	}

	/**
	 * Returns the user manager of the management server, for the session user.
	 */
	public UserManager getUserManager() throws InitException
	{
		return new UserManager(getServer(), m_username);
	}

	/**
	 * Returns the event manager of the management server.
	 */
	public Object getEventManager() throws InitException
	{
		return getServer().getEventManager();
	}

	/**
	 * Registers a listener for the state changes of the session user's jobs; without management
	 * server there are no jobs, and nothing is registered.
	 */
	public void addNotificationListener(JobNotificationListener l)
	{
		// A listener added while logged on alternately is dropped and not kept for a later server
		// logon.
		if (m_server != null)
			m_server.addJobNotificationListener(l);
	}

	/**
	 * Removes a listener of job state changes.
	 */
	public void removeNotificationListener(JobNotificationListener l)
	{
		if (m_server != null)
			m_server.removeJobNotificationListener(l);
	}

	/**
	 * Registers a listener for changes of the connection.
	 */
	public void addClientConnectionListener(ClientConnectionListener l)
	{
		// A listener added twice is kept once and told once.
		if (!m_connectionListeners.contains(l))
			m_connectionListeners.addElement(l);
	}

	/**
	 * Removes a listener of connection changes.
	 */
	public void removeClientConnectionListener(ClientConnectionListener l)
	{
		m_connectionListeners.removeElement(l);
	}

	private void fireConnectionChanged(int id, SystemException e)
	{
		ClientConnectionEvent ev = new ClientConnectionEvent(this, id, e);
		// A copy, so a listener may remove itself while being told.
		Vector v = (Vector) m_connectionListeners.clone();
		for (int i = 0; i < v.size(); i++)
			((ClientConnectionListener) v.elementAt(i)).omsClientConnectionChanged(ev);
	}
}
