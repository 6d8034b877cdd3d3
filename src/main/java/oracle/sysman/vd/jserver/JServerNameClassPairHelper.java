/*
 * Converts JServerNameClassPair values to and from CORBA streams and Any containers. write and
 * read handle the two wide-string fields, name then className, in the same order that the struct
 * TypeCode from type() declares them. insert and extract wrap those two methods around an Any.
 * type() builds its TypeCode once and caches it in _type.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class JServerNameClassPairHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerNameClassPair extract(Any any)
  {
    // An Any holding any other type is refused with BAD_TYPECODE before decoding, so read never
    // sees the bytes of a different struct.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerNameClassPair:1.0";
  }
  public static void insert(Any any, JServerNameClassPair that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // The encoded bytes are copied back into the Any together with the struct TypeCode, which is
    // what lets extract pass its type check later.
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerNameClassPair read(InputStream istream) {
    JServerNameClassPair value = new JServerNameClassPair();
    value.name = istream.read_wstring();
    value.className = istream.read_wstring();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[2];
      tcmbr[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[1] = new StructMember("className", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "JServerNameClassPair", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerNameClassPair value) {
    ostream.write_wstring(value.name);
    ostream.write_wstring(value.className);
  }
}
