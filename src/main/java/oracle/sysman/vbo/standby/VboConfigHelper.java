package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for VboConfig: narrowing, and moving references in and out of Any values and streams.
 */
public abstract class VboConfigHelper
{
	/**
	 * Built on first use by type() and kept for later calls.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		// With no arguments ORB.init() returns the process-wide singleton ORB, so repeated calls
		// do not create new ORBs.
		return ORB.init();
	}

	public static VboConfig extract(Any any)
	{
		// An Any holding any other type code is refused with BAD_TYPECODE before its stream is
		// read.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboConfig:1.0";
	}

	public static void insert(Any any, VboConfig that)
	{
		// The reference is marshalled into a fresh stream and then loaded back with this type
		// code, replacing whatever the Any held.
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboConfig narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * A local object of the type is returned as it is; a remote reference gets a stub sharing its
	 * delegate. Without the trusted flag a reference of another type gives null.
	 */
	private static VboConfig narrow(org.omg.CORBA.Object object, boolean trusted)
	{
		if (object == null)
			return null;
		if (object instanceof VboConfig)
			return (VboConfig) object;
		// read() passes trusted as true and so skips _is_a, which may need a remote call; narrow()
		// passes false and checks.
		if (!trusted && !object._is_a(id()))
			return null;
		_st_VboConfig stub = new _st_VboConfig();
		stub._set_delegate(((ObjectImpl) object)._get_delegate());
		return stub;
	}

	public static VboConfig read(InputStream in)
	{
		return narrow(in.read_Object(), true);
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "VboConfig");
		return _type;
	}

	public static void write(OutputStream out, VboConfig that)
	{
		out.write_Object(that);
	}
}
