/*
 * Handles the database tool's menu and system commands by turning the current selection into a
 * database session and opening the right dialog, property sheet or wizard. The wizard actions
 * include backup, recovery, catalog, export, import, load, reorganization, analyze, summary
 * advisor and tablespace migration. The wizard actions mostly run the same chain: set the wait
 * cursor, check the client, verify the selection (and often the OMS connection), discover the
 * target type, open a session, check the version or database state, build the wizard object, then
 * close the session and restore the cursor. The two commandIssued overloads dispatch command ids
 * to these methods, and setAdapter registers the menu ids. The object-DDL request is split across
 * doShowObjectDDL, onExecute and onCancelExecute, which share m_progressDialog and
 * m_cancelGenerate. The static validateReorganizeObject checks an object against dictionary
 * queries before the reorganization wizard may take it.
 */
package oracle.sysman.vt.dbapp;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;
import javax.swing.JOptionPane;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosSchemaObjectHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkt.mig.VdktMigrateWizard;
import oracle.sysman.vdkt.mig.VdktMigrateWizardObject;
import oracle.sysman.vdkt.rew.VdktReorgWizard;
import oracle.sysman.vdkt.rew.VdktReorgWizardObject;
import oracle.sysman.vdkt.rew.VdktReorgWizardSelectedItem;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoBaseObject;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoEnableRoleDialog;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoObjectDDLDialog;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSQLList;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vton.VtonDynamicDataWizard;
import oracle.sysman.vto.vton.VtonExportWizardObject;
import oracle.sysman.vto.vton.VtonImportWizard;
import oracle.sysman.vto.vton.VtonImportWizardObject;
import oracle.sysman.vto.vton.VtonLoadWizardObject;
import oracle.sysman.vto.vtor.VtorBackupConfig;
import oracle.sysman.vto.vtor.VtorBackupSession;
import oracle.sysman.vto.vtor.VtorBackupWizard;
import oracle.sysman.vto.vtor.VtorBackupWizardObject;
import oracle.sysman.vto.vtor.VtorCatalogWizardObject;
import oracle.sysman.vto.vtor.VtorConfigurationLibDialog;
import oracle.sysman.vto.vtor.VtorRecoverWizardObject;
import oracle.sysman.vto.vtos.VtosAnalyzeWizardObject;
import oracle.sysman.vto.vtos.VtosDynamicDataWizard;
import oracle.sysman.vto.vtos.VtosSummaryAdvisorWizard;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzb.VtzbDBCaptureWizardApp;
import oracle.sysman.vtz.vtzc.VtzcDiffWiz;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Inherits the frame, client, selection manager, session manager, image container, property-sheet
 * manager access and helpers such as showAlert, closeSession, verifySelection and
 * validatePreferredCredential from VtoDBObjectCommandHandler. Menu commands come in through
 * CommandListener, and the progress-dialog callbacks come in through VtxActivityDialogListener.
 */
