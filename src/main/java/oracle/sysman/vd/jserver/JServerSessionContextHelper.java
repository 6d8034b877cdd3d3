/*
 * Static CORBA helper that converts between JServerSessionContext object references and the ORB's
 * generic forms: Any values, portable streams and typecodes. insert and extract go through write
 * and read, which marshal the reference as a CORBA object. read and bind then pass it to narrow,
 * which wraps a foreign reference in a _st_JServerSessionContext stub that shares its delegate.
 * The interface typecode is built on first use and cached in a static field.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class JServerSessionContextHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static JServerSessionContext bind(ORB orb)
  {
    return bind(orb, null, null, null); } 
  public static JServerSessionContext bind(ORB orb, String name) { return bind(orb, name, null, null);
  }

  /**
   * Binding works only on an ORB of the vbroker subclass; any other ORB, including null, gets
   * BAD_PARAM. The bound reference is narrowed without the _is_a round trip.
   */
  public static JServerSessionContext bind(ORB orb, String name, String host, BindOptions options) {
    if ((orb instanceof com.visigenic.vbroker.orb.ORB)) {
      return narrow(((com.visigenic.vbroker.orb.ORB)orb).bind(id(), name, host, options), true);
    }
    throw new BAD_PARAM();
  }

  public static JServerSessionContext extract(Any any)
  {
    // The whole typecode is compared, so an Any holding any other type fails before its stream is
    // read.
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vd/jserver/JServerSessionContext:1.0";
  }

  public static void insert(Any any, JServerSessionContext context)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, context);
    any.read_value(stream.create_input_stream(), type());
  }

  public static JServerSessionContext narrow(org.omg.CORBA.Object object) {
    return narrow(object, false);
  }
  /**
   * Returns null for a null reference, and also when the type check is on and the object does not
   * report this repository id. A reference that already implements the interface is returned
   * unchanged. Otherwise both the stub and the object returned by its _this() are pointed at the
   * incoming reference's delegate.
   */
  private static JServerSessionContext narrow(org.omg.CORBA.Object object, boolean skipTypeCheck) { if (object == null)
      return null;
    if ((object instanceof JServerSessionContext))
      return (JServerSessionContext)object;
    if ((!skipTypeCheck) && (!object._is_a(id()))) {
      return null;
    }
    _st_JServerSessionContext stub = new _st_JServerSessionContext();
    ((ObjectImpl)stub)._set_delegate(((ObjectImpl)object)._get_delegate());
    ((ObjectImpl)((_st_JNDIDirContext)stub)._this())._set_delegate(((ObjectImpl)object)._get_delegate());
    return (JServerSessionContext)((_st_JNDIDirContext)stub)._this();
  }

  public static JServerSessionContext read(InputStream stream)
  {
    return narrow(stream.read_Object(), true);
  }

  public static TypeCode type()
  {
    // Built on first use without locking; concurrent first calls may each build one, and the last
    // assignment is kept.
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "JServerSessionContext");
    }
    return _type;
  }

  public static void write(OutputStream stream, JServerSessionContext context)
  {
    stream.write_Object(context);
  }
}
