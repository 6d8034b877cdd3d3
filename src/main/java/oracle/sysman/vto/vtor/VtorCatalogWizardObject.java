package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;

/**
 * The catalog maintenance wizard's object: the database whose backup catalog is kept.
 */
public class VtorCatalogWizardObject extends VtorBackupWizardObject
{
	/**
	 * The catalog maintenance of the database of the session given.
	 */
	public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client)
			throws VtoCreationFailureException
	{
		super(session, dbServer, client, null, null, -1);
	}
}
