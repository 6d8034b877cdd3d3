/*
 * Registers the web server node types with the console's navigator in stages and offers a two-item
 * popup menu for a single selected web server. initialize describes a folder node and a server
 * node, then acts on each stage bit passed. It adds the nodes to the registration, links the
 * folder under node and network targets and the servers under the folder, and installs this class
 * as a menu factory together with the command handler. The menu items pass their events to that
 * handler.
 */
package oracle.sysman.vt.webServer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Puts the web servers into the console's navigator: a "Web Servers" folder (WebServerSvrsProxy)
 * under each node and the network, holding the web server targets (WebServerProxy); their menu
 * has Start and Stop, which WebServerCommandHandler carries out, as it does Quick Edit.
 */
public class WebServerIntegration extends IntegrationComponent implements VtaMenuFactory
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	/**
	 * Target type of a web server: the folder's container type is derived from it, and menu items
	 * are offered only for selections of this type.
	 */
	private static final String TYPE = "oracle_sysman_webserver";

	/**
	 * Created only in the INSTALL_COMMANDS stage, and read by the menu item listeners when an item
	 * is chosen.
	 */
	private WebServerCommandHandler m_handler = null;

	public WebServerIntegration()
	{
	}

	public void cleanUp()
	{
	}

	public void initialize(ClientRuntime cr, int stages)
	{
		super.initialize(cr, stages);
		Registration registration = (Registration) cr.getResource("EMSDK_NTG_REG_RSC");
		StaticNodeInfo folder = new StaticNodeInfo();
		folder.id = m_msgBundle.getMessage("3117", false);
		// The folder's type is the container type of the server type, and the LINK_NODES stage
		// uses it as the parent of the servers.
		folder.type = Registration.getContainerType(TYPE);
		folder.displayPolicy = 4;
		folder.proxyClassName = "oracle.sysman.vt.webServer.WebServerSvrsProxy";
		folder.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
		ServiceNodeInfo server = new ServiceNodeInfo();
		server.type = TYPE;
		server.displayPolicy = 4;
		server.proxyClassName = "oracle.sysman.vt.webServer.WebServerProxy";
		// Both infos are built on every call, whatever the stage bits, because the LINK_NODES
		// stage needs folder.type even when REGISTER_NODES is not among the bits passed.
		if ((stages & REGISTER_NODES) != 0)
		{
			registration.addNodeInfo(folder);
			registration.addNodeInfo(server);
		}
		if ((stages & LINK_NODES) != 0)
		{
			registration.addNodeToNode("oracle_sysman_node", folder.type);
			registration.addNodeToNode("oracle_sysman_network", folder.type);
			registration.addNodeToNode(folder.type, TYPE);
		}
		if ((stages & INSTALL_COMMANDS) != 0)
		{
			((MenuFactoryAdapter) cr.getResource(MenuFactoryAdapter.RESOURCE)).addMenuFactory(this);
			m_handler = new WebServerCommandHandler();
		}
	}

	/**
	 * Start and Stop for one selected web server; each item hands its command to the handler.
	 */
	public Vector getMenuCommandItems(Selection[] selections)
	{
		// Returns null rather than an empty vector when there is no selection, more than one
		// selection, or a target of another type, so only one web server at a time gets Start and
		// Stop.
		if (selections == null || selections.length != 1 || !TYPE.equals(selections[0].getType()))
			return null;
		Vector items = new Vector();
		items.addElement(item("WEBSERVER_START", "3114"));
		items.addElement(item("WEBSERVER_STOP", "3115"));
		return items;
	}

	private PopupMenuCommandItem item(String command, String label)
	{
		PopupMenuCommandItem item = new PopupMenuCommandItem(command, m_msgBundle.getMessage(label, false), TYPE, 1);
		item.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// m_handler is read when the item is chosen, not when it is built, and the action
				// event is wrapped as a CommandEvent for it.
				m_handler.commandIssued(new CommandEvent(e));
			}
		});
		return item;
	}

	/**
	 * The object-type menu path gets no items, so only selection-based menus show Start and Stop.
	 */
	public Vector getRMMenuCommandItems(String objectType, String objectName, Object context)
	{
		return null;
	}

	public void updateMenu(Selection[] selections, PopupCommandMenu menu)
	{
	}

	public void updateMenu(String objectType, String objectName, Object context, PopupCommandMenu menu)
	{
	}
}
