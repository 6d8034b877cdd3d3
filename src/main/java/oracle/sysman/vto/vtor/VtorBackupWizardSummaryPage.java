/*
 * Read-only page showing the recovery manager commands that the job object makes from the choices
 * so far, used by the backup, recovery and catalog walks. The text is rebuilt each time the page
 * becomes active, so it follows changes made on earlier pages.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The recovery manager commands the job will run, as the choices made give them.
 */
public class VtorBackupWizardSummaryPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VborCreateJobObject m_job;

	private VtorBackupWizardObject m_wizObj;

	private LWTextArea m_commands;

	public VtorBackupWizardSummaryPage(VborCreateJobObject obj, VtorBackupWizardObject wizObj)
	{
		super(m_msgBundle.getMessage("3219", false), obj);
		m_job = obj;
		m_wizObj = wizObj;
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(null, panel);
		m_commands = new LWTextArea(12, 50);
		m_commands.setEditable(false);
		panel.add(m_commands, BorderLayout.CENTER);
	}

	/**
	 * The commands are made again each time the page is shown.
	 */
	public void onSetActive()
	{
		super.onSetActive();
		StringBuffer text = new StringBuffer();
		try
		{
			String[] commands = m_job.getRManCommand();
			// The commands are joined with nothing between them, so any line breaks must come from
			// the strings themselves; a null array gives empty text.
			for (int i = 0; commands != null && i < commands.length; i++)
				text.append(commands[i]);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtorBackupWizardSummaryPage.onSetActive: " + e.getMessage());
		}
		// Set even after a failure, so the text from an earlier visit is replaced by whatever was
		// gathered, which may be empty.
		m_commands.setText(text.toString());
	}

	public int getNextPageIndex()
	{
		return m_wizObj.goNext(getIndex());
	}

	public int getPreviousPageIndex()
	{
		return m_wizObj.goBack();
	}
}
