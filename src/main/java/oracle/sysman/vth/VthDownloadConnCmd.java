package oracle.sysman.vth;

import java.awt.Frame;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Downloads the databases that the management server knows into the tool's credential file
 * (16002), so the tool can later reach them standalone; their credentials are asked on connect.
 */
public class VthDownloadConnCmd
{
	private Frame m_frame;
	private CredentialRegistry m_credReg;
	private EMClient m_client;

	public VthDownloadConnCmd(Frame frame, CredentialRegistry credReg, EMClient client)
	{
		m_frame = frame;
		m_credReg = credReg;
		m_client = client;
	}

	/**
	 * Adds each database target not yet in the file and saves it; tells how many were added.
	 */
	public void run()
	{
		Vector names;
		try
		{
			// Only targets of this type are read. An InitException shows an alert and leaves the
			// file unchanged.
			names = m_client.getTargetManager().getTargetNames("oracle_sysman_database");
		}
		catch (InitException e)
		{
			new ExceptionAlert(m_frame, e).runAlert();
			return;
		}
		int added = 0;
		for (int i = 0; i < names.size(); i++)
		{
			String name = (String) names.elementAt(i);
			// Databases already in the file keep their credentials. New ones get an empty user and
			// password with role NORMAL.
			if (m_credReg.getDBCredential(name) == null)
			{
				m_credReg.addDBCredential(name, new DatabaseCredentials("", "", "NORMAL"));
				added++;
			}
		}
		// The file is saved even when nothing was added.
		m_credReg.save();
		// The count goes in as text: three new databases give "3", and zero is reported too.
		new AppAlert(m_frame, MessageBundle.getMessageBundle("Vth").getMessage("3014", new Object[] { String.valueOf(added) }), 0, 1).runAlert();
	}
}
