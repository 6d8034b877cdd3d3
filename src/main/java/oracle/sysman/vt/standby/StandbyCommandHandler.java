/*
 * Receives standby console commands by numeric id and copies the first selected tree node's type,
 * name, session and context into shared fields. It then sends each command to a wizard, property
 * sheet, confirmation alert or progress dialog. setAdapter registers the ids, and commandIssued
 * refills the per-command fields before any branch runs, so helpers such as getEnabled,
 * confirmDelete and runVerify must only be called after that. All commands except
 * add-configuration and remove first pass a SYSDBA session check. The wizards and the log viewer
 * also require that the client did not use an alternate login, and successful changes refresh or
 * disconnect nodes in the StandbyTree.
 */
package oracle.sysman.vt.standby;

import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetRemovalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Config;
import oracle.sysman.vto.standby.DBResource;
import oracle.sysman.vto.standby.GenResource;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtt.standby.AddDRWiz;
import oracle.sysman.vtt.standby.AddGenResWiz;
import oracle.sysman.vtt.standby.FailoverWizard;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtt.standby.ViewLogDialog;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the main listener for all the pertinent Standby commands. It
 * handles the command that the user selects from the Console and dispatches
 * the request to the appropriate handler for the corresponding wizard or
 * dialog. 
 */
public class StandbyCommandHandler implements CommandListener
{
    /**
     * Shared by every instance and by the static showAlert, which reads the 2016 text from it;
     * _verifyOMSConnection reads the 2007 text from it.
     */
    private static MessageBundle m_vtoMsgBundle = 
    new MessageBundle("Vto");

	public BufferedFrame m_frame;
	public VboDBServer   m_vboDbServer;
	public VtoApp        m_vtoApp;
	public ImageLoader   m_imgContainer;
	/**
	 * Read once from StandbyUtil when the handler is created; nothing in this class reads it
	 * afterwards.
	 */
	public boolean       m_advanced = StandbyUtil.getDemoMode();
	public EMSelectionManager m_selectionManager;
	public VtaDbSessionManager m_sessionManager;
    public Client m_client = null;
    public StandbyTree m_tree = null;
    /**
     * Refilled by commandIssued for every command except add-configuration; only element 0 is
     * used, and the type, name, session, context and type index fields below are copied from it
     * each time.
     */
    public EMSelection[] m_selectionList;
    public String m_strTargetType;
    public String m_strTargetName;
    public VdbIDLSession m_sess;
    public StandbyContext m_ctx;
    public int m_typeIndex;
    /**
     * Assigned the command id just before a CommandProgressDialog is built with this handler as
     * its argument; this class never reads it back.
     */
    public int m_executeType;
    public String m_strRealTargetName;
	/**
	 * Replaced for each delete, enable/disable or verify command; its m_progressDialog is shown
	 * and then asked whether processing succeeded.
	 */
	public CommandProgressDialog m_progDlg;

	
	/**
	 * Only stores the collaborators; the per-command fields stay null or zero until commandIssued
	 * runs, so the helpers that read them must not be reached before a command arrives.
	 */
	public StandbyCommandHandler(BufferedFrame frame,
								 ImageLoader imgContainer,
								 EMSelectionManager selectionManager,
								 VtaDbSessionManager sessionManager,
								 VtoApp vtoApp, VboDBServer dbServer, EMClient client, StandbyTree tree)
	{
		m_frame            = frame;
		m_imgContainer     = imgContainer;
		m_selectionManager = selectionManager;
        m_vboDbServer      = dbServer;
		m_sessionManager   = sessionManager;
		m_vtoApp           = vtoApp;
		m_client           = client;
		m_tree             = tree;		
	}

	/**
	 * Returns false and shows the 2007 alert when the client reports an alternate login, so the
	 * caller opens no wizard or dialog; otherwise it returns true without any UI.
	 */
	private boolean _verifyOMSConnection()
	{
		if (m_client.wasAlternateLogin())
		{
		      showAlert(m_frame,
		           		m_vtoMsgBundle.getMessage("2007", false),
		           		0,
		                1);
			return false;
		}
		else
			return true;		
	}
	
