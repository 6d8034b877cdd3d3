package oracle.sysman.sdo.sdob;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for SdobLayer: narrowing, and moving references in and out of Any values and streams.
 */
public abstract class SdobLayerHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static SdobLayer extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0";
	}

	public static void insert(Any any, SdobLayer that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static SdobLayer narrow(org.omg.CORBA.Object object)
	{
		return narrow(object, false);
	}

	/**
	 * A local object of the type is returned as it is. Without the trusted flag a reference of another type gives null.
	 */
	private static SdobLayer narrow(org.omg.CORBA.Object object, boolean trusted)
	{
		if (object == null)
			return null;
		if (object instanceof SdobLayer)
			return (SdobLayer) object;
		if (!trusted && !object._is_a(id()))
			return null;
		// objects of this kind are served in-process only: a reference from elsewhere is not one
		throw new BAD_PARAM("not a local SdobLayer");
	}

	public static SdobLayer read(InputStream in)
	{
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
