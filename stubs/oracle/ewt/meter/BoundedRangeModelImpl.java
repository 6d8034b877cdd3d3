/*
 * Stand-in for oracle.ewt.meter.BoundedRangeModelImpl of the outside windowing toolkit (no
 * registry serves it).
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The plain bounded range model.
 */
public class BoundedRangeModelImpl implements BoundedRangeModel
{
	private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);
	private int m_min;
	private int m_max;
	private int m_value;

	/**
	 * Creates the model with the bounds and value (brought into the bounds).
	 */
	public BoundedRangeModelImpl(int min, int max, int value)
	{
		m_min = Math.min(min, max);
		m_max = Math.max(min, max);
		m_value = Math.max(m_min, Math.min(m_max, value));
	}

	public int getValue()
	{
		return m_value;
	}

	public void setValue(int value)
	{
		int old = m_value;
		m_value = Math.max(m_min, Math.min(m_max, value));
		m_support.firePropertyChange("value", old, m_value);
	}

	public int getMinimum()
	{
		return m_min;
	}

	public void setMinimum(int min)
	{
		int old = m_min;
		m_min = min;
		if (m_max < min)
			setMaximum(min);
		m_support.firePropertyChange("minimum", old, min);
		if (m_value < min)
			setValue(min);
	}

	public int getMaximum()
	{
		return m_max;
	}

	public void setMaximum(int max)
	{
		int old = m_max;
		m_max = max;
		if (m_min > max)
			setMinimum(max);
		m_support.firePropertyChange("maximum", old, max);
		if (m_value > max)
			setValue(max);
	}

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		m_support.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		m_support.removePropertyChangeListener(l);
	}
}