	   /**
	    * Allows the command only when a session exists and userHasSYSDBAPrivilege returns 1 or 2.
	    * Any other value, for example 0, or a null m_sess shows the 1005 alert and returns false.
	    */
	   private boolean
	   checkSession()
	    {      
	       
        boolean allow;
          
        allow = false;
        if (m_sess != null)
        {
            int i = m_sess.userHasSYSDBAPrivilege();
            if (i == 1 || i == 2)
                allow = true;
        }
        
        if (!allow)
        {
            String msg = VxxUtil.stbyMsgBundle.getMessage("1005",false);
            StandbyCommandHandler.showAlert(m_frame,
                                            msg,
                                            1,
                                            1);   
        }
        
        return allow;
    }
	
	
	/**
	 * Add-configuration is handled before the selection is read because it needs no selected node.
	 * Every other id returns silently when nothing is selected, then copies the first selection
	 * into the shared fields before any branch uses them.
	 */
	public void commandIssued(CommandEvent ce)
	{		
		
        int nCommand = ce.getCommandId();
        if (nCommand == 14501)
        {
            runAddDRConfigWizard(nCommand);
            return;
        }
        
        m_selectionList = m_selectionManager.getAllSelections();
        if (m_selectionList == null || m_selectionList.length == 0)
        {
            return;
        }
        
        m_strTargetType    = m_selectionList[0].getType();
        m_strTargetName    = m_selectionList[0].getID();
        m_strRealTargetName    = m_selectionList[0].getTargetName();
        m_sess             = m_selectionList[0].getTargetSession();
        // getData must return a StandbyContext here, otherwise the cast throws ClassCastException
        // before any command runs.
        m_ctx           = (StandbyContext)(m_selectionList[0].getData());
        m_typeIndex        = m_selectionList[0].getVxxType();
        
        VxxtTRACE.out("StandbyCommandHandler.commandIssued(): " +
                      "Target type: " + m_strTargetType + "\n" + 
                      "Node name: " + m_strTargetName + "\n" +
                      "Target Name: " + m_strRealTargetName + "\n" +
                      "Command: " + nCommand);

		// every command except add and remove needs a SYSDBA session
		if (nCommand != 14507 && nCommand != 14501)
		{
		    // A failed check has already shown its alert, so the command simply stops here.
		    if(!checkSession())            
		        return;
	   }

        
		switch (nCommand)
		{
            case 14501: // add configuration
                runAddDRConfigWizard(nCommand);                
				break; 
            case 14502: // add to an existing configuration
                // Passes the selected node's ID and target name so the wizard works on that
                // existing configuration.
                runAddDRConfigWizard(nCommand, m_strTargetName, m_strRealTargetName);                
                break;					
				
			case 14503: // add resource
				VxxtTRACE.out(			
				    "StandbyCommandHandler::AddResourceWizard()");
		    	
		    	// Stops before the wizard if the login check fails; that check has already shown
		    	// its alert.
		    	if (!_verifyOMSConnection())
		    		return;
		    		
		    	AddGenResWiz wizard = null;       	
		       		wizard = new AddGenResWiz(m_frame, m_ctx, m_sess, m_client);
		       	wizard.runWizard();
		       	// The tree is refreshed only when the wizard reports a created resource, so a
		       	// cancelled wizard leaves the tree as it was.
		       	if (wizard.wasResourceCreated() == true)
		       	{
		    		m_tree.refreshSelected();
		       	}

				break;				

            case 14504: // verify
                // objectEnabled shows its own alert for a disabled object, so verify runs only on
                // enabled objects.
                if (objectEnabled())                    
                    runVerify();
                break;
				
			case 14506: // delete
			    confirmDelete();
				break;
            case 14519: // enable / disable
                confirmEnableDisable();
                break;				
			case 14511: // edit database resource
		    	// The cursor is set to 3 while the property object is built and back to 0
		    	// afterwards, both on success and after a caught VtoCreationFailureException.
		    	VtxWindowsUtil.setCursor(3, m_frame);				
					try
					{
		    			DBResource dbres = 
				   			new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
				   								
						// The property sheet manager of the application displays the freshly built
						// resource object.
						m_vtoApp.getVtoPSManager().show(dbres);
					}
					catch (VtoCreationFailureException vce)
					{				
						VxxtTRACE.out(
							new StringBuffer(															
								"StandbyCommandHandler.editDBRes: VtoCreationFailureException: ").
									append(vce.getMessage()).toString());
						// The creation error text goes to showAlert, which adds privilege help
						// when it contains ORA-01031.
						showAlert(m_frame,
								  vce.getMessage(),
								  1,
						      	  1);
					}
		    		
				VtxWindowsUtil.setCursor(0, m_frame);				
				break;
			
			case 14510: // edit site
		    	VtxWindowsUtil.setCursor(3, m_frame);				
				try
				{
		    		// A new Site is built for the node ID each time, so the sheet shows the values
		    		// read at this moment.
		    		Site site = new Site(m_strTargetName,
				   							 m_ctx,
				   							 m_sess,
				   							 0,
				   							 m_vboDbServer);
					m_vtoApp.getVtoPSManager().show(site);	
				}
				catch (VtoCreationFailureException vce)
				{				
					VxxtTRACE.out(
						new StringBuffer(															
							"StandbyCommandHandler.editSite: VtoCreationFailureException: ").
								append(vce.getMessage()).toString());
					showAlert(m_frame,
							  vce.getMessage(),
							  1,
					      	  1);
				}
		    	VtxWindowsUtil.setCursor(0, m_frame);			    		
				break;
				
			case 14520: // edit generic resource
				VtxWindowsUtil.setCursor(3, m_frame);
					try
					{
		    			// Built like the database resource case, but as a GenResource.
		    			GenResource gres = 
				   			new GenResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
				   								
						m_vtoApp.getVtoPSManager().show(gres);
					}
					catch (VtoCreationFailureException vce)
					{				
						VxxtTRACE.out(
							new StringBuffer(															
								"StandbyCommandHandler.editGenRes: VtoCreationFailureException: ").
									append(vce.getMessage()).toString());
						showAlert(m_frame,
								  vce.getMessage(),
								  1,
						      	  1);
					}
		    		
		    	VtxWindowsUtil.setCursor(0, m_frame);						
				break;
				
			case 14509: // edit configuration
				VtxWindowsUtil.setCursor(3, m_frame);
				try
				{
		    		// Built like the site case, but as a Config for the selected configuration
		    		// node.
		    		Config config = new Config(m_strTargetName,
				   							 m_ctx,
				   							 m_sess,
				   							 0,
				   							 m_vboDbServer);
					m_vtoApp.getVtoPSManager().show(config);	
				}
				catch (VtoCreationFailureException vce)
				{				
					VxxtTRACE.out(
						new StringBuffer(															
							"StandbyCommandHandler.editConfig: VtoCreationFailureException: ").
								append(vce.getMessage()).toString());
					showAlert(m_frame,
							  vce.getMessage(),
							  1,
					      	  1);
				}
		    	VtxWindowsUtil.setCursor(0, m_frame);	
		    	break;	
	    	case 14512: // failover
				// The && short-circuits: the online state is read only for enabled objects, so the
				// user sees at most one of the two alerts.
				if (objectEnabled() && objectOnline())
		      	    runFailoverWizard(nCommand, m_strTargetName, m_strRealTargetName);
		      	break;
		    // Switchover opens the same FailoverWizard as failover; only the command id passed
		    // differs.
		    case 14513: // switchover
		    	if (objectEnabled() && objectOnline())
		      	    runSwitchoverWizard(nCommand, m_strTargetName, m_strRealTargetName);
		      	break;
         
            case 14507: // remove
                  // Reached without the SYSDBA check, so removal can go ahead without a privileged
                  // session.
                  confirmRemove();
                break;		
		    case 14521: // view log
		        runViewLogDialog();
				break;    	

			default:
				VxxtTRACE.out(
					new StringBuffer("StandbyCommandHandler ***** unknown command>>> ").append(nCommand).toString());
				break;
		}
	}   
	
