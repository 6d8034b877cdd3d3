package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;

/**
 * The recovery wizard's object: the database and the selected object to restore and recover.
 */
public class VtorRecoverWizardObject extends VtorBackupWizardObject
{
	/**
	 * The recovery of the object (id, type, vxxType) selected in the database of the session given.
	 */
	public VtorRecoverWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client,
			String id, String type, int vxxType) throws VtoCreationFailureException
	{
		super(session, dbServer, client, id, type, vxxType);
	}
}
