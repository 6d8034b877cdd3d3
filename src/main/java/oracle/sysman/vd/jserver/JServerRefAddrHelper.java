/*
 * Encodes and decodes JServerRefAddr, a struct of two wide strings, type then content, for CORBA
 * streams and Any values. write and read must keep that field order, which matches the member
 * order in the TypeCode that type() caches. insert and extract use them to fill and empty an Any.
 * JServerReferenceHelper uses this TypeCode as the element type of its addrs sequence.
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

public abstract class JServerRefAddrHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerRefAddr extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerRefAddr:1.0";
  }
  public static void insert(Any any, JServerRefAddr that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerRefAddr read(InputStream istream) {
    JServerRefAddr value = new JServerRefAddr();
    // The field named type is the struct's string member, not a TypeCode.
    value.type = istream.read_wstring();
    value.content = istream.read_wstring();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[2];
      tcmbr[0] = new StructMember("type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[1] = new StructMember("content", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_struct_tc(id(), "JServerRefAddr", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerRefAddr value) {
    ostream.write_wstring(value.type);
    ostream.write_wstring(value.content);
  }
}
