package oracle.sysman.vth;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;

/**
 * Adds a database to the tree of the standalone tool (16000): the connect dialog asks for the
 * service, user, password and role, which go into the tool's credential file.
 */
public class VthAddConnCmd implements VtaDbConnectDialogCallback
{
	private Frame m_frame;
	private CredentialRegistry m_credReg;
	private VthTargetsSource m_targetsSrc;
	private boolean m_autoDefault = false;

	public VthAddConnCmd(Frame frame, CredentialRegistry credReg, VthTargetsSource targetsSrc)
	{
		m_frame = frame;
		m_credReg = credReg;
		m_targetsSrc = targetsSrc;
	}

	/**
	 * In auto-default mode (the first start, without credential file) the dialog is shown only
	 * while the file names no database.
	 */
	public void setAutoDefault(boolean autoDefault)
	{
		m_autoDefault = autoDefault;
	}

	/**
	 * Shows the connect dialog and waits until it is closed.
	 */
	public void run()
	{
		// In auto-default mode, any service already in the file skips the dialog.
		if (m_autoDefault && m_credReg.getServices().hasMoreElements())
			return;
		// The frame must be a BufferedFrame, or the cast throws ClassCastException.
		new VtaDbConnectDialog((BufferedFrame) m_frame, null, this, null, (String) null).doLogon();
	}

	/**
	 * Stores the entries under the service, saves the file and shows the database in the tree; an
	 * empty service keeps the dialog open.
	 */
	public boolean onConnectDialogOk(VtaDbConnectDialog dialog)
	{
		String service = dialog.getService();
		// Returning false keeps the dialog open. A service of only spaces counts as empty; other
		// services are stored trimmed.
		if (service == null || service.trim().length() == 0)
			return false;
		m_credReg.addDBCredential(service.trim(), new DatabaseCredentials(dialog.getUsername(), dialog.getPassword(), dialog.getRole()));
		m_credReg.save();
		if (m_targetsSrc != null)
		{
			// The source's data is dropped first so the refresh builds it again, including the
			// added service.
			m_targetsSrc.clearData();
			m_targetsSrc.getTree().refreshTree();
		}
		return true;
	}

	/**
	 * Nothing is stored on cancel.
	 */
	public void onConnectDialogCancel(VtaDbConnectDialog dialog)
	{
	}
}
