/*
 * Stand-in for ice.w3c.dom.events.EventListener of the outside HTML renderer (no registry serves
 * it): told of the events of a page's nodes.
 */
package ice.w3c.dom.events;

/**
 * Told of an event of a node it listens to.
 */
public interface EventListener
{
	public void handleEvent(Event event);
}
