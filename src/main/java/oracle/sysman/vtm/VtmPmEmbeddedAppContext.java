/*
 * App context used when the performance manager runs inside a console web application.
 * getAppContext builds one context per WebApplication and caches it, and on the first build
 * initializes registry options and the chart factory. getSession lazily creates the session from
 * the console's domain credentials. When a domain is present it connects to the repository;
 * otherwise it switches the console to standalone mode. isCPInstalled checks once for the capacity
 * planner and caches the answer.
 */
package oracle.sysman.vtm;

import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtmPmEmbeddedAppContext extends VtdAppContext
{
    /**
     * Keyed by WebApplication; getAppContext stores each context it builds here and reuses it
     * on later calls for the same application.
     */
    private static Hashtable m_applications       = new Hashtable(4,1);
    /**
     * Static, so the registry and chart-factory setup runs once per class load rather than once
     * per application.
     */
    private static boolean   m_initialized        = false;

    /**
     * null means not yet checked; isCPInstalled sets it once and reuses it afterwards.
     */
    private Boolean m_cpInstalled = null;

    private static final String CP_NAME = "CAPACITYPLANNER"; // suffix of the capacity planner's internal name
    
	/**
	 * Private, so instances come only from getAppContext, which caches them.
	 */
	private VtmPmEmbeddedAppContext(WebApplication application)
	{
		super(application);
		setEmbedded(true);
	}

	public boolean expandContextOnLaunch()
	{
		return false;
	}
	
    public static VtmPmEmbeddedAppContext getAppContext(WebApplication application, EMClient client)
    {
        VtmPmEmbeddedAppContext appContext = (VtmPmEmbeddedAppContext) m_applications.get(application);

        if(appContext == null)
        {
            // Runs only for the first context ever built; later applications skip it.
            if(!m_initialized)
            {
                VtdRegistry.initOptions();
			    VtmChartFactory.initialize();
                m_initialized = true;
                if ( Vtd.DEBUG ) Vtd.TRACE("  * initialized registry and registered console application");
            }
            
            appContext = new VtmPmEmbeddedAppContext(application);
            m_applications.put(application, appContext);
            // The frame, console registration and console client are set only for a new context. A
            // cached context is returned without repeating them.
            appContext.setConsoleFrame(application.getFrame());
            
            VtdConsole.registerApplication(application, appContext, client.wasAlternateLogin());
            VtdConsole.setConsoleClient(client);
        }
        
        return appContext;
    }

	public String getAppName()
	{
		return m_appName;
	}

	public Image getIconImage()
	{
		return VtmImages.getImage("1051");
	}
	
	public Image getLargeImage()
	{
    	return null;
	}
	
	public EwtComponent getPlaceboPanel()
	{
		return null;
	}
    
    public Image getRepLogonImage()
    {
    	return null;
    }
    
	public VtdSession getSession()
	{
		// Credential setup runs only while no session exists. Once m_session is set, later calls
		// go straight to super.getSession().
		if(m_session == null)
		{
			try
			{
				// instantiate a VtdSession object
				createSession();
	
				// pass the credentials to the session
				parseCredentials(VtdConsole.getEMClient().getCredential().getDomainCred());
	
				// add OMS credentials to console
				VtdConsole.setOMSUsername(getDomainUsername());
				VtdConsole.setOMSPassword(getDomainPassword());
				VtdConsole.setOMSDomain(getDomainName());
	
				// A non-null OMS domain selects repository mode. The console's repository
				// credentials go to the session, the repository is connected, and the username,
				// password and service are saved on this context.
				if(VtdConsole.getOMSDomain() != null)
				{
					// get repository credentials from console
					VxxTargetCredentials repCreds = VtdConsole.connectReturningCredentials();
					m_session.setCredentials(repCreds);

					// connect to repository
					VtdSession.connectToRepository();
					// save repository credentials
					setRepositoryUsername(repCreds.username);
					setRepositoryPassword(repCreds.password);
					setRepositoryService(repCreds.service);
				}
				else
				{
					VtdConsole.setStandaloneMode(true);
				}
			}
			catch(Exception e)
			{
				// Any exception is reported in an error box built from two message strings;
				// super.getSession() is still returned afterwards.
				String msg = VtdMsgStr.formatMessage("0057");
				msg += VtdMsgStr.getMessage("0058");
				VtdUtil.displayErrorBox(getApp().getFrame(), e, msg);
			}
		}
		return super.getSession();
	}

	public String getShortTitle()
	{
		return m_shortTitle;
	}

	public String getTitle()
	{
		return m_title;
	}

	public void initHelp()
	{
		VtmHelpTopics.setHelpBook(s_helpBook);
	}

	public boolean isCPInstalled()
	{
		if ( m_cpInstalled == null )
		{
			boolean r = false;
			try
			{
				// In standalone mode the answer is true without reading the registry.
				if ( ! VtdConsole.isStandalone() )
				{
					PaletteApplication[] apps = PaletteApplication.getApplications(ObjectRegistry.getInstance());
			
					for( int i=0 ; i < apps.length; i++ ) 
					{
						// The suffix match ignores case. For example, an internal name ending in
						// "capacityplanner" becomes "...CAPACITYPLANNER" and matches.
						if ( apps[i].getInternalName().toUpperCase().endsWith(CP_NAME) ) 
						{
							r = true;
							break;
						}
					}
				}
				else // standalone
				{
					r = true;
				}
			}
			catch(RegistryException re)
			{
				// After a registry error, r stays false and false is cached, so the registry is
				// not consulted again.
				VtdUtil.displayErrorBox(getApp().getFrame(),re);
			}
	
			m_cpInstalled = new Boolean(r);
		}

		// The cached Boolean is unboxed to the primitive result.
		return m_cpInstalled;
	}

	public boolean isRealtimeClient()
	{
		return true;
	}
	
	public static void removeAppContext(WebApplication component)
	{
	}

	public boolean showHelpTopic(String helpBook, String topicID)
	{
		// The help book window is hidden after the topic is shown whenever the context reports
		// embedded, which the constructor sets.
		boolean showHelpTopic = super.showHelpTopic( helpBook, topicID );
		if ( isEmbedded() )
		{
			// hide the help window when running embedded
	        getApp().setHelpBookVisible( s_helpBook, false );
		}
		return showHelpTopic;
	}
	
	public void start() 
	{
	}
	
	/**
	This application doesn't support a main frame.

	@return true if application supports a main frame, false if not
	 */
	public boolean supportsMainFrame()
	{
		// Because this returns false, VtmPm.isApplicationRunning skips bringing the running
		// instance's frame forward when launched with this context.
		return false;
	}


}
