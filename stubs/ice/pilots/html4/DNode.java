/*
 * Stand-in for the node base of the outside HTML renderer's HTML pilot (no registry serves it):
 * a node of a page that keeps its parent and its listeners and can be clicked.
 */
package ice.pilots.html4;

import java.util.Vector;

import ice.w3c.dom.Node;
import ice.w3c.dom.events.Event;
import ice.w3c.dom.events.EventListener;
import ice.w3c.dom.events.EventTarget;

/**
 * A node of a page: its parent and the listeners of its events.
 */
public class DNode implements Node, EventTarget
{
	private Node m_parent;
	private Vector m_listeners = new Vector();

	DNode(Node parent)
	{
		m_parent = parent;
	}

	public Node getParentNode()
	{
		return m_parent;
	}

	public void addEventListener(String type, EventListener listener, boolean useCapture)
	{
		// useCapture is dropped here; click() runs the listeners bubbling up from the node, with
		// no W3C capture phase.
		m_listeners.addElement(new Object[] { type, listener });
	}

	/**
	 * Tells the listeners of the node and of the nodes above it of a click on it.
	 */
	public void click()
	{
		Event event = new Event("click", this);
		for (Node n = this; n instanceof DNode; n = n.getParentNode())
		{
			Vector listeners = (Vector)((DNode)n).m_listeners.clone();
			for (int i = 0; i < listeners.size(); i++)
			{
				Object[] l = (Object[])listeners.elementAt(i);
				if ("click".equals(l[0]))
					((EventListener)l[1]).handleEvent(event);
			}
		}
	}
}
