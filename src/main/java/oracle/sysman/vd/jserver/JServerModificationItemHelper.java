/*
 * Marshals JServerModificationItem: an IDL long mod_op followed by a StringAttribute handled by
 * StringAttributeHelper. type() caches a struct TypeCode with the same two members in the same
 * order, and insert and extract use it to tag and check Any values. No repository id is written,
 * so read depends on the stream holding exactly this layout.
 */
package oracle.sysman.vd.jserver;

public abstract class JServerModificationItemHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JServerModificationItem extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JServerModificationItem:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JServerModificationItem that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   public static JServerModificationItem read(org.omg.CORBA.portable.InputStream in)
      {
      JServerModificationItem that = new JServerModificationItem();
      // read_long returns a Java int because a CORBA long is 32 bits.
      that.mod_op = in.read_long();
      that.attr = StringAttributeHelper.read(in);
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[2];
	 _members[0] = new org.omg.CORBA.StructMember("mod_op", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
	 _members[1] = new org.omg.CORBA.StructMember("attr", StringAttributeHelper.type(), null);
	 _type = _orb().create_struct_tc(id(), "JServerModificationItem", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JServerModificationItem that)
      {
      out.write_long(that.mod_op);
      StringAttributeHelper.write(out, that.attr);
      }
   }
