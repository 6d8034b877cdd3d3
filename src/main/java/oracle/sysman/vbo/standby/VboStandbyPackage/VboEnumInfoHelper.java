/*
 * Converts the seven-wstring VboEnumInfo struct to and from CORBA streams and Any values. Besides
 * direct use, its read, write and type() are called by the config and site helpers for each
 * element of their sequences, so its wire layout is nested inside theirs.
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
 * CORBA helper for VboEnumInfo: moves it in and out of Any values and streams.
 */
public abstract class VboEnumInfoHelper
{
	/**
	 * Lazily built struct TypeCode; the config and site helpers embed it in their own sequence
	 * TypeCodes.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboEnumInfo extract(Any any)
	{
		// A mismatched TypeCode raises BAD_TYPECODE and nothing is read.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboEnumInfo:1.0";
	}

	public static void insert(Any any, VboEnumInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Runs after write so the Any receives the bytes just produced, tagged with this struct's
		// TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboEnumInfo read(InputStream in)
	{
		VboEnumInfo that = new VboEnumInfo();
		// Fields are read in the exact order write emits them and type() declares them; reordering
		// any one of the three shifts every later field.
		that.name = in.read_wstring();
		that.id = in.read_wstring();
		that.enabled = in.read_wstring();
		that.state = in.read_wstring();
		that.status = in.read_wstring();
		that.type = in.read_wstring();
		that.error_text = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[7];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[5] = new StructMember("type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[6] = new StructMember("error_text", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboEnumInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboEnumInfo that)
	{
		// Each null string is written as "", so read returns "" where the sender held null.
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.id == null ? "" : that.id);
		out.write_wstring(that.enabled == null ? "" : that.enabled);
		out.write_wstring(that.state == null ? "" : that.state);
		out.write_wstring(that.status == null ? "" : that.status);
		out.write_wstring(that.type == null ? "" : that.type);
		out.write_wstring(that.error_text == null ? "" : that.error_text);
	}
}
