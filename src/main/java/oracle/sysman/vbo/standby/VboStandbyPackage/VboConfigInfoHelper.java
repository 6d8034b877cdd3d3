/*
 * Converts the twelve-member VboConfigInfo struct to and from CORBA streams and Any values. write
 * emits eleven wstrings and a boolean in a fixed order, then the sites count and each site through
 * VboEnumInfoHelper. read consumes the same order and type() declares the same members, so the
 * three must change together. insert and extract add the Any handling on top of write and read,
 * and the sites member's TypeCode comes from VboEnumInfoHelper.type().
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
 * CORBA helper for VboConfigInfo: moves it in and out of Any values and streams.
 */
public abstract class VboConfigInfoHelper
{
	/**
	 * Cached struct TypeCode, built by the first type() call that finds it null and returned
	 * unchanged afterwards.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboConfigInfo extract(Any any)
	{
		// Rejects an Any whose TypeCode does not match this struct before any bytes are read,
		// throwing BAD_TYPECODE.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboConfigInfo:1.0";
	}

	public static void insert(Any any, VboConfigInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Copies the bytes just written back into the Any together with this struct's TypeCode, so
		// a later extract on the same Any passes its type check.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboConfigInfo read(InputStream in)
	{
		VboConfigInfo that = new VboConfigInfo();
		that.name = in.read_wstring();
		that.default_state = in.read_wstring();
		that.intended_state = in.read_wstring();
		that.enabled = in.read_wstring();
		that.status = in.read_wstring();
		that.error_text = in.read_wstring();
		that.error_num = in.read_wstring();
		that.version = in.read_wstring();
		that.timeout_enabled = in.read_boolean();
		that.timeout_interval = in.read_wstring();
		that.timeout_units = in.read_wstring();
		// The sequence length is read as a CORBA long and sizes the array before the elements are
		// read; a count of 0 yields an empty array rather than null.
		that.sites = new VboEnumInfo[in.read_long()];
		for (int i2 = 0; i2 < that.sites.length; i2++)
		{
			that.sites[i2] = VboEnumInfoHelper.read(in);
		}
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[12];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("default_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("intended_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[5] = new StructMember("error_text", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[6] = new StructMember("error_num", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[7] = new StructMember("version", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[8] = new StructMember("timeout_enabled", _orb().get_primitive_tc(TCKind.tk_boolean), null);
			members[9] = new StructMember("timeout_interval", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[10] = new StructMember("timeout_units", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// Bound 0 makes the sites sequence unbounded.
			members[11] = new StructMember("sites", _orb().create_sequence_tc(0, VboEnumInfoHelper.type()), null);
			_type = _orb().create_struct_tc(id(), "VboConfigInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboConfigInfo that)
	{
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.default_state == null ? "" : that.default_state);
		out.write_wstring(that.intended_state == null ? "" : that.intended_state);
		out.write_wstring(that.enabled == null ? "" : that.enabled);
		out.write_wstring(that.status == null ? "" : that.status);
		out.write_wstring(that.error_text == null ? "" : that.error_text);
		out.write_wstring(that.error_num == null ? "" : that.error_num);
		out.write_wstring(that.version == null ? "" : that.version);
		out.write_boolean(that.timeout_enabled);
		out.write_wstring(that.timeout_interval == null ? "" : that.timeout_interval);
		out.write_wstring(that.timeout_units == null ? "" : that.timeout_units);
		// A null sites array is written as a count of 0, so read returns it as an empty array; for
		// example, sites == null writes 0 and read returns new VboEnumInfo[0].
		out.write_long(that.sites == null ? 0 : that.sites.length);
		for (int i2 = 0; that.sites != null && i2 < that.sites.length; i2++)
		{
			VboEnumInfoHelper.write(out, that.sites[i2]);
		}
	}
}