public class DbappCmdHandler extends VtoDBObjectCommandHandler
    implements CommandListener,VtxActivityDialogListener
{
    /**
     * Starts from the global advanced-mode setting, but doAdvanced reads that global value again
     * before toggling, so this field only holds the value most recently written.
     */
    private boolean                   m_advanced  = VtoObject.getInitAdvMode();
    /**
     * The bundles are loaded once per class. Vtor supplies the backup, recovery, catalog and
     * version messages, VdktRew the reorganization title, VdktMig the migrate wizard title, and
     * Vton the appliance warning shown by export, import and load.
     */
    private static MessageBundle      m_vtorMsgBundle     = MessageBundle.getMessageBundle("Vtor");
    private static MessageBundle      m_vdktRewMsgBundle  = MessageBundle.getMessageBundle("VdktRew");
    private static MessageBundle      m_vdktMigMsgBundle  = MessageBundle.getMessageBundle("VdktMig");
    private static MessageBundle      m_vtonMsgBundle     = MessageBundle.getMessageBundle("Vton");
    private static MessageBundle      m_vtzmsgBundle      = MessageBundle.getMessageBundle("Vtz");
    /**
     * Progress dialog shown while the object DDL is generated
     */
    VtxActivityDialog m_progressDialog;

    /**
     *  Indicates whether the cancel button was pressed
     */
    private boolean m_cancelGenerate            = false;

    /**
     * Delegates with no EMClient and no JServer session manager, so any action that needs m_client
     * stops at its null-client check.
     */
    public DbappCmdHandler(BufferedFrame frame, ImageLoader imageLoader,
    EMSelectionManager selectionManager, 
    VtaDbSessionManager sessionManager, 
    VtoApp vtoApp, 
    VboDBServer vboDbServer)
    {
        this(frame, imageLoader, selectionManager, sessionManager, vtoApp, vboDbServer, null);
    }


    /**
     * Delegates with a null JServerSessionManager; the remaining arguments reach the superclass
     * unchanged.
     */
    public DbappCmdHandler(BufferedFrame frame, ImageLoader imageLoader,
    EMSelectionManager selectionManager, 
    VtaDbSessionManager sessionManager, 
    VtoApp vtoApp, 
    VboDBServer vboDbServer,
    EMClient emClient)
    {
        this(frame, imageLoader, selectionManager, sessionManager, vtoApp, vboDbServer, emClient, null);
    }

    
    
    /**
     * All three constructors end here, and only the superclass is initialised; this class's own
     * fields keep their initialisers.
     */
    public DbappCmdHandler(BufferedFrame frame, ImageLoader imageLoader,
    EMSelectionManager selectionManager, 
    VtaDbSessionManager sessionManager, 
    VtoApp vtoApp, 
    VboDBServer vboDbServer,
    EMClient emClient,
    JServerSessionManager jserverSessionManager)
    {
        super(frame, imageLoader, selectionManager, sessionManager, vtoApp, vboDbServer,emClient, jserverSessionManager );
    }


    /**
     * Opens the backup configuration library for the first selected target. It needs a client, a
     * valid selection, a session from the preferred credentials and a database of version 8.0 or
     * later.
     */
    protected void backupConfigLibrary()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        // Checked before anything else. Every early return below must reset the cursor, because
        // the wait cursor set just above would otherwise stay on the frame.
        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.backupConfigLibrary(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target name
        EMSelection selection[] = m_selectionManager.getAllSelections();
        // verifySelection has already passed, so element 0 is taken to exist; only the first
        // selection's target is used.
        String targetName = selection[0].getTargetName();
        // A null session means the credential step failed or was abandoned, and no session exists
        // that would need closing. A non-null session is owned here and closed before the method
        // ends.
        VdbIDLSession tgtSession = validatePreferredCredential(m_client, m_frame, targetName, false, true, null);
        if (null == tgtSession)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        try
        {
            //Verify DB Version
            if ( tgtSession.compareDatabaseProductVersionTo("8.0") < 0)
            {
                // Databases older than 8.0 (compare result below 0) are refused. The session is
                // closed here because this return skips the closeSession call at the end.
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5000", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // The dialog receives the same session, so it must finish using it before the
            // closeSession at the end of this method runs.
            VtorConfigurationLibDialog propDialog = new VtorConfigurationLibDialog(m_frame,
                m_imgContainer, tgtSession, m_vboDbServer, m_vtoApp, m_client,
                m_commandAdapter, isApplianceDatabase(selection[0]));
            propDialog.setVisible(true);
        }
        catch( VdbLostConnectionException le )
        {
            // Lost-connection and SQL errors from the version check are traced and shown, then
            // control falls through so the session is still closed and the cursor restored.
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbLostConnectionException: " + le.reason);

            showAlert(m_frame, le.reason, 1,
                      1);
        }
        catch( VdbSQLException sqe )
        {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbSQLException: " + sqe.reason);

            showAlert(m_frame, sqe.reason, 1,
                      1);
        }

        // Reached both after the dialog returns and after a caught exception, so each path that
        // opened a session closes it exactly once.
        closeSession(m_frame, tgtSession);

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }



    /**
     * Show the Report Dialog box
     *
     */
     private boolean bringUpCreateReportDlg()
     {
         // Returns false without showing anything when there is no selection or the first
         // selection has no target session; callers in commandIssued ignore the result.
         EMSelection selection[] = m_selectionManager.getAllSelections(); 
      
         if (selection == null || selection.length == 0)
             return false;

         VdbIDLSession tgtSession = selection[0].getTargetSession();
         if (tgtSession == null)
         {
             return false;
         }

        // The report works on the first selection's existing session; it opens no new one and
        // closes none.
        ReportObject reportObject = new ReportObject(tgtSession, m_vboDbServer,
            getClient(), ClientRuntime.getDefault());

         ReportDialog reportDlg = new ReportDialog(m_frame, reportObject,
            m_imgContainer);

        // The client is looked up from the runtime resource rather than m_client. Superuser status
        // and the client are passed on only for a normal (non-alternate) login, so an alternate
        // login gets the dialog's defaults.
        EMClient laClient = getClient();
        if (!laClient.wasAlternateLogin())
        {
            reportDlg.setSuperUser(laClient.isSuperUser());
            reportDlg.setClient(laClient);
        }


         // Non-modal, so show returns at once and the method reports success while the dialog is
         // still open.
         reportDlg.setModal(false);
         reportDlg.show();
        
         return true;
     }

    /**
     * Show the Report Dialog box
     *
     */
     private boolean bringUpObjectPropsDlg()
     {
         // Opens the per-object report for the selection. It returns false for an empty selection,
         // a folder node or a type that VxxTypeConstants does not call reportable, and the whole
         // selection array is handed to the dialog.
         EMSelection selection[] = m_selectionManager.getAllSelections();
     
         if (selection == null || selection.length == 0)
             return false;
         
		 // The type test looks only at the first selection, even though all selections go to the
		 // dialog.
		 int type = selection[0].getVxxType();
         if (selection[0].isNodeTypeFolder() || !VxxTypeConstants.isReportableType(type))
             return false;

         VtoObjectReportDialog reportDlg = new VtoObjectReportDialog(m_frame, 
            m_imgContainer, selection, m_vboDbServer, null);
         reportDlg.setModal(false);
         reportDlg.show();

         return true;
     }

    /**
     * Show the SaveListOrProps dialog
     *
     */
     private boolean bringUpSaveListOrPropsDlg()
     {
         // Chooses between two outputs. When a list widget and a current selection component
         // exist, the list is extracted (saved or printed); otherwise a non-folder reportable
         // object gets the object report dialog. Every other case returns false.
         EMSelection selection[] = m_selectionManager.getAllSelections();
     
         if (selection == null || selection.length == 0)
             return false;

         VdbIDLSession tgtSession = selection[0].getTargetSession();
         if (tgtSession == null)
         {
             return false;
         }

         EMMultiColumnWidget mcw = getMCW();
         EMSelectionComponent selectionComp = 
             m_selectionManager.getCurrentSelectionComponent();
         if ( mcw != null && selectionComp != null)                                                
         {
             // The flag tells doExtract whether the selection came from the list itself (true) or
             // from another component such as the tree (false). Either way the list found by
             // getMCW is the one extracted.
             doExtract(mcw,
             (selectionComp instanceof EMMultiColumnWidget) ?  true: false);
             return true;
         }    

         // Folders are rejected only after the list check, so a folder selection still extracts
         // the list when one is visible.
         if (selection[0].isNodeTypeFolder())
         {
             return false;
         }

		 int type = selection[0].getVxxType();
         if (VxxTypeConstants.isReportableType(type))
         {  
             VtoObjectReportDialog reportDlg = 
                 new VtoObjectReportDialog(m_frame, m_imgContainer, selection, m_vboDbServer, null);
             reportDlg.setModal(false);
             reportDlg.show();
             return true;
         }
    
         return false;
     }

    /**
     * Routes each menu command id to its action; ids not listed fall to the default and are
     * ignored. Every id registered in setAdapter has a case here.
     */
    public void commandIssued(CommandEvent e)
    {
        switch (e.getCommandId())
        {
            case 10504:
                doAdvanced();
                break;
            case 10505:
                showDependencies();
                break;
            case 10506:
                enableRoles();
                break;
            case 10507:
                showBackupUtilityWizard();
                break;
            case 10508:
                createBackupConfig();
                break;
            case 10509:
                backupConfigLibrary();
                break;
            case 10510:
                showExportUtilityWizard();
                break;
            case 10511:
                showImportUtilityWizard();
                break;
            case 10512:
                showLoadUtilityWizard();
                break;
            case 10513:
                showRecoverUtilityWizard();
                break;
            case 10514:
                showCatalogUtilityWizard();
                break;
            case 10516:
                doQuickDiff();
                break;
            case 10517:
                doQuickCapture();
                break;
            case 10518:
                // false opens the reorganization wizard with no preselected object.
                showReorganizationWizard(false);
                break;
            case 10519:
                // true validates the selected object first and passes it to the wizard as the only
                // preselected item.
                showReorganizationWizard(true);
                break;
            case 10520:  
                showAnalyzeWizard();
                break;
            case 10521:
                showSummaryAdvisor();
                break; 
            case 10522:
                showDimensionWizard();
                break;
            case 10523:
                doCreateWithWizard();
                break;
            case 10525:
                doShowObjectDDL();
                break;
            case 10526:
                doMakeLocallyManaged();
                break;
			case 10528:
				showCubeWizard();
				break;
			case 10529:
				createMeasFolder();
				break;
            // the console's Troubleshooting Report: the report dialog, as 930 opens it
            case 11052:
                bringUpCreateReportDlg();
                break;
            // Find... of a folder's popup (VttGridProxy)
            case 11013:
                findInFolder();
                break;
            default:
                break;
        }
    }

     /**
     * @param  SystemEvent cmdEvent
     * @return boolean true if handled, false if not
     */
    public boolean commandIssued(SystemEvent cmdEvent)
    {
        // Handles only system commands 930, 936 and 937, and only in the conditions checked below.
        // Everything else, including 930 while connected to OMS, goes to the superclass.
        switch(cmdEvent.getCommandId())
        {
            case 930:
                // Only when not connected to OMS does this class open the report dialog and claim
                // the command; with OMS the superclass decides.
                if (!ClientRuntime.getDefault().isConnectedToOMS())
                {
                    bringUpCreateReportDlg();
                    return true;
                }
                break;
            
            case 936:
                // With a selection, the result is returned directly. A false from the helper is
                // therefore final and does not fall back to super.commandIssued.
                if (selectionsMade())
                    return bringUpSaveListOrPropsDlg();
                break;
            
            case 937:
                if (selectionsMade())
                {
                    // As with 936, a folder or non-reportable selection returns false here instead
                    // of trying the superclass.
                    return bringUpObjectPropsDlg();
                }
                break;
            
            default:
                break;
        }
        
        return super.commandIssued(cmdEvent);
    }

    /**
     * Opens the backup configuration property sheet for the first selected target. The checks and
     * session handling are the same as backupConfigLibrary: client, selection,
     * preferred-credential session, version 8.0 or later.
     */
    protected void createBackupConfig()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target name
        EMSelection selection[] = m_selectionManager.getAllSelections();
        String targetName = selection[0].getTargetName();

        VdbIDLSession tgtSession = validatePreferredCredential(m_client, m_frame, targetName, false, true, null);
        if (null == tgtSession)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        try
        {
            //Verify DB Version
            if ( tgtSession.compareDatabaseProductVersionTo("8.0") < 0)
            {
                // The version refusal closes the session itself, because the return skips the
                // shared closeSession below.
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5000", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            m_client.getSessionKey();
            VtorBackupConfig propSheet = new VtorBackupConfig(tgtSession, m_vboDbServer, m_client);
            
            if (null == propSheet)
            { 
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // The sheet is handed to the property-sheet manager. The closeSession at the end still
            // runs once show returns.
            m_vtoApp.getVtoPSManager().show(propSheet);
        }
        catch( VtoCreationFailureException ce )
        {
            // Creation failures, like the connection and SQL errors below, are shown to the user,
            // and control then falls through to the shared cleanup.
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }
        catch( VdbLostConnectionException le )
        {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbLostConnectionException: " + le.reason);

            showAlert(m_frame, le.reason, 1,
                      1);
        }
        catch( VdbSQLException sqe )
        {
            VxxtTRACE.out("DbappCmdHandler.createBackupConfig(): VdbSQLException: " + sqe.reason);

            showAlert(m_frame, sqe.reason, 1,
                      1);
        }

        // Runs on the normal path and after any of the three caught exceptions.
        closeSession(m_frame, tgtSession);

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }


    /**
     * Creates an OLAP measure folder through the generic doCreate path, passing type 104 and the
     * class name as given. A null parameter (no selection, no session, or unknown class) creates
     * nothing.
     */
    protected void createMeasFolder()
    {
        VtoCreateParameter param = getCreateParameter(104, "oracle.sysman.vto.olap.VtoFolder");
        if (param != null)
            doCreate(param);

    }

    /**
     * Counts menu entries to disable. It returns 0 with no selection or no target session.
     * Otherwise it counts 2, plus 1 when the console shows a list panel and both the list and a
     * selection component exist. Example: with a list panel showing, the result is 3.
     */
    private int disabledTypes()
    {
        int     cDisable = 0;

        EMSelection selection[] = m_selectionManager.getAllSelections(); 
        
        if (selection == null || selection.length == 0)
            return 0;

        VdbIDLSession tgtSession = selection[0].getTargetSession();
        if (tgtSession == null)
        {
            return 0;
        }

        cDisable += 2;  // select all, deselect all

        EMMultiColumnWidget mcw = getMCW();

        EMSelectionComponent selectionComp = 
            m_selectionManager.getCurrentSelectionComponent();

        // isMCWPanelVisible accepts only a direct list child, while getMCW also accepts a
        // Refreshable wrapper, so a wrapped list adds nothing to the count.
        if (isMCWPanelVisible() && mcw != null && selectionComp != null)                                                
            cDisable += 1;  // reload table

        return cDisable;
    }

    protected void doAdvanced()
    {
        // The global value is re-read rather than using m_advanced, so a change made elsewhere is
        // respected. Example: global false becomes true here.
        m_advanced = VtoObject.getInitAdvMode();
        m_advanced = (m_advanced == true ? false : true);

        // Applies the new mode to every open property sheet first, then stores it globally so
        // sheets opened later start in the same mode.
        Enumeration e = m_vtoApp.getVtoPSManager().elements();
        while( e.hasMoreElements() )
            ((VtoPropertySheet) e.nextElement()).setAdvMode(m_advanced);

        VtoObject.setInitAdvMode(m_advanced);
    }

    /**
     * Find... of a folder: asks for a name and selects, in the tree, the first child of the
     * selected folder whose label is that name (case and surrounding blanks ignored); when no child
     * has it, says the object was not found.
     */
    protected void findInFolder()
    {
        // Only a tree selection can be searched; from any other component the command silently
        // does nothing.
        if (!(m_selectionManager.getCurrentSelectionComponent() instanceof DataDrivenTree))
            return;
        DataDrivenTree tree = (DataDrivenTree)m_selectionManager.getCurrentSelectionComponent();
        DTreeItem folder = (DTreeItem)tree.getSelectedNode();
        // When no node is selected, name stays null and the method returns at the next check
        // before folder is ever dereferenced. Cancelling the prompt gives null as well.
        String name = (folder == null) ? null :
            JOptionPane.showInputDialog(m_frame, m_msgBundle.getMessage("5000", false),
                                        AppAlert.getAppAlertTitle(), JOptionPane.QUESTION_MESSAGE);
        if (name == null || name.trim().length() == 0)
            return;
        // Scans the folder's direct children in order and stops at the first match, so with
        // duplicate labels the earliest child is chosen. Example: input " emp " matches label
        // "EMP".
        for (int i = 0; i < folder.getItemCount(); i++)
        {
            if (folder.getItem(i).getLabel().trim().equalsIgnoreCase(name.trim()))
            {
                // Selects the match and then scrolls it into view, so the found child is both
                // highlighted and visible.
                tree.getSelection().selectItem(folder.getItem(i));
                tree.makeVisible(folder.getItem(i));
                return;
            }
        }
        // Reached only when no child label matched.
        showAlert(m_frame, m_msgBundle.getMessage("2119", false), 2, 1);
    }

    /**
     *  Create using appropriate VtoCreateWizard class.
     */    
    protected boolean doCreateWithWizard()
    {
        // Uses the no-argument getCreateParameter. Only the first selection's vxx type decides
        // whether a creation wizard exists; otherwise the method returns false without creating
        // anything.
        VtoCreateParameter   param;

        param = getCreateParameter();
        
        if (VxxTypeConstants.supportsCreateWizard(m_selectionManager.getAllSelections()[0].getVxxType()))
        {
            // Setting useWizard makes doCreate go through the wizard, and the result of doCreate
            // becomes this method's result.
            param.useWizard = true;
            return doCreate(param);
        }
        else
        {
            return false;
        } 
    }

    /**
     *  Show dialog for saving/printing the MCW.
     */    
    protected void doExtract(EMMultiColumnWidget mcw, boolean isMCW)
    {
	    // Labels the list's table (HTML title, extract-dialog title, default file name, and a
	    // details header carrying the database service name) before starting the extract. The
	    // widget must be a MultiColumnWidget, because every call casts it.
	    MessageBundle vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        MessageBundle vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

        BufferedFrame frame = m_frame;
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), frame);
         
        if (mcw != null)
        {
            EMSelection[] selection = m_selectionManager.getAllSelections();

            if (selection != null && selection.length > 0)
            {
                String      typePlural    = VxxTypeConstants.typeIndextoDisplayPluralName(
                    selection[0].getVxxType());
                // Assumes the first selection has a target session; bringUpSaveListOrPropsDlg
                // checks that before calling, but other callers would need to.
                String      dbName        = selection[0].getTargetSession().getService();
                String            date = (new SimpleDateFormat()).format(new Date()); 
                String       message = vtaMsgBundle.getMessage("3065", false);

                ((MultiColumnWidget)mcw).getTable().setHTMLTitle(
                    typePlural + message);

                // Example: if typePlural is "Tables", the title message is formatted with "Tables"
                // as its only argument, while the HTML title and file name simply append their
                // messages to "Tables".
                String  title = vtaMsgBundle.getMessage("4602", false, new Object [] {typePlural}); 

                ((MultiColumnWidget)mcw).getTable().setExtractDiboxTitle(title);

                message = vtaMsgBundle.getMessage("3071", false);
                ((MultiColumnWidget)mcw).getTable().setFileNameDefault(typePlural + message);

                message = vtoMsgBundle.getMessage("8056", false);
                ((MultiColumnWidget)mcw).getTable().setDetailsHeader(message + dbName);
            
               
                ((MultiColumnWidget)mcw).doExtract( frame, null);
                 
            }
        }
        // The default cursor is restored on every path, including a null list or an empty
        // selection, where nothing is extracted.
        VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), frame); 

    }

    /**
     * Launches the migrate-to-locally-managed wizard for the selected tablespace. It requires a
     * client, a selection, an OMS connection, a discovered target type and a preferred-credential
     * session. SYSTEM is refused, and so is a tablespace that is not ONLINE.
     */
    protected void doMakeLocallyManaged()
	{
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		VdbIDLSession tgtSession;

		if (null == m_client) 
		{
			VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged(): invalid client component");
			showAlert(m_frame, m_msgBundle.getMessage("2015", true), 1, 1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}

		if (!verifySelection()) {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}

		if (!verifyOMSConnection()) {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}

		// find the target type and name
		EMSelection selection[] = m_selectionManager.getAllSelections();
		String targetName = selection[0].getTargetName();
		// An empty string means the target type could not be discovered; the method stops before
		// any session is opened, so nothing needs closing.
		String targetType = getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
		if (targetType.equals(""))
		{
			showAlert(m_frame, m_msgBundle.getMessage("2018", true), 2, 1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}
		
		// create the session
		tgtSession = validatePreferredCredential(m_client, m_frame, targetName, true, true, null);
		if (tgtSession == null)
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}
		

		// The selection ID is used directly as the tablespace name and bound into the query below.
		// SYSTEM is refused before any query runs, and the open session is closed.
		String tbsName = selection[0].getID(); 
		if (tbsName.equals("SYSTEM"))
		{
			showAlert(m_frame, m_msgBundle.getMessage("2129", false), 2, 1);
			closeSession(m_frame, tgtSession);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}
		
		/*
		 * Verify the tablespace is ONLINE before launching the operation.
		 */
		try
		{
			VdbSQLItem    sqlItem;
			VdbSQLList sqlList = new VtoSQLList();
			 
			VdbStringResultSet sqlRS;
		
			String onlineDef = null;

			String[] bindsDef =
			{
				tbsName
			};

			// The named SQL item takes the tablespace name as its only bind. Exactly one row is
			// required, and its first column is the status compared below.
			sqlItem = sqlList.getSQLItem("MakeLocallyValidateTablespace");
			
			sqlRS = new VdbStringResultSet(tgtSession.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
			if (sqlRS == null || sqlRS.getNumRows() != 1)
				return;

			onlineDef = sqlRS.getItem(0, 0);
			
			// Any status other than exactly "ONLINE" stops the operation, after closing the
			// session and restoring the cursor.
			if ( !(onlineDef.equals("ONLINE")) )
			{
				showAlert(m_frame, m_msgBundle.getMessage("2130", false), 2, 1);
				closeSession(m_frame, tgtSession);
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
				return;
			}
		}
		catch( VdbSQLException se )
		{
			VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged: VdbSQLException: " + se.reason + ":" +se.sqlStmt );
			// The alert joins the generic message, the database reason and the failing statement
			// on separate lines, then the session is closed and the method returns.
			String message = m_msgBundle.getMessage("2015", false) + "\n" + se.reason + "\n" + se.sqlStmt;
			showAlert(m_frame, message, 1, 1);
			closeSession(m_frame, tgtSession);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}
		catch( VdbLostConnectionException le )
		{
			VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged: VdbLostConnectionException: " + le.reason);
			showAlert(m_frame, le.reason, 1, 1);
			closeSession(m_frame, tgtSession);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return;
		}

		// get the appropriate id and targetType for the dialog
		try
		{
			// The wizard object receives the open session, the tablespace name and the discovered
			// target type. If creation fails, the exception is shown and control falls through to
			// the shared close.
			VdktMigrateWizard dlg = new VdktMigrateWizard(m_imgContainer, true, m_vdktMigMsgBundle.getMessage("3001", false));
			VdktMigrateWizardObject obj = new VdktMigrateWizardObject(tgtSession, m_vboDbServer, m_client, tbsName);
			obj.setTargetType(targetType);
            dlg.setAutoTitle(true);
			dlg.createWizard(obj, m_frame);
		}
		catch( VtoCreationFailureException ce )
		{
			VxxtTRACE.out("DbappCmdHandler.doMakeLocallyManaged(): VtoCreationFailureException: " + ce.getMessage());
			showAlert(m_frame, ce.getMessage(), 1,1);
		}

		// Closes the session for both the success path and the creation-failure path.
		closeSession(m_frame, tgtSession);
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
	}

	
	/**
	 * Starts the database capture wizard on the first selection. It passes the client's credential
	 * for a normal login and null when there is no client or the login was alternate.
	 */
	protected void doQuickCapture()
	{
	     EMSelection selection[] = null;
	
	     selection = m_selectionManager.getAllSelections(); 
	
	     if (selection != null && selection.length != 0)
	     {
	         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
	
	         try
			 {
				 // The constructor alone starts the capture application; the instance is not kept.
				 if (m_client!=null && !m_client.wasAlternateLogin())
				 	new VtzbDBCaptureWizardApp(m_client.getCredential(), selection[0]);
				 else
				 	new VtzbDBCaptureWizardApp(null, selection[0]);
			 }
			 catch (InitException e)
			 {
			     showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
			     VxxtTRACE.stackTrace(e);
			     return;
			 } 
	         
			 VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
	         
	
	     }
	     else
	     {
	         VxxtTRACE.out("Error: No target selected !");
	     }
	     
	}


	/**
	 * Starts the compare wizard with the first selection as its default context. It is built with
	 * the client's credential for a normal login, and with no credential otherwise.
	 */
	protected void doQuickDiff()
	{
	     EMSelection selection[] = null;
	
	     selection = m_selectionManager.getAllSelections(); 
	
	     if (selection != null && selection.length != 0)
	     {
	         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
	
	         try 
			 {
			     VtzcDiffWiz diffObj = null;
				 if (m_client!=null && !m_client.wasAlternateLogin())
			     	diffObj = new VtzcDiffWiz(m_client.getCredential());
				 else
				 	diffObj = new VtzcDiffWiz();
			
			     // The context must be set before runDiffWizard, or the wizard starts without the
			     // selected object.
			     diffObj.setDefaultContext( selection[0] );
			     diffObj.runDiffWizard();
			 }
			 catch (InitException e)
			 {
			     showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
			     VxxtTRACE.stackTrace(e);
			     return;
			 } 
	         
			 VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
	         
	
	     }
	     else
	     {
	         VxxtTRACE.out("Error: No target selected !");
	     }
	     
	}


/**
 * Shows the progress dialog; the DDL itself is fetched in onExecute().
 *
 */
    private void doShowObjectDDL()
	{
        // The cancel flag is cleared before a new dialog is built, so a cancel from an earlier
        // request cannot abort this one.
        m_cancelGenerate = false;
        // The handler passes itself as the dialog's listener. onExecute and onCancelExecute are
        // the callbacks that share m_cancelGenerate and this m_progressDialog field.
        m_progressDialog = new VtxActivityDialog(this, m_frame, m_msgBundle.getMessage("9001", false), m_imgContainer, false, false);
        m_progressDialog.show();
	}


    /**
     * Opens the role-enabling dialog on the first selection's target session; with no selection
     * nothing happens. Only the session is passed to the dialog.
     */
    protected void enableRoles()
    {
        EMSelection selection[] = null;
        int vxxType = -1;

        // get the arguments required for starting the dialog from selection
        VdbIDLSession tgtSession = null;
        String ID = null;

        selection = m_selectionManager.getAllSelections(); 

        if (selection != null && selection.length != 0)
        {
            vxxType = selection[0].getVxxType();

            tgtSession = selection[0].getTargetSession();
            ID = selection[0].getID();

            VtoEnableRoleDialog dialog = new VtoEnableRoleDialog(m_frame, tgtSession);
            dialog.show();
        }
    }


    /**
     * Returns whatever client is registered under this runtime resource key, cast to EMClient.
     * This can differ from the inherited m_client.
     */
    public final EMClient getClient()
    {
        return (EMClient)ClientRuntime.getDefault().
            getResource("EMSDK_CLIENT_RSC");
    }

    /**
     * Looks up the console component from the runtime by resource key. getMCW and
     * isMCWPanelVisible read its detail panel.
     */
    public final ConsoleComponent getConsoleComponent()
    {
        return (ConsoleComponent)ClientRuntime.getDefault().
            getResource("EMSDK_CNSL_CMPNT_RSC");
    }

    /**
     * Builds creation parameters from the first selection, using the given vxx type and
     * implementation class name. It returns null when nothing is selected, when the class cannot
     * be loaded, or when a database object has no session to use.
     */
    protected VtoCreateParameter getCreateParameter(int vxxType, String objTypeName)
    {
        VtoCreateParameter   param = new VtoCreateParameter();
        EMSelection         selection[] = m_selectionManager.getAllSelections();

        // A null return means there is no selection or no target session; callers such as
        // showCubeWizard check the result before using it.
        if (selection == null || selection.length == 0)
        {
            return null;
        }

        param.vtoApp = m_vtoApp;
        param.vboDbServer = m_vboDbServer;
        param.imgContainer = m_imgContainer;
        param.frame = m_frame;
        param.vxxObjectId = vxxType;
        param.classString = objTypeName;
        param.sess = selection[0].getTargetSession();
        param.m_id = selection[0].getID();
        // No JServer session is supplied, so the parameters carry only the database session.
        param.jserverSess = null;
        // Database objects need a target session; look one up if the selection has none
        try
        {
            // The class name is resolved by reflection. Only classes assignable to VtoDBObject
            // need a session; other classes keep whatever session the selection gave, even null.
            Class objectType = Class.forName(param.classString);                   
            Class vbodbObj = Class.forName("oracle.sysman.vto.VtoDBObject");
            if (vbodbObj.isAssignableFrom(objectType)) 
            {   
                if(param.sess == null)
                {
                    // Falls back to the session manager, keyed by the first selection's target
                    // name. If that also gives null, the whole parameter set is dropped.
                    param.sess = m_sessionManager.getTargetSession(selection[0].getTargetName());
                    VxxtTRACE.out(param.sess);
                    if (param.sess == null)
                    {
                        return null;
                    }
                }
            }
        }
        catch (ClassNotFoundException e)
        {
            // A class name that cannot be loaded is traced and reported to the user, and no
            // parameters are returned.
            VxxtTRACE.out("DbappCmdHandler.getCreateParameter(): ClassNotFoundException: " + e);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            return null;
        }    


        return param;

    }

    private EMMultiColumnWidget getMCW()
    {
        // The database tool has no console component: its own component shows the list.
        if (m_vtoApp instanceof DbappComponent)
            return ((DbappComponent) m_vtoApp).isMCWPanelVisible() ? ((DbappComponent) m_vtoApp).getMCW() : null;
        // In the console, a list is found only when the detail panel holds exactly one child. That
        // child is either the list itself or a Refreshable that supplies one; anything else gives
        // null.
        Container detailsPanel  = getConsoleComponent().getDetailPanel();
        if ( (detailsPanel != null) && 
        (detailsPanel.getComponentCount() == 1))
        {
            Component comp = detailsPanel.getComponent(0);
            if (comp instanceof EMMultiColumnWidget)
                return (EMMultiColumnWidget) comp;
            else if (comp instanceof Refreshable)
                return ((Refreshable) comp).getMCW();
            else 
                return null;
        }
        return null;
    }

    public final VxxOEMKey getSessionKey()
    {
        return getClient().getSessionKey();
    }
    /**
     * Tests the second dot-separated field. Example: "A.OLAP_MANAGER.B" becomes "OLAP_MANAGER.B"
     * after the first dot, is cut at the next dot, and gives true. "A.B" has no second dot and
     * gives false. With no dot at all, indexOf returns -1, so the whole string is searched.
     */
    private boolean isFromOlapManager(String string)
    {
        String targetType=null;
        int j = 0;
        String resultString = string.substring(string.indexOf('.')+1);
        j = resultString.indexOf('.');
        if (j < 0)
            return false;
        targetType = resultString.substring(0,j);
        if(targetType.equals("OLAP_MANAGER"))
            return true;
        else    
            return false;
    }

    /**
     * True only when the console detail panel holds exactly one child and that child is a list
     * widget. A Refreshable wrapper counts as not visible.
     */
    private boolean isMCWPanelVisible()
    {
        Container detailsPanel  = getConsoleComponent().getDetailPanel();
        if ( (detailsPanel != null) && 
        (detailsPanel.getComponentCount() == 1))
        {
            if (detailsPanel.getComponent(0) instanceof EMMultiColumnWidget)
                return true;
            else    
                return false;
        }
        else
            return false;
    }

/**
 * Compares the trimmed type name against the client registry's service types. Any exception,
 * including a null client or null argument, is printed and gives false.
 */
private boolean isService(String preferredTargetType)
{
  boolean isService = false; 
  try
   {
     isService = m_client.getEMClientRegistry().getServiceTypes().contains(preferredTargetType.trim());
   }
  catch(Exception e)
   {
     System.out.println("Got an Exception in isService()");
     e.printStackTrace();
     isService = false;
   } 
  return isService;   

}
    /**
     * Only sets the flag. onExecute checks it after the object is constructed, so a cancel during
     * construction discards the result rather than stopping it.
     */
    public void onCancelExecute()
    {
        // This flag is cleared again by doShowObjectDDL when the next DDL request starts.
        m_cancelGenerate = true;
    }

    /**
     * Builds the selected object by reflection, then shows its definition text in a DDL dialog.
     * Each handled path, whether an early return, a cancel, success or a caught exception, closes
     * the progress dialog.
     */
    public void onExecute()
    {
        // get arguments for showing the object dialog
        String vxxType = null;
        VdbIDLSession tgtSession = null;           
        String ID=null;

        /*
         * getting arguments from the EM selection object
         */
        EMSelection selection[] = m_selectionManager.getAllSelections(); 

        if (selection == null || selection.length == 0)
        {
            m_progressDialog.closeWindow();
            return;
        }

        // The vto type is a fully qualified class name, later loaded with Class.forName.
        vxxType = selection[0].getVtoType();

        tgtSession = selection[0].getTargetSession();
        ID = selection[0].getID();

        // An empty or null type, a missing session or an empty ID leaves nothing to build, so the
        // dialog is closed and the method stops.
        if((vxxType == null || vxxType.equals("")) || (tgtSession == null) || (ID == null || ID.equals("")) )
        {
            m_progressDialog.closeWindow();
            return;
        }

        Constructor cons = null;
        Constructor consArray[] = null;
        VtoObject vtoObj = null;
        try 
        {       
            consArray = Class.forName(vxxType).getConstructors();

            // The wanted constructor signature is (String id, VdbIDLSession, int, VboDBServer).
            // findConstructor searches the class's public constructors for it, and a class without
            // one is skipped silently.
            Class obj[] = new Class[4];
            obj[0] = Class.forName("java.lang.String");
            obj[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            obj[2] = Integer.TYPE;
            obj[3] = Class.forName("oracle.sysman.vbo.VboDBServer");

            cons = VxxReflect.findConstructor(consArray, obj);
            if (cons == null)
            {
                m_progressDialog.closeWindow();
                return;
            }

            Object obArray[] = new Object[4];
            obArray[0] = ID;
            obArray[1] = tgtSession;
            // The int argument is always -1 here, boxed as an Integer for newInstance.
            obArray[2] = new Integer(-1);
            obArray[3] = m_vboDbServer;
        
            // Construction may query the database. The cancel flag is checked only after it
            // returns.
            vtoObj = (VtoObject)cons.newInstance(obArray);
        
            if ( m_cancelGenerate )
            {
                m_progressDialog.closeWindow();
                return;
            }

            // The progress dialog is hidden and closed before the DDL dialog opens, so the two
            // never show together.
            m_progressDialog.setVisible(false);
            m_progressDialog.closeWindow();

            // Only database objects show DDL. For other VtoObject types the progress dialog has
            // already closed, and nothing further appears.
            if(vtoObj instanceof VtoDBObject)
            {
                // The backend object is narrowed to the DB-object interface to read its definition
                // text, which is then shown in a non-modal dialog titled with the ID.
                String defText =  VboDBObjectHelper.narrow(vtoObj.getBackendObj()).getDefinitionText();
                Dialog dialog = new VtoObjectDDLDialog(m_frame, m_imgContainer, ID, defText);
                dialog.setModal(false);
                dialog.show();
            }
        }
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): ClassNotFoundException: " + e);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            m_progressDialog.closeWindow();
            return;
        }
        catch (InstantiationException e)
        {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): InstantiationException: " + e);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            m_progressDialog.closeWindow();
            return;
        }
        catch (IllegalAccessException e)
        {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): IllegalAccessException: " + e);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            m_progressDialog.closeWindow();
            return;
        }
        catch (InvocationTargetException e)
        {
            // Only a VtoCreationFailureException thrown by the constructor is shown to the user.
            // Other causes just close the progress dialog.
            if (e.getTargetException() instanceof VtoCreationFailureException)
            {
                VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): VtoCreationFailureException: " + (e.getTargetException()).getMessage());
                showAlert(m_frame, (e.getTargetException()).getMessage(), 0, 1);
            }
            m_progressDialog.closeWindow();
            return;
        }
        catch(VboInsufficientInitException vie)
        {
            VxxtTRACE.out("DbappCmdHandler.doShowObjectDDL(): VboInsufficientInitException: " + vie);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            m_progressDialog.closeWindow();
            return;
        }
    }


    /**
     * True when at least one selection exists; a null array counts as no selection.
     */
    private boolean selectionsMade()
    {
        EMSelection selection[] = m_selectionManager.getAllSelections();
    
        if (selection == null || selection.length == 0)
            return false;
        else
            return true;
    }

    /**
     * The superclass registers its own commands first. The adapter must be an ApplicationAdapter
     * because of the casts. Each id added here has a matching case in commandIssued(CommandEvent).
     */
    public void setAdapter(SystemCommandAdapter adapter)
    {
        super.setAdapter(adapter);

        ((ApplicationAdapter)adapter).addCommandListener(this, 10504);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10505);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10506);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10507);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10513);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10508);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10509);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10514);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10516);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10517);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10510);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10511);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10512);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10518);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10519);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10520);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10521);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10522);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10523);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10525);
        ((ApplicationAdapter)adapter).addCommandListener(this, 10526);
		/* FOR OLAP */
		((ApplicationAdapter)adapter).addCommandListener(this, 10528);
		((ApplicationAdapter)adapter).addCommandListener(this, 10529);
        ((ApplicationAdapter)adapter).addCommandListener(this, 11013);
    }

    /**
     * After the superclass defaults, gives the new object a schema name taken from the selection.
     * For versioned-workspace selections, except type 122, it also sets the parent workspace from
     * the selection ID.
     */
    protected void setDefaultParameters(VtoBaseObject obj)
    {
        super.setDefaultParameters(obj);

        EMSelection selection[] = m_selectionManager.getAllSelections();
        int         vxxType;

        if (selection == null || selection.length == 0)
        {
            return;
        }  

        // This first read is replaced in the folder branch, and only there is it used as the
        // schema name.
        Object sData = selection[0].getData();  
        String schemaName = "";
        // An instance node's schema comes from its ID through getObjectSchemaName. A folder node's
        // schema is its data object when that is a String. Anything else leaves the empty string,
        // and then no schema is set.
        if(selection[0].isNodeTypeInstance() )
        {
           schemaName = getObjectSchemaName(selection[0].getID());       
        } 
        else if (selection[0].isNodeTypeFolder()) 
        {
           sData = selection[0].getData();
           if ((sData != null) && (sData instanceof String))
           {
               schemaName = (String) sData;
           }
        }
        if ((schemaName != null) && (!schemaName.equals("")) && (obj.getBackendObj() != null))                             
        {
           VbosSchemaObject   vbos = null;
           try
           {
   		    	// A backend that cannot be narrowed leaves vbos null, and the schema name is
   		    	// silently not applied.
   		    	vbos = VbosSchemaObjectHelper.narrow(obj.getBackendObj());
           }
           catch (SystemException e )
           {}
           if (vbos != null)
           {
   		      	vbos.setSchemaName(schemaName);
           }
        }
        vxxType = selection[0].getVxxType();
        // Workspace types other than 122 use the selection ID as the parent workspace. Narrowing
        // failures and any Throwable from setParentWkspc are swallowed.
        if (VxxTypeConstants.isVerWkspcType(vxxType) && vxxType != 122 )
             
        {
            String wsName = selection[0].getID();
            if ((wsName != null) && (!wsName.equals("")) && (obj.getBackendObj() != null))
            {
                VboVerWkspc   vbos = null;
                try
                {
                    vbos = VboVerWkspcHelper.narrow(obj.getBackendObj());
                }
                catch (SystemException e )
                {}
                try
                {
                    if (vbos != null)
                      vbos.setParentWkspc(wsName);
                }
                catch (Throwable t)
                {}
            }
        }
    }

    /**
     * Opens the analyze wizard. With a normal login it discovers the target type and opens a
     * credential-checked session stamped with the OEM user name. With an alternate login it keeps
     * the type "oracle_sysman_database" and reuses the selection's session or the session
     * manager's.
     */
    protected void showAnalyzeWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
        boolean    normalMode = false;

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // normalMode is true only for a non-alternate login and selects between the two session
        // strategies below.
        if (!m_client.wasAlternateLogin())
        {
            normalMode = true;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        String targetName = selection[0].getTargetName();
        String targetType = "oracle_sysman_database";
        VdbIDLSession tgtSession = null;
        if( normalMode )
        {
            targetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
            if (targetType.equals(""))
            {
                showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // create the session
            tgtSession = validatePreferredCredential(m_client, m_frame, targetName, true, false, selection[0].getTargetSession());
            if (tgtSession == null)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            tgtSession.setOemUserName(m_client.getSessionUsername());
        }
        else
        {  
            tgtSession = selection[0].getTargetSession();
            // In alternate-login mode no credential prompt occurs; a missing session from both
            // sources ends the command quietly.
            if (tgtSession == null)
                tgtSession = m_sessionManager.getTargetSession(selection[0].getTargetName()); 
            if (tgtSession == null)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
        }

        int vxxType = selection[0].getVxxType();
        String id = selection[0].getID();
        String type = selection[0].getType();

        String objName = "";
        String objType = "";
        // The second if is the body of the first. A preselected object is given only for a
        // non-folder node of one of the listed types; otherwise the wizard gets empty name and
        // type.
        if (!(selection[0].isNodeTypeFolder()))
        if ((vxxType == 13) || (vxxType == 4) || (vxxType == 0) || (vxxType == 37) || (vxxType == 36) || (vxxType == 32))
        {
            objName = id;
            objType = type;
        }

        try
        {
            VtosDynamicDataWizard dlg = new VtosDynamicDataWizard(m_imgContainer, false, m_msgBundle.getMessage("3608", false));
            dlg.computePreferredSize(true);
            VtosAnalyzeWizardObject obj = new VtosAnalyzeWizardObject(dlg, tgtSession, m_vboDbServer, m_vtoApp, m_client, objType, objName);
            // For vxx type 32 the wizard object also gets a VtolOneSnapshotItem built from the
            // selection ID through setMaterializedView.
            if (vxxType == 32)
            {
                VtolOneSnapshotItem item = new VtolOneSnapshotItem(id, tgtSession, 1, m_vboDbServer); 
                obj.setMaterializedView(item);
             }
            // The override setting and the session's own user name, password and role are passed
            // so the wizard can reuse the same login.
            obj.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), tgtSession.getUsername(), tgtSession.getPassword(), tgtSession.getRole());
            obj.setTargetType(targetType);
            dlg.createWizard(obj, m_frame);
        }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.analyzeWizard(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 0,
                      1);
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the backup wizard. The session comes from VtorBackupSession rather than the
     * preferred-credential helper, and the database must be 8.0 or later, mounted and not closed.
     */
    protected void showBackupUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
  
        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        // The selection's own target type is used to open the backup session, while the discovered
        // type is what the wizard object receives at the end.
        String target_type = selection[0].getTargetType();
        String target_name = selection[0].getTargetName();
        String targetType = getDiscoveredTargetTypeOnSelection(target_name, m_client, m_frame);
    
       
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // The appliance flag is given to the session helper; a null session means no usable backup
        // session was obtained.
        VtorBackupSession sessObj = new VtorBackupSession(m_client, m_frame,  isApplianceDatabase(selection[0]));

        VdbIDLSession tgtSession = sessObj.getSessionForBackup(target_name, target_type);
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        int vxxType = selection[0].getVxxType();
        String id = selection[0].getID();
        String type = selection[0].getType();
        try
        {
            //Verify DB Version
            if ( tgtSession.compareDatabaseProductVersionTo("8.0") < 0)
            {
                // The version refusal closes the session itself, because the return skips the
                // closeSession at the end.
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5000", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            VtoWizard    dlg = new VtorBackupWizard(m_imgContainer, false, m_vtorMsgBundle.getMessage("4030", false));
            dlg.computePreferredSize(true);    

            VtorBackupWizardObject obj = new VtorBackupWizardObject(tgtSession, m_vboDbServer, m_client, id, type, vxxType); 

            // Two state checks run before the wizard: NOMOUNT and closed databases are each
            // refused with their own message, and each closes the session before returning.
            if (obj.isDatabaseNoMount())
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("4099", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            if (obj.isDatabaseClosed())
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("4100", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // get the appropriate id and targetType for the dialog
            obj.setTargetType(targetType);
            // The discovered target type is set just before the wizard is created, so the wizard
            // sees it from the start.
            dlg.createWizard(obj, m_frame);
         }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }
        catch( VdbLostConnectionException le )
        {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VdbLostConnectionException: " + le.reason);

            showAlert(m_frame, le.reason, 1,
                      1);
        }
        catch( VdbSQLException sqe )
        {
            VxxtTRACE.out("DbappCmdHandler.showBackupUtilityWizard(): VdbSQLException: " + sqe.reason);

            showAlert(m_frame, sqe.reason, 1,
                      1);
        }

        // Runs after the wizard returns or after any caught exception.
        closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the catalog wizard, using the backup wizard class with a catalog title. It refuses
     * databases older than 8.0, a target with no backup configurations, and a closed database.
     */
    protected void showCatalogUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) 
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
  
        if (!verifyOMSConnection()) 
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        String target_type = selection[0].getTargetType();

        String target_name = selection[0].getTargetName();
        String targetType = getDiscoveredTargetTypeOnSelection(target_name, m_client, m_frame);
    
       
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        // create the session
        VtorBackupSession sessObj = new VtorBackupSession(m_client, m_frame, isApplianceDatabase(selection[0]));
        // Uses the raw selection target type for the session, the same as the backup and recovery
        // wizards.
        VdbIDLSession tgtSession = sessObj.getSessionForBackup(target_name, target_type);
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        try
        {
            //Verify DB Version
            if ( tgtSession.compareDatabaseProductVersionTo("8.0") < 0)
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5000", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            VtoWizard    dlg = new VtorBackupWizard(m_imgContainer, false, m_vtorMsgBundle.getMessage("4034", false));
            dlg.computePreferredSize(true);    

            VtorCatalogWizardObject obj = new VtorCatalogWizardObject(tgtSession, m_vboDbServer, m_client); 
            // An empty configuration list stops the command before the state check. The session is
            // closed and the cursor restored on that path.
            String[] configs = obj.getAllConfigurationNames();
            if (configs.length == 0)
            {
                if (isApplianceDatabase(selection[0]))
                    showAlert(m_frame, m_vtorMsgBundle.getMessage("5003",false),
                        1, 1);
                else
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5003",false),
                    1, 1);                 closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
 
            // A closed database is refused only after configurations were found.
            if (obj.isDatabaseClosed())
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5004", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // get the appropriate id and targetType for the dialog
            obj.setTargetType(targetType);
            dlg.createWizard(obj, m_frame);
         }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }
        catch( VdbLostConnectionException le )
        {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VdbLostConnectionException: " + le.reason);

            showAlert(m_frame, le.reason, 1,
                      1);
        }
        catch( VdbSQLException sqe )
        {
            VxxtTRACE.out("DbappCmdHandler.showCatalogUtilityWizard(): VdbSQLException: " + sqe.reason);

            showAlert(m_frame, sqe.reason, 1,
                      1);
        }

        // Shared cleanup for the success path and the three caught exceptions.
        closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

	/**
	 * Creates an OLAP cube through the creation wizard, passing type 105 and the class name as
	 * given. No parameters means no action.
	 */
	protected void showCubeWizard()
	{
		VtoCreateParameter   param;
		param = getCreateParameter(105, "oracle.sysman.vto.olap.VtoCube");
		if (param == null)
			return;
		param.useWizard = true;

		doCreate(param);
	}

    /**
     * Opens the dependency property sheet for the first selection. It needs a known type, a target
     * session and a non-empty ID; otherwise it does nothing.
     */
    protected void showDependencies()
    {
        EMSelection selection[] = null;
        int vxxType = -1;

        // get arguments for starting the dialog from selection
        VdbIDLSession tgtSession = null;
        String ID = null;

        selection = m_selectionManager.getAllSelections(); 

        if (selection == null || selection.length == 0)
        {
            return;
        }

        // vxxType starts at -1, which the validity check below treats as no type.
        vxxType = selection[0].getVxxType();

        tgtSession = selection[0].getTargetSession();
        ID = selection[0].getID();

        // Check to see if the data argument is valid
        if( (vxxType == -1) || (tgtSession == null) || (ID == null || ID.equals("")) )
        {
            return;
        }

        try
        {
            // The sheet gets the command adapter and selection manager as well as the object's
            // type, ID and session.
            VtoxDependency propSheet = new VtoxDependency(vxxType, ID, tgtSession, m_vboDbServer, m_commandAdapter, m_vtoApp, m_selectionManager);
            m_vtoApp.getVtoPSManager().show(propSheet);
        }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showDependencies(): VtoCreationFailureException: " + ce.getMessage());
        
            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }
    }

	/**
	 * Creates a dimension through the creation wizard, passing type 78 and the class name as
	 * given; a null parameter set ends the command.
	 */
	protected void showDimensionWizard()
	{
		VtoCreateParameter   param;
		param = getCreateParameter(78, "oracle.sysman.vto.vtos.VtosDimension");
		if (param == null)
			return;
		param.useWizard = true;

		doCreate(param);
	}

    /**
     * Opens the export wizard. Appliance databases are refused before the target type is
     * discovered or any session opened. The wizard's object name and type are derived from the
     * selection.
     */
    protected void showExportUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showExportUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        // The appliance check comes before discovery, so a refused target never opens a session
        // and needs no cleanup.
        if (isApplianceDatabase(selection[0]))
        {
             //show warning dialog
            showAlert(m_frame, m_vtonMsgBundle.getMessage("3856",false),
                0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        
        String targetName = selection[0].getTargetName();
        String targetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        VdbIDLSession tgtSession = VtoDBObjectCommandHandler.validatePreferredCredential(m_client, m_frame, targetName, true, true, selection[0].getTargetSession());
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // get the appropriate id and targetType for the dialog
        int vxxType = selection[0].getVxxType();
        String id = selection[0].getID();
        String type = selection[0].getType();

        // The defaults are a USER export with no object name. Example: a selected table node (type
        // 13, type string "oracle_sysman_table") gives TABLE with the table ID. A type-13 node
        // whose type string is neither the table container nor that string keeps USER but takes
        // the ID as name.
        String objName = "";
        String objType = "USER";
        if (vxxType == 13)
        {
            if (!type.equals(VxxTypes.getContainerType( "oracle_sysman_table" )) )
            {
                objName = id;
                if (type.equals("oracle_sysman_table") )
                {
                    objType = "TABLE";
                }
            }
        }
        else
        {
            // For other vxx types, the database node gives a DATABASE export with no name, a
            // template node gives TEMPLATE with its ID, and the snapshot-repository container
            // gives TEMPLATE with no name. Any other type keeps the USER defaults.
            if (type.equals("oracle_sysman_database") )
            {
                objType = "DATABASE";
                objName = "";
            }
            else if (type.equals("oracle_sysman_ias_template") )
            {
                objType = "TEMPLATE";
                objName = id;
            }
            else if (type.equals(VxxTypes.getContainerType( "oracle_sysman_snapshotRep" )) )
            {
                objType = "TEMPLATE";
                objName = "";
            }
        }

        try
        {
            VtonDynamicDataWizard dlg = new VtonDynamicDataWizard(m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3601", false));
            dlg.computePreferredSize(true);
            VtonExportWizardObject obj = new VtonExportWizardObject(dlg, tgtSession, m_vboDbServer, m_vtoApp, m_client, objType, objName);
            obj.setTargetType(targetType);
            // Passes the override setting and the session's login so the wizard can reuse it.
            obj.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), tgtSession.getUsername(), tgtSession.getPassword(), tgtSession.getRole());
            dlg.createWizard(obj, m_frame);
        }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showExportUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            VtoDBObjectCommandHandler.showAlert(m_frame, ce.getMessage(), 0,
                      1);
        }

        // The session is closed after the wizard returns or after a creation failure; the
        // discovery and session-failure returns above had nothing to close.
        VtoDBObjectCommandHandler.closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the import wizard. It has the same gating as export: client, selection, OMS
     * connection, appliance refusal, discovered type and a preferred-credential session. No object
     * is preselected.
     */
    protected void showImportUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showImportUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        if (isApplianceDatabase(selection[0]))
        {
             //show warning dialog
            showAlert(m_frame, m_vtonMsgBundle.getMessage("3856",false),
                0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        
        String targetName = selection[0].getTargetName();

        String targetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        VdbIDLSession tgtSession = VtoDBObjectCommandHandler.validatePreferredCredential(m_client, m_frame, targetName, true, true, selection[0].getTargetSession());
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        try
        {
            // The import wizard has its own class. Unlike export it receives no object name or
            // type, only the session, server, application and client.
            VtonImportWizard dlg = new VtonImportWizard(m_imgContainer,false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3602",false));
            dlg.computePreferredSize(true);    
            VtonImportWizardObject obj = new VtonImportWizardObject(dlg, tgtSession, m_vboDbServer, m_vtoApp, m_client);
            obj.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), tgtSession.getUsername(), tgtSession.getPassword(), tgtSession.getRole());
            obj.setTargetType(targetType);
            dlg.createWizard(obj, m_frame);
         }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showImportUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            VtoDBObjectCommandHandler.showAlert(m_frame, ce.getMessage(), 0,
                      1);
        }

        VtoDBObjectCommandHandler.closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the load wizard with the same gating as import. The wizard object gets the session's
     * login through setOverrideCred and the discovered target type.
     */
    protected void showLoadUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();
       
        if (isApplianceDatabase(selection[0]))
        {
             //show warning dialog
            showAlert(m_frame, m_vtonMsgBundle.getMessage("3856", false),
                0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        
        String targetName = selection[0].getTargetName();
        String targetType = VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        VdbIDLSession tgtSession = VtoDBObjectCommandHandler.validatePreferredCredential(m_client, m_frame, targetName, true, true, selection[0].getTargetSession());
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        try
        {
            VtonDynamicDataWizard dlg = new VtonDynamicDataWizard(m_imgContainer, false, VtoDBObjectCommandHandler.m_msgBundle.getMessage("3603", false));
            dlg.computePreferredSize(true);    
            VtonLoadWizardObject obj = new VtonLoadWizardObject(dlg, tgtSession, m_vboDbServer, m_vtoApp, m_client);
            obj.setOverrideCred(VtoDBObjectCommandHandler.getIsOverride(), tgtSession.getUsername(), tgtSession.getPassword(), tgtSession.getRole());
            obj.setTargetType(targetType);
            dlg.createWizard(obj, m_frame);
         }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showLoadUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            VtoDBObjectCommandHandler.showAlert(m_frame, ce.getMessage(), 0,
                      1);
        }

        // Closes the session whether the wizard was created or creation failed.
        VtoDBObjectCommandHandler.closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the recovery wizard on a backup session. It refuses databases older than 8.0, a
     * NOMOUNT database with no configurations, a closed database, and an open database that is not
     * in archivelog mode.
     */
    protected void showRecoverUtilityWizard()
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
    
        if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifyOMSConnection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();
        String target_type = selection[0].getTargetType();
        String target_name = selection[0].getTargetName();
        String targetType = getDiscoveredTargetTypeOnSelection(target_name, m_client, m_frame);
    
       
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 0, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        VtorBackupSession sessObj = new VtorBackupSession(m_client, m_frame, isApplianceDatabase(selection[0]));

        VdbIDLSession tgtSession = sessObj.getSessionForBackup(target_name, target_type);
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        int vxxType = selection[0].getVxxType();
        String id = selection[0].getID();
        String type = selection[0].getType();
    
        try
        {
            //Verify DB Version
            if ( tgtSession.compareDatabaseProductVersionTo("8.0") < 0)
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5000", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            VtoWizard    dlg = new VtorBackupWizard(m_imgContainer, false, m_vtorMsgBundle.getMessage("4032", false));
            dlg.computePreferredSize(true);
            // The wizard object carries the selection's ID, type string and vxx type. The checks
            // below read the database state through it.
            VtorRecoverWizardObject obj = new VtorRecoverWizardObject(tgtSession, m_vboDbServer, m_client, id, type, vxxType); 
            // don't show the recovery wizard if no configurations exist
            if (obj.isDatabaseNoMount() && obj.getAllConfigurationNames().length == 0)
            {
                if (isApplianceDatabase(selection[0]))
                    showAlert(m_frame, m_vtorMsgBundle.getMessage("5003",false),
                        1, 1);
                else
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5003",false),
                    1, 1);                 closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }

            // A closed database is refused after the configuration check.
            if (obj.isDatabaseClosed())
            {
                showAlert(m_frame, m_vtorMsgBundle.getMessage("5001", false),
                          1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }

            // The second if is the body of the first, so refusal needs both conditions. Example:
            // open and not archivelog is refused; open and archivelog proceeds; mounted but not
            // open, without archivelog, also proceeds.
            if (!obj.isDatabaseArchivelog())
            if (obj.isDatabaseOpen())
            {
                 showAlert(m_frame, m_vtorMsgBundle.getMessage("5002", false),
                           1, 1);
                closeSession(m_frame, tgtSession);
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                return;
            }
            // get the appropriate id and targetType for the dialog
            obj.setTargetType(targetType);
            dlg.createWizard(obj, m_frame);
         }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }
        catch( VdbLostConnectionException le )
        {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VdbLostConnectionException: " + le.reason);

            showAlert(m_frame, le.reason, 1,
                      1);
        }
        catch( VdbSQLException sqe )
        {
            VxxtTRACE.out("DbappCmdHandler.showRecoverUtilityWizard(): VdbSQLException: " + sqe.reason);

            showAlert(m_frame, sqe.reason, 1,
                      1);
        }

        // Shared close for the success path and each caught exception.
        closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the reorganization wizard on a preferred-credential session. With localmanaged true,
     * the first selection is validated first and becomes the only preselected item; with false the
     * wizard starts with no selection (null vector).
     */
    protected void showReorganizationWizard(boolean localmanaged)
    {
        VdktReorgWizardSelectedItem   selectedItem;
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        if (null == m_client)
        {
            VxxtTRACE.out("DbappCmdHandler.showReorganizationWizard(): invalid client component");
            
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection())
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        
        if (!verifyOMSConnection())
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        // find the target type and name
        EMSelection selection[] = m_selectionManager.getAllSelections();

        String targetName = selection[0].getTargetName();
        String targetType = getDiscoveredTargetTypeOnSelection(targetName, m_client, m_frame);
        if (targetType.equals(""))
        {
            showAlert(m_frame, m_msgBundle.getMessage("2018", true), 1, 1);
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        VdbIDLSession tgtSession = validatePreferredCredential(m_client, m_frame, targetName, true, true, null);
        if (tgtSession == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        try
        {
            Vector selected = null;
            
            if (localmanaged)
            {
                // The item is built from the selection's ID and vxx type. validateReorganizeObject
                // may return null, when the user declines the SYS warning, or throw with a message
                // to show.
                selectedItem = new VdktReorgWizardSelectedItem(selection[0].getID(), selection[0].getVxxType());
                try
                {
                    // Validation runs with migrate false, so tables with the condition flagged in
                    // the table query are refused.
                    if (validateReorganizeObject(m_frame, tgtSession, selectedItem, false) == null)
                    {
                        closeSession(m_frame, tgtSession);
                        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                        return;
                    }
                }
                catch (VxxValidationException ve)
                {
                    showAlert(m_frame, ve.reason, 2, 1);
                    closeSession(m_frame, tgtSession);
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
                    return;
                }
                selected = new Vector();
                // The vector holds the item as built from the selection; the item returned by
                // validation is used only for its null check.
                selected.addElement(selectedItem);
            }
            
            VdktReorgWizard dlg = new VdktReorgWizard(m_imgContainer, true, m_vdktRewMsgBundle.getMessage("3002", false));
            
            VdktReorgWizardObject obj = new VdktReorgWizardObject(tgtSession, m_vboDbServer, m_client, selected);
            // get the appropriate id and targetType for the dialog
            obj.setTargetType(targetType);
            dlg.setAutoTitle(true);
            dlg.createWizard(obj, m_frame);
        }
        catch( VtoCreationFailureException ce )
        {
            VxxtTRACE.out("DbappCmdHandler.showReorganizationWizard(): VtoCreationFailureException: " + ce.getMessage());

            showAlert(m_frame, ce.getMessage(), 1,
                      1);
        }

        // Reached after the wizard or a creation failure. The validation-failure paths close the
        // session themselves before returning.
        closeSession(m_frame, tgtSession);
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

  
    /**
     * Launches the summary advisor for the first selection. It works out a default schema, and
     * where possible a cube name, from the selection's type, ID and data. Databases older than 8.1
     * are refused.
     */
    protected void showSummaryAdvisor()
    {
         if (null == m_client) 
        {
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VxxtTRACE.out("DbappCmdHandler.showSummaryAdvisor(): invalid client component");
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        if (!verifySelection()) {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }

        EMSelection selection[] = m_selectionManager.getAllSelections();
        int         vxxType = selection[0].getVxxType();
        
        //Get the target session from selection
        VdbIDLSession tgtSess;

        // Falls back to the session manager by target name. If neither source gives a session, the
        // command ends without a message.
        tgtSess = selection[0].getTargetSession();
        if (tgtSess == null)
        {
            tgtSess = m_sessionManager.getTargetSession(selection[0].getTargetName()); 
        }
        // check to make sure that session is not null
        if (tgtSess == null)
        {
            return;
        }


        String    schemaName = null;
        String    cubeName = null;
	    // For the snapshot container, no data means the session user's schema. Otherwise the data
	    // string is split at its first dot, so "SCOTT.SALES_MV" gives schema SCOTT and cube
	    // SALES_MV. The string is expected to hold a dot; substring(0, -1) would throw without
	    // one.
	    if (selection[0].getType().equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
        {
            if (selection[0].getData() == null)
            {
                schemaName = tgtSess.getUsername();
            }
            else
            {
                String   temp = (String) selection[0].getData();
                int      dotIndex = temp.indexOf('.');

                schemaName = temp.substring(0, dotIndex);
                cubeName = temp.substring(dotIndex+1);
            }
        }
	    else if (selection[0].getType().equals("oracle_sysman_snapshot"))
        {
            // A snapshot node without data takes the schema from its ID before the first dot, and
            // the cube name stays null. With data it splits the same way as the container case.
            if (selection[0].getData() == null)
            {
                selection[0].getID();
                String   temp = selection[0].getID();
                int      dotIndex = temp.indexOf('.');
                schemaName = temp.substring(0, dotIndex);
            }
            else
            {
                String   temp = (String) selection[0].getData();
                int      dotIndex = temp.indexOf('.');

                schemaName = temp.substring(0, dotIndex);
                cubeName = temp.substring(dotIndex+1);
            }
        }
	    else if (selection[0].getType().equals("oracle_sysman_cube"))
        {
           // A cube node's ID is split at the first dot into schema and cube, e.g. "SH.SALES"
           // gives SH and SALES.
           String   temp = selection[0].getID();
           int      dotIndex = temp.indexOf('.');

           schemaName = temp.substring(0, dotIndex);
           cubeName = temp.substring(dotIndex+1);
           
        } 
	    else if (selection[0].getType().equals("oracle_sysman_database"))
        {
            // The database node uses the session user as schema; any other node type uses its own
            // ID as the schema name.
            schemaName = tgtSess.getUsername();
        } 
        else
        {
            schemaName = selection[0].getID();
        }



        //Check for target. Should be >= 8i.
        boolean smASupported = false;
        try
        {
            // Version 8.1 or later is required. A lost connection or SQL error during the check is
            // treated as unsupported and shows the same alert.
            if ( tgtSess.compareDatabaseProductVersionTo("8.1") < 0)
                smASupported = false;
            else
                smASupported = true;
        } catch (VdbLostConnectionException e) { smASupported = false; }
          catch (VdbSQLException e) { smASupported = false; }

        if (!smASupported)
        {   
            showAlert(m_frame, m_msgBundle.getMessage("2017", false),
                      0, 1);
            return;
        }
 
        VtosSummaryAdvisorWizard  obj = null;
        try 
        {
            // A creation failure is only traced. obj stays null, and the method returns without a
            // message.
            obj = new VtosSummaryAdvisorWizard(tgtSess,  m_vboDbServer);
            obj.setDefaultSchemaName(schemaName);
            obj.setEMClient( m_client );
            if (cubeName != null)
	            obj.setCubeName(cubeName);
           
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out(e);
        }
        if (obj == null)
            return;

        // The preference registry is attached before the wizard launches, so the wizard can read
        // it from the start.
        VtoCreateParameter.setPrefRegistry( m_vtoApp, obj );  
        
        obj.launchWizard(m_frame);
    }

  
    /**
     * Validate an object to be Reorganized.
     *
     * @param frame An appropriate BufferedFrame.
     * @param sess  An appropriate target session.
     * @param selectedItem An object to be Reorganized.
     * @param migrate boolean flag to allow migrateable objects if true.
     *
     * @return VdktReorgWizardSelectedItem The validated item, possibly with
     * adjusted name and type; null if the user does not want to proceed.
     *
     * @exception VxxValidationException if the object fails validation.
     */
    public static VdktReorgWizardSelectedItem validateReorganizeObject(BufferedFrame frame, VdbIDLSession sess, VdktReorgWizardSelectedItem selectedItem, boolean migrate) throws VxxValidationException
    {
        // All checks run as named SQL items from VtoSQLList with schema and object names as binds.
        // A SQL or connection error ends up as a VxxValidationException, so callers handle a
        // single exception type.
        VdbSQLList                 sqlList = new VtoSQLList();
        VdbSQLItem                 sqlItem;
        VdbStringResultSet         sqlRS;
        String[]                   bindsDef;
        String                     name;
        String                     schemaName;
        String                     objectName;
        String                     tablespaceName;
        String                     tempName;
        String                     role;
        String                     indexName1;
        String                     indexName2;
        String                     status;
        String                     type;
        int                        objectType;
        int                        indexOf;

        boolean                    is_8x = false;
        boolean                    is_81x = false;

        try 
        { 
            //Verify DB Version 
            is_8x = (sess.compareDatabaseProductVersionTo("8.0") < 0) ? false : true; 
            // If the version checks fail, both flags are false. Tables then use the 7.3 query, and
            // the index and partition queries are skipped.
            is_81x = (sess.compareDatabaseProductVersionTo("8.1") < 0) ? false : true; 
        } catch (VdbLostConnectionException e)  {is_8x = false; is_81x = false;} 
          catch (VdbSQLException e) {is_8x = false; is_81x = false;}  
        
        name = selectedItem.getName();
        objectType = selectedItem.getType();
        schemaName = "";
        // Example: "SCOTT.EMP" gives schema SCOTT and object EMP, and "SCOTT.T.X" keeps only T. A
        // name without a dot gives an empty schema, so the SYS checks never match it.
        indexOf = name.indexOf('.');
        if (indexOf != -1)
        {
            schemaName = name.substring(0, indexOf);
            objectName = name.substring(indexOf + 1);
            indexOf = objectName.indexOf('.');
            if (indexOf != -1)
            {
                objectName = objectName.substring(0, indexOf);      // For VBOS mapped IOT segments, only want table name
            }
        }
        else
        {
            objectName = name;
        }

        try
        {
            // Segment items are normalised first. Types 0, 4, 13, 36 and 37 pass unchanged, 80
            // becomes 4, 81 is resolved through a query, and the other types are refused with
            // their own messages or with a generic message naming the type.
            if (selectedItem.isSegment())
            {
                switch (objectType)
                {
                case 0:
                case 4:
                case 13:
                case 36:
                case 37:
                    break;
                case 10:
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2126", false));
                case 79:
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2124", false));
                case 80:
                    objectType = 4;
                    break;
                case 81:

                    // Resolve the LOB segment to its owning table

                    bindsDef = new String[2];
                    bindsDef[0] = schemaName;
                    bindsDef[1] = objectName;

                    // The query must return exactly one row. Its first column replaces the object
                    // name (kept in tablespaceName), the type becomes 13, and name is rebuilt,
                    // e.g. schema SCOTT and result DOCS give "SCOTT.DOCS".
                    sqlItem = sqlList.getSQLItem("ReorgWizValidateLobSegments");
                    sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                    if (sqlRS != null && sqlRS.getNumRows() == 1)
                    {
                        tablespaceName = sqlRS.getItem(0, 0);
                        objectName = tablespaceName;
                        objectType = 13;
                        name = schemaName + "." + objectName;
                    }
                    else
                    {
                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                    }

                    break;
                case 83:
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2125", false));
                case 98:
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2119", false));
                case 99:
                case 100:
                case 102:
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2123", false));
                default:
                    Object[] data = new Object[] {VxxTypeConstants.typeIndextoDisplayName(objectType)};
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2127", false, data));
                }
            }

            // Runs on the type as possibly remapped above, so a resolved type-81 item is checked
            // here as a type-13 table.
            switch (objectType)
            {
            case 0:
                // Check to see if in the SYS schema

                if (schemaName.equals("SYS"))
                {
                    // For objects owned by SYS the user is asked to confirm. A result of 2 makes
                    // the method return null, which callers take as not proceeding.
                    if (showAlert(frame, VtoDBObjectCommandHandler.m_msgBundle.getMessage("2115", false), 1, 3) == 2)
                    {
                        return null;
                    }
                }

                break;
            case 4:
            case 36:

                // Check to see if in the SYS schema

                if (schemaName.equals("SYS"))
                {
                    if (showAlert(frame, VtoDBObjectCommandHandler.m_msgBundle.getMessage("2115", false), 1, 3) == 2)
                    {
                        return null;
                    }
                }

                // Check the index type and partitioning

                if (is_8x) 
                {
                    // On 8.0 or later the index query returns one row: the index kind, the owning
                    // table, the index name and a partitioned flag. Anything other than exactly
                    // one row raises the 2131 message at the else branch.
                    bindsDef = new String[2];
                    bindsDef[0] = schemaName;
                    bindsDef[1] = objectName;

                    sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexes80");
                    sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                    if (sqlRS != null && sqlRS.getNumRows() == 1)
                    {
                        indexName1 = sqlRS.getItem(0, 0);
                        tempName = sqlRS.getItem(0, 1);
                        indexName2 = sqlRS.getItem(0, 2);
                        status = sqlRS.getItem(0, 3);

                        // Index-organized, domain and LOB indexes are refused. The message names
                        // the table and index, double-quoted, e.g. "SCOTT"."I1".
                        if ( (indexName1.equals("IOT - TOP")) ||  (indexName1.equals("IOT - NESTED")) )
                        {
                            Object[] data = new Object[] {"\"" + tempName + "\".\"" + indexName2 + "\""};
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2120", false, data));
                        }
                        else if (indexName1.equals("DOMAIN"))
                        {
                            Object[] data = new Object[] {"\"" + tempName + "\".\"" + indexName2 + "\""};
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2121", false, data));
                        }
                        else if (indexName1.equals("LOB"))
                        {
                            bindsDef = new String[2];
                            bindsDef[0] = schemaName;
                            bindsDef[1] = objectName;

                            sqlItem = sqlList.getSQLItem("ReorgWizValidateLobIndexes");
                            // The LOB case queries again for the related name. That name and the
                            // quoted table-and-index pair go into the 2122 message.
                            sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));

                            indexName1 = sqlRS.getItem(0, 0);
                            Object[] data = new Object[] {"\"" + indexName1 + "\"", "\"" + tempName + "\".\"" + indexName2 + "\""};
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2122", false, data));
                        }
                        else if (is_81x)
                        {
                            // Checked only on 8.1 or later. A partitioned index is accepted only
                            // when the second query returns exactly one row with RANGE and NONE.
                            if (status.equals("YES"))      // is indexed column partitioned?
                            {
                                bindsDef = new String[2];
                                bindsDef[0] = schemaName;
                                bindsDef[1] = objectName;

                                sqlItem = sqlList.getSQLItem("ReorgWizValidateIndexPartitions81");
                                sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                                if (sqlRS != null && sqlRS.getNumRows() == 1)
                                {
                                    role = sqlRS.getItem(0, 0);
                                    status = sqlRS.getItem(0, 1);
                                    if ( !role.equals("RANGE") || !status.equals("NONE") )
                                    {
                                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2123", false));
                                    }
                                }
                                else
                                {
                                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                                }
                            }
                        }
                    }
                    else
                    {
                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                    }
                }

                break;
            case 13:
            case 37:

                // Check to see if in the SYS schema

                if (schemaName.equals("SYS"))
                {
                    if (showAlert(frame, VtoDBObjectCommandHandler.m_msgBundle.getMessage("2115", false), 1, 3) == 2)
                    {
                        return null;
                    }
                }

                // Table-type checks. The query variant depends on is_8x, and both take schema and
                // object name as binds.
                bindsDef = new String[2];
                bindsDef[0] = schemaName;
                bindsDef[1] = objectName;

                if (is_8x)
                {
                    sqlItem = sqlList.getSQLItem("ReorgWizValidateTables80");
                }
                else
                {
                    sqlItem = sqlList.getSQLItem("ReorgWizValidateTables73");
                }

                sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                // More than one row, or no result set, raises 2131; zero rows raises 2119. Only a
                // single row goes on to the column checks.
                if (sqlRS == null || sqlRS.getNumRows() > 1)
                {
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                }
                else if (sqlRS.getNumRows() == 0)
                {
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2119", false));
                }
                else
                {
                    tempName = sqlRS.getItem(0, 0);     // Check only if operation is not to Local Manage
                    indexName1 = sqlRS.getItem(0, 1);
                    type = sqlRS.getItem(0, 2);
                    status = sqlRS.getItem(0, 3);

                    // Without migrate, any non-empty first column refuses the table. Example:
                    // schema SCOTT and value X give the argument "SCOTT"."X" in the 2118 message.
                    if ((!migrate) && (!tempName.equals("")))
                    {
                        Object[] data = new Object[] {"\"" + schemaName + "\".\"" + tempName + "\""};
                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2118", false, data));
                    }

                    if (is_8x)
                    {
                        // On 8.0 or later, IOT tables are refused outright, and IOT overflow
                        // segments are refused naming the quoted owner and the second column's
                        // value.
                        if (type.equals("IOT"))          // is this an IOT?
                        {
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2116", false));
                        }

                        if (type.equals("IOT_OVERFLOW"))
                        {
                            Object[] data = new Object[] {"\"" + schemaName + "\".\"" + indexName1 + "\""};
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2117", false, data));
                        }

                        if (is_81x)
                        {
                            // On 8.1 or later, a partitioned table passes only with exactly one
                            // partition row showing RANGE and NONE; other results raise 2123 or
                            // 2131.
                            if (status.equals("YES"))      // is table partitioned?
                            {
                                bindsDef = new String[2];
                                bindsDef[0] = schemaName;
                                bindsDef[1] = objectName;

                                sqlItem = sqlList.getSQLItem("ReorgWizValidateTablePartitions81");
                                sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                                if (sqlRS != null && sqlRS.getNumRows() == 1)
                                {
                                    type = sqlRS.getItem(0, 0);
                                    status = sqlRS.getItem(0, 1);
                                    if ( !type.equals("RANGE") || !status.equals("NONE") )
                                    {
                                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2123", false));
                                    }
                                }
                                else
                                {
                                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                                }
                            }
                        }
                    }

					// Check if it is ok to migrate tables within this tablespace
					if (migrate)
					{
						// In migrate mode a further query must return no rows; one or more rows
						// refuses the table with 2128.
						bindsDef = new String[2];
						bindsDef[0] = schemaName;
						bindsDef[1] = objectName;

						sqlItem = sqlList.getSQLItem("ReorgWizValidateTablesMigrated");
						sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
						if (sqlRS == null)
						{
							throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
						}

						if (sqlRS.getNumRows() >= 1)
						{
							throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2128", false));
						}
							
					}
                }
                break;
            case 14:
                // Tablespaces: SYSTEM is refused by name before any query. Otherwise exactly one
                // row is required, and TEMPORARY, UNDO or any status other than ONLINE is refused.
                if (objectName.equals("SYSTEM"))
                {
                    throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2114", false));
                }
                else
                {
                    bindsDef = new String[1];
                    bindsDef[0] = objectName;

                    sqlItem = sqlList.getSQLItem("ReorgWizValidateTablespaces");
                    sqlRS = new VdbStringResultSet(sess.executeQueryWithBinds(sqlItem.getStatement(), bindsDef));
                    if (sqlRS != null && sqlRS.getNumRows() == 1)
                    {
                        type = sqlRS.getItem(0, 0);
                        status = sqlRS.getItem(0, 1);

                        if (type.equals("TEMPORARY"))
                        {
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2111", false));
                        }
                        else if (type.equals("UNDO"))
                        {
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2112", false));
                        }
                        else if ( !status.equals("ONLINE") )
                        {
                            throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2113", false));
                        }
                    }
                    else
                    {
                        throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2131", false));
                    }
                }
                break;
            default:
                Object[] data = new Object[] {VxxTypeConstants.typeIndextoDisplayName(objectType)};
                // Types not listed are refused, and the message is formatted with the type's
                // display name.
                throw new VxxValidationException(VtoDBObjectCommandHandler.m_msgBundle.getMessage("2123", false, data));
            }
        }
        catch( VdbSQLException se )
        {
            // The SQL failure is re-thrown as a validation error carrying the generic message, the
            // database reason and the failing statement.
            VxxtTRACE.out("DbappCmdHandler.validateReorganizeObject: VdbSQLException: " + se.reason + ":" + se.sqlStmt);
            String message = m_msgBundle.getMessage("2015", false) + "\n" + se.reason + "\n" + se.sqlStmt;
            throw new VxxValidationException(message);
        }
        catch( VdbLostConnectionException le )
        {
            VxxtTRACE.out("DbappCmdHandler.validateReorganizeObject: VdbLostConnectionException: " + le.reason);
            throw new VxxValidationException(le.reason);
        }

        // Returns a new item with the possibly adjusted name and type. Example: a type-80 segment
        // returns its same name with type 4; a resolved type-81 segment returns "SCOTT.DOCS" with
        // type 13.
        return new VdktReorgWizardSelectedItem(name, objectType);
    }

}
