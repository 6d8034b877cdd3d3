package oracle.sysman.vdv;

import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The management server's administrator accounts as the database tools see them.
 */
public interface VdvUserManager
{
	/**
	 * The account name of the session of key.
	 */
	public VdvUser getUser(VxxOEMKey key, String name)
		throws VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException;

	/**
	 * The preferred credential the session's account keeps for a target of a type, its
	 * credential bytes encrypted with the session's key.
	 */
	public VdvLocale getUserLocale(VxxOEMKey key)
		throws VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException;

	/**
	 * The session account's preferred credential for a target of a type, its bytes encrypted with
	 * the session's key.
	 */
	public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String target, String type)
		throws VdvNoSuchUserException, VxxIllegalAccessException, VxxInvalidOEMKeyException;
}
