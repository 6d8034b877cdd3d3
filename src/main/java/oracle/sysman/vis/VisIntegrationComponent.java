/*
 * Registers two node kinds for the "oracle_sysman_sap" target type with the console: a container
 * node and a service node. It links them into the navigation tree and installs a menu factory and
 * command handling. Each of these parts runs only when its bit in the stages argument is set. The
 * message bundle loaded in the constructor supplies the container node's id. cleanUp does nothing,
 * and getResource returns null for every key.
 */
package oracle.sysman.vis;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VisIntegrationComponent extends IntegrationComponent implements ResourceProvider {

    private MessageBundle m_msgBundle;

    public VisIntegrationComponent() {
        // Loaded once per instance; message "47" becomes the container node's id in initialize.
        m_msgBundle = MessageBundle.getMessageBundle("Vis");
    }

    public void cleanUp() {
    }

    public Object getResource(String s) {
        return null;
    }

    /**
     * Each bit of stages enables one registration stage on its own: 1 adds the node infos, 2 links them
     * into the tree, 4 installs menus and command handling.
     */
    public void initialize(ClientRuntime clientruntime, int stages) {
        // Runs before m_cr, an inherited field, is read on the next line.
        super.initialize(clientruntime, stages);
        // Fetched on every call, even when no bit that uses it is set.
        Registration registration = (Registration) m_cr.getResource("EMSDK_NTG_REG_RSC");
        // Both node infos are built on every call, whatever the stages, because the linking branch
        // reads their type fields even when the registering bit is absent from the same call.
        StaticNodeInfo staticnodeinfo = new StaticNodeInfo();
        staticnodeinfo.id = m_msgBundle.getMessage("47", false);
        // The container type is derived from the service type name; VisNLSInfo calls the same
        // method to recognise the container when choosing its label.
        staticnodeinfo.type = Registration.getContainerType("oracle_sysman_sap_container");
        staticnodeinfo.displayPolicy = 4;
        staticnodeinfo.displayDriverClassName = "oracle.sysman.vis.VisFolderDisplayInfo";
        staticnodeinfo.proxyClassName = "oracle.sysman.vis.VisHtmlProxy";
        staticnodeinfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        // Unlike the container, the service node uses the tree proxy and carries the credential
        // and credential-display classes.
        ServiceNodeInfo servicenodeinfo = new ServiceNodeInfo();
        servicenodeinfo.type = "oracle_sysman_sap";
        servicenodeinfo.displayDriverClassName = "oracle.sysman.vis.VisFolderDisplayInfo";

        servicenodeinfo.proxyClassName = "oracle.sysman.vis.VisTreeProxy";
        servicenodeinfo.credClassName = "oracle.sysman.emSDK.common.credentials.SapCredentials";
        servicenodeinfo.credDisplayClassName = "oracle.sysman.vtcConsole.vtcCredentials.SapCredentialsDisplay";
        servicenodeinfo.displayPolicy = 4;
        // bit 1: register the node infos
        if ((stages & REGISTER_NODES) != 0) {
            registration.addNodeInfo(staticnodeinfo);
            registration.addNodeInfo(servicenodeinfo);
        }
        // bit 2: link the nodes into the tree
        if ((stages & LINK_NODES) != 0) {
            // The container is linked under both the root node and the network node, and the
            // service node is linked under the container.
            registration.addNodeToNode("oracle_sysman_node", staticnodeinfo.type);
            registration.addNodeToNode(staticnodeinfo.type, servicenodeinfo.type);
            registration.addNodeToNode("oracle_sysman_network", staticnodeinfo.type);
        }
        // bit 4: menus and command handling
        if ((stages & INSTALL_COMMANDS) != 0) {
            VisMenuFactory visMenuFactory = new VisMenuFactory();
            // The menu adapter is looked up by its resource key before the factory is added to it.
            MenuFactoryAdapter menuFactoryAdapter = (MenuFactoryAdapter) m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
            menuFactoryAdapter.addMenuFactory(visMenuFactory);
            new VisCommandHandler();
            SystemCommandAdapter.getInstance(m_cr);
        }
    }
}
