package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a resource template object. A template keeps nothing between calls: each request
 * carries its own template info.
 */
public class VboResourceTemplateAttributes extends VboAttributesObject
  implements Cloneable
{
  public Object clone()
  {
    try
    {
      // This class adds no fields, so super.clone does all the copying.
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
    }
    // Only reached if super.clone fails; the caller then gets null.
    return null;
  }

  public void print()
  {
  }
}
