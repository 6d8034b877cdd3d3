package oracle.sysman.vtm.detailPanel;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The collection options of a chart: the most rows each sample shows (empty or 0 for all).
 */
public class VtmAllParamsPanel extends LWContainer
{
	private LWTextField m_limit;

	public VtmAllParamsPanel(VtmChartData chartData, VtmChartRuntimeData chartRT)
	{
		super(new FlowLayout(FlowLayout.LEFT));
		add(new LWLabel(VtmMessage.getMessage("7319")));
		m_limit = new LWTextField(chartRT.getRowLimit() > 0 ? Integer.toString(chartRT.getRowLimit()) : "", 6);
		add(m_limit);
	}

	public void setLimit(int limit)
	{
		m_limit.setText(limit > 0 ? Integer.toString(limit) : "");
	}

	/**
	 * Puts the options into the chart's runtime; true when they changed. A limit that is not a
	 * number is taken as none.
	 */
	public boolean updateChartRuntime(VtmChartRuntimeData chartRT)
	{
		int limit = 0;
		try
		{
			limit = Math.max(0, Integer.parseInt(m_limit.getText().trim()));
		}
		catch (NumberFormatException e)
		{
		}
		if (limit == chartRT.getRowLimit())
			return false;
		chartRT.setRowLimit(limit);
		return true;
	}
}
