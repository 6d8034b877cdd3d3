package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The console's component: the drawers of the tool palettes, the navigator tree of the network's
 * nodes, databases and listeners (node types registered by the integration components), and the
 * detail panel of the selected tree item.
 * <p>
 * The palette drawers (VtcPalette) are added once they compile.
 */
public class ConsoleComponent extends BaseAppComponent
{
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

	/**
	 * Creates the console's component in the console's container: publishes itself and the tree
	 * as runtime resources, lets the integration components register their node types and
	 * resources (the database session managers), then gives the tree those services; the tree's
	 * selection shows its detail in the detail panel.
	 */
	public ConsoleComponent(WebApplication console)
	{
		super(console);
		m_rt = console.getRuntime();
		m_rt.setResource("EMSDK_CNSL_CMPNT_RSC", this);

		m_tree = new VtaEmTree();
		m_tree.setClientRuntime(m_rt);
		m_tree.setDSRegistry(Registration.getInstance(m_rt));
		m_tree.setAppComponent(this);
		m_tree.setApplicationName(console.getApplicationName());
		m_rt.setResource("EMSDK_NAV_TREE_RSC", m_tree);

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

		m_tree.setTreeServices();
		m_tree.setDetailView(new TreeDetailAdapter(m_detailPanel, m_rt));
		setLayout(new BorderLayout());
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(m_tree), m_detailPanel);
		split.setDividerLocation(300);
		add(m_drawers, BorderLayout.WEST);
		add(split, BorderLayout.CENTER);
	}

	/**
	 * Fills the navigator tree, once the frame is shown: the network and what hangs under it.
	 */
	public void delayedInitTree()
	{
		TreeRootNode root = new TreeRootNode("", null, new TargetsDataSource(m_tree), null, "oracle_sysman_network");
		m_tree.setRoot(root);
		validate();
	}

	/**
	 * Creates a drawer for each tool palette installed in the client's registry; the drawers come
	 * with VtcPalette, which does not compile yet, so the drawer column stays empty.
	 */
	public void delayedCreateDrawers()
	{
		m_drawers.removeAll();
		validate();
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
