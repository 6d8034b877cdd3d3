/*
 * Builds the tabbed property sheet for an event object on top of VtcxClient. Each constructor
 * resets the page fields and then calls internalInit, which caches the backend object, narrowed to
 * VdeEvent, in m_serverObj. The constructors that identify an existing event then copy its library
 * flag, and some also copy its editable state. getNumPages picks a page count from the library
 * flag, the creating state and the user's job access. getPageAt builds one page per index from one
 * of two slot layouts and keeps references to some pages so checkPageChanges, getGeneralPage,
 * getParametersPage and setEditMsg can reach them later.
 */
package oracle.sysman.vtce;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxParametersPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTreeInitException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VTCEEvent extends VtcxClient {

    /**
     * True when the event came from the library; read from the server object in the constructors
     * that name an existing event and false in the others, and getNumPages uses it to choose the
     * page count.
     */
    private boolean m_createFromLib;
    private static final short m_nNewPages = 6;
    private static final short m_nEditPages = 7;
    private int numberOfPages;
    private VTCEGeneralPage m_generalPage;
    private VtcxTasksPage m_tasksPage;
    private VtceParametersPage m_parametersPage;
    private VtceEventSchedulePage m_schedulePage;
    private VtceFixitJobsPage m_fixitJobsPage;
    int m_extMargin;
    /**
     * Backend event cached by internalInit; it stays null if narrowing fails with a CORBA
     * SystemException, and the accessors below that dereference it then throw
     * NullPointerException.
     */
    VdeEvent m_serverObj;
    private EventPane m_pane;

    public VTCEEvent(String type, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, ImageLoader imageloader, BufferedFrame bufferedframe, boolean flag)
      throws VtoCreationFailureException {
        super(type, vxxoemkey, vdimasserver, imageloader, bufferedframe);
        // These assignments run after the superclass constructor returns, so they overwrite
        // anything it left in these fields; in every constructor internalInit comes after them,
        // otherwise resetting m_pane to null would discard the pane it stores.
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        // No pane is passed in this form, so m_pane stays null.
        internalInit(null, vxxoemkey);
        m_createFromLib = false;
    }

    public VTCEEvent(String type, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, String name, int id, String owner, ImageLoader imageloader, 
            BufferedFrame bufferedframe)
      throws VtoCreationFailureException {
        super(type, vxxoemkey, vdimasserver, name, id, owner, imageloader, bufferedframe);
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        internalInit(null, vxxoemkey);
        // Must follow internalInit, because the library flag and the editable state are read from
        // the server object that internalInit caches.
        m_createFromLib = getServerObj().getIsLib();
        setObjEditableState(m_serverObj.getObjEditableState());
    }

    public VTCEEvent(String type, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, EventPane eventpane)
      throws VtoCreationFailureException {
        // The image loader and frame come from CommonPane's static accessors instead of from
        // arguments.
        super(type, vxxoemkey, vdimasserver, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        internalInit(eventpane, vxxoemkey);
        m_createFromLib = false;
    }

    public VTCEEvent(String type, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, String name, int id, String owner, EventPane eventpane)
      throws VtoCreationFailureException {
        super(type, vxxoemkey, vdimasserver, name, id, owner, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        internalInit(eventpane, vxxoemkey);
        m_createFromLib = getServerObj().getIsLib();
        setObjEditableState(m_serverObj.getObjEditableState());
    }

    public VTCEEvent(String type, String name, String owner, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, EventPane eventpane)
      throws VtoCreationFailureException {
        super(type, name, owner, vxxoemkey, vdimasserver, CommonPane.getImageLoader(), CommonPane.getBufferedFrame());
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        internalInit(eventpane, vxxoemkey);
        // These name-based forms copy the library flag but, unlike the id-based forms, do not call
        // setObjEditableState.
        m_createFromLib = getServerObj().getIsLib();
    }

    public VTCEEvent(String type, String name, String owner, VxxOEMKey vxxoemkey, VdiMasServer vdimasserver, ImageLoader imageloader, BufferedFrame bufferedframe)
      throws VtoCreationFailureException {
        super(type, name, owner, vxxoemkey, vdimasserver, imageloader, bufferedframe);
        numberOfPages = 6;
        m_generalPage = null;
        m_tasksPage = null;
        m_parametersPage = null;
        m_schedulePage = null;
        m_fixitJobsPage = null;
        m_extMargin = 6;
        m_pane = null;
        internalInit(null, vxxoemkey);
        m_createFromLib = getServerObj().getIsLib();
    }

    /**
     * Asks the schedule page first and the tasks page only when the schedule page reported no
     * change, and a true result also marks the object modified through the superclass. Each
     * reference is null until getPageAt has built that page in the seven-slot layout, and a null
     * page counts as unchanged.
     */
    public boolean checkPageChanges() {

        VxxtTRACE.out("VTCEEvent.checkChanges entry");
        boolean changed = false;
        if(m_schedulePage != null)
            changed = m_schedulePage.checkChanges();
        if(!changed && m_tasksPage != null)
            changed = m_tasksPage.checkChanges();
        if(changed)
        {
            VxxtTRACE.out("VTCEEvent.checkChanges calling setObjModified");
            super.setObjModified();
        }
        return changed;
    }

    public boolean currentUserHasJobAccess()
    {
    	// Looks the access details up through the EM client on every call, with nothing cached, so
    	// one getNumPages call can trigger two lookups.
    	Client client = getEMClient(); 
    	UserAccessDetails uad=null;
    	try {
    		uad = client.getUserManager().getCurrentUser().getAccessDetails();
    	} catch (AuthorizationException e) {
    		VxxtTRACE.out(e.getMessage());
		} catch (InitException e) {
			VxxtTRACE.out(e.getMessage());
		}
		// access details stay null when they could not be fetched
		if(uad != null && uad.hasAccessToJobs)
    		return true;
    	return false;
    }
    public String getDisplayName() {
        return VtcxClient.messageBundle.getMessage("5200", false);
    }

    /**
     * Narrows the backend object again on each call rather than returning the cached m_serverObj.
     */
    public VdeEvent getEventsVboObject()
    {
        return VdeEventHelper.narrow(getBackendObj());
    }

    public VTCEGeneralPage getGeneralPage()
    {
        return m_generalPage;
    }

    public Dimension getMinimumPageSize() {
        return new Dimension(640, 310);
    }

    public int getNumPages() {

        // Three outcomes: a library or newly created event without job access gets 5 pages, and an
        // existing non-library event with job access gets 7. Every other case gets 6, for example
        // creating with job access (the first test fails on access, the second fails because
        // isCreating is true) or editing a non-library event without access.
        if((m_createFromLib || isCreating()) && !currentUserHasJobAccess())
            return 5;
        return !m_createFromLib && !isCreating() && currentUserHasJobAccess() ? 7 : 6;
    }

    public VtoPropertyPage getPageAt(int i) {

        // Stays null for an index outside the chosen layout or when an exception is caught below,
        // so callers get null instead of an exception.
        VtoPropertyPage vtopropertypage = null;
        try {

        VdeEventHelper.narrow(getBackendObj());

        // A VtcxTreeInitException thrown here skips page creation and shows an error dialog built
        // from the exception text.
        initializeTree();

        // This reduces to operation == EDIT && context != LIBRARY. Only that combination gets the
        // seven-slot layout with the progress page; every other configuration uses the six-slot
        // layout.
        if(getPageConfiguration().operation == VtcxPageConfiguration.EDIT && (getPageConfiguration().operation != VtcxPageConfiguration.EDIT || getPageConfiguration().context != VtcxPageConfiguration.LIBRARY))
        {
            // View mode is set only on this path: an object that is not modifiable opens its pages
            // read-only.
            if(!isObjModifiable())
                setViewMode(true);
            else
                setViewMode(false);

            switch(i)
            {
                // In this layout slot 0 is a progress page on the static event pane, so every
                // later page sits one index higher than in the six-slot layout; parameters, for
                // example, is at 3 instead of 2.
                case 0:
                    vtopropertypage = new VtceProgressPage(EventPane.getPane(), VtcxClient.messageBundle.getMessage("3605", false), this);
                    break;
               case 1:
                    vtopropertypage = new VTCEGeneralPage(VtcxClient.messageBundle.getMessage("5201", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    m_generalPage = (VTCEGeneralPage)vtopropertypage;
                    break;
                case 2:
                    vtopropertypage = new VTCETestsPage(VtcxClient.messageBundle.getMessage("5202", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    // The tasks and schedule references are stored only in this layout, and
                    // checkPageChanges reads them.
                    m_tasksPage = (VtcxTasksPage)vtopropertypage;
                    break;
                case 3:
                    vtopropertypage = new VtceParametersPage(VtcxClient.messageBundle.getMessage("7204", false), this, "VtcxParametersPage_event");
                    ((VtcxParametersPage)vtopropertypage).setSelectedLabel(VtcxClient.messageBundle.getMessage("8201", false));
                    ((VtcxParametersPage)vtopropertypage).setParametersLabel(VtcxClient.messageBundle.getMessage("8207", false));
                    ((VtcxBasePropertyPage)vtopropertypage).setPageConfiguration(getPageConfiguration());
                    m_parametersPage = (VtceParametersPage)vtopropertypage;
                    break;
                case 4:
                    vtopropertypage = new VtceEventSchedulePage(VtcxClient.messageBundle.getMessage("8213", false), this);
                    ((VtcxBasePropertyPage)vtopropertypage).setPageConfiguration(getPageConfiguration());
                    m_schedulePage = (VtceEventSchedulePage)vtopropertypage;
                    break;
                case 5:
                    vtopropertypage = new VtcePermissionsPage(VtcxClient.messageBundle.getMessage("3601", false), VdeEventHelper.narrow(getBackendObj()), getSessionKey(), getImageLoader(), "VtcxPermissionsPage_event", this);
                    break;
                case 6:
                    vtopropertypage = new VtceFixitJobsPage(VtcxClient.messageBundle.getMessage("5205", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    m_fixitJobsPage = (VtceFixitJobsPage)vtopropertypage;
                    break;
            }
        }
        else
        {
            // Six-slot layout used for every other operation and context; only the general and
            // parameters pages are kept in fields here.
            switch (i) {

                case 0:
                    vtopropertypage = new VTCEGeneralPage(VtcxClient.messageBundle.getMessage("5201", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    m_generalPage = (VTCEGeneralPage) vtopropertypage;
                    break;

                case 1:
                    vtopropertypage = new VTCETestsPage(VtcxClient.messageBundle.getMessage("5202", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    break;

           case 2:
                     vtopropertypage = new VtceParametersPage(VtcxClient.messageBundle.getMessage("7204", false), this, "VtcxParametersPage_event");
                     ((VtcxParametersPage)vtopropertypage).setSelectedLabel(VtcxClient.messageBundle.getMessage("8201", false));
                     ((VtcxParametersPage)vtopropertypage).setParametersLabel(VtcxClient.messageBundle.getMessage("8207", false));
                     ((VtcxBasePropertyPage)vtopropertypage).setPageConfiguration(getPageConfiguration());
                     m_parametersPage = (VtceParametersPage)vtopropertypage;
                     break;

                case 3:
                    vtopropertypage = new VtceEventSchedulePage(VtcxClient.messageBundle.getMessage("8213", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    break;

	             case 4:
                    vtopropertypage = new VtcePermissionsPage(VtcxClient.messageBundle.getMessage("3601", false), VdeEventHelper.narrow(getBackendObj()), getSessionKey(), getImageLoader(), "VtcxPermissionsPage_event", this);
                    break;

                case 5:
                    vtopropertypage = new VtceFixitJobsPage(VtcxClient.messageBundle.getMessage("5205", false), this);
                    ((VtcxBasePropertyPage) vtopropertypage).setPageConfiguration(getPageConfiguration());
                    break;
            }
        }
        }
        catch(VtcxTreeInitException vtcxtreeinitexception)
        {
            String messageArgs[] = new String[1];
            messageArgs[0] = vtcxtreeinitexception.toString();
            showErrorDialog(VtcxClient.messageBundle.getMessage("1351", false, messageArgs));
        }
        catch(VtoException vtoexception)
        {
            showErrorDialog(vtoexception.getMessage());
        }
        catch(Exception exception)
        {
            // Any other failure is only traced, with no dialog, and null is returned.
            VxxtTRACE.out(exception.toString());
        }
        return vtopropertypage;
    }

    /**
     * The normal and preferred sizes are both 690 by 440, larger than the 640 by 310 minimum from
     * getMinimumPageSize.
     */
    public Dimension getPageSize() {

        return new Dimension(690, 440);
    }

    public VtceParametersPage getParametersPage() {

        return m_parametersPage;
    }

    public Dimension getPreferredPageSize() {

        return new Dimension(690, 440);
    }

    public VdeFixitJob getSelectedFixitJob() {

        return m_serverObj.getFixitJob();
    }

    public VdiMasAgentObject getServerObj() {

        return m_serverObj;
    }

    public VdiMasAgentObjectState getState() {
        return m_serverObj.getState();
    }

    /**
     * Stores the pane, enables the tree's event panel, sets the client type and caches the
     * narrowed backend event. A CORBA SystemException goes to handleCorbaException and leaves
     * m_serverObj null for the callers that read it next.
     */
    private void internalInit(EventPane eventpane, VxxOEMKey vxxoemkey) {

        try
        {
            m_pane = eventpane;
            getTreeWithControls().enableEventPanel(true);
            
            setClientType(101);
            m_serverObj = VdeEventHelper.narrow(getBackendObj());
        }
        catch(SystemException e)
        {
            handleCorbaException(e);
        }
    }

    public boolean isAllPost81()
    {
        return super.isAllPost81();
    }

    /**
     * Requires getPageAt to have built the general page first, since until then m_generalPage is
     * null.
     */
    public void setEditMsg()
    {
        m_generalPage.editActiveInfoPanel();
    }

}
