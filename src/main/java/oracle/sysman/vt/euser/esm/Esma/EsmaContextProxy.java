/*
 * Tree proxy for administrative-context nodes. When the tree is stand-alone and a node is
 * selected, onTreeSelectionChanged records the node on the EsmaSecurityComponent, renames the
 * component's client for existing objects to the node id and clears its pending actions. It then
 * maps the node label to a DN through the EsmtDNDataSource label table and shows an
 * EsmaContextGuiObject for that DN. The right-click menu holds one item whose action reaches
 * createDomain, which calls create_domain on m_app.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaContextProxy extends EsmoTreeProxy 
	implements PopupMenuSource, ActionListener
{
	/**
	 * Result of the last testShowGuiObject call made for a selection; it keeps its old value when
	 * that selection throws.
	 */
	private boolean        m_topNodeOpened = false;
	/**
	 * The tree-taking constructors pass null here when no DN is given, replacing the empty
	 * default.
	 */
	private String 		    m_contextDN = "";
	private EsmtDNDataSource  m_dataSource = null;
	private EsmoAppComponent       m_app = null;
   private static  String          OBJ_CREATE = "OBJ_CREATE";

   /**
    * Static, so every construction through the tree-taking constructors replaces the bundle that
    * all instances share; the no-argument constructor leaves it as it was.
    */
   private static MessageBundle m_msgBundle = null;
   private static final String PACKEGE = 
      "oracle.sysman.vt.euser.resources";

	public EsmaContextProxy()
	{
		super();
	}

	public EsmaContextProxy(DataDrivenTree tree)
	{
		this(tree, null);
	}

   public EsmaContextProxy(DataDrivenTree tree, 
		EsmtDNDataSource ds)
	{
		this(tree, ds, null);	
	}			

	public EsmaContextProxy(DataDrivenTree tree, EsmtDNDataSource ds,
		String dn)
	{
		super(tree);
		m_dataSource = ds;
		m_contextDN = dn;
      m_msgBundle = new MessageBundle("Esmt");
      m_msgBundle.setPackage(PACKEGE);
		Object app = getTree().getAppComponent();
		// m_app is set only for a stand-alone tree whose app component is an EsmoAppComponent;
		// otherwise it stays null.
		if (!standAlone())
			return;
		if (app instanceof EsmoAppComponent)
			m_app = (EsmoAppComponent)app;
	}

	public void actionPerformed(ActionEvent e) 
	{
      MenuItem item = null;
      // Only menu items named OBJ_CREATE act; any other source is ignored.
      if ( e.getSource() instanceof MenuItem )
      {
	 	item = (MenuItem)(e.getSource());
	   String name = item.getName();
			if (name.equals(OBJ_CREATE))
				createDomain();
   	}
	}

 	protected void clearClientActions()
		throws Exception
	{
		((EsmcEdClient)getClientForExisting()).clearActions();
	}

	protected void createDomain()
	{
		// Checked again here because m_app is assigned only in stand-alone mode.
		if (standAlone())
			m_app.create_domain();
	}
	public void debug(String msg)
	{
		AdminTRACE.out("EsmaContextProxy: " + msg);
	}
   protected String getBaseDN(String label)
	{
		// Looks up the DN stored under a node label and casts it to String.
		return (String)m_dataSource.getLabelHash().get(label);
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
		// Stays -1 when getting the client or its logon state throws; otherwise it follows whether
		// the logon is connected.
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

	public String getOracleAdministrationContext()
	{
		return m_contextDN;	
	}

	public Vector getRMenuCommandItems(TreeItem node) 
	{
      Vector v =  new Vector();
      MenuItem item = null;
		// The single menu entry is labelled from the Esmt bundle and named OBJ_CREATE, so that
		// actionPerformed can recognise it.
		String str = m_msgBundle.getMessage("2588", false);
		item = new MenuItem(str);
      item.setName(OBJ_CREATE);
      item.addActionListener(this);
      v.addElement(item);
      return v;
   }

	protected String getSelectedOracleContext()
	{
		// A null context is only traced, through an exception that is built and caught at once,
		// and null is still returned.
		if (m_contextDN == null)
		{
			try
			{
				throw new Exception("getSelectedOracleContext: bad context!");
			}
			catch (Exception e)
			{
				debug(e.toString());
			}	
		}
		return m_contextDN;
	}

	public boolean nodeOpened()
	{
		return m_topNodeOpened;
	}

	public void onTreeSelectionChanged (DTreeSelectionEvent dte, TreeItem itemSelected)
	{
		debug("onTreeSelectionChanged enter ..");
		Object  app = getTree().getAppComponent();
	 	// Selections in a tree that is not stand-alone are traced and ignored.
	 	if (!standAlone())
		{
			debug("onTreeSelectionChenged: improper call!");
			return;
		}
		if (app instanceof EsmaSecurityComponent)
		{
			EsmaSecurityComponent  eApp = (EsmaSecurityComponent)app;
			eApp.setCurrentSelectedNode(itemSelected);
			try
			{
				EsmcEdClient  client = (EsmcEdClient)getClientForExisting();
				String id = itemSelected.getID();
				debug("treeSelectionChanged set name [" + id + "]..");
				// The client is renamed and its actions are cleared before the GUI object is built
				// from it, and m_contextDN is updated first so the new object gets this node's DN.
				client.setName(itemSelected.getID());
				client.clearActions();
				m_contextDN = getBaseDN(itemSelected.getID());
				debug("crating gui object...");
				EsmaContextGuiObject cgo = new EsmaContextGuiObject(client, 
					eApp, itemSelected, m_contextDN);
				debug("show gui object...");
				m_topNodeOpened = eApp.testShowGuiObject((EsmaRootGuiObject)cgo);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}				
		else
			debug("treeSelectionChanged: bad app type!");
	}

   protected void setClientSelectedOracleContext(String context) 
   	throws Exception
   {
		((EsmcEdClient)getAppComponent().getClientForExisting())
     	.setSelectedAdministrationContext(context);
   }

	/**
	 * Returns false; the shown state comes from the component's testShowGuiObject instead.
	 */
	protected boolean testShowGuiObject(EsmaRootGuiObject rgo){return false;}
}
