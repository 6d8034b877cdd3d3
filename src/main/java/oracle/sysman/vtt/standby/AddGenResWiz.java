/*
 * Drives a five-page wizard that adds a generic resource to the standby site named by the
 * context's objectName. The pages share one VboResourceTmplInfo, reached through
 * getResourceTmplInfo. The name page fills it in and then calls createTemplate, which creates a
 * backend template, stores its id and loads the template's states. getParentsInRole loads parent
 * entries for a role, and createResource makes the resource from the same info object. Each
 * backend call builds a fresh ResourceTemplate, narrows its backend object and sets the object
 * context before using it. Cancel clears the template flag before the wizard is destroyed, and
 * finish is passed on to the current page.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResourceTemplate;
import oracle.sysman.vbo.standby.VboResourceTemplateHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.ResourceTemplate;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.StringHolder;

public class AddGenResWiz extends StandbyWizard
{

  /**
   * Read once when the class loads, shared by every instance, and returned by getWizardTitle.
   */
  private static final String           s_titleSwitchover = VxxUtil.stbyVtoMsgBundle.getMessage("3812", false);
  private VdbIDLSession                 m_session         = null;
  private StandbyTree                   m_tree;

  private SiteInfo                      m_site = null;
  public String                         m_siteName;
  private String                        m_resourceName;
  private VboDBServer                   m_objServer;
  private Client                        m_client;
  /**
   * Null until getParentsInRole succeeds; a failed lookup leaves the previous array in place.
   */
  private VboChildInfo[]                children = null;
  private String                        m_role;
  /**
   * Null until createTemplate succeeds; it is filled from the backend using the new template id.
   */
  private String[]                      defaultStates;
  /**
   * Allocated at the end of init, filled by the name page, and given its templateID by
   * createTemplate.
   */
  private VboResourceTmplInfo           m_resourceTmpl     = null;
  private boolean                       m_init             = false;
  /**
   * Holds the backend's own result from createTemplate, which can differ from that method's return
   * value; deleteTemplate clears it and wizardCanceled checks it.
   */
  private boolean                       m_templateCreated  = false;
  private boolean                       m_resourceCreated  = false;
  private StandbyContext                m_ctx;
  private String                        m_parentResource;

  private static MessageBundle          m_VtoMsgBundle     = new MessageBundle("Vto");
  
  public AddGenResWiz(BufferedFrame parent, StandbyContext ctx, VdbIDLSession session, Client client)
  {
    super(parent, false);

    init(ctx, session, client);
    m_siteName = ctx.getContext().objectName;
  }

 

  private void addPages()
  {
    VxxtTRACE.out("AddGenResWiz::addPages()");
    addPage(new AddGenResWizIntro(this));
    addPage(new AddGenResWizName(this));
    addPage(new AddGenResWizState(this));
    addPage(new AddGenResWizParent(this));
    addPage(new AddGenResWizSummary(this));
  }

  /**
   * Returns true only when createResourceFromTemplate completes without one of the three caught
   * exceptions.
   */
  public boolean createResource()
  {
    ResourceTemplate rs       = null;
    VboResourceTemplate temp       = null;
    int             err       = 0;

    // 3 = wait cursor
    VtxWindowsUtil.setCursor(3, this);
    try
    {
      // A new backend wrapper is built on every call from the site name, context, session and
      // server that init stored.
      rs = new ResourceTemplate(m_siteName, m_ctx, m_session, err, m_objServer);

      // The narrowed object is assignable to VboStandby, which is where setObjectContext is
      // called, as getParentsInRole does directly.
      temp = VboResourceTemplateHelper.narrow(rs.getBackendObj());
      ((VboStandby)temp).setObjectContext(m_ctx.getContext());

      VxxtTRACE.out("Creating resource..." + m_resourceTmpl.name);
      // Passes the same info object whose templateID createTemplate filled in earlier.
      temp.createResourceFromTemplate(m_resourceTmpl);
      /* one resource created, set the flag now */
      m_resourceCreated = true;
      VxxtTRACE.out("Creating resource..." + "done" + m_resourceTmpl.name);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:createResource: VtoCreationFailureException ");
      VxxUtil.displayExceptionBox(e);
      VtxWindowsUtil.setCursor(0, this);
      // Each failure branch resets the cursor itself because it returns before the shared reset at
      // the end, and m_resourceCreated stays false.
      return false;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("AddGenResWiz:createResource: VboInsufficientInitException ");
      VxxUtil.displayExceptionBox(e);
      VtxWindowsUtil.setCursor(0, this);
      return false;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:createResource: VboInitFailureException " + e.reason);
      VxxUtil.displayExceptionBox(e);
      VtxWindowsUtil.setCursor(0, this);
      return false;
    }
    VtxWindowsUtil.setCursor(0, this);
    return true;
  }

  /**
   * Failures set err to -1 and fall through rather than returning, so the single cursor reset
   * after the try block runs on every path.
   */
  public boolean createTemplate()
  {
    VboResourceTemplate temp       = null;
    ResourceTemplate    rs;

    int             err       = 0;

    VtxWindowsUtil.setCursor(3, this);
    try
    {
      rs = new ResourceTemplate(m_siteName, m_ctx, m_session, err, m_objServer);

      temp = VboResourceTemplateHelper.narrow(rs.getBackendObj());
      ((VboStandby)temp).setObjectContext(m_ctx.getContext());

      VxxtTRACE.out("Creating resource template info " + m_resourceTmpl.name);

      StringHolder tid = new StringHolder();
      // The new template's id comes back through a CORBA StringHolder out-parameter.
      m_templateCreated = temp.createTemplate(m_resourceTmpl, tid);
      // Copied into the shared info so that getTemplateStates, and later
      // createResourceFromTemplate, see it.
      m_resourceTmpl.templateID = tid.value;

      // Get the valid states
      defaultStates = temp.getTemplateStates(m_resourceTmpl.templateID);
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:createTemplate: VtoCreationFailureException ");
      VxxUtil.displayExceptionBox(e);
      err = -1;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("AddGenResWiz:createTemplate: VboInsufficientInitException ");
      VxxUtil.displayExceptionBox(e);
      err = -1;
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:createTemplate: VboInitFailureException " + e.reason);
      VxxUtil.displayExceptionBox(e);
      err = -1;
    }

    VtxWindowsUtil.setCursor(0, this);
    // The result reflects only whether an exception was caught; a backend result of false still
    // returns true, with false kept in m_templateCreated.
    if (err == 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public void deleteTemplate()
  {

    // Only traces and clears the flag, so a second call, or one made when no template was created,
    // does nothing.
    if (m_templateCreated)
    {
      VxxtTRACE.out("Deleting template... " + m_resourceTmpl.name);
      m_templateCreated = false;
    }
  }

  public VboChildInfo[] getChildrenForRole()
  {
    return children;
  }

  public String[]  getDefaultStates()
  {
    return defaultStates;
  }

  public String getParentResource()
  {
    return m_parentResource;
  }

  /**
   * The role is stored before the backend call, so getRole returns it even when the lookup fails;
   * unlike the create methods, no wait cursor is shown.
   */
  public boolean getParentsInRole(String role)
  {
    VboStandby      temp     = null;
    int     err        = 0;
    m_role = role;

    ResourceTemplate    rs;
    
    try
    {
      rs = new ResourceTemplate(m_siteName, m_ctx, m_session, err, m_objServer);
      temp = VboResourceTemplateHelper.narrow(rs.getBackendObj());
      temp.setObjectContext(m_ctx.getContext());

      VxxtTRACE.out("getting child dependencies " + m_resourceTmpl.name);
      children = temp.getParentsInRole(m_role);

      return true;
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:getParentsInRole: VtoCreationFailureException ");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("AddGenResWiz:getParentsInRole: VboInsufficientInitException ");
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("AddGenResWiz:getParentsInRole: VboInitFailureException " + e.reason);
      VxxUtil.displayExceptionBox(e);
    }

    return false;
  }

  String getResourceName()
  {
    return m_resourceName;
  }

  public VboResourceTmplInfo getResourceTmplInfo()
  {
    return m_resourceTmpl;
  }

  public String getRole()
  {
    return m_role;
  }

  /**
   * Indexes follow the order of addPages: a null page and any page type not listed both give 0.
   */
  protected int getWizardCurrentPageIndex(StandbyWizardPage p)
  {
    int page = 0;

    if (p == null)
    {
      return 0;
    }

    if (p instanceof AddGenResWizIntro)           page = 0;
    else if (p instanceof AddGenResWizName)       page = 1;
    else if (p instanceof AddGenResWizState)      page = 2;
    else if (p instanceof AddGenResWizParent)     page = 3;
    else if (p instanceof AddGenResWizSummary)    page = 4;

    return page;
  }

  protected int getWizardPageCount()
  {
    // Must equal the number of pages added in addPages and stay in step with
    // getWizardCurrentPageIndex.
    return 5;
  }

  protected String getWizardTitle()
  {
    return s_titleSwitchover;
  }

  /**
   * The order matters: pages are built before m_resourceTmpl is allocated, so a page constructor
   * would get null from getResourceTmplInfo.
   */
  private void init(StandbyContext ctx, VdbIDLSession session, Client client)
  {
    m_ctx = ctx;
    m_siteName = m_ctx.getContext().objectName;
    VxxtTRACE.out("AddDRConfigWizard::constructor adding resource to site " + m_siteName);
    m_client = client;
    if (m_client == null || m_client.wasAlternateLogin()) 
    {
        String umsg = m_VtoMsgBundle.getMessage("2007", false);
        VxxUtil.reportError(this, umsg,  0);
    	
    }

    // The cast requires the client to be an EMClient, since the backend server is fetched through
    // that type.
    EMClient emClient = (EMClient)m_client;
    m_objServer = emClient.getBackendVboDBServer();

    if(m_objServer == null){
    	
        String umsg = m_VtoMsgBundle.getMessage("2014", true);
        VxxUtil.reportError(this, umsg,  0);
    }
    m_session = session;
    if ( m_session == null )
    {
    	VxxtTRACE.out("AddGenResWiz::Init - no session");
        String umsg = m_VtoMsgBundle.getMessage("2015", true);
        VxxUtil.reportError(this, umsg,  0);
    }
    addPages();
    m_resourceTmpl = new VboResourceTmplInfo();
    m_init         = true;
  }

  /* should have some algorithm to validate the name of the resource here */
  public boolean isResourceNameUnique(String  resourceName)
  {
    return true;
  }

  public void setParentResource(String parent)
  {
    m_parentResource = parent;
  }

  private void setResourceName(String resName)
  {
    m_resourceName = resName;
  }

  /**
   * Indicates whether the resource has been created already.
   */
  public boolean wasResourceCreated()
  {
    return m_resourceCreated;
  }

  /**
   * The superclass handler runs first; the template flag is then cleared before the wizard is
   * destroyed.
   */
  public void wizardCanceled(WizardEvent e)
  {
    VxxtTRACE.out("AddGenResWiz::wizardCanceled()");
    super.wizardCanceled(e);

    if (m_templateCreated)
    {
      deleteTemplate();
    }

    destroyWizard();
  }
  
  public void wizardFinished(WizardEvent e)
  {
    VxxtTRACE.out("AddGenResWiz::wizardFinished()");

    // The wizard does no creation work here and passes the event to whichever page is current when
    // the wizard finishes.
    StandbyWizardPage page = (StandbyWizardPage)e.getPage();
    page.wizardFinished(e);

    VxxtTRACE.out("AddGenResWiz::wizardFinished(): complete");
  }
}
