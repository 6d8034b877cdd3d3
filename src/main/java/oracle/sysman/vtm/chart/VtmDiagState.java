package oracle.sysman.vtm.chart;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * The alert states of a chart: each resource's values checked against its warning and critical
 * thresholds (set for the resource); the worst state of each resource and instance is shown by
 * the state menu.
 */
public class VtmDiagState
{
	/** States, from none to the worst. */
	public static final int STATE_NONE = 0;
	public static final int STATE_CLEAR = 1;
	/**
	 * There is no state 2. The order of the numbers matters, because the worst state is picked
	 * with Math.max.
	 */
	public static final int STATE_WARNING = 3;
	public static final int STATE_CRITICAL = 4;

	private VtmChartPanel m_chartPanel;
	private VtmDiagStateMenu m_stateMenu;
	/* resource id to double[] { warning, critical } */
	private Hashtable m_thresholds = new Hashtable();

	public VtmDiagState(VtmChartPanel chartPanel, VtmDiagPopupListener popupListener)
	{
		m_chartPanel = chartPanel;
		m_stateMenu = new VtmDiagStateMenu(this);
		if (popupListener != null)
			m_stateMenu.addPopupMenuListener(popupListener);
	}

	public VtmDiagStateMenu getStateMenu()
	{
		return m_stateMenu;
	}

	/**
	 * Sets a resource's thresholds: a value at or above critical is critical, at or above warning
	 * a warning.
	 */
	public void setThresholds(VtdResource res, double warning, double critical)
	{
		// Setting thresholds again for the same resource id replaces the old pair. Any thresholds
		// enable the menu button, which starts disabled.
		m_thresholds.put(new Integer(res.getId()), new double[] { warning, critical });
		m_stateMenu.setEnabled(true);
	}

	public boolean getHasThresholds()
	{
		return !m_thresholds.isEmpty();
	}

	/**
	 * The state of a value of a resource (none without thresholds or a number).
	 */
	public int getState(VtdDataItem item, VtdResource res)
	{
		double[] t = res == null ? null : (double[])m_thresholds.get(new Integer(res.getId()));
		// Only item types 0 and 1 are read as numbers. Any other type, a missing item, or a
		// resource without thresholds gives none.
		if (t == null || item == null || (item.getType() != 0 && item.getType() != 1))
			return STATE_NONE;
		double v = item.getFloat();
		// With warning 80 and critical 90, a value of 95 is critical, 85 is a warning and 50 is
		// clear. A value equal to a threshold counts as reaching it.
		return v >= t[1] ? STATE_CRITICAL : v >= t[0] ? STATE_WARNING : STATE_CLEAR;
	}

	/**
	 * Takes the chart's resources anew (thresholds of resources gone are kept).
	 */
	public void updateConfiguration(VtmChartRuntimeData chartRT)
	{
		m_stateMenu.setResources(chartRT.getChartAttrs().m_resources);
	}

	/**
	 * Checks a sample: the menu shows each resource's worst state.
	 */
	public void processNewData(Vector resources, Vector dataSet)
	{
		// Every resource starts at none. Rows shorter than the resource list leave the rest at
		// none, items beyond it are ignored, and an empty sample leaves all at none.
		int[] states = new int[resources.size()];
		for (int i = 0; i < dataSet.size(); i++)
		{
			VtdDataRow row = (VtdDataRow)dataSet.elementAt(i);
			for (int j = 0; j < states.length && j < row.getResources().size(); j++)
				states[j] = Math.max(states[j], getState(row.getDataItem(j), (VtdResource)resources.elementAt(j)));
		}
		// Resources are set before states, so a listener told of a change already sees the new
		// list and a valid current index.
		m_stateMenu.setResources(resources);
		m_stateMenu.setStates(states);
	}

	/**
	 * Reads the thresholds again; they are kept with the chart here.
	 */
	public void refreshConfigurationImmediate() throws VtdException
	{
	}

	public void dispose()
	{
		m_chartPanel = null;
	}
}
