/*
 * Serializable wrapper around a VboResourceInfo record, with the name and object id kept through
 * StandbyInfo. The accessors read and write fields of the record, and getVboInfo copies the
 * current name back into it before handing it out. The no-argument and (site, name) constructors
 * start from a record initialized by VboResourceXMLDoc.initResource. The third constructor wraps a
 * given record and takes its name and id.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.EventOccurrenceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vt.standby.xml.VboResourceXMLDoc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public
class  ResourceInfo extends StandbyInfo implements Serializable
{
  public final static short		UNKNOWN			= 0;
  public final static short		WARNING			= 1;
  public final static short		ERROR			= 2;
  public final static short		OK			= 3;

  public final static String		ONLINE			= "ONLINE";
  public final static String		OFFLINE			= "OFFLINE";

  public final static short		ORACLE_DB		= 0;
  public final static short		APPLICATION		= 1;

  public final static int		MAX_NAME_LEN		= 30;

  private SiteInfo			parentSite;
  private VboResourceInfo		resourceInfo;
  private String			eventName;
  private EventOccurrenceInfo eventOccurrence;


  public
  ResourceInfo()
  {
    resourceInfo = new VboResourceInfo();
    VboResourceXMLDoc.initResource(resourceInfo);

    VxxtTRACE.out("ResourceInfo::constructor");
  }

  public
  ResourceInfo(VboResourceInfo resourceInfo)
  {
    // Name and id are copied into the StandbyInfo fields; the record itself is kept by reference,
    // so later setters change the caller's object.
    setName(resourceInfo.name);
    setObjectID(resourceInfo.id);

    this.resourceInfo = resourceInfo;
  }

  public
  ResourceInfo(SiteInfo parentSite, String resName)
  {
    setName(resName);
    this.parentSite = parentSite;

    resourceInfo = new VboResourceInfo();
    VboResourceXMLDoc.initResource(resourceInfo);
  }

  public String
  getDefaultState(String role)
  {
    // Any role other than exactly "PRIMARY" (case-sensitive) falls through to the standby default.
    if (role.equals("PRIMARY"))
      return resourceInfo.primary_default_state;
    else
      return resourceInfo.standby_default_state;
  }

  public String
  getResourceVxxTypeStr()
  {
    // manager_type "internal", compared without regard to case, marks a database resource; any
    // other value yields the generic resource type string.
    if (resourceInfo.manager_type.equalsIgnoreCase("internal"))
      return "oracle_sysman_hotstandby_dbresource";
    else
      return "oracle_sysman_hotstandby_resource";
  }

  public String
  getState()
  {
    return resourceInfo.intended_state;
  }

  public String
  getStatus()
  {
    return resourceInfo.status;
  }

  public String
  getType()
  {
    return resourceInfo.manager_type;
  }

  public VboResourceInfo
  getVboInfo()
  {
    // The name held by StandbyInfo wins: it is written into the record on every call, so a later
    // setName is carried into what is returned.
    resourceInfo.name = getName();
    return resourceInfo;
  }

  public boolean
  isDBResource()
  {
    if (resourceInfo.manager_type.equalsIgnoreCase("internal"))
      return true;
    else
      return false;
  }

  public boolean
  isEnabled()
  {
    // The record's raw enabled value is converted by StandbyInfo.isEnabled.
    return StandbyInfo.isEnabled(resourceInfo.enabled);
  }

  public static boolean isStrDBResource(String type)
  {
    if (type.equalsIgnoreCase("internal"))
      return true;
    else
      return false;
  }

  public void
  setDefaultState(String state)
  {
    resourceInfo.default_state = state;
  }

  public void
  setEventName(String eventName)
  {
    this.eventName = eventName;
  }

  public void
  setState(String state)
  {
    resourceInfo.intended_state = state;
  }
}
