/*
 * Marshals VbosSdoDimInfo as a struct of one wide string and three doubles. read and write walk
 * the fields in the same order as the StructMember array in type(). As a result, a value written
 * by write and read back by read keeps all four fields, and insert and extract wrap that round
 * trip in an Any.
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
 * Marshalling helper for VbosSdoDimInfo. The member order (String dimName, double lowerBound, double upperBound, double tolerance) must be identical
 * in read, write and type().
 */
public abstract class VbosSdoDimInfoHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbosSdoDimInfo extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vbos/VbosSdoDimInfo:1.0";
	}

	public static void insert(Any a, VbosSdoDimInfo that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static VbosSdoDimInfo read(InputStream in)
	{
		VbosSdoDimInfo value = new VbosSdoDimInfo();
		// dimName travels as a wide string, matching tk_wstring in type(), so it is read with
		// read_wstring rather than read_string.
		value.dimName = in.read_wstring();
		value.lowerBound = in.read_double();
		value.upperBound = in.read_double();
		value.tolerance = in.read_double();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember _members[] = new StructMember[4];
			// The member kinds must match the stream calls in read and write: tk_wstring for
			// dimName and tk_double for the other three. Otherwise the Any's type code would
			// describe other data than was written.
			_members[0] = new StructMember("dimName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_members[1] = new StructMember("lowerBound", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[2] = new StructMember("upperBound", _orb().get_primitive_tc(TCKind.tk_double), null);
			_members[3] = new StructMember("tolerance", _orb().get_primitive_tc(TCKind.tk_double), null);
			_type = _orb().create_struct_tc(id(), "VbosSdoDimInfo", _members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbosSdoDimInfo value)
	{
		// The string goes first, and the three doubles follow in the order lowerBound, upperBound,
		// tolerance.
		out.write_wstring(value.dimName);
		out.write_double(value.lowerBound);
		out.write_double(value.upperBound);
		out.write_double(value.tolerance);
	}
}
