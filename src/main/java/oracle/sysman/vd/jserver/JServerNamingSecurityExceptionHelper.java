/*
 * Marshals JServerNamingSecurityException with the same layout as the plain naming exception: the
 * repository id string, then reason, then rootExceptionClassName as wide strings. Only the id and
 * the TypeCode name differ, and that is what keeps the two exceptions apart on the wire, since
 * their fields are identical. extract checks the Any's TypeCode, insert writes and then reads back
 * into the Any, and type() builds the exception TypeCode once.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class JServerNamingSecurityExceptionHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerNamingSecurityException extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerNamingSecurityException:1.0";
  }
  public static void insert(Any any, JServerNamingSecurityException that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerNamingSecurityException read(InputStream istream) {
    // A JServerNamingException encoding, whose fields look identical, is rejected here by its id
    // with MARSHAL.
    if (!istream.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    JServerNamingSecurityException value = new JServerNamingSecurityException();
    value.reason = istream.read_wstring();
    value.rootExceptionClassName = istream.read_wstring();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[2];
      tcmbr[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[1] = new StructMember("rootExceptionClassName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "JServerNamingSecurityException", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerNamingSecurityException value) {
    // The id must stay first, because read expects it before the fields.
    ostream.write_string(id());
    ostream.write_wstring(value.reason);
    ostream.write_wstring(value.rootExceptionClassName);
  }
}
