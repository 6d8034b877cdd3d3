/*
 * Stand-in for ice.w3c.dom.events.EventTarget of the outside HTML renderer (no registry serves
 * it): a node that listeners can follow.
 */
package ice.w3c.dom.events;

/**
 * A node whose events listeners are told of.
 */
public interface EventTarget
{
	public void addEventListener(String type, EventListener listener, boolean useCapture);
}
