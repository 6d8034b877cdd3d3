package oracle.sysman.vt.dbapp;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.console.app.TreeDetailAdapter;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtos.VtosCreateObjListDialog;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The main panel of a database tool: it logs its client on (management server or straight to
 * databases), makes the navigator of the databases with the tool's menus and tool bar wired to the
 * command adapter, and shows the selected folder's list, page or property sheet on the detail
 * side. The tool (a subclass) names its application, fills the tree and builds its menus.
 */
public abstract class DbappComponent extends VTADbComponent
	implements ImageLoader, VtoApp, VxxOEMKeySource, TableRowSelectListener, CommandListener, LWPopupMenuListener
{
	/** the application the component is shown in */
	protected WebApplication myContainer;
	/** the client of the logon; null until init has logged on */
	protected oracle.sysman.vtaDbApp.VTADbClientComponent m_client = null;
	/** set by init when the logon failed or was cancelled: the tool ends */
	protected boolean m_exitApp = false;
	/** the handler of the database object commands */
	protected DbappCmdHandler m_objectCommandHandler = null;
	/** the tool bar of generateToolBar */
	protected ToolBar toolBar = null;

	private boolean m_externalDragNDrop = false;
	private VtaDbSessionManager m_dbSessionManager = null;
	private VtoPSManager m_psManager = null;
	private LWMenu m_objectMenu = null;

	/** the commands the component handles itself */
	private static final int[] COMMANDS = { 101, 102, 103, 104, 1424, 1425, 1426, 7000, 7001,
		10504, 11000, 11007, 11016, 11050, 11052, 16002, 16020 };

	/**
	 * Creates the component of the given container.
	 */
	public DbappComponent(WebApplication container)
	{
		super(container);
		myContainer = container;
	}

	/**
	 * Logs on (the container's launch context says how), then makes the tree, the menus and the
	 * tool bar. A failed or cancelled logon is shown and sets m_exitApp.
	 */
	public void init()
	{
		BufferedFrame frame = myContainer.getFrame();
		try
		{
			// If launch throws, m_client may already be set; m_exitApp, not m_client, tells that
			// the logon failed.
			m_client = createClientComponent(myContainer, new EMApplicationName(getApplicationString()), getCheckSysPrivs());
			m_client.launch();
		}
		catch (Exception e)
		{
			VxxtTRACE.stackTrace(e);
			// A cancelled logon is only traced; any other failure is also shown to the user.
			if (!"logon cancelled".equals(e.getMessage()))
				new ExceptionAlert(frame, e).runAlert();
			m_exitApp = true;
			return;
		}
		// The resources are set before the tree and command handler are made, because the detail
		// adapter and the tree's services read them from the runtime.
		setClientComponent(m_client);
		ClientRuntime rt = myContainer.getRuntime();
		rt.setResource("EMSDK_CLIENT_RSC", m_client);
		rt.setResource("EMSDK_APP_FRM_RSC", frame);
		rt.setResource("EMSDK_IMG_LDR_RSC", this);
		rt.setResource("EMSDK_SYS_CMD_ADP_RSC", getCommandAdapter());
		rt.setResource("DB_OBJECT_FACTORY_RSC", getObjectServer());
		// The session manager is first made here, after m_client is set, so its kind follows the
		// logon; it is kept from then on.
		rt.setResource("DB_SESSION_MGR_RSC", getDbSessionManager());
		// Only a management-server logon registers a target manager; if it can't be had, the tool
		// goes on without it and NodePropertySheet shows empty values.
		if (!m_client.wasAlternateLogin())
		{
			try
			{
				rt.setResource("EMSDK_TGT_MGR_RSC", m_client.getTargetManager());
			}
			catch (InitException e)
			{
				VxxtTRACE.stackTrace(e);
			}
		}

		VtaEmTree tree = new VtaEmTree();
		tree.setApplicationName(getApplicationString());
		setTree(tree);
		setTreeServices();
		tree.setDetailView(new TreeDetailAdapter(getDetailPanel().getGridPanel(), rt)
		{
			public void detailChanged(Object detail)
			{
				super.detailChanged(detail);
				// A null detail leaves the detail side as it is; only a real detail brings the
				// grid panel forward.
				if (detail != null)
					getDetailPanel().showGridPanel();
			}
		});
		tree.addSelectionListener(new DTreeSelectionListener()
		{
			public void dTreeSelectionChanged(DTreeSelectionEvent event)
			{
				updateToolbarOnSelectionChanged();
			}

			public void dTreeSelectionChanging(DTreeSelectionEvent event)
			{
			}
		});
		setObjectCommandHandler();
		if (getMenuFactory() != null)
			MenuFactoryAdapter.getInstance(rt).addMenuFactory(getMenuFactory());

		LWMenu[] menus = generateMenus();
		LWMenuBar bar = myContainer.getMenuBar();
		for (int i = 0; menus != null && i < menus.length; i++)
		{
			// A null array or null entries are skipped.
			if (menus[i] == null)
				continue;
			listen(menus[i]);
			// Each menu goes before the last menu of the bar. Example: with File and Help, the
			// first menu goes in at 1 and the next at 2, giving File, A, B, Help.
			bar.insert(menus[i], bar.getMenuCount() - 1);
		}
		// The container's own File and Help menus are routed to the command adapter too.
		listen(myContainer.getFileMenu());
		listen(myContainer.getHelpMenu());

		toolBar = generateToolBar();
		if (toolBar != null)
		{
			toolBar.addToolBarActionListener((CommandAdapter) getCommandAdapter());
			myContainer.setToolBar(toolBar);
		}
		// Every id in COMMANDS reaches commandIssued; ids outside its switch fall to the default
		// branch.
		for (int i = 0; i < COMMANDS.length; i++)
			getCommandAdapter().addCommandListener(this, COMMANDS[i]);

		// The tree is filled last, once every service it may use is in place; the tool bar then
		// takes its state from the first selection.
		populateTree(tree);
		updateToolbarOnSelectionChanged();
	}

	/**
	 * Sends the command items of the menu (and of its sub menus) to the command adapter, and lets
	 * the component update each popup as it opens.
	 */
	private void listen(Component item)
	{
		// Only items that are both command items and lightweight menu items get the adapter; other
		// items send no commands through it.
		if (item instanceof CommandItem && item instanceof LWMenuItem)
			((LWMenuItem) item).addActionListener((ActionListener) getCommandAdapter());
		// A menu with a sub menu recurses into its popup. Other containers, but not menu items,
		// recurse into their children, so menu items are leaves.
		if (item instanceof LWMenu && ((LWMenu) item).getSubMenu() != null)
		{
			LWPopupMenu popup = ((LWMenu) item).getSubMenu();
			// Removing before adding keeps a popup from getting this listener twice when a menu is
			// passed to listen again.
			popup.removePopupMenuListener(this);
			popup.addPopupMenuListener(this);
			listen(popup);
		}
		else if (item instanceof Container && !(item instanceof LWMenuItem))
		{
			Component[] c = ((Container) item).getComponents();
			for (int i = 0; i < c.length; i++)
				listen(c[i]);
		}
	}

	/**
	 * The base handles refresh (11000), extract (11050), font settings (11016) and create
	 * (16020: the list of the types to create in the selected database).
	 */
	public void commandIssued(CommandEvent event)
	{
		switch (event.getCommandId())
		{
			case 11000:
				if (getTree() != null)
					getTree().refreshTree();
				refreshMCW();
				break;
			case 11050:
				doExtract();
				break;
			case 11016:
				new VtaFontPrefCmd(getFrame(), getPrefRegistry()).run();
				break;
			case 16020:
				doCreateFromList();
				break;
			default:
				break;
		}
	}

	/**
	 * The Object menu: the fixed items of the tool and the menu items of the selected node, made
	 * when it opens, each once (by its label). Other menus are left to the subclass.
	 */
	public void menuPoppingUp(LWPopupMenuEvent event)
	{
		// Only the Object menu's popup is rebuilt; events from other popups are left to the
		// subclass.
		if (m_objectMenu == null || event.getSource() != m_objectMenu.getSubMenu())
			return;
		LWPopupMenu popup = m_objectMenu.getSubMenu();
		// The popup is emptied at each opening so that its items follow the current selection.
		popup.getContent().removeAll();
		Vector items = createFixedObjectMenus();
		TreeItem node = (getTree() == null) ? null : getTree().getSelectedNode();
		Vector nodeItems = (node == null || node.getProxy() == null) ? null : node.getProxy().getRMenuCommandItems(node);
		if (nodeItems != null && nodeItems.size() > 0)
		{
			// A null entry marks a separator between the groups: fixed items, then the node's
			// items, then the menu factories' items.
			items.addElement(null);
			for (int i = 0; i < nodeItems.size(); i++)
				items.addElement(nodeItems.elementAt(i));
		}
		PopupCommandMenu factoryItems = MenuFactoryAdapter.getInstance(getContainer().getRuntime()).getMenu(getSelectionManager().getAllSelections());
		if (factoryItems.getItemCount() > 0)
			items.addElement(null);
		for (int i = 0; i < factoryItems.getItemCount(); i++)
			items.addElement(factoryItems.getItem(i));
		// a separator goes in only between two items shown; an item whose label is shown already is left out
		Vector labels = new Vector();
		boolean separate = false;
		for (int i = 0; i < items.size(); i++)
		{
			Object o = items.elementAt(i);
			String label = (o instanceof LWMenuItem) ? ((LWMenuItem) o).getLabel() : (o instanceof MenuItem) ? ((MenuItem) o).getLabel() : null;
			// Entries that are not commands, or that have no label, only ask for a separator.
			if (!(o instanceof CommandItem) || label == null)
			{
				separate = true;
				continue;
			}
			// Only the first item with a given label is shown, so fixed items win over node items
			// and node items win over factory items.
			if (labels.contains(label))
				continue;
			// A separator is added only between two shown items, never first and never doubled.
			// Example: A, null, null, B gives A, separator, B; null, A gives just A.
			if (separate && labels.size() > 0)
				popup.add(new LWMenuSeparator());
			separate = false;
			labels.addElement(label);
			if (o instanceof LWMenuItem)
			{
				((LWMenuItem) o).addActionListener((ActionListener) getCommandAdapter());
				popup.add((LWMenuItem) o);
			}
			else
			{
				// An AWT menu item is not added as it is: a lightweight item with the same command
				// id and label takes its place.
				MenuCommandItem item = new MenuCommandItem(((CommandItem) o).getCommandId(), label);
				item.addActionListener((ActionListener) getCommandAdapter());
				popup.add(item);
			}
		}
	}

	public void menuPoppingDown(LWPopupMenuEvent event)
	{
	}

	/**
	 * The Object menu, filled for the selection when it opens.
	 */
	protected LWMenu getObjectMenu()
	{
		// menuPoppingUp fills this menu only when the component listens on its popup, which listen
		// sets up for the menus returned by generateMenus.
		if (m_objectMenu == null)
			m_objectMenu = new LWMenu(getVtaMsg().getMessage("3069", false), new LWPopupMenu());
		return m_objectMenu;
	}

	/**
	 * The items always at the top of the Object menu; none in the base.
	 */
	protected Vector createFixedObjectMenus()
	{
		return new Vector();
	}

	/**
	 * The Help menu's product information item (command 105).
	 */
	protected MenuCommandItem newProdInfoMenuItem()
	{
		// Message 3023 takes the application name as its argument.
		return new MenuCommandItem(105, getVtaMsg().getMessage("3023", new Object[] { getApplicationString() }));
	}

	/** The name of the application for the logon. */
	protected abstract String getApplicationString();

	/** True when the database logons of the tool check the user's system privileges. */
	protected abstract boolean getCheckSysPrivs();

	/** The menus of the tool, put before the Help menu. */
	protected abstract LWMenu[] generateMenus();

	/** The tool bar of the tool. */
	protected abstract ToolBar generateToolBar();

	/** Puts the root of the tree. */
	public abstract void populateTree(VtaEmTree tree);

	/** Sets m_objectCommandHandler, listening on the command adapter. */
	protected void setObjectCommandHandler()
	{
		m_objectCommandHandler = new DbappCmdHandler(getFrame(), this, getSelectionManager(), getDbSessionManager(), this,
			getObjectServer(), m_client);
		m_objectCommandHandler.setAdapter(getCommandAdapter());
	}

	/**
	 * Gives the tree the services of the tool: command adapter, selection, images, sessions.
	 */
	protected void setTreeServices()
	{
		VtaEmTree tree = getTree();
		tree.setCommandAdapter(getCommandAdapter());
		tree.setSelectionManager(getSelectionManager());
		tree.setImageLoader(this);
		tree.setEMKeySource(this);
		tree.setDbSessionManager(getDbSessionManager());
		tree.setTreeServices();
	}

	/** Enables or disables the tool bar items for the current selection; none in the base. */
	protected void updateToolbarOnSelectionChanged()
	{
	}

	/** Runs the list's query again. */
	protected void refreshMCW()
	{
		if (getMCW() != null)
			getMCW().refreshData();
	}

	/** Lets the shown property sheet go. */
	protected void cleanUpPS()
	{
		if (getPS() != null)
			getDetailPanel().showComponent(new oracle.ewt.lwAWT.LWContainer());
	}

	/**
	 * The list shown on the detail side, or null.
	 */
	public EMMultiColumnWidget getMCW()
	{
		Container grid = getDetailPanel().getGridPanel();
		// The first multi-column widget among the grid panel's direct children counts as the list.
		for (int i = 0; i < grid.getComponentCount(); i++)
			if (grid.getComponent(i) instanceof EMMultiColumnWidget)
				return (EMMultiColumnWidget) grid.getComponent(i);
		return null;
	}

	/**
	 * True when the detail side shows a list.
	 */
	public boolean isMCWPanelVisible()
	{
		return getDetailPanel().getGridPanel().isVisible() && getMCW() != null;
	}

	/**
	 * Writes the shown list as an HTML page (extract, 11050).
	 */
	protected void doExtract()
	{
		if (getMCW() == null)
			return;
		getMCW().getTable().setHTMLTitle(getHTMLTitle());
		getMCW().doExtract(getFrame(), myContainer.getAppletContext());
	}

	/**
	 * Shows the list of the types that can be created in the selected database; without a
	 * connected database selected, says to select one.
	 */
	protected void doCreateFromList()
	{
		EMSelection[] selections = getSelectionManager().getAllSelections();
		// Only the first selection counts. Without a selection, or without a session for it, the
		// user is told to select a database.
		VdbIDLSession session = (selections != null && selections.length > 0) ? selections[0].getTargetSession() : null;
		if (session == null)
		{
			new AppAlert(getFrame(), MessageBundle.getMessageBundle("Vto").getMessage("2006", false), 0, 1).runAlert();
			return;
		}
		new VtosCreateObjListDialog(getFrame(), getObjectServer(), this, this, session, selections[0].getTargetName(),
			selections[0].getID()).setVisible(true);
	}

	/**
	 * The title of the extracted list: what it lists, the database, and when.
	 */
	protected String getHTMLTitle()
	{
		EMSelection[] selections = getSelectionManager().getAllSelections();
		// With nothing selected, both parts are empty so the title can still be built.
		String what = (selections != null && selections.length > 0) ? selections[0].getID() : "";
		String target = (selections != null && selections.length > 0) ? selections[0].getTargetName() : "";
		MessageBundle m = getVtaMsg();
		// The parts are 3064, what, 3065, 3062, target, 3063, then the date in the default pattern
		// of the default locale.
		return m.getMessage("3064", false) + what + m.getMessage("3065", false) + m.getMessage("3062", false) + target
			+ m.getMessage("3063", false) + new SimpleDateFormat().format(new Date());
	}

	/**
	 * The extract button is enabled while a list is shown.
	 */
	protected void _updateUIExtract(ToolBarItem item, EMSelection[] selections)
	{
		item.setEnabled(isMCWPanelVisible());
	}

	/**
	 * Runs task on the event thread, after the events already queued (work on the detail side).
	 */
	protected void rescheduleRHSTask(Runnable task)
	{
		// invokeLater runs the task after the events already queued, even when it is called on the
		// event thread.
		EventQueue.invokeLater(task);
	}

	protected ToolBarCommandButton createExtractButton()
	{
		return button(11050, "3003", "3060");
	}

	protected ToolBarCommandButton createRefreshButton()
	{
		return button(11000, "3004", "3009");
	}

	protected ToolBarCommandButton createShowDependencyButton()
	{
		return button(10505, "3005", "3069");
	}

	protected ToolBarCommandButton createCreateButton(int command)
	{
		return button(command, "3006", "3069");
	}

	protected ToolBarCommandButton createCreateLikeButton()
	{
		return button(902, "3007", "3069");
	}

	protected ToolBarCommandButton createRemoveButton()
	{
		return button(911, "3008", "3035");
	}

	protected ToolBarItem createHelpButton()
	{
		return button(101, "3009", "3017");
	}

	private ToolBarCommandButton button(int command, String imageId, String tipId)
	{
		// The image comes from the Vta image bundle and the help text from the Vta message bundle.
		ToolBarCommandButton b = new ToolBarCommandButton(command, getVtaImg().getImage(imageId));
		b.setHelpText(getVtaMsg().getMessage(tipId, false));
		return b;
	}

	/**
	 * The navigator of the databases.
	 */
	public VtaEmTree getTree()
	{
		// init sets a VtaEmTree, so the cast holds; before init the tree may be null.
		return (VtaEmTree) super.getTree();
	}

	/**
	 * The command adapter of the container's runtime.
	 */
	public SystemCommandAdapter getCommandAdapter()
	{
		return (SystemCommandAdapter) super.getCommandAdapter();
	}

	/**
	 * The selection manager of the container's runtime.
	 */
	public EMSelectionManager getSelectionManager()
	{
		return EMSelectionManager.getInstance(getContainer().getRuntime());
	}

	/**
	 * The local store of database credentials of the tool (standalone logon).
	 */
	public CredentialRegistry getCredentialRegistry()
	{
		// This needs m_client, which init sets once it has logged on.
		return m_client.getStandaloneStore();
	}

	/**
	 * The session manager of the databases: standalone it opens sessions from the stored
	 * credentials.
	 */
	public VtaDbSessionManager getDbSessionManager()
	{
		if (m_dbSessionManager == null)
		{
			// With no client or an alternate login, the manager opens sessions from the stored
			// credentials.
			if (m_client == null || m_client.wasAlternateLogin())
				m_dbSessionManager = new VthSessionManager(getObjectServer(), null, this, getFrame(), this, getCredentialRegistry());
			else
				m_dbSessionManager = new VtaDbSessionManager(getObjectServer(), null, this, getFrame(), this);
		}
		return m_dbSessionManager;
	}

	/**
	 * The object server (in this process).
	 */
	public VboDBServer getObjectServer()
	{
		return EMClient.getBackendVboDBServer();
	}

	public VxxOEMKey getOEMKey()
	{
		// There is no key before a logon.
		return m_client == null ? null : m_client.getSessionKey();
	}

	public BufferedFrame getFrame()
	{
		return myContainer.getFrame();
	}

	public WebApplication getWebApplication()
	{
		return myContainer;
	}

	public MessageBundle getVtaMsg()
	{
		return MessageBundle.getMessageBundle("Vta");
	}

	public ImageBundle getVtaImg()
	{
		return ImageBundle.getImageBundle(this, "Vta");
	}

	/**
	 * True when the tool runs as an applet in a browser.
	 */
	public boolean isRunningInBrowser()
	{
		return myContainer.isApplet();
	}

	/**
	 * Whether objects may be dropped on the tool from outside.
	 */
	public void setEnabledExternalDragNDrop(boolean enabled)
	{
		m_externalDragNDrop = enabled;
	}

	/**
	 * Logs off.
	 */
	public void destroy()
	{
		// The client logs out only if init created one.
		if (m_client != null)
			m_client.logout();
	}

	public VtoPSManager getVtoPSManager()
	{
		// One property sheet manager is made and kept.
		if (m_psManager == null)
			m_psManager = new VtoPSManager(getFrame(), this);
		return m_psManager;
	}

	public VtoAdminObjectEventAdapter getVtoEventAdapter()
	{
		return VtoAdminObjectEventAdapter.getInstance(getContainer().getRuntime());
	}

	public Image getImage(URL url)
	{
		return myContainer.getImage(url);
	}

	/** A row of a list was selected: the tool bar follows the selection. */
	public void rowSelected(TableEvent event)
	{
		// Selecting a row and deselecting it both refresh the tool bar; the events that come
		// before them are ignored.
		updateToolbarOnSelectionChanged();
	}

	public void rowSelecting(TableEvent event)
	{
	}

	public void rowDeselecting(TableEvent event)
	{
	}

	public void rowDeselected(TableEvent event)
	{
		updateToolbarOnSelectionChanged();
	}
}
