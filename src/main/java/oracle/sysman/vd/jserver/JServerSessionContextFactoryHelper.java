/*
 * Gives clients typed access to remote JServerSessionContextFactory objects. bind asks the ORB to
 * locate a server object by repository id and narrows the result. narrow turns a generic object
 * reference into a local stub that shares the reference's delegate. read and write move references
 * over streams, and extract and insert do the same through an Any, using the interface TypeCode
 * from type().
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

public abstract class JServerSessionContextFactoryHelper
{
  private static TypeCode _type;
  private static ORB _orb()
  {
    return ORB.init();
  }
  public static JServerSessionContextFactory bind(ORB _orb)
  {
    return bind(_orb, null, null, null);
  }
  public static JServerSessionContextFactory bind(ORB _orb, String domain)
  {
    return bind(_orb, domain, null, null);
  }
  public static JServerSessionContextFactory bind(ORB _orb, String domain, String object, BindOptions options)
  {
    // Only that ORB subclass offers bind; any other ORB gets BAD_PARAM. The reference it returns
    // is narrowed with the _is_a check skipped.
    if (!(_orb instanceof com.visigenic.vbroker.orb.ORB))
      throw new BAD_PARAM();
    else
      return narrow(((com.visigenic.vbroker.orb.ORB)_orb).bind(id(), domain, object, options), true);
  }
  public static JServerSessionContextFactory extract(Any any)
  {
    if (!any.type().equal(type()))
      throw new BAD_TYPECODE();
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:oracle/sysman/vd/jserver/JServerSessionContextFactory:1.0";
  }
  public static void insert(Any any, JServerSessionContextFactory that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }
  public static JServerSessionContextFactory narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, false);
  }

  private static JServerSessionContextFactory narrow(org.omg.CORBA.Object obj, boolean is_a)
  {
    // null maps to null, and an object that already implements the interface is returned as it is.
    // The public narrow asks the object whether it supports id() and returns null if not; bind and
    // read pass true and skip that remote query.
    if (obj == null)
      return null;
    else if ((obj instanceof JServerSessionContextFactory))
      return (JServerSessionContextFactory)obj;
    else if (!is_a && !obj._is_a(id()))
      return null;
    else {
      // Both the new stub and the object from its _this() take obj's delegate, so calls on the
      // returned reference are carried out by obj's delegate.
      _st_JServerSessionContextFactory stub = new _st_JServerSessionContextFactory();
      ((ObjectImpl)stub)._set_delegate(((ObjectImpl)obj)._get_delegate());
      ((ObjectImpl)stub._this())._set_delegate(((ObjectImpl)obj)._get_delegate());
      return stub._this();
    }
  }
  public static JServerSessionContextFactory read(InputStream istream) {
    return narrow(istream.read_Object(), true);
  }
  public static TypeCode type() {
    if (_type == null) {
      _type = _orb().create_interface_tc(id(), "JServerSessionContextFactory");
    }
    return _type;
  }
  public static void write(OutputStream ostream, JServerSessionContextFactory value) {
    ostream.write_Object((org.omg.CORBA.Object)value);
  }
}
