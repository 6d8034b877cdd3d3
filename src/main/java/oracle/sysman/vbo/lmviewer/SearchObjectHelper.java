package oracle.sysman.vbo.lmviewer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for SearchObject: narrowing, and moving references in and out of Any values and
 * streams. The search object is served in the client's process (the fat database server hands
 * out its tie object), so a reference narrows to that object itself; there is no client stub.
 */
public abstract class SearchObjectHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static SearchObject extract(Any any)
	{
		// The typecode must match exactly before the stream is read as an object reference.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0";
	}

	public static void insert(Any any, SearchObject that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Returns the reference as a SearchObject; null stays null, a reference of another type
	 * raises BAD_PARAM.
	 */
	public static SearchObject narrow(org.omg.CORBA.Object object)
	{
		if (object == null)
			return null;
		// Only an object living in this process passes. Nothing wraps a remote reference in a
		// stub, so such a reference raises BAD_PARAM.
		if (object instanceof SearchObject)
			return (SearchObject) object;
		throw new BAD_PARAM("not a local " + id());
	}

	public static SearchObject read(InputStream in)
	{
		return narrow(in.read_Object());
	}

	public static TypeCode type()
	{
		// The typecode is built on the first call and reused after that. extract compares incoming
		// Any values against this cached value.
		if (_type == null)
			_type = _orb().create_interface_tc(id(), "SearchObject");
		return _type;
	}

	public static void write(OutputStream out, SearchObject that)
	{
		out.write_Object(that);
	}
}
