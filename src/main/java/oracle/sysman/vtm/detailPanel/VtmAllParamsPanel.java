package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.Properties;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.sql.VtmTopSQLOptionsPanel;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The collection options of a chart: the most rows each sample shows (empty or 0 for all) and,
 * for the top SQL chart (class 5 or 53 of the database cartridge, as the top SQL launcher names
 * it), its filters.
 */
public class VtmAllParamsPanel extends LWContainer
{
	private LWTextField m_limit;
	private VtmFilterPanel m_filters = null;

	public VtmAllParamsPanel(VtmChartData chartData, VtmChartRuntimeData chartRT)
	{
		super(new BorderLayout());
		LWContainer limit = new LWContainer(new FlowLayout(FlowLayout.LEFT));
		limit.add(new LWLabel(VtmMessage.getMessage("7319")));
		// A limit of 0 or less shows as an empty field.
		m_limit = new LWTextField(chartRT.getRowLimit() > 0 ? Integer.toString(chartRT.getRowLimit()) : "", 6);
		limit.add(m_limit);
		add(BorderLayout.NORTH, limit);
		VtdChart chart = chartData.getVtdChart();
		// Only this chart gets filters. Every other chart has none, and getFilterPanel returns
		// null.
		if ("DBA".equals(chart.getExtCartridge()) && (chart.getExtClass() == 5 || chart.getExtClass() == 53))
		{
			m_filters = new VtmTopSQLOptionsPanel();
			add(BorderLayout.CENTER, m_filters);
		}
	}

	/**
	 * The chart's filter panel; null when it has none.
	 */
	public VtmFilterPanel getFilterPanel()
	{
		return m_filters;
	}

	public void setLimit(int limit)
	{
		m_limit.setText(limit > 0 ? Integer.toString(limit) : "");
	}

	/**
	 * Puts the options (row limit, filters) into the chart's runtime; true when they changed. A limit that is not a
	 * number is taken as none.
	 */
	public boolean updateChartRuntime(VtmChartRuntimeData chartRT)
	{
		int limit = 0;
		try
		{
			// A negative number becomes 0 (all rows). Text that is not a number leaves the limit
			// at 0.
			limit = Math.max(0, Integer.parseInt(m_limit.getText().trim()));
		}
		catch (NumberFormatException e)
		{
		}
		// Without a filter panel the filters are empty, and they replace any stored ones whenever
		// something differs.
		Properties filters = m_filters == null ? new Properties() : m_filters.getFilterParameters();
		// Nothing is written when both the limit and the filters match what the runtime already
		// holds.
		if (limit == chartRT.getRowLimit() && filters.equals(chartRT.getCollectionParameters()))
			return false;
		chartRT.setRowLimit(limit);
		chartRT.setCollectionParameters(filters);
		return true;
	}
}
