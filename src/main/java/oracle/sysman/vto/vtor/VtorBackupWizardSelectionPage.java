/*
 * Lists the job's available tablespaces or datafiles in a multi-select list, preselects those the
 * job already holds, and on leaving writes the picks back to the job. One constructor flag chooses
 * the kind, the title and the refusal message. Navigation goes through the wizard object's page
 * history.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.List;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of a backup or recovery job that picks the tablespaces, or the datafiles, the job
 * works on; a job without any is refused.
 */
public class VtorBackupWizardSelectionPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VborCreateJobObject m_job;

	private VtorBackupWizardObject m_wizObj;

	/**
	 * Fixed at construction: true reads and writes datafiles, false tablespaces.
	 */
	private boolean m_datafiles;

	private List m_list;

	/**
	 * The page picking datafiles (datafiles set) or tablespaces.
	 */
	public VtorBackupWizardSelectionPage(VborCreateJobObject obj, VtorBackupWizardObject wizObj, boolean datafiles)
	{
		super(m_msgBundle.getMessage(datafiles ? "3211" : "3210", false), obj);
		m_job = obj;
		m_wizObj = wizObj;
		m_datafiles = datafiles;
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(null, panel);
		// Ten visible rows, with more than one item selectable.
		m_list = new List(10, true);
		panel.add(m_list, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		// Cleared first so that a second initialization doesn't add the items again.
		m_list.removeAll();
		try
		{
			String[] all = m_datafiles ? m_job.getAvailableDatafiles() : m_job.getAvailableTablespaces();
			String[] selected = m_datafiles ? m_job.getSelectedDatafiles() : m_job.getSelectedTablespaces();
			for (int i = 0; i < all.length; i++)
			{
				m_list.add(all[i]);
				// Selection is by list position i, so an item is selected when its name equals any
				// selected name; a null selection leaves every item unselected.
				for (int j = 0; selected != null && j < selected.length; j++)
					if (all[i].equals(selected[j]))
						m_list.select(i);
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtorBackupWizardSelectionPage.initializePage: " + e.getMessage());
		}
	}

	/**
	 * Writes the picked items into the job; none picked is refused.
	 */
	protected void updateObject() throws VtoException
	{
		String[] picked = m_list.getSelectedItems();
		// An empty pick stops the page with message 3213 for datafiles or 3212 for tablespaces,
		// instead of writing an empty array.
		if (picked.length == 0)
			throw new VtoException(m_msgBundle.getMessage(m_datafiles ? "3213" : "3212", false));
		try
		{
			if (m_datafiles)
				m_job.setSelectedDatafiles(picked);
			else
				m_job.setSelectedTablespaces(picked);
			// Once something is picked, Finish no longer has to wait for the walk's last page; the
			// introduction page turns that wait on again.
			m_wizObj.setMustFinish(false);
		}
		catch (VboInsufficientInitException e)
		{
			throw new VtoException(e.getMessage());
		}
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
