package oracle.sysman.vt.standby.xml;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * The dependencies of an object in the broker's XML: a CHILDREN element with one CHILD element per
 * child (name, object_id, parent_id, parent_state).
 */
public class VboDependencyXMLDoc extends VboStandbyXMLDoc
{
  private VboDependencyInfo m_dependencies;

  /**
   * Reads a CHILDREN reply.
   */
  public VboDependencyXMLDoc(Element element)
  {
    super(element);
    // A reply with no CHILD elements gives an empty array.
    Element[] c = children(element, StandbyXML.DRC.CHILD);
    VboChildInfo[] children = new VboChildInfo[c.length];
    for (int i = 0; i < c.length; i++)
    {
      children[i] = new VboChildInfo(attr(c[i], StandbyXML.DRC.name), attr(c[i], StandbyXML.DRC.object_id),
        attr(c[i], StandbyXML.DRC.parent_id), attr(c[i], StandbyXML.DRC.parent_state));
    }
    m_dependencies = new VboDependencyInfo(children);
  }

  /**
   * The request for the children of an object.
   */
  public static XMLDocument buildGetChildrenRequest(String objectID)
  {
    XMLDocument doc = new XMLDocument();
    request(doc, StandbyXML.DRC.DO_MONITOR, StandbyXML.DRC.GET_CHILDREN).setAttribute(StandbyXML.DRC.object_id, objectID);
    return doc;
  }

  /**
   * The first child whose parent state is the role (e.g. PRIMARY), or null; null dependencies give
   * null.
   */
  public static VboChildInfo findDependency(VboDependencyInfo dependencies, String role)
  {
    if (dependencies == null || dependencies.children == null)
      return null;
    for (int i = 0; i < dependencies.children.length; i++)
    {
      // Children read by the constructor have parent_state "" when the attribute is missing, so
      // the call has a non-null receiver. The first match in document order wins.
      if (dependencies.children[i].parent_state.equalsIgnoreCase(role))
        return dependencies.children[i];
    }
    return null;
  }

  public VboDependencyInfo getVboObject()
  {
    return m_dependencies;
  }

  public Element buildDoc(XMLDocument doc)
  {
    Element e = doc.createElement(StandbyXML.DRC.CHILDREN);
    // There is only the reading constructor, so m_dependencies always holds what was read.
    for (int i = 0; i < m_dependencies.children.length; i++)
    {
      VboChildInfo c = m_dependencies.children[i];
      Element ce = doc.createElement(StandbyXML.DRC.CHILD);
      setAttr(ce, StandbyXML.DRC.name, c.name);
      setAttr(ce, StandbyXML.DRC.object_id, c.objectID);
      setAttr(ce, StandbyXML.DRC.parent_id, c.parentID);
      setAttr(ce, StandbyXML.DRC.parent_state, c.parent_state);
      e.appendChild(ce);
    }
    return e;
  }
}
