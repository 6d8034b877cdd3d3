/*
 * Marshals JServerAttributeModificationException through CORBA streams and Any values. write and
 * read must agree on the field order: the repository id string, then reason and
 * rootExceptionClassName as wide strings, then the unexecutedModifications sequence handled by
 * modificationItemsHelper. type() builds a matching exception TypeCode once and caches it.
 */
package oracle.sysman.vd.jserver;

public abstract class JServerAttributeModificationExceptionHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JServerAttributeModificationException extract(org.omg.CORBA.Any any)
      {
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JServerAttributeModificationException:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JServerAttributeModificationException that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      // The value is written to a fresh output stream and then loaded into the Any, tagged with
      // type(), so a later extract can check the tag.
      any.read_value(out.create_input_stream(), type());
      }

   public static JServerAttributeModificationException read(org.omg.CORBA.portable.InputStream in)
      {
      // read expects the repository id first, as write emits it; a different id raises MARSHAL
      // before any member is read.
      if ( !in.read_string().equals(id()) ) throw new org.omg.CORBA.MARSHAL("Mismached repository id");
      JServerAttributeModificationException that = new JServerAttributeModificationException();
      that.reason = in.read_wstring();
      that.rootExceptionClassName = in.read_wstring();
      that.unexecutedModifications = modificationItemsHelper.read(in);
      return that;
      }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null )
	 {
	 org.omg.CORBA.StructMember[] _members  = new org.omg.CORBA.StructMember[3];
	 _members[0] = new org.omg.CORBA.StructMember("reason", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 _members[1] = new org.omg.CORBA.StructMember("rootExceptionClassName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
	 // A bound of 0 makes the sequence unbounded, and each element is described by the
	 // JServerModificationItem TypeCode.
	 _members[2] = new org.omg.CORBA.StructMember("unexecutedModifications", _orb().create_sequence_tc(0, JServerModificationItemHelper.type()), null);
	 _type = _orb().create_exception_tc(id(), "JServerAttributeModificationException", _members);
	 }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JServerAttributeModificationException that)
      {
      out.write_string(id());
      out.write_wstring(that.reason);
      out.write_wstring(that.rootExceptionClassName);
      modificationItemsHelper.write(out, that.unexecutedModifications);
      }
   }
