/*
 * Handles the File menu commands 16000, 16001 and 16010 on the credential file that
 * CredentialRegistry holds. The base class sends every command from 16000 to 16010 to handle,
 * together with the first selected object. The selection's target name picks the stored
 * credential. Removing a database saves the registry, then clears the targets source and refreshes
 * the tree. Changing credentials opens the connect dialog with this handler as its callback, and
 * onConnectDialogOk stores and saves the new credentials.
 */
package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;

/**
 * The File menu commands of the standalone database tool on its credential file: add a database
 * to the tree (16000), remove the selected one (16001), change its stored credentials (16010).
 */
public class VthCommandHandler extends VthRangeCommandHandler implements VtaDbConnectDialogCallback
{
	private CredentialRegistry m_credReg;
	private VthTargetsSource m_targetsSrc;

	public VthCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, CredentialRegistry credReg,
		VthTargetsSource targetsSrc)
	{
		// The range is inclusive, so every id from 16000 to 16010 is listened for; ids other than
		// the three below fall to the default branch and do nothing.
		super(frame, imgLoader, selManager, sessionManager, vtoApp, vboDbServer, 16000, 16010);
		m_credReg = credReg;
		m_targetsSrc = targetsSrc;
	}

	protected void handle(int id, EMSelection selection)
	{
		String service = (selection == null) ? null : selection.getTargetName();
		switch (id)
		{
			case 16000:
				new VthAddConnCmd(m_frame, m_credReg, m_targetsSrc).run();
				break;
			case 16001:
				// A missing selection, or a service with no stored credential, ends the command
				// before anything is removed or saved.
				if (service == null || m_credReg.getDBCredential(service) == null)
					break;
				m_credReg.removeDBCredential(service);
				m_credReg.save();
				refresh();
				break;
			case 16010:
				if (service == null || m_credReg.getDBCredential(service) == null)
					break;
				// The stored credential seeds the dialog, and OK comes back through
				// onConnectDialogOk.
				new VtaDbConnectDialog(m_frame, m_imgLoader, this, m_credReg.getDBCredential(service), service).doLogon();
				break;
			default:
				break;
		}
	}

	/**
	 * Stores the changed credentials of the service.
	 */
	public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
	{
		m_credReg.addDBCredential(dialog.getService(), new DatabaseCredentials(dialog.getUsername(), dialog.getPassword(), dialog.getRole()));
		m_credReg.save();
		return true;
	}

	public void onConnectDialogCancel(VtaDbConnectDialog dialog)
	{
	}

	private void refresh()
	{
		if (m_targetsSrc == null)
			return;
		m_targetsSrc.clearData();
		m_targetsSrc.getTree().refreshTree();
	}
}
