package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vtcConsole.VtcApplication;
import oracle.sysman.vtcConsole.VtcConsoleCommandHandler;
import oracle.sysman.vtcConsole.VtcPalette;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The console's component: the drawers of the tool palettes, the navigator tree of the network's
 * nodes, databases and listeners (node types registered by the integration components), and the
 * detail panel of the selected tree item.
 * <p>
 * A palette's tool bar and menu items raise command 630 with the tool's name; the console launches
 * that tool through the palette that lists it.
 */
public class ConsoleComponent extends BaseAppComponent implements CommandListener
{
	/** the command of a palette's tool items */
	public static final int LAUNCH_TOOL_COMMAND = 630;

	/** the integration components of the product areas the console shows */
	private static final String[] INTEGRATION_COMPONENTS = {
		"oracle.sysman.vt.dbapp.EmSdkIntegration",
		"oracle.sysman.vis.VisIntegrationComponent",
		"oracle.sysman.vt.webServer.WebServerIntegration",
	};

	private ClientRuntime m_rt;
	private VtaEmTree m_tree;
	private LWContainer m_detailPanel = new LWContainer();
	private LWContainer m_drawers = new LWContainer(new GridLayout(0, 1));
	private WebApplication m_console;
	private Vector m_palettes = new Vector();
	private JSplitPane m_split;

