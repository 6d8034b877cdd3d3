package oracle.sysman.vtp;

import java.util.Vector;

import oracle.sysman.vtd.VtdClass;

/**
 * A class of an analysis: the collected class and the instances of it that the analysis shows.
 */
public class VtpAnalysisClass
{
	private VtdClass m_class;
	private Vector m_instances;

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
}
