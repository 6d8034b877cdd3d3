/*
 * Converts VxaServiceStatus values to and from CORBA streams and describes them with a cached type
 * code. Read and write must handle the two strings in the same order, and
 * VxaServiceStatusSeqHolder calls them once for each element of a sequence.
 */
package oracle.sysman.vxa;

/**
 * Marshalling helper for the IDL VxaServiceStatus struct: two wide strings, in field order.
 */
public abstract class VxaServiceStatusHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static String id()
      { return "IDL:oracle/sysman/vxa/VxaServiceStatus:1.0"; }

   /**
    * Reads serviceName first, then status, the same order write uses; a stream written in any
    * other order would put each string into the other field.
    */
   public static VxaServiceStatus read(org.omg.CORBA.portable.InputStream in)
      {
      VxaServiceStatus that = new VxaServiceStatus();
      that.serviceName = in.read_wstring();
      that.status = in.read_wstring();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      // The type code is built on the first call and reused after that; both members are wide
      // strings named after the struct's fields.
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
	 _members[0] = new org.omg.CORBA.StructMember("serviceName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[1] = new org.omg.CORBA.StructMember("status", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _type = _orb().create_struct_tc(id(), "VxaServiceStatus", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, VxaServiceStatus that)
      {
      out.write_wstring(that.serviceName);
      out.write_wstring(that.status);
      }
   }
