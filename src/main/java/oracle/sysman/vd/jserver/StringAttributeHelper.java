/*
 * Marshals a StringAttribute, an id string paired with a string array value, to and from CORBA
 * streams and Any values. write and read handle the fields in the same order: the id as a wide
 * string first, then the array through stringsHelper. The struct typecode, built once on first
 * use, describes that layout for the Any checks in insert and extract.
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

public abstract class StringAttributeHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static StringAttribute extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vd/jserver/StringAttribute:1.0";
  }

  public static void insert(Any any, StringAttribute attribute)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, attribute);
    any.read_value(stream.create_input_stream(), type());
  }

  public static StringAttribute read(InputStream stream)
  {
    StringAttribute attribute = new StringAttribute();
    attribute.id = stream.read_wstring();
    attribute.value = stringsHelper.read(stream);
    return attribute;
  }

  public static TypeCode type()
  {
    if (_type == null) {
      StructMember[] members = new StructMember[2];
      members[0] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_wstring), null);

      // The value member is declared as a sequence of wide strings with bound 0, which CORBA
      // treats as unbounded.
      members[1] = new StructMember("value", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);

      _type = _orb().create_struct_tc(id(), "StringAttribute", members);
    }
    return _type;
  }

  public static void write(OutputStream stream, StringAttribute attribute)
  {
    stream.write_wstring(attribute.id);
    stringsHelper.write(stream, attribute.value);
  }
}
