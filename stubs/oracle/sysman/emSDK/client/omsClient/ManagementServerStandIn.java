/*
 * Stand-in for the management server host, which the console's client logs on to and which
 * keeps targets, jobs and events for many machines. That host can't be had here: this plain
 * in-memory server lets the project's client code run. Its accounts come from the system property
 * oem.OMS_USERS ("user/password[,user/password...]", the first one is the super user); targets are
 * added by the runs that need them, or listed in oem.OMS_TARGETS
 * ("name|type|node[|user data[|TNS address]][,...]"); the accounts' preferred credentials are set by the runs
 * that need them, or listed in oem.OMS_PREFERRED_CREDENTIALS
 * ("account|target|type|user|password[|role][,...]"); submitted jobs are recorded and announced as submitted, never
 * run on agents. Its repository, where it keeps report definitions and whose sessions its object
 * server hands out (ManagementObjectServerStandIn), is a database of the database stand-in named by
 * oem.OMS_REPOSITORY ("user/password@service").
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vxx.VxxOEMKey;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * One in-memory management server per host name.
 */
public class ManagementServerStandIn
{
	/** system property with the accounts of the server */
	public static final String USERS_PROPERTY = "oem.OMS_USERS";
	/** system property with targets the server knows from the start */
	public static final String TARGETS_PROPERTY = "oem.OMS_TARGETS";
	/** system property with the server's repository, user/password@service */
	public static final String REPOSITORY_PROPERTY = "oem.OMS_REPOSITORY";
	/** system property with preferred credentials the accounts keep from the start */
	public static final String PREFERRED_CREDENTIALS_PROPERTY = "oem.OMS_PREFERRED_CREDENTIALS";

	private static Hashtable s_servers = new Hashtable();
	private static Hashtable s_sessionSecrets = new Hashtable();
	private static Hashtable s_sessionServers = new Hashtable();
	private static int s_nextSessionId = 1;
	private static SecureRandom s_random = new SecureRandom();

	private String m_host;
	private Hashtable m_passwords = new Hashtable();
	private Hashtable m_users = new Hashtable();
	private Vector m_sentMessages = new Vector();
	private String m_superUser = null;
	private TargetManager m_targetManager;
	private ManagementRegions m_regions;
	private Vector m_jobs = new Vector();
	private Vector m_events = new Vector();
	private Vector m_jobListeners = new Vector();
	private int m_nextJobId = 1;
	private int m_nextEventId = 1;
	private Vector m_fixitJobs = new Vector();
	private Hashtable m_systemProperties = new Hashtable();

	private ManagementServerStandIn(String host)
	{
		m_host = host;
		String users = System.getProperty(USERS_PROPERTY, "");
		for (StringTokenizer st = new StringTokenizer(users, ","); st.hasMoreTokens();)
		{
			String entry = st.nextToken().trim();
			int slash = entry.indexOf('/');
			if (slash <= 0)
				continue;
			String user = entry.substring(0, slash).toUpperCase();
			m_passwords.put(user, entry.substring(slash + 1));
			if (m_superUser == null)
				m_superUser = user;
		}
		m_targetManager = new TargetManager(this);
		for (StringTokenizer st = new StringTokenizer(System.getProperty(TARGETS_PROPERTY, ""), ","); st.hasMoreTokens();)
		{
			String[] f = st.nextToken().trim().split("\\|");
			if (f.length < 3)
				continue;
			Target t = new Target(f[0], f[1]);
			m_targetManager.addTarget(t, f[2], false);
			try
			{
				if (f.length > 3 && f[3].length() > 0)
					m_targetManager.setUserData(t, f[3]);
			}
			catch (InternalException e)
			{
			}
			if (f.length > 4)
				m_targetManager.getTargetInfo(t).setNodeProperty(TargetManager.TNS_ADDRESS, f[4]);
		}
		m_regions = new ManagementRegions(this);
		for (StringTokenizer st = new StringTokenizer(System.getProperty(PREFERRED_CREDENTIALS_PROPERTY, ""), ","); st.hasMoreTokens();)
		{
			String[] f = st.nextToken().trim().split("\\|");
			if (f.length < 5)
				continue;
			try
			{
				getUser(f[0]).setPreferredCredential(new PreferredCredential(new Target(f[1], f[2]), f[3], f[4],
					f.length > 5 ? f[5] : ""));
			}
			catch (OmsClientException e)
			{
			}
		}
	}

