package oracle.sysman.vto;

import java.util.EventListener;

/**
 * Receives the object events of administered objects.
 */
public interface VtoAdminObjectListener extends EventListener
{
	/** An object was created. */
	public void objectCreated(VtoAdminObjectEvent e);

	/** An object was changed. */
	public void objectModified(VtoAdminObjectEvent e);

	/** An object (or a chain of them) was removed. */
	public void objectRemoved(VtoAdminObjectEvent e);
}
