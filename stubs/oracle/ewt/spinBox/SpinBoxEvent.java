/*
 * Stand-in for oracle.ewt.spinBox.SpinBoxEvent of the outside windowing toolkit (no registry
 * serves it): a spin box's value changed.
 */
package oracle.ewt.spinBox;

import java.util.EventObject;

/**
 * The value of a spin box changed.
 */
public class SpinBoxEvent extends EventObject
{
	/** The value changed. */
	public static final int VALUE_CHANGED = 2000;

	private final int m_id;
	private final Object m_value;

	/**
	 * Creates the event of the spin box with the new value.
	 */
	public SpinBoxEvent(SpinBox source, int id, Object value)
	{
		super(source);
		m_id = id;
		m_value = value;
	}

	/**
	 * Returns the event's kind (VALUE_CHANGED).
	 */
	public int getID()
	{
		return m_id;
	}

	/**
	 * Returns the new value.
	 */
	public Object getValue()
	{
		return m_value;
	}
}
