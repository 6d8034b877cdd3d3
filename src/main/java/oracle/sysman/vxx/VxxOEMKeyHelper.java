/*
 * Marshals VxxOEMKey for CORBA: the user string, then the session token through
 * VxxSessionTokenHelper, then the locale string. read, write and type() all follow that order, and
 * insert and extract wrap the encoding in an Any checked against the cached type code.
 */
package oracle.sysman.vxx;

/**
 * Marshalling helper for the IDL VxxOEMKey struct: the user, the session token struct, then the locale.
 */
public abstract class VxxOEMKeyHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static VxxOEMKey extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vxx/VxxOEMKey:1.0"; }

   public static void insert(org.omg.CORBA.Any any, VxxOEMKey that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      // Reading the scratch stream back into the Any attaches this struct's type code, which
      // extract compares later.
      any.read_value(out.create_input_stream(), type());
      }

   public static VxxOEMKey read(org.omg.CORBA.portable.InputStream in)
      {
      VxxOEMKey that = new VxxOEMKey();
      that.user = in.read_wstring();
      // The token is decoded in the middle by its own helper, so the locale starts only after the
      // token's last field; both sides must use the same token layout.
      that.perSessionToken = VxxSessionTokenHelper.read(in);
      that.locale = in.read_wstring();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[3];
	 _members[0] = new org.omg.CORBA.StructMember("user", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 // This member's type code comes from VxxSessionTokenHelper, so the struct's type code
	 // contains the token's full description.
	 _members[1] = new org.omg.CORBA.StructMember("perSessionToken", VxxSessionTokenHelper.type(), null);
	 _members[2] = new org.omg.CORBA.StructMember("locale", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _type = _orb().create_struct_tc(id(), "VxxOEMKey", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, VxxOEMKey that)
      {
      out.write_wstring(that.user);
      VxxSessionTokenHelper.write(out, that.perSessionToken);
      out.write_wstring(that.locale);
      }
   }