	/**
	 * Builds the confirmation from the 3903, 3904 and 3905 texts and shows it with the
	 * standby_Config_Delete_Dialog help topic. When runAlert returns 1, it runs the delete through
	 * a CommandProgressDialog. A type index of -1 is only traced.
	 */
	private void confirmDelete()
	{
	    VxxtTRACE.out("Deleting " + m_strTargetName);
	    String appTarget = "";
	    
	    if (m_typeIndex != -1)
	    {
	        
		    String objType = VxxTypes.getUserVisibleTypeName(m_strTargetType);
		    
			Object[] args = new Object[]{m_strTargetName};
		    String delMsg  = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3903", false), args);
		    String detMsg  = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3905", false), args);
		    String progMsg = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3906", false), args);
		    String appMsg = "";
		    // Type 134 leaves out the 3904 text, so its message is just delMsg followed by detMsg.
		    if (m_typeIndex != 134)
		        appMsg = VxxUtil.stbyMsgBundle.getMessage("3904", false);
		    	
		    // a configuration gets a second progress step
		    int cnt = 1;		    
		    if (m_typeIndex == 131)
		        cnt = 2;
		    
		    // Example: deleting configuration X (type 131) shows the 3903 and 3905 texts formatted
		    // with X around the unformatted 3904 text, and cnt is 2.
		    String msg = delMsg + appMsg + detMsg;
		    
			AppAlert aa = new AppAlert(
									m_frame, msg,
											1, 
											11);
			aa.setHelpBook("master");
			aa.setHelpTopic("standby_Config_Delete_Dialog");
			
			
			int button = aa.runAlert();
			
			// Any other return from runAlert leaves the object untouched.
			if(button==1) 
			{
			    m_executeType = 14506;
			    // Sized by cnt, so a configuration gets the 3906 and 3902 texts as two progress
			    // steps and other types get only the 3906 text.
			    String[] progMsgArr = new String[cnt];
			    progMsgArr[0] = progMsg;
			    if (cnt > 1)
                {    
			        Object[] args2 = new Object[]{m_strTargetName};
			        progMsgArr[1] = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3902", false), args2);
                }
			    m_progDlg = new CommandProgressDialog(this, progMsgArr);
			    m_progDlg.m_progressDialog.setHelpBook("master");
				m_progDlg.m_progressDialog.setHelpTopic("standby_Config_Delete_Dialog");
			    // Success is checked right after setVisible returns.
			    m_progDlg.m_progressDialog.setVisible(true);
			    if (m_progDlg.m_progressDialog.isProcessingSuccessful())
			    {		
			        // Only non-configuration objects are disconnected and have their parent
			        // refreshed here; a deleted configuration gets neither.
			        if (m_typeIndex != 131)
			        {
			            m_tree.doDisconnect(m_strRealTargetName);
			            m_tree.refreshSelectedParent();
			        }
			    }
			}
	    }
	    else 
	    {
	        VxxtTRACE.out("Unknown object in commandhandler delete: " + m_strTargetName);
	    }
	}

