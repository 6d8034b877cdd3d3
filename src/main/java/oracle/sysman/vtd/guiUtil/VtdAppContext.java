/*
 * Holds per-application settings plus a shared credential store for a VtdApp. Instance fields keep
 * the application, session, titles, embedding flag, embedder count and navigation context. Domain
 * and repository credentials and the launched flag are static, so every context sees the same
 * values. VtdApp fills it through parseCredentials, the credential setters, and createSession or
 * setSession. MessageBox, busy, setEmbedded and showHelpTopic dereference getApp, so the
 * application must be set through the constructor or setApp first.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Frame;
import java.awt.Image;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;

/**
 * The VtdAppContext manages the differences in needs between the full versus real-time client.
 */
public abstract class VtdAppContext
{
    /**
     * Null after the no-argument constructor until setApp is called.
     */
    private WebApplication m_app;
    protected VtdSession   m_session;
    /**
     * Static, shared by all contexts; written by parseCredentials and the static setters, and read
     * by VtdApp when registering with VtdConsole.
     */
    private static String  _domainUsername     = null;
    private static String  _domainPassword     = null;
    private static String  _domainName         = null;

    private static String  _repositoryUsername = null;
    private static String  _repositoryPassword = null;

    private static String  _repositoryService  = null;
    /**
     * Static, like isLaunched, so calls through any instance read and write the same flag.
     */
    private static boolean _launched           = false;
    protected String       m_shortTitle        = null;
    protected String       m_title             = null;
    protected String       m_appName           = null;
    /**
     * Selection type copied from the launcher; getContextType returns it only after matching it
     * against the registered service types.
     */
    private String         _contextType        = null;

    /**
     * Only replaced by non-null names in setContextService; getContextType returns null while it
     * is null.
     */
    private String         _contextName        = null; // e.g. Oracle_Home, Host1
    private Frame          m_consoleFrame      = null;
    /**
     * Changed and read only in synchronized methods, so concurrent register and deregister calls
     * do not lose updates.
     */
    private int            m_embedders         = 0;
    private boolean        m_isEmbedded        = false;
    /**
     * Specifies the bookid used by an application when displaying product help.
     *
     */
    protected static String s_helpBook;
    private VtdService _contextServiceObject = null;
    private boolean m_analysisMode            = false;

    public VtdAppContext()
    {
    }

    public VtdAppContext(WebApplication app)
    {
        this();
        setApp(app);
    }

    public int MessageBox(String msg)
    {
        // Uses a fixed style constant and the application's frame as the parent.
        return Vtd.MessageBox(getApp().getFrame(), msg, 1032);
    }

    public int MessageBox(String msg, int iStyle)
    {
        return Vtd.MessageBox(getApp().getFrame(), msg, iStyle);
    }

    /**
     * Displays a message box with the specified Frame as its parent.
     *
     * @param frame The parent frame of the message.
     * @param msg The text of the message.
     * @param iStyle The style of the message box.
     * @return integer Returns the user's selection
     */
    public int MessageBox(BufferedFrame frame, String msg, int iStyle)
    {
        return Vtd.MessageBox(frame, msg, iStyle);
    }

    public void busy(boolean busy)
    {
        busy(busy, null);
    }

    /**
     * Returns without effect when the application has no frame; otherwise the busy state is
     * applied to that frame.
     */
    public void busy(boolean busy, String status)
    {
        if ( getApp().getFrame() == null )
            return;

        if (busy)
        {
            Vtd.setBusy(getApp().getFrame(), true);
        }
        else
        {
            Vtd.setBusy(getApp().getFrame(), false);
        }
    }

    public void createSession()
    {
        // Replaces any existing session with a new one bound to this context.
        m_session = new VtdSession(this);
    }

    public synchronized void deregisterEmbedder()
    {
        m_embedders--;
    }

    public boolean expandContextOnLaunch()
    {
        return true;
    }

    public WebApplication getApp()
    {
        return m_app;
    }

    public abstract String getAppName();

    public Frame getConsoleFrame()
    {
        return m_consoleFrame;
    }

    public String getContextService()
    {
        return _contextName;
    }

    /**
     * Get the service that the application is currently navigating to
     * @return VtdService
     */
    public VtdService getContextServiceObject()
    {
        return _contextServiceObject;
    }

    /**
     * Returns the registered type id equal to _contextType, or null when no context name is set or
     * no registered type matches. For example, with a name set and _contextType equal to a
     * registered id, that id comes back.
     */
    public String getContextType()
    {
        if (_contextName == null)
            return null;
        for (Enumeration e = VtdServiceType.getServiceTypes().elements(); e.hasMoreElements();)
        {
            VtdServiceType serviceType = (VtdServiceType) e.nextElement();
            if (serviceType.getTypeId().compareTo(_contextType) == 0)
                return serviceType.getTypeId();
        }
        return null;
    }

    public String getDisplayName()
    {
        return getShortTitle();
    }

