/*
 * Marshals JServerReference: three wide strings, className, factoryClassName and
 * factoryClassLocation, followed by the addrs sequence. The strings are handled here, while the
 * sequence is delegated to refAddrsHelper on both read and write, so both sides must call it at
 * the same position. type() composes its struct TypeCode from the JServerRefAddr TypeCode, and
 * extract and insert move values through an Any using that TypeCode.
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

public abstract class JServerReferenceHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerReference extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerReference:1.0";
  }
  public static void insert(Any any, JServerReference that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerReference read(InputStream istream) {
    JServerReference value = new JServerReference();
    value.className = istream.read_wstring();
    value.factoryClassName = istream.read_wstring();
    value.factoryClassLocation = istream.read_wstring();
    // The sequence comes last on the wire; reading it before the strings would treat its length
    // prefix as string data.
    value.addrs = refAddrsHelper.read(istream);
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[4];
      tcmbr[0] = new StructMember("className", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[1] = new StructMember("factoryClassName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      tcmbr[2] = new StructMember("factoryClassLocation", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      // A bound of 0 makes the sequence unbounded in CORBA TypeCodes.
      tcmbr[3] = new StructMember("addrs", _orb().create_sequence_tc(0, JServerRefAddrHelper.type()), null);
      _type = _orb().create_struct_tc(id(), "JServerReference", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerReference value) {
    ostream.write_wstring(value.className);
    ostream.write_wstring(value.factoryClassName);
    ostream.write_wstring(value.factoryClassLocation);
    refAddrsHelper.write(ostream, value.addrs);
  }
}
