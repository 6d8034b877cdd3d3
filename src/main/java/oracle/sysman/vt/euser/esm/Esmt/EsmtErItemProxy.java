/*
 * Backs an enterprise role node in the data-driven tree, holding the context, enterprise domain
 * and role DNs it was built with. When the node is selected in standalone mode under an
 * EsmaSecurityComponent, it records the node and fetches the client for the domain. It names that
 * client after the node, marks the role as the selected object, pushes both DNs into the client
 * and shows an EsmtErGuiObject. The right-click menu offers one delete item, which reaches
 * delete() through actionPerformed. delete() depends on m_app, which only a prior standalone
 * selection sets.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErItemProxy extends EsmoTreeProxy 
					implements TreeNodeSelectionListener, PopupMenuSource, ActionListener
{
	/**
	 * Set only through setDbSessionManager; stays null when the tree's app component is not an
	 * EsmoAppComponent or when that call throws.
	 */
	private DbSessionManager	m_dbSessManager			= null;
	/**
	 * Static, so it is shared by every instance, and getRMenuCommandItems replaces it on each
	 * call.
	 */
	protected static MessageBundle	m_msgBundle			= null;
	private String			m_sPackage			= "oracle.sysman.vt.euser.resources";
	/**
	 * Name tag put on the delete menu item and matched in actionPerformed to recognise it.
	 */
	private static String		OBJ_DELETE			= "OBJ_DELETE";
	/**
	 * Assigned only in onTreeSelectionChanged on the standalone path, so it stays null until such
	 * a selection; delete and getMenuSelectionType read it.
	 */
	private EsmoAppComponent	m_app				= null;
	
	protected String m_edomainDN	= null;
	protected String m_eroleDN	= null;
	protected String m_contextDN	= null;
		
	public EsmtErItemProxy ()
	{}
	
	public EsmtErItemProxy (DataDrivenTree ddt)
	{
		super (ddt);
	}
	
	public EsmtErItemProxy (DataDrivenTree ddt, String i_contextDN, String edomainDN, String eroleDN)
	{
		super (ddt);
		
		m_edomainDN	= edomainDN;
		m_eroleDN	= eroleDN;
		m_contextDN	= i_contextDN;
		
		Object appComponent = ddt.getAppComponent();
		if (appComponent instanceof EsmoAppComponent)
		{
			try
			{
				// setDbSessionManager throws when the returned object is not a DbSessionManager;
				// the exception is only traced, so construction completes with m_dbSessManager
				// left null.
				setDbSessionManager (((EsmoAppComponent)appComponent).getEMDbSessionManager());
			}
			catch (Exception e)
			{
				debug ("EsmtErItemProxy: " + e.toString ());
			}
		}
	}
	
	public void actionPerformed (ActionEvent ae)
	{
		// Only a MenuItem whose name is OBJ_DELETE triggers delete; every other event source is
		// ignored.
		if ((ae.getSource () instanceof java.awt.MenuItem) &&
		    (((java.awt.MenuItem)ae.getSource()).getName().equals (OBJ_DELETE)))
				delete ();
	}
	
	protected void clearClientActions() throws Exception
	{
		((EsmcEdClient)getClientForExisting()).clearActions ();
	}
	
	public void debug (String txt)
	{
		AdminTRACE.out ("EsmtErItemProxy: " + txt);
	}
	
	/**
	 * m_app is assigned only in onTreeSelectionChanged on the standalone path. A Delete before any
	 * selection is traced and ignored.
	 */
	protected void delete()
	{
		if (m_app == null)
		{
			debug ("delete: no node selected");
			return;
		}
		// On success the delete-OK text goes to the status line of m_app's container, which needs
		// m_app to also be a BaseAppComponent; on failure the app shows its error message for the
		// "DELETE" operation.
		if (m_app.delete ())
			((BaseAppComponent)m_app).getContainer().showStatus (m_app.getDeleteOKMessage());
		else
			m_app.showOperationErrorMessage ("DELETE");
	}
	protected ClientObject getClientForExisting() throws Exception
	{
	  return ((EsmcEdClient)getAppComponent().getClientForExisting());
	}
	public DbSessionManager getDbSessionManager ()
	{
		return m_dbSessManager;
	}
	
	public String getEDomainDN ()
	{
		return m_edomainDN;
	}
	
	public String getERoleDN ()
	{
		return m_eroleDN;
	}
	
	public int getIndex()
	{
		return 0;
	}
	
	public int getMenuSelectionType()
	{
		// The enterprise role selection type is read through the m_app reference set on selection.
		return m_app.SELECTION_TYPE_ENTERPRISE_ROLE;
	}
	
	public Vector getRMenuCommandItems(TreeItem ti)
	{
		// The bundle is rebuilt on each menu request, and its package must be set before the
		// lookup below.
		m_msgBundle = new MessageBundle ("Esmt");
		m_msgBundle.setPackage (m_sPackage);
		
		Vector v = new Vector ();
		MenuItem mi;

		mi = new MenuItem (m_msgBundle.getMessage ("2585", false /*upCheck*/));
		mi.setName (OBJ_DELETE);
		// The listener is this proxy, so choosing the item runs actionPerformed and then delete.
		mi.addActionListener (this);
		v.addElement (mi);

		return v;
	}

	protected String getSelectedOracleContext()
	{
	  // Returns a marker string instead of null when no context DN was given.
	  String ctx = "EsmtErItemProxy: UNASSIGNED!";
	  if (m_contextDN != null)
	    ctx = m_contextDN;
	  return ctx;
	}
	
	protected void onTreeSelectionChanged(DTreeSelectionEvent dtse, TreeItem ti)
	{
		Object appComponent = getTree().getAppComponent();
		// Outside standalone mode the selection is ignored without any trace.
		if (standAlone())
		{
			if (appComponent instanceof EsmaSecurityComponent)
			{
				EsmaSecurityComponent app = (EsmaSecurityComponent)appComponent;
				app.setCurrentSelectedNode (ti);
				m_app = app;
				
				try
				{
					EsmcEdClient client = null;
					// Looks up the existing client keyed by the enterprise domain DN, with 0 as
					// the second argument.
					client = (EsmcEdClient)getAppComponent().getClientForExisting (m_edomainDN, 0);
					client.setName (ti.getID ());
				
					// Sets the selected object to this role and pushes the domain and role DNs
					// into the client before the GUI object is built and shown.
					setSelectedObjectDNList (app, m_edomainDN, m_eroleDN);

					EsmtErGuiObject go = new EsmtErGuiObject (client, ti);
					((EsmoAppComponent)appComponent).showGuiObject (go);
				}
				catch (Exception exc)
				{
					// Failures are only printed, but the node is already recorded as current and
					// m_app is set, so a later delete still acts on it.
					exc.printStackTrace ();
				}
			}
			else
				debug ("onTreeSelectionChenged: improper call!");
		}
	}
	
	protected void setClientSelectedOracleContext (String ctx) throws Exception
	{
	  EsmcEdClient client = null;
	  // Uses an empty DN and 0 to reach the client whose administration context is being set.
	  client = (EsmcEdClient)getAppComponent().getClientForExisting ("", 0);
		client.setSelectedAdministrationContext (ctx);
	}
	
	/**
	 * Takes Object so the raw result of getEMDbSessionManager can be passed in; anything that is
	 * not a DbSessionManager is rejected with an exception.
	 */
	public void setDbSessionManager (Object sm) throws Exception
	{
		if (sm instanceof DbSessionManager)
			m_dbSessManager = (DbSessionManager)sm;
		else
			throw new Exception ("Unrecognized Session Manager");
	}
		
	protected void setSelectedObjectDNList (EsmoAppComponent app, String edomainDN, String eroleDN)
	{
		app.setSelectedObjectType (app.OBJECT_TYPE_ENTERPRISE_ROLE);
		// The selection is always a single-element list holding the role DN.
		String [] dnList = new String [1];
		dnList [0] = eroleDN;
		app.setSelectedObjectDNList (dnList);
	
		try
	  {
			EsmcEdClient client = (EsmcEdClient)getClientForExisting ();
			client.setThisEnterpriseDomainDN (edomainDN);
  	  client.setThisEnterpriseRoleDN (eroleDN);
  	}
  	catch (Exception e)
  	{
  	  // Client errors are printed and reported through the app, but the selected type and DN list
  	  // set above remain in place.
  	  e.printStackTrace ();
			app.showOperationErrorMessage(e.toString());
  	}
	}
	
	public void treeSelectionChanging (DTreeSelectionEvent dtse, TreeItem ti)
	{}
}
