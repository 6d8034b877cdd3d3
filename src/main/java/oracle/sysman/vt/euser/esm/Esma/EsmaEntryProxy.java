/*
 * Tree proxy for directory entries that works in one of two modes, fixed at construction. In
 * normal mode a selection change maps the node label to a DN through the EsmtDNDataSource label
 * table and shows an EsmaEntryGuiObject for it. In dialog mode both selection callbacks store that
 * DN as the last selection of the entries data source. m_selectedDN holds the DN of the latest
 * selection for getSelectedEntryDN.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtEntriesDataSource;

public class EsmaEntryProxy extends EsmoTreeProxy 
{
	private boolean        m_topNodeOpened = false;
	private String 		    m_selectedDN = "";
	private EsmtDNDataSource  m_dataSource = null;
	/**
	 * Declared as EsmaEntriesDataSource but used through a cast to EsmtEntriesDataSource, which
	 * throws ClassCastException for any other object.
	 */
	private EsmaEntriesDataSource  m_topDataSource = null;

	/**
	 * True when the tree serves a dialog; client actions are then left alone and no GUI object is
	 * shown.
	 */
	protected boolean			 m_dialogDrivenTree = false;


	
	public EsmaEntryProxy()
	{
		super();
	}
	public EsmaEntryProxy(EsmaEntriesDataSource ds, DataDrivenTree tree,
		EsmtDNDataSource base, boolean bDialog)
	{
		super(tree);
		m_dialogDrivenTree = bDialog;
		m_dataSource = base;
		m_topDataSource = ds;
	}

 	protected void clearClientActions()
		throws Exception
	{
		// In dialog mode the client's pending actions are kept.
		if (!m_dialogDrivenTree)
			((EsmcEdClient)getClientForExisting()).clearActions();
	}

	protected String getBaseDN(String label)
	{
		String s = (String)m_dataSource.getLabelHash().get(label);
		debug("getBaseDN: " + label + " : " + s);
		return s;
	}
	protected ClientObject getClientForCreate(String name)
		throws Exception
	{
		return null;
	}

	protected ClientObject getClientForExisting()
		throws Exception
	{
		return (EsmcEdClient)getAppComponent().getClientForExisting();
	}

	public int getMenuSelectionType()
   {
		// Stays -1 when getting the client or its logon state throws.
		int type = -1;
		try
		{
			EsmcEdClient client = (EsmcEdClient)getClientForExisting();
			if (client.getLogon().connected())
			{
				type = EsmoAppComponent.SELECTION_TYPE_ADMIN_CONTEXT;
			}
			else
				type = EsmoAppComponent.SELECTION_TYPE_NOTHING;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
      return type;	
   }

	public String getSelectedEntryDN()
	{
		String dn = m_selectedDN;
		debug("getSelectedEntryDN: " + dn);
		// A null or empty DN prints a stack trace but is still returned; since the field starts
		// empty, this happens on any call made before a selection.
		if (dn == null || dn.length() == 0)
		{
			try
			{
				throw new Exception("getSelectedEntryDN: lost value!");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return dn;
	}

	public String getSelectedOracleContext()
	{
		return getSelectedEntryDN();
	}

	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}

	public void onTreeSelectionChanged (DTreeSelectionEvent dte, TreeItem itemSelected)
	{
		Object  app = getTree().getAppComponent();
	 	// Ignored unless the tree is stand-alone.
	 	if (!standAlone())
		{
			debug("onTreeSelectionChenged: improper call!");
			return;
		}
		if (app instanceof EsmoAppComponent)
		{
			EsmoAppComponent  eApp = (EsmoAppComponent)app;
			try
			{
				// Because m_dialogDrivenTree is passed, a dialog-mode tree also takes the
				// setLastSelection path here.
				refreshSelection(itemSelected,  m_dialogDrivenTree, eApp);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}	
		else 
			debug("treeSelectionChanged: bad app type!");
		
	}

 	protected void refreshSelection(TreeItem node, boolean dialogDriven,
		EsmoAppComponent app)
		throws Exception
	{
		EsmcEdClient  client = (EsmcEdClient)getClientForExisting();
		String id = node.getID();
		// The DN is stored before the mode branch, so getSelectedEntryDN sees it in both modes.
		m_selectedDN = getBaseDN(id);
		debug("refreshSelection :: treeSelectionChanged: " + id);
		debug("refreshSelection :: " + m_selectedDN);
		// Only this branch uses the client and app; the dialog branch never touches app, which
		// lets treeSelectionChanging pass null.
		if (!dialogDriven)
		{
			debug("refreshSelection: selection requires a gui object..");
			client.setName(node.getID());
			if (!m_dialogDrivenTree)
				client.clearActions();
			EsmaEntryGuiObject cgo = 
				new EsmaEntryGuiObject(client, app, node, m_selectedDN);
			// Records whether the component showed the entry's GUI object.
			m_topNodeOpened = app.testShowGuiObject(cgo);
		}
		else if (m_topDataSource != null) //must be done in dialog mode
		{
			debug("refreshSelection: selection set for dialogs");
			((EsmtEntriesDataSource)m_topDataSource).setLastSelection(m_selectedDN); 
		}
		else
		{
			// Without a top data source the DN is kept only in m_selectedDN.
			debug("refreshSelection: no top datasource!");
		}
	}

   protected void setClientSelectedOracleContext(String context)
   	throws Exception
   {
		String dn = "";
   }

	protected boolean testShowGuiObject(EsmaRootGuiObject rgo) {return false;}

	public void treeSelectionChanging(DTreeSelectionEvent e,
		TreeItem node)
	{
		// The superclass handling runs first; a dialog-mode tree then records the new node's DN
		// before the change completes.
		super.treeSelectionChanging(e, node);
		if (m_dialogDrivenTree)
		{
			try
			{
				refreshSelection(node,  m_dialogDrivenTree, null);
			}
			catch (Exception ee)
			{
				ee.printStackTrace();
			}
		}
		else
			debug("treeSelectionChanging: no dialog for selection");
	}
}
