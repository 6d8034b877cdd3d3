package oracle.sysman.vto.vtor;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The session the backup, recovery and catalog tools work on: opened from the management
 * server user's preferred credentials for the database target (the tools submit jobs, so they
 * need the management server and its job service).
 */
public class VtorBackupSession
{
	private EMClient m_client;
	private BufferedFrame m_frame;
	private boolean m_appliance;

	/**
	 * A backup session maker for the client and frame given; appliance tells whether the database
	 * is an appliance database.
	 */
	public VtorBackupSession(EMClient client, BufferedFrame frame, boolean appliance)
	{
		m_client = client;
		m_frame = frame;
		m_appliance = appliance;
	}

	/**
	 * A session on the target named, or null after the user was told why there is none.
	 */
	public VdbIDLSession getSessionForBackup(String targetName, String targetType)
	{
		VxxtTRACE.out("VtorBackupSession.getSessionForBackup: " + targetName + " (" + targetType + ")");
		// Without a management server there are no preferred credentials, so no session is opened
		// and the user is told nothing here.
		if (m_client == null)
			return null;
		// May return null after telling the user why there is no session; callers must check for
		// null.
		return VtoDBObjectCommandHandler.validatePreferredCredential(m_client, m_frame, targetName, false, true);
	}
}
