package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * What a server offers to open database sessions for a client; each session comes back as its
 * broker object (VdbCORBASession), which the client wraps in a VdbIDLSession.
 */
public interface VdbIDLSessionFactoryOperations
{
	/** Opens a session with the given credentials. */
	VdbCORBASession getSession(VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException;

	/** Opens a session that connects only when it is first used. */
	VdbCORBASession getSessionDisconnected(VxxOEMKey oemKey, VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException;

	/** Opens a session that the server manages. */
	VdbCORBASession getManagedSession(VxxOEMKey oemKey, VxxTargetCredentials targetCreds)
		throws VdbSQLException, VdbLostConnectionException;
}
