package oracle.sysman.vtm;

import java.awt.event.WindowEvent;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * This is a standalone application, for viewing Top Segment data.
 *
 */
public class VtmTSApplication
    extends WebApplication
    implements VtmDisplayFrameListener
{
    /**
     * The context is created in the constructor, then filled with service and credentials in start
     * before the chart is launched.
     */
    private VtdAppContext m_appContext;
    private VtdService    m_service;
    /**
     * Stays null unless a user name was given, and launchChart then skips setting credentials.
     */
    private java.lang.String[] m_creds;

    /**
     * Constructor
     */
    public VtmTSApplication()
    {
        // Any failure during setup is reported, and the process exits with status 1.
        try
        {
            ClientRuntime.getDefault();
    
            VtdConsole.setStandaloneMode(true);

            m_appContext = VtmPmEmbeddedAppContext.getAppContext(this, VtdConsole.getEMClient());

            new VtdSession(m_appContext);

            initHelp();
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0120"), true);
            System.exit(1);
        }
    }

    /**
     * displayFrameClosing 
     * <p> Invoked before closing the frame.
     * @param displayFrame the display frame
     * @param e the event
     */
    public void displayFrameClosing(
        VtmDisplayFrame     displayFrame,
        WindowEvent         e)
    {
        try
        {
            // m_service is null if the frame closes before start assigns it, and this call would
            // then throw NullPointerException, which is not caught here.
            m_service.disconnect();
        }
        catch (VtdException e1)
        {
            VtdUtil.displayErrorBox(e1, VtmMessage.getMessage("0120"), true);    
        }

        // The process always exits with status 1, even after a normal close.
        destroy();

        System.exit(1);
    }

    /**
     * displayFrameOpening
     * <p> Invoked after opening the frame.
     * @param displayFrame the display frame
     * @param e the event
     */
    public void displayFrameOpening(
        VtmDisplayFrame     displayFrame,
        WindowEvent         e)
    {
    }

    /** 
     * Applet init. No parameters.
     */
    public void init()
    {
        super.init();
    }

    /** 
     * initHelp
     */
    private void initHelp()
    {
        VtmHelpTopics.setHelpBook("master");
        addHelpBook(
                "oracle.sysman.help.vtm.VtmDoc",         // resource bundle name
                "/oracle/sysman/help/master{0}",      // help topic root directory within JAR file (with {0} for locale extension)
                "master",                                 // help root file name within above directory
                VtmMessage.getMessage("6501"));         // label for help book
    }

    private void setContext()
    {
        String username = null;
        String password = null;
        String service = null;
	
	      // Only the first argument is read, in the form user/password@service.
	      String args[] = this.getCommandLineArgs();
        if (args != null && args.length > 0) 
        {
            String cl = args[0];

            // Because returnDelims is true, "/" comes back as a token of its own and is skipped
            // next.
            StringTokenizer st = new StringTokenizer(cl, "/", true);
    
            /* 
             *  format: "user/password@service" 
             */
            if (st.hasMoreTokens())
                username = st.nextToken();

            if (st.hasMoreTokens())
                st.nextToken();

            try
            {
                // Switching the delimiter to "@" also makes "@" a returned token, so the next call
                // consumes the "@" and the one after it reads the service. For "scott/tiger@orcl"
                // this gives password "tiger" and service "orcl".
                password = st.nextToken("@");
                st.nextToken();
                service = st.nextToken();            
            }
            catch (NoSuchElementException e) { }

            // if username is the only element specified, its really the service name
            if (   username != null 
                && password == null 
                && service  == null) 
            {
                // A lone token such as "orcl" has no "/" or "@", so it is taken as the service
                // name and no user is set.
                service   = username;
                username = null;
            }
        }

        m_appContext.setContextType("oracle_sysman_database");

        // An empty string stands in for a missing service.
        if (service == null) service = "";
    
        m_appContext.setContextService(service);

        if (username != null)
        {
            // The password may be null here, for example with "scott/" or "scott".
            m_creds = new String[2];

            m_creds[0] = username;
            m_creds[1] = password;
        }

        /*
         * Display some interesting info
         */
        Vtd.TRACE("  * username = " + username);
        Vtd.TRACE("  * service  = " + service);
    }
    
    public void start()
    {
        super.start();

        try
        {
            // The application frame is hidden; only the chart display frame is shown.
            this.getFrame().setVisible(false);

            setContext();

            // true means a new, undiscovered service is built from the context instead of a
            // discovered one.
            m_service = VtmTSLauncher.launchChart(m_appContext, this, true, m_creds, null);

            // handle the case of not being able to connect
            if (m_service == null)
            {
                destroy();
                System.exit(1);
            }
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0120"), true);
            destroy();
            System.exit(1);
        }
    }
}
