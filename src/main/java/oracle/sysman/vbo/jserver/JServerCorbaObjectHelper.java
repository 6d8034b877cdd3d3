/*
 * Converts between generic CORBA object references and typed JServerCorbaObject references, and
 * moves them in and out of Any values and streams. Binding, reading and narrowing all pass through
 * the private narrow, which wraps a remote reference's delegate in a stub. id() is the repository
 * id shared by binding, type checks and the lazily cached TypeCode.
 */
package oracle.sysman.vbo.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class JServerCorbaObjectHelper
{
  private static ORB _orb()
  {
    return ORB.init(); 
  }

  public static JServerCorbaObject bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static JServerCorbaObject bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  /**
   * Only the ORB subclass tested here can bind, and any other ORB gets BAD_PARAM. The lookup is by
   * id(), so the result is narrowed with checked set and no _is_a call is made.
   */
  public static JServerCorbaObject bind(ORB orb, String name, String host, BindOptions options)
  {
    if ((Object)orb instanceof com.visigenic.vbroker.orb.ORB) 
      return JServerCorbaObjectHelper.narrow(((com.visigenic.vbroker.orb.ORB)(Object)orb).bind(id(), name, host, options), true);
    else
      throw new BAD_PARAM();
  }

  public static JServerCorbaObject extract(Any a)
  {
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/jserver/JServerCorbaObject:1.0";
  }

  public static void insert(Any a, JServerCorbaObject that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    // Reading the written stream back with type() stores the value in the Any and tags it with
    // this interface's TypeCode, which extract later compares.
    a.read_value(out.create_input_stream(), type());
  }

  public static JServerCorbaObject narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static JServerCorbaObject narrow(org.omg.CORBA.Object obj, boolean checked)
  {
    if (obj == null)
      return null;
    if (obj instanceof JServerCorbaObject)
      return (JServerCorbaObject) obj;
    // Unchecked narrowing asks the remote object whether it supports id(), and returns null rather
    // than throwing when it does not.
    if (!checked)
      if (!obj._is_a(id()))
        return null;
    _st_JServerCorbaObject result;
    result = new _st_JServerCorbaObject();
    // The delegate is set on both the stub and the reference its _this() returns, because that
    // reference is what the caller receives.
    result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (JServerCorbaObject)result._this();
  }

  public static JServerCorbaObject read(InputStream istream)
  {
    return narrow(istream.read_Object(), true);
  }

  private static TypeCode _type;
  public static TypeCode type()
  {
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "JServerCorbaObject");
    return _type;
  }

  public static void write(OutputStream ostream, JServerCorbaObject value)
  {
    ostream.write_Object(value);
  }
}
