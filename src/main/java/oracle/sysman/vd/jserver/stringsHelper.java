/*
 * Converts String arrays to and from CORBA streams and Any values as a sequence of wide strings,
 * building the alias type code once. insert and extract wrap write and read, and each element goes
 * straight to the stream's wstring calls.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the IDL sequence typedef strings: wide strings. On the wire the length comes first, then
 * each element.
 */
public abstract class stringsHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static String[] extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vd/jserver/strings:1.0";
	}

	public static void insert(Any any, String[] that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] read(InputStream in)
	{
		String[] that = new String[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
			_type = _orb().create_alias_tc(id(), "strings", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)));
		return _type;
	}

	public static void write(OutputStream out, String[] that)
	{
		// Example: {"a", "bc"} writes the count 2, then "a" and "bc" as wide strings; read takes
		// them back in the same order.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			out.write_wstring(that[i]);
	}
}
