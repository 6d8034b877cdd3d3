package oracle.sysman.vtd;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Where a service's historical data are loaded: the user, password and service of the history
 * database (the repository itself or another database) and its connect address.
 */
public class VtdLoadInformation
{
	private String m_username = "";
	private String m_password = "";
	private String m_service = "";
	private String m_tnsAddress = null;
	private boolean m_isRepository = false;

	public String Username()
	{
		return m_username;
	}

	public void Username(String username)
	{
		m_username = username;
	}

	public String Password()
	{
		return m_password;
	}

	public void Password(String password)
	{
		m_password = password;
	}

	public String Service()
	{
		return m_service;
	}

	public void Service(String service)
	{
		m_service = service;
	}

	public String getServiceTNSAddress()
	{
		return m_tnsAddress;
	}

	public void setServiceTNSAddress(String address)
	{
		m_tnsAddress = address;
	}

	public boolean isServiceRepository()
	{
		return m_isRepository;
	}

	public void setServiceIsRepository(boolean isRepository)
	{
		m_isRepository = isRepository;
	}

	/**
	 * The default history location: the repository the session logged on to.
	 */
	public static VxxTargetCredentials getDefaultLocation()
	{
		if (!VtdRepositorySession.isAvailable())
			return null;
		return VtdRepositorySession.getStaticAutoSession().getCredentials();
	}
}
