/*
 * Stand-in for the management server's object server, which the console's tools reach as their
 * backend server (EMClient.getBackendVboDBServer). The management server is a host that can't be
 * had here, so its object server runs in this process as the local one (VboDBServerFat) does, and
 * in addition gives a session of the management server stand-in its server's repository
 * (ManagementServerStandIn, oem.OMS_REPOSITORY), as the real one gives a logged-on console.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The object server of the management server, in this process.
 */
public class ManagementObjectServerStandIn extends VboDBServerFat
{
	/**
	 * A session on the repository of the management server the key's session is logged on to;
	 * null without a key (standalone) or when that server has no repository.
	 *
	 * @exception VxxInvalidOEMKeyException the key names no session of a management server
	 */
	public VdbCORBASession getRepositorySession(VxxOEMKey oemKey) throws VxxInvalidOEMKeyException
	{
		if (oemKey == null)
			return null;
		ManagementServerStandIn server = ManagementServerStandIn.getServerOfKey(oemKey);
		if (server == null)
			throw new VxxInvalidOEMKeyException("no session of a management server");
		VxxTargetCredentials repository = server.getRepositoryCredentials();
		if (repository == null)
			return null;
		setRepositoryCredentials(repository);
		VdbAutoCommitSession session = getRepositorySession(true);
		return session == null ? null : session.getTieObject();
	}
}
