/*
 * Converts VboiResourcePlanDirective structs to and from CORBA streams and Any values, and
 * supplies the struct's TypeCode and repository id. read and write walk the same thirteen fields
 * in one fixed order, and that order also matches the member list built in type(). insert goes
 * through write and labels the Any with type(); extract checks that label and then goes through
 * read. The TypeCode is built once, on first demand, and cached in a static field shared by every
 * caller.
 */
package oracle.sysman.vbo.vboi.VboiResourcePlanPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboiResourcePlanDirectiveHelper
{
  //----------------------------------------------------------------------------
  //MEMBERS
  //----------------------------------------------------------------------------
  private static org.omg.CORBA.TypeCode _type;

  /**
   * Unpacks a directive from an Any by decoding its contents with read, once the type check below
   * passes.
   */
  public static VboiResourcePlanDirective extract(Any a)
  {
    // equal compares the whole TypeCode structure, so an Any holding another type, or a struct
    // with different members, fails here with BAD_TYPECODE instead of being misread.
    if (!a.type().equal(type()))
    {
      throw new BAD_TYPECODE();
    }

    return read(a.create_input_stream());
  }

  /**
   * Repository id, passed as the TypeCode id in type(); both ends of a call must use the identical
   * string.
   */
  public static String id()
  {
    return "IDL:oracle/sysman/vbo/vboi/VboiResourcePlan/VboiResourcePlanDirective:1.0";
  }

  /**
   * Marshals s with write into a stream made by the Any, then reads that stream back into the Any
   * under this struct's TypeCode; passing type() is what lets extract accept the value later.
   */
  public static void insert(Any a, VboiResourcePlanDirective s)
  {
    OutputStream os = a.create_output_stream();
    write(os, s);
    a.read_value(os.create_input_stream(), type());
  }

  /**
   * Builds a new directive from the stream. The encoding carries no field names, so this order
   * must match write exactly: two wide strings, ten CORBA longs read as Java ints, then one more
   * wide string.
   */
  public static VboiResourcePlanDirective read(InputStream istream)
  {
    VboiResourcePlanDirective value = new VboiResourcePlanDirective();
    value.type = istream.read_wstring();
    value.groupOrSubplan = istream.read_wstring();
    value.cpu_p1 = istream.read_long();
    value.cpu_p2 = istream.read_long();
    value.cpu_p3 = istream.read_long();
    value.cpu_p4 = istream.read_long();
    value.cpu_p5 = istream.read_long();
    value.cpu_p6 = istream.read_long();
    value.cpu_p7 = istream.read_long();
    value.cpu_p8 = istream.read_long();
    value.maxActiveTargetSess_p1 = istream.read_long();
    value.parallelDegreeLimit_p1 = istream.read_long();
    value.description = istream.read_wstring();
    return value;
  }

  /**
   * Returns the struct TypeCode, building it on the first call.
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Thirteen members, in the same order and of the same kinds as read and write use; if they
      // differ, Any values decode into the wrong fields.
      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[13];
      members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)
                                                  , null);
      members[1] = new org.omg.CORBA.StructMember("groupOrSubplan"
                                                   , _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)
                                                   , null);
      members[2] = new org.omg.CORBA.StructMember("cpu_p1", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[3] = new org.omg.CORBA.StructMember("cpu_p2", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[4] = new org.omg.CORBA.StructMember("cpu_p3", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[5] = new org.omg.CORBA.StructMember("cpu_p4", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[6] = new org.omg.CORBA.StructMember("cpu_p5", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[7] = new org.omg.CORBA.StructMember("cpu_p6", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[8] = new org.omg.CORBA.StructMember("cpu_p7", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[9] = new org.omg.CORBA.StructMember("cpu_p8", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                   , null);
      members[10] = new org.omg.CORBA.StructMember("maxActiveTargetSess_p1"
                                                    , _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                    , null);
      members[11] = new org.omg.CORBA.StructMember("parallelDegreeLimit_p1"
                                                    , _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
                                                    , null);
      members[12] = new org.omg.CORBA.StructMember("description"
                                                    , _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)
                                                    , null);
      _type = _orb().create_struct_tc(id(), "VboiResourcePlanDirective", members);
    }
    return _type;
  }

  /**
   * Marshals value field by field in the order read expects; each String field goes out as a wide
   * string and each int as a CORBA long.
   */
  public static void write(OutputStream ostream, VboiResourcePlanDirective value)
  {
    ostream.write_wstring(value.type);
    ostream.write_wstring(value.groupOrSubplan);
    ostream.write_long(value.cpu_p1);
    ostream.write_long(value.cpu_p2);
    ostream.write_long(value.cpu_p3);
    ostream.write_long(value.cpu_p4);
    ostream.write_long(value.cpu_p5);
    ostream.write_long(value.cpu_p6);
    ostream.write_long(value.cpu_p7);
    ostream.write_long(value.cpu_p8);
    ostream.write_long(value.maxActiveTargetSess_p1);
    ostream.write_long(value.parallelDegreeLimit_p1);
    ostream.write_wstring(value.description);
  }

  /**
   * ORB.init() with no arguments returns the singleton ORB, which is enough here because it is
   * used only as a factory for primitive and struct TypeCodes.
   */
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }

}
