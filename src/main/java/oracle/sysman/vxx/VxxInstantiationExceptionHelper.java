/*
 * Marshals VxxInstantiationException for CORBA. write sends the repository id and then the reason
 * string, and read checks that id and rebuilds the exception. insert and extract move the same
 * encoding through an Any checked against the cached type().
 */
package oracle.sysman.vxx;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helpers for the VxxInstantiationException IDL exception. Unlike a struct, its encoding starts with the repository
 * id string.
 */
public abstract class VxxInstantiationExceptionHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static VxxInstantiationException extract(Any any)
  {
    // Unless the Any's type code equals this exception's type code, BAD_TYPECODE is thrown and
    // nothing is decoded.
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vxx/VxxInstantiationException:1.0";
  }
  public static void insert(Any any, VxxInstantiationException that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Reading the scratch stream back into the Any stores this exception's type code with the
    // value, which extract later compares.
    any.read_value(out.create_input_stream(), type());
  }
  public static VxxInstantiationException read(InputStream istream) {
    // Decoding starts with the id string; if it is not this exception's id, MARSHAL is thrown
    // before the reason is read.
    if (!istream.read_string().equals(id()))
      throw new MARSHAL("Mismached repository id");
    VxxInstantiationException value = new VxxInstantiationException();
    value.reason = istream.read_wstring();
    return value;
  }
  public static TypeCode type() {
    if (_type == null) {
      StructMember[] tcmbr = new StructMember[1];
      tcmbr[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
      _type = _orb().create_exception_tc(id(), "VxxInstantiationException", tcmbr);
    }
    return _type;
  }
  public static void write(OutputStream ostream, VxxInstantiationException value) {
    ostream.write_string(id());
    ostream.write_wstring(value.reason);
  }
}
