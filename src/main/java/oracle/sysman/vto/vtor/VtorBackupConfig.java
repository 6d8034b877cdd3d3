package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;

/**
 * A backup configuration of a database, shown in a property sheet.
 */
public class VtorBackupConfig extends VtoObject
{
	private VdbIDLSession m_session;
	private EMClient m_client;

	/**
	 * A new backup configuration of the database of the session given.
	 */
	public VtorBackupConfig(VdbIDLSession session, VboDBServer dbServer, EMClient client)
			throws VtoCreationFailureException
	{
		super(dbServer);
		if (session == null)
			throw new VtoCreationFailureException("no session");
		m_session = session;
		m_client = client;
		setCreating(true);
	}
}
