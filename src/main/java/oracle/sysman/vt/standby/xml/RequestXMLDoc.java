package oracle.sysman.vt.standby.xml;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;

/**
 * Builds the broker's single requests that carry no object: get, remove, property, status, state,
 * health-check interval, command and verify.
 */
public class RequestXMLDoc
{
  /**
   * Holds only static builders and is never instantiated.
   */
  private RequestXMLDoc()
  {
  }

  /**
   * command/operation with one attribute, e.g. DO_CONFIGURE_SITE, REMOVE, SITE_ID, site_id, "2"
   * gives &lt;DO_CONFIGURE_SITE&gt;&lt;REMOVE&gt;&lt;SITE_ID site_id="2"/&gt;.
   */
  public static XMLDocument buildSingleRequest(String command, String operation, String tag, String attribute, String value)
  {
    // Each builder starts a fresh document, because request() appends the command as the
    // document's root and a document holds only one root element.
    XMLDocument doc = new XMLDocument();
    Element op = VboStandbyXMLDoc.request(doc, command, operation);
    Element e = doc.createElement(tag);
    e.setAttribute(attribute, value);
    op.appendChild(e);
    return doc;
  }

  /** Gets the configuration (a DRC reply). */
  public static XMLDocument buildDRCRequest(String name)
  {
    XMLDocument doc = new XMLDocument();
    // The configuration name goes on the operation element, not on the command root.
    VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC, StandbyXML.DRC.GET_DRC).setAttribute(StandbyXML.DRC.name, name);
    return doc;
  }

  /** Removes the configuration. */
  public static XMLDocument buildDRCRemoveRequest(String name)
  {
    XMLDocument doc = new XMLDocument();
    VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONFIGURE_DRC, StandbyXML.DRC.REMOVE_DRC).setAttribute(StandbyXML.DRC.name, name);
    return doc;
  }

  /** Gets a site (a SITE reply). */
  public static XMLDocument buildGetSiteRequest(String siteID)
  {
    return buildSingleRequest(StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.GET_SITE, StandbyXML.DRC.SITE_ID, StandbyXML.DRC.site_id, siteID);
  }

  /** Gets a resource (a RESOURCE reply). */
  public static XMLDocument buildGetResourceRequest(String resID)
  {
    return buildSingleRequest(StandbyXML.DRC.DO_CONFIGURE_SITE, StandbyXML.DRC.GET_RESOURCE, StandbyXML.DRC.RESOURCE_ID, StandbyXML.DRC.res_id, resID);
  }

  /** Gets one property of an object (a VALUE reply, or a TABLE for table properties). */
  public static XMLDocument buildPropertyRequest(String propertyName, String objectID)
  {
    XMLDocument doc = new XMLDocument();
    // Both attributes go on the operation element; there is no child element, unlike
    // buildSingleRequest.
    Element op = VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_MONITOR, StandbyXML.DRC.GetProperty);
    op.setAttribute(StandbyXML.DRC.object_id, objectID);
    op.setAttribute(StandbyXML.DRC.property_name, propertyName);
    return doc;
  }

  /** Gets the status of an object (a VALUE reply). */
  public static XMLDocument buildGetStatusRequest(String objectID)
  {
    XMLDocument doc = new XMLDocument();
    VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_MONITOR, StandbyXML.DRC.GetStatus).setAttribute(StandbyXML.DRC.object_id, objectID);
    return doc;
  }

  /** Sets the intended state of an object. */
  public static XMLDocument buildSetStateRequest(String objectID, String state)
  {
    XMLDocument doc = new XMLDocument();
    Element op = VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL, StandbyXML.DRC.INTENDED_STATE);
    op.setAttribute(StandbyXML.DRC.object_id, objectID);
    op.setAttribute(StandbyXML.DRC.value, state);
    return doc;
  }

  /** Sets the health-check interval of the configuration in the given units. */
  public static XMLDocument buildSetIntervalRequest(String objectID, String units, String interval)
  {
    XMLDocument doc = new XMLDocument();
    // Units and interval are passed on as given, with no check of their values.
    Element op = VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL, StandbyXML.DRC.INTERVAL);
    op.setAttribute(StandbyXML.DRC.object_id, objectID);
    op.setAttribute(StandbyXML.DRC.length_units, units);
    op.setAttribute(StandbyXML.DRC.length, interval);
    return doc;
  }

  /** Runs a monitor command (Enable, Disable, GoOnline, ...) on an object. */
  public static XMLDocument buildDoCommandRequest(String command, String objectID)
  {
    XMLDocument doc = new XMLDocument();
    // The command becomes the operation element's tag name, so it must be a valid XML name or
    // createElement fails.
    VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_COMMAND, command).setAttribute(StandbyXML.DRC.object_id, objectID);
    return doc;
  }

  /** Verifies an object ("0": the whole configuration). */
  public static XMLDocument buildVerifyRequest(String objectID)
  {
    XMLDocument doc = new XMLDocument();
    VboStandbyXMLDoc.request(doc, StandbyXML.DRC.DO_CONTROL, StandbyXML.DRC.VERIFY).setAttribute(StandbyXML.DRC.object_id, objectID);
    return doc;
  }
}
