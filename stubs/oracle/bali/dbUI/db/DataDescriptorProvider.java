/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.DataDescriptorProvider (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

import java.beans.PropertyChangeListener;

/**
 * Gives a list of data descriptors (the columns a constraint may use).
 */
public interface DataDescriptorProvider
{
	/** Returns the number of descriptors. */
	public int getDescriptorCount();

	/** Returns a descriptor. */
	public DataDescriptor getDescriptor(int index);

	/** Registers a listener for changes of the list. */
	public void addPropertyChangeListener(PropertyChangeListener listener);

	/** Removes a listener. */
	public void removePropertyChangeListener(PropertyChangeListener listener);
}
