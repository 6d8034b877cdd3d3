package oracle.sysman.emSDK.common.credentials;

/**
 * Credentials of a database: user name, password and the role to connect as (SYSDBA, SYSOPER or
 * empty for a normal connection).
 */
public class DatabaseCredentials extends Credentials
{
	private String m_role = "";

	public DatabaseCredentials()
	{
	}

	public DatabaseCredentials(String username, String password, String role)
	{
		super(username, password);
		setRole(role);
	}

	public String getRole()
	{
		return m_role;
	}

	public void setRole(String role)
	{
		// A null role is kept as "", which means a normal connection.
		m_role = (role == null) ? "" : role;
	}

	/**
	 * Adds the role to the command line arguments: " ... role=...".
	 */
	public String getParamsForCommandLine(String service)
	{
		// The role is added even when empty, which gives a trailing " role=".
		return super.getParamsForCommandLine(service) + " role=" + m_role;
	}

	protected String[] getValues()
	{
		// The role sits at index 2, where setValues reads it back.
		return new String[] { getUsername(), getPassword(), m_role };
	}

	protected void setValues(String[] values)
	{
		super.setValues(values);
		setRole(value(values, 2));
	}
}
