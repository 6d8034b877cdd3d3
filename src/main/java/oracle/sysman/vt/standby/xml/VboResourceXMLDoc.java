package oracle.sysman.vt.standby.xml;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * A resource in the broker's XML: a RESOURCE element (name, res_id, default_state,
 * primary_default_state, standby_default_state, intended_state, enabled, manager_type,
 * manager_schema, manager_entry) with its VALID_STATES. The properties set on it are sent as
 * PROPERTY elements; the "UpdateDest" property goes in a request of its own.
 */
public class VboResourceXMLDoc extends VboStandbyXMLDoc
{
  /**
   * This property is never put in the property list; buildUpdateDestDocRequest sends it as a
   * DO_CONTROL request of its own.
   */
  private static final String UPDATE_DEST = "UpdateDest";

  private VboResourceInfo m_resource;
  /**
   * Starts empty so the property requests work before setProperties is called. It must not be set
   * to null, since both loops call size() on it.
   */
  private Vector m_properties = new Vector();

  /**
   * Reads a RESOURCE reply.
   */
  public VboResourceXMLDoc(Element element)
  {
    super(element);
    m_resource = new VboResourceInfo();
    // Blanks every field first, so status and error_text, which the reply does not carry, are ""
    // rather than null.
    initResource(m_resource);
    m_resource.name = attr(element, StandbyXML.DRC.name);
    m_resource.id = attr(element, StandbyXML.DRC.res_id);
    m_resource.default_state = attr(element, StandbyXML.DRC.default_state);
    // These attribute names are literals, not StandbyXML constants; reading and writing must use
    // the same spelling.
    m_resource.primary_default_state = attr(element, "primary_default_state");
    m_resource.standby_default_state = attr(element, "standby_default_state");
    m_resource.intended_state = attr(element, StandbyXML.DRC.intended_state);
    m_resource.enabled = attr(element, StandbyXML.DRC.enabled);
    m_resource.manager_type = attr(element, StandbyXML.DRC.manager_type);
    m_resource.manager_schema = attr(element, "manager_schema");
    m_resource.manager_entry = attr(element, "manager_entry");
    // A missing VALID_STATES child gives an empty array.
    m_resource.states = validStates(element);
  }

  /**
   * Writes the given resource.
   */
  public VboResourceXMLDoc(VboResourceInfo resource)
  {
    // Leaves m_element null; this object is only written out.
    m_resource = resource;
  }

  /**
   * Fills the fields of a new resource info with empty values.
   */
  public static void initResource(VboResourceInfo info)
  {
    info.name = "";
    info.id = "";
    info.default_state = "";
    info.primary_default_state = "";
    info.standby_default_state = "";
    info.intended_state = "";
    info.enabled = "";
    info.status = "";
    info.error_text = "";
    info.manager_type = "";
    info.manager_schema = "";
    info.manager_entry = "";
    info.states = new String[0];
  }

  public VboResourceInfo getVboObject()
  {
    return m_resource;
  }

  /**
   * The properties (VboPropertyInfo) that the property requests send.
   */
  public void setProperties(Vector properties)
  {
    m_properties = properties;
  }

  /**
   * status and error_text are not written. A VALID_STATES child is always added, empty when states
   * is null or empty.
   */
  public Element buildDoc(XMLDocument doc)
  {
    Element e = doc.createElement(StandbyXML.DRC.RESOURCE);
    setAttr(e, StandbyXML.DRC.name, m_resource.name);
    setAttr(e, StandbyXML.DRC.res_id, m_resource.id);
    setAttr(e, StandbyXML.DRC.default_state, m_resource.default_state);
    setAttr(e, "primary_default_state", m_resource.primary_default_state);
    setAttr(e, "standby_default_state", m_resource.standby_default_state);
    setAttr(e, StandbyXML.DRC.intended_state, m_resource.intended_state);
    setAttr(e, StandbyXML.DRC.enabled, m_resource.enabled);
    setAttr(e, StandbyXML.DRC.manager_type, m_resource.manager_type);
    setAttr(e, "manager_schema", m_resource.manager_schema);
    setAttr(e, "manager_entry", m_resource.manager_entry);
    addValidStates(doc, e, m_resource.states);
    return e;
  }

  /**
   * The request adding this resource (a database) to the site parentID.
   */
  public void buildAddDBResourceRequest(XMLDocument doc, String parentID)
  {
    Element op = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.ADD);
    // parentID is the site id and goes on the operation element.
    op.setAttribute(StandbyXML.DRC.site_id, parentID);
    op.appendChild(buildDoc(doc));
  }

  /**
   * The request renaming the resource known under the original's id on site parentID.
   */
  public void buildEditResourceNameRequest(XMLDocument doc, VboResourceInfo original, String parentID)
  {
    // The resource is found by the site and the original's res_id; only the new name is sent.
    Element op = editRequest(doc, original, parentID);
    Element e = doc.createElement(StandbyXML.DRC.RESOURCE);
    setAttr(e, StandbyXML.DRC.name, m_resource.name);
    op.appendChild(e);
  }

  /**
   * The request setting the properties of the resource known under the original's id, all but
   * "UpdateDest".
   */
  public void buildEditResourcePropertiesRequest(XMLDocument doc, VboResourceInfo original, String parentID)
  {
    Element list = doc.createElement(StandbyXML.DRC.EDIT_PROPERTY_LIST);
    // Properties keep their order, and every UpdateDest entry is skipped. If nothing else was set,
    // the request carries an empty EDIT_PROPERTY_LIST.
    for (int i = 0; i < m_properties.size(); i++)
    {
      VboPropertyInfo p = (VboPropertyInfo)m_properties.elementAt(i);
      if (!UPDATE_DEST.equals(p.name))
        list.appendChild(property(doc, p));
    }
    editRequest(doc, original, parentID).appendChild(list);
  }

  /**
   * Fills doc with the request of the "UpdateDest" property when one was set, and tells whether
   * it did.
   */
  public boolean buildUpdateDestDocRequest(XMLDocument doc, VboResourceInfo original, String parentName)
  {
    // Only the first UpdateDest entry is used. doc is left untouched when none is found, so the
    // caller can skip sending it.
    for (int i = 0; i < m_properties.size(); i++)
    {
      VboPropertyInfo p = (VboPropertyInfo)m_properties.elementAt(i);
      if (UPDATE_DEST.equals(p.name))
      {
        Element op = request(doc, StandbyXML.DRC.DO_CONTROL, UPDATE_DEST);
        op.setAttribute(StandbyXML.DRC.res_id, original.id);
        // The name attribute carries the parent's name, not the resource's; the resource is
        // identified by the original's res_id.
        op.setAttribute(StandbyXML.DRC.name, parentName);
        // The value is passed on as is; unlike property(), null is not replaced by "".
        op.setAttribute(StandbyXML.DRC.value, p.value);
        return true;
      }
    }
    return false;
  }

  private static Element editRequest(XMLDocument doc, VboResourceInfo original, String parentID)
  {
    Element op = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.EDIT_RESOURCE);
    op.setAttribute(StandbyXML.DRC.site_id, parentID);
    op.setAttribute(StandbyXML.DRC.res_id, original.id);
    return op;
  }

  private static Element property(XMLDocument doc, VboPropertyInfo p)
  {
    Element e = doc.createElement(StandbyXML.DRC.PROPERTY);
    e.setAttribute(StandbyXML.DRC.name, p.name);
    // A null value is sent as an empty attribute, so the PROPERTY element always has both
    // attributes.
    e.setAttribute(StandbyXML.DRC.value, p.value == null ? "" : p.value);
    return e;
  }
}
