/*
 * Marshals JServerCommunicationException, a CORBA exception with two wide-string members, reason
 * and rootExceptionClassName. write emits the repository id before the members and read checks it,
 * so both sides must use the same id string. type() builds and caches the exception TypeCode on
 * first use, and insert and extract use it to tag and check Any values.
 */
package oracle.sysman.vd.jserver;

public abstract class JServerCommunicationExceptionHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JServerCommunicationException extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JServerCommunicationException:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JServerCommunicationException that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   public static JServerCommunicationException read(org.omg.CORBA.portable.InputStream in)
      {
      // A stream whose first string is not id(), such as one holding a different exception, fails
      // here with MARSHAL.
      if ( !in.read_string().equals(id()) ) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
      JServerCommunicationException that = new JServerCommunicationException();
      that.reason = in.read_wstring();
      that.rootExceptionClassName = in.read_wstring();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
	 _members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[1] = new org.omg.CORBA.StructMember("rootExceptionClassName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 // It uses create_exception_tc rather than create_struct_tc because this type travels as a
	 // CORBA user exception.
	 _type = _orb().create_exception_tc(id(), "JServerCommunicationException", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JServerCommunicationException that)
      {
      out.write_string(id());
      out.write_wstring(that.reason);
      out.write_wstring(that.rootExceptionClassName);
      }
   }
