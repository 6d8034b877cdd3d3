package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Launch context of an application that connects straight to one database: user, password,
 * service and role (launch properties oem.username, oem.password, oem.service, oem.role).
 */
public class DBContext extends LaunchContext
{
	private String m_username = null;
	private String m_password = null;
	private String m_service = null;
	private String m_role = null;

	/**
	 * Creates an empty context, filled from the launch properties.
	 */
	public DBContext()
	{
	}

	/**
	 * Creates the context of the given database credential.
	 */
	public DBContext(String username, String password, String service, String role)
	{
		// Values are kept as given and nothing is checked, so any of the four may be null.
		m_username = username;
		m_password = password;
		m_service = service;
		m_role = role;
	}

	/**
	 * Reads oem.username, oem.password and oem.service (required) and oem.role.
	 */
	public void readLaunchProperties(WebApplication app)
		throws MissingPropertyException, MalformedPropertyException
	{
		// The base properties are read first. A required property that is missing throws part-way,
		// which leaves the fields read before it set and the later ones as they were.
		super.readLaunchProperties(app);
		m_username = getRequiredProperty(app, "oem.username");
		m_password = getRequiredProperty(app, "oem.password");
		m_service = getRequiredProperty(app, "oem.service");
		// oem.role is read without the required check, so leaving it out is not an error and
		// getRole may return null.
		m_role = app.getProperty("oem.role");
	}

	/** Returns the user name. */
	public String getUsername()
	{
		return m_username;
	}

	/** Returns the password. */
	public String getPassword()
	{
		return m_password;
	}

	/** Returns the database service. */
	public String getService()
	{
		return m_service;
	}

	/** Returns the role (NORMAL, SYSDBA, SYSOPER), or null. */
	public String getRole()
	{
		return m_role;
	}
}
