package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The SQL engine: opens database sessions from target credentials, numbers them, and keeps
 * released auto-commit sessions in a pool (up to the pool depth per credentials) to hand out
 * again. With session sharing on, one auto-commit session is shared by all who ask with the same
 * credentials; private sessions are never shared. A factory that uses the broker creates the
 * process's broker, through which the sessions' tie objects and cached result sets are reached.
 */
public class VdbSessionFactory
{
	private static VxxoEMORB s_orb = null;
	private static int s_nNextSessionId = 0;
	/** Open sessions by number, of every factory. */
	private static Hashtable s_sessions = new Hashtable();

	private boolean m_bUsingOrb;
	private int m_nPoolDepth = 0;
	private boolean m_bSessionSharing = false;
	private boolean m_bOSAuthentication = false;
	/** Released sessions by credentials key. */
	private Hashtable m_pool = new Hashtable();
	/** Shared sessions by credentials key. */
	private Hashtable m_shared = new Hashtable();

	/**
	 * Makes a factory that doesn't use the broker.
	 */
	public VdbSessionFactory()
	{
		this(false, false);
	}

	/**
	 * @param p_bUsingCORBA true when the sessions are reached through the broker
	 * @param p_bCORBAexpose true to create the broker (when it doesn't exist yet)
	 */
	public VdbSessionFactory(boolean p_bUsingCORBA, boolean p_bCORBAexpose)
	{
		m_bUsingOrb = p_bUsingCORBA;
		if (p_bUsingCORBA && p_bCORBAexpose)
		{
			synchronized (VdbSessionFactory.class)
			{
				// The broker is created at most once per process, under the class lock, so
				// factories built at the same time don't both create one; later factories reuse
				// it.
				if (s_orb == null)
					s_orb = new VxxoEMORB(false, "OEM");
			}
		}
	}

	/**
	 * Returns the broker that the sessions' objects are registered with, or null when no factory
	 * uses one.
	 */
	public static VxxoEMORB ORB()
	{
		return s_orb;
	}

	boolean isUsingOrb()
	{
		// A factory built to use the broker still answers false until some factory has created the
		// broker.
		return m_bUsingOrb && s_orb != null;
	}

	// Settings
	//

	/**
	 * Sets how many released sessions per credentials are kept for reuse; 0 keeps none.
	 */
	public void setSessionPoolDepth(int p_depth)
	{
		m_nPoolDepth = p_depth;
	}

	/**
	 * Turns on or off sharing one auto-commit session among all who ask with the same
	 * credentials.
	 */
	public void setSessionSharing(boolean p_bSharing)
	{
		m_bSessionSharing = p_bSharing;
	}

	/**
	 * Allows logons without a user name and password, which the database then takes from the
	 * operating system.
	 */
	public void allowOSAuthentication(boolean p_bAllow)
	{
		m_bOSAuthentication = p_bAllow;
	}

	// Sessions
	//

