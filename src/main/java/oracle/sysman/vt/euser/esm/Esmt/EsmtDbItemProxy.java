/*
 * Shows a database's entry when its node is selected in the tool's own tree. The node's id is
 * looked up in the data source's label hash to get the database DN. That DN is given to the client
 * as its database, to the application component as the selection, and to a new EsmtDbGuiObject.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * Proxy of a database node of an enterprise domain: selecting it shows the database's entry.
 */
public class EsmtDbItemProxy extends EsmoTreeProxy
{
	protected EsmtDNDataSource m_dataSource = null;
	protected String m_contextDN = null;
	protected String m_dbName = null;

	public EsmtDbItemProxy()
	{
	}

	public EsmtDbItemProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	public EsmtDbItemProxy(DataDrivenTree tree, EsmtDNDataSource ds, String contextDN, String dbName)
	{
		// The context DN is also the proxy DN kept by the base class.
		super(tree, contextDN);
		m_dataSource = ds;
		m_contextDN = contextDN;
		m_dbName = dbName;
	}

	/** The DN of the database node with the label. */
	protected String getBaseDN(String label)
	{
		return (m_dataSource == null) ? null : (String)m_dataSource.getLabelHash().get(label);
	}

	protected String getSelectedOracleContext()
	{
		// When null, as for proxies built by EsmtDNDataSource, the base selection handler sets no
		// context on the client.
		return m_contextDN;
	}

	protected void setSelectedObjectDNList(EsmoAppComponent app, String dn)
	{
		// A database is selected with object type NONE.
		app.setSelectedObjectType(EsmoAppComponent.OBJECT_TYPE_NONE);
		app.setSelectedObjectDNList(new String[] {dn});
	}

	protected void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
	{
		EsmoAppComponent app = getAppComponent();
		if (!standAlone() || app == null)
			return;
		try
		{
			EsmcEdClient client = (EsmcEdClient)app.getClientForExisting();
			String dn = getBaseDN(item.getID());
			client.setThisEnterpriseDatabaseDN(dn);
			setSelectedObjectDNList(app, dn);
			app.showGuiObject(new EsmtDbGuiObject(client, app, item, dn));
		}
		catch (Exception ex)
		{
			debug("onTreeSelectionChanged: " + ex);
		}
	}
}
