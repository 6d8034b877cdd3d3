package oracle.sysman.vtd;

/**
 * How often the data gatherer samples a service's historical collection: count samples per
 * unit, or one sample every count units; and the collection template when the collection is the
 * one defined for the service type (null for a collection the user chose).
 */
public class VtdCollectInformation implements Cloneable
{
	/**
	 * The defaults are one sample per hour.
	 */
	private int m_collectCount = 1;
	private int m_collectUnits = VtdAggregates.HOUR;
	private boolean m_durationSpecified = false;
	private VtdCollectionTemplate m_template = null;

	public int getCollectCount()
	{
		return m_collectCount;
	}

	public void setCollectCount(int count)
	{
		m_collectCount = count;
	}

	public int getCollectUnits()
	{
		return m_collectUnits;
	}

	public void setCollectUnits(int units)
	{
		m_collectUnits = units;
	}

	/**
	 * True when the count is the time between samples, false when it is the samples per unit.
	 */
	public boolean isDurationSpecified()
	{
		return m_durationSpecified;
	}

	public void setDurationSpecified(boolean duration)
	{
		m_durationSpecified = duration;
	}

	/**
	 * The seconds between samples: count units when the duration is given, else the unit shared
	 * among count samples.
	 */
	public int getCollectIntervalSeconds(int count, int units, boolean durationSpecified)
	{
		// Uses the arguments, not this object's fields. Pass getCollectCount(), getCollectUnits()
		// and isDurationSpecified() to get this collection's interval.
		return VtdLoadInformation.intervalSeconds(count, units, durationSpecified);
	}

	public VtdCollectionTemplate getCollectionTemplate()
	{
		return m_template;
	}

	public void setCollectionTemplate(VtdCollectionTemplate template)
	{
		m_template = template;
	}

	public Object clone() throws CloneNotSupportedException
	{
		// A shallow copy: the clone shares the same collection template.
		return super.clone();
	}
}
