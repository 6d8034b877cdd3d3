/*
 * Database selection page that ends the catalog walk. It passes the wizard object's management
 * server client to the base page and routes Next and Back through the wizard object's page
 * history.
 */
package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBWizardDBSelPage;

/**
 * The databases a catalog job runs on; the last page of its walk.
 */
public class VtorWizardDBSelPage extends VtoDBWizardDBSelPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	private VtorBackupWizardObject m_wizObj;

	public VtorWizardDBSelPage(VboObject obj, VtorBackupWizardObject wizObj)
	{
		super(m_msgBundle.getMessage("4066", false), obj);
		m_wizObj = wizObj;
	}

	public EMClient getClientComponent()
	{
		return m_wizObj.getClientComponent();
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
