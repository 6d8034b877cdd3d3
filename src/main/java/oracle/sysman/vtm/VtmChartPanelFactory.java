package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/**
 * Makes the panels of a group display: a chart panel for a chart's runtime, a stacked group
 * panel for a display's.
 */
public class VtmChartPanelFactory
{
	/**
	 * Static methods only; no instances.
	 */
	private VtmChartPanelFactory()
	{
	}

	public static VtmChartPanelInterface createChartPanel(VtmDisplayFrame frame, VtmCompositeChartPanel parent, VtmDgData runtime, boolean forOverlay, Vector extraArgs) throws Exception
	{
		// A display runtime gives a stacked group panel. Any other runtime is cast to a chart
		// runtime, so another VtmDgData kind throws ClassCastException.
		if (runtime instanceof VtmDisplayRuntimeData)
			return new VtmStackCompositeChartPanel(frame, parent, 0, (VtmDisplayRuntimeData)runtime, forOverlay, extraArgs);
		VtmChartPanel panel = new VtmChartPanel(frame.getAppContext(), (VtmChartRuntimeData)runtime, frame, true);
		// Frame and parent are set after construction; the parent may be null, as the display
		// frame passes it.
		panel.setDisplayFrame(frame);
		panel.setParentPanel(parent);
		return panel;
	}
}
