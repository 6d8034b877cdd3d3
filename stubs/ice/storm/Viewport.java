/*
 * Stand-in for ice.storm.Viewport of the outside HTML renderer (no registry serves it): where a
 * page is shown; it tells its listeners "contentLoading" "start" and "end" around a load.
 */
package ice.storm;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Shows content through its pilot.
 */
public class Viewport
{
	private Pilot m_pilot = null;
	private PropertyChangeSupport m_listeners = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener l)
	{
		m_listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l)
	{
		m_listeners.removePropertyChangeListener(l);
	}

	/** The pilot of the shown content, or null. */
	public Pilot getPilot()
	{
		return m_pilot;
	}

	/**
	 * Shows the content of pilot, telling the listeners of the start and end of the load.
	 */
	public void setPilot(Pilot pilot)
	{
		m_listeners.firePropertyChange("contentLoading", null, "start");
		m_pilot = pilot;
		m_listeners.firePropertyChange("contentLoading", "start", "end");
	}
}
