package oracle.sysman.vtm.chart;

import java.awt.Component;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;

/**
 * Told of the clicks on a chart: where, and on which resource, instance and row.
 */
public interface VtmChartEventListener
{
	/**
	 * Resource, instance and row are null when the click hit none of them, e.g. a heading cell of
	 * a table.
	 */
	public void leftClick(int x, int y, Component c, VtdResource resource, String instance, VtdDataRow dataRow);

	public void rightClick(int x, int y, Component c, VtdResource resource, String instance, VtdDataRow dataRow);

	public void doubleClick(int x, int y, Component c, VtdResource resource, String instance, VtdDataRow dataRow);
}
