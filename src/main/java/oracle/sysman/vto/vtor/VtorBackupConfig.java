package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * A backup configuration of a database, shown in a property sheet: its backup set parameters and
 * its recovery catalog. A configuration shown from a job wizard's object is read only.
 */
public class VtorBackupConfig extends VtoObject
{
	/**
	 * Message keys of this class are looked up in the "Vtor" bundle.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	/**
	 * The server class of the backend object, for both a new and a saved configuration.
	 */
	private static final String CLASS_NAME = "oracle.sysman.vbo.vbor.VborBackupConfig";

	private VdbIDLSession m_session;
	private EMClient m_client;
	private boolean m_readOnly = false;

	/**
	 * A new backup configuration of the database of the session given.
	 */
	public VtorBackupConfig(VdbIDLSession session, VboDBServer dbServer, EMClient client)
			throws VtoCreationFailureException
	{
		super(dbServer);
		// Checked before the backend object is made, since that object is built on the session.
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		// The backend object is made on the server for this database, and then only its handle is
		// kept.
		setBackendObj(new VtoDBObject(CLASS_NAME, session, dbServer).getBackendObj());
		// A new configuration is being created, so its name can still be set on the general page.
		setCreating(true);
	}

	/**
	 * The configuration of a job object (mode 0: shown read only).
	 */
	public VtorBackupConfig(VboObject jobObj, VdbIDLSession session, EMClient client, int mode)
			throws VtoCreationFailureException
	{
		super();
		m_session = session;
		m_client = client;
		// Any mode other than 0 leaves the configuration editable.
		m_readOnly = (mode == 0);
		// The job object itself is shown, not a copy made on the server, so edits apply to that
		// job's configuration.
		setBackendObj(VborBackupConfigHelper.narrow(jobObj));
		setCreating(false);
	}

	/**
	 * The saved configuration of the name given (mode 0: shown read only).
	 */
	public VtorBackupConfig(String configName, VdbIDLSession session, int useSessionID, VboDBServer dbServer,
			EMClient client, int mode) throws VtoCreationFailureException
	{
		super(dbServer);
		m_session = session;
		m_client = client;
		m_readOnly = (mode == 0);
		// Loads the saved configuration of that name; useSessionID is handed on as given.
		setBackendObj(new VtoDBObject(CLASS_NAME, configName, session, useSessionID, dbServer).getBackendObj());
		setCreating(false);
	}

	/** The management server client (its users' credentials and its databases). */
	public EMClient getClient()
	{
		return m_client;
	}

	/** Whether the configuration is only shown. */
	public boolean isModeReadOnly()
	{
		return m_readOnly;
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3019", false);
	}

	public int getNumBasicPages()
	{
		// This must match getPageAt: indexes 0 and 1 have their own pages, and every other index
		// gives the recovery catalog page.
		return 3;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		// Narrowed again on each call, so every page works on the same backend object.
		VborBackupConfig obj = VborBackupConfigHelper.narrow(getBackendObj());
		if (index == 0)
			return new VtorBackupConfigGenPage(obj);
		if (index == 1)
			return new VtorBackupConfigParamPage(obj, this);
		return new VtorBackupConfigRCPage(obj, this);
	}
}
