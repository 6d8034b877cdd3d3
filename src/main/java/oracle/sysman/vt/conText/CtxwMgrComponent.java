package oracle.sysman.vt.conText;


import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthOMSClientComponent;

/**
 * The main panel of the text manager: the databases (of the management server, or standalone of
 * its own credential file) with the text folders under each, the Object menu of the selected
 * node, and the text commands (CtxwDBObjectCommandHandler).
 */
public class CtxwMgrComponent extends DbappComponent
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    public CtxwMgrComponent(WebApplication container)
    {
        super(container);
    }

    protected String getApplicationString()
    {
        return "TextManager";
    }

    protected boolean getCheckSysPrivs()
    {
        // The text manager asks for no system privileges check at logon.
        return false;
    }

    /**
     * The client of the logon: standalone, the databases are those of the text manager's own
     * credential file (ORACLE_HOME/sysman/config/pref/textmanager(user).crd, the application's store).
     */
    protected VTADbClientComponent createClientComponent(WebApplication application, EMApplicationName name,
        boolean checkSysPrivs)
        throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException, LaunchPropertyException
    {
        // The cast needs the application's frame to be a BufferedFrame.
        return new VthOMSClientComponent((BufferedFrame)application.getFrame(), application,
            application.getLaunchContext(), name, checkSysPrivs, application, true, null);
    }

    protected LWMenu[] generateMenus()
    {
        return new LWMenu[] { getObjectMenu() };
    }

    protected ToolBar generateToolBar()
    {
        // The manager has no toolbar.
        return null;
    }

    /**
     * The root of the tree: the databases, each with the text folders.
     */
    public void populateTree(VtaEmTree tree)
    {
        // The root label is message 1001, the same as the application name; the databases under it
        // come from the client and the credential registry.
        tree.setRoot(new TreeRootNode(msgBundle.getMessage("1001", false), null,
            new CtxwDbObjectSource(tree, m_client, getCredentialRegistry()), null, "oracle_sysman_ctx_root"));
        tree.setRootVisible(true);
    }

    /**
     * The text commands are carried out by the text manager's handler.
     */
    protected void setObjectCommandHandler()
    {
        m_objectCommandHandler = new CtxwDBObjectCommandHandler(getFrame(), this, getSelectionManager(),
            getDbSessionManager(), this, getObjectServer());
        // The new handler is tied to the component's command adapter as soon as it is made.
        m_objectCommandHandler.setAdapter(getCommandAdapter());
    }

    /**
     * The kind of text user (CtxwSession) of the selected node's database; another user when no
     * database is selected.
     */
    public int getUserType()
    {
        EMSelection selections[] = getSelectionManager().getAllSelections();
        // With nothing selected the user counts as OTHER_USER; when several are selected, only the
        // first decides.
        if (selections == null || selections.length == 0)
            return CtxwSession.OTHER_USER;
        VdbIDLSession session = selections[0].getTargetSession();
        // A node with no session, such as the root, gives OTHER_USER.
        return (session == null) ? CtxwSession.OTHER_USER : CtxwSession.getUserType(session);
    }

    /**
     * Shows an alert with the title given over the manager's frame; the button pressed.
     */
    public int showAlert(String message, String title, int iconType, int buttons)
    {
        AppAlert alert = new AppAlert(getFrame(), message, iconType, buttons);
        // The title is set before runAlert, which shows the alert and returns the button pressed.
        alert.setTitle(title);
        return alert.runAlert();
    }
}
