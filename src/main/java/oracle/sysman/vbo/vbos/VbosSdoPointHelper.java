/*
 * Marshals VbosSdoPoint as two doubles, x then y, and builds its struct typecode once. insert and
 * extract wrap that layout in an Any, and extract first checks that the typecode matches.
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
 * Marshalling helper for VbosSdoPoint. The member order (x, y) must be identical
 * in read, write and type().
 */
public abstract class VbosSdoPointHelper
{
	/**
	 * Created on the first type() call and then reused.
	 */
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSdoPoint extract(Any a)
	{
		// A typecode that differs throws BAD_TYPECODE.
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSdoPoint:1.0";
	}

	public static void insert(Any a, VbosSdoPoint that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSdoPoint read(InputStream in)
	{
		VbosSdoPoint value = new VbosSdoPoint();
		// Order must match write: a point (1.5, 2.0) is written as 1.5 then 2.0 and read back into
		// x then y. Both members are doubles, so swapping the order in one method would still
		// decode, but with the coordinates exchanged.
		value.x = in.read_double();
		value.y = in.read_double();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[2];
			_members[0] = new StructMember("x", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[1] = new StructMember("y", _orb().get_primitive_tc(TCKind.tk_double), null);
			_type = _orb().create_struct_tc(id(), "VbosSdoPoint", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSdoPoint value)
	{
		out.write_double(value.x);
		out.write_double(value.y);
	}
}
