/*
 * Lists the job object's database targets in a multi-select list, preselects those already among
 * the job's targets, and on update writes the selection back as the job's targets. onCreatePage
 * must run before initializePage and updateObject, since it creates the list both use.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.List;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of a job wizard that picks the databases the job runs on, from the job object's
 * database targets; the picked ones become the job's targets.
 */
public class VtoDBWizardDBSelPage extends VtoDBDynamicWizardPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private List m_databases;

	public VtoDBWizardDBSelPage(String title, oracle.sysman.vbo.VboObject obj)
	{
		super(title, obj);
	}

	/**
	 * The management-server client the databases are known by, or null (standalone).
	 */
	public EMClient getClientComponent()
	{
		return null;
	}

	private VboDBJobObject job()
	{
		return VboDBJobObjectHelper.narrow(getObject());
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(getImage(), panel);
		m_databases = new List(8, true);
		panel.add(m_databases, BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		m_databases.removeAll();
		try
		{
			String[] all = job().getAllTargetsOfTypeDatabase();
			String[] targets = job().getTargets();
			for (int i = 0; all != null && i < all.length; i++)
			{
				m_databases.add(all[i]);
				// Items are added in order, so index i is the list row of all[i]; with all = {A,
				// B} and targets = {B}, row 1 is selected.
				for (int j = 0; targets != null && j < targets.length; j++)
					if (all[i].equals(targets[j]))
						m_databases.select(i);
			}
		}
		catch (VboInsufficientInitException e)
		{
			// Only traced: the list keeps any rows added before the failure.
			VxxtTRACE.out("VtoDBWizardDBSelPage.initializePage: " + e.getMessage());
		}
	}

	protected void updateObject() throws VtoException
	{
		// With no databases listed there is nothing to pick, so the job's targets stay unchanged.
		if (m_databases.getItemCount() == 0)
			return;
		String[] picked = m_databases.getSelectedItems();
		if (picked.length == 0)
			throw new VtoException(m_msgBundle.getMessage("10051", false));
		try
		{
			job().setTargets(picked);
		}
		catch (VboInsufficientInitException e)
		{
			// The failure reaches the wizard as a VtoException carrying the same message.
			throw new VtoException(e.getMessage());
		}
	}

}
