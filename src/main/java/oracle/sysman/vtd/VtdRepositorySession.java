package oracle.sysman.vtd;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The one connection of the performance tools to the management repository. Without a logon
 * (NOREPOSITORY, standalone) there is none and isAvailable answers false.
 */
public class VtdRepositorySession
{
	private static VdbAutoCommitSession s_session = null;
	private static VdbSessionFactory s_factory = null;

	private VtdRepositorySession()
	{
	}

	/**
	 * Connects to the repository; a failure is raised as a VtdException with the database's text.
	 */
	public static synchronized void connect(VxxTargetCredentials creds) throws VtdException
	{
		if (creds == null)
			throw new VtdException(oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0093"));
		try
		{
			// The factory is made once and reused by later connects.
			if (s_factory == null)
				s_factory = new VdbSessionFactory(false, false);
			s_session = s_factory.getPrivateAutoCommitSession(creds);
		}
		catch (Exception e)
		{
			// A failed connect leaves no session, even if one was open before.
			s_session = null;
			throw new VtdException(e.getMessage());
		}
	}

	public static boolean isAvailable()
	{
		return s_session != null;
	}

	public static VdbAutoCommitSession getStaticAutoSession()
	{
		return s_session;
	}

	public static synchronized void clearRepositorySession()
	{
		if (s_session != null)
		{
			try
			{
				// Close errors are ignored; the session is forgotten either way.
				s_session.close();
			}
			catch (Exception e)
			{
			}
		}
		s_session = null;
	}
}
