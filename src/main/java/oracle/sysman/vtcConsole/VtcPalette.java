/*
 * Builds one console palette from a registry entry and launches the applications listed on it. The
 * constructor takes its client, console, selection manager, image loader and frame from the
 * ClientRuntime resources. init() must run before the other methods, because the applications
 * vector stays null until init loads it. init() reads the label and icon through a reflectively
 * created display driver, fetches the palette's applications from the registry, keeps only those
 * launchable in the current connected or standalone mode, and sorts them by collated display name.
 * getDrawer() and getMenu() build one entry per application that fires LAUNCH_TOOL_COMMAND with
 * the application's internal name. launchApplication() picks one of three launch paths by
 * application type, building a LaunchContext from the first current selection and, for
 * executables, substituting credentials into the command line.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxUtility;

/**
 * This class represents a palette and maintains a table of
 * applications on the palette, displaying details for a palette
 * and provides user interaction to launch applications.
 */
public class VtcPalette
{
    
    /** The label of the palette */
    private String myLabel;
    
    /**  The image of the palette */
    private Image myImage;
    
    /** The table of applications on this palette */
    private Vector applications; 
    
    /** The class name of a Display */
    private String displayClass;
    
    /** The name of the palette **/
    private String strInternalName;
    
    /** The container for applications * */
    private WebApplication myContainer;
    
    /**
     * Runtime resources looked up once in the constructor by resource key; each is cast to its
     * expected type, so a resource of another type fails there with ClassCastException.
     */
    private EMSelectionManager m_selManager;
    private ConsoleComponent m_console;
    private ClientRuntime m_cltRT;
    private ImageLoader m_imgLoader;
    private EMClient  m_client;
    private BufferedFrame m_frame;    
    