	/** Returns the management server's system property of that name, or null. */
	public synchronized String getSystemProperty(String name)
	{
		return (String) m_systemProperties.get(name);
	}

	/** Sets a management server system property. */
	public synchronized void setSystemProperty(String name, String value)
	{
		m_systemProperties.put(name, value);
	}

	/** Returns the management regions. */
	public ManagementRegions getManagementRegions()
	{
		return m_regions;
	}

	/**
	 * Returns the server on the given host.
	 */
	public static synchronized ManagementServerStandIn connect(String host) throws InitException
	{
		if (host == null || host.trim().length() == 0)
			throw new InitException("no management server host given");
		String key = host.trim().toLowerCase();
		ManagementServerStandIn server = (ManagementServerStandIn) s_servers.get(key);
		if (server == null)
		{
			server = new ManagementServerStandIn(key);
			s_servers.put(key, server);
		}
		return server;
	}

	/**
	 * Checks an account; user names are not case sensitive, passwords are.
	 */
	public void checkLogin(String user, String password) throws InvalidLoginCredentialsException
	{
		String pw = user == null ? null : (String) m_passwords.get(user.toUpperCase());
		if (pw == null || !pw.equals(password))
			throw new InvalidLoginCredentialsException("invalid username/password for " + m_host);
	}

	/**
	 * Opens a session of a logged on user with a new secret shared by client and server;
	 * returns its id.
	 */
	public int openSession()
	{
		synchronized (ManagementServerStandIn.class)
		{
			int id = s_nextSessionId++;
			byte[] secret = new byte[16];
			s_random.nextBytes(secret);
			s_sessionSecrets.put(Integer.valueOf(id), secret);
			s_sessionServers.put(Integer.valueOf(id), this);
			return id;
		}
	}

	/**
	 * Returns the server a session was opened on, or null for an unknown session.
	 */
	public static ManagementServerStandIn getServerOfSession(int sessionId)
	{
		return (ManagementServerStandIn) s_sessionServers.get(Integer.valueOf(sessionId));
	}

	/**
	 * Returns the server of the session that a key carries, or null without key, session or server.
	 */
	public static ManagementServerStandIn getServerOfKey(VxxOEMKey key)
	{
		return (key == null || key.perSessionToken == null) ? null : getServerOfSession(key.perSessionToken.sessionId);
	}

	/**
	 * Returns the servers made so far.
	 */
	public static synchronized java.util.Enumeration getServers()
	{
		return ((Hashtable) s_servers.clone()).elements();
	}

	/**
	 * Returns the secret of a session, or null for an unknown session.
	 */
	public static byte[] getSessionSecret(int sessionId)
	{
		return (byte[]) s_sessionSecrets.get(Integer.valueOf(sessionId));
	}

	/**
	 * True when the user is the super user of the server.
	 */
	public boolean isSuperUser(String user)
	{
		return user != null && user.toUpperCase().equals(m_superUser);
	}

	/**
	 * Returns the account of the given (logged on) user.
	 */
	public synchronized User getUser(String name)
	{
		String key = name.toUpperCase();
		User user = (User) m_users.get(key);
		if (user == null)
		{
			user = new User(this, key);
			m_users.put(key, user);
		}
		return user;
	}

	/**
	 * Records a test mail or page the server was asked to send (the mail relay and the paging
	 * servers are not reached); returns whether it was recorded.
	 */
	public synchronized boolean send(String kind, String to, String text)
	{
		if (to == null || to.length() == 0)
			return false;
		m_sentMessages.addElement(kind + " to " + to + ": " + text);
		return true;
	}

	/** Returns the recorded test mails and pages. */
	public synchronized Vector getSentMessages()
	{
		return (Vector) m_sentMessages.clone();
	}

