/*
 * Stand-in for ice.pilots.html4.DDocument of the outside HTML renderer (no registry serves it):
 * a shown page with its links, read with Swing's HTML parser.
 */
package ice.pilots.html4;

import java.io.IOException;
import java.io.Reader;
import java.util.Vector;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import ice.w3c.dom.Node;
import ice.w3c.dom.html.HTMLCollection;

/**
 * A page: its links (anchors with an href), in the order they stand.
 */
public class DDocument extends DNode
{
	private Vector m_links = new Vector();

	/**
	 * Reads the page from reader.
	 */
	public DDocument(Reader reader) throws IOException
	{
		super(null);
		new ParserDelegator().parse(reader, new HTMLEditorKit.ParserCallback()
		{
			private String m_href = null;
			private StringBuffer m_text = new StringBuffer();

			public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos)
			{
				if (t == HTML.Tag.A && a.getAttribute(HTML.Attribute.HREF) != null)
				{
					m_href = a.getAttribute(HTML.Attribute.HREF).toString();
					m_text.setLength(0);
				}
			}

			public void handleText(char[] data, int pos)
			{
				if (m_href != null)
					m_text.append(data);
			}

			public void handleEndTag(HTML.Tag t, int pos)
			{
				if (t == HTML.Tag.A && m_href != null)
				{
					m_links.addElement(new DAnchorElement(DDocument.this, m_href, m_text.toString()));
					m_href = null;
				}
			}
		}, true);
	}

	/** The links of the page. */
	public HTMLCollection getLinks()
	{
		return new HTMLCollection()
		{
			public int getLength()
			{
				return m_links.size();
			}

			public Node item(int index)
			{
				return (Node)m_links.elementAt(index);
			}
		};
	}
}
