/*
 * Marshals JServerSearchControls, a struct of search settings, to and from CORBA streams and Any
 * values. write and read walk the six fields in one fixed order: two IDL longs, two booleans, one
 * long long, and a sequence of wide strings for returningAttribs, which is handed to
 * stringsHelper. The struct TypeCode, built once by type(), declares that same order.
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

public abstract class JServerSearchControlsHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerSearchControls extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerSearchControls:1.0";
  }
  public static void insert(Any any, JServerSearchControls that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerSearchControls read(InputStream istream) {
    JServerSearchControls value = new JServerSearchControls();
    // searchScope and timeLimit share a type, so swapping their order in only read or only write
    // would still decode without error but would exchange the two values. For example, a written
    // scope of 2 and limit of 5000 would arrive as scope 5000 and limit 2.
    value.searchScope = istream.read_long();
    value.timeLimit = istream.read_long();
    value.derefLinkFlag = istream.read_boolean();
    value.returningObjFlag = istream.read_boolean();
    // countLimit is the 64-bit IDL long long, unlike the 32-bit longs above.
    value.countLimit = istream.read_longlong();
    value.returningAttribs = stringsHelper.read(istream);
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[6];
      tcmbr[0] = new StructMember("searchScope", _orb().get_primitive_tc(TCKind.tk_long), null);
      tcmbr[1] = new StructMember("timeLimit", _orb().get_primitive_tc(TCKind.tk_long), null);
      tcmbr[2] = new StructMember("derefLinkFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      tcmbr[3] = new StructMember("returningObjFlag", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      tcmbr[4] = new StructMember("countLimit", _orb().get_primitive_tc(TCKind.tk_longlong), null);
      tcmbr[5] = new StructMember("returningAttribs", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
      _type = _orb().create_struct_tc(id(), "JServerSearchControls", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerSearchControls value) {
    ostream.write_long(value.searchScope);
    ostream.write_long(value.timeLimit);
    ostream.write_boolean(value.derefLinkFlag);
    ostream.write_boolean(value.returningObjFlag);
    ostream.write_longlong(value.countLimit);
    stringsHelper.write(ostream, value.returningAttribs);
  }
}
