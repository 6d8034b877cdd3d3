/*
 * Encodes VxxTargetCredentials for CORBA as five wide strings in field order: username, password,
 * service, role, strLocale. write and read must keep that order, because nothing on the stream
 * names a field. insert packs the encoding into an Any tagged with type(), and extract checks that
 * tag before reading.
 */
package oracle.sysman.vxx;

/**
 * Marshalling helper for the IDL VxxTargetCredentials struct: five wide strings, in field order.
 */
public abstract class VxxTargetCredentialsHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static VxxTargetCredentials extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vxx/VxxTargetCredentials:1.0"; }

   public static void insert(org.omg.CORBA.Any any, VxxTargetCredentials that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      // Reading back from the written stream gives the Any both the value and its type code in one
      // step.
      any.read_value(out.create_input_stream(), type());
      }

   public static VxxTargetCredentials read(org.omg.CORBA.portable.InputStream in)
      {
      VxxTargetCredentials that = new VxxTargetCredentials();
      // Reads follow the order of write exactly; swapping two of these lines would put, say, the
      // service text into password without any error.
      that.username = in.read_wstring();
      that.password = in.read_wstring();
      that.service = in.read_wstring();
      that.role = in.read_wstring();
      that.strLocale = in.read_wstring();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 // There are five members, one per field, in the same order as read and write; the code is
	 // built once and kept in _type.
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[5];
	 _members[0] = new org.omg.CORBA.StructMember("username", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[1] = new org.omg.CORBA.StructMember("password", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[2] = new org.omg.CORBA.StructMember("service", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[3] = new org.omg.CORBA.StructMember("role", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[4] = new org.omg.CORBA.StructMember("strLocale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _type = _orb().create_struct_tc(id(), "VxxTargetCredentials", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, VxxTargetCredentials that)
      {
      out.write_wstring(that.username);
      out.write_wstring(that.password);
      out.write_wstring(that.service);
      out.write_wstring(that.role);
      out.write_wstring(that.strLocale);
      }
   }
