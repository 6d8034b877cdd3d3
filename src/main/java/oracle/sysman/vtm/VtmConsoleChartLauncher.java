/*
 * Connects the performance application to the console's launch framework. The constructor reuses
 * the running VtmPm application or creates one, and initAppContext builds an embedded app context
 * from console resources, initialising the application if this launcher created it. A launch
 * context passed to setLaunchContext before initAppContext lets the launcher adopt the
 * application's current service when its label and type match the selection. Closing the display
 * frame disconnects that service and removes the launcher from its launch component, and
 * subclasses supply init().
 */
package oracle.sysman.vtm;

import java.awt.event.WindowEvent;

import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.Launchable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is used for showing the chart Dialog in the Console.
 */
public abstract class VtmConsoleChartLauncher implements Launchable, VtmDisplayFrameListener
{
    /**
     * True when this launcher created the VtmPm application, so initAppContext must initialise it.
     */
    private boolean           m_startPM            = false;
    /**
     * Set only by initAppContext when the application's context service matches the launch
     * selection; disconnected when the frame closes.
     */
    protected VtdService      m_service            = null;
    private VtdAppContext     m_appContext         = null;
    private LaunchContext     m_launchContext      = null;
    private LaunchComponent   m_launchComponent    = null;
    private VtmPm             m_pm                 = null;

    public VtmConsoleChartLauncher()
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.<init>");

        if (VtmPm.getApp() == null)
        {
            m_startPM = true;
            m_pm = new VtmPm();
        }
        else
        {
            m_pm = (VtmPm)VtmPm.getApp();
        }
    }

    /**
     * Removes this launcher from its launch component.
     */
    public void destroy()
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.destroy");
        if (this.m_launchComponent != null)
            m_launchComponent.removeLaunchedApp(this);
    }

    /**
     * The launcher is removed from its component even when disconnecting fails, once the error has
     * been shown.
     */
    public void displayFrameClosing(VtmDisplayFrame df, WindowEvent e)
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.displayFrameClosing");
        try
        {
            if (m_service != null)
                m_service.disconnect();
        }
        catch (VtdException ex)
        {
            VxxtTRACE.out("  * Exception launching Performance Overview: " + ex.toString());
            VtdUtil.displayErrorBox(ex, VtmMessage.getMessage("0090"), true);
        }

        destroy();
    }

    public void displayFrameOpening(VtmDisplayFrame df, WindowEvent e)
    {

    }

    public VtdAppContext getAppContext()
    {
        return m_appContext;
    }

    /**
     * Used to get the DisplayName.
     * 
     * @return display name
     */
    public String getDisplayName()
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayName");
        return (getAppContext().getShortTitle());
    }

    public Displayable getDisplayableComponent()
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.getDisplayableComponent");
        return (null);
    }

    public LaunchContext getLaunchContext()
    {
        return m_launchContext;
    }

    public abstract void init();

    /**
     * Fills the title, short title and application name with the same text and marks the context
     * as embedded.
     */
    public VtdAppContext initAppContext(String title)
    {
        ClientRuntime rt = null;
        ConsoleComponent consoleComponent = null;

        Console console = null;
        EMClient emClient = null;
        rt = ClientRuntime.getDefault();

        consoleComponent = ((ConsoleComponent)rt.getResource("EMSDK_CNSL_CMPNT_RSC"));
        console = (Console)consoleComponent.getContainer();
        emClient = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");

        VtdAppContext appCont = VtmPmEmbeddedAppContext.getAppContext(console, emClient);
        setAppContext(appCont);

        appCont.setShortTitle(title);
        appCont.setTitle(title);
        appCont.setAppName(title);
        appCont.setEmbedded(true);
        // Only a VtmPm created by this launcher is initialised here; an existing application is
        // left as it is.
        if (m_startPM == true)
            m_pm.init(true);

        // Without a launch context the context type and service stay unset and m_service stays
        // null.
        if(getLaunchContext() != null) {
            String id =getLaunchContext().selectionType;
            String label=getLaunchContext().selectionIdentifier;
            appCont.setContextType(id);
            appCont.setContextService(label);

            VtdApp dApp = (VtdApp)m_pm;
            VtdAppContext dappCont=dApp.getAppContext();
            VtdService svc=(VtdService)dappCont.getContextServiceObject();
            if(svc!=null){
                String label1=svc.getLabel();
                String typeId =svc.getServiceType().getTypeId();
                // Labels are compared ignoring case and type ids exactly; only a match on both
                // adopts the service, which closing the frame will then disconnect.
                if( label1.toUpperCase().compareTo(label.toUpperCase())==0 && typeId.compareTo(id)==0){
                    m_service=svc;
                }
            }

        }

        return (appCont);
    }

    public void setAppContext(VtdAppContext _appCont)
    {
        m_appContext = _appCont;
        return;
    }

    /**
     * Called on when caller resets the LaunchComponent property.
     */
    public void setLaunchComponent(LaunchComponent _lc)
    {
         VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchComponent");
        this.m_launchComponent = _lc;
    }

    /**
     * Passed on from the extension.
     */
    public void setLaunchContext(Object _ctx)
    {
        VxxtTRACE.out("VtmConsoleChartLauncher.setLaunchContext");

        // The context is forwarded to the application before it is stored; the cast below requires
        // a LaunchContext.
        WebApplication webApp = (WebApplication)m_pm;
        webApp.setLaunchContext(_ctx);
        this.m_launchContext = (LaunchContext)_ctx;
    }

    /**
     * Called on when caller starts the VtmConsoleChartLauncher.
     */
    public void start()
    {
       VxxtTRACE.out("VtmConsoleChartLauncher.start");
    }

}
