package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * An aggregate function of a resource in historical collection (e.g. RW: raw values kept), and
 * whether it is chosen.
 */
public class VtdAggFunction implements Serializable
{
	private String m_name;
	/**
	 * Not chosen until setSelected(true); the name is fixed at construction.
	 */
	private boolean m_selected = false;

	public VtdAggFunction(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public boolean isSelected()
	{
		return m_selected;
	}

	public void setSelected(boolean selected)
	{
		m_selected = selected;
	}
}
