package oracle.sysman.vtm.integration;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmPm;
import oracle.sysman.vtm.VtmPmAppContext;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * A page of the console's tree that shows charts of the target a performance node is under:
 * its title and description above the charts, which collect while the page is shown.
 */
public class VtmEmbeddedPage extends LWContainer
{
	private TreeItem m_item;
	private VtdAppContext m_appContext;
	private VtdService m_service = null;
	private Vector m_charts = new Vector();
	private LWContainer m_chartArea = new LWContainer(new GridLayout(0, 1, 0, 4));

	public VtmEmbeddedPage(TreeItem item, String title, String description, Frame frame, boolean unused)
	{
		super(new BorderLayout());
		m_item = item;
		LWContainer heading = new LWContainer(new GridLayout(2, 1));
		heading.add(new LWLabel(title));
		heading.add(new LWLabel(description));
		add(BorderLayout.NORTH, heading);
		add(BorderLayout.CENTER, m_chartArea);
	}

	/**
	 * Connects to the target the page's node is under (its preferred credentials, else the
	 * credentials dialog).
	 */
	public void initializePage()
	{
		try
		{
			String[] parent = VtmLauncher.getParentInfo(m_item);
			VtmPm pm = VtmPm.getApp() != null ? (VtmPm)VtmPm.getApp() : new VtmPm();
			m_appContext = pm.getAppContext() != null ? pm.getAppContext() : new VtmPmAppContext(pm);
			m_service = new VtdService(new VtdSession(m_appContext), parent[1], VtdServiceType.getServiceType(parent[0]));
			if (!m_service.connectToService() || !m_service.Connected())
				m_service = null;
		}
		catch (Throwable t)
		{
			m_service = null;
			VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0090"));
		}
	}

	/**
	 * The version of the target's data gatherer (unknown when not connected).
	 */
	public int getDgVersion()
	{
		try
		{
			return m_service == null ? Vtd.VP_UNKNOWN_SDK_VERSION : m_service.getSDKVersion();
		}
		catch (VtdException e)
		{
			return Vtd.VP_UNKNOWN_SDK_VERSION;
		}
	}

	/**
	 * Adds the chart (cartridge, class and chart id) to the page.
	 */
	public void addChart(String cartridge, int classId, int chartId)
	{
		VtdChart chart = new VtdChart();
		chart.setExtCartridge(cartridge);
		chart.setExtClass(classId);
		chart.setId(chartId);
		m_charts.addElement(chart);
	}

	/**
	 * Shows the added charts of the connected target and starts their collection.
	 */
	public void displayCharts()
	{
		if (m_service == null)
			return;
		for (int i = 0; i < m_charts.size(); i++)
		{
			try
			{
				VtdChart chart = (VtdChart)m_charts.elementAt(i);
				chart.getExtChartHeader(m_service);
				VtmChartRuntimeData rt = new VtmChartRuntimeData(chart);
				VtmChartPanel panel = new VtmChartPanel(m_appContext, rt, null, true);
				m_chartArea.add(panel);
				panel.startCollection();
			}
			catch (Throwable t)
			{
				VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0090"));
			}
		}
		validate();
	}

	/**
	 * A page taken out of its window (another node shown in its place, or the window closed) is
	 * done with: its charts' collection ends and its connection to the target is closed, after the
	 * removal, which holds the component tree's lock that a sample being drawn may wait for.
	 */
	public void removeNotify()
	{
		super.removeNotify();
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				for (int i = 0; i < m_chartArea.getComponentCount(); i++)
					((VtmChartPanel)m_chartArea.getComponent(i)).destroy();
				try
				{
					if (m_service != null)
						m_service.disconnect();
				}
				catch (VtdException e)
				{
					Vtd.TRACE("VtmEmbeddedPage.removeNotify: " + e);
				}
			}
		});
	}
}
