package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the standby XML documents: a reply element of the broker read into its object (see
 * StandbyXMLReader), or an object written out as a request. Keeps the element it was read from.
 */
public abstract class VboStandbyXMLDoc
{
  /**
   * Stays null for documents built from an info object rather than read from a reply.
   */
  protected Element m_element = null;

  protected VboStandbyXMLDoc()
  {
  }

  protected VboStandbyXMLDoc(Element element)
  {
    m_element = element;
  }

  /**
   * Builds the element of this document's object in doc, in the form the broker replies with.
   */
  public abstract Element buildDoc(XMLDocument doc);

  /**
   * The attribute's value, or "" when the element has none.
   */
  protected static String attr(Element e, String name)
  {
    // A missing attribute gives "", so the readers never store null.
    return e.hasAttribute(name) ? e.getAttribute(name) : "";
  }

  /**
   * Sets the attribute unless the value is null.
   */
  protected static void setAttr(Element e, String name, String value)
  {
    // A null field leaves the attribute out, while "" is still written as an empty attribute.
    if (value != null)
      e.setAttribute(name, value);
  }

  /**
   * The child elements of e with the given tag, in document order.
   */
  protected static Element[] children(Element e, String tag)
  {
    Vector v = new Vector();
    // Only direct children are visited, not deeper descendants. Text and comment nodes are
    // skipped, and the tag must match exactly, case included.
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(tag))
        v.addElement(n);
    }
    Element[] out = new Element[v.size()];
    v.copyInto(out);
    return out;
  }

  /**
   * The first child element of e with the given tag, or null.
   */
  protected static Element child(Element e, String tag)
  {
    Element[] c = children(e, tag);
    return c.length > 0 ? c[0] : null;
  }

  /**
   * Starts a request: the command element (e.g. DO_CONFIGURE_SITE) as the document's root, holding
   * an operation element (e.g. REMOVE) that is returned.
   */
  protected static Element request(XMLDocument doc, String command, String operation)
  {
    Element root = doc.createElement(command);
    // The command becomes the document's root, so request() can be called only once per document.
    doc.appendChild(root);
    Element op = doc.createElement(operation);
    root.appendChild(op);
    return op;
  }

  /**
   * The names of the STATE elements under the VALID_STATES child of e.
   */
  protected static String[] validStates(Element e)
  {
    Element vs = child(e, StandbyXML.DRC.VALID_STATES);
    // A missing VALID_STATES child gives an empty array rather than null.
    if (vs == null)
      return new String[0];
    Element[] st = children(vs, StandbyXML.DRC.STATE);
    String[] out = new String[st.length];
    for (int i = 0; i < st.length; i++)
      out[i] = attr(st[i], StandbyXML.DRC.name);
    return out;
  }

  /**
   * Adds a VALID_STATES child listing the states to e.
   */
  protected static void addValidStates(XMLDocument doc, Element e, String[] states)
  {
    Element vs = doc.createElement(StandbyXML.DRC.VALID_STATES);
    // Null states give an empty VALID_STATES element rather than none.
    for (int i = 0; states != null && i < states.length; i++)
    {
      Element st = doc.createElement(StandbyXML.DRC.STATE);
      st.setAttribute(StandbyXML.DRC.name, states[i]);
      vs.appendChild(st);
    }
    e.appendChild(vs);
  }
}
