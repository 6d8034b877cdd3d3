package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.target.Target;

/**
 * The credentials an administrator keeps on the management server for one target.
 */
public class PreferredCredential
{
	private Target m_target;
	private Credentials m_credentials;

	/** Creates the preferred credential of the target. */
	public PreferredCredential(Target target, Credentials credentials)
	{
		// Neither argument is checked; the getters below dereference the credentials.
		m_target = target;
		m_credentials = credentials;
	}

	/**
	 * Creates the preferred credential of a database target: user, password and role (null for
	 * a normal connection).
	 */
	public PreferredCredential(Target target, String username, String password, String role)
	{
		// The role goes into DatabaseCredentials, the only kind getTargetData reads extra data
		// from.
		this(target, new DatabaseCredentials(username, password, role));
	}

	/** Returns the target. */
	public Target getTarget()
	{
		return m_target;
	}

	/** Returns the user name. */
	public String getUsername()
	{
		return m_credentials.getUsername();
	}

	/** Returns the password. */
	public String getPassword()
	{
		return m_credentials.getPassword();
	}

	/** Returns what the target's credentials add to user and password: a database's role, else null. */
	public String getTargetData()
	{
		// Other credential kinds carry no extra data here, so callers get null.
		return m_credentials instanceof DatabaseCredentials ? ((DatabaseCredentials) m_credentials).getRole() : null;
	}

	/** Returns the credentials as bytes (Credentials.setCredential reads them back). */
	public byte[] getRawCredentials()
	{
		return m_credentials.getCredential();
	}
}
