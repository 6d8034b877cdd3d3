/*
 * Stand-in for ice.pilots.html4.DAnchorElement of the outside HTML renderer (no registry serves
 * it): a link of a page.
 */
package ice.pilots.html4;

import ice.w3c.dom.Node;

/**
 * A link of a page, holding the text node of its label.
 */
public class DAnchorElement extends DNode
{
	private String m_href;
	private DTextNode m_text;

	DAnchorElement(Node parent, String href, String text)
	{
		super(parent);
		m_href = href;
		m_text = new DTextNode(this, text);
	}

	/** The link's target, as written in the page. */
	public String getHref()
	{
		return m_href;
	}

	/** The text node of the link's label. */
	public DTextNode getTextNode()
	{
		return m_text;
	}
}
