package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;

/**
 * Attributes of a standby site object: the site as the broker describes it. The original and the
 * current copy are compared to find what a commit has to send.
 */
public class VboSiteAttributes extends VboAttributesObject
  implements Cloneable
{
  VboSiteInfo site = new VboSiteInfo();

  /**
   * The copy gets its own site struct, so that edits of the current site leave the copy alone.
   */
  public Object clone()
  {
    try
    {
      VboSiteAttributes attributes = (VboSiteAttributes)super.clone();
      VboSiteInfo s = this.site;
      // The fields go to a new struct in constructor order, so the original and current copies no
      // longer share one struct. resources is handed over as is.
      attributes.site = new VboSiteInfo(s.name, s.id, s.host, s.sid, s.dbName, s.dbID, s.connect,
        s.default_state, s.intended_state, s.standby_type, s.enabled, s.status, s.error_text, s.resources);
      return attributes;
    }
    catch (CloneNotSupportedException e)
    {
    }
    // Only reached when super.clone throws CloneNotSupportedException; callers then get null.
    return null;
  }

  public void print()
  {
  }
}
