package oracle.sysman.vtd;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A resource of a chart class: one measured value (a column of the class's data rows), with the
 * aggregate functions chosen for it in historical collection.
 */
public class VtdResource implements Serializable
{
	private int m_id;
	private String m_label;
	private String m_units;
	private Hashtable m_aggregates = new Hashtable();

	public VtdResource(int id, String label, String units)
	{
		m_id = id;
		m_label = label;
		m_units = units;
	}

	public int getId()
	{
		return m_id;
	}

	public String getLabel()
	{
		return m_label;
	}

	public String getUnits()
	{
		return m_units;
	}

	/**
	 * Records the aggregate function of a rollup level (e.g. hour, day) and kind.
	 */
	public void addAggregateFunction(int level, int kind, String function)
	{
		// The key is "level/kind", e.g. level 2, kind 5 gives "2/5"; a later function for the same
		// pair replaces the earlier one.
		m_aggregates.put(level + "/" + kind, new VtdAggFunction(function));
	}

	/**
	 * The aggregate functions of a level, by kind.
	 */
	public Hashtable getAggregateFunctions(int level)
	{
		Hashtable functions = new Hashtable();
		String prefix = level + "/";
		for (java.util.Enumeration e = m_aggregates.keys(); e.hasMoreElements();)
		{
			String key = (String)e.nextElement();
			if (key.startsWith(prefix))
				functions.put(Integer.valueOf(key.substring(prefix.length())), m_aggregates.get(key));
		}
		return functions;
	}

	public VtdAggFunction getAggregateFunction(int level, int kind)
	{
		// Null when no function was recorded for the pair.
		return (VtdAggFunction)m_aggregates.get(level + "/" + kind);
	}

	public String toString()
	{
		return m_label;
	}
}
