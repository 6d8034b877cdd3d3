/*
 * Stand-in for netcharts.util.NFParam of the outside charting library: the named parameters
 * of a chart.
 */
package netcharts.util;

import java.util.Hashtable;

public class NFParam
{
	private Hashtable m_defs = new Hashtable();

	public NFParamDef getParamDef(String name) throws NFParamException
	{
		NFParamDef def = (NFParamDef)m_defs.get(name);
		if (def == null)
			throw new NFParamException(name);
		return def;
	}

	public void set(String name, Object value)
	{
		NFParamDef def = new NFParamDef(name);
		if (value instanceof java.util.Vector)
			def.vector_val = (java.util.Vector)((java.util.Vector)value).clone();
		else
			def.vector_val.addElement(value);
		m_defs.put(name, def);
	}
}
