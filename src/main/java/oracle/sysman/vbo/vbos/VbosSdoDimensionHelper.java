/*
 * Marshals VbosSdoDimension, a struct of two doubles, to and from streams and Any values. write
 * sends dim1Length and then dim2Length, and read takes them back in that order. type() describes
 * the same two members, so an Any built by insert can be taken apart by extract.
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
 * Marshalling helper for VbosSdoDimension. The member order (double dim1Length, double dim2Length) must be identical
 * in read, write and type().
 */
public abstract class VbosSdoDimensionHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSdoDimension extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSdoDimension:1.0";
	}

	public static void insert(Any a, VbosSdoDimension that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSdoDimension read(InputStream in)
	{
		VbosSdoDimension value = new VbosSdoDimension();
		// Both members are doubles, so swapping these two reads raises no error but exchanges the
		// lengths: a value written as (3.0, 5.0) would come back as (5.0, 3.0).
		value.dim1Length = in.read_double();
		value.dim2Length = in.read_double();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The member names and order here match the write and read order, dim1Length first.
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember("dim1Length", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[1] = new StructMember("dim2Length", _orb().get_primitive_tc(TCKind.tk_double), null);
			_type = _orb().create_struct_tc(id(), "VbosSdoDimension", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSdoDimension value)
	{
		out.write_double(value.dim1Length);
		out.write_double(value.dim2Length);
	}
}
