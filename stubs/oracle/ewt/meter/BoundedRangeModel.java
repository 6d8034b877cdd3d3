/*
 * Stand-in for oracle.ewt.meter.BoundedRangeModel of the outside windowing toolkit (no
 * registry serves it): a value between a minimum and a maximum.
 */
package oracle.ewt.meter;

import java.beans.PropertyChangeListener;

/**
 * A value kept between a minimum and a maximum; changes fire the property "value"
 * ("minimum", "maximum") with the model as source.
 */
public interface BoundedRangeModel
{
	/** Returns the value. */
	public int getValue();

	/** Sets the value, brought into the range. */
	public void setValue(int value);

	/** Returns the minimum. */
	public int getMinimum();

	/** Sets the minimum. */
	public void setMinimum(int min);

	/** Returns the maximum. */
	public int getMaximum();

	/** Sets the maximum. */
	public void setMaximum(int max);

	/** Adds a property change listener. */
	public void addPropertyChangeListener(PropertyChangeListener l);

	/** Removes a property change listener. */
	public void removePropertyChangeListener(PropertyChangeListener l);
}
