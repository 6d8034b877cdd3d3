/*
 * Backs an enterprise user node in the data-driven tree, holding the display name, the
 * administration context and the user DN. A UserRec carrying that DN is built at construction.
 * Every selection stores the tree's app component as m_app; in standalone mode under an
 * EsmaSecurityComponent it also names the client after the node, marks the user as the selected
 * directory user and shows an EsmtEuGuiObject. The right-click menu offers one edit item, which
 * goes through actionPerformed to edit_user and hands the UserRec to m_app. That call relies on an
 * earlier selection having set m_app.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityComponent;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtEuItemProxy extends EsmoTreeProxy 
					implements TreeNodeSelectionListener, PopupMenuSource, ActionListener
{
	private EsmcEdClient		m_client				= null;
	private String				m_objectName		= null;
	
	protected String		m_contextDN				= null;
	protected String		m_eUserDN				= null;
	/**
	 * Static, so it is shared by every instance, and getRMenuCommandItems replaces it on each
	 * call.
	 */
	protected static MessageBundle	m_msgBundle			= null;
	private static String		m_sPackage			= "oracle.sysman.vt.euser.resources";
	/**
	 * Name tag put on the edit menu item and matched in actionPerformed.
	 */
	private static String		OBJ_EDIT			= "OBJ_EDIT";
	/**
	 * Refreshed on every selection, standalone or not; edit_user and getMenuSelectionType read it.
	 */
	private EsmoAppComponent	m_app					= null;
	/**
	 * Built once in the constructor and holds only the user DN.
	 */
	protected UserRec					m_userRec			= null;
		
	public EsmtEuItemProxy ()
	{}
	
	public EsmtEuItemProxy (DataDrivenTree ddt)
	{
		super (ddt);
	}
	
	public EsmtEuItemProxy (DataDrivenTree ddt, String name, String contextDN, String eUserDN)
	{
		// The context DN also goes to the superclass constructor.
		super (ddt,contextDN);
		
		m_objectName = name;

		// A null context is only reported by printing a stack trace; construction continues, and
		// getSelectedOracleContext then returns its marker string.
		if (contextDN == null)
		{
			try
			{
				throw new Exception("EsmtEuItemProxy: null!");
			}
			catch (Exception exc)
			{
				exc.printStackTrace();
			}
		}
		m_contextDN	= contextDN;

		m_eUserDN	= eUserDN;
		
		m_userRec = new UserRec();
		m_userRec.setDN(m_eUserDN);
		
	}
	
	public void actionPerformed (ActionEvent ae)
	{
		if ((ae.getSource () instanceof java.awt.MenuItem) &&
			(((java.awt.MenuItem)ae.getSource()).getName().equals (OBJ_EDIT)))
			edit_user ();
	}
	
	protected void clearClientActions() throws Exception
	{
		((EsmcEdClient)getClientForExisting()).clearActions ();
	}
	
	public void debug (String txt)
	{
		AdminTRACE.out ("EsmtEuItemProxy: " + txt);
	}
	protected void edit_user()
	{
		// Relies on m_app having been set by onTreeSelectionChanged.
		m_app.edit_user(m_userRec);
	}
	
	public String getAdminContext ()
	{
		return m_contextDN;
	}
	
	protected ClientObject getClientForExisting() throws Exception
	{
	  return ((EsmcEdClient)getAppComponent().getClientForExisting());
	}

	public String getEUserDN ()
	{
		return m_eUserDN;
	}
	
	public int getMenuSelectionType()
	{
		return m_app.SELECTION_TYPE_AUTHORIZED_USER;
	}
	
	public String getObjectName ()
	{
		return m_objectName;
	}
	
	public Vector getRMenuCommandItems(TreeItem ti)
	{
		// The bundle is rebuilt for each menu request, with its package set before the lookup.
		m_msgBundle = new MessageBundle ("Esmt");
		m_msgBundle.setPackage (m_sPackage);
		
		Vector v = new Vector();
		MenuItem mi;

		mi = new MenuItem (m_msgBundle.getMessage ("2409", false /*upCheck*/));
		mi.setName (OBJ_EDIT);
		mi.addActionListener (this);
		v.addElement (mi);
		
		return v;
	}

	protected String getSelectedOracleContext()
	{
	  String ctx = "EsmtEuItemProxy: UNASSIGNED!";
	  if (m_contextDN != null)
	    ctx = m_contextDN;
	  return ctx;
	}
	
	protected void onTreeSelectionChanged (DTreeSelectionEvent e, TreeItem ti)
	{
		Object app = getTree().getAppComponent();
		// The cast runs before the standalone check, so the app component must be an
		// EsmoAppComponent even when the selection is otherwise ignored.
		m_app = (EsmoAppComponent)app;
		if (standAlone())
		{
			if (app instanceof EsmaSecurityComponent)
			{
				try
				{
					EsmaSecurityComponent esc = (EsmaSecurityComponent)app;
					esc.setCurrentSelectedNode (ti);
	  	  		  		
					// Unlike the role proxy, this uses the no-argument lookup, so the client is
					// not keyed by any DN.
					EsmcEdClient client = (EsmcEdClient)getAppComponent().getClientForExisting();
					client.setName(ti.getID ());
					// Only the selected type and DN are set on the app; unlike the role proxy, no
					// DNs are pushed into the client.
					setSelectedObjectDNList(esc, m_eUserDN);
				
					EsmtEuGuiObject go = new EsmtEuGuiObject (client, ti);
					esc.showGuiObject(go);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
			else 
				debug ("treeSelectionChanged: bad app type!");
		}
		else
			debug ("onTreeSelectionChenged: improper call!");
	}
	
	protected void setClientSelectedOracleContext (String ctx) throws Exception
	{
		// Uses an empty DN and 0 to reach the client whose administration context is being set.
		EsmcEdClient client = (EsmcEdClient)getAppComponent().getClientForExisting ("", 0);
		client.setSelectedAdministrationContext (ctx);
	}
	
 	protected void setSelectedObjectDNList (EsmoAppComponent app, String DN)
  {
		app.setSelectedObjectType (app.OBJECT_TYPE_DIRECTORY_USER);
    // The selection is always a single-element list holding the given user DN.
    String [] DNs = new String [1];     
    DNs[0] = DN; 
    app.setSelectedObjectDNList (DNs);  
  }
	
	public void treeSelectionChanging (DTreeSelectionEvent dtse, TreeItem ti)
	{}
}
