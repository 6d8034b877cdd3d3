/*
 * Marshals VbosSdoRectangle as four doubles in the order minX, minY, maxX, maxY, and builds a
 * matching struct typecode once. insert and extract pass the value through an Any; extract refuses
 * a different typecode with BAD_TYPECODE.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbosSdoRectangle. The member order (minX, minY, maxX, maxY) must be identical
 * in read, write and type().
 */
public abstract class VbosSdoRectangleHelper
{
	/**
	 * Filled by the first type() call and reused afterwards.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSdoRectangle extract(Any a)
	{
		// Only an Any carrying this struct's typecode is decoded.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSdoRectangle:1.0";
	}

	public static void insert(Any a, VbosSdoRectangle that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSdoRectangle read(InputStream in)
	{
		VbosSdoRectangle value = new VbosSdoRectangle();
		// Position alone decides the field: the rectangle (0, 0, 10, 5) is written as 0, 0, 10, 5
		// and read back into minX, minY, maxX, maxY. All four members are doubles, so a reordered
		// read would still succeed but would put the corners into the wrong fields.
		value.minX = in.read_double();
		value.minY = in.read_double();
		value.maxX = in.read_double();
		value.maxY = in.read_double();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The member order here has to match write and read, because the typecode tells
			// readers of the Any how to lay out the stream.
			StructMember _members[] = new StructMember[4];
			_members[0] = new StructMember("minX", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[1] = new StructMember("minY", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[2] = new StructMember("maxX", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[3] = new StructMember("maxY", _orb().get_primitive_tc(TCKind.tk_double), null);
			_type = _orb().create_struct_tc(id(), "VbosSdoRectangle", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSdoRectangle value)
	{
		out.write_double(value.minX);
		out.write_double(value.minY);
		out.write_double(value.maxX);
		out.write_double(value.maxY);
	}
}
