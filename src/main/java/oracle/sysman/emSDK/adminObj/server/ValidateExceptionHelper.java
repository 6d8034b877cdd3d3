/*
 * Moves ValidateException across CORBA: write emits the repository id, errorCode as a long, reason
 * as a wide string and data as a length-prefixed sequence of wide strings; read consumes them in
 * that order, and insert and extract wrap the pair in an Any checked against type().
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the ValidateException IDL exception: its encoding starts with the repository id, followed by
 * the fields in declaration order.
 */
public abstract class ValidateExceptionHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static ValidateException extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/emSDK/adminObj/server/ValidateException:1.0";
	}

	public static void insert(Any any, ValidateException that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static ValidateException read(InputStream in)
	{
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismached repository id");
		ValidateException that = new ValidateException();
		that.errorCode = in.read_long();
		// Wide string, matching write_wstring and the tk_wstring member in type().
		that.reason = in.read_wstring();
		that.data = readStrings(in);
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember("errorCode", _orb().get_primitive_tc(TCKind.tk_long), null);
			members[1] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// Bound 0 makes data an unbounded sequence of wide strings.
			members[2] = new StructMember("data", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_type = _orb().create_exception_tc(id(), "ValidateException", members);
		}
		return _type;
	}

	public static void write(OutputStream out, ValidateException that)
	{
		out.write_string(id());
		out.write_long(that.errorCode);
		out.write_wstring(that.reason);
		// A null list goes out as an empty sequence.
		String[] data = (that.data == null) ? new String[0] : that.data;
		// Length prefix read back by readStrings: a three-element array goes out as 3 followed by
		// three wide strings, and a null list as 0.
		out.write_long(data.length);
		for (int i = 0; i < data.length; i++)
			out.write_wstring(data[i]);
	}

	private static String[] readStrings(InputStream in)
	{
		// The array is sized by the count on the stream, so a count of 0 gives an empty array;
		// data is therefore never null after read.
		String[] data = new String[in.read_long()];
		for (int i = 0; i < data.length; i++)
			data[i] = in.read_wstring();
		return data;
	}
}
