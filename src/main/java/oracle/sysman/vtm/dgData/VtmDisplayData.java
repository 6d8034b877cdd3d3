package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.vtmResources.VtmMessage;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;

/**
 * A display of the performance manager: one chart (its master chart), or a group of charts
 * shown together, with the label it is listed under.
 */
public class VtmDisplayData extends VtmDgData
{
	private Vector m_charts = new Vector();
	private String m_label;
	private VtmChartParams m_chartParams = new VtmChartParams();

	public VtmDisplayData(VtdChart chart)
	{
		super(chart, null);
		// The constructor's chart is always element 0, and getMasterChart reads it from there.
		m_charts.addElement(new VtmChartData(this, chart));
		// The label starts as the chart's own label. A saved custom chart replaces it with its
		// saved name.
		m_label = chart.getLabel();
	}

	public VtdChart getMasterChart()
	{
		return ((VtmChartData)m_charts.elementAt(0)).getVtdChart();
	}

	/**
	 * The display's charts (VtmChartData), the master chart first.
	 */
	public Vector getCharts()
	{
		return m_charts;
	}

	public String getLabel()
	{
		return m_label;
	}

	public void setLabel(String label)
	{
		m_label = label;
	}

	/**
	 * The service of the master chart's class, or null for a chart not yet loaded.
	 */
	public VtdService getVtdService()
	{
		VtdChart c = getMasterChart();
		// A chart made from saved ids whose ancestors are not yet loaded has no class or
		// cartridge, so it gets no service.
		if (c.getClassV() == null || c.getClassV().getCartridge() == null)
			return null;
		return c.getClassV().getCartridge().getService();
	}

	public VtmChartParams getChartParams()
	{
		return m_chartParams;
	}

	/**
	 * The navigator node of the display's service; null when the display has no node.
	 */
	public VtmNavNodeService getServiceNode()
	{
		DTreeItem node = getNavNode();
		return node == null ? null : (VtmNavNodeService)getNavNode().getAncestorOfType(VtmNavNodeService.TREE_ITEM_TYPE);
	}

	/**
	 * Whether the display may be refreshed by its timer: a loaded chart may.
	 */
	public boolean allowRefresh()
	{
		return getMasterChart().getClassV() != null;
	}

	/**
	 * Removes the display: its node leaves the tree and the window manager forgets it. With
	 * confirm the user is asked first; false when the user says no.
	 */
	public boolean deleteDisplay(DTree tree, boolean confirm)
	{
		// With confirm, any answer other than YES returns before anything is removed.
		if (confirm && Vtd.MessageBox(Vtd.getFrame(tree), VtmMessage.getMessage("5615", new Object[] { m_label }), 1792) != VtdMessageBox.YES)
			return false;
		DTreeItem node = getNavNode();
		// Only a node under a DTreeSimpleParent is taken out of the tree. The window manager is
		// told to clean up in every case, even when there is no node.
		if (node != null && node.getParent() instanceof DTreeSimpleParent)
			((DTreeSimpleParent)node.getParent()).removeItem(node);
		VtmWinMan.cleanupDisplay(this);
		return true;
	}

	public String toString()
	{
		return m_label;
	}
}