	/**
	 * Reads the node's current ENABLED state and asks the user to flip it. On answer 1 it runs the
	 * change through a one-step progress dialog and refreshes the node on success. A lookup
	 * exception is traced and shown in an exception box, and no confirmation appears.
	 */
	private void confirmEnableDisable()
	{
	    try
	    {
		    boolean enabled = getEnabled();
		    String ena = VxxUtil.stbyMsgBundle.getMessage("3907", false);
		    String dis = VxxUtil.stbyMsgBundle.getMessage("3909", false);	        
		    String objType = VxxTypes.getUserVisibleTypeName(m_strTargetType);
			Object[] args = new Object[]{m_strTargetName};		    
		    // msg1 names the current state and msg2 the opposite action. For an enabled object
		    // msg1 gets the 3907 text and msg2 the 3909 text, and the reverse holds for a disabled
		    // one.
		    String msg1  = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3910", false), new Object[] {m_strTargetName, enabled ? ena : dis});
		    String msg2  = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3913", false), new Object[] {enabled ? dis : ena, m_strTargetName});
		
		    String msg3 = VxxUtil.stbyMsgBundle.getMessage("3915", false);
		    // The progress text comes from 3915 when disabling an enabled object and from 3914
		    // when enabling a disabled one.
		    if (!enabled)
		        msg3 = VxxUtil.stbyMsgBundle.getMessage("3914", false);
		        
		    String progMsg = MessageFormat.format(msg3, args);
		    String prim = "";
		    // Extra 3911 or 3912 text is inserted only when a configuration (131) or a site (132)
		    // is about to be disabled.
		    if (enabled && m_typeIndex == 131) 
		    {
		        prim = VxxUtil.stbyMsgBundle.getMessage("3911", false);
		    }
		    if (enabled && m_typeIndex == 132) 
		    {
		        prim = VxxUtil.stbyMsgBundle.getMessage("3912", false);
		    }	    
	    
	        String msg = msg1 + prim + msg2;
	        
    		AppAlert aa = new AppAlert(
    								m_frame, msg,
    										1, 
    										11);
    								
			aa.setHelpBook("master");
			aa.setHelpTopic("standby_enable_disable");
    		
    		int button = aa.runAlert();
    		if(button==1) 
    		{
    			m_executeType = 14519;
                m_progDlg = new CommandProgressDialog(this, new String[] {progMsg});
                m_progDlg.m_progressDialog.setHelpBook("master");
				m_progDlg.m_progressDialog.setHelpTopic("standby_enable_disable");
                m_progDlg.m_progressDialog.setVisible(true);   
                // Refreshing only on success keeps the node showing the state the backend actually
                // holds.
                if (m_progDlg.m_progressDialog.isProcessingSuccessful())
                    m_tree.refreshSelected();
            }
	    }
        
        catch (VboInsufficientInitException e)
        {
              VxxtTRACE.out(e);
	     	  VxxUtil.displayExceptionBox(e);
        }
        catch (VboInitFailureException e)
        {
              VxxtTRACE.out(e);
		 	  VxxUtil.displayExceptionBox(e);
       }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e);
    	 	VxxUtil.displayExceptionBox(e);
        }	    	    
	}
	
	/**
	 * Joins the 3900 and 3901 texts, formats them with the node ID and calls doRemove on answer 1.
	 * Unlike delete it uses no progress dialog, and commandIssued skips the SYSDBA check for it. A
	 * type index of -1 is only traced.
	 */
	private void confirmRemove()
	{
	    VxxtTRACE.out("Removing " + m_strTargetName);
	    String appTarget = "";
	    
	    if (m_typeIndex != -1)
	    {
	        
		    String objType = VxxTypes.getUserVisibleTypeName(m_strTargetType);
		    
			Object[] args = new Object[]{m_strTargetName};
		    String detMsg  = VxxUtil.stbyMsgBundle.getMessage("3900", false) + VxxUtil.stbyMsgBundle.getMessage("3901", false);
		    String msg = MessageFormat.format(detMsg, args);			
		    
			AppAlert aa = new AppAlert(
									m_frame, msg,
									1, 
									11);
			aa.setHelpBook("master");
			aa.setHelpTopic("standby_removing_a_configuration");
			
			
			int button = aa.runAlert();
			
			if(button==1) 
			{
			    doRemove();
			}
	    }
	    else 
	    {
	        VxxtTRACE.out("Unknown object in commandhandler delete: " + m_strTargetName);
	    }
	}
	
	/**
	 * Asks StandbyTargetService, keyed by the tree's EM key, for the configuration's targets and
	 * removes them through the client's target manager. It then disconnects the target, drops the
	 * configuration from the tree's repository and refreshes the root.
	 */
	public void doRemove()
	{
	    
	    try
        {
            VxxOEMKey emKey = m_tree.getEMKey();
            StandbyTargetService svc = new StandbyTargetService(emKey);
            Target [] targArr =svc.getTargetList(m_strTargetName);
            // A null list skips the removal call; the tree steps below still run.
            if (targArr != null)
                m_client.getTargetManager().removeTargets(targArr);
            
        }
        catch (AuthorizationException e){}
        catch (TargetNotExistException e){}
        catch (InternalException e) {}
        catch (InitException e) {}
        catch (TargetRemovalException e){}

        // Reached whether the try block completes or one of the listed exceptions is caught.
        m_tree.doDisconnect(m_strRealTargetName);
        m_tree.getRepository().removeConfig(m_strTargetName);
        m_tree.refreshRoot();
	}
			
	/**
	 * Builds a fresh property object for the node's type, narrows its backend object and passes
	 * the ENABLED property to StandbyInfo.isEnabled. Returns false without any lookup for type -1,
	 * for a missing session, context or server, and for any type outside 131 to 134.
	 */
	private boolean getEnabled() 
		throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
	{
	    VxxtTRACE.out("StandbyCommandHandler::getEnabled(): " + m_strTargetName);
	    
	    boolean isEnabled = false;
	    if (m_typeIndex == -1)
	    {
	        VxxtTRACE.out("Unknown object in commandhandler getEnabled: " + m_strTargetName);
	        return false;
	    }

        if (m_sess == null || m_ctx == null || m_vboDbServer == null)
        {
            VxxtTRACE.out("Invalid parameters to getEnabled...");
            return false;
        }
		switch (m_typeIndex)
		{

		    case 131: // configuration
			{
                Config conf = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboConfigHelper.narrow(conf.getBackendObj());
                isEnabled = StandbyInfo.isEnabled(vbo.getProperty("ENABLED"));
				break;
			}
		    
		    case 132: // site
			{
                Site site = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboSiteHelper.narrow(site.getBackendObj());		                
				vbo.setObjectContext(m_ctx.getContext());
                isEnabled = StandbyInfo.isEnabled(vbo.getProperty("ENABLED"));
				break;
			}			
	
		    case 133: // resources
		    // Both resource types are read through a DBResource and the resource helper.
		    case 134:
		    {			    
                DBResource res = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboResourceHelper.narrow(res.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());				
                isEnabled = StandbyInfo.isEnabled(vbo.getProperty("ENABLED"));		        
				break;
		    }
        }

        return isEnabled; 
	}

    /**
     * Same lookup as getEnabled, but reads INTENDED_STATE, and the object counts as online when
     * StandbyInfo.isOffline reports false. It returns false in the same cases: type -1, missing
     * inputs or a type outside 131 to 134.
     */
    private boolean getOnline()
            throws VboInsufficientInitException, VboInitFailureException, VtoCreationFailureException
    {
        VxxtTRACE.out("StandbyCommandHandler::getOnline(): " + m_strTargetName);

        boolean isOnline = false;
        if (m_typeIndex == -1)
        {
            VxxtTRACE.out("Unknown object in commandhandler getEnabled: " + m_strTargetName);
            return false;
        }

        if (m_sess == null || m_ctx == null || m_vboDbServer == null)
        {
            VxxtTRACE.out("Invalid parameters to getEnabled...");
            return false;
        }
        switch (m_typeIndex)
        {

            case 131: // configuration
            {
                Config conf = new Config(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboConfigHelper.narrow(conf.getBackendObj());
                isOnline = !StandbyInfo.isOffline(vbo.getProperty("INTENDED_STATE"));
                break;
            }

            case 132: // site
            {
                Site site = new Site(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboSiteHelper.narrow(site.getBackendObj());		                
				vbo.setObjectContext(m_ctx.getContext());
                isOnline = !StandbyInfo.isOffline(vbo.getProperty("INTENDED_STATE"));
                break;
            }

            case 133: // resources
            case 134:
            {
                DBResource res = new DBResource(m_strTargetName, m_ctx, m_sess, 0, m_vboDbServer);
                VboStandby vbo = VboResourceHelper.narrow(res.getBackendObj());
                vbo.setObjectContext(m_ctx.getContext());
                isOnline = !StandbyInfo.isOffline(vbo.getProperty("INTENDED_STATE"));
                break;
            }
        }

        return isOnline;
    }
    
	/**
	 * Guard used by verify, failover and switchover: shows the 3991 alert when the object is
	 * disabled and an exception box when the lookup throws, and returns false in both cases.
	 */
	private boolean objectEnabled()
	{
	    boolean isEnabled = false;
	    
		try
		{
		    isEnabled = getEnabled();
		    if (!isEnabled)
		    {
                String msg = VxxUtil.stbyMsgBundle.getMessage("3991",false);
	            StandbyCommandHandler.showAlert(m_frame,
	                                            msg,
	                                            1,
	                                            1);
		    }
		}
		
        catch (VboInsufficientInitException e)
        {
              VxxtTRACE.out(e);
	     	  VxxUtil.displayExceptionBox(e);
        }
        catch (VboInitFailureException e)
        {
              VxxtTRACE.out(e);
		 	  VxxUtil.displayExceptionBox(e);
       }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e);
    	 	VxxUtil.displayExceptionBox(e);
        }	    	
	    return isEnabled;
	}

    /**
     * Guard used by failover and switchover: shows the 4050 alert when the intended state is
     * offline and an exception box when the lookup throws, and returns false in both cases.
     */
    private boolean objectOnline()
    {
        boolean isOnline = false;

        try
        {
            isOnline = getOnline();
            if (!isOnline)
            {
                String msg = VxxUtil.stbyMsgBundle.getMessage("4050",false);
                StandbyCommandHandler.showAlert(m_frame,
                        msg,
                        1,
                        1);
            }
        }

        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
            VxxUtil.displayExceptionBox(e);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out(e);
            VxxUtil.displayExceptionBox(e);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e);
            VxxUtil.displayExceptionBox(e);
        }
        return isOnline;
    }
    
	/**
	 * Used for add-configuration, where no existing configuration is chosen, so both names passed
	 * on are null.
	 */
	private void runAddDRConfigWizard(int cmd)
	{
	    runAddDRConfigWizard(cmd, null, null);
	}
	    
	
	/**
	 * The parameters shadow the fields of the same name. AddDRWiz gets the names only for 14502,
	 * and for any id other than 14501 or 14502 no wizard runs; the cursor ends at 0 on each return
	 * path.
	 */
	private void runAddDRConfigWizard(int cmd, String m_strTargetName, String m_strRealTargetName)
	{
		VxxtTRACE.out(
		   "StandbyCommandHandler.runAddDRConfigWizard()");	
		
	    if (!_verifyOMSConnection())
	    {
	    	VtxWindowsUtil.setCursor(0, m_frame);				
	    	return;
	    }

	    VtxWindowsUtil.setCursor(3, m_frame);		    
    		
	    AddDRWiz wizard = null;       	
	    if (cmd == 14501)
	        wizard = new AddDRWiz(m_frame, cmd, m_client, m_tree);
       	else if (cmd == 14502)
            wizard = new AddDRWiz(m_frame, cmd, m_client, m_tree, m_strTargetName, m_strRealTargetName);
       	
       	if (wizard != null)
	  		wizard.runWizard();	
	  		
	    VtxWindowsUtil.setCursor(0, m_frame);		    
	}
	    
	/**
	 * Runs after the login check only; commandIssued has already required an enabled, online
	 * object.
	 */
	protected void runFailoverWizard(int cmd, String m_strTargetName, String m_strRealTargetName)
	{
		VxxtTRACE.out(
		    "StandbyCommandHandler::runFailoverWizard()");
		
		if(!_verifyOMSConnection()) return;
		
		FailoverWizard wiz;
		wiz = new FailoverWizard(m_frame,
								   cmd,
								   m_tree,
								   m_client, m_strTargetName, m_strRealTargetName);
								   
		wiz.runWizard();
	}
	
	/**
	 * Opens the same FailoverWizard as runFailoverWizard with the same arguments apart from the
	 * command id.
	 */
	protected void runSwitchoverWizard(int cmd, String m_strTargetName, String m_strRealTargetName)
	{
		VxxtTRACE.out(
		    "StandbyCommandHandler::runSwitchoverWizard()");
		
		if(!_verifyOMSConnection()) return;
		
		FailoverWizard wiz;
		wiz = new FailoverWizard(m_frame,
								   cmd,
								   m_tree,
								   m_client, m_strTargetName, m_strRealTargetName);
								   
		wiz.runWizard();
	}
	
    /**
     * Shows a one-step progress dialog with the 3917 text for the node and refreshes the node if
     * it reports success; commandIssued calls it only for enabled objects.
     */
    private void runVerify()
	{
			
	    VxxtTRACE.out("Verifying config... " + m_strTargetName);

		Object[] args = new Object[]{m_strTargetName};
		String progMsg = MessageFormat.format(VxxUtil.stbyMsgBundle.getMessage("3917", false), args);		    			    
	    m_executeType = 14504;
		m_progDlg = new CommandProgressDialog(this, new String[] {progMsg });
		m_progDlg.m_progressDialog.setHelpBook("master");
		m_progDlg.m_progressDialog.setHelpTopic("standby_Verify_Dialog");
		m_progDlg.m_progressDialog.setVisible(true);
		if (m_progDlg.m_progressDialog.isProcessingSuccessful())
	        m_tree.refreshSelected();		
	}
	
	/**
	 * After the login check, opens the log viewer for the selected node with its session, the
	 * server and the tree; nothing is read back from it.
	 */
	protected void runViewLogDialog()
	{
		VxxtTRACE.out(
		    "StandbyCommandHandler::runViewLogDialog()");
		
		if(!_verifyOMSConnection()) return;
		
		ViewLogDialog dlg = new ViewLogDialog(m_frame,
										m_strTargetName,
						  		 	 		m_sess,
						  		 	 		m_vboDbServer,
						  		 	 		m_tree);
		dlg.setVisible(true);
	}
	
	/**
	 * Registers this handler once per command id; an id registered here with no case in
	 * commandIssued only reaches its default trace.
	 */
	public void setAdapter(ApplicationAdapter adapter)
	{
		adapter.addCommandListener(this, 14501);
		adapter.addCommandListener(this, 14502);
		adapter.addCommandListener(this, 14503);
		adapter.addCommandListener(this, 14507);
		adapter.addCommandListener(this, 14506);
		adapter.addCommandListener(this, 14510);
		adapter.addCommandListener(this, 14509);
		adapter.addCommandListener(this, 14511);
		adapter.addCommandListener(this, 14520);
		adapter.addCommandListener(this, 14512);  
		adapter.addCommandListener(this, 14513);
		adapter.addCommandListener(this, 14519);
		adapter.addCommandListener(this, 14521);
		adapter.addCommandListener(this, 14504);
		adapter.addCommandListener(this, 10504);
	}


  /**
   * Returns 4 without showing anything when the parent is null or the message is null or empty.
   * Otherwise it runs an AppAlert and returns whatever runAlert returns.
   */
  protected static int showAlert(BufferedFrame parent, String msg, int type, int buttons)
	 {
	    if ((parent == null) || (msg == null) || (msg.equals("")))
	    	return 4;
	    	
	    AppAlert aa = null;
	    
	    //check for an insufficient privileges error
	    int index = msg.indexOf("ORA-01031");
	    String exInfo = "";
	    // When ORA-01031 appears anywhere in the message, the 2016 text is added on a new line.
	    // The caller's type and buttons are then replaced by 1 and 9, and the
	    // VtoInsufficientPrivilege help topic is attached.
	    if (index != -1)
	    {	    	
		    exInfo = m_vtoMsgBundle.getMessage("2016", false);
		    msg+="\n"+exInfo;
		  	aa = new AppAlert(parent, msg, 1, 9);
		  	aa.setHelpBook("master");
			aa.setHelpTopic("VtoInsufficientPrivilege");
	    }
        else
		    aa = new AppAlert(parent, msg, type, buttons);
		    
		int button = aa.runAlert();	
	    return button;					
        
	 }

    /**
     * Returns the raw privilege code, which checkSession accepts only when it is 1 or 2; a null
     * session throws NullPointerException.
     */
    int userHasRequiredCredentials(VdbIDLSession session)
    {
        return(session.userHasSYSDBAPrivilege());
    }
}
