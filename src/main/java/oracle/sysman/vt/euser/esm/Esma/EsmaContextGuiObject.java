/*
 * Gives an administration context two property pages. Index 0 is the inherited General page, and
 * index 1 is an anonymous list page of the context's enterprise domains, read through the shared
 * client. Adding or removing an item creates or removes a domain under the context's DN. It then
 * reports the change to the security component, so that its tree and listeners refresh.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The GUI object of an administration context: its General page and its enterprise domains,
 * which the Domains page creates and removes.
 */
public class EsmaContextGuiObject extends EsmaRootGuiObject
{
	public EsmaContextGuiObject(ClientObject client, EsmoAppComponent app, TreeItem node, String contextDN)
	{
		super(client, app, node, contextDN);
	}

	public int getMaxPageCount()
	{
		return 2;
	}

	public PropertyPage createPageAt(int index)
	{
		// Any index but 1, including 0, goes to the parent, which returns the General page for 0
		// and null for anything else.
		if (index != 1)
			return super.createPageAt(index);
		return new EsmoPropertyPage(this, m_msgBundle.getMessage("2110", false))
		{
			protected String[] readItems() throws EsmcEdClientException
			{
				return getClient().getEnterpriseDomains(m_dn);
			}

			protected String itemLabel(String dn)
			{
				return EsmcEdClient.getRDNValue(dn);
			}

			protected String getEntryLabel()
			{
				return m_msgBundle.getMessage("2120", false);
			}

			protected void addItem(String name, String unused) throws EsmcEdClientException
			{
				getClient().createEnterpriseDomain(m_dn, name);
				operationDone(oracle.sysman.vt.euser.util.OperationEvent.CREATED);
			}

			protected void removeItem(String dn) throws EsmcEdClientException
			{
				getClient().removeEnterpriseDomain(new String[] {dn});
				operationDone(oracle.sysman.vt.euser.util.OperationEvent.REMOVED);
			}
		};
	}

	private void operationDone(int id)
	{
		// Only the security component gets the notice; with any other app component the change is
		// made but nothing is told.
		if (m_app instanceof EsmaSecurityComponent)
			((EsmaSecurityComponent)m_app).operationDone(id);
	}
}
