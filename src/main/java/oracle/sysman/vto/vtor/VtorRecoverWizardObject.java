package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The recovery wizard's object: the database and the selected object to restore and recover.
 */
public class VtorRecoverWizardObject extends VtorBackupWizardObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	/**
	 * The recovery of the object (id, type, vxxType) selected in the database of the session given.
	 */
	public VtorRecoverWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client,
			String id, String type, int vxxType) throws VtoCreationFailureException
	{
		super("oracle.sysman.vbo.vbor.VborRecoverObject", 8, session, dbServer, client);
		// a selected tablespace (vxxType 14) or datafile (2) is the walk's first choice
		try
		{
			VborRecoverObject obj = VborRecoverObjectHelper.narrow(getBackendObj());
			if (vxxType == 14)
			{
				obj.setObjectSelectionType("tablespaces");
				obj.setSelectedTablespaces(new String[] { id });
			}
			else if (vxxType == 2)
			{
				obj.setObjectSelectionType("datafiles");
				obj.setSelectedDatafiles(new String[] { id });
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtorRecoverWizardObject: " + e.getMessage());
		}
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("4032", false);
	}

	/**
	 * The recovery walk: introduction, objects (datafiles, tablespaces), point in time, new
	 * location of restored datafiles, schedule, summary.
	 */
	protected VtoWizardPage createPage(int index)
	{
		VborRecoverObject obj = VborRecoverObjectHelper.narrow(getBackendObj());
		switch (index)
		{
			case 0: return new VtorWizardIntroPage(obj, this, "3200", "3201");
			case 1: return new VtorRecoverWizardObjectChoice(obj, this);
			case 2: return new VtorBackupWizardSelectionPage(obj, this, true);
			case 3: return new VtorBackupWizardSelectionPage(obj, this, false);
			case 4: return new VtorRecoverWizardUntilPage(obj, this);
			case 5: return new VtorBackupWizardLocationPage(obj, this);
			case 6: return new VtorBackupWizardSchedulePage(obj, this);
			default: return new VtorBackupWizardSummaryPage(obj, this);
		}
	}

	int nextPageOf(int index)
	{
		switch (index)
		{
			case 0: return 1;
			case 2: case 3: return 4;
			case 5: return 6;
			case 6: return 7;
			default: return -1;
		}
	}
}