	/** Returns the names of the accounts besides the super user. */
	public synchronized String[] getAdministrators()
	{
		Vector v = new Vector();
		for (java.util.Enumeration e = m_passwords.keys(); e.hasMoreElements();)
		{
			String name = (String) e.nextElement();
			if (!name.equals(m_superUser))
				v.addElement(name);
		}
		String[] names = new String[v.size()];
		v.copyInto(names);
		java.util.Arrays.sort(names);
		return names;
	}

	/** True when there are accounts besides the super user. */
	public boolean hasNonSuperusers()
	{
		return m_passwords.size() > 1;
	}

	/** Returns the host name. */
	public String getHost()
	{
		return m_host;
	}

	/** Returns the target manager. */
	public TargetManager getTargetManager()
	{
		return m_targetManager;
	}

	/** Returns the registered events. */
	public Vector getEventManager()
	{
		return m_events;
	}

	/**
	 * Records a submitted job, gives it its id and tells the job listeners that it was submitted.
	 */
	public synchronized int submitJob(Job job)
	{
		int id = m_nextJobId++;
		m_jobs.addElement(job);
		JobNotification n = new JobNotification(job.getName(), JobNotification.SUBMITTED);
		Vector v = (Vector) m_jobListeners.clone();
		for (int i = 0; i < v.size(); i++)
			((JobNotificationListener) v.elementAt(i)).notify(n);
		return id;
	}

	/** Returns the recorded jobs. */
	public synchronized Vector getJobs()
	{
		return (Vector) m_jobs.clone();
	}

	/** Registers a job listener. */
	public void addJobNotificationListener(JobNotificationListener l)
	{
		if (!m_jobListeners.contains(l))
			m_jobListeners.addElement(l);
	}

	/** Removes a job listener. */
	public void removeJobNotificationListener(JobNotificationListener l)
	{
		m_jobListeners.removeElement(l);
	}

	/**
	 * Registers an event: a new one gets its id; an event of the same owner and name as another
	 * registered one is refused.
	 */
	synchronized void registerEvent(EventStandIn event) throws oracle.sysman.vbo.VboValidateException
	{
		EventStandIn same = findEvent(event.getName(), 0, event.getOwner());
		if (same != null && same != event)
			throw new oracle.sysman.vbo.VboValidateException(0, "An event named " + event.getName() + " already exists.", new String[0]);
		if (event.getId() == 0)
		{
			event.setId(m_nextEventId++);
			m_events.addElement(event);
		}
	}

	/** Returns the registered event of the id given, or (id 0) of the name and owner given; or null. */
	synchronized EventStandIn findEvent(String name, int id, String owner)
	{
		for (int i = 0; i < m_events.size(); i++)
		{
			EventStandIn e = (EventStandIn) m_events.elementAt(i);
			if (id != 0 ? e.getId() == id : e.getName().equalsIgnoreCase(name) && e.getOwner().equalsIgnoreCase(owner))
				return e;
		}
		return null;
	}

	/** Adds a job of the library that events of a target type may start as their fixit job. */
	public synchronized void addFixitJob(String targetType, String name, String owner)
	{
		m_fixitJobs.addElement(new Object[] { targetType, new oracle.sysman.vde.VdeFixitJob(m_nextJobId++, name, owner) });
	}

	/** Returns the fixit jobs of a target type. */
	synchronized Vector getFixitJobs(String targetType)
	{
		Vector v = new Vector();
		for (int i = 0; i < m_fixitJobs.size(); i++)
		{
			Object[] entry = (Object[]) m_fixitJobs.elementAt(i);
			if (entry[0].equals(targetType))
				v.addElement(entry[1]);
		}
		return v;
	}

	/**
	 * Returns the logon of the server's repository (oem.OMS_REPOSITORY), or null when it has none.
	 */
	public oracle.sysman.vxx.VxxTargetCredentials getRepositoryCredentials()
	{
		String repository = System.getProperty(REPOSITORY_PROPERTY);
		int slash = repository == null ? -1 : repository.indexOf('/');
		int at = repository == null ? -1 : repository.lastIndexOf('@');
		if (slash <= 0 || at < slash)
			return null;
		return new oracle.sysman.vxx.VxxTargetCredentials(repository.substring(0, slash), repository.substring(slash + 1, at),
			repository.substring(at + 1), "", java.util.Locale.getDefault().toString());
	}
}