	/**
	 * Creates the console's component in the console's container: publishes itself and the tree
	 * as runtime resources, registers its own service type (the network's nodes), lets the
	 * integration components register their node types and resources (the database session
	 * managers), then gives the tree those services; the tree's
	 * selection shows its detail in the detail panel.
	 */
	public ConsoleComponent(WebApplication console)
	{
		super(console);
		m_console = console;
		m_rt = console.getRuntime();
		// The component is published first, so it is already a runtime resource when the
		// integration components below initialize with the runtime.
		m_rt.setResource("EMSDK_CNSL_CMPNT_RSC", this);

		m_tree = new VtaEmTree();
		m_tree.setClientRuntime(m_rt);
		m_tree.setDSRegistry(Registration.getInstance(m_rt));
		m_tree.setAppComponent(this);
		m_tree.setApplicationName(console.getApplicationName());
		m_rt.setResource("EMSDK_NAV_TREE_RSC", m_tree);
		// The console's own node type is registered before the integration components add theirs.
		// ConsoleDisplayDriver gives its labels and icons.
		ServiceNodeInfo node = new ServiceNodeInfo();
		node.type = "oracle_sysman_node";
		node.displayDriverClassName = "oracle.sysman.vt.console.tree.ConsoleDisplayDriver";
		Registration.getInstance(m_rt).addNodeInfo(node);

		// Each product area is loaded by class name. Catching Throwable also covers a missing
		// class, a linkage error or a failing initialize. The failure is only traced, so the other
		// areas and the console still come up. A component that fails is not stored as a resource.
		for (int i = 0; i < INTEGRATION_COMPONENTS.length; i++)
		{
			try
			{
				IntegrationComponent ic = (IntegrationComponent) Class.forName(INTEGRATION_COMPONENTS[i]).getDeclaredConstructor().newInstance();
				ic.initialize(m_rt, IntegrationComponent.ALL);
				m_rt.setResource(INTEGRATION_COMPONENTS[i], ic);
			}
			catch (Throwable e)
			{
				VxxtTRACE.out("ConsoleComponent: integration component " + INTEGRATION_COMPONENTS[i] + " not set up: " + e);
			}
		}

		// The tree's services are set only after the loop, so setTreeServices runs with every node
		// type registered above.
		m_tree.setCommandAdapter((SystemCommandAdapter) m_rt.getResource(SystemCommandAdapter.RESOURCE));
		m_tree.setTreeServices();
		m_tree.setDetailView(new TreeDetailAdapter(m_detailPanel, m_rt));
		setLayout(new BorderLayout());
		m_split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_tree), m_detailPanel);
		// The tree column starts 300 pixels wide.
		m_split.setDividerLocation(300);
		add(m_drawers, BorderLayout.WEST);
		add(m_split, BorderLayout.CENTER);
	}

	/**
	 * Fills the navigator tree, once the frame is shown: the network and what hangs under it.
	 * Logged on to a management server, the network navigator (its nodes and their services)
	 * lies under the tree and the event pane under the detail, and the menus of the navigator,
	 * events and configuration raise the commands of their handlers.
	 */
	public void delayedInitTree()
	{
		// The root is the network, with an empty label; its children come from the targets data
		// source over the tree.
		TreeRootNode root = new TreeRootNode("", null, new TargetsDataSource(m_tree), null, "oracle_sysman_network");
		m_tree.setRoot(root);
		EMClient client = (EMClient) m_rt.getResource("EMSDK_CLIENT_RSC");
		// Without a management server connection or client, only the tree is filled: there is no
		// navigator, no event pane and no extra menus.
		if (m_rt.isConnectedToOMS() && client != null)
		{
			VtcnNavigator navigator = new VtcnNavigator(new VTCConsoleBaseComponent(m_console, client));
			// The horizontal divider's place is saved here and set back after both sides are
			// replaced, so the tree column keeps its width.
			int at = m_split.getDividerLocation();
			// The tree's scroll pane goes on top and the network navigator below it.
			JSplitPane left = new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_split.getLeftComponent(), navigator);
			left.setDividerLocation(400);
			m_split.setLeftComponent(left);
			JSplitPane right = new JSplitPane(JSplitPane.VERTICAL_SPLIT, m_detailPanel, EventPane.getPane());
			right.setDividerLocation(400);
			m_split.setRightComponent(right);
			m_split.setDividerLocation(at);
			new VtcConsoleCommandHandler(m_console, client).addMenus((FrameworkMenuBar) m_console.getMenuBar());
		}
		validate();
	}

	/**
	 * Creates a drawer for each tool palette installed in the client's registry (objects of type
	 * "Palette" of the console, with their DisplayClass); a palette without tools for this mode
	 * gets no drawer. The console then handles the palettes' command 630.
	 */
	public void delayedCreateDrawers()
	{
		// Drawers and palettes are cleared first, so a repeated call rebuilds them rather than
		// adding duplicates.
		m_drawers.removeAll();
		m_palettes.removeAllElements();
		try
		{
			RegistryObject[] objs = ObjectRegistry.getInstance().getObjectsOfType(
				new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, "console"), "Palette");
			for (int i = 0; i < objs.length; i++)
			{
				try
				{
					// An IllegalArgumentException is taken as a palette without tools: that
					// palette is skipped with no drawer. Any other exception leaves the loop
					// through the outer catch, and the remaining palettes get no drawer.
					VtcPalette palette = new VtcPalette(m_console, new Palette(objs[i].getEntry("DisplayClass"), objs[i].getRawName()));
					palette.init();
					m_drawers.add((Component) palette.getDrawer());
					m_palettes.addElement(palette);
				}
				catch (IllegalArgumentException e)
				{
					VxxtTRACE.out("ConsoleComponent: palette " + objs[i].getRawName() + " has no tools");
				}
			}
		}
		catch (Exception e)
		{
			VxxtTRACE.out("ConsoleComponent: palettes not read: " + e);
		}
		// The listener is added even when no palette was read; command 630 then finds no palette
		// and does nothing.
		SystemCommandAdapter adapter = (SystemCommandAdapter) m_rt.getResource("EMSDK_SYS_CMD_ADP_RSC");
		if (adapter != null)
		{
			adapter.addCommandListener(this, LAUNCH_TOOL_COMMAND);
		}
		validate();
	}

	/**
	 * Command 630: launches the tool named by the command through the palette that lists it.
	 */
	public void commandIssued(CommandEvent e)
	{
		// Only the tool command is handled; other commands are ignored.
		if (e.getCommandId() != LAUNCH_TOOL_COMMAND)
			return;
		// The first palette, in registry order, that lists the tool launches it. Later palettes
		// with the same tool name are not asked.
		for (int i = 0; i < m_palettes.size(); i++)
		{
			VtcPalette palette = (VtcPalette) m_palettes.elementAt(i);
			VtcApplication appl = palette.getApplication(e.getCommand());
			if (appl != null)
			{
				palette.launchApplication(appl);
				return;
			}
		}
	}

	/**
	 * Returns the column of the palettes' drawers.
	 */
	public Container getDrawers()
	{
		return m_drawers;
	}

	/**
	 * Returns the navigator tree.
	 */
	public VtaEmTree getTree()
	{
		return m_tree;
	}

	/**
	 * Returns the panel that shows the detail of the selected tree item.
	 */
	public Container getDetailPanel()
	{
		return m_detailPanel;
	}
}
