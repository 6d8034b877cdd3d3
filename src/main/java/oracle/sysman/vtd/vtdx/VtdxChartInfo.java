package oracle.sysman.vtd.vtdx;

import java.util.Hashtable;

import oracle.sysman.vtd.VtdChartInfo;

/**
 * The information of a custom chart: its extended properties, by key.
 */
public class VtdxChartInfo extends VtdChartInfo
{
	/**
	 * Hashtable rejects null keys and values, so addProperty throws NullPointerException on
	 * either.
	 */
	private Hashtable m_properties = new Hashtable();

	public VtdxChartInfo(VtdxChart chart)
	{
		super(chart);
	}

	/**
	 * Adds (or replaces) an extended property.
	 */
	public void addProperty(String key, String value)
	{
		m_properties.put(key, value);
	}

	/**
	 * The value of an extended property, or null.
	 */
	public String getProperty(String key)
	{
		return (String) m_properties.get(key);
	}
}
