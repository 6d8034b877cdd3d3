/*
 * Gives typed JServerCtx access to generic CORBA references. It binds by repository id through the
 * ORB subclass, narrows references, and marshals them to and from Any values and streams. Every
 * path that yields a reference ends in the private narrow, which returns a local JServerCtx as is
 * or wraps the remote delegate in a _st_JServerCtx stub.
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

public abstract class JServerCtxHelper
{
  private static ORB _orb()
  {
    return ORB.init(); 
  }

  public static JServerCtx bind(ORB orb)
  {
    return bind(orb, null, null, null);
  }

  public static JServerCtx bind(ORB orb, String name)
  {
    return bind(orb, name, null, null);
  }

  public static JServerCtx bind(ORB orb, String name, String host, BindOptions options)
  {
    if ((Object)orb instanceof com.visigenic.vbroker.orb.ORB) 
      return JServerCtxHelper.narrow(((com.visigenic.vbroker.orb.ORB)(Object)orb).bind(id(), name, host, options), true);
    else
      throw new BAD_PARAM();
  }

  public static JServerCtx extract(Any a)
  {
    // An Any whose TypeCode differs from this interface's cached one is rejected with BAD_TYPECODE
    // before any data is read.
    if (!a.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(a.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vbo/jserver/JServerCtx:1.0";
  }

  public static void insert(Any a, JServerCtx that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static JServerCtx narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static JServerCtx narrow(org.omg.CORBA.Object obj, boolean checked)
  {
    if (obj == null)
      return null;
    if (obj instanceof JServerCtx)
      return (JServerCtx) obj;
    if (!checked)
      if (!obj._is_a(id()))
        return null;
    _st_JServerCtx result;
    result = new _st_JServerCtx();
    result._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    ((org.omg.CORBA.portable.ObjectImpl)result._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
    return (JServerCtx)result._this();
  }

  public static JServerCtx read(InputStream istream)
  {
    // Stream contents are narrowed with checked set, so no remote _is_a round trip is made. A null
    // reference read from the stream yields null.
    return narrow(istream.read_Object(), true);
  }

  private static TypeCode _type;
  public static TypeCode type()
  {
    // The TypeCode is built on first use from the default ORB singleton and kept in a static field
    // for later calls.
    if (_type == null)
      _type = _orb().create_interface_tc(id(), "JServerCtx");
    return _type;
  }

  public static void write(OutputStream ostream, JServerCtx value)
  {
    ostream.write_Object(value);
  }
}
