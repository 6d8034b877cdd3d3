/*
 * Shows, and saves, which administrators may access the targets on the wizard's discovered nodes.
 * The constructor decides up front whether the page is hidden: it is hidden when no non-superusers
 * exist or when the target manager or user check fails. onCreatePage wraps an access grid, fetched
 * for the wizard object's discovered node list, in a BorderLayout container. initializePage
 * rebuilds that grid only when the node list differs from the one last used. updateObject writes
 * the grid's edited permissions back through the target manager and marks the wizard object
 * modified; if the grid cannot be built, an empty component stands in its place and an exception
 * alert is shown.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserIsSuperUserException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vtcv.VtcvAccessGrid;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcdwTargetPermissionPage extends VtcdwBasePage
{
  // Instance variables
  private LWComponent      m_gridPanel  = null;
  LWComponent              m_comp       = null;
  private VdnTargetInfoWithACL  m_vdnData   = null;
  private TargetManager    m_tm         = null;
  private EMClient          m_client     = null;
  /**
   * Node list the current grid was built from, kept so isRefreshNeeded can tell whether the
   * discovered nodes have changed since.
   */
  private String[]         m_currentNodeList = null;
  /**
   * Set in the constructor and never cleared, so once hidden the page stays hidden for this
   * instance.
   */
  private boolean          m_bHidePage  = false;
  private static MessageBundle m_msgBundle  = new MessageBundle("Vtc");


  // Constructor
  public VtcdwTargetPermissionPage(VtcDiscoveryObject i_object)
  {
    super(m_msgBundle.getMessage("10400", false), i_object);

    setHelpBook("master");
    setHelpTopic("VtcdwAccessToServicesPage");

    // The client is held only in a local here, so m_client is still null when the grid is first
    // built and the target manager is fetched again there.
    Client client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");

    try
    {
      m_tm = client.getTargetManager();

      if(!client.getUserManager().areNonSuperusersPresent())
        m_bHidePage = true;
    }
    catch(InitException e)
    {
      // Each of the three caught failures hides the page instead of letting construction fail.
      m_bHidePage = true;
      VxxtTRACE.out("VTCDW::init - InitException occured");
      e.printStackTrace();
    }
    catch(AuthorizationException e)
    {
      m_bHidePage = true;
      VxxtTRACE.out("VTVDW::init - AuthorizationException occured");
      e.printStackTrace();
    }
    catch(InternalException e)
    {
      m_bHidePage = true;
      VxxtTRACE.out("VTVDW::init - InternalException occured");
      e.printStackTrace();
    }
  }

 /**
   * Creates the Access Panel.
   *
   * @throws InstantiationException
   * @return Component                 Component with Access Grid instantiated
   */
  private Component createAccessGridPanel() throws InstantiationException
  {
    if(m_client == null)
    {
      // Runs only on the first build; later builds reuse m_client and the m_tm set here.
      m_client = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
      try
      {
        m_tm = m_client.getTargetManager();
      }
      catch(InitException e)
      {
        VxxtTRACE.out("VTCDW::init - InitException occured");
        handleException(e);
        throw new InstantiationException(e.getMessage());
      }
    }

    // Stored before the fetch, so a later refresh check compares against this list even if the
    // fetch below throws.
    m_currentNodeList = ((VtcDiscoveryObject)getWizardObject()).getDiscoveredNodeList();

    try
    {
      // Every checked failure of the fetch or grid construction is rethrown as
      // InstantiationException, so both callers handle a single type.
      m_vdnData = m_tm.getTargetPermissionsOnNodes(m_currentNodeList);
      m_gridPanel = new VtcvAccessGrid(m_vdnData);
    }
    catch(IllegalArgumentException e) { throw new InstantiationException(e.getMessage()); }
    catch (AuthorizationException e)  { throw new InstantiationException(e.getMessage()); }
    catch (UserIsSuperUserException e){ throw new InstantiationException(e.getMessage()); }
    catch (NodeNotExistException e)   { throw new InstantiationException(e.getMessage()); }
    catch (InternalException e)       { throw new InstantiationException(e.getMessage()); }

    return m_gridPanel;
  }

  protected Vector getText()
  {
    return null;
  }

  private void handleException(Exception e)
  {
    e.getMessage();
    VxxtTRACE.out(e.getMessage());
    Frame owner = WindowUtils.getSharedOwnerFrame();
    ExceptionAlert alert = new ExceptionAlert(owner, e, 0, 1);
    alert.setDefaultButton(1);
    alert.runAlert();
  }

  protected void initializePage()
  {
    // The grid is kept as is when the discovered nodes match the stored list, so edits made in it
    // are not lost on revisit.
    if(isRefreshNeeded(((VtcDiscoveryObject)getWizardObject()).getDiscoveredNodeList()))
    {
      // Create the pagepanel which is displayed
      try
      {
        m_gridPanel = (LWComponent) createAccessGridPanel();
      }
      catch (InstantiationException e) {
        m_gridPanel = new LWComponent();
        handleException(e);
      }

      // Depends on onCreatePage having already created m_comp.
      m_comp.removeAll();
      m_comp.add(m_gridPanel, BorderLayout.CENTER);
      m_comp.doLayout();
    }
  }

  public boolean isInitNeeded()
  {
    return true;
  }

  /**
   * Compares the lists as multisets, ignoring order; a null stored list always counts as changed.
   */
  private boolean isRefreshNeeded(String[] i_discoveredTargetNames)
  {
    Vector l_v;

    //If no list has been stored yet, the grid was never built from one
    if(m_currentNodeList == null)
      return true;

    //If the new list and the current list are of different length, then the array has changed
    if(m_currentNodeList.length != i_discoveredTargetNames.length)
      return true;

    //Fill a vector with the previous node list
    l_v = new Vector();
    for(int i=0;i<m_currentNodeList.length;i++)
      l_v.addElement(m_currentNodeList[i]);

    //Remove all members from the vector
    for(int i=0;i<i_discoveredTargetNames.length;i++)
    {
      // removeElement drops only the first equal entry, so duplicates must match in count: stored
      // {a,b,a} against {a,a,b} gives false, but against {a,b,b} the second b is not found and
      // gives true.
      if(l_v.removeElement(i_discoveredTargetNames[i]) == false)
        return true;
    }

    // We have come through unscathed, the vector is empty, both arrays have the same data
    return false;

  }

  protected void onCreatePage()
  {
    //prepare the panel for content
    m_comp = new LWComponent();
    m_comp.setLayout(new BorderLayout());

    // Create the content panel for the wizard
    try
    {
      m_gridPanel = (LWComponent) createAccessGridPanel();
    }
    catch(InstantiationException e)
    {
      m_gridPanel = new LWComponent();
      handleException(e);
    }
    m_comp.add(m_gridPanel, BorderLayout.CENTER);
    // getText returns null, so the page passes no text, only the grid container.
    createPagePanel( createDiscoveryPanel(getText(), null, null, m_comp, null));
  }

  boolean shouldHidePage()
  {
    return m_bHidePage;
  }


  protected void updateObject() throws VtoException
  {
    // When building the grid failed, m_gridPanel is a plain LWComponent and nothing is saved.
    if(m_gridPanel == null) return; // Check that we have it
    if((m_gridPanel instanceof VtcvAccessGrid) == false) return;

    VdnTargetInfoWithACL vdnData = ((VtcvAccessGrid)m_gridPanel).getAccessData();

    try
    {
      // With no targets, nothing is written and the wizard object is not marked modified.
      if(vdnData.targets.length > 0)
      {
        m_tm.setTargetPermissions(vdnData.targets, vdnData.adminsWithACL);
        ((VtcDiscoveryObject)getWizardObject()).setModified();
      }
    }
    catch (NodeNotExistException e) { handleException(e); }
    catch (AuthorizationException e)  { handleException(e); }
    catch (UserIsSuperUserException e){ handleException(e); }
    catch (InternalException e)       { handleException(e); }
    catch (BadParameterException e)   { handleException(e);}
  }
 }
