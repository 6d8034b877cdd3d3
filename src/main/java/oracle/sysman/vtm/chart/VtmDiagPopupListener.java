package oracle.sysman.vtm.chart;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.sysman.vtm.VtmChartPanel;

/**
 * Stops the chart panel's library drawing while an alert state menu lies over it.
 */
public class VtmDiagPopupListener implements LWPopupMenuListener
{
	private VtmChartPanel m_chartPanel;

	public VtmDiagPopupListener(VtmChartPanel chartPanel)
	{
		m_chartPanel = chartPanel;
	}

	public void menuPoppingUp(LWPopupMenuEvent event)
	{
		// The library chart is stopped from painting so it does not draw over the open menu.
		m_chartPanel.setNetchartsPainting(false);
	}

	public void menuPoppingDown(LWPopupMenuEvent event)
	{
		// Painting is turned back on once the menu closes, so the chart draws again.
		m_chartPanel.setNetchartsPainting(true);
	}
}
