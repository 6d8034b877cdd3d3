package oracle.sysman.vdg.vdgStore;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The agent gateway's sessions on the repository. The repository is named by the management
 * server's settings oms.repository.username, oms.repository.password and oms.repository.service
 * (a connect descriptor such as host:port:SID).
 */
public class VdgDbConnection
{
	/** Setting naming the repository user. */
	public static final String REPOSITORY_USER = "oms.repository.username";
	/** Setting naming the repository user's password. */
	public static final String REPOSITORY_PASSWORD = "oms.repository.password";
	/** Setting naming the repository's connect descriptor. */
	public static final String REPOSITORY_SERVICE = "oms.repository.service";

	private static VdgDbConnection s_instance = null;

	private VdbSessionFactory m_factory = new VdbSessionFactory();
	private VxxTargetCredentials m_creds;

	private VdgDbConnection()
	{
		// The settings are read once, when the instance is made; later changes to them are not
		// seen.
		m_creds = new VxxTargetCredentials(VxaAppServer.getOMSproperty(REPOSITORY_USER),
			VxaAppServer.getOMSproperty(REPOSITORY_PASSWORD),
			VxaAppServer.getOMSproperty(REPOSITORY_SERVICE), null);
	}

	/**
	 * Returns the gateway's connection, made on first use from the server's settings.
	 */
	public static synchronized VdgDbConnection instance()
	{
		// Synchronized, so two first callers never build two instances.
		if (s_instance == null)
			s_instance = new VdgDbConnection();
		return s_instance;
	}

	/**
	 * Returns an auto-commit session on the repository, or null when none can be opened.
	 */
	public VdbAutoCommitSession getRepositoryAutoSession()
	{
		try
		{
			// A private session per call; the caller gives it back through releaseSession.
			return m_factory.getPrivateAutoCommitSession(m_creds);
		}
		catch (VdbSQLException e)
		{
			VdgDebug.error("VdgDbConnection: cannot open a repository session: " + e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VdgDebug.error("VdgDbConnection: cannot open a repository session: " + e.reason);
		}
		// Both failures are logged and become null, so every caller has to check for it.
		return null;
	}

	/**
	 * Gives back a session taken from this connection.
	 */
	public void releaseSession(VdbSession session)
	{
		// null is accepted, so a session that failed to open can be released without a check.
		if (session != null)
			m_factory.releaseToPool(session);
	}
}
