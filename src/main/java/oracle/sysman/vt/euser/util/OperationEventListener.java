package oracle.sysman.vt.euser.util;

import java.util.EventListener;

/**
 * Hears the administration operations of the security component.
 */
public interface OperationEventListener extends EventListener
{
	/**
	 * Listeners read getEventID to refresh only what the operation changed.
	 */
	public void operationPerformed(OperationEvent e);
}
