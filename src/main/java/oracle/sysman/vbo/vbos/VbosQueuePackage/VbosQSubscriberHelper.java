/*
 * Converts a VbosQSubscriber to and from CORBA streams and Any values. write puts seven fields on
 * the stream, and read takes them back in the same order into a new object. type describes the
 * same seven members as a struct TypeCode, built once and cached in _type. insert and extract pass
 * through write and read, so all three must list the fields in one order.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

public abstract class VbosQSubscriberHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  
  public static VbosQSubscriber read( 
org.omg.CORBA.portable.InputStream in)
  {
    // A new object is filled in wire order: ordinal as a short, three wide strings, two booleans,
    // then rule. The stream carries no field names, so reading in any other order would assign
    // values to the wrong fields.
    VbosQSubscriber __result = new VbosQSubscriber();
    __result.ordinal = in.read_short();
    __result.name = in.read_wstring();  
    __result.address = in.read_wstring();
    __result.dbLink = in.read_wstring();    
    __result.isNew = in.read_boolean();
    __result.bToClone = in.read_boolean();
    __result.rule = in.read_wstring();        
    return __result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, 
VbosQSubscriber s )
  {
    // Must mirror read field by field; swapping isNew and bToClone here, for example, would
    // silently swap them on the receiving side.
    out.write_short(s.ordinal);
    out.write_wstring(s.name);    
    out.write_wstring(s.address);
    out.write_wstring(s.dbLink);    
    out.write_boolean(s.isNew);
    out.write_boolean(s.bToClone);      
    out.write_wstring(s.rule);      
  }

  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Seven members, one per field, at the same positions that read and write use.
      org.omg.CORBA.StructMember[] _members10 = new org.omg.CORBA.StructMember[7];
      _members10[0] = new org.omg.CORBA.StructMember(
      "ordinal",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_short), null);
      _members10[1] = new org.omg.CORBA.StructMember(
      "name",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_wstring), null);
      _members10[2] = new org.omg.CORBA.StructMember(
      "address",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_wstring), null);
      _members10[3] = new org.omg.CORBA.StructMember(
      "dbLink",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_wstring), null);      
      _members10[4] = new org.omg.CORBA.StructMember(
      "isNew",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_boolean), null);      
      _members10[5] = new org.omg.CORBA.StructMember(
      "bToClone",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_boolean), null);            
      _members10[6] = new org.omg.CORBA.StructMember(
      "rule",
      _orb().get_primitive_tc(
      org.omg.CORBA.TCKind.tk_wstring), null);            
      _type = _orb().create_struct_tc(
              VbosQSubscriberHelper.id(), "VbosQSubscriber", _members10);
    }
    return _type;
  }
  
  public static void insert(org.omg.CORBA.Any a, 
VbosQSubscriber s)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, s );
    a.read_value( out.create_input_stream(), type());
  }
  
  public static VbosQSubscriber extract(org.omg.CORBA.Any a)
  {
    // The Any's TypeCode must equal this struct's, or BAD_TYPECODE is thrown before any bytes are
    // read.
    if ( !a.type().equal(type()) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  
  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosQueue/VbosQSubscriber:1.0";
  }
  
}
