/*
 * Converts between generic CORBA references and typed JNDIDirContext references. bind looks an
 * object up through a VisiBroker ORB, narrow and read wrap a reference as a JNDIDirContext, and
 * insert, extract and write move references through Any values and streams. The interface TypeCode
 * is built on the first call to type() and cached in _type.
 */
package oracle.sysman.vd.jserver;

public abstract class JNDIDirContextHelper
   {
   private static org.omg.CORBA.ORB _orb()
      { return org.omg.CORBA.ORB.init(); }

   private static org.omg.CORBA.TypeCode _type;

   public static JNDIDirContext bind(org.omg.CORBA.ORB _orb)
      { return bind(_orb, null, null, null); }

   public static JNDIDirContext bind(org.omg.CORBA.ORB _orb, String key)
      { return bind(_orb, key, null, null); }

   public static JNDIDirContext bind(org.omg.CORBA.ORB _orb, String key, String host, org.omg.CORBA.BindOptions options)
      {
      // Only a VisiBroker ORB offers this bind call, so any other ORB gets BAD_PARAM.
      if ( _orb instanceof com.visigenic.vbroker.orb.ORB )
	 {
	 org.omg.CORBA.Object obj = ((com.visigenic.vbroker.orb.ORB) _orb).bind(id(), key, host, options);
	 // The ORB lookup was already given id(), so narrow is passed true and skips the remote _is_a
	 // type check.
	 return JNDIDirContextHelper.narrow(obj, true);
	 }
      throw new org.omg.CORBA.BAD_PARAM();
      }

   public static JNDIDirContext extract(org.omg.CORBA.Any any)
      {
      // The Any must carry exactly this interface TypeCode, or BAD_TYPECODE is thrown before
      // anything is read.
      if ( !any.type().equal(type()) ) throw new org.omg.CORBA.BAD_TYPECODE();
      return read(any.create_input_stream());
      }

   public static String id()
      { return "IDL:oracle/sysman/vd/jserver/JNDIDirContext:1.0"; }

   public static void insert(org.omg.CORBA.Any any, JNDIDirContext that)
      {
      org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
      write(out, that);
      any.read_value(out.create_input_stream(), type());
      }

   public static JNDIDirContext narrow(org.omg.CORBA.Object obj)
      { return narrow(obj, false); }

   /**
    * Returns null for a null reference, and also when is_a is false and the remote _is_a(id())
    * answer is false; a reference that already implements JNDIDirContext is returned unchanged.
    */
   private static JNDIDirContext narrow(org.omg.CORBA.Object obj, boolean is_a)
      {
      if ( obj == null ) return null;
      else if ( obj instanceof JNDIDirContext ) return (JNDIDirContext) obj;
      else if ( !is_a && !obj._is_a(id()) ) return null;
      else
	 {
	 // Creates a _st_JNDIDirContext and gives obj's delegate both to it and to the object its
	 // _this() returns, so calls reach the same remote object; the _this() result is returned.
	 _st_JNDIDirContext stub = new _st_JNDIDirContext();
	 ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	 ((org.omg.CORBA.portable.ObjectImpl) stub._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
	 return stub._this();
	 }
      }

   public static JNDIDirContext read(org.omg.CORBA.portable.InputStream in)
      { return JNDIDirContextHelper.narrow(in.read_Object(), true); }

   public static org.omg.CORBA.TypeCode type()
      {
      if ( _type == null ) { _type = _orb().create_interface_tc(id(), "JNDIDirContext"); }
      return _type;
      }

   public static void write(org.omg.CORBA.portable.OutputStream out, JNDIDirContext that)
      { out.write_Object(that); }
   }
