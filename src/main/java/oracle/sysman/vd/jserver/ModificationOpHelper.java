/*
 * Marshals ModificationOp values for CORBA. The enum travels as its integer value, and reading
 * maps that integer back to the shared constant through from_int. insert and extract wrap the same
 * stream form in an Any, which is checked against an enum typecode cached on first use.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class ModificationOpHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static ModificationOp extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vd/jserver/ModificationOp:1.0";
  }

  public static void insert(Any any, ModificationOp op)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, op);
    any.read_value(stream.create_input_stream(), type());
  }

  public static ModificationOp read(InputStream stream)
  {
    return ModificationOp.from_int(stream.read_long());
  }

  public static TypeCode type()
  {
    if (_type == null) {
      // The names are in the order of the integer values 0, 1 and 2, because an enum typecode ties
      // each member to its position.
      String[] memberNames = { "ADD_ATTRIBUTE", "REPLACE_ATTRIBUTE", "REMOVE_ATTRIBUTE" };

      _type = _orb().create_enum_tc(id(), "ModificationOp", memberNames);
    }
    return _type;
  }

  public static void write(OutputStream stream, ModificationOp op)
  {
    stream.write_long(op.value());
  }
}
