package oracle.sysman.charts;

import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The values of a chart, in order. Charts listen for changes and redraw.
 */
public class VectorChartData
{
	private Vector m_data = new Vector();
	private Vector m_listeners = new Vector();

	/**
	 * No values yet.
	 */
	public VectorChartData()
	{
	}

	/** Adds a value at the end. */
	public void add(ChartDatum datum)
	{
		// The owner is set first, so later changes of the datum reach these listeners too.
		datum.setOwner(this);
		m_data.addElement(datum);
		fireChanged();
	}

	/** Returns a value by position. */
	public ChartDatum getDatum(int index)
	{
		return (ChartDatum)m_data.elementAt(index);
	}

	/** Returns the number of values. */
	public int size()
	{
		return m_data.size();
	}

	/** Returns the sum of the values. */
	public double getTotal()
	{
		double total = 0;
		for (int i = 0; i < m_data.size(); i++)
			total += getDatum(i).getValue();
		return total;
	}

	/** Listens for changes. */
	public void addChangeListener(ChangeListener l)
	{
		m_listeners.addElement(l);
	}

	/** Stops listening for changes. */
	public void removeChangeListener(ChangeListener l)
	{
		m_listeners.removeElement(l);
	}

	/**
	 * Also called by ChartDatum when a value or tool tip changes.
	 */
	void fireChanged()
	{
		ChangeEvent e = new ChangeEvent(this);
		// Listeners are told in the order they were added, all with the same event.
		for (int i = 0; i < m_listeners.size(); i++)
			((ChangeListener)m_listeners.elementAt(i)).stateChanged(e);
	}
}
