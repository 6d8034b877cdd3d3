/*
 * Marshals JServerNamingException, a CORBA user exception that carries a reason and a root
 * exception class name, both wide strings. Unlike the plain struct helpers, write prefixes the
 * encoding with the repository id from id(), and read consumes and checks that id before the two
 * fields. insert and extract route through write and read via an Any, and type() caches an
 * exception TypeCode in _type.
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

public abstract class JServerNamingExceptionHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerNamingException extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerNamingException:1.0";
  }
  public static void insert(Any any, JServerNamingException that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerNamingException read(InputStream istream) {
    // The leading string must equal id() exactly; any other id, including one for a different
    // exception, fails with MARSHAL before any field is read.
    if (!istream.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    JServerNamingException value = new JServerNamingException();
    value.reason = istream.read_wstring();
    value.rootExceptionClassName = istream.read_wstring();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[2];
      tcmbr[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[1] = new StructMember("rootExceptionClassName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "JServerNamingException", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerNamingException value) {
    ostream.write_string(id());
    ostream.write_wstring(value.reason);
    ostream.write_wstring(value.rootExceptionClassName);
  }
}
