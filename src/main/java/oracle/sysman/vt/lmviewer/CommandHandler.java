/*
 * Turns the four command IDs into actions on the first selected list entry. setAdapter registers
 * this instance once per ID, and commandIssued then dispatches each event to one private action
 * method. Each action reads the first selection, takes its database session or falls back to the
 * session manager by target name, and builds a SearchObjectFrontEnd. That front end then either
 * opens a non-modal dialog or removes the object. Failures while building it are shown as alerts
 * by processError, and two static flags mark when a create or remove call is running.
 */
package oracle.sysman.vt.lmviewer;

import java.util.StringTokenizer;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.lmviewer.SearchObjectFrontEnd;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	Implements the <b>CommandListener</b> and <b>VttCommandHandler</b> interfaces
*/
public class CommandHandler implements CommandListener, VttCommandHandler
{
 	/**
 	 * Owner frame for every dialog and alert opened here.
 	 */
 	private BufferedFrame      m_frame;
 	private ImageLoader        m_imageLoader;
 	private EMSelectionManager m_selectionManager;
 	private VtaDbSessionManager m_sessionManager;
    /**
     * Checked after a removal: only when it is the app's Component is its tree refreshed.
     */
    private VtoApp m_vtoApp;
    private VboDBServer m_vboDbServer;

    /**
     * Static and public so other classes can read it; commandIssued sets it true only around the
     * doCreate call.
     */
    public static boolean createInProgress = false;
    public static boolean deleteInProgress = false;
     

	/**
	 * Only stores the collaborators; no argument is checked, so a null shows up only when a
	 * command later uses it.
	 */
	public CommandHandler(BufferedFrame frame, 
								  ImageLoader imageLoader, 
								  EMSelectionManager selectionManager,
								  VtaDbSessionManager sessionManager,
                                  VtoApp vtoApp,
                                  VboDBServer vboDbServer)
	{
		m_frame            = frame;
		m_imageLoader      = imageLoader;
		m_selectionManager = selectionManager;
		m_sessionManager   = sessionManager;
        m_vtoApp           = vtoApp; 
        m_vboDbServer      = vboDbServer;
		
	}  // Constructor
	 
 
	/**
	This method is required by the <b>CommandListener</b> interface.
	*/
	public void commandIssued(CommandEvent evt)
	{
		int command = evt.getCommandId();
		
		// IDs other than the four registered in setAdapter fall to default and are ignored.
		switch (command)
		{
			case Command.CREATE:
			    // The flag is raised before and lowered after the call, so it reads true only
			    // while doCreate runs.
			    createInProgress = true;
				doCreate();
				createInProgress = false;
				break;
		        
			case Command.CREATE_LIKE:
				doCreateLike();
				break; 
		        
			case Command.EDIT:
				doEdit();
				break; 
 
			case Command.REMOVE:
			    deleteInProgress = true;
				doRemove();
				deleteInProgress = false;
				break;         
		        
			default:
				break;
		
		}  // switch
		
	}  //  commandIssued

