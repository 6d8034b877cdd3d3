/*
 * Stand-in for ice.w3c.dom.Node of the outside HTML renderer (no registry serves it): a node of a
 * shown HTML page, with only the members this project calls.
 */
package ice.w3c.dom;

/**
 * A node of a shown page.
 */
public interface Node
{
	/** The node that holds this one, or null. */
	public Node getParentNode();
}
