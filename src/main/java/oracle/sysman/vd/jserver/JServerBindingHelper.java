/*
 * Marshals JServerBinding structs: an ncPair written by JServerNameClassPairHelper, followed by
 * the object field as a wide string. Unlike the exception helpers, it writes no repository id, so
 * read and write depend only on this field order. type() caches a struct TypeCode with the same
 * two members, and insert and extract use it to tag and check Any values.
 */
package oracle.sysman.vd.jserver;

public abstract class JServerBindingHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JServerBinding extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JServerBinding:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JServerBinding that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   public static JServerBinding read(org.omg.CORBA.portable.InputStream in)
      {
      JServerBinding that = new JServerBinding();
      that.ncPair = JServerNameClassPairHelper.read(in);
      that.object = in.read_wstring();
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
	 // Calling JServerNameClassPairHelper.type() nests that struct's TypeCode inside this one,
	 // matching the nested read and write.
	 _members[0] = new org.omg.CORBA.StructMember("ncPair", JServerNameClassPairHelper.type(), null);
	 _members[1] = new org.omg.CORBA.StructMember("object", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _type = _orb().create_struct_tc(id(), "JServerBinding", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JServerBinding that)
      {
      JServerNameClassPairHelper.write(out, that.ncPair);
      out.write_wstring(that.object);
      }
   }
