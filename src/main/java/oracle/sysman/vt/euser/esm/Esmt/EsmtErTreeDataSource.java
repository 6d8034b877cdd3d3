/*
 * Loads a domain's role DNs from the directory client into tree data, then turns each into a child
 * node. Each node's proxy carries the context DN, the domain DN and that role's full DN.
 * populateData fills the data list through addData, and createItem reads it back by index.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The enterprise roles of a domain, as the role nodes of the domain's roles folder.
 */
public class EsmtErTreeDataSource extends EsmoTreeDataSource
{
	private String m_domainDN;
	private String m_contextDN;
	private String m_selTypeName;

	public EsmtErTreeDataSource(DataDrivenTree tree, String domainDN, String contextDN, String selTypeName, String filter)
	{
		super(tree);
		m_domainDN = domainDN;
		m_contextDN = contextDN;
		m_selTypeName = selTypeName;
	}

	protected void populateData()
	{
		try
		{
			EsmcEdClient client = (EsmcEdClient)((EsmoAppComponent)getTree().getAppComponent()).getClientForExisting();
			String[] roles = client.getEnterpriseRoles(m_domainDN);
			for (int i = 0; i < roles.length; i++)
			{
				// The label is the RDN value the client helper takes from the role DN. The full DN
				// goes into data.context, where createItem reads it for the proxy.
				String name = EsmcEdClient.getRDNValue(roles[i]);
				TreeItemData data = new TreeItemData(EsmaSecurityComponent.TYPE_ROLE, name, name, null);
				data.context = roles[i];
				addData(data);
			}
		}
		catch (Exception e)
		{
			// Any exception is only traced and swallowed, so the folder shows the roles added
			// before it, possibly none.
			AdminTRACE.out("EsmtErTreeDataSource: " + e);
		}
	}

	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		TreeItemData data = (TreeItemData)getData(index);
		TreeChildNode node = new TreeChildNode(new EsmtErItemProxy(getTree(), m_contextDN, m_domainDN, (String)data.context),
			data.type);
		node.setItemData(data);
		return node;
	}
}
