package oracle.sysman.vtd;

import java.util.Date;

/**
 * One value of a data row, of the resource it measures. Types: -1 null, 0 integer, 1 float,
 * 2 text, 7 date.
 */
public class VtdDataItem
{
	private VtdResource m_resource;
	private Object m_value;

	public VtdDataItem(VtdResource resource, Object value)
	{
		m_resource = resource;
		m_value = value;
	}

	public VtdResource getResource()
	{
		return m_resource;
	}

	public int getType()
	{
		if (m_value == null)
			return -1;
		// Integer is tested before Number, so an Integer is type 0 and any other Number (Long,
		// Double...) is type 1.
		if (m_value instanceof Integer)
			return 0;
		if (m_value instanceof Number)
			return 1;
		if (m_value instanceof Date)
			return 7;
		return 2;
	}

	public Integer getInt()
	{
		// Truncates a float value toward zero; a text or date value throws ClassCastException.
		return new Integer(((Number)m_value).intValue());
	}

	public double getFloat()
	{
		return ((Number)m_value).doubleValue();
	}

	public Date getDate()
	{
		return (Date)m_value;
	}

	/**
	 * The value as text, or null for a null value.
	 */
	public String toString()
	{
		return m_value == null ? null : m_value.toString();
	}
}
