package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.omsClient.LoginInfo;

/**
 * Login information of a logon straight to a database: its service and the role (Normal,
 * SYSDBA, SYSOPER).
 */
public class VTADBLoginInfo extends LoginInfo
{
	private String m_serviceName;
	private String m_role;

	/**
	 * Creates the login information of the service and role.
	 */
	public VTADBLoginInfo(String serviceName, String role)
	{
		// Both values are stored as given. A null service shows as empty in the panel, and a null
		// or unknown role selects nothing there.
		m_serviceName = serviceName;
		m_role = role;
	}

	/** Returns the database service. */
	public String getServiceName()
	{
		return m_serviceName;
	}

	/** Sets the database service. */
	public void setServiceName(String serviceName)
	{
		m_serviceName = serviceName;
	}

	/** Returns the role. */
	public String getRole()
	{
		return m_role;
	}

	/** Sets the role. */
	public void setRole(String role)
	{
		m_role = role;
	}
}
