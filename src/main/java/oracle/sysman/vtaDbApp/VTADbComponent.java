package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Label;
import java.util.TooManyListenersException;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The component of a database tool: its client (management server or straight database logon),
 * the navigator tree, and a detail panel that shows the selected item's list (multi-column
 * widget), HTML page, or the database banner (an image with a text).
 */
public class VTADbComponent extends VTADbCompBase
{
	/**
	 * One pool is shared by every component in the VM.
	 */
	private static ThreadPoolManager s_workers = new ThreadPoolManager(2, 8);

	/** Hands a worker back to the pool when its work is done (the tools' callers hand none back). */
	private static WorkCompletionNotifiable s_return = new WorkCompletionNotifiable()
	{
		public void workCompleted(Worker worker)
		{
			s_workers.returnWorker(worker);
		}

		// A worker whose work threw is not handed back to the pool.
		public void workerDied(Worker worker, Runnable work, Throwable throwable)
		{
		}
	};

	private VTADbClientComponent m_client = null;
	private VtaMenuFactory m_menuFactory = null;
	private Image m_detailImage = null;
	private String m_bannerText = null;
	private String m_appTitle;

	/**
	 * Creates the component of the given container.
	 */
	public VTADbComponent(WebApplication container)
	{
		super(container);
		// The title is read once here; later changes of the application name do not show.
		m_appTitle = container.getApplicationName();
	}

	/**
	 * Returns a worker of the tools' thread pool for work off the event thread; it goes back to the
	 * pool when its work is done.
	 */
	public static Worker getWorker() throws NoAvailabilityException
	{
		// Throws NoAvailabilityException when the pool has no worker to give.
		Worker worker = s_workers.getWorker();
		try
		{
			worker.setWorkCompletionNotifiable(s_return);
		}
		catch (TooManyListenersException e)
		{
			// If the notifiable cannot be set, the worker is still handed out; the failure is only
			// logged.
			VxxtTRACE.out(e);
		}
		return worker;
	}

	/**
	 * Sets how many of the pool's idle workers are kept, in percent.
	 */
	public static void setResourceConservationPolicy(int percent)
	{
		s_workers.setResourceConservationPolicy(percent);
	}

	/**
	 * Creates the client of the tool, which offers the database logon beside the management
	 * server's; the launch context comes from the container.
	 */
	protected VTADbClientComponent createClientComponent(WebApplication application, EMApplicationName name, boolean checkSysPrivs)
		throws MalformedPropertyException, ClassNotFoundException, MissingPropertyException, LaunchPropertyException
	{
		// The database logon is always offered here, labeled by message 2122 of the EmSDK bundle.
		// No applet is passed.
		return new VTADbClientComponent((BufferedFrame) application.getFrame(), application, application.getLaunchContext(), name,
			null, true, MessageBundle.getMessageBundle("EmSDK").getMessage("2122", false));
	}

	/**
	 * Sets the client of the tool.
	 */
	public void setClientComponent(VTADbClientComponent client)
	{
		m_client = client;
	}

	/**
	 * Returns the client of the tool, or null before logon.
	 */
	public VTADbClientComponent getClientComponent()
	{
		return m_client;
	}

	/**
	 * True when the tool runs without management server (database logon).
	 */
	public boolean isFatClientMode()
	{
		// Before a client is set, the tool counts as running without a management server.
		return m_client == null || m_client.wasAlternateLogin();
	}

	/**
	 * Returns the property sheet that the detail panel shows, or null.
	 */
	public VtoPropertySheet getPS()
	{
		java.awt.Component shown = getDetailPanel().getShownComponent();
		// Returns null whenever the detail side shows anything other than a property sheet.
		return shown instanceof VtoPropertySheet ? (VtoPropertySheet) shown : null;
	}

	/**
	 * Returns the tool's title.
	 */
	public String getAppTitle()
	{
		return m_appTitle;
	}

	/**
	 * Sets the menu factory of the tool's objects.
	 */
	public void setMenuFactory(VtaMenuFactory factory)
	{
		m_menuFactory = factory;
	}

	/**
	 * Returns the menu factory of the tool's objects, or null.
	 */
	public VtaMenuFactory getMenuFactory()
	{
		return m_menuFactory;
	}

