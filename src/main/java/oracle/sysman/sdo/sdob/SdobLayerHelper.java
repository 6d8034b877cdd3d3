package oracle.sysman.sdo.sdob;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.BindOptions;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for SdobLayer: binding, narrowing, and moving references in and out of Any values and
 * streams.
 */
public abstract class SdobLayerHelper
{
	/**
	 * Built on the first call of type() and kept.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		// ORB.init() without arguments gives the singleton ORB, used here only to create the type
		// code.
		return ORB.init();
	}

	public static SdobLayer bind(ORB orb)
	{
		return bind(orb, null, null, null);
	}

	public static SdobLayer bind(ORB orb, String name)
	{
		return bind(orb, name, null, null);
	}

	/**
	 * Only the VisiBroker ORB has bind by name; any other ORB gets BAD_PARAM.
	 */
	public static SdobLayer bind(ORB orb, String name, String host, BindOptions options)
	{
		if (orb instanceof com.visigenic.vbroker.orb.ORB)
			return narrow(((com.visigenic.vbroker.orb.ORB) orb).bind(id(), name, host, options), true);
		throw new BAD_PARAM();
	}

	public static SdobLayer extract(Any a)
	{
		// An Any of another type is refused with BAD_TYPECODE before anything is read.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		// The repository id of the IDL interface; bind and _is_a go by this string.
		return "IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0";
	}

	public static void insert(Any a, SdobLayer that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		// The reference is written to a stream and read back, so the Any holds it with this type
		// code.
		a.read_value(out.create_input_stream(), type());
	}

	public static SdobLayer narrow(org.omg.CORBA.Object o)
	{
		// Checks the type with _is_a, which can call the remote object; a mismatch gives null.
		return narrow(o, false);
	}

	/**
	 * With primary_only set the remote type check is skipped; a reference of another type gives
	 * null, not an exception.
	 */
	private static SdobLayer narrow(org.omg.CORBA.Object o, boolean primary_only)
	{
		if (o == null)
			return null;
		// A stub or local object of the interface is returned as it is.
		if (o instanceof SdobLayer)
			return (SdobLayer) o;
		if (!primary_only && !o._is_a(id()))
			return null;
		// The new stub shares the delegate, so calls reach the same remote object.
		_st_SdobLayer s = new _st_SdobLayer();
		((org.omg.CORBA.portable.ObjectImpl) s)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate());
		((org.omg.CORBA.portable.ObjectImpl) s._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o)._get_delegate());
		return (SdobLayer) s._this();
	}

	public static SdobLayer read(InputStream in)
	{
		// References read from a stream skip the remote type check.
		return narrow(in.read_Object(), true);
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "SdobLayer");
		return _type;
	}

	public static void write(OutputStream out, SdobLayer that)
	{
		out.write_Object(that);
	}
}
