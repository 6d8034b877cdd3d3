package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogClient;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the standby wizards' progress dialogs: the subclass builds m_progressDialog with its
 * steps and does the work in execute(); the wizard's work writes its progress here.
 */
public abstract class StandbyProgressDialog implements VtxProgressDialogClient
{
	protected static MessageBundle m_msgBundle = VxxUtil.stbyMsgBundle;
	protected ImageBundle m_imgBundle = null;

	protected VtxProgressDialog m_progressDialog;
	protected VtxProgressDialogClient m_progressClient;
	protected BufferedFrame m_frame;
	protected StandbyWizard m_wiz;
	protected boolean m_success = false;

	private boolean m_createdPWFile = false;

	public StandbyProgressDialog(StandbyWizard wiz)
	{
		m_wiz = wiz;
		m_frame = wiz.getFrame();
		// This object is its own progress client.
		m_progressClient = this;
	}

	public void cancelCleanup(VtxProgressDialog dialog)
	{
		VxxtTRACE.out("StandbyProgressDialog::cancelCleanup()");
	}

	/**
	 * Writes the message of the error with the reason of the exception.
	 */
	public void generateError(Exception e, String msgId)
	{
		// The message for msgId comes first, then the exception's text, as two separate lines of
		// the details.
		writeProgress(m_msgBundle.getMessage(msgId, false));
		writeProgress(VxxUtil.getThrowableMsgString(e));
	}

	public String[] getCancelCloseButtonLabels()
	{
		return new String[] {m_msgBundle.getMessage("3366", false), m_msgBundle.getMessage("3367", false)};
	}

	public String getCancelledByUserMessage()
	{
		return m_msgBundle.getMessage("3364", false);
	}

	public String getCancellingMessage()
	{
		return m_msgBundle.getMessage("3363", false);
	}

	/**
	 * Whether the work created a password file for the standby.
	 */
	public boolean getCreatedPWFile()
	{
		return m_createdPWFile;
	}

	public String getForciblyTerminatedMessage()
	{
		// A forced end marks the dialog cancelled before the message is handed back.
		m_progressDialog.setCancelled(true);
		return "";
	}

	public ImageLoader getImageLoader()
	{
		return null;
	}

	protected ImageBundle getImgBundle()
	{
		// Made on first use and kept for later calls.
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle("StandbyVto");
		return m_imgBundle;
	}

	public String getProcessingDoneMessage()
	{
		return m_msgBundle.getMessage("3361", false);
	}

	public String getProcessingFailedMessage()
	{
		return m_msgBundle.getMessage("3362", false);
	}

	public String[] getShowHideDetailsButtonLabels()
	{
		return new String[] {m_msgBundle.getMessage("3368", false), m_msgBundle.getMessage("3369", false)};
	}

	/**
	 * Moves the bar to the percentage given (at most 100).
	 */
	public void moveBar(int percentage)
	{
		// Only values above 100 are capped, so anything over 100 fills the bar.
		if (percentage > 100)
			percentage = 100;
		// The percentage is scaled to the model's maximum, multiplying before dividing: maximum 50
		// and 33 percent give 1650 / 100 = 16.
		m_progressDialog.getProgressBar().getModel().setValue(
			m_progressDialog.getProgressBar().getModel().getMaximum() * percentage / 100);
	}

	/**
	 * Moves to the next step of the dialog.
	 */
	public void nextStep()
	{
		m_progressDialog.nextStep();
	}

	public void setCreatedPWFile(boolean created)
	{
		m_createdPWFile = created;
	}

	/**
	 * Adds a line to the dialog's details.
	 */
	public void writeProgress(String text)
	{
		// Each line goes to the trace as well as to the dialog.
		VxxtTRACE.out(text);
		m_progressDialog.addText(text);
	}
}
