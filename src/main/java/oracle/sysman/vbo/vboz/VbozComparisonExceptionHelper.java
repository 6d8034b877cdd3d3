package oracle.sysman.vbo.vboz;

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
 * Helper for the VbozComparisonException IDL exception: its encoding starts with the repository id, followed by
 * the fields in declaration order.
 */
public abstract class VbozComparisonExceptionHelper
{
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VbozComparisonException extract(Any any)
	{
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozComparisonException:1.0";
	}

	public static void insert(Any any, VbozComparisonException that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VbozComparisonException read(InputStream in)
	{
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismached repository id");
		VbozComparisonException that = new VbozComparisonException();
		that.reason = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[1];
			members[0] = new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_exception_tc(id(), "VbozComparisonException", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VbozComparisonException that)
	{
		out.write_string(id());
		out.write_wstring(that.reason);
	}
}
