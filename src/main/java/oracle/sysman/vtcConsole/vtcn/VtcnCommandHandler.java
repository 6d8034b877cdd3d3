/*
 * Handles the console's network commands, both menu or right-click command IDs through
 * commandIssued(CommandEvent) and system commands (quick edit, remove) through
 * commandIssued(SystemEvent). Each handler reads the first entry of the selection manager's
 * current selection, turns its type and ID into a target, and then calls the backend target
 * services, the target manager, the discovery launcher or a dialog, showing failures in alert
 * dialogs. setAdapter registers this object for the command IDs its switch handles. setNavigator
 * supplies the tree navigator that several handlers use directly, so it is expected to be set
 * before those commands arrive.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Cursor;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.consoleIntegration.BlackoutPeriodDlg;
import oracle.sysman.emSDK.client.consoleIntegration.InvalidBlackoutPeriodException;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VtcCorbaException;
import oracle.sysman.vtcConsole.VtcCorbaExceptionAlert;
import oracle.sysman.vtcConsole.vtcd.Discovery;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 *  This class handles commands from the VTC Console for Network 
 */
public class VtcnCommandHandler
	implements SystemListener, CommandListener
{
	/**
	 * Parent of most alerts; the constructor casts the container's frame to BufferedFrame, so any
	 * other frame type fails there with a ClassCastException.
	 */
	private BufferedFrame m_frame;

	private EMSelectionManager   m_selManager;
	/**
	 * Session key passed to every backend call, and whose locale field picks the locale of the
	 * removal error dialog.
	 */
	private VxxOEMKey            m_oemKey;
	/**
	 * Stays null until setNavigator is called; refreshNavigator checks for null, but the command
	 * handlers and doRemove call it directly.
	 */
	private VtcnNavigator        m_navigator;    // used to refresh the TreeView
	/**
	 * Message bundle "Vtc" supplies all alert texts here except the two blackout confirmations,
	 * which come from the "Vta" bundle below.
	 */
	private MessageBundle		 m_msgBundle;
    private MessageBundle        m_vtaBundle;
	private EMClientRegistry     m_registry;

	private VTCConsoleBaseComponent m_console;


	/**
	 * Captures the frame, selection manager, session key and client registry once, so later
	 * changes to the console's values are not seen.
	 */
	VtcnCommandHandler(VTCConsoleBaseComponent console)
	{
		m_console    = console;
		m_frame      = (BufferedFrame)(m_console.getContainer().getFrame());
		m_selManager = m_console.getSelectionManager();
		m_oemKey     = m_console.getSessionKey();
		m_msgBundle  = new MessageBundle("Vtc");
        m_vtaBundle  = new MessageBundle("Vta");
		m_registry   = m_console.getEMClientRegistry();
	}


	/**
	 * _getServicesOnNode
	 * Retrieves the services on a given node
	 * @param	node the node whose services are to be retrieved
	 * @return	Array of target objects representing the services on the node
	 */
	private VdnTarget[] _getServicesOnNode(VdnTarget node)
	{
		// Stays null when either exception is caught, so a failed lookup returns null rather than
		// an empty array.
		VdnTarget[] services = null;
		try
		{
			services = EMClient.getBackendTargetService().getTargetsAtLocation(m_oemKey, "null", node, false);
		}
		catch (VdnException e)
		{
			ExceptionAlert errAlert = new ExceptionAlert(m_frame, e);
			errAlert.runAlert();
		}
		catch (VxxSecurityException e)
		{
			// Security failures get the bundle's "1001" text as their message instead of the
			// exception's own.
			String str = m_msgBundle.getMessage("1001", false);
			ExceptionAlert errAlert = new ExceptionAlert(m_frame, e, str, 
			0, 1 );
			errAlert.runAlert();
		}

		return services;
	}


	/**
	 * Dispatches on the command ID; the IDs handled here are the ones registered in setAdapter,
	 * and any other ID is ignored.
	 */
	public void commandIssued(CommandEvent event)
	{
		// Handle right-pass or menu-pick events.
		// These can be passed down from the GUI Container directly
		EMSelection[] selections;
		String targetName, targetType;
		int id;

		id = event.getCommandId();

		switch(id)
		{
			case 1300:		// ID_ADD_NODE
				// The tree shows a wait cursor while add node runs, because doAddNode does its
				// work synchronously before the cursor is restored.
				m_navigator.setTreeCursor(Cursor.WAIT_CURSOR );
				doAddNode( );
				m_navigator.setTreeCursor(Cursor.DEFAULT_CURSOR );
				break;

			case 1305:		// refresh topology
				m_navigator.setTreeCursor(Cursor.WAIT_CURSOR );
				refreshTopology();
				m_navigator.setTreeCursor(Cursor.DEFAULT_CURSOR );
				break;

			case 1311:		// node properties
				displayNodeProperties();
				break;

			case 601:		// set total blackout
            	setTotalBlackout(true);
            	break;

			case 602:		// remove total blackout
            	setTotalBlackout(false);
            	break;

			case 603:		// blackout period
				launchBlackoutPeriodDlg();
				break;

			case 1307:		// launch
				// Only the first selection is used; with nothing selected the command returns
				// silently, without an alert.
				selections = m_selManager.getAllSelections();
				if (selections == null || selections.length == 0)
					return;

				targetType = selections[0].getType();
				targetName = selections[0].getID();

				// A page object built for the selected target name performs the launch; ping below
				// uses the same construction.
				VtcnPageObject launchObj = new VtcnPageObject(m_frame, targetName, m_oemKey, m_navigator);
				launchObj.Launch();
				break;

			case 1306:		// ping
				selections = m_selManager.getAllSelections();
				if (selections == null || selections.length == 0)
					return;

				targetType = selections[0].getType();
				targetName = selections[0].getID();
				VtcnPageObject pageObj = new VtcnPageObject(m_frame, targetName, m_oemKey, m_navigator);
				pageObj.pingAgent();
				break;

			default:
				break;
		}
	} // end commandIssued


	/**
	 * commandIssued methods required for the SystemListener implementation.
	 *
	 * @param  event  command event passed
	 */
	public boolean commandIssued(SystemEvent event)
	{
		EMSelection[] selections = m_selManager.getAllSelections();

		if (selections == null || selections.length == 0) return false;

		try 
		{
			switch(event.getCommandId())
			{
				case 910:		// quick edit
					return doQuickEdit();

				case 911:		// remove
					return doRemove();

				default: break;
			} 
		}
		catch ( VtcCorbaException vce )
		{
			String appName = m_msgBundle.getMessage("1345", true);
			// The CORBA alert is parented on a newly created frame, not m_frame, and titled with
			// the bundle's "1345" text.
			VtcCorbaExceptionAlert alert = new VtcCorbaExceptionAlert(new BufferedFrame(), vce, appName );
			alert.runAlert();
		}
            
	   	return false;
	} // end commandIssued


    /**
     * launchBlackoutPeriodDlg
     */
    private void launchBlackoutPeriodDlg()
    {
        // Builds a Target from the first selection and opens the blackout period dialog for it;
        // with no selection nothing happens.
        EMSelection[] selections = m_selManager.getAllSelections();

        if (selections == null || selections.length == 0) return;
        String targetType = selections[0].getType();
        String targetId   = selections[0].getID();

        Target t = new Target(targetId, targetType);

        BlackoutPeriodDlg blackout;
        try
        {
        	// The dialog constructor throws InvalidBlackoutPeriodException, whose message is shown
        	// in an alert instead of the dialog.
        	blackout = new BlackoutPeriodDlg(m_console.getClient(), t, m_console.getContainer().getFrame());
        	blackout.setVisible(true);
        	VxxtTRACE.out("BlackoutPeriod: Launching BlackoutPeriod Dlg on target : " + targetId);
        }
        catch(InvalidBlackoutPeriodException e)
        {
        	AppAlert alert = new AppAlert(m_frame, e.getMessage(), 0, 1);
        	alert.setDefaultButton(1);
        	alert.runAlert();
        	VxxtTRACE.out("Can not launch BlackoutPeriod dialog. No node/service exist in the Network." );
        }
    }


	// Displays node properties dialog for a selected node
	private void displayNodeProperties()
	{
		// A null target means nothing is selected, which is reported with the "1118" alert.
		Target selectedTarget = getSelectedTarget();
		if (selectedTarget == null)
		{
			showNoSelectionAlert();
			return;
		}

		try
		{
			// An InitException from the client or target manager is only traced; the user sees no
			// dialog.
			TargetInfo targetInfo = m_console.getClient().getTargetManager().getTargetInfo(selectedTarget);

			String osName = targetInfo.getNodeProperty("osName");
			String agentVersion = targetInfo.getNodeProperty("agentVersion");
			// A missing agent version is replaced by the bundle's "8306" text, so the formatted
			// message never shows null for it.
			if (agentVersion == null)
			{
				agentVersion = m_msgBundle.getMessage("8306", false);
			}
			String msg;
			// Without an OS name the two-argument format "8305" gets name and agent version;
			// otherwise "8304" gets name, localized OS name, OS version and agent version, in that
			// order.
			if (osName == null)
			{
				String msgFormat = m_msgBundle.getMessage("8305", false);
				String[] msgFormatArgs = { 
					selectedTarget.name, agentVersion
				};
				msg = MessageFormat.format(msgFormat, msgFormatArgs);
			}
			else
			{
				String msgFormat = m_msgBundle.getMessage("8304", false);
				String[] msgFormatArgs = { 
					selectedTarget.name, EMClientRegistry.getNLSOSName(osName), 
					targetInfo.getNodeProperty("osVersion"), agentVersion
				};
				msg = MessageFormat.format(msgFormat, msgFormatArgs);
			}
			
			// The properties are shown as an informational alert rather than a separate dialog.
			AppAlert alert = new AppAlert(m_frame, msg, 2, 1);
			alert.setDefaultButton(1);
			alert.runAlert();
		}
		catch(InitException e)
		{
			VxxtTRACE.out(e);
		}
	}


	/**
	 * doAddnode - responsible for adding node to topology
	 */
	public void doAddNode( )
	{
		// Discovery runs first and the network nodes are refreshed in the tree only after
		// launchDiscovery returns.
		Discovery.launchDiscovery(m_console.getContainer(), m_console.getContainer().getFrame(), m_console.getClient());
		refreshNavigator();
	}


	/**
	 * doQuickEdit
	 */
	public boolean doQuickEdit()
	{
		// Only targets of type "oracle_sysman_paging" are handled; every other type returns false,
		// which commandIssued passes on to its caller.
		EMSelection[] selections = m_selManager.getAllSelections();
		String targetType, targetName;

		if (selections == null || selections.length == 0) return false;

		targetType = selections[0].getType();
		targetName = selections[0].getID();

		if (targetType.equals("oracle_sysman_paging"))
		{
			VtcnPageObject pageObj = new VtcnPageObject(m_frame, targetName, m_oemKey, m_navigator);
			pageObj.Launch();
           return true; 
		}

		return false;
	}


	/**
	 * doRemove
	 * @return boolean
	 * @exception VtcCorbaException
	 */
	public boolean doRemove() throws VtcCorbaException
	{
		// The inner try turns backend failures into alerts or traces and wraps CORBA
		// SystemExceptions; the outer try resets the cursor before passing that wrapper on and
		// turns any other Throwable into an alert.
		EMSelection[] selections = null;
		// Starts true, so no selection, a declined prompt or a completed removal all return true;
		// false comes only from a type the registry does not treat as a service, or from an
		// unexpected Throwable.
		boolean        success   = true;
		String         targetType = null, targetName = null;
		try
		{
			try
			{
				selections = m_selManager.getAllSelections();
				if (selections != null && selections.length != 0)
				{
					targetType = selections[0].getType();
					// The display label is resolved before any prompt because it fills the
					// confirmation text below.
					String objectDlgName = getTypeDisplayStr(targetType);

					targetName = selections[0].getID();
					VdnTargetDiscovery bto = EMClient.getBackendTargetDiscovery();
					// Defaults to a one-element array holding the selected target; for a node it
					// is replaced by the navigator's list of services on that node.
					VdnTarget[] childNodes = { new VdnTarget(targetName, targetType) };
					boolean proceed = true;
					if ( targetType.equalsIgnoreCase("oracle_sysman_node") )
					{
						// check number of services on node
						String  nodeName = targetName;
						VdnTarget node = new VdnTarget(nodeName, targetType);
						childNodes = m_navigator.getServicesOnNode(node);
						// A node with, say, three services gives length 3, so warning "1010" is
						// shown and only button 1 lets the removal continue.
						if (childNodes.length > 1)
						{
							String text = m_msgBundle.getMessage("1010", false);
							AppAlert alert = new AppAlert(m_frame, text, 1, 3);
							int btn = alert.runAlert();
							if (btn != 1) 
								proceed = false;
						}
					}

					if (proceed)
					{
						m_frame.getCursor();
						// Wait cursor stays set until the reset at the end of the method, or the
						// one in the VtcCorbaException handler.
						VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
						success = true;
						// Removal is only offered for types the registry classifies as services;
						// the prompt "2000" gets the display label as {0} and the target name as
						// {1}.
						if (m_registry.isaService(targetType) == true)
						{
							String[] args = new String[2];
							args[0] = objectDlgName;
							args[1] = targetName;
							String text = MessageFormat.format(m_msgBundle.getMessage("2000", false), args);
							AppAlert alert = new AppAlert(m_frame, text, 1, 3);
							int btn = alert.runAlert();

							if (btn == 1) 
							{
								VdnTarget toRemove = new VdnTarget(targetName, targetType);
								// A refused removal throws VdnTargetRemovalException, handled
								// below; on success the tree is refreshed with childNodes.
								bto.removeTarget(m_oemKey, toRemove);
								m_navigator.refreshServicesInTree(childNodes);

								success = true;
							}
						}
						else
						{
							success = false;
						}
					}
				}
			}
			catch( SystemException e )
			{
				// A CORBA SystemException is rethrown wrapped, and the outer catch passes it on to
				// the caller.
				throw new VtcCorbaException( e.toString() );
			}
			catch (VdnTargetRemovalException vre)
			{
				// The error dialog receives this handler and the target, and any exception while
				// building it is printed and swallowed, leaving success true.
				try
				{
					handleTargetRemovalException(vre, new VdnTarget(targetName, targetType));
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}//end try/catch
			}
			catch (VxxSecurityException se)
			{
				VxxtTRACE.out(se);
			}
			catch (VdnException e)
			{
				// The backend's reason text is shown with a help topic for removal errors.
				AppAlert dlg = new AppAlert(m_frame, e.reason, 0, 9);
				dlg.setHelpBook("master");
				dlg.setHelpTopic("VtcnCommandHandler_targetRemovalError");
				dlg.runAlert();
			}
			catch(VdnTypeException te)
			{
				VxxtTRACE.out(te);
			}
		}
		catch(VtcCorbaException vce)
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			throw vce;
		}
		catch(Throwable th)
		{
			// any other failure is reported; the cursor is still reset below
			success = false;
			// Catches runtime errors as well, showing their toString text in an alert.
			AppAlert alert = new AppAlert(m_frame, th.toString(), 0, 1);
			alert.setDefaultButton(1);
			alert.runAlert();
		}
		
		// This runs on every path except a passed-on VtcCorbaException, which resets the cursor
		// itself, so the wait cursor set above never stays on the frame.
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);	
				
		return success;
	}

	/**
	 * forceRemoveSelectedNode
	 *
	 * @exception VdnException
	 * @exception VxxSecurityException
	 * @param  node  vdn target representing the node
	 */
	void forceRemoveNode(VdnTarget node) throws VdnException, VxxSecurityException
	{
		// Backend and refresh exceptions propagate to the caller, but the finally block restores
		// the default cursor on every path.
		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame); 
			EMClient.getBackendTargetService().forceRemoveNode(m_oemKey, node);
			refreshNavigator();
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame); 
		}
	}


	/**
	 * Returns a String array containing the names of all nodes.
	 * If the parameter is true, return the names of only the
	 * manually created nodes.
	 */
	private String[] getAllNodesRefreshNames(boolean manualOnly)
	{
		// Returns node names, an empty array when the target manager reports error "VD-4503", or
		// null after any other error or when there is no target manager.
		String[] servicesNames = null;
		String errMsg = null;
		try
        {
        	TargetManager targetManager = m_console.getTargetManager();
        	if (targetManager != null)
        	{
        		Target[] servicesOnAllNodes = null;
				if( manualOnly )
					servicesOnAllNodes = targetManager.getManualTargets("oracle_sysman_node");
				else
					servicesOnAllNodes = targetManager.getTargets("oracle_sysman_node", null, true);
	        	int nServices = servicesOnAllNodes.length;

	        	servicesNames = new String[nServices];
	        	for (int i = 0; i < nServices; i++)
	        	{
	        		servicesNames[i] = servicesOnAllNodes[i].name;
	        	}
        	}
		}
		catch (InternalException e)
		{
			errMsg = e.getMessage();
			// Only this error prefix is treated as no targets: it is cleared so no alert is shown
			// and an empty array is returned.
			if ( errMsg != null && errMsg.startsWith("VD-4503"))	// this is the error msg for no targets
			{
				errMsg = null;
				servicesNames = new String[0];
			}
		}
		catch (OmsClientException e)
		{
			errMsg = e.getMessage();
		}

		// The alert key depends on the mode, "1023" for manual nodes and "1022" for all nodes,
		// with the error message as its argument.
		if (errMsg != null)
		{
		    String key;
		    if( manualOnly )
				key = "1023";
			else
				key = "1022";

			String message = m_msgBundle.getMessage(key, false, new String[] {errMsg});

			AppAlert nodeAlert = new AppAlert(m_frame, message, 1, 1);
			nodeAlert.setDefaultButton(1);
			nodeAlert.runAlert();
		}

		return servicesNames;
	}


	/**
	 * getSelectedNodeName
	 *
	 * @return String
	 */
	private String[] getSelectedNodeNames()
	{
		// Returns a one-element array only when the first selection is a node (type compared
		// ignoring case) with a non-empty name; otherwise null, which refreshTopology reads as no
		// selected node.
		EMSelection[] selections = m_selManager.getAllSelections();
		String targetType, targetName;

		if (selections == null || selections.length == 0) return null;

		targetType = selections[0].getType();
		targetName = selections[0].getID();

		if (targetType.equalsIgnoreCase("oracle_sysman_node") && 
			targetName.length() > 0)
		{
			return new String [] { targetName };
		}
		else
		{
			return null;
		}
	}


	/**
	 * getSelectedTarget
	 * 
	 * @return Target
	 */
	private Target getSelectedTarget()
	{
		// Builds a Target from the first selection's ID and type, or returns null when nothing is
		// selected.
		EMSelection[] selections = m_selManager.getAllSelections();
		String        type, id;

		if (selections == null || selections.length == 0) return null;

		type = selections[0].getType();
		id = selections[0].getID();

		return new Target(id, type);
	}


	/**
	 * getTypeDisplayStr
	 *
	 * @return String
	 * @exception VtcCorbaException
	 * @param  targetType  String
	 */
	private String getTypeDisplayStr(String targetType)
		throws VtcCorbaException
	{
		// Starts as the raw type, and stays so unless the display driver named by the registry,
		// created by reflection, returns a non-empty label.
		String objectDlgName = targetType;
	   
		try
		{
			try
			{
				String displayDriver = m_registry.getDisplayDriver(targetType);
				if (displayDriver != null)
				{
					try
					{
						Class driver = Class.forName(displayDriver);
						TargetDisplayDriver dispObject = (TargetDisplayDriver)driver.newInstance();
						objectDlgName = dispObject.getLabel(targetType);
						if( objectDlgName == null || objectDlgName.equals("") )
							objectDlgName = targetType;
					}
					catch (ClassNotFoundException cnfe)
					{ }
					catch (IllegalAccessException iae)
					{ }
					catch (InstantiationException ie)
					{ }
				}
			}
			catch( SystemException e )
			{
				// This wrapper is caught by the outer Throwable handler, so the method returns the
				// plain type name on any failure rather than throwing.
				throw new VtcCorbaException( e.toString() );
			}
		}
		catch (Throwable th)
		{
			// fall back to the plain type name
		}

		return objectDlgName;
	}


	/**
	 * handleTargetRemovalException
	 */
	private void handleTargetRemovalException(VdnTargetRemovalException e, VdnTarget node)
	{
		// Set true only when the target is a node and the first removal reason reports the agent
		// as down.
		boolean forceRemovable = false;
		// first, check if we're dealing with a node.
		if (node.type.equalsIgnoreCase("oracle_sysman_node"))
		{
			// if here, we have a node; now check if we can "force remove"
			// the node.  (Is the node down?)
			VdnTargetRemovalExceptionReason[] reasons = e.reasons;
			// An empty reasons array leaves the node not force-removable.
			if (reasons.length > 0)
			{
				// if agent status gathered from oms
				// for this node is VDN_AGENT_STATUS_DOWN, the we'll allow
				// at least for a "force remove."
				if (reasons[0].agentStatus.value() == VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value())
				{
					forceRemovable = true;
				}
			}
		}

		// Title "3705" is shared; the text is "1011" for a plain failure or "1019" when force
		// removal is offered.
		String title = m_msgBundle.getMessage("3705", false);
		String text;
		if (!forceRemovable)
		{
			text = m_msgBundle.getMessage("1011", false);
		}
		else
		{
			text = m_msgBundle.getMessage("1019", false);
			VxxtTRACE.out("Should Force remove node!");
		}
		
		// The dialog gets this handler, the target and the session locale, along with the
		// force-removable flag.
		VtcnServiceDeletionErrorDlg dlg = new VtcnServiceDeletionErrorDlg(m_frame, title, text, e, forceRemovable,
				VxxLocale.getLocale(m_oemKey.locale), this, node);
		dlg.setVisible(true);
	}


	/**
	 * refreshNavigator
	 */
	private void refreshNavigator()
	{
		// Refreshes only nodes of type "oracle_sysman_network", and does nothing before a
		// navigator is set.
		if (m_navigator != null)
			m_navigator.refreshNodesOfType("oracle_sysman_network");
	}


	/**
	 * refreshTopology
	 */
	public void refreshTopology( )
	{
		// With a node selected only that node is refreshed and the discovered list is empty;
		// otherwise all nodes and the manual nodes are looked up separately.
		String[] selectedNodeName = getSelectedNodeNames();

		String[] refreshNmws = null;
		String[] discoveredNmws = null;

		if (selectedNodeName != null)
		{
			refreshNmws = selectedNodeName;
			discoveredNmws = new String [] { };
		}
		else
		{
			refreshNmws = getAllNodesRefreshNames(false);
			discoveredNmws = getAllNodesRefreshNames(true);
		}

		boolean foundSomething = false;
		boolean nullFound      = false;
		
		// A null list means the lookup failed (already alerted) or had no target manager, and it
		// stops the refresh entirely.
		if( refreshNmws == null )
			nullFound = true;
		else if( refreshNmws.length > 0 )
			foundSomething = true;
			
		if( discoveredNmws == null )
			nullFound = true;
		else if( discoveredNmws.length > 0 )
			foundSomething = true;
		
		if( nullFound == false )
		{
			// When both lists are empty, for example [] and [] from an empty topology, alert
			// "1021" is shown and the refresh still runs with two empty arrays.
			if( foundSomething == false )
			{
				String message = m_msgBundle.getMessage( "1021", false );
				AppAlert alert = new AppAlert( m_frame, message, 1, 1 );
				alert.setDefaultButton( 1 );   
				alert.runAlert();
			}
			Discovery.launchRefresh( m_console.getContainer(), m_console.getContainer().getFrame(), 
									m_console.getClient(), refreshNmws, discoveredNmws);

			refreshNavigator();
		}

		return;
	}


	/**
	 * Establish command listener.
	 *
	 * @param    adapter
	 */
	public void setAdapter(SystemCommandAdapter adapter)
	{
		// The adapter must also be an ApplicationAdapter, or the cast below throws; the eight
		// registered IDs match the cases in commandIssued(CommandEvent).
		adapter.addSystemListener(this);

		ApplicationAdapter cmdAdapter = (ApplicationAdapter)adapter;
		cmdAdapter.addCommandListener(this, 1300);	// add node
		cmdAdapter.addCommandListener(this, 1305);	// refresh topology
		cmdAdapter.addCommandListener(this, 602);	// remove total blackout
		cmdAdapter.addCommandListener(this, 601);	// set total blackout
		cmdAdapter.addCommandListener(this, 603);	// blackout period
		cmdAdapter.addCommandListener(this, 1311);	// node properties
		cmdAdapter.addCommandListener(this, 1306);	// ping
		cmdAdapter.addCommandListener(this, 1307);	// launch
	}


	/**
	 * setNavigator
	 *
	 * @param  navigator  new navigator object
	 */
	public void setNavigator(VtcnNavigator navigator)
	{
		m_navigator = navigator;
	}


    /**
     * setTotalBlackout
     *
     * @param  set  start (true) or end (false) blackout
     **/
	private void setTotalBlackout(boolean set)
	{
        // The confirmation comes first and the selection is read only afterwards, so with nothing
        // selected the user is asked and then nothing changes.
        String message;
            
        if(set == true)
        	message = m_vtaBundle.getMessage("3634", false);
        else
        	message = m_vtaBundle.getMessage("3635", false);
		
		AppAlert alert = new AppAlert(m_frame, message, 1, 3);
		// Button 2 is the default, and choosing it returns without touching the blackout.
		alert.setDefaultButton(2);
		
		if (alert.runAlert() == 2) return;
		
		EMSelection[] selections = m_selManager.getAllSelections();

        if (selections == null || selections.length == 0) return;
        String targetType = selections[0].getType();
        String targetName = selections[0].getID();
		Target target = new Target(targetName, targetType);

		try
		{
			TargetManager targetManager = m_console.getTargetManager();
			// Any exception here, including one from a null target manager, is printed and shown
			// in an exception alert.
			targetManager.setTotalBlackout(target, set);
		}
		catch (Exception e)
       	{
           	e.printStackTrace();
           	ExceptionAlert errAlert = new ExceptionAlert(m_frame, e);
           	errAlert.runAlert();
       	}
	}

	/**
	 * showNoSelectionAlert
	 */
	private void showNoSelectionAlert()
	{
		// Shared by handlers that require a selection; shows the "1118" message with button 1 as
		// default.
		AppAlert alert = new AppAlert(m_frame, m_msgBundle.getMessage("1118", false), 0, 1);
		alert.setDefaultButton(1);
		alert.runAlert();
	}

} // end public class VtcnCommandHandler