    public static String getDomainName()
    {
        return _domainName;
    }

    public static String getDomainPassword()
    {
        return _domainPassword;
    }

    public static String getDomainUsername()
    {
        return _domainUsername;
    }

    public synchronized int getEmbedderCount()
    {
        return m_embedders;
    }

    public abstract Image getIconImage();
    public abstract Image getLargeImage();

    public abstract EwtComponent getPlaceboPanel();

    public abstract Image getRepLogonImage();

    public static String getRepositoryPassword()
    {
        return _repositoryPassword;
    }

    public static String getRepositoryService()
    {
        return _repositoryService;
    }

    public static String getRepositoryUsername()
    {
        return _repositoryUsername;
    }

    public VtdSession getSession()
    {
        return m_session;
    }

    /**
     * String containing a very short description of the applications purpose
     */
    public abstract String getShortTitle();
    public abstract String getTitle();

    public abstract void initHelp();

    public boolean isAnalysisMode()
    {
        return m_analysisMode;
    }


    public boolean isCPInstalled()
    {
        return true;
    }


    public boolean isEmbedded()
    {
        return m_isEmbedded;
    }


    /**
     * Returns true if the session was launched from another application
     *
     * @return boolean true if launched
     */
    public static boolean isLaunched()
    {
        return _launched;
    }

    /**
     * Returns true for the real-time client
     */
    public abstract boolean isRealtimeClient();

    /**
     * Splits on both '=' and space and keeps tokens 1, 3 and 5. "user=u1 pwd=p1 domain=d1" gives
     * user u1, password p1 and domain d1. With fewer tokens the missing fields keep their previous
     * values. The username is not upper-cased here.
     */
    public void parseCredentials(String cred)
    {
        StringTokenizer st = new StringTokenizer(cred, "= ");
        int i = 0;
        while (st.hasMoreTokens())
        {
            if (i == 1)
               _domainUsername = st.nextToken();
            else if (i == 3)
               _domainPassword = st.nextToken();
            else if ( i== 5 )
               _domainName = st.nextToken();
            else
               st.nextToken();
            i++;
        }
    }

    public synchronized void registerEmbedder()
    {
        m_embedders++;
    }

    public void setAnalysisMode(boolean val)
    {
        m_analysisMode = val;
    }

    public void setApp(WebApplication app)
    {
        m_app = app;
    }

    public void setAppName(String appName)
    {
        m_appName = appName;
    }

    public void setConsoleFrame(Frame consoleFrame)
    {
        m_consoleFrame = consoleFrame;
    }

    public void setContextService(String name)
    {
        if (name != null)
        {
            _contextName = name;
        }
    }

    /**
     * Set the actual service for the context service name
     * @param service VtdService
     */
    public void setContextServiceObject(VtdService service)
    {
        _contextServiceObject = service;
    }

    public void setContextType(String type)
    {
        _contextType = type;
    }

    public static void setDomainName(String domainName)
    {
        _domainName = domainName;
    }

    public static void setDomainPassword(String domainPassword)
    {
        _domainPassword = domainPassword;
    }

    public static void setDomainUsername(String domainUsername)
    {
        // Upper-cases the name, so a null argument throws NullPointerException.
        _domainUsername = domainUsername.toUpperCase();
    }

    public void setEmbedded(boolean embedded)
    {
        m_isEmbedded = embedded;
        // Besides recording the flag, it hides the help book while embedded and shows it
        // otherwise; this needs the application to be set.
        getApp().setHelpBookVisible(s_helpBook, !embedded);
    }

    public static void setLaunched(boolean value)
    {
        _launched = value;
    }

    public static void setRepositoryPassword(String repositoryPassword)
    {
        _repositoryPassword = repositoryPassword;
    }

    public static void setRepositoryService(String repositoryService)
    {
        _repositoryService = repositoryService;
    }

    public static void setRepositoryUsername(String repositoryUsername)
    {
        _repositoryUsername = repositoryUsername;
    }

    public void setSession(VtdSession session)
    {
        m_session = session;
    }

    public void setShortTitle(String title)
    {
        m_shortTitle = title;
    }

    public void setTitle(String title)
    {
        m_title = title;
    }

    /**
     * A RuntimeException from the application is turned into an error box naming the help book,
     * and false is returned; other exceptions propagate to the caller.
     */
    public boolean showHelpTopic(String helpBook, String topic)
    {
        boolean ret = true;
        try
        {
            getApp().showHelpTopic(helpBook, topic);
        }
        catch (RuntimeException e)
        {
            ret = false;
        }
        if (!ret)
        {
            Object ma[] = { helpBook };
            VtdUtil.displayErrorBox(getApp().getFrame(), VtdMsgStr.formatMessage("0053", ma));
        }
        return ret;
    }

    public void showUsingHelp()
    {
    }

    public boolean supportsMainFrame()
    {
        return(true);
    }

}