    /**
     * Opens the dialog for a new object on the first selected target, but only after a session is
     * found, SYSDBA privilege is reported and the version check passes.
     */
    private void doCreate()
    { 
		EMSelection [] selections = m_selectionManager.getAllSelections();
        
        // Only the first selection is used; a null or empty selection array makes the command do
        // nothing.
        if (selections == null || selections.length <= 0 || selections[0] == null)
        {
            return;
        }
        
        VdbIDLSession session = selections[0].getTargetSession();
        if (session == null)
        {
            // Fall back to the session manager by target name when the selection carries no
            // session; if that also yields none, return without an alert.
            session = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (session == null)
            {
                return;
            }
        }

        // Any privilege result other than 1 ends the command silently, with no alert.
        boolean useSYSDBAPriv = (session.userHasSYSDBAPrivilege() == 1);
        if (!useSYSDBAPriv)
        {
            return;
        }
        
        if (!isDatabaseVersionOk(session))
        {
            return;  // error message is already done
        }
        
        try
        {
		    // Passes an empty ID with objectNum -1 and revision 1, the same values the other
		    // actions keep when the selection data has no tokens.
		    SearchObjectFrontEnd frontEnd = new SearchObjectFrontEnd("", session, 0, m_vboDbServer, -1, 1); 
		    frontEnd.launchDialog(m_imageLoader, m_frame, false);   // false means not modal
        }
        catch (VtoCreationFailureException e)
        {
            processError(e);
        }
    
    }  // doCreate
    
    
    /**
     * Opens the dialog seeded from the selected object's number and revision but with an empty ID;
     * no privilege or version check is made here.
     */
    private void doCreateLike()
    { 
		EMSelection [] selections = m_selectionManager.getAllSelections();
        
        if (selections == null || selections.length <= 0 || selections[0] == null)
        {
            return;
        }
        
        VdbIDLSession session = selections[0].getTargetSession();
        if (session == null)
        {
            session = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (session == null)
            {
                return;
            }
            // Traced at level 2 only when the session came from the fallback lookup.
            VxxtTRACE.out(session.toString(), 2);
        }
        
        // this gets the obj_num and revision
        int objectNum = -1;
        int revision  =  1;        
        // Selection data is read as "objNum,revision", for example "42,3" gives objectNum 42 and
        // revision 3; empty data leaves -1 and 1.
        StringTokenizer st = new StringTokenizer((String)(selections[0].getData()), ",");
        if (st.hasMoreTokens())
        {
            objectNum = Integer.parseInt(st.nextToken());
            revision  = Integer.parseInt(st.nextToken());
        }

        try
        {
		    SearchObjectFrontEnd frontEnd = new SearchObjectFrontEnd
                                                ("", 
                                                 session, 
                                                 0,
                                                 m_vboDbServer,
                                                 objectNum,
                                                 revision); 
            
		    frontEnd.launchDialog(m_imageLoader, m_frame, false);   // false means not modal
        }
        catch (VtoCreationFailureException e)
        {
            processError(e);
        }
    
    
    }  // doCreateLike
    
    
    /**
     * Like doCreateLike but passes the selection's ID, so the dialog works on that existing
     * object; again no privilege or version check is done.
     */
    private void doEdit()
    {
		EMSelection [] selections = m_selectionManager.getAllSelections();
        
        if (selections == null || selections.length <= 0 || selections[0] == null)
        {
            return;
        }
        
        VdbIDLSession session = selections[0].getTargetSession();
        if (session == null)
        {
            session = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (session == null)
            {
                return;
            }
            VxxtTRACE.out(session.toString(), 2);
        }
       
        // this gets the obj_num and revision
        int objectNum = -1;
        int revision  =  1;        
        StringTokenizer st = new StringTokenizer((String)(selections[0].getData()), ",");
        if (st.hasMoreTokens())
        {
            objectNum = Integer.parseInt(st.nextToken());
            revision  = Integer.parseInt(st.nextToken());
        }
        
        try
        {
		    SearchObjectFrontEnd frontEnd = new SearchObjectFrontEnd
                                                (selections[0].getID(), 
                                                 session, 
                                                 0,
                                                 m_vboDbServer,
                                                 objectNum,
                                                 revision);
            
		    frontEnd.launchDialog(m_imageLoader, m_frame, false);   // false means not modal
        }
        catch (VtoCreationFailureException e)
        {
            processError(e);
        }
    
    
    }  // doEdit
    
    
    /**
     * Asks for confirmation before anything else, then resolves the session and parses number and
     * revision as doEdit does, and deletes through the front end.
     */
    private void doRemove()
    {
		EMSelection [] selections = m_selectionManager.getAllSelections();
        
        if (selections == null || selections.length <= 0 || selections[0] == null)
        {
            return;
        }
 
        String confirmText = MsgStr.getMessage("6259", new Object [] {selections[0].getID()});
        AppAlert confirmAlert = new AppAlert(m_frame, confirmText, 1, 3);
        ((Alert)confirmAlert).setDefaultButton(2);
        // Button 2 is made the default and returning it aborts, so accepting the default removes
        // nothing and no session lookup happens.
        if (confirmAlert.runAlert() == 2)
        {
            return;
        }
 
        VdbIDLSession session = selections[0].getTargetSession();
        if (session == null)
        {
            session = m_sessionManager.getTargetSession(selections[0].getTargetName());
            if (session == null)
            {
                return;
            }
            VxxtTRACE.out(session.toString(), 2);
        }

        int objectNum = -1;
        int revision = 1;        
        StringTokenizer st = new StringTokenizer((String)(selections[0].getData()), ",");
        if (st.hasMoreTokens())
        {
            objectNum = Integer.parseInt(st.nextToken());
            revision = Integer.parseInt(st.nextToken());
        }
        
        try
        {        
            SearchObjectFrontEnd frontEnd = new SearchObjectFrontEnd
                                                (selections[0].getID(), 
                                                 session, 
                                                 0,
                                                 m_vboDbServer,
                                                 objectNum,
                                                 revision); 
            
            frontEnd.doRemove(); 

            // refreshTree is called with null only when the app handed to the constructor is the
            // Component; otherwise the tree is left as it is.
            if (m_vtoApp instanceof Component)
            {
                DataDrivenTree dataTree =
                    (DataDrivenTree)(((Component)m_vtoApp).getTree());
                dataTree.refreshTree(null);
            }
        }
        catch (VtoCreationFailureException e)
        {
            processError(e);
        }
    
    }  // doRemove


