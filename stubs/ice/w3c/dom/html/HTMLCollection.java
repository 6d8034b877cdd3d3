/*
 * Stand-in for ice.w3c.dom.html.HTMLCollection of the outside HTML renderer (no registry serves
 * it): a list of nodes of a page.
 */
package ice.w3c.dom.html;

import ice.w3c.dom.Node;

/**
 * A list of nodes of a page.
 */
public interface HTMLCollection
{
	public int getLength();

	public Node item(int index);
}
