/*
 * The GUI object for an enterprise user, built around an EsmcEdClient and optionally a tree node.
 * Its pages are a roles page, preceded by a general page when generalPage() is true. The roles
 * page gets the user DN from the node's proxy, which must be an EsmtEuItemProxy, and each roles
 * page created is appended to m_mcwPages. getMultiColumnWidgetPages returns that list, and revert
 * is passed on to the client.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

public class EsmtEuGuiObject extends EsmoGuiObject
{
	private String		m_strDisplayName	= "";
  	/**
  	 * Cast from the ClientObject in the constructor, so any other client type fails there.
  	 */
  	private EsmcEdClient 	m_client		= null;
  	private EsmoAppComponent m_app			= null;
  	private TreeItem 	m_node			= null;
  	/**
  	 * Null when built without a node; the roles page reads the user DN through this proxy, so
  	 * creating that page needs a node.
  	 */
  	private TreeProxy 	m_proxy			= null;
  	private String 		m_applyWarning		= null;
  	private String 		m_sPackage		= "oracle.sysman.vt.euser.resources";
  	private MessageBundle 	m_msgBundle		= new MessageBundle ("Esmt");
  	private Vector 		m_mcwPages		= null;

  public EsmtEuGuiObject (ClientObject o, TreeItem node)
  {
    // The app component is reached through the node's proxy and its tree.
    this (o, (EsmoAppComponent)node.getProxy().getTree().getAppComponent(), node);
  }

  public EsmtEuGuiObject (ClientObject o, EsmoAppComponent app)
  {
    this (o, app, null);
  }

  public EsmtEuGuiObject (ClientObject o, EsmoAppComponent app, TreeItem node)
  {
    super (o, app);
    m_client = (EsmcEdClient)o;
    m_node = node;
    if (node != null)
      m_proxy = node.getProxy();
  	m_msgBundle.setPackage (m_sPackage);
  	m_mcwPages = new Vector ();
  }

  public PropertyPage createPageAt (int n)
  {
    PropertyPage pp = null;
    String s = null;
    // Without a general page, index 0 is the roles page and any other index yields null.
    if (generalPage ())
    {
      pp = createPageAtWithGeneral (n);
    }
    else
    {
      if (n == 0)
      {
			  s = m_msgBundle.getMessage ("2107", false /*upCheck*/);
		  	String eUserDN = ((EsmtEuItemProxy)m_proxy).getEUserDN ();
		  	pp = new EsmtEnterpriseRolesPropertyPage (this, s, eUserDN);
		  	// Each call that creates a roles page appends it, so repeated calls for the same index
		  	// add it again.
		  	m_mcwPages.addElement (pp);
		  }
		}
    return pp;
  }

  private PropertyPage createPageAtWithGeneral (int n)
  {
  	EsmoPropertyPage pp = null;
  	String s = null;
  	// With a general page, n=0 gives the general page, n=1 the roles page, and n=2 returns null.
  	if (n == 0)
  	{
  	  s = m_msgBundle.getMessage ("2105", false /*upCheck*/);
  	  pp = new EsmtGeneralPropertyPage (this, s);
  	}
  	if (n == 1)
  	{
  		s = m_msgBundle.getMessage ("2107", false /*upCheck*/);
  		String eUserDN = ((EsmtEuItemProxy)m_proxy).getEUserDN ();
  		pp = new EsmtEnterpriseRolesPropertyPage (this, s, eUserDN);
  		m_mcwPages.addElement (pp);
  	}
  	return pp;
  }

  public String getDisplayName ()
  {
    return m_strDisplayName;
  }
  
	public MessageBundle getMessageBundle ()
	{
		return m_msgBundle;
	}
  
  protected Vector getMultiColumnWidgetPages ()
  {
  	if (m_mcwPages == null)
  	  debug ("getMultiColumnWidgetPage: not assigned!");
  	return m_mcwPages;
  }
  
  public int getNumPages ()
  {
  	// Gives 2 with a general page and 1 without, matching the indices createPageAt can fill.
  	return 1 + (generalPage () ? 1 : 0);
  } 

  public ClientObject getObj ()
  {
    return m_client;
  }

  public TreeProxy getTreeProxy ()
  {
    return m_proxy;
  }
  
  public void handleApplyException (Exception e)
  {
    e.printStackTrace ();
  }
  
  public void onRevert ()
  {
    // Revert does nothing when there is no client.
    if (m_client != null)
      m_client.revert ();
  }

  public void removeFromDataSource (Object o){}

  public void setApplyWarningText (String text){}

  public void showApplyWarningAlert ()
  {
    if (m_applyWarning != null)
      showAlert (m_applyWarning);
    else
      debug ("showApplyWarningAlert: no warning to show");
  }
}
