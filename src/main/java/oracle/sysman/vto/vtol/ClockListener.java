package oracle.sysman.vto.vtol;

import java.util.EventListener;

/**
 * Told when the user moves a hand of a ClockWnd.
 */
public interface ClockListener extends EventListener
{
	/**
	 * The event's source is the clock whose hand moved.
	 */
	public void clockEventIssued(ClockEvent event);
}
