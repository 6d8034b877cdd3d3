/*
 * Builds the two property pages of a tree node and supplies their titles from a message bundle
 * pointed at the resources package at construction. Page 0 shows the entry whose DN the node's
 * proxy gives, and page 1 is the Users page.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;

/**
 * The GUI object of an enterprise role: its General page and its Users page.
 */
public class EsmtErGuiObject extends EsmoGuiObject
{
	private MessageBundle m_msgBundle = new MessageBundle("Esmt");

	public EsmtErGuiObject(ClientObject client, TreeItem node)
	{
		super(client, (EsmoAppComponent)node.getProxy().getTree().getAppComponent(), node);
		m_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	public ClientObject getObj()
	{
		return m_client;
	}

	public MessageBundle getMessageBundle()
	{
		return m_msgBundle;
	}

	public int getMaxPageCount()
	{
		return 2;
	}

	public PropertyPage createPageAt(int index)
	{
		// The DN comes from the proxy only when it is an EsmtErItemProxy. Any other proxy gives
		// null, and the General page then falls back to its own lookup of the entry DN.
		String dn = (getTreeProxy() instanceof EsmtErItemProxy) ? ((EsmtErItemProxy)getTreeProxy()).getERoleDN() : null;
		if (index == 0)
			return new EsmtGeneralPropertyPage(this, m_msgBundle.getMessage("2105", false), false, dn, true, null, true, true);
		if (index == 1)
			return new EsmtErUsersPropertyPage(this, false);
		// An index other than 0 or 1 yields no page, which matches the count of 2 from
		// getMaxPageCount.
		return null;
	}
}
