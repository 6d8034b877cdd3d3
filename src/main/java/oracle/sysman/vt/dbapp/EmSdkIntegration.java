/*
 * Plugs database support into the client runtime in stages chosen by a bitmask. It registers node
 * info for the databases container and for individual database services, and links them under
 * network and node types. It installs menu factories and command handlers around shared session
 * managers, and registers object-creation info. Objects that other components need are published
 * on the runtime under string resource keys. Inside the command stage the order matters: the DB
 * server, user, session monitor and session managers are created before the handlers that take
 * them.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.olap.OlapNMenuFactory;
import oracle.sysman.vt.verWkspc.VerWkspcCmdHandler;
import oracle.sysman.vt.verWkspc.WkspcMenuFactory;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.jserver.connect.JServerConnectCommandHandler;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vtt.jserver.JServerCommandHandler;
import oracle.sysman.vtt.jserver.JServerNMenuFactory;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttIcache.VttIcacheFolderIntegratedMenuFactory;
import oracle.sysman.vtt.vttIcache.VttIcacheIntegratedMenuFactory;
import oracle.sysman.vtt.vttg.StorageMenuFactory;
import oracle.sysman.vtt.vttg.VttgCommandHandler;
import oracle.sysman.vtt.vtti.InstanceMenuFactory;
import oracle.sysman.vtt.vtti.VttiCommandHandler;
import oracle.sysman.vtt.vttl.ReplicatMenuFactory;
import oracle.sysman.vtt.vttl.VttlCmdHandler;
import oracle.sysman.vtt.vtts.SchemaMenuFactory;
import oracle.sysman.vtt.vtts.VttsCommandHandler;
import oracle.sysman.vtt.vtty.SecurityMenuFactory;
import oracle.sysman.vtt.vtty.VttyCommandHandler;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EmSdkIntegration extends IntegrationComponent
{
    /**
     * Does nothing. The resources published by initialize are not removed here.
     */
    public void cleanUp()
    {
    }

    /**
     * Returns null when the login was an alternate login, or when the backend lookup throws any of
     * the three exceptions, which are traced. Every handler that receives this user must cope with
     * null.
     */
    protected VdvUser getVdvUser(EMClient emclient)
    {
        VdvUser vdvuser = null;
        if(!emclient.wasAlternateLogin())
            try
            {
                vdvuser = EMClient.getBackendUserManager().getUser(emclient.getSessionKey(), emclient.getSessionUsername());
            }
            catch(VdvNoSuchUserException vdvnosuchuserexception)
            {
                VxxtTRACE.stackTrace(vdvnosuchuserexception);
            }
            catch(VxxIllegalAccessException vxxillegalaccessexception)
            {
                VxxtTRACE.stackTrace(vxxillegalaccessexception);
            }
            catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
            {
                VxxtTRACE.stackTrace(vxxinvalidoemkeyexception);
            }
        return vdvuser;
    }

    public void initialize(ClientRuntime clientruntime, int stages)
    {
        // The base class is initialized before any registration takes place.
        super.initialize(clientruntime, stages);
        Registration registration = Registration.getInstance(clientruntime);
        // The container node names SharedProxy and DatabasesSource by class name, so renaming
        // either class breaks node creation.
        StaticNodeInfo staticnodeinfo = new StaticNodeInfo();
        staticnodeinfo.type = Registration.getContainerType("oracle_sysman_database");
        staticnodeinfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        staticnodeinfo.displayPolicy = 4;
        staticnodeinfo.proxyClassName = "oracle.sysman.vt.console.tree.SharedProxy";
        staticnodeinfo.datasourceClassName = "oracle.sysman.vt.dbapp.DatabasesSource";
        staticnodeinfo.id = "Databases";
        // The service node has no proxy or data source. It only carries the credential display and
        // credential classes.
        ServiceNodeInfo servicenodeinfo = new ServiceNodeInfo();
        servicenodeinfo.type = "oracle_sysman_database";
        servicenodeinfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        servicenodeinfo.displayPolicy = 0;
        servicenodeinfo.proxyClassName = null;
        servicenodeinfo.datasourceClassName = null;
        servicenodeinfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.DatabaseCredentialsDisplay";
        servicenodeinfo.credClassName = "oracle.sysman.emSDK.common.credentials.DatabaseCredentials";
        // Each stage bit is tested on its own, so the method can be called once per stage. For
        // example, stages = REGISTER_NODES | LINK_NODES registers and links nodes but installs no
        // commands.
        if((stages & REGISTER_NODES) != 0)
        {
            registration.addNodeInfo(staticnodeinfo);
            registration.addNodeInfo(servicenodeinfo);
        }
        if((stages & LINK_NODES) != 0)
        {
            // The container hangs under both network and node types, and individual database
            // services hang under the container.
            registration.addNodeToNode("oracle_sysman_network", staticnodeinfo.type);
            registration.addNodeToNode("oracle_sysman_node", staticnodeinfo.type);
            registration.addNodeToNode(staticnodeinfo.type, servicenodeinfo.type);
        }
        if((stages & INSTALL_COMMANDS) != 0)
        {
            MenuFactoryAdapter menufactoryadapter = MenuFactoryAdapter.getInstance(clientruntime);
            menufactoryadapter.addMenuFactory(new SchemaMenuFactory());
            menufactoryadapter.addMenuFactory(new InstanceMenuFactory());
            menufactoryadapter.addMenuFactory(new StorageMenuFactory());
            menufactoryadapter.addMenuFactory(new ReplicatMenuFactory());
            menufactoryadapter.addMenuFactory(new SecurityMenuFactory());
            menufactoryadapter.addMenuFactory(new OlapNMenuFactory());
            menufactoryadapter.addMenuFactory(new JServerNMenuFactory());
            menufactoryadapter.addMenuFactory(new WkspcMenuFactory());
            menufactoryadapter.addMenuFactory(new VttIcacheIntegratedMenuFactory());
            menufactoryadapter.addMenuFactory(new VttIcacheFolderIntegratedMenuFactory());
            // These resources are cast straight from the runtime. They must already be set, and
            // consolecomponent must be non-null for the VttsCommandHandler below.
            BufferedFrame bufferedframe = (BufferedFrame)clientruntime.getResource("EMSDK_APP_FRM_RSC");
            ImageLoader imageloader = (ImageLoader)clientruntime.getResource("EMSDK_IMG_LDR_RSC");
            SystemCommandAdapter systemcommandadapter = (SystemCommandAdapter)clientruntime.getResource("EMSDK_SYS_CMD_ADP_RSC");
            EMSelectionManager emselectionmanager = EMSelectionManager.getInstance(clientruntime);
            EMClient emclient = (EMClient)clientruntime.getResource("EMSDK_CLIENT_RSC");
            ConsoleComponent consolecomponent = (ConsoleComponent)clientruntime.getResource("EMSDK_CNSL_CMPNT_RSC");
            // One session monitor is shared by the session manager and the connect handler.
            SessionMonitor sessionmonitor = new SessionMonitor(emclient);
            VboDBServer vbodbserver = EMClient.getBackendVboDBServer();
            clientruntime.setResource("DB_OBJECT_FACTORY_RSC", vbodbserver);
            // May be null; see getVdvUser.
            VdvUser vdvuser = getVdvUser(emclient);
            VtaDbSessionManager vtadbsessionmanager;
            // Disconnected from the management server, the session manager gets the client's
            // standalone store. DatabasesSource takes database names from the same store in that
            // case.
            if(!clientruntime.isConnectedToOMS())
                vtadbsessionmanager = new VthSessionManager(vbodbserver, vdvuser, sessionmonitor, bufferedframe, imageloader, emclient.getStandaloneStore());
            else
                vtadbsessionmanager = new VtaDbSessionManager(vbodbserver, vdvuser, sessionmonitor, bufferedframe, imageloader);
            // Both session manager variants get the privilege check and SQL logging.
            vtadbsessionmanager.setCheckSysPrivs(true);
            vtadbsessionmanager.setSQLLoggingOn(true);
            // Published before the listener and handlers are built, so they find it on the
            // runtime.
            clientruntime.setResource("DB_SESSION_MGR_RSC", vtadbsessionmanager);
            DbappSessionListener dbappsessionlistener = new DbappSessionListener(clientruntime);
            clientruntime.setResource("VTO_PS_MGR_RSC", dbappsessionlistener.getVtoPSManager());
            // The JServer session manager is built on top of the database session manager.
            JServerSessionManager jserversessionmanager = new JServerSessionManager(vbodbserver, vtadbsessionmanager, bufferedframe, imageloader, clientruntime);
            clientruntime.setResource("JSRV_SESSION_MGR_RSC", jserversessionmanager);
            DbappCmdHandler dbappcmdhandler = new DbappCmdHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver, emclient, jserversessionmanager);
            dbappcmdhandler.setAdapter(systemcommandadapter);
            // the database popup's Troubleshooting Report, which the database tool's component takes itself
            systemcommandadapter.addCommandListener(dbappcmdhandler, 11052);
            (new VtaDbConnectCommandHandler(bufferedframe, imageloader, emselectionmanager, vdvuser, sessionmonitor, vbodbserver, vtadbsessionmanager)).setAdapter(systemcommandadapter);
            (new VttiCommandHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver)).setAdapter(systemcommandadapter);
            (new VttyCommandHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver)).setAdapter(systemcommandadapter);
            (new VttsCommandHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver, consolecomponent.getContainer())).setAdapter(systemcommandadapter);
            (new VttgCommandHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver)).setAdapter(systemcommandadapter);
            (new JServerConnectCommandHandler(bufferedframe, imageloader, emselectionmanager, jserversessionmanager, vbodbserver)).setAdapter(systemcommandadapter);
            (new JServerCommandHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver, jserversessionmanager)).setAdapter(systemcommandadapter);
            // The runtime is set on this handler before it is attached to the adapter.
            VttlCmdHandler vttlcmdhandler = new VttlCmdHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver);
            vttlcmdhandler.setClientRuntime(m_cr);
            vttlcmdhandler.setAdapter(systemcommandadapter);
            BootstrapApp bootstrapapp = new BootstrapApp();
            // The bootstrap app is created only here and published for other components to read.
            clientruntime.setResource("DB_BOOTSTRAP_APP", bootstrapapp);
            (new VerWkspcCmdHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver)).setAdapter(systemcommandadapter);
            (new VttCmdHandler(bufferedframe, imageloader, emselectionmanager, vtadbsessionmanager, dbappsessionlistener, vbodbserver)).setAdapter(systemcommandadapter);
        }
        // The creation info is built on every call but registered only when the REGISTER_CREATION
        // bit is set. It names its data source by class name, turns off both SYS-create options
        // and sets no folder type.
        ObjectCreationInfo objectcreationinfo = new ObjectCreationInfo();
        objectcreationinfo.type = "oracle_sysman_database";
        objectcreationinfo.displayPolicy = 0;
        objectcreationinfo.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
        objectcreationinfo.useSYSCreate = false;
        objectcreationinfo.useSYSCreateWithWizard = false;
        objectcreationinfo.folderType = null;
        objectcreationinfo.datasourceClassName = "oracle.sysman.vt.dbapp.intg.DbObjCrtSource";
        if((stages & REGISTER_CREATION) != 0)
            registration.addObjectCreationInfo(objectcreationinfo);
    }

}
