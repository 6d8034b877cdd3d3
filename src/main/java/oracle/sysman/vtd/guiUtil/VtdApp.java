/*
 * Abstract base for a desktop client application. init sets up the frame, shows a splash screen
 * unless embedded, reads launch credentials and -D command-line arguments, obtains a session in
 * one of three ways, then adds the subclass's main panel and centres the frame. Nearly every
 * method reads a VtdAppContext, so setAppContext must be called before init. The splash renderer
 * may run on a pooled worker; m_splashRunning, guarded by m_monitorSplash, lets exit wait until
 * workCompleted or workerDied clears it before System.exit. Subclasses supply getMainPanel and
 * adjustSplitter, and start calls adjustSplitter after the superclass start.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.TooManyListenersException;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashRenderer;
import oracle.sysman.emSDK.client.guiComponent.splashScreen.EMSplashScreen;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxResourceUtil;

public abstract class VtdApp extends VTADbApp implements WorkCompletionNotifiable
{
    /**
     * Static pool shared by all instances; in this class a worker is taken only in showSplash and
     * handed back in workCompleted.
     */
    private static final ThreadPoolManager workManager = new ThreadPoolManager( 2, 5 );
    /**
     * Null until setAppContext is called; getAppContext returns it unchecked, so any method
     * reached before that throws NullPointerException.
     */
    private VtdAppContext m_appContext;
    /**
     * initial frame width
     */
    public static final int INITIAL_WIDTH              = 850;
    /**
     * initial frame height
     */
    public static final int INITIAL_HEIGHT             = 600;
    /**
     * Static so setProgress and cancelProgress work without an instance; it stays null when no
     * splash was shown, and both methods then only trace or do nothing.
     */
    public static EMSplashRenderer splashRenderer;
    /**
     * Holds whatever showInQuickTour returned last, and is passed back into the next call.
     */
    private Object _qtWindow = null;
    private Worker m_workerSplash;
    /**
     * Lock and wait/notify target for m_splashRunning, shared by showSplash, exit, workCompleted
     * and workerDied.
     */
    private Object m_monitorSplash = new Object();
    /**
     * True only while the splash renderer has been handed to a pool worker that has not yet
     * reported completion or death.
     */
    private boolean m_splashRunning = false;

    /**
     * Resolves the class by name and asks VxxResourceUtil for a localized resource relative to it;
     * returns null when the class cannot be loaded, after tracing.
     */
    private URL _getURL(String daClassName, String resource)
    {
        URL url = null;

        Class cl = null;
        try {
            cl = Class.forName(daClassName);
        } catch (ClassNotFoundException e) {
            Vtd.TRACE("resource class not found");
        }

        if (cl != null) url = VxxResourceUtil.getLocalizedResource(cl, resource);

        return(url);
    }

    public abstract void adjustSplitter();

    /**
     * Does nothing when no splash renderer exists, so it is safe to call from exit in embedded
     * mode.
     */
    public static final void cancelProgress()
    {
        if (splashRenderer != null)
            splashRenderer.cancelProgress();
    }

    /**
     * Walks every service of every type in the session's table and disconnects it; a Throwable
     * from one service is traced and the loop moves on to the rest. Returns early with no session
     * or no table.
     */
    public void disconnectServices()
    {
        Vtd.TRACE("VtdApp.disconnectServices");
        if (getAppContext().getSession() == null)
        {
            Vtd.TRACE("  * no session; no services");
            return;
        }

        // disconnect all services
        Hashtable services = getAppContext().getSession().getAllKnownServices();
        if (services == null)
        {
            Vtd.TRACE("  * no services");
            return;
        }

        // Each value in the table is a Vector holding the services of one kind, so the nested loop
        // reaches each service once per entry.
        for (Enumeration e2 = services.elements(); e2.hasMoreElements();)
        {
            Vector servicesForType = (Vector) e2.nextElement();

            for (int i = 0; i < servicesForType.size(); i++)
            {
                VtdService service = (VtdService) servicesForType.elementAt(i);
                try
                {
                    service.disconnect();
                }
                catch (Throwable e)
                {
                    Vtd.TRACE("VtdApp.disconnectServices: Exception disconnecting " + service.getLabel() + "\n" + e.toString());
                }
            }
        }
    }

    /**
     * Keeps showing the logon dialog until executeLogon succeeds; cancelling returns null, which
     * init treats as a reason to exit with status 0.
     */
    public VtdSession doRepositoryLogon()
    {
        Image logo = getAppContext().getRepLogonImage();
        String imageId = new String("VTM");
        getAppContext();
        VtdAppContext.getDomainUsername();
        boolean standalone = true;
        // standalone stays true for the realtime client or when the STANDALONE system option is
        // set; it turns false only when both are absent.
        if (!getAppContext().isRealtimeClient() && VtdRegistry.getSystemOption("STANDALONE") == null)
        {
            standalone = false;
        }
        Vtd.TRACE("VtdApp.doRepositoryLogon");
        Vtd.TRACE("  * getAppContext() = " + getAppContext());
        VtdRepLogonDialog dialog = new VtdRepLogonDialog(this,
                                                         (BufferedFrame)getFrame(),
                                                         logo,
                                                         imageId,
                                                         getAppContext().getShortTitle(),
                                                         standalone);
        boolean bConnected = false;
        // After a failed executeLogon the loop repeats, and the dialog is shown again only on
        // passes where makeVisible returns true.
        while (!bConnected)
        {
            if (dialog.makeVisible())
                ((VtdOKDialog) dialog).setVisible(true);
            if (!((VtdOKDialog)dialog).isOK())
            {
                // the user pressed the cancel button
                dialog.dispose();
                dialog = null;
                return null;
            }
            bConnected = dialog.executeLogon();
        }

        // Reached only after a successful logon, so the session comes from the dialog that
        // connected.
        VtdSession session = dialog.getSession();
        dialog.dispose();
        dialog = null;
        return session;
    }

    /**
     * When not launched, cancels splash progress and blocks until no pool worker owns the splash
     * before ending the process; when launched, exit is delegated to VtdConsole.exit instead of
     * System.exit.
     */
    public void exit(int exitCode)
    {
        if (!getAppContext().isLaunched())
        {
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("VtdConsole.exit: EXITING: " + getAppContext().isLaunched());
            }
            // Cancel progress bar if in progress if we are not launched
            cancelProgress();
            // The wait has no timeout. It is skipped when no splash worker is still running.
            synchronized (m_monitorSplash)
            {
                try
                {
                    // The loop rechecks the flag after each wake-up; it is cleared by
                    // workCompleted or workerDied, or was never set when the splash ran on the
                    // calling thread.
                    while (m_splashRunning)
                        m_monitorSplash.wait();
                }
                catch (InterruptedException ignored)
                {
                }
                // Called while the monitor is still held; an interrupt during the wait also falls
                // through to here.
                System.exit(exitCode);
            }
        }
        else
        {
            VtdConsole.exit(exitCode);
        }
    }

    public VtdAppContext getAppContext()
    {
        return m_appContext;
    }

    public String getDisplayName()
    {
        return getAppContext().getShortTitle();
    }

    /**
     * With a launch context, the domain credential string is split into the static domain user,
     * password and name, the launched flag is set and the launcher's selection is copied; without
     * one nothing changes.
     */
    private void getLaunchDetails()
        throws Throwable
    {
        LaunchContext launchContext = (LaunchContext)getLaunchContext();
        if (launchContext != null)
        {
            String domCred = launchContext.client.getCredential().getDomainCred();
            getAppContext().parseCredentials(domCred);

            getAppContext().setLaunched(true);

            getLaunchTargetSelection();
        }
    }

    public void getLaunchTargetSelection()
        throws Throwable
    {
        // Copies the selection type and identifier into the context; a null identifier is ignored
        // by setContextService, so the previous context name remains.
        LaunchContext launchContext = (LaunchContext) getLaunchContext();
        if (launchContext != null)
        {
            getAppContext().setContextType(launchContext.selectionType);
            getAppContext().setContextService(launchContext.selectionIdentifier);
        }
    }

    public abstract Displayable getMainPanel(VtdSession session);

    public VtdSession getSession()
    {
        return getAppContext().getSession();
    }

    /**
     * Initializes the application: applies command line properties, creates or logs on
     * a session and builds the main frame.
     */
    public void init()
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdApp.init");

        // Order matters: super.init must run before getFrame is used, launch details must be read
        // before command-line properties, and VtdRegistry.initOptions must follow the property
        // update so options see the new values.
        try
        {
            super.init();

            noFrameInit();

            setApplicationName(getAppContext().getAppName());
            Vtd.TRACE("***********************************************************************************");
            Vtd.TRACE("VtdApp.init: setApplicationName = " + getAppContext().getAppName());
            Vtd.TRACE("***********************************************************************************");

            getFrame().setIconImage(getAppContext().getIconImage());

            getFrame().setTitle(getAppContext().getTitle());

            // Embedded applications get no splash, so splashRenderer stays null and the
            // setProgress call below only traces.
            if (!getAppContext().isEmbedded())
                showSplash();

            getLaunchDetails();

            // parse command line options
            String[] cmdLine = super.getCommandLineArgs();
            String propName = null;
            Properties properties = new Properties();
            if (cmdLine != null && cmdLine.length > 0)
            {
                System.out.println("Input Arguments:");

                for (int i = 0; i < cmdLine.length; i++)
                {
                    System.out.println("Arg[" + i + "]: " + cmdLine[i]);

                    //Check if it is a system property
                    if (cmdLine[i].startsWith("-D") && cmdLine[i].length() > 2)
                    {
                        propName = cmdLine[i].substring(2);

                        int j = propName.indexOf('=');
                        String propKey = j < 0 ? propName : propName.substring(0, j);
                        String propValue = j < 0 ? "" : propName.substring(j + 1);
                        properties.put(propKey, propValue);
                    }
                }
                if (cmdLine.length > 0)
                {
                    // The collected pairs are handed to VxxProperties.updateSystemProperties.
                    VxxProperties.updateSystemProperties(properties);
                }
            }

            // need to do this after the command line properties have been applied
            VtdRegistry.initOptions();

            // dump system properties
            if (Vtd.DEBUG)
            {
                Vtd.TRACE("************************************************");
                Vtd.TRACE("********** Begin System Properties Dump ");
                Vtd.TRACE("************************************************");
            }
            String propVal = null;
            Properties sysProps = System.getProperties();
            // Values are traced only when Vtd.DEBUG is set.
            for (Enumeration e = sysProps.propertyNames(); e.hasMoreElements();)
            {
                propName = (String) e.nextElement();
                propVal = sysProps.getProperty(propName);
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE(propName + " = " + propVal);
                }
            }
            if (Vtd.DEBUG)
            {
            Vtd.TRACE("**********************************************");
            Vtd.TRACE("********** End System Properties Dump ");
            Vtd.TRACE("**********************************************");
            }
            // Credentials from the client options override those from the launch context; the
            // password and domain are replaced only when their own options exist, and the username
            // goes through setDomainUsername, which upper-cases it.
            if (VtdRegistry.getUserOption("oms_username", true) != null)
            {
                if (Vtd.DEBUG)
                {
                    Vtd.TRACE("  * OMS credentials overriden from client properties file");
                }
                getAppContext().setDomainUsername(
                    VtdRegistry.getUserOption("oms_username", true));
                if (VtdRegistry.getUserOption("oms_password", true) != null)
                   getAppContext().setDomainPassword(
                       VtdRegistry.getUserOption("oms_password", true));
                if (VtdRegistry.getUserOption("oms_domain", true) != null)
                   getAppContext().setDomainName(
                       VtdRegistry.getUserOption("oms_domain", true));
            }

            // create a session
            Vtd.TRACE("getAppContext().isEmbedded() = " + getAppContext().isEmbedded());
            Vtd.TRACE("System.getProperty(NOREPOSITORY) = " + System.getProperty("NOREPOSITORY"));
            Vtd.TRACE("getAppContext().getDomainName() = " + getAppContext().getDomainName());
            // A set NOREPOSITORY property wins and creates a local session whose credentials are
            // pushed to VtdConsole. An embedded or launched app with no domain name also gets a
            // local session. Every other case, including a launch credential that supplied a
            // domain name, goes to the interactive logon.
            if (System.getProperty("NOREPOSITORY") != null)
            {
                getAppContext().createSession();
                VtdConsole.registerApplication(this, getAppContext(), false);
                VtdConsole.setOMSUsername(getAppContext().getDomainUsername());
                VtdConsole.setOMSPassword(getAppContext().getDomainPassword());
                VtdConsole.setOMSDomain(getAppContext().getDomainName());
            }
            else if ((getAppContext().isEmbedded() || getAppContext().isLaunched()) &&
                     getAppContext().getDomainName() == null)
            {
                getAppContext().createSession();
                VtdConsole.registerApplication(this, getAppContext(), true);
            }
            else
            {
                getAppContext().setSession(doRepositoryLogon());
                if (getAppContext().getSession() == null)
                {
                    // Cancelling the logon ends the application with status 0.
                    exit(0);
                }
            }

            // If the repository is available, append the connect user and domain name to the title
            if (VtdRepositorySession.isAvailable())
            {
                // The title becomes a formatted message built from the context title, the domain
                // username and the domain name.
                getFrame().setTitle(VtdMsgStr.getMessage("5018", new String[]
                                                         {
                                                         getAppContext().getTitle(), getAppContext().getDomainUsername(), getAppContext().getDomainName()
                }));
            }
            setProgress(VtdMsgStr.getMessage("5562"));
            // The subclass builds its panel from the session chosen above, which may be a locally
            // created session rather than a logged-on one.
            addApplicationComponent(getMainPanel(getAppContext().getSession()));
            removeStandardMenus();

            addTitleAreaImage(VtdImages.getImage("1019"));
            initializeFrame();
            // VtdConsole.init runs last, after the frame has been sized and placed.
            VtdConsole.init((BufferedFrame) getFrame());
        }

        catch (Throwable t)
        {
            if (Vtd.DEBUG)
                Vtd.TRACE("  * Exception in VtdApp.init: " + t.toString());

            // An error box is built on a new BufferedFrame rather than the application frame, and
            // then the process exits with status 1; any Throwable from the steps above, including
            // super.init, ends here.
            VtdUtil.displayErrorBox(new BufferedFrame(), t, null, true, true);
            exit(1);
        }
    }

    /**
     * Sizes the main window, centers it on the screen and brings it to front
     */
    private void initializeFrame()
    {
        // The frame is centred on the screen, with negative offsets clamped to 0. On a 1280x1024
        // screen the origin is (215, 212). On an 800x600 screen x is -25, which clamps to 0.
        setFrameSize(INITIAL_WIDTH, INITIAL_HEIGHT);

        Dimension ss = getToolkit().getScreenSize();
        Point pt = new Point((ss.width - INITIAL_WIDTH) / 2, (ss.height - INITIAL_HEIGHT) / 2);

        if (pt.x < 0)
            pt.x = 0;
        if (pt.y < 0)
            pt.y = 0;

        getFrame().setLocation(pt);
        getFrame().toFront();
    }

    /**
     * Protected hook that init calls right after super.init, before the frame icon and title are
     * set; it prints the banner to standard output and initialises help.
     */
    protected void noFrameInit()
    {
        // print the banner
        printBanner();
        getAppContext().initHelp();
    }

    private void printBanner()
    {
        System.out.println(getAppContext().getTitle());
        System.out.println(VtdMsgStr.getMessage("5500"));
        System.out.println(VtdMsgStr.getMessage("5501"));
    }

    public void setAppContext(VtdAppContext context)
    {
        m_appContext = context;
    }

    public static final void setProgress( String msg )
    {
        Vtd.TRACE("VtdApp.setProgress: " + msg);
        if ( splashRenderer != null )
            splashRenderer.setProgress(msg);
    }


    public void showLatestFeatures()
    {
    }

    /**
     * The location is built from a pattern with a {0} placeholder plus a page name, and the page
     * depends on whether this is the realtime client.
     */
    public void showQuickTour()
    {
        /**
         * If need be, this value can be changed to allow the quick tour
         * to be viewed in an external browser.
         */

        final String SEP = System.getProperty( "file.separator" );
        String oracleHome = System.getProperty( "ORACLE_HOME" );
        String qtUrl = "";
        String qtLocation = "";
        boolean showInBrowser = false;
        String url = "/oracle/sysman/qtour/index{0}/";
        final String QUICK_TOUR_EJLB = "oracle.sysman.help.vtc.VtcDoc";

        if ( getAppContext().isRealtimeClient() )
            qtLocation = url + "index_pm.htm";
        else
            qtLocation = url + "index_cp.htm";

        if ( showInBrowser )
        {
            try
            {
                // This is needed for a Windows platform due to the
                // presence of the backslash character - \
                if ( oracleHome.endsWith("\\") )
                    oracleHome = oracleHome.substring(0, oracleHome.length() - 1);

                qtUrl = "file:///" +
                    oracleHome + SEP +
                    "classes" + SEP +
                    "oracle" + SEP +
                    "sysman" + SEP +
                    "qtour" + SEP +
                    "diag" + SEP +
                    qtLocation + ".htm";

                VtdBrowser browser = new VtdBrowser();
                browser.setLaunchWait(0);
                browser.gotoLocation(qtUrl);
            }
            catch (VtdException e)
            {
                Vtd.TRACE(e.getMessage());
                e.printStackTrace();
            }
        }
        else
        {
            // The previous window and the location go to BrowserLauncher, and the returned window
            // is kept for the next call; any Exception is only traced.
            URL qTourUrl = null;
            try
            {
                _qtWindow = BrowserLauncher.showInQuickTour(getFrame(),
                                                            _qtWindow,
                                                            QUICK_TOUR_EJLB,
                                                            qtLocation);
            }
            catch (Exception e)
            {
                Vtd.TRACE("URL to qtour not found: " + qTourUrl);
            }
        }
    }

    /**
     * Creates the splash renderer and tries to run it on a pool worker that reports back to this
     * object. If no worker is available, the splash is rendered on the calling thread and the flag
     * is never set. If the worker is busy, the flag is cleared and the splash is rendered on the
     * calling thread.
     */
    private void showSplash() throws TooManyListenersException
    {
        String msgText = VtdMsgStr.getMessage( "5557", new Object[] { getAppContext().getShortTitle() } );

        splashRenderer = EMSplashScreen.create(getAppContext().getLargeImage(),
                                               getAppContext().getShortTitle(),
                                               msgText);
        try
        {
            m_workerSplash = workManager.getWorker();
            m_workerSplash.setWorkCompletionNotifiable(this);
            synchronized (m_monitorSplash)
            {
                // The flag is set before setWork, so a completion that arrives quickly cannot
                // clear it before it was set and leave exit waiting forever.
                m_splashRunning = true;
            }
            m_workerSplash.setWork(splashRenderer);
        }
        catch (NoAvailabilityException nae)
        {
            splashRenderer.run();
        }
        catch (WorkerBusyException busye)
        {
            synchronized (m_monitorSplash)
            {
                m_splashRunning = false;
            }
            splashRenderer.run();
        }
    }

    /**
     * Subclasses adjust their splitter only after the superclass start has run.
     */
    public void start()
    {
        if (Vtd.DEBUG)
            Vtd.TRACE("VtdApp.start");
        super.start();
        adjustSplitter();
    }

    /**
     * Clears the flag and wakes the thread that may be waiting in exit, then returns the worker to
     * the shared pool.
     */
    public void workCompleted(Worker worker)
    {
        synchronized (m_monitorSplash)
        {
            m_splashRunning = false;
            m_monitorSplash.notify();
        }
        workManager.returnWorker(worker);
    }

    public void workerDied(Worker worker, Runnable work, Throwable throwable)
    {
        // wake up a thread waiting in exit() for the splash worker
        synchronized (m_monitorSplash)
        {
            m_splashRunning = false;
            m_monitorSplash.notify();
        }
    }
}
