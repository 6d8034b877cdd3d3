/*
 * Marshals JServerCredentials as a CORBA struct: username, password, role and serviceURL as wide
 * strings, followed by useServiceName as a boolean. read, write and the TypeCode members in type()
 * list the fields in this same order, so a change to one must be copied to the other two. No
 * repository id is written, so extract relies on the Any's TypeCode check to reject other types.
 */
package oracle.sysman.vd.jserver;

public abstract class JServerCredentialsHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JServerCredentials extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JServerCredentials:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JServerCredentials that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   /**
    * read builds a new object with the no-argument constructor and fills each field from the
    * stream in write's order.
    */
   public static JServerCredentials read(org.omg.CORBA.portable.InputStream in)
      {
      JServerCredentials that = new JServerCredentials();
      that.username = in.read_wstring();
      that.password = in.read_wstring();
      that.role = in.read_wstring();
      that.serviceURL = in.read_wstring();
      // The boolean comes last on the wire, after the four strings.
      that.useServiceName = in.read_boolean();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[5];
	 _members[0] = new org.omg.CORBA.StructMember("username", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[1] = new org.omg.CORBA.StructMember("password", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[2] = new org.omg.CORBA.StructMember("role", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[3] = new org.omg.CORBA.StructMember("serviceURL", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[4] = new org.omg.CORBA.StructMember("useServiceName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
	 _type = _orb().create_struct_tc(id(), "JServerCredentials", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JServerCredentials that)
      {
      out.write_wstring(that.username);
      out.write_wstring(that.password);
      out.write_wstring(that.role);
      out.write_wstring(that.serviceURL);
      out.write_boolean(that.useServiceName);
      }
   }
