/*
 * Shows a directory user's entry when its node is selected in the tool's own tree. The node's id
 * is looked up in the label hash of the users data source given at construction to get the user's
 * DN. The application component is then told a directory user is selected and shown an
 * EsmtContextUserGuiObject for that DN.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * Proxy of a user node of a context's users: selecting it shows the user's entry.
 */
public class EsmtContextUserItemProxy extends EsmoTreeProxy
{
	protected EsmtContextUsersDataSource m_dataSource = null;
	protected String m_userName = null;

	public EsmtContextUserItemProxy()
	{
	}

	public EsmtContextUserItemProxy(DataDrivenTree tree, EsmtContextUsersDataSource ds, String userName)
	{
		super(tree);
		m_dataSource = ds;
		m_userName = userName;
	}

	/** The DN of the user node with the label. */
	protected String getBaseDN(String label)
	{
		// Null when no data source was given or no label matches; the hash is filled by the data
		// source's populateData.
		return (m_dataSource == null) ? null : (String)m_dataSource.getLabelHash().get(label);
	}

	/** Creates a user (the tool's Create User). */
	protected void create()
	{
		EsmoAppComponent app = getAppComponent();
		if (app instanceof oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent)
			((oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent)app).create_user();
	}

	protected void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
	{
		EsmoAppComponent app = getAppComponent();
		// Nothing happens when the tree is not standalone or has no application component, and any
		// failure after this is only traced.
		if (!standAlone() || app == null)
			return;
		try
		{
			String dn = getBaseDN(item.getID());
			app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER);
			app.setSelectedObjectDNList(new String[] {dn});
			app.showGuiObject(new EsmtContextUserGuiObject((EsmcEdClient)app.getClientForExisting(), app, item, dn));
		}
		catch (Exception ex)
		{
			debug("onTreeSelectionChanged: " + ex);
		}
	}
}
