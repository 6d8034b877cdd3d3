/*
 * Converts the stringSeq IDL type, held in Java as String[], to and from CORBA streams and Any
 * values; each element travels as a wide string after a long count, and insert and extract pass
 * through write and read under the cached alias type code.
 */
package oracle.sysman.vdb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stringSeqHelper
{
	private static TypeCode _type;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static String[] extract(Any a)
	{
		if (!a.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vdb/stringSeq:1.0";
	}

	public static void insert(Any a, String[] that)
	{
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static String[] read(InputStream in)
	{
		// A long element count, then the elements.
		int len = in.read_long();
		String[] value = new String[len];
		for (int i = 0; i < len; i++)
			value[i] = in.read_wstring();
		return value;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			// The element kind is wstring, so type() must stay in step with read_wstring and
			// write_wstring below.
			TypeCode seq = _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring));
			_type = _orb().create_alias_tc(id(), "stringSeq", seq);
		}
		return _type;
	}

	public static void write(OutputStream out, String[] value)
	{
		out.write_long(value.length);
		for (int i = 0; i < value.length; i++)
			out.write_wstring(value[i]);
	}
}