    /**
     * The constructor
     * 
     * @param cnt
     *            The container that the application runs in
     * @param palette
     *            The palette providing the internal name and display class
     */    
    public VtcPalette(final WebApplication cnt,final Palette palette)
    {
 
        myContainer = cnt; 
        launcher = LaunchComponent.getDefault();
        // The launcher is given this container before any context or launch request reaches it.
        launcher.setContainer(cnt);
        displayClass = palette.getDisplayClass();
        strInternalName = palette.getInternalName();
 
        m_cltRT = ClientRuntime.getDefault();
        m_console = (ConsoleComponent)m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");             
        m_selManager =EMSelectionManager.getInstance(m_cltRT);
        m_client = (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");
        m_imgLoader = (ImageLoader) m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
        m_frame= (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
        
    }
    
    /**
     * Construct the launch context that will be passed in to the application
     */
    public LaunchContext constructLaunchContext() {
        LaunchContext lctx =constructLaunchContextHelper();
        return lctx;
    }     
    
    /**
     * Starts from a new LaunchContext and copies in the client's credential, the frame and the
     * client. If reading the credential throws, the error is traced and the context is still
     * returned, without credentials.
     */
    private LaunchContext constructLaunchContextHelper()
    {
        LaunchContext lctx = new LaunchContext();      
        EMSelection[] selArr = m_selManager.getAllSelections();

		
        try
        {
            lctx.credentials = m_client.getCredential();
        }
        catch(Exception e)
        {
            VxxtTRACE.out(e);
        }
        lctx.frame = m_frame;
        lctx.client = m_client;
        
        // Only the first selection feeds the context: with three nodes selected, only selArr[0]
        // supplies the selection and target fields. With no selection, those fields keep whatever
        // a new LaunchContext holds.
        if(selArr != null && selArr.length>0)
        {
        	lctx.selectionType = selArr[0].getType();
        	lctx.selectionIdentifier = selArr[0].getID();
        	lctx.targetType =  selArr[0].getTargetType();
        	lctx.targetIdentifier = selArr[0].getTargetName();
        	lctx.data = selArr[0].getData();
        }
        return lctx;
    }

    /**
     * Construct the launch context that will be passed in to the application,
     * carrying the target session of the first selection as its data
     */
    private LaunchContext constructTMLaunchContext() {
        LaunchContext lctx =constructLaunchContext();

        EMSelection[] selArr = m_selManager.getAllSelections();

        
        if (selArr != null && selArr.length>0)
        {
			// The data set by constructLaunchContext is replaced by the first selection's target
			// session; without a selection the data is left as constructLaunchContext set it.
			lctx.data =selArr[0].getTargetSession();
        }

        return lctx;
    }     
    
    /**
     * Destroy this palette and all objects created by this palette.
     */    
    public void destroy()
    {
        launcher.destroy();
    }

    
    /** 
     * Filter a list of applications to find the ones we want to 
     * display in this palette.
     * 
     * @param appsArr the given list of applications
     */
     
    private Vector filterApps(final PaletteApplication appsArr[])
    {
        // Returns null rather than an empty vector for a null or empty list, and init() treats
        // both the same way by throwing.
        if ((appsArr == null) || (appsArr.length == 0))
        {
            return null;}
        
        boolean bConnected  = m_cltRT.isConnectedToOMS ();
        Vector vctRet     = new Vector();
        myContainer.isApplet();
        // An application is kept only if the registry accepts it as a platform application and it
        // supports the current mode. For example, when connected to the OMS, an application that
        // supports only standalone launch is dropped. Each kept entry is wrapped in a
        // VtcApplication that shares this palette's image loader.
        for (int i = 0; i < appsArr.length; i++)
            if (EMClientRegistry.isValidPlatformApp(appsArr[i]))
            {
                if ((bConnected == true) && appsArr[i].supportsConnectedLaunch())
                    vctRet.addElement(new VtcApplication(appsArr[i],m_imgLoader));
                else if ((bConnected == false) && appsArr[i].supportsStandaloneLaunch())
                    vctRet.addElement(new VtcApplication(appsArr[i],m_imgLoader));
            }
        return vctRet;
    }
    
    
    
    /**
     * Returns the VtcApplication that has the given internal name
     * 
     * @param internalName
     *            the name of the application to be returned
     */
    public VtcApplication getApplication(final String internalName) {
        // Linear search with equals on the internal name that returns the first match, or null
        // when none matches; applications must already have been filled by init().
        Enumeration elements = applications.elements();
        while (elements.hasMoreElements()) {
            VtcApplication element = (VtcApplication) elements.nextElement();

            if (element.getInternalName().equals(internalName))
                return element;
        }
        return null;
    }

    
    private String getBridgeCreds(VxxOEMKey key)
    {
        String ret_vals = null;
        StringBuffer sb = new StringBuffer();
        // If the credential cannot be read, cred stays null and getDomainCred throws. The outer
        // catch then traces the error and returns the buffer's empty contents, so the result is
        // never null.
        try
        {
  
            Credential cred = null;
            
            try
            {
                cred = m_client.getCredential();
            }
            catch(Exception e)
            {
                VxxtTRACE.out(e);
            }

            sb.append(cred.getDomainCred());

            ret_vals = sb.toString();
        }
        catch (Exception e)
        {
            VxxtTRACE.out(e);
            ret_vals = sb.toString();
        }
        
        return ret_vals;
    }

    
    /**
     * Returns the display name for the palette
     */    
    public String getDisplayName() {
        return myLabel;
    }
    
    
    /**
     * Returns the drawer that represents this palette
     * 
     * @return the drawer of this palette
     */    
    public Drawer getDrawer()
    {
        // A new toolbar is built on every call, with one button per application in sorted order.
        // Each button carries the application's internal name and image, and its help text shows
        // the display name.
        ToolBar toolbar = new ToolBar();
        Enumeration elements =applications.elements();
        while (elements.hasMoreElements()) 
        {
            VtcApplication appl =  (VtcApplication) elements.nextElement();
            ToolBarItem item = new ToolBarCommandButton(appl.getInternalName(), ConsoleComponent.LAUNCH_TOOL_COMMAND, appl.getImage());
            item.setHelpText(appl.getDisplayName());
            toolbar.addItem(item);
        }
        
        // Button actions go to the system command adapter resource, which receives
        // LAUNCH_TOOL_COMMAND with the application's internal name; the drawer shows the palette's
        // own image and label.
        toolbar.addToolBarActionListener((SystemCommandAdapter)m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));
        PushButton button = new VtcDrawer(toolbar);
        button.setImage(myImage);
        button.setToolTipValue(myLabel);
        return (Drawer)button;
    }
    
    private String getExecParamsArgs(VtcApplication appl,
                                     VxxOEMKey sessionKey,
                                     LaunchContext lctx) 
        throws VxxCryptoException
    {
        // The placeholders in the application's launch parameters are filled from the table built
        // by getSubstHashTable through VxxxUtility.substitutePropertyValues.
        java.util.Hashtable ht = getSubstHashTable(appl, sessionKey, lctx);

        String return_value = 
            VxxxUtility.substitutePropertyValues(appl.getLaunchParameters(),ht);
        
        // The leading space lets the result be appended directly to the entry point. For example,
        // "tool.exe" plus the substituted " a b" gives "tool.exe a b".
        return_value = " " + return_value;

        return return_value;
    }

    private String getExecParamsArgsOld(VtcApplication appl,
                                     VxxOEMKey sessionKey,
                                     LaunchContext lctx) 
        throws VxxCryptoException
    {
        String args = "";

        // Builds the string " username=U password=P service=S role=R" from the preferred
        // credential, after decrypting it with the session key's crypto context and reading it as
        // DatabaseCredentials.
        VxxdClientCryptoContext clientCryptoContext = EMClient.getClientCryptoContext(sessionKey);
            
        StringBuffer aStringBuffer = new StringBuffer();
        try
        {   	            
            VdvPreferredCredential prefCred = EMClient.getBackendUserManager().getPreferredCredential(sessionKey, lctx.targetIdentifier, lctx.targetType);
            prefCred.credential =
            clientCryptoContext.decrypt(prefCred.credential);

            String credsClass =
                "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
            Credentials credentials =
                (Credentials) Class.forName(credsClass).newInstance();
            credentials.setCredential(prefCred.credential);
            aStringBuffer.append(" username=");
            aStringBuffer.append(credentials.getUsername());
            aStringBuffer.append(" password=");
            aStringBuffer.append(credentials.getPassword());
            aStringBuffer.append(" service=");
            aStringBuffer.append(prefCred.serviceName);
            aStringBuffer.append(" role=");
            aStringBuffer.append(((DatabaseCredentials)credentials).getRole());
        }
        catch(VxxdCryptoSessionException  vcsexc)
        {
            VxxtTRACE.out(vcsexc);
            
            String s =
                MessageBundle.getMessageBundle("Vtc").getMessage(
                    "1355",
                    true);
            
            throw new VxxCryptoException(vcsexc.type, s);
        }
        catch(Exception exc)
        {
        }
        aStringBuffer.append(args);
        return aStringBuffer.toString();
    }
    
    
    /**
     * Return the list of launched applications, looks up the applications in the appsMenu and forms the list of
     * launched application
     */
    public String [] getLaunchedApps()
    {
       return launcher.getLaunchedApps();
    }  
    
    /**
     * Return the menu of the palette
     * 
     * @return the Menu with all of the applications as menu items
     */ 
    public LWMenu getMenu()
    {
        VtcApplication appl;
        // The LWMenu is created with its popup but not shown. Each item uses the same internal
        // name and LAUNCH_TOOL_COMMAND as the drawer buttons, so both paths reach the same launch
        // handling.
        LWMenu appsMenu = new LWMenu(myLabel, new LWPopupMenu()); 
        // create but do not pop-up
        Enumeration elements = this.applications.elements();
        while (elements.hasMoreElements()) {
            appl =  (VtcApplication) elements.nextElement();
            MenuCommandItem item = new MenuCommandItem(  
                    appl.getInternalName(), 
                    ConsoleComponent.LAUNCH_TOOL_COMMAND, 
                    appl.getDisplayName() );
            appsMenu.getSubMenu().add(item);
        }
        return appsMenu;
    }    

    private java.util.Hashtable getSubstHashTable(VtcApplication appl,
                                     VxxOEMKey sessionKey,
                                     LaunchContext lctx) 
        throws VxxCryptoException
    {
        
        Hashtable ht = new java.util.Hashtable();
        // The DOMAIN_USER, DOMAIN_NAME and DOMAIN_CRED entries are added only when the client
        // reports a domain name; otherwise those keys are absent from the table.
        if(m_client.getDomainName()!=null)
        {
        	ht.put("DOMAIN_USER", m_client.getSessionUsername());
        	ht.put("DOMAIN_NAME", m_client.getDomainName());
        	ht.put("DOMAIN_CRED", getBridgeCreds(sessionKey));
        }

        // TARGET_CRED is always present, but it is the empty string when the target type is
        // missing or unsupported, or when a non-crypto error occurred.
        String target_creds = getTargetCreds(appl, sessionKey, lctx);
        ht.put("TARGET_CRED", target_creds);
        // Each context value already includes its own "name=" prefix, for example "context_type="
        // followed by the selection type.
        ht.put("CONTEXT_SERVICE", new String("context_service=" + lctx.selectionIdentifier));
        ht.put("CONTEXT_TYPE", new String("context_type=" + lctx.selectionType));

        //LOGIN_MODE: only set in standalone mode without target credentials,
        //            where it is replaced with "mode=STANDALONE".
        if (! m_cltRT.isConnectedToOMS() ) 
        {
            // The stored value includes the double quotes, so the substituted text is
            // "mode=STANDALONE" with the quote characters in it.
            if (target_creds.equals("")) {
                ht.put("LOGIN_MODE", new String("\"mode=STANDALONE\""));
            }
        }
        return ht;
    }
    private String getTargetCreds(VtcApplication appl,
                                  VxxOEMKey sessionKey,
                                  LaunchContext lctx) 
        throws VxxCryptoException
    {
        String target_creds = "";
        // Without a target type there is nothing to look up, so no credentials are added to the
        // command line.
        if(lctx.targetType == null || lctx.targetType.equals(""))
        {
            return "";
        }

      //check whether the target type is supported by the given tool
        boolean validTargetType = false;
        String[] targetTypes = appl.getSupportedTypes();
        // A tool accepts the target if it lists the target type itself. It also accepts an
        // oracle_sysman_ops or oracle_sysman_opsinst target if it lists oracle_sysman_database.
        // For example, with targetType oracle_sysman_opsinst and supported types
        // {oracle_sysman_listener, oracle_sysman_database}, i=0 fails both tests and i=1 matches
        // through the second branch.
        for (int i = 0; i < targetTypes.length; i++)
        {
            if (lctx.targetType.equals(targetTypes[i]))
            {
                validTargetType = true;
                break;
            }
            else if (lctx.targetType.equals("oracle_sysman_ops") || lctx.targetType.equals("oracle_sysman_opsinst"))
            {
            	if (targetTypes[i].equals("oracle_sysman_database"))
                {
                    validTargetType = true; 
                     break;
                }
            }
        }
        if (!validTargetType) 
        {
            VxxtTRACE.out("invalid target type " + lctx.targetType +
                                 " for application");
            return "";
        }
               
        // In standalone mode the parameters come from the client's standalone store, looked up by
        // the target name.
        if (m_cltRT.isConnectedToOMS() == false) // standalone mode
        {
           //Get the params from standalone stored credentials
            target_creds = m_client.getStandaloneStore().
            getDBCredential(lctx.targetIdentifier).getParamsForCommandLine(lctx.targetIdentifier);           
        }
        else
        {
            
            VxxdClientCryptoContext clientCryptoContext = EMClient.getClientCryptoContext(sessionKey);            
            
            try
            {              
                
                // In connected mode the preferred credential is fetched for this target and then
                // decrypted. The registry names the Credentials class for the target type, which
                // is instantiated reflectively and needs a public no-argument constructor. That
                // class then formats the command-line parameters for the credential's service
                // name.
                VdvPreferredCredential prefCred = EMClient.getBackendUserManager().getPreferredCredential(sessionKey, lctx.targetIdentifier, lctx.targetType);

                prefCred.credential =
                    clientCryptoContext.decrypt(prefCred.credential);
  
                EMClientRegistry emClReg = m_client.getEMClientRegistry();                 
                String credsClass = emClReg.getCredentialsClass(lctx.targetType);
                Credentials credentials =
                    (Credentials) Class.forName(credsClass).newInstance();
                credentials.setCredential(prefCred.credential);
                
                target_creds = credentials.getParamsForCommandLine(prefCred.serviceName);
                
            }
            catch(VxxdCryptoSessionException  vcsexc)
            {
                VxxtTRACE.out(vcsexc);
                
                String s =
                    MessageBundle.getMessageBundle("Vtc").getMessage(
                        "1355",
                        true);
                
                throw new VxxCryptoException(vcsexc.type, s);
            }
            catch(Exception exc)
            {
                VxxtTRACE.out(exc);
            }
           
        }
        
        return target_creds;
    }    
    
    /**
     * Initializes the palette.
     * Creates data objects for this palette
     */
    public void init()
    {
        final String msg ="Error in init of VtcPalette"; 
         
        // getDisplayInfo runs first so that the label and icon are set even when no applications
        // load.
        getDisplayInfo(); 
        try
        {                    
            PaletteApplication[] paletteApps = m_client.getEMClientRegistry().getApplicationsForPalette 
            (new Palette(displayClass,strInternalName));

            // Filtering comes before sorting. If the registry fetch throws InitException, the
            // error is traced and applications keeps its earlier value, which is null on the first
            // call.
            this.applications =filterApps(paletteApps);//Removing apps not supported in the current mode          
            this.applications = sortApplications(applications);
        }  
        catch(InitException e)
        {
           VxxtTRACE.out(e);
        }
        
        // Fails the whole palette when nothing can be launched. For example, in connected mode
        // where every listed application supports only standalone launch, the filtered vector is
        // empty and this exception is thrown.
        if(applications == null || applications.size() == 0)
        {
            throw  new IllegalArgumentException(msg);
        } 
    }
   
   /** 
     * Get label and image information for palette.
     * If this palette was able to contruct an object of 
     * the class given, then it expects that class to
     * implement a set of methods so that useful information
     * can be returned. Get the label to dispaly for this palette
     */ 
    private void getDisplayInfo()
    {
        // When displayClass is null, no driver is created and the label falls back to the internal
        // name.
        if (displayClass != null)
        try
        {
            // The display class is loaded by name and needs a public no-argument constructor. Only
            // the four exceptions caught below are traced; a class that is not a
            // PaletteDisplayDriver raises ClassCastException, which propagates to the caller.
            Class cls = Class.forName(displayClass);
            
            PaletteDisplayDriver iface = 
                (PaletteDisplayDriver)cls.newInstance();

            /** provide the driver class with handle to current loader.*/
            iface.setImageLoader(m_imgLoader);
            
            myLabel = iface.getLabel(strInternalName);
            myImage = iface.getIcon(strInternalName);
        }
        catch (IllegalArgumentException e) 
        {           
            VxxtTRACE.out(e); 
        }
        catch (ClassNotFoundException e)
        {           
            VxxtTRACE.out(e); 
        }
        catch (IllegalAccessException e)
        {           
            VxxtTRACE.out(e); 
        }
        catch (InstantiationException e)
        {           
            VxxtTRACE.out(e);
        }
        
        // A null label from the driver, or a failure before it was read, falls back to the
        // internal name. The image, by contrast, stays null in those cases.
        if (myLabel == null) 
            myLabel = strInternalName;
    }
    
    /**
     * Returns the palette's UI
     * <p>
     * For this implementation, it does not exist.
     *
     * @return the UI if it exists
     */
    public Component getDisplay(){ return null; }

    
    /**
     * Returns whether this palette supports the pending exit
     *
     * @return whether this supports the pending exit
     */
    public boolean isExitAllowed() {
        return true;
    }
   
    /** The launcher used to launch applications and URLs */
    private LaunchComponent launcher = null;    
    
    /**
     * Launches the given application
     * 
     * @param appl
     *            the application to be launched
     */
    public void launchApplication(final VtcApplication appl)
    {          
    	// The wait cursor set here is reset to the default cursor after whichever branch runs,
    	// including after a caught launch failure.
    	VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
        if (appl.getApplicationType() == 0)  
        {
            LaunchContext lctx = null;
            
            // The entry point is compared ignoring case, and only this application receives the
            // target-session context from constructTMLaunchContext.
            if (appl.getEntryPoint().equalsIgnoreCase("oracle.sysman.vdkt.tem.vdktTEMApp"))
            {
                try
                {
                    lctx= constructTMLaunchContext();
                }
                catch(Exception e) 
                {
                    // If building that context throws, the failure alert is shown and lctx stays
                    // null when it is handed to the launcher.
                    showLaunchFailureAlert(e, appl.getDisplayName());
                    VxxtTRACE.out("Failed to launch Application " + e, 15);
                }           
            }
            else
            {
                lctx= constructLaunchContext();
            }  
            
            launcher.setLaunchContext(lctx);
     
            try
            {
                launcher.launchApplication(appl.getEntryPoint());
            }
            catch(Exception e) 
            {
                showLaunchFailureAlert(e, appl.getDisplayName());
                VxxtTRACE.out("Failed to launch Application " + e, 15);
            }            
        } 
        else if (appl.getApplicationType() == 1)
        {
            
             /*
              * Windows applications: run the entry point with the substituted launch parameters
              */
            try
            {
                LaunchContext lctx = null;
                lctx= constructLaunchContext();

                // The substituted parameters begin with a space, so they can be concatenated
                // straight onto the entry point. A VxxCryptoException from the credential lookup
                // is caught below and shown in the failure alert.
                String command_exec_params = VtcPalette.this.getExecParamsArgs(appl, m_client.getSessionKey(), lctx);
                String command = 
                    (new String(appl.getEntryPoint())).concat(command_exec_params);
                 
                // Runtime.exec(String) splits the command on whitespace, so a substituted value
                // that contains spaces reaches the process as several arguments.
                Runtime.getRuntime().exec(appl.getEntryPoint() + command_exec_params);  
            }
            catch(IOException ioe)
            {
                showLaunchFailureAlert(ioe, appl.getDisplayName());
                VxxtTRACE.out("Failed to launch application: " + ioe);  
                ioe.printStackTrace();
            }
            catch(VxxCryptoException vxxce)
            {
                showLaunchFailureAlert(vxxce, appl.getDisplayName());
                VxxtTRACE.out("Failed to launch application: " + vxxce); 
                vxxce.printStackTrace();               
            } 
        }
        else if (appl.getApplicationType() == 2)
        {                   
            // The launch parameters are appended to the entry point as they are, with no
            // substitution, and ctx is null, so launchURL receives exactly this string.
            final String url = appl.getEntryPoint() + appl.getLaunchParameters();
            
            final String ctx = null;
            
            try
            {
                launcher.launchURL(ctx == null ? url : url + ctx);
            }
            catch(Exception e)
            {
                showLaunchFailureAlert(e, appl.getDisplayName());
                VxxtTRACE.out("Failed to launch URL " + e, 15);    
      
            }         
        }
        else
        {
            // An application type other than 0, 1 or 2 is only traced at level 15, and nothing is
            // launched.
            VxxtTRACE.out("Unknown Application Type - must be one of MGMT_APPLICATION, HTML, WIN32", 15);
        }
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
    }   
    
        /**
    * Show a modal dialog alert box displaying the exception that took place
    * during an application launch.
    * @param e - exception
    * @param appname String - display name of the application being launched
    */
    private void showLaunchFailureAlert(Exception e, String appname)
    {
        MessageBundle bundle = MessageBundle.getMessageBundle("Vtk");

        String[] args ={ appname };
        String alertMessage = null;

        // An exception whose message is exactly "don't show alert" suppresses the dialog entirely.
        if(e.getMessage()!=null && e.getMessage().equals("don't show alert"))
        {
            return;
        }
        
        // Message 3027 from the Vtk bundle is filled with the application name; when the exception
        // has a message, it is appended after a newline.
        if(e.getMessage()!=null)
        {
            alertMessage = bundle.getMessage("3027", false, args) +
                "\n" + e.getMessage();
        }
        else
        {
            alertMessage = bundle.getMessage("3027", false, args);
        }

        // The alert is parented to the container's frame and carries the exception itself.
        // runAlert is called on the launching thread.
        AppAlert alert = new ExceptionAlert(myContainer.getFrame(), e, alertMessage, 2  , 1);
        alert.runAlert();
    } 
    
    private Vector sortApplications(Vector m_apps)
    {
        // A null vector, as filterApps returns for no applications, passes through unchanged.
        if (m_apps == null)
            return null;
        VtcApplication[] apps = new VtcApplication[m_apps.size()];
        m_apps.copyInto(apps);
        // Sorting uses the default locale's Collator. Collator.getCollationKey returns null for a
        // null source, so an application without a display name gets the key of "" and sorts with
        // it.
        Collator collator = Collator.getInstance();
        CollationKey appKeys[] = new CollationKey[apps.length];
        CollationKey killerCollVal = collator.getCollationKey("");
        for(int i=0; i<apps.length; i++)
        {
            appKeys[i] = collator.getCollationKey(apps[i].getDisplayName());
            if(appKeys[i] == null)
                appKeys[i] = killerCollVal;
        }
        // The keys and the applications are passed together, and the apps array is read back below
        // in its new order.
        VxxSortVector.quickSortItemsByCollKey(appKeys, apps);        
        Vector tempTab = new Vector();
        // A new vector is returned; the one passed in keeps its original order.
        for(int i = 0; i<m_apps.size(); i++)
            tempTab.addElement(apps[i]);
        return tempTab;
    }
}
