/*
 * A property page that lists and changes the users assigned to an enterprise role. It reads the
 * role DN from its tree proxy, which must be an EsmtErItemProxy, and asks the client for that
 * role's users, treating a no-data answer as no data source. Apply and revoke both register action
 * 10 on the client and hand over the edited list, with store or remove mode respectively. All
 * labels come from an "Esmt" bundle created in initializeMessageBundle, so the message getters
 * rely on that call having run first.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoUsersPropertyPage;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtErUsersPropertyPage extends EsmoUsersPropertyPage
{
 	private EsmcEdClient		m_client			= null;
  private MessageBundle		m_msgBundle			= null;
  private AdminImage		m_imgBundle			= null;
  private EsmoPageControl	m_pageControl			= null;
	
	/**
	 * The title comes from the owning GUI object's bundle. The client is taken only when that
	 * object is an EsmtErGuiObject; otherwise it stays null. The page registers itself as the
	 * selected page.
	 */
	EsmtErUsersPropertyPage (EsmoGuiObject pageControl, boolean general)
	{
		super (pageControl, pageControl.getMessageBundle().getMessage("3015", false /*upCheck*/));
		
		if (pageControl instanceof EsmtErGuiObject)
		{
			m_client = (EsmcEdClient)((EsmtErGuiObject)pageControl).getObj();
		}

		m_pageControl = pageControl;
		m_pageControl.setSelectedPropertyPage (this);
		
	  String helpBook = "master";
	  String helpTopic = "EsmtErUsersPropertyPage";
		this.setHelpBook (helpBook);
		this.setHelpTopic (helpTopic);
	}

	/**
	 * This constructor takes the client from getClientObject and leaves m_pageControl unset; only
	 * the other constructor assigns it.
	 */
	EsmtErUsersPropertyPage (EsmoPageControl pageControl, String s)
	{
		super (pageControl, s);
		m_client	= (EsmcEdClient)pageControl.getClientObject ();

	  String helpBook = "master";
	  String helpTopic = "EsmtErUsersPropertyPage";
		this.setHelpBook (helpBook);
		this.setHelpTopic (helpTopic);
	}

	public void debug (String s)
	{
		AdminTRACE.out ("EsmtErUsersPropertyPage: " + s);
	}
	
	protected String getAddMessage()
  {
    // m_msgBundle stays null until initializeMessageBundle runs; every message getter below reads
    // it.
    return m_msgBundle.getMessage ("2444", false /*upCheck*/);
  }
  
  /**
   * Returns null when there is no client or when the client reports ESMC_NODATA; any other client
   * exception is rethrown. getEnterpriseRoleDN can throw before the client is consulted.
   */
  protected EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException
  {
    EsmcEuDataSource dataSource = null;
    String DN = getEnterpriseRoleDN ();
    if (m_client != null)
    {
      try
      {
        dataSource = m_client.getEnterpriseRoleUsers (DN, null);
      }
      catch (EsmcEdClientException eee)
      {
        debug ("getAssignedUsers: exception [" + eee.toString() + "]..");
        // Swallowing only ESMC_NODATA lets a role with no users show as empty instead of as an
        // error.
        if (eee.hint != EsmcEdClientException.ESMC_NODATA)
          throw eee;
      }
    }
    return dataSource;
  }

  public EsmcEdClient getClientObjectForDialog ()
  {
    return m_client;
  }

  /**
   * Returns null when there is no client or the search-base lookup fails; the failure is only
   * printed.
   */
  protected String getCurrentDirectorySearchBase()
  {
    String dn = null;
    if (m_client != null)
    {
      try
      {
        dn = m_client.getUserSearchBase ();
      }
      catch (EsmcEdClientException eee)
      {
        eee.printStackTrace ();
      }
    }
    return dn;
  }

  protected String getDialogTitleMessage()
  {
    return m_msgBundle.getMessage ("3202", false /*upCheck*/);
  }

  protected String getEditMessage()
  {
    return m_msgBundle.getMessage ("2409", false /*upCheck*/);
  }

  /**
   * The role DN comes from the tree proxy, not the client; any proxy other than EsmtErItemProxy
   * raises "Unrecognized Proxy!".
   */
  protected String getEnterpriseRoleDN () throws EsmcEdClientException
  {
    String DN = null;
    if (getTreeProxy() instanceof EsmtErItemProxy)
      DN = ((EsmtErItemProxy)getTreeProxy()).getERoleDN ();
    else
      throw new EsmcEdClientException ("Unrecognized Proxy!");
    return DN;
  }

  protected String getFullNameText()
  {
    return m_msgBundle.getMessage ("2114");
  }

  protected String getNameText() 
  {
    return m_msgBundle.getMessage ("2120");
  }

  protected String getNoDataAvailableMessage()
  {
    return m_msgBundle.getMessage ("3007", false /*upCheck*/);
  }

  protected String getRemoveMessage()
  {
    return m_msgBundle.getMessage ("2410", false /*upCheck*/);
  }

  protected String getReportMessage()
  {
    return m_msgBundle.getMessage ("2450", false /*upCheck*/);
  }

  protected String getTypeNameText() 
  {
    // Uses the same message key as getFullNameText.
    return m_msgBundle.getMessage ("2114");
  }

  protected void initializeMessageBundle()
  {
    // The superclass bundles are set up first, then this page's image and message bundles.
    super.initializeMessageBundle();
    
    m_imgBundle	= new AdminImage ("Esmt");
    m_msgBundle = new MessageBundle ("Esmt");
    m_msgBundle.setPackage ("oracle.sysman.vt.euser.resources");
  }
  
  public void notifyDataSourceChange()
  {
    debug ("notifyDataSourceChange :: enter EsmtErUsersPropertyPage");
  	// Any data source change rebuilds the whole page.
  	initializePage();
  }
  
  protected void onSetClientApply (AdminSortedList al)
  {
  	m_pageControl.setSelectedPropertyPage (this);
    // Apply and revoke both use action code 10. The instanceof test is false for a null client, so
    // setAction is skipped in that case.
    EsmcEdAction action = new EsmcEdAction (10);
    if (m_client instanceof EsmcEdClient)
      m_client.setAction (action);
    
    // ESMC_STORE here versus ESMC_REMOVE in onSetClientRevoke is the only difference between the
    // two paths.
    m_client.setUpdatedEnterpriseRoleUsers (al, EsmcEdClient.ESMC_STORE);
  }
  
  protected void onSetClientRevoke (AdminSortedList al)
  {
  	m_pageControl.setSelectedPropertyPage (this);
  	EsmcEdAction action = new EsmcEdAction (10);
    if (m_client instanceof EsmcEdClient)
      m_client.setAction (action);

    m_client.setUpdatedEnterpriseRoleUsers (al, EsmcEdClient.ESMC_REMOVE);
  }
}
