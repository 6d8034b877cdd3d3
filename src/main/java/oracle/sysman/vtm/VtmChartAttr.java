package oracle.sysman.vtm;

import java.util.Vector;

/**
 * What a drawn chart shows: its resources, the last data set, whether its instances may change
 * from sample to sample and whether the legend is hidden.
 */
public class VtmChartAttr
{
	public Vector m_resources = new Vector();
	public Vector m_dataset = new Vector();
	public boolean m_dynamicInstances = true;
	public boolean m_hideLegend = false;
}
