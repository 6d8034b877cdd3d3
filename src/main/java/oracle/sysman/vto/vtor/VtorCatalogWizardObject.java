package oracle.sysman.vto.vtor;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardPage;

/**
 * The catalog maintenance wizard's object: the database whose backup catalog is kept.
 */
public class VtorCatalogWizardObject extends VtorBackupWizardObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	/**
	 * The catalog maintenance of the database of the session given.
	 */
	public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client)
			throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborCatalogObject", 5, session, dbServer, client);
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("4034", false);
	}

	/**
	 * The catalog walk: introduction, operation, summary, schedule, databases.
	 */
	protected VtoWizardPage createPage(int index)
	{
		VborCatalogObject obj = VborCatalogObjectHelper.narrow(getBackendObj());
		switch (index)
		{
			case 0: return new VtorWizardIntroPage(obj, this, "3202", "3203");
			case 1: return new VtorCatalogWizardOperationChoice(obj, this);
			case 2: return new VtorBackupWizardSummaryPage(obj, this);
			case 3: return new VtorCatalogWizardSchedulePage(obj, this);
			// Index 4 and any higher index give the databases page.
			default: return new VtorWizardDBSelPage(obj, this);
		}
	}

	/**
	 * The catalog operation's job is submitted by its own job builder, which tells the user.
	 */
	protected void submit(VborCreateJobObject job)
	{
		// The target type is passed on only when it is set and non-empty; otherwise the builder
		// keeps its own.
		VtorRunTCLJobObject creator = new VtorRunTCLJobObject(VborCatalogObjectHelper.narrow(getBackendObj()), m_client);
		if (getTargetType() != null && getTargetType().length() > 0)
			creator.setTargetType(getTargetType());
		// The parent frame goes to the builder only when it is a BufferedFrame. With no wizard, or
		// another kind of frame, null is passed.
		Frame frame = (getWizard() != null) ? getWizard().getParentFrame() : null;
		creator.CreateAndSubmitJob((frame instanceof BufferedFrame) ? (BufferedFrame) frame : null, true);
	}

	/**
	 * After the summary: the schedule, or the databases, when the operation has them.
	 */
	int nextPageOf(int index)
	{
		if (index == 0)
			return 1;
		// From the summary the next page is 3 when the schedule page is shown, else 4 when the
		// databases page is, else -1. Every other index also gives -1.
		if (index == 2)
		{
			if (getWizard().getPageAt(3).isVisible())
				return 3;
			if (getWizard().getPageAt(4).isVisible())
				return 4;
		}
		return -1;
	}
}
