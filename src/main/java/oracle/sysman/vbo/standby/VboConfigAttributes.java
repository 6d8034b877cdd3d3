/*
 * Holds one VboConfigInfo record that can be deep-copied and restored from a stream. The
 * constructor, clone and readObject each go through setDefault, so config is set before any of its
 * members are written.
 */
package oracle.sysman.vbo.standby;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboAttributesObject;

public class VboConfigAttributes extends VboAttributesObject
  implements Cloneable
{
  /**
   * setDefault replaces this reference rather than changing the record in place, which is what
   * lets clone stop sharing the source's record.
   */
  oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo config;

  public VboConfigAttributes()
  {
    setDefault();
  }

  public Object clone()
  {
    try
    {
      VboConfigAttributes attributes = (VboConfigAttributes)super.clone();
      int length;
      int i;
      if (attributes != null)
      {
        // give the copy its own config instead of sharing this one
        attributes.setDefault();
        attributes.config.name = this.config.name;
        attributes.config.intended_state = this.config.intended_state;
        attributes.config.default_state = this.config.default_state;
        attributes.config.enabled = this.config.enabled;
        attributes.config.status = this.config.status;
        attributes.config.error_text = this.config.error_text;
        attributes.config.error_num = this.config.error_num;
        attributes.config.version = this.config.version;
        attributes.config.timeout_enabled = this.config.timeout_enabled;
        attributes.config.timeout_interval = this.config.timeout_interval;
        attributes.config.timeout_units = this.config.timeout_units;

        // Each site entry is rebuilt as a new VboEnumInfo with its seven fields copied, so
        // changing a site in the copy leaves the source array untouched.
        attributes.config.sites = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[length = this.config.sites.length];
        for (i = 0; i < length; i++)
        {
          attributes.config.sites[i] = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo();
          attributes.config.sites[i].name = this.config.sites[i].name;
          attributes.config.sites[i].id = this.config.sites[i].id;
          attributes.config.sites[i].status = this.config.sites[i].status;
          attributes.config.sites[i].enabled = this.config.sites[i].enabled;
          attributes.config.sites[i].state = this.config.sites[i].state;
          attributes.config.sites[i].type = this.config.sites[i].type;
          attributes.config.sites[i].error_text = this.config.sites[i].error_text;
        }
      }
      return attributes;
    }
    catch (CloneNotSupportedException e)
    {
    }
    // Reached only when super.clone throws CloneNotSupportedException; callers then get null
    // instead of an exception.
    return null;
  }

  public void print()
  {
  }

  private void readObject(ObjectInputStream stream)
    throws ClassNotFoundException, IOException
  {
    // Deserialization does not run this class's constructor, so config is seeded here before
    // defaultReadObject fills in the stored fields.
    setDefault();
    stream.defaultReadObject();
  }

  private void setDefault()
  {
    this.config = new oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo();
  }
}