	/**
	 * Returns the tool's local preferences.
	 */
	public VtaPrefRegistry getPrefRegistry()
	{
		// Each call makes a new registry that re-reads the file. Values set on one are seen by
		// another only after flush.
		return new VtaLocalPrefRegistry(getClass().getName());
	}

	/**
	 * Returns the HTML panel of the detail side.
	 */
	public VtaHtmlPanel getHtmlPanel()
	{
		return getDetailPanel().getHtmlPanel();
	}

	/**
	 * Shows the HTML panel on the detail side.
	 */
	public void showHtmlPanel()
	{
		getDetailPanel().showHtmlPanel();
	}

	/**
	 * Empties the detail side.
	 */
	public void showEmptyPanel()
	{
		VTADetailPanel detail = getDetailPanel();
		// The previous list is dropped before the detail side is replaced.
		detail.removeMCW();
		detail.showComponent(new LWContainer());
	}

	/**
	 * Shows the list of the property on the detail side.
	 */
	public void showMCW(EMMCWProperty property)
	{
		VTADetailPanel detail = getDetailPanel();
		detail.removeMCW();
		EMMultiColumnWidget mcw = new EMMultiColumnWidget(property, detail.getGridPanel());
		mcw.setRuntime(getContainer().getRuntime());
		showInGrid(mcw);
	}

	/**
	 * Shows the list of the property over the given data of the session.
	 */
	public void showMCW(EMMCWProperty property, TwoDDataSource cells, OneDDataSource columns, VdbIDLSession session)
	{
		VTADetailPanel detail = getDetailPanel();
		detail.removeMCW();
		// A null property is allowed. The list's rows and columns come from the given sources, not
		// from the property's query.
		if (property != null)
			property.idlSession = session;
		EMMultiColumnWidget mcw = new EMMultiColumnWidget(cells, columns, null, detail.getGridPanel());
		mcw.setProperty(property);
		mcw.setRuntime(getContainer().getRuntime());
		showInGrid(mcw);
	}

	/**
	 * Shows the list of the given query on the session.
	 */
	public void showMCW(String sql, VdbIDLSession session)
	{
		showMCW(new EMMCWProperty(sql, session));
	}

	private void showInGrid(EMMultiColumnWidget mcw)
	{
		VTADetailPanel detail = getDetailPanel();
		LWContainer grid = detail.getGridPanel();
		DataDrivenTree tree = (DataDrivenTree) getTree();
		// a tree's detail view (the database tools' puts the selected object's sheet in the grid
		// panel) is handed the list, as the console's is, so that it lets go of the sheet
		if (tree != null && tree.getDetailView() != null)
			tree.showDetail(mcw);
		else
		{
			// Without a detail view, the grid is emptied and the list fills it alone.
			grid.removeAll();
			grid.setLayout(new BorderLayout());
			grid.add(mcw, BorderLayout.CENTER);
		}
		// The grid panel is brought to the front in both cases.
		detail.showGridPanel();
	}

	/**
	 * Sets the image of the database banner.
	 */
	public void setDetailImage(Image image)
	{
		m_detailImage = image;
	}

	/**
	 * Sets the text of the database banner.
	 */
	public void setBannerText(String text)
	{
		m_bannerText = text;
	}

	/**
	 * Shows the database banner (image and text) on the detail side.
	 */
	public void displayDbBanner()
	{
		// The banner is built anew on each call: the image in the center, the text on top. A null
		// text shows as an empty label.
		LWContainer banner = new LWContainer(new BorderLayout());
		if (m_detailImage != null)
		{
			// This copy is taken now, so a later setDetailImage does not change a banner already
			// shown.
			final Image img = m_detailImage;
			banner.add(new java.awt.Canvas()
			{
				public void paint(java.awt.Graphics g)
				{
					// The image is drawn at its own size from the top-left corner, without
					// scaling.
					g.drawImage(img, 0, 0, this);
				}
			}, BorderLayout.CENTER);
		}
		banner.add(new Label(m_bannerText == null ? "" : m_bannerText), BorderLayout.NORTH);
		getDetailPanel().showComponent(banner);
	}
}
