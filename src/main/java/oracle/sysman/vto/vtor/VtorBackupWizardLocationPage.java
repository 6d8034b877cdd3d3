/*
 * Asks for a single folder for either a backup or a recovery job, which one chosen by whether the
 * job object is a VborRecoverObject. That test also picks the page title. For a backup, the folder
 * is the image copy base location and must not be empty. For a recovery, each datafile listed for
 * renaming is moved into the folder under its own file name. Next and Back ask the wizard object,
 * which keeps the history of visited pages.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoException;

/**
 * The folder of a job's files: where an image copy backup writes its copies (required), or where
 * a recovery restores the chosen datafiles (empty: where they were).
 */
public class VtorBackupWizardLocationPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VborCreateJobObject m_job;

	private VtorBackupWizardObject m_wizObj;

	private boolean m_restore;

	private LWTextField m_location;

	public VtorBackupWizardLocationPage(VborCreateJobObject obj, VtorBackupWizardObject wizObj)
	{
		super(m_msgBundle.getMessage(obj instanceof VborRecoverObject ? "3217" : "3215", false), obj);
		m_job = obj;
		m_wizObj = wizObj;
		m_restore = obj instanceof VborRecoverObject;
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(null, panel);
		m_location = new LWTextField(40);
		panel.add(new LWLabel(m_msgBundle.getMessage("3218", false)), BorderLayout.WEST);
		panel.add(m_location, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		// Only a backup shows a stored location; a recovery starts empty, and an object not yet
		// initialized also leaves the field empty.
		if (!m_restore)
		{
			try
			{
				m_location.setText(m_job.getImagecopyBaseLocation());
			}
			catch (VboInsufficientInitException e)
			{
			}
		}
	}

	/**
	 * An image copy needs a folder; restored datafiles keep their names in the folder given.
	 */
	protected void updateObject() throws VtoException
	{
		String folder = m_location.getText().trim();
		if (!m_restore)
		{
			if (folder.length() == 0)
				throw new VtoException(m_msgBundle.getMessage("3216", false));
			m_job.setImagecopyBaseLocation(folder);
			return;
		}
		// A recovery with no folder renames nothing, so the datafiles are restored to where they
		// were.
		if (folder.length() == 0)
			return;
		try
		{
			// The chosen datafiles are first marked for renaming, so that getRenamedFilesList
			// returns them.
			m_job.setSelectedDatafilesForRename();
			VborDatafileItem[] files = m_job.getRenamedFilesList();
			String[] orig = new String[files.length];
			String[] renamed = new String[files.length];
			boolean[] selected = new boolean[files.length];
			String sep = folder.endsWith("/") || folder.endsWith("\\") ? "" : "/";
			for (int i = 0; i < files.length; i++)
			{
				orig[i] = files[i].originalName;
				// Whichever separator comes last ends the directory part; a name with neither
				// gives -1 + 1 = 0 and is kept whole.
				String name = orig[i].substring(Math.max(orig[i].lastIndexOf('/'), orig[i].lastIndexOf('\\')) + 1);
				renamed[i] = folder + sep + name;
				selected[i] = true;
			}
			m_job.addRenamedDatafiles(orig, renamed, selected);
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	public int getNextPageIndex()
	{
		// VtorBackupWizard.getNextPage also calls this just to set the buttons, and it restores
		// the wizard object's history afterwards.
		return m_wizObj.goNext(getIndex());
	}

	public int getPreviousPageIndex()
	{
		return m_wizObj.goBack();
	}
}
