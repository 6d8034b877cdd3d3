/*
 * Encodes a VxxSessionToken for CORBA as its two fields in order, sessionId then timeStamp, with
 * no repository id in front. read must take them in the same order, and insert and extract carry
 * that encoding inside an Any whose type code comes from type().
 */
package oracle.sysman.vxx;

/**
 * Marshalling helper for the IDL VxxSessionToken struct: a long, then a long long.
 */
public abstract class VxxSessionTokenHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static VxxSessionToken extract(org.omg.CORBA.Any any)
      {
      // Only an Any carrying this struct's type code is read.
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vxx/VxxSessionToken:1.0"; }

   public static void insert(org.omg.CORBA.Any any, VxxSessionToken that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   public static VxxSessionToken read(org.omg.CORBA.portable.InputStream in)
      {
      VxxSessionToken that = new VxxSessionToken();
      // The 32-bit int goes as an IDL long and the 64-bit long as a long long, matching the
      // members that type() declares.
      that.sessionId = in.read_long();
      that.timeStamp = in.read_longlong();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      // The struct type code is made on first use and then reused from _type.
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
	 _members[0] = new org.omg.CORBA.StructMember("sessionId", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
	 _members[1] = new org.omg.CORBA.StructMember("timeStamp", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
	 _type = _orb().create_struct_tc(id(), "VxxSessionToken", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, VxxSessionToken that)
      {
      out.write_long(that.sessionId);
      out.write_longlong(that.timeStamp);
      }
   }
