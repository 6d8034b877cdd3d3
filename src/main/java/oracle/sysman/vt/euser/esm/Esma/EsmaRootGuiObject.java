/*
 * Holds one directory entry's DN and its message bundle, and offers a single General property page
 * built for that DN. Subclasses such as the context object raise the page count and add pages
 * after index 0, reusing m_dn and m_msgBundle.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.EsmtGeneralPropertyPage;

/**
 * The GUI object of a directory entry of the tool's own tree: one General page showing the
 * entry.
 */
public class EsmaRootGuiObject extends EsmoGuiObject
{
	protected String m_dn;
	protected MessageBundle m_msgBundle = new MessageBundle("Esmt");

	public EsmaRootGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node, String dn)
	{
		super(client, app, node);
		m_dn = dn;
		m_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	public String getDN()
	{
		return m_dn;
	}

	public MessageBundle getMessageBundle()
	{
		return m_msgBundle;
	}

	public int getMaxPageCount()
	{
		return 1;
	}

	public PropertyPage createPageAt(int index)
	{
		if (index == 0)
			return new EsmtGeneralPropertyPage(this, m_msgBundle.getMessage("2105", false), false, m_dn, true, null, true, true);
		// Any index other than 0 yields no page, which matches the page count of 1.
		return null;
	}
}
