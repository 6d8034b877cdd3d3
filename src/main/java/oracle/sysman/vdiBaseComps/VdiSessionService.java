package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Hands out sessions on the repository for the management server's services, and takes them back.
 */
public class VdiSessionService
{
	private VdbSessionFactory m_factory;
	private VxxTargetCredentials m_repositoryCreds;

	/**
	 * @param factory the factory the sessions come from
	 * @param repositoryCreds the repository's credentials
	 */
	public VdiSessionService(VdbSessionFactory factory, VxxTargetCredentials repositoryCreds)
	{
		m_factory = factory;
		m_repositoryCreds = repositoryCreds;
	}

	/**
	 * Returns a new transaction session on the repository, or null when none can be opened.
	 */
	public VdbTransactionSession getTransactionSession()
	{
		try
		{
			// A new transaction session per call; the caller gives it back through releaseSession.
			return m_factory.getTransactionSession(m_repositoryCreds);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VdiSessionService: cannot open a repository session: " + e.reason, 2);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VdiSessionService: cannot open a repository session: " + e.reason, 2);
		}
		// Both failures are traced at level 2 and become null, so every caller has to check for
		// it.
		return null;
	}

	/**
	 * Gives back a session taken from this service.
	 */
	public void releaseSession(VdbSession session)
	{
		// A null session goes to the factory as is, unlike VdgDbConnection.releaseSession.
		m_factory.releaseToPool(session);
	}
}
