/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.impl.DataDescProviderImpl (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db.impl;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;

/**
 * A provider of a fixed list of descriptors.
 */
public class DataDescProviderImpl implements DataDescriptorProvider
{
	private final DataDescriptor[] m_descriptors;
	private final PropertyChangeSupport m_support = new PropertyChangeSupport(this);

	/**
	 * Creates a provider of the descriptors (columns, for instance).
	 */
	public DataDescProviderImpl(DataDescriptor[] descriptors)
	{
		m_descriptors = (descriptors == null) ? new DataDescriptor[0] : (DataDescriptor[]) descriptors.clone();
	}

	/** Returns the number of descriptors. */
	public int getDescriptorCount()
	{
		return m_descriptors.length;
	}

	/** Returns a descriptor. */
	public DataDescriptor getDescriptor(int index)
	{
		return m_descriptors[index];
	}

	/** Registers a listener (the list does not change). */
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		m_support.addPropertyChangeListener(listener);
	}

	/** Removes a listener. */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		m_support.removePropertyChangeListener(listener);
	}
}
