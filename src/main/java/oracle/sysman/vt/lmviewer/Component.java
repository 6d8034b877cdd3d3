package oracle.sysman.vt.lmviewer;

import java.awt.Frame;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
	The top level panel of the log viewer: logged on straight to one database (the launch
	context's user, password, service and role), it shows that database with its saved searches
	in the navigator tree, and its Object menu raises the search commands (create, create like,
	edit, remove) that CommandHandler carries out. The saved searches live in the repository
	tables (SMP_LMV_*) of the logged-on user, reached through a session of their own.
*/
public class Component extends VTADbComponent implements VtoApp
{
	/** Node type of the database and of a saved search. */
	public static final String DATABASE_TYPE = "oracle_sysman_lmviewer_database";
	public static final String SEARCH_TYPE   = "oracle_sysman_lmviewer_search";

	/**
	 * Shared by every viewer in the process: standaloneRepoConnect opens it once with the
	 * credentials of the first viewer that asks, and later viewers reuse it.
	 */
	private static VdbCORBASession s_repositorySession = null;

	private VboDBServer             m_dbServer     = new VboDBServerFat();
	private VxxTargetCredentials    m_credentials  = null;
	private VdbIDLSession           m_session      = null;
	private DataDrivenTree          m_tree         = new DataDrivenTree();
	private VtoAdminObjectEventAdapter m_eventAdapter;
	private VtoPSManager            m_psManager;


	/**
	Logs on to the database of the launch context and builds the tree and menus; without a
	logon the tree stays empty.
	*/
	public Component(App app)
	{
		super(app);
		BufferedFrame frame = app.getFrame();
		m_eventAdapter = VtoAdminObjectEventAdapter.getInstance(app.getRuntime());
		m_psManager = new VtoPSManager(frame, app);

		// Must run before the tree is built, because the root node is added only when the logon
		// has set m_session.
		logon();

		EMSelectionManager selectionManager = EMSelectionManager.getInstance(app.getRuntime());
		m_tree.setImageLoader(app);
		m_tree.setSelectionManager(selectionManager);
		m_tree.setCommandAdapter(getCommandAdapter());
		m_tree.setRootVisible(true);
		setTree(m_tree);
		selectionManager.setCurrentSelectionComponent(m_tree);
		// Without a session the tree has no root, so SearchProxy, which reads m_session, is only
		// made when it is set.
		if (m_session != null)
		{
			SearchProxy proxy = new SearchProxy(m_tree);
			m_tree.setRoot(new TreeRootNode(m_session.getService(), null, new SearchesSource(m_tree, proxy),
				proxy, DATABASE_TYPE));
		}

		VtaDbSessionManager sessionManager = new VtaDbSessionManager(null, null, null, frame, app);
		sessionManager.addVdbSession(m_session);
		new CommandHandler(frame, app, selectionManager, sessionManager, this, m_dbServer)
			.setAdapter((SystemCommandAdapter) getCommandAdapter());
		addObjectMenu(app);
	}  // Constructor


	private void logon()
	{
		Object context = null;
		try
		{
			context = getContainer().getLaunchContext();
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
		}
		// A failed getLaunchContext leaves context null, which also fails this test, so both cases
		// return here.
		if (!(context instanceof DBContext))
		{
			VxxtTRACE.out("lmviewer.Component: no database launch context", 2);
			return;
		}
		DBContext db = (DBContext) context;
		m_credentials = new VxxTargetCredentials(db.getUsername(), db.getPassword(), db.getService(),
			db.getRole() == null ? "" : db.getRole());
		try
		{
			// The credentials are kept even if this logon fails, so standaloneRepoConnect can
			// still try them later.
			m_session = new VdbIDLSession(m_dbServer.getSession(m_credentials));
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			// On failure m_session stays null and the tree stays empty. Message 6291 gets the
			// exception text as its argument.
			new AppAlert(getContainer().getFrame(), MsgStr.getMessage("6291", new Object[] { e.toString() }), 0, 1).runAlert();
		}
	}  // logon


	private void addObjectMenu(App app)
	{
		LWPopupMenu popup = new LWPopupMenu();
		// Parallel arrays: the i-th message number labels the i-th command, so both must keep the
		// same length and order.
		int[] commands = { Command.CREATE, Command.CREATE_LIKE, Command.EDIT, Command.REMOVE };
		String[] labels = { "6314", "6315", "6316", "6317" };
		for (int i = 0; i < commands.length; i++)
		{
			MenuCommandItem item = new MenuCommandItem(commands[i], MsgStr.getMessage(labels[i]));
			item.addActionListener(getCommandAdapter());
			popup.add(item);
		}
		((FrameworkMenuBar) app.getMenuBar()).addMenu(new LWMenu(MsgStr.getMessage("6318"), popup));
	}  // addObjectMenu


	/**
	The frame the viewer is shown in.
	*/
	public Frame getParentFrame()
	{
		return getContainer().getFrame();
	}  // getParentFrame


	/**
	True: the viewer logs on straight to the database, not through a management server.
	*/
	public boolean wasAlternateLogin()
	{
		return true;
	}  // wasAlternateLogin


	/**
	The session of the repository that holds the saved searches, or null before one is made.
	*/
	public static VdbCORBASession getRepositoryCORBASession()
	{
		return s_repositorySession;
	}  // getRepositoryCORBASession


	/**
	Opens the repository session: the logged-on user's own schema holds the search tables.
	False when it can't be opened.
	*/
	public boolean standaloneRepoConnect()
	{
		// An open session is returned at once; a failed attempt leaves the field null, so the next
		// call tries again.
		if (s_repositorySession != null)
			return true;
		// With no database launch context there are no credentials, and so no repository.
		if (m_credentials == null)
			return false;
		try
		{
			s_repositorySession = m_dbServer.getSession(m_credentials);
			// A null session from getSession counts as failure and leaves the field null.
			return s_repositorySession != null;
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			return false;
		}
	}  // standaloneRepoConnect


	/**
	Reads the saved searches again.
	*/
	public void doRefresh()
	{
		m_tree.refreshTree(null);
	}  // doRefresh


	public VtoAdminObjectEventAdapter getVtoEventAdapter()
	{
		return m_eventAdapter;
	}  // getVtoEventAdapter


	public VtoPSManager getVtoPSManager()
	{
		return m_psManager;
	}  // getVtoPSManager


	/**
	The selections of the viewer's nodes carry the database session and service; a saved
	search's data is "search id,type".
	*/
	private class SearchProxy extends TreeProxy
	{
		SearchProxy(DataDrivenTree tree)
		{
			super(tree);
		}

		protected void setSelectionInfo(EMSelection selection, TreeItem nodeItem)
		{
			super.setSelectionInfo(selection, nodeItem);
			// m_session is never null here, since this proxy is only created after a logon has
			// succeeded.
			selection.setTargetSession(m_session);
			selection.setTargetName(m_session.getService());
			// Nodes without data get an empty string, so the selection's data is never null.
			if (selection.getData() == null)
				selection.setData("");
		}
	}  // SearchProxy


	/**
	The saved searches of the repository, whose session is opened when the tree is first filled.
	*/
	private class SearchesSource extends TreeDataSource
	{
		private TreeProxy m_proxy;

		SearchesSource(DataDrivenTree tree, TreeProxy proxy)
		{
			super(tree);
			m_proxy = proxy;
			setCheckRegistry(false);
		}

		protected void populateData()
		{
			// The repository session is opened on the first fill. If it can't be opened, the tree
			// shows the database with no searches under it.
			if (!standaloneRepoConnect())
				return;
			try
			{
				// Columns are 0 SEARCH_ID, 1 NAME, 2 TYPE. Each row becomes a node labelled by its
				// name with context "id,type"; SEARCH_ID 7 and TYPE 2 give "7,2".
				String[][] rows = new VdbIDLSession(s_repositorySession).executeQuery(
					"SELECT SEARCH_ID, NAME, TYPE FROM SMP_LMV_SEARCH_OBJECT ORDER BY NAME");
				for (int i = 0; rows != null && i < rows.length; i++)
				{
					TreeItemData data = new TreeItemData(SEARCH_TYPE, rows[i][1], rows[i][1], null);
					data.context = rows[i][0] + "," + rows[i][2];
					addData(data);
				}
			}
			catch (Exception e)
			{
				// A failed query is only traced, and rows already added stay in the tree.
				VxxtTRACE.out(e);
			}
		}

		public DTreeItem createItem(DTreeDeferringParent parent, int index)
		{
			TreeItemData data = (TreeItemData) getData(index);
			// Every row was added with SEARCH_TYPE, so each child is a saved-search node.
			TreeChildNode child = new TreeChildNode(m_proxy, data.type);
			child.setItemData(data);
			return child;
		}
	}  // SearchesSource

}  // Component
