package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSession;

/**
 * The object server as the SQL logger sees it: it hands out a session on the repository, where
 * the log rows go, and takes it back. VboDBServerFat, the in-process object server, is one.
 */
public interface VboDBServerImpl
{
	/**
	 * Returns a session on the repository, or null when there is none.
	 *
	 * @param autoCommitOn	if true, autocommit is on
	 */
	public VdbAutoCommitSession getRepositorySession(boolean autoCommitOn);

	/**
	 * Takes back a session that getRepositorySession gave.
	 */
	public void releaseRepositorySession(VdbSession vdbSession);
}
