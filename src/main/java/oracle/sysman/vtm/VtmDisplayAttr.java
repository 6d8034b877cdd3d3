package oracle.sysman.vtm;

/**
 * How a display of several charts lays them out: its parameters, the overlay (tab) shown, the
 * stacking direction (7: one above the other) and the share of each chart.
 */
public class VtmDisplayAttr
{
	private VtmChartParams m_chartParams;
	private int m_defaultOverlayIndex = 0;
	/**
	 * Both indexes start at the first overlay; setting the current one leaves the default as it
	 * is.
	 */
	private int m_currentOverlayIndex = 0;
	/**
	 * Stays 7 (one above the other): this class has no setter for it.
	 */
	private int m_stackLayoutOrient = 7;
	private int[] m_layoutWeights = null;

	public VtmDisplayAttr(VtmChartParams chartParams)
	{
		m_chartParams = chartParams;
	}

	public VtmChartParams getChartParams()
	{
		return m_chartParams;
	}

	public int getDefaultOverlayIndex()
	{
		return m_defaultOverlayIndex;
	}

	public void setCurrentOverlayIndex(int index)
	{
		m_currentOverlayIndex = index;
	}

	public int getStackLayoutOrient()
	{
		return m_stackLayoutOrient;
	}

	/**
	 * The share of each chart; null for equal shares.
	 */
	public int[] getLayoutWeights()
	{
		return m_layoutWeights;
	}
}
