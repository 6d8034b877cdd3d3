/*
 * Marshals JServerSearchResult, which nests a JServerBinding, a sequence of StringAttribute values
 * and an isRelative flag. Each part is encoded in that order: the binding by JServerBindingHelper,
 * the attributes by strAttribsHelper and the flag directly. read decodes them in the same order.
 * type() composes a cached struct TypeCode from the binding and StringAttribute TypeCodes, and
 * insert and extract use it.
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

public abstract class JServerSearchResultHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerSearchResult extract(Any any)
  {
    // Because type() embeds nested TypeCodes, this equality also requires the Any's binding and
    // attribute types to match.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerSearchResult:1.0";
  }
  public static void insert(Any any, JServerSearchResult that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerSearchResult read(InputStream istream) {
    JServerSearchResult value = new JServerSearchResult();
    value.binding = JServerBindingHelper.read(istream);
    value.attrs = strAttribsHelper.read(istream);
    value.isRelative = istream.read_boolean();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[3];
      tcmbr[0] = new StructMember("binding", JServerBindingHelper.type(), null);
      tcmbr[1] = new StructMember("attrs", _orb().create_sequence_tc(0, StringAttributeHelper.type()), null);
      tcmbr[2] = new StructMember("isRelative", _orb().get_primitive_tc(TCKind.tk_boolean), null);
      _type = _orb().create_struct_tc(id(), "JServerSearchResult", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerSearchResult value) {
    JServerBindingHelper.write(ostream, value.binding);
    strAttribsHelper.write(ostream, value.attrs);
    // The flag is written after both nested parts, so read must take it last.
    ostream.write_boolean(value.isRelative);
  }
}
