/*
 * Java mapping of a CORBA enum for directory attribute modifications: add, replace or remove. Each
 * value is a shared singleton, from_int maps wire integers back to those singletons, and toString
 * renders the value through an Any filled by ModificationOpHelper.
 */
package oracle.sysman.vd.jserver;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class ModificationOp
  implements Serializable
{
  public static final int _ADD_ATTRIBUTE = 0;
  public static final int _REPLACE_ATTRIBUTE = 1;
  public static final int _REMOVE_ATTRIBUTE = 2;
  public static final ModificationOp ADD_ATTRIBUTE = new ModificationOp(0);
  public static final ModificationOp REPLACE_ATTRIBUTE = new ModificationOp(1);
  public static final ModificationOp REMOVE_ATTRIBUTE = new ModificationOp(2);
  private int __value;

  protected ModificationOp(int value)
  {
    this.__value = value;
  }

  public static ModificationOp from_int(int value)
  {
    switch (value)
    {
    case 0:
      return ADD_ATTRIBUTE;
    case 1:
      return REPLACE_ATTRIBUTE;
    case 2:
      return REMOVE_ATTRIBUTE;
    }
    // Any integer outside 0..2 raises BAD_PARAM; no new instance is ever made.
    throw new BAD_PARAM("Enum out of range: [0..2]: " + value);
  }

  public String toString()
  {
    Any any = ORB.init().create_any();
    ModificationOpHelper.insert(any, this);
    return any.toString();
  }

  public int value() {
    return this.__value;
  }
}
