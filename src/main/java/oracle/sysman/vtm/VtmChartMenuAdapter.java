/*
 * Builds and answers the popup menu of one chart panel. setMenuState() must run before the menu is
 * shown: it clears the popup and refills it, and it stores the clicked resource, instance, row and
 * that resource's drill-downs and tools. actionPerformed() later uses exactly those stored values.
 * Chart type items carry their type number in the action command. Drill-down and tool items share
 * one command each and are told apart by their label.
 */
package oracle.sysman.vtm;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.chart.VtmChart;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The popup menu of a chart panel: the chart types the chart supports, its orientation, and for
 * the clicked resource and instance the drill-downs and tools of the chart. Drill-downs and
 * tools are found by their menu item's label.
 */
public class VtmChartMenuAdapter implements ActionListener
{
	/** Chart types offered, with their menu labels. */
	static final int[] CHART_TYPES = { VtmChartFactory.LINE, VtmChartFactory.BAR, VtmChartFactory.PIE, VtmChartFactory.TABLE };
	/**
	 * Kept index-aligned with CHART_TYPES: entry i is the message key of the item for
	 * CHART_TYPES[i].
	 */
	static final String[] CHART_TYPE_LABELS = { "7301", "7302", "7303", "7304" };

	public VtmChartPanel m_chartPanel;
	private PopupMenu m_popup;
	private boolean m_liveDisplay;
	private VtdAppContext m_appContext;
	private VtdResource m_resource = null;
	private String m_instance = null;
	/**
	 * Resource, instance and row of the last click, handed on unchanged to the panel's drill-down
	 * and tool handlers.
	 */
	private VtdDataRow m_dataRow = null;
	private Vector m_drilldowns = new Vector();
	private Vector m_tools = new Vector();
	private VtmReportInfoInterface m_reportInfo = null;

	public VtmChartMenuAdapter(VtmChartPanel chartPanel, PopupMenu popup, boolean liveDisplay, VtdAppContext appContext)
	{
		m_chartPanel = chartPanel;
		m_popup = popup;
		m_liveDisplay = liveDisplay;
		m_appContext = appContext;
	}

	public void setSummaryReportInfo(VtmReportInfoInterface ri)
	{
		m_reportInfo = ri;
	}

	/**
	 * The label of the drill-down a double click runs: the first of the clicked item's; null when
	 * it has none.
	 */
	public String getDoubleClickName()
	{
		// Reads the list stored by the last setMenuState(); before any call the list is the empty
		// initial Vector, so the result is null.
		return m_drilldowns.size() == 0 ? null : ((VtdChart)m_drilldowns.elementAt(0)).getLabel();
	}

	/**
	 * Builds the menu for a click on a resource and instance (null when outside the data).
	 */
	public void setMenuState(VtmChartPanel panel, VtdResource res, String instance, VtdDataRow row)
	{
		m_resource = res;
		m_instance = instance;
		m_dataRow = row;
		// With no resource both lists become empty, and nonNull() turns a null from the panel into
		// an empty list, so later loops never meet null.
		m_drilldowns = res != null ? nonNull(panel.getDrilldowns(res, instance)) : new Vector();
		m_tools = res != null ? nonNull(panel.getTools(res, instance)) : new Vector();
		// Clears the popup first, so each click rebuilds the menu instead of adding to the
		// previous one.
		m_popup.removeAll();
		VtmChartAttr attrs = panel.getChartAttrs();
		Menu types = new Menu(VtmMessage.getMessage("7300"));
		for (int i = 0; i < CHART_TYPES.length; i++)
		{
			MenuItem item = new MenuItem(VtmMessage.getMessage(CHART_TYPE_LABELS[i]));
			// The command is "ChartType" followed by the type number; actionPerformed() drops the
			// first 9 characters, so if the type were 3, "ChartType3" parses back to 3.
			item.setActionCommand("ChartType" + CHART_TYPES[i]);
			// Disabled when the chart can't show that type, and also for the type already shown.
			item.setEnabled(attrs.supportsChartType(CHART_TYPES[i]) && attrs.m_chartType != CHART_TYPES[i]);
			item.addActionListener(this);
			types.add(item);
		}
		m_popup.add(types);
		if (panel.supportsOrientation())
			add(VtmMessage.getMessage("7305"), "Orientation");
		for (int i = 0; i < m_drilldowns.size(); i++)
			add(((VtdChart)m_drilldowns.elementAt(i)).getLabel(), "Drilldown");
		for (int i = 0; i < m_tools.size(); i++)
			add(((VtdTool)m_tools.elementAt(i)).getLabel(), "Tool");
		// The info item is added only when report info was set and a resource was clicked.
		if (m_reportInfo != null && res != null)
			add(m_reportInfo.getReportInfo(res), "Info");
	}

	private void add(String label, String command)
	{
		MenuItem item = new MenuItem(label);
		item.setActionCommand(command);
		item.addActionListener(this);
		m_popup.add(item);
	}

	private static Vector nonNull(Vector v)
	{
		return v == null ? new Vector() : v;
	}

	public void actionPerformed(ActionEvent e)
	{
		String cmd = e.getActionCommand();
		// The clicked item's label is what identifies a drill-down or tool; a source that isn't a
		// MenuItem gives null, which matches nothing.
		String label = e.getSource() instanceof MenuItem ? ((MenuItem)e.getSource()).getLabel() : null;
		if (cmd.startsWith("ChartType"))
			m_chartPanel.setChartType(Integer.parseInt(cmd.substring(9)));
		else if (cmd.equals("Orientation"))
			m_chartPanel.setChartOrientation(m_chartPanel.getChartOrientation() == VtmChart.HORIZONTAL ? VtmChart.VERTICAL : VtmChart.HORIZONTAL);
		else if (cmd.equals("Drilldown"))
		{
			// The first drill-down whose label equals the clicked one wins, so a later one with
			// the same label is never run.
			for (int i = 0; i < m_drilldowns.size(); i++)
				if (((VtdChart)m_drilldowns.elementAt(i)).getLabel().equals(label))
				{
					m_chartPanel.processDrilldown((VtdChart)m_drilldowns.elementAt(i), m_dataRow, m_instance, m_resource);
					return;
				}
		}
		else if (cmd.equals("Tool"))
		{
			for (int i = 0; i < m_tools.size(); i++)
				if (((VtdTool)m_tools.elementAt(i)).getLabel().equals(label))
				{
					m_chartPanel.processCallback((VtdTool)m_tools.elementAt(i), m_dataRow, m_instance, m_resource);
					return;
				}
		}
	}
}
