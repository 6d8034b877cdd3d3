package oracle.sysman.vtp;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vtd.VtdClass;

/**
 * A class of an analysis: the collected class, the instances of it that the analysis shows, the
 * resources charted and the aggregation level the data are read at.
 */
public class VtpAnalysisClass implements Serializable, Cloneable
{
	static final long serialVersionUID = 1L;

	private VtdClass m_class;
	private Vector m_instances;
	private Vector m_resources = new Vector();
	private int m_aggregateIndex = 0;

	public VtpAnalysisClass(VtdClass cls, Vector instances)
	{
		m_class = cls;
		m_instances = (instances == null) ? new Vector() : instances;
	}

	public VtdClass getClassV()
	{
		return m_class;
	}

	/**
	 * The instances of the class (VtdInstance); those chosen for the analysis are marked collect.
	 */
	public Vector getInstances()
	{
		return m_instances;
	}

	public void setInstances(Vector instances)
	{
		m_instances = instances;
	}

	/**
	 * The resources charted (VtdResource).
	 */
	public Vector getResources()
	{
		return m_resources;
	}

	public void setResources(Vector resources)
	{
		m_resources = resources;
	}

	/**
	 * The aggregation level the data are read at.
	 */
	public int getAggregateIndex()
	{
		return m_aggregateIndex;
	}

	/**
	 * A copy with lists of its own (the instances and resources themselves are shared).
	 */
	public Object clone()
	{
		try
		{
			VtpAnalysisClass copy = (VtpAnalysisClass)super.clone();
			copy.m_instances = (Vector)m_instances.clone();
			copy.m_resources = (Vector)m_resources.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}
}
