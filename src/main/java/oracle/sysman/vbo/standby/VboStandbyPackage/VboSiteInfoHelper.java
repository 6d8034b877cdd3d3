/*
 * Converts VboSiteInfo to and from CORBA streams and Any values. write emits thirteen wstrings and
 * then the resources as a counted sequence, passing each element to VboEnumInfoHelper, and read
 * follows the same order. type() declares the same fourteen members, taking the element TypeCode
 * from VboEnumInfoHelper.type(). insert and extract wrap write and read in the Any step, and
 * VboSiteInfoSeqHelper calls read and write here for every element of a site sequence.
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
 * CORBA helper for VboSiteInfo: moves it in and out of Any values and streams.
 */
public abstract class VboSiteInfoHelper
{
	/**
	 * Lazily built on the first type() call and shared by insert and extract.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboSiteInfo extract(Any any)
	{
		// A mismatched TypeCode means BAD_TYPECODE is thrown and the stream is left unread.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboSiteInfo:1.0";
	}

	public static void insert(Any any, VboSiteInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Loads the bytes just written into the Any together with the cached struct TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboSiteInfo read(InputStream in)
	{
		VboSiteInfo that = new VboSiteInfo();
		// Thirteen wstrings are read in the order write sends them, before the resource count.
		that.name = in.read_wstring();
		that.id = in.read_wstring();
		that.host = in.read_wstring();
		that.sid = in.read_wstring();
		that.dbName = in.read_wstring();
		that.dbID = in.read_wstring();
		that.connect = in.read_wstring();
		that.default_state = in.read_wstring();
		that.intended_state = in.read_wstring();
		that.standby_type = in.read_wstring();
		that.enabled = in.read_wstring();
		that.status = in.read_wstring();
		that.error_text = in.read_wstring();
		// The count sizes the array and is followed on the stream by exactly that many VboEnumInfo
		// records; for example, a count of 2 reads two records of seven wstrings each.
		that.resources = new VboEnumInfo[in.read_long()];
		for (int i2 = 0; i2 < that.resources.length; i2++)
		{
			that.resources[i2] = VboEnumInfoHelper.read(in);
		}
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[14];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("host", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("sid", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("dbName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[5] = new StructMember("dbID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[6] = new StructMember("connect", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[7] = new StructMember("default_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[8] = new StructMember("intended_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[9] = new StructMember("standby_type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[10] = new StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[11] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[12] = new StructMember("error_text", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// Unbounded sequence (bound 0) whose element TypeCode comes from VboEnumInfoHelper.
			members[13] = new StructMember("resources", _orb().create_sequence_tc(0, VboEnumInfoHelper.type()), null);
			_type = _orb().create_struct_tc(id(), "VboSiteInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboSiteInfo that)
	{
		// Null strings are written as "", and read returns "" in their place.
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.id == null ? "" : that.id);
		out.write_wstring(that.host == null ? "" : that.host);
		out.write_wstring(that.sid == null ? "" : that.sid);
		out.write_wstring(that.dbName == null ? "" : that.dbName);
		out.write_wstring(that.dbID == null ? "" : that.dbID);
		out.write_wstring(that.connect == null ? "" : that.connect);
		out.write_wstring(that.default_state == null ? "" : that.default_state);
		out.write_wstring(that.intended_state == null ? "" : that.intended_state);
		out.write_wstring(that.standby_type == null ? "" : that.standby_type);
		out.write_wstring(that.enabled == null ? "" : that.enabled);
		out.write_wstring(that.status == null ? "" : that.status);
		out.write_wstring(that.error_text == null ? "" : that.error_text);
		// A null resources array writes count 0 and the loop guard skips the elements, so read
		// yields an empty array.
		out.write_long(that.resources == null ? 0 : that.resources.length);
		for (int i2 = 0; that.resources != null && i2 < that.resources.length; i2++)
		{
			VboEnumInfoHelper.write(out, that.resources[i2]);
		}
	}
}
