package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

/**
 * Attributes of a standby resource object: the resource as the broker describes it and the
 * properties (VboPropertyInfo) changed since the last commit.
 */
public class VboResourceAttributes extends VboAttributesObject
  implements Cloneable
{
  VboResourceInfo resource = new VboResourceInfo();
  Vector properties = new Vector();

  /**
   * The copy gets its own resource struct and property list.
   */
  public Object clone()
  {
    try
    {
      VboResourceAttributes attributes = (VboResourceAttributes)super.clone();
      VboResourceInfo r = this.resource;
      // The struct fields are handed over one by one in constructor order, so that edits to the
      // copy's resource leave this object's resource alone.
      attributes.resource = new VboResourceInfo(r.name, r.id, r.default_state, r.primary_default_state,
        r.standby_default_state, r.intended_state, r.enabled, r.status, r.error_text, r.manager_type,
        r.manager_schema, r.manager_entry, r.states);
      // Vector.clone is shallow: both lists hold the same property objects.
      attributes.properties = (Vector)this.properties.clone();
      return attributes;
    }
    catch (CloneNotSupportedException e)
    {
    }
    // Reached only when super.clone throws CloneNotSupportedException; the caller then gets null.
    return null;
  }

  public void print()
  {
  }
}
