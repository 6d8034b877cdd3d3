package oracle.sysman.vt.standby.xml;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceTmplInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * Resource templates in the broker's XML: a RESOURCE_TMPLS element holding RESOURCE_TMPL elements,
 * or one RESOURCE_TMPL; each has a name (schema.entry), a res_tmpl_id and its VALID_STATES.
 */
public class VboResourceTemplateXMLDoc extends VboStandbyXMLDoc
{
  /**
   * Reads a RESOURCE_TMPLS or RESOURCE_TMPL reply.
   */
  public VboResourceTemplateXMLDoc(Element element)
  {
    super(element);
  }

  /**
   * A GET_RES_TMPL reply is a single RESOURCE_TMPL, while GET_RES_TMPLS gives a list. The single
   * form is treated as a one-element list.
   */
  private Element[] templates()
  {
    if (m_element.getNodeName().equals(StandbyXML.DRC.RESOURCE_TMPL))
      return new Element[] { m_element };
    return children(m_element, StandbyXML.DRC.RESOURCE_TMPL);
  }

  /**
   * The id of the template of that name, or null.
   */
  public String getTemplateID(String name)
  {
    Element[] t = templates();
    for (int i = 0; i < t.length; i++)
    {
      // Exact, case-sensitive match on the full schema.entry name; the first match wins.
      if (attr(t[i], StandbyXML.DRC.name).equals(name))
        return attr(t[i], StandbyXML.DRC.res_tmpl_id);
    }
    return null;
  }

  /**
   * The states of the (first) template of the reply.
   */
  public String[] getValidStates()
  {
    Element[] t = templates();
    // Only the first template's states are returned; an empty reply gives an empty array.
    return t.length > 0 ? validStates(t[0]) : new String[0];
  }

  public Element buildDoc(XMLDocument doc)
  {
    // A node from another document cannot be appended directly, so a deep copy of the read element
    // is imported into doc; the output is the reply as read.
    return (Element)doc.importNode(m_element, true);
  }

  /**
   * The request adding a template: its name is schema.entry, its manager the given type.
   */
  public static XMLDocument buildAddResTemplateRequest(VboResourceTmplInfo info)
  {
    XMLDocument doc = new XMLDocument();
    Element e = doc.createElement(StandbyXML.DRC.RESOURCE_TMPL);
    // Schema "a" and entry "b" give the name "a.b"; getTemplateID must be asked with this joined
    // form.
    e.setAttribute(StandbyXML.DRC.name, info.schema + "." + info.entry);
    e.setAttribute(StandbyXML.DRC.manager_type, info.type);
    request(doc, StandbyXML.DRC.DO_CONFIGURE_RES_TMPL, StandbyXML.DRC.ADD).appendChild(e);
    return doc;
  }

  /**
   * The request for all templates.
   */
  public static XMLDocument buildGetResTemplatesRequest()
  {
    XMLDocument doc = new XMLDocument();
    request(doc, StandbyXML.DRC.DO_CONFIGURE_RES_TMPL, StandbyXML.DRC.GET_RES_TMPLS);
    return doc;
  }

  /**
   * The request for one template.
   */
  public static XMLDocument buildGetResTemplateRequest(String templateID)
  {
    XMLDocument doc = new XMLDocument();
    request(doc, StandbyXML.DRC.DO_CONFIGURE_RES_TMPL, StandbyXML.DRC.GET_RES_TMPL).setAttribute(StandbyXML.DRC.res_tmpl_id, templateID);
    return doc;
  }

  /**
   * The request adding a resource of the template to the site, under the parent resource, with its
   * state and default state.
   */
  public static XMLDocument buildAddGenResourceRequest(String name, String siteID, String parentID, String state, String defaultState, String templateID)
  {
    XMLDocument doc = new XMLDocument();
    // The site id goes on the operation element; parent, states and template go on the RESOURCE
    // child.
    Element op = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.ADD);
    op.setAttribute(StandbyXML.DRC.site_id, siteID);
    Element e = doc.createElement(StandbyXML.DRC.RESOURCE);
    e.setAttribute(StandbyXML.DRC.name, name);
    e.setAttribute(StandbyXML.DRC.parent_id, parentID);
    e.setAttribute(StandbyXML.DRC.intended_state, state);
    e.setAttribute(StandbyXML.DRC.default_state, defaultState);
    e.setAttribute(StandbyXML.DRC.res_tmpl_id, templateID);
    op.appendChild(e);
    return doc;
  }
}
