package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;

/**
 * The load wizard's object: the database to load data into.
 */
public class VtonLoadWizardObject extends VtoDBWizardObject
{
	private VtoWizard m_wizard;
	private VdbIDLSession m_session;
	private VtoApp m_vtoApp;
	private EMClient m_client;
	private String m_targetType;
	private boolean m_override;
	private String m_username;
	private String m_password;
	private String m_role;

	/**
	 * The wizard object of the wizard given, on the database of the session given.
	 */
	public VtonLoadWizardObject(VtoWizard wizard, VdbIDLSession session, VboDBServer dbServer, VtoApp vtoApp,
			EMClient client) throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_wizard = wizard;
		m_session = session;
		m_vtoApp = vtoApp;
		m_client = client;
	}

	/**
	 * The target type of the job the wizard submits.
	 */
	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	/**
	 * The credentials the job runs with when they override the preferred ones.
	 */
	public void setOverrideCred(boolean override, String username, String password, String role)
	{
		m_override = override;
		m_username = username;
		m_password = password;
		m_role = role;
	}
}