	/**
	 * Returns a connected auto-commit session: the shared one when sharing is on, else one from
	 * the pool or a new one.
	 */
	public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials p_creds)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_bSessionSharing)
		{
			synchronized (m_shared)
			{
				String key = key(p_creds);
				VdbAutoCommitSession session = (VdbAutoCommitSession) m_shared.get(key);
				// A shared session that has lost its connection is replaced by a fresh one; the
				// old one is not closed here.
				if (session == null || !session.isConnected())
				{
					// This runs under the m_shared lock, so concurrent callers with the same
					// credentials wait here rather than each opening a session. The new session
					// may come from the pool.
					session = getPrivateAutoCommitSession(p_creds);
					m_shared.put(key, session);
				}
				return session;
			}
		}
		return getPrivateAutoCommitSession(p_creds);
	}

	/**
	 * Returns an auto-commit session that is connected, or that connects only on setConnection
	 * when p_bConnect is false.
	 */
	public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials p_creds, boolean p_bConnect)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (p_bConnect)
			return getAutoCommitSession(p_creds);
		// A session that is not yet connected never comes from the pool and is never shared.
		return getPrivateAutoCommitSession(p_creds, false);
	}

	/**
	 * Returns a connected auto-commit session for the caller alone: one from the pool or a new
	 * one.
	 */
	public VdbAutoCommitSession getPrivateAutoCommitSession(VxxTargetCredentials p_creds)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbAutoCommitSession session = fromPool(p_creds);
		if (session != null)
			return session;
		return getPrivateAutoCommitSession(p_creds, true);
	}

	/**
	 * Returns a new auto-commit session for the caller alone, connected or, when p_bConnect is
	 * false, connecting only on setConnection.
	 */
	public VdbAutoCommitSession getPrivateAutoCommitSession(VxxTargetCredentials p_creds, boolean p_bConnect)
		throws VdbSQLException, VdbLostConnectionException
	{
		checkCredentials(p_creds);
		return new VdbAutoCommitSession(p_creds, this, p_bConnect);
	}

	/**
	 * Returns a new connected session for explicit transactions.
	 */
	public VdbTransactionSession getTransactionSession(VxxTargetCredentials p_creds)
		throws VdbSQLException, VdbLostConnectionException
	{
		checkCredentials(p_creds);
		return new VdbTransactionSession(p_creds, this);
	}

	/**
	 * Opens a session and checks that the user may administer the database; returns its broker
	 * (tie) object.
	 * @param p_oemKey the caller's key (not needed to open the session)
	 * @param p_creds the credentials
	 * @param p_bAsSysdba true when the user must be able to log on as SYSDBA
	 * @exception VdbNotEnoughPrivilegeException when the user lacks that privilege
	 */
	public VdbCORBASession getValidSession(VxxOEMKey p_oemKey, VxxTargetCredentials p_creds, boolean p_bAsSysdba)
		throws VdbSQLException, VdbLostConnectionException, VdbNotEnoughPrivilegeException
	{
		VdbAutoCommitSession session = getPrivateAutoCommitSession(p_creds);
		// The check passes when the session is logged on as SYSDBA or when the user holds that
		// privilege.
		if (p_bAsSysdba && session.getLoginMode() != VdbCORBASession.DBPRIV_SYSDBA
			&& session.userHasSYSDBAPrivilege() != VdbCORBASession.DBPRIV_SYSDBA)
		{
			// The session is closed, not pooled, before the exception is thrown.
			Vdb.forceSessionClose(session);
			throw new VdbNotEnoughPrivilegeException("User " + p_creds.username + " does not have the SYSDBA privilege",
				0, Vdb.DatabaseConnectionError);
		}
		return session.getTieObject();
	}

	private void checkCredentials(VxxTargetCredentials p_creds)
		throws VdbSQLException
	{
		// A null or empty user name means no logon, which is allowed only with OS authentication.
		// The password is not checked here.
		boolean noLogon = p_creds.username == null || p_creds.username.length() == 0;
		if (noLogon && !m_bOSAuthentication)
			throw new VdbSQLException("ORA-01017: invalid username/password; logon denied",
				Vdb.InvalidCredentials, Vdb.DatabaseConnectionError, "");
	}

	/**
	 * Returns an open session by its number, or null.
	 */
	public VdbSession getSessionFromId(int p_id)
	{
		return (VdbSession) s_sessions.get(Integer.valueOf(p_id));
	}

	/**
	 * Gives back a session that its user is done with: it is kept for reuse while the pool for
	 * its credentials has room, and closed otherwise.
	 */
	public void releaseToPool(VdbSession p_session)
	{
		// Transaction sessions and disconnected sessions always go to the close below.
		if (p_session instanceof VdbAutoCommitSession && p_session.isConnected())
		{
			synchronized (m_pool)
			{
				String key = key(p_session.getCredentials());
				Vector pooled = (Vector) m_pool.get(key);
				if (pooled == null)
				{
					pooled = new Vector();
					m_pool.put(key, pooled);
				}
				// The depth is read at release time, so lowering it does not trim sessions already
				// pooled. With depth 0 an empty list is still kept for the key, and the session is
				// closed.
				if (pooled.size() < m_nPoolDepth)
				{
					pooled.addElement(p_session);
					return;
				}
			}
		}
		Vdb.forceSessionClose(p_session);
	}

	private VdbAutoCommitSession fromPool(VxxTargetCredentials p_creds)
	{
		synchronized (m_pool)
		{
			Vector pooled = (Vector) m_pool.get(key(p_creds));
			while (pooled != null && pooled.size() > 0)
			{
				// The most recently released session is taken first. Disconnected ones are dropped
				// from the list without being closed.
				VdbAutoCommitSession session = (VdbAutoCommitSession) pooled.remove(pooled.size() - 1);
				if (session.isConnected())
					return session;
			}
		}
		return null;
	}

	/**
	 * Closes the pooled and shared sessions.
	 */
	public void shutdown()
	{
		VxxtTRACE.out("VdbSessionFactory.shutdown", 2);
		synchronized (m_pool)
		{
			for (Enumeration e = m_pool.elements(); e.hasMoreElements(); )
			{
				Vector pooled = (Vector) e.nextElement();
				for (int i = 0; i < pooled.size(); i++)
					Vdb.forceSessionClose((VdbSession) pooled.elementAt(i));
			}
			m_pool.clear();
		}
		synchronized (m_shared)
		{
			// Shared sessions are closed even while callers still hold them.
			for (Enumeration e = m_shared.elements(); e.hasMoreElements(); )
				Vdb.forceSessionClose((VdbSession) e.nextElement());
			m_shared.clear();
		}
	}

	private static String key(VxxTargetCredentials p_creds)
	{
		// User A, password B, service S and role R give "A/B@S as R". Credentials that differ in
		// any of the four get separate pools and shared sessions.
		return p_creds.username + "/" + p_creds.password + "@" + p_creds.service + " as " + p_creds.role;
	}

	// Session numbers
	//

	/**
	 * Numbers a new session.
	 */
	int register(VdbSession p_session)
	{
		synchronized (s_sessions)
		{
			// Numbers start at 1 and are shared by all factories, so 0 is never a session's
			// number.
			int id = ++s_nNextSessionId;
			s_sessions.put(Integer.valueOf(id), p_session);
			return id;
		}
	}

	/**
	 * Forgets a closed session.
	 */
	void unregister(VdbSession p_session)
	{
		synchronized (s_sessions)
		{
			Integer id = Integer.valueOf(p_session.getSessionId());
			// The entry is removed only when the number still maps to this very session, so
			// another session registered under that number stays.
			if (s_sessions.get(id) == p_session)
				s_sessions.remove(id);
		}
	}
}
