package oracle.sysman.vt.euser.esm.Esmo;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Proxy of a node of the directory tree: on selection it hands the client the node's
 * administration context and lets the subclass show the node's GUI object.
 */
public class EsmoTreeProxy extends TreeProxy implements TreeNodeSelectionListener
{
	/** The parent of the node, once selected. */
	protected DTreeItem m_parent = null;
	/** The node last selected. */
	protected TreeItem m_node = null;
	/**
	 * Set only by the three-argument constructor; 0 otherwise.
	 */
	protected int m_proxyIndex = 0;
	/**
	 * Null when the proxy was built without a DN.
	 */
	protected String m_proxyDN = null;

	public EsmoTreeProxy()
	{
	}

	public EsmoTreeProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	public EsmoTreeProxy(DataDrivenTree tree, int index, String dn)
	{
		super(tree);
		m_proxyIndex = index;
		m_proxyDN = dn;
	}

	public EsmoTreeProxy(DataDrivenTree tree, String dn)
	{
		super(tree);
		m_proxyDN = dn;
	}

	public void debug(String s)
	{
		AdminTRACE.out("EsmoTreeProxy: " + s);
	}

	/** The application component of the tree, or null. */
	public EsmoAppComponent getAppComponent()
	{
		Object app = (getTree() == null) ? null : getTree().getAppComponent();
		// Null when the proxy has no tree yet or the tree's component is not an EsmoAppComponent.
		return (app instanceof EsmoAppComponent) ? (EsmoAppComponent)app : null;
	}

	/** True when the tree is the tool's own (not the console's navigator). */
	protected boolean standAlone()
	{
		return true;
	}

	public int getMenuSelectionType()
	{
		return EsmoAppComponent.SELECTION_TYPE_NOTHING;
	}

	protected String getSelectedOracleContext()
	{
		return null;
	}

	protected void setClientSelectedOracleContext(String contextDN) throws Exception
	{
	}

	protected void clearClientActions() throws Exception
	{
	}

	/**
	 * Remembers the node, gives the client its context and shows the node.
	 */
	public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
	{
		m_node = item;
		// Only a DTreeItem yields a parent; otherwise m_parent keeps the previous node's parent.
		if (item instanceof DTreeItem)
			m_parent = ((DTreeItem)item).getParent();
		try
		{
			String ctx = getSelectedOracleContext();
			// A null context leaves the client's context as it was.
			if (ctx != null)
				setClientSelectedOracleContext(ctx);
		}
		catch (Exception ex)
		{
			// A failure to set the context is only traced; the node is still shown below.
			debug("treeSelectionChanged: " + ex);
		}
		// Runs even when setting the context failed, so the subclass may work with the previous
		// context.
		onTreeSelectionChanged(e, item);
	}

	protected void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
	{
	}
}
