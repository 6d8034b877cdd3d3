package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtm.VtmChartAttr;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;

/**
 * A chart drawn in a chart panel: set up from its runtime data, then fed each sample. It keeps
 * the resource, instance and row last clicked (its selection) and tells its listeners of clicks.
 */
public abstract class VtmChart extends LWContainer
{
	/** Orientations: the instances along the horizontal axis, or along the vertical one. */
	public static final int HORIZONTAL = 0;
	public static final int VERTICAL = 1;

	protected VtmChartRuntimeData m_chartRT = null;
	protected VtmChartAttr m_chartAttrs = null;

	private Vector m_listeners = new Vector();
	private VtdResource m_resourceContext = null;
	private String m_instanceContext = null;
	private VtdDataRow m_dataRowContext = null;
	private int m_orientation = HORIZONTAL;
	/**
	 * The charting library paints until setNetchartsPainting(false).
	 */
	private boolean m_paintingEnabled = true;

	public void initChart(VtmChartRuntimeData chartRT) throws Exception
	{
		m_chartRT = chartRT;
		// Subclasses call this first, so m_chartAttrs is set before they read it.
		m_chartAttrs = chartRT.getChartAttrs();
	}

	/**
	 * Takes a sample (VtdDataRow's) and draws it.
	 */
	public abstract void processNewData(Vector dataSet) throws Exception;

	public abstract void updateConfiguration() throws Exception;

	public void addChartEventListener(VtmChartEventListener listener)
	{
		m_listeners.addElement(listener);
	}

	public Vector getChartEventListener()
	{
		// The vector itself, not a copy: changing it changes who is told.
		return m_listeners;
	}

	/**
	 * The component put in the chart panel.
	 */
	public Component getChartComponent()
	{
		return this;
	}

	public void destroyChart()
	{
		m_listeners.removeAllElements();
		// m_chartAttrs is kept, so getInstanceNames still answers after this.
		m_chartRT = null;
	}

	/**
	 * Clears the selection.
	 */
	public void deselect()
	{
		m_resourceContext = null;
		m_instanceContext = null;
		m_dataRowContext = null;
	}

	/**
	 * Whether a selection is kept over samples.
	 */
	public boolean selectionKept()
	{
		// Only a selected instance keeps the selection; a resource alone doesn't.
		return m_instanceContext != null;
	}

	public VtdResource getResourceContext()
	{
		return m_resourceContext;
	}

	public void setResourceContext(VtdResource res)
	{
		m_resourceContext = res;
	}

	public String getInstanceContext()
	{
		return m_instanceContext;
	}

	public void setInstanceContext(String instance)
	{
		m_instanceContext = instance;
	}

	public VtdDataRow getDataRowContext()
	{
		return m_dataRowContext;
	}

	public void setDataRowContext(VtdDataRow row)
	{
		m_dataRowContext = row;
	}

	/**
	 * The instance names of the last sample, in row order.
	 */
	public Vector getInstanceNames()
	{
		Vector names = new Vector();
		// Empty until attributes are set; names come as the rows give them, repeats and nulls
		// included.
		for (int i = 0; m_chartAttrs != null && i < m_chartAttrs.m_dataset.size(); i++)
			names.addElement(((VtdDataRow)m_chartAttrs.m_dataset.elementAt(i)).getInstance());
		return names;
	}

	public boolean supportsOrientation()
	{
		return false;
	}

	public int getOrientation()
	{
		return m_orientation;
	}

	public void setOrientation(int orientation) throws Exception
	{
		m_orientation = orientation;
	}

	public boolean getPaintingEnabled()
	{
		return m_paintingEnabled;
	}

	/**
	 * Stops (false) or resumes the drawing of the charting library, e.g. while a drop-down lies
	 * over the chart.
	 */
	public void setNetchartsPainting(boolean paint)
	{
		// Only the flag is stored here; subclasses read it through getPaintingEnabled.
		m_paintingEnabled = paint;
	}

	/**
	 * The time of the sample shown.
	 */
	public void setTimestamp(long timestamp)
	{
	}
}
