/*
 * Marshals the eight-wstring VboResourceTmplInfo struct between Java objects, CORBA portable
 * streams and Any values. write and read walk the members in one fixed order that type() also
 * declares. insert and extract build on write and read, marking or checking the Any with the
 * struct TypeCode cached in _type.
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
 * CORBA helper for VboResourceTmplInfo: moves it in and out of Any values and streams.
 */
public abstract class VboResourceTmplInfoHelper
{
	/**
	 * Null until type() first runs; afterwards each call returns this same TypeCode.
	 */
	private static TypeCode _type = null;

	private static ORB _orb()
	{
		return ORB.init();
	}

	public static VboResourceTmplInfo extract(Any any)
	{
		// An Any holding any other TypeCode is rejected with BAD_TYPECODE before its stream is
		// opened.
		if (!any.type().equal(type()))
			throw new BAD_TYPECODE();
		return read(any.create_input_stream());
	}

	public static String id()
	{
		return "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceTmplInfo:1.0";
	}

	public static void insert(Any any, VboResourceTmplInfo that)
	{
		OutputStream out = any.create_output_stream();
		write(out, that);
		// Must follow write: the Any takes its value from the stream just filled, tagged with
		// type().
		any.read_value(out.create_input_stream(), type());
	}

	public static VboResourceTmplInfo read(InputStream in)
	{
		VboResourceTmplInfo that = new VboResourceTmplInfo();
		// The order matches write exactly; wstrings are consumed one after another with no field
		// markers, so reordering either side swaps values without any error.
		that.name = in.read_wstring();
		that.type = in.read_wstring();
		that.schema = in.read_wstring();
		that.entry = in.read_wstring();
		that.siteID = in.read_wstring();
		that.parentID = in.read_wstring();
		that.defaultState = in.read_wstring();
		that.templateID = in.read_wstring();
		return that;
	}

	public static TypeCode type()
	{
		if (_type == null)
		{
			StructMember[] members = new StructMember[8];
			members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[1] = new StructMember("type", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[2] = new StructMember("schema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[3] = new StructMember("entry", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[4] = new StructMember("siteID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[5] = new StructMember("parentID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[6] = new StructMember("defaultState", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			members[7] = new StructMember("templateID", _orb().get_primitive_tc(TCKind.tk_wstring), null);
			_type = _orb().create_struct_tc(id(), "VboResourceTmplInfo", members);
		}
		return _type;
	}

	public static void write(OutputStream out, VboResourceTmplInfo that)
	{
		// Each null member is sent as "", so a template built with only name set comes back with
		// seven empty strings.
		out.write_wstring(that.name == null ? "" : that.name);
		out.write_wstring(that.type == null ? "" : that.type);
		out.write_wstring(that.schema == null ? "" : that.schema);
		out.write_wstring(that.entry == null ? "" : that.entry);
		out.write_wstring(that.siteID == null ? "" : that.siteID);
		out.write_wstring(that.parentID == null ? "" : that.parentID);
		out.write_wstring(that.defaultState == null ? "" : that.defaultState);
		out.write_wstring(that.templateID == null ? "" : that.templateID);
	}
}
