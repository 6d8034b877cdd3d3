package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Launch context of an application started on its own: how it logs on (launch property
 * oem.loginMode, "standalone" or "oms") and, for "oms", the credential of the management
 * server (oem.credential, as user/password@host).
 */
public class OEMContext extends LaunchContext
{
	/** log on straight to databases, without management server */
	public static final String STANDALONE = "standalone";
	/** log on to a management server */
	public static final String OMS = "oms";

	private String m_loginMode = null;
	private String m_oemCredential = null;

	/**
	 * Reads oem.loginMode (required) and oem.credential (required for "oms").
	 */
	public void readLaunchProperties(WebApplication app)
		throws MissingPropertyException, MalformedPropertyException
	{
		super.readLaunchProperties(app);
		m_loginMode = getRequiredProperty(app, "oem.loginMode");
		// Only the two constants are accepted, compared with case, so "OMS" or "Standalone" is
		// refused.
		if (!m_loginMode.equals(STANDALONE) && !m_loginMode.equals(OMS))
			throw new MalformedPropertyException("oem.loginMode=" + m_loginMode);
		// This is read for both modes, so in standalone mode a credential that is set is kept,
		// unchecked.
		m_oemCredential = app.getProperty("oem.credential");
		if (m_loginMode.equals(OMS))
		{
			// The credential is read again with the required check, so for "oms" a missing one
			// throws MissingPropertyException.
			m_oemCredential = getRequiredProperty(app, "oem.credential");
			// This only checks that '/' and '@' occur somewhere, not their order: "u/p@h" passes
			// and "u@h" is refused.
			if (m_oemCredential.indexOf('/') < 0 || m_oemCredential.indexOf('@') < 0)
				throw new MalformedPropertyException("oem.credential");
		}
	}

	/**
	 * Returns the login mode, "standalone" or "oms".
	 */
	public String getLoginMode()
	{
		return m_loginMode;
	}

	/**
	 * Returns the management server credential as user/password@host, or null.
	 */
	public String getOEMCredential()
	{
		return m_oemCredential;
	}
}