    /**
     * Returns true whenever comparing with "8.1.5" gives anything but -1; a result of -1 shows
     * message 6286, a SQL or lost-connection failure shows 6287, and each of these returns false
     * after its alert.
     */
    private boolean isDatabaseVersionOk(VdbIDLSession session)
    {
    	AppAlert alert = null;
        String message = null;
        try
        {
            if (session.compareDatabaseProductVersionTo("8.1.5") == -1)
            {
                message = MsgStr.getMessage("6286");
        		 alert = new AppAlert(m_frame, message, 2, 1);
                 alert.runAlert();
                 return false; 
            }
            else
            {
                return true;
            }
        }
        catch (VdbSQLException e)
        {
            message = MsgStr.getMessage("6287");
		 	alert = new AppAlert(m_frame, message, 2, 1);
			alert.runAlert();
            return false;
        }
        catch (VdbLostConnectionException e)
        {
            message = MsgStr.getMessage("6287");
		 	alert = new AppAlert(m_frame, message, 2, 1);
			alert.runAlert();
            return false;
        }
        
    }  // isDatabaseVersionOk
    

    /**
     * Picks the alert text: a message containing PLS-00201 with no reason gives 6290; otherwise
     * the reason, or else the message, fills 6291; with neither, a fixed internal text is shown.
     */
    private void processError(VtoCreationFailureException e)
    {
    	AppAlert alert = null;		
    	String message = null;
        
        // The reason field wins over the exception message, which is searched for PLS-00201 only
        // when reason is null.
        if (e.reason == null && e.getMessage() != null && e.getMessage().indexOf("PLS-00201") != -1)
        {
            message = MsgStr.getMessage("6290");  // not installed error
        }
        else
        {
            if (e.reason != null)
            {
                message = MsgStr.getMessage("6291", new Object [] {e.reason});                        
            }                        
            else if (e.getMessage() != null)
            {
                message = MsgStr.getMessage("6291", new Object [] {e.getMessage()});                        
            }
            else
            {
                message = "Internal VtoCreationFailureException error in CommandHandler";
            }
        }
        
        alert = new AppAlert(m_frame, message, 2, 1);
		alert.runAlert();
            
    
    }  // processError
    

    /**
     * The adapter is cast to ApplicationAdapter, so any other SystemCommandAdapter throws
     * ClassCastException; one registration per ID is what routes those IDs to commandIssued.
     */
    public void setAdapter(SystemCommandAdapter  applicationAdapter)
	{
		((ApplicationAdapter)applicationAdapter).addCommandListener(this, Command.CREATE);
		((ApplicationAdapter)applicationAdapter).addCommandListener(this, Command.CREATE_LIKE);
		((ApplicationAdapter)applicationAdapter).addCommandListener(this, Command.EDIT);
		((ApplicationAdapter)applicationAdapter).addCommandListener(this, Command.REMOVE);
	}  // setAdapter


}  // CommandHandler
