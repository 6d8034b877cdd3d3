/*
 * Stand-in for ice.pilots.html4.DTextNode of the outside HTML renderer (no registry serves it):
 * a text of a page.
 */
package ice.pilots.html4;

import ice.w3c.dom.Node;

/**
 * A text of a page.
 */
public class DTextNode extends DNode
{
	private String m_data;

	DTextNode(Node parent, String data)
	{
		super(parent);
		m_data = data;
	}

	public String getData()
	{
		return m_data;
	}
}
