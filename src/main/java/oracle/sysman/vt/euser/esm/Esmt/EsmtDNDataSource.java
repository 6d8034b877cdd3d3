/*
 * Lists the directory entries below one node of the tool's tree and builds a tree node for each.
 * The kind and DN given at construction choose what populateData reads from the client: the
 * server's administration contexts, a context's domains plus a users folder, the users under a
 * context, or a domain's databases. Each child's data carries its DN, which createItem reads back
 * to give the child its own data source and proxy, so the tree is built one level at a time.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Hashtable;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.vt.euser.esm.Esma.EsmaContainerProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Directory entries below a node of the tool's tree, found by distinguished name: the
 * administration contexts of the server (CONTEXTS), the enterprise domains of a context with its
 * users folder (CONTEXT), the users of a context (USERS), or the databases of a domain
 * (DATABASES). The label hash maps each node's label to its DN.
 */
public class EsmtDNDataSource extends EsmoTreeDataSource
{
	public static final int CONTEXTS = 0;
	public static final int CONTEXT = 1;
	public static final int USERS = 2;
	public static final int DATABASES = 3;

	/**
	 * CONTEXTS by default, so the no-argument form lists administration contexts; m_dn stays null.
	 */
	private int m_kind = CONTEXTS;
	private String m_dn = null;
	/**
	 * Cleared and refilled by each populateData; when two children share a label, only the DN
	 * added last is kept.
	 */
	private Hashtable m_labels = new Hashtable();

	public EsmtDNDataSource()
	{
	}

	public EsmtDNDataSource(DataDrivenTree tree, int kind, String dn)
	{
		super(tree);
		m_kind = kind;
		m_dn = dn;
	}

	private void debug(String s)
	{
		AdminTRACE.out("EsmtDNDataSource: " + s);
	}

	/** Label of each child node to its distinguished name. */
	public Hashtable getLabelHash()
	{
		return m_labels;
	}

	public String getDN()
	{
		return m_dn;
	}

	private EsmcEdClient getClient()
	{
		// Null when there is no tree, its component is not an EsmoAppComponent, or getting the
		// client fails (the failure is traced).
		Object app = (getTree() == null) ? null : getTree().getAppComponent();
		try
		{
			if (app instanceof EsmoAppComponent)
				return (EsmcEdClient)((EsmoAppComponent)app).getClientForExisting();
		}
		catch (Exception e)
		{
			debug("getClient: " + e);
		}
		return null;
	}

	private void add(String type, String label, String dn)
	{
		m_labels.put(label, dn);
		// Context, domain and users-folder children get the folder icon; user and database leaves
		// get none.
		TreeItemData data = new TreeItemData(type, label, label, (m_kind == USERS || m_kind == DATABASES) ? null : getFolderIcon());
		// createItem reads the DN back from here.
		data.context = dn;
		addData(data);
	}

	protected void populateData()
	{
		m_labels.clear();
		EsmcEdClient client = getClient();
		// Without a connected client the node has no children and the hash stays empty.
		if (client == null || !client.getLogon().connected())
			return;
		try
		{
			if (m_kind == CONTEXTS)
			{
				String[] dns = client.getAdministrationContexts();
				for (int i = 0; i < dns.length; i++)
					add(EsmaSecurityComponent.TYPE_CONTEXT, dns[i], dns[i]);
			}
			else if (m_kind == CONTEXT)
			{
				String[] dns = client.getEnterpriseDomains(m_dn);
				for (int i = 0; i < dns.length; i++)
					add(EsmaSecurityComponent.TYPE_DOMAIN, EsmcEdClient.getRDNValue(dns[i]), dns[i]);
				// The users folder comes after the domains and carries the context's own DN, which
				// createItem turns into a USERS source.
				add(EsmaSecurityComponent.TYPE_USERS, getMessage("2111", false), m_dn);
			}
			else if (m_kind == USERS)
			{
				String saved = client.getSelectedAdministrationContext();
				// The client's selected context is switched to this one so that the user search
				// base is this context's, then set back.
				client.setSelectedAdministrationContext(m_dn);
				EsmcEuDataSource users = client.getUsers(client.getUserSearchBase());
				client.setSelectedAdministrationContext(saved);
				for (int i = 0; i < users.getDNs().size(); i++)
					add(EsmaSecurityComponent.TYPE_USER, EsmcEdClient.getRDNValue(users.getDN(i)), users.getDN(i));
			}
			else if (m_kind == DATABASES)
			{
				String[] dns = client.getValues(m_dn, EsmcEdClient.ATTR_DATABASES);
				for (int i = 0; i < dns.length; i++)
					add(EsmaSecurityComponent.TYPE_ROOT + "_database", EsmcEdClient.getRDNValue(dns[i]), dns[i]);
			}
		}
		catch (EsmcEdClientException e)
		{
			// Children added before a failure remain.
			debug("populateData: " + e.getMessage());
		}
	}

	/**
	 * CONTEXTS children become context nodes with a CONTEXT source; CONTEXT children become domain
	 * nodes, or the users folder with a USERS source; USERS and DATABASES children are leaves.
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		TreeItemData data = (TreeItemData)getData(index);
		String dn = (String)data.context;
		DataDrivenTree tree = getTree();
		if (m_kind == CONTEXTS)
			return new EsmoTreeParentNode(new EsmtDNDataSource(tree, CONTEXT, dn), new EsmaContextProxy(tree, this, dn), data);
		if (m_kind == CONTEXT && EsmaSecurityComponent.TYPE_DOMAIN.equals(data.type))
			return new EsmoTreeParentNode(new EsmtEdTreeDataSource(tree, dn, m_dn), new EsmtEdItemProxy(tree, index, dn, m_dn), data);
		if (m_kind == CONTEXT)
		{
			EsmtDNDataSource users = new EsmtDNDataSource(tree, USERS, dn);
			return new EsmoTreeParentNode(users, new EsmaContainerProxy(tree, users), data);
		}
		// A database leaf's proxy gets this source, so it can find its DN by label, and no context
		// DN.
		TreeChildNode child = new TreeChildNode((m_kind == USERS) ? (EsmoTreeProxy)new EsmtEuItemProxy(tree, data.label, m_dn, dn)
			: new EsmtDbItemProxy(tree, this, null, data.label), data.type);
		child.setItemData(data);
		return child;
	}
}
