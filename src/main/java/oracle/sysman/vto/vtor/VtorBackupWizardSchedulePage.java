/*
 * Schedule page of the backup and recovery walks; the base class draws it, while Next and Back
 * both go through the wizard object's shared page history.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

/**
 * The schedule page of a backup or recovery job: when the job runs.
 */
public class VtorBackupWizardSchedulePage extends VtoDBWizardSchedulePage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VtorBackupWizardObject m_wizObj;

	public VtorBackupWizardSchedulePage(VboObject obj, VtorBackupWizardObject wizObj)
	{
		super(m_msgBundle.getMessage("3214", false), obj, true);
		m_wizObj = wizObj;
	}

	public int getNextPageIndex()
	{
		// Pushes this page's index before naming the follower, so a later Back from that follower
		// returns here.
		return m_wizObj.goNext(getIndex());
	}

	public int getPreviousPageIndex()
	{
		return m_wizObj.goBack();
	}
}
