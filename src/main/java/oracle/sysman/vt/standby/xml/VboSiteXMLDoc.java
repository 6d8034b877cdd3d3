package oracle.sysman.vt.standby.xml;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * A site in the broker's XML: a SITE element (name, site_id, host, sid, connect, default_state,
 * intended_state, standby_type, enabled) with one RESOURCE element per resource (name, res_id,
 * manager_type, enabled, intended_state, default_state, status). The site's database is its
 * resource of manager_type "internal".
 */
public class VboSiteXMLDoc extends VboStandbyXMLDoc
{
  private VboSiteInfo m_site;

  /**
   * Reads a SITE reply.
   */
  public VboSiteXMLDoc(Element element)
  {
    super(element);
    m_site = new VboSiteInfo();
    // Blanks every field first. dbID must start as "" for the database search in the loop below.
    initSite(m_site);
    m_site.name = attr(element, StandbyXML.DRC.name);
    m_site.id = attr(element, StandbyXML.DRC.site_id);
    m_site.host = attr(element, StandbyXML.DRC.host);
    m_site.sid = attr(element, StandbyXML.DRC.sid);
    m_site.connect = attr(element, StandbyXML.DRC.connect);
    m_site.default_state = attr(element, StandbyXML.DRC.default_state);
    m_site.intended_state = attr(element, StandbyXML.DRC.intended_state);
    m_site.standby_type = attr(element, StandbyXML.DRC.standby_type);
    m_site.enabled = attr(element, StandbyXML.DRC.enabled);
    Element[] r = children(element, StandbyXML.DRC.RESOURCE);
    m_site.resources = new VboEnumInfo[r.length];
    for (int i = 0; i < r.length; i++)
    {
      // A resource's status is read from a literal "status" attribute. manager_type goes into the
      // slot that buildDoc writes back as manager_type (r.type).
      m_site.resources[i] = new VboEnumInfo(attr(r[i], StandbyXML.DRC.name), attr(r[i], StandbyXML.DRC.res_id),
        attr(r[i], StandbyXML.DRC.enabled), attr(r[i], StandbyXML.DRC.intended_state), attr(r[i], "status"),
        attr(r[i], StandbyXML.DRC.manager_type), "");
      // The first resource of manager_type "internal" becomes the site's database; an empty dbID
      // means none has been found yet. With none, dbName and dbID stay "".
      if (m_site.dbID.equals("") && StandbyXML.DRC.internal.equals(attr(r[i], StandbyXML.DRC.manager_type)))
      {
        m_site.dbName = m_site.resources[i].name;
        m_site.dbID = m_site.resources[i].id;
      }
    }
  }

  /**
   * Writes the given site.
   */
  public VboSiteXMLDoc(VboSiteInfo site)
  {
    // Leaves m_element null; dbName and dbID are kept as given and are not derived from the
    // resources.
    m_site = site;
  }

  /**
   * Fills the fields of a new site info with empty values.
   */
  public static void initSite(VboSiteInfo info)
  {
    info.name = "";
    info.id = "";
    info.host = "";
    info.sid = "";
    info.dbName = "";
    info.dbID = "";
    info.connect = "";
    info.default_state = "";
    info.intended_state = "";
    info.standby_type = "";
    info.enabled = "";
    info.status = "";
    info.error_text = "";
    info.resources = new VboEnumInfo[0];
  }

  public VboSiteInfo getVboObject()
  {
    return m_site;
  }

  /**
   * status, error_text, dbName and dbID are not written. Each resource carries only name, res_id
   * and manager_type, not its enabled flag, state or status.
   */
  public Element buildDoc(XMLDocument doc)
  {
    Element e = doc.createElement(StandbyXML.DRC.SITE);
    setAttr(e, StandbyXML.DRC.name, m_site.name);
    setAttr(e, StandbyXML.DRC.site_id, m_site.id);
    setAttr(e, StandbyXML.DRC.host, m_site.host);
    setAttr(e, StandbyXML.DRC.sid, m_site.sid);
    setAttr(e, StandbyXML.DRC.connect, m_site.connect);
    setAttr(e, StandbyXML.DRC.default_state, m_site.default_state);
    setAttr(e, StandbyXML.DRC.intended_state, m_site.intended_state);
    setAttr(e, StandbyXML.DRC.standby_type, m_site.standby_type);
    setAttr(e, StandbyXML.DRC.enabled, m_site.enabled);
    for (int i = 0; m_site.resources != null && i < m_site.resources.length; i++)
    {
      VboEnumInfo r = m_site.resources[i];
      Element re = doc.createElement(StandbyXML.DRC.RESOURCE);
      setAttr(re, StandbyXML.DRC.name, r.name);
      setAttr(re, StandbyXML.DRC.res_id, r.id);
      setAttr(re, StandbyXML.DRC.manager_type, r.type);
      e.appendChild(re);
    }
    return e;
  }

  /**
   * The request adding this site: DO_CONFIGURE_DRC holding ADD with the SITE element.
   */
  public void buildAddSiteRequest(XMLDocument doc)
  {
    request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC, StandbyXML.DRC.ADD).appendChild(buildDoc(doc));
  }

  /**
   * The request changing the site known under the original's id to this site's name and connect.
   */
  public void buildEditSiteRequest(XMLDocument doc, VboSiteInfo original)
  {
    // The site is found by the original's id; only name and connect are sent, so other changed
    // fields are ignored.
    Element op = request(doc, StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.EDIT);
    op.setAttribute(StandbyXML.DRC.site_id, original.id);
    Element e = doc.createElement(StandbyXML.DRC.SITE);
    setAttr(e, StandbyXML.DRC.name, m_site.name);
    setAttr(e, StandbyXML.DRC.connect, m_site.connect);
    op.appendChild(e);
  }

  /**
   * The request moving the primary role to this site: DO_MOVE with the command (Failover or
   * Switchover).
   */
  public void buildDoMoveRequest(XMLDocument doc, String command)
  {
    // The move targets this site's id, not an original's.
    request(doc, StandbyXML.DRC.DO_MOVE, command).setAttribute(StandbyXML.DRC.site_id, m_site.id);
  }

  /**
   * The request for a log (a TABLE reply): the log of the last request when failovers is set,
   * else the object's log from the given line.
   */
  public static XMLDocument buildDoNotifyRequest(boolean failovers, String destination, String objectID)
  {
    XMLDocument doc = new XMLDocument();
    // Both forms send destination as the line attribute, whichever log is asked for.
    Element op = request(doc, StandbyXML.DRC.DO_NOTIFY,
      failovers ? StandbyXML.DRC.GET_LOG_FOR_REQUEST : StandbyXML.DRC.GET_LOG_FROM_LINE);
    op.setAttribute(StandbyXML.DRC.object_id, objectID);
    op.setAttribute(StandbyXML.DRC.line, destination);
    return doc;
  }
}
