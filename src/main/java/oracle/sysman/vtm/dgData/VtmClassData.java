package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * A chart class in the performance manager: its displays, one per chart of the class.
 */
public class VtmClassData extends VtmDgData
{
	private Vector m_displays = null;

	public VtmClassData(VtdClass cls, VtdTreeItem node)
	{
		super(cls, node);
	}

	public VtdClass getVtdClass()
	{
		return (VtdClass)getVtdObject();
	}

	/**
	 * The displays of the class's charts; with refresh the charts are asked for again.
	 */
	public Vector getDisplays(boolean refresh) throws VtdException
	{
		// The list is built on first use and then kept. With refresh a new list replaces it, so a
		// caller still holding the old Vector keeps the old displays.
		if (m_displays == null || refresh)
		{
			Vector charts = getVtdClass().getCharts();
			Vector v = new Vector();
			for (int i = 0; i < charts.size(); i++)
				v.addElement(new VtmDisplayData((VtdChart)charts.elementAt(i)));
			m_displays = v;
		}
		return m_displays;
	}
}
