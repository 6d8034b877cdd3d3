/*
 * Marshals a two-wstring name/value struct between Java objects, CORBA streams and Any values.
 * read, write and the members built in type() all list name then value. insert and extract wrap
 * write and read with that cached TypeCode.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for VboPropertyInfo: moves it in and out of Any values and streams.
 */
public abstract class VboPropertyInfoHelper
{
	/**
	 * Computed on first use from id() and reused afterwards.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboPropertyInfo extract(Any any)
	{
		// The Any must carry this struct's TypeCode, otherwise BAD_TYPECODE is thrown before
		// reading.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboPropertyInfo:1.0";
	}

	public static void insert(Any any, VboPropertyInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static VboPropertyInfo read(InputStream in)
	{
		VboPropertyInfo that = new VboPropertyInfo();
		that.name = in.read_wstring();
		that.value = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("value", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboPropertyInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboPropertyInfo that)
	{
		// Nulls are sent as empty strings; for example, new VboPropertyInfo("k", null) comes back
		// from read with name "k" and value "".
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.value == null ? "" : that.value);
	}
}
