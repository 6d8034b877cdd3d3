/*
 * Converts a broker configuration between its DRC XML element and a VboConfigInfo. The element
 * constructor reads the DRC attributes and one VboEnumInfo per SITE child, while the info
 * constructor keeps a given configuration for writing. buildDoc turns that info back into a DRC
 * element, and the two request builders wrap it (or just its new name) in a DO_CONFIGURE_DRC
 * request.
 */
package oracle.sysman.vt.standby.xml;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * A configuration in the broker's XML: a DRC element with its attributes and one SITE element per
 * site (name, site_id, enabled, intended_state, default_state, status).
 */
public class VboConfigXMLDoc extends VboStandbyXMLDoc
{
  private VboConfigInfo m_config;

  /**
   * Reads a DRC reply.
   */
  public VboConfigXMLDoc(Element element)
  {
    super(element);
    m_config = new VboConfigInfo();
    // Empty every field first, so that fields the reply never carries, such as status, error text
    // and timeouts, read as "" rather than null.
    initConfig(m_config);
    m_config.name = attr(element, StandbyXML.DRC.name);
    m_config.default_state = attr(element, StandbyXML.DRC.default_state);
    m_config.intended_state = attr(element, StandbyXML.DRC.intended_state);
    m_config.enabled = attr(element, StandbyXML.DRC.enabled);
    m_config.version = attr(element, StandbyXML.DRC.major);
    // Each SITE child gives one entry in document order; a reply without sites leaves an empty
    // array.
    Element[] s = children(element, StandbyXML.DRC.SITE);
    m_config.sites = new VboEnumInfo[s.length];
    for (int i = 0; i < s.length; i++)
    {
      // Arguments follow VboEnumInfo's order, so the sixth slot gets default_state and the last
      // gets "".
      m_config.sites[i] = new VboEnumInfo(attr(s[i], StandbyXML.DRC.name), attr(s[i], StandbyXML.DRC.site_id),
        attr(s[i], StandbyXML.DRC.enabled), attr(s[i], StandbyXML.DRC.intended_state), attr(s[i], "status"),
        attr(s[i], StandbyXML.DRC.default_state), "");
    }
  }

  /**
   * Writes the given configuration.
   */
  public VboConfigXMLDoc(VboConfigInfo config)
  {
    // getVboObject returns this same object, so later changes to config show up in what buildDoc
    // writes.
    m_config = config;
  }

  /**
   * Fills the fields of a new configuration info with empty values.
   */
  public static void initConfig(VboConfigInfo info)
  {
    info.name = "";
    info.default_state = "";
    info.intended_state = "";
    info.enabled = "";
    info.status = "";
    info.error_text = "";
    info.error_num = "";
    info.version = "";
    info.timeout_interval = "";
    info.timeout_units = "";
    info.sites = new VboEnumInfo[0];
  }

  public VboConfigInfo getVboObject()
  {
    return m_config;
  }

  public Element buildDoc(XMLDocument doc)
  {
    Element e = doc.createElement(StandbyXML.DRC.DRC);
    setAttr(e, StandbyXML.DRC.name, m_config.name);
    setAttr(e, StandbyXML.DRC.default_state, m_config.default_state);
    setAttr(e, StandbyXML.DRC.intended_state, m_config.intended_state);
    setAttr(e, StandbyXML.DRC.enabled, m_config.enabled);
    // A null sites array writes a DRC element with no SITE children instead of failing.
    for (int i = 0; m_config.sites != null && i < m_config.sites.length; i++)
    {
      VboEnumInfo s = m_config.sites[i];
      Element se = doc.createElement(StandbyXML.DRC.SITE);
      setAttr(se, StandbyXML.DRC.name, s.name);
      setAttr(se, StandbyXML.DRC.site_id, s.id);
      setAttr(se, StandbyXML.DRC.enabled, s.enabled);
      setAttr(se, StandbyXML.DRC.intended_state, s.state);
      // On writing, the site's state field becomes intended_state and its type field becomes
      // default_state; status and version are not written.
      setAttr(se, StandbyXML.DRC.default_state, s.type);
      e.appendChild(se);
    }
    return e;
  }

  /**
   * The request adding this configuration: DO_CONFIGURE_DRC holding ADD with the DRC element.
   */
  public void buildAddDRCRequest(XMLDocument doc)
  {
    // buildDoc must create its element in the same doc so that appendChild accepts it.
    request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC, StandbyXML.DRC.ADD).appendChild(buildDoc(doc));
  }

  /**
   * The request renaming the configuration known under the original's name.
   */
  public void buildEditDRCRequest(XMLDocument doc, VboConfigInfo original)
  {
    Element op = request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC, StandbyXML.DRC.EDIT_DRC);
    // The old name identifies the configuration to edit, and the child DRC carries only the new
    // name.
    op.setAttribute(StandbyXML.DRC.name, original.name);
    Element e = doc.createElement(StandbyXML.DRC.DRC);
    setAttr(e, StandbyXML.DRC.name, m_config.name);
    op.appendChild(e);
  }
}
