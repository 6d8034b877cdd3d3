package oracle.sysman.vtd;

import java.awt.Image;
import java.io.Serializable;
import java.util.Vector;

/**
 * A chart of a class: what the class's resources are shown as. A chart named only by its
 * cartridge, class id and chart id (the launchers' charts) is filled from the service's gatherer
 * by getExtChartHeader and loadAncestors.
 */
public class VtdChart implements VtdObject, Serializable
{
	/** Chart kinds the gatherer names. */
	public static final String TYPE_LINE = "line";
	public static final String TYPE_BAR = "bar";
	public static final String TYPE_PIE = "pie";
	public static final String TYPE_TABLE = "table";

	private int m_id;
	private String m_label;
	private String m_type = TYPE_LINE;
	private boolean m_instSel = false;
	private boolean m_reuseInstance = false;
	private boolean m_chartGroup = false;
	private String m_extCartridge;
	private int m_extClass;
	private int m_sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
	private transient VtdClass m_class;
	private transient Vector m_runtimes;

	public VtdChart()
	{
	}

	public VtdChart(VtdClass cls, int id, String label, String type, boolean instSel)
	{
		m_class = cls;
		m_id = id;
		m_label = label;
		m_type = type;
		m_instSel = instSel;
		if (cls != null)
		{
			m_extClass = cls.getId();
			m_extCartridge = cls.getCartridge().getId();
		}
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int id)
	{
		m_id = id;
	}

	public String getLabel()
	{
		return m_label;
	}

	public void setLabel(String label)
	{
		m_label = label;
	}

	public Image getIcon()
	{
		return VtdImages.getImage("1006");
	}

	/**
	 * The kind of chart (line, bar, pie, table) the gatherer proposes.
	 */
	public String getChartType()
	{
		return m_type;
	}

	public VtdClass getClassV()
	{
		return m_class;
	}

	public void setClassV(VtdClass cls)
	{
		m_class = cls;
	}

	public String getExtCartridge()
	{
		return m_extCartridge;
	}

	public void setExtCartridge(String cartridge)
	{
		m_extCartridge = cartridge;
	}

	public int getExtClass()
	{
		return m_extClass;
	}

	public void setExtClass(int cls)
	{
		m_extClass = cls;
	}

	/**
	 * How the chart's instances are chosen: 0 all (they may change from sample to sample), 2 the
	 * user picks them.
	 */
	public int getInstSelFlag()
	{
		return m_instSel ? 2 : 0;
	}

	public VtdDataGatherer getDataGatherer() throws VtdException
	{
		return m_class.getDataGatherer();
	}

	/**
	 * The chart's tool of that index among the callbacks offered on it; null when none.
	 */
	public VtdTool lookupTool(int index) throws VtdException
	{
		Vector tools = getCallbacks(null, null);
		return index >= 0 && index < tools.size() ? (VtdTool)tools.elementAt(index) : null;
	}

	/**
	 * True for a chart whose data does not come from the data gatherer; the gatherer's charts do.
	 */
	public boolean isNonDGDataSource()
	{
		return false;
	}

	public boolean isReuseInstance()
	{
		return m_reuseInstance;
	}

	public boolean isChartGroup()
	{
		return m_chartGroup;
	}

	/**
	 * True when the chart's class is measured under an instance of its parent class.
	 */
	public boolean needsCollectionContext()
	{
		return m_class != null && m_class.hasParentClass();
	}

	public int getSDKVersion()
	{
		return m_sdkVersion;
	}

	/**
	 * Fills this chart, named by cartridge, class and id, from the service's gatherer.
	 */
	public void getExtChartHeader(VtdService service) throws VtdException
	{
		loadAncestors(service);
		if (m_class == null)
			throw new VtdException(oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0090", new Object[] { Integer.toString(m_extClass) }));
		VtdChart c = m_class.findChart(m_id);
		if (c != null)
		{
			m_label = c.m_label;
			m_type = c.m_type;
			m_instSel = c.m_instSel;
		}
		m_sdkVersion = service.getDataGatherer().getVersion();
	}

	/**
	 * Finds the chart's class in the service's cartridge.
	 */
	public void loadAncestors(VtdService service) throws VtdException
	{
		service.getCartridges();
		VtdCartridge cart = service.lookupCartridge(m_extCartridge);
		if (cart != null)
			m_class = cart.lookupClass(m_extClass);
	}

	/**
	 * The actions offered on a resource value of an instance (e.g. a drill-down); none by default.
	 */
	public Vector getCallbacks(VtdResource resource, String instance) throws VtdException
	{
		return new Vector();
	}

	/**
	 * Adds a runtime (a collection) of the chart.
	 */
	public void addRuntime(VtdChartRuntime runtime)
	{
		if (m_runtimes == null)
			m_runtimes = new Vector();
		m_runtimes.addElement(runtime);
	}

	/**
	 * The chart's runtimes in the order added, or null when none was added.
	 */
	public Vector getRuntimes()
	{
		return m_runtimes;
	}

	/**
	 * The chart's name with its cartridge and class: cartridge label, class label, chart label.
	 */
	public String getFullName()
	{
		VtdClass cls = getClassV();
		if (cls == null)
			return m_label;
		String cartridge = (cls.getCartridge() == null) ? "" : cls.getCartridge().getLabel();
		return cartridge + cls.getLabel() + m_label;
	}

	public String toString()
	{
		return m_label;
	}
}
