/*
 * One interface for both a single chart and a group of charts. A display uses it for layout,
 * highlighting, a clicked resource's drill-downs and tools, grid alignment, data listeners,
 * background and painting.
 */
package oracle.sysman.vtm;

import java.awt.Color;
import java.awt.Component;
import java.util.Vector;

import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.table.VtmGrid;

/**
 * A panel of a display: one chart (VtmChartPanel) or a group of them (VtmCompositeChartPanel).
 */
public interface VtmChartPanelInterface
{
	public Component getLayoutComponent();

	public void setHighlight(boolean b);

	public VtmChartPanel getFirstSelectablePanel();

	/**
	 * VtmChartMenuAdapter treats a null result here as an empty list.
	 */
	public Vector getDrilldowns(VtdResource resource, String instance);

	public Vector getTools(VtdResource resource, String instance);

	public boolean needsGridAlignment();

	public VtmGrid getGridForAlignment();

	public void addDataListener(VtmDataProcessedListener listener);

	public void setBackgroundColor(Color c);

	public void setNetchartsPainting(boolean paint);

	public boolean supportsCP();
}
