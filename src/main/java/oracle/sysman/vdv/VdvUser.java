package oracle.sysman.vdv;

import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * A management server user, as the server's user manager hands it out: its name, locale and
 * preferred credentials. Each call carries the key of the logged in user who asks.
 */
public interface VdvUser extends org.omg.CORBA.Object
{
	/**
	 * Returns the user's name.
	 */
	String getUserName();

	/**
	 * Returns the user's locale.
	 */
	VdvLocale getUserLocale(VxxOEMKey key)
		throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

	/**
	 * Returns the user's credentials for a target of a type (credential bytes encrypted with
	 * the asker's session key).
	 */
	VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String serviceName, String serviceType)
		throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

	/**
	 * Stores the user's credentials for a target (credential bytes encrypted with the asker's
	 * session key).
	 */
	void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential)
		throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

	/**
	 * Forgets the user's credentials for a target of a type.
	 */
	void removePreferredCredential(VxxOEMKey key, String serviceName, String serviceType)
		throws VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

	/**
	 * Lets go of this user object.
	 */
	void release();
}
