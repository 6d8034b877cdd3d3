/*
 * Converts VboResourceInfo to and from CORBA streams and Any values. write emits twelve wstrings
 * followed by the states count and each state, and read consumes them in that same order. type()
 * lists the thirteen members identically, so a change to one of the three must be mirrored in the
 * others. insert and extract add the Any step around write and read, and VboResourceInfoSeqHelper
 * calls read and write here for each element of a resource sequence.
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
 * CORBA helper for VboResourceInfo: moves it in and out of Any values and streams.
 */
public abstract class VboResourceInfoHelper
{
	/**
	 * Filled in by the first type() call that sees null and reused for all later calls.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboResourceInfo extract(Any any)
	{
		// The type check happens first, so a mismatched Any throws BAD_TYPECODE without consuming
		// its stream.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceInfo:1.0";
	}

	public static void insert(Any any, VboResourceInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Turns the bytes written above back into the Any's value and tags them with this struct's
		// TypeCode.
		any.read_value(out.create_input_stream(), type());
	}

	public static VboResourceInfo read(InputStream in)
	{
		VboResourceInfo that = new VboResourceInfo();
		// The twelve scalar members are read in the same order write sends them and type()
		// declares them, before the states count.
		that.name = in.read_wstring();
		that.id = in.read_wstring();
		that.default_state = in.read_wstring();
		that.primary_default_state = in.read_wstring();
		that.standby_default_state = in.read_wstring();
		that.intended_state = in.read_wstring();
		that.enabled = in.read_wstring();
		that.status = in.read_wstring();
		that.error_text = in.read_wstring();
		that.manager_type = in.read_wstring();
		that.manager_schema = in.read_wstring();
		that.manager_entry = in.read_wstring();
		// The count read here sizes the array, so the stream must hold exactly that many wstrings
		// next; a negative count makes the allocation throw NegativeArraySizeException.
		that.states = new String[in.read_long()];
		for (int i2 = 0; i2 < that.states.length; i2++)
		{
			that.states[i2] = in.read_wstring();
		}
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[13];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("id", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("default_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("primary_default_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("standby_default_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[5] = new StructMember("intended_state", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[6] = new StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[7] = new StructMember("status", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[8] = new StructMember("error_text", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[9] = new StructMember("manager_type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[10] = new StructMember("manager_schema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[11] = new StructMember("manager_entry", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			// states is an unbounded (bound 0) sequence of primitive wstring, not of another
			// struct.
			members[12] = new StructMember("states", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)), null);
			_type = _orb().create_struct_tc(id(), "VboResourceInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboResourceInfo that)
	{
		// Null strings are written as "", so read returns "" where the sender held null.
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.id == null ? "" : that.id);
		out.write_wstring(that.default_state == null ? "" : that.default_state);
		out.write_wstring(that.primary_default_state == null ? "" : that.primary_default_state);
		out.write_wstring(that.standby_default_state == null ? "" : that.standby_default_state);
		out.write_wstring(that.intended_state == null ? "" : that.intended_state);
		out.write_wstring(that.enabled == null ? "" : that.enabled);
		out.write_wstring(that.status == null ? "" : that.status);
		out.write_wstring(that.error_text == null ? "" : that.error_text);
		out.write_wstring(that.manager_type == null ? "" : that.manager_type);
		out.write_wstring(that.manager_schema == null ? "" : that.manager_schema);
		out.write_wstring(that.manager_entry == null ? "" : that.manager_entry);
		// A null states array writes count 0. For example, states == {"A", null} writes 2, then
		// "A" and "", and read returns {"A", ""}.
		out.write_long(that.states == null ? 0 : that.states.length);
		for (int i2 = 0; that.states != null && i2 < that.states.length; i2++)
		{
			out.write_wstring(that.states[i2] == null ? "" : that.states[i2]);
		}
	}
}
